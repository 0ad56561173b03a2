/*
 * Base fragment that inflates a subclass layout, manages an optional presenter and debounces
 * clicks. onCreateView inflates getLayout without attaching it to the container and swaps in a
 * fresh presenter from createPresenter; onViewCreated then calls bindViews, parseArguments,
 * initView and loadData in that order. Clicks on views that use this fragment as their listener
 * reach onWidgetClick at most once per second.
 */
package com.galtevel.energy.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.solarsafe.presenter.BasePresenter;

public abstract class AdaptBaseFragment<P extends BasePresenter> extends Fragment implements View.OnClickListener{
    protected Context context; // 上下文
    protected P presenter; // 表现层(P)基类
    private long lastClickTime = 0;

    // content view
    protected View rootView;

    // ---------- override ----------

    public abstract int getLayout();
    public abstract void initView(Bundle savedInstanceState, View rootView);
    protected abstract void bindViews();
    public abstract void parseArguments(Bundle arguments);
    public abstract void loadData(Context context);
    protected P createPresenter() {
        return null;
    }

    public abstract void onWidgetClick(View v);

    @Override
    public void onClick(View v) {
        if (!isFastClick()) {
            onWidgetClick(v);
        }
    }
    // ---------- override end ----------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext(); // 获取上下文对象
        View rootView = inflater.inflate(getLayout(), container, false);
        if (rootView != null) {
            this.rootView = rootView;
            // 生成初始化一个P层对象
            if (null != presenter) presenter.onViewDetached();
            presenter = createPresenter();
            if (null != presenter) presenter.onViewAttached(this);
            return rootView;
        } else {
            // Reached only when inflate returns null.
            throw new IllegalArgumentException("view未inflater!");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放P层对象
        if (null != presenter) {
            presenter.onViewDetached();
            presenter = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews runs first so that parseArguments and initView can use the bound views;
        // arguments is null when none were set.
        bindViews();
        Bundle arguments = getArguments();
        parseArguments(arguments);
        initView(savedInstanceState, view);

        loadData(context);
    }

    protected View findViewById(@IdRes int viewId) {
        // Searches the inflated root, so it works only after onCreateView; before that rootView is
        // null and the call throws.
        return rootView.findViewById(viewId);
    }

    private boolean isFastClick(){
        long cunrrentClickTime = System.currentTimeMillis();
        // Example: a click 999 ms after the last accepted one is ignored, while one at 1000 ms is
        // accepted and resets the reference time.
        if ((cunrrentClickTime - lastClickTime) >= 1000) {
            lastClickTime = cunrrentClickTime;
            return false;
        }
        return true;
    }
}
