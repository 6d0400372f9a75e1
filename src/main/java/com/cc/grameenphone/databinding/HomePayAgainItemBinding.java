/*
 * Wraps the home_pay_again_item layout, exposing its LinearLayout root and four children: the
 * gayAgainLayout card, the imageManage image, the payList RecyclerView and the title text. inflate
 * builds the view tree and passes it to bind. bind looks up each child in a fixed order and stops
 * at the first one that is absent. The binding is therefore created only when all four children
 * exist.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class HomePayAgainItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView gayAgainLayout;

  @NonNull
  public final ImageView imageManage;

  /**
   * bind only locates this RecyclerView, so the caller must give it a layout manager and an
   * adapter before it can show rows.
   */
  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final AppCompatTextView tvPayAgainTitle;

  public HomePayAgainItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView gayAgainLayout, @NonNull ImageView imageManage,
      @NonNull RecyclerView payList, @NonNull AppCompatTextView tvPayAgainTitle) {
    this.rootView = rootView;
    this.gayAgainLayout = gayAgainLayout;
    this.imageManage = imageManage;
    this.payList = payList;
    this.tvPayAgainTitle = tvPayAgainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePayAgainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePayAgainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the actual attach happens in the
    // if below.
    View root = inflater.inflate(R.layout.home_pay_again_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePayAgainItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookups follow field order, and id always holds the one being tried, so the message names
      // only the first missing view: with gayAgainLayout and payList both absent, the error
      // reports gayAgainLayout.
      id = R.id.gayAgainLayout;
      CardView gayAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (gayAgainLayout == null) {
        break missingId;
      }

      id = R.id.imageManage;
      ImageView imageManage = ViewBindings.findChildViewById(rootView, id);
      if (imageManage == null) {
        break missingId;
      }

      id = R.id.payList;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.tv_pay_again_title;
      AppCompatTextView tvPayAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgainTitle == null) {
        break missingId;
      }

      // The root cast must match the layout's root element; all four children are already non-null
      // at this point.
      return new HomePayAgainItemBinding((LinearLayout) rootView, gayAgainLayout, imageManage,
          payList, tvPayAgainTitle);
    }
    // Runs only after a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
