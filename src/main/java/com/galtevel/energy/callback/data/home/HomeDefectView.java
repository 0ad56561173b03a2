/*
 * Home defect view that receives one defect array bean and inherits the loading calls.
 */
package com.galtevel.energy.callback.data.home;

import com.galtevel.energy.bean.home.HomeDefectArrayBean;
import com.galtevel.energy.callback.LoadingView;

/**
 * 首页缺陷页面
 */

public interface HomeDefectView extends LoadingView{
    void showDefectArray(HomeDefectArrayBean bean);
}
