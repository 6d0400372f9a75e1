/*
 * Mutable status-and-message response, defaulting to status 0 and an empty message.
 */
package com.cc.grameenphone.features.reset_pin.models

import com.cc.grameenphone.common.models.AudModel

class PinResetRequestModel : AudModel() {
    var status = 0
    var message = ""
}
