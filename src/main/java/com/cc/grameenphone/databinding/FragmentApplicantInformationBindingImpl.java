/*
 * Binds a NirvoyFetchItem request to the applicant form in both directions: executeBindings copies
 * the request's age and customer name into two edit texts, and text watchers copy typed text back
 * through ApplicantInfoTextAttrListener. Pending changes are bits in mDirtyFlags, read and written
 * under a lock. setRequest, invalidateAll and toolbar field changes set bits and request a rebind,
 * and executeBindings takes and clears them in one step before applying them. The included toolbar
 * binding is invalidated, bound and given the lifecycle owner along with this one.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem;

public class FragmentApplicantInformationBindingImpl extends FragmentApplicantInformationBinding  {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final SparseIntArray sViewsWithIds;
static {
// Six slots in the bindings array; the root at slot 0 includes the toolbar layout, whose binding
// goes to slot 3.
sIncludes = new ViewDataBinding.IncludedLayouts(6);
sIncludes.setIncludes(0, 
new String[] {"toolbar_layout"},
new int[] {3},
new int[] {R.layout.toolbar_layout});
// Views that have ids but no binding expressions, mapped to array slots 4 and 5.
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.et_mobile_number, 4);
sViewsWithIds.put(R.id.btnNext, 5);
}
// inverse binding listeners for the two-way text fields
public final ApplicantInfoTextAttrListener etAgeandroidTextAttrChanged = new ApplicantInfoTextAttrListener(this, 0);
public final ApplicantInfoTextAttrListener txtFullNameandroidTextAttrChanged = new ApplicantInfoTextAttrListener(this, 1);

public FragmentApplicantInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
// mapBindings walks the root view and fills a six-element array using the include and id tables
// above.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
}private FragmentApplicantInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The casts must match the tables: slot 5 is the button, 2 the age field, 4 the mobile field, 3
// the toolbar and 1 the full-name field; the count 1 is the single observed local field, the
// toolbar.
super(bindingComponent, root, 1
, (android.widget.Button) bindings[5]
, (androidx.appcompat.widget.AppCompatEditText) bindings[2]
, (androidx.appcompat.widget.AppCompatEditText) bindings[4]
, (com.cc.grameenphone.databinding.ToolbarLayoutBinding) bindings[3]
, (androidx.appcompat.widget.AppCompatEditText) bindings[1]
);
this.etAge.setTag(null);
((android.widget.LinearLayout) bindings[0]).setTag(null);
setContainedBinding(this.toolbar);
this.txtFullName.setTag(null);
setRootTag(root);
// Marks everything dirty, so the first pass sets the text and installs the watchers.
invalidateAll();
}

@Override
public void invalidateAll() {
synchronized(this) {
        // Assigns rather than ORs; 0x4 alone triggers both the text update (tested with mask 0x6)
        // and the watcher setup.
        mDirtyFlags = 0x4L;
}
toolbar.invalidateAll();
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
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
    // Variable id 1 is the request; any other id returns false to show it was not handled here.
    if (1 == variableId) {
        setRequest((NirvoyFetchItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
toolbar.setLifecycleOwner(lifecycleOwner);
}

@Override
public void setRequest(@Nullable NirvoyFetchItem Request) {
this.mRequest = Request;
synchronized(this) {
mDirtyFlags |= 0x2L;
}
// Bit 0x2 makes the next executeBindings re-read age and name from the new request.
notifyPropertyChanged(1);
super.requestRebind();
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
case 0 :
// Local field 0 is the included toolbar binding; other ids report no change.
return onChangeToolbar((com.cc.grameenphone.databinding.ToolbarLayoutBinding) object, fieldId);
}
return false;
}
private boolean onChangeToolbar(com.cc.grameenphone.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
switch (fieldId) {
case 0: {
synchronized(this) {
// Only field id 0 of the toolbar marks bit 0x1 and counts as a change.
mDirtyFlags |= 0x1L;
}
return true;
}
}
return false;
}

@Override
public void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
// Snapshot and clear under the lock, so changes that arrive during this pass are kept for the next
// one.
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
java.lang.String requestCustomerName = null;
java.lang.String requestAge = null;
com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem request = mRequest;

// Mask 0x6 is request (0x2) or full invalidation (0x4); with a null request both strings stay null
// and the fields get null text.
if ((dirtyFlags & 0x6L) != 0) {



        if (request != null) {
            // read request.customer_name
            requestCustomerName = request.getCustomer_name();
            // read request.age
            requestAge = request.getAge();
        }
}
if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAge, requestAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFullName, requestCustomerName);
    }
    // Watchers are installed only on a full invalidation, not again each time the request changes.
    if ((dirtyFlags & 0x4L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgeandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtFullNameandroidTextAttrChanged);
    }
    // Runs any pending toolbar bindings after this layout's own.
    executeBindingsOn(toolbar);
}
// dirty flag
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): toolbar
    flag 1 (0x2L): request
    flag 2 (0x4L): null
flag mapping end*/
}
