/*
 * Receives the parsed station-list and power-ledger replies from XLLedgerPresenter, or null when a
 * request fails.
 */
package com.galtevel.newPart.xuliang;

import com.huawei.solarsafe.bean.BaseEntity;

public interface XLLedgerView{
    /**
     * 加载用户拥有的电站
     *
     * @param response
     */
    void showUserStations(BaseEntity response);
    /**
     * 加载申报电量电站结果
     */
    void showPowerLedger(BaseEntity response);
}
