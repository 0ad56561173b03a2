package com.huawei.solarsafe.view.devicemanagement;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;

import java.util.List;

/**
 * 设备管理视图：DevManagementPresenter 把各请求的结果交给它
 */
public interface IDevManagementView {
    // 请求数据
    void requestData();

    // 解析后的结果（失败时为 null）
    void getData(BaseEntity data);

    // 设备历史信号点
    void getHistorySignalData(List<DevHistorySignalData> devHistorySignalDataList);

    // 优化器历史数据，每个信号一组
    void getOptHistoryData(List<List<SignalData>> signalDatas);

    // 设备历史数据
    void getgetHistoryData(List<SignalData> signalDatas);
}
