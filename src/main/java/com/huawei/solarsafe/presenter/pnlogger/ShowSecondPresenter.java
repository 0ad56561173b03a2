/*
 * Asks the model for a logger device's binding status and group name, then passes the parsed
 * results to the view. Each request shows the view's progress dialog first, and every callback
 * branch dismisses it again. Each success handler reads the response's "data" field. Failures show
 * a toast: code 0 uses a local message, and any other code shows the server's message. refreshData
 * does no network call; it loads stored connection items for the locally saved ESN and hands them
 * to the view. Callbacks check that the view is still attached, because it can be detached before
 * the response arrives.
 */
package com.huawei.solarsafe.presenter.pnlogger;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.PntGetSecondName;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.logger104.utils.PntCommonCallback;
import com.huawei.solarsafe.model.pnlogger.ShowSecondMode;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.pnlogger.IShowSecondView;
import com.obsatro.baselibrary.utils.AppToast;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowSecondPresenter extends BasePresenter<IShowSecondView, ShowSecondMode> {

    private static final String TAG = "ShowSecondPresenter";

    public ShowSecondPresenter() {
        setModel(new ShowSecondMode());
    }

    /**
     * 获取当前设备绑定状态
     *
     * @param esn 设备esn号
     */
    public void getDevBindStatus(final String esn) {
        // The dialog opens before the request, so every callback branch below must dismiss it or
        // it stays on screen.
        view.showDialog();
        model.getDeviceStatus(esn, new PntCommonCallback() {
            @Override
            protected void onError(Exception e) {
                if (view != null) {
                    view.dismissDialog();
                }
                AppToast.showResToast(R.string.net_error);
            }

            @Override
            protected void onFail(int code, String msg) {
                if (view != null) {
                    view.dismissDialog();
                }
                // For example, code 0 shows the localized get_device_status_error text, while code
                // 500 with msg "busy" shows "busy" as is.
                String dt = code == 0 ? getString(R.string.get_device_status_error) : msg;
                Toast.makeText(MyApplication.getContext(), dt, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String response) {
                if (view != null) {
                    view.dismissDialog();
                }
                try {
                    JSONObject dataJson = new JSONObject(response);
                    // If "data" is missing or not numeric, getInt throws; the catch only logs it,
                    // so the view receives no status, although the dialog is already closed.
                    int status = dataJson.getInt("data");
                    if (view != null) {
                        view.getDevBindStatus(status, esn);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 获取设备组名
     */
    public void getSecondName(final String sn) {
        view.showDialog();
        model.getSecondName(sn, new PntCommonCallback() {
            @Override
            protected void onError(Exception e) {
                if (view != null) {
                    view.dismissDialog();
                    AppToast.showResToast(R.string.net_error);
                }
            }

            @Override
            protected void onFail(int code, String msg) {
                if (view != null) {
                    view.dismissDialog();
                    // Code 0 puts the localized label in front of msg; any other code shows msg
                    // alone.
                    String errMsg = code == 0 ? MyApplication.getContext().getString(R.string.get_pnt_secend_name) + msg : msg;
                    AppToast.showToast(errMsg);
                }
            }

            @Override
            protected void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (view != null) {
                        view.dismissDialog();
                    }
                    // The TypeToken gives Gson the target class for the "data" value.
                    Type getType = new TypeToken<PntGetSecondName>() {
                    }.getType();

                    // getString turns a nested JSON object into its text form, which Gson then
                    // maps onto PntGetSecondName.
                    PntGetSecondName deviceName = new Gson().fromJson(object.getString("data"), getType);
                    if (view != null) {
                        view.getSecondName(deviceName);
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // A null or empty ESN leaves the list unchanged: nothing is queried and the view is not
        // refreshed.
        String esn = LocalData.getInstance().getEsn();
        if (!TextUtils.isEmpty(esn)) {
            ArrayList<PntConnectInfoItem> list = model.queryDeviceByPntESN(esn);
            view.freshData(list);
        }
    }
}
