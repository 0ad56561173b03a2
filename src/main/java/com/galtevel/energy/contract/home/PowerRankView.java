/*
 * Power ranking contract: city info, the ranking and its detail arrive as beans, plus a showEmpty
 * callback that takes no argument.
 */
package com.galtevel.energy.contract.home;

import com.galtevel.energy.bean.CityInfoBean;
import com.galtevel.energy.bean.PowerRankBean;

public interface PowerRankView {

    void showCityInfo(CityInfoBean result);

    void showPowerRankDetail(PowerRankBean result);

    void showEmpty();

    void showPowerRank(PowerRankBean result);
}
