/*
 * Forwards focus changes of a number field to the activity that owns it: classId 0 casts the host
 * to FlexiLoadActivity and any other value to SkittoRechargeActivity, then sets its focus field
 * and calls its focusStatus.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.view.View;

import com.cc.grameenphone.common.base.GPayBaseActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final GPayBaseActivity host;
    public final int classId;

    public FocusChangeListener(GPayBaseActivity host, int classId) {
        this.classId = classId;
        this.host = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        // The host must match the classId, otherwise the cast throws ClassCastException.
        switch (this.classId) {

            case 0:
                ((FlexiLoadActivity) this.host).focus = hasFocus;
                ((FlexiLoadActivity) this.host).focusStatus();
                break;

            default:
                ((SkittoRechargeActivity) this.host).focus = hasFocus;
                ((SkittoRechargeActivity) this.host).focusStatus();
                break;

        }

    }

}
