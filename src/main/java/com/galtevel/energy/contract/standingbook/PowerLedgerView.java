/*
 * Power ledger contract: the ledger list bean and an operation result as BaseEntity.
 */
package com.galtevel.energy.contract.standingbook;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;
import com.galtevel.energy.callback.LoadingView;

public interface PowerLedgerView extends LoadingView {


    void showPowerLedgerList(PowerLedgerListBean result);

    void showPowerLedgerResult(BaseEntity result);
}
