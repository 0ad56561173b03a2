/*
 * Shows a generation banner card: a gauge with the current value and a maximum, plus day, month
 * and year rows. It always requests data with type "electric" for the station id taken from its
 * arguments. showPanelPower sets the gauge maximum, and showBannerPanelPower fills the gauge and
 * the three rows.
 */
package com.galtevel.energy.view.home.homePage;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.BannerPanelPowerBean;
import com.galtevel.energy.callback.data.home.HomeBannerView;
import com.galtevel.energy.view.customviews.HomePanelView;
import com.galtevel.home.presenter.HomeValuePresenter;

import java.util.HashMap;
import java.util.Map;

public class BannerFragmentPanelPower extends BaseFragment<HomeValuePresenter> implements HomeBannerView {
    HomePanelView panelView;
    TextView tvLabel1;
    TextView tvLabel2;
    TextView tvLabel3;
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.tv_value2)
    TextView tvValue2;
    @BindView(R.id.tv_value3)
    TextView tvValue3;
    /**
     * Read from "key_station_id" in handleIntent and sent as "sIds"; it stays null if that
     * argument is missing.
     */
    private String stationId;

    public static BannerFragmentPanelPower newInstance(Bundle args) {

        BannerFragmentPanelPower fragment = new BannerFragmentPanelPower();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the gauge and the label views before sending both requests, because the replies
     * write to them.
     */
    @Override
    protected void initData2() {
        panelView = findView(R.id.mPower_panel);
        tvLabel1 = findView(R.id.panel_tv_1);
        tvLabel2 = findView(R.id.panel_tv_2);
        tvLabel3 = findView(R.id.panel_tv_3);
        loadPanelData();
        requestData();
    }

    /**
     * Posts END_REGRESH on every reply; the maximum changes only when one is supplied.
     */
    @Override
    public void showPanelPower(boolean isHaveMax, double maxValue) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommonEvent(EventBusConstant.END_REGRESH));
        if (isHaveMax) {
            panelView.setMaxValue(maxValue);
        }
    }

    /**
     * Left empty: this card fills its rows only from showBannerPanelPower.
     */
    @Override
    public void showBannerData(boolean success,Map<String,String> dataMap) {

    }

    /**
     * Resends both requests with the current station id.
     */
    public void refreshData() {
        loadPanelData();
        requestData();
    }

    /**
     * 加载 panelView 内容
     */
    public void loadPanelData() {
        Map<String, String> params = new HashMap<>();
        params.put("type","electric");
        params.put("sIds", stationId);
        presenter.requestPowerValue(params);
    }

    @Override
    protected HomeValuePresenter createPresenter() {
        return new HomeValuePresenter();
    }

    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
        if (intent != null) {
            stationId = intent.getString("key_station_id");
        }
    }

    /**
     * On every resume it resets the gauge text to an empty kW value and the row labels to their
     * resource strings, and they stay that way until the next reply arrives. It depends on
     * initData2 having found the views.
     */
    @Override
    public void onResume() {
        super.onResume();
        panelView.setShowTextName("发电功率");
        panelView.setShowText("", "kW");
        tvLabel1.setText(getStringRes(R.string.nx_home_day_power_unit));
        tvLabel2.setText(getStringRes(R.string.nx_home_month_power_unit));
        tvLabel3.setText(getStringRes(R.string.nx_home_year_power_unit));
    }

    public void requestData(){
        Map<String, String> params = new HashMap<>();
        params.put("type","electric");
        params.put("sIds", stationId);
        presenter.requestBannerPanelPower(params);
    }

    /**
     * END_REGRESH goes out before the null and success check. Each unit helper returns the number
     * in slot 0 and the unit in slot 1, and both are computed from the same input, so every label
     * unit matches its value.
     */
    @Override
    public void showBannerPanelPower(BannerPanelPowerBean bean) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommonEvent(EventBusConstant.END_REGRESH));
        if (bean != null && bean.isSuccess()) {
            panelView.setShowText(Utils.handlePowerUnitArray(bean.getNow())[0], Utils.handlePowerUnitArray(bean.getNow())[1]);
            panelView.setNowValue(bean.getNow());
            tvValue1.setText(Utils.handlerPowerHourUnitArray(bean.getDay())[0]);
            tvValue2.setText(Utils.handlerPowerHourUnitArray(bean.getMonth())[0]);
            tvValue3.setText(Utils.handlerPowerHourUnitArray(bean.getYear())[0]);
            tvLabel1.setText(getStringRes(R.string.nx_home_day_power)+"("+ Utils.handlerPowerHourUnitArray(bean.getDay())[1]+")");
            tvLabel2.setText(getStringRes(R.string.nx_home_month_power)+"("+ Utils.handlerPowerHourUnitArray(bean.getMonth())[1]+")");
            tvLabel3.setText(getStringRes(R.string.nx_home_year_power)+"("+ Utils.handlerPowerHourUnitArray(bean.getYear())[1]+")");
            panelView.invalidate();
        }
    }


    /**
     * This fragment uses the same layout as BannerFragmentPanelLoad.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.banner_panel_power;
    }
}
