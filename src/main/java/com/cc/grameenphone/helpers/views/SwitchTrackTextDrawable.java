/*
 * Draws a two-label switch track. It first paints the bg_language_switch drawable over its bounds,
 * then centres the left label at one quarter and the right label at three quarters of the clip
 * width. The labels come either as strings or as string resources, and both use one black, 14dp,
 * centre-aligned paint. Alpha and colour filter calls have no effect.
 */
package com.cc.grameenphone.helpers.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.cc.grameenphone.R;

public class SwitchTrackTextDrawable extends Drawable {

    public final Paint mTextPaint;
    public final String mLeftText;
    public final String mRightText;
    public final Context mContext;

    public SwitchTrackTextDrawable(Context context, String leftSwitchText, String rightSwitchText) {
        mContext = context;
        mLeftText = leftSwitchText;
        // createTextPaint reads mContext, so mContext must be assigned before this call.
        mTextPaint = createTextPaint();
        mRightText = rightSwitchText;
    }

    public SwitchTrackTextDrawable(@NonNull Context context, @StringRes int leftSwitchStringId, @StringRes int rightSwitchStringId) {
        mContext = context;
        mLeftText = context.getString(leftSwitchStringId);
        mTextPaint = createTextPaint();
        mRightText = context.getString(rightSwitchStringId);
    }

    public final Paint createTextPaint() {
        Paint textPaint = new Paint();
        textPaint.setColor(mContext.getResources().getColor(R.color.black));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(convertDpToPixel(14));
        return textPaint;
    }

    public static int convertDpToPixel(int dp) {
        // Uses the system display density, not the context's, and rounds; for example, 14dp at
        // density 1.5 gives 21 pixels.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect textBounds = new Rect();
        // The vertical middle of the clip area; a clip height of 40 gives 20.
        int y = canvas.getClipBounds().height() / 2;

        // The background drawable is loaded on every draw and sized to getBounds, while the text
        // positions use the canvas clip bounds.
        Drawable d = mContext.getResources().getDrawable(R.drawable.bg_language_switch);
        d.setBounds(getBounds());
        d.draw(canvas);

        // Only the right label is measured, and its height sets the baseline for both labels. With
        // y at 20 and a text height of 14, the baseline lands at 27, which centres the glyphs
        // around the middle.
        mTextPaint.getTextBounds(mRightText, 0, mRightText.length(), textBounds);
        // With Align.CENTER, x is the text's centre; a clip width of 200 puts the left label at 50
        // and the right label at 150.
        canvas.drawText(mLeftText, 0, mLeftText.length(), canvas.getClipBounds().width() / 4, (y + (textBounds.height() / 2)), mTextPaint);
        canvas.drawText(mRightText, 0, mRightText.length(), (canvas.getClipBounds().width() / 4) * 3, (y + (textBounds.height() / 2)), mTextPaint);

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        // Reports that the drawable may contain partly transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
