/*
 * Component that lives across activity recreation. It holds the singleton parent, keeps one
 * memoized ActivityRetainedLifecycle, and creates activity builders that carry both itself and the
 * singleton down to each ActivityCImpl.
 */
package com.cc.grameenphone;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends GPayApplication_HiltComponents.ActivityRetainedC {
    public final DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Filled in by initialize() from the constructor, so it is never null once construction
     * returns.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
        // DoubleCheck caches the first get() result, so every caller of
        // getActivityRetainedLifecycle on this component receives the same lifecycle object.
        provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
                new DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider()
        );
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new DaggerGPayApplication_HiltComponents_SingletonC$ActivityCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return provideActivityRetainedLifecycleProvider.get();
    }
}
