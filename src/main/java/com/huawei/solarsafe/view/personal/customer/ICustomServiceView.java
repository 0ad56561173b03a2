/*
 * Callbacks through which the customer-service activities receive request results as BaseEntity
 * objects.
 */
package com.huawei.solarsafe.view.personal.customer;

import com.huawei.solarsafe.bean.BaseEntity;

public interface ICustomServiceView {
    void requestData();
    void getData(BaseEntity baseEntity);
    void sendMessageResult(BaseEntity baseEntity);
    void markMessageReadedResult(BaseEntity baseEntity);
}
