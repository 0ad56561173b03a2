/*
 * Returns a single BaseEntity on success or a message on failure, and inherits the loading calls.
 */
package com.galtevel.energy.callback.data;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

/**
 * Description : 用于获取简单的实体类返回
 */
public interface EntityView extends LoadingView{
    void getData(BaseEntity bean);
    void getDataFail(String msg);
}
