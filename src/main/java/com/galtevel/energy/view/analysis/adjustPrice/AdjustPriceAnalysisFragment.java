/*
 * Shows an adjusted power-factor analysis for the current station as a table, a line chart and a
 * text summary. A request is built from the time picker, the selected power point and the selected
 * nominal power-factor standard, then sent through the presenter. The result comes back in
 * showAdjustPrice, which fills the table and passes the rows to updateChart and the summary to
 * updateSummary. The power-point popup is built only after requestPowerList gets its answer in
 * showPowerLedgerList, which then loads the analysis. Fields inherited from the base fragment,
 * such as timeDimension and timeDimensionCode, are shared between the picker callbacks and
 * requestData.
 */
package com.galtevel.energy.view.analysis.adjustPrice;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.PowerAnalysisPresenter;
import com.galtevel.energy.callback.analysis.AdjustPriceView;
import com.galtevel.energy.callback.common.PowerLedgerView;
import com.galtevel.energy.bean.analysis.AdjustPriceBean;
import com.galtevel.energy.bean.analysis.AdjustPriceTipBean;
import com.galtevel.energy.bean.analysis.PowerLedgerBean;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.bean.home.standingBook.PowerLedgerListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.ChartHelper;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.view.analysis.NxAnalysisBaseFragment;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdjustPriceAnalysisFragment extends NxAnalysisBaseFragment<PowerAnalysisPresenter> implements AdjustPriceView, PowerLedgerView, NxTableView.TableCell.CellBinder {

    private static final String TAG2 = AdjustPriceAnalysisFragment.class.getSimpleName();
    /**
     * Stays null until the power ledger list arrives and is set back to null on a page change;
     * while it is null, requestData sends an empty powerId.
     */
    private ItemListPopup powerPointSelector;
    private RelativeLayout powerFactorContainer;
    private TextView powerFactorText;
    private LinearLayout powerFactorLayout;
    private ItemListPopup powerFactorSelector;
    /**
     * Defaults to standard id "0" (name "0.9"). It is sent as powerStdType and also picks the
     * limit line drawn on the chart.
     */
    private String selectedPowerStdId = PowerStdType.zero.getId();

    /**
     * Table columns: id is the key used to look up each row's value and to match cells in the
     * content and colour providers, and name is the header text. Names are read from resources
     * once, when the enum is first loaded.
     */
    private enum Titles {
        collectTime("sName", MyApplication.getContext().getResources().getString(R.string.time_str)),
        totalUsePower("totalUsePower", MyApplication.getContext().getResources().getString(R.string.nx_shortcut_reverse_acive_unit)),
        forwardReactiveCap("forwardReactiveCap", MyApplication.getContext().getResources().getString(R.string.reverse_reactive_cap)),
        adPowerFactor("adPowerFactor", MyApplication.getContext().getResources().getString(R.string.nx_shortcut_adjustmentPowerFactor)),
        adPowerCostsDevition("adPowerCostsDevition", MyApplication.getContext().getResources().getString(R.string.nx_shortcut_adjustPriceRewardPunish_unit));

        private String id;
        private String name;

        Titles(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Nominal power-factor standards: id is sent to the server and name is the factor value shown
     * in the selector and parsed into the chart's limit line.
     */
    private enum PowerStdType {
        zero("0", "0.9"),
        one("1", "0.85"),
        two("2", "0.8");

        private String id;
        private String name;

        PowerStdType(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Returns null for an empty or unknown id, and updateChart then draws no limit line; for
         * example, "2" gives "0.8".
         */
        public static String getNameById(String id) {
            if (!TextUtils.isEmpty(id)) {
                for (PowerStdType value : values()) {
                    if (id.equals(value.getId())) {
                        return value.getName();
                    }
                }
            }
            return null;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Clears the summary on a null bean or when factor, active and reactive values are all empty.
     * Otherwise a non-empty adjusted factor selects the month template and an empty one selects
     * the year template.
     */
    private void updateSummary(AdjustPriceBean.Summarys datas) {
        if (datas == null) {
            summaryWidget.setContentText("");
            summaryWidget.setContentList(null, false);
            return;
        }
        if (TextUtils.isEmpty(datas.getAdPowerFactor()) && TextUtils.isEmpty(datas.getForwardActiveCap()) && TextUtils.isEmpty(datas.getForwardReactiveCap())) {
            summaryWidget.setContentText("");
            summaryWidget.setContentList(null, false);
            return;
        }
        summaryWidget.setDataBean(datas);
        if (!TextUtils.isEmpty(datas.getAdPowerFactor())) {
            summaryWidget.setSummary(
                    String.format(
                            context.getResources().getString(R.string.nx_adjust_price_summary_month),
                            datas.getForwardActiveCap(),
                            datas.getForwardActiveCap(),
                            datas.getForwardReactiveCap(),
                            datas.getAdPowerFactor()), false);
        } else {
            summaryWidget.setSummary(
                    String.format(
                            context.getResources().getString(R.string.nx_adjust_price_summary_year),
                            datas.getForwardActiveCap(),
                            datas.getForwardActiveCap(),
                            datas.getForwardReactiveCap()), false);
        }

        // Any unqualified month adds a warning. In the month dimension it is a general tip; in the
        // year dimension it names the first listed month, formatted from its timestamp. Other
        // dimensions leave the content as it is.
        List<Long> tips = datas.getUnQualifiedMonths();
        if (tips != null && tips.size() > 0) {
            if (timeDimension.equals("month")) {
                summaryWidget.setContent(getString(R.string.nx_shortcut_adjustPriceTips), true);
            } else if (timeDimension.equals("year")) {
                String timeTips = String.format(getString(R.string.nx_shortcut_adjustPriceTips_month), Utils.getFormatTimeYYYYMM2(tips.get(0)));
                summaryWidget.setContent(timeTips, true);
            }
        } else {
            summaryWidget.setContentList(null, false);
        }
    }

    private void updateChart(List<AdjustPriceBean.DataBean.ListBean> data) {

        // Limit lines and old data are removed first so that an empty or null result leaves a
        // blank chart, not the previous one.
        lineChart.getAxisLeft().removeAllLimitLines();
        lineChart.clear();
        if (data != null && data.size() > 0) {
            List<List<Float>> lines = new ArrayList<>();
            List<Float> line = new ArrayList<>();
            List<String> x = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                AdjustPriceBean.DataBean.ListBean bean = data.get(i);
                // Rows labelled with this literal are left out of both the x labels and the
                // values.
                if (!"本月".equals(bean.getSName())) {
                    x.add(bean.getSName().toString());
                    // When both usage and reactive energy are zero, Float.MIN_VALUE is plotted in
                    // place of the factor.
                    if (bean.getTotalUsePower() == 0d && bean.getForwardReactiveCap() == 0d) {
                        line.add(Float.MIN_VALUE);
                    } else {
                        line.add((float) bean.getAdPowerFactor());
                    }
                }
            }
            lines.add(line);
            List<Integer> colors = new ArrayList<>();
            ChartHelper.showInverterChart(lineChart, lines, x, 19, false, x);

            // For example, standard id "1" gives "0.85", so a line is drawn at 0.85 with the label
            // text followed by "0.85".
            String powerStd = PowerStdType.getNameById(selectedPowerStdId);
            if (!TextUtils.isEmpty(powerStd)) {
                ChartStyler.addLimitLine(lineChart, Float.parseFloat(powerStd), getString(R.string.nx_shortcut_nominalPowerFactor) + powerStd,
                        ContextCompat.getColor(context, R.color.nx_chart_limit_color), ContextCompat.getColor(context, R.color.nx_chart_limit_color), LimitLine.LimitLabelPosition.LEFT_TOP);
            }
        }
    }

    private void showChart() {
        lineChart.setVisibility(View.VISIBLE);
        setChartUnit(getString(R.string.nx_shortcut_adjustmentPowerFactor));
    }

    public static AdjustPriceAnalysisFragment newInstance(Bundle bundle) {
        AdjustPriceAnalysisFragment fragment = new AdjustPriceAnalysisFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageChanged(int position) {
        // Position 526 reloads the first page of data with the current selections. Any other
        // position resets the power point, the time picker and the selector label, then fetches
        // the power list, which in turn triggers requestData.
        if (position == 526) {
            pageIndex = 1;
            requestData();
        } else {
            if (powerPointSelector != null) {
                powerPointSelector.setSelectedItem(null);
            }
            if (timePicker != null) {
                timePicker.reset();
            }
            selector.setSelectorName(getString(R.string.nx_shortcut_totalStation));
            // The popup is dropped before the new list is requested, so no stale power points stay
            // selectable until showPowerLedgerList builds a new one.
            powerPointSelector = null;
            requestPowerList();
        }

        scrollToTop();
    }

    @Override
    protected void resetTable() {
        super.resetTable();
        requestData();
    }

    @Override
    public void onBind(Object bean, NxTableView.TableCell cell) {
        // Header cells carry a Titles value; the id becomes the cell title that the providers in
        // initSorting compare against.
        if (bean instanceof AdjustPriceAnalysisFragment.Titles) {
            cell.setTitle(((Titles) bean).getId());
            cell.setKey(((Titles) bean).getName());
        }
    }

    @Override
    protected PowerAnalysisPresenter createPresenter() {
        return new PowerAnalysisPresenter();
    }

    @Override
    protected void requestData() {
        // With no current station, nothing is sent and the loading indicator shown here is
        // dismissed again.
        super.requestData();
        showLoading();

        Map<String, String> data = new HashMap<>();

        if (NxAnalysisFragment.getCurrentStation() != null) {
            data.put("stationCode", NxAnalysisFragment.getCurrentStation().getId());
            data.put("dateType", timeDimensionCode);
            // Code "1" (day or month) sends a start and end time with reportType "2". Otherwise
            // (year, code "3") it sends a single date, an empty eTime and reportType "3".
            if ("1".equals(timeDimensionCode)) {
                data.put("sTime", timePicker.getStartTimeText());
                data.put("eTime", timePicker.getEndTimeText());
                data.put("reportType", "2");
            } else {
                data.put("sTime", timePicker.getCurrentDateText());
                data.put("eTime", "");
                data.put("reportType", "3");
            }
            data.put("page", "1");
            data.put("pageSize", "10");
            // An empty powerId means the whole station, matching the first item built in
            // showPowerLedgerList.
            data.put("powerId", powerPointSelector != null ? powerPointSelector.getSelectedId(false) : "");
            data.put("powerStdType", selectedPowerStdId);

            presenter.queryAdjustPrice(data);
        } else {
            Log.i(TAG2, "requestData: no station selected");
            dismissLoading();
        }
    }

    @Override
    public void showAdjustPrice(AdjustPriceBean o) {
        if (o != null) {
            // The table takes the full list map, while the chart uses getData(), so removing an
            // entry below does not change the table rows.
            table.setNewDatas(o.getListMap());
            List<AdjustPriceBean.DataBean.ListBean> listBeans = o.getData();
            if (listBeans != null && listBeans.size() > 0) {
                // The last entry is removed from the bean's own list before charting; a list of
                // one entry therefore charts as empty.
                listBeans.remove(listBeans.size() - 1);
            }
            updateChart(listBeans);
            updateSummary(o.getSummarys());
        } else {
            table.setNewDatas(null);
            updateChart(null);
            updateSummary(null);
        }
    }

    @Override
    public void showPowerLedgerList(PowerLedgerListBean datas) {
        // A null bean or list leaves the popup unbuilt and sends no analysis request.
        if (datas != null && datas.getList() != null) {
            List<Itembean> powerPoints = new ArrayList<>();
            // Item with an empty id comes first and stands for the whole station.
            powerPoints.add(new Itembean("", getString(R.string.nx_shortcut_totalStation)));
            for (PowerLedgerListBean.PowerLedgerBean bean : datas.getList()) {
                powerPoints.add(new Itembean(bean.getPowerId(), bean.getPowerName()));
            }
            powerPointSelector = new ItemListPopup(context, powerPoints, false, getString(R.string.nx_shortcut_selectPowerPoint));
            pageIndex = 1;
            requestData();
        }
    }

    @Override
    public void showAdjustPriceTip(AdjustPriceTipBean data) {

    }

    @Override
    protected void initTimePicker() {
        super.initTimePicker();
        timePicker.setShowTimeRange(true);
        // Only month and year dimensions are offered here.
        timePicker.getRbDay().setVisibility(View.GONE);
        timePicker.setOnSelectDimensionListener(new TimePickerWidget.DimensionSelectListener() {
            @Override
            public void onDaySelected(long selectedStartTime, long selectedEndTime, long limit) {
                timeDimension = "day";
                timeDimensionCode = "1";
                timePicker.setTimeLimit(0);
            }

            @Override
            public void onMonthSelected(long selectedStartTime, long selectedEndTime, long limit) {
                timePicker.setShowTimeRange(true);
                timeDimension = "month";
                timeDimensionCode = "1";
                // Month uses a start/end range with time limit 2, and both fields are sent by
                // requestData under code "1".
                timePicker.setTimeLimit(2);
            }

            @Override
            public void onYearSelected(long selectedStartTime, long selectedEndTime, long limit) {
                // Year turns the range off, so requestData reads getCurrentDateText for code "3".
                timePicker.setShowTimeRange(false);
                timeDimension = "year";
                timeDimensionCode = "3";
                timePicker.setTimeLimit(0);
            }

            @Override
            public void onPrevious(long setDate) {
            }

            @Override
            public void onNext(long setDate) {
            }
        });
        timePicker.setDefault(35);
    }

    @Override
    protected void initData2() {
        super.initData2();
        // Hides the inherited settings layout and shows the power-factor standard selector in its
        // place.
        settingLayout.setVisibility(View.GONE);

        powerFactorContainer = findView(R.id.rl_power_factor_contain);
        powerFactorContainer.setVisibility(View.VISIBLE);
        powerFactorText = findView(R.id.tv_power_factor);
        powerFactorLayout = findView(R.id.ll_power_factor);
        // Lists the three standards in enum order; the true flag differs from the power-point
        // popup, which passes false.
        powerFactorSelector = new ItemListPopup(context, new ArrayList<Itembean>() {
            {
                add(new Itembean(PowerStdType.zero.getId(), PowerStdType.zero.getName()));
                add(new Itembean(PowerStdType.one.getId(), PowerStdType.one.getName()));
                add(new Itembean(PowerStdType.two.getId(), PowerStdType.two.getName()));
            }
        }, true, getString(R.string.nx_shortcut_nominalPowerFactor));
        powerFactorSelector.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean now, Itembean previous, boolean selected) {
                // Storing the id before requestData makes the new request and the redrawn limit
                // line use the chosen standard.
                selectedPowerStdId = now.getId();
                requestData();
            }
        });
        powerFactorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                powerFactorSelector.showAtLocation(powerFactorText, Gravity.BOTTOM, 0, 0);
            }
        });

        // 设置图表
        showChart();
    }

    @Override
    protected void initLocation() {
        super.initLocation();
        // The button does nothing until the power list has arrived.
        selector.setOnButtonClickListener(new SelectorOfAnalysis.ButtonClickListener() {
            @Override
            public void onButtonClick() {
                if (powerPointSelector != null) {
                    powerPointSelector.showAtLocation(selector, Gravity.BOTTOM, 0, 0);
                    // The item listener is set again on each click. requestData runs before the
                    // selector label is updated to the chosen name.
                    powerPointSelector.setItemClickListener(new ItemListPopup.ItemClickListener() {
                        @Override
                        public void itemClick(Itembean now, Itembean previous, boolean selected) {
                            requestData();
                            selector.setSelectorName(now.getName());
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks for power-type ledgers of the current station; the answer reaches showPowerLedgerList.
     * Without a station it only logs and builds no popup.
     */
    private void requestPowerList() {
        Map<String, String> data = new HashMap<>();
        data.put("devTypes", "power");
        if (NxAnalysisFragment.getCurrentStation() != null) {
            data.put("sIds", NxAnalysisFragment.getCurrentStation().getId());
            presenter.chartPresenter.queryPowerLedger(data);
        } else {
            Log.i(TAG2, "requestData: no station selected");
        }
    }

    @Override
    protected void initSorting() {
        super.initSorting();
        // Five columns: the first is built with an extra true flag, and all are 1.5 wide apart
        // from the reward/punish column at 1.8.
        final List<NxTableView.TableCell> titles = new ArrayList<NxTableView.TableCell>() {
            {
                add(new NxTableView.TableCell(true,
                        Titles.collectTime, false, 1.5f, AdjustPriceAnalysisFragment.this));

                add(new NxTableView.TableCell(Titles.totalUsePower, false, 1.5f, AdjustPriceAnalysisFragment.this));

                add(new NxTableView.TableCell(Titles.forwardReactiveCap, false, 1.5f, AdjustPriceAnalysisFragment.this));

                add(new NxTableView.TableCell(Titles.adPowerFactor, false, 1.5f, AdjustPriceAnalysisFragment.this));

                add(new NxTableView.TableCell(Titles.adPowerCostsDevition, false, 1.8f, AdjustPriceAnalysisFragment.this));
            }
        };

        table.setOnCellContentListener(new NxTableView.CellContentProvider() {
            @Override
            public String provideCellContent(int pos, NxTableView.TableCell titleBean, String content) {

                try {
                    // Only non-empty reward/punish cells are rewritten. For example, "-3" becomes
                    // "3" plus the reward unit, "+12.5" parses to a nonzero value and becomes
                    // "12.5" plus the punish unit, and "0" becomes "0" plus the reward unit.
                    if (titleBean.getTitle().equals(Titles.adPowerCostsDevition.getId()) && !TextUtils.isEmpty(content)) {
                        if (!content.contains("-")) {
                            if ((Double.valueOf(content)) == 0) {
                                content = content + getString(R.string.nx_shortcut_reward_unit);
                            } else {
                                content = content.replace("+", "") + getString(R.string.nx_shortcut_punish_unit);
                            }

                        } else { // 奖励
                            content = content.replace("-", "") + getString(R.string.nx_shortcut_reward_unit);
                        }
                    }
                    return content;
                } catch (NumberFormatException e) {
                    // A value without "-" that does not parse as a number gives a null cell in
                    // place of the raw text.
                    return null;
                }
            }
        });

        table.setOnCellTextColorListener(new NxTableView.CellTextColorProvider() {
            @Override
            public int provideTextColor(int position, NxTableView.TableCell titleBean, String content, int defaultColor) {
                // In the reward/punish column, text containing the reward word takes the
                // limit-line colour and all other text takes the alternate colour; other columns
                // keep the default colour.
                if (titleBean.getTitle().equals(Titles.adPowerCostsDevition.getId())) {
                    if (content.contains(getString(R.string.nx_shortcut_reward))) {
                        defaultColor = ContextCompat.getColor(context, R.color.nx_chart_limit_color);
                    } else {
                        defaultColor = ContextCompat.getColor(context, R.color.nx_single_station_survey_ff4d30);
                    }
                }

                return defaultColor;
            }
        });


        // Titles are set after both providers are registered.
        table.setTitles(titles);
    }

    @Override
    public void showDeviceList(DeviceLedgerListBean datas) {

    }

    @Override
    public void showPowerLedger(PowerLedgerBean datas) {

    }
}
