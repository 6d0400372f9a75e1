/*
 * Builds a menu screen with four grid sections (essential, quick look, support, other), a language
 * switch, a profile header and a profile picture. onCreateView inflates the binding. onViewCreated
 * sets up the grids and header and then calls constructList. constructList fills the section lists
 * through addToMenu, builds one MenuAdapter per section and gives each adapter a click handler.
 * Each click handler finds the tapped item by its label text, then opens an activity or loads
 * catalogue HTML through getProductCatalogdata. GPayStatic.loginResponse decides which items
 * appear, GPayStatic.userProfile caches the profile loaded by openProfile, and a language change
 * is stored in preferences before HomeActivity is restarted.
 */
package com.cc.grameenphone.features.more.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.activity.ChangePinActivity
import com.cc.grameenphone.common.activity.SettingsActivity
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.interfaces.CommunicatorFragmentInterface
import com.cc.grameenphone.common.interfaces.ProfileCallbackInterface
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.ProductCatalogDataItem
import com.cc.grameenphone.common.models.ProductCatalogueResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createProfileRequestBody
import com.cc.grameenphone.common.network.getProductCataloguePost
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.common.on_demand_login.LoginSuccessCallback
import com.cc.grameenphone.databinding.FragmentMoreBinding
import com.cc.grameenphone.features.agent_locator.view.FindAgentActivity
import com.cc.grameenphone.features.associate_dissociate.view.AssocActivity
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.more.models.AppListItem
import com.cc.grameenphone.features.more.models.UserProfile
import com.cc.grameenphone.features.more.view.adapter.MenuAdapter
import com.cc.grameenphone.features.nirvoy_insurance.view.NirvoyInsuranceActivity
import com.cc.grameenphone.features.pending_bills.FragmentBills
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.AudSTATIC
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.Locale

/**
 * Fragment for the menu screen. Its view is rebuilt from login and language state whenever the
 * view is created.
 */
class FragmentMore : BaseFragment() {
    /**
     * Assigned in onCreateView. Every other use goes through safe calls, so view updates made
     * while it is null are skipped instead of throwing.
     */
    private var binding: FragmentMoreBinding? = null
    /**
     * Adapter for the essential section. It is replaced with a new instance on every constructList
     * call, together with the other three adapters.
     */
    private var adap: MenuAdapter? = null
    private var supportAdapter: MenuAdapter? = null
    private var otherAdapter: MenuAdapter? = null
    private var quickLookAdapter: MenuAdapter? = null
    /**
     * Backing lists for the four grids. constructList clears and refills them, and the adapters it
     * creates receive these same list instances.
     */
    val dataList = ArrayList<MenuItem>()
    val supportList = ArrayList<MenuItem>()
    val othersList = ArrayList<MenuItem>()
    val quickLookList = ArrayList<MenuItem>()

    /**
     * Read from preferences in onViewCreated. Its only use is as part of the preference key that
     * records the tutorial highlight.
     */
    private var msisdn: String? = null


    /**
     * Wraps the label and icon in an AppListItem and stores it as the customData of a new
     * MenuItem, which gets an empty map and a false flag. The section string picks the list. Any
     * value other than "essential", "support" or "quicklook" lands in othersList, and that is how
     * "other" entries get there. The click handlers find items by this label, so the label must be
     * the same localized string they compare against.
     */
    fun addToMenu(icon: Int, name: String, section: String) {
        val map_Pakg = MenuItem(HashMap(), false)
        val appListItem = AppListItem(name, icon, false)
        map_Pakg.customData = appListItem
        when (section) {
            "essential" -> {
                dataList.add(map_Pakg)
            }
            "support" -> {
                supportList.add(map_Pakg)
            }
            "quicklook" -> {
                quickLookList.add(map_Pakg)
            }
            else -> {
                othersList.add(map_Pakg)
            }
        }
    }

    /**
     * Clears and refills the four section lists, so every call rebuilds each entry once. Guest
     * users get no essential items and the settings, refer and logout entries are dropped too.
     */
    fun constructList() {
        // Reused for every label. Each assignment is used only by the addToMenu call that follows
        // it.
        var APPStr: String
        dataList.clear()
        supportList.clear()
        othersList.clear()
        quickLookList.clear()
        // With no login response, the mygpSection view is hidden. This method never sets it back
        // to visible.
        if (GPayStatic.loginResponse == null) {
            binding?.moreSection?.mygpSection?.visibility = View.GONE
        }
        // The essential items have separate login guards, and they are added in grid order:
        // profile, bill status, association and PIN change.
        if (GPayStatic.loginResponse != null) {
            APPStr = getString(R.string.menuProfile)
            addToMenu(R.drawable.ic_profile, APPStr, "essential")
        }
        if (GPayStatic.loginResponse != null) {
            APPStr = getString(R.string.menuCheckBillStatus)
            addToMenu(R.drawable.ic_check_bill_status_updated, APPStr, "essential")
        }
        if (GPayStatic.loginResponse != null) {
            APPStr = getString(R.string.menuAssoc)
            addToMenu(R.drawable.ic_association_dissociation_updated, APPStr, "essential")
        }
        if (GPayStatic.loginResponse != null) {
            APPStr = getString(R.string.menuPinChange)
            addToMenu(R.drawable.ic_pin_change_updated, APPStr, "essential")
        }

        /*  Quick_Look_Section  */

        APPStr = getString(R.string.offers)
        // Quick look items are added whether or not the user is logged in. The login check for
        // offers happens when the item is tapped.
        addToMenu(R.drawable.ic_offers_updated, APPStr, "quicklook")

        APPStr = getString(R.string.transaction_limit)
        addToMenu(R.drawable.ic_transaction_limit_updated, APPStr, "quicklook")

        APPStr = getString(R.string.menuProductCatalogue)
        addToMenu(R.drawable.ic_product_catalogue_updated, APPStr, "quicklook")

        APPStr = getString(R.string.agent_locator)
        addToMenu(R.drawable.agent, APPStr, "quicklook")


        /*   Support_SECTION   */

        APPStr = getString(R.string.tutorials)
        // Support items are added for every user, in the order tutorials, chat and terms.
        addToMenu(R.drawable.ic_tutorial_updated, APPStr, "support")

        APPStr = getString(R.string.menuChat)
        addToMenu(R.drawable.ic_chat_with_customer_manager_updated, APPStr, "support")

        APPStr = getString(R.string.menuTerms)
        addToMenu(R.drawable.ic_terms_and_conditions_updated, APPStr, "support")

        /*   OTHER_SECTION    */
        if (GPayStatic.loginResponse != null) {
            APPStr = getString(R.string.action_settings)
            addToMenu(R.drawable.ic_settings_24, APPStr, "other")
        }

        if (GPayStatic.loginResponse != null) {
            APPStr = getString(R.string.menuReferFriend)
            addToMenu(R.drawable.ic_refer_friend_updated, APPStr, "other")
        }

        // This entry depends only on AppHelper.isGpEmployee and not on the login response, so it
        // can appear for a guest.
        if (AppHelper.isGpEmployee()) {
            APPStr = getString(R.string.menuEmployeeOffer)
            addToMenu(R.drawable.ic_gp_employee_services_updated, APPStr, "other")
        }
        if (GPayStatic.loginResponse != null) {
            APPStr = getString(R.string.menuNirvoyInsurance)
            addToMenu(R.drawable.ic_nirvoy_logo, APPStr, "other")
        }
        if (GPayStatic.loginResponse != null) {
            APPStr = getString(R.string.menuLogOut)
            addToMenu(R.drawable.ic_logout_updated, APPStr, "other")
        }

        // Each adapter gets its list and the size of that list as it is right now. The adapters
        // are created after all the lists are filled, so each grid shows the full rebuilt list.
        // The click handlers below must be attached to these new instances.
        adap = MenuAdapter(dataList, dataList.size)
        binding?.moreSection?.listMain?.adapter = adap


        supportAdapter = MenuAdapter(supportList, supportList.size)
        binding?.moreSection?.listSupport?.adapter = supportAdapter

        otherAdapter = MenuAdapter(othersList, othersList.size)
        binding?.moreSection?.listOthers?.adapter = otherAdapter

        quickLookAdapter = MenuAdapter(quickLookList, quickLookList.size)
        binding?.moreSection?.listQuickLook?.adapter = quickLookAdapter

        // Quick look taps are matched by comparing the label to localized strings, ignoring case.
        // Each branch must compare against the same string resource that constructList used for
        // that item.
        quickLookAdapter?.implementAdapterMethods(object : MenuAdapter.AdapterMethod {

            override fun onItemClicked(map: MenuItem, position: Int) {


                map.let {
                    val customData = it.customData as AppListItem
                    if (customData.name.equals(getString(R.string.offers), true)) {
                        // A logged-in user goes straight to OfferActivity. A guest gets the login
                        // prompt, but only when myCommunicator is set. After a successful login,
                        // restartActivity reloads HomeActivity, which rebuilds this menu with the
                        // logged-in items.
                        if (GPayStatic.isLoggedIn()) {
                            GPayStatic.firebaseLogEvent(
                                "Offers_From_MorePage_Tapped",
                                this@FragmentMore.requireContext(),
                                "",
                                ""
                            )
                            routeActivity(
                                this@FragmentMore.requireContext(),
                                OfferActivity::class.java
                            )
                        } else {
                            myCommunicator?.let { communicator ->
                                LoginHelper.showLoginPrompt(requireActivity(),communicator,object :LoginSuccessCallback{
                                    override fun loginSuccess() {
                                        restartActivity()
                                    }
                                })
                            }
                        }
                    } else if (customData.name.equals(
                            getString(R.string.transaction_limit),
                            true
                        )
                    ) {
                        val titleResId = getString(R.string.transaction_limit)
                        GPayStatic.firebaseLogEvent(
                            "more_transaction_limit_tap",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )

                        // The catalogue code depends on the stored language. If the stored
                        // language equals local_bn, "transactionLimit_bn" is requested; otherwise
                        // "transactionLimit" is. The localized label is passed as the page title.
                        if (PrefHelperNew.getValue(
                                requireContext(),
                                GPayStatic.KeyLastSetLang
                            ) == getString(R.string.local_bn)
                        ) {
                            getProductCatalogdata(
                                "transactionLimit_bn",
                                titleResId
                            )
                        } else {
                            getProductCatalogdata(
                                "transactionLimit",
                                titleResId
                            )
                        }
                    } else if (customData.name.equals(
                            getString(R.string.menuProductCatalogue),
                            true
                        )
                    ) {

                        val titleResId = getString(R.string.menuProductCatalogue)
                        GPayStatic.firebaseLogEvent(
                            "more_product_catalogue_open",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        // Same language rule as for transaction limit: "gpayproductcatalog_bn" or
                        // "gpayproductcatalog".
                        if (PrefHelperNew.getValue(
                                requireContext(),
                                GPayStatic.KeyLastSetLang
                            ) == getString(R.string.local_bn)
                        ) {
                            getProductCatalogdata("gpayproductcatalog_bn", titleResId)
                        } else {
                            getProductCatalogdata("gpayproductcatalog", titleResId)
                        }
                    } else if (customData.name.equals(
                            getString(R.string.agent_locator),
                            true
                        )
                    ) {
                        // If the location permissions are already granted, the locator opens at
                        // once. Otherwise a request is made with LOCATIONCODE, and
                        // onRequestPermissionsResult below checks that same code before opening
                        // the locator.
                        if (hasPermission(AudSTATIC.locationPermisisonList))
                            routeActivity(requireActivity(), FindAgentActivity::class.java, false)
                        else ActivityCompat.requestPermissions(
                            requireActivity(),
                            AudSTATIC.locationPermisisonList,
                            AudSTATIC.LOCATIONCODE
                        )
                    }
                }
            }

            // The menus are fixed lists, so loading more does nothing in every adapter.
            override fun loadMore() {

            }
        })


        adap?.implementAdapterMethods(object : MenuAdapter.AdapterMethod {

            override fun onItemClicked(map: MenuItem, position: Int) {


                map.let {
                    val customData = it.customData as AppListItem
                    if (customData.name.equals(getString(R.string.menuCheckBillStatus), true)) {

                        GPayStatic.firebaseLogEvent(
                            "more_check_bill_status_open",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        // FragmentBills.defaultPos is set to 1 before the fragment is created. The
                        // back stack is popped immediately, then the replace is added to the back
                        // stack and committed. The bottom menu is refreshed and selected with
                        // 1004. If the host is not a HomeActivity, the cast throws; this catch
                        // prints the exception and the tap does nothing.
                        try {
                            val homeActivity = this@FragmentMore.activity as HomeActivity?
                            FragmentBills.defaultPos =1
                            val fragment = FragmentBills()
                            val fragmentTransaction =
                                requireActivity().supportFragmentManager.beginTransaction()
                            fragmentTransaction.replace(
                                R.id.frame_container,
                                fragment,
                                getString(R.string.menuPendingBills)
                            )
                            requireActivity().supportFragmentManager.popBackStackImmediate()
                            fragmentTransaction.addToBackStack(null)
                            fragmentTransaction.commit()
                            homeActivity?.binding?.bottomMenu?.updateView()
                            homeActivity?.binding?.bottomMenu?.setSelectedItem(1004)
                        } catch (ee: Exception) {
                            ee.printStackTrace()
                        }
                    } else if (customData.name.equals(getString(R.string.menuProfile), true)) {

                        // With no cached profile, openProfile fetches it in non-silent mode, and
                        // the ProfileActivity opens from the callback only if the fetch succeeds.
                        // With a cached profile, the activity opens at once.
                        if (GPayStatic.userProfile == null) {
                            openProfile(this@FragmentMore.requireContext(), false, ProfileCallbackInterface {
                                openProfileActivity(
                                    this@FragmentMore.requireContext(),
                                    false
                                )
                            }, myCommunicator!!)
                        } else {
                            openProfileActivity(this@FragmentMore.requireContext(), false)
                        }
                    } else if (customData.name.equals(getString(R.string.menuPinChange), true)) {

                        GPayStatic.firebaseLogEvent(
                            "pin_change_open",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        // Built from the nullable activity field, while routing uses
                        // requireActivity.
                        val changePinIntent = Intent(activity, ChangePinActivity::class.java)
                        routeActivity(requireActivity(), changePinIntent, false)

                    } else if (customData.name.equals(getString(R.string.menuAssoc), true)) {
                        // The association screen opens without an analytics event, unlike the
                        // other essential items.
                        routeActivity(Intent(requireContext(), AssocActivity::class.java))
                    }
                }
            }

            override fun loadMore() {
            }
        })

        supportAdapter?.implementAdapterMethods(object : MenuAdapter.AdapterMethod {

            override fun onItemClicked(map: MenuItem, position: Int) {


                map.let {
                    val customData = it.customData as AppListItem
                    if (customData.name.equals(getString(R.string.tutorials), true)) {

                        val titleResId = getString(R.string.tutorials)
                        GPayStatic.firebaseLogEvent(
                            "more_tutorial_tap",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        // Marks the tutorial highlight as seen for this number. The key is the
                        // base key plus "_" plus msisdn; if msisdn is null, Kotlin string
                        // concatenation makes the key end in "_null".
                        PrefHelperNew.putBoolean(
                            this@FragmentMore.requireContext(),
                            GPayStatic.KeyMoreTutorialHighLighted + "_" + msisdn,
                            true
                        )

                        // Same language rule again: "gpay_tutorial_bn" or "gpay_tutorial".
                        if (PrefHelperNew.getValue(
                                this@FragmentMore.requireContext(),
                                GPayStatic.KeyLastSetLang
                            ) == getString(R.string.local_bn)
                        ) {
                            getProductCatalogdata("gpay_tutorial_bn", titleResId)
                        } else {
                            getProductCatalogdata("gpay_tutorial", titleResId)
                        }
                    } else if (customData.name.equals(getString(R.string.menuChat), true)) {

                        GPayStatic.firebaseLogEvent(
                            "more_chat_with_customer_managers_open",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        // Chat opens BrowserActivity with isUrl true, and the "html" extra holds
                        // the chat URL. The catalogue pages instead pass isUrl false with HTML
                        // content.
                        val i1 = Intent(activity, BrowserActivity::class.java)
                        i1.putExtra("title", getString(R.string.support))
                        i1.putExtra("isUrl", true)
                        i1.putExtra("html", GPayStatic.getChatUrl())
                        routeActivity(requireActivity(), i1, false)
                    } else if (customData.name.equals(getString(R.string.menuTerms), true)) {

                        val titleResId = getString(R.string.menuTerms)
                        GPayStatic.firebaseLogEvent(
                            "more_terms_and_conditions_open",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        // Uses the activity as the preference context. Terms follow the same
                        // language rule: "gpaytermsandconditions_bn" or "gpaytermsandconditions".
                        if (PrefHelperNew.getValue(requireActivity(), GPayStatic.KeyLastSetLang) ==
                            getString(R.string.local_bn)
                        ) {
                            getProductCatalogdata("gpaytermsandconditions_bn", titleResId)
                        } else {
                            getProductCatalogdata("gpaytermsandconditions", titleResId)
                        }
                    }
                }
            }

            override fun loadMore() {
            }
        })


        // Handler for the other section. Settings, refer, insurance and logout can only be tapped
        // by a logged-in user, because constructList adds them only then.
        otherAdapter?.implementAdapterMethods(object : MenuAdapter.AdapterMethod {

            override fun onItemClicked(map: MenuItem, position: Int) {

                map.let {
                    val item = it.customData as AppListItem
                    if (item.name.equals(getString(R.string.menuReferFriend), true)) {

                        GPayStatic.firebaseLogEvent(
                            "more_refer_a_friend_open",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        routeActivity(Intent(requireContext(), ReferActivity::class.java))
                    } else if (item.name.equals(getString(R.string.menuEmployeeOffer), true)) {

                        GPayStatic.firebaseLogEvent(
                            "more_gp_employee_services_open",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        val employeeCashInIntent = Intent(activity, EmployeeCashInActivity::class.java)
                        routeActivity(requireActivity(), employeeCashInIntent, false)
                    } else if (item.name.equals(getString(R.string.menuLogOut), true)) {
                        // The session is cleared through logoutNew before LoginActivity is routed
                        // to. routeActivity is called with its third argument set to true here,
                        // while the other calls in this file pass false.
                        GPayStatic.logoutNew(requireContext())
                        routeActivity(requireActivity(), LoginActivity::class.java, true)
                    } else if (item.name.equals(getString(R.string.menuNirvoyInsurance), true)) {
                        GPayStatic.firebaseLogEvent(
                            "nirvoy_open",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        val nirvoyInsuranceIntent = Intent(activity, NirvoyInsuranceActivity::class.java)
                        routeActivity(requireActivity(), nirvoyInsuranceIntent, false)
                    } else if (item.name.equals(getString(R.string.action_settings), true)) {
                        GPayStatic.firebaseLogEvent(
                            "more_settings_tap",
                            this@FragmentMore.requireContext(),
                            "",
                            ""
                        )
                        routeActivity(Intent(requireActivity(), SettingsActivity::class.java))
                    }
                }
            }

            override fun loadMore() {
            }
        })


    }


    /**
     * Posts the given code to "common/getProductCatalog" with the request body from
     * getProductCataloguePost. Transaction limit, product catalogue, tutorials and terms all use
     * this path, and each caller picks the code for the stored language. The first item's
     * detailHtml and pageName go to BrowserActivity as inline HTML, with the caller's title.
     * Loader state and messages are passed on to myCommunicator when it is set.
     */
    fun getProductCatalogdata(code: String, pageTitle: String) {

        ApiRepositoryImp.callAPIWithValidation(
            true,
            requireContext(),
            "common/getProductCatalog",
            getProductCataloguePost(
                code,
                requireContext()
            ),
            object : BaseApiImp.OnApiResponseReceived {
                override fun onResultReceived(response: String?) {
                    val apiResponse = ProductCatalogueResponse()
                    // Assumes a non-null response. A missing or empty data list or a detached
                    // fragment shows nothing, and only the first item is shown.
                    apiResponse.setFieldsFromData(response!!, false)
                    if (apiResponse.data.isNullOrEmpty() || !isAdded) return
                    val item: ProductCatalogDataItem =
                        apiResponse.data[0] as ProductCatalogDataItem
                    // isUrl is false, so the "html" extra holds page content, not an address. This
                    // is the opposite of the chat entry.
                    val i1 = Intent(activity, BrowserActivity::class.java)
                    i1.putExtra("title", pageTitle)
                    i1.putExtra("isUrl", false)
                    i1.putExtra("html", item.detailHtml)
                    i1.putExtra("pagerName", item.pageName)
                    routeActivity(requireActivity(), i1, false)
                }

                override fun isLoaderShowing(isShowing: Boolean) {
                    myCommunicator?.loaderShowing(isShowing)
                }

                override fun showMessage(
                    message: String,
                    messageResourceID: com.cc.grameenphone.common.enums.MessageShowingType?
                ) {
                    // The messageResourceID argument is ignored, and every message is shown with
                    // SHOW_TOP.
                    myCommunicator?.showAlertMessage(
                        message,
                        MessageShowingType.SHOW_TOP
                    )
                }
            })
    }


    @SuppressLint("UseGetLayoutInflater")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, as the fragment API expects. The non-null
        // assertion on the next line holds because the binding was just assigned.
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AudSTATIC.LOCATIONCODE) {
            // Only the location request code is handled. The permission state is checked again
            // through hasPermission instead of reading grantResults, so a denial does nothing.
            if (hasPermission(AudSTATIC.locationPermisisonList)) routeActivity(
                requireActivity(),
                FindAgentActivity::class.java,
                false
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a picture saved on another screen shows up when the user
        // returns. It needs a non-empty stored directory path and a login response.
        if (PrefHelperNew.getValue(
                requireContext(),
                "KeyProfilePicturePath"
            ).isNotEmpty() && GPayStatic.loginResponse != null
        ) {
            val s_path =
                PrefHelperNew.getValue(requireContext(), "KeyProfilePicturePath")
            try {
                // The file name is the last stored number inside the stored directory. For
                // example, a path of "/x" and a number "017" give the file "/x/017".
                val f = File(
                    s_path,
                    PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastMsisdn)
                )
                // use closes the stream after decoding. If the data cannot be decoded,
                // BitmapFactory returns null and the image view is cleared. Only a missing file is
                // caught.
                val b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
                binding?.imgProfile?.setImageBitmap(b)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        } else binding?.imgProfile?.setImageResource(R.drawable.ic_profile_updated)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before constructList, because the tutorial click handler builds its preference key
        // from this value.
        msisdn =
            PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastMsisdn)
        // The version label is a fixed literal, not read from the package info.
        binding?.versionCodeTxt?.text = "gpay v5.1.4"



        // The radio button matching the stored language is checked before the listener is
        // attached, so restoring the state does not trigger a locale change and restart.
        if (PrefHelperNew.getValue(
                requireContext(),
                GPayStatic.KeyLastSetLang
            ) == (getString(R.string.local_bn))
        ) {
            binding?.btnBangla?.isChecked = true
        } else binding?.btnEnglish?.isChecked = true

        // Reads checkedRadioButtonId and ignores the listener's id argument. Either choice stores
        // the language, logs an event and restarts HomeActivity so that every string reloads in
        // the new locale.
        binding?.rgLangSelector?.setOnCheckedChangeListener { rg, i ->
            if (rg.checkedRadioButtonId == R.id.btn_bangla) {
                setLocale("bn")

                GPayStatic.firebaseLogEvent(
                    "Language_Changed_to_bn",
                    this@FragmentMore.requireContext(),
                    "",
                    ""
                )

                binding?.btnBangla?.isChecked = true
                restartActivity()
            } else if (rg.checkedRadioButtonId == R.id.btn_english) {
                setLocale("en")
                GPayStatic.firebaseLogEvent(
                    "Language_Changed_to_en",
                    this@FragmentMore.requireContext(),
                    "",
                    ""
                )

                binding?.btnEnglish?.isChecked = true
                restartActivity()
            }
        }

        // Each section is a four-column grid. For example, four essential items fill exactly one
        // row, and four quick look items fill exactly one row.
        binding?.moreSection?.listMain?.layoutManager = GridLayoutManager(requireContext(), 4)
        binding?.moreSection?.listMain?.setHasFixedSize(true)

        binding?.moreSection?.listSupport?.layoutManager = GridLayoutManager(requireContext(), 4)
        binding?.moreSection?.listSupport?.setHasFixedSize(true)

        binding?.moreSection?.listOthers?.layoutManager = GridLayoutManager(requireContext(), 4)
        // Nested scrolling is turned off only for the others grid.
        binding?.moreSection?.listOthers?.setNestedScrollingEnabled(false)
        binding?.moreSection?.listOthers?.setHasFixedSize(true)

        binding?.moreSection?.listQuickLook?.layoutManager = GridLayoutManager(requireContext(), 4)
        binding?.moreSection?.listQuickLook?.setHasFixedSize(true)
        // Called after the layout managers are set, so the new adapters attach to grids that are
        // already configured.
        constructList()

        // A logged-in header first shows the msisdn label and the number. A silent openProfile
        // call then replaces the label with the first and last name when the profile arrives.
        if (GPayStatic.isLoggedIn()) {
            binding?.txtUserName?.text = (getString(R.string.msisdn))
            binding?.txtPhone?.text = (GPayStatic.msisdn)
            openProfile(requireContext(), true, ProfileCallbackInterface {
                binding?.txtUserName?.text = (
                        GPayStatic.userProfile!!.firstName + " " + GPayStatic.userProfile!!.lastName)
            }, myCommunicator!!)
        } else {
            // A guest header shows only fixed strings, and no profile request is made.
            binding?.txtUserName?.text = (getString(R.string.guest_user))
            binding?.txtPhone?.text = (getString(R.string.login_with_your_account))
        }

    }

    /**
     * Used after a language change and after an on-demand login. It sets the two GPayStatic update
     * flags, starts a new HomeActivity with "localization_changed" set to "yes", plays the slide
     * animation and finishes the current activity.
     */
    fun restartActivity() {
        GPayStatic.isNeedUpdate = true
        GPayStatic.isManageWidgetNeedUpdate = true

        val intent = Intent(activity, HomeActivity::class.java)
        intent.putExtra("localization_changed", "yes")
        startActivity(intent)
        requireActivity().overridePendingTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left
        )
        requireActivity().finish()
    }


    /**
     * Sets the JVM default locale and updates the base context's resources with a new
     * Configuration that sets only the locale. It then stores lang under KeyLastSetLang, which is
     * the value every language check in this file reads.
     */
    override fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        requireActivity().baseContext.resources.updateConfiguration(
            config,
            requireActivity().baseContext.resources.displayMetrics
        )
        PrefHelperNew.putValue(
            requireContext(),
            GPayStatic.KeyLastSetLang, lang
        )
    }

    /**
     * Static so that code outside this fragment can load the profile or open the profile screen.
     */
    companion object {
        @JvmStatic
        fun openProfile(
            context: Context?,
            silent: Boolean,
            callback: ProfileCallbackInterface,
            activityCallback: CommunicatorFragmentInterface
        ) {
            // The first argument is !silent, so the header refresh (silent) and the profile tap
            // (not silent) differ only in that flag.
            ApiRepositoryImp.callAPI(
                !silent,
                context,
                "user/getprofile",
                createProfileRequestBody(context),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun onResultReceived(response: String?) {
                        val baseResponse = AppHelper.getBaseResponse(response!!)
                        // On success, a new UserProfile replaces the cached one before parsing. If
                        // the "user_profile" section is missing, the callback still runs with the
                        // unfilled object. On failure, the server message is shown and the
                        // callback is not called.
                        if (baseResponse.isSuccess) {
                            GPayStatic.userProfile = UserProfile()
                            val baseResult =
                                activityCallback.getStringResult(response, "user_profile")
                            if (baseResult != null) {
                                GPayStatic.userProfile!!.setFieldsFromData(baseResult, true)
                            }
                            callback.onProfileLoaded()
                        } else {
                            activityCallback.showAlertMessage(
                                baseResponse.message,
                                MessageShowingType.SHOW_TOP
                            )
                        }
                    }

                    override fun isLoaderShowing(isShowing: Boolean) {
                        activityCallback.loaderShowing(isShowing)
                    }

                    override fun showMessage(
                        message: String,
                        messageResourceID: com.cc.grameenphone.common.enums.MessageShowingType?
                    ) {
                        activityCallback.showAlertMessage(
                            message,
                            MessageShowingType.SHOW_TOP
                        )
                    }
                })
        }

        @JvmStatic
        fun openProfileActivity(context: Context, force: Boolean) {
            GPayStatic.firebaseLogEvent(
                "more_profile_open",
                context,
                "",
                ""
            )
            val profileActIntent = Intent(context, ProfileActivity::class.java)
            if (force) {
                profileActIntent.putExtra("force", true)
            }
            context.startActivity(profileActIntent)
        }
    }
}
