/*
 * Requests IRR analysis data through InvestmentDecisionModel and turns each reply into at most one
 * call on IRRAnalysisView. Each public method passes the model a request map and an anonymous
 * StringCallback. The error handler shows a network toast only when the exception text names
 * java.net.ConnectException, then gives the view a false or null result. The response handler
 * parses the body with org.json, checks the envelope, and passes on the extracted data or the same
 * fallback. All callbacks share the inherited model and view and one Gson instance, and nothing in
 * the class enforces an order between the calls; queryUpdateTaskStatus alone serves two view
 * methods, chosen by a key in its map.
 */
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

public class IrrAnalysisPresenter extends BasePresenter<IRRAnalysisView, InvestmentDecisionModel> {
    /**
     * Shared Gson from GsonProvider, used to bind the setting bean, the IRR list and the station
     * list; replies delivered as plain maps do not go through it.
     */
    private Gson gson = GsonProvider.getGson();


    /**
     * Installs a new InvestmentDecisionModel as the inherited model so it is set before any query
     * method runs; each presenter instance gets its own model.
     */
    public IrrAnalysisPresenter() {
        setModel(new InvestmentDecisionModel());
    }

    /**
     * 计算状态
     *
     * @param map 含有 updateEAParamterEnable 时用来区分轮询的是哪个接口
     */
    public void queryUpdateTaskStatus(Map map) {
        // Only the presence of the key matters, not its value, so a map holding
        // updateEAParamterEnable mapped to null or false still selects the setSubmitEnabled path;
        // the flag is captured once here and read by both callbacks below.
        boolean updateEnable = map.containsKey("updateEAParamterEnable");
        model.getAnalysisTaskProgress(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The toast does not depend on the view, so it appears even when no view is
                // attached; an exception whose text lacks this class name gives no message and
                // only the fallback below.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    if(updateEnable){
                        view.setSubmitEnabled(false);
                    }else {
                        // Error fallback for the two modes: either the submit control is disabled,
                        // or the task is reported as not running with no progress and no remark.
                        view.showDeleteResult(false, null, null);
                    }
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response or a missing view ends the callback with no view call at all,
                // unlike onError, which still gives the view its fallback.
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject data = obj.getJSONObject("data");
                            // A missing success, data, task or progress field throws JSONException
                            // and lands in the catch, which reports not running; progress is read
                            // in both modes although only showDeleteResult uses it, so a task
                            // without progress also disables submission.
                            JSONObject task = data.getJSONObject("task");
                            String progress = task.getString("progress");
                            if(updateEnable){
                                // Submission follows the running flag directly: a body whose
                                // data.task.running is true yields setSubmitEnabled(true), and
                                // false yields setSubmitEnabled(false).
                                view.setSubmitEnabled( task.getBoolean("running"));
                            }else {
                                // taskRemark is required only in this mode; the arguments are read
                                // before the call, so a missing remark skips this call and the
                                // catch reports false with nulls, whatever running said.
                                view.showDeleteResult( task.getBoolean("running"), progress, task.getString("taskRemark"));
                            }
                        } else {
                            if(updateEnable){
                                view.setSubmitEnabled(false);
                            }else {
                                view.showDeleteResult( false, null, null);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(updateEnable){
                            view.setSubmitEnabled( false);
                        }else {
                            view.showDeleteResult( false, null, null);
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
        model.getEAParamter(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showAnalysisData(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject objData = obj.getJSONObject("data");
                            // data must be a JSON object; it is flattened by
                            // CollectionJsonUtils.jsonObjectToMap and handed over as a map, while
                            // a network error, success false or a malformed body all give
                            // showAnalysisData(null).
                            view.showAnalysisData(CollectionJsonUtils.jsonObjectToMap(objData));
                        } else {
                            view.showAnalysisData(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showAnalysisData(null);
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
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showSettingDetail(null, isEdit);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject objData = obj.getJSONObject("data");
                            // data is bound twice: Gson fills the typed IRRAnalysisSettingBean
                            // fields, and setStringMap attaches the same object as a key-value
                            // map, so keys the bean does not declare stay reachable; isEdit is
                            // passed through untouched on every path, including the null ones.
                            IRRAnalysisSettingBean list =
                                    gson.fromJson(objData.toString(), IRRAnalysisSettingBean.class);
                            list.setStringMap(CollectionJsonUtils.jsonObjectToMap(objData));
                            view.showSettingDetail(list, isEdit);
                        } else {
                            view.showSettingDetail(null, isEdit);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showSettingDetail(null, isEdit);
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
        model.getAreaResult(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showAnalysisList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject objData = obj.getJSONObject("data");
                            // The IRR rows sit under data.list rather than directly in data; that
                            // member is read as text and parsed by Gson into IRRAnalysisBean
                            // items, and a missing list raises JSONException and gives
                            // showAnalysisList(null).
                            List<IRRAnalysisBean> list =
                                    gson.fromJson(objData.getString("list"), new TypeToken<List<IRRAnalysisBean>>() {
                                    }.getType());
                            view.showAnalysisList(list);
                        } else {
                            view.showAnalysisList(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showAnalysisList(null);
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
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showChartData(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            JSONObject objData = obj.getJSONObject("data");
                            // Same shape as queryIrrDetail but delivered to showChartData; if data
                            // is absent or not an object, JSONException yields null.
                            view.showChartData(CollectionJsonUtils.jsonObjectToMap(objData));
                        } else {
                            view.showChartData(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showChartData(null);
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
        model.listMeterReadingInfo(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showTableData(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            // Here data is a JSON array whose elements become Map<String, String>
                            // rows via jsonArrayToMapList; an object in place of the array throws
                            // JSONException and gives showTableData(null).
                            List<Map<String, String>> list = CollectionJsonUtils.jsonArrayToMapList(obj.getJSONArray(
                                    "data"));
                            view.showTableData(list);
                        } else {
                            view.showTableData(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showTableData(null);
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
        model.getUserStationList(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showStationList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            // Station data is an array bound by Gson into StationBean items, so an
                            // empty array [] gives an empty list rather than null.
                            JSONArray objData = obj.getJSONArray("data");
                            List<StationBean> list =
                                    gson.fromJson(objData.toString(), new TypeToken<List<StationBean>>() {
                                    }.getType());
                            view.showStationList(list);
                        } else {
                            view.showStationList(null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showStationList(null);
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
        model.runEconomyAnalysisTask(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    // Only a boolean reaches the view: true when the reply reports success, false
                    // on a network error, success false or a malformed body; nothing from data is
                    // read.
                    view.setRefreshing(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            view.setRefreshing(true);
                        } else {
                            view.setRefreshing(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setRefreshing(false);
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
        model.updateEAParamter(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showProgress( false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        // Unlike the other handlers, the answer comes from a boolean data field
                        // and success is never checked; for example {"success":true,"data":false}
                        // gives showProgress(false), and a reply with no boolean data throws
                        // JSONException and also shows false.
                        if (obj.getBoolean("data")) {
                            view.showProgress( true);
                        } else {
                            view.showProgress( false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showProgress( false);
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
        model.updateMeterReadingInfo(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (view != null) {
                    view.showSaveStatus(false, null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null && response != null) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        if (obj.getBoolean("success")) {
                            // data is read as a string and passed along with true; if success is
                            // true but data is missing, the catch reports false with null instead.
                            view.showSaveStatus( true, obj.getString("data"));
                        } else {
                            view.showSaveStatus( false, null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showSaveStatus( false, null);
                    }
                }
            }
        });
    }
}
