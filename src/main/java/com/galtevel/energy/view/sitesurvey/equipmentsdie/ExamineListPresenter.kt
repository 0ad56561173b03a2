/*
 * Loads examine process records through ExamineListModel and reports to the view with a success
 * flag. The flag is true with the Gson-parsed ResultListBean of ProcessRecordDataBean, or false
 * with null after a network error or a parse failure.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.google.gson.Gson
import com.huawei.solarsafe.net.StringCallback
import com.huawei.solarsafe.presenter.BasePresenter
import com.obsatro.baselibrary.bean.common.ResultListBean

import okhttp3.Call

class ExamineListPresenter : BasePresenter<ProcessRecordView, ExamineListModel>() {
    init {
        setModel(ExamineListModel())
    }
    fun loadExamineList(prams: Map<String, String>) {
        model.request(prams, object : StringCallback() {
            // Runs the base error handling first, then tells the view the load failed.
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view.showProcessRecords(false, null)
            }
            override fun onResponse(response: Any?, id: Int) {
                // A null response makes no view call at all.
                response?.let {
                    try {
                        val result = Gson().fromJson<ResultListBean<ProcessRecordDataBean>>(it.toString(), ExamineListTypeToken().type)
                        view?.showProcessRecords(true, result)

                    }catch (_: Exception) {
                        view.showProcessRecords(false, null)
                    }
                }
            }
        })
    }
}
