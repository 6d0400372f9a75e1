/*
 * Receives whether notification permission was granted, so the caller's flow can continue.
 */
package com.cc.grameenphone.common.interfaces

interface NotificationPermissionDialogCallback {
    fun proceed(isPermissionGranted:Boolean)
}
