/*
 * Holds the views of more_section_layout, a NestedScrollView that contains four RecyclerView lists
 * and two LinearLayout sections, in one object with final references. inflate creates the tree
 * detached, optionally attaches it to a parent, and passes the root to bind. bind casts the root
 * and checks the six children one after another, throwing as soon as one is absent, so a returned
 * binding never holds a null view. The root appears both as rootView and as ScrollView.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class MoreSectionLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView ScrollView;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final RecyclerView listOthers;

  @NonNull
  public final RecyclerView listQuickLook;

  @NonNull
  public final RecyclerView listSupport;

  @NonNull
  public final LinearLayout mygpSection;

  @NonNull
  public final LinearLayout othersSection;

  public MoreSectionLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView ScrollView, @NonNull RecyclerView listMain,
      @NonNull RecyclerView listOthers, @NonNull RecyclerView listQuickLook,
      @NonNull RecyclerView listSupport, @NonNull LinearLayout mygpSection,
      @NonNull LinearLayout othersSection) {
    this.rootView = rootView;
    this.ScrollView = ScrollView;
    this.listMain = listMain;
    this.listOthers = listOthers;
    this.listQuickLook = listQuickLook;
    this.listSupport = listSupport;
    this.mygpSection = mygpSection;
    this.othersSection = othersSection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, while the return
    // value is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.more_section_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreSectionLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // No lookup: ScrollView is the root cast to NestedScrollView, so it is the same object as
      // rootView; a root of any other type throws ClassCastException before any child is checked.
      NestedScrollView ScrollView = (NestedScrollView) rootView;

      // Lookups run in this fixed order and the first missing view stops the rest; with both
      // list_others and list_support missing, the message names only list_others.
      id = R.id.listMain;
      RecyclerView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      id = R.id.list_others;
      RecyclerView listOthers = ViewBindings.findChildViewById(rootView, id);
      if (listOthers == null) {
        break missingId;
      }

      id = R.id.list_quick_look;
      RecyclerView listQuickLook = ViewBindings.findChildViewById(rootView, id);
      if (listQuickLook == null) {
        break missingId;
      }

      id = R.id.list_support;
      RecyclerView listSupport = ViewBindings.findChildViewById(rootView, id);
      if (listSupport == null) {
        break missingId;
      }

      // The two section containers are checked last, after all four lists have been found.
      id = R.id.mygp_section;
      LinearLayout mygpSection = ViewBindings.findChildViewById(rootView, id);
      if (mygpSection == null) {
        break missingId;
      }

      id = R.id.others_section;
      LinearLayout othersSection = ViewBindings.findChildViewById(rootView, id);
      if (othersSection == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as ScrollView.
      return new MoreSectionLayoutBinding((NestedScrollView) rootView, ScrollView, listMain,
          listOthers, listQuickLook, listSupport, mygpSection, othersSection);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
