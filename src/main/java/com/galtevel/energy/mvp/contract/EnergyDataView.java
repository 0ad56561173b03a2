/*
 * View contract that combines loading and location-picker callbacks with delivery of energy
 * records as rows of string key-value maps.
 */
package com.galtevel.energy.mvp.contract;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energymanage.view.report2.LocationPickerView;

import java.util.List;
import java.util.Map;

public interface EnergyDataView extends LoadingView, LocationPickerView {
    void showEnergyRecords(List<Map<String, String>> data);
}
