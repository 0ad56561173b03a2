/*
 * Shows a home-page panel of four slots (today, month, year and total), each holding a money
 * value, its unit and an energy amount. After the views are bound, requestData asks the presenter
 * for one station's info when stationCode is set, or for aggregate home power figures otherwise.
 * The presenter answers through showStationInfos or showHomePower. A station answer zeroes the
 * slots before filling the ones its data supports, and with water and gas data in multi-energy
 * mode it relabels them as a today total plus electricity, gas and water. A sticky STATION_REFRESH
 * event repeats the request.
 */
package com.galtevel.energy.view.home.homePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.home.presenter.HomeStationInfoPresenter;
import com.galtevel.energy.callback.data.home.HomePowerView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.HomePagePowerBean;
import com.galtevel.energy.bean.home.RealKpiBean;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationHomeActivity;
import com.galtevel.energymanage.constant.AppConstants;
import com.galtevel.energymanage.bean.home.StationInfoBean;
import com.obsatro.baselibrary.utils.numberformat.NumberFormatter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页电费部分
 */
public class BannerFragmentPowerRate extends BaseFragment<HomeStationInfoPresenter> implements HomePowerView {

    private TextView tvTodayValue, tvTodayUnit, tvTodayPower, tvTodayTitle;//当日：电费、用电量
    private TextView tvMonthValue, tvMonthUnit, tvMonthPower, tvMonthTitle;//当月：电费、用电量
    private TextView tvYearValue, tvYearUnit, tvYearPower, tvYearTitle;//当年：电费、用电量
    private TextView tvTotalValue, tvTotalUnit, tvTotalPower, tvTotalTitle;//累计：电费、用电量
    /**
     * Text shown in every value slot before data arrives or when a period lacks data; the energy
     * slots append kWh to it, giving 0kWh.
     */
    private String defaultValue = "0";

    /**
     * Station to query, read only from the saved-state bundle in handleIntent; when it is empty,
     * requestData falls back to the aggregate home power request.
     */
    private String stationCode;
    private int stationSystemType;

    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_power_rate;
    }

    //默认显示0
    private void showDefaultData(){
        // Resets all four slots to 0 with unit 元 and 0kWh, so a slot that a later partial answer
        // skips doesn't keep figures from an earlier response; the titles are left as they are.
        this.tvTodayValue.setText(defaultValue);
        this.tvTodayUnit.setText("元");
        this.tvTodayPower.setText(defaultValue+"kWh");
        this.tvMonthValue.setText(defaultValue);
        this.tvMonthUnit.setText("元");
        this.tvMonthPower.setText(defaultValue+"kWh");
        this.tvYearValue.setText(defaultValue);
        this.tvYearUnit.setText("元");
        this.tvYearPower.setText(defaultValue+"kWh");
        this.tvTotalValue.setText(defaultValue);
        this.tvTotalUnit.setText("元");
        this.tvTotalPower.setText(defaultValue+"kWh");
    }

    /**
     * 当日、当月、当年、累计
     * 0-发电量
     * 1-发电量金额
     */
    private void showStationInfo(StationInfoBean stationInfoBean){
        // Each period list holds energy at index 0 and money at index 1. A period is filled only
        // when its list is non-null with at least two entries; otherwise that slot keeps the zero
        // defaults written just before. handleMoneyUnit splits the money into a display value at
        // [0] and a unit at [1].
        if(stationInfoBean.getDay() != null && stationInfoBean.getDay().size() >= 2){
            String[] todayStr = Utils.handleMoneyUnit(stationInfoBean.getDay().get(1));
            this.tvTodayValue.setText(todayStr[0]);
            this.tvTodayUnit.setText(todayStr[1]);
            // The energy figure goes in as a double, and handlerPowerHourUnit returns the complete
            // text including its unit.
            this.tvTodayPower.setText(Utils.handlerPowerHourUnit(stationInfoBean.getDay().get(0).doubleValue()));
        }
        if(stationInfoBean.getMonth() != null && stationInfoBean.getMonth().size() >= 2){
            String[] monthStr = Utils.handleMoneyUnit(stationInfoBean.getMonth().get(1));
            this.tvMonthValue.setText(monthStr[0]);
            this.tvMonthUnit.setText(monthStr[1]);
            this.tvMonthPower.setText(Utils.handlerPowerHourUnit(stationInfoBean.getMonth().get(0).doubleValue()));
        }
        if(stationInfoBean.getYear() != null && stationInfoBean.getYear().size() >= 2){
            String[] yearStr = Utils.handleMoneyUnit(stationInfoBean.getYear().get(1));
            this.tvYearValue.setText(yearStr[0]);
            this.tvYearUnit.setText(yearStr[1]);
            this.tvYearPower.setText(Utils.handlerPowerHourUnit(stationInfoBean.getYear().get(0).doubleValue()));
        }
        if(stationInfoBean.getTotal() != null && stationInfoBean.getTotal().size() >= 2){
            String[] totalStr = Utils.handleMoneyUnit(stationInfoBean.getTotal().get(1));
            this.tvTotalValue.setText(totalStr[0]);
            this.tvTotalUnit.setText(totalStr[1]);
            this.tvTotalPower.setText(Utils.handlerPowerHourUnit(stationInfoBean.getTotal().get(0).doubleValue()));
        }
    }

    /**
     * Binds all sixteen text views before requesting data, because the response handlers write to
     * them; the title views are changed only by the multi-energy layout.
     */
    @Override
    protected void initData2() {
        this.tvTodayValue = (TextView) findView(R.id.tv_today_electric_charge_value);
        this.tvTodayUnit = (TextView) findView(R.id.tv_today_electric_charge_unit);
        this.tvTodayPower = (TextView) findView(R.id.tv_today_power);
        this.tvTodayTitle = (TextView) findView(R.id.tv_today_electric_charge_title);
        this.tvMonthValue = (TextView) findView(R.id.tv_month_electric_charge_value);
        this.tvMonthUnit = (TextView) findView(R.id.tv_month_electric_charge_unit);
        this.tvMonthPower = (TextView) findView(R.id.tv_month_power);
        this.tvMonthTitle = (TextView) findView(R.id.tv_month_electric_charge_title);
        this.tvYearValue = (TextView) findView(R.id.tv_year_electric_charge_value);
        this.tvYearUnit = (TextView) findView(R.id.tv_year_electric_charge_unit);
        this.tvYearPower = (TextView) findView(R.id.tv_year_power);
        this.tvYearTitle = (TextView) findView(R.id.tv_year_electric_charge_title);
        this.tvTotalValue = (TextView) findView(R.id.tv_total_electric_charge_value);
        this.tvTotalUnit = (TextView) findView(R.id.tv_total_electric_charge_unit);
        this.tvTotalPower = (TextView) findView(R.id.tv_total_power);
        this.tvTotalTitle = (TextView) findView(R.id.tv_total_electric_charge_title);
        requestData();
    }

    @Override
    protected HomeStationInfoPresenter createPresenter() {
        return new HomeStationInfoPresenter();
    }

    @Override
    public void showStationInfos(StationInfoBean stationInfoBean, StationInfoBean stationInfoBean_water, StationInfoBean stationInfoBean_gas) {
        // A null electricity bean leaves the panels untouched. The multi-energy layout is used
        // only when webSystemType is 3 and both water and gas are present.
        if(stationInfoBean != null) {
            // Zeroes every slot first, so if the multi-energy branch skips its day lists the
            // relabelled slots still show 0.
            showDefaultData();
            if (GlobalConstants.webSystemType == 3 && (stationInfoBean_water != null && stationInfoBean_gas != null)) {
                // Water and gas are both present here, so the panels are relabelled and
                // filled from all three beans.
                showMultiEnergyInfo(stationInfoBean, stationInfoBean_water, stationInfoBean_gas);
            } else {
                showDefaultData();
                showStationInfo(stationInfoBean);
            }
        }
    }

    /**
     * Real-time KPI results are ignored by this panel.
     */
    @Override
    public void showRealKpi(RealKpiBean stationInfoBean) {

    }

    /**
     * Sticky main-thread subscription: a STATION_REFRESH event posted before this fragment
     * registers is still delivered on registration, so the panel re-queries with the current
     * stationCode. Other event codes are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == EventBusConstant.STATION_REFRESH) {
            requestData();
        }
    }

    /**
     * 多能源：今日电、气、水用量及费用
     */
    private void showMultiEnergyInfo(StationInfoBean stationInfoBean, StationInfoBean stationInfoBean_water, StationInfoBean stationInfoBean_gas){
        // The titles are rewritten before the null check, so the relabelled layout appears even
        // when the method returns early. The today energy line is hidden here, and nothing in this
        // class makes it visible again.
        this.tvTodayTitle.setText("今日用能(元)");
        this.tvTodayPower.setVisibility(View.GONE);
        this.tvMonthTitle.setText("电");
        this.tvYearTitle.setText("气");
        this.tvTotalTitle.setText("水");
        if(stationInfoBean == null || stationInfoBean_water == null || stationInfoBean_gas == null){
            return;
        }
        // Sets a shared global mode flag, written only once all three beans are known to be
        // non-null.
        AppConstants.defaultMode = 2;
        //今日计算
        if(stationInfoBean.getDay() != null && stationInfoBean.getDay().size() >= 2
                && stationInfoBean_gas.getDay() != null && stationInfoBean_gas.getDay().size() >= 2
                && stationInfoBean_water.getDay() != null && stationInfoBean_water.getDay().size() >= 2){
            // All three day lists need at least two entries; otherwise every slot keeps its zero
            // value and only the titles change. The today slot shows the sum of the three costs at
            // index 1: for example, electricity 12.5, gas 3.0 and water 1.5 give 17.0 before
            // handleMoneyUnit picks the display unit, which is also put into the title.
            String[] todayStr = Utils.handleMoneyUnit(stationInfoBean.getDay().get(1) + stationInfoBean_gas.getDay().get(1) + stationInfoBean_water.getDay().get(1));
            this.tvTodayValue.setText(todayStr[0]);
            this.tvTodayUnit.setText(todayStr[1]);
            this.tvTodayTitle.setText("今日用能(" + todayStr[1] + ")");
            // 电
            String[] costParts = Utils.handleMoneyUnit(stationInfoBean.getDay().get(1));
            this.tvMonthValue.setText(costParts[0]);
            this.tvMonthUnit.setText(costParts[1]);
            // These usage amounts are formatted to two digits with a fixed unit instead of going
            // through handlerPowerHourUnit, so the month, year and total slots read today's
            // electricity in kWh, gas in m³ and water in 吨.
            this.tvMonthPower.setText(NumberFormatter.formatWithDigits(stationInfoBean.getDay().get(0).doubleValue(),2)+"kWh");
            // 气
            costParts = Utils.handleMoneyUnit(stationInfoBean_gas.getDay().get(1));
            this.tvYearValue.setText(costParts[0]);
            this.tvYearUnit.setText(costParts[1]);
            this.tvYearPower.setText(NumberFormatter.formatWithDigits(stationInfoBean_gas.getDay().get(0).doubleValue(),2)+"m³");
            // 水
            costParts = Utils.handleMoneyUnit(stationInfoBean_water.getDay().get(1));
            this.tvTotalValue.setText(costParts[0]);
            this.tvTotalUnit.setText(costParts[1]);
            this.tvTotalPower.setText(NumberFormatter.formatWithDigits(stationInfoBean_water.getDay().get(0).doubleValue(),2)+"吨");

        }
    }

    /**
     * Reads the station only from the saved-state bundle. With a null bundle stationCode stays
     * null and requestData takes the aggregate path; missing keys give an empty code and system
     * type 3.
     */
    @Override
    protected void handleIntent(Bundle savedInstanceState) {
        super.handleIntent(savedInstanceState);
        if (savedInstanceState != null){
            stationCode = savedInstanceState.getString("key_station_id","");
            stationSystemType = savedInstanceState.getInt("key_station_system_type", 3);
        }
    }

    @Override
    public void showHomePower(HomePagePowerBean homePagePowerBean) {
        // A null or unsuccessful result zeroes the slots rather than leaving earlier figures in
        // place.
        if (homePagePowerBean != null && homePagePowerBean.isSuccess()) {
            showPowerCost(homePagePowerBean);
        } else {
            showDefaultData();
        }
    }

    /**
     * 计算电用量电费
     */
    private void showPowerCost(HomePagePowerBean homePagePowerBean){
        // Fills all four slots from the aggregate bean without any per-period checks, showing each
        // getter's value as returned.
        String[] todayStr = Utils.handleMoneyUnit(homePagePowerBean.getTodayUsePowerCost());
        this.tvTodayValue.setText(todayStr[0]);
        this.tvTodayUnit.setText(todayStr[1]);
        this.tvTodayPower.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getTodayUsePower()));
        String[] monthStr = Utils.handleMoneyUnit(homePagePowerBean.getCurMonthUsePowerCost());
        this.tvMonthValue.setText(monthStr[0]);
        this.tvMonthUnit.setText(monthStr[1]);
        this.tvMonthPower.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getCurMonthUsePower()));
        String[] yearStr = Utils.handleMoneyUnit(homePagePowerBean.getCurYearUsePowerCost());
        this.tvYearValue.setText(yearStr[0]);
        this.tvYearUnit.setText(yearStr[1]);
        this.tvYearPower.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getCurYearUsePower()));
        String[] totalStr = Utils.handleMoneyUnit(homePagePowerBean.getTotalUsePowerCost());
        this.tvTotalValue.setText(totalStr[0]);
        this.tvTotalUnit.setText(totalStr[1]);
        this.tvTotalPower.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getTotalUsePower()));
    }

    public void requestData(){
        Map<String, Object> paramMap = new HashMap<>();
        // With a station code, the station info request is sent, adding locId when the
        // single-station screen is in location mode; the early return keeps the aggregate request
        // from also firing.
        if(!TextUtils.isEmpty(stationCode)){
            paramMap.put("stationCode", stationCode);
            if(SingleStationHomeActivity.isLocationMode()){
                paramMap.put("locId", SingleStationHomeActivity.getLocationId());
            }
            this.presenter.requestStationInfo(paramMap);
            return;
        }
        // Without a station code, the aggregate request is sent with isPurePower set, and
        // stationCode is still put with its null or empty value.
        paramMap.put("isPurePower", true);
        paramMap.put("stationCode", stationCode);
        this.presenter.requestHomePagePower(paramMap);
    }

    @Override
    protected boolean isInitEventBus() {
        // Returning true opts this fragment into the base class's EventBus handling, which
        // getEventResult depends on.
        return true;
    }
}
