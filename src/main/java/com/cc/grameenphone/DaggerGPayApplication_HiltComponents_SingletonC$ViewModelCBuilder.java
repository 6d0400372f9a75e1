/*
 * Builder for one ViewModel component. A SavedStateHandle and a ViewModelLifecycle must both be
 * supplied, in either order, before build() creates a ViewModelCImpl over the stored singleton and
 * activity-retained parents. The handle and lifecycle are checked for presence, but neither is
 * passed to the new component. ActivityCImpl creates one of these for each factory it returns.
 */
package com.cc.grameenphone;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCBuilder implements ViewModelComponentBuilder {
    public final DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCBuilder(
            DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Null arguments throw here, so the later presence checks only fail when a setter was
        // skipped.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // These checks run one after the other, so a missing handle throws before the lifecycle is
        // looked at.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        return new DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
