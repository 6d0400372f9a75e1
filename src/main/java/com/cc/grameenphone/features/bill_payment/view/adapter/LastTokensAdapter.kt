/*
 * RecyclerView adapter over a fixed list of TokenListItem rows. Each row is inflated from
 * LastTokenItemBinding in onCreateViewHolder and filled in onBindViewHolder.
 */
package com.cc.grameenphone.features.bill_payment.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.databinding.LastTokenItemBinding
import com.cc.grameenphone.features.bill_payment.models.TokenListItem
import com.cc.grameenphone.helpers.GPayStatic

/**
 * Lists the last prepaid tokens of a meter: token, date, amount and sequence, with a button that
 * copies the token.
 */
class LastTokensAdapter(
    var context: Context,
    var items: List<TokenListItem>
) : RecyclerView.Adapter<LastTokensAdapter.LastTokenHolder>() {

    class LastTokenHolder(val binding: LastTokenItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastTokenHolder {
        return LastTokenHolder(
            LastTokenItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LastTokenHolder, position: Int) {
        val item = items[position]
        holder.binding.txtTokenNo.text = item.token
        holder.binding.txtBillDate.text = item.billDate
        // The currency sign is concatenated in front of the amount as it is, with no formatting;
        // for example, an amount of 250 shows as the sign followed by 250.
        holder.binding.txtBillAmt.text = context.getString(R.string.taka_sign) + item.amount
        holder.binding.txtSequence.text = item.updateSequence
        // The listener is set again on every bind, so a recycled row copies the token of the item
        // it now shows.
        holder.binding.btnCopyToken.setOnClickListener {
            GPayStatic.copyNo(context, item.token)
        }
    }
}
