/*
 * Model that holds only the unbind-devices request path and declares no calls.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.model.BaseModel

class UnbindDevicesModel : BaseModel {
    private val unbindPath = "/station/unBindDevs"

}
