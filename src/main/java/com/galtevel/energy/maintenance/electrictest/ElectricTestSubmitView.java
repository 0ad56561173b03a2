/*
 * Extends LoadingView with showLoading2, which takes a boolean isShow flag, and onSubmitSuccess,
 * which receives a BaseEntity.
 */
package com.galtevel.energy.maintenance.electrictest;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.callback.LoadingView;

public interface ElectricTestSubmitView extends LoadingView {
    void showLoading2(boolean isShow);

    void onSubmitSuccess(BaseEntity baseEntity);
}
