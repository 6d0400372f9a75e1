/*
 * Defines compile-time string constants used as shared keys, so the code that stores a value and
 * the code that reads it must use the same constant. Keys are case-sensitive and matched exactly,
 * so METER_NO ("Meter_No") and METER_NUMBER ("meter_number") are two different keys.
 */
package com.cc.grameenphone.helpers

object IntentTags {
	const val AMOUNT = "amount"
	const val ACCOUNT = "account"
	const val CATEGORY = "category"
	const val ACC_NO = "acc_no"
	const val METER_NO = "Meter_No"
	const val MSISDN = "msisdn"
	/**
	 * DATA and FIELD_DATA both have the value "data", so the two names address one and the same
	 * key.
	 */
	const val DATA = "data"
	const val BALANCE = "balance"
	const val REQUIRED_BALANCE = "required_balance"
	const val USER_BALANCE = "user_balance"
	const val SUCCESS = "success"
	const val FLEXI_OFFER_ITEM = "Flexi_offer_item"
	const val FIELD_DATA = "data"
	const val BIG_SCREEN = "big_screen"
	const val TEXT = "text"
	const val TITLE = "title"
	const val MSG = "msg"
	const val URL = "url"
	const val IS_URL = "isUrl"
	const val IS_FINAL = "isFinal"
	const val HTML = "html"
	const val IMAGE = "image"
	const val YES = "yes"
	const val DEFAULT = "default"
	const val FORCE = "force"
	/**
	 * Stored under the plain key "status", which any other use of that literal would share.
	 */
	const val RESET_PIN_STATUS = "status"
	const val NOTIFICATION_DETAIL = "notification_detail"
	const val NOTIFICATION_DATA = "notification_data"
	const val SUPPORT = "Support"
	const val POP_UP = "pop_up"
	const val SERVICE = "Service"
	const val EXTERNAL = "external"
	const val TRANS_ID = "TRANS_ID"
	const val IS_SELF = "isSelf"
	const val OTP_REQUIRED = "otpRequired"
	const val TOKEN = "token"
	const val TXN_MESSAGE = "message"
	const val TXN_STATUS = "txnStatus"
	const val COMPANY = "company"
	const val PARAM_LIST = "paramList"
	const val IS_MOBILE_BANKING = "isMobileBanking"
	const val PAGER_NAME = "pagerName"
	const val VALUES = "values"
	const val VALUE_TO_CARRY = "values_to_carry"
	const val TOTAL_AMOUNT = "total_amount"
	/**
	 * The value contains a space, which must be matched exactly.
	 */
	const val OTHER_RECHARGE = "other recharge"
	const val RECHARGE = "recharge"
	const val SCREEN_TYPE = "screen_type"
	const val ACTION_NAME = "Action_Name"

	const val PAYMENT_RESULT = "PAYMENT_RESULT"
	const val PAY_MULTI_MODEL_BILL_MODEL = "PayMultiModelBillModel"
	const val COMPANY_CODE = "Company_Code"
	const val METER_NUMBER = "meter_number"
	const val BOTTOM_SHEET_TYPE = "bottomSheetType"
	const val BILL_COMPANY = "bill_company"
	const val CUSTOMER_NUMBER = "cutomer_number"
	const val LOCALIZATION_CHANGED = "localization_changed"
}
