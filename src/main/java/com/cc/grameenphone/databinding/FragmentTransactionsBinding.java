/*
 * Wraps the layout R.layout.fragment_transactions as typed references to its CoordinatorLayout
 * root and five children: filterLayout, listMain, pullToRefresh, spFilter and transactionLayout.
 * Both inflate overloads produce the root view and delegate to bind. bind fetches each child by id
 * once and passes it into a final field, so later code reads the fields directly instead of
 * searching the tree. If any child is missing, construction stops with an exception that names
 * that child's resource.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudSpinner;

public final class FragmentTransactionsBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it typed as CoordinatorLayout, so callers need no cast.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final AudSpinner spFilter;

  @NonNull
  public final LinearLayout transactionLayout;

  /**
   * Assigns the arguments without checking them; only bind guarantees that each one was found.
   */
  public FragmentTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull RecyclerView listMain,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull AudSpinner spFilter,
      @NonNull LinearLayout transactionLayout) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.listMain = listMain;
    this.pullToRefresh = pullToRefresh;
    this.spFilter = spFilter;
    this.transactionLayout = transactionLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for it, but attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id is set before each lookup, so a break carries the id of the first child not found. For
    // example, with both pullToRefresh and spFilter absent, pullToRefresh is named because it is
    // checked first.
    missingId: {
      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.listMain;
      RecyclerView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.spFilter;
      AudSpinner spFilter = ViewBindings.findChildViewById(rootView, id);
      if (spFilter == null) {
        break missingId;
      }

      id = R.id.transaction_layout;
      LinearLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the given view is not a CoordinatorLayout.
      return new FragmentTransactionsBinding((CoordinatorLayout) rootView, filterLayout, listMain,
          pullToRefresh, spFilter, transactionLayout);
    }
    // Only the break path reaches here; getResourceName turns the failing id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
