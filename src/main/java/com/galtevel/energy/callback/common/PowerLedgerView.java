package com.galtevel.energy.callback.common;

import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;
import com.galtevel.energy.callback.LoadingView;

/**
 * Description : 各站点用电台账
 */
public interface PowerLedgerView extends LoadingView{
    /**
     * 用于获取用电台账，这是一个公共接口
     * @param bean
     */
    void showPowerLedgerList(PowerLedgerListBean bean);
}
