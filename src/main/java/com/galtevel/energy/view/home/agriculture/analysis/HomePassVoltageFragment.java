/*
 * Shows the over-voltage analysis for the home page, in the same way as HomeLowVoltageFragment. It
 * sends the same four presenter queries, with low set to false for the daily one, and reposts the
 * answers as sticky CommonEvent objects under OVER_VOLTAGE codes. The general answer goes out as
 * SWITCH_PASS_VOLTAGE_FRAGMENT, which HomeLowPressureAnalysisFragment shows in its over-voltage
 * header. On view creation only the general query is sent, so the header fills in while the rest
 * waits for requestData. The fourth answer of a round, or any failure, hides the loading view and
 * ends the pull-to-refresh.
 */
package com.galtevel.energy.view.home.agriculture.analysis;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.galtevel.e.a.b.analysis.HomeDataPresenter;
import com.galtevel.energy.callback.analysis.DataCallback;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.analysis.HomeLowVoltageGeneralBean;
import com.galtevel.energy.bean.analysis.HomeLowVoltageInfoBean;
import com.galtevel.energy.bean.analysis.HomeLowVoltageInfoByGroupBean;
import com.galtevel.energy.bean.analysis.HomeOverVoltageInfoByDayBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePassVoltageFragment extends LazyFragment<HomeDataPresenter> implements DataCallback {

    private SmartRefreshLayout refreshLayout;

    /**
     * Resolved in initFragments; initData calls setters on all four, so they must be set first.
     */
    private VoltageInfoFragment voltageInfoFragment;
    private OverLoadingFragment overLoadingFragment;
    private LoadTrendFragment loadTrendFragment;
    private LoadCountFragment loadCountFragment;

    public static HomePassVoltageFragment newInstance(Bundle bundle) {
        HomePassVoltageFragment fragment = new HomePassVoltageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reuses restored child panels or creates new ones, and adds new ones in one transaction, each
     * in its own container and tagged with its class simple name.
     */
    private void initFragments() {
        // Each tag used in a lookup must equal the tag given to add below, or a restored panel is
        // missed and added again.
        voltageInfoFragment = (VoltageInfoFragment) getChildFragmentManager().findFragmentByTag(VoltageInfoFragment.class.getSimpleName());
        if (voltageInfoFragment == null) voltageInfoFragment = VoltageInfoFragment.newInstance(null);
        overLoadingFragment = (OverLoadingFragment) getChildFragmentManager().findFragmentByTag(OverLoadingFragment.class.getSimpleName());
        if (overLoadingFragment == null) overLoadingFragment = OverLoadingFragment.newInstance(null);
        loadTrendFragment = (LoadTrendFragment) getChildFragmentManager().findFragmentByTag(LoadTrendFragment.class.getSimpleName());
        if (loadTrendFragment == null) loadTrendFragment = LoadTrendFragment.newInstance(null);
        loadCountFragment = (LoadCountFragment) getChildFragmentManager().findFragmentByTag(LoadCountFragment.class.getSimpleName());
        if (loadCountFragment == null) loadCountFragment = LoadCountFragment.newInstance(null);

        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (!voltageInfoFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_voltage_info, voltageInfoFragment, VoltageInfoFragment.class.getSimpleName());
        }

        if (!overLoadingFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_overloading, overLoadingFragment, OverLoadingFragment.class.getSimpleName());
        }

        if (!loadTrendFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_load_trend, loadTrendFragment, LoadTrendFragment.class.getSimpleName());
        }

        if (!loadCountFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_load_count, loadCountFragment, LoadCountFragment.class.getSimpleName());
        }
        fragmentTransaction.commit();

    }

    private void initData() {
        // voltageInfoFragment and overLoadingFragment take the name through setFragmentName, the
        // other two through setSourceFragment.
        voltageInfoFragment.setFragmentName("HomePassVoltageFragment");
        overLoadingFragment.setFragmentName("HomePassVoltageFragment");
        loadTrendFragment.setSourceFragment("HomePassVoltageFragment");
        loadCountFragment.setSourceFragment("HomePassVoltageFragment");
    }

    private void initListener() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The counter restarts before the new round's four queries go out.
                responseCount = 0;
                requestData();
            }
        });
    }

    private void initView() {
        refreshLayout = findView(R.id.smart_refresh_layout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pass_voltage_home;
    }

    @Override
    protected void initData2() {
        initFragments();
        initView();
        initData();
        initListener();
    }


    @Override
    public void getData(Object object) {
        if (object == null) return;

        if (object instanceof HomeLowVoltageGeneralBean) {

            responseCount++;
            HomeLowVoltageGeneralBean homeLowVoltageGeneralBean = (HomeLowVoltageGeneralBean) object;
            HomeLowVoltageGeneralBean.DataBean mData = homeLowVoltageGeneralBean.getData();

            // Missing data only shows a toast; nothing is posted, so the parent header keeps
            // whatever it showed before.
            if (mData == null) {
                AppToast.showResToast(R.string.no_data);
            } else {
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.SWITCH_PASS_VOLTAGE_FRAGMENT, mData.getTotalNum(), mData.getOverVoltage10(), mData.getLowVoltageUnder10()));
            }
        }

        if (object instanceof HomeLowVoltageInfoBean) {
            responseCount++;
            HomeLowVoltageInfoBean homeLowVoltageInfoBean = (HomeLowVoltageInfoBean) object;
            HomeLowVoltageInfoBean.DataBean mData = homeLowVoltageInfoBean.getData();
            if (mData == null) {
                AppToast.showResToast(R.string.no_data);
            } else {
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.OVER_VOLTAGE_INFO, mData));
            }
        }

        if (object instanceof HomeLowVoltageInfoByGroupBean) {
            responseCount++;
            HomeLowVoltageInfoByGroupBean homeLowVoltageInfoByGroupBean = (HomeLowVoltageInfoByGroupBean) object;
            List<HomeLowVoltageInfoByGroupBean.DataBean> mData = homeLowVoltageInfoByGroupBean.getData();
            if (mData == null) {
                AppToast.showResToast(R.string.no_data);
            } else {
                // Both events carry the same list. EventBus keeps one sticky event per class and
                // both are CommonEvent, so the PERCENTS post replaces the NUMS one for any
                // subscriber that registers later.
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.OVER_VOLTAGE_NUMS, mData));
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.OVER_VOLTAGE_PERCENTS, mData));

            }
        }

        if (object instanceof HomeOverVoltageInfoByDayBean) {
            responseCount++;
            HomeOverVoltageInfoByDayBean homeOverVoltageInfoByDayBean = (HomeOverVoltageInfoByDayBean) object;
            HomeOverVoltageInfoByDayBean.DayBean mData = homeOverVoltageInfoByDayBean.getData();
            if (mData == null) {
                AppToast.showResToast(R.string.no_data);
            } else {
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.OVER_VOLTAGE_TREND, mData));
            }
        }

        // All four requests of one round have answered
        if (responseCount == 4) {
            // refreshLayout is set only in initView, so the null check covers a round that ends
            // before initView has run.
            responseCount = 0;
            dismissLoading();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }

    }

    @Override
    public void getDataFailed(String msg) {
        // Any failure ends the round at once, even with queries still pending.
        responseCount = 0;

        dismissLoading();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected HomeDataPresenter createPresenter() {
        return new HomeDataPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sends only the general query and shows no loading view, so the parent's over-voltage
        // header gets its count early. This answer still adds one to responseCount.
        presenter.queryLowVoltageGeneral(null);
    }

    public void requestData() {
        // Clearing the counter here drops the single answer counted after onViewCreated, so a full
        // round still needs four answers.
        responseCount = 0;
        showLoading();
        presenter.queryLowVoltageGeneral(null);
        presenter.queryLowVoltageInfo(null);
        presenter.queryLowVoltageByGroup(null);
        HashMap<String, String> map = new HashMap<>();
        map.put("searchTime", "" + System.currentTimeMillis());
        // low is false here and true in HomeLowVoltageFragment; the other three queries are the
        // same in both.
        map.put("low", "false");
        presenter.queryOverVoltageByDay(map);
    }


    // Number of answers received in the current request round
    private int responseCount = 0;
}
