/*
 * Mutable OTP verification response carrying status, message and token, plus a flag, a screen code
 * and field descriptors for a further verification screen.
 */
package com.cc.grameenphone.features.reset_pin.models

import com.cc.grameenphone.common.models.AudModel

class PinResetOTPVerifyModel : AudModel() {
    var status = 0
    var verification_screen_required = false
    var message = ""
    var token = ""
    var screen_code = ""

    /**
     * Describes one input field; its Any? members take values of any type and start as null.
     */
    class VerificationScreenFieldsBean : AudModel() {
        var paramLength = 0
        var paramCode = ""
        var validationRegex: Any? = null
        var errorMessage: Any? = null
        var defaultValue: Any? = null
        var configs: Any? = null
        var paramValues: Any? = null
        var isRequired = false
        var paramName = ""
        var paramType = ""
    }

    /**
     * Declared non-null and starts as an empty list, so it can be iterated before any assignment.
     */
    var verification_screen_fields = java.util.ArrayList<VerificationScreenFieldsBean>()
}
