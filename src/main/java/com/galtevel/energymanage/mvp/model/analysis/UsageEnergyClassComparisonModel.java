/*
 * Keeps the current class-comparison UsageEnergyTabBean in a ViewModel as LiveData, so observers
 * sharing the instance get each new value and the last value outlives configuration changes.
 */
package com.galtevel.energymanage.mvp.model.analysis;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtevel.energymanage.bean.workshop.UsageEnergyTabBean;

public class UsageEnergyClassComparisonModel extends ViewModel {

    private final MutableLiveData<UsageEnergyTabBean> classComparisonData = new MutableLiveData<>();

    public MutableLiveData<UsageEnergyTabBean> getClassComparisonData(){
        return classComparisonData;
    }

    public void setClassComparisonData(UsageEnergyTabBean classComparisonData){
        this.classComparisonData.setValue(classComparisonData);
    }
}
