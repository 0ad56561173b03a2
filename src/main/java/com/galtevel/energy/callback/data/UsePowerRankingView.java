/*
 * Enterprise power ranking view that receives one ranking bean and inherits the loading calls.
 */
package com.galtevel.energy.callback.data;

import com.galtevel.energy.bean.home.UsePowerRankingBean;
import com.galtevel.energy.callback.LoadingView;

/**
 * 企业用电排行，这是一个公共接口
 */

public interface UsePowerRankingView extends LoadingView {
    void showPowerRanking(UsePowerRankingBean bean);
}
