/*
 * Keeps a UsageEnergyTimeComparisonBean in ViewModel-scoped LiveData for observers.
 * setTimeComparisonData uses setValue, so it must run on the main thread; getTimeComparisonData
 * returns the mutable holder, letting callers write to it too.
 */
package com.galtevel.energymanage.mvp.model.analysis;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtevel.energymanage.bean.workshop.UsageEnergyTimeComparisonBean;

public class UsageEnergyTimeComparisonModel extends ViewModel {

    private final MutableLiveData<UsageEnergyTimeComparisonBean> timeComparisonData = new MutableLiveData<>();

    public MutableLiveData<UsageEnergyTimeComparisonBean> getTimeComparisonData(){
        return timeComparisonData;
    }

    public void setTimeComparisonData(UsageEnergyTimeComparisonBean timeComparisonData){
        this.timeComparisonData.setValue(timeComparisonData);
    }
}
