/*
 * User ledger contract: the user ledger list bean and a deletion result as BaseEntity.
 */
package com.galtevel.energy.contract.standingbook;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.home.standingBook.UserLedgerListBean;
import com.galtevel.energy.callback.LoadingView;

public interface UserLedgerView extends LoadingView {


    void showUserDeleted(BaseEntity result);

    void showUserLedgerList(UserLedgerListBean result);


}
