/*
 * Wraps the fragment_find_agent_by_g layout, whose only bound child is a RecyclerView under a
 * FrameLayout root. inflate builds the view tree without attaching it, attaches it to the parent
 * only on request, and passes it to bind. bind returns the binding or throws with the resource
 * name of the missing id.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class FragmentFindAgentByGBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView listMain;

  public FragmentFindAgentByGBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listMain) {
    this.rootView = rootView;
    this.listMain = listMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindAgentByGBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the inflater has no parent from which to derive
    // the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindAgentByGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_agent_by_g, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindAgentByGBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listMain;
      RecyclerView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentFindAgentByGBinding((FrameLayout) rootView, listMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
