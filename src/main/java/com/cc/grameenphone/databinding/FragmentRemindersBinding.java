/*
 * Holds typed references to the views of the fragment_reminders layout, whose root is a
 * LinearLayout. bind resolves plain child views by id and also locates the roots of two included
 * layouts. It hands those roots to the nested binding classes EmptyReminderBinding and
 * ToolbarLayoutBinding. The root itself is exposed twice, as rootView and rootLayout. The inflate
 * overloads end in bind, which throws a NullPointerException naming the first required id it
 * cannot find.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class FragmentRemindersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final AppCompatImageView clearBtn;

  @NonNull
  public final RecyclerView listMain;

  /**
   * A CardView, unlike the plain views around it, so its lookup in bind is typed to CardView.
   */
  @NonNull
  public final CardView newReminderLayout;

  /**
   * Nested binding for an included layout; its own views are reached through its fields.
   */
  @NonNull
  public final EmptyReminderBinding noRecordLayout;

  /**
   * The same object as rootView: bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view found under the
   * topbar id.
   */
  @NonNull
  public final ToolbarLayoutBinding topbar;

  @NonNull
  public final AppCompatTextView tvBanner;

  @NonNull
  public final AppCompatTextView tvNewReminder;

  public FragmentRemindersBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerLayout, @NonNull AppCompatImageView clearBtn,
      @NonNull RecyclerView listMain, @NonNull CardView newReminderLayout,
      @NonNull EmptyReminderBinding noRecordLayout, @NonNull LinearLayout rootLayout,
      @NonNull ToolbarLayoutBinding topbar, @NonNull AppCompatTextView tvBanner,
      @NonNull AppCompatTextView tvNewReminder) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.clearBtn = clearBtn;
    this.listMain = listMain;
    this.newReminderLayout = newReminderLayout;
    this.noRecordLayout = noRecordLayout;
    this.rootLayout = rootLayout;
    this.topbar = topbar;
    this.tvBanner = tvBanner;
    this.tvNewReminder = tvNewReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachment happens by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_reminders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemindersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so with both clear_btn and tv_banner missing the message
      // names clear_btn.
      id = R.id.bannerLayout;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      AppCompatImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.listMain;
      RecyclerView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      id = R.id.new_reminder_layout;
      CardView newReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (newReminderLayout == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      // Found as a plain View because it is the root of an included layout; the nested binding
      // class resolves that layout's own children.
      View noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from here, before topbar and the later ids
      // are checked.
      EmptyReminderBinding binding_noRecordLayout = EmptyReminderBinding.bind(noRecordLayout);

      // Needs no lookup since it is the root itself; id is not reassigned, and a root that is not
      // a LinearLayout fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Built the same way as the no-record binding, from the root of the included toolbar layout.
      ToolbarLayoutBinding binding_topbar = ToolbarLayoutBinding.bind(topbar);

      id = R.id.tv_banner;
      AppCompatTextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      id = R.id.tv_new_reminder;
      AppCompatTextView tvNewReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvNewReminder == null) {
        break missingId;
      }

      // rootView and rootLayout receive the same object, so either can be used to reach the root.
      return new FragmentRemindersBinding((LinearLayout) rootView, bannerLayout, clearBtn,
          listMain, newReminderLayout, binding_noRecordLayout, rootLayout, binding_topbar, tvBanner,
          tvNewReminder);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
