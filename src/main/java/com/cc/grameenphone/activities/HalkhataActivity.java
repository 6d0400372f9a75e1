package com.cc.grameenphone.activities;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import b.b.a.n;
import b.n.a.S;

import com.cc.grameenphone.R;

import app.main.core.fragments.halkhata.HalkhataFragment;

/**
 * Hosts the Halkhata fragment below the app toolbar.
 */

public class HalkhataActivity extends n {

    /**
     * A new HalkhataFragment is added only when savedInstanceState is null; otherwise the
     * restored fragment is kept.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halkhata);
        Toolbar toolbar = (Toolbar) findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);

        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        if (savedInstanceState == null) {
            HalkhataFragment halkhataFragment = new HalkhataFragment();
            S fragmentTransaction = getSupportFragmentManager().a();
            // 1: add operation
            fragmentTransaction.a(R.id.container, halkhataFragment, "HalkhataFragment", 1);
            fragmentTransaction.a();
        }
    }

}
