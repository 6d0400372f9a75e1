package com.cc.grameenphone.common.circle_progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cc.grameenphone.R;

/**
 * Ring dial used as the OTP countdown. A full grey rim is drawn first, then an arc from twelve
 * o'clock covering value / maxValue of the circle in the chosen direction, and a label in the
 * middle (the text from setText in TextMode.TEXT, the rounded value in TextMode.VALUE).
 * With seek mode on, touching the ring sets the value at the touched angle.
 */
public class CircleProgressView extends View {
    // A little under the one-second tick of the countdowns, so each step ends before the next.
    private static final long ANIMATION_DURATION = 900;

    private float maxValue = 100f;
    private float value = 0f;
    // The value being drawn. It trails value while setValueAnimated runs.
    private float shownValue = 0f;
    private TextMode textMode = TextMode.VALUE;
    private Direction direction = Direction.CW;
    private boolean seekModeEnabled = false;
    private String text = "";

    private ValueAnimator animator;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    private final float barWidth;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        barWidth = 6 * getResources().getDisplayMetrics().density;

        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(ContextCompat.getColor(context, R.color.light_grey));

        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(context, R.color.primaryTextColor));
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    /**
     * Jumps to the value at once, stopping any running animation.
     */
    public void setValue(float value) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        this.value = value;
        shownValue = value;
        invalidate();
    }

    /**
     * Moves the arc from the value drawn now to the new value over a little under a second.
     */
    public void setValueAnimated(float value) {
        if (animator != null) {
            animator.cancel();
        }
        this.value = value;
        animator = ValueAnimator.ofFloat(shownValue, value);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            shownValue = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public TextMode getTextMode() {
        return textMode;
    }

    public void setTextMode(TextMode textMode) {
        this.textMode = textMode;
        invalidate();
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
        invalidate();
    }

    public boolean isSeekModeEnabled() {
        return seekModeEnabled;
    }

    public void setSeekModeEnabled(boolean seekModeEnabled) {
        this.seekModeEnabled = seekModeEnabled;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The circle is the largest square inside the padding, centred, with room for the stroke.
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        float diameter = Math.max(0f, Math.min(contentWidth, contentHeight) - barWidth);
        float centerX = getPaddingLeft() + contentWidth / 2f;
        float centerY = getPaddingTop() + contentHeight / 2f;
        circleBounds.set(centerX - diameter / 2f, centerY - diameter / 2f,
                centerX + diameter / 2f, centerY + diameter / 2f);
        textPaint.setTextSize(diameter / 4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawOval(circleBounds, rimPaint);

        float fraction = maxValue > 0f ? Math.max(0f, Math.min(1f, shownValue / maxValue)) : 0f;
        float sweep = 360f * fraction;
        if (sweep > 0f) {
            canvas.drawArc(circleBounds, -90f, direction == Direction.CCW ? -sweep : sweep, false, barPaint);
        }

        String label = textMode == TextMode.TEXT ? text : String.valueOf(Math.round(shownValue));
        // Centres the text vertically on the middle of the circle.
        float baseline = circleBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(label, circleBounds.centerX(), baseline, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!seekModeEnabled) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Angle from twelve o'clock, clockwise, 0 to 360.
            double angle = Math.toDegrees(Math.atan2(event.getX() - circleBounds.centerX(),
                    circleBounds.centerY() - event.getY()));
            if (angle < 0) {
                angle += 360;
            }
            if (direction == Direction.CCW) {
                angle = 360 - angle;
            }
            setValue((float) (maxValue * angle / 360));
            return true;
        }
        return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
    }
}
