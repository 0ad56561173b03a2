/*
 * Presenter for a workshop screen. Each public method hands a parameter map to a WorkShopModel
 * request, and an anonymous StringCallback turns the reply into one call on the attached
 * WorkshopView. All five callbacks follow one pattern. onError shows a network toast for
 * connection failures and reports failure to the view. onResponse parses the body with org.json,
 * reads the boolean "success" field, and passes either parsed data or true to the view, or null or
 * false on failure or malformed JSON. The list methods convert JSON arrays to beans with the
 * shared Gson instance.
 */
package com.galtevel.energymanage.analysis.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.view2.WorkshopView;
import com.galtevel.energymanage.api.WorkShopModel;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车间页面  presenter
 */
public class WorkshopPresenter extends BasePresenter<WorkshopView, WorkShopModel> {

    //格式化json对象
    private Gson gson = GsonProvider.getGson();

    /**
     * The model is installed here so that this.model is usable in every request method; the view
     * is not set here, and replies arriving while it is null are dropped by the null checks.
     */
    public WorkshopPresenter() {
        setModel(new WorkShopModel());
    }

    /**
     * 批量修改车间
     */
    public void submitWorkshop(Map params) {
        // Sends the batch-modify request and reports the result only through setDeleteEnabled:
        // true when the server answers success=true, false for every other outcome.
        this.model.batchModifyWorkShop(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Matches on the exception's text. The toast appears when the exception's class is
                // java.net.ConnectException (its toString starts with the class name) or its
                // message mentions it; other failures, such as a timeout, reach the view with no
                // toast.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                // Failure is reported to the view even when no toast was shown.
                if (null != view) {
                    view.setDeleteEnabled(false);

                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response leaves the view untouched, so the flag keeps whatever value it
                // had before.
                if (null != view && null != response) {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        // getBoolean throws JSONException when "success" is missing or not a
                        // boolean, and the catch below counts that as failure; for example
                        // {"success":true} enables, while {"success":false} or {"code":1} disable.
                        boolean success = object.getBoolean("success");
                        if (success) {
                            view.setDeleteEnabled(true);
                        } else {
                            view.setDeleteEnabled(false);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        view.setDeleteEnabled(false);
                    }
                }
            }
        });
    }

    public void updateWorkshop(Map params) {
        // Sends the map through createWorkShop and reports the outcome as the edit flag, with the
        // same rule of true only for success=true.
        this.model.createWorkShop(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.setEditEnabled(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        boolean success = object.getBoolean("success");
                        if (success) {
                            view.setEditEnabled(true);

                        } else {
                            view.setEditEnabled(false);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        view.setEditEnabled(false);
                    }
                }
            }
        });
    }

    public void deleteWorkshop(Map params) {

        // Same flow with the export flag: setExportEnabled(true) only for success=true, and false
        // on network error, success=false or unparsable JSON.
        this.model.deleteWorkShop(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.setExportEnabled(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        boolean success = object.getBoolean("success");
                        if (success) {
                            view.setExportEnabled(true);
                        } else {
                            view.setExportEnabled(false);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        view.setExportEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * 获取车间列表
     */

    public void getWorkshopList(Map params) {

        // The view receives either a parsed list or null, so showWorkshopList gets null alike for
        // errors, failed replies and bad JSON.
        this.model.getWorkShopList(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.showWorkshopList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        boolean success = object.getBoolean("success");
                        if (success) {
                            //解析data车间信息
                            JSONArray data = object.getJSONArray("data");
                            // The data array is turned back into text and given to Gson with a
                            // TypeToken so the elements become WorkshopBean instances; an empty
                            // array gives an empty list, not null, which lets the view tell "no
                            // workshops" from a failure.
                            List<WorkshopBean> workshopBeans = gson.fromJson(data.toString(), new TypeToken<List<WorkshopBean>>() {
                            }.getType());
                            view.showWorkshopList(workshopBeans);

                        } else {

                            view.showWorkshopList(null);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        view.showWorkshopList(null);
                    }
                }
            }
        });
    }

    /**
     * 获取车间设备列表
     */

    public void getWorkshopDeviceList(Map params) {

        this.model.listDevModel(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.showDeviceList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        boolean success = object.getBoolean("success");
                        if (success) {
                            //解析data中的设备列表
                            JSONObject data = object.getJSONObject("data");
                            // The device list is nested, expected as
                            // {"success":true,"data":{"list":[...]}}; a missing data object or
                            // list array throws JSONException and the view gets null.
                            JSONArray array = data.getJSONArray("list");
                            List<WorkshopDeviceBean> deviceList = gson.fromJson(array.toString(), new TypeToken<List<WorkshopDeviceBean>>() {
                            }.getType());
                            view.showDeviceList(deviceList);

                        } else {

                            view.showDeviceList(null);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        view.showDeviceList(null);
                    }
                }
            }
        });
    }
}
