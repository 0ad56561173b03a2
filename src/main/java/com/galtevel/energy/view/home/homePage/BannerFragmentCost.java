/*
 * Cost banner page of the home screen: it inflates ce_home_fragment_item_cost and, in initData2,
 * binds value and unit label pairs for today's cost and for day, month and year power into fields.
 * No presenter type is given, so nothing in this class fetches or writes the numbers.
 */
package com.galtevel.energy.view.home.homePage;

import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class BannerFragmentCost extends BaseFragment {
    public static final String TAG = BannerFragmentCost.class.getSimpleName();


    /**
     * Each quantity has a value label and a separate unit label, so a number and its unit are set
     * independently.
     */
    private TextView todayCostValue;
    private TextView todayCostUnit;
    private TextView dayPowerValue;
    private TextView dayPowerUnit;
    private TextView monthPowerValue;
    private TextView monthPowerUnit;
    private TextView yearPowerValue;
    private TextView yearPowerUnit;

    @Override
    protected void initData2() {
        todayCostValue = (TextView) findView(R.id.tv_today_cost_value);
        todayCostUnit = (TextView) findView(R.id.tv_today_cost_unit);
        dayPowerValue = (TextView) findView(R.id.tv_day_power_value);
        dayPowerUnit = (TextView) findView(R.id.tv_day_power_unit);
        monthPowerValue = (TextView) findView(R.id.tv_month_power_value);
        monthPowerUnit = (TextView) findView(R.id.tv_month_power_unit);
        yearPowerValue = (TextView) findView(R.id.tv_year_power_value);
        yearPowerUnit = (TextView) findView(R.id.tv_year_power_unit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_cost;
    }
}
