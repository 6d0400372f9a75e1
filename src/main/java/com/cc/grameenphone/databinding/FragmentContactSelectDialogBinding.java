/*
 * Inflates or wraps the contact-select dialog layout and keeps typed references to its root
 * LinearLayout, cancel button and list view. The inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and either returns a filled binding or throws
 * with the name of the first id it could not find.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class FragmentContactSelectDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ListView listView;

  public FragmentContactSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull ListView listView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout to derive the root's layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the root is added below only on request, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactSelectDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both views are missing the error names cancelButton.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new FragmentContactSelectDialogBinding((LinearLayout) rootView, cancelButton,
          listView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
