/*
 * setImageBitmap and onSizeChanged both run layoutImage, which fits the image into imageRect and
 * resets cropRect to a centred window, so a new image or a new size discards the user's window.
 * onDraw paints the image, the dimmed band, optional thirds and corner marks from those two
 * rectangles. On ACTION_DOWN findHandle picks a Handle. Each ACTION_MOVE passes the distance since
 * lastX and lastY to moveHandle, which keeps the window inside imageRect and no smaller than
 * minCropSize. getCroppedImage maps cropRect back to bitmap pixels.
 */
package com.cc.grameenphone.common.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows an image fitted inside the view with a crop window over it. Dragging inside the window
 * moves it, dragging a corner resizes it; the window always stays on the image. The outside of
 * the window is dimmed, and with CropShape.OVAL the window is drawn as an oval (the cropped
 * image is still the window's rectangle). getCroppedImage returns the window's part of the
 * image at the image's own resolution.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * ON draws two vertical and two horizontal lines that split the window into thirds.
     */
    enum class Guidelines { OFF, ON }

    enum class CropShape { RECTANGLE, OVAL }

    /**
     * Which part of the window the current drag holds: a corner resizes it, MOVE shifts it.
     */
    private enum class Handle { LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM, MOVE }

    var guidelines = Guidelines.OFF
        set(value) {
            field = value
            invalidate()
        }

    var cropShape = CropShape.RECTANGLE
        set(value) {
            field = value
            invalidate()
        }

    private var bitmap: Bitmap? = null

    // Where the image is drawn, in view coordinates
    private val imageRect = RectF()

    // The crop window, in view coordinates, always inside imageRect
    private val cropRect = RectF()

    private val density = resources.displayMetrics.density
    /**
     * Margin between the padding and the image on every side.
     */
    private val imageInset = 16 * density
    /**
     * Radius around each corner in which a touch grabs that corner; it reaches outside the window
     * too.
     */
    private val touchRadius = 24 * density
    private val cornerLength = 16 * density
    /**
     * Smallest window side a resize may leave. layoutImage caps it at the starting window's
     * shorter side, so a small image's window already meets it: at density 2 (96 px) a 48 px tall
     * window makes it 48.
     */
    private var minCropSize = 48 * density

    /**
     * Null when no drag is under way. lastX and lastY hold the previous touch point, so each move
     * uses a delta.
     */
    private var handle: Handle? = null
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Reused on every draw instead of being allocated in onDraw.
     */
    private val shadePath = Path()
    private val clipPath = Path()

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val shadePaint = Paint().apply { color = Color.argb(153, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4 * density
    }
    private val guidelinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.argb(170, 255, 255, 255)
        strokeWidth = density
    }

    /**
     * Fills the margin around the fitted image.
     */
    init {
        setBackgroundColor(Color.BLACK)
    }

    /**
     * Resets the crop window. A null bitmap empties both rectangles, which turns off drawing,
     * touch and cropping.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        layoutImage()
        invalidate()
    }

    /**
     * The part of the image under the crop window, or null when no image is shown.
     */
    fun getCroppedImage(): Bitmap? {
        val source = bitmap ?: return null
        if (imageRect.isEmpty) return null
        // View-to-bitmap factor. The fit keeps proportions, so the width ratio serves both axes: a
        // 2000-pixel-wide image drawn 500 wide gives 4, and a window 10 px in from the image's
        // left edge starts at bitmap column 40.
        val scale = source.width / imageRect.width()
        // Keeping left and top below the last pixel, and right and bottom at least one past them,
        // makes the region non-empty and inside the bitmap, as createBitmap requires.
        val left = ((cropRect.left - imageRect.left) * scale).roundToInt().coerceIn(0, source.width - 1)
        val top = ((cropRect.top - imageRect.top) * scale).roundToInt().coerceIn(0, source.height - 1)
        val right = ((cropRect.right - imageRect.left) * scale).roundToInt().coerceIn(left + 1, source.width)
        val bottom = ((cropRect.bottom - imageRect.top) * scale).roundToInt().coerceIn(top + 1, source.height)
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes all the room it is given; without a bound on the height it stays square.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The width is taken as given, whatever its mode.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width
        } else {
            MeasureSpec.getSize(heightMeasureSpec)
        }
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    /**
     * Fits the image inside the view and puts the crop window over its middle, 10% in from
     * each side.
     */
    private fun layoutImage() {
        val source = bitmap
        val availableWidth = width - paddingLeft - paddingRight - 2 * imageInset
        val availableHeight = height - paddingTop - paddingBottom - 2 * imageInset
        // With no image or no room, both rectangles are emptied, and onDraw and onTouchEvent do
        // nothing.
        if (source == null || availableWidth <= 0 || availableHeight <= 0) {
            imageRect.setEmpty()
            cropRect.setEmpty()
            return
        }
        // A 1000x800 view without padding at density 2 leaves 936x736 after the 32 px insets. A
        // 2000x1000 image scales by min(0.468, 0.736) = 0.468 to 936x468 at left 32, top 32 + (736
        // − 468) / 2 = 166. The window is then inset 93.6 and 46.8.
        val scale = min(availableWidth / source.width, availableHeight / source.height)
        val imageWidth = source.width * scale
        val imageHeight = source.height * scale
        val left = paddingLeft + imageInset + (availableWidth - imageWidth) / 2
        val top = paddingTop + imageInset + (availableHeight - imageHeight) / 2
        imageRect.set(left, top, left + imageWidth, top + imageHeight)
        cropRect.set(imageRect)
        cropRect.inset(imageWidth * 0.1f, imageHeight * 0.1f)
        minCropSize = min(48 * density, min(cropRect.width(), cropRect.height()))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        if (imageRect.isEmpty) return
        canvas.drawBitmap(source, null, imageRect, bitmapPaint)

        // Dims the image outside the crop window
        shadePath.reset()
        // With EVEN_ODD the area inside both shapes, the window, is left unfilled, so only the
        // band between the window and the image edge is dimmed.
        shadePath.fillType = Path.FillType.EVEN_ODD
        shadePath.addRect(imageRect, Path.Direction.CW)
        if (cropShape == CropShape.OVAL) {
            shadePath.addOval(cropRect, Path.Direction.CW)
        } else {
            shadePath.addRect(cropRect, Path.Direction.CW)
        }
        canvas.drawPath(shadePath, shadePaint)

        if (guidelines == Guidelines.ON) {
            // The oval clip keeps the thirds inside the oval; restore drops it before the border
            // and corners are drawn.
            canvas.save()
            if (cropShape == CropShape.OVAL) {
                clipPath.reset()
                clipPath.addOval(cropRect, Path.Direction.CW)
                canvas.clipPath(clipPath)
            }
            val thirdWidth = cropRect.width() / 3
            val thirdHeight = cropRect.height() / 3
            for (i in 1..2) {
                val x = cropRect.left + thirdWidth * i
                val y = cropRect.top + thirdHeight * i
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, guidelinePaint)
                canvas.drawLine(cropRect.left, y, cropRect.right, y, guidelinePaint)
            }
            canvas.restore()
        }

        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(cropRect, borderPaint)
        } else {
            canvas.drawRect(cropRect, borderPaint)
        }
        drawCorners(canvas)
    }

    // The corner marks show where the window can be resized, for the oval too.
    private fun drawCorners(canvas: Canvas) {
        val l = cropRect.left
        val t = cropRect.top
        val r = cropRect.right
        val b = cropRect.bottom
        canvas.drawLine(l, t, l + cornerLength, t, cornerPaint)
        canvas.drawLine(l, t, l, t + cornerLength, cornerPaint)
        canvas.drawLine(r, t, r - cornerLength, t, cornerPaint)
        canvas.drawLine(r, t, r, t + cornerLength, cornerPaint)
        canvas.drawLine(l, b, l + cornerLength, b, cornerPaint)
        canvas.drawLine(l, b, l, b - cornerLength, cornerPaint)
        canvas.drawLine(r, b, r - cornerLength, b, cornerPaint)
        canvas.drawLine(r, b, r, b - cornerLength, cornerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the parent take the gesture.
        if (bitmap == null || cropRect.isEmpty) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                handle = findHandle(x, y)
                lastX = x
                lastY = y
                // A touch outside the window and its corners returns false, so the rest of that
                // gesture goes elsewhere. After a grab, parents such as scrolling containers
                // cannot take over the drag.
                if (handle != null) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                return handle != null
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves without a grab from ACTION_DOWN are not handled.
                val current = handle ?: return false
                moveHandle(current, x - lastX, y - lastY)
                lastX = x
                lastY = y
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ends the drag; the next ACTION_DOWN picks a handle again.
                handle = null
                return true
            }
        }
        return false
    }

    private fun findHandle(x: Float, y: Float): Handle? {
        // Corners are tested before MOVE and in this order. A touch near a corner resizes even
        // inside the window, and where the corner circles of a small window overlap, the earlier
        // corner wins.
        return when {
            hypot(x - cropRect.left, y - cropRect.top) <= touchRadius -> Handle.LEFT_TOP
            hypot(x - cropRect.right, y - cropRect.top) <= touchRadius -> Handle.RIGHT_TOP
            hypot(x - cropRect.left, y - cropRect.bottom) <= touchRadius -> Handle.LEFT_BOTTOM
            hypot(x - cropRect.right, y - cropRect.bottom) <= touchRadius -> Handle.RIGHT_BOTTOM
            cropRect.contains(x, y) -> Handle.MOVE
            else -> null
        }
    }

    private fun moveHandle(handle: Handle, dx: Float, dy: Float) {
        when (handle) {
            // The delta is clamped to the gap on each side, so the window slides without changing
            // size. With the window 5 px from the left image edge, dx −20 moves it only −5.
            Handle.MOVE -> cropRect.offset(
                clamp(dx, imageRect.left - cropRect.left, imageRect.right - cropRect.right),
                clamp(dy, imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom)
            )
            // A corner moves its two edges on their own, with no fixed ratio. Each edge stays
            // between the image edge and minCropSize from the opposite edge.
            Handle.LEFT_TOP -> {
                cropRect.left = clamp(cropRect.left + dx, imageRect.left, cropRect.right - minCropSize)
                cropRect.top = clamp(cropRect.top + dy, imageRect.top, cropRect.bottom - minCropSize)
            }
            Handle.RIGHT_TOP -> {
                cropRect.right = clamp(cropRect.right + dx, cropRect.left + minCropSize, imageRect.right)
                cropRect.top = clamp(cropRect.top + dy, imageRect.top, cropRect.bottom - minCropSize)
            }
            Handle.LEFT_BOTTOM -> {
                cropRect.left = clamp(cropRect.left + dx, imageRect.left, cropRect.right - minCropSize)
                cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + minCropSize, imageRect.bottom)
            }
            Handle.RIGHT_BOTTOM -> {
                cropRect.right = clamp(cropRect.right + dx, cropRect.left + minCropSize, imageRect.right)
                cropRect.bottom = clamp(cropRect.bottom + dy, cropRect.top + minCropSize, imageRect.bottom)
            }
        }
    }

    // Unlike coerceIn, does not throw when rounding leaves low a hair above high.
    private fun clamp(value: Float, low: Float, high: Float): Float = max(low, min(value, high))
}
