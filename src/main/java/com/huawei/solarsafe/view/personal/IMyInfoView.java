package com.huawei.solarsafe.view.personal;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * Screens that show or edit the user's own information.
 */
public interface IMyInfoView {
    void requestData();

    void getData(BaseEntity baseEntity);

    /**
     * Outcome of a head photo or attachment upload.
     */
    void uploadResult(boolean success);
}
