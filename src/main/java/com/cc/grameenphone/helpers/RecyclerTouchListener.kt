package com.cc.grameenphone.helpers

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.recyclerview.widget.RecyclerView

/**
 * Row touches of a list whose rows have a foreground (fgId) over a background of options (bgId).
 * A horizontal swipe to the left slides the foreground by the background's width and shows the
 * options; a tap on a shown option reports it and closes the row. While no row is open, a tap
 * reports the innermost independent view under it, or else the row. Only one row is open at a
 * time: touching another row closes it. Add it with RecyclerView.addOnItemTouchListener.
 */
class RecyclerTouchListener(activity: Activity, private val recyclerView: RecyclerView?) :
    RecyclerView.OnItemTouchListener {

    interface OnRowClickListener {
        fun onRowClicked(position: Int)
        fun onIndependentViewClicked(independentViewID: Int, position: Int)
    }

    fun interface OnSwipeOptionsClickListener {
        fun onSwipeOptionClicked(viewID: Int, position: Int)
    }

    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private var rowClickListener: OnRowClickListener? = null
    private var swipeOptionsClickListener: OnSwipeOptionsClickListener? = null
    private var optionViews = IntArray(0)
    private var independentViews = IntArray(0)
    private var fgId = 0
    private var bgId = 0

    private var openRow: View? = null
    private var touchedRow: View? = null
    private var touchedPosition = RecyclerView.NO_POSITION
    private var downX = 0f
    private var downY = 0f
    private var startTranslation = 0f
    private var swiping = false
    private var moved = false

    init {
        // A recycled row must not come back slid open in another position.
        recyclerView?.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}

            override fun onChildViewDetachedFromWindow(view: View) {
                view.findViewById<View>(fgId)?.translationX = 0f
                if (view == openRow) openRow = null
            }
        })
    }

    fun setClickable(listener: OnRowClickListener): RecyclerTouchListener {
        rowClickListener = listener
        return this
    }

    fun setSwipeOptionViews(vararg viewIds: Int): RecyclerTouchListener {
        optionViews = viewIds
        return this
    }

    fun setIndependentViews(vararg viewIds: Int): RecyclerTouchListener {
        independentViews = viewIds
        return this
    }

    fun setSwipeable(
        foregroundId: Int,
        backgroundId: Int,
        listener: OnSwipeOptionsClickListener
    ): RecyclerTouchListener {
        fgId = foregroundId
        bgId = backgroundId
        swipeOptionsClickListener = listener
        return this
    }

    /**
     * Slides the row at this adapter position open. Does nothing while the row is not laid out.
     */
    fun openSwipeOptions(position: Int) {
        val row = recyclerView?.findViewHolderForAdapterPosition(position)?.itemView ?: return
        if (openRow != null && openRow != row) closeRow()
        slide(row, true)
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.rawX
                downY = e.rawY
                swiping = false
                moved = false
                touchedRow = rv.findChildViewUnder(e.x, e.y)
                touchedPosition = touchedRow?.let { rv.getChildAdapterPosition(it) }
                    ?: RecyclerView.NO_POSITION
                if (openRow != null && openRow != touchedRow) closeRow()
                startTranslation = touchedRow?.findViewById<View>(fgId)?.translationX ?: 0f
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.rawX - downX
                val dy = e.rawY - downY
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) moved = true
                if (!swiping && canSwipe() && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true
                    rv.parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!moved && touchedPosition != RecyclerView.NO_POSITION) {
                    onTap(e)
                }
            }
        }
        return swiping
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        val row = touchedRow ?: return
        val fg = row.findViewById<View>(fgId) ?: return
        val width = backgroundWidth(row)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val x = startTranslation + e.rawX - downX
                fg.translationX = Math.max(-width, Math.min(0f, x))
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Past half of the options' width the row stays open, else it slides back.
                slide(row, fg.translationX < -width / 2)
                swiping = false
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    private fun onTap(e: MotionEvent) {
        val row = touchedRow ?: return
        val position = touchedPosition
        if (row == openRow) {
            val option = optionViews.firstOrNull { isUnder(row.findViewById(it), e) }
            closeRow()
            if (option != null) swipeOptionsClickListener?.onSwipeOptionClicked(option, position)
            return
        }
        // The innermost independent view wins, e.g. an arrow inside the row's body.
        val independent = independentViews
            .filter { isUnder(row.findViewById(it), e) }
            .minByOrNull { row.findViewById<View>(it)!!.let { v -> v.width.toLong() * v.height } }
        if (independent != null) rowClickListener?.onIndependentViewClicked(independent, position)
        else rowClickListener?.onRowClicked(position)
    }

    private fun canSwipe(): Boolean =
        fgId != 0 && touchedPosition != RecyclerView.NO_POSITION &&
                touchedRow?.findViewById<View>(fgId) != null

    private fun backgroundWidth(row: View): Float =
        (row.findViewById<View>(bgId)?.width ?: 0).toFloat()

    private fun slide(row: View, open: Boolean) {
        val fg = row.findViewById<View>(fgId) ?: return
        fg.animate().translationX(if (open) -backgroundWidth(row) else 0f).setDuration(200).start()
        openRow = if (open) row else if (openRow == row) null else openRow
    }

    private fun closeRow() {
        openRow?.let { slide(it, false) }
        openRow = null
    }

    private fun isUnder(view: View?, e: MotionEvent): Boolean {
        if (view == null || !view.isShown) return false
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return e.rawX >= location[0] && e.rawX < location[0] + view.width &&
                e.rawY >= location[1] && e.rawY < location[1] + view.height
    }
}
