/*
 * Home banner page showing work-order counts in four groups (ticketWrite, ticketHandle,
 * ticketConfirm and ticketTodayFinished) as a pie chart, a total and one count per group.
 * initData2 binds the views, sets the slice colours and asks HomeWorkFlowPresenter for the counts,
 * which come back in showWorkFlow. A STATION_REFRESH event triggers a new request. ticketData
 * caches the last result, and onViewCreated redraws it for a recreated view.
 */
package com.galtevel.energy.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;
import com.galtevel.home.presenter.HomeWorkFlowPresenter;
import com.galtevel.energy.callback.data.home.HomeWorkFlowView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.HomeGetWorkFlowBean;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName BannerJobsFragment
 * @Description 工单
 */
public class BannerJobsFragment extends BaseFragment<HomeWorkFlowPresenter> implements HomeWorkFlowView {

    public static final String TAG = BannerJobsFragment.class.getSimpleName();

    private TextView countText;
    private TextView seriousText;
    private TextView importantText;
    private TextView comlossText;
    private TextView todayFinishedText;
    private PieChart pieChart;
    private int[] chartColors;
    private HomeGetWorkFlowBean.DataBean ticketData;

    /**
     * Creates the fragment with the given Bundle as its arguments.
     */
    public static BannerJobsFragment newInstance(Bundle bundle) {
        BannerJobsFragment bannerJobsFragment = new BannerJobsFragment();
        bannerJobsFragment.setArguments(bundle);
        return bannerJobsFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_fragment_banner_jobs;
    }

    @Override
    protected HomeWorkFlowPresenter createPresenter() {
        return new HomeWorkFlowPresenter();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Sticky: the latest sticky CommonEvent is delivered on registration, so a pending
     * STATION_REFRESH triggers a request straight away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getEventResult(CommonEvent commonEvent) {
        switch (commonEvent.getEventCode()) {
            case EventBusConstant.STATION_REFRESH:
                requestData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData2() {
        pieChart = findView(R.id.piechart_jobs);
        // An empty no-data text keeps the chart blank, without a placeholder message, until data
        // arrives.
        pieChart.setNoDataText("");
        // The colours line up with the value order in setJobsData: write, handle, confirm, then
        // today-finished.
        chartColors = new int[4];
        chartColors[0] = ContextCompat.getColor(context, R.color.nx_color_e65f61);
        chartColors[1] = ContextCompat.getColor(context, R.color.nx_color_e68d36);
        chartColors[2] = ContextCompat.getColor(context, R.color.nx_color_e6ba38);
        chartColors[3] = ContextCompat.getColor(context, R.color.nx_color_66deff);
        countText = findView(R.id.tv_count);
        seriousText = findView(R.id.tv_serious);
        importantText = findView(R.id.tv_important);
        comlossText = findView(R.id.tv_comloss);
        todayFinishedText = findView(R.id.tv_today_finished);
        requestData();
    }

    /**
     * Redraws cached data for a recreated view; setJobsData returns early while ticketData or
     * pieChart is null.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setJobsData(ticketData);
    }

    /**
     * The request is sent with an empty parameter map.
     */
    public void requestData() {
        Map<String, String> countMap = new HashMap<>();
        presenter.requestWorkFlow(countMap);
    }

    @Override
    public void showWorkFlow(HomeGetWorkFlowBean homeGetWorkFlowBean) {
        // A null or unsuccessful reply keeps whatever is already displayed.
        if (homeGetWorkFlowBean == null || !homeGetWorkFlowBean.isSuccess()) {
            return;
        }
        ticketData = homeGetWorkFlowBean.getData();
        setJobsData(ticketData);
    }

    /**
     * Caches the data even before the views exist. The labels are reused: seriousText shows the
     * ticketWrite total, importantText ticketHandle, comlossText ticketConfirm and
     * todayFinishedText ticketTodayFinished. For example, totals 3, 2, 1 and 4 give a count of
     * "10", and each label gets its number followed by the unit_ge string.
     */
    public void setJobsData(HomeGetWorkFlowBean.DataBean data) {
        ticketData = data;
        if (data == null || pieChart == null) {
            return;
        }
        HomeChartBuilder.fillSeverityPie(pieChart, chartColors, new float[]{data.getTicketWrite().getTotal(), data.getTicketHandle().getTotal(),
                data.getTicketConfirm().getTotal(), data.getTicketTodayFinished().getTotal()}, false);
        countText.setText(String.valueOf(data.getTicketWrite().getTotal() + data.getTicketHandle().getTotal() + data.getTicketConfirm().getTotal()
                + data.getTicketTodayFinished().getTotal()));
        seriousText.setText(String.valueOf(data.getTicketWrite().getTotal()) + getString(R.string.unit_ge));
        importantText.setText(String.valueOf(data.getTicketHandle().getTotal()) + getString(R.string.unit_ge));
        comlossText.setText(String.valueOf(data.getTicketConfirm().getTotal()) + getString(R.string.unit_ge));
        todayFinishedText.setText(String.valueOf(data.getTicketTodayFinished().getTotal()) + getString(R.string.unit_ge));
    }

}
