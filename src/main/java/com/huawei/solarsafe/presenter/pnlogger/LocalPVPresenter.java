package com.huawei.solarsafe.presenter.pnlogger;

import com.huawei.solarsafe.model.pnlogger.ShowSecondMode;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.pnlogger.IPvDataView;

/**
 * The local PV screen reads the stored PV info itself; the presenter only holds its view.
 */
public class LocalPVPresenter extends BasePresenter<IPvDataView, ShowSecondMode> {

    public LocalPVPresenter() {
        setModel(new ShowSecondMode());
    }
}
