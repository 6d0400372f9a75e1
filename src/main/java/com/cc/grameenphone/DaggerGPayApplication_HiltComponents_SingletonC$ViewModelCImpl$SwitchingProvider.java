/*
 * One provider class serves both reminder ViewModels and picks between them by the id given at
 * construction: 0 makes a NewReminderViewModel and 1 a ReminderListViewModel. Each is built with
 * the application context from the singleton's ApplicationContextModule. get() is not cached, so
 * every call returns a new ViewModel.
 */
package com.cc.grameenphone;

import com.cc.grameenphone.features.reminder.custom.viewmodel.NewReminderViewModel;
import com.cc.grameenphone.features.reminder.custom.viewmodel.ReminderListViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
    public final DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    /**
     * Must be 0 or 1; any other value makes get() throw an AssertionError carrying that id.
     */
    public final int id;

    public DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(
            DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // ViewModelCImpl assigns these ids, so a new ViewModel needs a case here and a matching id
        // there.
        switch (id) {
            case 0: // com.cc.grameenphone.features.reminder.custom.viewmodel.NewReminderViewModel
                return new NewReminderViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                );

            case 1: // com.cc.grameenphone.features.reminder.custom.viewmodel.ReminderListViewModel
                return new ReminderListViewModel(
                        ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)
                );

            default:
                throw new AssertionError(id);
        }
    }
}
