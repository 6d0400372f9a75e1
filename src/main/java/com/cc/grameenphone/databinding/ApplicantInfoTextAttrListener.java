/*
 * Copies text the user types back into the bound request, as the inverse half of two-way binding.
 * Each instance holds its owner binding and a field index, and onChange reads that field's current
 * text and stores it on the owner's request. Index 0 handles the age field, and every other index
 * handles the full-name field.
 */
package com.cc.grameenphone.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem;

public final class ApplicantInfoTextAttrListener implements InverseBindingListener {

    public final int fieldIndex;
    public final FragmentApplicantInformationBindingImpl owner;

    public ApplicantInfoTextAttrListener(
                    FragmentApplicantInformationBindingImpl owner,
                    int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (fieldIndex) {

            case 0: {
                FragmentApplicantInformationBindingImpl me = owner;
                String callbackArg_0 = TextViewBindingAdapter.getTextString(me.etAge);
                NirvoyFetchItem request = me.mRequest;

                // With no request bound, the typed text is dropped rather than stored.
                if (request != null) {
                    request.setAge(callbackArg_0);
                }
                break;
            }
            default: {
                FragmentApplicantInformationBindingImpl me = owner;
                String callbackArg_0 = TextViewBindingAdapter.getTextString(me.txtFullName);
                NirvoyFetchItem request = me.mRequest;
if(request != null) {
    request.setCustomer_name(callbackArg_0);
}
break;
            }
        }
    }

}
