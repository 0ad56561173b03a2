/*
 * Shows one ledger item's demand analysis for one day: a line chart of the demand and load series,
 * summary figures, and the top load rankings. A ledger item arrives through bindLedgerItem or an
 * UPDATE_ANALYSIS/UPDATE_ALL event, and either one resets the day to today's start and calls
 * loadData. The previous/next arrows and the date picker change the day and reload. The day is
 * kept as the tag of timeView, which the arrows, the picker and the chart all read. loadData asks
 * the presenter for the data, parses the "data" field into analysisBean, then calls updateChart
 * and showStatistics to draw it.
 */
package com.galtevel.newPart.xuliang;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.mp.MPChartHelper;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.StationPowerLedgerListBean;
import com.galtevel.newPart.bean.DAnalysisBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 需量分析
 */
public class DAnalysisFragment extends BaseFragment<XLLoadCurvePresenter> implements View.OnClickListener {
    private LineChart lineChart;
    /**
     * Its tag holds the selected day in milliseconds as a Long. The arrows do nothing until a
     * bind, an event or the picker sets it.
     */
    private TextView timeView;

    private TextView noDataView;
    private TextView maxLoadTimeView;
    private TextView minLoadTimeView;
    private TextView todayMaxNeedView;
    private TextView maxDemandTimeView;
    private TextView maxLoadView;
    private TextView minLoadView;
    private TextView maxLoadMoreView;
    private TextView minLoadMoreView;
    private TextView maxLoadRank1View;
    private TextView maxLoadRank2View;
    private TextView maxLoadRank3View;
    private TextView minLoadRank1View;
    private TextView minLoadRank2View;
    private TextView minLoadRank3View;
    /**
     * Stays null until a ledger item is bound. While it is null, loadData shows the no-data view
     * and sends no request.
     */
    private StationPowerLedgerListBean.StationPowerLedgerItem mLedgerItem;
    /**
     * Holds the last parsed response. It is null when the response has no "data", and both
     * updateChart and showStatistics read it.
     */
    private DAnalysisBean analysisBean;

    public DAnalysisFragment() {

    }

    public static DAnalysisFragment newInstance(Bundle args){
        DAnalysisFragment xlLoadCurveFragment = new DAnalysisFragment();
        xlLoadCurveFragment.setArguments(args);
        return xlLoadCurveFragment;
    }

    /**
     * Returning true registers the fragment with EventBus, so refreshAnalysis receives CommonEvent
     * posts.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.analysis_layout;
    }

    @Override
    protected XLLoadCurvePresenter createPresenter() {
        return new XLLoadCurvePresenter();
    }

    /**
     * Only binds views. Nothing is requested until a ledger item arrives through bindLedgerItem or
     * an event.
     */
    @Override
    protected void initData2() {
        bindViews();
    }

    /**
     * Must run before any other method, because each of them dereferences these view fields. The
     * two "more" views get their click listeners later, in showStatistics.
     */
    private void bindViews() {
        noDataView = (TextView) findView(R.id.analysis_no_data);
        findView(R.id.iv_last_day).setOnClickListener(this);
        findView(R.id.iv_next_day).setOnClickListener(this);
        todayMaxNeedView = (TextView) findView(R.id.today_max_need);
        maxDemandTimeView = (TextView) findView(R.id.max_demand_time);
        maxLoadMoreView = (TextView) findView(R.id.max_load_more);
        minLoadMoreView = (TextView) findView(R.id.min_load_more);
        maxLoadView = (TextView) findView(R.id.max_load);
        minLoadView = (TextView) findView(R.id.min_load);
        timeView = (TextView) findView(R.id.tv_show_time);
        timeView.setOnClickListener(this);
        lineChart = (LineChart) findView(R.id.analysis_lineChart);
        maxLoadRank1View = (TextView) findView(R.id.max_load_rank1);
        maxLoadRank2View = (TextView) findView(R.id.max_load_rank2);
        maxLoadRank3View = (TextView) findView(R.id.max_load_rank3);
        minLoadRank1View = (TextView) findView(R.id.min_load_rank1);
        minLoadRank2View = (TextView) findView(R.id.min_load_rank2);
        minLoadRank3View = (TextView) findView(R.id.min_load_rank3);
        maxLoadTimeView = (TextView) findView(R.id.max_load_time);
        minLoadTimeView = (TextView) findView(R.id.min_load_time);
    }

    /**
     * Moves the stored day back or forward by one 24-hour step through TimeUtils.getMillis. Any
     * result later than today's start (Utils.getDayStartTime) is refused with a toast. So pressing
     * next while today is shown leaves the day and the data unchanged.
     */
    private void setDetandTrackDateValue(boolean isAdd) {
        if (timeView.getTag() == null) {
            return;
        }
        long time = (long) timeView.getTag();
        final long nextDayTime = TimeUtils.getMillis(time, isAdd ? 1L : -1L, 24 * 60 * 60 * 1000);
        if (nextDayTime > Utils.getDayStartTime()) {
            //未來時間，不可選
            AppToast.showResToast(R.string.nx_home_enable_select_future);
            return;
        }
        // The tag, the label and the request are updated only after the future check has passed,
        // so a refused step changes nothing.
        timeView.setTag(nextDayTime);
        timeView.setText(Utils.getFormatTimeYYMMDD2(nextDayTime));
        loadData(nextDayTime);
    }

    private void loadData(long time) {
        // In this branch only the chart area switches to no-data. The statistics and rankings keep
        // whatever they showed before.
        if (mLedgerItem == null){
            noDataView.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.GONE);
            return;
        }
        showLoading();
        // A single-element array that joins power id, circuit breaker id and station id with
        // semicolons, e.g. "p1;c2;s3".
        String[] id = {mLedgerItem.getPowerId()+";"+ mLedgerItem.getLedgerCircuitBreakerId()+";"+mLedgerItem.getLedgerStationId()};
        HashMap<String, Object> params = new HashMap<>();
        params.put("dIds", id);
        params.put("time", time);
        presenter.queryLoadCurve(params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the loading dialog is dismissed. The chart and figures keep the
                // previous day's content.
                super.onError(call, e, id);
                dismissLoading();
            }

            @Override
            public void onResponse(Object response, int id) {
                dismissLoading();
                // A null response also returns before anything is redrawn.
                if (response == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    String body = jsonObject.optString("data");
                    // Cleared first, so a response with an empty "data" field drops the previous
                    // day's bean. Both views then show their empty state.
                    analysisBean = null;
                    if (!TextUtils.isEmpty(body)) {
                        analysisBean = GsonUtils.getGson().fromJson(body, new TypeToken<DAnalysisBean>() {}.getType());
                    }
                    updateChart();
                    showStatistics();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Draws analysisBean on the chart, or shows the no-data view when there is no bean.
     */
    private void updateChart() {
        if(analysisBean == null){
            noDataView.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.GONE);
            return;
        }
        List<String> xAxis = analysisBean.getXAxis();
        List<Float> demand = analysisBean.getDemand();
        List<Float> load = analysisBean.getLoad();
        List<String> maxLoad = analysisBean.getMaxLoad();
        List<String> minLoad = analysisBean.getMinLoad();
        // The no-data view replaces the chart only when both series are missing or empty.
        // Otherwise the chart is still configured below.
        if ((demand == null || demand.isEmpty()) && (load == null || load.isEmpty())){
            noDataView.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.GONE);
        }else {
            noDataView.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);
        }
        // Only non-empty series are added, demand before load, so the order matches the legend and
        // colors built next.
        List<List<Float>> yAxis = new ArrayList<>();
        if (demand != null && !demand.isEmpty()){
            yAxis.add(demand);
        }
        if (load != null && !load.isEmpty()){
            yAxis.add(load);
        }
        // The legend and colors hold two entries, ordered load first when there is no demand
        // series, else demand then load.
        boolean loadOnly = demand == null || demand.isEmpty();
        List<String> legend = new ArrayList<>();
        legend.add(getString(R.string.nx_home_type_demand));
        legend.add(loadOnly ? 0 : 1, getString(R.string.nx_home_load));
        // In both orders load keeps #2AB493 and demand keeps #007aff. Each entry lines up with
        // yAxis by position.
        int[] colors = new int[]{Color.parseColor("#007aff"), Color.parseColor("#2AB493")};
        if (loadOnly) {
            colors = new int[]{Color.parseColor("#2AB493"), Color.parseColor("#007aff")};
        }
        MPChartHelper.setAnalysisLineChat(lineChart, xAxis, yAxis, maxLoad, minLoad, legend, colors, (Long) timeView.getTag());
    }

    /**
     * Fills the summary figures, rankings and "more" handlers from analysisBean, or blanks them
     * all when it is null.
     */
    private void showStatistics() {
        if (analysisBean != null){
            // 今日最大需量 单位：kW， 保留3位小数
            todayMaxNeedView.setText(Utils.round(analysisBean.getMaxDemand(), 3)+"kW");
            // 最大需量发生时间
            maxDemandTimeView.setText(Utils.getFormatTimeYYMMDDHHMMSS(analysisBean.getMaxDemandTime()));
            // 负荷峰值  单位：kW，保留3位小数
            maxLoadView.setText(Utils.round(analysisBean.getAsmaxLoad(), 3)+"kW");
            // 负荷谷值  单位：kW，保留3位小数
            minLoadView.setText(Utils.round(analysisBean.getAsminLoad(), 3)+"kW");
            // 峰值时刻  格式 HH:mm:ss
            maxLoadTimeView.setText(Utils.getFormatTimeHHMMSS(analysisBean.getMaxLoadTime()));
            // 谷值时刻  格式 HH:mm:ss
            minLoadTimeView.setText(Utils.getFormatTimeHHMMSS(analysisBean.getMinLoadTime()));
            // Each ranking entry is a list read at index 0 (a name) and index 1 (a load value in
            // kW).
            final List<List<String>> minLoadRanking = analysisBean.getMinLoadRanking();
            showRanking(minLoadRanking, false);
            final List<List<String>> maxLoadRanking = analysisBean.getMaxLoadRanking();
            showRanking(maxLoadRanking, true);
            // This listener is replaced on every response, so it always reads the current day's
            // ranking lists. It also reads maxLoadTimeView's text, which is set above. The report
            // lists every entry, not just the three shown.
            maxLoadMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(getString(R.string.nx_shortcut_maxLoadTimePoint)).append(maxLoadTimeView.getText().toString()).append(getString(R.string.nx_home_electricLoadRanking));
                    for (int i = 0; i < maxLoadRanking.size(); i++) {
                        builder.append("\n").append(i + 1).append("、")
                                .append(maxLoadRanking.get(i).get(0)).append(getString(R.string.nx_home_load_)).append(maxLoadRanking.get(i).get(1)).append("kW;");
                    }
                    // The text built above goes to ReportActivity under the key "report".
                    Bundle data = new Bundle();
                    data.putString("report",builder.toString());
                    SysUtils.startActivity(getActivity(), ReportActivity.class, data);
                }
            });
            minLoadMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(getString(R.string.nx_shortcut_minLoadTimePoint)).append(minLoadTimeView.getText().toString()).append(getString(R.string.nx_home_electricLoadRanking));
                    for (int i = 0; i < minLoadRanking.size(); i++) {
                        builder.append("\n").append(i + 1).append("、")
                                .append(minLoadRanking.get(i).get(0)).append(getString(R.string.nx_home_load_)).append(minLoadRanking.get(i).get(1)).append("kW;");
                    }
                    Bundle data = new Bundle();
                    data.putString("report",builder.toString());
                    SysUtils.startActivity(getActivity(), ReportActivity.class, data);
                }
            });

        }else {
            todayMaxNeedView.setText("");
            maxDemandTimeView.setText("");
            maxLoadView.setText("");
            minLoadView.setText("");
            maxLoadTimeView.setText("");
            minLoadTimeView.setText("");
            // A null ranking hides all three rows and the "more" link on both sides.
            showRanking(null, true);
            showRanking(null, false);
        }
    }

    /**
     * 显示负荷排名前三项，超过三项时显示“更多”
     */
    private void showRanking(List<List<String>> rank, boolean isMax) {
        TextView rank1 = isMax ?  maxLoadRank1View : minLoadRank1View;
        TextView rank2 = isMax ?  maxLoadRank2View : minLoadRank2View;
        TextView rank3 = isMax ?  maxLoadRank3View : minLoadRank3View;
        TextView more = isMax ? maxLoadMoreView : minLoadMoreView;
        if (rank == null) {
            rank1.setVisibility(View.GONE);
            rank2.setVisibility(View.GONE);
            rank3.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
            return;
        }
        // Each branch below sets the visibility of every view, so rows left over from an earlier,
        // longer ranking are hidden.
        int days = rank.size();
        if (days > 3) {
            rank1.setVisibility(View.VISIBLE);
            rank1.setText("1"+"、"+rank.get(0).get(0)+getString(R.string.nx_home_load_)+rank.get(0).get(1)+"kW;");
            rank2.setVisibility(View.VISIBLE);
            rank2.setText("2"+"、"+rank.get(1).get(0)+getString(R.string.nx_home_load_)+rank.get(1).get(1)+"kW;");
            rank3.setVisibility(View.VISIBLE);
            rank3.setText("3"+"、"+rank.get(2).get(0)+getString(R.string.nx_home_load_)+rank.get(2).get(1)+"kW;");
            more.setVisibility(View.VISIBLE);

        }else if (days == 3) {
            rank1.setVisibility(View.VISIBLE);
            rank1.setText("1"+"、"+rank.get(0).get(0)+getString(R.string.nx_home_load_)+rank.get(0).get(1)+"kW;");
            rank2.setVisibility(View.VISIBLE);
            rank2.setText("2"+"、"+rank.get(1).get(0)+getString(R.string.nx_home_load_)+rank.get(1).get(1)+"kW;");
            rank3.setVisibility(View.VISIBLE);
            rank3.setText("3"+"、"+rank.get(2).get(0)+getString(R.string.nx_home_load_)+rank.get(2).get(1)+"kW;");
            more.setVisibility(View.GONE);

        } else if (days == 2) {
            rank1.setVisibility(View.VISIBLE);
            rank1.setText("1"+"、"+rank.get(0).get(0)+getString(R.string.nx_home_load_)+rank.get(0).get(1)+"kW;");
            rank2.setVisibility(View.VISIBLE);
            rank2.setText("2"+"、"+rank.get(1).get(0)+getString(R.string.nx_home_load_)+rank.get(1).get(1)+"kW;");
            rank3.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
        } else if (days == 1) {
            rank1.setVisibility(View.VISIBLE);
            rank1.setText("1"+"、"+rank.get(0).get(0)+getString(R.string.nx_home_load_)+rank.get(0).get(1)+"kW;");
            rank2.setVisibility(View.GONE);
            rank3.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
        } else {
            rank1.setVisibility(View.GONE);
            rank2.setVisibility(View.GONE);
            rank3.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
        }
    }

    /**
     * Opens a year-month-day picker. Its range runs up to today's start, and it opens on the
     * stored day, or on today when none is stored. A confirmed pick stores date.getTime() as the
     * new tag and reloads.
     */
    public void showTimePicker() {
        TimePickerView pvTime = new TimePickerView.Builder(getActivity(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (date == null) {
                    return;
                }
                Long selectTime = date.getTime();
                //日
                String dateString = Utils.getFormatTimeYYMMDD2(selectTime);
                timeView.setText(dateString);
                timeView.setTag(selectTime);
                loadData(selectTime);
            }
        })
                .setTitleText(getResources().getString(R.string.choice_time))//标题文字
                .setSubmitText(getResources().getString(R.string.confirm))//确定按钮文字
                .setCancelText(getResources().getString(R.string.cancel_))//取消按钮文字
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setCancelColor(getResources().getColor(R.color.color_theme))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_theme))//确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.color_theme))
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true).build();//是否循环滚动
        long currentMills;
        // With no day stored yet, today's start is written to the tag, so the arrows work after
        // the picker closes.
        if (timeView.getTag() == null) {
            currentMills = Utils.getDayStartTime();
            timeView.setTag(currentMills);
        } else {
            currentMills = (long) timeView.getTag();
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(Utils.getDayStartTime());
        Calendar startTimeC = Calendar.getInstance();
        // Calendar is lenient by default, so day 0 of January resolves to the last day of the
        // previous December, which is the picker's lower bound.
        startTimeC.set(1900, 0, 0);
        Calendar selectTimeC = Calendar.getInstance();
        selectTimeC.setTimeInMillis(currentMills);
        // The upper bound is today's start, which stops future days being picked in the same way
        // the next arrow refuses them.
        pvTime.setRangDate(startTimeC, c);//控制时间范围
        pvTime.setDate(selectTimeC);
        pvTime.show();
    }

    @Override
    public void onClick(View view) {
        // The arrows step one day back or forward, and the date label opens the picker.
        switch (view.getId()) {
            case R.id.iv_last_day:
                setDetandTrackDateValue(false);
                break;
            case R.id.iv_next_day:
                setDetandTrackDateValue(true);
                break;
            case R.id.tv_show_time:
                showTimePicker();
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views. Both event codes adopt the event's
     * forecast item and reload from today's start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAnalysis(CommonEvent event) {
        switch (event.getEventCode()) {
            case EventBusConstant.UPDATE_ANALYSIS:
            case EventBusConstant.UPDATE_ALL:
                // The item is replaced even when the event carries null. loadData then shows
                // no-data.
                mLedgerItem = event.getForecastItem();
                long dayStart = Utils.getDayStartTime();
                timeView.setTag(dayStart);
                //日
                String dateString = Utils.getFormatTimeYYMMDD2(dayStart);
                timeView.setText(dateString);
                loadData(dayStart);
                break;
        }
    }

    /**
     * Does the same as the event path. timeView must already be bound, so call this only after
     * initData2 has run.
     */
    public void bindLedgerItem(StationPowerLedgerListBean.StationPowerLedgerItem ledgerItem){
        mLedgerItem = ledgerItem;
        long dayStart = Utils.getDayStartTime();
        timeView.setTag(dayStart);
        //日
        String dateString = Utils.getFormatTimeYYMMDD2(dayStart);
        timeView.setText(dateString);
        loadData(dayStart);
    }
}
