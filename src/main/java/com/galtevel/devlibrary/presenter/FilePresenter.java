/*
 * Uploads a picked image and deletes uploaded files through FileModel, and reports the outcome to
 * a FileView. Both requests read a JSON reply whose success flag decides the result. A parse error
 * or a request error counts as failure. Upload results also carry the server's data field. The
 * callbacks are plain StringCallback instances, so this class shows no loading indicator.
 */
package com.galtevel.devlibrary.presenter;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.push.R;

import java.io.File;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FilePresenter extends BasePresenter<FileView, FileModel> {
    public FilePresenter() {
        setModel(new FileModel());
    }

    public void deleteFiles(Map map) {
        model.deleteFiles(map, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Only connection failures get a toast, but every error reports false to the view.
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.getContext().getString(R.string.net_error));
                }
                // The instanceof test also rules out a null view.
                if (view instanceof FileView) {
                    view.setDeleteResult(false);
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                // Nothing is reported when the response is null or no view is attached.
                if (view != null && response != null && view instanceof FileView) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            view.setDeleteResult(true);
                        } else {
                            view.setDeleteResult(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.setDeleteResult(false);
                    }
                }
            }
        });

    }

    /**
     * 上传图片
     */
    public void uploadImage(String fileName, String stationName) {
        // A null name shows the select-image toast and returns without telling the view.
        if (fileName == null) {
            AppToast.showResToast(com.huawei.solarsafe.R.string.select_image);
            return;
        }
        File file = new File(fileName);
        // A path that does not exist reports failure with a null value and sends no request.
        if (!file.exists()) {
            if (view != null) {
                view.uploadResult(false, null);
            }
            return;
        }
        model.uploadImage(file, stationName, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response.toString());
                    // A missing success or data key throws JSONException, which is reported as
                    // failure with a null value.
                    boolean success = jsonObject.getBoolean("success");
                    if (view != null) {
                        if (success) {
                            // The data field is passed on for both outcomes. For example,
                            // {"success":true,"data":"abc"} gives uploadResult(true, "abc").
                            view.uploadResult(true, jsonObject.getString("data"));
                        } else {
                            view.uploadResult(false, jsonObject.getString("data"));
                        }
                    }

                } catch (JSONException e) {
                    if (view != null) {
                        view.uploadResult(false, null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A request error reports failure with a null value, and this method shows no
                // toast.
                super.onError(call, e, id);
                if (view != null) {
                    view.uploadResult(false, null);
                }
            }
        });
    }


}
