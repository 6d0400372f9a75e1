/*
 * Callback handed each MotionEvent so a listener can read its touch coordinates.
 */
package com.cc.grameenphone.common.interfaces;

import android.view.MotionEvent;

public interface OnActivityTouchListener {
	void getTouchCoordinates(MotionEvent ev);
}
