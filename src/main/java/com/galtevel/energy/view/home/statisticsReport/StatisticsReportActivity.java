/*
 * Shows two report tabs, power use and running reports, in a view pager with swiping turned off,
 * so pages change only through the tab bar. The filter icon opens the popup for the current tab;
 * each popup is created on first use and then reused. Both fragments get a null bundle, so the
 * running-report tab starts without a preset station. That fragment reloads when it receives
 * QUERY_RUNNING_REPORT events carrying FilterParams.
 */
package com.galtevel.energy.view.home.statisticsReport;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.NoScrollViewPager;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.home.filter.PowerUseFilterPopup;
import com.galtevel.energy.view.home.filter.RunningReportFilterPopup;
import com.galtevel.energy.view.home.station.adapter.AssetDeviceVpAdapter;
import com.obsatro.baselibrary.utils.TabLayoutUtils;

import java.util.ArrayList;

/**
 * <pre>
 *     desc    : 统计报告(包括用电量报表 + 运行报告)
 * </pre>
 */
public class StatisticsReportActivity extends NxBaseActivity implements View.OnClickListener {
    private static final String TAG = StatisticsReportActivity.class.getSimpleName();
    private TextView titleText;
    private TextView leftText;
    private ImageView leftIcon;

    private NoScrollViewPager viewPager;
    private AssetDeviceVpAdapter pagerAdapter;
    private PowerUseReportFragment powerUseFragment;
    private RunningReportFragment runningReportFragment;
    private PowerUseFilterPopup powerUseFilterPopup;
    private RunningReportFilterPopup runningFilterPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_common_tablayout_viewpager;
    }

    @Override
    protected void initView() {
        leftText = (TextView) findViewById(R.id.tv_left);
        leftText.setVisibility(View.GONE);
        // The title view id is taken from the io.rong.imkit R class rather than the app's own.
        titleText = (TextView) findViewById(io.rong.imkit.R.id.tv_title);
        titleText.setText("统计报表");
        //搜索 筛选按钮
        iv_right_base.setImageResource(R.drawable.nx_filter);
        iv_right_base.setOnClickListener(this);

        leftIcon = (ImageView) findViewById(R.id.iv_left);
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);

        // Adds the status bar height as a top margin on the title bar's existing layout params
        // object.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTitle.getLayoutParams();
        int statusHeight = Utils.getStatusBarHeight(mActivity);
        layoutParams.topMargin = statusHeight;
        viewPager = (NoScrollViewPager) findViewById(R.id.vp_common_nx);
        // Swiping is off, so the pager index changes only when a tab is chosen.
        viewPager.setNoScroll(true);

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        powerUseFragment = PowerUseReportFragment.newInstance(null);
        runningReportFragment = RunningReportFragment.newInstance(null);
        fragments.add(powerUseFragment); // 用电量报表
        fragments.add(runningReportFragment); // 运行报告
        // Titles must follow the fragment order; onClick relies on index 0 being power use and
        // index 1 being running reports.
        String[] strings = new String[]{"用电量报表", "运行报告"};
        pagerAdapter = new AssetDeviceVpAdapter(getSupportFragmentManager(), fragments, strings);
        viewPager.setAdapter(pagerAdapter);
        TabLayoutUtils.setupWithViewPager(this, viewPager, R.id.tablayout_common_nx,
                strings);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // 搜索
                if (viewPager.getCurrentItem() == 0) {
                    if (powerUseFilterPopup == null) {
                        powerUseFilterPopup = new PowerUseFilterPopup(this);
                    }
                    powerUseFilterPopup.showAtLocation(v, Gravity.RIGHT, 0, 0);
                } else if (viewPager.getCurrentItem() == 1) {
                    if (runningFilterPopup == null) {
                        runningFilterPopup = new RunningReportFilterPopup(this);
                    }
                    runningFilterPopup.showAtLocation(v, Gravity.RIGHT, 0, 0);
                }
                break;
            default:
                break;
        }
    }
}
