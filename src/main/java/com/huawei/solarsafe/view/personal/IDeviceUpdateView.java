package com.huawei.solarsafe.view.personal;

import com.huawei.solarsafe.bean.BaseEntity;

import java.io.File;

/**
 * Device upgrade list: loaded pages, a downloaded upgrade file, failures.
 */
public interface IDeviceUpdateView {
    void requestData();

    void getData(BaseEntity baseEntity);

    void requestFailed(String msg);

    void getFile(File file);
}
