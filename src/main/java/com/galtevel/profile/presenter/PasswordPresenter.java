/*
 * Sends a password change through a UserPasswordModel and turns the JSON reply into a ResultInfo
 * for the attached DataCallback. The view gets a ResultInfo whenever the reply parses. It gets
 * null on a network error or a malformed reply, and each of those cases also shows a network-error
 * toast.
 */
package com.galtevel.profile.presenter;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.galtevel.model.user.UserPasswordApi;
import com.galtevel.model.user.UserPasswordModel;
import com.galtevel.energy.my.callbacks.DataCallback;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordPresenter extends BasePresenter<DataCallback, UserPasswordApi> {

    public PasswordPresenter() {
        setModel(new UserPasswordModel());
    }

    public void changePassword(String oldPassword, String newPassword, String newPassword2) {
        HashMap<String, String> params = new HashMap<>();
        // All three strings are sent as given under oldPwd, newPwd and newPwdRepeat; this method
        // does not compare the two new values.
        params.put("oldPwd", oldPassword);
        params.put("newPwd", newPassword);
        params.put("newPwdRepeat", newPassword2);
        model.updatePassword(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getData(null);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                try {
                    // getBoolean and getInt throw JSONException when a key is missing or has the
                    // wrong type, so a reply must carry both success and failCode even when it
                    // succeeds.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    ResultInfo resultInfo = new ResultInfo();
                    boolean success = jsonObject.getBoolean("success");
                    int failCode = jsonObject.getInt("failCode");
                    resultInfo.setFailCode(failCode);
                    resultInfo.setSuccess(success);
                    // Only a failed reply is read for data.errorMsg. A missing data object or
                    // errorMsg also throws and ends in the catch below, so the view then gets null
                    // instead of the fail code.
                    if (!success) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        String msg = object.getString("errorMsg");
                        resultInfo.setRetMsg(msg);
                    }
                    if (view != null) {
                        view.getData(resultInfo);
                    }
                } catch (JSONException e) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                    if (view != null) {
                        view.getData(null);
                    }
                }
            }
        });
    }
}
