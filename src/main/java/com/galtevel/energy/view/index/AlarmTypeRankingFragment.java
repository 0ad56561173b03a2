/*
 * Shows a screen section built only from the fragment's fixed layout resource. A factory hands the
 * given bundle to setArguments. Inflation is left to BaseFragment, and initData2 is empty, so
 * nothing is loaded here.
 */
package com.galtevel.energy.view.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

   public class AlarmTypeRankingFragment extends BaseFragment{

    /**
     * The bundle is stored as given, null included; AlarmStatisticsActivity passes null.
     */
    public static AlarmTypeRankingFragment newInstance(Bundle bundle) {
        AlarmTypeRankingFragment fragment = new AlarmTypeRankingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId(){
        return R.layout.nx_fragment_alarm_type_ranking;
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
