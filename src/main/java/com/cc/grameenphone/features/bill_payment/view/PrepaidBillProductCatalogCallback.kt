package com.cc.grameenphone.features.bill_payment.view

import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.ProductCatalogDataItem
import com.cc.grameenphone.common.models.ProductCatalogueResponse
import com.cc.grameenphone.common.network.BaseApiImp

class PrepaidBillProductCatalogCallback(
    private val activity: PrepaidBillActivity,
    private val pagerName: String
) : BaseApiImp.OnApiResponseReceived {
    override fun isLoaderShowing(isShowing: Boolean) {
        activity.loaderShowing(isShowing)
    }

    /**
     * A null response or an empty catalog does nothing; otherwise the first catalog entry opens in the browser under
     * the pager name given at construction.
     */
    override fun onResultReceived(response: String?) {
        response?.let {
            val productCatalogResponse = ProductCatalogueResponse()
            productCatalogResponse.setFieldsFromData(response, false)
            val productData: ProductCatalogDataItem = productCatalogResponse.getData().firstOrNull() ?: return@let
            activity.openBrowser(productData, pagerName)
        }
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        messageType?.let {
            activity.showAlertMessage(message, it)
        }
    }
}
