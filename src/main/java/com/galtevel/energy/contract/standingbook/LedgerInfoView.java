/*
 * Ledger detail contract. Saved and detail results arrive as BaseEntity, and the device detail has
 * its own bean. The other-info lists for eight ledger kinds all share OtherLedgerInfoListBean, so
 * only the callback invoked tells which kind a list belongs to.
 */
package com.galtevel.energy.contract.standingbook;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerDetailBean;
import com.galtevel.energy.bean.home.standingBook.OtherLedgerInfoListBean;
import com.galtevel.energy.callback.LoadingView;

public interface LedgerInfoView extends LoadingView {


    void showEntitySaved(BaseEntity result);

    void showEntityDetail(BaseEntity result);

    void showOtherInfoForCompany(OtherLedgerInfoListBean result);

    void showOtherInfoForStation(OtherLedgerInfoListBean result);

    void showOtherInfoForDevice(OtherLedgerInfoListBean result);

    void showOtherInfoForUser(OtherLedgerInfoListBean result);

    void showDeviceLedgerDetail(DeviceLedgerDetailBean result);

    void showOtherInfoForCircuit(OtherLedgerInfoListBean result);

    void showOtherInfoForPowerLedger(OtherLedgerInfoListBean result);

    void showOtherInfoForEnterprise(OtherLedgerInfoListBean result);

    void showOtherInfoForDomain(OtherLedgerInfoListBean result);
}
