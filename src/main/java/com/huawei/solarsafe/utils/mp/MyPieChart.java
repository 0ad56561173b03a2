package com.huawei.solarsafe.utils.mp;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * A PieChart that draws with MyPieChartRenderer in place of the library's default renderer.
 */
public class MyPieChart extends PieChart {

    public MyPieChart(Context context) {
        super(context);
    }

    public MyPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init() {
        super.init();
        // Assigned after super.init, which installs the default renderer, so this one replaces it.
        mRenderer = new MyPieChartRenderer(this, mAnimator, mViewPortHandler);
    }


}
