/*
 * Binds each DevBean in a RecyclerView list to a device card. One adapter-wide device type id
 * picks which detail rows are visible, and real-time values come from a separate DevRealInfo list
 * matched to the row by device id. Callers supply the type id and that list through the two
 * setters, and convert reads both each time a row is bound. parseDouble and findDevIndex are
 * helpers that convert calls. Each type branch sets the visibility of all twelve toggled layouts,
 * so a reused view holder never keeps visibility left over from another type.
 */
package com.galtevel.energy.view.device;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevRealInfo;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.home.standingbook.DeviceType;

import java.math.BigDecimal;
import java.util.List;

public class GenerateElectricityDeviceRlvAdapter extends BaseQuickAdapter<DevBean, BaseViewHolder> {

    /**
     * Real-time records, looked up by devId for each row. The list reference is stored as given,
     * and it may be null until setDevRealInfos is called.
     */
    private List<DevRealInfo> devRealInfos;
    /**
     * Device type id that applies to every row, not the per-item type. It starts empty, which
     * matches no DeviceType branch, so until it is set each row takes the final else branch.
     */
    private String deviceTypeId = "";

    public GenerateElectricityDeviceRlvAdapter(@Nullable List<DevBean> data) {
        super(R.layout.ce_device_rlv_item_generate_electricity, data);
    }

    /**
     * Converts a raw value to a double, and never throws for parse errors. Null or empty input
     * returns 0.0. If the text contains an underscore, only the part before the first one is
     * parsed. For example, "37.5_2" becomes "37.5", which gives 37.5, while "_5" leaves an empty
     * string, so Double.valueOf throws and the method returns 0.0. Any other unparseable text,
     * such as "abc", also gives 0.0.
     */
    private double parseDouble(String value){
        if(TextUtils.isEmpty(value)){
            return 0.0;
        }

        if(value.contains("_")){
            String[] arr = value.split("_");
            value = arr[0];
        }

        try {
            return Double.valueOf(value);
        }catch (Exception e){
            return 0.0;
        }
    }

    /**
     * Linear search that returns the position of the first record whose devId equals the given id,
     * or -1. Null records and records with a null devId are skipped. With a null or empty list, or
     * a null devId, the result is -1. For example, in [null, {devId "A"}, {devId "B"}], "B" gives
     * 2 and "C" gives -1.
     */
    private int findDevIndex(String devId){
        if(devRealInfos == null || devRealInfos.size() == 0){
            return -1;
        }

        for(int i = 0; i < devRealInfos.size(); i++){
            if(devRealInfos.get(i) != null
                && devRealInfos.get(i).getDevId() != null
                && devRealInfos.get(i).getDevId().equals(devId)){
                return i;
            }
        }

        return -1;
    }

    /**
     * Only stores the reference. Rows already bound keep their old text until the adapter rebinds
     * them.
     */
    public void setDevRealInfos(List<DevRealInfo> devRealInfos) {
        this.devRealInfos = devRealInfos;
    }

    /**
     * Changes which branch convert takes for all rows, and takes effect only for rows bound after
     * this call.
     */
    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    /**
     * Fills one card in four steps: the name, station and type label; then visibility and values
     * for the adapter-wide type; then the connection status; then the SIM, software version and
     * ESN text. In BaseViewHolder.setGone, true makes the view VISIBLE and false makes it GONE, so
     * a call with true shows the row.
     */
    @Override

    protected void convert(BaseViewHolder helper, DevBean item) {
        // The type label uses the item's own devTypeId, while the branch below uses the
        // adapter-wide deviceTypeId.
        helper.setText(R.id.tv_device_name, item.getDevName())
            .setText(R.id.tv_station_name, item.getStationName())
            .setText(R.id.tv_device_type, DeviceType.getValueById(item.getDevTypeId()).getValue());

        // String and household inverters show five value rows: capacity, current power, day power,
        // efficiency and total generation. The voltage, current, active-power and data-collect
        // rows are hidden.
        if(DeviceType.StringInverter.getId().equals(deviceTypeId)
            || DeviceType.HouseholdInverter.getId().equals(deviceTypeId)){
            helper.setGone(R.id.dev_capacity_layout, true);
            helper.setGone(R.id.current_power_layout, true);
            helper.setGone(R.id.day_power_layout, true);
            helper.setGone(R.id.efficiency_layout, true);
            helper.setGone(R.id.total_generating_electricity_layout, true);

            // When the item's expanded flag is set, the software version and ESN rows appear and
            // the "more" button is hidden. Otherwise the button shows and those rows stay hidden.
            // Each branch below repeats this toggle, except the last one, where the software
            // version row is always visible.
            if (item.isDisplayDeviceMoreParameters()) {
                helper.setGone(R.id.software_version_dev_layout, true);
                helper.setGone(R.id.dev_esn_num_layout, true);
                helper.setGone(R.id.more_layout, false);
            } else {
                helper.setGone(R.id.software_version_dev_layout, false);
                helper.setGone(R.id.dev_esn_num_layout, false);
                helper.setGone(R.id.more_layout, true);
            }
            helper.setGone(R.id.out_voltage_dev_layout, false);
            helper.setGone(R.id.output_electric_dev_layout, false);
            helper.setGone(R.id.active_power_layout, false);
            helper.setGone(R.id.ll_data_collect, false);

            // A non-negative index means devRealInfos is not null and the entry at that index is
            // not null, so the get below cannot fail on either.
            int index = findDevIndex(item.getDevId());

            // Without a matching real-time record, the text fields show "-".
            if(index != -1){
                DevRealInfo devRealInfo = devRealInfos.get(index);

                // Each field is an array, and only its first element is used. A null array or an
                // empty first element shows "-". For a value like "5_x", parseDouble gives 5.0,
                // which is wrapped in a BigDecimal, formatted by Utils.numberFormat with the
                // precision from Utils.getDeviceUnitAccuracy, and followed by the unit "kWp".
                if(devRealInfo.getDev_capacity() != null && !TextUtils.isEmpty(devRealInfo.getDev_capacity()[0])){
                    double devCapacity = parseDouble(devRealInfo.getDev_capacity()[0]);
                    helper.setText(R.id.dev_capacity_tx,Utils.numberFormat(new BigDecimal(devCapacity), Utils.getDeviceUnitAccuracy("")) + "kWp");
                }else{
                    helper.setText(R.id.dev_capacity_tx,"-");
                }

                if(devRealInfo.getActive_power() != null && !TextUtils.isEmpty(devRealInfo.getActive_power()[0])){
                    double activePower = parseDouble(devRealInfo.getActive_power()[0]);
                    helper.setText(R.id.current_power_tx,Utils.numberFormat(new BigDecimal(activePower), Utils.getDeviceUnitAccuracy(""))+ "kW");
                }else{
                    helper.setText(R.id.current_power_tx,"-");
                }

                if(devRealInfo.getDay_cap() != null && !TextUtils.isEmpty(devRealInfo.getDay_cap()[0])){
                    double dayCap = parseDouble(devRealInfo.getDay_cap()[0]);
                    helper.setText(R.id.day_power_tx,Utils.numberFormat(new BigDecimal(dayCap), Utils.getDeviceUnitAccuracy("")) + "kWh");
                }else{
                    helper.setText(R.id.day_power_tx,"-");
                }

                if(devRealInfo.getEfficiency() != null && !TextUtils.isEmpty(devRealInfo.getEfficiency()[0])){
                    double efficiency = parseDouble(devRealInfo.getEfficiency()[0]);
                    helper.setText(R.id.efficiency_tx,Utils.numberFormat(new BigDecimal(efficiency), Utils.getDeviceUnitAccuracy("")) + "%");
                }else{
                    helper.setText(R.id.efficiency_tx,"-");
                }

                if(devRealInfo.getTotal_cap() != null && !TextUtils.isEmpty(devRealInfo.getTotal_cap()[0])){
                    double totalCap = parseDouble(devRealInfo.getTotal_cap()[0]);
                    helper.setText(R.id.total_generating_electricity_tx,Utils.numberFormat(new BigDecimal(totalCap), Utils.getDeviceUnitAccuracy("")) + "kWh");
                }else{
                    helper.setText(R.id.total_generating_electricity_tx,"-");
                }
            }else{
                // All five value texts are reset, so a reused holder does not show another
                // device's numbers.
                helper.setText(R.id.dev_capacity_tx,"-");
                helper.setText(R.id.current_power_tx,"-");
                helper.setText(R.id.day_power_tx,"-");
                helper.setText(R.id.efficiency_tx,"-");
                helper.setText(R.id.total_generating_electricity_tx,"-");
            }
        }else if(DeviceType.CollectInverter.getId().equals(deviceTypeId)){
            // Collector inverters show the same rows as string inverters, except the capacity row,
            // which is hidden. For that reason the capacity text is never written in this branch.
            helper.setGone(R.id.dev_capacity_layout, false);
            helper.setGone(R.id.current_power_layout, true);
            helper.setGone(R.id.day_power_layout, true);
            helper.setGone(R.id.efficiency_layout, true);
            helper.setGone(R.id.total_generating_electricity_layout, true);

            if (item.isDisplayDeviceMoreParameters()) {
                helper.setGone(R.id.software_version_dev_layout, true);
                helper.setGone(R.id.dev_esn_num_layout, true);
                helper.setGone(R.id.more_layout, false);
            } else {
                helper.setGone(R.id.software_version_dev_layout, false);
                helper.setGone(R.id.dev_esn_num_layout, false);
                helper.setGone(R.id.more_layout, true);
            }
            helper.setGone(R.id.out_voltage_dev_layout, false);
            helper.setGone(R.id.output_electric_dev_layout, false);
            helper.setGone(R.id.active_power_layout, false);
            helper.setGone(R.id.ll_data_collect, false);

            // Same lookup and "-" fallback as in the inverter branch, for the four visible value
            // rows.
            int index = findDevIndex(item.getDevId());

            if(index != -1){
                DevRealInfo devRealInfo = devRealInfos.get(index);
                if(devRealInfo.getActive_power() != null && !TextUtils.isEmpty(devRealInfo.getActive_power()[0])){
                    double activePower = parseDouble(devRealInfo.getActive_power()[0]);
                    helper.setText(R.id.current_power_tx,Utils.numberFormat(new BigDecimal(activePower), Utils.getDeviceUnitAccuracy(""))+ "kW");
                }else{
                    helper.setText(R.id.current_power_tx,"-");
                }

                if(devRealInfo.getDay_cap() != null && !TextUtils.isEmpty(devRealInfo.getDay_cap()[0])){
                    double dayCap = parseDouble(devRealInfo.getDay_cap()[0]);
                    helper.setText(R.id.day_power_tx,Utils.numberFormat(new BigDecimal(dayCap), Utils.getDeviceUnitAccuracy("")) + "kWh");
                }else{
                    helper.setText(R.id.day_power_tx,"-");
                }

                if(devRealInfo.getEfficiency() != null && !TextUtils.isEmpty(devRealInfo.getEfficiency()[0])){
                    double efficiency = parseDouble(devRealInfo.getEfficiency()[0]);
                    helper.setText(R.id.efficiency_tx,Utils.numberFormat(new BigDecimal(efficiency), Utils.getDeviceUnitAccuracy("")) + "%");
                }else{
                    helper.setText(R.id.efficiency_tx,"-");
                }

                if(devRealInfo.getTotal_cap() != null && !TextUtils.isEmpty(devRealInfo.getTotal_cap()[0])){
                    double totalCap = parseDouble(devRealInfo.getTotal_cap()[0]);
                    helper.setText(R.id.total_generating_electricity_tx,Utils.numberFormat(new BigDecimal(totalCap), Utils.getDeviceUnitAccuracy("")) + "kWh");
                }else{
                    helper.setText(R.id.total_generating_electricity_tx,"-");
                }
            }else{
                helper.setText(R.id.current_power_tx,"-");
                helper.setText(R.id.day_power_tx,"-");
                helper.setText(R.id.efficiency_tx,"-");
                helper.setText(R.id.total_generating_electricity_tx,"-");
            }
        }else if(DeviceType.DcBus.getId().equals(deviceTypeId)){
            //直流汇控柜
            helper.setGone(R.id.dev_capacity_layout, true);
            helper.setGone(R.id.current_power_layout, false);
            helper.setGone(R.id.day_power_layout, false);
            helper.setGone(R.id.efficiency_layout, false);
            helper.setGone(R.id.total_generating_electricity_layout, false);

            if (item.isDisplayDeviceMoreParameters()) {
                helper.setGone(R.id.software_version_dev_layout, true);
                helper.setGone(R.id.dev_esn_num_layout, true);
                helper.setGone(R.id.more_layout, false);
            } else {
                helper.setGone(R.id.software_version_dev_layout, false);
                helper.setGone(R.id.dev_esn_num_layout, false);
                helper.setGone(R.id.more_layout, true);
            }
            // Unlike the inverter branches, this type shows output voltage and output current,
            // taken from photc_u and photc_i, in volts and amps.
            helper.setGone(R.id.out_voltage_dev_layout, true);
            helper.setGone(R.id.output_electric_dev_layout, true);
            helper.setGone(R.id.active_power_layout, false);
            helper.setGone(R.id.ll_data_collect, false);

            int index = findDevIndex(item.getDevId());

            if(index != -1){
                DevRealInfo devRealInfo = devRealInfos.get(index);
                if(devRealInfo.getDev_capacity() != null && !TextUtils.isEmpty(devRealInfo.getDev_capacity()[0])){
                    double devCapacity = parseDouble(devRealInfo.getDev_capacity()[0]);
                    helper.setText(R.id.dev_capacity_tx,Utils.numberFormat(new BigDecimal(devCapacity), Utils.getDeviceUnitAccuracy("")) + "kWp");
                }else{
                    helper.setText(R.id.dev_capacity_tx,"-");
                }

                if(devRealInfo.getPhotc_u() != null && !TextUtils.isEmpty(devRealInfo.getPhotc_u()[0])){
                    double photcU = parseDouble(devRealInfo.getPhotc_u()[0]);
                    helper.setText(R.id.out_voltage_dev_tx,Utils.numberFormat(new BigDecimal(photcU), Utils.getDeviceUnitAccuracy("")) + "V");
                }else{
                    helper.setText(R.id.out_voltage_dev_tx,"-");
                }

                if(devRealInfo.getPhotc_i() != null && !TextUtils.isEmpty(devRealInfo.getPhotc_i()[0])){
                    double photcI = parseDouble(devRealInfo.getPhotc_i()[0]);
                    helper.setText(R.id.output_electric_dev_tx,Utils.numberFormat(new BigDecimal(photcI), Utils.getDeviceUnitAccuracy("")) + "A");
                }else{
                    helper.setText(R.id.output_electric_dev_tx,"-");
                }
            }else{
                helper.setText(R.id.dev_capacity_tx,"-");
                helper.setText(R.id.out_voltage_dev_tx,"-");
                helper.setText(R.id.output_electric_dev_tx,"-");
            }
        }else if(DeviceType.GatewayMeter.getId().equals(deviceTypeId)){
            // Gateway meters hide every row except active power, which is filled from active_power
            // in kW.
            helper.setGone(R.id.dev_capacity_layout, false);
            helper.setGone(R.id.current_power_layout, false);
            helper.setGone(R.id.day_power_layout, false);
            helper.setGone(R.id.efficiency_layout, false);
            helper.setGone(R.id.total_generating_electricity_layout, false);

            if (item.isDisplayDeviceMoreParameters()) {
                helper.setGone(R.id.software_version_dev_layout, true);
                helper.setGone(R.id.dev_esn_num_layout, true);
                helper.setGone(R.id.more_layout, false);
            } else {
                helper.setGone(R.id.software_version_dev_layout, false);
                helper.setGone(R.id.dev_esn_num_layout, false);
                helper.setGone(R.id.more_layout, true);
            }
            helper.setGone(R.id.out_voltage_dev_layout, false);
            helper.setGone(R.id.output_electric_dev_layout, false);
            helper.setGone(R.id.active_power_layout, true);
            helper.setGone(R.id.ll_data_collect, false);

            int index = findDevIndex(item.getDevId());

            if(index != -1){
                DevRealInfo devRealInfo = devRealInfos.get(index);
                if(devRealInfo.getActive_power() != null && !TextUtils.isEmpty(devRealInfo.getActive_power()[0])){
                    double activePower = parseDouble(devRealInfo.getActive_power()[0]);
                    helper.setText(R.id.active_power_tx,Utils.numberFormat(new BigDecimal(activePower), Utils.getDeviceUnitAccuracy("")) + "kW");
                }else{
                    helper.setText(R.id.active_power_tx,"-");
                }
            }else{
                helper.setText(R.id.active_power_tx,"-");
            }
        }else if(DeviceType.SmartLog_galtevel.getId().equals(deviceTypeId)){
            // Only the data-collect row is shown for this type, and no real-time values are read,
            // so findDevIndex is not called.
            helper.setGone(R.id.dev_capacity_layout, false);
            helper.setGone(R.id.current_power_layout, false);
            helper.setGone(R.id.day_power_layout, false);
            helper.setGone(R.id.efficiency_layout, false);
            helper.setGone(R.id.total_generating_electricity_layout, false);

            helper.setGone(R.id.dev_esn_num_layout, false);
            helper.setGone(R.id.out_voltage_dev_layout, false);
            helper.setGone(R.id.output_electric_dev_layout, false);
            helper.setGone(R.id.active_power_layout, false);
            helper.setGone(R.id.ll_data_collect, true);

            // The ESN row was hidden above and is set again here, so the expanded flag decides its
            // final visibility.
            if (item.isDisplayDeviceMoreParameters()) {
                helper.setGone(R.id.dev_esn_num_layout, true);
                helper.setGone(R.id.software_version_dev_layout, true);
                helper.setGone(R.id.more_layout, false);
            } else {
                helper.setGone(R.id.dev_esn_num_layout, false);
                helper.setGone(R.id.software_version_dev_layout, false);
                helper.setGone(R.id.more_layout, true);
            }

        }else{
            // For any other type id, including the empty default, all value rows are hidden and
            // the software version row is always shown. Only the ESN row and the "more" button
            // follow the expanded flag.
            helper.setGone(R.id.dev_capacity_layout, false);
            helper.setGone(R.id.current_power_layout, false);
            helper.setGone(R.id.day_power_layout, false);
            helper.setGone(R.id.efficiency_layout, false);
            helper.setGone(R.id.total_generating_electricity_layout, false);

            helper.setGone(R.id.software_version_dev_layout, true);
            helper.setGone(R.id.dev_esn_num_layout, false);
            helper.setGone(R.id.out_voltage_dev_layout, false);
            helper.setGone(R.id.output_electric_dev_layout, false);
            helper.setGone(R.id.active_power_layout, false);
            helper.setGone(R.id.ll_data_collect, false);

            if (item.isDisplayDeviceMoreParameters()) {
                helper.setGone(R.id.dev_esn_num_layout, true);
                helper.setGone(R.id.more_layout, false);
            } else {
                helper.setGone(R.id.dev_esn_num_layout, false);
                helper.setGone(R.id.more_layout, true);
            }
        }

        // Registers the "more" button as a child view click, so the adapter's item-child click
        // listener gets the taps, whatever the row's type.
        helper.addOnClickListener(R.id.more_layout);

        // Unlike the branch above, this check uses the item's own type. Devices in the booster
        // part have no connection tag. All others show one.
        if(DeviceType.getValueById(item.getDevTypeId()).getPart() != DeviceType.DevicePart.booster){
            helper.setGone(R.id.ll_connect_status,true);

            // A running state of exactly 1 counts as connected. Any other value, such as 0 or 2,
            // shows the disconnected text and background.
            if (1 == item.getDevRuningState()) {
                helper.setText(R.id.tv_connect_status, mContext.getString(R.string.connected))
                    .setBackgroundRes(R.id.tv_connect_status, R.drawable.nx_peak_balka_tag_bg_44daaa);
            } else {
                helper.setText(R.id.tv_connect_status, mContext.getString(R.string.disconnected))
                    .setBackgroundRes(R.id.tv_connect_status, R.drawable.nx_peak_balka_tag_bg_ff4d30);
            }
        }else{
            helper.setGone(R.id.ll_connect_status,false);
        }

        // These three texts are set in every branch, even when their rows are hidden.
        // TextUtils.isEmpty treats null as empty, so a missing value shows "-".
        if (TextUtils.isEmpty(item.getSimcode())) {
            helper.setText(R.id.sim_card_tx,"-");
        }else{
            helper.setText(R.id.sim_card_tx,item.getSimcode());
        }
        if (TextUtils.isEmpty(item.getSoftwareVersion())) {
            helper.setText(R.id.software_version_dev_tx,"-");
        }else{
            helper.setText(R.id.software_version_dev_tx,item.getSoftwareVersion());
        }

        if(TextUtils.isEmpty(item.getDevEsn())){
            helper.setText(R.id.dev_esn_num_tx,"-");
        }else{
            helper.setText(R.id.dev_esn_num_tx,item.getDevEsn());
        }
    }
}
