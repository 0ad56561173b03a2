/*
 * Shows two line charts for one cleaning record: power curves for the reference day, the day
 * before cleaning and the day after cleaning, and a cumulative loss-rate curve. onCreate attaches
 * a CleaningSuggestPresenter, reads the station code and record id, and requestData sends both
 * chart requests with the same parameters. Each answer arrives separately in getData and is told
 * apart by its entity type, so the charts may fill in either order. The presenter is detached in
 * onDestroy.
 */
package com.huawei.solarsafe.view.maintaince.cleaningsuggest;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.cleaningsuggest.AshRateChart;
import com.huawei.solarsafe.bean.cleaningsuggest.CleanPowerChart;
import com.huawei.solarsafe.bean.cleaningsuggest.PowerChartItem;
import com.huawei.solarsafe.presenter.maintaince.cleaningsuggest.CleaningSuggestPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.maintaince.main.ICleaningSuggestView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功率 累计污损率 曲线
 */

public class PowerCurveActivity extends BaseActivity implements ICleaningSuggestView {

    /**
     * Record whose charts are shown; taken from the intent and sent with both requests.
     */
    private String recordId;
    private String stationCode;
    private CleaningSuggestPresenter presenter;
    private LoadingDialog loadingDialog;
    private LineChart powerChart;
    private LineChart ashRateChart;
    /**
     * The three labels show "--" until the matching power group arrives, then the month-day of its
     * first sample.
     */
    private TextView bestDay;
    private TextView beforeClean;
    private TextView afterClean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_curve;
    }

    /**
     * Sets a no-data text on both charts so that they show a message until getData fills them.
     */
    @Override
    protected void initView() {
        tv_title.setText(getResources().getString(R.string.power_and_cumulative));
        powerChart = (LineChart) findViewById(R.id.power_chart);
        powerChart.setNoDataText("暂无数据");
        powerChart.setNoDataTextColor(Color.parseColor("#333333"));
        ashRateChart = (LineChart) findViewById(R.id.ash_rate_chart);
        ashRateChart.setNoDataText("暂无数据");
        ashRateChart.setNoDataTextColor(Color.parseColor("#333333"));
        bestDay = findViewById(R.id.best_day);
        bestDay.setText(getResources().getString(R.string.base_date_)+"--");
        beforeClean = findViewById(R.id.before_clean);
        beforeClean.setText(getResources().getString(R.string.before_clean_)+"--");
        afterClean = findViewById(R.id.after_clean);
        afterClean.setText(getResources().getString(R.string.after_clean_)+"--");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CleaningSuggestPresenter();
        presenter.onViewAttached((ICleaningSuggestView) this);
        if (getIntent()!=null){
            stationCode = getIntent().getStringExtra("stationCode");
            recordId = getIntent().getStringExtra("recordId");
        }
        requestData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onViewDetached();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    /**
     * Dismisses loading on each response, so the dialog closes on the first of the two answers.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if (baseEntity == null) {
            return;
        }
        if (baseEntity instanceof CleanPowerChart) {
            List<String> x;
            List<List<Float>> y;
            List<String> names;
            List<Integer> colors;
            // Six colours, two per power group in a fixed order: reference, before cleaning, after
            // cleaning. Each group takes its own pair even when an earlier group is missing.
            int[] colorInt = new int[]{R.color.status_normal, R.color.status_abnormal, R.color.device_alarm_item_major_sug, R.color.sure_report, R.color.tv_text_marker_distributed_number, R.color.after_clean};
            x = new ArrayList<>();
            y = new ArrayList<>();
            names = new ArrayList<>();
            colors = new ArrayList<>();
            CleanPowerChart cleanPowerChart = (CleanPowerChart) baseEntity;
            PowerChartItem theoryChart = cleanPowerChart.getBeforeJudgmentDay();
            PowerChartItem realPowerChart = cleanPowerChart.getAfterJudgmentDay();
            PowerChartItem bestDatumSpot = cleanPowerChart.getNewBestDatumSpot();
            // Each group adds its theory curve (normalizing) and then its actual power, with
            // matching colours and names, so series, colour and name stay aligned by index. The x
            // labels come from the first group present, and every later group reuses them.
            if (bestDatumSpot != null) {
                if (x.size() == 0) {
                    List<String> xList = new ArrayList<>();
                    for (String x1 : bestDatumSpot.getX()) {
                        // Drops the first 11 characters of each timestamp; for text shaped like
                        // yyyy-MM-dd HH:mm, that leaves HH:mm.
                        xList.add(x1.substring(11, x1.length()));
                    }
                    x.addAll(xList);
                }
                y.add(bestDatumSpot.getNormalizing());
                y.add(bestDatumSpot.getRealpower());
                colors.add(colorInt[0]);
                colors.add(colorInt[1]);
                names.add(getResources().getString(R.string.datum_theory_power));
                names.add(getResources().getString(R.string.datum_actual_power));
                // Characters 5 to 10 of the first timestamp; for text shaped like yyyy-MM-dd, that
                // gives MM-dd.
                bestDay.setText(getResources().getString(R.string.base_date_) + bestDatumSpot.getX().get(0).substring(5, 10));
            }
            if (theoryChart != null) {
                if (x.size() == 0) {
                    List<String> xList = new ArrayList<>();
                    for (String x1 : theoryChart.getX()) {
                        xList.add(x1.substring(11, x1.length()));
                    }
                    x.addAll(xList);
                }
                y.add(theoryChart.getNormalizing());
                y.add(theoryChart.getRealpower());
                colors.add(colorInt[2]);
                colors.add(colorInt[3]);
                names.add(getResources().getString(R.string.before_clean_theory_power));
                names.add(getResources().getString(R.string.before_clean_actual_power));
                beforeClean.setText(getResources().getString(R.string.before_clean_) + theoryChart.getX().get(0).substring(5, 10));
            }
            if (realPowerChart != null) {
                if (x.size() == 0) {
                    List<String> xList = new ArrayList<>();
                    for (String x1 : realPowerChart.getX()) {
                        xList.add(x1.substring(11, x1.length()));
                    }
                    x.addAll(xList);
                }
                y.add(realPowerChart.getNormalizing());
                y.add(realPowerChart.getRealpower());
                colors.add(colorInt[4]);
                colors.add(colorInt[5]);
                names.add(getResources().getString(R.string.after_clean_theory_power));
                names.add(getResources().getString(R.string.after_clean_actual_power));
                afterClean.setText(getResources().getString(R.string.after_clean_) + realPowerChart.getX().get(0).substring(5, 10));
            }
            if (x.size() > 0) {
                // Six slots, filled only for the colours that were added: 2, 4 or 6 entries, one
                // pair for each group present.
                int[] intColor = new int[6];
                for (int i = 0; i < colors.size(); i++) {
                    intColor[i] = getResources().getColor(colors.get(i));
                }
                MPChartHelper.setLinesChart(powerChart, x, y, names, false, intColor);
                Legend legend = powerChart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                // The legend is turned off, so the series are told apart only by colour.
                legend.setEnabled(false);
                powerChart.setExtraOffsets(10, 0, 30, 5);
            }
        } else if (baseEntity instanceof AshRateChart) {
            AshRateChart ashRateChartData = (AshRateChart) baseEntity;
            List<String> x = ashRateChartData.getX();
            List<Float> y = ashRateChartData.getY();
            // The loss-rate chart is drawn only when it has both labels and values.
            if (x.size() > 0&&y.size() > 0) {
                List<String> xlabels = new ArrayList<>();
                xlabels.addAll(x);
                for (int i = 0; i < xlabels.size(); i++) {
                    // Drops the first 5 characters of each label; for yyyy-MM-dd that leaves
                    // MM-dd. A copy is changed so that the entity's own list is left as it came.
                    xlabels.set(i,xlabels.get(i).substring(5,xlabels.get(i).length()));
                }
                MPChartHelper.setLineChart(ashRateChart, xlabels, y, getResources().getString(R.string.accumulated_loss_rate_), false);
                AxisBase xAxis = ashRateChart.getXAxis();
                // A granularity of 1 with one label per point puts a label only on whole indexes,
                // which the formatter reads as list positions.
                xAxis.setGranularity(1);
                xAxis.setLabelCount(x.size());
                xAxis.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        // Any index outside 0 to size-1 gets an empty label instead of an
                        // out-of-bounds read.
                        if (value >=xlabels.size()||value<=-1){
                            return "";
                        }else
                            return xlabels.get((int) value);//此处的value的值是作为xlabels的下标出现的
                    }
                });
                Legend legend = ashRateChart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setEnabled(false);

                ashRateChart.setExtraOffsets(10, 0, 30, 5);
            }
        }
    }

    /**
     * Both chart requests share one map: the stored time zone, the station code and the record id.
     * Loading is shown once for the pair of requests.
     */
    @Override
    public void requestData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("timeZone", LocalData.getInstance().getTimezone());
        map.put("stationCode", stationCode);
        map.put("recordId", recordId);
        presenter.getPowerChart(map);
        presenter.getAshRateChart(map);

    }

    /**
     * Lazily creates the shared dialog, which dismissLoading then closes.
     */
    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }
}
