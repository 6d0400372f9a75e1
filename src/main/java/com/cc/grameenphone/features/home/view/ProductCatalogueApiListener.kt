/*
 * Handles the product catalogue response by parsing the JSON into a ProductCatalogueResponse and
 * asking the activity to open a browser for its first data item. Loader and message callbacks are
 * forwarded to the activity, and messages without a type are dropped.
 */
package com.cc.grameenphone.features.home.view

import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.ProductCatalogDataItem
import com.cc.grameenphone.common.models.ProductCatalogueResponse
import com.cc.grameenphone.common.network.BaseApiImp

class ProductCatalogueApiListener(private val activity: HomeActivity) : BaseApiImp.OnApiResponseReceived {

    override fun isLoaderShowing(isLoaderShown: Boolean) {
        activity.loaderShowing(isLoaderShown)
    }

    override fun onResultReceived(result: String?) {
        // A null result opens nothing and leaves no state behind.
        if (result != null) {
            val productCatalogueResponse = ProductCatalogueResponse()
            productCatalogueResponse.setFieldsFromData(result, false)
            // Only the first catalogue item is opened. An empty data list or a null first item
            // opens nothing.
            val dataItem: ProductCatalogDataItem = productCatalogueResponse.data.firstOrNull() ?: return
            activity.openBrowser(dataItem)
        }
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        if (messageType != null) {
            activity.showAlertMessage(message, messageType)
        }
    }
}
