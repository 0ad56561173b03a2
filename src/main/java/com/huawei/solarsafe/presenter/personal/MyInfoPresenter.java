/*
 * Issues the user-info, change and logout requests through the model, each with an EntityCallback
 * from callback(type) that sends the parsed bean to view.getData. A file upload instead uses a
 * plain StringCallback, which reduces the reply to true or false for view.uploadResult. The view
 * tells the bean replies apart by their class.
 */
package com.huawei.solarsafe.presenter.personal;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.user.info.UserInfo;
import com.huawei.solarsafe.model.personal.UserInfoModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.EntityCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.personal.IMyInfoView;
import com.obsatro.baselibrary.utils.AppToast;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import okhttp3.Call;

/**
 * The user's own information: reading it (UserInfo), changing it and logging out (ResultInfo),
 * and uploading a head photo or attachment (uploadResult).
 */
public class MyInfoPresenter extends BasePresenter<IMyInfoView, UserInfoModel> {

    public MyInfoPresenter() {
        setModel(new UserInfoModel());
    }

    /**
     * Every failure of these requests shows the net_error toast and leaves the view untouched, so
     * the view gets no call on failure.
     */
    private CommonCallback callback(Class<? extends BaseEntity> type) {
        return new EntityCallback(type, entity -> {
            if (view != null) {
                view.getData(entity);
            }
        }) {
            @Override
            protected void onFailure(Exception e) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
            }
        };
    }

    public void doRequestUserInfo(Map<String, String> params) {
        model.requestUserInfo(params, callback(UserInfo.class));
    }

    public void doRequestChangeUserInfo(HashMap<String, String> params) {
        model.requestChangeUserInfo(params, callback(ResultInfo.class));
    }

    public void doRequestLoginOut() {
        // Logout carries no parameters, so an empty map is sent rather than null.
        model.requestLoginOut(new HashMap<String, String>(), callback(ResultInfo.class));
    }

    /**
     * Uploads the file at the path with the parameters; the view learns whether the server took it.
     */
    public void uploadAttachment(String path, HashMap<String, String> params) {
        // A null path, or a path to no existing file, reports false at once and sends no request.
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            if (view != null) {
                view.uploadResult(false);
            }
            return;
        }
        model.uploadImage(file, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.uploadResult(false);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                boolean success;
                try {
                    // Only a JSON reply with a true "success" key counts. {"success":true} gives
                    // true, while {"success":false} or a missing key gives false. Text that is not
                    // JSON throws and also gives false.
                    success = new JSONObject(response).optBoolean("success");
                } catch (Exception e) {
                    success = false;
                }
                if (view != null) {
                    view.uploadResult(success);
                }
            }
        });
    }
}
