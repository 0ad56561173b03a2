/*
 * Home banner view with three updates: a panel power figure for the month, banner data as string
 * pairs, and a panel power bean. The first two updates also carry a needToUpdateUI flag alongside
 * the value.
 */
package com.galtevel.energy.callback.data.home;

import com.galtevel.energy.bean.home.BannerPanelPowerBean;
import com.galtevel.energy.callback.LoadingView;

import java.util.Map;

/**
 * 首页Banner
 */

public interface HomeBannerView extends LoadingView{
    void showPanelPower(boolean needToUpdateUI, double monthNum );

    void showBannerData(boolean needToUpdateUI, Map<String, String> data);

    void showBannerPanelPower(BannerPanelPowerBean bean );
}
