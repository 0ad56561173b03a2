/*
 * Shows the power-outage screen in three parts: a current outage count stamped with the time it
 * was shown, a combined chart of two value series per area, and a paged two-column station table.
 * initView wires the views and adapters, then requests the count and the chart together, followed
 * by the first station page. All replies come back through getData and are sorted by bean type.
 * Tapping a chart value stores that area's key as parentDomainId and triggers a refresh, which
 * reloads the table from page 1 filtered by that key.
 */
package com.galtevel.energy.view.home.agriculture;

import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.PowerOffChartBean;
import com.galtevel.energy.bean.home.PowerOffCountsBean;
import com.galtevel.energy.bean.home.StationListBean;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.callback.data.EntityLoadView;
import com.galtevel.energy.presenter.car.PowerOffPresenter;
import com.galtevel.energy.utils.ChartHelper;
import com.galtevel.energy.view.index.SelectStationActivity;
import com.galtevel.energy.view.home.FullyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PowerFailureTaiActivity extends NxBaseActivity<PowerOffPresenter> implements View.OnClickListener, EntityLoadView {

    private MyHorizontalScrollView headScroll;
    private MyHorizontalScrollView contentScroll;
    private RecyclerView leftContent, rightContent;
    private MonitoringLeftAdapter leftAdapter;
    private PowerFaliureRightAdapter rightAdapter;
    private LinearLayout warnMenu;
    private ImageView addIcon;
    private ImageView searchIcon;
    private CombinedChart lineChart;
    private TextView offCountsText;
    private TextView nowTimeText;
    private SmartRefreshLayout refreshLayout;
    /**
     * Chart buffers, created in initView and filled by showChart.
     */
    private List<String> xAxisLabels;
    private List<Float> secondaryValues;
    private List<Float> primaryValues;
    /**
     * The tap handler looks keys up here by an entry's x position, so the list is read in the same
     * order as the x-axis labels.
     */
    private List<Integer> xAxisKeys;
    /**
     * Handed to ChartHelper together with the chart data.
     */
    private String areaLabel = "域";
    /**
     * Next page to request. Refresh resets it to 1, and it is incremented after each reply that
     * carries a list.
     */
    private int pageNo = 1;
    private int pageSize = 15;
    /**
     * -1 means no area is chosen. The station request then omits parentDomainId, and the chart
     * request sends 1 in its place.
     */
    private int parentDomainId = -1;
    /**
     * Initial backing list given to both adapters; the first page reply replaces it.
     */
    private List<StationListItem> stations = new ArrayList<>();

    /**
     * Rebuilds the chart from a reply. It copies the labels and the first two y series into the
     * buffers, and draws only when the labels and both series are all non-empty.
     */
    private void showChart(PowerOffChartBean bean) {
        xAxisLabels.clear();
        secondaryValues.clear();
        primaryValues.clear();
        if (bean.getxAxis() != null) {
            xAxisLabels.addAll(bean.getxAxis());
        }
        if (bean.getyAxis() != null) {
            // Index 0 feeds the primary series and index 1 the secondary, so a non-null y list
            // must hold at least two entries.
            if (bean.getyAxis().get(0) != null) {
                primaryValues.addAll(bean.getyAxis().get(0));
            }
            if (bean.getyAxis().get(1) != null) {
                secondaryValues.addAll(bean.getyAxis().get(1));
            }
        }
        // The keys are added after whatever xAxisKeys already holds.
        if (bean.getxAxisKeys() != null) {
            xAxisKeys.addAll(bean.getxAxisKeys());
        }
        // If any of the three buffers is empty, nothing is drawn and the tap listener is not
        // installed for this reply.
        if (xAxisLabels.size() > 0 && secondaryValues.size() > 0 && primaryValues.size() > 0) {
            ChartHelper.showCombinedChart(lineChart, xAxisLabels, secondaryValues, primaryValues, "", "", areaLabel, false);
            ViewPortHandler vp = lineChart.getViewPortHandler();
            // Zoom horizontally so that each label gets about 60px of width
            float x = (xAxisLabels.size() * 60) / (vp.contentWidth());

            // Zoom example: 20 labels in 600px of content give 20 * 60 / 600 = 2, so the x scale
            // doubles. With fewer labels than the width divided by 60, the factor drops below 1.
            // The zoom is anchored at the content area's left edge and bottom.
            final RectF contentRect = vp.getContentRect();
            vp.getContentCenter();
            lineChart.zoom(x, 1f, contentRect.left, contentRect.bottom);
            lineChart.getXAxis().setLabelCount(xAxisLabels.size() + 1);
            lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The tapped entry's x, cast to int, indexes xAxisKeys, so every x must fall
                    // within the key list. The key becomes the station filter, and autoRefresh
                    // reloads page 1 through the refresh listener.
                    parentDomainId = xAxisKeys.get((int) e.getX());
                    refreshLayout.autoRefresh();
                }

                @Override
                public void onNothingSelected() {

                }
            });

            // The gesture callbacks only write debug logs, including viewport offsets while
            // panning. They change no state.
            lineChart.setOnChartGestureListener(new OnChartGestureListener() {
                @Override
                public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    Log.e("onChartGestureStart", "onChartGestureStart" + me.getX());
                }

                @Override
                public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                    Log.e("onChartGestureEnd", "onChartGestureEnd" + me.getX());
                }

                @Override
                public void onChartLongPressed(MotionEvent me) {
                    Log.e("onChartLongPressed", "onChartLongPressed");
                }

                @Override
                public void onChartDoubleTapped(MotionEvent me) {
                    Log.e("onChartDoubleTapped", "onChartDoubleTapped");
                }

                @Override
                public void onChartSingleTapped(MotionEvent me) {
                    Log.e("onChartSingleTapped", "onChartSingleTapped");
                }

                @Override
                public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
                    Log.e("onChartFling", "onChartFling");
                }

                @Override
                public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                    Log.e("onChartScale", "onChartScale");
                }

                @Override
                public void onChartTranslate(MotionEvent me, float dX, float dY) {
                    Log.e("onChartTranslate", lineChart.getViewPortHandler().offsetRight() + "--" + lineChart.getViewPortHandler().getTransX());
                    Log.e("onChartTranslate1111", lineChart.getViewPortHandler().contentWidth() + "--" + lineChart.getViewPortHandler().contentRight());

                }
            });
        }
    }

    /**
     * Sends the count request with no parameters and the chart request with parentDomainId, which
     * defaults to 1 while no area is chosen. Only initView calls this method, so a refresh reloads
     * the table but not the count or the chart.
     */
    private void requestCounts() {
        presenter.getPowerOffCounts(new HashMap<>());
        Map<String, String> map = new HashMap<>();
        map.put("parentDomainId", parentDomainId == -1 ? "1" : "" + parentDomainId);
        presenter.getPowerOffChart(map);
    }

    private void bindScrollViews() {
        headScroll.setmView(contentScroll);
        contentScroll.setmView(headScroll);
    }


    /**
     * Builds the query for page pageNo, sized pageSize. The area filter is added only once a chart
     * tap has chosen one. Rows are sorted by station name in ascending order, with fixed
     * plantState and outage-status flags. getData applies the reply according to pageNo as it
     * stands when the reply arrives.
     */
    private void requestStationData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + pageNo);
        map.put("pageSize", "" + pageSize);
        if (parentDomainId != -1) {
            map.put("parentDomainId", "" + parentDomainId);
        }
        map.put("orderBy", "stationName");
        map.put("sort", "asc");
        map.put("plantState", "4");
        map.put("enablePowerOffStatus", "true");
        presenter.getStationList(map);
    }

    @Override
    public void getData(BaseEntity data) {
        if (data == null) {
            return;
        }
        if (data instanceof PowerOffCountsBean) {
            PowerOffCountsBean bean = (PowerOffCountsBean) data;
            // The time beside the count is the device clock at the moment the reply is shown, not
            // a value from the reply.
            offCountsText.setText(bean.getOffCounts() + "台");
            nowTimeText.setText("(" + TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.DEFAULT_FORMAT) + ")");
        } else if (data instanceof PowerOffChartBean) {
            showChart((PowerOffChartBean) data);
        } else if (data instanceof StationListBean) {
            // Page 1 replaces the rows and later pages append them. Both adapters receive the same
            // rows each time, so the columns stay aligned.
            StationListBean bean = (StationListBean) data;
            // A non-null list advances pageNo even when the list is empty.
            if (bean.getList() != null) {
                if (pageNo == 1) {
                    leftAdapter.setNewData(bean.getList());
                    // The right adapter gets its own copy of the list, so each adapter appends
                    // later pages to a separate list instead of both adding into one.
                    rightAdapter.setNewData(new ArrayList<>(bean.getList()));
                    refreshLayout.finishRefresh();
                } else {
                    leftAdapter.addData(bean.getList());
                    rightAdapter.addData(bean.getList());
                    // Example with a page count of 3: the replies to pages 2 and 3 both append
                    // rows, but only page 3 reports no more data. pageNo is then 4.
                    if (pageNo >= bean.getPageCount()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                pageNo++;
            } else {
                // A null list ends whichever animation is running: the refresh for page 1,
                // otherwise load-more with the no-more-data state.
                if (pageNo == 1) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        // A failure marks both refresh and load-more as failed and shows the message. pageNo is
        // left unchanged, so the next load-more retries the same page.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_power_faliure_tai;
    }

    @Override
    protected PowerOffPresenter setPresenter() {
        return new PowerOffPresenter();
    }

    @Override
    protected void initView() {
        tv_title.setText("停电台区");
        offCountsText = (TextView) findViewById(R.id.tv_off_counts);
        // Returned without a cast, unlike the other lookups; its type is inferred from the field.
        refreshLayout = findViewById(R.id.refresh_layout);
        nowTimeText = (TextView) findViewById(R.id.tv_now_time);
        headScroll = (MyHorizontalScrollView) findViewById(R.id.head_scroll);
        lineChart = (CombinedChart) findViewById(R.id.chart_line);
        contentScroll = (MyHorizontalScrollView) findViewById(R.id.content_srcoll);
        leftContent = (RecyclerView) findViewById(R.id.left_content);
        rightContent = (RecyclerView) findViewById(R.id.right_content);
        warnMenu = (LinearLayout) findViewById(R.id.ll_warn_menu);
        // The low-voltage tab menu shares this layout and is hidden on this screen.
        warnMenu.setVisibility(View.GONE);
        addIcon = (ImageView) findViewById(R.id.iv_add);
        addIcon.setVisibility(View.GONE);
        searchIcon = (ImageView) findViewById(R.id.iv_search);
        // The chart buffers are created here, before any reply can reach showChart.
        xAxisLabels = new ArrayList<>();
        secondaryValues = new ArrayList<>();
        primaryValues = new ArrayList<>();
        xAxisKeys = new ArrayList<>();
        searchIcon.setOnClickListener(this);


        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        // Each list gets its own layout manager instance with scrolling turned off.
        linearLayoutManager.setScrollEnabled(false);
        FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(this);
        linearLayoutManager2.setScrollEnabled(false);
        leftContent.setLayoutManager(linearLayoutManager);
        rightContent.setLayoutManager(linearLayoutManager2);
        leftAdapter = new MonitoringLeftAdapter(stations);
        rightAdapter = new PowerFaliureRightAdapter(stations);
        leftContent.setAdapter(leftAdapter);
        rightContent.setAdapter(rightAdapter);

        // Load-more requests the current pageNo, while refresh resets it to 1 first so the reply
        // replaces the rows.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestStationData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                requestStationData();
            }
        });
        // Startup order: link the scroll views, request the count and chart, then request the
        // first station page.
        bindScrollViews();
        requestCounts();
        requestStationData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Search opens SelectStationActivity without expecting a result back, so the
                // picked station does not change this screen.
                SysUtils.startActivity(this, SelectStationActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
