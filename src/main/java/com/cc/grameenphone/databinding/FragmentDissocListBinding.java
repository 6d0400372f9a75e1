/*
 * Wraps the fragment_dissoc_list layout, exposing its FrameLayout root, a RecyclerView and a
 * SwipeRefreshLayout as typed fields. inflate builds the tree from the layout resource and passes
 * it to bind. bind resolves each child by id in turn and stops at the first one absent, throwing
 * with its resource name.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class FragmentDissocListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  public FragmentDissocListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listMain,
      @NonNull SwipeRefreshLayout pullToRefresh) {
    this.rootView = rootView;
    this.listMain = listMain;
    this.pullToRefresh = pullToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDissocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDissocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, but attaching is done separately
    // below and only when asked.
    View root = inflater.inflate(R.layout.fragment_dissoc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDissocListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // listMain is checked before pullToRefresh, so the exception names listMain when both are
      // absent.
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

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new FragmentDissocListBinding((FrameLayout) rootView, listMain, pullToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of a null return, so callers never
    // receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
