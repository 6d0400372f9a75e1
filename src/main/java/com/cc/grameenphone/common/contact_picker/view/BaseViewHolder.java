/*
 * Base RecyclerView holder that records the adapter position of its latest bind; subclasses must
 * call super.onBind so getCurrentPosition stays current.
 */
package com.cc.grameenphone.common.contact_picker.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mCurrentPosition = position;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }
}
