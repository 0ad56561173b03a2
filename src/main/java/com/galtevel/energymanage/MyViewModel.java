/*
 * Holds a list of strings in LiveData that is created on first access and filled with ten values.
 */
package com.galtevel.energymanage;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyViewModel extends ViewModel {
    private MutableLiveData<List<String>> liveData;
    private ArrayList<String> items;

    public MutableLiveData<List<String>> getLiveData() {
        // The first call creates the holder before loadData, because loadData writes into it.
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            loadData();
        }
        return liveData;
    }

    // mock数据
    public void loadData() {
        items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            items.add(String.valueOf(i));
        }
        // setValue must run on the main thread; each call sends a new list with the strings 0
        // through 9.
        liveData.setValue(items);
    }
}
