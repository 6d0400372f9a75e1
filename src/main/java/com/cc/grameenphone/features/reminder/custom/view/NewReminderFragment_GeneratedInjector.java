/*
 * Declares the entry point that the FragmentComponent implements. Hilt_NewReminderFragment casts
 * its component to this interface and calls injectNewReminderFragment to fill the fragment's
 * injected members.
 */
package com.cc.grameenphone.features.reminder.custom.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewReminderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewReminderFragment_GeneratedInjector {
  void injectNewReminderFragment(NewReminderFragment newReminderFragment);
}
