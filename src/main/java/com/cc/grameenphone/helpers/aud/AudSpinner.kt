/*
 * Turns an EditText into a dropdown. setItems stores the items and their labels and installs a
 * click listener that opens an AlertDialog listing the labels. Picking one writes its label into
 * the field, records its index and calls the OnItemSelectedListener. XML attributes supply the
 * key, the initial value, the mandatory flag, a dependency id and the holder container id, which
 * showHideProgress later searches for a ProgressBar to toggle.
 */
package com.cc.grameenphone.helpers.aud

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText
import com.cc.grameenphone.R
import com.cc.grameenphone.common.interfaces.Listable

open class AudSpinner<T : Listable> : AppCompatEditText {
    private var mItems: List<T>? = null
    /**
     * Labels kept index-aligned with mItems, since the dialog works by position.
     */
    private var mListableItems: Array<String?>? = null
    private var mSelectedItemPos = -1
    private var mHint: CharSequence? = null

    @get:JvmName("getMandatory")
    var isMandatory = false
    var holderId = 0
    private var rightDrawable: Drawable? = null
    private var prg: ProgressBar? = null
    var oldValue: String = ""
    var key: String = ""
    private var progressId: Int = 0

    private var onItemSelectedListener: OnItemSelectedListener<T>? = null
    /**
     * Filled from the dependentOn attribute and from addToDependency; duplicates are kept.
     */
    val dependencyList: ArrayList<String> = arrayListOf()

    fun addToDependency(id: String) {
        dependencyList.add(id)
    }

    constructor(context: Context) : super(context) {
        mHint = hint
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The fallback stops key and tag from reading "null", which is what toString gives for a
        // null hint.
        mHint = hint ?: ""
        val a = context.obtainStyledAttributes(attrs, R.styleable.ValtetroEditText, 0, 0)
        val key = a.getString(R.styleable.ValtetroEditText_key)
        val value = a.getString(R.styleable.ValtetroEditText_value)
        val mandatory = a.getString(R.styleable.ValtetroEditText_mandatory)
        val dependentOn = a.getString(R.styleable.ValtetroEditText_dependentOn)
        holderId = a.getResourceId(R.styleable.ValtetroEditText_holderid, 0)
        a.recycle()
        dependentOn?.let { dependencyList.add(it) }
        // Only a case-insensitive "true" sets the flag; a missing attribute leaves it false.
        mandatory?.let { isMandatory = it.equals("true", true) }
        // Without a key attribute, the hint text becomes the key.
        this.key = key ?: mHint.toString()
        oldValue = value ?: ""
        setTag(AudFormOptions(holderId, mHint.toString(), value, mHint.toString(), mandatory ?: "false"))
        setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mHint = hint
        val a = context.obtainStyledAttributes(attrs, R.styleable.ValtetroEditText, 0, 0)
        val value = a.getString(R.styleable.ValtetroEditText_value)
        val mandatory = a.getString(R.styleable.ValtetroEditText_mandatory)
        holderId = a.getResourceId(R.styleable.ValtetroEditText_holderid, 0)
        a.recycle()
        // Kotlin's equals on a null string returns false here, so a missing attribute means not
        // mandatory.
        isMandatory = mandatory.equals("true", true)
        setTag(AudFormOptions(holderId, hint.toString(), value ?: "", hint.toString(), mandatory ?: "false"))
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mHint = hint
    }

    /**
     * Reapplied on every draw, so these settings override any made after construction.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Behaves as a picker: no keyboard focus, clicks open the item dialog
        isFocusable = false
        isClickable = true
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener<T>?) {
        onItemSelectedListener = listener
    }

    fun getmSelectedItemPos(): Int {
        return mSelectedItemPos
    }

    fun getSelectedItemKey(): String? {
        return selectedItem?.key
    }

    fun getSelectedItemValue(): String? {
        return selectedItem?.label
    }

    /**
     * Throws unless setItems ran and a position was chosen: a null list fails the !! and -1 is out
     * of range. getSelectedItemKey and getSelectedItemValue go through this and throw the same
     * way.
     */
    val selectedItem: T
        get() = mItems!![mSelectedItemPos]

    fun setItems(items: List<T>) {
        setItems(items, "")
    }

    fun setTitle(text: String) {
        mHint = text
    }

    /**
     * Rebuilds the label array and marks the item whose key equals selectedId. With several
     * matches the last one wins; with none, the previous position and text stay.
     */
    fun setItems(items: List<T>, selectedId: String) {
        mItems = items
        mListableItems = arrayOfNulls(items.size)
        var i = 0
        for (item in items) {
            mListableItems!![i] = item.label
            if (item.key == selectedId) {
                setText(item.label)
                mSelectedItemPos = i
            }
            i++
        }

        // Each call replaces the click listener. The dialog reads labels from mListableItems but
        // passes the listener the item from this call's items list.
        setOnClickListener { view ->
            val builder = AlertDialog.Builder(ContextThemeWrapper(view.context, R.style.ValtetroAlertDialog))
            builder.setTitle(mHint)
            builder.setItems(mListableItems) { _, which ->
                setText(mListableItems!![which])
                mSelectedItemPos = which
                onItemSelectedListener?.onItemSelectedListener(items[which], which)
            }
            builder.setPositiveButton(R.string.dialog_close_button, null)
            builder.create().show()
        }
    }

    /**
     * Finds the ProgressBar under the holderId container once and caches it in prg. root!! throws
     * if that id is not in this view's hierarchy. If no bar is found, every call searches again
     * and nothing is shown.
     */
    fun showHideProgress(dst: Boolean) {
        val root: ViewGroup? = rootView.findViewById(holderId)
        if (prg == null) {
            getProgressBar(root!!)
        }
        prg?.visibility = if (dst) View.VISIBLE else View.GONE
    }

    /**
     * Depth-first search that stores its hit in prg and always returns null. The break ends only
     * the current level, so a later ProgressBar in an outer group can replace one found deeper.
     */
    fun getProgressBar(viewGroup: ViewGroup): View? {
        for (i in 0 until viewGroup.childCount) {
            if (viewGroup.getChildAt(i) is ProgressBar) {
                prg = viewGroup.getChildAt(i) as ProgressBar
                break
            } else if (viewGroup.getChildAt(i) is ViewGroup) {
                getProgressBar((viewGroup.getChildAt(i) as ViewGroup))
            }
        }
        return null
    }

    fun interface OnItemSelectedListener<T> {
        fun onItemSelectedListener(item: T, pos: Int)
    }
}
