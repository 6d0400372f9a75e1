/*
 * ViewModel component that maps each reminder ViewModel class to the provider that builds it. Its
 * constructor creates two switching providers with ids 0 and 1, and getHiltViewModelMap exposes
 * them keyed by class name. No assisted ViewModels exist, so the assisted map is empty.
 */
package com.cc.grameenphone;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCImpl extends GPayApplication_HiltComponents.ViewModelC {
    public final DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider newReminderViewModelProvider;

    public final DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider reminderListViewModelProvider;

    public DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCImpl(
            DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        // Ids must match the cases in SwitchingProvider.get(): 0 for NewReminderViewModel, 1 for
        // ReminderListViewModel.
        this.newReminderViewModelProvider = new DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, 0);
        this.reminderListViewModelProvider = new DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonCImpl, 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // String keys become Class keys lazily. Each get() through one of these providers creates
        // a new ViewModel, since the providers do not cache.
        return LazyClassKeyMap.<Provider<ViewModel>>of(
                ImmutableMap.<String, Provider<ViewModel>>of(
                        "com.cc.grameenphone.features.reminder.custom.viewmodel.NewReminderViewModel",
                        newReminderViewModelProvider,
                        "com.cc.grameenphone.features.reminder.custom.viewmodel.ReminderListViewModel",
                        reminderListViewModelProvider
                )
        );
    }

    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return ImmutableMap.<Class<?>, Object>of();
    }
}
