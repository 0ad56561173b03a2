/*
 * Holds one selected station in a ViewModel so screens that share the same instance can observe it
 * through LiveData.
 */
package com.galtevel.energymanage.mvp.model.analysis;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtevel.energymanage.bean.EmStationBean;

public class SharedStationModel extends ViewModel {

    private final MutableLiveData<EmStationBean> station = new MutableLiveData<>();

    public MutableLiveData<EmStationBean> getStation() {
        return station;
    }

    public void setStation(EmStationBean station) {
        // LiveData.setValue must be called on the main thread.
        this.station.setValue(station);
    }
}
