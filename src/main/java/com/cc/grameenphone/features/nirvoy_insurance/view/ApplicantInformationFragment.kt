/*
 * Collects an applicant's name and age into a NirvoyFetchItem through the data-bound layout,
 * checks them when Next is tapped, and then opens NomineeInformationFragment with the item. The
 * binding is inflated in onCreateView, and the request is attached and the listeners set in
 * onViewCreated. The phone number is filled in from GPayStatic rather than typed by the user.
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
import com.cc.grameenphone.databinding.FragmentApplicantInformationBinding
import com.cc.grameenphone.helpers.GPayStatic

class ApplicantInformationFragment : BaseFragment() {

    private lateinit var binding : FragmentApplicantInformationBinding
    /**
     * This one object is given to the layout as its request variable and is the same object put
     * into the bundle on Next, so the values the checks read are the ones passed on.
     */
    private val request : NirvoyFetchItem = NirvoyFetchItem()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_applicant_information,container,
            false)

        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.request = request

        binding.btnNext.setOnClickListener {
            // The checks run in order and stop at the first failure, which shows an error on that
            // field and moves focus there.
            if (TextUtils.isEmpty(request.customer_name)){
                // Error for Full Name
                binding.txtFullName.error = getString(R.string.full_name_error)
                binding.txtFullName.requestFocus()

            } else if (TextUtils.isEmpty(request.age)){
                // Error for empty Age
                binding.etAge.error = getString(R.string.age_empty_error)
                binding.etAge.requestFocus()

            } else if (Integer.parseInt(request.age) !in 18..60){
                // Error for Age between 18-60
                binding.etAge.error = getString(R.string.age_range_error)
                binding.etAge.requestFocus()

            } else {
                closeKeyboard()
                val nomineeFrag = NomineeInformationFragment()
                val bundle = Bundle().apply {
                    // The request is serialized into the arguments under "DETAILS_KEY" before it
                    // is handed to the host.
                    this.putSerializable("DETAILS_KEY",request)
                }

                nomineeFrag.arguments = bundle

                this.getMyCommunicator()?.setContentFragment(nomineeFrag,true)
            }
        }

        binding.toolbar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // To set mobile no
        binding.etMobileNumber.setText(GPayStatic.getTrimedPhoneNo(GPayStatic.msisdn))
    }
}
