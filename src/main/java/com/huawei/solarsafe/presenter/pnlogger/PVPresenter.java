/*
 * Handles a logger's PV screen: getSecondName reads the devices under the logger through a
 * ShowSecondMode, while name and capacity writes go through the StationOperator model. Each
 * request that shows a dialog dismisses it when it ends, provided the view is still attached. Name
 * writes are fired one per device and report only failures. The capacity save reports once,
 * through success() or fail().
 */
package com.huawei.solarsafe.presenter.pnlogger;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.PntGetSecondName;
import com.huawei.solarsafe.logger104.utils.PntCommonCallback;
import com.huawei.solarsafe.model.pnlogger.ShowSecondMode;
import com.huawei.solarsafe.model.pnlogger.StationOperator;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.pnlogger.IPvDataView;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * PV settings of a logger's devices: reads the devices the server knows under the logger, sends
 * their names, and saves the PV (string) capacities entered for the selected devices.
 */
public class PVPresenter extends BasePresenter<IPvDataView, StationOperator> {
    private static final String TAG = "PVPresenter";
    /**
     * A second model kept alongside the StationOperator set in the constructor; only getSecondName
     * uses it.
     */
    private final ShowSecondMode secondMode = new ShowSecondMode();

    public PVPresenter() {
        setModel(new StationOperator());
    }

    public void getSecondName(String esn) {
        if (view != null) {
            view.showDialog();
        }
        secondMode.getSecondName(esn, new PntCommonCallback() {
            @Override
            protected void onError(Exception e) {
                if (view != null) {
                    view.dismissDialog();
                    view.toastMsg(getString(R.string.net_error));
                }
            }

            @Override
            protected void onFail(int code, String msg) {
                if (view != null) {
                    view.dismissDialog();
                    // A fail code of 0 puts the get_pnt_secend_name text before the server's
                    // message, while any other code shows the message alone.
                    view.toastMsg(code == 0 ? getString(R.string.get_pnt_secend_name) + msg : msg);
                }
            }

            @Override
            protected void onSuccess(String response) {
                // With the view gone, the reply is dropped unparsed.
                if (view == null) {
                    return;
                }
                view.dismissDialog();
                try {
                    String data = new JSONObject(response).getString("data");
                    PntGetSecondName secondName = new Gson().fromJson(data, PntGetSecondName.class);
                    // Gson yields null for a "data" of null, and the view is then neither given
                    // names nor toasted.
                    if (secondName != null) {
                        view.getSecondName(secondName);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "getSecondName: " + e.getMessage());
                    view.toastMsg(getString(R.string.get_pnt_secend_name));
                }
            }
        });
    }

    /**
     * Sends each device's name, ESN to name.
     */
    public void reqSetDevNames(Map<String, String> names) {
        // One request is started per entry, with no ordering between them. A failing entry toasts
        // its own message, and each entry's callback is independent of the others.
        for (Map.Entry<String, String> entry : names.entrySet()) {
            model.setDevName(entry.getKey(), entry.getValue(), new PntCommonCallback() {
                @Override
                protected void onError(Exception e) {
                    if (view != null) {
                        view.toastMsg(getString(R.string.net_error));
                    }
                }

                @Override
                protected void onFail(int code, String msg) {
                    if (view != null) {
                        view.toastMsg(msg);
                    }
                }

                @Override
                protected void onSuccess(String response) {
                }
            });
        }
    }

    /**
     * Saves the same capacities for every ESN given; success() or fail() tells the outcome.
     */
    public void setPvData(List<String> esns, List<String> data) {
        if (view != null) {
            view.showDialog();
        }
        model.setPvData(esns, data, new PntCommonCallback() {
            @Override
            protected void onError(Exception e) {
                done(false);
            }

            @Override
            protected void onFail(int code, String msg) {
                done(false);
            }

            @Override
            protected void onSuccess(String response) {
                boolean result = false;
                try {
                    // Success needs {"data":{"result":true}}; a false or missing result gives
                    // fail(). A reply without a "data" object throws, is logged and also gives
                    // fail().
                    result = new JSONObject(response).getJSONObject("data").optBoolean("result");
                } catch (Exception e) {
                    Log.e(TAG, "setPvData: " + e.getMessage());
                }
                done(result);
            }

            // All three outcomes end here, so the dialog is dismissed exactly once per save while
            // the view is attached.
            private void done(boolean success) {
                if (view == null) {
                    return;
                }
                view.dismissDialog();
                if (success) {
                    view.success();
                } else {
                    view.fail();
                }
            }
        });
    }
}
