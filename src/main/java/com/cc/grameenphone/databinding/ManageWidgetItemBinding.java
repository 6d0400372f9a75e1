/*
 * Wraps a row inflated from manage_widget_item, whose root is a RelativeLayout holding a
 * SwitchCompat and a title TextView, in one object with final view references. Both inflate
 * overloads end in bind, which looks each child up by id and either builds the holder or throws
 * naming the missing id. Callers add getRoot to the screen and use swCompat and tvTitle directly.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ManageWidgetItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat swCompat;

  @NonNull
  public final TextView tvTitle;

  public ManageWidgetItemBinding(@NonNull RelativeLayout rootView, @NonNull SwitchCompat swCompat,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.swCompat = swCompat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params, and inflate then returns
    // the layout's own root rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.manage_widget_item, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageWidgetItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the code after the
    // block reports exactly which child was absent; full success returns from inside.
    missingId: {
      id = R.id.swCompat;
      SwitchCompat swCompat = ViewBindings.findChildViewById(rootView, id);
      if (swCompat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new ManageWidgetItemBinding((RelativeLayout) rootView, swCompat, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
