/*
 * Runs the ESN device lookup for the high-voltage survey screen: queryDevInfo shows loading and
 * calls the model, and the callback hides loading and passes the view the caller's id and position
 * with the device, or null on error.
 */
package com.galtevel.energy.view.sitesurvey.highvoltage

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

class SiteSurveyHighVoltagePresenter :
    CallbackPresenter<SiteSurveyHighVoltageView, SiteSurveyHighVoltageModel>() {

    val filePresenter: FilePresenter by lazy {
        FilePresenter()
    }

    init {
        // The model must be set here, because queryDevInfo uses it directly.
        setModel(SiteSurveyHighVoltageModel())
        subPresenters.add(filePresenter)
    }

    fun queryDevInfo(id: Int?, position: Int, esn: String) {
        // An empty ESN returns at once, so no loading is shown and the view gets no callback.
        if (TextUtils.isEmpty(esn)) {
            return
        }
        view?.showLoading()
        model.requestDevByEsn(esn, object : CommonCallback(DevInfo::class.java) {
            override fun onError(call: Call, e: Exception, id1: Int) {
                super.onError(call, e, id1)
                // Only connection failures show a toast; every error still reaches the view with
                // null.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error))
                }
                view?.showDevInfo(id, position, null)
                view?.dismissLoading()
            }

            override fun onResponse(response: BaseEntity, id1: Int) {
                view?.dismissLoading()
                // The callback was built for DevInfo, so the response is cast to that type.
                val sitesurveyPoleInfo = response as DevInfo
                view.showDevInfo(id, position, sitesurveyPoleInfo)
            }

        })
    }
}
