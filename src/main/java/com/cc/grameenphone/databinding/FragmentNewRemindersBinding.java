/*
 * Holds direct references to the views of the new-reminder fragment layout, so callers don't have
 * to look them up again. Callers create it through an inflate method, which inflates the layout
 * resource and delegates to bind, or call bind on a view that is already inflated. bind looks up
 * each required child by ID in a fixed order and throws on the first one it can't find, so every
 * field of a constructed instance is non-null. The included toolbar is wrapped in its own
 * ToolbarLayoutBinding instead of being kept as a raw view.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudSpinner;

public final class FragmentNewRemindersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the bound view to LinearLayout,
   * so the layout's root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout endRepeatLayout;

  @NonNull
  public final AppCompatEditText etAccountNumber;

  @NonNull
  public final AppCompatEditText reminderTitle;

  @NonNull
  public final LinearLayout repeatLayout;

  /**
   * Same object as rootView: bind assigns the root view here instead of looking it up by ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AudSpinner spCompany;

  @NonNull
  public final AudSpinner spIndustry;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Binding for the included toolbar layout, built by ToolbarLayoutBinding.bind from the include's
   * root view.
   */
  @NonNull
  public final ToolbarLayoutBinding topbar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvRepeat;

  @NonNull
  public final AppCompatTextView tvTime;

  public FragmentNewRemindersBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull LinearLayout dateLayout,
      @NonNull LinearLayout endRepeatLayout, @NonNull AppCompatEditText etAccountNumber,
      @NonNull AppCompatEditText reminderTitle, @NonNull LinearLayout repeatLayout,
      @NonNull LinearLayout rootLayout, @NonNull AudSpinner spCompany, @NonNull AudSpinner spIndustry,
      @NonNull LinearLayout timeLayout, @NonNull ToolbarLayoutBinding topbar,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvRepeat, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.dateLayout = dateLayout;
    this.endRepeatLayout = endRepeatLayout;
    this.etAccountNumber = etAccountNumber;
    this.reminderTitle = reminderTitle;
    this.repeatLayout = repeatLayout;
    this.rootLayout = rootLayout;
    this.spCompany = spCompany;
    this.spIndustry = spIndustry;
    this.timeLayout = timeLayout;
    this.topbar = topbar;
    this.tvDate = tvDate;
    this.tvEndDate = tvEndDate;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, even when a parent is given, so the returned view is the
    // layout root rather than the parent; the parent only supplies layout parameters, and
    // attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_new_reminders, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is dereferenced here, so a null parent together with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRemindersBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so the failure path after the labeled block can
    // name whichever view was missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.end_repeat_layout;
      LinearLayout endRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (endRepeatLayout == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      AppCompatEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.reminder_title;
      AppCompatEditText reminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (reminderTitle == null) {
        break missingId;
      }

      id = R.id.repeat_layout;
      LinearLayout repeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatLayout == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; this cast throws ClassCastException if the root is
      // not a LinearLayout, before the remaining lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sp_company;
      AudSpinner spCompany = ViewBindings.findChildViewById(rootView, id);
      if (spCompany == null) {
        break missingId;
      }

      id = R.id.sp_industry;
      AudSpinner spIndustry = ViewBindings.findChildViewById(rootView, id);
      if (spIndustry == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      // The include's ID identifies the included layout's root, so the lookup returns a plain
      // View; ToolbarLayoutBinding.bind then checks that layout's own required views.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_topbar = ToolbarLayoutBinding.bind(topbar);

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FragmentNewRemindersBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          dateLayout, endRepeatLayout, etAccountNumber, reminderTitle, repeatLayout, rootLayout,
          spCompany, spIndustry, timeLayout, binding_topbar, tvDate, tvEndDate, tvRepeat, tvTime);
    }
    // Reached only through a break; getResourceName turns the last attempted ID into its full
    // resource name, so a missing btn_submit produces a message naming btn_submit rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
