/*
 * A lazily loaded fragment that only shows the empty_view layout. newInstance attaches the given
 * arguments, and initData2 has nothing to load.
 */
package com.galtevel.energy.view.common;

import android.os.Bundle;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.LazyFragment;

public class EmptyFragment extends LazyFragment {
    private static final String TAG = EmptyFragment.class.getSimpleName();

    public static EmptyFragment newInstance(Bundle args) {
        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData2() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.empty_view;
    }
}
