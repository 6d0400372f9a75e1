/*
 * Wraps Material's TextInputLayout with no added behaviour; the two-argument constructor passes
 * textInputStyle so XML-inflated instances take the theme's text-input style.
 */
package com.valtetro.commonlib;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class AudTextInputLayout extends TextInputLayout {
    public AudTextInputLayout(Context context) {
        super(context);
    }

    public AudTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AudTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs, com.google.android.material.R.attr.textInputStyle);
    }
}
