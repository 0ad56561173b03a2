/*
 * Declares the same success and failure pair as EntityView and EntityCallback, a BaseEntity or a
 * message, plus the loading calls.
 */
package com.galtevel.energy.callback.data;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

/**
 * Description : 用于获取简单的实体类返回
 */
public interface EntityLoadView extends LoadingView{
    void getData(BaseEntity bean);
    void getDataFail(String msg);
}
