/*
 * Tracks first load and visibility with flags that are reset in onCreate and onDestroy.
 * setUserVisibleHint does nothing until rootView exists, and onViewCreated covers a hint that was
 * already true before the view was made. The presenter is created on a hint after the view exists
 * if none exists yet.
 */
package com.galtevel.energy.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.presenter.BasePresenter;

/**
 * 实现Fragment懒加载，首次进入时分发到onFirstLoad() 方法；
 * 每次Fragment对用户可见性改变时分发到onVisibilityChanged()方法。
 */
public abstract class LazyFragment<P extends BasePresenter> extends BaseFragment<P> {
  protected boolean isPageVisible;
  private boolean isFirstLoad;
  private boolean isVisibleNotified;
  private boolean isLoaded;
  private boolean useCachedView;

  /**
   * Clearing rootView makes the base onCreateView inflate and run setup again for this instance.
   */
  private void resetState(){
    isFirstLoad = true;
    isLoaded = false;
    rootView = null;
    useCachedView = true;
  }

  public boolean isDataReady() {
    return isLoaded;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resetState();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(presenter != null){
      presenter = null;
    }
    resetState();
  }

  @Override
  public void onPause() {
    super.onPause();
    isPageVisible = false;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Reset on every hint, so each true hint fires onVisibilityChanged(true) again, even when the
    // page is already visible.
    isVisibleNotified = false;
    if (rootView == null) {
      return;
    }

    if(presenter == null){
      presenter = createPresenter();
      if (presenter != null) {
        presenter.onViewAttached(this);
      }
    }

    if (isFirstLoad && isVisibleToUser) {
      onFirstLoad();
      isFirstLoad = false;
    }

    if (isVisibleToUser) {
      if (!isVisibleNotified) {
        onVisibilityChanged(true);
        isVisibleNotified = true;
      }
      isLoaded = true;
    } else {
      // isLoaded gates the false callback, so a page is reported hidden only after it was reported
      // visible.
      if (isLoaded) {
        isLoaded = false;
        onVisibilityChanged(false);
      }
    }
  }

  protected void onFirstLoad() {
  }

  protected void onVisibilityChanged(boolean visible) {
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // A true hint that arrived before the view existed returned early in setUserVisibleHint, so
    // the first load and the visible notice happen here instead.
    if (rootView != null && getUserVisibleHint()) {
      if (isFirstLoad) {
        onFirstLoad();
        isFirstLoad = false;
      }
      if (!isVisibleNotified) {
        onVisibilityChanged(true);
        isVisibleNotified = true;
      }
      isLoaded = true;
    }
    // Passes the cached rootView up instead of the given view whenever one exists.
    if (useCachedView && rootView != null) {
      view = rootView;
    }
    super.onViewCreated(view, savedInstanceState);
  }
}
