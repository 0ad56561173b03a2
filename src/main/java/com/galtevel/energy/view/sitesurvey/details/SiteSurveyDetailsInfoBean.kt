/*
 * Holds one parsed site survey detail: the base info plus separate high voltage, low voltage and
 * technical item lists, any of which may be null.
 */
package com.galtevel.energy.view.sitesurvey.details

import com.huawei.solarsafe.bean.BaseBean
import com.galtevel.energy.view.sitesurvey.baseinfo.SiteSurveyBaseInfoBean
import com.galtevel.energy.view.sitesurvey.equipmentsdie.EquipmentSideProjectBean
import com.galtevel.energy.view.sitesurvey.highvoltage.HighVoltageBean

data class SiteSurveyDetailsInfoBean(
    var baseInfo: SiteSurveyBaseInfoBean?,
    var highVoltageInfo: List<HighVoltageBean>?,
    var lowVoltageInfo: List<HighVoltageBean>?,
    var technicInfo: List<EquipmentSideProjectBean>?
) : BaseBean
