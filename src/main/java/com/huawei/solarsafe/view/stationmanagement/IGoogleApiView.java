/*
 * View callbacks for Google place text-search and geocoding results, plus a shared error callback.
 */
package com.huawei.solarsafe.view.stationmanagement;

import com.huawei.solarsafe.bean.stationmagagement.GoogleAddress;
import com.huawei.solarsafe.bean.stationmagagement.GoogleSearchTextResult;

public interface IGoogleApiView {
	void queryError();
	void findPlaceFromTextSuccess(GoogleSearchTextResult result);
	void geocodeAddressSuccess(GoogleAddress address);
}
