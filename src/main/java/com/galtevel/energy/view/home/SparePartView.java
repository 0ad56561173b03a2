/*
 * Callbacks a spare-part screen implements to receive filter options and the part list, and to
 * switch its loading, empty, refreshing and visible states.
 */
package com.galtevel.energy.view.home;

import com.galtevel.energy.bean.home.SparePartListBean;

import java.util.Map;

public interface SparePartView {
	void showSparePartFilter(Map<String, String> map);

	void setSparePartLoading(boolean show);

	void setSparePartEmpty(boolean success);

	void setSparePartRefreshing(boolean refreshing);

	void setSparePartVisible(boolean show);

	void showSparePartList(SparePartListBean sparePartListBean);
}
