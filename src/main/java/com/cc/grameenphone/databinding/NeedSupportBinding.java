/*
 * Wraps the need_support screen, a LinearLayout holding a live-chat Button, a Toolbar and a
 * TextView, in one object with final view references. inflate creates the tree detached,
 * optionally attaches it, and hands the root to bind. bind requires the three children by id in
 * the order button, toolbar, text, and throws on the first one that is missing. The root is
 * exposed both as rootView and as needSupportLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class NeedSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLiveChat;

  @NonNull
  public final Toolbar gpActionBar;

  @NonNull
  public final LinearLayout needSupportLayout;

  @NonNull
  public final TextView tvCchelp;

  public NeedSupportBinding(@NonNull LinearLayout rootView, @NonNull Button btnLiveChat,
      @NonNull Toolbar gpActionBar, @NonNull LinearLayout needSupportLayout,
      @NonNull TextView tvCchelp) {
    this.rootView = rootView;
    this.btnLiveChat = btnLiveChat;
    this.gpActionBar = gpActionBar;
    this.needSupportLayout = needSupportLayout;
    this.tvCchelp = tvCchelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which bind needs, instead of
    // the parent.
    View root = inflater.inflate(R.layout.need_support, parent, false);
    if (attachToParent) {
      // parent is nullable; passing null with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedSupportBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btnLiveChat;
      Button btnLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveChat == null) {
        break missingId;
      }

      id = R.id.gp_action_bar;
      Toolbar gpActionBar = ViewBindings.findChildViewById(rootView, id);
      if (gpActionBar == null) {
        break missingId;
      }

      // needSupportLayout is not searched for: it is the root itself, so it shares the object with
      // rootView, and the cast fails if the root is not a LinearLayout.
      LinearLayout needSupportLayout = (LinearLayout) rootView;

      id = R.id.tv_cchelp;
      TextView tvCchelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCchelp == null) {
        break missingId;
      }

      // The root is passed as both rootView and needSupportLayout.
      return new NeedSupportBinding((LinearLayout) rootView, btnLiveChat, gpActionBar,
          needSupportLayout, tvCchelp);
    }
    // The resource name of the failing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
