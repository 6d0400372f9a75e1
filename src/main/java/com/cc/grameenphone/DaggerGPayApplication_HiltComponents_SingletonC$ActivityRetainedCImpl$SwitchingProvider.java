/*
 * Single-case provider that asks Hilt's lifecycle module for a new ActivityRetainedLifecycle on
 * every get(). ActivityRetainedCImpl wraps it so the value is created only once.
 */
package com.cc.grameenphone;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
