/*
 * Reads and writes string, boolean and long values in the private "PROJECTDIALER" shared
 * preferences file, and checks whether a stored timestamp is recent. With a null context, writes
 * do nothing and reads return "", false or 0.
 */
package com.cc.grameenphone.helpers

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit

object PrefHelperNew {

  fun putValue(context: Context?, key: String, value: String) {
    context?.let {
      // The core-ktx edit block applies the change asynchronously rather than committing it.
      it.getSharedPreferences("PROJECTDIALER", AppCompatActivity.MODE_PRIVATE).edit {
        putString(key, value)
      }
    }
  }

  fun putBoolean(context: Context?, key: String, value: Boolean) {
    context?.let {
      it.getSharedPreferences("PROJECTDIALER", AppCompatActivity.MODE_PRIVATE).edit {
        putBoolean(key, value)
      }
    }
  }

  fun putValue(context: Context?, key: String?, value: Long) {
    context?.let {
      it.getSharedPreferences("PROJECTDIALER", AppCompatActivity.MODE_PRIVATE).edit {
        putLong(key, value)
      }
    }
  }

  fun getValue(context: Context?, key: String): String {
    context?.let {
      return it.getSharedPreferences(
        "PROJECTDIALER", AppCompatActivity.MODE_PRIVATE
      ).getString(key, "")!!
    }
    return ""
  }

  fun getBoolean(context: Context?, key: String?): Boolean {
    context?.let {
      return it.getSharedPreferences(
        "PROJECTDIALER", AppCompatActivity.MODE_PRIVATE
      ).getBoolean(key, false)
    }
    return false
  }

  fun getLongValue(context: Context?, key: String?): Long {
    context?.let {
      return it.getSharedPreferences(
        "PROJECTDIALER", AppCompatActivity.MODE_PRIVATE
      ).getLong(key, 0)
    }
    return 0L
  }

  /**
   * True when the long stored under key is a millisecond timestamp less than time minutes old; for
   * time 5 the window is 300000 ms. A key that was never written reads as 0, so it normally fails
   * the check.
   */
  fun getIfDataHasValidity(context: Context?, key: String?, time: Int): Boolean {
    return context != null && (System.currentTimeMillis() - getLongValue(
      context, key
    )) < time * 60 * 1000
  }
}
