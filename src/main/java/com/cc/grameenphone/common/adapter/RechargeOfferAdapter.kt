/*
 * Shows a list of OfferDetailItem as recharge offer rows, each with name, price, validity and a
 * type label, and passes row taps to an AdapterMethod listener. The listener is stored by
 * implementAdapterMethods, or set on the field directly. The click handler dereferences it with
 * !!, so it has to be set before any row can be tapped. Price text depends on whether the amount
 * is whole and on the language value stored in preferences.
 */
package com.cc.grameenphone.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.features.mobile_recharge.models.OfferDetailItem
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

class RechargeOfferAdapter(
    val context: Context
    , var rechargeOfferList: ArrayList<OfferDetailItem>
) :
    RecyclerView.Adapter<RechargeOfferAdapter.MyViewHolder>() {

    interface AdapterMethod {

        fun onItemClicked(item: OfferDetailItem?, position: Int)

    }

    var adapterMethod: AdapterMethod? = null

    override fun getItemCount(): Int {
        return rechargeOfferList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.txtOfferTitle.text = rechargeOfferList[position].offerName

        // A whole amount drops its fraction: 49.0 gives 49.0 % 1 == 0.0 and shows "49", while 49.5
        // shows "49.5".
        val amount: String = if (rechargeOfferList[position].amount % 1 == 0.0) {
            "${Math.round(rechargeOfferList[position].amount).toInt()}"
        } else {
            "${rechargeOfferList[position].amount}"
        }

        // When the stored language key equals the local_bn string, the currency symbol goes before
        // the amount; any other value, including an unset one, puts "TK" after it.
        if (PrefHelperNew.getValue(context, GPayStatic.KeyLastSetLang) == context.getString(R.string.local_bn)) {
            holder.txtOfferPrice.text = "৳ $amount"
        } else {
            holder.txtOfferPrice.text = "$amount TK"
        }
        holder.offerDurationTxt.text = rechargeOfferList[position].validity

        // Offers whose name contains "Poisha/sec" or the second fixed string get the
        // offer_plus_balance label in a fixed colour; all other offers get the plain offers label.
        if (rechargeOfferList[position].offerName.contains("Poisha/sec") || rechargeOfferList[position].offerName.contains(
                "\u09aa\u09df\u09b8\u09be"
            )
        ) {
            holder.offerTypeTxt.setText(R.string.offer_plus_balance)
            holder.offerTypeTxt.setTextColor(Color.parseColor("#4BBB86"))
        } else {
            holder.offerTypeTxt.text = context.getString(R.string.offers)
            // Rows are recycled, so the colour captured when the holder was created is restored
            // here; otherwise a reused row could keep the special colour.
            holder.offerTypeTxt.setTextColor(holder.offerTypeDefaultColors)
        }

        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so this check skips the callback if the list
            // has since shrunk below it.
            if (rechargeOfferList.size > position) {
                adapterMethod!!.onItemClicked(rechargeOfferList[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.recharge_offer_item, parent, false
        )
        return MyViewHolder(view)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var offerTypeTxt: TextView = itemView.findViewById(R.id.offerTypeTxt)
        /**
         * Read once from the inflated layout, before any bind changes the colour, so it can serve
         * as the reset value.
         */
        val offerTypeDefaultColors = offerTypeTxt.textColors
        var offerDurationTxt: TextView = itemView.findViewById(R.id.offerDurationTxt)

        var txtOfferPrice: TextView = itemView.findViewById(R.id.txtOfferPrice)
        var txtOfferTitle: TextView = itemView.findViewById(R.id.txtOfferTitle)
    }


    //Adapter implements
    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        adapterMethod = iMethods
    }


}
