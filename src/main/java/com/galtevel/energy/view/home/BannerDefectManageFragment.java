/*
 * Home banner page showing defect counts at four severity levels as a pie chart, a total and one
 * count per level. initData2 binds the views, builds the four slice colours and asks
 * HomeDefectPresenter for the counts, which come back in showDefectArray. A STATION_REFRESH event
 * triggers a fresh request. The last data is kept in defectData and reapplied in onViewCreated, so
 * a recreated view shows it again.
 */
package com.galtevel.energy.view.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;
import com.galtevel.home.presenter.HomeDefectPresenter;
import com.galtevel.energy.callback.data.home.HomeDefectView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.HomeDefectArrayBean;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName BannerDefectManageFragment
 * @Description 缺陷
 */
public class BannerDefectManageFragment extends BaseFragment<HomeDefectPresenter> implements HomeDefectView {

    public static final String TAG = BannerDefectManageFragment.class.getSimpleName();
    private TextView countText;
    private TextView seriousText;
    private TextView importantText;
    private TextView comlossText;
    private TextView tipsText;
    private PieChart pieChart;
    private int[] chartColors;
    private HomeDefectArrayBean.DataBean defectData;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_fragment_banner_defect_manage;
    }

    @Override
    protected HomeDefectPresenter createPresenter() {
        return new HomeDefectPresenter();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, the latest sticky CommonEvent is delivered as soon as
     * the fragment registers. If that event is STATION_REFRESH, a request is made straight away;
     * every other code is ignored.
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
        pieChart = findView(R.id.piechart_defect);
        countText = findView(R.id.tv_count);
        seriousText = findView(R.id.tv_serious);
        importantText = findView(R.id.tv_important);
        comlossText = findView(R.id.tv_comloss);
        tipsText = findView(R.id.tv_tips);
        // The colour order matches the value order in setDefectData: index 0 is lvl1, up to index
        // 3 for lvl4.
        chartColors = new int[4];
        chartColors[0] = ContextCompat.getColor(context, R.color.nx_color_ff644c);
        chartColors[1] = ContextCompat.getColor(context, R.color.nx_color_ffb266);
        chartColors[2] = ContextCompat.getColor(context, R.color.nx_single_station_survey_ffcc66);
        chartColors[3] = ContextCompat.getColor(context, R.color.nx_color_66deff);
        requestData();
    }

    /**
     * Redraws the cached data for a new view; setDefectData returns early while defectData or
     * pieChart is still null.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDefectData(defectData);
    }

    /**
     * The request is sent with an empty parameter map.
     */
    public void requestData() {
        Map<String, String> countMap = new HashMap<>();
        presenter.requestDefectArray(countMap);
    }

    @Override
    public void showDefectArray(HomeDefectArrayBean homeDefectArrayBean) {
        // A null or unsuccessful reply leaves the current chart and counts unchanged.
        if (homeDefectArrayBean == null || !homeDefectArrayBean.isSuccess()) {
            return;
        }
        HomeDefectArrayBean.DataBean dataBean = homeDefectArrayBean.getData();
        setDefectData(dataBean);
    }

    /**
     * The data is stored before the view check, so data arriving before the views exist is still
     * drawn later from onViewCreated. The total is the sum of the four levels: lvl1=2, lvl2=1,
     * lvl3=0, lvl4=3 gives "6", and then "2个", "1个", "0个", "3个".
     */
    public void setDefectData(HomeDefectArrayBean.DataBean data) {
        defectData = data;
        if (data == null || pieChart == null){
            return;
        }
        HomeChartBuilder.fillSeverityPie(pieChart, chartColors, new float[]{data.getLvl1(), data.getLvl2(), data.getLvl3(),
                data.getLvl4()}, false);
        countText.setText(String.valueOf(data.getLvl1() + data.getLvl2() + data.getLvl3() + data.getLvl4()));
        seriousText.setText(String.valueOf(data.getLvl1()) + "个");
        importantText.setText(String.valueOf(data.getLvl2()) + "个");
        comlossText.setText(String.valueOf(data.getLvl3()) + "个");
        tipsText.setText(String.valueOf(data.getLvl4()) + "个");
    }

}
