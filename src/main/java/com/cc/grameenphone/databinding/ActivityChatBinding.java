/*
 * Gives typed access to the chat layout: a LinearLayout root holding a ProgressBar and an
 * AudBrowser view. The inflate overloads inflate R.layout.activity_chat, add it to the parent only
 * when asked, and delegate to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudBrowser;

public final class ActivityChatBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Typed as AudBrowser; findChildViewById's generic return is cast on assignment, so a view of
   * another class under wbChat throws ClassCastException in bind.
   */
  @NonNull
  public final AudBrowser wbChat;

  public ActivityChatBinding(LinearLayout rootView, ProgressBar progressBar1, AudBrowser wbChat) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.wbChat = wbChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The progress bar is checked first, so with both children missing only progressBar1 is
    // reported.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.wbChat;
      AudBrowser wbChat = ViewBindings.findChildViewById(rootView, id);
      if (wbChat == null) {
        break missingId;
      }

      return new ActivityChatBinding((LinearLayout) rootView, progressBar1, wbChat);
    }
    // getResourceName converts the failing id into its readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
