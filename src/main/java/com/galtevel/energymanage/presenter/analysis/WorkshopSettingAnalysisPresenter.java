/*
 * Presenter for a production-value settings panel. getWorkshopSettings fetches the list through
 * fetchProductionValue, and saveWorkshopSettings stores it through saveProductionValue, both on a
 * ProductionValueModel from the mvp.model.analysis package. Both callbacks toast on connection
 * errors and read the boolean "success" field from the JSON reply. They report to the
 * WorkshopSettingPanelView: a WorkshopSettingBean list or null when loading, true or false when
 * saving.
 */
package com.galtevel.energymanage.presenter.analysis;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.contract.workshopsetting.WorkshopSettingPanelView;
import com.galtevel.energymanage.bean.workshop.WorkshopSettingBean;
import com.galtevel.energymanage.mvp.model.analysis.ProductionValueModel;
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
public class WorkshopSettingAnalysisPresenter extends BasePresenter<WorkshopSettingPanelView, ProductionValueModel> {

    //格式化json对象
    private Gson gson = GsonProvider.getGson();

    /**
     * The model is created here, so both request methods can use this.model directly after
     * construction.
     */
    public WorkshopSettingAnalysisPresenter() {
        setModel(new ProductionValueModel());
    }

    /**
     * 获取生产值数据
     */
    public void getWorkshopSettings(Map params) {

        this.model.fetchProductionValue(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // The toast depends only on the exception text containing the ConnectException
                // class name; the view is told of the failure either way.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.showSettingList(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // Nothing reaches the view when the response is null, so the panel keeps its
                // previous list.
                if (null != view && null != response) {
                    //返回列表值
                    try {
                        JSONObject object = new JSONObject(response.toString());
                        boolean success = object.getBoolean("success");
                        if (success) {
                            //解析列表信息
                            JSONArray listArray = object.getJSONArray("data");
                            // For {"success":true,"data":[]} the view gets an empty list, while a
                            // missing or non-array data value throws JSONException and the view
                            // gets null.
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

        this.model.saveProductionValue(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // As in loading, the toast shows only for connection failures, and
                // setSaveEnabled(false) follows regardless.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                if (null != view) {
                    view.setSaveEnabled(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // The view sees a successful save only for a parsed reply with success=true; a
                // false value, a missing field or bad JSON all disable.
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
