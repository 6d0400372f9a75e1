/*
 * Text input that, when inflated with attributes, packs its ValtetroEditText settings into an
 * AudFormOptions and keeps it both in fieldData and as the view tag. The other two constructors
 * leave fieldData null and set no tag.
 */
package com.valtetro.commonlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudFormOptions;

public class AudEditText extends TextInputEditText {
    public AudFormOptions fieldData;


    public AudEditText(Context context) {
        super(context);
    }

    public AudEditText(Context context, AttributeSet attrs) {
        super(context, attrs, com.google.android.material.R.attr.editTextStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ValtetroEditText, 0, 0);

        String key = a.getString(R.styleable.ValtetroEditText_key);
        String hintText = a.getString(R.styleable.ValtetroEditText_name);
        String value = a.getString(R.styleable.ValtetroEditText_value);
        // mandatory is true only for the string true in any case; a missing attribute gives false.
        String mandatory = a.getString(R.styleable.ValtetroEditText_mandatory);
        // holderid is 0 when the attribute is absent.
        int holderId = a.getResourceId(R.styleable.ValtetroEditText_holderid, 0);
        a.recycle();
        fieldData = new AudFormOptions(holderId, hintText, value, key, "true".equalsIgnoreCase(mandatory));
        setTag(fieldData);
    }


    public AudEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
