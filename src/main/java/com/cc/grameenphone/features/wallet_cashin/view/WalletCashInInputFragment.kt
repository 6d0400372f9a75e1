/*
 * Collects the mobile number and amount for a wallet cash-in and hands them to
 * WalletCashInChooseOptionFragment. onViewCreated reads the prefill arguments and the stored
 * amount model from preferences, then builds up to ten quick-amount chips and wires the contact
 * picker, favourites and submit buttons. Both flows check the number the same way: submit goes
 * through validateInput, and the favourite icon needs a logged-in user and
 * validateInputForFavorite before the naming dialog opens. addFavorites sends the entry to
 * "favourite/add" and calls favoriteSuccess only when the response reports success.
 */
package com.cc.grameenphone.features.wallet_cashin.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.cc.grameenphone.R
import com.cc.grameenphone.common.adapter.PrepaidAmountAdapter
import com.cc.grameenphone.common.contact_picker.view.ContactPickerActivity
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.common.enums.AccountParamType
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.PreferenceSubType
import com.cc.grameenphone.common.enums.PreferenceType
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.network.createSaveFavoriteRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.FragmentWalletCashInputBinding
import com.cc.grameenphone.features.wallet_cashin.models.WalletCashInAmountModel
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson

import java.util.HashMap

open class WalletCashInInputFragment : WalletCashInBaseFragment() {

	/**
	 * Set in onCreateView; every later access goes through it. Most uses are null-safe, but the
	 * error-clearing setup in onViewCreated uses !! on it.
	 */
	var binding: FragmentWalletCashInputBinding? = null
	private lateinit var prepaidAmountAdapter: PrepaidAmountAdapter
	/**
	 * The list backing the quick-amount chips. It is cleared at the start of each setup, so
	 * recreating the view does not add the same amounts twice.
	 */
	private val prepaidAmounts: ArrayList<MenuItem> = ArrayList()
	/**
	 * Parsed from the "CASH_IN_KEY" preference. A new empty model replaces it when nothing can be
	 * parsed.
	 */
	private var amountModel: WalletCashInAmountModel? = null
	private var remoteAmountList = ArrayList<String>()

	/**
	 * Registered as a property initializer, so it exists before the fragment is created, which the
	 * Activity Result API requires.
	 */
	private val resultLauncher =

		registerForActivityResult(ActivityResultContracts.StartActivityForResult())
		{ result ->
			// The picked contact's number, reduced to digits and trimmed, fills the number field.
			if (result.resultCode == Activity.RESULT_OK) {
				result.data?.getStringExtra("number")?.let {
					binding?.mobileLayout?.etMsisdn?.setText(
						GPayStatic.getTrimedPhoneNo(AppHelper.getOnlyNumber(it))
					)
				}
			}
		}

	// ====================================
	// save favorites -- starts
	// ====================================
	private fun addFavorites(title: String, walletNo: String, amount: String) {
		// Starts from the common item and fills in the favourite type, the cash-in subtype, the
		// wallet number and the amount. The category code is the cash-in subtype in upper case.
		val model = GPayStatic.getCommonItem(requireContext())

		model.tran_type = GPayStatic.ADDFAVOURITE
		model.type = PreferenceType.FAVORITES.TYPE
		model.subtype = PreferenceSubType.CASH_IN.TYPE
		model.title = title
		model.subtitle = AppHelper.getSubTitle(
			requireContext(),
			AccountParamType.WALLET_NO.TYPE,
			walletNo
		)

		model.info.WALLET_NO = walletNo
		model.info.AMNT = amount
		model.categoryCode = PreferenceSubType.CASH_IN.TYPE.uppercase()
		model.categoryName = "Add Money"

		// Only a response with its success flag set reaches favoriteSuccess. Any other outcome
		// gets no handling here.
		ApiRepositoryImp.callAPIWithValidation(
			true,
			requireContext(),
			"favourite/add",
			createSaveFavoriteRequestBody(model),
			AddFavorites { successCase ->
				if (successCase.success) {
					favoriteSuccess()
				}
			},
		)
	}

	/**
	 * Open so that subclasses can change what happens after a favourite is saved. By default it
	 * logs an analytics event and shows a success message.
	 */
	open fun favoriteSuccess() {
		GPayStatic.firebaseLogEvent(
			"favorite_tap_from_options",
			requireContext(),
			"",
			""
		)
		GPayStatic.showSuccessMessage(
			requireActivity(),
			getString(R.string.favourite_added_success)
		) { }
	}
	// ====================================
	// save favorites -- ends
	// ====================================

	// returns true for a logged in user, otherwise starts the on-demand login
	private fun loginCheck(): Boolean {
		return if (GPayStatic.isLoggedIn()) {
			true
		} else {
			callOnDemandLogin()
			false
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {

		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_wallet_cash_input,
			container,
			false
		)
		binding?.setLifecycleOwner(this)

		// Throws if inflation produced no binding.
		return binding?.root!!
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// checking top bar tv visibility -- starts
		binding?.apply {
			tvAvailableBalance.apply {
				topBalanceCheck(this)
				getBalanceCallback(this)
				binding?.topbar?.txtLogin?.visibility = View.GONE
				setClickable(false)
			}
		}

		// Missing arguments or missing keys both fall back to an empty string. An empty number
		// later decides which prefill branch runs.
		mobileNumber = arguments?.getString("CASHIN_NUMBER_KEY", "") ?: ""
		amount = arguments?.getString("CASHIN_AMOUNT_KEY", "") ?: ""

		// Gson returns null for a null or empty preference string, which is why the null check
		// follows.
		amountModel = Gson().fromJson(
			PrefHelperNew.getValue(requireContext(), "CASH_IN_KEY"),
			WalletCashInAmountModel::class.java
		)

		if (amountModel == null) {
			amountModel = WalletCashInAmountModel()
		}

		//second and third step background white
		binding?.stepView?.secondImage?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
		binding?.stepView?.thirdImage?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

		binding?.mobileLayout?.addPeopleRecharge?.setOnClickListener {
			val intent = Intent(requireContext(), ContactPickerActivity::class.java)
			resultLauncher.launch(intent)
		}

		// Moves on only when every check in validateInput passes. Otherwise that method has
		// already shown the alert.
		binding?.btnSubmit?.setOnClickListener {
			if (validateInput()) {
				sentDataToNextFragment()
			}
		}

		// handled fav add button click
		binding?.topbar?.iconFav?.setOnClickListener {
			// && short-circuits, so a logged-out user starts the on-demand login and sees no
			// validation alert.
			if (loginCheck() && validateInputForFavorite()) {
				showFavoriteDialogue(
					binding?.mobileLayout?.etMsisdn?.getText().toString(),
					binding?.mobileLayout?.etAmount?.getText().toString()
				)
			}
		}

		// clear the input errors as soon as the text changes
		// -----------------------------------------------------------
		GPayStatic.cancelErrorOnTextChange(
			binding!!.mobileLayout.etMsisdn,
			binding!!.mobileLayout.tiMsisdn
		)
		GPayStatic.cancelErrorOnTextChange(
			binding!!.mobileLayout.etAmount,
			binding!!.mobileLayout.tiAmount
		)

		remoteAmountList = AppHelper.getRemoteConfigModel().cashInQuickSelectionAmounts

		//quick amount selection setup -- starts
		//--------------------------------------
		context?.let {
			prepaidAmounts.clear()
			val linearLayoutManager = LinearLayoutManager(
				it,
				LinearLayoutManager.HORIZONTAL,
				false
			)
			binding?.suggestedList?.layoutManager = linearLayoutManager

			// Stored amounts come first in the chip row. The !! throws if the model has no amount
			// list.
			amountModel?.amountList!!.forEach { sAmount ->
				val menuItem = MenuItem(HashMap<String, Any>(), false)
				menuItem.customData = sAmount
				prepaidAmounts.add(menuItem)
			}

			// Remote-config amounts only fill the slots left out of ten. With 4 stored amounts and
			// 8 remote ones, capacity is 6, so the first 6 remote amounts are added for 10 chips.
			// With 10 or more stored amounts, capacity is zero or negative, the range is empty,
			// and no remote amount is added.
			val itemShownCapacity = 10 - prepaidAmounts.size
			if (remoteAmountList.isNotEmpty()) {
				for (i in (0 until minOf(itemShownCapacity, remoteAmountList.size))) {
					val menuItem = MenuItem(HashMap<String, Any>(), false)
					menuItem.customData = remoteAmountList[i]
					prepaidAmounts.add(menuItem)
				}
			}

			prepaidAmountAdapter = PrepaidAmountAdapter(prepaidAmounts)
			binding?.suggestedList?.adapter = prepaidAmountAdapter
			prepaidAmountAdapter.iListAdapterMethods =
				object : PrepaidAmountAdapter.AdapterMethod {
					override fun onItemClick(map: MenuItem, position: Int) {
						// A tap replaces the amount field with the chip's value. The number field
						// is left as it is.
						binding?.mobileLayout?.etAmount?.setText(map.customData?.toString())
					}

					override fun loadMore() {
					}
				}
		}
		//quick amount selection setup -- ends
		// ===================================

		if (mobileNumber.isNotEmpty()) {
			binding?.mobileLayout?.etMsisdn?.setText(mobileNumber)
			binding?.mobileLayout?.etAmount?.setText(amount)

		} else {
			binding?.mobileLayout?.etMsisdn?.setText(GPayStatic.msisdn)
		}

		// Puts the cursor after the prefilled number so typing continues at the end.
		binding?.mobileLayout?.etMsisdn?.let { s ->
			s.setSelection(s.text.toString().length)
			s.text.toString()
		}

		binding?.topbar?.backButton?.setOnClickListener { navigateBackOneFragment() }

		// cross button handle click
		binding?.mobileLayout?.etMsisdn?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

			override fun afterTextChanged(s: Editable) {
				// show the cross button only while there is input
				binding?.mobileLayout?.imageCross?.visibility =
					if (s.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
			}
		})
	}

	open fun sentDataToNextFragment() {
		val fragment = WalletCashInChooseOptionFragment()
		val bundle = Bundle()
		// The fields go through as raw text. The remote amount list is passed on so the next
		// screen gets the same quick amounts.
		bundle.putString("AMOUNT_KEY", binding?.mobileLayout?.etAmount?.text.toString())
		bundle.putString("DETAILS_KEY", binding?.mobileLayout?.etMsisdn?.text.toString())
		bundle.putStringArrayList("REMOTE_KEY", remoteAmountList)
		fragment.arguments = bundle
		myCommunicator?.addContentFragment(fragment, true)
	}

	@SuppressLint("SetTextI18n")
	override fun setBalance(balance: String, amountTv: AppCompatTextView) {
		amountTv.text =
			"${getString(R.string.available_balance)} ${getLanguageWiseBalance(balance)}"
	}

	/**
	 * The entered number is passed to the dialog in two argument positions. Submitting closes the
	 * dialog before the favourite is sent under the name the user typed.
	 */
	fun showFavoriteDialogue(inputNumber: String, amount: String) {
		GPayDialog.showFavDialog(
			requireContext(),
			inputNumber,
			inputNumber,
			object : GPayDialog.OnResponseCallback {
				override fun onForgot(dialog: Dialog) {}
				override fun onCancel(dialog: Dialog) {
					dialog.cancel()
				}

				override fun onSubmit(dialog: Dialog, name: String) {
					dialog.cancel()
					addFavorites(name, inputNumber, amount)
				}
			})
	}

	// form input validation -- starts
	// -----------------------------------------------------------
	open fun validateInput(): Boolean {
		return if (binding?.mobileLayout?.etMsisdn?.text.toString().equals("", ignoreCase = true)) {
			myCommunicator?.showAlertMessage(
				getString(R.string.mssdn_can_not_be_empty),
				MessageShowingType.VALIDATION
			)
			false
		} else if (!GPayStatic.isValidMsisdn(binding?.mobileLayout?.etMsisdn?.text.toString()) || !GPayStatic.getPhnNoRegexMatch(
				binding?.mobileLayout?.etMsisdn?.text.toString()
			)
		) {
			myCommunicator?.showAlertMessage(
				getString(R.string.phone_no_error_msg),
				MessageShowingType.VALIDATION
			)
			false
		} else if (AppHelper.getOnlyNumber(binding?.mobileLayout?.etAmount?.text.toString()).equals(
				"",
				ignoreCase = true
			)
		) {
			myCommunicator?.showAlertMessage(
				getString(R.string.amount_empty_error),
				MessageShowingType.VALIDATION
			)
			false
		} else if (AppHelper.getInt(AppHelper.getOnlyNumber(binding?.mobileLayout?.etAmount?.text.toString())) < 0) {
			myCommunicator?.showAlertMessage(
				getString(R.string.amount_less_than_zero_error),
				MessageShowingType.VALIDATION
			)
			false
		} else {
			true
		}
	}

	/**
	 * Repeats only the two number checks from validateInput. The amount is not checked, so a
	 * favourite can be saved with whatever the amount field holds, including nothing.
	 */
	fun validateInputForFavorite(): Boolean {
		return if (binding?.mobileLayout?.etMsisdn?.text.toString().equals("", ignoreCase = true)) {
			myCommunicator?.showAlertMessage(
				getString(R.string.mssdn_can_not_be_empty),
				MessageShowingType.VALIDATION
			)
			false
		} else if (!GPayStatic.isValidMsisdn(binding?.mobileLayout?.etMsisdn?.text.toString()) || !GPayStatic.getPhnNoRegexMatch(
				binding?.mobileLayout?.etMsisdn?.text.toString()
			)
		) {
			myCommunicator?.showAlertMessage(
				getString(R.string.phone_no_error_msg),
				MessageShowingType.VALIDATION
			)
			false
		} else {
			true
		}
	}
	// form input validation -- ends
	// -----------------------------------------------------------

}
