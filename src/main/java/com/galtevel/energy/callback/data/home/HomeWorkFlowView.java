/*
 * Home work order view that receives one work flow bean and inherits the loading calls.
 */
package com.galtevel.energy.callback.data.home;

import com.galtevel.energy.bean.home.HomeGetWorkFlowBean;
import com.galtevel.energy.callback.LoadingView;

/**
 * 首页工单界面
 */

public interface HomeWorkFlowView extends LoadingView{
    void showWorkFlow(HomeGetWorkFlowBean bean);
}
