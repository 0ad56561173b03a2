/*
 * Fills a banner of eight text views with energy and fee totals for today, this month, this year
 * and all time. Nothing is loaded here: initData2 copies the station info held in
 * StationInfoFragment's static field and, when it is present, writes each figure with a kWh or 元
 * suffix.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Bundle;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energymanage.bean.home.StationInfoBean;
import com.galtevel.energymanage.presenter.EnergyHomePresenter;
import com.galtevel.energymanage.utils.EMCommonUtils;

/**
 * 类描述：顶部信息电费、电量展示
 */
public class ElectricBannerFragment extends BaseFragment {
    private TextView todayPowerTv;
    private TextView todayFeeTv;
    private TextView currentMonthPowerTv;
    private TextView currentMonthFeeTv;
    private TextView currentYearPowerTv;
    private TextView currentYearFeeTv;
    private TextView totalPowerTv;
    private TextView totalFeeTv;

    private StationInfoBean stationInfo;

    /**
     * Factory that attaches the given bundle as the fragment's arguments.
     */
    public static ElectricBannerFragment newInstance(Bundle bundle) {
        ElectricBannerFragment fragment = new ElectricBannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_electric_banner;
    }

    @Override
    protected EnergyHomePresenter createPresenter() {
        return new EnergyHomePresenter();
    }

    @Override
    protected void initData2() {
        // Reads the shared static snapshot once; a value set after this runs will not appear until
        // initData2 runs again.
        stationInfo = StationInfoFragment.energyStationInfo;

        todayFeeTv = (TextView) findView(R.id.today_fee_tv);
        todayPowerTv = (TextView) findView(R.id.today_power_tv);
        currentMonthFeeTv = (TextView) findView(R.id.current_month_fee_tv);
        currentMonthPowerTv = (TextView) findView(R.id.current_month_power_tv);
        currentYearFeeTv = (TextView) findView(R.id.current_year_fee_tv);
        currentYearPowerTv = (TextView) findView(R.id.current_year_power_tv);
        totalFeeTv = (TextView) findView(R.id.total_fee_tv);
        totalPowerTv = (TextView) findView(R.id.total_power_tv);

        // With no station info the views keep their layout text. Each of day, month, year and
        // total is a list where index 0 is energy shown in kWh and index 1 is the fee in 元, so
        // every list needs at least two entries; for example the day list fills todayPowerTv from
        // its first value and todayFeeTv from its second, each passed to formatDouble with 2.
        if (stationInfo != null) {
            todayFeeTv.setText(EMCommonUtils.formatDouble(stationInfo.getDay().get(1), 2) + "元");
            todayPowerTv.setText(EMCommonUtils.formatDouble(stationInfo.getDay().get(0), 2) + "kWh");
            currentMonthFeeTv.setText(EMCommonUtils.formatDouble(stationInfo.getMonth().get(1), 2) + "元");
            currentMonthPowerTv.setText(EMCommonUtils.formatDouble(stationInfo.getMonth().get(0), 2) + "kWh");
            currentYearFeeTv.setText(EMCommonUtils.formatDouble(stationInfo.getYear().get(1), 2) + "元");
            currentYearPowerTv.setText(EMCommonUtils.formatDouble(stationInfo.getYear().get(0), 2) + "kWh");
            totalFeeTv.setText(EMCommonUtils.formatDouble(stationInfo.getTotal().get(1), 2) + "元");
            totalPowerTv.setText(EMCommonUtils.formatDouble(stationInfo.getTotal().get(0), 2) + "kWh");
        }
    }

}
