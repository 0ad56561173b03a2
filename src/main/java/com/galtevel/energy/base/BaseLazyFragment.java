/*
 * Lazy loading driven by the user-visible hint: lazyLoad runs when the hint turns true after
 * creation, and again on every resume while the hint is true or the fragment is visible.
 */
package com.galtevel.energy.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.huawei.solarsafe.presenter.BasePresenter;

/**
 *
 * 描述: 具有懒加载功能的fragment
 *
 */
public abstract class BaseLazyFragment<P extends BasePresenter> extends BaseFragment<P> {

    private boolean isDataLoaded = false;//数据是否已经加载好
    private boolean isUserVisible = false;//用户是否真正可见

    private void lazyLoadIfVisible(View rootView, Bundle savedInstanceState) {
        // Needs both the hint and isCreated, so a hint that arrives before onCreate or after
        // onDestroyView loads nothing.
        if (isUserVisible && isCreated) {
            lazyLoad();
            isDataLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isCreated stops hint changes from loading while no view exists; it becomes true
        // again only in onCreate.
        isCreated = false;
        isDataLoaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isUserVisible || isVisible()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("TAG", "setUserVisibleHint: ");
        isUserVisible = isVisibleToUser;
        lazyLoadIfVisible(rootView, null);
    }

    public abstract void lazyLoad();
}
