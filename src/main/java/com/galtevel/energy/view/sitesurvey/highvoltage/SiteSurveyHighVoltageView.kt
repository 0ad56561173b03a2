/*
 * Screen side of the ESN lookup; showDevInfo gets null when the request fails.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

import com.huawei.solarsafe.bean.BaseEntity
import com.galtevel.energy.callback.LoadingView

interface SiteSurveyHighVoltageView : LoadingView {

    fun showDevInfo(id: Int?, position: Int, response: BaseEntity?)
}
