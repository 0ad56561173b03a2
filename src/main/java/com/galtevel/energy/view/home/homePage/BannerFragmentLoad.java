/*
 * Load banner for a single station or for the whole home page. handleIntent reads the station id
 * and system type from the arguments; initData2 then binds four labels and sends two requests
 * through HomeStationInfoPresenter. With a station id, requestData asks for station info, answered
 * in showStationInfos; without one it asks for home-page power, answered in showHomePower. Both
 * routes fill only the day and month labels, and showRealKpi fills the real-time load. A sticky
 * STATION_REFRESH event repeats requestData but not the KPI request.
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
import org.greenrobot.eventbus.ThreadMode;

public class BannerFragmentLoad extends BaseFragment<HomeStationInfoPresenter> implements HomePowerView {

    private TextView realtimeLoad;
    private TextView powerFactor;
    private TextView dayPower;
    private TextView monthPower;
    /**
     * Text shown by resetTexts when a power reply is null or unsuccessful.
     */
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
     * Sticky, so a STATION_REFRESH posted before this fragment registered (isInitEventBus returns
     * true) is still delivered; MAIN runs requestData on the UI thread, and every other event code
     * is ignored.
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
        // Only the literal "kWh" is stripped from the formatted text; if handlerPowerHourUnit
        // returns any other unit, that unit stays in the label.
        dayPower.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getTodayUsePower()).replace("kWh",""));
        monthPower.setText(Utils.handlerPowerHourUnit(homePagePowerBean.getCurMonthUsePower()).replace("kWh",""));
    }

    private void updateDayMonthPower(StationInfoBean bean){
        // Only the first entry is shown, and only when the list holds at least two; e.g. day [5.2,
        // 4.8] shows 5.2, while a null or one-element list leaves the old text.
        if (bean.getDay() != null && bean.getDay().size() >= 2) {
            dayPower.setText(Utils.handlerPowerHourUnit(bean.getDay().get(0)).replace("kWh", ""));
        }
        if (bean.getMonth() != null && bean.getMonth().size() >= 2) {
            monthPower.setText(Utils.handlerPowerHourUnit(bean.getMonth().get(0)).replace("kWh", ""));
        }
    }

    private void resetTexts(){
        // Only day and month are reset; the real-time load keeps its last value.
        monthPower.setText("" + defaultValue);
        dayPower.setText("" + defaultValue);
    }
    @Override
    protected void initData2() {
        realtimeLoad =  (TextView) findView(R.id.tv_realtime_load);
        powerFactor =  (TextView) findView(R.id.tv_power_factor);
        dayPower = (TextView) findView(R.id.tv_day_power);
        monthPower = (TextView) findView(R.id.tv_month_power);

        // The labels are bound before either request is sent, so replies handled afterwards find
        // them non-null.
        requestData();
        requestKpi();
    }
    public void requestData() {
        Map<String,Object> paramMap = new HashMap<>();
        // A non-empty station id selects the station-info route; in location mode the location id
        // from SingleStationHomeActivity is added as locId.
        if (!TextUtils.isEmpty(stationId)) {
            paramMap.put("stationCode", stationId);
            if (SingleStationHomeActivity.isLocationMode()) {
                paramMap.put("locId",SingleStationHomeActivity.getLocationId());
            }
            presenter.requestStationInfo(paramMap);
        }else {
            // A null or empty id takes the home-page power route with isPurePower true;
            // stationCode is still put, so it carries that null or "".
            paramMap.put("isPurePower", true);
            paramMap.put("stationCode", stationId);
            presenter.requestHomePagePower(paramMap);
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ce_home_fragment_item_load;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    public void showHomePower(HomePagePowerBean homePagePowerBean) {
        // A null or unsuccessful reply resets day and month to "0" instead of leaving earlier
        // figures on screen.
        if (homePagePowerBean == null || !homePagePowerBean.isSuccess()) {
            resetTexts();
            return;
        }
        updateFromPowerBean(homePagePowerBean);
    }

    @Override
    public void showStationInfos(StationInfoBean day, StationInfoBean month, StationInfoBean year) {
        // Only the day bean is read, and updateDayMonthPower takes both the day and month figures
        // from that bean's own lists.
        if (day != null) {
            updateDayMonthPower(day);
        }
    }

    @Override
    public void showRealKpi(RealKpiBean bean) {
        if (bean != null && bean.getData() != null) {
            // Active power is shown as returned, without unit formatting; a null bean or null data
            // leaves the label unchanged.
            realtimeLoad.setText( "" +bean.getData().getActivePower() );
        }
    }

    public void requestKpi(){
        Map<String,Object> paramMap = new HashMap<>();
        // kpiNum is sent as the string "1"; stationCode may be null or empty here, as in
        // requestData.
        paramMap.put("kpiNum","1");
        paramMap.put("stationCode", stationId);
        presenter.requestRealKpi( paramMap );
    }

    @Override
    protected HomeStationInfoPresenter createPresenter() {
        return new HomeStationInfoPresenter();
    }
}
