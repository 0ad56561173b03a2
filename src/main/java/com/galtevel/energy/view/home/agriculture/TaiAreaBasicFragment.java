/*
 * Provides a fragment that inflates fragment_tai_area_basic and does nothing in initData2, so it
 * shows only that layout's static content.
 */
package com.galtevel.energy.view.home.agriculture;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class TaiAreaBasicFragment extends BaseFragment {

    /**
     * Attaches an empty argument bundle, so getArguments returns non-null for this fragment.
     */
    public static TaiAreaBasicFragment newInstance() {
        TaiAreaBasicFragment fragment = new TaiAreaBasicFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tai_area_basic;
    }

    @Override
    protected void initData2() {

    }
}
