/*
 * Circuit breaker ledger contract. The breaker list, the power ledger detail and the other-info
 * list arrive as typed beans. A save and another operation result arrive as bare BaseEntity
 * values.
 */
package com.galtevel.energy.contract.standingbook;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.standingBook.LedgerCircuitBreakerListBean;
import com.galtevel.energy.bean.home.standingBook.OtherLedgerInfoListBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerDetailBean;
import com.galtevel.energy.callback.LoadingView;

public interface CircuitBreakerLedgerView extends LoadingView {


    void showCircuitSaved(BaseEntity result);

    void showPowerLedgerDetail(PowerLedgerDetailBean result);

    void showCircuitOtherInfo(OtherLedgerInfoListBean result);

    void showCircuitBreakerList(LedgerCircuitBreakerListBean result);

    void showCircuitBreakerResult(BaseEntity result);

}
