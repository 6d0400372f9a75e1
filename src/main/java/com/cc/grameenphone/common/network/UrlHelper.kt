/*
 * Holds three key names and the relative request paths of the server endpoints as compile-time
 * string constants. Nothing here builds a full URL. When a relative path is given as ApiService's
 * @Url, Retrofit resolves it against its configured base URL.
 */
package com.cc.grameenphone.common.network

object UrlHelper {
    /**
     * The value of each key constant equals its own name, so renaming the constant does not change
     * the string it carries.
     */
    const val IMG_ADDRESS_KEY = "IMG_ADDRESS_KEY"
    const val BASE_URL_KEY = "BASE_URL_KEY"
    const val NIRVOY_BASE_URL_KEY = "NIRVOY_BASE_URL_KEY"

    /**
     * Paths take the form group/action with no leading slash; a leading slash would make Retrofit
     * resolve from the host root and drop any path in the base URL.
     */
    const val requestVersion = "user/v2/handshake"
    const val requestUpdateUserData = "user/updateprofile"
    const val requestValidateOTP = "user/validatesigninotp"
    /**
     * Only this path, handshake and getappdata carry a v2 segment, so a version change has to be
     * made path by path.
     */
    const val requestSignIn = "user/v2/signin"
    const val requestGetProfileData = "user/getprofile"
    const val requestSendFirebaseToken = "user/firebaseToken"
    const val requestGetAppData = "user/v2/getappdata"
    const val requestForMarkRead = "notification/markread"
    const val requestForNotification = "notification/getall"
    const val requstGetProductcatalogue = "common/getProductCatalog"
    const val requestForOfferCampaign = "offer/campaign"
    const val requestForAllOffer = "offer/getall"
    const val requestGetOfferAdds = "company/getAdsOfferDetails"
    const val requestGetAssociation = "bill/getassoc"
    const val requestAddAssociation = "bill/addassoc"
    const val requestDeleteAssociation = "bill/cancelassoc"
    const val requestForFavoritesAdd = "favourite/add"
    const val requestForFavoritesGet = "favourite/get"
    const val requestForFavoritesUpdate = "favourite/update"
    const val requestForFavoritesDelete = "favourite/delete"
    const val requestForLastPrepaidToken = "report/getlastprepaytokens"
    const val requestForPayPendingBill = "bill/paypending"
    /**
     * Most segments are lowercase but some, like this one, are camel case; they are sent exactly
     * as written, so changing their case changes the requested path.
     */
    const val requestPayPrepaidBill = "bill/payPrepaidBill"
    const val requestForStatement = "bill/statement"
    const val requestForPendingBill = "bill/getpending"
    const val requestForCheckBill = "bill/getstatuslist"
    const val requestForGetBillDetail = "bill/getbilldetail"
    const val requestForRefer = "user/referfriend"
    const val requestForSkittoFlexi = "recharge/skitto"
    const val requestForOwnFlexi = "recharge/flexiloadown"
    const val requestForOtherFLexi = "recharge/flexiloadother"
    const val requestForPAYREGULARBILL = "bill/payregularbill"
    const val payMultiStepBill = "bill/paymultistepbill"
    const val requestForShowBill = "bill/showstatus"
    const val requestForAgentLatLong = "agent/bylatlong"
    const val requestForAgentbyAddress = "agent/byaddress"
    const val requestPinReset = "wallet/pinreset"
    const val requestPinResetReq = "wallet/pinresetreq"
    const val requestPinResetVerify = "wallet/pinresetverify"
    const val requestCheckSignIn = "user/checksignin"
    const val requestCheckSignUp = "user/checksignup"
    const val requestSignUp = "user/signup"
    const val requestLastTransaction = "wallet/lasttran"
    const val requestForBalance = "wallet/balancecheck"
    const val requestResetOtpVerify = "wallet/pinresetotpverify"
    const val requestChangePin = "wallet/changepin"
    const val requestChangePinBefore = "wallet/changepinbefore"
    /**
     * Unlike the others, this path has no group segment, so it resolves directly under the base
     * URL's directory.
     */
    const val requestForSofToken = "generateSofToken"
    const val requestForNirvoyFetch = "nirvoy/fetch"
    const val requestForNirvoyRegister = "nirvoy/register"
    const val requestEmpCashIn = "gpemp/cashin"
}
