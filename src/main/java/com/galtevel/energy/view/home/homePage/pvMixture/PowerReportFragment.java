/*
 * Loads a station energy report for the selected period tab and draws yield, consumption and money
 * on one combined chart. initData2 reads the arguments, creates the value lists and calls
 * onDateChanged, which sends the request through requestReportData. The presenter answers through
 * getReportData, or through resetData to redraw the stored result, and both pass the period to
 * generateData. generateData parses the string axes into floats, picks display units from the
 * largest values and scales the series. It draws the two-bar chart when the data has a meter and
 * the station is not a pump, and the single-bar chart otherwise.
 */
package com.galtevel.energy.view.home.homePage.pvMixture;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.report.StationKpiChartList;
import com.huawei.solarsafe.presenter.report.ReportPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.report.IReportView;
import com.galtevel.energy.view.home.homePage.singleStation.BaseHomeItemFragment;
import com.galtevel.energymanage.view.home.station.StationEquipmentEnergyRankingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * 首页
 * 光储 处理
 * 电站能源报表
 */
public class PowerReportFragment extends BaseHomeItemFragment<ReportPresenter> implements IReportView {
    public static final String TAG = PowerReportFragment.class.getSimpleName();

    @BindView(R.id.tv_power_unit)
    TextView tvPowerUnit;

    @BindView(R.id.tv_money_unit)
    TextView tvMontyUinit;

    @BindView(R.id.tv_empty_no_data)
    TextView tvEmptyData;

    /**
     * combineChart图像
     */
    private CombinedChart combinedChart;

    /**
     * Category labels for the x axis, one per point of the response's xAxis; every series list is
     * filled to this same length.
     */
    private List<String> xValues;
    /**
     * Parsed series values, where Float.MIN_VALUE marks a point that is "-" in the response or
     * missing from its series.
     */
    private List<Float> moneyValues;
    private List<Float> yieldValues;
    private List<Float> consumptionValues;
    /**
     * Series divided by the multiple of the unit chosen from their maximum; these are what the
     * chart receives, with missing markers kept as Float.MIN_VALUE.
     */
    private List<Float> yieldScaledValues;
    private List<Float> consumptionScaledValues;
    private List<Float> moneyScaledValues;
    /**
     * Time zone from local settings, sent with every report request.
     */
    private int timezone;
    private String currency;
    /**
     * Last report response, kept so that resetData can redraw it without a new request.
     */
    private StationKpiChartList kpiChartData;
    /**
     * Visibility is first set by the period switch and then overwritten by generateData whenever
     * the response has a chart list.
     */
    private TextView usePowerTitle;

    /**
     * From the arguments; limits requests to stationCode and lets the title show on the month,
     * year and total tabs.
     */
    private boolean isSingleStation;
    private String stationCode;
    /**
     * When true, the single-bar chart is drawn even if the data has a meter.
     */
    private boolean isPump;

    @Override
    protected ReportPresenter createPresenter() {
        return new ReportPresenter();
    }

    /**
     * Rebuilds every series from kpiChartData for timeGranularity ("day", "month", "year" or
     * "years") and redraws the chart. All lists are cleared first so that a redraw never appends
     * to the previous period; if kpiChartData or its chart list is null, the chart stays cleared
     * and nothing else changes.
     */
    private void generateData(String timeGranularity) {
        xValues.clear();
        moneyValues.clear();
        yieldValues.clear();
        consumptionValues.clear();
        combinedChart.clear();
        yieldScaledValues.clear();
        consumptionScaledValues.clear();
        moneyScaledValues.clear();
        if (kpiChartData != null && kpiChartData.getKpiChartList() != null) {
            // If any of the three axes is null or empty, the empty hint shows and the chart is
            // still set up with the just-cleared lists and blank units, so the axes and legend
            // stay drawn.
            if (kpiChartData.getKpiChartList().getxAxis() == null || kpiChartData.getKpiChartList().getxAxis().size() == 0
                    || kpiChartData.getKpiChartList().getyAxis() == null || kpiChartData.getKpiChartList().getyAxis().size() == 0
                    || kpiChartData.getKpiChartList().getY2Axis() == null || kpiChartData.getKpiChartList().getY2Axis().size() == 0) {
                combinedChart.clear();
                tvEmptyData.setVisibility(View.VISIBLE);
                if (kpiChartData.isHasMeter() && !isPump) {
                    usePowerTitle.setVisibility(View.VISIBLE);
                    MPChartHelper.setCombineChartTwoBar(combinedChart, xValues, yieldScaledValues, consumptionScaledValues, moneyScaledValues, getString(R.string.yield),
                            getString(R.string.use_power_consumption), String.format(getString(R.string.rank_), Utils.getCrrucy()),timeGranularity, "", "", currency);
                } else {
                    usePowerTitle.setVisibility(View.GONE);
                    MPChartHelper.setCombineChart(combinedChart, xValues, moneyScaledValues, yieldScaledValues,
                            String.format(getString(R.string.rank_), Utils.getCrrucy()), getString(R.string.power), timeGranularity, "", "", currency,
                            false, true);
                }
            } else {
                // For each x label, the matching value in each series is parsed when index j
                // exists and is not "-"; otherwise Float.MIN_VALUE is stored. yAxis series 0 feeds
                // yield and series 1 feeds consumption.
                for (int j = 0; j < kpiChartData.getKpiChartList().getxAxis().size(); j++) {
                    xValues.add(kpiChartData.getKpiChartList().getxAxis().get(j));
                    if (j < kpiChartData.getKpiChartList().getY2Axis().size() && !"-".equals(kpiChartData.getKpiChartList().getY2Axis().get(j))) {
                        moneyValues.add(Float.parseFloat(kpiChartData.getKpiChartList().getY2Axis().get(j)));
                    } else {
                        moneyValues.add(Float.MIN_VALUE);
                    }
                    if (j < kpiChartData.getKpiChartList().getyAxis().get(0).size()
                            && !"-".equals(kpiChartData.getKpiChartList().getyAxis().get(0).get(j))) {
                        yieldValues.add(Float.parseFloat(kpiChartData.getKpiChartList().getyAxis().get(0).get(j)));
                    } else {
                        yieldValues.add(Float.MIN_VALUE);
                    }
                    if (j < kpiChartData.getKpiChartList().getyAxis().get(1).size()
                            && !"-".equals(kpiChartData.getKpiChartList().getyAxis().get(1).get(j))) {
                        consumptionValues.add(Float.parseFloat(kpiChartData.getKpiChartList().getyAxis().get(1).get(j)));
                    } else {
                        consumptionValues.add(Float.MIN_VALUE);
                    }
                }

                int size = xValues.size();

                // Thins the x labels: 45 points give 15 labels, 20 points give 10, and 10 or fewer
                // keep the chart's default.
                if (size > 30) {
                    // 大于30个点重3取1
                    combinedChart.getXAxis().setLabelCount(size / 3);
                } else if (size > 10) {
                    // 大于10个点重2取1
                    combinedChart.getXAxis().setLabelCount(size / 2);
                }
                //收益Y轴取单位
                float maxMonTex = Collections.max(moneyValues);
                // The money unit comes from the largest money value; if every point is missing,
                // that maximum is Float.MIN_VALUE itself.
                String moneyUnit = Utils.getNumberUnit(maxMonTex, getContext());
                tvMontyUinit.setText(moneyUnit + currency);
                // Missing markers are copied unchanged so the chart can still tell them apart;
                // other values are divided by the multiple for the chosen unit.
                for (int i = 0; i < moneyValues.size(); i++) {
                    if (moneyValues.get(i).floatValue() == Float.MIN_VALUE) {
                        moneyScaledValues.add(moneyValues.get(i));
                    } else {
                        moneyScaledValues.add(moneyValues.get(i) / Utils.getNumberUnitConversionMultiple(maxMonTex));
                    }
                }

                //发电量Y轴取单位
                double maxPower = Collections.max(Collections.max(yieldValues) > Collections.max(consumptionValues) ? yieldValues : consumptionValues);
                // One power unit serves both yield and consumption, chosen from the larger of
                // their two maxima, so both bar series share a scale.
                String powUnit = Utils.getPowerHourUnit(maxPower);
                tvPowerUnit.setText(powUnit);
                // Reads consumptionValues at the same index i, which relies on both lists having
                // the length of xValues from the loop above.
                for (int i = 0; i < yieldValues.size(); i++) {
                    if (yieldValues.get(i).floatValue() == Float.MIN_VALUE) {
                        yieldScaledValues.add(yieldValues.get(i));
                    } else {
                        yieldScaledValues.add(yieldValues.get(i) / Utils.getPowerHourUnitConversionMultiple(maxPower));
                    }

                    if (consumptionValues.get(i).floatValue() == Float.MIN_VALUE) {
                        consumptionScaledValues.add(consumptionValues.get(i));
                    } else {
                        consumptionScaledValues.add(consumptionValues.get(i) / Utils.getPowerHourUnitConversionMultiple(maxPower));
                    }
                }

                // 有电表时候 取Y消耗用电量
                if (kpiChartData.isHasMeter() && !isPump) {
                    usePowerTitle.setVisibility(View.VISIBLE);
                    // Two bars per point, yield and consumption, plus the money series, with the
                    // consumption title shown.
                    MPChartHelper.setCombineChartTwoBar(combinedChart, xValues, yieldScaledValues, consumptionScaledValues, moneyScaledValues, getString(R.string.yield),
                            getString(R.string.use_power_consumption), String.format(getString(R.string.rank_), Utils.getCrrucy()), timeGranularity, moneyUnit, powUnit, currency);
                } else {
                    usePowerTitle.setVisibility(View.GONE);
                    // Only yield is drawn with money, and the consumption title is hidden.
                    MPChartHelper.setCombineChart(combinedChart, xValues, moneyScaledValues, yieldScaledValues,
                            String.format(getString(R.string.rank_), Utils.getCrrucy()), getString(R.string.yield), timeGranularity, moneyUnit, powUnit,
                            currency);
                }

                //显示空数据
                // 只有1个x即1个数据missing值  即显示空数据
                if (1 == new HashSet<>(yieldValues).size() && yieldValues.get(0) == Float.MIN_VALUE && 1 == new HashSet<>(consumptionScaledValues).size() && consumptionScaledValues.get(0) == Float.MIN_VALUE) {
                    // A HashSet of size 1 means all its elements are equal, so the hint shows only
                    // when every yield point and every scaled consumption point is missing.
                    tvEmptyData.setVisibility(View.VISIBLE);
                } else {
                    tvEmptyData.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * The bundle becomes the arguments, from which initData2 reads "isPurePv", "isSingleStation",
     * "isPump" and "stationCode".
     */
    public static PowerReportFragment newInstance(Bundle bundle) {
        PowerReportFragment fragment = new PowerReportFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_power_report;
    }

    /**
     * Order matters: the flags, chart and all value lists must exist before onDateChanged sends
     * the first request, because the response handler writes into them.
     */
    @Override
    protected void initData2() {
        //初始化视图
        TextView titleView = findView(io.rong.imkit.R.id.tv_title);
        usePowerTitle = findView(R.id.use_power_title);
        if (getArguments() != null) {
            // 不是 pv
            if (!getArguments().getBoolean("isPurePv")) {
                // The report title is set only when isPurePv is false; otherwise the layout's own
                // title stays.
                titleView.setText(getString(R.string.nx_push_config_filter_push_type_station_report));
            }

            isSingleStation = getArguments().getBoolean("isSingleStation");
            isPump = getArguments().getBoolean("isPump");
            if (isSingleStation) {
                // stationCode is read only for a single station; otherwise it stays null and every
                // request sends an empty sIds.
                stationCode = getArguments().getString("stationCode");
            }
        }

        initViews();
        // 查看更多事件
        findView(R.id.tv_look_more).setOnClickListener(this);

        combinedChart = findView(R.id.combined_chart);

        // Integer.valueOf throws NumberFormatException if the stored time zone is not an integer
        // string.
        timezone = Integer.valueOf(LocalData.getInstance().getTimezone());


        consumptionValues = new ArrayList<>();
        xValues = new ArrayList<>();
        moneyValues = new ArrayList<>();
        moneyScaledValues = new ArrayList<>();
        yieldValues = new ArrayList<>();
        yieldScaledValues = new ArrayList<>();
        consumptionScaledValues = new ArrayList<>();
        currency = Utils.getCrrucy();
        onDateChanged();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Leaves the day, month, year and total tabs for this report.
        weekRadio.setVisibility(View.GONE);
        customRadio.setVisibility(View.GONE);
    }

    @Override
    protected void onDateChanged() {
        super.onDateChanged();
        // Each date or tab change sends a fresh request for the selected tab.
        requestReportData(selectedModular);
    }

    @Override
    public void getReportData(BaseEntity baseEntity) {
        // Loading is dismissed before the null check, so the indicator clears even when there is
        // no response.
        dismissLoading();

        if (baseEntity == null) {
            return;
        }
        // Responses of any other type are ignored; this one is stored for resetData.
        if (baseEntity instanceof StationKpiChartList) {
            kpiChartData = (StationKpiChartList) baseEntity;
            // The day tab hides the consumption title, and the month, year and total tabs show it
            // only for a single station; generateData may change it again.
            switch (selectedModular) {
                //按日
                case R.id.rb_modular_day:
                    usePowerTitle.setVisibility(View.GONE);
                    this.generateData("day");
                    break;
                //按月
                case R.id.rb_modular_month:
                    usePowerTitle.setVisibility(isSingleStation ? View.VISIBLE : View.GONE);
                    this.generateData("month");
                    break;
                //按全生命周期
                case R.id.rb_modular_total:
                    usePowerTitle.setVisibility(isSingleStation ? View.VISIBLE : View.GONE);
                    // The total tab passes "years", which is different from the "year" the year
                    // tab passes.
                    this.generateData("years");
                    break;
                //按年
                case R.id.rb_modular_year:
                    usePowerTitle.setVisibility(isSingleStation ? View.VISIBLE : View.GONE);
                    this.generateData("year");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Opens the ranking screen with the inherited stationId, not with stationCode.
        if (v.getId() == R.id.tv_look_more) {
            Bundle bundle = new Bundle();
            bundle.putString("key_station_id", stationId);
            SysUtils.startActivity(baseActivity, StationEquipmentEnergyRankingActivity.class, bundle);
        }
    }

    @Override
    public void requestReportData(int selectedModular) {
        // Every tab sends the same keys, and only statDim and statTime differ. sIds holds
        // stationCode for a single station with a non-empty code and an empty string otherwise.
        Map<String, String> params = new HashMap<>(10);
        switch (selectedModular) {
            //日
            case R.id.rb_modular_day:
                params.put("sIds", isSingleStation && !TextUtils.isEmpty(stationCode) ? stationCode : "");
                params.put("statType", "1");
                params.put("userId", String.valueOf(GlobalConstants.userId));
                params.put("statDim", "2");
                params.put("statTime", String.valueOf(TimeUtils.getThisDayZeroNoTimeZone(currentTime)));
                params.put("timeZone", timezone + "");
                params.put("querySource", "0");
                break;
            //月
            case R.id.rb_modular_month:
                params.put("sIds", isSingleStation && !TextUtils.isEmpty(stationCode) ? stationCode : "");
                params.put("statType", "1");
                params.put("userId", String.valueOf(GlobalConstants.userId));
                params.put("statDim", "4");
                params.put("statTime", String.valueOf(TimeUtils.getThisMonthZeroNoTimeZone(currentTime)));
                params.put("timeZone", timezone + "");
                params.put("querySource", "0");
                break;
            //全生命周期
            case R.id.rb_modular_total:
                params.put("sIds", isSingleStation && !TextUtils.isEmpty(stationCode) ? stationCode : "");
                params.put("statType", "1");
                params.put("userId", String.valueOf(GlobalConstants.userId));
                params.put("statDim", "6");
                // The total and year tabs both start statTime at the start of currentTime's year.
                params.put("statTime", String.valueOf(TimeUtils.getThisYearZeroNoTimeZone(currentTime)));
                params.put("timeZone", timezone + "");
                params.put("querySource", "0");
                break;
            //年
            case R.id.rb_modular_year:
                params.put("sIds", isSingleStation && !TextUtils.isEmpty(stationCode) ? stationCode : "");
                params.put("statType", "1");
                params.put("userId", String.valueOf(GlobalConstants.userId));
                params.put("statDim", "5");
                params.put("statTime", String.valueOf(TimeUtils.getThisYearZeroNoTimeZone(currentTime)));
                params.put("timeZone", timezone + "");
                params.put("querySource", "0");
                break;
            // For an unrecognised tab the map stays empty and the request is still sent.
            default:
                break;
        }

        presenter.doRequestKpiChart(params);
        // Loading is shown only after the request has been handed to the presenter.
        showLoading();
    }

    @Override
    public void resetData() {
        // Redraws the stored kpiChartData for the current tab without a new request, using the
        // same period switch as getReportData.
        dismissLoading();
        switch (selectedModular) {
            //按日
            case R.id.rb_modular_day:
                usePowerTitle.setVisibility(View.GONE);
                this.generateData("day");
                break;
            //按月
            case R.id.rb_modular_month:
                usePowerTitle.setVisibility(isSingleStation ? View.VISIBLE : View.GONE);
                this.generateData("month");
                break;
            //按全生命周期
            case R.id.rb_modular_total:
                usePowerTitle.setVisibility(isSingleStation ? View.VISIBLE : View.GONE);
                this.generateData("years");
                break;
            //按年
            case R.id.rb_modular_year:
                usePowerTitle.setVisibility(isSingleStation ? View.VISIBLE : View.GONE);
                this.generateData("year");
                break;
            default:
                break;
        }
    }
}
