/*
 * Binds the activity_offer layout: a LinearLayout root and one RecyclerView. inflate creates the
 * tree and bind looks up the list by id, throwing a NullPointerException that names the id if it
 * is absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listMain;

  public ActivityOfferBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listMain) {
    this.rootView = rootView;
    this.listMain = listMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw below can name it.
    int id;
    missingId: {
      id = R.id.listMain;
      RecyclerView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityOfferBinding((LinearLayout) rootView, listMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
