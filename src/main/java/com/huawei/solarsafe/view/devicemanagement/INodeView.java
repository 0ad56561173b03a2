/*
 * Receives a node configuration request's entity, or its error message.
 */
package com.huawei.solarsafe.view.devicemanagement;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * Lora 节点配置视图
 */
public interface INodeView {
    void getData(BaseEntity entity);

    void getDataFail(String errorMsg);
}
