/*
 * Serves BillCompanyActivity both as the updateLauncher result callback and as the adapter's item
 * tap handler. A RESULT_OK result closes the activity with RESULT_OK. A tap opens
 * BillPaymentFavoriteActivity for result while GPayStatic.isFromFavorite is set, and otherwise
 * opens PrepaidBillActivity for supported payment types.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.app.Activity
import android.content.Intent

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.cc.grameenphone.common.interfaces.ItemSelectInterface
import com.cc.grameenphone.common.models.appdata.BillCompanyListItem
import com.cc.grameenphone.helpers.GPayStatic

internal class BillCompanyCallback(
    private val activity: BillCompanyActivity
) : ActivityResultCallback<ActivityResult>, ItemSelectInterface {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code leaves the company screen open.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun onItemClick(item: BillCompanyListItem, category: String) {
        if (GPayStatic.isFromFavorite) {
            val intent = Intent(activity, BillPaymentFavoriteActivity::class.java)
            intent.putExtra("category", category)
            intent.putExtra("company", item.company_code)
            activity.updateLauncher.launch(intent)
        } else {
            // paymentType is compared ignoring case, so "OneStep" matches; any value other than
            // onestep, twostep or multistep opens nothing.
            if(item.paymentType.equals("onestep", ignoreCase = true) || item.paymentType.equals("twostep", ignoreCase = true) || item.paymentType.equals("multistep", ignoreCase = true)){
                val intent = Intent(activity, PrepaidBillActivity::class.java)
                intent.putExtra("category", category)
                intent.putExtra("company", item.company_code)
                activity.routeActivity(intent)
            }
        }
    }
}
