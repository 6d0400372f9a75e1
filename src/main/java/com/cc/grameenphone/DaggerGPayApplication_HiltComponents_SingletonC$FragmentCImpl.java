/*
 * Fragment-level component that keeps only its parent activity component. It delegates ViewModel
 * factory lookups to that parent, so fragments see the same ViewModel keys as their activity. It
 * also gives out builders for views tied to a fragment.
 */
package com.cc.grameenphone;

import com.cc.grameenphone.features.reminder.custom.view.NewReminderFragment;
import com.cc.grameenphone.features.reminder.custom.view.ReminderListFragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class DaggerGPayApplication_HiltComponents_SingletonC$FragmentCImpl extends GPayApplication_HiltComponents.FragmentC {
    public final DaggerGPayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * The singleton and activity-retained parents are accepted but not stored; only activityCImpl
     * is kept.
     */
    public DaggerGPayApplication_HiltComponents_SingletonC$FragmentCImpl(DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            DaggerGPayApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.activityCImpl = activityCImpl;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory through the activity component, so nothing is cached at
        // fragment level.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new DaggerGPayApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder();
    }

    @Override
    public final void injectNewReminderFragment(NewReminderFragment newReminderFragment) {
    }

    @Override
    public final void injectReminderListFragment(ReminderListFragment reminderListFragment) {
    }
}
