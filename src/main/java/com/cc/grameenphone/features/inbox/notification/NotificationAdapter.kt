/*
 * A RecyclerView adapter that lists notification rows, each a MenuItem whose customData is a
 * NotificationDetailItem, with an optional trailing footer row marked by isLoadNowView. Item rows
 * show date, message and header. Tapping a card is passed to AdapterMethod.onItemClicked, while
 * the delete icon asks for confirmation, sends a "notification/markread" request and removes the
 * row locally without waiting for the reply. A footer row shows a spinner while totalItemCount is
 * not below the list size, and attaching that footer to the window calls loadMore. ctx is set in
 * onCreateViewHolder, and binding reads it afterwards.
 */
package com.cc.grameenphone.features.inbox.notification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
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
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.NotificationDetailItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createNotificationDeleteRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.helpers.GPayStatic

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
	var ctx: Context? = null
	var mDataset: ArrayList<MenuItem>? = null
	/**
	 * Compared with the list size when a footer is bound, and lowered by one on each removal.
	 */
	var totalItemCount: Int = 0
	var iListAdapterMethods: AdapterMethod? = null
	var activity: Activity? = null


	class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
		var txtMenuName: TextView? = null
		var linRowRoot: CardView? = null
		var txtDate: TextView? = null
		var txtHeader: TextView? = null
		var details: TextView? = null
		var deleteNotificationBtn: ImageView? = null
		var notificationImage:ImageView?=null
		var prg: ProgressBar? = null
		var txtFooter: TextView? = null




		/**
		 * The two lookups sit in separate try blocks, so a failure in one does not skip the other.
		 */
		init {
			try {
				linRowRoot = v.findViewById<CardView>(R.id.linRowRoot)
				txtDate = v.findViewById(R.id.txtDate)
				txtHeader = v.findViewById(R.id.txtHeader)
				details = v.findViewById(R.id.txtDetails)
				deleteNotificationBtn = v.findViewById(R.id.delete_notification_btn)
				notificationImage = itemView.findViewById(R.id.notification_image)

			} catch (ignored: Exception) {

			}

			try {
				// Casting to a non-null type throws when the inflated layout lacks this id, and
				// the catch then leaves prg and txtFooter null on item rows.
				prg = v.findViewById<View>(R.id.listProgress) as ProgressBar
				txtFooter = v.findViewById<View>(R.id.listFooter) as TextView
			} catch (ignored: Exception) {

			}

		}

	}

	interface AdapterMethod {
		fun loadMore()
		fun onItemClicked(item: NotificationDetailItem?, position: Int)
	}

	constructor(myDataset: ArrayList<MenuItem>?) : super() {
		mDataset = myDataset
		// A null list throws here.
		totalItemCount = myDataset!!.size
		hasFoter()
	}

	constructor(myDataset: ArrayList<MenuItem>?, total: Int, activity: Activity?) : super() {
		mDataset = myDataset
		totalItemCount = total
		this.activity = activity
		hasFoter()
	}

	fun GslAddData(item: MenuItem, position: Int) {
		mDataset!!.add(position, item)
		notifyItemInserted(position)
		// 300 ms after the insert is signalled, the full refresh strips every footer row and
		// redraws the whole list.
		Handler().postDelayed({ GslNotifyDataSetChanged() }, 300)

	}

	@SuppressLint("NotifyDataSetChanged")
	fun GslNotifyDataSetChanged() {
		// Walking from the end down lets removeAt run without shifting indices that are still to
		// be checked.
		for (i in mDataset!!.size - 1 downTo 0) {
			if (mDataset!![i].isLoadNowView) {
				mDataset!!.removeAt(i)
			}
		}
		notifyDataSetChanged()
		hasFoter()
	}

	fun GslRemoveData(position: Int) {
		// For example, if total is 5 and the list holds 5 rows plus a footer, removing one row
		// gives total 4 with 4 rows plus the footer.
		totalItemCount -= 1
		mDataset!!.removeAt(position)
		notifyItemRemoved(position)
		Handler().postDelayed({ GslNotifyDataSetChanged() }, 500)
	}


	override fun getItemCount(): Int {
		return mDataset!!.size
	}


	override fun getItemViewType(position: Int): Int {
		val item = mDataset!![position]
		// The section flag is checked first, so a row flagged both as section and as load-now gets
		// the section type.
		return if (item.isSection)
			VIEWTYPE_SECTION
		else if (item.isLoadNowView) {
			VIEWTYPE_FOOTER
		} else {
			VIEWTYPE_ITEM
		}
	}


	/**
	 * Only the footer type gets its own layout, and every other type shares the notification row
	 * layout.
	 */
	fun getLayout(type: Int): Int {
		return if (type == VIEWTYPE_SECTION) {
			R.layout.item_notification
		} else if (type == VIEWTYPE_ITEM) {
			R.layout.item_notification
		} else if (type == VIEWTYPE_FOOTER) {
			R.layout.listfooter
		} else {
			R.layout.item_notification
		}
	}


	// Returns 1 when the last row is the load-more footer, otherwise 0
	fun hasFoter(): Int {
		var hasFooter = 0
		try {
			// An empty list throws an index error here, which is caught, so the result is 0.
			hasFooter = if (mDataset!![mDataset!!.size - 1].isLoadNowView) {
				1
			} else {
				0
			}
		} catch (ignored: Exception) {
		}

		return hasFooter
	}

	fun implementAdapterMethods(iMethods: AdapterMethod?) {
		iListAdapterMethods = iMethods
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
		ctx = parent.context
		return ViewHolder(v)
	}

	@SuppressLint("NotifyDataSetChanged")
	fun removeFooter() {
		if (hasFoter() == 1) {
			mDataset!!.removeAt(mDataset!!.size - 1)
			notifyDataSetChanged()
		}
	}

	/**
	 * The old list object is cleared in place before being replaced, and no notify call is made.
	 */
	fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
		if (mDataset != null) {
			mDataset!!.clear()
		}
		mDataset = myDataset
	}

	override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
		val item = mDataset!![position]
		if (!item.isLoadNowView) {
			// Every non-footer row must carry a NotificationDetailItem, or this cast throws.
			val cus = item.customData as NotificationDetailItem
			holder.txtDate!!.text = cus.start_date
			holder.details!!.text = cus.message
			holder.txtHeader!!.text = (cus.header)
			holder.notificationImage!!.setImageResource(R.drawable.ic_app_notification)
			holder.notificationImage!!.setColorFilter(ContextCompat.getColor(ctx!!,R.color.colorPrimary))

			holder.linRowRoot!!.setOnClickListener {
				iListAdapterMethods!!.onItemClicked(cus, position)
			}
			holder.deleteNotificationBtn!!.setOnClickListener {
				GPayStatic.showSuccessMessage(activity!!,ctx!!.getString(R.string.want_to_delete),ctx!!.getString(R.string.delete)
				,onConfirmation =object:GPayStatic.OnConfirmation{
					override fun onButtonClicked() {
						GPayStatic.firebaseLogEvent("inbox_notification_discard",ctx,"","")
						ApiRepositoryImp.callAPIWithValidation(
							false, activity, "notification/markread",
							createNotificationDeleteRequestBody(activity, cus.notification_id),
							object: BaseApiImp.OnApiResponseReceived {
								override fun showMessage(message: String, messageType: MessageShowingType?) {}

								override fun onResultReceived(response: String?) {}

								override fun isLoaderShowing(isShowing: Boolean) {}


							}
						)
						// The row is found again by identity at click time, because the bound
						// position can be out of date after earlier removals. -1 means it is
						// already gone.
						val currentPosition = mDataset!!.indexOfFirst { it === item }
						if (currentPosition != -1) {
							GslRemoveData(currentPosition)
						}
					}
				})
			}


		} else {
			// With total 5 and 6 rows (5 plus footer), 5 < 6 shows "5 Item Showed" and hides the
			// spinner. With total 20, the spinner shows instead.
			if (totalItemCount < mDataset!!.size) {
				holder.txtFooter!!.text = "${mDataset!!.size - 1} Item Showed"
				holder.prg!!.visibility = View.GONE
				holder.txtFooter!!.visibility = View.VISIBLE
			} else {
				holder.prg!!.visibility = View.VISIBLE
				holder.txtFooter!!.visibility = View.GONE
			}
		}


	}

	override fun onViewAttachedToWindow(holder: ViewHolder) {
		super.onViewAttachedToWindow(holder)
		// loadMore fires only for a footer whose spinner was left visible by binding.
		if (holder.itemViewType == VIEWTYPE_FOOTER) {
			if (holder.prg!!.visibility == View.VISIBLE) {
				iListAdapterMethods?.loadMore()
			}
		}
	}

	companion object {
		var VIEWTYPE_SECTION = 0
		var VIEWTYPE_ITEM = 1
		var VIEWTYPE_SUBITEM = 2
		var VIEWTYPE_CUSTOMITEM = 3
		var VIEWTYPE_FOOTER = 4
	}
}
