/*
 * Load banner with real-time load, a unit beside it, and day, month and year power. handleIntent
 * stores the station id and system type; initData2 binds five labels and calls requestData. With a
 * station id, requestData requests station info and the real-time KPI; without one, it requests
 * home-page power. showStationInfos fills the three periods from the day bean and posts
 * END_REGRESH on the default EventBus; showHomePower fills all four figures or resets them, and
 * showRealKpi splits active power into number and unit. A sticky STATION_REFRESH repeats
 * requestData, and with it the KPI request.
 */
package com.galtevel.energy.view.home.homePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.callback.data.home.HomePowerView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.HomePagePowerBean;
import com.galtevel.energy.bean.home.RealKpiBean;
import com.galtevel.energy.view.home.homePage.singleStation.SingleStationHomeActivity;
import com.galtevel.energymanage.bean.home.StationInfoBean;
import com.galtevel.home.presenter.HomeStationInfoPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public class BannerFragmentLoadDw  extends BaseFragment<HomeStationInfoPresenter> implements HomePowerView {

    /**
     * Receives the unit half of the active-power split in showRealKpi.
     */
    private TextView todayElectricChargeUnit;
    private TextView realtimeLoad;
    private TextView dayPower;
    private TextView monthPower;
    private TextView yearPower;
    private String defaultValue = "0";
    private String stationId;
    private int stationSystemType;

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        // Without arguments stationId stays null and stationSystemType 0; with a bundle, missing
        // keys give an empty id and type 3.
        if (bundle != null) {
            stationId = bundle.getString("key_station_id", "");
            stationSystemType = bundle.getInt("key_station_system_type", 3);
        }
    }

    /**
     * Sticky, so a STATION_REFRESH posted before registration still arrives; MAIN runs requestData
     * on the UI thread, and other event codes are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent event){

        int eventCode = event.getEventCode();
        switch (eventCode) {
            case EventBusConstant.STATION_REFRESH:
                requestData();
                break;
        }

    }
    private void updateFromPowerBean(HomePagePowerBean homePagePowerBean){
        // All four labels, real-time load included, go through handlerPowerHourUnit and lose a
        // literal "kWh"; the unit label is not touched on this route.
        realtimeLoad.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getRealActivePower()).replace("kWh",""));
        dayPower.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getTodayUsePower()).replace("kWh",""));
        monthPower.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getCurMonthUsePower()).replace("kWh",""));
        yearPower.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getCurYearUsePower()).replace("kWh",""));
    }

    private void updateDayMonthYearPower(StationInfoBean bean){
        // Posted before any list check, so listeners hear back even when every list is too short
        // to update; a null day bean never reaches here and posts nothing.
        EventBus.getDefault().post(new CommonEvent(EventBusConstant.END_REGRESH));
        // Each period shows its first entry only when its list has two or more; e.g. year [1200,
        // 1100] shows 1200, year [1200] keeps the old text.
        if (bean.getDay() != null && bean.getDay().size() >= 2) {
            dayPower.setText(Utils.handlerPowerHourUnit(bean.getDay().get(0)).replace("kWh", ""));
        }
        if (bean.getMonth() != null && bean.getMonth().size() >= 2) {
            monthPower.setText(Utils.handlerPowerHourUnit(bean.getMonth().get(0)).replace("kWh", ""));
        }
        if (bean.getYear() != null && bean.getYear().size() >= 2) {
            yearPower.setText(Utils.handlerPowerHourUnit(bean.getYear().get(0)).replace("kWh", ""));
        }
    }
    /**
     * Shows the default value in every power field.
     */
    private void resetTexts(){
        // The unit label is not reset, so a unit from an earlier KPI reply can remain beside "0".
        realtimeLoad.setText( "" + defaultValue  );
        monthPower.setText( "" + defaultValue );
        dayPower.setText( "" + defaultValue );
        yearPower.setText(""+defaultValue);
    }


    @Override
    protected void initData2() {
        todayElectricChargeUnit = (TextView) findView(R.id.tv_today_electric_charge_unit);
        realtimeLoad =  (TextView) findView(R.id.tv_realtime_load);
        yearPower = (TextView) findView(R.id.tv_year_power);
        dayPower = (TextView) findView(R.id.tv_day_power);
        monthPower = (TextView) findView(R.id.tv_month_power);
        // Only requestData is called; the KPI request sits inside its station branch, so without a
        // station id no KPI is asked for.
        requestData();
    }

    public void requestKpi(){
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("kpiNum","1");
        paramMap.put("stationCode", stationId);
        presenter.requestRealKpi( paramMap );
    }
    public void requestData() {
        Map<String,Object> paramMap = new HashMap<>();
        // A non-empty station id selects the station-info route; in location mode the location id
        // is added as locId.
        if (!TextUtils.isEmpty(stationId)) {
            paramMap.put("stationCode", stationId);
            if (SingleStationHomeActivity.isLocationMode()) {
                paramMap.put("locId",SingleStationHomeActivity.getLocationId());
            }
            presenter.requestStationInfo(paramMap);
            // The KPI goes out alongside station info, so each STATION_REFRESH also refreshes the
            // real-time load and its unit.
            requestKpi();
        }else {
            // A null or empty id takes the home-page power route; stationCode still carries that
            // null or "".
            paramMap.put("isPurePower", true);
            paramMap.put("stationCode", stationId);
            presenter.requestHomePagePower(paramMap);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_load_dw;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    public void showHomePower(HomePagePowerBean homePagePowerBean) {

        // A null or unsuccessful reply puts "0" in all four figures.
        if (homePagePowerBean == null || !homePagePowerBean.isSuccess()) {
            resetTexts();
            return;
        }
        updateFromPowerBean(homePagePowerBean);
    }

    @Override
    public void showStationInfos(StationInfoBean day, StationInfoBean month, StationInfoBean year) {
        // Only the day bean is used; all three periods come from its day, month and year lists.
        if (day != null) {
            updateDayMonthYearPower(day);
        }
    }

    @Override
    public void showRealKpi(RealKpiBean bean) {
        if (bean != null && bean.getData() != null) {
            // The same value is split twice; index 0 goes to the number label and index 1 to the
            // unit label, so the returned array needs at least two elements.
            realtimeLoad.setText(Utils.handlePowerUnitArray(bean.getData().getActivePower())[0]);
            todayElectricChargeUnit.setText(Utils.handlePowerUnitArray(bean.getData().getActivePower())[1]);
        }
    }

    @Override
    protected HomeStationInfoPresenter createPresenter() {
        return new HomeStationInfoPresenter();
    }
}
