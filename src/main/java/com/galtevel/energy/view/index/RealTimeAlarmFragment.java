/*
 * A fragment for the real-time alarm screen: callers build it through newInstance, and it supplies
 * its layout id to the base fragment.
 */
package com.galtevel.energy.view.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

/**
 * 实时告警fragment
 */
public class RealTimeAlarmFragment extends BaseFragment{
    /**
     * 实例化fragment
     */
    public static RealTimeAlarmFragment newInstance(Bundle bundle) {
        RealTimeAlarmFragment fragment = new RealTimeAlarmFragment();
        // The bundle is stored as the fragment's arguments, which the framework keeps when it
        // recreates the fragment; it is passed on as given, null included.
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_realtime_alarm;
    }

    @Override
    protected void initData2() {

    }
}
