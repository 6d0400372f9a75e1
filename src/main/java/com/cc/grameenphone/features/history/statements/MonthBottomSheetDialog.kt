/*
 * Shows a bottom sheet listing month strings and reports the tapped one back to the caller through
 * a MutableLiveData. The caller fills monthList and assigns liveData before the sheet is shown.
 * onViewCreated hands monthList to a MonthFilterAdapter and registers a click listener. That
 * listener posts the chosen string and then dismisses the sheet.
 */
package com.cc.grameenphone.features.history.statements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.cc.grameenphone.R
import com.cc.grameenphone.databinding.FragmentMonthDialogueBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MonthBottomSheetDialog : BottomSheetDialogFragment() {

    lateinit var binding: FragmentMonthDialogueBinding
    /**
     * The adapter receives this same list object in onViewCreated, so entries must be in it before
     * the view is created.
     */
    var monthList: ArrayList<String> = arrayListOf()
    /**
     * Must be assigned before any row is tapped, or the click handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var liveData: MutableLiveData<String>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month_dialogue, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.monthList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MonthFilterAdapter(monthList, requireContext())
        binding.monthList.adapter = adapter
        adapter.iListAdapterMethods = object : MonthFilterAdapter.AdapterMethod {
            override fun onItemClick(item: String, position: Int) {
                // postValue delivers the value later on the main thread, so observers receive it
                // even though the sheet is dismissed right after.
                liveData.postValue(item)
                dismiss()
            }
        }
    }


    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // commit throws IllegalStateException once the host's state has been saved, which the
            // catch below absorbs.
            manager.beginTransaction().add(this, tag).commit()
        } catch (e: IllegalStateException) {
            // state already saved; the dialog is simply not shown
        }
    }


}
