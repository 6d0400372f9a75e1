/*
 * Mutable holder for an update message, empty by default, and a colour flag defaulting true.
 */
package com.cc.grameenphone.features.home.models

class BalanceDateModel {
    var updateMsg: String = ""
    var isDefaultColor: Boolean = true
}
