/*
 * Shows today's trips for a domain as a paged two-part table and a combined bar and line chart.
 * Once the view exists, it sends three requests through the presenter: the trip count, one page of
 * table rows and the chart data. The presenter hands each result to getData, which tells them
 * apart by bean type. loadCount counts the replies, so the loading indicator closes when all three
 * are back, or after one reply while a pull-to-refresh or load-more is pending. Picking a chart
 * value switches parentDomainId to that column's key and refreshes the table from page 1.
 */
package com.galtevel.energy.view.home.agriculture.gridview;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.galtevel.energy.presenter.car.TripPresenter;
import com.galtevel.energy.callback.data.ObjectDataCallback;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.HomeTodayTripCountsBean;
import com.galtevel.energy.bean.home.HomeTripChartBean;
import com.galtevel.energy.bean.home.HomeTripGrid;
import com.galtevel.energy.view.home.agriculture.gridview.adapter.RightTripTodayAdapter;
import com.galtevel.energy.view.home.agriculture.gridview.adapter.TripTodayAdapter;
import com.galtevel.energy.view.home.chart.HomeChartBuilder;
import com.galtevel.energy.view.home.FullyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripTodayFragment extends BaseFragment<TripPresenter> implements ObjectDataCallback {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView tripCountText, timeText;          //行程数量,时间
    private MyHorizontalScrollView titleScrollView, contentScrollView;        //横向滚动View
    private CombinedChart chart;                      //图表
    private TripTodayAdapter tripAdapter;               //右边表格的结果
    private ArrayList<String> pageTitles = new ArrayList<>(); //显示在标题
    //图表
    private List<String> xAxisValues = new ArrayList<>();//横坐标
    private List<List<Float>> yAxisValues1 = new ArrayList<>();//纵坐标1
    private List<List<Float>> yAxisValues2 = new ArrayList<>();//纵坐标2
    /**
     * Read by the chart entry's x position in onValueSelected to turn a tapped column into a
     * domain id.
     */
    private List<Integer> xAxisKeys = new ArrayList<>();//横坐标Key值
    private List<String> unit1Labels = new ArrayList<>();//纵坐标1图例标题
    private List<String> unit2Labels = new ArrayList<>();//纵坐标2图例标题
    /**
     * The last requested table page. onLoadMore raises it before sending, and getData and
     * getDataFailed lower it again when that page comes back empty or fails, so the next pull-up
     * asks for the same page.
     */
    private int page = 1;                         //默认显示第一页
    /**
     * Reset to 0 whenever the loading state closes. Reaching 3 means the count, table and chart
     * replies from requestData have all arrived.
     */
    private int loadCount = 0;                      //已返回的请求数量，每返回一个请求就++
    private RecyclerView leftRecyclerView;             //表格左边View
    private RightTripTodayAdapter rightAdapter;         //左边表格的结果
    private boolean isLoadingMore;                  //表格是否上拉加载中
    /**
     * Sent with every table and chart request. A chart selection replaces it with that column's
     * key, and clearing the selection sets it back to 1.
     */
    private int parentDomainId = 1;                 //父域ID，用于请求数据
    private boolean isRefreshing;                   //表格是否下拉刷新中

    public static TripTodayFragment newInstance(Bundle args) {
        TripTodayFragment fragment = new TripTodayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip_today;
    }

    @Override
    protected TripPresenter createPresenter() {
        return new TripPresenter();
    }

    @Override
    protected void initData2() {
        // Views are looked up first because initListener attaches to refreshLayout and chart, and
        // initData sets managers and adapters on the two lists.
        initView();
        initListener();
        initData();
    }

    private void initData() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(getActivity());
        // Scrolling is switched off on both lists.
        linearLayoutManager.setScrollEnabled(false);
        FullyLinearLayoutManager tripLayoutManager = new FullyLinearLayoutManager(getActivity());
        tripLayoutManager.setScrollEnabled(false);
        leftRecyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setLayoutManager(tripLayoutManager);
        // Both adapters start empty and get the same rows in getData, so row i matches on both
        // sides. rightAdapter (station names) goes on leftRecyclerView, and tripAdapter (the other
        // columns) goes on recyclerView.
        tripAdapter = new TripTodayAdapter(R.layout.adapter_trip_today_item, null);
        rightAdapter = new RightTripTodayAdapter(R.layout.adapter_right_trip_today_item, null);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));//右边的recyclerview添加分割线
        leftRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)); //左边的recyclerview添加分割线
        leftRecyclerView.setAdapter(rightAdapter);
        recyclerView.setAdapter(tripAdapter);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts again at page 1 and requests only the table. isRefreshing lets
                // getData close the loading state after this single reply instead of waiting for
                // three.
                showLoading();
                isRefreshing = true;
                page = 1;
                Map<String, String> params = new HashMap<>();
                params.put("parentDomainId", "" + parentDomainId);
                params.put("type", "1");
                params.put("page", String.valueOf(page));
                params.put("pageSize", "5");
                presenter.getTripGrid(params);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises page before sending. For example, after page 1 it asks for page
                // 2 with pageSize 5. isLoadingMore lets the single reply close the loading state.
                isLoadingMore = true;
                page = page + 1;
                Map<String, String> params = new HashMap<>();
                params.put("parentDomainId", "" + parentDomainId);
                params.put("type", "1");
                params.put("page", String.valueOf(page));
                params.put("pageSize", "5");
                presenter.getTripGrid(params);
            }
        });
        //图表被手势操作时的回调
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });
        //值被选择之后的回调
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The entry's x is the column index. Tapping the third column (x = 2) makes
                // xAxisKeys.get(2) the new domain. autoRefresh then runs onRefresh, which reloads
                // only the table, so the chart and the count stay as they were.
                parentDomainId = xAxisKeys.get((int) e.getX());
                refreshLayout.autoRefresh();
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection goes back to domain 1, the field's default, and reloads
                // the table.
                parentDomainId = 1;
                refreshLayout.autoRefresh();
            }
        });
    }

    private void initView() {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        tripCountText = (TextView) findView(R.id.fragment_tv_num_trip_today);
        timeText = (TextView) findView(R.id.fragment_tv_time_trip_today);
        refreshLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        titleScrollView = (MyHorizontalScrollView) findView(R.id.fragment_horizontalscrollview_title_trip_today);
        contentScrollView = (MyHorizontalScrollView) findView(R.id.fragment_content_horsv_trip_today);
        chart = (CombinedChart) findView(R.id.fragment_chart_line_trip_today);
        leftRecyclerView = (RecyclerView) findView(R.id.left_content);
        // Each horizontal scroll view is given the other, pairing the title row with the table
        // body.
        titleScrollView.setmView(contentScrollView);
        contentScrollView.setmView(titleScrollView);
    }


    public void requestData() {
        // The count request takes no parameters. The table and chart requests both carry
        // parentDomainId and type "1", and only the table request carries paging.
        showLoading();
        presenter.getTodayTripCounts(null); //今日行程数量
        Map<String, String> params = new HashMap<>();
        params.put("parentDomainId", "" + parentDomainId);
        params.put("type", "1");
        params.put("page", String.valueOf(page));
        params.put("pageSize", "5");
        presenter.getTripGrid(params);   //今日行程
        Map<String, String> chartParams = new HashMap<>();
        chartParams.put("parentDomainId", "" + parentDomainId);
        chartParams.put("type", "1");
        presenter.getTripChart(chartParams);     //图表数据
    }


    @Override
    public void getData(Object object) {
        // Each reply that matches a bean type adds one to loadCount.
        if (object == null) return;
        //图表数据
        if (object instanceof HomeTripChartBean) {
            loadCount += 1;
            updateChart(((HomeTripChartBean) object).getData());
        }
        //今日行程总数
        if (object instanceof HomeTodayTripCountsBean) {
            loadCount += 1;
            // Only the first value of the count list is shown, with the unit suffix. The time
            // beside it is the device clock when the reply arrives, not a value from the reply.
            Integer count = ((HomeTodayTripCountsBean) object).getData().get(0);
            tripCountText.setText(count + "台");
            String time = TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.DEFAULT_FORMAT);
            timeText.setText("(" + time + ")");
        }
        //表格数据
        if (object instanceof HomeTripGrid) {
            loadCount += 1;
            List<HomeTripGrid.DataBean.ListBean> list = ((HomeTripGrid) object).getData().getList();
            // Page 1 replaces both adapters' rows, and later pages append. If a later page comes
            // back empty, page is stepped back: page 2 empty returns it to 1, so the next
            // load-more asks for page 2 again.
            if (page == 1) {
                tripAdapter.getData().clear();
                rightAdapter.getData().clear();
            } else {
                if (list.size() == 0) page = page - 1;
            }
            tripAdapter.addData(list);
            rightAdapter.addData(list);
        }
        // At start with no pull in progress, the count and chart replies leave loadCount at 2, and
        // nothing closes until the table reply makes it 3. During a pull, any reply closes at
        // once. Both finish calls run because it isn't tracked which of the two was active.
        if (loadCount == 3 || isLoadingMore || isRefreshing) {
            dismissLoading();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            loadCount = 0;
            isLoadingMore = false;
            isRefreshing = false;
        }
    }

    @Override
    public void getDataFailed(String error) {
        // A failure clears every loading flag and resets loadCount. A failed load-more also moves
        // page back by one, never below 1.
        dismissLoading();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        loadCount = 0;
        if (isLoadingMore && page > 1) page = page - 1;
        isLoadingMore = false;
        isRefreshing = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The only caller of requestData in this class, so the count and chart are requested once
        // per view creation.
        requestData();
    }

    /**
     * 刷新图表
     *
     * @param dataBean 图表数据
     */
    private void updateChart(HomeTripChartBean.DataBean dataBean) {
        // Every chart list is cleared first, so each reply replaces the previous chart instead of
        // adding to it.
        xAxisValues.clear();
        yAxisValues1.clear();
        yAxisValues2.clear();
        unit1Labels.clear();
        unit2Labels.clear();
        xAxisKeys.clear();
        if (dataBean.getXAxis() != null) {
            for (int i = 0; i < dataBean.getXAxis().size(); i++) {
                xAxisValues.add(dataBean.getXAxis().get(i));
            }
        }
        if (dataBean.getYAxis() != null) {
            // Y-axis entry 0 becomes the first series and entry 1 the second. Each series gets one
            // blank legend label per value, so 4 values give 4 empty labels.
            if (dataBean.getYAxis().get(0) != null) {
                yAxisValues1.add(dataBean.getYAxis().get(0));
                for (int i = 0; i < dataBean.getYAxis().get(0).size(); i++) {
                    unit1Labels.add("");
                }
            }
            if (dataBean.getYAxis().get(1) != null) {
                yAxisValues2.add(dataBean.getYAxis().get(1));
                for (int i = 0; i < dataBean.getYAxis().get(1).size(); i++) {
                    unit2Labels.add("");
                }
            }
        }
        if (dataBean.getXAxisKeys() != null) {
            xAxisKeys.addAll(dataBean.getXAxisKeys());
        }
        //填充图表数据
        if (xAxisValues.size() > 0 && yAxisValues2.size() > 0 && yAxisValues1.size() > 0) {
            HomeChartBuilder.fillBarLineCombinedChart(chart, xAxisValues, yAxisValues1, yAxisValues2,
                    unit1Labels, unit2Labels, "域", "", "");
        } else chart.setNoDataText(getActivity().getResources().getString(R.string.no_more_data));
    }
}
