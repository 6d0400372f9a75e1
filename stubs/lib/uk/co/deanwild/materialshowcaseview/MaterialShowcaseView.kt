// Stand-in for the MaterialShowcaseView library (uk.co.deanwild.materialshowcaseview), which no
// registry serves. Written from the app's calls only.
package uk.co.deanwild.materialshowcaseview

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.max

/**
 * Full-window overlay that darkens the screen except for a circle around the target view and
 * writes the content text beside it (below the circle when the target is in the upper half,
 * above it otherwise). It takes every touch, so the screen below waits until the dismiss text
 * is tapped, which removes the overlay.
 */
class MaterialShowcaseView(context: Context) : FrameLayout(context) {
    private var target: View? = null
    private var shapePadding = 0
    private var onDismissed: (() -> Unit)? = null

    private val contentBox = LinearLayout(context)
    private val contentView = TextView(context)
    private val dismissView = TextView(context)

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(221, 0, 0, 0) }
    private val maskPath = Path()
    private var holeX = 0f
    private var holeY = 0f
    private var holeRadius = 0f
    private val targetLocation = IntArray(2)
    private val ownLocation = IntArray(2)
    private val margin = (16 * resources.displayMetrics.density).toInt()

    init {
        setWillNotDraw(false)
        isClickable = true

        contentBox.orientation = LinearLayout.VERTICAL
        contentBox.setPadding(margin * 2, 0, margin * 2, 0)

        contentView.setTextColor(Color.WHITE)
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        contentBox.addView(contentView)

        dismissView.setTextColor(Color.WHITE)
        dismissView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        dismissView.setTypeface(dismissView.typeface, Typeface.BOLD)
        dismissView.setPadding(0, margin, margin, margin)
        dismissView.setOnClickListener { dismiss() }
        contentBox.addView(dismissView)

        addView(contentBox, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    internal fun setTarget(target: View) {
        this.target = target
    }

    internal fun setContentText(text: String) {
        contentView.text = text
    }

    internal fun setDismissText(text: String) {
        dismissView.text = text
    }

    internal fun setShapePadding(padding: Int) {
        shapePadding = padding
    }

    /**
     * This stub adds the overlay at once, and dismiss() removes it at once, while the library
     * fades the showcase in and out by default.
     */
    internal fun show(activity: Activity, onDismissed: () -> Unit) {
        this.onDismissed = onDismissed
        (activity.window.decorView as ViewGroup).addView(
            this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    private fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
        onDismissed?.invoke()
        onDismissed = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val view = target ?: return
        view.getLocationInWindow(targetLocation)
        getLocationInWindow(ownLocation)
        holeX = targetLocation[0] - ownLocation[0] + view.width / 2f
        holeY = targetLocation[1] - ownLocation[1] + view.height / 2f
        holeRadius = max(view.width, view.height) / 2f + shapePadding

        val boxHeight = contentBox.measuredHeight
        val boxTop = if (holeY < height / 2f) {
            (holeY + holeRadius).toInt() + margin
        } else {
            (holeY - holeRadius).toInt() - margin - boxHeight
        }
        contentBox.layout(0, boxTop, width, boxTop + boxHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        maskPath.reset()
        maskPath.fillType = Path.FillType.EVEN_ODD
        maskPath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (holeRadius > 0f) {
            maskPath.addCircle(holeX, holeY, holeRadius, Path.Direction.CW)
        }
        canvas.drawPath(maskPath, maskPaint)
    }
}
