/*
 * Lets the user narrow a location through three cascading pickers (division, district, area) built
 * from a nested map that FindAgentHelper parses, add an optional post code, and send an
 * "agent/byaddress" request whose agent locations fill a list. Choosing a division rebuilds the
 * districts, choosing a district rebuilds the areas, and only choosing an area enables Next; any
 * change higher up clears what lies below and disables Next again. A logged-out user gets a login
 * prompt first, and success replays the click. Results swap the search panel for the list by
 * animation, and the search button swaps them back.
 */
package com.cc.grameenphone.features.agent_locator.view

import android.animation.Animator
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.interfaces.ScheduleCallback
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.SpinnerItems
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createFindAgentRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.common.on_demand_login.LoginSuccessCallback
import com.cc.grameenphone.features.agent_locator.models.AgentLocationsAreaResponse
import com.cc.grameenphone.features.agent_locator.models.AgentLocationsItem
import com.cc.grameenphone.helpers.FindAgentHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.aud.AudSpinner
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FindAgentByPosCode : BaseFragment(){
    /**
     * View references stay null until onCreateView binds them, so every use goes through safe
     * calls or !!.
     */
    var spnDivision :AudSpinner<SpinnerItems>? = null
    var spnDistrict :AudSpinner<SpinnerItems>? = null
    var spnArea :AudSpinner<SpinnerItems>? = null
    var btnNext :Button? = null
    var etPostCode:EditText? = null
    var imgSearch:FloatingActionButton? = null
    /**
     * Shape is division → list of maps, each mapping district → area names; for example {"D1":
     * [{"X": ["a1","a2"]}, {"Y": ["b1"]}]} gives division D1 the districts X and Y, and district X
     * the areas a1 and a2.
     */
    var jsonList: Map<String,List<Map<String,List<String>>>>? = null
    /**
     * The three lists back the pickers and are cleared and refilled in place; key and label hold
     * the same text, so getSelectedItemKey returns the displayed name.
     */
    val divisionItems = arrayListOf<SpinnerItems>()
    val districtItems = arrayListOf<SpinnerItems>()
    val areaItems = arrayListOf<SpinnerItems>()
    var mRecyclerView: RecyclerView? = null
    /**
     * Reused across searches and cleared before each refill; the adapter built in the response
     * handler wraps this same list.
     */
    val dataList = arrayListOf<MenuItem>()
    var adap: AgentListAdapter? = null
    var linSearch:LinearLayout? = null
    var linResult: View?= null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_find_agent_by_pos_code,container,false)
        spnDivision = v.findViewById(R.id.spnDivision)
        spnDistrict = v.findViewById(R.id.spnDistrict)
        spnArea = v.findViewById(R.id.spnArea)
        btnNext = v.findViewById(R.id.btnNext)
        etPostCode =v.findViewById(R.id.etPostCode)
        imgSearch = v.findViewById(R.id.imgSearch)
        mRecyclerView = v.findViewById(R.id.listMain)
        linSearch = v.findViewById(R.id.linSearch)
        linResult = v.findViewById(R.id.linList)
        val layoutManager  = LinearLayoutManager(requireContext())
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.setHasFixedSize(true)
        // If parsing yields null, the !! on the next line throws a NullPointerException and no
        // view is returned.
        jsonList = FindAgentHelper.parseAgentList(requireActivity())
        jsonList!!.keys.forEach {key->
            divisionItems.add(SpinnerItems(key,key))
        }
        // String.compareTo is case-sensitive, so "Zeta" sorts before "alpha" because uppercase
        // letters come first.
        divisionItems.sortWith(Comparator { o1:SpinnerItems, o2:SpinnerItems -> o1.label.compareTo(o2.label)})


        spnDivision?.setOnItemSelectedListener(object : AudSpinner.OnItemSelectedListener<SpinnerItems> {
            override fun onItemSelectedListener(item: SpinnerItems, position: Int) {
                // Every inner map of the chosen division adds all its keys; a district name found
                // in two maps is added twice, since nothing removes duplicates.
                districtItems.clear()
                jsonList!![item.key]!!.forEach {
                    it.keys.forEach {district->
                        districtItems.add(SpinnerItems(district,district))
                    }
                }
                districtItems.sortWith(Comparator { o1:SpinnerItems, o2:SpinnerItems -> o1.label.compareTo(o2.label)})
                // Area text and items are cleared so an area from the previous division cannot
                // stay selected and be submitted with the new district.
                areaItems.clear()
                spnArea?.setText("")

                spnArea?.setItems(areaItems)
                spnDistrict?.setText("")
                spnDistrict?.setItems(districtItems)
                disableNextButton()
            }
        })

        spnDistrict?.setOnItemSelectedListener(object : AudSpinner.OnItemSelectedListener<SpinnerItems> {
            override fun onItemSelectedListener(item: SpinnerItems, position: Int) {
                areaItems.clear()
                spnArea?.setText("")
                disableNextButton()
                // The division comes from the division picker's current key, not from this
                // listener's item. The break leaves only the inner for loop, so a matching
                // district key in a later map of the same division adds its areas too.
                jsonList!![spnDivision!!.getSelectedItemKey()!!]!!.forEach { objAreaHolder->
                    for (key in objAreaHolder.keys) {
                        // Matching ignores case, so "x" and "X" both select the areas listed under
                        // "X".
                        if (key.equals(item.key,true)){
                            objAreaHolder[key]!!.forEach { areaLable->
                                areaItems.add(SpinnerItems(areaLable,areaLable))
                            }
                            break
                        }
                    }
                }
                areaItems.sortWith(Comparator { o1:SpinnerItems, o2:SpinnerItems -> o1.label.compareTo(o2.label)})
                spnArea?.setItems(areaItems)
                disableNextButton()
            }
        })

        spnArea?.setOnItemSelectedListener(object : AudSpinner.OnItemSelectedListener<SpinnerItems> {
            override fun onItemSelectedListener(item: SpinnerItems, position: Int) {
                // Undoes each of the three changes that disableNextButton makes: enabled state,
                // dark tint and 0.2 alpha.
                btnNext?.isEnabled = true
                btnNext?.background?.setColorFilter(null)
                btnNext?.alpha = 1.0f
            }
        })

        // Items are set only after the listeners above are registered.
        spnDivision?.setItems(divisionItems)
        btnNext?.setOnClickListener {
            if (GPayStatic.isLoggedIn()){
                // The body is built from the district key, the area key and the post code text;
                // the division is not sent. The !! calls depend on Next being enabled, which
                // happens only after an area is picked.
                ApiRepositoryImp.callAPIWithValidation(
                        false,
                        requireContext(),
                        "agent/byaddress",
                        createFindAgentRequestBody(requireContext(),spnDistrict!!.getSelectedItemKey()!!,spnArea!!.getSelectedItemKey()!!,etPostCode?.text.toString()),
                        object : BaseApiImp.OnApiResponseReceived{
                            override fun onResultReceived(res: String?) {
                                // A null response leaves the list and both panels as they were.
                                if (res!=null){
                                    val responseBody = AgentLocationsAreaResponse()
                                    responseBody.setFieldsFromData(res,false)
                                    dataList.clear()
                                    responseBody.agent_locations.forEach {
                                        // Each location is wrapped in a MenuItem with an empty map
                                        // and stored in customData, which the click handler later
                                        // casts back to AgentLocationsItem.
                                        val obj = MenuItem(hashMapOf(),false)
                                        obj.customData = it
                                        dataList.add(obj)
                                    }
                                    // A new adapter is built for every successful search, given
                                    // dataList and its current size.
                                    adap = AgentListAdapter(dataList,dataList.size,false)
                                    mRecyclerView?.adapter = adap
                                    adap?.implementAdapterMethods(object : AgentListAdapter.AdapterMethod{
                                        override fun onItemClicked(it: MenuItem?, position: Int) {
                                            GPayStatic.openMap(requireActivity(),it?.customData as AgentLocationsItem)
                                        }

                                        // Left empty; every result arrives in the single response.
                                        override fun loadMore() {

                                        }

                                    })
                                    // slide the search form away, then fade in the result list
                                    scheduleTask(requireActivity(),object : ScheduleCallback{
                                        // The list panel is hidden first, then the search panel
                                        // slides up by its own height (a panel 300 px tall moves
                                        // to translationY -300). When that ends, the search panel
                                        // is removed from layout and the list fades to alpha 1,
                                        // becoming visible once the fade ends.
                                        override fun runTask() {
                                            linResult?.visibility = View.GONE
                                            linSearch?.animate()?.translationY(0-linSearch?.height!!.toFloat())?.setListener(object :
                                                Animator.AnimatorListener {
                                                override fun onAnimationStart(p0: Animator) {
                                                }

                                                override fun onAnimationEnd(p0: Animator) {
                                                    linSearch?.visibility = View.GONE
                                                    linResult?.animate()?.alpha(1f)?.setListener(object :
                                                        Animator.AnimatorListener {
                                                        override fun onAnimationStart(p0: Animator) {
                                                        }

                                                        override fun onAnimationEnd(p0: Animator) {
                                                            linResult?.visibility = View.VISIBLE
                                                        }

                                                        override fun onAnimationCancel(p0: Animator) {
                                                        }

                                                        override fun onAnimationRepeat(p0: Animator) {
                                                        }
                                                    })
                                                }

                                                override fun onAnimationCancel(p0: Animator) {

                                                }

                                                override fun onAnimationRepeat(p0: Animator) {
                                                }
                                            })
                                        }
                                    },500)
                                }
                            }

                            override fun isLoaderShowing(loaderVisibilityMode: Boolean) {
                                // Loader and message display are forwarded to the host
                                // communicator; with no communicator attached, nothing is shown.
                                myCommunicator?.loaderShowing(loaderVisibilityMode)
                            }

                            override fun showMessage(text: String, mode: MessageShowingType?) {
                                // A null mode makes the !! throw instead of showing the message.
                                myCommunicator?.showAlertMessage(text,mode!!)
                            }

                        })
            }
            else {
                // With no communicator attached, the click does nothing while logged out.
                myCommunicator?.let { communicator ->
                    LoginHelper.showLoginPrompt(requireActivity(),communicator,object :
                        LoginSuccessCallback {
                        override fun loginSuccess() {
                            // Sets the shared login flag before the click is replayed.
                            LoginHelper.loginSuccess =true
                            // Login success resends this fragment's own area search and lets the
                            // GPS tab send the request it held back while logged out. Assumes the
                            // host activity is FindAgentActivity; any other host throws a
                            // ClassCastException.
                            btnNext?.performClick()
                            val frgGps = (requireActivity() as FindAgentActivity).frgAgentGPS
                            frgGps?.callApiAfterLogin()
                        }

                    })
                }
            }
        }
        // Next starts disabled, so no request can be sent until an area is picked.
        disableNextButton()

        // Reverses the result transition: the list fades to alpha 0, is removed from layout, and
        // the search panel is shown again and slides back to translationY 0. The picker selections
        // are kept, so Next can resend the same search.
        imgSearch?.setOnClickListener {
            linResult?.animate()?.alpha(0f)?.setListener(object :Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    linResult?.visibility = View.GONE
                    linSearch?.visibility = View.VISIBLE
                    linSearch?.animate()?.translationY(0f)
                        ?.setListener(object :Animator.AnimatorListener{
                            override fun onAnimationStart(p0: Animator) {
                            }

                            override fun onAnimationEnd(p0: Animator) {
                            }

                            override fun onAnimationCancel(p0: Animator) {
                            }

                            override fun onAnimationRepeat(p0: Animator) {
                            }

                        })
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
        }
        return v
    }

    /**
     * Sets the three values that the area listener restores: disabled, background tinted by
     * multiplying with dark gray, and alpha 0.2. Each division or district change calls this so a
     * stale area cannot be submitted.
     */
    fun disableNextButton() {
        btnNext?.isEnabled = false
        btnNext?.background?.setColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY)
        btnNext?.alpha = 0.2f
    }

}
