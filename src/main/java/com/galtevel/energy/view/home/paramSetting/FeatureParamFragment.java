/*
 * Fragment with a factory that passes the given Bundle on as arguments; it shows
 * fragment_grid_param, and initData2 does nothing, so the screen is only that layout.
 */
package com.galtevel.energy.view.home.paramSetting;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class FeatureParamFragment extends BaseFragment {

    public static FeatureParamFragment newInstance(Bundle bundle) {
        FeatureParamFragment fragment = new FeatureParamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // The same layout that GridParamFragment shows.
        return R.layout.fragment_grid_param;
    }

    @Override
    protected void initData2() {

    }
}
