/*
 * Shares one selected item through LiveData: setSelected writes it, and getSelected gives
 * observers a read-only view.
 */
package com.galtevel.energymanage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galtevel.energymanage.bean.analysis.AnimatorActivityBean;

public class SharedViewModel extends ViewModel {
    private final MutableLiveData<AnimatorActivityBean> selected = new MutableLiveData<AnimatorActivityBean>();

    public void setSelected(AnimatorActivityBean item) {
        // Must be called on the main thread.
        selected.setValue(item);
    }

    public LiveData<AnimatorActivityBean> getSelected() {
        return selected;
    }
}
