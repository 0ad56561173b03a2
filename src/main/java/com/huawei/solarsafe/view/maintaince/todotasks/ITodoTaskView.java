/*
 * View contract for the to-do task screen: getData receives fetched data for display, and
 * requestData starts a fetch.
 */
package com.huawei.solarsafe.view.maintaince.todotasks;

import com.huawei.solarsafe.bean.BaseEntity;

public interface ITodoTaskView {
    /**
     * @param baseEntity 网络请求回来需要展示到view层的数据
     */
    void getData(BaseEntity baseEntity);

    void requestData();
}
