package com.galtevel.newPart.shoufei;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * Receives the charge list results and failure messages from ChargeBillPresenter.
 */
public interface ChargeBillView{
    /**
     * 获取到数据
     *
     * @param data
     */
    void getData(BaseEntity data);

    /**
     * 刷新失败
     *
     * @param msg
     */
    void getDataFailed(String msg);
}
