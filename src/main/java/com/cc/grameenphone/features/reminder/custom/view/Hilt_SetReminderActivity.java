/*
 * Connects SetReminderActivity to the Hilt ActivityComponent. The constructor registers a
 * context-available listener that calls inject, so members are filled through
 * SetReminderActivity_GeneratedInjector and the lazily built component manager as soon as the
 * activity has a context. onCreate then takes the saved-state holder from that manager and
 * re-seeds it when invalid, and onDestroy clears it.
 */
package com.cc.grameenphone.features.reminder.custom.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cc.grameenphone.common.base.GPayBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetReminderActivity extends GPayBaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManager never sees a half-built manager.
   * componentManagerLock guards its creation.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_SetReminderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
      // Injection waits until ComponentActivity signals that a context is available, which happens
      // inside its onCreate, so injected fields are set before code that follows super.onCreate.
      addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
    }

  public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
      }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Ensures the activity is injected only once.
   */
  public void inject() {
        if (!injected) {
          injected = true;
          ((SetReminderActivity_GeneratedInjector) generatedComponent()).injectSetReminderActivity((SetReminderActivity) UnsafeCasts.<SetReminderActivity>unsafeCast(this));
        }
      }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application hosts a Hilt component. Otherwise
    // savedStateHandleHolder stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Re-initialize the extras when the holder is no longer valid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped the holder lookup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
      // Double-checked locking ensures that concurrent first calls build a single manager.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
        }
      }
      return componentManager;
    }

}
