/*
 * Loads a device's live data through RealHistoryModel, and the list of shielded item names as a
 * raw string that parseNames turns into names. Each outcome reaches the view only while one is
 * attached, and failures reach it as null.
 */
package com.galtevel.presenter.home;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.e.a.a.f.query.RealHistoryModel;
import com.galtevel.energy.bean.home.station.DeviceRunningDataInfo;
import com.galtevel.energy.contract.station.DeviceRunningDataView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备运行数据：实时数据交 showDeviceRunningData（失败时 null）；
 * 屏蔽的数据项名称交 showDeviceNames（失败或无数据时 null）。
 */
public class DeviceRunningDataPresenter extends BasePresenter<DeviceRunningDataView, RealHistoryModel> {

    /**
     * Installs the RealHistoryModel that both loads call through the inherited model field.
     */
    public DeviceRunningDataPresenter() {
        setModel(new RealHistoryModel());
    }

    public void loadRunningData(Map<String, String> params) {
        // Wrong-typed responses reach showDeviceRunningData as null, the same as a failed request.
        model.getRealTableData(params, new CommonCallback(DeviceRunningDataInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.showDeviceRunningData(null);
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.showDeviceRunningData(response instanceof DeviceRunningDataInfo ? (DeviceRunningDataInfo) response : null);
                }
            }
        });
    }

    public void loadStringData(Map<String, String> params) {
        // The body arrives unparsed and is read by parseNames.
        model.getShieldingCode(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.showDeviceNames(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                if (view != null) {
                    // A null body skips parsing and shows null.
                    view.showDeviceNames(response == null ? null : parseNames(response.toString()));
                }
            }
        });
    }

    /**
     * "data" 为名称数组时返回名称表；success 不为 true、data 不是数组或 JSON 不可解析时返回 null
     */
    static List<String> parseNames(String body) {
        try {
            JSONObject json = new JSONObject(body);
            // success must be true before data is read, so {"success":false,"data":["A"]} gives
            // null.
            JSONArray data = json.optBoolean("success") ? json.optJSONArray("data") : null;
            // An empty array is not null: {"success":true,"data":[]} gives an empty list.
            if (data == null) {
                return null;
            }
            List<String> names = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                // A JSONException from any item, as from the parse itself, drops all names and
                // returns null.
                names.add(data.getString(i));
            }
            return names;
        } catch (JSONException e) {
            return null;
        }
    }
}
