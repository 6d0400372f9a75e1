/*
 * Reset-PIN screen: initView adds a VerificationFragment to fragment_container under the tag
 * "VerificationFragment" in one fragment transaction. Back presses go to E.a with the key
 * "confirmation_box" and a ResetPinExitListener. super.onBackPressed is never called, so the
 * activity does not close by itself.
 */
package com.cc.grameenphone.activities;

import android.os.Bundle;

import b.n.a.S;
import b.u.a.E;

import com.cc.grameenphone.R;

import modules.app.core.activities.CoreActivity;
import modules.app.core.activities.ResetPinExitListener;
import modules.app.core.fragments.verification.VerificationFragment;
import modules.common.base.AppPrefs;

public class ResetPinActivity extends CoreActivity {

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reset_pin);

        // Begin Fragment transaction
        VerificationFragment vf = new VerificationFragment();
        S tran = getSupportFragmentManager().a();
        tran.a(R.id.fragment_container, vf, "VerificationFragment", 1);
        tran.a((String) null);
        tran.a();
    }

    @Override
    public void onBackPressed() {
        AppPrefs appPrefs = this.prefs;
        E.a(this, "confirmation_box", null, null, new ResetPinExitListener(this));
    }
}
