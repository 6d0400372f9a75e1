/*
 * Base application class that creates the root component on demand through componentManager and
 * injects the application into it during onCreate. generatedComponent delegates to the manager.
 * hiltInternalInject casts that component to GPayApplication_GeneratedInjector, which SingletonC
 * implements.
 */
package com.cc.grameenphone;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GPayApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
  /**
   * Stops a second injection. It is set before injecting, so a re-entrant call returns at once.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new Hilt_GPayApplication$1(this));

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * The unchecked cast assumes the runtime object is a GPayApplication.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((GPayApplication_GeneratedInjector) generatedComponent()).injectGPayApplication(UnsafeCasts.<GPayApplication>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are ready for any code that runs
    // from there.
    hiltInternalInject();
    super.onCreate();
  }
}
