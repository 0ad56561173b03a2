package com.galtevel.energymanage.analysis.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.maintenance.StationBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.energymanage.api.InvestmentDecisionModel;
import com.galtevel.energymanage.view2.IRRAnalysisView;
import com.galtevel.energymanage.bean.irr.IRRAnalysisBean;
import com.galtevel.energymanage.bean.irr.IRRAnalysisSettingBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the investment-return analysis screen. Every request reports to the view exactly
 * once on error, on "success" false or on a JSON parse failure, passing null or false. Nothing is
 * reported if the view is detached or the response is null.
 */
public class IrrAnalysisPresenter extends BasePresenter<IRRAnalysisView, InvestmentDecisionModel> {
    private Gson gson = GsonProvider.getGson();


    public IrrAnalysisPresenter() {
        setModel(new InvestmentDecisionModel());
    }

    /**
     * 计算状态
     *
     * @param map 含有 updateEAParamterEnable 时用来区分轮询的是哪个接口
     */
    public void queryUpdateTaskStatus(Map map) {
        // Only the key's presence matters; its value is ignored. It picks which view callback gets
        // the task state.
        boolean updateEnable = map.containsKey("updateEAParamterEnable");
        model.getAnalysisTaskProgress(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The network-error toast appears only for connection failures. Other errors reach
                // the view silently.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                // The view may have been detached before the callback fires, so each view call is
                // guarded.
                if (view != null) {
                    if(updateEnable){
                        view.onUpdateTaskRunning(false);
                    }else {
                        view.onTaskProgress(false, null, null);
                    }
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response produces no view callback at all, so the view is left with its
                // previous state.
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        // getBoolean throws when "success" is missing. The catch below then
                        // reports the task as not running.
                        if (obj.getBoolean("success")) {
                            JSONObject data = obj.getJSONObject("data");
                            JSONObject task = data.getJSONObject("task");
                            // "progress" is read on both paths. If it is absent, even the
                            // update-status path falls into the catch and reports false.
                            String progress = task.getString("progress");
                            if(updateEnable){
                                // The update poll only needs the running flag. Progress and remark
                                // are not passed on.
                                view.onUpdateTaskRunning( task.getBoolean("running"));
                            }else {
                                // "taskRemark" must be present, or the catch reports not running
                                // with null progress.
                                view.onTaskProgress( task.getBoolean("running"), progress, task.getString("taskRemark"));
                            }
                        } else {
                            if(updateEnable){
                                view.onUpdateTaskRunning(false);
                            }else {
                                view.onTaskProgress( false, null, null);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(updateEnable){
                            view.onUpdateTaskRunning( false);
                        }else {
                            view.onTaskProgress( false, null, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * 更新完成后 查询指标值
     *
     * @param map
     */
    public void queryIrrDetail(Map map) {
        // The map passed to the view is the whole "data" object keyed by field name, or null on
        // any failure.
        model.getEAParamter(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.onIrrDetail(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject objData = obj.getJSONObject("data");
                            view.onIrrDetail(CollectionJsonUtils.jsonObjectToMap(objData));
                        } else {
                            view.onIrrDetail(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onIrrDetail(null);
                    }
                }
            }
        });
    }

    /**
     * 查询当前已有的设置
     *
     * @param map
     */
    public void querySettingBean(Map map, boolean isEdit) {
        model.getEconomyIndex(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    // isEdit is passed back unchanged on every path, so the view knows which flow
                    // asked for the settings.
                    view.onSettingBean(null, isEdit);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject objData = obj.getJSONObject("data");
                            // The same "data" object is read twice. It becomes the typed bean and
                            // is also attached to it as a key/value map through setStringMap.
                            IRRAnalysisSettingBean list =
                                    gson.fromJson(objData.toString(), IRRAnalysisSettingBean.class);
                            list.setStringMap(CollectionJsonUtils.jsonObjectToMap(objData));
                            view.onSettingBean(list, isEdit);
                        } else {
                            view.onSettingBean(null, isEdit);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onSettingBean(null, isEdit);
                    }
                }
            }
        });
    }

    /**
     * 查询投资回报列表
     *
     * @param map
     */
    public void queryIrrList(Map map) {
        // The rows are expected under data.list, not directly under "data".
        model.getIrrAnalysisList(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.onIrrList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject objData = obj.getJSONObject("data");
                            // getString yields the JSON text of "list", which Gson then parses
                            // into beans.
                            List<IRRAnalysisBean> list =
                                    gson.fromJson(objData.getString("list"), new TypeToken<List<IRRAnalysisBean>>() {
                                    }.getType());
                            view.onIrrList(list);
                        } else {
                            view.onIrrList(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onIrrList(null);
                    }
                }
            }
        });
    }

    /**
     * 查询图表
     *
     * @param map
     */
    public void queryIrrMap(Map map) {
        model.getFirstYearProductData(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.onIrrChart(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject objData = obj.getJSONObject("data");
                            view.onIrrChart(CollectionJsonUtils.jsonObjectToMap(objData));
                        } else {
                            view.onIrrChart(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onIrrChart(null);
                    }
                }
            }
        });
    }

    /**
     * 查询表格
     *
     * @param map
     */
    public void queryIrrTable(Map map) {
        // This is the table query. "data" must be a JSON array here; an object fails in the catch
        // and reports null.
        model.listMeterReadingInfo(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.onIrrTable(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            // Each array element becomes one row map.
                            List<Map<String, String>> list = CollectionJsonUtils.jsonArrayToMapList(obj.getJSONArray(
                                    "data"));
                            view.onIrrTable(list);
                        } else {
                            view.onIrrTable(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onIrrTable(null);
                    }
                }
            }
        });
    }

    /**
     * 查询电站列表
     *
     * @param map
     */
    public void queryStationList(Map map) {
        // The station list is a bare array under "data".
        model.getUserStationList(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.onStationList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            // A missing or non-array "data" throws and reports null.
                            JSONArray objData = obj.getJSONArray("data");
                            List<StationBean> list =
                                    gson.fromJson(objData.toString(), new TypeToken<List<StationBean>>() {
                                    }.getType());
                            view.onStationList(list);
                        } else {
                            view.onStationList(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onStationList(null);
                    }
                }
            }
        });
    }

    /**
     * 保存投资回报设置
     *
     * @param map
     */
    public void saveIrrSetting(Map map) {
        // Saving starts the analysis task. Only the "success" flag is reported; any "data" is
        // ignored.
        model.runEconomyAnalysisTask(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.onSaveIrrSetting(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            view.onSaveIrrSetting(true);
                        } else {
                            view.onSaveIrrSetting(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onSaveIrrSetting(false);
                    }
                }
            }
        });
    }

    /**
     * 查询是否更新过指标
     *
     * @param map
     */
    public void checkIrrFlag(Map map) {
        // The updated-before flag comes from "data", not "success".
        model.updateEAParamter(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.onIrrFlag( false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        // If "data" is missing or not boolean-like, getBoolean throws and the flag
                        // is reported as false.
                        if (obj.getBoolean("data")) {
                            view.onIrrFlag( true);
                        } else {
                            view.onIrrFlag( false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onIrrFlag( false);
                    }
                }
            }
        });
    }

    /**
     * 询问更新还是查看
     *
     * @param map
     */
    public void queryTaskRemark(Map map) {
        // On success, "data" is passed to the view as text. The view uses it to decide between
        // updating and viewing.
        model.updateMeterReadingInfo(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.show(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.onTaskRemark(false, null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            // If "data" is missing while "success" is true, the catch reports
                            // false with a null remark.
                            view.onTaskRemark( true, obj.getString("data"));
                        } else {
                            view.onTaskRemark( false, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.onTaskRemark( false, null);
                    }
                }
            }
        });
    }
}
