/*
 * Joins the loading calls with the device list view into one base that the adjust-price,
 * inverter-load and power-compare views extend.
 */
package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.contract.station.DeviceListView;

public interface CombinedAnalysisView extends LoadingView, DeviceListView {
}
