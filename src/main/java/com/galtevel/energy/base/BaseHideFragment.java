/*
 * Calls onShowChanged each time the fragment becomes visible, either when it is shown after being
 * hidden or when it resumes while not hidden.
 */
package com.galtevel.energy.base;

import com.huawei.solarsafe.presenter.BasePresenter;

public abstract class BaseHideFragment<P extends BasePresenter> extends BaseFragment<P> {

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onShowChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onShowChanged();
        }
    }
}
