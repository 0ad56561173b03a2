/*
 * View contract, extending LoadingView, that receives a possibly null page of process records
 * together with a clearData flag.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.galtevel.energy.callback.LoadingView
import com.obsatro.baselibrary.bean.common.ResultListBean

interface ProcessRecordView : LoadingView {

    fun showProcessRecords(clearData: Boolean, result: ResultListBean<ProcessRecordDataBean>?)

}
