/*
 * A bottom sheet with a close button and a favorite-accounts row. The favorite row calls the
 * listener from setInterface and then closes the sheet. The show method adds the sheet through a
 * plain fragment transaction.
 */
package com.cc.grameenphone.features.wallet_cashin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.cc.grameenphone.R
import com.cc.grameenphone.databinding.BottomSheetWalletCashInBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WalletCashInBottomSheetDialog : BottomSheetDialogFragment() {
    interface BottomSheetListener {
        fun showFavorite()
    }

    lateinit var binding: BottomSheetWalletCashInBinding
    /**
     * Must be set through setInterface before the favorite row is tapped. Otherwise reading this
     * lateinit throws.
     */
    lateinit var callback: BottomSheetListener
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_wallet_cash_in, container, false)
        // Lets data-bound LiveData in the layout follow this dialog's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.llFavAcc.setOnClickListener {
            // The listener runs before dismiss, so the host reacts while the sheet is still
            // attached.
            callback.showFavorite()
            dismiss()
        }

    }

    fun setInterface(callback: BottomSheetListener) {
        this.callback = callback
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A commit after the host's state is saved throws IllegalStateException. That exception is
        // caught, so in that case the sheet is simply not shown.
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
        }
    }


}
