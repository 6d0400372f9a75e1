/*
 * Draws a filled rectangle whose top and/or bottom edge is cut into zigzag teeth, with an optional
 * blurred shadow, behind the children this FrameLayout holds. initAttributes reads the colour,
 * blur, tooth size, insets and which edges carry teeth once, at construction. onMeasure turns the
 * measured size into the shape rectangle and into the children's padding. onDraw rebuilds the
 * outline from that rectangle on every draw, renders it into an alpha bitmap blurred with
 * RenderScript for the shadow, then fills the outline on top.
 */
package com.cc.grameenphone.helpers.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cc.grameenphone.R;

public class ZigzagView extends FrameLayout {

    public int fillColor;
    public int blurRadius;
    public float blurAlpha;
    public int zigzagAmplitude;
    public int inset;

    /**
     * Allocated anew in each onDraw that draws a shadow; holds the blurred outline mask at full
     * view size.
     */
    public Bitmap blurBitmap;

    /**
     * Reused outline; reset and rebuilt at the start of each onDraw.
     */
    public Path zigzagPath;

    // Configurable inset fields
    public int defaultInset;
    /**
     * Per-side margins between the view edge and the shape, where the shadow can spread; each
     * defaults to defaultInset.
     */
    public int leftInset;
    public int rightInset;
    public int topInset;
    public int bottomInset;

    // Selected edges
    public int edgeFlags;

    /**
     * Filled in by onMeasure and read by onDraw, so drawing relies on a measure pass having run:
     * viewBounds is the whole view, contentBounds the shape, paddingBounds the area left to
     * children.
     */
    public Rect viewBounds;
    public Rect contentBounds;
    public Rect paddingBounds;

    // Paints
    public Paint fillPaint;
    public Paint blurPaint;

    /**
     * Every constructor allocates the reusable path and rectangles before initAttributes; this one
     * passes a null attribute set, so no XML values apply.
     */
    public ZigzagView(Context context) {
        super(context);

        zigzagPath = new Path();
        viewBounds = new Rect();
        contentBounds = new Rect();
        paddingBounds = new Rect();

        initAttributes(context, null, 0, 0);
    }

    public ZigzagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        zigzagPath = new Path();
        viewBounds = new Rect();
        contentBounds = new Rect();
        paddingBounds = new Rect();

        initAttributes(context, attrs, 0, 0);
    }

    public ZigzagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        zigzagPath = new Path();
        viewBounds = new Rect();
        contentBounds = new Rect();
        paddingBounds = new Rect();

        initAttributes(context, attrs, defStyle, 0);
    }

    public ZigzagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        zigzagPath = new Path();
        viewBounds = new Rect();
        contentBounds = new Rect();
        paddingBounds = new Rect();

        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads the styleable values by index; onMeasure and onDraw depend on the insets, flags and
     * paints set here.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.ZigzagView, defStyleAttr, defStyleRes);

        blurRadius = (int) a.getDimension(1, 0);
        zigzagAmplitude = (int) a.getDimension(2, 0);
        inset = (int) a.getDimension(5, 0);
        fillColor = a.getColor(0, Color.WHITE);

        // The side insets fall back to defaultInset, which itself falls back to the blur radius as
        // read, before the cap of 25 below, so by default the shadow gets a margin as wide as its
        // blur.
        defaultInset = (int) a.getDimension(3, blurRadius);
        leftInset = (int) a.getDimension(6, defaultInset);
        rightInset = (int) a.getDimension(7, defaultInset);
        topInset = (int) a.getDimension(8, defaultInset);
        bottomInset = (int) a.getDimension(4, defaultInset);

        edgeFlags = a.getInt(10, 2); // Default to bottom edge only

        blurAlpha = a.getFloat(9, 0.5f);

        // Clean up
        a.recycle();

        // Maximum allowable amount of blur
        blurRadius = Math.min(blurRadius, 25);

        blurAlpha = Math.min(blurAlpha, 100);

        // Create the fill Paint
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        // Create the blur Paint
        blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        blurPaint.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
        // Paint alpha runs 0 to 255, and the default blurAlpha of 0.5 gives 50; the SRC_IN filter
        // paints the mask in black at that alpha.
        blurPaint.setAlpha((int) (blurAlpha * 100));

        // Let this ViewGroup run onDraw
        setWillNotDraw(false);
    }

  /*
   Rendering
   */

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Build the outline, with zigzags on the selected edges

        float top = contentBounds.top;
        float right = contentBounds.right;
        float bottom = contentBounds.bottom;
        float left = contentBounds.left;

        zigzagPath.reset();

        // The outline runs up the right side, leftwards along the top, down the left side and
        // rightwards along the bottom back to the start, so filling closes it without an explicit
        // close.
        zigzagPath.moveTo(right, bottom);

        zigzagPath.lineTo(right, top);

        if (hasEdgeFlag(edgeFlags, TOP_EDGE)) {
            // inward=true walks the top edge right to left, matching the path's direction here,
            // and puts the tooth tips below the top line.
            drawZigzagEdge(zigzagPath, left, top, right, true);
        } else {
            zigzagPath.lineTo(left, top);
        }

        zigzagPath.lineTo(left, bottom);

        if (hasEdgeFlag(edgeFlags, BOTTOM_EDGE)) {
            // The bottom edge is walked left to right with tips above the bottom line, so both
            // toothed edges cut into the shape.
            drawZigzagEdge(zigzagPath, left, bottom, right, false);
        } else {
            zigzagPath.lineTo(right, bottom);
        }

        // The shadow is skipped when the blur radius is 0, below KitKat, and in the layout editor
        // preview.
        if (blurRadius > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isInEditMode()) {

            // Make the bitmap
            blurBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ALPHA_8);
            blurBitmap.eraseColor(Color.TRANSPARENT);
            Canvas canvasCopy = new Canvas(blurBitmap);
            canvasCopy.drawPath(zigzagPath, blurPaint);

            // Render via Renderscript
            RenderScript rs = RenderScript.create(getContext());
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8(rs));
            Allocation input = Allocation.createFromBitmap(rs, blurBitmap);
            Allocation output = Allocation.createTyped(rs, input.getType());
            // The radius was capped at 25 in initAttributes, the largest value ScriptIntrinsicBlur
            // accepts.
            blur.setRadius(blurRadius);
            blur.setInput(input);
            blur.forEach(output);
            // The result is copied back into the same bitmap before the RenderScript objects are
            // destroyed; all of them are created and freed on every shadowed draw.
            output.copyTo(blurBitmap);
            input.destroy();
            output.destroy();
            blur.destroy();
            rs.destroy();

            // Shadow bitmap
            canvas.drawBitmap(blurBitmap, 0, 0, null);
        }
        // Actual shape
        canvas.drawPath(zigzagPath, fillPaint);
    }

    /**
     * Appends teeth to the path along one horizontal edge, continuing from the path's current
     * point. canvasWidth receives the edge's right x, so edgeWidth is its length; each tooth is
     * twice the amplitude wide, and the leftover width is halved into startXOffset and absorbed
     * into the first and last slopes. zigzagAmplitude must be above 0 here, since it divides the
     * width.
     */
    public final void drawZigzagEdge(Path path, float xOffset, float yOffset, float canvasWidth, boolean inward) {
        int perZigWidth = zigzagAmplitude * 2;
        int edgeWidth = (int) (canvasWidth - xOffset);
        // Example: left 10, right 110, amplitude 8 gives perZigWidth 16, edgeWidth 100, 6 teeth
        // and startXOffset 2 (a remainder of 4, halved).
        int numberOfZigZags = edgeWidth / perZigWidth;
        int startXOffset = (edgeWidth - (perZigWidth * numberOfZigZags)) / 2;

        // Equal to the amplitude; used as the horizontal distance from a tooth's start to its tip,
        // not as a height.
        float peakHeight = (perZigWidth / 2);
        float peakYOffset = inward ? (yOffset + zigzagAmplitude) : (yOffset - zigzagAmplitude);

        if (!inward) {

            for (int i = 0; i < numberOfZigZags; i++) {

                int startX = i * perZigWidth + startXOffset + (int) xOffset;

                int endX = startX + perZigWidth;

                if (i == 0) {
                    startX = (int) xOffset + startXOffset;

                } else if (i == numberOfZigZags - 1) {
                    // In the example the bottom walk places tips at x 20, 36 and so on up to 100;
                    // for i 5, endX is 108, and adding 2 lands the last tooth on 110, the right
                    // edge.
                    endX += startXOffset;
                }
                path.lineTo(
                        startX + peakHeight,
                        peakYOffset);
                path.lineTo(
                        endX,
                        yOffset);
            }
        } else {

            // Walk from right to left
            for (int i = numberOfZigZags; i > 0; i--) {

                // Top walk in the example: i 6 gives endX 108 and a tip at 100; i 1 gives endX 28,
                // a tip at 20, and startX 12 minus 2 lands on the left edge 10, where onDraw
                // continues downwards.
                int endX = i * perZigWidth + startXOffset + (int) xOffset;
                int startX = endX - perZigWidth;

                if (i == 1) {
                    startX -= startXOffset;

                }

                path.lineTo(
                        endX - peakHeight,
                        peakYOffset);
                path.lineTo(
                        startX,
                        yOffset);
            }
        }
    }

    /**
     * Measure the views bounds and the content bounds.
     *
     * @param widthMeasureSpec  Horizontal space requirements as imposed by the parent
     * @param heightMeasureSpec Vertical space requirements as imposed by the parent
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measure views bounds (where we're allowed to draw the shadow and the canvas)
        viewBounds.set(
                0,
                0,
                getMeasuredWidth(),
                getMeasuredHeight());

        // Shape bounds
        contentBounds.set(
                viewBounds.left + leftInset,
                viewBounds.top + topInset,
                viewBounds.right - rightInset,
                viewBounds.bottom - bottomInset);

        // Children are kept clear of the shape's border by inset and, on toothed edges, by the
        // tooth depth too. Example: height 200, bottomInset 10, inset 4, amplitude 8, bottom only:
        // paddingBounds.bottom is 190 − 4 − 8 = 178, so bottom padding is 22.
        paddingBounds.set(
                contentBounds.left + inset,
                contentBounds.top + inset + (hasEdgeFlag(edgeFlags, TOP_EDGE) ? zigzagAmplitude : 0),
                contentBounds.right - inset,
                contentBounds.bottom - inset - (hasEdgeFlag(edgeFlags, BOTTOM_EDGE) ? zigzagAmplitude : 0));

        // Right and bottom padding are distances from the view's far edges. This replaces any
        // padding set elsewhere; super.onMeasure above measured the children before it was set.
        super.setPadding(
                paddingBounds.left,
                paddingBounds.top,
                viewBounds.right - paddingBounds.right,
                viewBounds.bottom - paddingBounds.bottom);
    }

    /*
     Testing of bit fields
     */

    private static final int TOP_EDGE = 1;
    /**
     * Bit values for edgeFlags: 1 is the top edge, 2 the bottom, 3 both.
     */
    private static final int BOTTOM_EDGE = 1 << 1;

    /**
     * True when every bit of edge is set in field: field 3 with edge 2 gives 3 == 3, while field 1
     * with edge 2 gives 3 != 1.
     */
    public final boolean hasEdgeFlag(int field, int edge) {
        return (field | edge) == field;
    }

}
