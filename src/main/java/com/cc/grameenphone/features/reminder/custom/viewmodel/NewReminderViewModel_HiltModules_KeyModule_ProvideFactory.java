/*
 * Supplies the key-set entry for NewReminderViewModel as a Dagger factory. create returns one
 * shared instance, built on first use through the InstanceHolder class. get returns the boxed
 * result of KeyModule.provide, which is always true.
 */
package com.cc.grameenphone.features.reminder.custom.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewReminderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
