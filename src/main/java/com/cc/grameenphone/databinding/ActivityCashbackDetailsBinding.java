/*
 * Gives typed access to the cashback details layout: a LinearLayout root with a RecyclerView for
 * the cashback entries and an included top bar bound as a CategoryTopBarBinding. The inflate
 * overloads inflate R.layout.activity_cashback_details and pass the root to bind. bind finds the
 * list and then the top bar, and throws a NullPointerException naming whichever it cannot find
 * first.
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

public final class ActivityCashbackDetailsBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cashbackList;

  /**
   * Holds the included top bar's own binding, not the raw view.
   */
  @NonNull
  public final CategoryTopBarBinding topbar;

  public ActivityCashbackDetailsBinding(LinearLayout rootView, RecyclerView cashbackList,
      CategoryTopBarBinding topbar) {
    this.rootView = rootView;
    this.cashbackList = cashbackList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashbackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashbackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashback_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashbackDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The list is checked before the top bar, so with both absent only cashbackList is reported.
    missingId: {
      id = R.id.cashbackList;
      RecyclerView cashbackList = ViewBindings.findChildViewById(rootView, id);
      if (cashbackList == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Binding the include happens after its view is found; any exception raised inside
      // CategoryTopBarBinding.bind leaves this method directly, not through the missing-id
      // message.
      CategoryTopBarBinding binding_topbar = CategoryTopBarBinding.bind(topbar);

      // Casting assumes a LinearLayout root; anything else throws ClassCastException.
      return new ActivityCashbackDetailsBinding((LinearLayout) rootView, cashbackList,
          binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
