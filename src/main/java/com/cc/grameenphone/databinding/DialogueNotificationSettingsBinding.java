/*
 * Binds the dialogue_notification_settings layout, whose root must be a LinearLayout, to three
 * typed child views: two buttons and a message TextView. inflate creates the view tree and
 * forwards it to bind. bind looks up the children in a fixed order and builds the binding only
 * when all three are found; otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class DialogueNotificationSettingsBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGoToSettings;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final TextView txtMsg;

  public DialogueNotificationSettingsBinding(@NonNull LinearLayout rootView,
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
  public static DialogueNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. The addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogue_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueNotificationSettingsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed and skips the return.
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

      // The cast throws ClassCastException if the bound view is not a LinearLayout.
      return new DialogueNotificationSettingsBinding((LinearLayout) rootView, btnGoToSettings,
          btnLater, txtMsg);
    }
    // For example, with btn_later absent, lookup stops at the second step, the message names
    // btn_later, and txtMsg is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
