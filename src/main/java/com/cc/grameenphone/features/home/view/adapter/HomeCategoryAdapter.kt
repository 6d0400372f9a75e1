/*
 * Builds a vertical home screen out of HomeCategory sections, where each section's viewType
 * chooses both the layout that is inflated and the branch that binds it. onCreateViewHolder and
 * onBindViewHolder must agree on the same HomeViewType values, because binding casts the holder by
 * the list's type without checking. Most sections are filled by a nested RecyclerView with a child
 * adapter built from subCategoryList, and the same Callback is passed down so that section clicks
 * and item clicks reach one receiver. A section that is hidden keeps its row but collapses its
 * layout to GONE, and the pending bills and manage widget sections also depend on the login state
 * read during binding.
 */
package com.cc.grameenphone.features.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.database.entities.RecentItems
import com.cc.grameenphone.common.models.offers.OfferAdsItem
import com.cc.grameenphone.features.home.enums.HomeViewType
import com.cc.grameenphone.features.home.models.CashBackItem
import com.cc.grameenphone.features.home.models.HomeCategory
import com.cc.grameenphone.features.home.models.HomeExplorerModel
import com.cc.grameenphone.features.home.models.HomePendingBillsParentModel
import com.cc.grameenphone.features.home.models.HomeSubCategory
import com.cc.grameenphone.features.home.models.ManageWidgetItem
import com.cc.grameenphone.helpers.GPayStatic
import java.text.DecimalFormat

/**
 * All constructor values are var and are only read during binding, so changing categoryList,
 * billPaySpanCount or selectedLanguage shows up only in rows that are bound again, for example
 * after one of the RecyclerView notify calls.
 */
class HomeCategoryAdapter(var selectedLanguage: String,
                          var context: Context,
                          var categoryList: List<HomeCategory>,
                          var billPaySpanCount:Int,
                          var callback: Callback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One row per HomeCategory, so an empty categoryList shows nothing.
     */
    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * Returns the enum's int value, which the if-chains in onCreateViewHolder and onBindViewHolder
     * compare against, so both chains must cover the same set of values.
     */
    override fun getItemViewType(position: Int): Int {
        return categoryList[position].viewType.value
    }

    /**
     * Always gives two decimals: 1250.5 becomes "1250.50" and 0.0 becomes "0.00". The separator
     * symbols come from the default locale that DecimalFormat picks up.
     */
    private fun getAmountDecimal(amount: Double): String {
        return DecimalFormat("0.00").format(amount)
    }

    /**
     * Views are looked up once when the holder is created and then reused on every later bind of a
     * bill pay row.
     */
    inner class BillPayAndRechargeHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val billTitle: TextView = itemView.findViewById(R.id.bill_title)
        val billRechargeLayout: LinearLayout = itemView.findViewById(R.id.billRechargeLayout)
        val billPayRecyclerView: RecyclerView = itemView.findViewById(R.id.bill_pay_recyclerview)

    }

    inner class ExploreViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val exploreTitle: TextView = itemView.findViewById(R.id.tv_explore_title)
        val exploreLayout: LinearLayout = itemView.findViewById(R.id.exploreLayout)
        val exploreRecyclerView: RecyclerView = itemView.findViewById(R.id.explore_recylerview)

    }

    inner class ManageWidgetViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val manageWidgetLayout: LinearLayout = itemView.findViewById(R.id.manageWidgetLayout)
    }

    /**
     * Looks up tv_pay_again_title, the same id that PayAgainViewHolder uses, so the pending bills
     * layout must define a view with that id.
     */
    inner class PendingBillsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_pay_again_title)
        val imageManage: ImageView = itemView.findViewById(R.id.imageManage)
        val pendingLayout: CardView = itemView.findViewById(R.id.pendingLayout)
        val footer: TextView = itemView.findViewById(R.id.tv_pending_bills_footer)
        val payList: RecyclerView = itemView.findViewById(R.id.payList)
    }

    inner class PayAgainViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_pay_again_title)
        val imageManage: ImageView = itemView.findViewById(R.id.imageManage)
        val gayAgainLayout: CardView = itemView.findViewById(R.id.gayAgainLayout)
        val payList: RecyclerView = itemView.findViewById(R.id.payList)
    }

    inner class CashBackViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val cashBackLayout: CardView = itemView.findViewById(R.id.cashBackLayout)
        val imageManage: ImageView = itemView.findViewById(R.id.imageManage)
    }

    inner class BannerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val bannerList: RecyclerView = itemView.findViewById(R.id.bannerList)
    }


    /**
     * Each known view type inflates its own layout without attaching it to the parent, and
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == HomeViewType.BILL_PAY_AND_RECHARGE.value) {
            BillPayAndRechargeHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.bill_pay_recharge_item, parent, false)
            )
        } else if (viewType == HomeViewType.EXPLORE.value) {
            ExploreViewHolder(
                LayoutInflater.from(context).inflate(R.layout.explore_item, parent, false)
            )
        } else if (viewType == HomeViewType.BANNER.value) {
            BannerViewHolder(
                LayoutInflater.from(context).inflate(R.layout.home_banner_item, parent, false)
            )
        } else if (viewType == HomeViewType.CASH_BACK.value) {
            CashBackViewHolder(
                LayoutInflater.from(context).inflate(R.layout.home_cash_back_item, parent, false)
            )
        } else if (viewType == HomeViewType.PAY_AGAIN.value) {
            PayAgainViewHolder(
                LayoutInflater.from(context).inflate(R.layout.home_pay_again_item, parent, false)
            )
        } else if (viewType == HomeViewType.PENDING_BILLS.value) {
            PendingBillsViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.home_pending_bills_item, parent, false)
            )
        } else if (viewType == HomeViewType.MANAGE_WIDGET.value) {
            ManageWidgetViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.home_manage_widget_item, parent, false)
            )
        } else {
            // An unknown view type still gets a bill pay holder. onBindViewHolder has no branch
            // for such a type, so that row is left unbound.
            BillPayAndRechargeHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.bill_pay_recharge_item, parent, false)
            )
        }

    }

    /**
     * The view type is read again from categoryList rather than from the holder, so each cast
     * below holds only while the list entry at this position has the type the holder was created
     * for.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = categoryList[position].viewType.value
        if (viewType == HomeViewType.BILL_PAY_AND_RECHARGE.value) {
            val viewHolder = holder as BillPayAndRechargeHolder
            val adapter = this@HomeCategoryAdapter
            val item = adapter.categoryList[position]
            val isShowing = item.isShowing
            if (isShowing) {
                viewHolder.billRechargeLayout.visibility = View.VISIBLE
                viewHolder.billTitle.text = item.title
                // A new child adapter and layout manager are created on every bind and replace
                // whatever a recycled holder held before. subCategoryList must hold
                // HomeSubCategory items for this section.
                val rechargeAdapter = BillPaySubCategoryAdapter(
                    adapter.context,
                    item.subCategoryList as List<HomeSubCategory>,
                    adapter.callback
                )
                // The grid's column count comes from billPaySpanCount: with 4 columns, 10
                // sub-categories fill rows of 4, 4 and 2.
                val gridLayoutManager = GridLayoutManager(adapter.context, adapter.billPaySpanCount)
                viewHolder.billPayRecyclerView.layoutManager = gridLayoutManager
                viewHolder.billPayRecyclerView.adapter = rechargeAdapter
            } else {
                // Hiding sets the layout to GONE, so a hidden section takes up no space while
                // keeping its row position.
                viewHolder.billRechargeLayout.visibility = View.GONE
            }
        } else if (viewType == HomeViewType.EXPLORE.value) {
            val viewHolder = holder as ExploreViewHolder
            val adapter = this@HomeCategoryAdapter
            val item = adapter.categoryList[position]
            val isShowing = item.isShowing
            if (isShowing) {
                viewHolder.exploreLayout.visibility = View.VISIBLE
                viewHolder.exploreTitle.text = item.title
                // Explore items scroll horizontally, and subCategoryList must hold
                // HomeExplorerModel items.
                val explorerAdapter =
                    HomeExplorerAdapter(adapter.context, item.subCategoryList as List<HomeExplorerModel>, adapter.callback)
                val layoutManager = LinearLayoutManager(
                    adapter.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                viewHolder.exploreRecyclerView.layoutManager = layoutManager
                viewHolder.exploreRecyclerView.adapter = explorerAdapter
            } else {
                viewHolder.exploreLayout.visibility = View.GONE
            }
        } else if (viewType == HomeViewType.BANNER.value) {
            val viewHolder = holder as BannerViewHolder
            val adapter = this@HomeCategoryAdapter
            val item = adapter.categoryList[position]
            // Unlike bill pay and explore, the banner is also hidden when its list is empty, even
            // if isShowing is true.
            if (item.subCategoryList.isNotEmpty() && item.isShowing) {
                // The list is cast to MutableList, so it must be a mutable list of OfferAdsItem at
                // runtime.
                val bannerAdapter = BannerAdapter(
                    item.subCategoryList as MutableList<OfferAdsItem>,
                    adapter.context,
                    adapter.callback
                )
                val layoutManager = LinearLayoutManager(
                    adapter.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                viewHolder.bannerList.layoutManager = layoutManager
                viewHolder.bannerList.adapter = bannerAdapter
                // Visibility is set on the inner list itself, because this holder has no wrapper
                // layout.
                viewHolder.bannerList.visibility = View.VISIBLE
            } else {
                viewHolder.bannerList.visibility = View.GONE
            }
        } else if (viewType == HomeViewType.CASH_BACK.value) {
            val viewHolder = holder as CashBackViewHolder
            val adapter = this@HomeCategoryAdapter
            val item = adapter.categoryList[position]
            // The cash back entries are only checked for emptiness. Their content is never shown,
            // and a tap sends a new CashBackItem to the callback.
            if (item.subCategoryList.isNotEmpty() && item.isShowing) {
                viewHolder.cashBackLayout.visibility = View.VISIBLE
                viewHolder.cashBackLayout.setOnClickListener { adapter.callback.onItemClick(CashBackItem()) }
                // The manage icon shows only for editable sections. Its listener reports the
                // position and item as they were at this bind.
                if (item.editable) {
                    viewHolder.imageManage.visibility = View.VISIBLE
                    viewHolder.imageManage.setOnClickListener {
                        adapter.callback.onContextMenuClick(position, item)
                    }
                } else {
                    viewHolder.imageManage.visibility = View.GONE
                }
            } else {
                viewHolder.cashBackLayout.visibility = View.GONE
            }
        } else if (viewType == HomeViewType.PAY_AGAIN.value) {
            val viewHolder = holder as PayAgainViewHolder
            val adapter = this@HomeCategoryAdapter
            val item = adapter.categoryList[position]
            // Pay again shows recent items in a horizontal list, and subCategoryList must hold
            // RecentItems.
            if (item.subCategoryList.isNotEmpty() && item.isShowing) {
                viewHolder.title.text = item.title
                viewHolder.gayAgainLayout.visibility = View.VISIBLE
                val payAgainAdapter =
                    HomePayAgainAdapter(adapter.context, item.subCategoryList as List<RecentItems>, adapter.callback)
                val layoutManager = LinearLayoutManager(
                    adapter.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                viewHolder.payList.layoutManager = layoutManager
                viewHolder.payList.adapter = payAgainAdapter

                // Same editable rule as the cash back section: a tap on the icon passes this row's
                // position and category to onContextMenuClick.
                if (item.editable) {
                    viewHolder.imageManage.visibility = View.VISIBLE
                    viewHolder.imageManage.setOnClickListener {
                        adapter.callback.onContextMenuClick(
                            position, item
                        )
                    }
                } else {
                    viewHolder.imageManage.visibility = View.GONE
                }

            } else {
                viewHolder.gayAgainLayout.visibility = View.GONE
            }

        } else if (viewType == HomeViewType.PENDING_BILLS.value) {
            val viewHolder = holder as PendingBillsViewHolder
            val adapter = this@HomeCategoryAdapter
            val item = adapter.categoryList[position]
            // Login state is queried on each bind and never stored, so after a login or logout the
            // row changes only once it is bound again.
            val isLoggedIn = GPayStatic.isLoggedIn()
            if (isLoggedIn) {
                if (item.subCategoryList.isNotEmpty() && item.isShowing) {
                    // Only the first element is used, and it must be a HomePendingBillsParentModel
                    // that carries the count, the total and the child items.
                    val parentModel = item.subCategoryList[0] as HomePendingBillsParentModel
                    // A count of zero hides the section even when the parent model is present.
                    if (parentModel.itemCount > 0) {

                        viewHolder.title.text = item.title

                        viewHolder.pendingLayout.visibility = View.VISIBLE
                        var totalPendingBillsCountInText =parentModel.itemCount.toString()
                        // When the selected language matches the local_bn string, only the count
                        // is converted with getValueInBangla. The amount keeps the digits that
                        // getAmountDecimal produced.
                        if (selectedLanguage == context.getString(R.string.local_bn)) {
                            totalPendingBillsCountInText = GPayStatic.getValueInBangla(totalPendingBillsCountInText)
                        }
                        // With itemCount 3 and totalAmount 1250.5, the footer reads the count 3,
                        // the pending bills text, the amount text, and then the taka sign joined
                        // directly to "1250.50".
                        val footerText = totalPendingBillsCountInText + " " + context.getString(R.string.menuPendingBills) + " " +
                                context.getString(R.string.amount) + " " +context.getString(R.string.taka_sign) + getAmountDecimal(parentModel.totalAmount)
                        viewHolder.footer.text = footerText

                        // The child adapter receives selectedLanguage as well, so the bill items
                        // inside the list can follow the same language choice.
                        val payAgainAdapter =
                            HomePendingBillsAdapter(
                                adapter.context,
                                selectedLanguage,
                                parentModel.items,
                                adapter.callback
                            )
                        val layoutManager = LinearLayoutManager(
                            adapter.context,
                            RecyclerView.HORIZONTAL,
                            false
                        )

                        viewHolder.payList.layoutManager = layoutManager
                        viewHolder.payList.adapter = payAgainAdapter

                        if (item.editable) {
                            viewHolder.imageManage.visibility = View.VISIBLE
                            viewHolder.imageManage.setOnClickListener {
                                adapter.callback.onContextMenuClick(
                                    position, item
                                )
                            }
                        } else {
                            viewHolder.imageManage.visibility = View.GONE
                        }

                    } else {
                        // Three separate paths hide this section: a zero count here, an empty or
                        // hidden section below, and a logged-out user after that.
                        viewHolder.pendingLayout.visibility = View.GONE
                    }
                } else {
                    viewHolder.pendingLayout.visibility = View.GONE
                }
            } else {
                viewHolder.pendingLayout.visibility = View.GONE
            }

        } else if (viewType == HomeViewType.MANAGE_WIDGET.value) {
            val viewHolder = holder as ManageWidgetViewHolder

            val adapter = this@HomeCategoryAdapter
            val item = adapter.categoryList[position]
            val isLoggedIn = GPayStatic.isLoggedIn()
            if (isLoggedIn) {
                // When logged in, isShowing alone decides visibility. No sub-category data is
                // needed for this section.
                if (!item.isShowing) {
                    viewHolder.manageWidgetLayout.visibility = View.GONE
                } else {
                    viewHolder.manageWidgetLayout.visibility = View.VISIBLE
                    // A tap sends a new ManageWidgetItem through the same onItemClick used by
                    // every other section.
                    viewHolder.manageWidgetLayout.setOnClickListener {
                        adapter.callback.onItemClick(
                            ManageWidgetItem()
                        )
                    }
                }
            } else {
                viewHolder.manageWidgetLayout.visibility = View.GONE
            }

        }
    }


    /**
     * onItemClick takes Any because it receives CashBackItem and ManageWidgetItem from this
     * adapter, and the same callback is also passed to every child adapter, so the receiver has to
     * tell the types apart. onContextMenuClick is called only from the manage icons of editable
     * sections.
     */
    interface Callback {
        fun onItemClick(item: Any)
        fun onContextMenuClick(position: Int, item: HomeCategory)
    }

}
