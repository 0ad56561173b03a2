/*
 * Saves or updates a device ledger record and reports the server's success flag to a ResultView.
 * The operation name is passed along as a tag.
 */
package com.galtevel.devlibrary.presenter;

import com.galtevel.notice.model.device.DevLibraryApi;
import com.galtevel.energy.callback.common.ResultView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建设备台账信息
 */
public class SaveLibraryPresenter extends CallbackPresenter<ResultView, DevLibraryApi> {
    public SaveLibraryPresenter() {
        setModel(new DevLibraryApi());
    }

    public void saveLibraryInfo(Map<String, String> params) {
        // Default callback, so both hooks run only with a view attached. That is why view is used
        // below without a null check.
        model.saveOrUpdateDevLibraryInfo(params, new StringResponseCallback() {
            @Override
            protected void onSuccess(Object response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    boolean success = jsonObject.getBoolean("success");
                    // The same tag string is sent on every path, success or failure.
                    view.showResult(success, "saveOrUpdateDevLibraryInfo");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing or non-boolean success key counts as failure.
                    view.showResult(false, "saveOrUpdateDevLibraryInfo");
                }
            }

            @Override
            protected void onFailure() {
                view.showResult(false, "saveOrUpdateDevLibraryInfo");
            }
        });
    }
}
