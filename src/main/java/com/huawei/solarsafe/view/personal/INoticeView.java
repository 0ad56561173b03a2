package com.huawei.solarsafe.view.personal;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * Message (notice) list and detail screens.
 */
public interface INoticeView {
    void requestData();

    void getData(BaseEntity baseEntity);

    /**
     * Number of unread messages left.
     */
    void getNoReadNote(int count);
}
