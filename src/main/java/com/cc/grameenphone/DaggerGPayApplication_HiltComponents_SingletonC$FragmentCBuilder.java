/*
 * Builder for a fragment-level component. It stores the three parent components it was created
 * with and accepts the fragment through fragment(). build() checks that a fragment was given
 * before creating a FragmentCImpl over those parents. The fragment itself only passes the check
 * and is not given to the new component.
 */
package com.cc.grameenphone;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerGPayApplication_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
    public final DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity component that created this builder; FragmentCImpl reuses its ViewModel
     * factory.
     */
    public final DaggerGPayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    public Fragment fragment;

    public DaggerGPayApplication_HiltComponents_SingletonC$FragmentCBuilder(
            DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerGPayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Throws if fragment() was never called, so a component cannot be built without a
        // fragment.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new DaggerGPayApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
}
