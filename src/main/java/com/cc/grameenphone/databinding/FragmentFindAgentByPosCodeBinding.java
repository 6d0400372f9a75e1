/*
 * Wraps the fragment_find_agent_by_pos_code layout and exposes ten child views plus its
 * FrameLayout root. The children are three AudSpinners, a post-code EditText and a
 * TextInputLayout, a floating action button, a next button, two container layouts and a
 * RecyclerView. inflate builds the tree and hands it to bind, which resolves every child by id in
 * a fixed sequence. The binding exists only once all ten are found; otherwise the resource name of
 * the first missing id is thrown.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudSpinner;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFindAgentByPosCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * etPostCode and tiPostCode are separate lookups; nothing here ties the EditText to that
   * TextInputLayout.
   */
  @NonNull
  public final EditText etPostCode;

  @NonNull
  public final FloatingActionButton imgSearch;

  /**
   * linList is typed as a FrameLayout, so the view with this id in the layout must be one, while
   * linSearch must be a LinearLayout.
   */
  @NonNull
  public final FrameLayout linList;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final AudSpinner spnArea;

  @NonNull
  public final AudSpinner spnDistrict;

  @NonNull
  public final AudSpinner spnDivision;

  @NonNull
  public final TextInputLayout tiPostCode;

  /**
   * Every argument is stored as given and the constructor makes no checks, so bind is the path
   * that guarantees the views are non-null.
   */
  public FragmentFindAgentByPosCodeBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etPostCode, @NonNull FloatingActionButton imgSearch,
      @NonNull FrameLayout linList, @NonNull LinearLayout linSearch,
      @NonNull RecyclerView listMain, @NonNull AudSpinner spnArea, @NonNull AudSpinner spnDistrict,
      @NonNull AudSpinner spnDivision, @NonNull TextInputLayout tiPostCode) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPostCode = etPostCode;
    this.imgSearch = imgSearch;
    this.linList = linList;
    this.linSearch = linSearch;
    this.listMain = listMain;
    this.spnArea = spnArea;
    this.spnDistrict = spnDistrict;
    this.spnDivision = spnDivision;
    this.tiPostCode = tiPostCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindAgentByPosCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindAgentByPosCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params even though attaching happens
    // below, and only when requested.
    View root = inflater.inflate(R.layout.fragment_find_agent_by_pos_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindAgentByPosCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: ids are checked top to bottom, so a layout that lacks
      // both btnNext and listMain reports btnNext.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etPostCode;
      EditText etPostCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostCode == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      FloatingActionButton imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.linList;
      FrameLayout linList = ViewBindings.findChildViewById(rootView, id);
      if (linList == null) {
        break missingId;
      }

      id = R.id.linSearch;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.listMain;
      RecyclerView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      id = R.id.spnArea;
      // The view with this id is cast to AudSpinner at assignment, so a view of a different type
      // there fails with ClassCastException.
      AudSpinner spnArea = ViewBindings.findChildViewById(rootView, id);
      if (spnArea == null) {
        break missingId;
      }

      id = R.id.spnDistrict;
      AudSpinner spnDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spnDistrict == null) {
        break missingId;
      }

      id = R.id.spnDivision;
      AudSpinner spnDivision = ViewBindings.findChildViewById(rootView, id);
      if (spnDivision == null) {
        break missingId;
      }

      id = R.id.tiPostCode;
      TextInputLayout tiPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tiPostCode == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentFindAgentByPosCodeBinding((FrameLayout) rootView, btnNext, etPostCode,
          imgSearch, linList, linSearch, listMain, spnArea, spnDistrict, spnDivision, tiPostCode);
    }
    // id still holds the last value tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
