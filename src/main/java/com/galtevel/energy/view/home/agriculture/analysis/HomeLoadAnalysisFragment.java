/*
 * Shows the farm-household load analysis on the home page: three counts with their share of a
 * total, plus four child panels that receive data as sticky EventBus events. initData2 sets
 * everything up in a fixed order: child panels first, then views, then the source name each panel
 * is given, then the pull-to-refresh listener. requestData starts a round of five presenter
 * queries. Each answer comes back through getData, which tells them apart by bean type, updates
 * the text views or reposts the payload as a CommonEvent, and counts it. The fifth answer, or any
 * failure, ends the round by hiding the loading view and stopping the refresh animation.
 */
package com.galtevel.energy.view.home.agriculture.analysis;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.solarsafe.R;
import com.galtevel.e.a.b.analysis.HomeDataPresenter;
import com.galtevel.energy.callback.analysis.DataCallback;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.analysis.HomeLowPowerInfoByGroupBean;
import com.galtevel.energy.bean.analysis.HomeOverPowerByDayBean;
import com.galtevel.energy.bean.analysis.HomeOverPowerInfoByGroupBean;
import com.galtevel.energy.bean.analysis.HomeOverPowerPreDistributionBean;
import com.galtevel.energy.bean.analysis.HomePowerInfoBean;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页-农户负荷分析
 */

public class HomeLoadAnalysisFragment extends LazyFragment<HomeDataPresenter> implements DataCallback {

    /**
     * Only the pull-down gesture is used; load-more is switched off in initListener.
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * Resolved by initFragments; initData calls setters on all four, so initFragments must run
     * first.
     */
    private IntervalDistributionFragment intervalDistributionFragment;
    private OverLoadingFragment overLoadingFragment;
    private LoadTrendFragment loadTrendFragment;
    private LoadCountFragment loadCountFragment;


    /**
     * Raw counts from HomePowerInfoBean; the percentage views below show each of these counts as a
     * share of getTotalNum.
     */
    private TextView overloadingTextView;
    private TextView loadTextView;
    private TextView noBalanceTextView;

    private TextView overloadingPercentsTextView;
    private TextView loadPercentsTextView;
    private TextView noBalancePercentsTextView;

    /**
     * Gives exactly two decimals, so 37.5 becomes 37.50 and 0 becomes 0.00; DecimalFormat rounds
     * half-even by default.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Stores the bundle as the fragment's arguments, which the framework keeps when it recreates
     * the fragment.
     */
    public static HomeLoadAnalysisFragment newInstance(Bundle bundle) {
        HomeLoadAnalysisFragment fragment = new HomeLoadAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reuses restored child panels or creates new ones, and adds new ones in one transaction. Each
     * goes into its own container and is tagged with its class simple name.
     */
    private void initFragments() {
        // Each tag used in a lookup must match the tag passed to add below, or a restored panel is
        // not found and a second copy gets added.
        intervalDistributionFragment = (IntervalDistributionFragment) getChildFragmentManager().findFragmentByTag(IntervalDistributionFragment.class.getSimpleName());
        if (intervalDistributionFragment == null) intervalDistributionFragment = IntervalDistributionFragment.newInstance(null);
        overLoadingFragment = (OverLoadingFragment) getChildFragmentManager().findFragmentByTag(OverLoadingFragment.class.getSimpleName());
        if (overLoadingFragment == null) overLoadingFragment = OverLoadingFragment.newInstance(null);
        loadTrendFragment = (LoadTrendFragment) getChildFragmentManager().findFragmentByTag(LoadTrendFragment.class.getSimpleName());
        if (loadTrendFragment == null) loadTrendFragment = LoadTrendFragment.newInstance(null);
        loadCountFragment = (LoadCountFragment) getChildFragmentManager().findFragmentByTag(LoadCountFragment.class.getSimpleName());
        if (loadCountFragment == null) loadCountFragment = LoadCountFragment.newInstance(null);

        // commit() schedules the transaction instead of running it at once, and it throws if
        // called after the host has saved its state.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (!intervalDistributionFragment.isAdded()) {
            fragmentTransaction.add(R.id.fragment_interval_distribution, intervalDistributionFragment, IntervalDistributionFragment.class.getSimpleName());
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
        // Every panel gets this class name; overLoadingFragment takes it through setFragmentName,
        // the other three through setSourceFragment.
        intervalDistributionFragment.setSourceFragment("HomeLoadAnalysisFragment");

        overLoadingFragment.setFragmentName("HomeLoadAnalysisFragment");

        loadTrendFragment.setSourceFragment("HomeLoadAnalysisFragment");

        loadCountFragment.setSourceFragment("HomeLoadAnalysisFragment");
    }

    private void initListener() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The new round's count starts at zero before its five queries go out.
                responseCount = 0;
                requestData();
            }
        });
    }

    private void initView() {
        refreshLayout = findView(R.id.smart_refresh_layout);

        overloadingTextView = findView(R.id.fragment_tv_overloading_loadanalysis);
        loadTextView = findView(R.id.fragment_tv_load_loadanalysis);
        noBalanceTextView = findView(R.id.fragment_tv_nobalance_loadanalysis);

        overloadingPercentsTextView = findView(R.id.fragment_tv_overloading_percents_loadanalysis);
        loadPercentsTextView = findView(R.id.fragment_tv_load_percents_loadanalysis);
        noBalancePercentsTextView = findView(R.id.fragment_tv_nobalance_percents_loadanalysis);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_load_analysis;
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
        if (object instanceof HomePowerInfoBean) {
            responseCount++;
            HomePowerInfoBean homePowerInfoBean = (HomePowerInfoBean) object;
            HomePowerInfoBean.DataBean mData = homePowerInfoBean.getData();
            if (mData == null) {
                AppToast.showResToast(R.string.no_data);
            } else {
                overloadingTextView.setText(mData.getOverPower60() + "");
                loadTextView.setText(mData.getOverPower100() + "");
                noBalanceTextView.setText(mData.getImBlanceNum() + "");

                // Each share is count * 100.0 / total. With getOverPower60 = 3 and getTotalNum =
                // 8, 3 * 100.0 / 8 = 37.5, shown as 37.50%. A total of 0 would divide by zero, so
                // that case shows 0.00%.
                double totalNum = mData.getTotalNum();
                overloadingPercentsTextView.setText(decimalFormat.format(totalNum == 0 ? 0 : mData.getOverPower60() * 100.0 / totalNum) + "%");
                loadPercentsTextView.setText(decimalFormat.format(totalNum == 0 ? 0 : mData.getOverPower100() * 100.0 / totalNum) + "%");
                noBalancePercentsTextView.setText(decimalFormat.format(totalNum == 0 ? 0 : mData.getImBlanceNum() * 100.0 / totalNum) + "%");
            }

        }

        if (object instanceof HomeLowPowerInfoByGroupBean) {
            responseCount++;
            HomeLowPowerInfoByGroupBean homeLowPowerInfoByGroupBean = (HomeLowPowerInfoByGroupBean) object;
            List<HomeLowPowerInfoByGroupBean.DataBean> mData = homeLowPowerInfoByGroupBean.getData();
            if (mData == null) {
                AppToast.showResToast(R.string.no_data);
            } else {
                // EventBus keeps one sticky event per event class, and all posts here are
                // CommonEvent. So each post replaces the stored one: subscribers registered later
                // get only the most recent, while those already registered get every post.
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.LOAD_LOW_POWER_INFO, mData, false));

            }
        }

        if (object instanceof HomeOverPowerInfoByGroupBean) {
            responseCount++;
            HomeOverPowerInfoByGroupBean homeLowPowerInfoByGroupBean = (HomeOverPowerInfoByGroupBean) object;
            List<HomeOverPowerInfoByGroupBean.DataBean> mData = homeLowPowerInfoByGroupBean.getData();
            if (mData == null) {
                AppToast.showResToast(R.string.no_data);
            } else {
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.OVER_INTERVAL_DISTRIBUTION, mData, 1));
            }
        }

        if (object instanceof HomeOverPowerPreDistributionBean) {
            responseCount++;
            HomeOverPowerPreDistributionBean homeLowPowerInfoByGroupBean = (HomeOverPowerPreDistributionBean) object;
            HomeOverPowerPreDistributionBean.DataBean mData = homeLowPowerInfoByGroupBean.getData();
            if (mData == null) {
                AppToast.showResToast(R.string.no_data);
            } else {
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.OVER_POWER_PRE_DISTRIBUTION, mData, null));
            }
        }

        if (object instanceof HomeOverPowerByDayBean) {
            responseCount++;
            HomeOverPowerByDayBean homeLowPowerInfoByGroupBean = (HomeOverPowerByDayBean) object;
            HomeOverPowerByDayBean.DayBean mData = homeLowPowerInfoByGroupBean.getData();
            if (mData == null) {
                AppToast.showResToast(R.string.no_data);
            } else {
                // The answer to queryOverPowerByDay is reposted under the OVER_POWER_INFO_BY_GROUP
                // code, so that is the code a subscriber must match.
                EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.OVER_POWER_INFO_BY_GROUP, mData, null));
            }
        }


        // All five requests of one round have answered
        if (responseCount == 5) {
            // The counter goes back to zero so the next round counts from scratch. refreshLayout
            // stays null until initView runs, so the check covers a round that finishes before
            // that.
            dismissLoading();
            responseCount = 0;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }

    }

    @Override
    public void getDataFailed(String msg) {
        // One failed query ends the whole round: loading is hidden and the counter cleared, even
        // if other queries of that round are still pending.
        dismissLoading();
        responseCount = 0;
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
    }

    /**
     * Sends five queries, one for each of the five bean types getData counts. Within this class it
     * is called only from the refresh listener, so the first load depends on a call from outside.
     */
    public void requestData() {
        showLoading();
        presenter.queryHomePower(null);

        presenter.queryLowPowerByGroup(null);

        presenter.queryOverPowerByGroup(null);

        presenter.queryOverPowerPreDistribution(null);

        HashMap<String, String> map = new HashMap<>();
        // searchTime carries the current time in epoch milliseconds as a decimal string. Only this
        // daily query gets parameters; the other four pass null.
        map.put("searchTime", "" + System.currentTimeMillis());
        presenter.queryOverPowerByDay(map);
    }


    // Number of answers received in the current request round
    private int responseCount = 0;
}
