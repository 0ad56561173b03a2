/*
 * Shows active alarm counts in four levels (critical, major, minor, prompt) as a pie chart, a
 * total, and one text per level. initData2 binds the views and calls requestData. The presenter
 * replies through showUserLevMap, which forwards non-null data to updateData, where it is cached
 * and drawn. onViewCreated redraws from that cache after a view rebuild. A sticky STATION_REFRESH
 * event, handled on the main thread, triggers a new request, so this banner refreshes together
 * with any other subscriber to that code.
 */
package com.galtevel.energy.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.HomeGetUserLevMapBean;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.home.presenter.HomeUserLevelPresenter;
import com.galtevel.energy.callback.data.home.HomeUserLevView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerStationRealAlarmFragment extends BaseFragment<HomeUserLevelPresenter> implements HomeUserLevView{

    public static final String TAG = BannerStationRealAlarmFragment.class.getSimpleName();
    private PieChart pieChart;
    private TextView countView;
    private TextView criticalView;
    private TextView majorView;
    private TextView minorView;
    private TextView promptView;
    /**
     * Latest payload from showUserLevMap, kept so the chart can be redrawn after the view is
     * recreated.
     */
    private HomeGetUserLevMapBean.DataBean alarmData;

    public static BannerStationRealAlarmFragment newInstance(Bundle bundle) {
        BannerStationRealAlarmFragment fragment = new BannerStationRealAlarmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData2() {
        // Binding happens before requestData so the reply can be drawn at once; an empty no-data
        // text keeps the chart blank until counts arrive.
        pieChart = (PieChart) findView(R.id.piechart_station_state);
        pieChart.setNoDataText("");
        countView = (TextView) findView(R.id.tv_count);
        criticalView = (TextView) findView(R.id.tv_event);
        majorView = (TextView) findView(R.id.tv_alarm);
        minorView = (TextView) findView(R.id.tv_deflection);
        promptView=(TextView) findView(R.id.tv_communication);
        requestData();
    }

    public void updateData(HomeGetUserLevMapBean.DataBean data) {
        // The data is cached before the checks, so a reply that arrives before the views are bound
        // is still shown later by onViewCreated.
        this.alarmData = data;
        if(alarmData != null && pieChart != null) {
            // Level order is critical, major, minor, prompt; fillAlarmLevelPie receives them in
            // that order, and the four text views follow the same order.
            float[] values = new float[]{
                    alarmData.getCirticalActiveAlarmNum(),
                    alarmData.getMajorActiveAlarmNum(),
                    alarmData.getMinorActiveAlarmNum(),
                    alarmData.getPromptActiveAlarmNum()};
            HomeChartBuilder.fillAlarmLevelPie(pieChart, values);
            // Example: counts 2, 5, 10 and 3 give a total of 22, and each level's text is its
            // count followed by the unit_ge string.
            int sum = alarmData.getCirticalActiveAlarmNum() +
                    alarmData.getMajorActiveAlarmNum() +
                    alarmData.getMinorActiveAlarmNum() +
                    alarmData.getPromptActiveAlarmNum();
            countView.setText(String.valueOf(sum));
            criticalView.setText(String.valueOf(alarmData.getCirticalActiveAlarmNum())+ getString(R.string.unit_ge));
            majorView.setText(String.valueOf(alarmData.getMajorActiveAlarmNum())+ getString(R.string.unit_ge));
            minorView.setText(String.valueOf(alarmData.getMinorActiveAlarmNum())+ getString(R.string.unit_ge));
            promptView.setText(String.valueOf(alarmData.getPromptActiveAlarmNum())+ getString(R.string.unit_ge));
        }
    }



    @Override
    protected HomeUserLevelPresenter createPresenter() {
        return new HomeUserLevelPresenter();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Sticky, so a refresh event posted before registration is still delivered once registered;
     * only STATION_REFRESH leads to a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getEventResult(CommonEvent event) {
        if(event.getEventCode() == EventBusConstant.STATION_REFRESH) {
            requestData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_fragment_banner_station_state;
    }

    @Override
    public void showUserLevMap(HomeGetUserLevMapBean response) {
        // Only non-null data reaches updateData, so a reply without data keeps the last cached
        // counts instead of clearing them.
        if(response != null && response.getData() != null){
            updateData(response.getData());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Redraws the cached counts with the same values, order and labels as updateData when the
        // view is rebuilt; with no cache or no chart the layout keeps its defaults.
        if(alarmData != null && pieChart != null) {
            float[] values = new float[]{
                    alarmData.getCirticalActiveAlarmNum(),
                    alarmData.getMajorActiveAlarmNum(),
                    alarmData.getMinorActiveAlarmNum(),
                    alarmData.getPromptActiveAlarmNum()};
            HomeChartBuilder.fillAlarmLevelPie(pieChart, values);
            int sum = alarmData.getCirticalActiveAlarmNum() +
                    alarmData.getMajorActiveAlarmNum() +
                    alarmData.getMinorActiveAlarmNum() +
                    alarmData.getPromptActiveAlarmNum();
            countView.setText(String.valueOf(sum));
            criticalView.setText(String.valueOf(alarmData.getCirticalActiveAlarmNum())+ getString(R.string.unit_ge));
            majorView.setText(String.valueOf(alarmData.getMajorActiveAlarmNum())+ getString(R.string.unit_ge));
            minorView.setText(String.valueOf(alarmData.getMinorActiveAlarmNum())+ getString(R.string.unit_ge));
            promptView.setText(String.valueOf(alarmData.getPromptActiveAlarmNum())+ getString(R.string.unit_ge));
        }
    }

    public void requestData(){
        // Passes null instead of a parameter map, so no filter is sent from this fragment.
        presenter.requestUserLevelMap(null);
    }
}
