/*
 * Binds the insufficient_balance_layout layout: a LinearLayout root holding two buttons,
 * btnAddMoney and btnLater. inflate creates the tree and hands it to bind. bind finds both buttons
 * by id and throws a NullPointerException naming the first one missing, so a binding exists only
 * with both buttons present.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class InsufficientBalanceLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.btn_add_money; the binding sets no click listener, so the caller must wire
   * it.
   */
  @NonNull
  public final Button btnAddMoney;

  /**
   * Found under R.id.btn_later; like btnAddMoney, it has no listener until the caller sets one.
   */
  @NonNull
  public final Button btnLater;

  public InsufficientBalanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddMoney, @NonNull Button btnLater) {
    this.rootView = rootView;
    this.btnAddMoney = btnAddMoney;
    this.btnLater = btnLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsufficientBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsufficientBalanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, never for attaching, during inflation.
    View root = inflater.inflate(R.layout.insufficient_balance_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsufficientBalanceLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // btn_add_money is checked first, so when both buttons are missing the message names it.
      id = R.id.btn_add_money;
      Button btnAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMoney == null) {
        break missingId;
      }

      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout for the cast.
      return new InsufficientBalanceLayoutBinding((LinearLayout) rootView, btnAddMoney, btnLater);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
