/*
 * Home page card that shows poverty-relief progress: counts for towns, villages and households,
 * completed and uncompleted households, a two-slice completion ring and the completion percentage.
 * initData2 sets up the views, shows and wires the "look more" link only when PermissionChecker
 * grants the poverty-alleviation permission, and then calls onDateChanged, which calls requestData
 * to ask StationHomePresenter for the figures. getData takes the result, ignores null or any
 * entity that is not PoorCompleteInfo, and fills the text views and the chart. The week and total
 * radios from the base card are hidden, because this card offers no choice of period.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.PoorCompleteInfo;
import com.huawei.solarsafe.presenter.homepage.StationHomePresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.extra.PovertyActivity;
import com.huawei.solarsafe.view.homepage.station.IStationView;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.home.homePage.singleStation.BaseHomeItemFragment;

import java.util.HashMap;
import java.util.Map;

public class PovertyReliefSituationFragment extends BaseHomeItemFragment<StationHomePresenter> implements IStationView {

    public static final String TAG = PovertyReliefSituationFragment.class.getSimpleName();

    /**
     * The bundle is attached as fragment arguments, so it is kept when the system recreates the
     * fragment.
     */
    public static PovertyReliefSituationFragment newInstance(Bundle bundle) {
        PovertyReliefSituationFragment fragment = new PovertyReliefSituationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.piechart_poverty_relief)
    PieChart pieChart;
    @BindView(R.id.tv_poverty_relief_town_value)
    TextView tvPovertyReliefTown;
    @BindView(R.id.tv_poverty_relief_village_value)
    TextView tvPovertyReliefVillage;
    @BindView(R.id.tv_poverty_relief_family_value)
    TextView tvPovertyReliefFamily;
    @BindView(R.id.tv_complete_value)
    TextView tvCompleteValue;
    @BindView(R.id.tv_unfinished_value)
    TextView tvUnfinishedValue;
    @BindView(R.id.tv_complete_situation)
    TextView tvCompleteSituation;
    /**
     * Two shares: the completed fraction and the remainder. They always sum to 1.
     */
    private float[] ratios;
    /**
     * Index 0 colors the completed slice and index 1 colors the remainder, matching the order in
     * ratios.
     */
    private int[] colors = {Color.parseColor("#28aaff"), Color.parseColor("#c7c7cc")};

    @Override
    protected void initData2() {
        initViews();
        if (PermissionChecker.getInstance().hasPovertyAlleviation()) {
            // Without the permission, the link keeps its layout visibility and has no click
            // listener, so the tv_look_more case in onClick is never reached.
            findView(R.id.tv_look_more).setVisibility(View.VISIBLE);
            findView(R.id.tv_look_more).setOnClickListener(this);
        }
        onDateChanged();
    }

    @Override
    protected void initViews() {
        super.initViews();
        weekRadio.setVisibility(View.GONE);
        totalRadio.setVisibility(View.GONE);
    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_poverty_relief_situation;
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        if (baseEntity == null) {
            return;
        }
        // Label strings passed to the chart helper together with ratios. They are all empty, so no
        // slice text comes from them.
        String value[] = {"", "", "", ""};
        if (baseEntity instanceof PoorCompleteInfo) {
            PoorCompleteInfo povertyReliefInfo = (PoorCompleteInfo) baseEntity;
            int povertyReliefTown = povertyReliefInfo.getTown();
            int povertyReliefVillage = povertyReliefInfo.getVillage();
            int povertyReliefFamily = povertyReliefInfo.getHousehold();
            int completeValue = povertyReliefInfo.getCompleted();
            int unfinishedValue = povertyReliefInfo.getUncompleted();

            if(Utils.getLanguageOther().contains("")) {
                //设置单位
                tvPovertyReliefTown.setText(String.valueOf(povertyReliefTown) + getString(R.string.unit_ge));
                // Town and village counts take the unit_ge suffix; household-based counts take
                // unit_hu.
                tvPovertyReliefVillage.setText(String.valueOf(povertyReliefVillage) + getString(R.string.unit_ge));
                tvPovertyReliefFamily.setText(String.valueOf(povertyReliefFamily) + getString(R.string.unit_hu));
                tvCompleteValue.setText(String.valueOf(completeValue) + getString(R.string.unit_hu));
                tvUnfinishedValue.setText(String.valueOf(unfinishedValue) + getString(R.string.unit_hu));
            }else{
                tvPovertyReliefTown.setText(String.valueOf(povertyReliefTown));
                tvPovertyReliefVillage.setText(String.valueOf(povertyReliefVillage));
                tvPovertyReliefFamily.setText(String.valueOf(povertyReliefFamily));
                tvCompleteValue.setText(String.valueOf(completeValue));
                tvUnfinishedValue.setText(String.valueOf(unfinishedValue));

            }

            //设置饼状图
            int all = povertyReliefInfo.getCompleted() + povertyReliefInfo.getUncompleted();
            float complete_ratio;
            // Guards against dividing by zero. With no households at all, ratios becomes {0, 1}
            // and the percentage text is "0".
            if (all == 0) {
                complete_ratio = 0.0f;
            } else {
                // The float cast forces floating-point division. For example, 30 completed and 10
                // uncompleted give all = 40 and 30/40 = 0.75, where integer division would give 0.
                complete_ratio = (float) povertyReliefInfo.getCompleted() / all;
            }
            float complete = complete_ratio;
            // For the example above, ratios is {0.75, 0.25}.
            ratios = new float[]{complete, 1.0f - complete};
            // Slice values are shown as percentages of the total, not as raw fractions.
            pieChart.setUsePercentValues(true);
            pieChart.setCenterText("");
            pieChart.setExtraOffsets(0, 0, 0, 0);
            pieChart.setCenterTextSize(22);
            pieChart.setDrawCenterText(false);
            pieChart.setRotationAngle(0);
            // In MPAndroidChart the hole radius is a percent of the chart radius, so 65 leaves a
            // ring of the outer 35 percent.
            pieChart.setHoleRadius(65);


            // When the total is zero, the colors field is replaced with a grey pair before
            // drawing, so the full "remainder" slice does not look like data.
            if (all == 0) {
                int[] colors = {Color.parseColor("#8e8e93"), Color.parseColor("#c7c7cc")};
                this.colors = colors;
            }
            MPChartHelper.setPieChart(colors, pieChart, ratios, value, false, true);
            // An exact zero is shown as "0". Otherwise the percentage is rounded to two places,
            // for example Utils.round(75.0, 2) for a share of 0.75.
            if (complete == 0.0f) {
                tvCompleteSituation.setText("0");
            } else {
                tvCompleteSituation.setText(Utils.round(complete * 100, 2));
            }
        }
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_look_more:
                //扶贫详情
                startActivity(new Intent(getActivity(), PovertyActivity.class));
                break;
        }
    }

    @Override
    public void requestData() {
        // The request carries an empty parameter map; the capacity of 2 only sizes the map.
        Map<String, String> params = new HashMap(2);
        presenter.doRequestPoorComplete(params);//扶贫完成情况信息
    }

    @Override
    protected StationHomePresenter createPresenter() {
        return new StationHomePresenter();
    }
}
