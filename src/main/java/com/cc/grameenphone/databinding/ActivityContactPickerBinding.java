/*
 * Gives typed, non-null references to the views of the contact picker layout: two recycler lists,
 * a nested scroll view, a progress bar, two labels and an included search top bar. Both inflate
 * overloads only build the view tree and then call bind, which can also be called on a root that
 * was inflated elsewhere. bind looks up each child by ID and builds the binding only when all of
 * them are found. Otherwise it throws, naming the first view it could not find. Once built, the
 * instance never changes, and getRoot returns the RelativeLayout at the top of the layout.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityContactPickerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding for the included search bar layout rather than that layout's root view.
   */
  @NonNull
  public final SearchTopbarBinding searchTopbar;

  @NonNull
  public final RecyclerView selectedContactRecyclerView;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvRecent;

  /**
   * Stores the views exactly as given; bind is the caller that checks each one for null first.
   */
  public ActivityContactPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView contactRecyclerView, @NonNull NestedScrollView nestedScrollview,
      @NonNull ProgressBar progressBar, @NonNull SearchTopbarBinding searchTopbar,
      @NonNull RecyclerView selectedContactRecyclerView, @NonNull TextView tvContacts,
      @NonNull TextView tvRecent) {
    this.rootView = rootView;
    this.contactRecyclerView = contactRecyclerView;
    this.nestedScrollview = nestedScrollview;
    this.progressBar = progressBar;
    this.searchTopbar = searchTopbar;
    this.selectedContactRecyclerView = selectedContactRecyclerView;
    this.tvContacts = tvContacts;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the flag below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_contact_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPickerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // Each step writes id before its lookup, so after any break id still holds the ID that was not
    // found; lookups run in field order, so if both progressBar and tvRecent were missing only
    // progressBar would be reported.
    missingId: {
      id = R.id.contactRecyclerView;
      RecyclerView contactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_topbar;
      // Taken as a plain View because it is the root of an included layout, which is then wrapped
      // by its own binding.
      View searchTopbar = ViewBindings.findChildViewById(rootView, id);
      if (searchTopbar == null) {
        break missingId;
      }
      SearchTopbarBinding binding_searchTopbar = SearchTopbarBinding.bind(searchTopbar);

      id = R.id.selectedContactRecyclerView;
      RecyclerView selectedContactRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a layout whose top element is another type
      // fails with a ClassCastException instead of the missing-view error.
      return new ActivityContactPickerBinding((RelativeLayout) rootView, contactRecyclerView,
          nestedScrollview, progressBar, binding_searchTopbar, selectedContactRecyclerView,
          tvContacts, tvRecent);
    }
    // Reached only through a break; getResourceName turns the integer ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
