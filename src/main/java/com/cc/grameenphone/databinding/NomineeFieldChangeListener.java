/*
 * Inverse-binding listener that copies text a user edits in one nominee view back into the
 * binding's current request. FragmentNomineeInfoBindingImpl creates four instances with case
 * numbers 0 to 3 and attaches them as text watchers during a full rebind. Each onChange reads the
 * text of the matching view and passes it to the matching setter.
 */
package com.cc.grameenphone.databinding;

import androidx.databinding.InverseBindingListener;

import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem;

public final class NomineeFieldChangeListener implements InverseBindingListener{

    /**
     * The binding whose view fields and mRequest are read on every change.
     */
    public final FragmentNomineeInfoBindingImpl impl;
    // 0: mobile number, 1: NID, 2: nominee name, anything else: relation
    public final int classId;

    public NomineeFieldChangeListener(FragmentNomineeInfoBindingImpl binding, int classId) {
        this.classId = classId;
        this.impl = binding;
    }

    @Override
    public final void onChange() {
        String value;

        // Only 0, 1 and 2 have explicit cases, so case 3 from the binding, and any other number,
        // falls to the default branch.
        switch (classId) {
            case 0:
                value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(impl.etMobileNumber);

                // The request is re-read on each change, so edits go to whichever request was set
                // most recently; while it is null, the text is read but not stored.
                NirvoyFetchItem request = impl.mRequest;
                if (request != null) {
                    request.setMobile(value);
                }
                break;

            case 1:
                value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(impl.etNid);

                NirvoyFetchItem request1 = impl.mRequest;
                if (request1 != null) {
                    request1.setNid(value);
                }
                break;

            case 2:
                value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(impl.etNomineeName);

                NirvoyFetchItem request2 = impl.mRequest;
                if (request2 != null) {
                    request2.setNominee_name(value);
                }
                break;

            default:
                value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(impl.relationType);

                NirvoyFetchItem request3 = impl.mRequest;
                if (request3 != null) {
                    request3.setRelation(value);
                }
                break;

        }
    }
}
