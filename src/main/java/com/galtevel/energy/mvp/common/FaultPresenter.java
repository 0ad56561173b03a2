/*
 * Connects a FaultManageView to FaultModel's fault requests: submitting, deleting and confirming a
 * fault, loading device names and device types by station, loading the user's stations, and
 * fetching one fault or a fault list. Every method except getFaultList takes the raw reply through
 * a StringCallback, parses it with org.json, reads its boolean "success", and on success converts
 * "data" with Gson into a map, a station list or a FaultItemBean. Each failure path, whether a
 * network error, a false flag or a JSONException, ends in that method's view callback with false
 * or null, and a connection refusal also shows a toast. getFaultList instead lets CommonCallback
 * build a FaultListBean.
 */
package com.galtevel.energy.mvp.common;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.maintenance.FaultItemBean;
import com.galtevel.energy.bean.maintenance.FaultListBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.view.maintenance.fault.FaultManageView;
import com.galtevel.api.maintenance.FaultModel;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaultPresenter extends BasePresenter<FaultManageView, FaultModel> {

    /**
     * Gson instance taken from GsonProvider when the presenter is built, used to turn the "data"
     * part of replies into maps and station lists.
     */
    private Gson gson = GsonProvider.getGson();

    public FaultPresenter() {
        setModel(new FaultModel());
    }

    /**
     * 提交故障信息
     *
     * @param params
     */
    public void submitFault(Map params) {
        // Reports true to onSwitchOrderResult only when the reply parses and its success flag is
        // true; any other outcome with a view attached reports false, except a null response,
        // which reports nothing.
        model.addFaultManage(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only exceptions whose text contains java.net.ConnectException raise a toast; the
                // view callback below runs in either case when a view is attached.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.onSwitchOrderResult(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response with a view attached produces no callback at all, so the view
                // gets neither true nor false for that request.
                if (null != view && null != response) {
                    try {
                        // Parsing the string form means a reply that is not a JSON object, such as
                        // an HTML error page, also ends in the catch below.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // getBoolean throws JSONException when "success" is missing or is not true
                        // or false, which lands in the catch and reports false.
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            view.onSwitchOrderResult(true);
                        } else {
                            view.onSwitchOrderResult(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onSwitchOrderResult(false);
                    }
                }
            }
        });
    }

    /**
     * 删除故障信息
     *
     * @param params
     */
    public void deleteFault(Map params) {
        // Same flow as submitFault, reporting through onDeleteResult.
        model.deleteFaultManage(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.onDeleteResult(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            view.onDeleteResult(true);
                        } else {
                            view.onDeleteResult(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onDeleteResult(false);
                    }
                }
            }
        });
    }

    /**
     * The device-name request reports through onStatisticsLoaded: the "data" object as a map on
     * success, or null for a network error, a false flag or a parse error.
     */
    public void loadDevices(Map params) {
        model.getUserDevNameByStationAndDevType(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.onStatisticsLoaded(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // getJSONObject requires "data" to be a JSON object; a null or array
                            // value throws JSONException, and the view then receives null.
                            JSONObject resultObject = jsonObject.getJSONObject("data");
                            // The data object is written back to text and parsed again by Gson
                            // into an untyped HashMap, so the view gets the object's field names
                            // as keys without needing a bean class.
                            Map dataMap = gson.fromJson(resultObject.toString(), HashMap.class);
                            view.onStatisticsLoaded(dataMap);
                        } else {
                            view.onStatisticsLoaded(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onStatisticsLoaded(null);
                    }
                }
            }
        });
    }

    /**
     * 获取用户电站的设备类型
     *
     * @param params
     */
    public void loadDeviceTypes(Map params) {
        // Device types by id; null tells the view the types could not be loaded.
        model.getUserDevTypeByStation(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.onFaultCountLoaded(null);
                }
            }

            // Same parsing as loadDevices; only the view callback differs, onFaultCountLoaded
            // instead of onStatisticsLoaded.
            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            //解析成map
                            JSONObject resultObject = jsonObject.getJSONObject("data");
                            Map dataMap = gson.fromJson(resultObject.toString(), HashMap.class);
                            view.onFaultCountLoaded(dataMap);
                        } else {
                            view.onFaultCountLoaded(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onFaultCountLoaded(null);
                    }
                }
            }
        });
    }


    /**
     * 获取电站列表
     *
     * @param params
     */
    public void getStationList(Map params) {
        model.getUserStationList(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.onStationsLoaded(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // Here "data" must be a JSON array; an object or null there makes
                            // getJSONArray throw, and the view receives null.
                            JSONArray resultArray = jsonObject.getJSONArray("data");
                            //产生泛型对象
                            Type type = new TypeToken<List<StationListItem>>() {
                            }.getType();
                            // The TypeToken keeps the List<StationListItem> element type that
                            // List.class would lose to erasure, so Gson builds StationListItem
                            // objects rather than maps.
                            List<StationListItem> stationList = gson.fromJson(resultArray.toString(), type);
                            view.onStationsLoaded(stationList);
                        } else {
                            view.onStationsLoaded(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onStationsLoaded(null);
                    }
                }
            }
        });
    }

    /**
     * Sends modifyFaultManage and reports through onFaultStatusChanged with the same true and
     * false rules as submitFault, including no callback for a null response.
     */
    public void confirmFault(Map params) {
        model.modifyFaultManage(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.onFaultStatusChanged(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            view.onFaultStatusChanged(true);
                        } else {
                            view.onFaultStatusChanged(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onFaultStatusChanged(false);
                    }
                }
            }
        });
    }

    /**
     * 获取故障信息
     *
     * @param params
     */
    public void getFaultItem(Map params) {
        // Loads one fault; onFaultItemLoaded gets the parsed bean on success and null for every
        // failure except a null response.
        model.getFaultManageDetail(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.onFaultItemLoaded(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            JSONObject resultObject = jsonObject.getJSONObject("data");
                            // Parses with a fresh GsonProvider.getGson() call instead of the gson
                            // field set from the same provider at construction.
                            FaultItemBean faultItemBean = GsonProvider.getGson().fromJson(resultObject.toString(), FaultItemBean.class);
                            view.onFaultItemLoaded(faultItemBean);
                        } else {
                            view.onFaultItemLoaded(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onFaultItemLoaded(null);
                    }
                }
            }
        });
    }

    /**
     * 获取故障列表
     *
     * @param params
     */
    public void getFaultList(Map params) {
        // Unlike the other methods here, CommonCallback turns the reply into a FaultListBean, so
        // this class reads no success flag itself.
        model.queryFaultManage(params, new CommonCallback(FaultListBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.onFaultListLoaded(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // A null response is dropped without a callback, as in the string-based handlers;
                // a non-null one is cast on the assumption that it is the FaultListBean the
                // callback was built with.
                if (null != view && null != response) {
                    view.onFaultListLoaded((FaultListBean) response);
                }
            }
        });
    }
}
