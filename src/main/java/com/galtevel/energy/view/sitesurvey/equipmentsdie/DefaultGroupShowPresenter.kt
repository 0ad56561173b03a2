/*
 * Fetches the default group show panoramas for a project through DefaultGroupShowRequest. It
 * parses the string reply with Gson into a BaseResult holding a PanoramaBean list and passes its
 * data to the view, or passes null if parsing throws.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.google.gson.Gson
import com.huawei.solarsafe.net.StringCallback
import com.huawei.solarsafe.presenter.BasePresenter
import com.obsatro.baselibrary.base.BaseResult

class DefaultGroupShowPresenter : BasePresenter<PanoramaListModel, DefaultGroupShowRequest>() {
    init {
        setModel(DefaultGroupShowRequest())
    }
    /**
     * The prams map must hold projectId, because the request appends that entry to the URL.
     */
    fun loadDefaultGroupShow(prams: Map<String, String>) {
        model.request(prams, object : StringCallback() {
            override fun onResponse(response: Any?, id: Int) {
                response?.let {
                    try {
                        val result = Gson().fromJson<BaseResult<List<PanoramaBean>>>(it.toString(), DefaultGroupShowTypeToken().type)
                        view?.showPanoramas(result.data)
                    }catch (_: Exception) {
                        view?.showPanoramas(null)
                    }
                }
            }
        })
    }
}
