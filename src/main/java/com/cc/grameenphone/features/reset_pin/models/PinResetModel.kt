/*
 * Mutable status, message and token response extending AudModel, defaulting to zero and empty
 * strings.
 */
package com.cc.grameenphone.features.reset_pin.models

import com.cc.grameenphone.common.models.AudModel

class PinResetModel : AudModel() {
    var status = 0
    var message = ""
    var token = ""
}
