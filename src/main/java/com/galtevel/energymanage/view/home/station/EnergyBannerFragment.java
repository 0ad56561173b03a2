/*
 * Fills a banner of eight fee and quantity figures from three StationInfoBean objects held in
 * static fields of StationInfoFragment, each shown with two decimals and a unit suffix. Nothing is
 * fetched here: the banner shows whatever those fields hold when initData2 runs. If any bean is
 * null, or any bean's day list is null or has fewer than two entries, the texts keep what the
 * layout gives them.
 */
package com.galtevel.energymanage.view.home.station;

import android.os.Bundle;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energymanage.constant.AppConstants;
import com.galtevel.energymanage.presenter.EnergyHomePresenter;
import com.galtevel.energymanage.bean.home.StationInfoBean;
import com.galtevel.energymanage.utils.EMCommonUtils;

public class EnergyBannerFragment extends BaseFragment {

    private TextView todayFeeText;
    private TextView todayPowerText;
    private TextView currentMonthFeeText;
    private TextView currentMonthPowerText;
    private TextView currentYearFeeText;
    private TextView currentYearPowerText;
    private TextView totalFeeText;
    private TextView totalPowerText;
    /**
     * In each bean's day list, index 0 is shown as the quantity and index 1 as the fee.
     */
    private StationInfoBean dayInfo;
    private StationInfoBean totalInfo;
    private StationInfoBean yearInfo;

    public static EnergyBannerFragment newInstance(Bundle bundle) {
        EnergyBannerFragment fragment = new EnergyBannerFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.em_fragment_energy_banner;
    }

    @Override
    protected EnergyHomePresenter createPresenter() {
        return new EnergyHomePresenter();
    }

    @Override
    protected void initData2() {
        // Read once here, so StationInfoFragment must fill these fields before this fragment
        // initialises.
        dayInfo = StationInfoFragment.energyStationInfo;
        totalInfo = StationInfoFragment.stationInfo;
        yearInfo = StationInfoFragment.electricStationInfo;

        todayFeeText = ((TextView) findView(R.id.today_fee_tv));
        todayPowerText = ((TextView) findView(R.id.today_power_tv));
        currentMonthFeeText = ((TextView) findView(R.id.current_month_fee_tv));
        currentMonthPowerText = ((TextView) findView(R.id.current_month_power_tv));
        currentYearFeeText = ((TextView) findView(R.id.current_year_fee_tv));
        currentYearPowerText = ((TextView) findView(R.id.current_year_power_tv));
        totalFeeText = ((TextView) findView(R.id.total_fee_tv));
        totalPowerText = ((TextView) findView(R.id.total_power_tv));

        if (dayInfo == null || totalInfo == null || yearInfo == null)
            return;

        // Set only when all three beans are present.
        AppConstants.defaultMode = 2;

        if (dayInfo.getDay() != null && dayInfo.getDay().size() >= 2
                && yearInfo.getDay() != null && yearInfo.getDay().size() >= 2
                && totalInfo.getDay() != null && totalInfo.getDay().size() >= 2) {
            // Today's fee adds the index-1 fee of all three beans, e.g. 10 + 5 + 2.5 gives 17.50元.
            double todayFee = dayInfo.getDay().get(1) + yearInfo.getDay().get(1) + totalInfo.getDay().get(1);
            todayFeeText.setText(EMCommonUtils.formatDouble(todayFee, 2) + "元");
            todayPowerText.setText(EMCommonUtils.formatDouble(dayInfo.getDay().get(0), 2) + "kWh");
            currentMonthFeeText.setText(EMCommonUtils.formatDouble(dayInfo.getDay().get(1), 2) + "元");
            currentMonthPowerText.setText(EMCommonUtils.formatDouble(dayInfo.getDay().get(0), 2) + "kWh");

            // The last two pairs show one bean each with its own unit: yearInfo in m³, totalInfo
            // in 吨.
            currentYearFeeText.setText(EMCommonUtils.formatDouble(yearInfo.getDay().get(1), 2) + "元");
            currentYearPowerText.setText(EMCommonUtils.formatDouble(yearInfo.getDay().get(0), 2) + "m³");
            totalFeeText.setText(EMCommonUtils.formatDouble(totalInfo.getDay().get(1), 2) + "元");
            totalPowerText.setText(EMCommonUtils.formatDouble(totalInfo.getDay().get(0), 2) + "吨");
        }
    }
}
