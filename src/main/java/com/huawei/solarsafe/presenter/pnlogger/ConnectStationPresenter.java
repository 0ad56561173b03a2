package com.huawei.solarsafe.presenter.pnlogger;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.logger104.database.PntConnectDao;
import com.huawei.solarsafe.logger104.utils.PntCommonCallback;
import com.huawei.solarsafe.model.pnlogger.StationOperator;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.view.pnlogger.IConnectStationView;

import java.util.List;

/**
 * Binds the loggers (by ESN) to the chosen station. Each ESN is stored as connected or not; the
 * view is told once, with the message to show.
 */
public class ConnectStationPresenter extends BasePresenter<IConnectStationView, StationOperator> {

    public ConnectStationPresenter() {
        setModel(new StationOperator());
    }

    public void connectStation(final List<String> snList, String stationCode) {
        if (view != null) {
            view.showDialog();
        }
        model.connectStation(snList, stationCode, new PntCommonCallback() {
            @Override
            protected void onError(Exception e) {
                report(false, getString(R.string.net_error));
            }

            @Override
            protected void onFail(int code, String msg) {
                report(false, msg == null || msg.isEmpty() ? getString(R.string.request_failed) : msg);
            }

            @Override
            protected void onSuccess(String response) {
                report(true, getString(R.string.request_success));
            }

            private void report(boolean success, String msg) {
                if (view != null) {
                    view.dismissDialog();
                }
                if (snList.isEmpty()) {
                    return;
                }
                // The view toasts and leaves for the scan screen at each call: the state of every
                // logger but the last is stored here (the last too when the view is gone), the view
                // is told once, with the last.
                String owner = LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName();
                for (String sn : snList.subList(0, snList.size() - 1)) {
                    PntConnectDao.getInstance().updateConnectStatusByEsn(sn, success ? 1 : 0, owner);
                }
                String last = snList.get(snList.size() - 1);
                if (view == null) {
                    PntConnectDao.getInstance().updateConnectStatusByEsn(last, success ? 1 : 0, owner);
                    return;
                }
                if (success) {
                    view.connectSuccess(last, msg);
                } else {
                    view.connectFail(last, msg);
                }
            }
        });
    }
}
