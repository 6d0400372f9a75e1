/*
 * Reports whether a string has three equal characters in a row, such as "aaa", or three pieces
 * whose AppHelper.getInt values rise by one at each step.
 */
package com.cc.grameenphone.helpers

import kotlin.jvm.JvmStatic

object PasswordValidator {

  @JvmStatic
  fun hasSequenceCharacters(pwd: String): Boolean {
    var i = 0
    // Kotlin's split on an empty delimiter also yields an empty string at each end, next to the
    // single characters.
    val charArray = pwd.split("").toTypedArray()
    while (i < charArray.size - 2) {
      if (charArray[i] == charArray[i + 1] && charArray[i] == charArray[i + 2]) return true
      if (AppHelper.getInt(charArray[i]) == AppHelper.getInt(charArray[i + 1]) - 1 &&
        AppHelper.getInt(charArray[i]) == AppHelper.getInt(charArray[i + 2]) - 2
      ) return true
      i++
    }
    return false
  }
}
