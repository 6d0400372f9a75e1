/*
 * Lists widgets as rows, each with a title and an on/off switch, and reports the user's toggles to
 * an ItemSelectInterface. A switch starts on only when the item is marked showing and
 * HomeScreenHelper reports data for its view type. A per-holder touch flag separates user toggles
 * from changes made in code, and only user toggles reach the callback. Turning a switch off
 * reports UNCHECKED. Turning it on reports CHECKED with an info message when data exists.
 * Otherwise the switch is pushed back off and DISABLE is reported with an error message for that
 * type.
 */
package com.cc.grameenphone.features.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.features.home.enums.HomeViewType
import com.cc.grameenphone.features.home.enums.ManageWidgetStatusType
import com.cc.grameenphone.features.home.models.MangeWidgetDialogueItem
import com.cc.grameenphone.helpers.HomeScreenHelper

class ManageWidgetAdapter(
    var context: Context,
    var items: List<MangeWidgetDialogueItem>,
    var callback: ItemSelectInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns an empty string when there is no context. The pending-bills, pay-again and cashback
     * types each get their own no-data text, and every other type gets the generic widget error.
     */
    private fun getViewMessage(context: Context?, type: HomeViewType): String {
        if (context == null) {
            return ""
        }
        return when (type) {
            HomeViewType.PENDING_BILLS -> context.getString(R.string.pending_bills_no_data_msg)
            HomeViewType.PAY_AGAIN -> context.getString(R.string.pay_again_no_data_msg)
            HomeViewType.CASH_BACK -> context.getString(R.string.cashback_no_data_msg)
            else -> context.getString(R.string.widget_add_error_message)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ManageWidgetAdapterHolder
        val items = holder.adapter.items[position]
        val tvTitle = holder.tvTitle
        tvTitle.text = items.itemName
        // Both conditions must hold, so a widget marked showing but without data appears off.
        val switchStatus = items.showing && HomeScreenHelper.hasDataAndShouldAddWidgetType(items.viewType)
        val swCompat = holder.swCompat
        // On a recycled row the previous bind's listener is still attached here, but with
        // isTouched false it returns early, so this assignment reports nothing.
        swCompat.isChecked = switchStatus
        // Marks the next check change as user-made, so programmatic setChecked calls are ignored
        swCompat.setOnTouchListener { view, motionEvent ->
            holder.isTouched = true
            // Returning false leaves the touch unconsumed, so the switch still handles it and
            // toggles.
            return@setOnTouchListener false
        }

        swCompat.setOnCheckedChangeListener { button: CompoundButton?, status: Boolean ->
            if (!holder.isTouched) {
                return@setOnCheckedChangeListener
            }
            // Clearing the flag lets one touch authorize exactly one reported change.
            holder.isTouched = false

            if (!status) {
                val callback = holder.adapter.callback
                // Turning off is always reported, with an empty message.
                callback.onOptionSelect(position, items, status, "", MessageShowingType.ERROR, ManageWidgetStatusType.UNCHECKED)
                return@setOnCheckedChangeListener
            }

            if (HomeScreenHelper.hasDataAndShouldAddWidgetType(items.viewType)) {
                val callback = holder.adapter.callback
                callback.onOptionSelect(position, items, status, holder.adapter.context.getString(R.string.widget_add_message), MessageShowingType.INFO, ManageWidgetStatusType.CHECKED)
                return@setOnCheckedChangeListener
            }

            // The flag is already cleared, so the change this assignment triggers returns early
            // and the callback runs only once, with checked false.
            swCompat.isChecked = false
            val callback = holder.adapter.callback
            // The position is the one captured when the row was bound, not read again at click
            // time.
            callback.onOptionSelect(position, items, swCompat.isChecked, getViewMessage(holder.adapter.context, items.viewType), MessageShowingType.ERROR, ManageWidgetStatusType.DISABLE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ManageWidgetAdapterHolder(
            this,
            LayoutInflater.from(context).inflate(R.layout.manage_widget_item, parent, false)
        )
    }

    /**
     * Receives every user toggle with the row position, the item, the resulting switch state, a
     * message that may be empty, how to show it and the outcome status.
     */
    interface ItemSelectInterface {
        fun onOptionSelect(
            position: Int,
            item: MangeWidgetDialogueItem,
            checked: Boolean,
            message: String,
            messageShowingType: MessageShowingType,
            widgetType: ManageWidgetStatusType
        )
    }

    class ManageWidgetAdapterHolder(val adapter: ManageWidgetAdapter, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Set on touch and read once by the check listener. It lives in the holder, so it follows
         * the view when the view is recycled.
         */
        var isTouched = false
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val swCompat: SwitchCompat = itemView.findViewById(R.id.swCompat)
    }
}
