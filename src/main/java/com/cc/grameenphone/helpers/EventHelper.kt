/*
 * Defines a single object of string constants, each a fixed identifier for one user action or
 * screen open, grouped by a shared prefix such as cashin_, billpay_, inbox_ or more_. The object
 * holds no state and has no methods, so nothing depends on call order. Callers compare or pass the
 * exact string value, so the value, not the constant name, is what counts.
 */
package com.cc.grameenphone.helpers

/**
 * As a Kotlin object with only const val members, every value is inlined at compile time, so
 * changing a string changes it at every use site only after those sites are recompiled.
 */
object EventHelper {

    const val SIGN_UP = "sign_up"
    const val LOGIN = "login"
    /**
     * The constant name mentions a wallet, but the value carries only the cashin_ prefix shared
     * with the other cash-in entries below.
     */
    const val WALLET_CASH_IN_AMOUNT_SELECT = "cashin_amount_selection"
    const val CASH_IN_OPTION_TAP = "cashin_option_selection"
    const val CASH_IN_MOBILE_WALLET_OPEN = "cashin_mobilewallet_open"
    const val CASH_IN_ONLINE_BANKING_OPEN = "cashin_onlinebanking_open"
    const val CASH_IN_CARD_OPEN = "cashin_card_open"
    /**
     * The name says credit card while the value uses the cashin_card_ prefix, matching
     * CASH_IN_CARD_OPEN on the line above.
     */
    const val CREDIT_CARD_REFILL_TAP = "cashin_card_refill_tap"
    const val CASH_IN_MOBILE_WALLET_REFILL_TAP = "cashin_mobilewallet_refill_tap"
    const val HISTORY_TRANSACTION_TAP = "history_transaction_tap"
    const val BILL_PAY_WATER_TAP = "billpay_water_tap"
    const val BILL_PAY_ELECTRICITY_PRE_PAID_TAP = "billpay_electricity_prepaid_tap"
    const val BILL_PAY_ELECTRICITY_POST_PAID_TAP = "billpay_electricity_postpaid_tap"
    const val BILL_PAY_GAS_TAP = "billpay_gas_tap"
    const val BILL_PAY_INTERNET_TAP = "billpay_internet_tap"
    const val BILL_PAY_CABLE_TV_TAP = "billpay_cable_tv_tap"
    const val BILL_PAY_SERVICE_CHARGE_TAP = "billpay_service_charge_tap"
    const val BILL_PAY_CITY_CORPORATION_TAP = "billpay_city_corporation_tap"
    /**
     * The value starts with explore_ even though the name ends with EXPLORER, so searching by
     * value and by name gives different hits.
     */
    const val TAP_FROM_EXPLORER = "explore_item_tap"

    const val BILL_RECEIPT_SHARE = "bill_receipt_share"
    const val BILL_RECEIPT_DOWNLOAD = "bill_receipt_download"
    const val BILL_RECEIPT_EMAIL = "bill_receipt_email"

    const val MOBILE_RECHARGE_SKITTO_OPEN = "mobile_recharge_skitto_open"
    const val MOBILE_RECHARGE_GP_OPEN = "mobile_recharge_gp_open"
    const val HOTLINE_NUMBER_TAP = "hotline_number_tap"

    const val CONTEXT_MENU_TAP = "context_menu_tap"
    const val HIDE_WIDGET_TAP = "hide_widget_tap"
    const val MANAGE_WIDGET_TAP = "manage_widget_tap"
    const val MANAGE_WIDGET_SWITCH = "manage_widget_switch"

    const val INBOX_BULLETIN_OPEN = "inbox_bulletin_open"
    const val INBOX_BULLETIN_TAP = "inbox_bulletin_tap"
    const val INBOX_NOTIFICATION_OPEN = "inbox_notification_open"
    const val INBOX_NOTIFICATION_TAP = "inbox_notification_tap"
    const val INBOX_NOTIFICATION_DISCARD = "inbox_notification_discard"

    const val MORE_PROFILE_OPEN = "more_profile_open"
    const val MORE_PROFILE_SAVE = "more_profile_save"
    const val MORE_PROFILE_IMAGE = "more_profile_image"
    const val MORE_CHAT_WITH_CUSTOMER_MANAGERS_OPEN = "more_chat_with_customer_managers_open"
    /**
     * The value has services in the plural while the name uses the singular, and
     * GP_EMPLOYEE_SERVICES_SUBMIT below uses the plural in both.
     */
    const val MORE_GP_EMPLOYEE_SERVICE_OPEN = "more_gp_employee_services_open"
    const val MORE_CHECK_BILL_STATUS_OPEN = "more_check_bill_status_open"
    const val MORE_REFER_A_FRIEND_OPEN = "more_refer_a_friend_open"
    const val MORE_TRANSACTION_LIMIT_TAP = "more_transaction_limit_tap"
    const val MORE_PRODUCT_CATALOGUE_OPEN = "more_product_catalogue_open"
    const val MORE_OFFERS_TAB_OPEN = "more_offers_tab_open"
    const val MORE_SETTINGS_TAP = "more_settings_tap"
    const val MORE_TUTORIAL_TAP = "more_tutorial_tap"
    const val MORE_TERMS_AND_CONDITIONS_OPEN = "more_terms_and_conditions_open"
    const val NEED_SUPPORT_TAP = "need_support_tap"
    /**
     * These two names carry the MORE_ group or no prefix, but both values start with settings_, so
     * they group with settings strings rather than the more_ strings above.
     */
    const val MORE_REMINDER_TAP = "settings_reminder_tap"
    const val REMINDER_SWITCH = "settings_reminder_switch"

    const val PENDING_BILLS_REMINDER_ENABLED = "pendingbill_reminder_enabled"

    const val REFER_VIA_SMS_TAP = "refer_via_sms_tap"
    const val REFER_VIA_OTHER_APPS_TAP = "refer_via_other_apps_tap"

    const val ASSOCIATION_OPEN = "association_open"
    const val ASSOCIATION_ASSOCIATE_TAP = "association_associate_tap"
    const val DISSOCIATION_OPEN = "dissociation_open"
    /**
     * The name keeps ASSOCIATE from the association pair, but the value reads
     * dissociation_dissociate_tap.
     */
    const val DISSOCIATION_ASSOCIATE_TAP = "dissociation_dissociate_tap"
    const val GP_EMPLOYEE_SERVICES_SUBMIT = "gp_employee_services_submit"
    const val NIRVOY_OPEN = "nirvoy_open"
    const val NIRVOY_REGISTER = "nirvoy_register"

    const val PIN_CHANGE_OPEN = "pin_change_open"
    const val PIN_CHANGE_SUBMIT = "pin_change_submit"

    const val RECHARGE_AVAILABLE_OFFER_OPEN = "recharge_available_offer_open"
    const val RECHARGE_NEAREST_OFFER_TAP = "recharge_nearest_offer_tap"
    const val RECHARGE_ADD_BALANCE_TO_GET_OFFERS_TAP = "recharge_add_balance_to_get_offers_tap"

    /**
     * The value refers to search_fav rather than a favorite screen, and the next value ends in
     * options, so the names and strings do not line up word for word.
     */
    const val FAVORITE_FROM_FAVORITE_SCREEN = "favorite_tap_from_search_fav"
    const val FAVORITE_FROM_NORMAL_PROCESS = "favorite_tap_from_options"

    /**
     * From here on the values use capitalised words, and NOTIFICATIONS_PAGE_VISITED has no
     * underscores. A case-sensitive comparison would treat Reminder_ON and a lowercase reminder_on
     * as different strings.
     */
    const val GUEST_MODE_VISITED = "Guest_Mode_Visited"
    const val LOGIN_FROM_HOME_PAGE_TAPPED = "Login_From_HomePage_Tapped"
    const val NOTIFICATIONS_PAGE_VISITED = "NotificationsPageVisited"
    const val Reminder_ON = "Reminder_ON"
    const val Reminder_OFF = "Reminder_OFF"
    const val New_Reminder_Tapped = "New_Reminder_Tapped"
    const val New_Reminder_Tapped_From_Bill_Payment = "New_Reminder_Tapped_From_Bill_Payment"
    const val Set_Reminder_Tapped = "Set_Reminder_Tapped"
    const val Save_Reminder_Tapped = "Save_Reminder_Tapped"
    const val SEARCH_FROM_FAVORITE_TAPPED = "Search_From_Favorite_Tapped"
    const val SEARCH_FROM_HOME_PAGE_TAPPED = "Search_From_HomePage_Tapped"
    const val OFFERS_FROM_MORE_PAGE_TAPPED = "Offers_From_MorePage_Tapped"
    const val OFFERS_FROM_HOME_PAGE_TAPPED = "Offers_From_HomePage_Tapped"
    const val BALANCE_WITH_LOG_TAPPED = "Balance_With_Log_Tapped"
    /**
     * The value spells Favourite with a u while the constant name uses FAVORITE.
     */
    const val FAVORITE_BUTTON_TAP = "Favourite_Button_Tapped"
    const val LANGUAGE_CHANGED_TO_BN = "Language_Changed_to_bn"
    const val LANGUAGE_CHANGED_TO_EN = "Language_Changed_to_en"

}
