/*
 * Builds ReminderListViewModel instances for Dagger from a provider of the application Context.
 * get asks the provider for a context on every call and hands it to newInstance, so each call
 * yields a new view model. create only wraps the provider and builds nothing until get is called.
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
public final class ReminderListViewModel_Factory implements Factory<ReminderListViewModel> {
  public final Provider<Context> contextProvider;

  public ReminderListViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReminderListViewModel get() {
    return newInstance(contextProvider.get());
  }

  public static ReminderListViewModel_Factory create(Provider<Context> contextProvider) {
    return new ReminderListViewModel_Factory(contextProvider);
  }

  public static ReminderListViewModel newInstance(Context context) {
    return new ReminderListViewModel(context);
  }
}
