/*
 * Shows one home-page banner card: a gauge (HomePanelView) with a current value and a maximum,
 * plus three value and label rows beneath it. The electricMode flag picks one of two flows. With
 * it off, loadPanelData and requestData send type "power", and showBannerPanelPower fills the
 * gauge and the three rows with day, month and year energy. With it on, both requests send type
 * "electric", requestEfficiencyData also asks for the station values named in LocalData, and
 * showBannerData places those values into the rows by their order. Each value is formatted
 * according to which label map holds its key, and the station id from the fragment arguments goes
 * into every request.
 */
package com.galtevel.energy.view.home.homePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.BannerPanelPowerBean;
import com.galtevel.energy.callback.data.home.HomeBannerView;
import com.galtevel.energy.view.customviews.HomePanelView;
import com.galtevel.home.presenter.HomeValuePresenter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class BannerFragmentPanelLoad extends BaseFragment<HomeValuePresenter> implements HomeBannerView {
    /**
     * The gauge and the three row labels are looked up in initData2 rather than bound by
     * annotation, so they stay null until it runs.
     */
    HomePanelView panelView;
    TextView tvLabel1;
    TextView tvLabel2;
    TextView tvLabel3;
    /**
     * Only the three value views are bound by annotation; the companion binding class assigns them
     * and nulls them on unbind.
     */
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.tv_value2)
    TextView tvValue2;
    @BindView(R.id.tv_value3)
    TextView tvValue3;
    /**
     * Read from the "key_station_id" argument in handleIntent and sent as "sIds" in every request;
     * it stays null if that argument is missing.
     */
    private String stationId;
    /**
     * Chooses between the power flow and the electric flow. It is read in initData2, refreshData,
     * both request builders, onResume and showBannerPanelPower, so it must be set through
     * setElectricMode before initData2 runs if the first load is to use it.
     */
    private boolean electricMode = false;
    /**
     * Four maps from data key to display label, filled once by initLabels. The map that holds a
     * key decides how its value is formatted and which unit goes into the label; they are checked
     * in the order electric, power, money.
     */
    private HashMap<String, String> electricLabels = new HashMap<>();
    private HashMap<String, String> powerLabels = new HashMap<>();
    private HashMap<String, String> moneyLabels = new HashMap<>();
    private HashMap<String, String> percentLabels = new HashMap<>();

    /**
     * The bundle is stored as the fragment arguments and is expected to carry "key_station_id" for
     * handleIntent.
     */
    public static BannerFragmentPanelLoad newInstance(Bundle args) {

        BannerFragmentPanelLoad fragment = new BannerFragmentPanelLoad();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills row one from one key and its raw string value. Empty text, a null reference or the
     * literal text "null" is shown as zero; any other text goes through Double.valueOf, so
     * non-numeric text throws NumberFormatException. Example: key "todayProfit" with "1234.5"
     * takes the money branch, and the label becomes the money label followed by the unit in
     * parentheses.
     */
    private void updateValue1(String key, String jsonArray) {
        if (electricLabels.containsKey(key)) {
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                // handlerPowerHourUnitArray returns the scaled number in slot 0 and its unit in
                // slot 1; it is called once for each part with the same input, so the label unit
                // matches the number shown.
                tvValue1.setText(Utils.handlerPowerHourUnitArray(Double.valueOf(jsonArray))[0]);
                tvLabel1.setText(electricLabels.get(key)+"("+ Utils.handlerPowerHourUnitArray(Double.valueOf(jsonArray))[1]+")");
            }else {
                tvValue1.setText(Utils.handlerPowerHourUnitArray(0)[0]);
                tvLabel1.setText(electricLabels.get(key)+"("+ Utils.handlerPowerHourUnitArray(0)[1]+")");
            }
        }else if(powerLabels.containsKey(key)){
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                tvValue1.setText(Utils.getPowerUnitChangeValue(Double.valueOf(jsonArray)));
                tvLabel1.setText(powerLabels.get(key)+ "(" + Utils.getPowerUnit(Double.valueOf(jsonArray)) + ")");
            } else {
                tvValue1.setText(Utils.getPowerUnitChangeValue(0));
                tvLabel1.setText(powerLabels.get(key)+ "(" + Utils.getPowerUnit(0) + ")");
            }
        }else if(moneyLabels.containsKey(key)){
            // The money result is computed once, and both of its parts are reused for the value
            // and the label.
            String value[];
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                value = Utils.handleMoneyUnit(Double.valueOf(jsonArray));
            }else {
                value = Utils.handleMoneyUnit(0.0);
            }
            tvValue1.setText(value[0]);
            tvLabel1.setText(moneyLabels.get(key)+"("+value[1]+")");
        }else {
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                tvValue1.setText(Utils.round(Double.valueOf(jsonArray), 2));
            } else {
                tvValue1.setText(Utils.round(0.0, 2));
            }
            tvLabel1.setText(percentLabels.get(key)+"(%)");
        }
    }

    /**
     * Same rules as updateValue1, applied to row two.
     */
    private void updateValue2(String key, String jsonArray) {
        if (electricLabels.containsKey(key)) {
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                tvValue2.setText(Utils.handlerPowerHourUnitArray(Double.valueOf(jsonArray))[0]);
                tvLabel2.setText(electricLabels.get(key)+"("+ Utils.handlerPowerHourUnitArray(Double.valueOf(jsonArray))[1]+")");
            }else {
                tvValue2.setText(Utils.handlerPowerHourUnitArray(0)[0]);
                tvLabel2.setText(electricLabels.get(key)+"("+ Utils.handlerPowerHourUnitArray(0)[1]+")");
            }
        }else if(powerLabels.containsKey(key)){
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                tvValue2.setText(Utils.getPowerUnitChangeValue(Double.valueOf(jsonArray)));
                tvLabel2.setText(powerLabels.get(key)+ "(" + Utils.getPowerUnit(Double.valueOf(jsonArray)) + ")");
            } else {
                tvValue2.setText(Utils.getPowerUnitChangeValue(0));
                tvLabel2.setText(powerLabels.get(key)+ "(" + Utils.getPowerUnit(0) + ")");
            }
        }else if(moneyLabels.containsKey(key)){
            String value[];
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                value = Utils.handleMoneyUnit(Double.valueOf(jsonArray));
            }else {
                value = Utils.handleMoneyUnit(0.0);
            }
            tvValue2.setText(value[0]);
            tvLabel2.setText(moneyLabels.get(key)+"("+value[1]+")");
        }else {
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                tvValue2.setText(Utils.round(Double.valueOf(jsonArray), 2));
            } else {
                tvValue2.setText(Utils.round(0.0, 2));
            }
            tvLabel2.setText(percentLabels.get(key)+"(%)");
        }
    }

    /**
     * Same rules as updateValue1 for row three, then redraws the gauge. Because showBannerData
     * fills the rows in order, this redraw happens only when at least three entries arrive.
     */
    private void updateValue3(String key, String jsonArray) {
        if (electricLabels.containsKey(key)) {
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                tvValue3.setText(Utils.handlerPowerHourUnitArray(Double.valueOf(jsonArray))[0]);
                tvLabel3.setText(electricLabels.get(key)+"("+ Utils.handlerPowerHourUnitArray(Double.valueOf(jsonArray))[1]+")");
            }else {
                tvValue3.setText(Utils.handlerPowerHourUnitArray(0)[0]);
                tvLabel3.setText(electricLabels.get(key)+"("+ Utils.handlerPowerHourUnitArray(0)[1]+")");
            }
        }else if(powerLabels.containsKey(key)){
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                tvValue3.setText(Utils.getPowerUnitChangeValue(Double.valueOf(jsonArray)));
                tvLabel3.setText(powerLabels.get(key)+ "(" + Utils.getPowerUnit(Double.valueOf(jsonArray)) + ")");
            } else {
                tvValue3.setText(Utils.getPowerUnitChangeValue(0));
                tvLabel3.setText(powerLabels.get(key)+ "(" + Utils.getPowerUnit(0) + ")");
            }
        }else if(moneyLabels.containsKey(key)){
            String value[];
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                value = Utils.handleMoneyUnit(Double.valueOf(jsonArray));
            }else {
                value = Utils.handleMoneyUnit(0.0);
            }
            tvValue3.setText(value[0]);
            tvLabel3.setText(moneyLabels.get(key)+"("+value[1]+")");
        }else {
            if (!TextUtils.isEmpty(jsonArray) && !jsonArray.equals("null")) {
                tvValue3.setText(Utils.round(Double.valueOf(jsonArray), 2));
            } else {
                tvValue3.setText(Utils.round(0.0, 2));
            }
            tvLabel3.setText(percentLabels.get(key)+"(%)");
        }
        panelView.invalidate();

    }

    /**
     * Fills the key-to-label maps used by updateValue1 to updateValue3. A key added to two maps
     * would be handled by whichever branch checks it first.
     */
    private void initLabels(){
       electricLabels.put("daycapacity","日发电量");
       electricLabels.put("todayElectric","日市电电量");
       electricLabels.put("chargeCapPile","充电桩日充电量");
       electricLabels.put("storageDischarge","当日储能放电量");
       electricLabels.put("storageCharge","当日储能充电量");
       powerLabels.put("power","发电功率");
       powerLabels.put("activePower","市电功率");
       powerLabels.put("RealChargeAndDischargeEfficiency","充电桩功率");
       powerLabels.put("campusLoad","园区负荷");
       powerLabels.put("chDischargePower","储能充放电功率");
       moneyLabels.put("todayProfit","当日光伏收益");
       moneyLabels.put("storageProfit","日储能收益");
       moneyLabels.put("powerCost","用电费用");
       moneyLabels.put("chargeIncomePile","充电桩收益");
       moneyLabels.put("dayProfit","当日总收益");
       percentLabels.put("PVRatio","光伏占比");
       percentLabels.put("mainsRatio","市电占比");
       percentLabels.put("energyStorageRatio","储能削峰填谷占比");
    }

    /**
     * Looks up the views, fills the label maps, then starts the requests. initLabels runs before
     * any request goes out, so the maps are ready when replies are formatted. The efficiency
     * request is sent only in electric mode.
     */
    @Override
    protected void initData2() {
        panelView = findView(R.id.mPower_panel);
        tvLabel1 = findView(R.id.panel_tv_1);
        tvLabel2 = findView(R.id.panel_tv_2);
        tvLabel3 = findView(R.id.panel_tv_3);
        initLabels();
        loadPanelData();
        requestData();
        if (electricMode) {
            requestEfficiencyData();
        }
    }

    /**
     * Posts END_REGRESH on every reply, then sets the gauge maximum only when one is supplied;
     * otherwise the gauge keeps its previous maximum.
     */
    @Override
    public void showPanelPower(boolean isHaveMax, double maxValue) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommonEvent(EventBusConstant.END_REGRESH));
        if (isHaveMax) {
            panelView.setMaxValue(maxValue);
        }
    }

    /**
     * Places entries by iteration order: the first into row one, the second into row two, and
     * every later one into row three, so with four entries the fourth overwrites the third. The
     * cast requires the caller to pass a LinkedHashMap, which keeps insertion order; any other Map
     * type throws ClassCastException.
     */
    @Override
    public void showBannerData(boolean success,Map<String,String> dataMap) {
        int index = 0;
        LinkedHashMap<String, String> map = (LinkedHashMap<String, String>) dataMap;
        for (String key : map.keySet()) {
            String item = map.get(key);
            if (index == 0) {
                updateValue1(key,item);
            } else if (index == 1) {
               updateValue2(key,item);
            } else {
                updateValue3(key,item);
            }
            index++;
        }
    }

    /**
     * END_REGRESH is posted before the null and success check, so it goes out even for a failed
     * reply. On success the gauge text and needle come from getNow. In electric mode the method
     * stops after redrawing and leaves the rows to showBannerData; otherwise the rows take the
     * day, month and year values with their units in parentheses.
     */
    @Override
    public void showBannerPanelPower(BannerPanelPowerBean bean) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new CommonEvent(EventBusConstant.END_REGRESH));
        if (bean != null && bean.isSuccess()) {
            panelView.setShowText(Utils.handlePowerUnitArray(bean.getNow())[0], Utils.handlePowerUnitArray(bean.getNow())[1]);
            panelView.setNowValue(bean.getNow());
            if(electricMode){
                panelView.invalidate();
                return;
            }
            tvValue1.setText(Utils.handlerPowerHourUnitArray(bean.getDay())[0]);
            tvValue2.setText(Utils.handlerPowerHourUnitArray(bean.getMonth())[0]);
            tvValue3.setText(Utils.handlerPowerHourUnitArray(bean.getYear())[0]);
            tvLabel1.setText(getStringRes(R.string.nx_home_day_use_power)+"("+ Utils.handlerPowerHourUnitArray(bean.getDay())[1]+")");
            tvLabel2.setText(getStringRes(R.string.nx_home_month_use_power)+"("+ Utils.handlerPowerHourUnitArray(bean.getMonth())[1]+")");
            tvLabel3.setText(getStringRes(R.string.nx_home_year_use_power)+"("+ Utils.handlerPowerHourUnitArray(bean.getYear())[1]+")");
            panelView.invalidate();
        }
    }

    /**
     * Repeats the requests from initData2 without looking up views or refilling labels, so a mode
     * change made after creation takes effect here.
     */
    public void refreshData() {
        loadPanelData();
        requestData();
        if (electricMode) {
            requestEfficiencyData();
        }
    }


    /**
     * Reads a comma-separated key list from LocalData and sends the resulting array both as the
     * "items" parameter and as a separate argument. Example: "daycapacity,power,todayProfit" gives
     * three keys; if the reply map keeps this order, daycapacity fills row one, power row two and
     * todayProfit row three.
     */
    public void requestEfficiencyData() {
        Map<String, Object> params = new HashMap<String, Object>();
        String keyStr = LocalData.getInstance().getKeyEnergyEfficiencyOverview();
        String keys[] = keyStr.split(",");
        params.put("items", keys);
        params.put("sId", stationId);
        presenter.requestStationValues(params,keys);
    }

    /**
     * A null bundle leaves stationId unchanged.
     */
    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
        if (intent != null) {
            stationId = intent.getString("key_station_id");
        }
    }

    /**
     * 加载 panelView 内容
     */
    public void loadPanelData() {
        // The "type" value follows electricMode: "electric" when it is set, otherwise "power".
        Map<String, String> params = new HashMap<>();
        if(electricMode){
            params.put("type","electric");
        }else{
            params.put("type","power");
        }
        params.put("sIds", stationId);
        presenter.requestPowerValue(params);
    }

    /**
     * Only stores the flag and resends nothing, so either set it before initData2 runs or call
     * refreshData afterwards.
     */
    public void setElectricMode(boolean electricMode) {
        this.electricMode = electricMode;
    }

    /**
     * Resets the titles on every resume. In power mode it blanks the gauge text to an empty kW
     * value and restores the row labels from resources, so no numbers show until a power reply
     * arrives again; in electric mode only the gauge title changes. It uses views found in
     * initData2, so it depends on initData2 having run first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(electricMode){
            panelView.setShowTextName(getStringRes(R.string.the_current_power));
        } else {
            panelView.setShowTextName(getStringRes(R.string.nx_home_current_load));
            panelView.setShowText("", "kW");
            tvLabel1.setText(getStringRes(R.string.nx_home_day_use_power_unit));
            tvLabel2.setText(getStringRes(R.string.nx_home_month_use_power_unit));
            tvLabel3.setText(getStringRes(R.string.nx_home_year_use_power_unit));
        }
    }

    @Override
    protected HomeValuePresenter createPresenter() {
        return new HomeValuePresenter();
    }

    /**
     * Sends the same parameters as loadPanelData, but to requestBannerPanelPower.
     */
    public void requestData(){
        Map<String, String> params = new HashMap<>();
        if(electricMode){
            params.put("type","electric");
        }else{
            params.put("type","power");
        }
        params.put("sIds", stationId);
        presenter.requestBannerPanelPower(params);
    }

    /**
     * This fragment uses the same layout as BannerFragmentPanelPower.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.banner_panel_power;
    }
}
