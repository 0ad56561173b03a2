/*
 * Callbacks a car-list screen implements so its presenter can push filter options and the list,
 * and switch the loading, empty, refreshing and visible states.
 */
package com.galtevel.energy.view.home;

import com.galtevel.energy.bean.home.CarListBean;

import java.util.Map;

public interface CarListView {
	void showCarListFilter(Map<String, String> data);

	void setCarListLoading(boolean show);

	void showCarList(CarListBean listBean);

	void setCarListEmpty(boolean show);

	void setCarListRefreshing(boolean r);

	void setCarListVisible(boolean visible);
}
