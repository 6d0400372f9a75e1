/*
 * Bill-pay date settings, each a ConfigValue that starts as a fresh empty instance, so none is
 * ever null.
 */
package com.cc.grameenphone.common.models.appdata

import com.cc.grameenphone.common.models.AudModel

class BillPayConfigItem : AudModel() {
    var startDate = ConfigValue()
    var endDate = ConfigValue()
    var defaultDate = ConfigValue()
    var dateFormat = ConfigValue()
}
