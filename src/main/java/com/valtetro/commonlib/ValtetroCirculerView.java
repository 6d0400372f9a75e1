/*
 * Draws a TextView's text over a filled circle with a ring border. draw squares the view to its
 * larger side, then paints an outer disc in the stroke color and an inner disc in the solid color,
 * leaving a ring strokeWidth pixels wide.
 */
package com.valtetro.commonlib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.cc.grameenphone.R;

public class ValtetroCirculerView extends TextView {

    public int solidColor, strokeColor;
    public float strokeWidth;
    /**
     * Last size applied; comparing against it stops each draw from resizing again unless the
     * larger side changed.
     */
    private int appliedSize = -1;

    public ValtetroCirculerView(Context context) {
        super(context);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(solidColor);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);


        Paint linePaint = new Paint();
        linePaint.setColor(strokeColor);
        int height = this.getHeight();
        int width = this.getWidth();
        // For a 40 by 30 view, size is 40 and the radius 20; with strokeWidth 2 the inner disc has
        // radius 18.
        int size = height > width ? height : width;
        int ratio = size / 2;


        //  set height and width same for making it circuler
        if (size != appliedSize) {
            appliedSize = size;
            this.setHeight(size);
            this.setWidth(size);
        }


        linePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // Circles are centred at (radius, radius), which is the view's centre only once the view
        // is square.
        canvas.drawCircle(ratio, ratio, ratio, linePaint);
        canvas.drawCircle(ratio, ratio, ratio - strokeWidth, paint);
        super.draw(canvas);
    }

    public void setSolidColor(String solidColor) {
        this.solidColor = Color.parseColor(solidColor);
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = Color.parseColor(strokeColor);
    }

    public void setStrokeWidth(int strokeWidth) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        // Converts dp to pixels, so 2 at density 2.0 gives 4.
        this.strokeWidth = (float) strokeWidth * metrics.density;
    }

    public ValtetroCirculerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ValtetroCirculerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.ValtetroCirculerView,
                0, 0);
        // Stroke width defaults to 1 pixel and stroke color to the primary color; solidColor stays
        // 0, which is transparent, until set.
        strokeWidth = attributes.getDimension(R.styleable.ValtetroCirculerView_strokeWidth, 1);
        strokeColor = attributes.getColor(R.styleable.ValtetroCirculerView_strokeColor, context.getResources().getColor(R.color.primary));
        attributes.recycle();
    }


}
