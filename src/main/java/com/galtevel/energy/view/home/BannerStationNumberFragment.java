/*
 * Shows how many stations are in each of three states (health, trouble, disconnected) as a pie
 * chart and text counts. initData2 binds the views and calls requestData. The presenter replies
 * through showStationStatus, which passes successful data to updateData to cache and draw.
 * onViewCreated redraws from the cached data. A sticky STATION_REFRESH event, handled on the main
 * thread, starts a new request.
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
import com.galtevel.energy.bean.home.HomeCountStationStatusBean;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.home.presenter.HomeStationStatusPresenter;
import com.galtevel.energy.callback.data.home.HomeStationStatusView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerStationNumberFragment extends BaseFragment<HomeStationStatusPresenter> implements HomeStationStatusView{

    public static final String TAG = BannerStationNumberFragment.class.getSimpleName();
    private PieChart pieChart;
    private TextView countView;
    private TextView normalView;
    private TextView faultView;
    private TextView disconnectedView;
    /**
     * Latest payload, cached even while the views are unbound so onViewCreated can draw it later;
     * it becomes null if a successful response carries no data.
     */
    private HomeCountStationStatusBean.DataBean countData ;

    public static BannerStationNumberFragment newInstance(Bundle bundle) {
        BannerStationNumberFragment fragment = new BannerStationNumberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData2() {
        // Views are bound before requestData runs because the reply path through updateData writes
        // into them.
        pieChart = (PieChart) findView(R.id.piechart_station_state);
        // An empty no-data text keeps the chart blank until values arrive.
        pieChart.setNoDataText("");
        countView = (TextView) findView(R.id.tv_count);
        normalView = (TextView) findView(R.id.tv_station_normal);
        faultView = (TextView) findView(R.id.tv_station_fault);
        disconnectedView = (TextView) findView(R.id.tv_comloss);
        requestData();
    }

    public void updateData(HomeCountStationStatusBean.DataBean countData) {
        this.countData = countData;
        // A null chart means initData2 has not bound the views yet, so the data is only cached and
        // onViewCreated draws it later.
        if(pieChart == null) {
            return;
        }
        if(countData != null) {
            // Counts go to fillStationStatusPie in the order health, trouble, disconnected; the
            // same three make the total.
            float[] values = new float[]{countData.getHealth(), countData.getTrouble(), countData.getDisconnected()};
            HomeChartBuilder.fillStationStatusPie(pieChart, values);
            // Example: health 8, trouble 1 and disconnected 2 give a total of 11, and each
            // separate count is shown followed by the unit_ge string.
            int sum = countData.getHealth() + countData.getTrouble() + countData.getDisconnected();
            countView.setText(String.valueOf(sum));
            normalView.setText(String.valueOf(countData.getHealth()) + getString(R.string.unit_ge));
            faultView.setText(String.valueOf(countData.getTrouble())  + getString(R.string.unit_ge));
            disconnectedView.setText(String.valueOf(countData.getDisconnected())  + getString(R.string.unit_ge));
        }
    }

    @Override
    protected HomeStationStatusPresenter createPresenter() {
        return new HomeStationStatusPresenter();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Sticky delivery means a STATION_REFRESH posted before this fragment registered still reaches
     * it once it registers; other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getEventResult(CommonEvent event) {
        if(event.getEventCode() == EventBusConstant.STATION_REFRESH) {
            requestData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_fragment_banne_station_number;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Redraws from the cache when the view is recreated, using the same values, order and
        // labels as updateData, so a reply that arrived without a view is still shown.
        if(countData != null) {
            float[] values = new float[]{countData.getHealth(), countData.getTrouble(), countData.getDisconnected()};
            HomeChartBuilder.fillStationStatusPie(pieChart, values);
            int sum = countData.getHealth() + countData.getTrouble() + countData.getDisconnected();
            countView.setText(String.valueOf(sum));
            normalView.setText(String.valueOf(countData.getHealth()) + getString(R.string.unit_ge));
            faultView.setText(String.valueOf(countData.getTrouble())  + getString(R.string.unit_ge));
            disconnectedView.setText(String.valueOf(countData.getDisconnected())  + getString(R.string.unit_ge));
        }
    }

    @Override
    public void showStationStatus(HomeCountStationStatusBean response) {
        // Null or unsuccessful responses leave both cache and views as they were; a successful
        // response with null data clears the cache but leaves the views unchanged.
        if(response != null && response.isSuccess()){
            updateData(response.getData());
        }
    }

    public void requestData(){
        // No request parameters are added here; an empty map is sent.
        presenter.requestStationStatus( new HashMap<String, Object>());
    }
}
