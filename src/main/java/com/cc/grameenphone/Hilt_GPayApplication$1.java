/*
 * Supplies the root Dagger component to ApplicationComponentManager. Each get() builds a new
 * SingletonC around an ApplicationContextModule holding the captured application, and the manager
 * keeps the result.
 */
package com.cc.grameenphone;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class Hilt_GPayApplication$1 implements ComponentSupplier {
  public final Hilt_GPayApplication application;

  public Hilt_GPayApplication$1(Hilt_GPayApplication application) {
    this.application = application;
  }

  @Override
  public final Object get() {
    // The application is passed as the context that ApplicationContextModule provides to all
    // bindings.
    return DaggerGPayApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(application))
              .build();
  }
}
