/*
 * Adds one method to the loading callbacks inherited from LoadingView; that method receives a list
 * of device ranking beans.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energymanage.bean.home.DeviceRankingBean;

import java.util.List;

public interface DeviceRankingView extends LoadingView {
    void showDeviceRanking(List<DeviceRankingBean> beans);

}
