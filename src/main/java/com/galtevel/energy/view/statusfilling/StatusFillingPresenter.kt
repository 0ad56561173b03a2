/*
 * Fetches project and device data through DigestEnergyApi and hands each parsed result to the
 * attached view. Each load method passes its parameters to one model call with a StringCallback.
 * The response string is parsed with Gson into a BaseResult or CodeResult through a private
 * TypeToken subclass, and the unwrapped data goes to one view callback. Network errors and parse
 * exceptions both reach the view as null, so the view should treat null as failure. Calls that
 * show a loading indicator dismiss it on both the error and response paths, before any parsing.
 */
package com.galtevel.energy.view.statusfilling

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.solarsafe.net.StringCallback
import com.galtevel.devlibrary.presenter.CallbackPresenter
import com.obsatro.baselibrary.base.BaseResult
import okhttp3.Call

class StatusFillingPresenter : CallbackPresenter<ProjectSelectView, DigestEnergyApi>() {

    /**
     * The model is set at construction, before any load method calls it; the view is read with
     * safe calls because it may be absent when a callback arrives.
     */
    init {
        setModel(DigestEnergyApi())
    }

    fun loadProjectTree(params: Map<String, String>?) {
        view?.showLoading()
        model.fetchProjectTree(params, object : StringCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view?.onProjectTreeLoaded(null)
                view?.dismissLoading()
            }

            override fun onResponse(response: Any?, id: Int) {
                // Dismissing before the null check closes the indicator even when the response
                // carries nothing.
                view?.dismissLoading()
                if (response == null) return
                try {
                    val data = response.toString()
                    val result: BaseResult<List<ProjectTreeBean>> =
                        Gson().fromJson(data, ProjectTreeListTypeToken().type)
                    // Copies the list into a mutable one for the view; a missing data field yields
                    // null, the same as a failure.
                    view?.onProjectTreeLoaded(result.data?.toMutableList())
                } catch (e: Exception) {
                    view?.onProjectTreeLoaded(null)
                }
            }
        })
    }

    /**
     * Subclassing TypeToken keeps the full generic type at runtime, which Gson needs to build the
     * nested BaseResult of ProjectTreeBean list instead of raw maps.
     */
    private class ProjectTreeListTypeToken : TypeToken<BaseResult<List<ProjectTreeBean>>>() {}

    fun loadDevices(params: Map<String, Any>?) {
        // Unlike the project tree and detail loads, no loading indicator is shown here, so the
        // view gets only the list callback.
        model.fetchDeviceTempCurve(params, object : StringCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view?.onDevListLoaded(null)
            }

            override fun onResponse(response: Any?, id: Int) {
                if (response == null) return
                try {
                    val data = response.toString()
                    val result: BaseResult<DevListEntity> =
                        Gson().fromJson(data, DevListTypeToken().type)
                    view?.onDevListLoaded(result.data?.list)
                } catch (e: Exception) {
                    view?.onDevListLoaded(null)
                }
            }
        })
    }

    private class DevListTypeToken : TypeToken<BaseResult<DevListEntity>>() {}

    fun loadDev4m1eList(params: Map<String, Any>) {
        model.fetchTempCurveResult(params, object : StringCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view?.onDev4m1eLoaded(null)
            }

            override fun onResponse(response: Any?, id: Int) {
                if (response == null) return
                try {
                    val data = response.toString()
                    val result: BaseResult<Dev4m1eListEntity> =
                        Gson().fromJson(data, Dev4m1eListTypeToken().type)
                    // Null and empty lists both become null, so the view only receives a non-empty
                    // list or null; for example, data with an empty list calls
                    // onDev4m1eLoaded(null).
                    if (result.data?.list == null || result.data?.list?.isEmpty() == true) {
                        view?.onDev4m1eLoaded(null)
                        return
                    }
                    view?.onDev4m1eLoaded(result.data?.list)
                } catch (e: Exception) {
                    view?.onDev4m1eLoaded(null)
                }
            }
        })
    }

    private class Dev4m1eListTypeToken : TypeToken<BaseResult<Dev4m1eListEntity>>() {}

    fun saveJson(json: String) {
        view?.showLoading()
        // The JSON string is sent as given; the reply is parsed as CodeResult<Boolean> and passed
        // whole, so the view reads the outcome itself.
        model.saveTempCurveResult(json, object : StringCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view?.dismissLoading()
                view?.onCodeResult(null)
            }

            override fun onResponse(response: Any?, id: Int) {
                view?.dismissLoading()
                if (response == null) return
                try {
                    val data = response.toString()
                    val result: CodeResult<Boolean> =
                        Gson().fromJson(data, CodeBooleanTypeToken().type)
                    view?.onCodeResult(result)
                } catch (e: Exception) {
                    view?.onCodeResult(null)
                }
            }
        })
    }

    private class CodeBooleanTypeToken : TypeToken<CodeResult<Boolean>>() {}

    fun loadDeviceDetail(params: Map<String, String>) {
        view?.showLoading()
        model.fetchDeviceDetail(params, object : StringCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view?.onDeviceDetailLoaded(null)
                view?.dismissLoading()
            }

            override fun onResponse(response: Any?, id: Int) {
                view?.dismissLoading()
                if (response == null) return
                try {
                    val data = response.toString()
                    val result: BaseResult<DeviceDetailBean> =
                        Gson().fromJson(data, DeviceDetailTypeToken().type)
                    // Passes the single detail object, or null if the data field is absent.
                    view?.onDeviceDetailLoaded(result.data)
                } catch (e: Exception) {
                    view?.onDeviceDetailLoaded(null)
                }
            }
        })
    }

    private class DeviceDetailTypeToken : TypeToken<BaseResult<DeviceDetailBean>>() {}

    fun loadDevPowerData(params: Map<String, Any>) {
        model.fetchOriginalCurveData(params, object : StringCallback() {
            override fun onError(call: Call?, e: Exception?, id: Int) {
                super.onError(call, e, id)
                view?.onPowerDataLoaded(null)
            }

            override fun onResponse(response: Any?, id: Int) {
                if (response == null) return
                try {
                    val data = response.toString()
                    val result: BaseResult<List<DevPowerDataBean>> =
                        Gson().fromJson(data, DevPowerDataListTypeToken().type)
                    // Only an empty list maps to null here; a null data field also yields null
                    // through the safe call below. For a list of three entries the view gets just
                    // the first.
                    if (result.data?.isEmpty() == true) {
                        view?.onPowerDataLoaded(null)
                        return
                    }
                    view?.onPowerDataLoaded(result.data?.get(0))
                } catch (e: Exception) {
                    view?.onPowerDataLoaded(null)
                }
            }
        })
    }

    private class DevPowerDataListTypeToken : TypeToken<BaseResult<List<DevPowerDataBean>>>() {}
}
