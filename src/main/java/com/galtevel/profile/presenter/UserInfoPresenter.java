/*
 * Handles account-level requests for a MyResultView: a request through writeOffUser, downloading a
 * user's head portrait into the external pictures folder, loading user info, uploading a file
 * through uploadUserImage, and logging out. saveProfile shows a loading state itself, while the
 * download, user-info and upload methods call dismissLoading on both their failure and success
 * paths. A successful writeOffUser response, and any logout response at all, cancels every call
 * queued or running on the shared OkHttp client held by MyApplication, aborting requests started
 * earlier.
 */
package com.galtevel.profile.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.huawei.solarsafe.bean.user.info.UserInfo;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.my.callbacks.MyResultView;
import com.galtevel.model.user.UserAccountApi;
import com.galtevel.model.user.UserAccountModel;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter<MyResultView, UserAccountApi> {

    /**
     * Folder that head-portrait downloads are written to, resolved once from PathUtils when the
     * presenter is created.
     */
    private final String imageDir = PathUtils.getExternalPicturesPath();
    private final String headPortraitName = "HeadPortrait.jpg";

    public UserInfoPresenter() {
        setModel(new UserAccountModel());
    }

    public void saveProfile() {
        if (view != null) {
            view.showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        // The request is sent with an empty parameter map.
        model.writeOffUser(params, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only connection failures, recognised by the exception text containing
                // java.net.ConnectException, raise the toast. Other errors, such as timeouts,
                // reach the user only through showSaveState(false).
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }

                if (view != null) {
                    view.dismissLoading();
                    view.showSaveState(false);
                }
            }

            @Override
            public void onResponse(final Object response, int id) {
                if (view != null && response != null) {
                    view.dismissLoading();
                    try {
                        // The body is read as JSON and its success field decides the result; a
                        // missing field, or a body that is not a JSON object, throws JSONException
                        // and is reported as false.
                        JSONObject responseObject = new JSONObject(response.toString());
                        boolean isSuccess = responseObject.getBoolean("success");
                        if (isSuccess) {
                            view.showSaveState(true);
                            // After a successful request, every pending call on the shared client
                            // is cancelled, so earlier requests do not carry on in the background.
                            MyApplication.getOkHttpClient().dispatcher().cancelAll();
                        } else {
                            view.showSaveState(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.showSaveState(false);

                    }
                }
            }
        });

    }

    public void downloadHeadPortrait(long userId) {
        // The file name is the current time in milliseconds followed by .jpg, so each download
        // writes a new file instead of overwriting the previous one.
        model.getUserImage(userId, new FileCallBack(imageDir, TimeUtils.getNowMills() + ".jpg") {
            @Override
            public void onError(Call call, Exception e, int id) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getImage(null);
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(File response, int id) {
                if (view != null) {
                    // A null file is treated like a failure, with a toast and a null image.
                    if (response != null) {
                        view.getImage(response);
                    } else {
                        AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        view.getImage(null);
                    }
                    view.dismissLoading();
                }
            }
        });
    }


    public void loadUserInfo(String userId) {
        HashMap<String, String> params = new HashMap<>();
        // The key is the lowercase userid, unlike the userId key used by the push presenters.
        params.put("userid", userId);
        model.queryUserByIdAnonymous(params, new CommonCallback(UserInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.getData(null);
                    view.dismissLoading();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                    view.dismissLoading();
                }
            }
        });
    }

    public void uploadLogFile(File logFile, long userId) {
        model.uploadUserImage(logFile, userId, new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {
                AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                if (view != null) {
                    view.showRetMsg(null);
                    view.dismissLoading();
                }
            }

            @Override
            protected void onSuccess(String response) {
                if (view != null) {
                    // A non-empty body is parsed into RetMsg for the view, and an empty body gets
                    // a toast and null. In both cases the loading state is dismissed afterwards.
                    if (!TextUtils.isEmpty(response)) {
                        RetMsg retMsg = GsonUtils.fromJson(response, RetMsg.class);
                        view.showRetMsg(retMsg);
                    } else {
                        AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        view.showRetMsg(null);
                    }
                    view.dismissLoading();
                }
            }
        });
    }

    public void doRequestLoginOut() {
        // The logout request carries no parameters.
        model.requestLoginOut(new HashMap<>(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // As in saveProfile, the toast appears only for connection failures; other errors
                // leave the user without a message.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // The response body is ignored, and any response cancels every call on the shared
                // client.
                MyApplication.getOkHttpClient().dispatcher().cancelAll();
            }
        });
    }
}
