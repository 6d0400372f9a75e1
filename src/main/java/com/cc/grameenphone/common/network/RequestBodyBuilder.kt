/*
 * Builds the JSON request bodies for the app's backend calls, one top-level function per call,
 * each returning an OkHttp RequestBody with the application/json media type. Most builders start
 * from getDefaultJsonPostWithSessionValidation, which supplies device id, trimmed msisdn and auth
 * token from GPayStatic's shared login state. Each builder then adds a transaction type and its
 * own fields. A few pre-login builders (handshake, sign-in, sign-up, OTP) build a plain JSONObject
 * instead. Because JSONObject.put replaces an existing key, a builder that puts a key the default
 * already set decides that field's final value.
 */
package com.cc.grameenphone.common.network

import android.content.Context
import android.os.Build
import com.cc.grameenphone.common.models.BillDetailsListItem
import com.cc.grameenphone.common.models.favorite.FavoritesRequestModel
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem
import com.cc.grameenphone.features.favorites.models.FavoriteUpdateRequest
import com.cc.grameenphone.helpers.AppHelper.getOnlyNumber
import com.cc.grameenphone.helpers.AppHelper.isSessionExpired
import com.cc.grameenphone.helpers.CommonParam
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.GPayStatic.getTrimedPhoneNo
import com.cc.grameenphone.helpers.GPayStatic.isLoggedIn
import com.cc.grameenphone.helpers.GPayStatic.loginResponse
import com.cc.grameenphone.helpers.GPayStatic.msisdn
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Pre-session builder: it skips the default post, so no auth token is sent and the msisdn comes
 * from the global GPayStatic value rather than a parameter.
 */
fun createAppDataRequestBody(deviceId: String): RequestBody {
    val basicPost = JSONObject()
    basicPost.put(CommonParam.DEVICEID, deviceId)
    basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn))
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORGETAPPDATA)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Sends only the default session fields plus the association-list transaction type.
 */
fun createAssociateRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORGETASSOCIATION)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

fun createBalanceRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORBALANCE)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Serialises a caller-built object as is; nothing is added, so the caller must already have put
 * the transaction type and session fields.
 */
fun createBasicRequestBody(jsonObject: JSONObject): RequestBody {
    return jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

fun createBillStatementRequestBody(jsonObject: JSONObject): RequestBody {
    return jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Fetches campaigns; TYPE is fixed to GPayStatic.FIXED, not taken from a parameter.
 */
fun createCampaignRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORACTIVECAMPAIGN)
    basicPost.put(CommonParam.TYPE, GPayStatic.FIXED)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Passes the three PIN strings unchanged, so any check that the new and confirm values match is
 * left to the caller or the server.
 */
fun createChangePinRequestBody(context: Context?, oldPin: String, newPin: String,
                               confirmPin: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORCHANGEPIN)
    basicPost.put(CommonParam.OLDPIN, oldPin)
    basicPost.put(CommonParam.NEWPIN, newPin)
    basicPost.put(CommonParam.CONFIRMNEWPIN, confirmPin)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Unlike createSignUpCheckRequestBody, the msisdn parameter is sent untrimmed, so the caller must
 * pass it in the form the server expects.
 */
fun createCheckSignInRequestBody(deviceId: String, msisdn: String): RequestBody {
    val basicPost = JSONObject()
    basicPost.put(CommonParam.DEVICEID, deviceId)
    basicPost.put(CommonParam.MSISDN, msisdn)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORCHECKSIGNIN)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

fun createDiAssociateRequestBody(context: Context?, company: String, category: String,
                                 accountNumber: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORDELETEASSOCIATION)
    basicPost.put(CommonParam.BILLCOMPANYCODE, company)
    basicPost.put(CommonParam.CATEGORYCODE, category)
    basicPost.put(CommonParam.BILLACCOUNTNUMBER, accountNumber)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Login body built without the session default, since no auth token exists yet; it also reports
 * device and app details.
 */
fun createDoLoginRequestBody(deviceId: String, pin: String): RequestBody {
    val basicPost = JSONObject()
    basicPost.put(CommonParam.DEVICEID, deviceId)
    basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn))
    basicPost.put(CommonParam.PIN, pin)
    // The SDK level is put as an int, so it goes out as a JSON number, not a string.
    basicPost.put(CommonParam.OSVERSION, Build.VERSION.SDK_INT)
    basicPost.put(CommonParam.APPVERSIONCamelCase, "5.1.4")
    basicPost.put(CommonParam.SOURCE, GPayStatic.OSTYPE)
    basicPost.put(CommonParam.REQUESTINFO, Build.MODEL)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORSIGNIN)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * The amount stays a string, so it is sent exactly as the user typed it.
 */
fun createEmployeeCashInRequestBody(context: Context?, cashInAmount: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFOREMPCASHIN)
    basicPost.put(CommonParam.AMOUNT, cashInAmount)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

fun createFavoriteDeleteRequestBody(context: Context?, id: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.DELETEFAVOURITE)
    basicPost.put(CommonParam.ID, id)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * These three keys are written as literals rather than CommonParam constants, so renaming them
 * must be done here.
 */
fun createFindAgentRequestBody(context: Context?, district: String, thana: String,
                               postCode: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORAGENTBYADDRESS)
    basicPost.put("district", district)
    basicPost.put("thana", thana)
    basicPost.put("post_code", postCode)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Registers a push token; the MSISDN set by the default post is replaced below with a different
 * form.
 */
@Throws(JSONException::class)
fun createFirebaseTokenRequestBody(context: Context?, type: String, firebase_id: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSTYPEFIREBASEID)
    // A fixed prefix is added to the raw global msisdn, not the trimmed one, and this value
    // replaces the default MSISDN.
    basicPost.put(CommonParam.MSISDN, "88" + msisdn)
    basicPost.put(CommonParam.TYPE, type)
    basicPost.put(CommonParam.FIREBASEID, firebase_id)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * Same fields as createChangePinRequestBody; only the transaction type differs.
 */
fun createForgetPinRequestBody(context: Context?, oldPin: String, newPin: String,
                               confirmPin: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORCHANGEPINBEFORE)
    basicPost.put(CommonParam.OLDPIN, oldPin)
    basicPost.put(CommonParam.NEWPIN, newPin)
    basicPost.put(CommonParam.CONFIRMNEWPIN, confirmPin)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

fun createGetFavoriteRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.GETFAVOURITE)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * First call before any session exists: it sends only OS type, app version and transaction type,
 * with no device id or msisdn.
 */
fun createHandshakeRequestBody(): RequestBody {
    val basicPost = JSONObject()
    basicPost.put(CommonParam.OSTYPE, GPayStatic.OSTYPE)
    basicPost.put(CommonParam.APPVERSION, "5.1.4")
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSITIONFORHANDSHAKE)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Company code and meter number use literal keys, not CommonParam constants.
 */
fun createLastTokenRequestBody(context: Context?, companyCode: String,
                               meterno: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORLASTPREPAIDTOKEN)
    basicPost.put("company_code", companyCode)
    basicPost.put("meterno", meterno)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * Lat and lng are JSON numbers, while the search distance is always the string "3.0".
 */
fun createLatLngRequestBody(context: Context?, lat: Double, lng: Double): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORAGENTBYLATLONG)
    basicPost.put(CommonParam.LATITUDE, lat)
    basicPost.put(CommonParam.LONGITUDE, lng)
    basicPost.put(CommonParam.DISTANCE, "3.0")

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Uses a literal transaction type string instead of a GPayStatic constant.
 */
@Throws(JSONException::class)
fun createNirvoyInsuranceRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, "NIRVOYFETCH")

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Sends the same transaction type as createNotificationRequestBody but relies only on the default
 * post for MSISDN and DEVICEID.
 */
fun createNotificationBulletinRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORNOTIFICATION)


    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * Throws NullPointerException on a null context through the !! below, unlike the default post,
 * which merely skips fields.
 */
fun createNotificationDeleteRequestBody(context: Context?, notification_id: Int): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORNOTIFICATIONREAD)
    // Re-puts MSISDN and DEVICEID over the defaults; with a non-null context the values match the
    // ones already set.
    basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn))
    basicPost.put(CommonParam.DEVICEID, GPayStatic.getIMEIDeviceId(context!!))
    basicPost.put(CommonParam.NOTIFICATIONID, notification_id)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * Same transaction type as the bulletin builder, but MSISDN and DEVICEID are put again and a null
 * context throws here.
 */
fun createNotificationRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORNOTIFICATION)
    basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn))
    basicPost.put(CommonParam.DEVICEID, GPayStatic.getIMEIDeviceId(context!!))

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

fun createOfferDetailsRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORALLOFFER)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * Company and category are sent as empty strings, and VERSION and TYPE are fixed literals.
 */
fun createOffersRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFOROFFERADDS)
    basicPost.put(CommonParam.COMPANY, "")
    basicPost.put(CommonParam.CATEGORY, "")
    basicPost.put(CommonParam.VERSION, "21")
    basicPost.put(CommonParam.TYPE, "all")

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * Copies a pending bill item into payment fields and adds the PIN the user entered.
 */
fun createPendingBillPaymentRequestBody(context: Context?, pin: String,
                                        item: BillDetailsListItem): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORPAYPENDINGBILL)
    basicPost.put(CommonParam.BILLNO, item.billNo)
    // Converts the item's amount to its string form, so it goes out as a JSON string; for example
    // 250.0 becomes "250.0".
    basicPost.put(CommonParam.AmountCASHIN, item.amount.toString() + "")
    basicPost.put(CommonParam.CATEGORYCODE, item.categoryCode)
    basicPost.put(CommonParam.BILLCOMPANYCODE, item.companyCode)
    basicPost.put(CommonParam.BILLMONTH, item.billMonth)
    basicPost.put(CommonParam.PENDINGACCOUNTNUMBER, item.accountNumber)
    basicPost.put(CommonParam.PIN, pin)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

fun createPendingBillsRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORPENDINGBILL)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * Pass-through serialiser, the same as createBasicRequestBody.
 */
fun createPendingInfoRequestBody(jsonObject: JSONObject): RequestBody {
    return jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * The PIN-reset builders add no TRANSTYPE key; they carry the wallet number, a token and
 * step-specific fields on top of the defaults.
 */
fun createPinResetFinalRequestBody(context: Context?, msisdn: String, token: String,
                                   oldPin: String, newPin: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.WALLET, msisdn)
    basicPost.put(CommonParam.TOKEN, token)
    basicPost.put(CommonParam.OLDPIN, oldPin)
    basicPost.put(CommonParam.NEWPIN, newPin)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

fun createPinResetOtpVerifyRequestBody(context: Context?, msisdn: String, token: String,
                                       otp: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.WALLET, msisdn)
    basicPost.put(CommonParam.TOKEN, token)
    basicPost.put(CommonParam.OTP, otp)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * First PIN-reset step: only the wallet number is added to the defaults.
 */
fun createPinResetRequestBody(context: Context?, msisdn: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.WALLET, msisdn)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * The JSONArray is nested as is under VALUES, so its element shape is up to the caller.
 */
fun createPinResetTempRequestBody(context: Context?, msisdn: String, token: String,
                                  jsonAry: JSONArray): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.WALLET, msisdn)
    basicPost.put(CommonParam.TOKEN, token)
    basicPost.put(CommonParam.VALUES, jsonAry)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Delegates to GPayStatic.getProductCataloguePost, not this file's function of the same name, and
 * needs a non-null context because of !!.
 */
fun createProductCatalogRequestBody(pageName: String, context: Context?): RequestBody {
    val productCataloguePost = GPayStatic.getProductCataloguePost(pageName, context!!)
    return productCataloguePost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

fun createProfileRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORPROFILEDATA)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * The msisdn parameter shadows GPayStatic.msisdn, so the sender's number is read from GPayStatic
 * explicitly and the parameter is the referred number.
 */
fun createReferRequestBody(context: Context?, msisdn: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORREFER)
    basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(GPayStatic.msisdn))
    basicPost.put(CommonParam.REFER, msisdn)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Registration nests the insurance details as a JSON object under "detail", with "detail_for" set
 * to "full".
 */
fun createRegisterNirvoyInsuranceRequestBody(context: Context?,
                                             nirvoyFetchItem: NirvoyFetchItem): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, "NIRVOYREG")
    basicPost.put("detail_for", "full")

    // Each field is copied from the fetched item under a literal key; the server reads these names
    // as given.
    val jsonData = JSONObject()
    jsonData.put("customer_name", nirvoyFetchItem.customer_name)
    jsonData.put("nominee_name", nirvoyFetchItem.nominee_name)
    jsonData.put("age", nirvoyFetchItem.age)
    jsonData.put("relation", nirvoyFetchItem.relation)
    jsonData.put("nid", nirvoyFetchItem.nid)
    jsonData.put("mobile", nirvoyFetchItem.mobile)

    basicPost.put("detail", jsonData)
    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Mirrors createDiAssociateRequestBody with the add-association transaction type.
 */
@Throws(JSONException::class)
fun createSaveAssociateRequestBody(context: Context?, company: String, category: String,
                                   accountNumber: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORADDASSOCIATION)
    basicPost.put(CommonParam.BILLCOMPANYCODE, company)
    basicPost.put(CommonParam.CATEGORYCODE, category)
    basicPost.put(CommonParam.BILLACCOUNTNUMBER, accountNumber)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Gson serialises the model's fields directly, so the default session fields are present only if
 * the model itself holds them.
 */
fun createSaveFavoriteRequestBody(favoritesRequestModel: FavoritesRequestModel): RequestBody {
    val json = Gson().toJson(favoritesRequestModel)
    return json.toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Pass-through serialiser; the caller supplies every field.
 */
fun createSavePendingBillsRequestBody(jsonObject: JSONObject): RequestBody {
    return jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * Unlike createCheckSignInRequestBody, this trims the msisdn parameter before sending it.
 */
fun createSignUpCheckRequestBody(deviceId: String, msisdn: String): RequestBody {
    val basicPost = JSONObject()
    basicPost.put(CommonParam.DEVICEID, deviceId)
    basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn))
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORCHECKSIGNUP)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Sign-up body: the global msisdn plus PINs, referral code, OTP and the same device and app
 * details as login.
 */
fun createSignUpRequestBody(deviceId: String, pin: String, confirmPin: String,
                            referCode: String, otp: String): RequestBody {
    val basicPost = JSONObject()
    basicPost.put(CommonParam.DEVICEID, deviceId)
    basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn))
    basicPost.put(CommonParam.PIN, pin)
    basicPost.put(CommonParam.CONFIRMPIN, confirmPin)
    basicPost.put(CommonParam.REFERCODE, referCode)
    basicPost.put(CommonParam.OTP, otp)
    basicPost.put(CommonParam.OSVERSION, Build.VERSION.SDK_INT)
    basicPost.put(CommonParam.APPVERSIONCamelCase, "5.1.4")
    basicPost.put(CommonParam.SOURCE, GPayStatic.OSTYPE)
    basicPost.put(CommonParam.REQUESTINFO, Build.MODEL)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORSIGNUP)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Soft-token request: the target number is cleaned and trimmed, while MSISDN is replaced below
 * with the untrimmed global value.
 */
fun createSoftTokenRequestBody(context: Context?, inputNumber: String, inputAmount: String,
                               gatewayId: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORSOFTOKEN)
    basicPost.put(CommonParam.OTHERMSISDN, getTrimedPhoneNo(getOnlyNumber(inputNumber)))
    // Overwrites the trimmed MSISDN from the default post with the raw global msisdn.
    basicPost.put(CommonParam.MSISDN, msisdn)
    basicPost.put(CommonParam.AmountCASHIN, inputAmount)

    // Side effect: the amount is saved to preferences while the body is built, so calling this
    // builder stores it even if the request is never sent.
    PrefHelperNew.putValue(context, GPayStatic.TransactionWalletCashInAmount, inputAmount)
    basicPost.put("gatewayId", gatewayId)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

fun createTransactionHistoryRequestBody(context: Context?): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORLASTTRANSACTION)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Same Gson path as the save builder, for the update model.
 */
fun createUpdateFavoriteRequestBody(favoritesRequestModel: FavoriteUpdateRequest): RequestBody {
    val json = Gson().toJson(favoritesRequestModel)
    return json.toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * OTP check at sign-in, built without session fields, like the other pre-login builders.
 */
fun createValidateOtpRequestBody(deviceId: String, otp: String): RequestBody {
    val basicPost = JSONObject()
    basicPost.put(CommonParam.DEVICEID, deviceId)
    basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn))
    basicPost.put(CommonParam.OTP, otp)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONOTPVALIDATIONSIGNIN)


    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())

}

/**
 * Shared base for most builders: a new JSONObject per call, so callers can change it freely.
 */
fun getDefaultJsonPostWithSessionValidation(context: Context?): JSONObject {
    // Runs the session check first; its return value is not read, and building goes on whatever it
    // is.
    isSessionExpired()

    val basicPost = JSONObject()
    // With a null context the object stays empty, and the caller's own puts are the only fields
    // sent.
    context?.let {
        basicPost.put(CommonParam.DEVICEID, GPayStatic.getIMEIDeviceId(context))
        msisdn?.let { basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn)) }
        // loginResponse is read twice; if auth_token is null, JSONObject.put with null leaves
        // AUTHTOKEN out.
        loginResponse?.let { basicPost.put(CommonParam.AUTHTOKEN, loginResponse?.auth_token) }
    }
    return basicPost
}

/**
 * Builds one step of a multi-step bill payment: the childList entries go as a nested DATA object,
 * and step and company code go at the top level.
 */
fun getMultiStepRequest(context: Context?, companyCode: String?, step: Int,
                        childList: Map<String, String>): JSONObject? {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    val valueData = JSONObject()
    try {
        // The inner catch keeps a bad child entry from stopping the top-level fields from being
        // put.
        try {
            for ((key, value) in childList) {
                valueData.put(key, value)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // MSISDN, DEVICEID and AUTHTOKEN are put again over the defaults. The !! on context and
        // loginResponse throws NullPointerException, which the JSONException catch does not
        // handle.
        basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn))
        basicPost.put(CommonParam.TRANSTYPE, GPayStatic.PAYMENT_MULTI_STEP_BILL)
        basicPost.put(CommonParam.DEVICEID, GPayStatic.getIMEIDeviceId(context!!))
        basicPost.put(CommonParam.AUTHTOKEN, loginResponse!!.auth_token)
        basicPost.put(CommonParam.COMPANYCODE_, companyCode)
        basicPost.put(CommonParam.STEP, step)
        basicPost.put(CommonParam.DATA, valueData)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    // Serialises and re-parses to return a separate copy; if parsing fails, the exception is
    // swallowed and null is returned.
    var postData: JSONObject? = null
    val stringPostData = basicPost.toString()
    try {
        postData = JSONObject(stringPostData)
    } catch (e: Exception) {
    }
    return postData
}

/**
 * Catalogue request that also works before login: DEVICEID is an empty string when not logged in,
 * and no session check runs.
 */
fun getProductCataloguePost(pageName: String, context: Context?): RequestBody {
    val basicPost = JSONObject()
    context?.let {
        // isLoggedIn picks the branch: a logged-in user sends the real device id, a guest sends an
        // empty value.
        if (isLoggedIn()) {
            basicPost.put(CommonParam.DEVICEID, GPayStatic.getIMEIDeviceId(context))
        } else {
            basicPost.put(CommonParam.DEVICEID, "")
        }

        msisdn?.let { basicPost.put(CommonParam.MSISDN, getTrimedPhoneNo(msisdn)) }
        basicPost.put(CommonParam.PAGENAME, pageName)
        basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORPRODUCTCATALOG)
        loginResponse?.let { basicPost.put(CommonParam.AUTHTOKEN, loginResponse?.auth_token) }
        basicPost.put(CommonParam.VERSION, "1")
    }

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

/**
 * Overload of createPendingBillsRequestBody: with a company and account number it asks for bill
 * details instead of the pending-bill list.
 */
@Throws(JSONException::class)
fun createPendingBillsRequestBody(context: Context?, company: String,
                                  accountNo: String): RequestBody {
    val basicPost = getDefaultJsonPostWithSessionValidation(context)
    basicPost.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORGETBILLDETAIL)
    basicPost.put(CommonParam.COMPANYCODE, company)
    basicPost.put(CommonParam.ACCOUNTNO, accountNo)

    return basicPost.toString().toRequestBody("application/json".toMediaTypeOrNull())
}
