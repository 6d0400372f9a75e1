/*
 * Builds the activity-level component for one activity. The caller passes the activity through
 * activity(), then build() checks that it was set and creates an ActivityCImpl wired to the same
 * singleton and activity-retained parents this builder was given. The activity reference is only
 * validated here and is not handed to the component.
 */
package com.cc.grameenphone;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerGPayApplication_HiltComponents_SingletonC$ActivityCBuilder implements ActivityComponentBuilder {

    public final DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public DaggerGPayApplication_HiltComponents_SingletonC$ActivityCBuilder(DaggerGPayApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
                                                                            DaggerGPayApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // checkNotNull throws at once on a null activity, so build() can only fail when this
        // setter was skipped.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new DaggerGPayApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
}
