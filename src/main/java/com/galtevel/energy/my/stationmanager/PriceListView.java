/*
 * Extends LoadingView with one callback that takes a List of PriceItemBean, an int pageCount and a
 * needReset flag.
 */
package com.galtevel.energy.my.stationmanager;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.bean.my.stationmanager.StationManagerRequestBean;

import java.util.List;

public interface PriceListView extends LoadingView {
    void showPriceItems(List<StationManagerRequestBean.PriceItemBean> priceItemBeans, int pageCount, boolean needReset);
}
