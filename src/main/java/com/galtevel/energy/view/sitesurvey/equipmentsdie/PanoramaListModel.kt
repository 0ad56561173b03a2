/*
 * Model contract whose showPanoramas receives a panorama list that may be null.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.model.BaseModel

interface PanoramaListModel : BaseModel {

    fun showPanoramas(list: List<PanoramaBean>?)

}
