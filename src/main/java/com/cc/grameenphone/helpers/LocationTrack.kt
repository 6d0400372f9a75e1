package com.cc.grameenphone.helpers

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.cc.grameenphone.R

/**
 * Whether the device can give a location, read from the framework LocationManager.
 */
class LocationTrack(private val context: Context?) {
    private val locationManager =
        context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    /**
     * True while the GPS or the network provider is switched on; false without a context.
     */
    fun canGetLocation(): Boolean {
        val manager = locationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Offers the device's location settings; Cancel only closes the dialog.
     */
    fun showSettingsAlert() {
        val ctx = context ?: return
        AlertDialog.Builder(ctx)
            .setTitle(R.string.agent_locator)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                ctx.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(R.string.BTN_Cancel) { dialog, _ -> dialog.cancel() }
            .show()
    }
}
