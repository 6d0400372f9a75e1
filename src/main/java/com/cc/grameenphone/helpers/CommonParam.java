/*
 * Holds the string keys used as parameter names, grouped under the existing headings. Several
 * constants share one value, so two names can give the same key. Most fields are not final, so
 * code anywhere can reassign them at runtime. The final ones are compile-time constants and are
 * inlined into the code that uses them.
 */
package com.cc.grameenphone.helpers;

public class CommonParam {
    //    --------API parameter
    public static final String AGE = "age";
    public static final String CUSTOMER_NAME = "customer_name";
    public static final String NOMINEE_NAME = "nominee_name";
    public static final String RELATION = "relation";
    public static final String MOBILE = "mobile";
    public static final String DETAIL = "detail";
    public static final String METER_NO = "meterno";
    public static final String COMPANY_CODE = "company_code";
    public static final String NIRVOY_NID = "nid";
    public static final String DISTRICT = "district";
    public static final String THANA = "thana";
    public static final String POST_CODE = "post_code";
    public static final String DETAIL_FOR = "detail_for";
    public static final String FULL = "full";
    /**
     * From here on the fields are mutable statics, unlike the final ones above. Reassigning one
     * changes the key for every later reader in the process.
     */
    public static String AUTHTOKEN = "auth_token";
    public static String APPVERSION = "app_version";
    /**
     * Differs from APPVERSION only in casing style, so the two hold separate keys.
     */
    public static String APPVERSIONCamelCase = "appVersion";
    public static String OSTYPE = "os_type";
    public static String OTP = "otp";
    public static String PIN = "pin";
    public static String NOTIFICATIONID = "notification_id";
    /**
     * Keys here mix snake_case and camelCase, and a constant's name does not show which style its
     * value uses, so check the value before reusing it.
     */
    public static String DEVICEID = "deviceId";
    public static String FIREBASEID = "firebaseId";
    public static String MSISDN = "msisdn";
    public static String MSISDN2 = "msisdn2";

    public static String OFFERID = "offerId";
    /**
     * The value is the upper-case "AMNT". It is distinct from AmountCASHIN below, whose value is
     * "amount".
     */
    public static String AMOUNT = "AMNT";
    public static String CATEGORY = "category";
    public static String CATEGORYCODE = "categoryCode";
    /**
     * Same value as COMPANY_CODE above. COMPANYCODE_ and BILLCOMPANYCODE both hold the camelCase
     * "companyCode" instead.
     */
    public static String COMPANYCODE = "company_code";
    public static String COMPANYCODE_ = "companyCode";
    public static String ACCOUNTNO = "account_no";
    public static String VERSION = "version";
    public static String SOURCE = "source";
    public static String FIRSTNAME = "first_name";
    public static String LASTNAME = "last_name";
    public static String ID = "id";
    public static String NEWPIN = "new_pin";
    public static String CONFIRMPIN = "confirmPin";
    public static String GATEWAYID = "gatewayId";
    public static String TOKEN = "token";
    public static String INTERNETPAYMENTTYPE = "internet_payment_type";
    /**
     * PENDINGACCOUNTNUMBER and BILLACCOUNTNUMBER hold the same value, so either name gives the
     * same key.
     */
    public static String PENDINGACCOUNTNUMBER = "accountNumber";
    public static String BILLACCOUNTNUMBER = "accountNumber";
    public static String AmountCASHIN = "amount";
    public static String BILLMONTH = "billMonth";
    public static String BILLNO = "billNo";
    public static String PAYBILLPARAM = "billParams";
    public static final String PREPAID_PARAMS = "prepaidParams";
    public static String BILLCOMPANYCODE = "companyCode";
    public static String SURCHARGE = "surcharge";
    public static String COMPANY = "company";
    public static String WALLET = "wallet";
    public static String PAGENAME = "pageName";
    public static String USERPROFILE = "user_profile";
    public static String VALUES = "values";
    public static String DATA = "data";
    public static String CONSENT = "consent";
    public static String OTHERMSISDN = "otherMsisdn";
    public static String LATITUDE = "lat";
    /**
     * Holds "lang" as its value, paired with LATITUDE's "lat".
     */
    public static String LONGITUDE = "lang";
    public static String DISTANCE = "distance";
    public static String PAYDETAILLIST = "pay_detail_list";
    public static String OLDPIN = "old_pin";
    public static String CONFIRMNEWPIN = "confirm_new_pin";
    public static String TYPE = "type";
    public static String TRANSTYPE = "tran_type";

    //Common
    public static String REQUESTINFO = "requestInfo";
    public static String REFERCODE = "referCode";
    public static String STEP = "step";
    public static String EMAIL = "email";
    public static String DOB = "dob";
    /**
     * Same value as the final NIRVOY_NID above, so both names give the key "nid".
     */
    public static String NID = "nid";
    public static String REFER="referTo";
    public static String OSVERSION = "osVersion";
}
