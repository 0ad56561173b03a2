/*
 * Base fragment whose view is inflated once and reused when the view is recreated, with
 * ButterKnife binding, an optional presenter, optional EventBus registration and loading-dialog
 * helpers. The first onCreateView inflates getLayoutId, binds views, attaches the presenter,
 * passes any arguments to handleIntent and calls initData2; later calls return the cached
 * rootView. The hidden flag is saved in onSaveInstanceState and applied again in onCreate, so a
 * restored fragment keeps its shown or hidden state. Loading calls go to the host when it is an
 * NxBaseActivity and are otherwise handled by a dialog owned here.
 */
package com.galtevel.energy.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energy.utils.autosize.marker.AutoSizeAware;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements AutoSizeAware,LoadingView {
    /**
     * P层
     */
    protected P presenter;

    /**
     * Set true in onCreate; subclasses read it to tell whether the fragment has been created.
     */
    protected boolean isCreated;

    /**
     * 上下文引用
     */
    protected Context context;
    /**
     * Set in onAttach by casting the context, so a host that is not a BaseActivity makes attach
     * throw ClassCastException; cleared in onDetach.
     */
    protected BaseActivity baseActivity;


    /**
     * Cached inflated view; when non-null, onCreateView skips setup and returns it. Cleared in
     * onDestroy.
     */
    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract void initData2();

    protected P createPresenter() {
        return null;
    }

    /**
     * Called only when getArguments is non-null, once per inflation.
     */
    protected void handleIntent(Bundle bundle) {
    }

    //自定义区域是否 注册EventBus
    protected boolean isInitEventBus() {
        // Return true to have the fragment registered on the default EventBus in onViewCreated and
        // unregistered in onDestroy.
        return false;
    }
    @Override
    public void showLoading() {
        // Delegates to the host activity when it is an NxBaseActivity; otherwise this fragment
        // uses its own dialog.
        if (context instanceof NxBaseActivity) {
            ((NxBaseActivity)context).showLoading();
        } else {
            // The dialog is created only while baseActivity is set, so before attach or after
            // detach nothing is created or shown.
            if (loadingDialog == null && baseActivity != null) {
                loadingDialog = new LoadingDialog(baseActivity);
                loadingDialog.setCancelable(false);
            }
            // The isShowing check avoids calling show on a dialog that is already open.
            if (null != loadingDialog && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * 隐藏刷新
     */
    protected void finishRefreshing(final SmartRefreshLayout refreshlayout, boolean success) {
        if (refreshlayout != null) {
            // Ends whichever operation is running with the given success flag: a refresh ends the
            // refresh, a load-more ends the load-more, and any other state calls both finish
            // methods without a flag.
            if (refreshlayout.getState() == RefreshState.Refreshing) {
                refreshlayout.finishRefresh(success);
            } else if (refreshlayout.getState() == RefreshState.Loading) {
                refreshlayout.finishLoadMore(success);
            } else {
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (context instanceof NxBaseActivity) {
            ((NxBaseActivity)context).dismissLoading();
        } else {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    protected <T extends View> T findView(int viewId) {
        // Valid only while rootView is set, from the first onCreateView until onDestroy.
        return rootView.findViewById(viewId);
    }

    public void onPageChanged(int position) {


    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.baseActivity = (BaseActivity) this.context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isCreated = true;
        if (savedInstanceState != null) {
            // The flag is written in onSaveInstanceState; committing a hide or show here keeps a
            // restored fragment hidden if it was hidden when saved.
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 1.设置RootView,复用缓存里的View，保持原来的状态
        if (rootView == null) {
            // This block runs only while no cached view exists, so initData2 and the presenter
            // setup are not repeated when the cached view is returned.
            rootView = inflater.inflate(getLayoutId(), container, false);
            unbinder = ButterKnife.bind(this, rootView);
            presenter = createPresenter();
            if (presenter != null) {
                presenter.onViewAttached(this);
            }
            if (getArguments() != null) {
                handleIntent(getArguments());
            }
            initData2();
        }
        // Logs the concrete class name at error level on every onCreateView call, including cached
        // returns.
        Log.e("Base", this.getClass().getSimpleName());
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 2.释放presenter
        if (null != presenter) {
            presenter.onViewDetached();
        }

        if (rootView != null) {
            // Dropping the cached view means a later onCreateView on this instance inflates the
            // layout and runs setup again.
            rootView = null;
        }
        if (isInitEventBus()) {
            // Removes every sticky event on the default bus, not only those related to this
            // fragment.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);
        }

        if (unbinder != null) {
            // ButterKnife views are unbound after the presenter is detached.
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        // After this, getStringRes and the NxBaseActivity checks have no context to use.
        baseActivity = null;
        context = null;
        super.onDetach();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isInitEventBus()) {
            // The isRegistered guard avoids EventBus's error on a second registration when the
            // view is recreated.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    protected void onShowChanged() {
    }

    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    Unbinder unbinder;
    public LoadingDialog loadingDialog;   // 自定义加载框界面

    /**
     * 预加载操作
     */
    public void onPreload() {
    }

    public void dismissLoadingImmediately(){
        if( loadingDialog != null && loadingDialog.isShowing()){
            // Closes through dimissImmediately instead of dismiss; unlike dismissLoading, it never
            // delegates to an NxBaseActivity host.
            loadingDialog.dimissImmediately();
        }
    }

    public String getStringRes(@StringRes int resID) {
        // Uses the attached context, so calling it after onDetach throws.
        return context.getString(resID);
    }
}
