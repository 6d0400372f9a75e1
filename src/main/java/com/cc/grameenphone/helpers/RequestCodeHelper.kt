/*
 * Classifies server result codes given as strings. Block and PIN-reset codes are accepted both
 * zero-padded and bare, so "36" and "00036" both count as blocked.
 */
package com.cc.grameenphone.helpers

object RequestCodeHelper {
  const val RESET_PIN_SUCCESS = 0
  const val SUCCESS_200 = "200"
  const val SESSION_TIME_OUT = "440"
  const val INVALID_USER_SESSION = "406"

  fun isUserBlock(code: String): Boolean {
    return "00036" == code || "36" == code || "402" == code || "00402" == code
  }

  fun isPinResetUser(code: String): Boolean {
    return "00359" == code || "359" == code || "26" == code || "00026" == code
  }

  fun isSessionExpired(code: String): Boolean {
    return INVALID_USER_SESSION == code || SESSION_TIME_OUT == code
  }

  fun isSuccess(status: String): Boolean {
    return SUCCESS_200 == status
  }
}
