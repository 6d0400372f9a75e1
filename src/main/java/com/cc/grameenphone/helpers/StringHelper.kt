/*
 * Turns the first character to title case in the default locale when it is lowercase, so "hello"
 * becomes "Hello".
 */
package com.cc.grameenphone.helpers

import java.util.Locale

    fun String.capitalized(): String {
        if(isNotEmpty()) {
            return this.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        }
        return this
    }
