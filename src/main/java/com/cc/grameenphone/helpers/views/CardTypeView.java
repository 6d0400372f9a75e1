/*
 * A compound card view that inflates card_type_view into itself and shows a card image, a name and
 * a tick box. Its initial state comes from the CardTypeView XML attributes. Afterwards, callers
 * change it through setters. setChecked and setUnchecked are the only methods that change the
 * checked flag, and each also swaps the background and tick drawables to match. The value string
 * is carried for the caller and is never displayed.
 */
package com.cc.grameenphone.helpers.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cc.grameenphone.R;

public class CardTypeView extends ConstraintLayout {
    public final Context context;
    public Drawable cardImageDrawable;
    public boolean isChecked = false;
    public String cardName;
    public String value;
    public final ConstraintLayout rootLayout;
    public final ImageView cardImageView;
    public final ImageView checkboxImageView;
    public final TextView cardNameTextView;

    public CardTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attachToRoot true makes the layout's children children of this view,
        // which the findViewById calls below rely on.
        inflater.inflate(R.layout.card_type_view, this, true);
        rootLayout = findViewById(R.id.rootLayout);
        checkboxImageView = findViewById(R.id.checkbox);
        cardImageView = findViewById(R.id.cardImageView);
        cardNameTextView = findViewById(R.id.cardNameTextView);

        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.CardTypeView,
                0, 0
        );

        // The finally block recycles the TypedArray even if reading an attribute throws.
        try {
            // A missing attribute counts as unchecked, so the background and tick are set in every
            // case.
            if (a.getBoolean(R.styleable.CardTypeView_isChecked, false)) {
                setChecked();
            } else {
                setUnchecked();
            }

            // If the attribute is absent, getDrawable returns null and the image view is left
            // empty.
            cardImageDrawable = a.getDrawable(R.styleable.CardTypeView_cardImage);
            cardImageView.setImageDrawable(cardImageDrawable);

            cardName = a.getString(R.styleable.CardTypeView_cardName);
            if (cardName != null) {
                cardNameTextView.setText(cardName);
            }

            // A default of 0 marks the size as unset. The pixel value is already converted from
            // its unit (for example, 14sp at scale 2.0 gives 28), so it is applied as raw pixels.
            int cardTextSize = a.getDimensionPixelSize(R.styleable.CardTypeView_cardNameSize, 0);
            if (cardTextSize > 0) {
                cardNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, cardTextSize);
            }
        } finally {
            a.recycle();
        }
    }

    public void setIsChecked(boolean isChecked) {
        if (isChecked) {
            setChecked();
        } else {
            setUnchecked();
        }
    }

    /**
     * Being final, this cannot be overridden, so the call made from the constructor always runs
     * this exact code.
     */
    public final void setChecked() {
        isChecked = true;
        rootLayout.setBackground(getResources().getDrawable(R.drawable.blockbg));
        checkboxImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.tick));
    }

    public final void setUnchecked() {
        isChecked = false;
        rootLayout.setBackground(getResources().getDrawable(R.drawable.blockbgdisable));
        checkboxImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.tick_none));
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCardImage(final int drawableId) {
        // Ids of zero or below are ignored, so the current image stays.
        if (drawableId > 0) {
            cardImageDrawable = context.getResources().getDrawable(drawableId);
            cardImageView.setImageDrawable(cardImageDrawable);
        }
    }

    public Drawable getCardImageDrawable() {
        return cardImageDrawable;
    }

    /**
     * Unlike the constructor, this passes null through, which leaves the text view empty.
     */
    public void setCardName(final String name) {
        this.cardName = name;
        cardNameTextView.setText(name);
    }

    public String getCardName() {
        return cardName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Non-positive sizes are ignored, as in the constructor.
     */
    public void setCardNameSize(final int sizePx) {
        if (sizePx > 0) {
            cardNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        }
    }
}
