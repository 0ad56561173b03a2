/*
 * Container fragment that shows one child fragment at a time by hiding the current one and showing
 * the target through the child fragment manager.
 */
package com.galtevel.energy.base;

import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.presenter.BasePresenter;

/**
 * 容器切换的fragment
 */
public abstract class MSwitchFragment<P extends BasePresenter> extends BaseFragment<P> {
  protected Fragment currentFragment;

  protected abstract void initFragments();

  @Override
  protected void initData2() {
    initFragments();
  }

  protected void switchFragment(Fragment target) {

    // initFragments must set currentFragment; while it is null, every switch is ignored.
    if (currentFragment == null) { //解决空指针问题
      return;
    }
    if (currentFragment == target) { //解决页面重叠问题
      return;
    }
    // Nothing is added here; the transaction only changes which child fragment is visible.
    getChildFragmentManager().beginTransaction()
            .hide(currentFragment)
            .show(target)
            .commit();
    currentFragment = target;
  }
}
