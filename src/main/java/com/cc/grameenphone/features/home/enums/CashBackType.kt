/*
 * Pairs three cash-back kinds with a mutable string tag each.
 */
package com.cc.grameenphone.features.home.enums

enum class CashBackType(var TYPE: String) {
    INFO("info"),
    DYNAMICLINK("dynamicLink"),
    WEBVIEW("webView")
}
