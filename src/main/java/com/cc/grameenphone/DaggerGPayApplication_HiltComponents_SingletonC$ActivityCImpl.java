/*
 * Activity-level component that exposes the ViewModel keys and factory Hilt uses for activities,
 * and hands out child builders for fragments, views and ViewModels. Every child receives the same
 * singleton and activity-retained parents stored here, and fragment builders also get this
 * component, so all of them share one parent chain. The ViewModel key map and its factory are
 * rebuilt on each call rather than cached.
 */
package com.cc.grameenphone;

import com.cc.grameenphone.features.reminder.custom.view.SetReminderActivity;
import com.cc.grameenphone.features.reminder.custom.viewmodel.NewReminderViewModel_HiltModules;
import com.cc.grameenphone.features.reminder.custom.viewmodel.ReminderListViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ActivityCImpl extends GPayApplication_HiltComponents.ActivityC {
    public final DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to fragment builders so their components can reach this activity's
     * ViewModel factory.
     */
    public final DaggerGPayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

    public DaggerGPayApplication_HiltComponents_SingletonC$ActivityCImpl(DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the current key set with a fresh ViewModelCBuilder. Each ViewModel the factory
        // creates goes through that builder, which needs a SavedStateHandle and a lifecycle before
        // build().
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(),
                new DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)
        );
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // Keys are class names as strings, which LazyClassKeyMap turns into Class keys lazily, so
        // the listed classes need not be loaded to build the map. A renamed ViewModel class must
        // be renamed here too, or its lookup misses.
        return LazyClassKeyMap.<Boolean>of(
                ImmutableMap.<String, Boolean>of(
                        "com.cc.grameenphone.features.reminder.custom.viewmodel.NewReminderViewModel",
                        NewReminderViewModel_HiltModules.KeyModule.provide(),
                        "com.cc.grameenphone.features.reminder.custom.viewmodel.ReminderListViewModel",
                        ReminderListViewModel_HiltModules.KeyModule.provide()
                )
        );
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new DaggerGPayApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new DaggerGPayApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new DaggerGPayApplication_HiltComponents_SingletonC$ViewCBuilder();
    }

    @Override
    public final void injectSetReminderActivity(SetReminderActivity setReminderActivity) {
    }
}
