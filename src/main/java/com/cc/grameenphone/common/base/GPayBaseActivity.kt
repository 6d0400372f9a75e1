/*
 * Shared activity base that keeps the UI in the user's saved language, stores recently used
 * payees, binds a notification badge and maps the toolbar home button to back. The language choice
 * is read from preferences and wrapped into the context in attachBaseContext, before any resources
 * load, with a second pass on older API levels. Recents are keyed by the current msisdn, account
 * number and service type. getRecentItem fills a fresh row, and addToRecents puts that row in
 * place of any existing match.
 */
package com.cc.grameenphone.common.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.MenuItem
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import com.cc.grameenphone.common.database.AppDatabase
import com.cc.grameenphone.common.database.entities.RecentItems
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

import java.util.Locale

open class GPayBaseActivity : BaseActivity() {
    fun addToRecents(
        name: String,
        accountNumber: String,
        image: String,
        serviceType: String,
        objectJson: String,
        company: String,
        category: String,
        valueJson: String
    ) {
        val database = AppDatabase.getAppDatabase(this)
        val recentsDAO = database.recentsDAO
        // GPayStatic.msisdn must already be set, because it forms part of the lookup key along
        // with account number and service type.
        val recentItems = recentsDAO.getRecentUniqueItem(GPayStatic.msisdn, accountNumber, serviceType)
        if (recentItems == null) {
            val newRecentItem = RecentItems()
            getRecentItem(
                name,
                accountNumber,
                image,
                serviceType,
                objectJson,
                company,
                category,
                valueJson,
                newRecentItem
            )
            recentsDAO.insert(newRecentItem)
        } else {
            // A matching row is deleted and a newly built one inserted, rather than being updated
            // in place, so the stored entry is replaced wholesale by the new values.
            recentsDAO.delete(recentItems)
            val newRecentItem = RecentItems()
            getRecentItem(
                name,
                accountNumber,
                image,
                serviceType,
                objectJson,
                company,
                category,
                valueJson,
                newRecentItem
            )
            recentsDAO.insert(newRecentItem)
        }
    }

    fun getNotificationCallBack(notificationBadge: TextView, lifecycleOwner: LifecycleOwner?) {
        // If HomeActivity has no live instance or no owner is given, nothing is observed and the
        // badge keeps its current text.
        if (HomeActivity.instance != null && lifecycleOwner != null) {
            HomeActivity.instance!!.notificationCount.observe(lifecycleOwner) { count ->
                notificationBadge.text = count.toString()
            }
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        super.applyOverrideConfiguration(overrideConfiguration)
        // The locale is reapplied on API 25 and below, but the returned context is dropped. Only
        // the default locale and, up to API 24, the in-place resource changes take effect.
        if (Build.VERSION.SDK_INT <= 25) updateBaseContextLocale(this)
    }

    override fun attachBaseContext(base: Context) {
        // Wrapping happens before super, so the activity's resources resolve in the saved language
        // from the start.
        val context: Context = updateBaseContextLocale(base)
        super.attachBaseContext(context)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun updateBaseContextLocale(context: Context): Context {
            // Anything other than a case-insensitive match of LANGUAGE_BN, including no saved
            // value, yields English. For example, an upper-cased copy of LANGUAGE_BN still selects
            // it.
            var lang = GPayStatic.LANGUAGE_EN
            val currentLang = PrefHelperNew.getValue(context, GPayStatic.KeyLastSetLang)
            if (currentLang.equals(GPayStatic.LANGUAGE_BN, ignoreCase = true)) {
                lang = GPayStatic.LANGUAGE_BN
            }
            val locale = Locale(lang)
            // Sets the process-wide default locale, which affects formatting everywhere and not
            // just this context.
            Locale.setDefault(locale)

            // Above API 24, a copied configuration produces a new context. On 24 and below, the
            // shared resources are mutated and the same context is returned.
            return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                val configuration: Configuration = Configuration(context.resources.configuration)
                configuration.setLocale(locale)
                context.createConfigurationContext(configuration)
            } else {
                val resources = context.resources
                val configuration = resources.configuration
                configuration.locale = locale
                resources.updateConfiguration(configuration, resources.displayMetrics)
                context
            }
        }

        fun getRecentItem(
            name: String?,
            accNum: String?,
            accImage: String?,
            serviceType: String?,
            objectJson: String?,
            company: String?,
            category: String?,
            valueJson: String?,
            recentItems: RecentItems
        ) {
            // Overwrites the fields of the given item. msisdn comes from GPayStatic, not from the
            // arguments.
            recentItems.accountNumber = accNum
            recentItems.msisdn = GPayStatic.msisdn
            recentItems.name = name
            recentItems.objectJson = objectJson
            recentItems.type = serviceType
            recentItems.imageLink = accImage
            recentItems.company = company
            recentItems.category = category
            recentItems.valueJson = valueJson
        }
    }
}
