/*
 * Turns app links and promo items into navigation. A DataModel or OfferAdsItem goes to
 * sentToSpecificScreen or sentOfferDetails. These either open a browser or offer-detail screen, or
 * resolve a Firebase dynamic link and hand its URI to sentDeeplinkToScreen. sentDeeplinkToScreen
 * splits the URI into path segments and query parameters in a DeeplinkModel and posts it to
 * HomeActivity.instance. getBillPaymentDynamicList fills the shared billPaymentFavoriteList once
 * from GPayStatic.appData, loading that from preferences when needed, and copies it into the
 * application's search and favorite lists. Two `when` tables map bill category codes to route
 * types and back.
 */
package com.cc.grameenphone.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.activity.OfferDetailActivity
import com.cc.grameenphone.common.models.DataModel
import com.cc.grameenphone.common.models.DeeplinkModel
import com.cc.grameenphone.common.models.appdata.AppData
import com.cc.grameenphone.common.models.offers.OfferAdsItem
import com.cc.grameenphone.features.home.enums.CashBackType
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.search.models.SearchModel
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.gson.Gson

/**
 * As a Kotlin object, every field here, including billPaymentFavoriteList, is one instance shared
 * by all callers for the life of the process.
 */
object DeepLinkHelper {
    const val SETTINGS = "settings"
    const val CREATE_WALLET = "createwallet"
    const val STATUS = "status"
    const val REMINDER = "reminder"
    const val HISTORY = "history"
    const val PROFILE = "profile"
    const val ADD_MONEY = "add_money"
    const val STATEMENT = "statement"
    const val NIRVOY = "nirvoy"
    const val SKITTO = "skitto"
    const val CHAT = "chat"
    const val INTERNET = "internet"
    const val FAVORITE = "favorite"
    const val BILL = "bill"
    const val GP = "gp"
    const val AGENT = "agent"
    const val ASSOCIATION = "association"
    const val RECHARGE = "recharge"
    const val INBOX = "inbox"
    const val HOME = "home"
    const val TUTORIAL = "tutorial"
    const val REFERRAL = "referral"
    const val TRANSACTION = "transaction"
    const val TRANSACTION_LIMIT = "transaction_limit"
    const val BULLETIN = "bulletin"
    const val OFFER = "offer"
    const val ASSOCIATE = "associate"
    const val DISSOCIATE = "dissociate"
    const val MORE = "more"
    const val NOTIFICATION = "notification"
    const val SET_REMINDER = "set-reminder"
    const val CHANGE_PIN = "change_pin"


    // Bill Payments
    const val ELECTRICITY_PREPAID = "electricity_prepaid"
    const val CITY_CORPORATION = "city_corporation"
    const val CABLE_TV = "cable_tv"
    const val GAS = "gas"
    const val WATER = "water"
    /**
     * INTERNET_PACK has the same value as INTERNET, so both names match the same "internet"
     * segment in isBillPayment and the mapping tables.
     */
    const val INTERNET_PACK = "internet"
    const val ELECTRICITY_POSTPAID = "electricity_postpaid"

    const val PENDING_BILL = "pending_bill"
    const val PREPAID_TOKEN = "prepaid_token"

    // Key
    const val AMOUNT_KEY = "amount"
    const val ACCOUNT_KEY = "account"
    const val OFFER_KEY = "offer"

    // Deeplink Storage Key
    const val DEEP_LINK_KEY = "DEEP_LINK_KEY"
    const val FAVORITE_DEEP_LINK_KEY = "FAVORITE_DEEP_LINK_KEY"

    @JvmField
    val billPaymentFavoriteList: ArrayList<SearchModel> = arrayListOf()

    /**
     * An unknown category returns "". The built deeplink then becomes BASE/home//123, and the
     * parser drops the empty segment, giving linkPaths [home, 123].
     */
    fun getBillPaymentTypeFromCategoryCode(billPaymentType: String): String {
        return when (billPaymentType) {
            GPayStatic.CATEGORYELECTRICITYPREPAID -> ELECTRICITY_PREPAID
            GPayStatic.CATEGORYELECTRICITY -> ELECTRICITY_POSTPAID
            GPayStatic.CATEGORYGAS -> GAS
            GPayStatic.CATEGORYELWATER -> WATER
            GPayStatic.CATEGORYINTERNET -> INTERNET
            GPayStatic.CATEGORYECABLETV -> CABLE_TV
            GPayStatic.CATEGORYCITYCORP -> CITY_CORPORATION
            else -> ""
        }
    }

    interface OnApiResponseReceived {
        fun onResultReceived(result: PendingDynamicLinkData)
    }

    /**
     * Receives true when a dynamic-link lookup starts and false when it finishes, whether it
     * succeeds, fails or finds nothing.
     */
    interface LoaderStatus {
        fun isLoaderShowing(isShowing: Boolean)
    }

    /**
     * Acts only for the dynamic-link and webview types; any other item.type does nothing. Any
     * exception is printed and swallowed, so callers never see a failure.
     */
    fun sentToSpecificScreen(activity: Activity?, item: DataModel, callBack: LoaderStatus? = null, isFinish: Boolean = true) {
        try {
            if (item.type == CashBackType.DYNAMICLINK.TYPE) {
                if (!TextUtils.isEmpty(item.dynamicLink)) {
                    callBack?.isLoaderShowing(true)
                    val deepLink = item.dynamicLink
                    val listener = object : OnApiResponseReceived {
                        override fun onResultReceived(result: PendingDynamicLinkData) {
                            callBack?.isLoaderShowing(false)
                            // result is non-null here, so let only scopes it; the activity is
                            // finished after the link is posted, and only when isFinish is true.
                            result.let {
                                sentDeeplinkToScreen(it.link)
                                if (isFinish) {
                                    activity?.finish()
                                }
                            }
                        }
                    }
                    // The listeners are registered with the activity, so they are removed if it
                    // stops before the lookup ends; without an activity no lookup is made.
                    activity?.let {
                        FirebaseApp.initializeApp(it)
                        FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(deepLink))
                            .addOnSuccessListener(it) { pendingDynamicLinkData ->
                                pendingDynamicLinkData?.let { data ->
                                    listener.onResultReceived(data)
                                } ?: callBack?.isLoaderShowing(false)
                            }
                            .addOnFailureListener(it) { callBack?.isLoaderShowing(false) }
                    }
                }
            } else if (item.type == CashBackType.WEBVIEW.TYPE) {
                if (!TextUtils.isEmpty(item.webLink)) {
                    if (activity != null) {
                        // Only the exact value "external" opens the system browser; any other
                        // value, including null, uses the in-app BrowserActivity.
                        if (item.openIn == "external"){
                            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(item.webLink))
                            activity.startActivity(browserIntent)
                        }else{
                            //Default case :
                            val i = Intent(activity, BrowserActivity::class.java)
                            // The web link is passed under the "html" key with isUrl set to true,
                            // always with the fixed title "Support".
                            i.putExtra("title", "Support")
                            i.putExtra("isUrl", true)
                            i.putExtra("html", item.webLink)
                            GPayStatic.routeActivity(activity, i)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * detail_html is tested in order: text containing "html" opens OfferDetailActivity, then a
     * "gpayapp.page.link" link is resolved, and otherwise item.data is routed. A null detail_html
     * does nothing, even if item.data is set.
     */
    fun sentOfferDetails(item: OfferAdsItem, activity: Activity, isFinish: Boolean, callBack: LoaderStatus? = null) {
        try {
            if (item.detail_html != null) {
                // This check comes first, so any dynamic link whose text contains "html" opens the
                // offer screen instead of being resolved.
                if (item.detail_html!!.contains("html")) {
                    val i = Intent(activity, OfferDetailActivity::class.java)
                    i.putExtra("url", item.image_link)
                    i.putExtra("data", item.detail_html)
                    i.putExtra("title", item.title)
                    activity.startActivity(i)
                } else if (item.detail_html!!.contains("gpayapp.page.link")) {
                    if (!TextUtils.isEmpty(item.detail_html)) {
                        callBack?.isLoaderShowing(true)
                        val listener = object : OnApiResponseReceived {
                            override fun onResultReceived(result: PendingDynamicLinkData) {
                                callBack?.isLoaderShowing(false)
                                result.let {
                                    sentDeeplinkToScreen(it.link)
                                    if (isFinish) {
                                        activity.finish()
                                    }
                                }
                            }
                        }
                        activity.let {
                            FirebaseApp.initializeApp(it)
                            FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(item.detail_html))
                                .addOnSuccessListener(it) { pendingDynamicLinkData ->
                                    pendingDynamicLinkData?.let { data ->
                                        listener.onResultReceived(data)
                                    } ?: callBack?.isLoaderShowing(false)
                                }
                                .addOnFailureListener(it) { callBack?.isLoaderShowing(false) }
                        }
                    }
                } else {
                    // Without item.data and with an unmatched detail_html, nothing happens.
                    if (item.data != null) {
                        val data = item.data!!
                        // isFinish is passed on, so the caller decides whether the activity is
                        // finished on this route.
                        sentToSpecificScreen(activity, data, callBack, isFinish)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Opens a banner's link. A link under PRODUCTION_BASE_URL goes straight to
     * sentDeeplinkToScreen; any other is resolved as a dynamic link first, with the loader shown
     * until the lookup ends.
     */
    fun openDeepLink(deeplink: String, activity: Activity, callBack: LoaderStatus? = null) {
        // Example: BASE/home/gas/123 is parsed at once with no loader and no network lookup.
        if (deeplink.startsWith(GPayStatic.PRODUCTION_BASE_URL)) {
            sentDeeplinkToScreen(Uri.parse(deeplink))
            return
        }
        callBack?.isLoaderShowing(true)
        FirebaseApp.initializeApp(activity)
        // The complete listener fires on both success and failure, so the loader is hidden exactly
        // once. A null link goes to sentDeeplinkToScreen, which ignores it.
        FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(deeplink))
            .addOnCompleteListener(activity) { task ->
                callBack?.isLoaderShowing(false)
                if (task.isSuccessful) sentDeeplinkToScreen(task.result?.link)
            }
    }

    /**
     * Builds a DeeplinkModel and posts it to HomeActivity.instance. If there is no instance, or a
     * null uri is given, nothing is delivered.
     */
    fun sentDeeplinkToScreen(uri: Uri?) {
        if (uri != null) {
            val deeplinkModel = DeeplinkModel()
            var url = uri.toString()

            val queryParams = uri.queryParameterNames
            if(queryParams.isNotEmpty()) {
                for(param in queryParams) {
                    // For a repeated name, getQueryParameter returns the first value, so ?a=1&a=2
                    // stores a=1.
                    deeplinkModel.params[param] = uri.getQueryParameter(param) as String
                }
            }

            // The query is cut off before the prefix is removed. Example:
            // BASE/home/gas/12?amount=50 becomes /home/gas/12, giving linkPaths [home, gas, 12]
            // and params {amount=50}.
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"))
            }
            val link = url.removePrefix(GPayStatic.PRODUCTION_BASE_URL)

            if (link.contains("/")) {
                val paths = link.split("/")
                for (path in paths) {
                    // Blank segments, such as the leading one from "/home", are skipped; kept
                    // segments are stored untrimmed.
                    if (!TextUtils.isEmpty(path.trim()))
                        deeplinkModel.linkPaths.add(path)
                }
            } else if (!TextUtils.isEmpty(link.trim())) {
                deeplinkModel.linkPaths.add(link)
            }
            HomeActivity.instance?.deepLinkModel?.postValue(deeplinkModel)
        }
    }

    /**
     * Parses the same way as sentDeeplinkToScreen but from a string, and returns the model instead
     * of posting it. For a given link both give the same paths and params.
     */
    fun getLinkSegmentFromUrl(deeplink: String): DeeplinkModel{
        var url = deeplink
        if (url.contains("?")) {
            val index = url.indexOf("?")
            url = url.substring(0, index)
        }
        val link = url.removePrefix(GPayStatic.PRODUCTION_BASE_URL)
        val deeplinkModel = DeeplinkModel()
        if (link.contains("/")) {
            val paths = link.split("/")
            for (path in paths) {
                if (!TextUtils.isEmpty(path.trim()))
                    deeplinkModel.linkPaths.add(path)
            }
        } else if (!TextUtils.isEmpty(link.trim())) {
            deeplinkModel.linkPaths.add(link)
        }

        val uri = Uri.parse(deeplink)
        val queryParams = uri.queryParameterNames
        if(queryParams.isNotEmpty()) {
            for(param in queryParams) {
                deeplinkModel.params[param] = uri.getQueryParameter(param) as String
            }
        }
        return deeplinkModel
    }


    /**
     * Does its work only while billPaymentFavoriteList is empty, so the list and the application
     * lists it feeds are filled once per process.
     */
    fun getBillPaymentDynamicList(context: Context) {
        if (DeepLinkHelper.billPaymentFavoriteList.isEmpty()) {
            var index = 0
            if (GPayStatic.appData == null) {
                val data = PrefHelperNew.getValue(context, GPayStatic.KeyAppData)
                // If Gson yields null, appData stays null and the let block is skipped. The list
                // then stays empty, so a later call tries again.
                GPayStatic.appData = Gson().fromJson(data, AppData::class.java)
            }
            GPayStatic.appData?.let {
                if (it.billInfoList != null) {
                    it.billInfoList.forEach { item ->
                        val type = getBillPaymentTypeFromCategoryCode(item.category_code)
                        item.bill_company_list.forEachIndexed { secondChildIndex, secondItem ->
                            val searchModel = SearchModel()
                            // Bengali title and description come from the same position in the Bengali list
                            if (index < it.billInfoList_bn.size) {
                                if (secondChildIndex < it.billInfoList_bn[index].bill_company_list.size) {
                                    searchModel.titleBn = it.billInfoList_bn[index].bill_company_list[secondChildIndex].company_name
                                    searchModel.subTitleBn = it.billInfoList_bn[index].bill_company_list[secondChildIndex].company_desc
                                }
                            }

                            searchModel.title = secondItem.company_name
                            searchModel.subTitle = secondItem.company_desc
                            searchModel.isFavorite = true
                            // Example: a gas-category company with code 123 gets
                            // BASE/home/gas/123, which the parser reads as [home, gas, 123].
                            searchModel.deeplink = GPayStatic.PRODUCTION_BASE_URL + "/" + HOME + "/" + type + "/" + secondItem.company_code
                            DeepLinkHelper.billPaymentFavoriteList.add(searchModel)
                        }
                        // index counts categories, so it is incremented once per outer item, not
                        // per company.
                        index++
                    }

                    //For Global Search
                    GPayApplication.searchModels.addAll(DeepLinkHelper.billPaymentFavoriteList)

                    // For Favorite
                    GPayApplication.searchFavorites.addAll(DeepLinkHelper.billPaymentFavoriteList)
                }
            }
        }
    }

    /**
     * Returns true for the seven route types produced by getBillPaymentTypeFromCategoryCode, and
     * false for anything else, including "".
     */
    fun isBillPayment(type: String): Boolean {
        return when(type){
            ELECTRICITY_POSTPAID,
            ELECTRICITY_PREPAID,
            INTERNET,
            GAS,
            CABLE_TV,
            CITY_CORPORATION,
            WATER -> return true

            else -> return false
        }

    }

    /**
     * Reverses getBillPaymentTypeFromCategoryCode, so a known category code survives a round trip.
     * Any other type returns "".
     */
    fun getCategoryCodeFromBillPaymentType(billPaymentType: String): String {
        return when (billPaymentType) {
            GAS -> GPayStatic.CATEGORYGAS
            CABLE_TV ->GPayStatic.CATEGORYECABLETV
            WATER -> GPayStatic.CATEGORYELWATER
            ELECTRICITY_POSTPAID -> GPayStatic.CATEGORYELECTRICITY
            ELECTRICITY_PREPAID -> GPayStatic.CATEGORYELECTRICITYPREPAID
            CITY_CORPORATION -> GPayStatic.CATEGORYCITYCORP
            INTERNET -> GPayStatic.CATEGORYINTERNET
            else -> ""
        }
    }

}
