/*
 * Builder for the component that outlives activity recreation. A SavedStateHandleHolder must be
 * supplied before build(), which then creates an ActivityRetainedCImpl tied to the stored
 * singleton component. The holder is checked for presence but not passed to the new component.
 */
package com.cc.grameenphone;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
            DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder fails here. Skipping this call makes build() throw through
        // checkBuilderRequirement instead.
        this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
    }
}
