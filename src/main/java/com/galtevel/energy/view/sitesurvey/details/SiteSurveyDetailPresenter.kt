/*
 * Presenter for a site survey detail screen. Each request method calls the SiteSurveyDetailsApi
 * model and passes the parsed result back to the SiteSurveyDetailsView, or null or an empty info
 * object when a call fails. Responses arrive as strings and are parsed with Gson or GsonUtils, and
 * TypeToken subclasses keep the generic BaseResult type at runtime. Some requests show a loading
 * indicator first and dismiss it on both the success and error paths. The Boolean flag given to
 * the save and examine requests is carried in its callback and handed back to the view unchanged.
 */
package com.galtevel.energy.view.sitesurvey.details

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.huawei.solarsafe.MyApplication
import com.huawei.solarsafe.bean.BaseEntity
import com.huawei.solarsafe.bean.common.LogCallBack
import com.huawei.solarsafe.bean.common.ResultBean
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationDeviceBean
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationDeviceInfo
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationResultBean
import com.huawei.solarsafe.bean.stationmagagement.ChangeStationResultInfo
import com.huawei.solarsafe.bean.stationmagagement.DevInfo
import com.huawei.solarsafe.net.CommonCallback
import com.huawei.solarsafe.net.StringCallback
import com.galtevel.devlibrary.presenter.CallbackPresenter
import com.galtevel.devlibrary.presenter.FilePresenter
import com.galtevel.energy.bean.my.stationmanager.GetStationInfoResponseBean
import com.obsatro.baselibrary.base.BaseResult
import com.obsatro.baselibrary.utils.AppToast
import com.obsatro.push.R
import okhttp3.Call
import java.util.ArrayList

class SiteSurveyDetailPresenter : CallbackPresenter<SiteSurveyDetailsView,
        SiteSurveyDetailsApi>() {
    /**
     * Created lazily, but the init block registers it as a sub-presenter, so it is created when
     * this presenter is constructed.
     */
    val filePresenter: FilePresenter by lazy { FilePresenter() }

    init {
        // The model must be set before any request method runs, because several of them call model
        // without a null check.
        setModel(SiteSurveyDetailsApi())
        subPresenters.add(filePresenter)
    }

    fun requestSurveyDetails(params: Map<String, String>) {
        view?.showLoading()
        model?.getSurveyDetail(params, SurveyDetailCallback())
    }

    fun requestSurveyState(param: Map<String, Any?>, flag: Boolean) {
        // Saves or updates the survey through SurveyFlagCallback, so the outcome reaches the view
        // through onSaveFinished.
        model?.saveOrUpdateSurvey(param, SurveyFlagCallback(flag))
    }

    fun requestSurveyData(param: Map<String, Any?>, flag: Boolean) {
        // Sends the survey for examination through SurveyStateCallback, whose outcome reaches the
        // view through onExamineFinished.
        model?.examineSurvey(param, SurveyStateCallback(flag))
    }

    fun requestDevInfoByEsn(id: Int?, esn: String) {
        // A null or empty esn returns before loading is shown, so the view gets no onDeviceLoaded
        // call for it.
        if (TextUtils.isEmpty(esn)) {
            return
        }
        view?.showLoading()
        model.getDevByEsn(esn,object : CommonCallback(DevInfo::class.java){
            override fun onError(call: Call, e: Exception, id1: Int) {
                super.onError(call, e, id1)
                // The network toast appears only when the exception text names a connection
                // failure, but the view receives null for every error.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error))
                }
                // The caller's id is sent back unchanged on both paths, so the view can match the
                // device to the row that asked for it.
                view?.onDeviceLoaded(id, null)
                view?.dismissLoading()
            }

            override fun onResponse(baseEntity: BaseEntity, id1: Int) {
                view?.dismissLoading()
                // CommonCallback is built with DevInfo::class.java, so the entity is cast to that
                // type.
                val devInfo = baseEntity as DevInfo
                view.onDeviceLoaded(id, devInfo)
            }
        })
    }

    fun requestStationInfo(stationCodes: String) {
        view?.showLoading()
        val arrayList = ArrayList<String>()
        // A single code is wrapped in a list, so "A1" is sent as {"stationCodes": ["A1"]}.
        arrayList.add(stationCodes)
        model.getStationPage(hashMapOf<String, Any>("stationCodes" to arrayList),object : LogCallBack(){
            override fun onFailed(e: Exception) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error))
                view?.onStationInfoLoaded(null)
                view?.dismissLoading()
            }

            override fun onSuccess(data: String) {
                view?.dismissLoading()
                if (view == null) return
                // An empty body is handled like a network failure: a toast is shown and the view
                // gets null.
                if(TextUtils.isEmpty(data)){
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error))
                    view?.onStationInfoLoaded(null)
                }else{
                    val resultBean = GsonUtils.fromJson(data, GetStationInfoResponseBean::class.java)
                    view?.onStationInfoLoaded(resultBean)
                }

            }
        })
    }

    fun requestDevInfo(devId: String) {
        // Sends devId to the unbind endpoint without a loading indicator, and the outcome is
        // reported through showResult.
        model.unBindDevs(hashMapOf<String, Any>("devId" to devId),object : LogCallBack(){
            override fun onFailed(e: Exception) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error))
                view?.showResult(null)
            }

            override fun onSuccess(data: String) {
                if (view == null) return
                if(TextUtils.isEmpty(data)){
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error))
                    view?.showResult(null)
                }else {
                    val resultBean = GsonUtils.fromJson(data, ResultBean::class.java)
                    view?.showResult(resultBean)
                }
            }
        })
    }

    fun requestStationUpdate(params: String) {
        view?.showLoading()
        model.updateStation(params, object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                super.onError(call, e, id)
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error))
                }
                // Both station update and bound device results use onDeviceLoaded with a null id,
                // so the view tells them apart by the info type.
                view?.onDeviceLoaded(null, null)
                view?.dismissLoading()
            }

            override fun onResponse(response: Any, id: Int) {
                view?.dismissLoading()
                try {
                    val changeStationResult = Gson().fromJson(response.toString(),
                            ChangeStationResultBean::class.java)
                    val info = ChangeStationResultInfo()
                    info.changeStationResultBean = changeStationResult
                    view?.onDeviceLoaded(null, info)
                } catch (e: JsonSyntaxException) {
                    val info = ChangeStationResultInfo()
                    view?.onDeviceLoaded(null, info)
                }
            }
        })
    }

    fun requestStationGetBindDev(params: Map<String, String>) {
        model.getBindDev(params, object : StringCallback() {
            override fun onError(call: Call, e: Exception, id: Int) {
                super.onError(call, e, id)
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error))
                }
                // No loading indicator was shown for this request, so none is dismissed here.
                view?.onDeviceLoaded(null, null)
            }

            override fun onResponse(response: Any, id: Int) {
                try {
                    val changeStationDevice = Gson().fromJson(response.toString(),
                            ChangeStationDeviceBean::class.java)
                    val info = ChangeStationDeviceInfo()
                    info.changeStationDeviceBean = changeStationDevice
                    view?.onDeviceLoaded(null, info)
                } catch (e: JsonSyntaxException) {
                    view?.onDeviceLoaded(null, null)
                }
            }
        })
    }

    // Type tokens used to parse the generic BaseResult responses
    private class DetailsResultToken :
            TypeToken<BaseResult<SiteSurveyDetailsInfoBean>>()

    /**
     * Holds the generic BaseResult<Boolean> type used by the examine callback.
     */
    private class BooleanResultToken : TypeToken<BaseResult<Boolean>>()

    /**
     * Holds the same BaseResult<Boolean> type, used by the save callback.
     */
    private class BooleanFlagResultToken : TypeToken<BaseResult<Boolean>>()

    /**
     * Handles the detail request started by requestSurveyDetails, which showed the loading
     * indicator that this callback dismisses.
     */
    private inner class SurveyDetailCallback : StringResponseCallback() {
        override fun onSuccess(o: Any?, i: Int) {
            view?.dismissLoading()

            // A null payload dismisses loading but sends the view no onDetailLoaded call.
            o?.let {
                try {
                    val result = Gson().fromJson<BaseResult<SiteSurveyDetailsInfoBean>>(o.toString(), DetailsResultToken().type)
                    view?.onDetailLoaded(result)
                }catch (e:Exception){
                    view.onDetailLoaded(null)
                }
            }
        }

        override fun onFailure() {
            view?.dismissLoading()
            view.onDetailLoaded(null)
        }
    }

    /**
     * The flag passed to requestSurveyState is stored here and returned with every save outcome.
     */
    private inner class SurveyFlagCallback(val flag: Boolean) : StringResponseCallback() {

        override fun onSuccess(o: Any?, i: Int) {
            // As in the detail callback, a null payload reaches the view through neither method.
            o?.let {
                try {
                    val result = Gson().fromJson<BaseResult<Boolean>>(o.toString(), BooleanFlagResultToken().type)
                    view?.onSaveFinished(result, flag)
                }catch (e:Exception){
                    view.onSaveFinished(null, flag)
                }
            }
        }

        override fun onFailure() {
            // A failed request still reports back, with a null result and the original flag.
            view.onSaveFinished(null, flag)
        }
    }

    /**
     * The flag passed to requestSurveyData is stored here and returned with every examine outcome.
     */
    private inner class SurveyStateCallback(val flag: Boolean) : StringResponseCallback() {

        override fun onSuccess(o: Any?, i: Int) {
            o?.let {
                try {
                    val result = Gson().fromJson<BaseResult<Boolean>>(
                            o.toString(), BooleanResultToken().type)
                    view?.onExamineFinished(result, flag)
                }catch (e:Exception){
                    view.onExamineFinished(null, flag)
                }
            }
        }


        override fun onFailure() {
            // A failed request still reports back, with a null result and the original flag.
            view.onExamineFinished(null, flag)
        }
    }
}
