/*
 * Connects the defect screens to DefectModel2. Each public method sends one request with the
 * caller's parameter map and turns the reply into a single call on the attached DefectView. Most
 * replies arrive as raw strings whose "success" flag gates a "data" field; they are read with
 * org.json and then decoded with Gson. The defect list instead arrives already parsed through
 * CommonCallback. Request errors, a false success flag and malformed JSON all reach the view as
 * null or false, and a connection failure also raises a toast.
 */
package com.galtevel.energy.mvp.common;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.bean.maintenance.DefectItemBean;
import com.galtevel.energy.bean.maintenance.DefectListBean;
import com.galtevel.energy.bean.maintenance.DefectPlaceItemBean;
import com.galtevel.energy.bean.maintenance.DeviceBean;
import com.galtevel.energy.bean.maintenance.UserBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.view.maintenance.defect.DefectView;
import com.galtevel.api.maintenance.DefectModel2;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefectPresenter extends BasePresenter<DefectView, DefectModel2> {

    /**
     * The model is created once per presenter, and every loader below sends its request through
     * it.
     */
    public DefectPresenter() {
        setModel(new DefectModel2());
    }

    /**
     * 新增缺陷，结果以 data 字段的布尔值通知视图
     *
     * @param params
     */
    public void addDefect(Map params) {
        // The reply is read as a plain string and parsed by hand below, because the outcome sits
        // in the "data" boolean rather than in a typed entity.
        model.addDefect(params,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After the base handling, the toast appears only when the exception text
                        // names java.net.ConnectException; other exceptions reach the view without
                        // a toast.
                        super.onError(call, e, id);
                        if (e.toString().contains("java.net.ConnectException")) {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        }
                        // The view still receives false on every error, so the add is reported as
                        // not done whether or not a toast was shown.
                        if (view != null) {
                            view.showEmptyState(false);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        // A null response, or a reply that arrives while view is null, is dropped
                        // without any view call.
                        if (view != null && response != null) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                // Both flags must be true to report success. For example,
                                // {"success":true,"data":false} gives false, and {"success":false}
                                // gives false without data being read.
                                boolean status = obj.getBoolean("success");
                                if (status) {
                                    // getBoolean throws JSONException when data is missing or not
                                    // boolean-like, and the catch below turns that into false.
                                    boolean success = obj.getBoolean("data");
                                    if(success){
                                        view.showEmptyState(true);
                                    }else{
                                        view.showEmptyState(false);
                                    }
                                }else{
                                    view.showEmptyState(false);
                                }
                            } catch (JSONException e) {
                                // Malformed JSON or a missing success field ends here and is
                                // reported to the view as false instead of being thrown on.
                                e.printStackTrace();
                                view.showEmptyState(false);
                            }
                        }
                    }
                });
    }

    /**
     * 删除缺陷，结果以 data 字段的布尔值通知视图
     * @param params
     */
    public void deleteDefect(Map params) {
        // This follows the same rules as addDefect, but the result drives showLoading3.
        model.deleteDefect(params,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (e.toString().contains("java.net.ConnectException")) {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        }
                        if (view != null) {
                            // The same view method receives true on success and false on failure,
                            // so showLoading3 carries both outcomes of a delete.
                            view.showLoading3(false);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        if (view != null && response != null) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                boolean status = obj.getBoolean("success");
                                if (status) {
                                    boolean success = obj.getBoolean("data");
                                    if(success){
                                        view.showLoading3(true);
                                    }else{
                                        view.showLoading3(false);
                                    }
                                }else{
                                    view.showLoading3(false);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.showLoading3(false);
                            }
                        }
                    }
                });
    }

    /**
     * 查询设备列表
     * @param params
     */
    public void loadDevices(Map params) {
        // The device list comes back as a raw string, so its data array is pulled out with
        // org.json before Gson decodes it.
        model.getDevs(params,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (e.toString().contains("java.net.ConnectException")) {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        }
                        if (view != null) {
                            // Failure is signalled by null, not by an empty list, so a view can
                            // tell "request failed" (null) apart from "server returned no devices"
                            // ([]).
                            view.showDevices(null);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        if (view != null && response != null) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                boolean status = obj.getBoolean("success");
                                if (status) {
                                    // getJSONArray throws when data is absent or not an array, and
                                    // the catch then yields null.
                                    JSONArray arr = obj.getJSONArray("data");
                                    // The array is re-serialised and decoded with a TypeToken so
                                    // that Gson knows the element type is DeviceBean and not a
                                    // generic map.
                                    List<DeviceBean> list = GsonProvider.getGson().fromJson(arr.toString(), new TypeToken<List<DeviceBean>>() {
                                    }.getType());
                                    view.showDevices(list);
                                }else{
                                    view.showDevices(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.showDevices(null);
                            }
                        }
                    }
                });
    }

    /**
     * 查询缺陷位置列表
     *
     * @param params
     */
    public void loadDefectPlaces(Map params) {
        // The reply from getDefectDevType is decoded into DefectPlaceItemBean items, the same type
        // loadPlaceItems produces, but it is delivered to showPlaceOptions, so the view tells the
        // two lists apart by callback.
        model.getDefectDevType(params,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (e.toString().contains("java.net.ConnectException")) {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        }
                        if (view != null) {
                            view.showPlaceOptions(null);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        if (view != null && response != null) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                boolean status = obj.getBoolean("success");
                                if (status) {
                                    JSONArray arr = obj.getJSONArray("data");
                                    // Same decoding as in loadDevices: the data array is turned
                                    // back into text and mapped element by element.
                                    List<DefectPlaceItemBean> list = GsonProvider.getGson().fromJson(arr.toString(), new TypeToken<List<DefectPlaceItemBean>>() {
                                    }.getType());
                                    view.showPlaceOptions(list);
                                }else{
                                    view.showPlaceOptions(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.showPlaceOptions(null);
                            }
                        }
                    }
                });
    }

    /**
     * 获取缺陷列表
     * @param params
     */
    public void loadDefectList(Map params) {
        // Unlike the other loaders, this one lets CommonCallback parse the reply into a
        // DefectListBean, so no success check happens in this presenter.
        model.getDefects(params,
                new CommonCallback(DefectListBean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e,id);
                        if (e.toString().contains("java.net.ConnectException")) {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        }
                        if (view != null) {
                            // On a request error the view is sent null, which it must handle as
                            // "no list available".
                            view.showDefectList(null);
                        }
                    }

                    @Override
                    public void onResponse(BaseEntity entity, int id) {
                        // A null entity leaves the view untouched, whereas onError sends null, so
                        // a null list reaches the view only from a request error.
                        if (view != null && entity != null) {
                            // The cast depends on the CommonCallback above being built with
                            // DefectListBean.class; changing one without the other fails at this
                            // cast.
                            view.showDefectList((DefectListBean) entity);
                        }
                    }
                });
    }

    /**
     * 查询缺陷位置子项
     *
     * @param params
     */
    public void loadPlaceItems(Map params) {
        // Decodes the same way as loadDefectPlaces, but the request goes through getDefectPlace
        // and the result goes to showPlaces.
        model.getDefectPlace(params,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (e.toString().contains("java.net.ConnectException")) {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        }
                        if (view != null) {
                            view.showPlaces(null);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        if (view != null && response != null) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                boolean status = obj.getBoolean("success");
                                if (status) {
                                    JSONArray arr = obj.getJSONArray("data");
                                    List<DefectPlaceItemBean> list = GsonProvider.getGson().fromJson(arr.toString(), new TypeToken<List<DefectPlaceItemBean>>() {
                                    }.getType());
                                    // The decoded place items go to showPlaces; a false success
                                    // flag or bad JSON sends null instead.
                                    view.showPlaces(list);
                                }else{
                                    view.showPlaces(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.showPlaces(null);
                            }
                        }
                    }
                });
    }

    /**
     * 查询电站并以 Map 形式回调给视图
     *
     * @param params
     */
    public void loadStations(Map params) {
        // Here data is a JSON object rather than an array, and it is decoded into a map for the
        // view's filter options.
        model.getStations(params,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (e.toString().contains("java.net.ConnectException")) {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        }
                        if (view != null) {
                            view.showFilterOptions(null);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        if (view != null && response != null) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                boolean status = obj.getBoolean("success");
                                if (status) {
                                    // getJSONObject throws when data is missing or is an array,
                                    // and the catch then sends null.
                                    JSONObject data = obj.getJSONObject("data");
                                    // Gson decodes the object into a plain HashMap. For example,
                                    // {"success":true,"data":{"k":"v"}} reaches showFilterOptions
                                    // as a one-entry map from k to v.
                                    Map<String, String> map = GsonProvider.getGson().fromJson(data.toString(), HashMap.class);
                                    view.showFilterOptions(map);
                                }else{
                                    view.showFilterOptions(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.showFilterOptions(null);
                            }
                        }
                    }
                });
    }
    //用户信息

    /**
     * 获取用户人员列表
     *
     * @param params
     */
    public void loadUsers(Map params) {
        // Follows the data-array pattern of loadDevices, with UserBean elements delivered to
        // showUsers.
        model.getUsers(params,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (e.toString().contains("java.net.ConnectException")) {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        }
                        if (view != null) {
                            view.showUsers(null);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        if (view != null && response != null) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                boolean status = obj.getBoolean("success");
                                if (status) {
                                    JSONArray arr = obj.getJSONArray("data");
                                    // The TypeToken carries the List<UserBean> element type into
                                    // Gson for decoding.
                                    List<UserBean> list = GsonProvider.getGson().fromJson(arr.toString(), new TypeToken<List<UserBean>>() {
                                    }.getType());
                                    view.showUsers(list);
                                }else{
                                    view.showUsers(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.showUsers(null);
                            }
                        }
                    }
                });
    }
    //缺陷详情

    /**
     * 获取缺陷详情
     *
     * @param params
     */
    public void loadDefectItem(Map params) {
        // Expects data to be a single object and decodes it directly into one DefectItemBean; no
        // TypeToken is needed because the target type is not generic.
        model.queryDefectById(params,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        if (e.toString().contains("java.net.ConnectException")) {
                            AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        }
                        if (view != null) {
                            // null tells the view the detail could not be fetched; the same null
                            // follows a false success flag or unreadable JSON.
                            view.showDefectDetail(null);
                        }
                    }

                    @Override
                    public void onResponse(Object response, int id) {
                        if (view != null && response != null) {
                            try {
                                JSONObject obj = new JSONObject(response.toString());
                                boolean status = obj.getBoolean("success");
                                if (status) {
                                    // getJSONObject throws when data is absent or not an object,
                                    // which leads to the null below.
                                    JSONObject data = obj.getJSONObject("data");
                                    DefectItemBean detailBean = GsonProvider.getGson().fromJson(data.toString(), DefectItemBean.class);
                                    view.showDefectDetail(detailBean);
                                }else{
                                    view.showDefectDetail(null);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                view.showDefectDetail(null);
                            }
                        }
                    }
                });
    }

}
