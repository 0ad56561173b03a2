/*
 * Protection page that supplies only the fragment_grid_param layout. newInstance stores the given
 * bundle, which may be null, as its arguments, and initData2 does nothing.
 */
package com.galtevel.energy.view.home.paramSetting;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class ProtectParamFragment extends BaseFragment {
    public static ProtectParamFragment newInstance(Bundle extras) {
        ProtectParamFragment f = new ProtectParamFragment();
        f.setArguments(extras);
        return f;
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_grid_param;
    }
}
