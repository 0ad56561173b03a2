/*
 * Drives a B logger's settings through the model. getExpandData and the three writes use
 * entityCallback, which parses the reply into the given bean class and hands it to view.getData,
 * or reports net_error to requestFailed. Reading second-line devices and the model version use
 * PntCommonCallback instead. The devices are parsed by hand in parseDevices and wrapped in a
 * BSecondDeviceInfo, and the version goes to queryModelVersionCb. dealFailCode turns a fail code
 * into a requestFailed message.
 */
package com.huawei.solarsafe.presenter.pnlogger;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ModelVersionBean;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.pnlogger.BErrorInfo;
import com.huawei.solarsafe.bean.pnlogger.BMoreAisleInfo;
import com.huawei.solarsafe.bean.pnlogger.BSecondDeviceInfo;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.logger104.utils.PntCommonCallback;
import com.huawei.solarsafe.model.pnlogger.BSecondMode;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.pnlogger.IBSecondView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Call;

/**
 * A B logger (set up through the server): its settings, its extra forwarding channel, its
 * second-line devices and its model version. Results reach the view through getData.
 */
public class BSecondPresenter extends BasePresenter<IBSecondView, BSecondMode> {
    private static final String TAG = "BSecondPresenter";

    public BSecondPresenter() {
        setModel(new BSecondMode());
    }

    /**
     * A new callback is built per request. Its type argument decides which bean the view receives,
     * for example BMoreAisleInfo for getExpandData and BErrorInfo for setPnloggerInfo.
     */
    private CommonCallback entityCallback(Class<? extends BaseEntity> type) {
        return new CommonCallback(type) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The base error handling runs before the view hears of the failure.
                super.onError(call, e, id);
                if (view != null) {
                    view.requestFailed(MyApplication.getContext().getString(R.string.net_error));
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (view != null) {
                    view.getData(response);
                }
            }
        };
    }

    public void getExpandData(Map<String, String> params) {
        model.getExpandData(params, entityCallback(BMoreAisleInfo.class));
    }

    public void setExpandData(Map<String, String> params) {
        model.setExpandData(params, entityCallback(ResultInfo.class));
    }

    public void setPnloggerInfo(Map<String, String> params) {
        model.setPnloggerInfo(params, entityCallback(BErrorInfo.class));
    }

    /**
     * Tells the user why the logger refused the change.
     */
    public void dealFailCode(int failCode) {
        if (view != null) {
            // The code is appended in brackets, so failCode 3 gives the request_failed text
            // followed by "(3)".
            view.requestFailed(MyApplication.getContext().getString(R.string.request_failed) + "(" + failCode + ")");
        }
    }

    /**
     * The devices the server holds under the logger, as a BSecondDeviceInfo.
     */
    public void getSecondDeviceInfo(String esn) {
        model.getSecondDeviceInfo(esn, new PntCommonCallback() {
            @Override
            protected void onError(Exception e) {
                if (view != null) {
                    view.requestFailed(getString(R.string.net_error));
                }
            }

            @Override
            protected void onFail(int code, String msg) {
                // A server refusal still goes through getData, as an unsuccessful
                // BSecondDeviceInfo carrying the code, so the view handles both outcomes in one
                // place. Only a transport error goes to requestFailed.
                BSecondDeviceInfo info = new BSecondDeviceInfo();
                info.setSuccess(false);
                info.setFailCode(code);
                if (view != null) {
                    view.getData(info);
                }
            }

            @Override
            protected void onSuccess(String response) {
                BSecondDeviceInfo info = new BSecondDeviceInfo();
                info.setSuccess(true);
                // A successful reply carries the whole list, so the info is flagged as ended and
                // the parsed devices, possibly none, are attached.
                info.setEnd(true);
                info.setSecondLineDevices(parseDevices(response));
                if (view != null) {
                    view.getData(info);
                }
            }
        });
    }

    /**
     * Devices of a reply whose "data" is an array of {modbusAddr, devName, devEsn, proType, port,
     * protocolType}, or an object holding that array as "SecondDeviceList"; the keys
     * setSecondDeviceInfo sends.
     */
    static List<SecondLineDevice> parseDevices(String response) {
        List<SecondLineDevice> devices = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(response);
            // There are two reply forms. {"data":[...]} uses the array directly, and
            // {"data":{"SecondDeviceList":[...]}} uses the inner array. Anything else leaves the
            // array null.
            JSONArray array = object.optJSONArray("data");
            if (array == null && object.optJSONObject("data") != null) {
                array = object.getJSONObject("data").optJSONArray("SecondDeviceList");
            }
            if (array == null) {
                // No array in either form gives an empty list, never null.
                return devices;
            }
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // Missing keys read as 0 or an empty string. port and protocolType are narrowed to
                // byte, so a value of 300 becomes 44.
                devices.add(new SecondLineDevice(item.optInt("modbusAddr"), item.optString("devEsn"), item.optLong("proType"),
                        (byte) item.optInt("port"), (byte) item.optInt("protocolType"), item.optString("devName")));
            }
        } catch (Exception e) {
            // A malformed entry stops the loop, and the devices parsed before it are still
            // returned.
            Log.e(TAG, "parseDevices: " + e.getMessage());
        }
        return devices;
    }

    public void setSecondDeviceInfo(String esn, List<SecondLineDevice> devices) {
        // The ResultInfo reply reaches getData like the other writes.
        model.setSecondDeviceInfo(esn, devices, entityCallback(ResultInfo.class));
    }

    public void queryModelVersion(String esn) {
        model.queryModelVersion(esn, new PntCommonCallback() {
            @Override
            protected void onError(Exception e) {
                if (view != null) {
                    view.requestFailed(getString(R.string.net_error));
                }
            }

            @Override
            protected void onFail(int code, String msg) {
                if (view != null) {
                    // A server refusal passes its own message to requestFailed, unlike
                    // getSecondDeviceInfo, which reports refusals through getData.
                    view.requestFailed(msg);
                }
            }

            @Override
            protected void onSuccess(String response) {
                try {
                    // The "data" value is taken as text and parsed by Gson into a
                    // ModelVersionBean. A reply without "data" throws here.
                    ModelVersionBean bean = new Gson().fromJson(new JSONObject(response).getString("data"), ModelVersionBean.class);
                    if (view != null) {
                        view.queryModelVersionCb(bean);
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, so the view then gets neither
                    // queryModelVersionCb nor requestFailed.
                    Log.e(TAG, "queryModelVersion: " + e.getMessage());
                }
            }
        });
    }
}
