/*
 * Builds a PIN-reset verification form from a server-sent field list and submits the entered
 * values. onCreate parses the "paramList" argument into the shared
 * GPayStatic.pinResetOTPVerifyModel, and onViewCreated reads that model to inflate one input row
 * per field, so onCreate must first run with arguments present. The click handler pairs each input
 * with its field code and passes the resulting array to callPinResetVerify, which posts it.
 * TemporaryCodeFragmentPinResetVerifyListener receives the reply and reads pinReset and msisdn
 * back from this fragment.
 */
package com.cc.grameenphone.features.reset_pin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.network.ApiMethod
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.reset_pin.models.PinResetModel
import com.cc.grameenphone.features.reset_pin.models.PinResetOTPVerifyModel
import com.cc.grameenphone.helpers.GPayStatic
import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TemporaryCodeFragment : BaseFragment() {
    var paramJsonObj: JSONObject? = null
    var paramJsonObj2: JSONObject? = null
    var jsonAry: JSONArray? = null

    var pinReset: PinResetModel? = null
    var token: String? = null
    var msisdn: String? = null
    /**
     * editTextList and paramCode are parallel lists: index i of each belongs to the same server
     * field, and the submit loop relies on that pairing.
     */
    var editTextList: ArrayList<TextView>? = null
    /**
     * Holds only the inputs whose field is marked required, so it is always a subset of
     * editTextList.
     */
    var requiredEditTextList: ArrayList<TextView>? = null
    var paramCode: ArrayList<String>? = null
    var paramList: String? = null

    lateinit var linInput: LinearLayout
    lateinit var sendOtpBtn: Button

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): TemporaryCodeFragment {
            val fragment = TemporaryCodeFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lists and values below are set only when arguments exist; without them the lists
        // stay null and the !! uses in onViewCreated throw.
        arguments?.let {
            ArrayList<String>()
            editTextList = ArrayList()
            requiredEditTextList = ArrayList()
            paramCode = ArrayList()

            token = requireArguments().getString("token")
            msisdn = requireArguments().getString("msisdn")
            paramList = requireArguments().getString("paramList")
            // Kept in a static so the view setup and callPinResetVerify read the same model;
            // paramList must be JSON that maps onto PinResetOTPVerifyModel.
            GPayStatic.pinResetOTPVerifyModel = Gson().fromJson(paramList, PinResetOTPVerifyModel::class.java)

            it.getString("param2")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_temporary_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendOtpBtn = view.findViewById(R.id.send_otp_btn)
        linInput = view.findViewById(R.id.linInput)
        // Cleared because onViewCreated runs again whenever the view is recreated, for example on
        // returning from the back stack, and otherwise each field would be entered twice.
        editTextList?.clear()
        requiredEditTextList?.clear()
        paramCode?.clear()

        // One input row per verification field sent by the server
        for (data in GPayStatic.pinResetOTPVerifyModel!!.verification_screen_fields) {
            var view = LayoutInflater.from(activity).inflate(
                R.layout.et_temp_param,
                null, false
            )
            var editText = view.findViewById<EditText>(R.id.etInput)
            editText.hint = data.paramName

            linInput.addView(view)
            editTextList!!.add(editText)
            paramCode!!.add(data.paramCode)

            // Example: fields A (required) and B (optional) give editTextList [etA, etB],
            // paramCode [codeA, codeB] and requiredEditTextList [etA].
            if (data.isRequired) {
                requiredEditTextList!!.add(editText)
            }
        }


        // Values are read when the button is clicked, so every field is sent with whatever text it
        // holds at that moment, including empty text, e.g.
        // [{"fieldId":codeA,"value":"1234"},{"fieldId":codeB,"value":""}].
        sendOtpBtn.setOnClickListener {
            var jsonAry = JSONArray()

            for (nn in 0 until editTextList!!.size) {
                var jsonObj = JSONObject()

                if (jsonAry != null) {
                    try {
                        jsonObj.put("fieldId", paramCode!![nn])
                        jsonObj.put("value", editTextList!![nn].text.toString())
                        jsonAry.put(jsonObj)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }

            callPinResetVerify(jsonAry)
        }

    }


    /**
     * Wraps the field array with the model's screen_code and the msisdn argument and posts it as
     * JSON to BASE_URL plus ADD_TEMP_PARAM. If a JSONException occurs while building, it is
     * printed and no request is sent.
     */
    private fun callPinResetVerify(`dataAry`: JSONArray) {
        try {
            val jsonObj = JSONObject()
            jsonObj.put("screen_code", GPayStatic.pinResetOTPVerifyModel!!.screen_code)
            jsonObj.put("msisdn", msisdn)
            jsonObj.put("fields", `dataAry`)

            ApiRepositoryImp.callAPI(
                false, requireContext(), getString(R.string.BASE_URL) + ApiMethod.ADD_TEMP_PARAM,
                jsonObj.toString().toRequestBody("application/json".toMediaTypeOrNull()),
                TemporaryCodeFragmentPinResetVerifyListener(this)
            )

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
