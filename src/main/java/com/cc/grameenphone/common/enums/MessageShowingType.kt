/*
 * Lists the ways a message can be shown, as passed to showAlertMessage on the host.
 */
package com.cc.grameenphone.common.enums

enum class MessageShowingType{
    INFO,
    ERROR,
    WARNING,
    VALIDATION,
    SHOW_TOP,
    FORCE
}
