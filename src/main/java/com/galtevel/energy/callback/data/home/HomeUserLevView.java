/*
 * Alarm and work order page view that receives the user level map bean and inherits the loading
 * calls.
 */
package com.galtevel.energy.callback.data.home;

import com.galtevel.energy.bean.home.HomeGetUserLevMapBean;
import com.galtevel.energy.callback.LoadingView;

/**
 * 首页- 告警与工单 页面
 */

public interface HomeUserLevView extends LoadingView {
    void showUserLevMap(HomeGetUserLevMapBean bean);
}
