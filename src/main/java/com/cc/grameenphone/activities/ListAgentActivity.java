/*
 * Shows the activity_list_agent layout and ignores any intent it is given.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;

import com.cc.grameenphone.R;

import app.common.core.ui.BaseActivity;

public class ListAgentActivity extends BaseActivity {
    @Override
    public void initActivity(Bundle savedInstance) {
        setContentView(R.layout.activity_list_agent);
    }

    @Override
    public void handleIntent(Intent intent){
    }
}
