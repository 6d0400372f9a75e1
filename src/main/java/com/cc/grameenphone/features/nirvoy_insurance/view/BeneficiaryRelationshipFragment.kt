package com.cc.grameenphone.features.nirvoy_insurance.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.cc.grameenphone.R
import com.cc.grameenphone.databinding.BeneficiaryRelationshipDesignBinding
import com.cc.grameenphone.features.nirvoy_insurance.models.BeneficiaryItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet for picking a relationship. The chosen item and its index go back through callback.
 * Every argument has a default so that the system can recreate the sheet; a recreated sheet lists
 * nothing and Done closes it.
 */
class BeneficiaryRelationshipFragment(
    // Current Value
    private val selectedPos : Int = -1,
    val items : ArrayList<BeneficiaryItem> = ArrayList(),
    val currentLanguage : String = "",
    val callback : BeneficiaryCallback? = null
) : BottomSheetDialogFragment() {

    private lateinit var binding: BeneficiaryRelationshipDesignBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.beneficiary_relationship_design, container,
            false)

        binding.lifecycleOwner = this

        return binding.root
    }


    // Placing Data using binding object
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Linear Layout
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvRelationship.layoutManager = linearLayoutManager
        // The list size does not change while the sheet is open, since items is only read.
        binding.rvRelationship.setHasFixedSize(true)

        binding.tvDone.setOnClickListener {
            this.dismiss()
        }

        // Recycler View Pair
        val adapter = BeneficiaryRelationshipAdapter(items, requireContext(), selectedPos, currentLanguage)
        binding.rvRelationship.adapter = adapter
        adapter.implementAdapterMethods(object : BeneficiaryRelationshipAdapter.AdapterMethod{
            override fun onItemClick(position: Int) {
                // items is the same list the adapter shows, so the index from the adapter picks
                // the tapped relationship.
                callback?.onSelectedItem(items[position] , position)
                // Picking closes the sheet at once. Done closes it without calling back, so the
                // caller keeps its earlier choice.
                dismiss()
            }
        })
    }

    // interface for Send Message Return to parent fragment
     interface BeneficiaryCallback{
         fun onSelectedItem(item : BeneficiaryItem, position : Int)
    }

}
