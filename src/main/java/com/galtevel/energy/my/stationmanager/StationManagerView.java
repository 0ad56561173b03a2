/*
 * Declares callbacks for a GetDevByEsnResponseBean and a GetBindDevResponseBean, and two
 * ResultBean callbacks, onUnbindResult and onOperateResult; it does not extend LoadingView.
 */
package com.galtevel.energy.my.stationmanager;

import com.huawei.solarsafe.bean.common.ResultBean;
import com.galtevel.energy.bean.my.stationmanager.GetBindDevResponseBean;
import com.galtevel.energy.bean.my.stationmanager.GetDevByEsnResponseBean;

public interface StationManagerView {

    void showDeviceByEsn(GetDevByEsnResponseBean getDevByEsnResponseBean);

    void showBindDevices(GetBindDevResponseBean getBindDevResponseBean);

    void onUnbindResult(ResultBean resultBean);

    /**
     * Takes the same ResultBean type as onUnbindResult, so only the method called tells an unbind
     * apart from other operations.
     */
    void onOperateResult(ResultBean resultBean);
}
