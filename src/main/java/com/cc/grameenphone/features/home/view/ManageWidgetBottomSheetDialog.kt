/*
 * Shows a bottom sheet that lists widget entries in a RecyclerView and lets the user switch each
 * one on or off. The requested language is applied when the sheet attaches, so the layout inflated
 * later in onCreateView uses that locale's strings. Each toggle from the adapter is first written
 * back into the matching item's showing flag and then passed to the optional listener. show adds
 * the sheet through a plain fragment transaction.
 */
package com.cc.grameenphone.features.home.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cc.grameenphone.R
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.databinding.BottomSheetManageWidgetBinding
import com.cc.grameenphone.features.home.enums.ManageWidgetStatusType
import com.cc.grameenphone.features.home.models.MangeWidgetDialogueItem
import com.cc.grameenphone.features.home.view.adapter.ManageWidgetAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

// The defaults let the system recreate the sheet; a recreated sheet lists nothing.
class ManageWidgetBottomSheetDialog(val items: List<MangeWidgetDialogueItem> = emptyList(), val callBack: BottomSheetListener? = null, private val selectedLanguage: String = Locale.getDefault().language) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding:BottomSheetManageWidgetBinding
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Called here because it needs an attached activity, and onAttach runs before the view is
        // inflated.
        setLocale(selectedLanguage)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       binding =  DataBindingUtil.inflate(inflater,
            R.layout.bottom_sheet_manage_widget, container, false)
        // Lets LiveData bound in the layout follow this sheet's lifecycle.
        binding.lifecycleOwner = this
        return  binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        val adapter = ManageWidgetAdapter(requireContext(),items,object : ManageWidgetAdapter.ItemSelectInterface{
            override fun onOptionSelect(
                position: Int,
                item: MangeWidgetDialogueItem,
                isChecked: Boolean,
                message:String,
                messageShowingType: MessageShowingType,
                widgetType:ManageWidgetStatusType
            ) {
                // The items are the caller's own objects, so whoever built the list sees this
                // change. position must be a valid index into items.
                items[position].showing = isChecked
                callBack?.selectedItem(item,isChecked,message,messageShowingType,widgetType)
            }

        })
        binding.manageWidgetList.layoutManager = LinearLayoutManager(requireContext())
        binding.manageWidgetList.adapter = adapter
    }
    /**
     * Changes the process-wide default locale and the host activity's base resources, not only
     * this sheet, so other screens built afterwards also use this language.
     */
    fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val config = Configuration()
        config.locale = myLocale
        requireActivity().baseContext.resources.updateConfiguration(
            config,
            requireActivity().baseContext.resources.displayMetrics
        )
    }
    public override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // commit, unlike commitAllowingStateLoss, throws once the host has saved its state;
            // that case is caught below.
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
            // Not shown when the host's state is already saved
        }
    }

    interface BottomSheetListener {
        fun selectedItem(item: MangeWidgetDialogueItem,isChecked: Boolean,message:String,messageShowingType: MessageShowingType,widgetType:ManageWidgetStatusType)
    }
}
