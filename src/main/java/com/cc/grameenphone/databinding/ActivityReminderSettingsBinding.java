/*
 * Holds typed references to the reminder settings screen's views: a LinearLayout root, a device
 * settings layout, a reminder row, five image views, a SwitchCompat and a nested toolbar binding.
 * inflate builds R.layout.activity_reminder_settings and passes the result to bind, which can also
 * be called on a view inflated elsewhere. bind looks up each child by id in turn and throws on the
 * first one that is absent, so a returned instance never holds a null field.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityReminderSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceSettingsLayout;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final RelativeLayout newReminder;

  @NonNull
  public final AppCompatImageView reminderSettings;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final AppCompatImageView setImage;

  @NonNull
  public final AppCompatImageView settingsImage;

  @NonNull
  public final SwitchCompat switchCompat;

  /**
   * A nested binding rather than a view; the toolbar's own children are reached through
   * ToolbarLayoutBinding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  public ActivityReminderSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceSettingsLayout, @NonNull AppCompatImageView imageview,
      @NonNull RelativeLayout newReminder, @NonNull AppCompatImageView reminderSettings,
      @NonNull AppCompatImageView rightImage, @NonNull AppCompatImageView setImage,
      @NonNull AppCompatImageView settingsImage, @NonNull SwitchCompat switchCompat,
      @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.deviceSettingsLayout = deviceSettingsLayout;
    this.imageview = imageview;
    this.newReminder = newReminder;
    this.reminderSettings = reminderSettings;
    this.rightImage = rightImage;
    this.setImage = setImage;
    this.settingsImage = settingsImage;
    this.switchCompat = switchCompat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the view it received.
    return rootView;
  }

  @NonNull
  public static ActivityReminderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReminderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root proper layout params, while attaching through addView
    // keeps the inflated view as the value handed to bind. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_reminder_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReminderSettingsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out with id set to that view's id, skipping the constructor call.
    // For instance, a layout lacking switch_compat passes seven lookups and then breaks with id
    // equal to R.id.switch_compat.
    missingId: {
      id = R.id.device_settings_layout;
      LinearLayout deviceSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsLayout == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.new_reminder;
      RelativeLayout newReminder = ViewBindings.findChildViewById(rootView, id);
      if (newReminder == null) {
        break missingId;
      }

      id = R.id.reminder_settings;
      AppCompatImageView reminderSettings = ViewBindings.findChildViewById(rootView, id);
      if (reminderSettings == null) {
        break missingId;
      }

      id = R.id.right_image;
      AppCompatImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.set_image;
      AppCompatImageView setImage = ViewBindings.findChildViewById(rootView, id);
      if (setImage == null) {
        break missingId;
      }

      id = R.id.settings_image;
      AppCompatImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing toolbar is reported by the message below
      // rather than inside the nested bind.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root must be a LinearLayout; another type throws ClassCastException here after every
      // lookup succeeded.
      return new ActivityReminderSettingsBinding((LinearLayout) rootView, deviceSettingsLayout,
          imageview, newReminder, reminderSettings, rightImage, setImage, settingsImage,
          switchCompat, binding_toolbar);
    }
    // Turns the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
