/*
 * Drives demand-ledger requests through XLLedgerModel in two styles. Most methods forward a
 * caller-built params map and the caller's StringCallback, leaving parsing to the caller.
 * saveDecisionFactor, updateBasicDemand and updateElectricityFee first build the params from a
 * ListInfo. loadUserStations and loadPowerLedger parse the reply with CommonCallback into a bean
 * class and push the BaseEntity, or null on error, to the XLLedgerView held by BasePresenter.
 */
package com.galtevel.newPart.xuliang;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.analysis.ManageStationBean;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.newPart.bean.ListInfo;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class XLLedgerPresenter extends BasePresenter<XLLedgerView, XLLedgerService> {

    public XLLedgerPresenter() {
        setModel(new XLLedgerModel());
    }

    /**
     * Sends the single ListInfo as a one-element list under "listInfo". A null ListInfo returns
     * before any request, so the callback is never invoked.
     */
    public void saveDecisionFactor(ListInfo listInfo, StringCallback stringCallback) {
        if (null == listInfo ) {
            return;
        }
        List<ListInfo> setListInfo = new ArrayList<>();
        setListInfo.add(listInfo);

        HashMap<String, Object> params = new HashMap<>();
        params.put("listInfo", setListInfo);

        model.saveDecisionFactor(params, stringCallback);
    }

    /**
     * 查询申报详情一览表
     *
     * @param params
     * @param stringCallback
     */
    public void queryDetailByIds(HashMap<String, Object> params, StringCallback stringCallback) {
        // This is a pass-through: the caller builds params and parses the reply in its own
        // StringCallback, and the same holds for the other query methods below.
        model.queryDetailByIds(params, stringCallback);
    }

    /**
     * 查询电价电费一览表
     *
     * @param params
     * @param stringCallback
     */
    public void queryPowerLedgerInfo(HashMap<String, Object> params, StringCallback stringCallback) {
        model.queryPowerLedgerInfo(params, stringCallback);
    }

    /**
     * 查询指定的参数列表信息
     *
     * @param params
     * @param stringCallback
     */
    public void queryParamByKey(HashMap<String, Object> params, StringCallback stringCallback) {
        model.queryParamByKey(params, stringCallback);
    }

    /**
     * 需量容量分析
     *
     * @param params
     * @param stringCallback
     */
    public void analyzeDemandCapacity(HashMap<String, Object> params, StringCallback stringCallback) {
        model.analyzeDemandCapacity(params, stringCallback);
    }

    /**
     * 需量预测
     *
     * @param params
     * @param stringCallback
     */
    public void queryDemandForecast(HashMap<String, Object> params, StringCallback stringCallback) {
        model.queryDemandForecast(params, stringCallback);
    }

    /**
     * 基本电价费用核对
     * @param params
     * @param stringCallback
     */
    public void compareBasicElectricityCost(HashMap<String, Object> params, StringCallback stringCallback) {
        model.compareBasicElectricityCost(params, stringCallback);
    }

    public void loadUserStations() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // CommonCallback is given ManageStationBean.class, and the BaseEntity received in
        // onResponse goes to the view as is.
        model.queryUserStations(params, new CommonCallback(ManageStationBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.showUserStations(null);
                }

                // Connection failures are recognised from the exception text. Other errors still
                // send null to the view but show no toast.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showUserStations(response);
                }
            }
        });
    }

    public void loadPowerLedger(String stationCodes) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        // stationCodes is sent unchanged under the key "electricitysCodes".
        params.put("electricitysCodes", stationCodes);
        model.queryPowerLedgerList(params, new CommonCallback(StationPowerLedgerListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.showPowerLedger(null);
                }

                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showPowerLedger(response);
                }
            }
        });
    }

    /**
     * powerId is always sent, while basicDemand is added only when it is non-null, so a null
     * demand sends only the id.
     */
    public void updateBasicDemand(ListInfo listInfo, StringCallback stringCallback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("powerId", listInfo.getPowerId());
        if (listInfo.getBasicDemand() != null) {
            params.put("basicDemand", listInfo.getBasicDemand());
        }
        model.updateBasicDemand(params, stringCallback);
    }

    /**
     * Packs both prices into a JSON object and sends it as a string under "map", tagged with
     * logStatus "electricityFee" and with the station code as sId. A JSONException from put is
     * printed and no request is sent, so the callback never runs.
     */
    public void updateElectricityFee(ListInfo listInfo, StringCallback stringCallback) {
        JSONObject jsonObject = new JSONObject();
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("logStatus", "electricityFee");
            params.put("sId", listInfo.getStationCode());
            jsonObject.put("capacity_price", listInfo.getCapacityPrice());
            jsonObject.put("demand_price", listInfo.getDemandPrice());
            params.put("map", jsonObject.toString());
            model.updateParamByKey(params, stringCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
