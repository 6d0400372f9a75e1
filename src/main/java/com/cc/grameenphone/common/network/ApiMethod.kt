package com.cc.grameenphone.common.network

/**
 * Paths of calls not listed in UrlHelper; no leading slash, like UrlHelper's.
 */
object ApiMethod {
    /**
     * Sends the temporary-code screen's fields of a PIN reset.
     */
    const val ADD_TEMP_PARAM = "wallet/pinresetverify"
}
