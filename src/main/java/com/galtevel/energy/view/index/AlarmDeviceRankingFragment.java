/*
 * Shows a screen section built only from the fragment's fixed layout resource. Inflation is left
 * to BaseFragment, and initData2 is empty, so no data is loaded here.
 */
package com.galtevel.energy.view.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class AlarmDeviceRankingFragment extends BaseFragment {

    /**
     * Takes no arguments, so getArguments stays null for instances made here.
     */
    public static AlarmDeviceRankingFragment newInstance() {
        return new AlarmDeviceRankingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_alarm_device_ranking;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initData2() {

    }
}
