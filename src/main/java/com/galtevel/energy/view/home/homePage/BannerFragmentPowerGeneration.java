/*
 * Looks up separate value and unit text views for day, month, year and total generated electricity
 * from its layout, using the base presenter type.
 */
package com.galtevel.energy.view.home.homePage;

import com.huawei.solarsafe.presenter.BasePresenter;

import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;

public class BannerFragmentPowerGeneration extends BaseFragment<BasePresenter> {
    /**
     * The simple class name, usable as a log or fragment tag.
     */
    public static final String TAG = BannerFragmentPowerGeneration.class.getSimpleName();
    private TextView tvDayValue;
    private TextView tvDayUnit;
    private TextView tvMonthValue;
    private TextView tvMonthUnit;
    private TextView tvYearValue;
    private TextView tvYearUnit;
    private TextView tvTotalValue;
    private TextView tvTotalUnit;

    /**
     * Each period has its own value view and its own unit view, found by id in the layout named by
     * getLayoutId.
     */
    @Override
    protected void initData2() {
        tvDayValue = findView(R.id.tv_day_generating_electricity_value);
        tvDayUnit = findView(R.id.tv_day_generating_electricity_unit);
        tvMonthValue = findView(R.id.tv_month_generating_electricity_value);
        tvMonthUnit = findView(R.id.tv_month_generating_electricity_unit);
        tvYearValue = findView(R.id.tv_year_generating_electricity_value);
        tvYearUnit = findView(R.id.tv_year_generating_electricity_unit);
        tvTotalValue = findView(R.id.tv_total_generating_electricity_value);
        tvTotalUnit = findView(R.id.tv_total_generating_electricity_unit);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_power_generation;
    }
}
