/*
 * Enterprise ledger contract that also covers users. The enterprise list, a user ledger detail and
 * domain info arrive as beans, while a user save and another user result arrive as BaseEntity.
 */
package com.galtevel.energy.contract.standingbook;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.standingBook.DomainBean;
import com.galtevel.energy.bean.home.standingBook.LedgerEnterpriseListBean;
import com.galtevel.energy.bean.home.standingBook.UserLedgerDetailBean;
import com.galtevel.energy.callback.LoadingView;

public interface EnterpriseLedgerView extends LoadingView {


    void showUserSaved(BaseEntity result);

    void showUserLedgerDetail(UserLedgerDetailBean result);

    void showDomainInfo(DomainBean result);

    void showUserResult(BaseEntity result);

    void showEnterpriseList(LedgerEnterpriseListBean result);

}
