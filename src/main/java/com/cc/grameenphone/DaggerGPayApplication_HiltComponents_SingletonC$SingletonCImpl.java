/*
 * Root component for the application. It keeps the ApplicationContextModule that the ViewModel
 * providers read their context from, and hands out builders for activity-retained and service
 * components. Retained builders receive this instance as their parent, while service builders get
 * no parent.
 */
package com.cc.grameenphone;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Set;

public final class DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl extends GPayApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to retained builders; it is the same object as this.
     */
    public final DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    public DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    @Override
    public final void injectGPayApplication(GPayApplication gPayApplication) {

    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set means no value is contributed for this flag.
        return ImmutableSet.of();
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new DaggerGPayApplication_HiltComponents_SingletonC$ServiceCBuilder();
    }
}
