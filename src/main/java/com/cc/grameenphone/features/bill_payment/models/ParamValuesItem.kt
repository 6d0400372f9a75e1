/*
 * Holds one parameter choice as code, description and value, all defaulting to empty strings.
 */
package com.cc.grameenphone.features.bill_payment.models

import com.cc.grameenphone.common.models.AudModel

class ParamValuesItem : AudModel() {
    var code: String = ""
    var description: String = ""
    var value: String = ""
}
