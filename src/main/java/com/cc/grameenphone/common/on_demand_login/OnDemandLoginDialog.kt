/*
 * Collects a phone number and PIN in a dialog, checks them locally and passes them to an
 * OnDemandCallback. Register the callback through setOnDemandCallback before the login button is
 * tapped, or a valid entry just closes the dialog. The forgot link opens another screen and
 * dismisses too.
 */
package com.cc.grameenphone.common.on_demand_login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cc.grameenphone.R
import com.cc.grameenphone.databinding.DialogueOndemandLoginBinding
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic

class OnDemandLoginDialog : DialogFragment() {
 private var callback: OnDemandCallback? = null
 private var binding: DialogueOndemandLoginBinding? = null

 override fun onCreateView(
  inflater: LayoutInflater,
  container: ViewGroup?,
  savedInstanceState: Bundle?,
 ): View? {
  binding = DialogueOndemandLoginBinding.inflate(inflater, container, false)
  return binding?.root
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  binding?.gkBtnLogin?.setOnClickListener {
   // Fallback PIN length limits when the handshake config is unavailable
   var pinMin = 4
   var pinMax = 6
   try {
    // Any exception, including a missing handshake, keeps the fallbacks; if only the second read
    // fails, pinMin comes from config while pinMax stays 6.
    pinMin = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMinLength)
    pinMax = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMaxLength)
   } catch (ignore: Exception) {
   }

   // The phone error is shown only when isValidMsisdn fails and getPhnNoRegexMatch is true; any
   // other case falls through to the PIN checks.
   if (!GPayStatic.isValidMsisdn(binding?.etMsisdn?.text.toString())) {
    if (GPayStatic.getPhnNoRegexMatch(binding?.etMsisdn?.text.toString())) {
     binding?.etMsisdn?.error = getString(R.string.phone_no_error_msg)
     return@setOnClickListener
    }
   }
   if (binding?.etPin?.text.toString().equals("", ignoreCase = true)) {
    binding?.etPin?.error = getString(R.string.pin_cant_empty)
   } else if (binding?.etPin?.text.toString().length < pinMin) {
    binding?.etPin?.error = getString(R.string.pin_less_thn)
   } else if (binding?.etPin?.text.toString().length > pinMax) {
    binding?.etPin?.error = getString(R.string.pin_less_thn)
   } else {
    AppHelper.hideKeyboard(binding?.etPin!!, requireContext())
    // Passes the raw text and the hosting activity; the dialog dismisses itself right after,
    // whether or not a callback exists.
    if (callback != null) callback!!.checkLogin(
     binding?.etMsisdn?.text.toString(),
     binding?.etPin?.text.toString(),
     requireActivity()
    )
    dismiss()
   }
  }

  binding?.txtForgot?.setOnClickListener {
   GPayStatic.openForgotActivity(requireContext())
   dismiss()
  }
 }

 fun setOnDemandCallback(callback: OnDemandCallback) {
  this.callback = callback
 }
 
 override fun show(manager: FragmentManager, tag: String?) {
  // Showing after state is saved throws; the dialog is then silently skipped
  try {
   val transaction = manager.beginTransaction()
   transaction.add(this, tag)
   transaction.commit()
  } catch (ignore: IllegalStateException) {
  }
 }
}
