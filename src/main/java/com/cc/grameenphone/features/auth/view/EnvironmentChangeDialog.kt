/*
 * Bottom sheet that shows the given StagingModel list in a vertical RecyclerView and reports a tap
 * through the BottomSheetListener. onCreateView inflates the data-binding layout. onViewCreated
 * runs after it and relies on binding being set; it wires the close button and builds the adapter
 * over items.
 */
package com.cc.grameenphone.features.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.cc.grameenphone.R
import com.cc.grameenphone.databinding.BottomSheetEnvironmentChangeBinding
import com.cc.grameenphone.features.auth.model.StagingModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing the server environments. Picking one hands it to callBack and closes the
 * sheet.
 */
class EnvironmentChangeDialog(val items: List<StagingModel>, val callBack: BottomSheetListener) :
    BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetEnvironmentChangeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.bottom_sheet_environment_change, container, false)
        // Lets any LiveData expressions in the layout observe with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        val adapter = ChangeEnvironmentAdapter(requireContext(), items,
            object : ChangeEnvironmentAdapter.ItemSelectInterface {
                override fun onUrlSelect(item: StagingModel) {
                    // The listener receives the chosen item before dismiss is requested.
                    callBack.selectedItem(item)
                    dismiss()
                }
            })
        binding.changeUrlList.layoutManager = LinearLayoutManager(requireContext())
        binding.changeUrlList.adapter = adapter
    }

    interface BottomSheetListener {
        fun selectedItem(item: StagingModel)
    }
}
