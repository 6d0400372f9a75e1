/*
 * Shows the activity_sample layout when created and does nothing else.
 */
package com.cc.grameenphone.activities;

import android.os.Bundle;

import b.b.a.n;

import com.cc.grameenphone.R;

public class SampleActivity extends n {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sample);
    }
}
