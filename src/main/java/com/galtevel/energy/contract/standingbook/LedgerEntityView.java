/*
 * Two BaseEntity callbacks for a ledger entity: a general result and a deletion result.
 */
package com.galtevel.energy.contract.standingbook;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

public interface LedgerEntityView extends LoadingView {

    void showEntityResult(BaseEntity result);

    void showEntityDeleted(BaseEntity result);
}
