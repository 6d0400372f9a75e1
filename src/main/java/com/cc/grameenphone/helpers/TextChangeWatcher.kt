/*
 * Clears a TextInputLayout's error as soon as its text changes: selector 0 also disables the error
 * area, selector 1 only clears the message, and other selectors do nothing. The before and after
 * hooks are empty.
 */
package com.cc.grameenphone.helpers

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

class TextChangeWatcher(
    private val ti: TextInputLayout,
    // Selects which of the merged watchers this instance acts as.
    private val lambdaId: Int
) : TextWatcher {
    override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
        when (lambdaId) {
            0 -> {
                ti.error = null
                ti.isErrorEnabled = false
            }

            1 -> {
                ti.error = null
            }

            else -> {}
        }
    }

    override fun afterTextChanged(e: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
