/*
 * Shows a read-only summary of the applicant and nominee details taken from a NirvoyFetchItem in
 * the arguments under "INTENT_KEY". Each field from the item goes through getCheckedString, so
 * blank values show "-". The mobile number is taken from GPayStatic.msisdn, not from the item.
 */
package com.cc.grameenphone.features.nirvoy_insurance.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem
import com.cc.grameenphone.databinding.FragmentInsuranceInfoBinding
import com.cc.grameenphone.helpers.GPayStatic

class InsuranceInfoFragment : BaseFragment() {

    private lateinit var binding : FragmentInsuranceInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_insurance_info,container,false)

        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar Back Click
        binding.toolbar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // To get Data from previous fragment
        val data = arguments?.getSerializable("INTENT_KEY") as NirvoyFetchItem

        // To set customer data
        binding.tvName.text = getCheckedString(data.customer_name)
        binding.tvAge.text = getCheckedString(data.age)
        // Unlike the other fields, this value does not go through getCheckedString, so a blank
        // result stays blank instead of showing "-".
        binding.tvMobile.text = GPayStatic.getTrimedPhoneNo(GPayStatic.msisdn)

        // TO set Beneficiary data
        binding.nomineeName.text = getCheckedString(data.nominee_name)
        binding.relationShip.text = getCheckedString(data.relation)
        binding.tvNomineeNid.text = getCheckedString(data.nid)
        binding.tvNomineeMobile.text = getCheckedString(data.mobile)
    }

    companion object{
        /*
        *
        * This Method will return String if passed string is not empty otherwise will replace by default separator
        * */
        @JvmStatic
        fun getCheckedString(value : String?): String?{
            // TextUtils.isEmpty is true for both null and "", so either one becomes "-". A value
            // of only spaces, such as " ", is not empty and is returned unchanged.
            return if (TextUtils.isEmpty(value)) "-" else value
        }
    }
}
