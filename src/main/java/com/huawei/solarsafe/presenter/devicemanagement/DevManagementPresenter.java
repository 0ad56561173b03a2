/*
 * Turns device-management screen actions into DevManagementModel requests and routes each answer
 * back to the view. Most requests go through toView, which wraps an EntityCallback so the parsed
 * entity, or null after a failure, reaches view.getData with a tag the view can match; methods
 * that take a Callback skip the view entirely. The signal-data request also refreshes the shared
 * map that getMap exposes, the two history requests parse JSON themselves and always give the view
 * a list, and restart and optimizer enable first pass a second password check.
 */
package com.huawei.solarsafe.presenter.devicemanagement;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.device.CurrencySignalDataInfoList;
import com.huawei.solarsafe.bean.device.DevAlarmBean;
import com.huawei.solarsafe.bean.device.DevChandeDetailEntity;
import com.huawei.solarsafe.bean.device.DevDetailBean;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.DevManagerGetSignalDataInfo;
import com.huawei.solarsafe.bean.device.DevParamsInfo;
import com.huawei.solarsafe.bean.device.DevSignalDataEntity;
import com.huawei.solarsafe.bean.device.DevTypeListInfo;
import com.huawei.solarsafe.bean.device.GaltevelDevListStatus;
import com.huawei.solarsafe.bean.device.HouseHoldInDevValInfo;
import com.huawei.solarsafe.bean.device.HouseholdRequestResult;
import com.huawei.solarsafe.bean.device.InitModuleOptionInfo;
import com.huawei.solarsafe.bean.device.NodeDevEntity;
import com.huawei.solarsafe.bean.device.PreventData;
import com.huawei.solarsafe.bean.device.PvDataInfo;
import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.bean.device.SmartLoggerInfo;
import com.huawei.solarsafe.bean.device.YTParamsEntity;
import com.huawei.solarsafe.bean.device.YhqErrorListBean;
import com.huawei.solarsafe.bean.device.YhqLocationInfo;
import com.huawei.solarsafe.bean.device.YhqRealTimeDataBean;
import com.huawei.solarsafe.bean.device.YhqShinengResultInfo;
import com.huawei.solarsafe.bean.stationmagagement.MasterInfoEntity;
import com.huawei.solarsafe.bean.stationmagagement.ParallelInfoEntity;
import com.huawei.solarsafe.bean.user.BooleanBaseEntity;
import com.huawei.solarsafe.model.devicemanagement.DevManagementModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.devicemanagement.IDevManagementView;
import com.zhy.http.okhttp.callback.Callback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备管理 presenter：每个请求的结果按返回类型交给 view.getData，失败时交 null。
 * 带 Callback 参数的请求把原始结果直接交给调用方。
 */
public class DevManagementPresenter extends BasePresenter<IDevManagementView, DevManagementModel> {
    /**
     * Log tag for the parse failures caught below.
     */
    private static final String TAG = "DevManagementPresenter";

    /**
     * 最近一次实时信号数据的 data 对象：信号名 -> 该信号各字段（signalValue、signalFlag…）
     */
    private Map<String, Object> map = new HashMap<>();

    public DevManagementPresenter() {
        setModel(new DevManagementModel());
    }

    /**
     * Returns the field itself, empty until a signal response with a data object arrives; each
     * such response replaces the map rather than changing it, so a reference kept from an earlier
     * call keeps the older data.
     */
    public Map<String, Object> getMap() {
        return map;
    }

    /**
     * 结果交给 view.getData，失败交 null；实体的 tag 为 tag
     */
    private CommonCallback toView(Class<? extends BaseEntity> entityClass, String tag) {
        // A new EntityCallback is built per request, so each request carries its own tag.
        return new EntityCallback(entityClass, tag, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        });
    }

    private CommonCallback toView(Class<? extends BaseEntity> entityClass) {
        // Default tag is the simple class name, e.g. DevTypeListInfo.class gives
        // "DevTypeListInfo".
        return toView(entityClass, entityClass.getSimpleName());
    }

    // 设备类型
    public void doRequestDevType(Map<String, String> params) {
        model.requestDevType(params, toView(DevTypeListInfo.class));
    }

    // 所有设备类型
    public void doRequestAllDevType(Map<String, String> params) {
        // Shares class and tag with doRequestDevType, so the view cannot tell the two answers
        // apart by tag.
        model.requestAllDevType(params, toView(DevTypeListInfo.class));
    }

    // 设备列表（子设备）
    public void doRequestDevList(Map<String, String> params) {
        // doRequestGaltevelDevList also answers as DevList with the same tag.
        model.requestDevList(params, toView(DevList.class));
    }

    // 设备详情
    public void doRequestDevDetail(Map<String, String> params) {
        model.requestDevDetailData(params, toView(DevDetailBean.class));
    }

    // 设备告警
    public void doRequestDevAlarm(Map<String, String> params) {
        model.requestDevAlarmData(params, toView(DevAlarmBean.class));
    }

    // 设备更换详情
    public void doRequestDevChangeDetail(Map<String, String> params) {
        model.requestDevChangeDetail(params, toView(DevChandeDetailEntity.class));
    }

    // 设备更换
    public void doRequestDevChange(Map<String, String> params) {
        model.requestDevChange(params, toView(ResultInfo.class));
    }

    /**
     * 实时信号数据；同时把 data 中的各信号保存到 getMap()
     */
    public void doRequestGetSignalData(Map<String, String> params) {
        // A plain CommonCallback rather than EntityCallback, because the raw text from getMsg() is
        // needed to fill map before the view is told.
        model.requestGetSignalData(params, new CommonCallback(DevManagerGetSignalDataInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure map keeps its previous contents and the view gets null.
                super.onError(call, e, id);
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (getMsg() != null) {
                    try {
                        // Example: a body {"data":{"u_a":{"signalValue":230}}} makes map hold
                        // "u_a" -> {"signalValue" -> 230}.
                        JSONObject data = new JSONObject(getMsg()).optJSONObject("data");
                        if (data != null) {
                            // Only a data object replaces map; a missing data or unparsable text
                            // keeps the old map and is logged, yet the view still gets the parsed
                            // response below.
                            map = toMap(data);
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "doRequestGetSignalData: " + e.getMessage());
                    }
                }
                if (view != null) {
                    view.getData(response);
                }
            }
        });
    }

    /**
     * 按 tag 区分结果的实时信号数据（如户用逆变器下的电表 "17"、储能 "39"）
     */
    public void doRequestGetSignalData(Map<String, String> params, String tag, String devId) {
        // Writes into the caller's map, overwriting any devId it already held.
        params.put("devId", devId);
        // Unlike the one-argument overload, map is not updated here; the caller's tag marks the
        // result instead.
        model.requestGetSignalData(params, toView(DevManagerGetSignalDataInfo.class, tag));
    }

    // 多个设备的实时信号数据，结果的 tag 为 tag
    public void doRequestGetDevsSignalData(Map<String, String> params, String tag) {
        // Same model call as doRequestYHQRealTimeData, but parsed as DevManagerGetSignalDataInfo.
        model.requestYHQRealTimeData(params, toView(DevManagerGetSignalDataInfo.class, tag));
    }

    // 信号点列表
    public void doRequestSignalData(Map<String, String> params) {
        // Same endpoint as doRequestGetSignalData, parsed as a different class;
        // doRequestCurrencySignalData is a third reading of it.
        model.requestGetSignalData(params, toView(DevSignalDataEntity.class));
    }

    public void doRequestSignalData(Map<String, String> params, Callback callback) {
        // The caller's Callback gets the raw result; neither the view nor map is touched.
        model.requestGetSignalData(params, callback);
    }

    // 通用设备实时数据
    public void doRequestCurrencySignalData(Map<String, String> params) {
        model.requestGetSignalData(params, toView(CurrencySignalDataInfoList.class));
    }

    // 遥信（实时缓存）数据
    public void requestRealRedisData(Map<String, String> params) {
        model.requestRealRedisData(params, toView(RemoteSignalingDataEntity.class));
    }

    // 防逆流数据
    public void requestPreventData(Map<String, String> params) {
        model.requestPrevent(params, toView(PreventData.class));
    }

    // 根据从设备 esn 查主设备
    public void requestMasterDevBySlaveEsn(Map<String, String> params) {
        model.requestMasterDevBySlaveEsn(params, toView(MasterInfoEntity.class));
    }

    // 并机信息
    public void requestParallelDevInfo(Map<String, String> params) {
        model.requestParallelDevInfo(params, toView(ParallelInfoEntity.class));
    }

    // 刷新逆变器
    public void doRequestRefreshInverter(Map<String, String> params) {
        model.requestRefreshInverter(params, toView(ResultInfo.class));
    }

    /**
     * 设备遥控；结果的 tag、tag1 为控制项，供控制对话框对应
     */
    public void requestDeviceControl(Map<String, String> params, String tag, String tag1) {
        // Remote control and remote adjust differ only in the model call; both answer as
        // ResultInfo tagged with tag and tag1.
        model.requestDevControl(params, controlCallback(tag, tag1));
    }

    // 设备遥调
    public void requestDeviceControlYT(Map<String, String> params, String tag, String tag1) {
        model.requestDevControlYT(params, controlCallback(tag, tag1));
    }

    private CommonCallback controlCallback(String tag, String tag1) {
        CommonCallback callback = toView(ResultInfo.class, tag);
        // tag1 is set on the callback's entity before the request is sent; if getEntity() is null,
        // only tag is kept.
        if (callback.getEntity() != null) {
            callback.getEntity().setTag1(tag1);
        }
        return callback;
    }

    /**
     * 变频器遥控（预置 / 执行）；结果的 typeString 为请求的 type
     */
    public void requestFrequencyYKDIDO(Map<String, String> params) {
        CommonCallback callback = toView(BooleanBaseEntity.class);
        ((BooleanBaseEntity) callback.getEntity()).typeString = params.get("type");
        model.requestFrequencyYKDIDO(params, callback);
    }

    // 遥调参数
    public void requestYTParams(Map<String, String> params) {
        model.requestYTParams(params, toView(YTParamsEntity.class));
    }

    // 设置遥调参数；结果的 tag 为请求路径
    public void requestSetYTParams(Map<String, String> params) {
        // The tag is the request path, letting the view match this answer among other
        // BooleanBaseEntity results.
        model.requestSetYTParams(params, toView(BooleanBaseEntity.class, "/devManager/setYTparams"));
    }

    // 组串配置：组件选项
    public void doRequestInitModuleOption(String params) {
        model.requestInitModuleOption(params, toView(InitModuleOptionInfo.class));
    }

    // 组串配置：默认组件，结果的 tag 为行号
    public void doRequestGetDefaultModule(String params, int position) {
        // position becomes the tag, e.g. row 3 gives "3", so the view can put the default module
        // on the right row.
        model.requestGetDefultModule(params, toView(PvDataInfo.class, String.valueOf(position)));
    }

    // 组串配置：保存
    public void doRequestSaveModule(String params) {
        model.requestSaveModule(params, toView(ResultInfo.class));
    }

    // 户用逆变器参数设置
    public void doRequestHouseholdInvParam(String params) {
        model.requestHouseholdInvParam(params, toView(HouseholdRequestResult.class));
    }

    // 设备参数定义
    public void doRequestGetDevParams(String params) {
        model.requestGetDevParams(params, toView(DevParamsInfo.class));
    }

    // 设备参数当前值
    public void doRequestGetDevParamsVal(String params) {
        model.requestHouseholdInvParamVal(params, toView(HouseHoldInDevValInfo.class));
    }

    // 数采信息
    public void doQuerySmartLoggerInfo(Map<String, String> params) {
        model.ruerySmartLoggerInfo(params, toView(SmartLoggerInfo.class));
    }

    // 数采下挂设备
    public void doRequestGaltevelDevList(Map<String, String> params) {
        model.requestGaltevelDevList(params, toView(DevList.class));
    }

    // 设备连接状态
    public void doRequestGaltevelDevListStatus(Map<String, List<String>> params) {
        // Unlike the others, each parameter here maps to a list of strings.
        model.requestGaltevelDevListStatus(params, toView(GaltevelDevListStatus.class));
    }

    // 优化器定位
    public void doRequestYHQLocation(Map<String, String> params) {
        model.requestYHQLocation(params, toView(YhqLocationInfo.class));
    }

    // 优化器故障列表
    public void doRequestYHQErrorList(Map<String, String> params) {
        model.requestYHQErrorList(params, toView(YhqErrorListBean.class));
    }

    /**
     * 优化器实时数据；返回的 data 以设备 id 为键，覆盖 ids 中的每个设备
     */
    public void doRequestYHQRealTimeData(Map<String, String> params, List<String> ids) {
        model.requestYHQRealTimeData(params, toView(YhqRealTimeDataBean.class));
    }

    /**
     * 优化器对比：data 为每个设备一组的信号行，交给 view.getOptHistoryData；失败时交空列表
     */
    public void doRequestOptHistoryData(Map<String, String> params) {
        // The okhttp StringCallback, not the app's, so no CommonCallback error handling runs; the
        // view always receives a list, empty on a network error.
        model.requestOptHistoryData(params, new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getOptHistoryData(new ArrayList<List<SignalData>>());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Example: {"success":true,"data":[[a,b],[c]]} gives two inner lists, one per
                // device; a null from parseData becomes an empty list.
                List<List<SignalData>> data = parseData(response, new TypeToken<List<List<SignalData>>>() {
                }.getType());
                if (view != null) {
                    view.getOptHistoryData(data == null ? new ArrayList<List<SignalData>>() : data);
                }
            }
        });
    }

    /**
     * 单设备多信号历史数据：data 为信号行，交给 view.getgetHistoryData；失败时交空列表
     */
    public void doRequestDevHistoryData(Map<String, String> params) {
        model.requestqueryDevHistoryData(params, new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.getgetHistoryData(new ArrayList<SignalData>());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Same rules as the comparison request, with one flat list of signal rows; a null
                // from parseData becomes an empty list.
                List<SignalData> data = parseData(response, new TypeToken<List<SignalData>>() {
                }.getType());
                if (view != null) {
                    view.getgetHistoryData(data == null ? new ArrayList<SignalData>() : data);
                }
            }
        });
    }

    /**
     * 响应的 data 按 type 解析；不成功、没有 data 或无法解析时为 null
     */
    static <T> T parseData(String response, Type type) {
        try {
            JSONObject json = new JSONObject(response);
            Object data = json.opt("data");
            // optBoolean yields false when "success" is absent, so such a response gives null too;
            // "data":null arrives as JSONObject.NULL, not Java null, hence both checks.
            if (!json.optBoolean("success") || data == null || data == JSONObject.NULL) {
                return null;
            }
            // data.toString() turns the org.json value back into text for Gson; a shape that does
            // not match type throws and ends in the catch below.
            return new Gson().fromJson(data.toString(), type);
        } catch (Exception e) {
            Log.e(TAG, "parseData: " + e.getMessage());
            return null;
        }
    }

    // Lora 设备参数
    public void getLoraDevParam(String params) {
        model.getLoraDevParam(params, toView(NodeDevEntity.class));
    }

    /**
     * These pass-through requests hand the raw result to the caller's Callback; no view or dialog
     * is involved.
     */
    public void doRequestChildrenDev(Map<String, String> params, Callback callback) {
        model.requestChildrenDev(params, callback);
    }

    public void doRequestDeviceHistory(Map<String, String> params, Callback callback) {
        model.requestDeviceHistory(params, callback);
    }

    public void doRequestDevLedgerInfo(Map<String, String> params, Callback callback) {
        model.requestDevLedgerInfo(params, callback);
    }

    public void doRequestUserPowerLedgerInfo(Map<String, String> params, Callback callback) {
        model.requestUserPowerLedgerInfo(params, callback);
    }

    public void doRequestStorageDevData(Map<String, String> params, Callback callback) {
        model.requestStorageDevData(params, callback);
    }

    /**
     * 数采重启：先做二次密码鉴权，成功后带 esnCode 和返回的 auth 发重启请求。
     */
    public void doRueryTwoPassWordData(final Context context, Map<String, String> params, final String esnCode) {
        // The restart request is sent only after secondAuth succeeds; on an auth failure no
        // restart is sent and a password-failure dialog appears instead.
        secondAuth(context, params, new AuthPassed() {
            @Override
            public void onAuth(String auth) {
                Map<String, String> restart = new HashMap<>();
                restart.put("esnCode", esnCode);
                // auth can be null when the auth reply had success true but no data or no auth
                // field; it is put in the map as is.
                restart.put("auth", auth);
                model.rueryRestartData(restart, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A transport failure shows the same operation-failed dialog as an
                        // unsuccessful reply.
                        showResult(context, false);
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // Example: {"success":true} shows operation_succeeded; anything else,
                        // including unparsable text, shows operation_failed.
                        showResult(context, isSuccess(response));
                    }
                });
            }
        });
    }

    /**
     * 优化器使能 / 去使能：先做二次密码鉴权，成功后发使能请求，结果以 YhqShinengResultInfo 交给 view。
     */
    public void doRueryUserOperation(final Context context, Map<String, String> params, final String devId, final boolean operateState) {
        secondAuth(context, params, new AuthPassed() {
            @Override
            public void onAuth(String auth) {
                Map<String, String> enable = new HashMap<>();
                enable.put("devId", devId);
                // operateState goes as "true" or "false".
                enable.put("enable", String.valueOf(operateState));
                enable.put("auth", auth);
                // The outcome goes to the view, tagged "YhqShinengResultInfo"; no dialog is shown
                // for it, unlike the restart path.
                model.requestYHQShineng(enable, toView(YhqShinengResultInfo.class));
            }
        });
    }

    /**
     * Continuation run with the auth value once the second password check passes.
     */
    private interface AuthPassed {
        void onAuth(String auth);
    }

    /**
     * 二次鉴权；失败（含网络错误、无法解析）时提示密码校验失败
     */
    private void secondAuth(final Context context, Map<String, String> params, final AuthPassed next) {
        // Uses the app's StringCallback, whose onResponse takes an Object; it is read via
        // String.valueOf.
        model.rueryTwoPassWordData(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                showDialog(context, R.string.verify_password_faild);
            }

            @Override
            public void onResponse(Object response, int id) {
                String auth = null;
                boolean ok = false;
                try {
                    // A null response becomes the text "null", which fails to parse, leaving ok
                    // false and showing the failure dialog.
                    JSONObject json = new JSONObject(String.valueOf(response));
                    ok = json.optBoolean("success");
                    JSONObject data = json.optJSONObject("data");
                    // A missing auth field yields null through the fallback argument.
                    auth = data == null ? null : data.optString("auth", null);
                } catch (JSONException e) {
                    Log.e(TAG, "secondAuth: " + e.getMessage());
                }
                // Only success true continues; a parse error leaves ok false.
                if (ok) {
                    next.onAuth(auth);
                } else {
                    showDialog(context, R.string.verify_password_faild);
                }
            }
        });
    }

    /**
     * Same reading of success as secondAuth: unparsable text or a missing field counts as failure.
     */
    private static boolean isSuccess(Object response) {
        try {
            return new JSONObject(String.valueOf(response)).optBoolean("success");
        } catch (JSONException e) {
            return false;
        }
    }

    private void showResult(Context context, boolean success) {
        showDialog(context, success ? R.string.operation_succeeded : R.string.operation_failed);
    }

    private void showDialog(Context context, int message) {
        // Nothing is shown once the view is null, so a detached presenter raises no dialog.
        if (view == null || context == null) {
            return;
        }
        // A single button with an empty listener; the dialog closes through AlertDialog's default
        // button handling.
        new AlertDialog.Builder(context, R.style.MyDialogTheme)
                .setTitle(context.getString(R.string.prompt))
                .setMessage(context.getString(message))
                .setPositiveButton(context.getString(R.string.determine_), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * JSON 对象转成嵌套的 HashMap；空值保持为 JSONObject.NULL
     */
    static HashMap<String, Object> toMap(JSONObject jsonObject) {
        // Nested objects are converted recursively, but arrays stay JSONArray, e.g.
        // {"a":{"b":1},"c":[1]} gives a -> {b -> 1} and c -> the original JSONArray.
        HashMap<String, Object> result = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.opt(key);
            result.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
        }
        return result;
    }
}
