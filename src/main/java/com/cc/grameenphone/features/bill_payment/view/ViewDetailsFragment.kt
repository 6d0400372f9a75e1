/*
 * Builds a dialog that lists the parameters of one bill, with Pay and Cancel buttons. The caller
 * assigns itemList and iOnPayCLicked before the dialog is created. Each entry of billParams is
 * wrapped in a MenuItem as its customData and handed to ViewDetailsAdapter. Pay forwards to the
 * listener, and Cancel only closes the dialog.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.BillDetailListItem
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.features.bill_payment.view.adapter.ViewDetailsAdapter

class ViewDetailsFragment : DialogFragment() {

    @JvmField
    var itemList: BillDetailListItem? = null
    @JvmField
    var iOnPayCLicked: OnPayCLicked? = null
    /**
     * Filled in onCreateDialog and passed to the adapter together with its size.
     */
    private val dataList = ArrayList<MenuItem>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val billDetails = RecyclerView(requireContext())
        billDetails.layoutManager = LinearLayoutManager(requireContext())
        // If itemList or billParams is null, no rows are added and the dialog shows only its title
        // and buttons.
        itemList?.billParams?.forEach {
            val menuItem = MenuItem(HashMap(), false)
            menuItem.customData = it
            dataList.add(menuItem)
        }
        billDetails.adapter = ViewDetailsAdapter(dataList,dataList.size)
        val title = TextView(requireContext()).apply {
            text = getString(R.string.view_details)
            // setPadding takes pixels, so 20 px is added above and below the title.
            setPadding(0, 20, 0, 20)
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER_HORIZONTAL
            textSize = 18f
            setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
        return AlertDialog.Builder(requireContext())
            .setCustomTitle(title)
            .setView(billDetails)
            .setPositiveButton(R.string.pay) { dialog, which ->
                iOnPayCLicked?.onPayClicked()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, which ->
            }
            .create()

    }

    interface OnPayCLicked {
        fun onPayClicked()
    }

}
