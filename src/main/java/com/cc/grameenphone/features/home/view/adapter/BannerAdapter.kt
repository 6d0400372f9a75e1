package com.cc.grameenphone.features.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.offers.OfferAdsItem

/**
 * Shows one banner image per offer; the list is used as given and a tap reports the offer to the
 * shared callback.
 */
class BannerAdapter(
    private val offerAds: List<OfferAdsItem>,
    private val context: Context,
    var callback: HomeCategoryAdapter.Callback
) :
    RecyclerView.Adapter<BannerAdapter.MyViewModel>() {

    inner class MyViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var bannerImageView: ImageView = itemView.findViewById(R.id.banner_imageView)
    }

    override fun getItemCount(): Int {
        return offerAds.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewModel {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.banner_card_design, parent, false)
        return MyViewModel(itemView)
    }

    override fun onBindViewHolder(holder: MyViewModel, position: Int) {
        // The item supplies only the trailing part of the URL; the string resource supplies the
        // prefix.
        val imageurl = context.getString(R.string.imgAddress) + offerAds[position].image_link
        Glide.with(context)
            .load(imageurl)
            .into(holder.bannerImageView);
        holder.itemView.setOnClickListener {
            run {
                // The offer itself goes to the shared callback, which dispatches on its type.
                callback.onItemClick(offerAds[position])
            }
        }
    }
}
