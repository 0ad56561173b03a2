/*
 * Station ledger contract. Company detail and company info both take CompanyInfoBean, so only the
 * method name separates them. Domain, station user ledger and station detail each have their own
 * bean, while the save result and another station result arrive as BaseEntity.
 */
package com.galtevel.energy.contract.standingbook;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.standingBook.CompanyInfoBean;
import com.galtevel.energy.bean.home.standingBook.DomainBean;
import com.galtevel.energy.bean.home.standingBook.StationLedgerDetailBean;
import com.galtevel.energy.bean.home.standingBook.StationUerLedgerBean;
import com.galtevel.energy.callback.LoadingView;

public interface StationLedgerView extends LoadingView {


    void showStationSaved(BaseEntity result);

    void showCompanyDetail(CompanyInfoBean result);

    void showCompanyInfo(CompanyInfoBean result);

    void showDomain(DomainBean result);

    void showStationUserLedger(StationUerLedgerBean result);

    void showStationLedgerDetail(StationLedgerDetailBean result);

    void showStationResult(BaseEntity result);
}
