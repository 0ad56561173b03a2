package com.huawei.solarsafe.view.personal;

import com.huawei.solarsafe.bean.BaseEntity;

public interface IChangePswView {
    void getData(BaseEntity baseEntity);

    /**
     * Shows why the change failed.
     */
    void getFileData(String msg);
}
