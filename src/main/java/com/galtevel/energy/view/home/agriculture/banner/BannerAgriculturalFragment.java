/*
 * Banner fragment whose initData2 only looks up four count TextViews from its layout. Nothing
 * shown here writes to them, so they keep whatever text the layout defines.
 */
package com.galtevel.energy.view.home.agriculture.banner;

import com.huawei.solarsafe.presenter.BasePresenter;

import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.LazyFragment;

public class BannerAgriculturalFragment extends LazyFragment<BasePresenter> {
    private TextView totalNumsView,todayNumsView,yesterdayNumsView,numsView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agricultural_banner;
    }

    @Override
    protected void initData2() {
        totalNumsView = findView(R.id.fragment_tv_totalnums_agricultural_banner);
        todayNumsView = findView(R.id.fragment_tv_todaynums_agricultural_banner);
        yesterdayNumsView = findView(R.id.fragment_tv_yesterdaynums_agricultural_banner);
        numsView = findView(R.id.fragment_tv_nums_agricultural_banner);
    }
}
