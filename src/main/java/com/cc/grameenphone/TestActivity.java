/*
 * Shows the activity_test2 layout on creation and does nothing else; it keeps no state and handles
 * no input.
 */
package com.cc.grameenphone;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TestActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
    }
}
