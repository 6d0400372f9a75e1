/*
 * Binds the explore_item layout, a LinearLayout root with a title text view and a RecyclerView.
 * inflate builds the tree and calls bind. bind casts the root, then finds the RecyclerView and the
 * title by ID, throwing on the first one missing. exploreLayout and rootView are the same
 * LinearLayout.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ExploreItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout exploreLayout;

  @NonNull
  public final RecyclerView exploreRecylerview;

  @NonNull
  public final AppCompatTextView tvExploreTitle;

  /**
   * The constructor takes the title before the RecyclerView, the reverse of the field order, so
   * arguments must follow parameter order, not field order.
   */
  public ExploreItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exploreLayout, @NonNull AppCompatTextView tvExploreTitle,
      @NonNull RecyclerView exploreRecylerview) {
    this.rootView = rootView;
    this.exploreLayout = exploreLayout;
    this.exploreRecylerview = exploreRecylerview;
    this.tvExploreTitle = tvExploreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root of the wrong type therefore throws
      // ClassCastException before any missing ID is checked.
      LinearLayout exploreLayout = (LinearLayout) rootView;

      id = R.id.explore_recylerview;
      RecyclerView exploreRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (exploreRecylerview == null) {
        break missingId;
      }

      id = R.id.tv_explore_title;
      AppCompatTextView tvExploreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExploreTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: title first, then RecyclerView.
      return new ExploreItemBinding((LinearLayout) rootView, exploreLayout, tvExploreTitle,
          exploreRecylerview);
    }
    // Reached only through a break, with id holding the last ID tried. For example, it names
    // tv_explore_title when the RecyclerView was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
