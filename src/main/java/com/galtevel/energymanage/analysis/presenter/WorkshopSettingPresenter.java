/*
 * Presenter for the production-value settings screen. getWorkshopSettings loads the settings list
 * and saveWorkshopSettings stores edits, both through a ProductionValueModel created in the
 * constructor. Each StringCallback toasts on connection errors, parses the reply with org.json and
 * checks the boolean "success" field. It then answers the attached WorkshopSettingView with a
 * WorkshopSettingBean list or a save flag, falling back to null or false on any failure.
 */
package com.galtevel.energymanage.analysis.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.view2.WorkshopSettingView;
import com.galtevel.energymanage.api.ProductionValueModel;
import com.galtevel.energymanage.bean.workshop.WorkshopSettingBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 车间（生产值）设置页面  presenter
*/
public class WorkshopSettingPresenter extends BasePresenter<WorkshopSettingView, ProductionValueModel> {

    //格式化json对象
    private Gson gson = GsonProvider.getGson();

    public WorkshopSettingPresenter() {
        setModel(new ProductionValueModel());
    }

    /**
     * 获取生产值数据
     */
    public void getWorkshopSettings(Map params) {

        // Every path that reaches the view ends in showSettingList, so the view gets one call per
        // reply unless the view or the response is null.
        this.model.getProductionValueManage(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.showSettingList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (null != view && null != response) {
                    //返回列表值
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        boolean success = object.getBoolean("success");
                        if (success) {
                            //解析列表信息
                            JSONArray listArray = object.getJSONArray("data");
                            // The top-level data array becomes beans through the shared Gson and a
                            // TypeToken; [] gives an empty list, whereas failures give null.
                            List<WorkshopSettingBean> settingBeanList = gson.fromJson(listArray.toString(), new TypeToken<List<WorkshopSettingBean>>() {
                            }.getType());
                            view.showSettingList(settingBeanList);
                        } else {
                            view.showSettingList(null);

                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        view.showSettingList(null);
                    }
                }
            }
        });
    }


    /**
     * 保存 生产值
     */
    public void saveWorkshopSettings(Map params) {

        // The outcome of the save is conveyed only through setSaveEnabled: true for success=true,
        // and false for a network error, success=false or a reply without a boolean success field.
        this.model.setProductionValueManage(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.setSaveEnabled(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // A null response leaves the save flag unchanged.
                if (null != view && null != response) {
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        boolean success = object.getBoolean("success");
                        if (success) {
                            //保存 成功
                            view.setSaveEnabled(true);

                        } else {
                            //保存 失败
                            view.setSaveEnabled(false);
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        view.setSaveEnabled(false);
                    }
                }
            }
        });
    }
}
