package com.huawei.solarsafe.view.devicemanagement.galtevelDC;

import com.galtevel.energy.callback.LoadingView;
import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity;

/**
 * 数采挂载设备详情视图
 */
public interface IDCHangingDeviceView extends LoadingView {
    // 调试通道状态
    void getTransFormStatusCb(boolean success, Boolean isDebugOpen);

    // 切换数据转发方式
    void changeDataTransformTypeCb(boolean success, String result);

    // ping 结果
    void transFormPingCb(boolean success, String result);

    // 实时信号数据，失败时为 null
    void getRealRedisDataCb(RemoteSignalingDataEntity resultBean);
}
