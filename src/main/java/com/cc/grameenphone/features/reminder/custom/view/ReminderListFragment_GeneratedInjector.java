/*
 * Declares the entry point that the FragmentComponent implements. Hilt_ReminderListFragment casts
 * its component to this interface and calls injectReminderListFragment to fill the fragment's
 * injected members.
 */
package com.cc.grameenphone.features.reminder.custom.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReminderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReminderListFragment_GeneratedInjector {
  void injectReminderListFragment(ReminderListFragment reminderListFragment);
}
