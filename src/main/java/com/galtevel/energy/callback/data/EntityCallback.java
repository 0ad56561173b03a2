/*
 * Entity callback that passes a BaseEntity on success or a message on failure, with the loading
 * calls inherited from LoadingView.
 */
package com.galtevel.energy.callback.data;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

/**
 * 获取实体类回调
 */

public interface EntityCallback extends LoadingView {
    void getData(BaseEntity entity);
    void getDataFail(String msg);
}
