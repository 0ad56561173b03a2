/*
 * Extends LoadingView with a callback that receives adjusted price items together with an int
 * operators array and an hourOperate flag, and one that reports whether a price save succeeded.
 */
package com.galtevel.energy.my.stationmanager;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;

import java.util.List;

public interface PriceAdjustView extends LoadingView {
    void showAdjustedPrices(List<StationManagerRequestBean.PriceItemBean> priceItemBeans, int[] operators, boolean hourOperate);

    void showPriceSaveState(boolean success);

}
