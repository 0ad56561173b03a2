/*
 * View contract, extending LoadingView, that receives an unbind result as a nullable code and
 * entity.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.bean.BaseEntity
import com.galtevel.energy.callback.LoadingView

interface UnbindDevicesView : LoadingView {

    fun onUnbindResult(code: Int?, entity: BaseEntity?)

}
