/*
 * Holds the tab's UsageEnergyTabBean as LiveData in a ViewModel; setTabData replaces it and
 * notifies active observers, and getTabData exposes the mutable holder itself.
 */
package com.galtevel.energymanage.mvp.model.analysis;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtevel.energymanage.bean.workshop.UsageEnergyTabBean;

public class UsageEnergyTabModel extends ViewModel {

    private final MutableLiveData<UsageEnergyTabBean> tabData = new MutableLiveData<>();

    public MutableLiveData<UsageEnergyTabBean> getTabData(){
        return tabData;
    }

    public void setTabData(UsageEnergyTabBean tabData){
        this.tabData.setValue(tabData);
    }
}
