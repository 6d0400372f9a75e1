/*
 * Binds the time_picker_layout tree, whose root is a CardView, to typed fields. bind treats the
 * root itself as bottomSheet and then looks up four child views in a fixed order. The first
 * missing view stops the lookup, and the id held at that moment becomes a resource name in the
 * NullPointerException message. inflate only creates the tree and defers to bind, so both paths
 * run the same checks.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class TimePickerLayoutBinding implements ViewBinding {

  public final CardView rootView;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final TimePicker simpleTimePicker;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final AppCompatImageView transactionImage;

  @NonNull
  public final TextView tvDone;

  public TimePickerLayoutBinding(CardView rootView, CardView bottomSheet,
      TimePicker simpleTimePicker, TextView transactionId, AppCompatImageView transactionImage,
      TextView tvDone) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.simpleTimePicker = simpleTimePicker;
    this.transactionId = transactionId;
    this.transactionImage = transactionImage;
    this.tvDone = tvDone;
  }

  @Override
  public @NonNull CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the ID last looked up.
    int id;
    missingId: {
      // The root doubles as bottomSheet, so rootView and bottomSheet are the same CardView, and a
      // root of another type fails this cast.
      CardView bottomSheet = (CardView) rootView;

      // id is updated before each lookup. For example, if the picker is found but transaction_id
      // is not, the break leaves id at R.id.transaction_id and the message names that view.
      id = R.id.simpleTimePicker;
      TimePicker simpleTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (simpleTimePicker == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transaction_image;
      AppCompatImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionImage == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new TimePickerLayoutBinding((CardView) rootView, bottomSheet, simpleTimePicker,
          transactionId, transactionImage, tvDone);
    }
    // Turns the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
