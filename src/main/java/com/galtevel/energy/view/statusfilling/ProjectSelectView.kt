/*
 * Callbacks a presenter fires as loads finish; each has an empty default body, so implementers
 * such as SelectProjectActivity override only the results they use.
 */
package com.galtevel.energy.view.statusfilling

import com.galtevel.energy.callback.LoadingView

interface ProjectSelectView: LoadingView {
    fun onDevListLoaded(list: List<DevListBean?>?) {}
    fun onProjectTreeLoaded(projectTreeList: MutableList<ProjectTreeBean>?) {}
    fun onDev4m1eLoaded(list: MutableList<Dev4m1eBean>?) {}
    fun onCodeResult(result: CodeResult<Boolean>?) {}
    fun onPowerDataLoaded(bean: DevPowerDataBean?) {}
    fun onDeviceDetailLoaded(bean: DeviceDetailBean?) {}
}
