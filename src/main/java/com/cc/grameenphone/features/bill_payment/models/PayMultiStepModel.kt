/*
 * Models one step of a multi-step bill payment flow, parsed from JSON by Gson through fromJson. A
 * step carries a screen type, header and footer, input Fields, DisplayData label/value rows, a
 * bill list, values_to_carry, transaction status and an is_final flag, and the nested classes hold
 * no outer reference.
 */
package com.cc.grameenphone.features.bill_payment.models

import com.cc.grameenphone.common.models.AudModel
import com.cc.grameenphone.common.models.BillDetailListItem
import com.cc.grameenphone.features.bill_payment.enums.InputFieldType
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class PayMultiStepModel : AudModel() {

    @JvmField
    @SerializedName("txnId")
    var txnId: String = ""

    @JvmField
    @SerializedName("txnStatus")
    var txnStatus: String = ""

    @JvmField
    @SerializedName("message")
    var message: String = ""

    @JvmField
    @SerializedName("step")
    var step: Int = 0

    @SerializedName("bill_receipt_info")
    var billReceiptInfo: BillReceiptInfo? = null

    /**
     * Raw string; match it against BillScreenType TYPE values such as "billList".
     */
    @JvmField
    @SerializedName("screen_type")
    var screen_type: String = ""

    @JvmField
    @SerializedName("screen_header")
    var screen_header: String = ""

    @JvmField
    @SerializedName("screen_footer")
    var screen_footer: String = ""

    @JvmField
    @SerializedName("is_final")
    var is_final: Boolean = false

    @JvmField
    @SerializedName("fields")
    var fields: ArrayList<Fields> = ArrayList()

    @JvmField
    @SerializedName("values_to_carry")
    var values_to_carry: HashMap<String, String> = HashMap()

    @JvmField
    @SerializedName("display_data")
    var display_data: ArrayList<DisplayData> = ArrayList()

    @JvmField
    @SerializedName("bill_list_data")
    var billListData: ArrayList<BillDetailListItem> = ArrayList()

    /**
     * Like Fields, this is a nested class and has no reference to an enclosing PayMultiStepModel.
     */
    class DisplayData : AudModel() {
        @JvmField
        @SerializedName("label")
        var label: String = ""

        @JvmField
        @SerializedName("value")
        var value: String = ""
    }

    class Fields : AudModel() {

        /**
         * Any? lets Gson keep whatever JSON type arrives, such as a String, a Double or a map.
         */
        @SerializedName("defaultValue")
        var defaultValue: Any? = null

        @SerializedName("paramLength")
        var paramLength: Int = 0

        @SerializedName("validationRegex")
        var validationRegex: Any? = null

        @JvmField
        @SerializedName("paramCode")
        var paramCode: String = ""

        @JvmField
        @SerializedName("paramName")
        var paramName: String = ""

        @SerializedName("paramType")
        var paramType: String = ""

        @SerializedName("paramValues")
        var paramValues: String = ""

        @JvmField
        @SerializedName("required")
        var required: String = ""

        @JvmField
        @SerializedName("errorMessage")
        var errorMessage: String = ""

        @SerializedName("configs")
        var configs: ConfigsBean = ConfigsBean()

        /**
         * E.g. paramType "number" with paramCode "DUE" gives true, while "dropdown" with "AMNT"
         * gives false.
         */
        fun isAmountTextField(): Boolean {
            return (paramType == InputFieldType.TEXT_BOX.TYPE ||
                    paramType == InputFieldType.NUMBER.TYPE) &&
                    (paramCode == "AMNT" || paramCode == "DUE")
        }

        class ConfigsBean : AudModel() {

            @SerializedName("type")
            var type: String = ""
        }
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String?): PayMultiStepModel {
            return Gson().fromJson(json, PayMultiStepModel::class.java)
        }
    }


}
