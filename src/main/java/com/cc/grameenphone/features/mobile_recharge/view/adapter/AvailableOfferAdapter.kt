/*
 * Shows each AvailableOfferItem as a row with an image and a name, and passes row clicks to
 * whatever listener was registered through implementAdapterMethods. Rows are read straight from
 * availableOfferList, so a caller that replaces or changes that list must call the RecyclerView
 * notify methods itself.
 */
package com.cc.grameenphone.features.mobile_recharge.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.features.mobile_recharge.models.AvailableOfferItem

import java.util.ArrayList

class AvailableOfferAdapter(val context:Context, var availableOfferList: ArrayList<AvailableOfferItem>): RecyclerView.Adapter<AvailableOfferAdapter.MyViewHolder>() {

    class MyViewHolder (itemView: View):RecyclerView.ViewHolder(itemView){
        var offerImage:ImageView = itemView.findViewById(R.id.offerImage)
        var offerName:TextView = itemView.findViewById(R.id.offerName)

    }
    /**
     * Stays null until implementAdapterMethods is called, and until then clicks are ignored
     * through the safe call.
     */
    var adapterMethod:AdapterMethod?=null


    fun implementAdapterMethods(iMethods :AdapterMethod) {
        this.adapterMethod = iMethods
    }

    interface AdapterMethod{
        open fun onItemClicked(item:AvailableOfferItem?, position: Int)
    }


    override fun getItemCount(): Int {

        return availableOfferList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // imageId must hold an Int drawable resource id, or this cast throws during binding.
        holder.offerImage.setImageResource(availableOfferList[position].imageId as Int)
        holder.offerName.text = availableOfferList[position].offerName
        // The listener keeps the item and position from this bind, and they are looked up again in
        // the list when the click happens.
        holder.itemView.setOnClickListener {
            adapterMethod?.onItemClicked(availableOfferList[position],position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.available_offer_item,parent,false)
        return MyViewHolder(view)
    }

}
