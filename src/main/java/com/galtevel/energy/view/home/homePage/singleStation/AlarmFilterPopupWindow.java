/*
 * Lets the user pick exactly three energy-efficiency overview metrics from four groups
 * (electricity, power, profit, proportion) and saves the choice to LocalData as a comma-separated
 * key string. The constructor inflates the layout. initFilterData then reads the saved string and
 * builds each group's StationFilter list, marking each item by whether its key was saved. initView
 * binds each list to its own multi-select adapter in a three-column grid, so the lists must be
 * filled first. On confirm, onClick gathers the selections from all four adapters, rejects any
 * total other than three, writes the joined keys back and notifies the listener.
 */
package com.galtevel.energy.view.home.homePage.singleStation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 能效概览指标选择框，须选中三项
 */
public class AlarmFilterPopupWindow extends TimeRangePopup implements View.OnClickListener {
    private View contentView;
    private RecyclerView electricRecycler;
    private RecyclerView powerRecycler;
    private RecyclerView profitRecycler;
    private RecyclerView proportionRecycler;
    private TextView resetButton;
    private TextView confirmButton;
    private OnFilterConfirmListener listener;
    /**
     * 电量
     */
    private List<StationFilter> electricItems = new ArrayList<>();
    private AlarmPopupWindowRlvAdapter electricAdapter;
    /**
     * 功率
     */
    private List<StationFilter> powerItems = new ArrayList<>();
    private AlarmPopupWindowRlvAdapter powerAdapter;

    /**
     * 收益
     */
    private List<StationFilter> profitItems = new ArrayList<>();
    private AlarmPopupWindowRlvAdapter profitAdapter;

    /**
     * 占比
     */
    private List<StationFilter> proportionItems = new ArrayList<>();
    private AlarmPopupWindowRlvAdapter proportionAdapter;


    public AlarmFilterPopupWindow(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.station_params_setting_popup_window_layout, null);
        setContentView(contentView);
        initFilterData();
        initView();
    }

    /**
     * Linear, exact and case-sensitive match against the saved keys. For a saved "power,PVRatio",
     * savedKeys is {"power","PVRatio"}, so key "power" returns true and "Power" returns false.
     */
    private boolean containsItem(String[] savedKeys,String key){
        for(String p : savedKeys){
            if(p.equals(key)){
                return true;
            }
        }
        return false;
    }
    private void initFilterData(){
        String allKey = LocalData.getInstance().getKeyEnergyEfficiencyOverview();
        // The split does no trimming, so each piece must equal a key exactly to mark that item as
        // selected.
        String[] savedKeys = allKey.split(",");
        // Each StationFilter gets the key that containsItem matches on, the label shown in the
        // grid, and whether that key was among the saved ones.
        electricItems.add(new StationFilter("daycapacity","日发电量",containsItem(savedKeys,"daycapacity") ));
        electricItems.add(new StationFilter("todayElectric","日市电电量",containsItem(savedKeys,"todayElectric")));
        electricItems.add(new StationFilter("chargeCapPile","充电桩日充电量",containsItem(savedKeys,"chargeCapPile")));
        electricItems.add(new StationFilter("storageDischarge","当日储能放电量",containsItem(savedKeys,"storageDischarge")));
        electricItems.add(new StationFilter("storageCharge","当日储能充电量",containsItem(savedKeys,"storageCharge")));

        powerItems.add(new StationFilter("power","发电功率",containsItem(savedKeys,"power")));
        powerItems.add(new StationFilter("activePower","市电功率",containsItem(savedKeys,"activePower")));
        powerItems.add(new StationFilter("RealChargeAndDischargeEfficiency","充电桩功率",containsItem(savedKeys,"RealChargeAndDischargeEfficiency")));
        powerItems.add(new StationFilter("campusLoad","园区负荷",containsItem(savedKeys,"campusLoad")));
        powerItems.add(new StationFilter("chDischargePower","储能充放电功率",containsItem(savedKeys,"chDischargePower")));

        profitItems.add(new StationFilter("dayProfit","当日总收益",containsItem(savedKeys,"dayProfit")));
        profitItems.add(new StationFilter("todayProfit","当日光伏收益",containsItem(savedKeys,"todayProfit")));
        profitItems.add(new StationFilter("storageProfit","日储能收益",containsItem(savedKeys,"storageProfit")));
        profitItems.add(new StationFilter("powerCost","用电费用",containsItem(savedKeys,"powerCost")));
        profitItems.add(new StationFilter("chargeIncomePile","充电桩收益",containsItem(savedKeys,"chargeIncomePile")));

        // The proportion group has three items and the other groups five each, 18 candidates in
        // all.
        proportionItems.add(new StationFilter("PVRatio","光伏占比",containsItem(savedKeys,"PVRatio")));
        proportionItems.add(new StationFilter("mainsRatio","市电占比",containsItem(savedKeys,"mainsRatio")));
        proportionItems.add(new StationFilter("energyStorageRatio","储能削峰填谷占比",containsItem(savedKeys,"energyStorageRatio")));
    }

    private void initView() {
        resetButton = (TextView)contentView.findViewById(R.id.tv_reset);
        confirmButton = (TextView)contentView.findViewById(R.id.tv_confirm);
        resetButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        electricRecycler = (RecyclerView) contentView.findViewById(R.id.rlv_electric_type);
        // Three columns, so a five-item group wraps onto two rows.
        GridLayoutManager electricGridLayoutManager = new GridLayoutManager(mContext, 3);
        electricRecycler.setLayoutManager(electricGridLayoutManager);

        electricAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, electricItems);
        // Every group allows several picks with selectAllLinked off; the limit of three is not
        // enforced while picking, only checked on confirm.
        electricAdapter.setMultiSelect(true);
        electricAdapter.selectAllLinked=false;
        electricRecycler.setAdapter(electricAdapter);

        powerRecycler = (RecyclerView) contentView.findViewById(R.id.rlv_power_type);
        GridLayoutManager powerGridLayoutManager = new GridLayoutManager(mContext, 3);
        powerRecycler.setLayoutManager(powerGridLayoutManager);
        powerAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, powerItems);
        powerAdapter.setMultiSelect(true);
        powerAdapter.selectAllLinked=false;
        powerRecycler.setAdapter(powerAdapter);


        profitRecycler = (RecyclerView) contentView.findViewById(R.id.rlv_profit_type);
        GridLayoutManager profitGridLayoutManager = new GridLayoutManager(mContext, 3);
        profitRecycler.setLayoutManager(profitGridLayoutManager);
        profitAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, profitItems);
        profitAdapter.setMultiSelect(true);
        profitAdapter.selectAllLinked=false;
        profitRecycler.setAdapter(profitAdapter);

        proportionRecycler = (RecyclerView) contentView.findViewById(R.id.rlv_tv_proportion_load_power_type_header_type);
        GridLayoutManager proportionGridLayoutManager = new GridLayoutManager(mContext, 3);
        proportionRecycler.setLayoutManager(proportionGridLayoutManager);
        proportionAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, proportionItems);
        proportionAdapter.setMultiSelect(true);
        proportionAdapter.selectAllLinked=false;
        proportionRecycler.setAdapter(proportionAdapter);

    }

    /**
     * Only one listener is held, and a later call replaces it; null is accepted because onClick
     * checks for it before calling.
     */
    public void setOnConfirmListener(OnFilterConfirmListener listener) {

        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_reset:
                // Reset calls selectByValue on each adapter with a preset key. Nothing is written
                // to LocalData here, so closing without confirming keeps the old saved set.
                electricAdapter.selectByValue("daycapacity");
                powerAdapter.selectByValue("power");
                profitAdapter.selectByValue("dayProfit");
                proportionAdapter.selectByValue("");

                break;
            case R.id.tv_confirm:
                List<String> electricTmp = electricAdapter.getSelectedValueList();
                List<String> powerTmp = powerAdapter.getSelectedValueList();
                List<String> profitTmp = profitAdapter.getSelectedValueList();
                List<String> proportionTmp = proportionAdapter.getSelectedValueList();
                // The total across all four groups must be exactly three, and the groups may share
                // it freely, such as two power items and one profit item. Two or four picks show a
                // toast and return with the popup still open.
                int size =electricTmp.size()+powerTmp.size()+profitTmp.size() +proportionTmp.size();
                if(size!=3){
                    AppToast.showToast(mContext.getString(R.string.please_check_three));
                    return;
                }
                // Concatenation follows group order (electric, power, profit, proportion), not the
                // order of clicks.
                List<String> selectedValueList = new ArrayList<>();
                selectedValueList.addAll(electricTmp);
                selectedValueList.addAll(powerTmp);
                selectedValueList.addAll(profitTmp);
                selectedValueList.addAll(proportionTmp);
                //写入本地配置
                String keys = "";
                // Joins the keys with commas between them and none at the end. For example,
                // daycapacity, power and dayProfit become "daycapacity,power,dayProfit", the
                // format initFilterData splits when the popup is next built.
                for(String p : selectedValueList){
                    if(keys.length()==0){
                        keys = keys + p;
                    }else{
                        keys = keys + ","+p;
                    }
                }
                // Saved before the listener fires, so a listener that rereads LocalData sees the
                // new keys.
                LocalData.getInstance().setKeyEnergyEfficiencyOverview(keys);
                //回调通知
                if (listener != null) {
                    listener.onConfirm();
                }
                // Reached only after a valid confirm, because the size check returns early; reset
                // never closes the popup.
                dismiss();
                break;
        }
    }

    /**
     * Carries no data; a receiver reads the chosen keys from LocalData.
     */
    public interface OnFilterConfirmListener {
        void onConfirm();
    }

}
