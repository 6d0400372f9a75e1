/*
 * Pairs each preference category with its string code; FAVORITES maps to "favourite".
 */
package com.cc.grameenphone.common.enums

enum class PreferenceType(var TYPE: String) {

    FAVORITES("favourite"),
    REMINDER("reminder"),
    RECENT("recent"),
    OTHER("other"),
}
