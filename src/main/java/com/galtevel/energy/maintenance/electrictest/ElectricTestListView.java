/*
 * Extends LoadingView with two callbacks: showTestList receives an ElectricTestListBean, and
 * onDeleteSuccess receives a BaseEntity.
 */
package com.galtevel.energy.maintenance.electrictest;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;

public interface ElectricTestListView extends LoadingView {
    void showTestList(ElectricTestListBean electricTestListBean);
    void onDeleteSuccess(BaseEntity baseEntity);
}
