/*
 * Presenter for the unbind-devices view that installs a new UnbindDevicesModel when it is
 * constructed.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.huawei.solarsafe.presenter.BasePresenter

class UnbindDevicesPresenter : BasePresenter<UnbindDevicesView, UnbindDevicesModel>() {

    init {
        setModel(UnbindDevicesModel())
    }

}
