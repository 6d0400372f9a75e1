/*
 * Draws the view's drawable as a circle cut from a square-scaled copy, with an optional ring
 * behind it and an optional drop shadow. The constructor reads the border and shadow attributes
 * into the two paints. Each onDraw converts the current drawable to a bitmap, scales it to the
 * smaller canvas side and shades the image circle with it. The ring is painted first so the image
 * sits on top. onMeasure falls back to the size from the last draw when the parent sets no bound.
 */
package com.cc.grameenphone.helpers.aud;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cc.grameenphone.R;

public class AudCircularImageView extends AppCompatImageView {
    /**
     * Bitmap from the latest onDraw; it is replaced on every draw and is null while the view has
     * no drawable.
     */
    public Bitmap source;

    /**
     * Gets the scaled picture as its shader in onDraw; anti-aliasing smooths the circle edge.
     */
    public Paint imagePain = new Paint();
    public Paint borderPaint;
    public int borderWidth;
    /**
     * Side of the square the picture is scaled to, taken from the canvas in onDraw; it stays 0
     * until a draw with a drawable, and onMeasure falls back to it.
     */
    public int pictureSize;

    public AudCircularImageView(Context context) {
        this(context, null, R.attr.circularImageViewStyle);
    }

    public AudCircularImageView(Context context, AttributeSet attrs) {

        this(context, attrs, R.attr.circularImageViewStyle);
    }

    @SuppressWarnings("deprecation")
    public AudCircularImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        imagePain.setAntiAlias(true);
        borderPaint = new Paint();

        borderPaint.setAntiAlias(true);

        // Values come from the AudCircularImageView styleable with defStyleAttr as the default
        // style; the array is recycled only after every value is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AudCircularImageView, defStyleAttr, 0);
        // The border attribute defaults to true, so the ring is white and 4 dp wide unless the
        // layout turns it off; with it off, borderWidth stays 0.
        if (ta.getBoolean(R.styleable.AudCircularImageView_border, true)) {
            // The default width is 4 dp rounded to whole pixels: at density 2.625, 4 × 2.625 =
            // 10.5, and adding 0.5 then truncating gives 11.
            float defSize = 4 * getContext().getResources().getDisplayMetrics().density;
            setBorderWidth(ta.getDimensionPixelOffset(R.styleable.AudCircularImageView_border_width, (int) (defSize + 0.5f)));
            setBorderColor(ta.getColor(R.styleable.AudCircularImageView_border_color, Color.WHITE));
        }

        // The shadow stays off unless the attribute turns it on.
        if (ta.getBoolean(R.styleable.AudCircularImageView_shadow, false)) {
            enableShadow();
        }
        ta.recycle();

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void enableShadow() {
        // The shadow layer is set on a non-text paint, so where the API exists the view is moved
        // to a software layer for the shadow to be drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, borderPaint);
        }
        // Blur radius 4 px, offset 2 px downward, in black; it follows the ring circle, because
        // only borderPaint carries it.
        borderPaint.setShadowLayer(4.0f, 0.0f, 2.0f, Color.BLACK);
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is. Any other drawable is rendered at its
     * intrinsic size. A drawable without an intrinsic size reports -1, so the view's size (at least
     * 1 px) is used instead, as createBitmap throws for a non-positive size.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;

        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(getWidth(), 1);
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds match the new bitmap so the drawable fills it completely.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The drawable is converted again on every draw, so a new drawable shows without extra
        // calls; nothing is drawn while there is none.
        source = drawableToBitmap(getDrawable());

        if (source != null) {
            // The picture side is the smaller canvas dimension, so the circle fits both ways: a
            // 100 × 120 canvas gives 100.
            pictureSize = canvas.getWidth();
            if (canvas.getHeight() < pictureSize) {
                pictureSize = canvas.getHeight();
            }

            // Both axes are scaled to pictureSize, so a non-square source is stretched, not
            // cropped; CLAMP repeats edge pixels beyond the bitmap.
            Shader shader = new BitmapShader(Bitmap.createScaledBitmap(source, pictureSize,
                    pictureSize, false), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            imagePain.setShader(shader);

            // Integer math: pictureSize 100 and borderWidth 8 give circleCenter (100 - 16) / 2 =
            // 42, so both circles are centred at 42 + 8 = 50.
            int circleCenter = (pictureSize - (borderWidth * 2)) / 2;
            // The ring goes down first, with radius 42 + 8 - 4 = 46 in that example; both radii
            // are inset by 4 px.
            canvas.drawCircle(circleCenter + borderWidth, circleCenter + borderWidth,
                    ((pictureSize - (borderWidth * 2)) / 2) + borderWidth - 4.0f, borderPaint);
            // The image circle, radius 42 - 4 = 38, covers the ring's middle and leaves an 8 px
            // band of ring visible.
            canvas.drawCircle(circleCenter + borderWidth, circleCenter + borderWidth,
                    ((pictureSize - (borderWidth * 2)) / 2) - 4.0f, imagePain);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With EXACTLY or AT_MOST the offered size is used as is; only UNSPECIFIED uses
        // pictureSize, which is 0 before the first draw with a drawable.
        int width = pictureSize;

        int measureMode = MeasureSpec.getMode(widthMeasureSpec);
        int measureSize = MeasureSpec.getSize(widthMeasureSpec);
        if (measureMode == MeasureSpec.EXACTLY || measureMode == MeasureSpec.AT_MOST) {
            width = measureSize;
        }

        int height = pictureSize;

        measureMode = MeasureSpec.getMode(heightMeasureSpec);
        measureSize = MeasureSpec.getSize(heightMeasureSpec);
        if (measureMode == MeasureSpec.EXACTLY || measureMode == MeasureSpec.AT_MOST) {
            height = measureSize;
        }

        // In every mode the height gets 2 extra pixels over the resolved value.
        height = height + 2;

        setMeasuredDimension(width, height);
    }

    public void setBorderColor(int borderColor) {
        // The guard skips the color for any call made before the constructor assigns borderPaint.
        if (borderPaint != null) {
            borderPaint.setColor(borderColor);
        }
        invalidate();
    }

    /**
     * The new width changes both radii, so a layout pass and a redraw are requested.
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;

        requestLayout();
        invalidate();
    }
}
