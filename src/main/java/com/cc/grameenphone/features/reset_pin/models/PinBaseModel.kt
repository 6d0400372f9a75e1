/*
 * Immutable status-and-message result with a derived success check.
 */
package com.cc.grameenphone.features.reset_pin.models

class PinBaseModel(
    val status: Int,
    val message: String,
) {
    companion object {
        const val STATUS_SUCCESS = 0
    }

    /**
     * True only when status equals 0; every other code means failure.
     */
    val isSuccess: Boolean
        get() = status == STATUS_SUCCESS
}
