/*
 * Fetches the data behind a station's main-line drawing through an OperationalApi model and hands
 * each result to a StationConfigView. The data covers configuration, lock info, manual placement,
 * the station list, select data, device signals and SVG resources. Each fetch method builds its
 * request parameters, calls one model method with a LogCallBack and routes the outcome to a single
 * view method. Failed or empty responses usually show a network-error toast and pass null, so
 * every view method here must accept null as "no data". Every callback checks the view again,
 * because the view may have been detached while the request was in flight.
 */
package com.galtevel.presenter.home;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.query.OperationalApi;
import com.galtevel.e.a.a.f.query.OperationalApiImpl;
import com.galtevel.energy.contract.station.StationConfigView;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.mainlinedrawing.ConfiguraBean;
import com.galtevel.energy.bean.home.mainlinedrawing.ManualPlacementBean;
import com.galtevel.energy.bean.home.mainlinedrawing.SelectDataBean;
import com.galtevel.energy.bean.maintenance.NetResBean;
import com.obsatro.push.R;

import java.util.HashMap;

import org.json.JSONException;

public class StationMainLinePresenter extends BasePresenter<StationConfigView, OperationalApi> {

    /**
     * Request map shared by every fetch except queryDetail and fetchDeviceInfo. Each user clears
     * it first so keys from an earlier call don't ride along: without the clear, fetchConfig's
     * configId would still be present when fetchConfiguraBean adds id and stationCode.
     */
    HashMap<String, String> params = new HashMap<>();

    public StationMainLinePresenter() {
        setModel(new OperationalApiImpl());
    }

    /**
     * Passes the raw response for the given config and station to the view.
     */
    public void fetchConfig(int configId, String stationCode) {
        params.clear();
        params.put("configId", String.valueOf(configId));
        params.put("stationCode", stationCode);
        // Without a model nothing is requested and the view gets no callback at all, not even
        // null; params still holds the keys just put.
        if (model == null) return;
        model.findLockInfo(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                // The toast uses the application context, so it appears even when the view has
                // already gone and receives nothing.
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showWarning(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                // A detached view drops the result without a toast; the empty-body branch below is
                // the only success path that toasts.
                if (view == null) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    // A non-empty body is handed over as-is, without parsing.
                    view.showWarning(result);
                } else {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                    view.showWarning(null);
                }
            }
        });
    }

    /**
     * Loads the configuration with the given id; a response that cannot be parsed yields null.
     */
    public void fetchConfiguraBean(int id, String stationCode) {
        params.clear();
        params.put("id", String.valueOf(id));
        params.put("stationCode", stationCode);
        if (model == null) return;
        model.getConfigura(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showConfiguration(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view == null) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    ConfiguraBean bean = null;
                    // Parse errors are caught and only logged, so a malformed body also reaches
                    // the view as null, but unlike a failed or empty response it shows no toast.
                    try {
                        bean = GsonUtils.fromJson(result, ConfiguraBean.class);
                    } catch (Exception e) {
                        Log.i("MainLineDrawingr", e.getMessage());
                    }
                    view.showConfiguration(bean);
                } else {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                    view.showConfiguration(null);
                }

            }
        });
    }

    /**
     * Requests the first page (10 entries) of the given stations, ordered by daily capacity descending.
     *
     * @param sIds comma separated station codes
     */
    public void fetchStationList(String sIds) {
        params.clear();
        params.put("stationCodes", sIds);
        params.put("page", "1");
        params.put("pageSize", "10");
        params.put("orderBy", "daycapacity");
        params.put("sort", "desc");
        if (model == null) return;
        model.indexStationList(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showStationList(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view == null) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    // The body is read as a RetMsg envelope and only its data part reaches the
                    // view; parse errors are not caught here.
                    RetMsg<StationListBean> retMsg = GsonUtils.fromJson(result, new TypeToken<RetMsg<StationListBean>>() {
                    }.getType());
                    view.showStationList(retMsg.getData());
                } else {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                    view.showStationList(null);
                }

            }
        });
    }

    /**
     * Requests select data for one station id and passes the parsed SelectDataBean, or null after
     * a toast on failure or an empty body, to the view; parse errors are not caught here.
     */
    public void fetchSelectData(String sId) {
        params.clear();
        params.put("sId", sId);
        if (model == null) return;
        model.querySelectData(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showSelectData(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view == null) {
                    return;
                }
                if (!TextUtils.isEmpty(result)) {
                    SelectDataBean bean = GsonUtils.fromJson(result, SelectDataBean.class);
                    view.showSelectData(bean);
                } else {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                    view.showSelectData(null);
                }

            }
        });
    }

    /**
     * Loads the manual placement for the given config; a response that cannot be parsed yields null.
     */
    public void fetchManualPlacement(int operationalConfigId, String stationCode) {
        params.clear();
        params.put("configId", String.valueOf(operationalConfigId));
        params.put("stationCode", stationCode);
        if (model == null) return;
        model.findManualPlacement(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showManualPlacement(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view == null) {
                    return;
                }
                // The empty check is written the other way round from the other fetches, but the
                // outcome is the same: an empty body gives a toast plus null.
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                    view.showManualPlacement(null);
                } else {
                    // Stays null if parsing throws; as in fetchConfiguraBean, that case is only
                    // logged and shows no toast.
                    ManualPlacementBean bean = null;
                    try {
                        bean = GsonUtils.fromJson(result, ManualPlacementBean.class);
                    } catch (Exception e) {
                        Log.i("MainLineDrawing", e.getMessage());
                    }
                    view.showManualPlacement(bean);
                }

            }
        });
    }

    /**
     * Passes the station code directly instead of through params, so the shared map is left as the
     * previous fetch set it. A non-empty body goes unparsed to showSelectedName.
     */
    public void queryDetail(String stationCode) {
        if (null == model) {
            return;
        }
        model.getCireChartData(stationCode, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showSelectedName(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view == null) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                    view.showSelectedName(null);
                } else {
                    view.showSelectedName(result);
                }
            }
        });
    }

    // Failures are ignored silently.
    public void fetchDeviceInfo(String devIds){
        // A local map, so this call neither clears the shared params field nor picks up keys left
        // in it.
        HashMap<String, String> params = new HashMap<>();
        params.put("devIds", devIds);
        model.getDevsPvStatus(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {

            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view == null) {
                    return;
                }
                // Every successful body, including an empty one, is forwarded unchanged to
                // showError; there is no empty check and no toast.
                view.showError(result);
            }
        });
    }

    /**
     * Requests signal data for the given device ids in one station and passes the raw body, or
     * null after a toast, to showMessage.
     */
    public void fetchDeviceSelection(String devIds, String sId) {
        params.clear();
        params.put("devIds", devIds);
        params.put("sId", sId);
        if (null == model) {
            return;
        }
        model.getDevsSignalData(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showMessage(null);
                }
            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                if (view == null) {
                    return;
                }
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showShort(MyApplication.getContext().getString(R.string.net_error));
                    view.showMessage(null);
                } else {
                    view.showMessage(result);
                }
            }
        });
    }

    // Failures are ignored silently.
    public void fetchNetRes() {
        // Cleared so the request carries no parameters at all, rather than whatever the previous
        // fetch left in the map.
        params.clear();
        model.findSvgs(params, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {

            }

            @Override
            protected void onSuccess(String result) throws JSONException {
                // The body is parsed before the view check, so the bean is built and then
                // discarded when the view has gone.
                NetResBean legendBean = GsonUtils.fromJson(result, NetResBean.class);
                if (view == null){
                    return;
                }
                view.showNetResult(legendBean);
            }
        });
    }

}
