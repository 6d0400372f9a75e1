/*
 * Shows a bottom sheet of actions for one home-screen widget: hide it, move it up, move it down,
 * or open widget management. Call selectedPos before the view is created. onViewCreated uses that
 * position to ask HomeScreenHelper whether the widget can move earlier or later. It greys out and
 * disables the move rows that cannot move. Each row calls the matching listener method and then
 * dismisses the sheet; with no listener, a row only dismisses.
 */
package com.cc.grameenphone.features.home.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.HomeScreenHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// The default lets the system recreate the sheet; a recreated sheet's choices only close it.
class ManageWidgetOptionBottomSheetDialog(val callback: BottomSheetListener? = null) : BottomSheetDialogFragment() {
    private lateinit var ivClose:AppCompatImageView
    private lateinit var linearHideWidget:LinearLayout
    private lateinit var linearMoveUp:LinearLayout
    private lateinit var linearMoveDown:LinearLayout
    private lateinit var linearManageWidget:LinearLayout
    private lateinit var imageMoveUp: ImageView
    private lateinit var imageMoveDown: ImageView
    private lateinit var tvMoveUp: TextView
    private lateinit var tvMoveDown: TextView
    /**
     * Stays -1 unless selectedPos is called, and that value then goes unchanged to
     * HomeScreenHelper's checks.
     */
    var selectPos =-1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.bottom_sheet_manage_widget_option, container, false)

        return view
    }
    fun selectedPos(position:Int){
        selectPos =position
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivClose = view.findViewById(R.id.iv_close)
        linearHideWidget = view.findViewById(R.id.linearHideWidget)
        linearMoveUp = view.findViewById(R.id.linearMoveUp)
        linearMoveDown = view.findViewById(R.id.linearMoveDown)
        linearManageWidget = view.findViewById(R.id.linearManageWidget)
        imageMoveUp = view.findViewById(R.id.imageMoveUp)
        imageMoveDown = view.findViewById(R.id.imageMoveDown)
        tvMoveUp = view.findViewById(R.id.tvMoveUp)
        tvMoveDown = view.findViewById(R.id.tvMoveDown)
        // The position is read only here, so calling selectedPos after the view exists does not
        // change which rows are disabled.
        var isPreviousMove = HomeScreenHelper.isPreviousPositionMoveAble(selectPos)
        if(!isPreviousMove){
            tvMoveUp.isEnabled = false
            imageMoveUp.isEnabled= false
            // A disabled row keeps the click listener set below, but Android does not run it, so a
            // move that is not allowed cannot be triggered.
            linearMoveUp.isEnabled = false
            tvMoveUp.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey))
            // SRC_IN keeps the icon's shape and replaces its colour with the grey, so the icon
            // matches the greyed text.
            imageMoveUp.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.light_grey),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
         // The same variable now holds the result for moving to the next position.
         isPreviousMove = HomeScreenHelper.isNextPositionMoveAble(selectPos)
        if(!isPreviousMove){
            linearMoveDown.isEnabled = false
            imageMoveDown.isEnabled= false
            tvMoveDown.isEnabled= false
            tvMoveDown.setTextColor(ContextCompat.getColor(requireContext(), R.color.light_grey))
            imageMoveDown.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.light_grey),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
        linearHideWidget.setOnClickListener {
            // The listener runs before dismiss, so it is called while the sheet is still attached.
            callback?.hideWidget()
            dismiss()
        }
        linearMoveUp.setOnClickListener {
            callback?.moveUp()
            dismiss()
        }
        linearMoveDown.setOnClickListener {
            callback?.moveDown()
            dismiss()
        }
        linearManageWidget.setOnClickListener {
            callback?.manageWidget()
            dismiss()
        }
        ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Uses the same transaction-based show as the widget list sheet: a plain commit, with the
     * failure after state is saved swallowed.
     */
    public override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            // Not shown when the host's state is already saved
        }
    }
    /**
     * The host implements this interface; each method matches one row of the sheet.
     */
    interface BottomSheetListener {
        fun hideWidget()
        fun moveUp()
        fun moveDown()
        fun manageWidget()
    }
}
