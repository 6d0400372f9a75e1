/*
 * Builds NewReminderViewModel instances for Dagger from a provider of the application Context. get
 * asks the provider for a context on every call and passes it to newInstance, so each call yields
 * a new view model. create only wraps the provider and builds nothing until get is called.
 */
package com.cc.grameenphone.features.reminder.custom.viewmodel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NewReminderViewModel_Factory implements Factory<NewReminderViewModel> {
  public final Provider<Context> contextProvider;

  public NewReminderViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewReminderViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static NewReminderViewModel_Factory create(Provider<Context> contextProvider) {
    return new NewReminderViewModel_Factory(contextProvider);
  }

  public static NewReminderViewModel newInstance(Context context) {
    return new NewReminderViewModel(context);
  }
}
