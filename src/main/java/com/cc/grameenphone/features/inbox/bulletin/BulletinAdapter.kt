/*
 * Binds notification items into cards that show date, header, message and a category icon tinted
 * with the primary colour. The list passed in is shown and changed in place, so removals here also
 * shrink the caller's list. The owning screen registers an AdapterMethod through
 * implementAdapterMethods to receive row taps. The delete path asks for confirmation through a
 * GPayStatic dialog, sends a mark-read request for the item, and then removes the row locally
 * without waiting for the reply.
 */
package com.cc.grameenphone.features.inbox.bulletin

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.NotificationDetailItem
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createNotificationDeleteRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.helpers.GPayStatic

class BulletinAdapter(
    val notification_detail: ArrayList<NotificationDetailItem>,
    var activity: Activity
) : RecyclerView.Adapter<BulletinAdapter.BulletinViewModel>() {



    /**
     * Set through implementAdapterMethods. Row taps dereference it with !!, so it must be
     * registered before any row can be tapped.
     */
    var iListAdapterMethods: AdapterMethod? = null
    /**
     * Decremented once per removal in GslRemoveData. It is kept apart from the list size, which
     * getItemCount reads directly.
     */
    var totalItemCount: Int = 0




    /**
     * Click lambdas capture the position at bind time, so the delayed full refresh rebinds the
     * remaining rows with their new indexes. For example, deleting row 1 of 4 moves old rows 2 and
     * 3 to 1 and 2.
     */
    fun GslRemoveData(position: Int) {
        totalItemCount--
        notification_detail.removeAt(position)
        notifyItemRemoved(position)
        // Refresh the remaining rows once the removal animation has run
        Handler().postDelayed({ notifyDataSetChanged() }, 500)
    }


    override fun getItemCount(): Int {
        return notification_detail.size
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        this.iListAdapterMethods = iMethods
    }

    /**
     * Only the views looked up here come from item_notification; prg, txtFooter and txtMenuName
     * start as null and are not looked up.
     */
    class BulletinViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var linRowRoot: CardView = itemView.findViewById(R.id.linRowRoot)
        var txtDate: TextView = itemView.findViewById(R.id.txtDate)
        var prg: ProgressBar? = null
        var txtHeader: TextView = itemView.findViewById(R.id.txtHeader)
        var txtFooter: TextView? = null
        var txtMenuName: TextView? = null
        var details: TextView = itemView.findViewById(R.id.txtDetails)
        var deleteNotificationBtn: ImageView = itemView.findViewById(R.id.delete_notification_btn)
        var notificationImage: ImageView = itemView.findViewById(R.id.notification_image)
    }

    /**
     * The parent is passed with attachToRoot false, so the card gets RecyclerView layout params
     * while RecyclerView itself does the attaching.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletinViewModel {
      val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification, parent, false)
        return BulletinViewModel(view!!)

    }

    /**
     * Both click lambdas capture this bind-time position. The SuppressLint annotation silences the
     * lint check on that, and the delayed refresh in GslRemoveData rebinds rows so the captured
     * values catch up after a removal.
     */
    override fun onBindViewHolder(holder: BulletinViewModel, @SuppressLint("RecyclerView") position: Int) {
        holder.run {
            txtDate.text=notification_detail[position].start_date
             details.text=notification_detail[position].message
            txtHeader.text =notification_detail[position].header
            // Hidden on every bind, so the delete listener below only runs if something else makes
            // the button visible.
            deleteNotificationBtn.visibility = View.GONE

            // Any other category clears the image, so a recycled row shows no stale icon.
            when(notification_detail[position].category){
                "app_update"-> {
                    notificationImage.setImageResource(R.drawable.ic_update_notification)
                }
                "refer_a_friend"-> {
                    notificationImage.setImageResource(R.drawable.ic_refer_notification)
                }
                "exclusive_offer"-> {
                    notificationImage.setImageResource(R.drawable.ic_special_offer_notification)
                }
                else->{
                    notificationImage.setImageDrawable(null)
                }
            }
            // The tint is applied whatever the category, including when the image was cleared.
            notificationImage.setColorFilter(
                ContextCompat.getColor(
                    activity,
                    R.color.colorPrimary
                )
            )
            // Tapping delete first opens a confirmation dialog; the request and the removal happen
            // only in its button callback.
            deleteNotificationBtn.setOnClickListener {
                GPayStatic.showSuccessMessage(
                    activity,
                    activity.getString(R.string.want_to_delete),
                     activity.getString(R.string.delete),
                    object : GPayStatic.OnConfirmation {
                        override fun onButtonClicked() {
                            // Sends the item's notification_id to notification/markread. The
                            // callbacks are empty, so the reply, any message and any loader state
                            // are ignored.
                            ApiRepositoryImp.callAPIWithValidation(
                                false,
                                activity,
                                "notification/markread",
                                createNotificationDeleteRequestBody(activity, notification_detail[position].notification_id),
                                object : BaseApiImp.OnApiResponseReceived {
                                    override fun onResultReceived(response: String?) {
                                    }

                                    override fun showMessage(
                                        message: String,
                                        messageType: MessageShowingType?
                                    ) {
                                    }

                                    override fun isLoaderShowing(isShowing: Boolean) {
                                    }
                                }
                            )
                            // Runs right after the request is issued rather than in
                            // onResultReceived, so the row disappears whatever the server answers.
                            GslRemoveData(position)
                        }
                    }
                )
            }
            holder.itemView.setOnClickListener {
                // Passes the bound item and its position to the registered listener, which the
                // fragment uses for deep links.
                iListAdapterMethods!!.onItemClicked(notification_detail[position], position)

            }

        }


    }


    /**
     * Callbacks the owning screen supplies. This adapter calls only onItemClicked.
     */
    interface AdapterMethod {
        fun onItemClicked(item: NotificationDetailItem?, position: Int)

        fun loadMore()
    }

}
