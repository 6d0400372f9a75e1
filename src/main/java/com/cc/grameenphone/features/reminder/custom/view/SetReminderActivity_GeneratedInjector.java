/*
 * Declares the entry point that the ActivityComponent implements. Hilt_SetReminderActivity casts
 * its component to this interface and calls injectSetReminderActivity to fill the activity's
 * injected members.
 */
package com.cc.grameenphone.features.reminder.custom.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetReminderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetReminderActivity_GeneratedInjector {
  void injectSetReminderActivity(SetReminderActivity setReminderActivity);
}
