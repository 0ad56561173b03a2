/*
 * Downloads a user's image into the device's external pictures folder. It reports the resulting
 * File, or null on failure, to a FileDownloadView together with the user id. It uses a
 * FileCallBack directly instead of the base string callbacks. Because of that, it repeats the
 * loading-indicator handling and sorts errors into its own toast messages.
 */
package com.galtevel.devlibrary.presenter;

import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.notice.model.device.UserImageApi;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.callback.common.FileDownloadView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Request;

public class FileDownloadPresenter extends CallbackPresenter<FileDownloadView, UserImageApi> {
    private static final String TAG = "d";
    /**
     * Resolved once when the presenter is created, so every download from this instance goes to
     * this folder.
     */
    private final String downloadDir = PathUtils.getExternalPicturesPath();

    public FileDownloadPresenter() {
        setModel(new UserImageApi());
    }

    /**
     * 下载文件
     */
    public void downloadFile(final long userId) {
        // The file is named after the current time in milliseconds with a .jpg extension. The name
        // is fixed when the request is created.
        model.getUserImage(userId, new FileCallBack(downloadDir, TimeUtils.getNowMills() + ".jpg") {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (view != null && view instanceof LoadingView) {
                    ((LoadingView) view).showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (view != null && view instanceof LoadingView) {
                    ((LoadingView) view).dismissLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e(TAG, "onError: \n" + e.getMessage());
                // A timeout is recognised by its type or by a message of exactly "timeout".
                // Connection and unknown-host failures share the network-error toast, and any
                // other error shows its own message.
                if ("timeout".equals(e.getMessage()) || e instanceof SocketTimeoutException) {
                    AppToast.showResToast(R.string.request_time_out);
                } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                    AppToast.showResToast(R.string.net_error);
                } else {
                    AppToast.showToast(e.getMessage());
                }
                if (view != null) {
                    // userId is captured from the enclosing method so the view can tell whose
                    // download failed.
                    view.showDownloadProgress(null, userId);
                }

            }

            @Override
            public void onResponse(File response, int id) {
                if (view != null) {
                    // A null file is treated as a network error: the toast is shown, then null
                    // goes to the view.
                    if (response != null) {
                        view.showDownloadProgress(response, userId);
                    } else {
                        AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                        view.showDownloadProgress(null, userId);
                    }
                }
            }
        });


    }
}
