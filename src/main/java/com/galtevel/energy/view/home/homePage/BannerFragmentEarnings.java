/*
 * Earnings banner page: newInstance creates the fragment with a caller-supplied Bundle as its
 * arguments. initData2 then binds four value and unit label pairs from
 * ce_home_fragment_item_earnings into fields. The pairs cover today's earnings, current power,
 * today's power and total generation, and no presenter type is given.
 */
package com.galtevel.energy.view.home.homePage;

import android.os.Bundle;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class BannerFragmentEarnings extends BaseFragment {
    public static final String TAG = BannerFragmentEarnings.class.getSimpleName();


    private TextView todayEarningsValue;
    private TextView todayEarningsUnit;
    private TextView currentPowerValue;
    private TextView currentPowerUnit;
    private TextView todayPowerValue;
    private TextView todayPowerUnit;
    private TextView totalGeneratingValue;
    private TextView totalGeneratingUnit;

    /**
     * Arguments are attached to the new instance before anyone can add it to a FragmentManager,
     * which is when setArguments is still allowed; a null bundle leaves the fragment without
     * arguments.
     */
    public static BannerFragmentEarnings newInstance(Bundle bundle){
        BannerFragmentEarnings bannerFragmentEarnings = new BannerFragmentEarnings();
        bannerFragmentEarnings.setArguments(bundle);
        return bannerFragmentEarnings;
    }

    @Override
    protected void initData2() {
        // Each cast throws ClassCastException if the id does not name a TextView in
        // ce_home_fragment_item_earnings.
        todayEarningsValue = (TextView) findView(R.id.tv_today_earnings_value);
        todayEarningsUnit = (TextView) findView(R.id.tv_today_earnings_unit);
        currentPowerValue = (TextView) findView(R.id.tv_current_power_value);
        currentPowerUnit = (TextView) findView(R.id.tv_current_power_unit);
        todayPowerValue = (TextView) findView(R.id.tv_today_power_value);
        todayPowerUnit = (TextView) findView(R.id.tv_today_power_unit);
        totalGeneratingValue = (TextView) findView(R.id.tv_total_generating_electricity_value);
        totalGeneratingUnit = (TextView) findView(R.id.tv_total_generating_electricity_unit);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_earnings;
    }
}
