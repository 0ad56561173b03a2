/*
 * Shows an investment-return detail screen with three combined charts filled from fixed series.
 * Below them is a two-column table whose left and right RecyclerViews get the same list. initView
 * finds every view and reads colour resources, then calls initEvents. initEvents feeds the charts,
 * sets up both lists and cross-links the three horizontal scrollers. A sticky title row is shown
 * or hidden by comparing the outer NestedScrollView's vertical offset with scrollThreshold, which
 * a layout listener keeps equal to heightLayout's height.
 */
package com.galtevel.energymanage.view.irr;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energymanage.customviews.EmHorizontalScrollView;
import com.galtevel.energymanage.view.home.chart.EnergyChartHelper;
import com.galtevel.energymanage.view.irr.adapter.IRRReportLeftAdapter;
import com.galtevel.energymanage.view.irr.adapter.IRRReportRightAdapter;

import java.util.ArrayList;
import java.util.List;

public class IRRReportActivity extends NxBaseActivity implements View.OnClickListener {

    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private IRRReportLeftAdapter leftAdapter;
    private IRRReportRightAdapter rightAdapter;
    private NestedScrollView scrollView;
    /**
     * Vertical offset in pixels at which the title row appears; it stays 1000 until a layout pass
     * replaces it with heightLayout's measured height.
     */
    private int scrollThreshold = 1000;
    private LinearLayout heightLayout;

    private CombinedChart chart1;
    private CombinedChart chart2;
    private CombinedChart chart3;

    /**
     * Series colours for the two bar/line charts; the first entry uses the same resource as
     * colors[0], but the second comes from a different resource.
     */
    private List<Integer> colorList = new ArrayList<>();
    private int[] colors = new int[2];

    private LinearLayout titleLayout;
    private LinearLayout headLayout;
    private EmHorizontalScrollView titleScrollView;
    private EmHorizontalScrollView headScrollView;
    private EmHorizontalScrollView contentScrollView;

    @Override
    protected void initView() {
        tv_title.setText("晨星科技投资收益详情");
        scrollView = findViewById(R.id.scroll_view);
        heightLayout = findViewById(R.id.height_layout);

        chart1 = findViewById(R.id.combined_chart1);
        chart2 = findViewById(R.id.combined_chart2);
        chart3 = findViewById(R.id.combined_chart3);

        titleLayout = findViewById(R.id.title_layout);
        headLayout = findViewById(R.id.head_layout);
        // Both rows contain the id horizontalScroll_view, so each is looked up inside its own
        // parent layout; a lookup from the activity root would find only one of them.
        titleScrollView = titleLayout.findViewById(R.id.horizontalScroll_view);
        headScrollView = headLayout.findViewById(R.id.horizontalScroll_view);
        contentScrollView = findViewById(R.id.content_scroll);
        leftRecyclerView = findViewById(R.id.left_content);
        rightRecyclerView = findViewById(R.id.right_content);
        colorList.add(getResources().getColor(R.color.nx_color_007aff));
        colorList.add(getResources().getColor(R.color.em_color_47bf00));

        colors[0] = getResources().getColor(R.color.nx_color_007aff);
        colors[1] = getResources().getColor(R.color.em_color_ee590a);

        // initEvents uses every field found above, so it must run last.
        initEvents();
    }

    private void initEvents() {
        // data1 rises and data2 falls, with nine values each, one per x label from 0kW to 80kW in
        // steps of 10.
        List<Double> data1 = new ArrayList<>();
        data1.add(1D);
        data1.add(9D);
        data1.add(15D);
        data1.add(21D);
        data1.add(26D);
        data1.add(30D);
        data1.add(33D);
        data1.add(35D);
        data1.add(36D);

        List<Double> data2 = new ArrayList<>();
        data2.add(46D);
        data2.add(43D);
        data2.add(33D);
        data2.add(30D);
        data2.add(26D);
        data2.add(21D);
        data2.add(15D);
        data2.add(9D);
        data2.add(1D);
        List<String> XVals = new ArrayList<>();
        XVals.add("0kW");
        XVals.add("10kW");
        XVals.add("20kW");
        XVals.add("30kW");
        XVals.add("40kW");
        XVals.add("50kW");
        XVals.add("60kW");
        XVals.add("70kW");
        XVals.add("80kW");

        List<List<Double>> yvals = new ArrayList<>();
        yvals.add(data1);
        yvals.add(data2);

        // chart1 and chart2 get identical data and colours, while chart3 draws the same two series
        // with the colors array.
        EnergyChartHelper.showBarLineChart(chart1, XVals, yvals, colorList);
        EnergyChartHelper.showBarLineChart(chart2, XVals, yvals, colorList);
        EnergyChartHelper.setSimpleBarData(chart3, XVals, yvals, this.colors);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        // A second manager is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        leftRecyclerView.setLayoutManager(linearLayoutManager);
        rightRecyclerView.setLayoutManager(linearLayoutManager1);
        //RecyclerView解决和NestedScrollView滑动不流畅问题
        leftRecyclerView.setNestedScrollingEnabled(false);
        rightRecyclerView.setNestedScrollingEnabled(false);

        // Each scroller registers the other two, so the links run both ways between every pair of
        // title, head and body.
        titleScrollView.addLinkedView(headScrollView);
        titleScrollView.addLinkedView(contentScrollView);

        headScrollView.addLinkedView(titleScrollView);
        headScrollView.addLinkedView(contentScrollView);

        contentScrollView.addLinkedView(titleScrollView);
        contentScrollView.addLinkedView(headScrollView);
        //TODO 模拟数据
        List<String> mockData = new ArrayList<>();
        // This builds 27 rows, test0 to test26. The same list backs both adapters, so the left and
        // right columns have equal row counts and their rows line up.
        for (int i = 0; i < 27; i++) {
            mockData.add("test" + i);
        }
        leftAdapter = new IRRReportLeftAdapter(R.layout.em_adapter_irr_report_left, mockData);
        leftRecyclerView.setAdapter(leftAdapter);

        rightAdapter = new IRRReportRightAdapter(R.layout.em_adapter_irr_report_right, mockData);
        rightRecyclerView.setAdapter(rightAdapter);
        rightRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs on every layout pass, not once. A height of 0 means layout is not done
                // yet. A threshold of 0 would show the title even at scroll 0, so the value falls
                // back to 1000.
                scrollThreshold = heightLayout.getMeasuredHeight() == 0 ? 1000 : heightLayout.getMeasuredHeight();
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: if heightLayout is 600 px tall, scrolling to 600 shows the title and
                // scrolling back to 599 hides it. INVISIBLE keeps the row's space, so the content
                // below does not shift.
                if (scrollY >= scrollThreshold) {
                    titleLayout.setVisibility(View.VISIBLE);
                } else {
                    titleLayout.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_irr_report;
    }

    @Override
    public void onClick(View v) {

    }
}
