/*
 * Lists agents near the device's last known location. onCreateView sets up the list and calls
 * callLocationData, which checks Play services and builds a GoogleApiClient. onResume connects
 * that client, and onConnected reads the fused provider's last location and hands it to
 * getDataFromServer. That method stores the location and, only for a logged-in user, posts it to
 * "agent/bylatlong", then renders the parsed response through constructList. callApiAfterLogin
 * resends the stored location once the user logs in, and onPause disconnects the client, so each
 * resume fetches again.
 */
package com.cc.grameenphone.features.agent_locator.view

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createLatLngRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.agent_locator.models.AgentLocationsAreaResponse
import com.cc.grameenphone.features.agent_locator.models.AgentLocationsItem
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.LocationTrack
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationServices

class FindAgentByGPS : BaseFragment(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener {

    private var mRecyclerView: RecyclerView? = null
    private var adap: AgentListAdapter? = null
    /**
     * Set by getDataFromServer before its login check, so a location seen while logged out can
     * still be used by callApiAfterLogin.
     */
    private var location: Location? = null

    companion object

    /**
     * Does nothing until a location has been received at least once.
     */
    fun callApiAfterLogin() {
        if (location != null) {
            getDataFromServer(location = this.location!!)
        }
    }

    /**
     * Getting latitude and longitude using Google API
     */
    private var googleApiClient: GoogleApiClient? = null
    private var locationTrack: LocationTrack? = null
    /**
     * If Play services are missing and the user can fix it, an error dialog with request code 9000
     * is shown; otherwise the host activity is closed. When services are available, the client is
     * only built here and is connected later in onResume, which runs after onCreateView.
     * LocationTrack shows a settings prompt when it reports that location cannot be obtained.
     */
    fun callLocationData() {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(requireContext())
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(requireActivity(), result, 9000)?.show()
            } else {
                requireActivity().finish()
            }
        } else {
            googleApiClient = GoogleApiClient.Builder(requireContext()).addApi(LocationServices.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build()

            locationTrack = LocationTrack(activity)
            val canGetLocation: Boolean = locationTrack!!.canGetLocation()
            if (!canGetLocation) {
                locationTrack?.showSettingsAlert()
            }
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.e("Status", "connection failed")
    }

    override fun onConnectionSuspended(i: Int) {
        Log.e("Status", "connection suspended")
    }

    /**
     * Uses the last known location instead of requesting updates, and a null result is ignored, so
     * the list stays empty. A SecurityException, which is thrown when location permission is
     * missing, is caught and nothing more happens.
     */
    override fun onConnected(bundle: Bundle?) {
        try {
            val fusedLocationProviderClient =
                    LocationServices.getFusedLocationProviderClient(requireActivity())
            fusedLocationProviderClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        getDataFromServer(location = location)
                    }
                }
        } catch (e: SecurityException) {
        }
    }

    override fun onResume() {
        super.onResume()
        googleApiClient?.connect()
    }

    override fun onPause() {
        super.onPause()
        // Because the client reconnects in onResume, each return to this screen calls onConnected
        // again and reloads the list.
        googleApiClient?.disconnect()
    }

    override fun onLocationChanged(location: Location) {
        Log.e("Status", "location changed")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 20000, OK retries the location read through onConnected with a null
        // bundle, which that method does not use. Cancel closes the host activity, and any other
        // result code is ignored.
        if (requestCode == 20000) {
            when (resultCode) {
                RESULT_OK -> {
                    onConnected(null)
                }
                RESULT_CANCELED -> {
                    this.requireActivity().finish()
                }
            }
        }
    }

    /**
     * Replaces the list contents on each call and builds a new adapter. Each agent is wrapped in a
     * MenuItem through customData, so three agents give three rows and total = 3. A click casts
     * customData back to AgentLocationsItem and opens it on a map.
     */
    private fun constructList(data: AgentLocationsAreaResponse) {
        dataList.clear()
        data.agent_locations.forEach { elem ->
            val dat = MenuItem(HashMap<String, Any>(), false)
            dat.customData = elem
            dataList.add(dat)
        }
        adap = AgentListAdapter(
                myDataset = dataList,
                total = dataList.size,
                showDistance = true
        )
        mRecyclerView?.adapter = adap

        adap?.implementAdapterMethods(object : AgentListAdapter.AdapterMethod {
            override fun loadMore() {

            }

            override fun onItemClicked(data: MenuItem?, position: Int) {
                val agent = (data?.customData as AgentLocationsItem)
                GPayStatic.openMap(requireActivity(), agent)
            }
        })
    }

    fun getDataFromServer(location: Location) {
        this.location = location
        if (!GPayStatic.isLoggedIn()) {
            return
        }

        ApiRepositoryImp.callAPIWithValidation(
            true,
            this.requireContext(),
            "agent/bylatlong",
            createLatLngRequestBody(
                context = this.requireContext(),
                lat = location.latitude, lng = location.longitude
            ),
            object : BaseApiImp.OnApiResponseReceived {
                // A null body leaves the current list unchanged.
                override fun onResultReceived(dataString: String?) {
                    if (dataString != null) {
                        val data = AgentLocationsAreaResponse()
                        data.setFieldsFromData(dataString, false)
                        constructList(data)
                    }
                }

                override fun showMessage(
                    message: String,
                    messageType: MessageShowingType?
                ) {
                    // Messages that arrive with a null type are not shown.
                    if (messageType != null) {
                        myCommunicator?.showAlertMessage(
                            message,
                            messageType
                        )
                    }
                }

                override fun isLoaderShowing(isShowing: Boolean) {
                    myCommunicator?.loaderShowing(isShowing = isShowing)
                }
            })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.fragment_find_agent_by_g, container, false)

        this.mRecyclerView = mView.findViewById(R.id.listMain)

        val mLinearLayoutManager = LinearLayoutManager(requireContext())
        mRecyclerView?.layoutManager = mLinearLayoutManager
        mRecyclerView?.setHasFixedSize(true)

        callLocationData()

        return mView
    }

    /**
     * The initializer runs during construction, before any method here can be called, even though
     * the declaration comes last.
     */
    private val dataList = arrayListOf<MenuItem>()

}
