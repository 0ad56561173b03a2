package com.huawei.solarsafe.view.stationmanagement;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * The interface New device access view.
 */
public interface INewDeviceAccessView {
    /**
     * 初始化数据
     */
    void initData();

    /**
     * 获取新设备信息
     */
    void getNewDeviceInfos(BaseEntity entity);

}
