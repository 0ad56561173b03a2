/*
 * Shows power-factor-adjusted electricity cost for one power point by month or by year: a bar
 * chart against a chosen threshold, a horizontally scrolling table, and statistics and advice
 * text. Loading starts in initData2, which asks for the power ledger; showPowerLedger takes the
 * first entry as the default power point and calls requestCostData. The price response goes to
 * showPriceData, which fills the chart and table and then chains requestStatistics, whose response
 * in showAdjustPriceTip fills the text, ends loading and notifies the parent fragment. The fields
 * dateType, threshold, powerId and startTime are read by both request builders. The period
 * buttons, date picker, threshold popup, power-point picker and page changes each change this
 * state, then request again.
 */
package com.galtevel.energy.view.analysis.adjustPrice;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.e.a.b.analysis.PowerAnalysisPresenter;
import com.galtevel.energy.callback.analysis.AdjustPriceView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.AdjustCostBean;
import com.galtevel.energy.bean.analysis.AdjustPriceBean;
import com.galtevel.energy.bean.analysis.AdjustPriceTipBean;
import com.galtevel.energy.bean.analysis.PowerLedgerBean;
import com.galtevel.energy.bean.home.standingBook.DeviceLedgerListBean;
import com.galtevel.energy.utils.ChartHelper;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.common.TreeRadioPickerActivity;
import com.galtevel.energy.view.customviews.ItemSelectListener;
import com.galtevel.energy.view.customviews.SimpleListPopup;
import com.galtevel.energy.view.maintenance.adapter.AdjustCostAdapter;
import com.galtevel.energymanage.view.analysis.EMAnalysisFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 调价电费界面
 */
public class AdjustCostFragment extends LazyFragment<PowerAnalysisPresenter> implements RadioGroup.OnCheckedChangeListener, AdjustPriceView {

    /**
     * Rebuilt from timePickerBuilder in onCheckedChanged, so its columns match the current date
     * type.
     */
    private TimePickerView timePicker;
    private TimePickerView.Builder timePickerBuilder;
    /**
     * These strings are sent as the "dateType" request parameter; dateType always holds one of
     * them.
     */
    private final String monthType = "2";
    private final String yearType = "3";

    private RadioGroup dateGroup;
    private TextView timeText;
    private ImageView lastButton;
    private ImageView nextButton;

    /**
     * The same list instance is handed to the adapter, then cleared and refilled in place on each
     * response.
     */
    private ArrayList<AdjustCostBean> costList = new ArrayList<>();
    private ArrayList<Float> factorList = new ArrayList<>();
    private BarChart chart;

    private RecyclerView recyclerView;
    private AdjustCostAdapter adapter;

    private MyStationBean station;
    /**
     * A new popup is created on every tap of the threshold row.
     */
    private SimpleListPopup thresholdPicker;

    private MyHorizontalScrollView titleScroll;
    private MyHorizontalScrollView dataScroll;

    // 数据统计控件
    private TextView statisticsText;
    // 结论分析
    private TextView conclusionText;
    // 调费建议
    private TextView suggestionText;
    // 当前日期类型
    private String dateType = monthType;
    // 当前门限
    private String threshold = "0.9";

    private LinearLayout powerPointLayout;
    private TextView powerPointText;
    private LinearLayout gateLayout;
    private TextView gateText;
    // 当前选择的用电点
    private String powerId;
    // 当前日期
    private long startTime = Utils.getMonthStartTime(System.currentTimeMillis());

    private RefreshLayout refreshLayout;

    private NestedScrollView scrollView;
    /**
     * True while the outer scroll view is at its top (scrollY <= 0); reported to the parent
     * fragment on each scroll and whenever this page becomes visible.
     */
    private boolean atTop = true;

    /**
     * Only the two known parent types are told; with no parent or any other parent nothing
     * happens.
     */
    private void updateParentScrollState() {
        if (getParentFragment() != null && getParentFragment() instanceof NxAnalysisFragment) {
            ((NxAnalysisFragment) getParentFragment()).onRefreshStateChanged(this.atTop);
        } else if (getParentFragment() != null && getParentFragment() instanceof EMAnalysisFragment) {
            ((EMAnalysisFragment) getParentFragment()).setRefreshEnabled(atTop);
        }
    }

    /**
     * Called from both exit paths of showAdjustPriceTip, so the parent's refresh ends after the
     * statistics arrive or come back empty.
     */
    private void notifyParentLoaded() {
        if (getParentFragment() != null && getParentFragment() instanceof NxAnalysisFragment) {
            ((NxAnalysisFragment) getParentFragment()).stopRefreshing();
        } else if (getParentFragment() != null && getParentFragment() instanceof EMAnalysisFragment) {
            ((EMAnalysisFragment) getParentFragment()).finishRefresh();
        }
    }

    /**
     * Shows loading, which is dismissed only in showAdjustPriceTip after the chained statistics
     * request. powerId can still be null here if no power point has been chosen or loaded yet.
     * sTime is the epoch millisecond value as a decimal string.
     */
    private void requestCostData() {
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("dateType", dateType);
        param.put("page", "1");
        param.put("pageSize", "10");
        param.put("powerId", powerId);
        param.put("powerStdType", threshold);
        param.put("sTime", startTime + "");
        presenter.queryAdjustPrice(param);
    }

    /**
     * Uses the device's default calendar. A timestamp on the 7th of a month gives 7, which becomes
     * an x-axis label in month mode.
     */
    private int getDayOfMonth(long time) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Arguments go through setArguments, so the framework restores them if the fragment is
     * recreated.
     */
    public static AdjustCostFragment newInstance(Bundle args) {
        AdjustCostFragment adjustCostFragment = new AdjustCostFragment();
        adjustCostFragment.setArguments(args);
        return adjustCostFragment;
    }

    /**
     * Date.getMonth is zero-based, hence the +1. A March timestamp gives 3, used as an x-axis
     * label in year mode.
     */
    private int getMonthOfTime(long time) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        return instance.getTime().getMonth() + 1;
    }

    private void requestPriceTips() {
        // Sent with no parameters; the answer arrives in showPowerLedger, which sets the default
        // power point and starts the first cost request.
        presenter.queryPowerLedger(null);
    }

    /**
     * Uses the same parameters as requestCostData but shows no loading, because it runs only from
     * showPriceData while that loading is still shown.
     */
    private void requestStatistics() {
        Map<String, String> param = new HashMap<>();
        param.put("dateType", dateType);
        param.put("page", "1");
        param.put("pageSize", "10");
        param.put("powerId", powerId);
        param.put("powerStdType", threshold);
        param.put("sTime", startTime + "");
        presenter.queryAdjustPriceTip(param);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_adjust_cost;
    }

    private void setupAdapter() {
        adapter = new AdjustCostAdapter(costList);
        recyclerView.setAdapter(adapter);
    }

    private void initTimePicker() {
        // After a pick, the label and startTime move to the start of the chosen month, or of the
        // chosen year in year mode, and the data is reloaded.
        timePickerBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (monthType.equals(dateType)) {
                    timeText.setText(Utils.getFormatTimeYYYYMM(date.getTime()));
                    startTime = Utils.getMonthStartTime(date.getTime());
                } else {
                    timeText.setText(Utils.getFormatTimeYYYY(date.getTime()));
                    startTime = Utils.getYearStartMonthTime(date.getTime());
                }
                requestCostData();
            }
        }).setTitleText(getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK)
                .setOutSideCancelable(true).isCyclic(true).setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_)).setLabel("", "", "", "", "", "");
        // Built first in month mode, with the same settings that onCheckedChanged uses for the
        // month button.
        timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0).build();

    }

    /**
     * The list is cleared before showPriceData refills it, so rows from the last response never
     * mix with new ones.
     */
    private void clearData() {
        costList.clear();
        adapter.setNewData(costList);
    }

    private void showPriceData(AdjustPriceBean adjustPriceBean) {
        clearData();
        // A null bean yields an empty chart and table, yet the statistics request below still
        // runs, so loading still ends.
        List<AdjustPriceBean.DataBean.ListBean> list = adjustPriceBean == null ? null : adjustPriceBean.getData();

        List<Float> stdValue = new ArrayList<>();
        List<String> xValue = new ArrayList<>();

        // 做表个标准值集合
        List<Float> stdList = new ArrayList<>();

        // 组装数据
        if (list != null && list.size() > 0) {
            for (AdjustPriceBean.DataBean.ListBean item : list) {
                stdValue.add((float) item.getAdPowerFactor());
                // Year mode labels bars by month number and month mode by day of month, e.g. a row
                // from 15 March is "3" in year mode and "15" in month mode.
                if (dateType == yearType) {
                    xValue.add(String.valueOf(getMonthOfTime(item.getCollectTime())));
                } else {
                    xValue.add(String.valueOf(getDayOfMonth(item.getCollectTime())));
                }

                String formatTime = Utils.getFormatTimeYYMMDD(item.getCollectTime());
                // Table dates show a full date in month mode and year-month in year mode.
                if (yearType.equals(dateType)) {
                    formatTime = Utils.getFormatTimeYYYYMM(item.getCollectTime());
                }
                AdjustCostBean costBean
                        = new AdjustCostBean(formatTime, (float) item.getTotalUsePower(), (float) item.getForwardReactiveCap(), (float) item.getAdPowerFactor(), item.getAdPowerCostsDevition());
                costList.add(costBean);
            }
        }

        // The chart is cleared before redrawing. The threshold string ("0.8", "0.85" or "0.9") is
        // parsed to a float and passed with its label to ChartHelper alongside the adjusted power
        // factors.
        chart.clear();
        // 显示柱状图

        ChartHelper.showBarChart(chart, xValue, stdValue,
                "", false, Float.valueOf(threshold), getString(R.string.nx_shortcut_threshold) + threshold);
        // The adapter is given the refilled list and told to redraw every row.
        adapter.setNewData(costList);
        adapter.notifyDataSetChanged();

        // update tongji
        requestStatistics();
    }

    @Override
    protected void initData2() {
        // init chart
        chart = findView(R.id.chart);
        // init rg
        dateGroup = findView(R.id.rg_date);
        dateGroup.setOnCheckedChangeListener(this);
        // init recycler view
        recyclerView = findView(R.id.recyclerView);
        // Nested scrolling is turned off so the list moves with the outer NestedScrollView instead
        // of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        setupAdapter();

        // init time
        timeText = findView(R.id.tv_time);
        // The first label is the current month, matching the default startTime and dateType.
        timeText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));

        timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built later in this method by initTimePicker, so it is
                // null-checked.
                if (timePicker != null) {
                    timePicker.show();
                }
            }
        });

        lastButton = findView(R.id.iv_last);
        lastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monthType.equals(dateType)) {
                    // Moves the period back one month or one year, depending on mode, then
                    // reloads; the next button mirrors this forward.
                    startTime = Utils.getLastMon(startTime);
                    timeText.setText(Utils.getFormatTimeYYYYMM(startTime));
                } else {
                    startTime = Utils.getLastYear(startTime);
                    timeText.setText(Utils.getFormatTimeYYYY(startTime));
                }
                requestCostData();
            }
        });

        nextButton = findView(R.id.iv_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monthType.equals(dateType)) {
                    startTime = Utils.getNextMon(startTime);
                    timeText.setText(Utils.getFormatTimeYYYYMM(startTime));
                } else {
                    startTime = Utils.getNextYear(startTime);
                    timeText.setText(Utils.getFormatTimeYYYY(startTime));
                }
                requestCostData();
            }
        });

        // init tongji
        statisticsText = findView(R.id.tv_tongji);
        // init jielun
        conclusionText = findView(R.id.tv_jielun);
        // init suggestion
        suggestionText = findView(R.id.tv_suggesstion);
        // init selPowerPoint
        powerPointLayout = findView(R.id.ll_dianyuandian);
        powerPointText = findView(R.id.tv_dianyuandian);

        powerPointLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // present selection activity
                HashMap<String, String> map = new HashMap<>();
                // The picker gets a minimum level and a query URL; the chosen node comes back in
                // onActivityResult under request code 0.
                map.put("minLevel", "LEDGER_POWER");
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.nx_shortcut_selectPowerPoint));
                bundle.putSerializable("mapParams", map);
                bundle.putString("requestUrl", "/devManager/queryLedgerLocations");
                intent.putExtras(bundle);
                intent.setClass(context, TreeRadioPickerActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        // init menxian
        gateLayout = findView(R.id.ll_menxian);
        gateText = findView(R.id.tv_menxian);

        gateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // load data
                List<String> list = Arrays.asList("0.8", "0.85", "0.9");
                thresholdPicker = new SimpleListPopup(context, list);
                thresholdPicker.setItemClickListener(new ItemSelectListener() {
                    @Override
                    public void onItemSelected(String item, int index) {
                        threshold = item;
                        gateText.setText(getString(R.string.nx_shortcut_thresholdValue_) + item);
                        requestCostData();
                    }
                });
                thresholdPicker.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        // init horizontal scroll view
        titleScroll = findView(R.id.hsv__title);
        dataScroll = findView(R.id.hsv_data);
        titleScroll.setHorizontalScrollBarEnabled(false);
        dataScroll.setHorizontalScrollBarEnabled(false);
        // Each scroll view is given the other, so the header row and the data columns are linked
        // in both directions.
        dataScroll.setmView(titleScroll);
        titleScroll.setmView(dataScroll);

        // init time picker
        initTimePicker();

        // 获取用电点默认值
        requestPriceTips();

        scrollView = findView(R.id.scroll_view);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("TEST", scrollY + "  *****  " + oldScrollY);
                // Recomputed on every scroll event and pushed to the parent each time.
                atTop = scrollY <= 0;
                updateParentScrollState();
            }
        });

    }

    @Override
    public void onPageChanged(int index) {
        super.onPageChanged(index);
        // Every page change reloads the cost data with the current settings.
        requestCostData();
    }

    @Override
    public boolean isDataReady() {
        return super.isDataReady();
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Re-sent when this page becomes visible, so the parent gets this page's scroll position
        // rather than another page's.
        if (visible) {
            updateParentScrollState();
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();

        // Also stops the parent's refresh and loading indicators, but only when the parent is an
        // NxAnalysisFragment.
        if (getParentFragment() instanceof NxAnalysisFragment) {
            ((NxAnalysisFragment) getParentFragment()).stopRefreshingAndLoading();
        }
    }

    @Override
    protected PowerAnalysisPresenter createPresenter() {
        return new PowerAnalysisPresenter();
    }

    public void setRefreshLayout(RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Setting the layout starts a load; showPowerLedger later calls finishRefresh on this
        // layout.
        requestCostData();
    }

    @Override
    public void showDeviceList(DeviceLedgerListBean deviceLedgerListBean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result, for example after the picker is closed without a choice, leaves the
        // current power point unchanged. The request code is not checked.
        if (data == null) {
            return;
        }
        if (data.getSerializableExtra("selBean") != null) {
            // The chosen node's id becomes powerId and its name goes into the label before
            // reloading.
            station = (MyStationBean) data.getSerializableExtra("selBean");
            // update text
            powerPointText.setText(getString(R.string.nx_shortcut_powerPoint_) + station.getName());
            powerId = station.getId();
            // load data
            requestCostData();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Reads the group's checked id instead of the checkedId argument. Each switch resets to
        // the current period: choosing year sets startTime to the start of this year, rebuilds the
        // picker with only a year column and shows a four-digit year.
        switch (group.getCheckedRadioButtonId()) {
            case R.id.rb_month:
                dateType = monthType;
                timePicker = timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false}).setTextXOffset(0, -30, 30, 0, 0, 0).build();
                startTime = Utils.getMonthStartTime(System.currentTimeMillis());
                timeText.setText(Utils.getFormatTimeYYYYMM(System.currentTimeMillis()));
                requestCostData();
                break;
            case R.id.rb__year:
                dateType = yearType;
                timePicker = timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false}).setTextXOffset(0, 0, 0, 0, 0, 0).build();
                startTime = Utils.getYearStartMonthTime(System.currentTimeMillis());
                timeText.setText(Utils.getFormatTimeYYYY(System.currentTimeMillis()));
                requestCostData();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAdjustPrice(AdjustPriceBean adjustPriceBean) {
        // 显示调价电费数据
        showPriceData(adjustPriceBean);
    }

    @Override
    public void showPowerLedger(PowerLedgerBean powerLedgerBean) {
        // 获取默认用电点对应的调价记录
        if (refreshLayout != null) {
            // The pull refresh is finished on every ledger response, even an empty one.
            refreshLayout.finishRefresh();
        }
        // With no ledger entries, powerId stays as it was and no cost request is made.
        if (powerLedgerBean == null || powerLedgerBean.getData() == null || powerLedgerBean.getData().size() <= 0) {
            // noting to do with here
        } else {
            // The first ledger entry is taken as the default power point.
            PowerLedgerBean.DataBean dataBean = powerLedgerBean.getData().get(0);
            powerId = dataBean.getPowerId();
            powerPointText.setText(dataBean.getPowerName());
            requestCostData();
        }
    }

    @Override
    public void showAdjustPriceTip(AdjustPriceTipBean adjustPriceTipBean) {
        // 当月的各种统计数据
        if (adjustPriceTipBean == null || adjustPriceTipBean.getData() == null) {
            dismissLoading();
            notifyParentLoaded();
            return;
        }
        AdjustPriceTipBean.DataBean data = adjustPriceTipBean.getData();
        // The period label and the returned values are filled into the localized statistics
        // template.
        statisticsText.setText(
                String.format(context.getResources().getString(R.string.tongji_data), getString(R.string.nx_shortcut_thisMonth)
                        , data.getForwardActiveCap() + "", data.getForwardActiveCap() + "", data.getForwardReactiveCap() + "", data.getAdPowerFactor() + ""));
        // 判断UnQualifiedMonths,有数据的话 显示调费建议,否则隐藏
        if (data.getUnQualifiedMonths() != null && data.getUnQualifiedMonths().size() > 0) {
            conclusionText.setVisibility(View.VISIBLE);
            // "2" is monthType. Month mode shows a general tip, while year mode names the first
            // unqualified month formatted as year-month.
            if ("2".equals(dateType)) {
                conclusionText.setText(getString(R.string.nx_shortcut_adjustPriceTips));
            } else {
                conclusionText.setText(Utils.getFormatTimeYYYYMM(data.getUnQualifiedMonths().get(0)) + "功率因数低于电网功率因数标准要求，用电质量差");
            }
            suggestionText.setText(getString(R.string.nx_shortcut_adjustPriceSuggest));
        } else {
            // 隐藏结论分析和调费建议
            conclusionText.setText("");
            // Without unqualified months, the conclusion is cleared and hidden and the suggestion
            // text is emptied.
            conclusionText.setVisibility(View.GONE);
            suggestionText.setText("");
        }
        // close loading
        dismissLoading();

        notifyParentLoaded();
    }
}
