/*
 * Concrete two-way binding for the nominee information layout. It writes the request's mobile,
 * NID, nominee name and relation strings into four text views and installs one
 * NomineeFieldChangeListener per view, so user edits are written back into the request. Pending
 * work is tracked in mDirtyFlags: setRequest, invalidateAll and toolbar change notifications set
 * bits, and executeBindings reads and clears them. The included toolbar binding is registered as a
 * contained binding, and invalidation, pending state, lifecycle owner and execution are all
 * forwarded to it from here.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem;

public class FragmentNomineeInfoBindingImpl extends FragmentNomineeInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The layout has 11 binding slots; slot 0, the root, contains the toolbar_layout include,
    // which is placed in slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {6},
        new int[] {R.layout.toolbar_layout});
    // Views that have IDs but no binding expressions get fixed slots 7 to 10, so mapBindings can
    // still hand them to the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_beneficiary_hint, 7);
    sViewsWithIds.put(R.id.check_terms_condition, 8);
    sViewsWithIds.put(R.id.tv_terms_condition, 9);
    sViewsWithIds.put(R.id.btnNext, 10);
  }

  /**
   * Each listener carries a case number that selects which view it reads and which request setter
   * it calls; these numbers must match the switch in NomineeFieldChangeListener.
   */
  public final com.cc.grameenphone.databinding.NomineeFieldChangeListener etMobileNumberandroidTextAttrChanged = new com.cc.grameenphone.databinding.NomineeFieldChangeListener(this, 0);
  public final com.cc.grameenphone.databinding.NomineeFieldChangeListener etNidandroidTextAttrChanged = new com.cc.grameenphone.databinding.NomineeFieldChangeListener(this, 1);
  public final com.cc.grameenphone.databinding.NomineeFieldChangeListener etNomineeNameandroidTextAttrChanged = new com.cc.grameenphone.databinding.NomineeFieldChangeListener(this, 2);
  public final com.cc.grameenphone.databinding.NomineeFieldChangeListener relationTypeandroidTextAttrChanged = new com.cc.grameenphone.databinding.NomineeFieldChangeListener(this, 3);

  // bit 0x1: toolbar, bit 0x2: request, bit 0x4: full rebind
  public long mDirtyFlags = -1L;

  public FragmentNomineeInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree and fills an 11-element array at the slot positions declared
    // in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentNomineeInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the toolbar binding, which
    // onFieldChange routes to onChangeToolbar.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[10]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (com.cc.grameenphone.databinding.ToolbarLayoutBinding) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      );
    this.etMobileNumber.setTag(null);
    this.etNid.setTag(null);
    this.etNomineeName.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.relationType.setTag(null);
    // Registers the toolbar as a child binding so that its lifecycle and execution are driven by
    // this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Marks everything dirty and schedules the first executeBindings, which binds the current
    // request (null at this point) and attaches the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces the flags with the full-rebind bit 0x4 rather than adding to them; this is
            // the only bit that makes executeBindings install the text watchers.
            mDirtyFlags = 4;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings are pending if any local bit is set or if the toolbar reports pending work of
        // its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the ID this binding uses for request, the same ID setRequest passes to
    // notifyPropertyChanged; any other ID returns false so the caller knows this layout lacks that
    // variable.
    if (1 == variableId) {
      setRequest((com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRequest(@Nullable NirvoyFetchItem Request) {
    this.mRequest = Request;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings re-read the four strings; for example, 0x2 masked
      // with 0x6 is non-zero, so the texts are rewritten, while 0x2 masked with 0x4 is zero, so
      // the watchers are left alone.
      mDirtyFlags |= 0x2L;
    }
    // Observers of this binding's request property are notified first; requestRebind then
    // schedules executeBindings instead of running it immediately.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.cc.grameenphone.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
    // Only field ID 0, a change to the toolbar binding as a whole, is recorded; bit 0x1 keeps
    // hasPendingBindings true until the next executeBindings clears it.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setRequest that arrives during this pass
      // sets new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem request = mRequest;
    java.lang.String requestMobile = null;
    java.lang.String requestRelation = null;
    java.lang.String requestNomineeName = null;
    java.lang.String requestNid = null;

    // Mask 0x6 covers both a new request (0x2) and a full rebind (0x4); when the request is null,
    // all four strings stay null and the views receive null text.
    if ((dirtyFlags & 0x6L) != 0) {



                if (request != null) {
                    // read request.mobile
                    requestMobile = request.getMobile();
                    // read request.relation
                    requestRelation = request.getRelation();
                    // read request.nominee_name
                    requestNomineeName = request.getNominee_name();
                    // read request.nid
                    requestNid = request.getNid();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNumber, requestMobile);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNid, requestNid);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNomineeName, requestNomineeName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationType, requestRelation);
    }
    // Watchers are attached only on a full rebind, so each view gets its listener then rather than
    // on every request change.
    if ((dirtyFlags & 0x4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNumberandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNidandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNomineeName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNomineeNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relationType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, relationTypeandroidTextAttrChanged);
    }
    // The toolbar's pending bindings are always run, independent of the flags checked above.
    executeBindingsOn(toolbar);
  }
}
