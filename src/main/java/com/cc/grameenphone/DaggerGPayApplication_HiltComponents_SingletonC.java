/*
 * Entry point for creating the root component: builder() returns a Builder that must be given an
 * ApplicationContextModule before build() returns a SingletonCImpl holding it.
 */
package com.cc.grameenphone;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerGPayApplication_HiltComponents_SingletonC {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ApplicationContextModule applicationContextModule;

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public GPayApplication_HiltComponents.SingletonC build() {
      // Throws if applicationContextModule() was never called; a null module already fails in the
      // setter.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
    }
  }
}
