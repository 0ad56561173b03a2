/*
 * Device ledger contract: the ledger list bean, an operation result as BaseEntity, and an error
 * message string.
 */
package com.galtevel.energy.contract.standingbook;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.callback.LoadingView;

public interface DeviceLedgerView extends LoadingView {


    void showDeviceLedgerList(DeviceLedgerListBean result);

    void showEntityResult(BaseEntity result);

    void showErrorMessage(String message);

}
