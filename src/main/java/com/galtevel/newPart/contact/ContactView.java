/*
 * Receives a loaded contact page, or a failure message, from the presenter.
 */
package com.galtevel.newPart.contact;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * Description: 联系人
 */
public interface ContactView {
    void getData(BaseEntity data);

    void getDataFailed(String msg);
}
