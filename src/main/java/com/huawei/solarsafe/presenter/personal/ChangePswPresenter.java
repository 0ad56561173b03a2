/*
 * Submits a password change through ChangePswModel and turns the raw JSON reply into a ResultInfo
 * for the view. A successful parse reaches view.getData. Transport errors and malformed JSON both
 * reach view.getFileData with the network-error string. Every view call is skipped when no view is
 * attached.
 */
package com.huawei.solarsafe.presenter.personal;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.model.personal.ChangePswModel;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.personal.IChangePswView;

import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePswPresenter extends BasePresenter<IChangePswView, ChangePswModel> {

    public ChangePswPresenter() {
        setModel(new ChangePswModel());
    }

    public void doRequestChangeUserPassword(Map<String, String> params) {
        model.requestChangeUserPassword(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (view != null) {
                    view.getFileData(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // The reply is read with toString, and success and failCode are required keys: if
                // either is missing, getBoolean or getInt throws JSONException and the catch
                // reports a network error instead.
                String result = response.toString();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    BaseEntity baseEntity = new ResultInfo();
                    boolean success = jsonObject.getBoolean("success");
                    int failCode = jsonObject.getInt("failCode");
                    baseEntity.setFailCode(failCode);
                    baseEntity.setSuccess(success);
                    // Only a failed reply must carry data.errorMsg, and on success retMsg is left
                    // unset. For example, {"success":false,"failCode":1,"data":{"errorMsg":"x"}}
                    // gives success false, failCode 1 and retMsg x.
                    if (!success) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String errorMsg = data.getString("errorMsg");
                        baseEntity.setRetMsg(errorMsg);
                    }
                    if (view != null) {
                        view.getData(baseEntity);
                    }
                } catch (JSONException e) {
                    if (view != null) {
                        view.getFileData(MyApplication.getContext().getString(R.string.net_error));
                    }
                }

            }
        });
    }
}
