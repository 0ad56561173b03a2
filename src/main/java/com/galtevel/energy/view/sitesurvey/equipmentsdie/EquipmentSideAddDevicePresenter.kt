/*
 * Looks up a device by its ESN and reports the outcome to the view through onUnbindResult, tagged
 * with the list position the caller passed. The init block sets DeviceByEsnRequest as the model
 * and registers the lazily built FilePresenter as a sub-presenter.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import android.text.TextUtils
import com.huawei.solarsafe.MyApplication
import com.huawei.solarsafe.bean.BaseEntity
import com.huawei.solarsafe.bean.stationmagagement.DevInfo
import com.huawei.solarsafe.net.CommonCallback
import com.galtevel.devlibrary.presenter.CallbackPresenter
import com.galtevel.devlibrary.presenter.FilePresenter
import com.obsatro.baselibrary.utils.AppToast
import com.obsatro.push.R
import okhttp3.Call

class EquipmentSideAddDevicePresenter : CallbackPresenter<UnbindDevicesView, DeviceByEsnRequest>() {
    val filePresenter: FilePresenter by lazy {
        FilePresenter()
    }

    init {
        model = DeviceByEsnRequest()
        subPresenters.add(filePresenter)
    }

    fun loadDeviceByEsn(position: Int?, esn: String) {
        // An empty ESN returns at once, so the view gets no callback at all for that position.
        if (TextUtils.isEmpty(esn)) {
            return
        }
        model.queryDeviceByEsn(esn, object : CommonCallback(DevInfo::class.java) {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                super.onError(call, e, id)
                // A toast is shown only when the exception text names a connection failure, and
                // other errors stay silent.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error))
                }
                // A null device is sent on error so the view can still settle the row at that
                // position.
                view?.onUnbindResult(position, null)
            }

            override fun onResponse(response: BaseEntity, id: Int) {
                // The cast holds because the callback was built with DevInfo as its target class.
                view.onUnbindResult(position, response as DevInfo)
            }

        })
    }
}
