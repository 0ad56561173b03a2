/*
 * Reports to the view how many loggers the local store holds, and fetches the second-line device
 * types from the server into the local PntDatabase. A type fetch ends in getSecondDevSuccess only
 * after the database is rewritten. A transport error, a server refusal or a bad reply ends in
 * getSecondDevFailed.
 */
package com.huawei.solarsafe.presenter.pnlogger;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.pnlogger.SignPointInfo;
import com.huawei.solarsafe.logger104.database.PntDatabase;
import com.huawei.solarsafe.logger104.utils.PntCommonCallback;
import com.huawei.solarsafe.model.pnlogger.BuildStationMode;
import com.huawei.solarsafe.model.pnlogger.SelectPntMode;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.pnlogger.IBuildStationView;

import java.util.List;

import org.json.JSONObject;

/**
 * Entry of the logger set-up: counts the loggers stored here that are not yet connected to a
 * station, and loads the device types (point tables) of second-line devices into the local
 * database, where the device rows pick them from.
 */
public class BuildStationPresenter extends BasePresenter<IBuildStationView, BuildStationMode> {
    private static final String TAG = "BuildStationPresenter";

    public BuildStationPresenter() {
        setModel(new BuildStationMode());
    }

    public void doShowUnconnectNum() {
        // The count is the size of SelectPntMode's local logger list, read without any network
        // request.
        int num = new SelectPntMode().getLocalPntList().size();
        if (view != null) {
            view.showUnconnetedUnm(num);
        }
    }

    public void doGetSecondDeviceType() {
        model.getSecondDeviceType(new PntCommonCallback() {
            @Override
            protected void onError(Exception e) {
                if (view != null) {
                    // Transport errors and parse errors both report code 0, while a server refusal
                    // reports its own code.
                    view.getSecondDevFailed(0);
                }
            }

            @Override
            protected void onFail(int code, String msg) {
                if (view != null) {
                    view.getSecondDevFailed(code);
                }
            }

            @Override
            protected void onSuccess(String response) {
                try {
                    // A reply without "data" throws here and ends in getSecondDevFailed(0), with
                    // the database unchanged.
                    String data = new JSONObject(response).getString("data");
                    // The TypeToken carries the generic List<SignPointInfo> type, which a plain
                    // class literal cannot give Gson.
                    List<SignPointInfo> infos = new Gson().fromJson(data, new TypeToken<List<SignPointInfo>>() {
                    }.getType());
                    // The stored types are replaced by the server's.
                    PntDatabase.getInstance().clearSignPointInfo();
                    PntDatabase.getInstance().addSignPointInfo(infos);
                    if (view != null) {
                        // The view is told of success only after both database calls have
                        // returned.
                        view.getSecondDevSuccess();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                    if (view != null) {
                        view.getSecondDevFailed(0);
                    }
                }
            }
        });
    }
}
