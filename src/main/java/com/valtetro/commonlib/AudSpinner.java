/*
 * Presents a read-only text field that works as a drop-down picker over key/value items, and
 * carries form metadata (key, old value, mandatory flag, holder id, dependencies) through the
 * AudInputField interface. The constructors fill that metadata from XML attributes and mirror it
 * into an AdditionalFields tag. populate stores the items, builds their labels, preselects one by
 * key and attaches the click listener, and the getSelected methods then read the item at
 * selectedPos.
 */
package com.valtetro.commonlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

public class AudSpinner<T extends KeyValueItem> extends AppCompatEditText implements AudInputField, ItemSelector<T> {

    public CharSequence title;
    public String oldValue = "", key = "";
    /**
     * Names of fields this one depends on; the two-argument constructor adds at most the single
     * dependentOn attribute value.
     */
    public ArrayList<String> dependencyList = new ArrayList<>();
    public boolean mandatory;
    public int holderId;
    public OnItemSelectedListener<T> onItemSelectedListener;
    public List<T> items;
    public String itemLabels[];
    /**
     * Index into items of the current choice; -1 means nothing is selected.
     */
    public int selectedPos = -1;

    public AudSpinner(Context context) {
        super(context);
        mandatory = false;
        holderId = 0;
        title = getHint();
    }

    public AudSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        title = getHint();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ValtetroEditText,
                0, 0);


        String value = attributes.getString(R.styleable.ValtetroEditText_value);
        String imandatory = attributes.getString(R.styleable.ValtetroEditText_mandatory);
        holderId = attributes.getResourceId(R.styleable.ValtetroEditText_holderid, 0);
        attributes.recycle();
        mandatory = imandatory.equalsIgnoreCase("true");
        if (value == null) {
            value = "";
        }
        AdditionalFields additionalFields = new AdditionalFields(holderId, getHint().toString(), value, getHint().toString(), imandatory);
        setTag(additionalFields);
    }

    public AudSpinner(Context context, AttributeSet attrs, int defStyle, int defaultStyle) {
        super(context, attrs, defStyle);
        title = getHint();
    }


    public AudSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.editTextStyle);
        title = getHint();
        // A missing hint becomes empty so the key fallback and the toString calls below get a
        // value.
        if (title == null)
            title = "";
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ValtetroEditText,
                0, 0);


        String keyV = attributes.getString(R.styleable.ValtetroEditText_key);
        String value = attributes.getString(R.styleable.ValtetroEditText_value);
        String imandatory = attributes.getString(R.styleable.ValtetroEditText_mandatory);
        String dependentOn = attributes.getString(R.styleable.ValtetroEditText_dependentOn);
        holderId = attributes.getResourceId(R.styleable.ValtetroEditText_holderid, 0);
        attributes.recycle();
        if (dependentOn != null)
            dependencyList.add(dependentOn);
        if (imandatory != null)
            mandatory = imandatory.equalsIgnoreCase("true");
        if (keyV == null) {
            key = title.toString();
        } else {
            key = keyV;
        }
        if (value == null) {
            oldValue = "";
        } else {
            oldValue = value;
        }
        String mand = imandatory;
        if (mand == null) {
            mand = "false";
        }
        // Unlike oldValue, value is passed here as read and may be null, while the mandatory text
        // defaults to "false".
        AdditionalFields additionalFields = new AdditionalFields(holderId, title.toString(), value, title.toString(), mand);
        setTag(additionalFields);
        // Shows the down arrow at the end of the field to mark it as a picker.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
    }


    /**
     * Replaces the items and the selection, making each item's value a label and selecting an item
     * whose key equals oldSelectedKey. With several matches the last one wins, and with none
     * selectedPos stays -1 and the current text is kept; for keys A, B, C and oldSelectedKey B,
     * selectedPos becomes 1.
     */
    public void populate(List<T> data, String oldSelectedKey) {
        this.items = data;
        selectedPos = -1;
        itemLabels = new String[data.size()];
        int i = 0;
        for (T t : this.items) {
            itemLabels[i++] = t.getValue();
            if (t.getKey().equals(oldSelectedKey)) {
                setText(t.getValue());
                // i was already incremented when the label was stored, so the current index is i -
                // 1.
                selectedPos = i - 1;
            }
        }
        // Each populate call sets a new listener bound to this view, replacing any earlier one.
        this.setOnClickListener(new SpinnerClickListener(this));
    }

    @Override
    public ArrayList<String> getDependencyList() {
        return dependencyList;
    }

    @Override
    public int getHolderId() {
        return holderId;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public boolean getMandatory() {

        return mandatory;
    }

    @Override
    public String getOldValue() {
        return oldValue;
    }

    /**
     * Requires a selection: with selectedPos -1, or before any populate call, the list lookup
     * throws.
     */
    public T getSelectedItem() {
        return items.get(getmSelectedItemPos());
    }

    public String getSelectedItemKey() {
        return getSelectedItem().getKey();
    }

    public String getSelectedItemValue() {
        return getSelectedItem().getValue();
    }

    public int getmSelectedItemPos() {
        return selectedPos;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setFocusable(false);
        setClickable(true);
    }

    @Override
    public void setHolderId(int tiid) {
        holderId = tiid;
    }

    public void setItems(List<T> data) {
        // Selects whichever item has an empty key, if any, since populate matches keys against the
        // empty string.
        populate(data, "");
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;

    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }


    @Override
    public void setTitle(String value) {
        title = value;

    }

    @Override
    public void setAudRequest(AudRequest request) {

    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item, int selectedPos);
    }

}
