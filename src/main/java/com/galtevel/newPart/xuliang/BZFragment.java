/*
 * Shows demand data for one transformer ledger item over a chosen month range: a line chart, a
 * combined bar chart and a single mount-demand figure. A ledger change, through updateLedger or an
 * EventBus event, sets ledgerItem and resets both time fields to the same month start. loadAllData
 * then fires three BzDataApi requests at once, and each one's parameters come from buildParams.
 * Each successful response bumps the shared loadedCount, and the third one hides the loading
 * indicator. The two month pickers store their selection as a Long tag on the start and end text
 * views; the other picker reads that tag as its bound, and the next reload takes its range from
 * it.
 */
package com.galtevel.newPart.xuliang;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.newPart.bean.BasicBean;
import com.galtevel.newPart.bean.CapacityBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the demand view; it wires the month pickers, the settings entry and the EventBus
 * refresh into one reload path, loadAllData.
 */
public class BZFragment extends BaseFragment<XLLedgerPresenter> implements View.OnClickListener {

    private TextView yuanUnitTv;
    private TextView startTimeTv;
    private TextView endTimeTv;

    // 用电分析折线图
    private LineChart lineChart;
    // 月度电量信息柱状图+折线图
    private CombinedChart barChart;
    private TextView mountDemandTv;
    /**
     * Last parsed response for the line chart; it is null when nothing has loaded or the last
     * parse failed, and refreshLineChart then shows the no-data text.
     */
    private BasicBean basicBean;
    /**
     * Last parsed response for the bar chart, with the same null rule as basicBean but read by
     * refreshBarChart.
     */
    private CapacityBean capacityBean;
    // 变压器台账
    private StationPowerLedgerListBean.StationPowerLedgerItem ledgerItem;
    private TextView basicNoDataTv;
    private TextView noDataTv;

    /**
     * Replaces null entries in place with Float.MIN_VALUE, the smallest positive float, so the
     * chart helper never sees a null; for example [1.0, null, 2.0] becomes [1.0, MIN_VALUE, 2.0].
     * Null lists are skipped, and the lists taken from the beans are changed directly.
     */
    private void fillNullValues(List<Float>... lists) {
        for (List<Float> list : lists) {
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) == null) {
                        list.set(i, Float.MIN_VALUE);
                    }
                }
            }
        }
    }

    /**
     * Requests the line-chart series for the range from st to et, both in milliseconds, with the
     * ledger ids from buildParams.
     */
    private void loadBasicData(long st, long et) {
        HashMap<String, Object> param = buildParams();
        param.put("beginTime", st);
        param.put("endTime", et);
        BzDataApi.requestBasicData(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error does not increment loadedCount, so the loading indicator is hidden here
                // directly instead of waiting for a third response.
                super.onError(call, e, id);
                dismissLoading();
            }

            @Override
            public void onResponse(Object response, int id) {
                // Counted before the null check, so an empty response still counts toward the
                // three that hide the loader.
                loadedCount++;
                if (loadedCount == 3) {
                    dismissLoading();
                }
                if (response == null) {
                    return;
                }
                try {
                    // Cleared before parsing so that, if parsing throws, the catch block redraws
                    // with a null bean and the line chart switches to its no-data state.
                    basicBean = null;
                    Type type = new TypeToken<BasicBean>() {
                    }.getType();
                    basicBean = GsonProvider.getGson().fromJson(response.toString(), type);
                    refreshLineChart();
                } catch (Exception e) {
                    refreshLineChart();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests the bar-chart series; unlike the other two requests it sends no time range, only
     * the ledger ids.
     */
    private void loadCapacityData() {
        HashMap<String, Object> param = buildParams();
        BzDataApi.requestCapacityData(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
            }

            @Override
            public void onResponse(Object response, int id) {
                loadedCount++;
                if (loadedCount == 3) {
                    dismissLoading();
                }
                if (response == null) {
                    return;
                }
                try {
                    capacityBean = null;
                    Type type = new TypeToken<CapacityBean>() {
                    }.getType();
                    // Parsed with GsonUtils' Gson instance, whereas loadBasicData uses
                    // GsonProvider's.
                    capacityBean = GsonUtils.getGson().fromJson(response.toString(), type);
                    refreshBarChart();
                } catch (Exception e) {
                    refreshBarChart();
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the line-chart input from basicBean: x labels are the x-axis values turned into
     * strings, chartData holds the demand-price and calculated-capacity-price series that are
     * present, and the difference series is passed on separately.
     */
    private void refreshLineChart() {
        List<String> xAxisLabels = new ArrayList<>();
        List<List<Float>> chartData = new ArrayList<>();
        List<Float> capacityElectricity = null;
        if (basicBean != null && basicBean.getData() != null) {
            BasicBean.DataBean chartData1 = basicBean.getData();
            basicNoDataTv.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);
            List<?> xAxisData = chartData1.getXAxis();
            List<Float> declaredPower = chartData1.getDemandPrice();
            List<Float> actualPower = chartData1.getCalcCapacityPrice();
            capacityElectricity = chartData1.getDifference();
            // Null entries are filled before any list is handed to the chart, so the helper gets
            // only non-null floats.
            fillNullValues(declaredPower, actualPower, capacityElectricity);
            if (xAxisData != null) {
                for (int i = 0; i < xAxisData.size(); i++) {
                    xAxisLabels.add("" + xAxisData.get(i));
                }
            }
            // A series that is null is left out, so chartData can hold zero, one or two lists.
            if (declaredPower != null) chartData.add(declaredPower);
            if (actualPower != null) chartData.add(actualPower);
        } else {
            basicNoDataTv.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.GONE);
        }
        // 折线名称
        List<String> lineNames = new ArrayList<>();
        lineNames.add(getString(R.string.nx_home_demandElectricity));
        lineNames.add(getString(R.string.nx_home_capacityElectricity));

        // 线条颜色（需与折线数量一致）
        int[] lineColors = {
                Color.parseColor("#007aff"),     // 蓝色
                Color.parseColor("#2AB493")      // 绿色
        };

        // Called in both branches; with no data it receives empty label and series lists and a
        // null difference list.
        MPChartHelper.setAnalysisLinesChart(lineChart, xAxisLabels, chartData, lineNames, lineColors, capacityElectricity);

    }

    /**
     * Gives the bar-chart helper an empty list in place of null, for series that are missing or
     * were never set because capacityBean was null.
     */
    private List<Float> nonNullList(List<Float> list) {
        return list == null ? new ArrayList<Float>() : list;
    }

    /**
     * Fills the combined bar chart from capacityBean. It takes calcCapacityPrice, realdemandPrice
     * and demandPrice as three series and hides the chart when no bean or data is present.
     */
    private void refreshBarChart() {
        List<String> xLabels = new ArrayList<>();
        List<Float> declaredPower = null;
        List<Float> actualPower = null;
        List<Float> capacityElectricity = null;
        if (capacityBean != null && capacityBean.getData() != null) {
            CapacityBean.DataBean data = capacityBean.getData();
            noDataTv.setVisibility(View.GONE);
            barChart.setVisibility(View.VISIBLE);

            List<String> xAxisData = data.getXAxis();
            declaredPower = data.getCalcCapacityPrice();
            actualPower = data.getRealdemandPrice();
            capacityElectricity = data.getDemandPrice();

            fillNullValues(declaredPower, actualPower, capacityElectricity);

            // The bean is present but every series is null or empty: the no-data text shows while
            // the chart itself stays visible.
            if ((declaredPower == null || declaredPower.isEmpty()) &&
                    (actualPower == null || actualPower.isEmpty()) &&
                    (capacityElectricity == null || capacityElectricity.isEmpty())) {
                noDataTv.setVisibility(View.VISIBLE);
            } else {
                noDataTv.setVisibility(View.GONE);
            }
            if (xAxisData != null) {
                xLabels.addAll(xAxisData);
            }
        } else {
            noDataTv.setVisibility(View.VISIBLE);
            barChart.setVisibility(View.GONE);
        }
        // Series go in the order demandPrice, realdemandPrice, calcCapacityPrice, each made
        // non-null, followed by the declared and actual demand labels.
        MPChartHelper.set2BarChart(barChart, xLabels,
                nonNullList(capacityElectricity),
                nonNullList(actualPower),
                nonNullList(declaredPower),
                getString(R.string.nx_home_declareDemand),
                getString(R.string.nx_home_actualDemand));
    }

    /**
     * Makes the common request parameters. Without a ledger item the map is empty; otherwise
     * "dIds" is a one-element array that joins power id, circuit breaker id and station id with
     * semicolons, so "P", "B" and "S" give ["P;B;S"].
     */
    private HashMap<String, Object> buildParams() {
        HashMap<String, Object> param = new HashMap<>();
        if (ledgerItem == null) {
            return param;
        }
        String[] dIds = {ledgerItem.getPowerId() + ";" + ledgerItem.getLedgerCircuitBreakerId() + ";" +
                ledgerItem.getLedgerStationId()};
        param.put("dIds", dIds);
        return param;
    }

    /**
     * Binds the views and sets click listeners. It loads no data; that waits for updateLedger or
     * an event.
     */
    private void initView() {
        yuanUnitTv = (TextView) findView(R.id.tv_yuan_unit);
        yuanUnitTv.setText(Utils.getCrrucyUnit());
        startTimeTv = (TextView) findView(R.id.start_time_tv);
        startTimeTv.setOnClickListener(this);
        endTimeTv = (TextView) findView(R.id.end_time_tv);
        endTimeTv.setOnClickListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("key_station_system_type", 0);
        }

        TextView settingTv = (TextView) findView(R.id.analysis_setting);
        // The settings entry is shown and clickable only with the demand-management permission;
        // otherwise it is hidden and gets no listener.
        if (PermissionChecker.getInstance().hasDemandManagementManage()) {
            settingTv.setVisibility(View.VISIBLE);
            settingTv.setOnClickListener(this);
        }else{
            settingTv.setVisibility(View.GONE);
        }
        mountDemandTv = (TextView) findView(R.id.forecast_tv_num);
        lineChart = (LineChart) findView(R.id.analysis_lineChart);
        barChart = (CombinedChart) findView(R.id.analysis_barChart);
        basicNoDataTv = (TextView) findView(R.id.basic_no_data);
        noDataTv = (TextView) findView(R.id.rl_no_data);
    }

    /**
     * Creates the fragment with the given arguments bundle attached.
     */
    public static BZFragment newInstance(Bundle args) {
        BZFragment fragment = new BZFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Shared by the three response callbacks; loadAllData resets it to zero at the start of each
     * load, and a value of three means every request has answered.
     */
    int loadedCount = 0;

    /**
     * Shows the loader, resets the counter, then starts the mount-demand, line-chart and bar-chart
     * requests without waiting for any of them.
     */
    private void loadAllData(final long st, final long et) {
        showLoading();
        loadedCount = 0;
        loadMountDemand(st, et);
        loadBasicData(st, et);
        loadCapacityData();
    }

    /**
     * Requests the mount-demand figure for the range and writes it into mountDemandTv.
     */
    private void loadMountDemand(long st, long et) {
        HashMap<String, Object> param = buildParams();
        param.put("beginTime", st);
        param.put("endTime", et);
        BzDataApi.requestMountDemand(param, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                dismissLoading();
                // A failure toast always shows; if the exception's text names a connect exception,
                // a network-error toast follows.
                AppToast.showResToast(R.string.req_fail);
                if (e.toString().contains("java.net.ConnectException")) {
                    AppToast.showToast(MyApplication.
                            getContext().getString(com.obsatro.push.R.string.net_error));
                }
            }

            @Override
            public void onResponse(Object response, int id) {
                loadedCount++;
                if (loadedCount == 3) {
                    dismissLoading();
                }
                if (response == null) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response.toString());
                    boolean isSuccess = json.optBoolean("success");
                    // If success is false or data is missing, the text becomes "-". If data exists
                    // but has no mountDemand key, the text is left unchanged; an empty value also
                    // shows "-".
                    if (isSuccess && json.has("data")) {
                        JSONObject objectType = json.optJSONObject("data");
                        if (objectType != null && objectType.has("mountDemand")) {
                            String capacity = objectType.optString("mountDemand");
                            mountDemandTv.setText(TextUtils.isEmpty(capacity) ? "-" : capacity);
                        }
                    } else {
                        mountDemandTv.setText("-");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    protected void initData2() {
        initView();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected XLLedgerPresenter createPresenter() {
        return new XLLedgerPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bz_fragment_layout;
    }

    /**
     * Switches to another ledger item and reloads. Both bounds are set to the same month start, so
     * the range is a single month.
     */
    public void updateLedger(StationPowerLedgerListBean.StationPowerLedgerItem item) {
        ledgerItem = item;
        long st = 0;
        long et = 0;
        // 切换变压器，需要清空原来选择时间，重新加载当前时间数据
        st = Utils.getMonthSTime();
        et = Utils.getMonthSTime();
        // The text views are null-checked because this can be called before initView has run;
        // loadAllData is still called either way.
        if (startTimeTv != null) {
            startTimeTv.setText(Utils.getFormatTimeYYYYMM(st));
            // The Long tag is what showDateDialog later reads back and casts, so it must be set
            // along with the text.
            startTimeTv.setTag(st);
        }
        if (endTimeTv != null) {
            endTimeTv.setText(Utils.getFormatTimeYYYYMM(et));
            endTimeTv.setTag(et);
        }
        loadAllData(st, et);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time_tv:
                // false opens the start-month picker and true the end-month picker.
                showDateDialog(false);
                break;
            case R.id.end_time_tv:
                showDateDialog(true);
                break;
            case R.id.analysis_setting:
                // Only non-empty ids are added as extras; without a ledger item the settings
                // screen opens with no extras.
                Intent intent = new Intent(getContext(), BZSettingActivity.class);
                if (ledgerItem != null) {
                    if (!TextUtils.isEmpty(ledgerItem.getLedgerCircuitBreakerId())) {
                        intent.putExtra("devsId", ledgerItem.getLedgerCircuitBreakerId());
                    }
                    if (!TextUtils.isEmpty(ledgerItem.getPowerId())) {
                        intent.putExtra("powerId", ledgerItem.getPowerId());
                    }
                    if (!TextUtils.isEmpty(ledgerItem.getLedgerStationId())) {
                        intent.putExtra("sId", ledgerItem.getLedgerStationId());
                    }
                }
                startActivity(intent);
                break;
            default:
        }
    }

    /**
     * Delivered on the main thread, so the views can be touched directly. Only the UPDATE_BZ and
     * UPDATE_ALL codes trigger a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBzFragment(CommonEvent event) {
        int eventCode = event.getEventCode();
        if (eventCode == EventBusConstant.UPDATE_BZ || eventCode == EventBusConstant.UPDATE_ALL) {
            long st = 0;
            long et = 0;
            st = Utils.getMonthSTime();
            et = Utils.getMonthSTime();
            if (startTimeTv != null) {
                startTimeTv.setText(Utils.getFormatTimeYYYYMM(st));
                startTimeTv.setTag(st);
            }
            if (endTimeTv != null) {
                endTimeTv.setText(Utils.getFormatTimeYYYYMM(et));
                endTimeTv.setTag(et);
            }
            // The ledger item is replaced before loadAllData, so buildParams uses the event's
            // item; a null item sends requests with no ids.
            ledgerItem = event.getForecastItem();
            loadAllData(st, et);
        }
    }

    /**
     * Opens a year-and-month picker, since setType enables only the first two fields. isEndTime
     * chooses which text view takes the selection and which tag limits the range.
     */
    public void showDateDialog(final boolean isEndTime) {
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(),
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        if (!isEndTime) {
                            // A selected start reloads only when an end tag exists, because the
                            // end bound comes from that tag; otherwise the selection is dropped
                            // and the text stays unchanged.
                            if (endTimeTv.getTag() != null) {
                                long dateTime = date.getTime();
                                long endTimeMills = (Long) endTimeTv.getTag();
                                // 提交起始时间，年月
                                startTimeTv.setText(Utils.getFormatTimeYYYYMM(dateTime));
                                startTimeTv.setTag(dateTime);
                                loadAllData(dateTime, endTimeMills);
                            }
                        } else {
                            // A selected end reloads only when a start tag exists; the picked
                            // date's milliseconds become the new end.
                            if (startTimeTv.getTag() != null) {
                                long dateTime = date.getTime();
                                long tempStartTimeMills = (Long) startTimeTv.getTag();
                                // 提交截止时间，年月
                                endTimeTv.setText(Utils.getFormatTimeYYYYMM(dateTime));
                                endTimeTv.setTag(dateTime);
                                loadAllData(tempStartTimeMills, dateTime);
                            }
                        }
                    }
                })
                .setTitleText(getResources().getString(R.string.choice_time))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setTitleColor(Color.BLACK)
                .setCancelColor(getResources().getColor(R.color.color_theme))
                .setSubmitColor(getResources().getColor(R.color.color_theme))
                .setTextColorCenter(getResources().getColor(R.color.color_theme))
                .setType(new boolean[]{true, true, false, false, false, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0).setLabel("", "", "", "", "", "")
                .setOutSideCancelable(false).isCyclic(true).build();
        // For the end picker, the initial month is the current end tag, or Utils.getLastTwoTime,
        // which is then written back as the end tag. The lower bound is the start tag, or now when
        // none is set.
        if (isEndTime) {
            long minTime;
            if (endTimeTv.getTag() != null) {
                minTime = (Long) endTimeTv.getTag();
            } else {
                minTime = Utils.getLastTwoTime();
                endTimeTv.setTag(minTime);
            }
            Calendar maxCal = Calendar.getInstance();
            maxCal.set(2120, 0, 0);
            Calendar minCal = Calendar.getInstance();
            if (startTimeTv.getTag() != null) {
                minCal.setTimeInMillis((Long) startTimeTv.getTag());
            }
            Calendar selectedCal = Calendar.getInstance();
            selectedCal.setTimeInMillis(minTime);
            // Only a lower bound is passed, so the start month or the current time limits the
            // earliest end month.
            pvTime.setRangDate(minCal, null);
            pvTime.setDate(selectedCal);
            pvTime.show();
        } else {
            // For the start picker, the initial month is the start tag, or the current month
            // start, which is then written back as the start tag.
            long maxTime;
            if (startTimeTv.getTag() != null) {
                maxTime = (Long) startTimeTv.getTag();
            } else {
                maxTime = Utils.getMonthSTime();
                startTimeTv.setTag(maxTime);
            }
            Calendar maxCal = Calendar.getInstance();
            // The end tag, when set, becomes the latest month allowed for the start.
            if (endTimeTv.getTag() != null) {
                maxCal.setTimeInMillis((Long) endTimeTv.getTag());
            }

            Calendar minCal = Calendar.getInstance();
            minCal.set(1900, 0, 0);
            Calendar selectedCal = Calendar.getInstance();
            selectedCal.setTimeInMillis(maxTime);
            // Only an upper bound is passed: the end tag, or now when no end has been chosen.
            pvTime.setRangDate(null, maxCal);
            pvTime.setDate(selectedCal);
            pvTime.show();
        }

    }
}
