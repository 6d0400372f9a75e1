/*
 * Gives typed access to the dialogue_alarm_reminder_settings layout: two buttons and a message
 * text inside a LinearLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves btn_go_to_settings, btn_later and txtMsg in that order and throws NullPointerException
 * with the resource name of the first one not found. The constructor just stores the results for
 * getRoot and the public fields.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class DialogueAlarmReminderSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGoToSettings;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final TextView txtMsg;

  public DialogueAlarmReminderSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoToSettings, @NonNull Button btnLater, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnGoToSettings = btnGoToSettings;
    this.btnLater = btnLater;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueAlarmReminderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueAlarmReminderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that bind receives this layout's root; with true,
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialogue_alarm_reminder_settings, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueAlarmReminderSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_go_to_settings;
      Button btnGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToSettings == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast needs the layout root to be a LinearLayout.
      return new DialogueAlarmReminderSettingsBinding((LinearLayout) rootView, btnGoToSettings,
          btnLater, txtMsg);
    }
    // With btn_go_to_settings present and btn_later absent, id is R.id.btn_later here, and its
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
