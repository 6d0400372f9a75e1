/*
 * Extends AudModel with a campaign name, end date, value type and value, plus a nested DataModel,
 * all initialised so none starts null.
 */
package com.cc.grameenphone.features.home.models

import com.cc.grameenphone.common.models.AudModel
import com.cc.grameenphone.common.models.DataModel

class CampaignModel : AudModel() {
    var name: String = ""
    var endDate: String = ""
    var valueType: String = ""
    var value: String = ""
    var data: DataModel = DataModel()

    /**
     * The data part is printed through DataModel's own toString.
     */
    override fun toString(): String {
        return "CampaignModel(name='$name', endDate='$endDate', valueType='$valueType', value='$value', data=$data)"
    }
}
