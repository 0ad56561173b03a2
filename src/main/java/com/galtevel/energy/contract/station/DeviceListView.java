/*
 * Device list contract that reuses the standing-book DeviceLedgerListBean for its one callback.
 */
package com.galtevel.energy.contract.station;

import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.callback.LoadingView;

public interface DeviceListView extends LoadingView {
    void showDeviceList(DeviceLedgerListBean result);
}
