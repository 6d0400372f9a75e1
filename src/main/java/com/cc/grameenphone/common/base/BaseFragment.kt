package com.cc.grameenphone.common.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.common.interfaces.CommunicatorFragmentInterface
import com.cc.grameenphone.common.interfaces.ScheduleCallback

import java.util.Locale

/**
 * Fragment-side counterpart of BaseActivity: the hosting activity is the communicator.
 */
open class BaseFragment : Fragment() {
    /**
     * Set while attached to a host that implements CommunicatorFragmentInterface (every
     * BaseActivity does), null otherwise.
     */
    @JvmField
    var myCommunicator: CommunicatorFragmentInterface? = null

    /**
     * Throws IllegalStateException when the fragment is not attached.
     */
    val gPayApp: GPayApplication
        get() = requireActivity().application as GPayApplication

    fun getMyCommunicator(): CommunicatorFragmentInterface? = myCommunicator

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CommunicatorFragmentInterface) {
            myCommunicator = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        myCommunicator = null
    }

    /**
     * Like BaseActivity.setLocale, but changes the resources of the host activity.
     */
    open fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    fun routeActivity(intent: Intent) {
        startActivity(intent)
    }

    fun routeActivity(context: Context, cls: Class<*>) {
        context.startActivity(Intent(context, cls))
    }

    fun routeActivity(activity: Activity, cls: Class<*>, finish: Boolean) {
        routeActivity(activity, Intent(activity, cls), finish)
    }

    fun routeActivity(activity: Activity, intent: Intent, finish: Boolean) {
        activity.startActivity(intent)
        if (finish)
            activity.finish()
    }

    fun hasPermission(perm: String): Boolean {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            requireContext(),
            perm
        )
    }

    fun hasPermission(permList: Array<String>): Boolean {
        for (perm in permList)
            if (!hasPermission(perm)) return false
        return true
    }

    /**
     * Hides the soft keyboard opened for this fragment's view; does nothing without a view.
     */
    fun closeKeyboard() {
        view?.let {
            val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.applicationWindowToken, 0)
        }
    }

    /**
     * Same as a back press on the host: its back stack is popped, or it finishes.
     */
    @Suppress("DEPRECATION")
    fun navigateBackOneFragment() {
        requireActivity().onBackPressed()
    }

    /**
     * time is in milliseconds; see BaseActivity.scheduleTask.
     */
    fun scheduleTask(act: Activity, callback: ScheduleCallback, time: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            act.runOnUiThread {
                callback.runTask()
            }
        }, time)
    }
}
