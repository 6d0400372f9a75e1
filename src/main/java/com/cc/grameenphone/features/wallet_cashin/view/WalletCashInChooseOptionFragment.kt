/*
 * Shows the cash-in step where the user picks a source wallet from five fixed WalletCategoryModel
 * entries, drawn as a list or a four-column grid according to a saved preference. The mobile
 * number, amount and remote list come from the fragment arguments in onViewCreated, which must run
 * before any item click uses them; mobileNumber, amount and myCommunicator belong to the base
 * class. Choosing the mobile-banking entry opens CashInPartnerActivity. Any other entry updates a
 * saved list of recent amounts, requests a token from "generateSofToken" and pushes
 * WalletCashInWebViewFragment with that token.
 */
package com.cc.grameenphone.features.wallet_cashin.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.cc.grameenphone.R
import com.cc.grameenphone.common.adapter.WalletGridAdapter
import com.cc.grameenphone.common.adapter.WalletListAdapter
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.WalletCategoryModel
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createSoftTokenRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.FragmentWalletCashChooseOptionBinding
import com.cc.grameenphone.features.wallet_cashin.WalletCashInType
import com.cc.grameenphone.features.wallet_cashin.models.WalletCashInAmountModel
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson

class WalletCashInChooseOptionFragment : WalletCashInBaseFragment() {
    lateinit var binding: FragmentWalletCashChooseOptionBinding

    /**
     * Does nothing when no token was extracted, so the user stays on this screen; the token goes
     * to the web view under "DETAILS_KEY", the same key this fragment reads its mobile number
     * from.
     */
    private fun sentNextFragment(webData: String?) {
        if (webData == null) return
        val resultFragment = WalletCashInWebViewFragment()
        val resultData = bundleOf("DETAILS_KEY" to webData)
        resultFragment.arguments = resultData
        myCommunicator?.addContentFragment(resultFragment,true)
    }
    private fun setItemClickListener(model : WalletCategoryModel) {
        GPayStatic.firebaseLogEvent("cashin_option_selection", requireContext(),"","")
        // Marks step two of the step indicator as done once a wallet is chosen.
        binding.stepView.secondImage.setImageResource(R.drawable.ic_tick_mark_green_)

        binding.stepView.secondImage.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.float_transparent
            )
        )

        if(model.categoryType == WalletCashInType.MOBILE_BANKING.TYPE){
            GPayStatic.firebaseLogEvent("cashin_onlinebanking_open", requireContext(),"","")
            val intent = Intent(requireContext(),CashInPartnerActivity::class.java)
            intent.putExtra("isMobileBanking",false)
            routeActivity(intent)
        }else {

                // Gson.fromJson returns null when nothing is stored under "CASH_IN_KEY", which is
                // handled by the null check that follows.
                val gson = Gson()
                var walletCashInAmountModel = gson.fromJson(
                    PrefHelperNew.getValue(
                        requireContext(),
                        "CASH_IN_KEY"
                    ),
                    WalletCashInAmountModel::class.java
                )
            // Amounts in the remote list are never added to the recent list, though an existing
            // copy of them is still removed below.
            val amountExist = remoteConfigList.contains(amount)
            if(walletCashInAmountModel == null){
                walletCashInAmountModel = WalletCashInAmountModel()
            }
            // Keeps at most five recent amounts, newest first, with no duplicates. Example:
            // [100,200,300,400,500] with amount 300 loses 300, has four left and becomes
            // [300,100,200,400,500]; with amount 700 the size stays 5, 500 is dropped and the
            // result is [700,100,200,300,400].
            if(walletCashInAmountModel.amountList.isNotEmpty()) {
                val index = walletCashInAmountModel.amountList.indexOfFirst { it == amount }
                if(index > -1) {
                    walletCashInAmountModel.amountList.removeAt(index)
                }
                if(walletCashInAmountModel.amountList.size == 5){
                    walletCashInAmountModel.amountList.removeAt(walletCashInAmountModel.amountList.size-1)
                    if(!amountExist)
                        walletCashInAmountModel.amountList.add(0,amount)
                }
                else if(!amountExist)
                    walletCashInAmountModel.amountList.add(0,amount)

            }else if(!amountExist)
                // On an empty list the amount is simply added, since there is nothing to reorder
                // or drop.
                walletCashInAmountModel.amountList.add(amount)

            // The updated list is saved before the API call, so it is kept even when the token
            // request fails.
            PrefHelperNew.putValue(requireContext(), "CASH_IN_KEY",gson.toJson(walletCashInAmountModel))
            // The request body combines the mobile number, amount and chosen category type, so the
            // token is tied to this wallet.
            ApiRepositoryImp.callAPIWithValidation(true, requireContext(),
                "generateSofToken",
                createSoftTokenRequestBody(
                    requireContext(),
                    mobileNumber,
                    amount,
                    model.categoryType
                ),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(isShowing: Boolean) {
                        myCommunicator?.loaderShowing(isShowing)
                    }

                    // A null response gives a null result, which sentNextFragment ignores;
                    // otherwise the "responseToken" field is read through the communicator.
                    override fun onResultReceived(response: String?) {
                        val result = response?.let { myCommunicator?.getStringResult(it,"responseToken") }
                        sentNextFragment(result)
                    }

                    // Messages that come without a type are dropped and not shown.
                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        if (messageType != null) {
                            myCommunicator?.showAlertMessage(message,messageType)
                        }
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_wallet_cash_choose_option,
            container, false
        );
        // Lets data-bound views in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner=this
        return binding.root
    }
    /**
     * Rebuilt in onViewCreated and cleared first, so recreating the view does not duplicate
     * entries; both adapters get this same list.
     */
    val items = arrayListOf<WalletCategoryModel>()
    var remoteConfigList = arrayListOf<String>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mobileNumber= arguments?.getString("DETAILS_KEY","").toString()
        amount = arguments?.getString("AMOUNT_KEY","").toString()
        // The "REMOTE_KEY" argument is required; the non-null assertion throws if it is missing.
        remoteConfigList = arguments?.getStringArrayList("REMOTE_KEY")!!
        topBalanceCheck(binding.topbar.txtLogin)
        getBalanceCallback(binding.topbar.txtLogin)
        binding.topbar.iconFav.visibility = View.GONE
        // Order of addition is the display order, so the mobile-banking entry always comes last.
        items.clear()

        items.add(WalletCategoryModel(
            categoryName = getString(R.string.nagad),
            categoryImage = R.drawable.nagad,
            categoryType = WalletCashInType.NAGAD.TYPE
        ))
        items.add( WalletCategoryModel(
            categoryName = getString(R.string.dbbl_rocket),
            categoryImage = R.drawable.ic_dbbl_rocket,
            categoryType = WalletCashInType.ROCKET.TYPE))
        items.add(WalletCategoryModel(
            categoryName = getString(R.string.upay),
            categoryImage = R.drawable.upay,
            categoryType = WalletCashInType.UPAY.TYPE
        ))
        items.add(WalletCategoryModel(
            categoryName = getString(R.string.all_cards),
            categoryImage = R.drawable.cards,
            categoryType = WalletCashInType.CARD.TYPE
        ))
        items.add( WalletCategoryModel(
            categoryName = getString(R.string.mobile_banking2),
            categoryImage = R.drawable.ic_mobile_banking,
            categoryType = WalletCashInType.MOBILE_BANKING.TYPE))

        // Shows progress for the second step: step one ticked, step two highlighted in green as
        // the current one.
        binding.stepView.progressBar.setProgress(55)
        binding.stepView.firstImage.setImageResource(R.drawable.ic_tick_mark_green_)
        binding.stepView.secondImage.setImageResource(R.drawable.ic_circle_green)
        binding.stepView.secondTv .setTextColor(ContextCompat.getColor(requireContext(), R.color.Green))
        binding.stepView.firstImage.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.float_transparent
            )
        )
        binding.stepView.secondImage.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.stepView.thirdImage.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.topbar.backButton.setOnClickListener{
            requireActivity().onBackPressed()
        }
        // The stored flag picks the layout: true shows the list and false shows the grid; tapping
        // either icon saves the choice and redraws at once.
        populateData(PrefHelperNew.getBoolean(requireContext(), GPayStatic.ADD_MONEY_LIST_KEY))
        binding.gridImage.setOnClickListener {
            PrefHelperNew.putBoolean(requireContext(), GPayStatic.ADD_MONEY_LIST_KEY,false)
            populateData(false)
        }
        binding.listImage.setOnClickListener {
            PrefHelperNew.putBoolean(requireContext(), GPayStatic.ADD_MONEY_LIST_KEY,true)
            populateData(true)
        }

    }

    /**
     * Resets both icons to unselected and then highlights only the active one. It swaps the layout
     * manager and creates a new adapter on every call, so switching layouts rebuilds all rows from
     * items. Both adapters route clicks to setItemClickListener.
     */
    fun populateData(isList : Boolean){
        binding.gridImage.setImageResource(R.drawable.ic_grid_view)
        binding.listImage.setImageResource(R.drawable.ic_list_view)

        if(isList)
            binding.listImage.setImageResource(R.drawable.ic_list_view_selected)
        else
            binding.gridImage.setImageResource(R.drawable.ic_grid_view_selected)

        if(isList){
            binding.walletList.layoutManager = LinearLayoutManager(requireContext())
            binding.walletList.adapter = WalletListAdapter(
                requireContext(),
                items,
                object : WalletListAdapter.ItemSelectInterface{
                    override fun onItemClick(companyInfo: WalletCategoryModel) {
                        setItemClickListener(companyInfo)
                    }
                })
        }
        else{
            // With four columns, the five entries fill one row of four and put the mobile-banking
            // entry alone on a second row.
            binding.walletList.layoutManager = GridLayoutManager(context, 4)
            binding.walletList.adapter = WalletGridAdapter(
                requireContext(),
                items,
                object : WalletGridAdapter.ItemSelectInterface{
                    override fun onItemClick(companyInfo: WalletCategoryModel) {
                        setItemClickListener(companyInfo)
                    }
                })
        }
    }
}
