/*
 * A selectable card tile: it inflates a layout with a background, a tick image, a card picture and
 * a name, and switches between a selected and an unselected look. The constructor inflates the
 * children first and then applies the XML attributes (initial checked state, image, name, text
 * size), because those steps write into the inflated views. selectCard and deselectCard keep the
 * checked flag and the visuals in step, setIsChecked routes to them, and a free string value can
 * be attached for the caller.
 */
package com.cc.grameenphone.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cc.grameenphone.R;

public class CardTypeView extends ConstraintLayout {

    public Context context;
    public ConstraintLayout rootLayout;
    public TextView cardNameView;
    public ImageView cardImageView;
    public ImageView checkBox;

    public Drawable cardImageDrawable;
    public String cardName;
    public boolean checked = false;
    public String value;
    public CardTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        final int cardNameSize;
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CardTypeView, 0, 0);

        try {
            // deselectCard is still called in the default case, so the unselected background and
            // the empty tick are set explicitly.
            if (array.getBoolean(3, false)) selectCard();
            else deselectCard();

            cardImageDrawable = array.getDrawable(0);
            cardImageView.setImageDrawable(cardImageDrawable);

            // A missing name leaves the layout's own text in place.
            cardName = array.getString(1);
            if (cardName != null) cardNameView.setText(cardName);

            // Read in pixels and applied only when positive, so 0 or a missing attribute keeps the
            // layout's text size.
            cardNameSize = array.getDimensionPixelSize(2, 0);

            if (cardNameSize > 0) {
                cardNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardNameSize);
            }
        }
        finally {
            // Recycled in finally, so the TypedArray is released even if applying a value throws.
            array.recycle();
        }
    }

    private void initView() {
        // Inflating with attachToRoot true returns this view, so the lookups below search its
        // newly added children.
        View view = LayoutInflater.from(context).inflate(R.layout.card_type_view, this, true);

        rootLayout = view.findViewById(R.id.rootLayout);
        checkBox = view.findViewById(R.id.checkbox);
        cardImageView = view.findViewById(R.id.cardImageView);
        cardNameView = view.findViewById(R.id.cardNameTextView);
    }


    /**
     * The flag and both drawables change together; isChecked reads only the flag.
     */
    public final void selectCard() {
        checked = true;
        rootLayout.setBackground(getResources().getDrawable(R.drawable.blockbg));
        checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.tick));
    }

    public final void deselectCard() {
        checked = false;
        rootLayout.setBackground(getResources().getDrawable(R.drawable.blockbgdisable));
        checkBox.setImageDrawable(context.getResources().getDrawable(R.drawable.tick_none));
    }


    /**
     * Resource ids of 0 or below are ignored and leave the current image.
     */
    public void setCardImage(@DrawableRes int cardImageDrawableResourceId) {
        if (cardImageDrawableResourceId > 0) {
            cardImageDrawable = context.getResources().getDrawable(cardImageDrawableResourceId);
            cardImageView.setImageDrawable(cardImageDrawable);
        }
    }

    /**
     * Unlike the constructor, a null name is passed on to the TextView, which then shows empty
     * text.
     */
    public void setCardName(String cardName) {
        this.cardName = cardName;
        cardNameView.setText(cardName);
    }

    public void setIsChecked(boolean checked) {
        if (checked) selectCard();
        else deselectCard();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Pixel units, as on the attribute path; values of 0 or less are ignored.
     */
    public void setCardNameSize(int size) {
        if (size > 0) {
            cardNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public Drawable getCardImageDrawable() {
        return cardImageDrawable;
    }

    public String getCardName() {
        return cardName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
