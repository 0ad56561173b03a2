/*
 * Shows live readings for one energy-storage device: a header with charge power, discharge power
 * and SOC, an expandable list of telemetry rows, and an expandable two-column grid of coloured
 * signalling cells. initView reads the device id and connection state from the intent stored by
 * setIntent, binds the views, and calls requestData, which shows a loading indicator and sends two
 * presenter requests keyed by that id. Results come back through getData, which branches on the
 * entity's runtime type: a signal map appends telemetry rows, a structured signal info rebuilds
 * the telemetry list through one of two resolve methods, and a remote signalling list rebuilds the
 * grid. The three header TextViews are shared by all these paths, so whichever response is handled
 * last decides the charge, discharge and SOC text shown.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevManagerGetSignalDataInfo;
import com.huawei.solarsafe.bean.device.DevSignalData;
import com.huawei.solarsafe.bean.device.DevSignalDataEntity;
import com.huawei.solarsafe.bean.device.HistorySignalName;
import com.huawei.solarsafe.bean.device.RemoteSignalingData;
import com.huawei.solarsafe.bean.device.RemoteSignalingDataEntity;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.device.ExtraVoiceDBManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener so that one onClick handles the three section headers registered
 * in initView.
 */
public class EnergyRealTimeInformationFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {
    /**
     * Header TextViews for charge and discharge power; each response path resets both and then
     * writes a value into at most one of them, chosen by the sign of the charge/discharge power
     * signal.
     */
    private TextView chargePowerTx;
    private TextView dischargePowerTx;
    /**
     * Header SOC text, written as "SOC:" plus the formatted value and a "%" sign, or "SOC:0%" when
     * the structured info has no battery SOC value.
     */
    private TextView energySocValueTx;
    /**
     * Arrow images beside the three section headers; onClick swaps them between the expand-more
     * and expand-less drawables.
     */
    private ImageView telemetryImg, telesignallingImg, controlAreaImg;
    /**
     * Containers filled at run time: telemetryLayout receives one TextView per reading,
     * telesignallingLayout receives horizontal rows of two cells each.
     */
    private LinearLayout telemetryLayout, telesignallingLayout;

    /**
     * Connection state from the intent; only the exact value "CONNECTED" selects the coloured
     * device icon in initView.
     */
    private String connect;

    /**
     * Adds a new horizontal row to the given container and returns it. The row is added before its
     * LayoutParams are read, because a fresh view has no params until a parent attaches default
     * ones; the cast works because the parent is a LinearLayout. Width -1 is MATCH_PARENT, so the
     * row spans the container at a fixed 40dp height with a 5dp gap above. The parameter shadows
     * the field of the same name, and refreshTelesignallingData passes telesignallingLayout here.
     */
    private LinearLayout createLinearLayout(LinearLayout telemetryLayout) {
        LinearLayout linear = new LinearLayout(getContext());
        telemetryLayout.addView(linear);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) linear.getLayoutParams();
        linearParams.height = (int) getContext().getResources().getDimension(R.dimen.size_40dp);
        linearParams.width = -1;
        linearParams.topMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        linear.setLayoutParams(linearParams);
        linear.setOrientation(LinearLayout.HORIZONTAL);
        return linear;
    }

    /**
     * Appends one equal-width cell to a row: width 0 with weight 1 makes every cell in the row
     * share the width evenly. The color argument becomes the background while the text is always
     * white. Empty or null text makes the cell INVISIBLE rather than GONE, so it still takes its
     * share of the width.
     */
    private TextView createTextView(LinearLayout linear, int color, String text) {
        TextView textView = new TextView(getContext());
        linear.addView(textView);
        textView.setTextColor(getContext().getResources().getColor(R.color.color_white));
        textView.setTextSize(13);
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(text);
        }
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        params.height = -1;
        params.width = 0;
        params.weight = 1;
        // The new view is already a child here, so the count includes it: the first cell sees 1
        // and gets no margin, the second sees 2 and gets a 5dp left gap.
        if (linear.getChildCount() > 1) {
            params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.size_5dp);
        }
        textView.setBackgroundColor(color);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Appends a full-width, 30dp-high text row to telemetryLayout and returns it for the caller to
     * fill. The order of calls to this method is the order of rows on screen, so the resolve
     * methods decide the list order by the order they call it.
     */
    private TextView getTelemetryDataView() {
        TextView textView = new TextView(getContext());
        telemetryLayout.addView(textView);
        textView.setTextColor(getContext().getResources().getColor(R.color.nx_color_333333));
        textView.setTextSize(13);
        textView.setGravity(Gravity.FILL_VERTICAL);
        ViewGroup.LayoutParams textParams = textView.getLayoutParams();
        textParams.height = (int) getContext().getResources().getDimension(R.dimen.size_30dp);
        textParams.width = -1;
        textView.setLayoutParams(textParams);
        return textView;
    }

    /**
     * Device id read from the intent; both requests send it, under the keys "devId" and "dId".
     */
    private String devId;
    private String devTypeId;

    /**
     * Name lookup used by getData to swap a raw signal name for a display name when the database
     * has one.
     */
    private ExtraVoiceDBManager extraManager;

    /**
     * Stores the intent on the new fragment before it is shown; initView reads its extras later,
     * so setIntent has to come before the view is created.
     */
    public static EnergyRealTimeInformationFragment newInstance(Intent intent) {

        EnergyRealTimeInformationFragment fragment = new EnergyRealTimeInformationFragment();
        fragment.setIntent(intent);

        return fragment;
    }

    /**
     * The layout must contain every id that initView and onClick look up, or findViewById returns
     * null and the later calls on those views fail.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.energy_real_time_fragment_layout;
    }

    /**
     * 刷新遥信数据
     */
    private void refreshTelesignallingData(List<RemoteSignalingData> telesignallingList) {
        // Clears the grid first so repeated refreshes replace the cells instead of stacking them;
        // a null or empty list then leaves the grid empty.
        telesignallingLayout.removeAllViews();
        if (telesignallingList == null || telesignallingList.size() == 0) {
            return;
        }
        // Number of rows is the item count divided by two, rounded up. For example, 5 items give
        // 5/2 + 5%2 = 2 + 1 = 3 rows, holding items 0-1, 2-3 and 4.
        int size = telesignallingList.size() / 2 + telesignallingList.size() % 2;
        for (int i = 0; i < size; i++) {
            LinearLayout linear = createLinearLayout(telesignallingLayout);
            // Left cell of row i is item 2i, coloured with the item's own colour and labelled with
            // its signal name.
            createTextView(linear, telesignallingList.get(i * 2).getColor(), telesignallingList.get(i * 2).getSignalName());
            // When the count is odd the last row has no partner, so an invisible empty cell is
            // added; that keeps the lone cell at half width instead of stretching across the row.
            if ((i * 2 + 1) >= telesignallingList.size()) {
                createTextView(linear, 0, "");
            } else {
                createTextView(linear, telesignallingList.get(i * 2 + 1).getColor(), telesignallingList.get(i * 2 + 1).getSignalName());
            }
        }

    }


    /**
     * 请求实时遥测数据
     */
    private void requestGetSignalData(String name) {
        // Builds a single "devId" parameter and hands it to the presenter's signal-data request;
        // requestData sends this request first.
        HashMap<String, String> params = new HashMap<>();
        params.put("devId", devId);
        devManagementPresenter.doRequestSignalData(params);
    }

    /**
     * Sends the same device id, this time under "dId", together with a fixed "type" of "2", to the
     * presenter's real-time request.
     */
    private void requestRealRedisData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("dId", devId);
        params.put("type", "2");
        devManagementPresenter.requestRealRedisData(params);
    }

    /**
     * Rebuilds the telemetry list with fifteen rows in a fixed order, from maximum charge power
     * through total charged energy. Each row shows its label alone when the signal object or its
     * value is null, or else the label, the value formatted by Utils.numberFormat and, for most
     * rows, a space and the parsed unit. getData clears telemetryLayout before calling this, since
     * every call here appends new rows.
     */
    private void resolveEnergyData(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {
        if (devManagerGetSignalDataInfo == null) {
            return;
        }
        // Both header power texts are reset to zero first; the charge/discharge power block
        // further down overwrites one of them only when that signal has a value.
        chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n 0.00W");
        dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n 0.00W");
        //最大充电功率
        TextView maxChargePowerTx = getTelemetryDataView();
        String maxChargePowerName = getContext().getResources().getString(R.string.line_max_power);
        if (devManagerGetSignalDataInfo.getMax_charge_power() != null && devManagerGetSignalDataInfo.getMax_charge_power().getSignalValue() != null) {
            // Value and unit come from the same signal object; the accuracy lookup is always given
            // an empty key, so every row here uses the same precision setting.
            maxChargePowerTx.setText(maxChargePowerName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getMax_charge_power().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getMax_charge_power().getSignalUnit()));
        } else {
            maxChargePowerTx.setText(maxChargePowerName);
        }

        //当前最大容量
        TextView maxStoreCapacityTx = getTelemetryDataView();
        String maxStoreCapacityName = getContext().getResources().getString(R.string.store_energy_capacity);
        if (devManagerGetSignalDataInfo.ess_capacity != null && devManagerGetSignalDataInfo.ess_capacity.getSignalValue() != null) {
            maxStoreCapacityTx.setText
                    (maxStoreCapacityName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.ess_capacity.getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.ess_capacity.getSignalUnit()));
        } else {
            maxStoreCapacityTx.setText(maxStoreCapacityName);
        }


        //储能SOC
        TextView storeSOCTx = getTelemetryDataView();
        String storeSOCName = getContext().getResources().getString(R.string.store_system_soc);
        if (devManagerGetSignalDataInfo.system_soc != null && devManagerGetSignalDataInfo.system_soc.getSignalValue() != null) {
            // The storage SOC row shows the bare number with no unit or "%" suffix, unlike the
            // battery SOC and SOH rows further down.
            storeSOCTx.setText
                    (storeSOCName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.system_soc.getSignalValue()), Utils.getDeviceUnitAccuracy("")));
        } else {
            storeSOCTx.setText(storeSOCName);
        }


        //累计放电量
        TextView cumulativeDisTx = getTelemetryDataView();
        String cumulativeDisName = getContext().getResources().getString(R.string.total_discharge_value);
        if (devManagerGetSignalDataInfo.discharge_total_cap != null && devManagerGetSignalDataInfo.discharge_total_cap.getSignalValue() != null) {
            cumulativeDisTx.setText
                    (cumulativeDisName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.discharge_total_cap.getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.discharge_total_cap.getSignalUnit()));
        } else {
            cumulativeDisTx.setText(cumulativeDisName);
        }

        //储能系统电站额定容量
        TextView systemCapacityTx = getTelemetryDataView();
        String systemCapacityName = getContext().getResources().getString(R.string.photovoltaic_system_capacity);
        if (devManagerGetSignalDataInfo.pv_system_capacity != null && devManagerGetSignalDataInfo.pv_system_capacity.getSignalValue() != null) {
            systemCapacityTx.setText
                    (systemCapacityName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.pv_system_capacity.getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.pv_system_capacity.getSignalUnit()));
        } else {
            systemCapacityTx.setText(systemCapacityName);
        }

        //充电容量
        TextView chargeCapacityTx = getTelemetryDataView();
        String chargeCapacityName = getContext().getResources().getString(R.string.change_power);
        if (devManagerGetSignalDataInfo.getCharge_cap() != null && devManagerGetSignalDataInfo.getCharge_cap().getSignalValue() != null) {
            chargeCapacityTx.setText
                    (chargeCapacityName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCharge_cap().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCharge_cap().getSignalUnit()));
        } else {
            chargeCapacityTx.setText(chargeCapacityName);
        }

        //无功功率
        TextView powerTx = getTelemetryDataView();
        String powerTxName = getContext().getResources().getString(R.string.ch_reactive_power);
        if (devManagerGetSignalDataInfo.ch_reactive_power != null && devManagerGetSignalDataInfo.ch_reactive_power.getSignalValue() != null) {
            powerTx.setText(powerTxName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.ch_reactive_power.getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.ch_reactive_power.getSignalUnit()));
        } else {
            powerTx.setText(powerTxName);
        }

        //最大放电功率
        TextView maxUnChargePowerTx = getTelemetryDataView();
        String maxUnChargePowerName = getContext().getResources().getString(R.string.line_max_dispower);
        // Unlike the other rows, this one needs only the signal object: a null value is treated as
        // 0 and still shown with the signal's unit. The value is passed through toString and
        // Double.valueOf before it is formatted.
        if (devManagerGetSignalDataInfo.getMax_discharge_power() != null) {
            double signalValue_ = 0;
            if (devManagerGetSignalDataInfo.getMax_discharge_power().getSignalValue() != null) {
                signalValue_ = Double.valueOf(devManagerGetSignalDataInfo.getMax_discharge_power().getSignalValue().toString());
            }
            maxUnChargePowerTx.setText(maxUnChargePowerName + Utils.numberFormat(new BigDecimal(signalValue_), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getMax_discharge_power().getSignalUnit()));
        } else {
            maxUnChargePowerTx.setText(maxUnChargePowerName);
        }

        //放电容量
        TextView unChargeCapacityTx = getTelemetryDataView();
        String unChargeCapacityName = getContext().getResources().getString(R.string.dischange_power);
        if (devManagerGetSignalDataInfo.getDischarge_cap() != null && devManagerGetSignalDataInfo.getDischarge_cap().getSignalValue() != null) {
            unChargeCapacityTx.setText
                    (unChargeCapacityName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getDischarge_cap().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getDischarge_cap().getSignalUnit()));
        } else {
            unChargeCapacityTx.setText(unChargeCapacityName);
        }

        //充放电功率
        TextView chargeDischargePowerTx = getTelemetryDataView();
        String chargeDischargePowerName = getContext().getResources().getString(R.string.change_dischange);
        if (devManagerGetSignalDataInfo.getCh_discharge_power() != null && devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue() != null) {
            chargeDischargePowerTx.setText
                    (chargeDischargePowerName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalUnit()));
            // The sign of the charge/discharge power decides which header gets the number. A
            // positive value goes to the discharge header and the charge header is reset; zero or
            // a negative value goes to the charge header as a magnitude. For example, -1500 shows
            // 1500 with its unit under charge power and "0.00W" under discharge power.
            if (devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue() > 0) {
                dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n" + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalUnit()));
                chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n 0.00W");
            } else {
                // Uses the absolute value so charging, carried as a negative number, is shown as a
                // positive power.
                double signalValueAbs = Math.abs(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue());
                chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n" + Utils.numberFormat(new BigDecimal(signalValueAbs), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalUnit()));
                dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n 0.00W");
            }
        } else {
            chargeDischargePowerTx.setText(chargeDischargePowerName);
            // With no charge/discharge power value, both headers keep the zero text set at the top
            // of the method.
            chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n 0.00W");
            dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n 0.00W");
        }

        //   PCS充放电状态
        TextView pcsStateTx = getTelemetryDataView();
        String pcsStateName = getContext().getResources().getString(R.string.pcs_change_status);
        if (devManagerGetSignalDataInfo.pcs_charge_state != null && devManagerGetSignalDataInfo.pcs_charge_state.getSignalValue() != null) {
            // The PCS state is shown as a formatted number with no unit.
            pcsStateTx.setText
                    (pcsStateName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.pcs_charge_state.getSignalValue()), Utils.getDeviceUnitAccuracy("")));
        } else {
            pcsStateTx.setText(pcsStateName);
        }

        //SOH
        TextView sohTx = getTelemetryDataView();
        String sohName = getContext().getResources().getString(R.string.soh);
        if (devManagerGetSignalDataInfo.getBattery_soh() != null && devManagerGetSignalDataInfo.getBattery_soh().getSignalValue() != null) {
            // SOH always gets a literal "%" suffix instead of the unit reported by the signal.
            sohTx.setText
                    (sohName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getBattery_soh().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + "%");
        } else {
            sohTx.setText(sohName);
        }

        //   EMS通信状态
        TextView emsStateTx = getTelemetryDataView();
        String emsStateName = getContext().getResources().getString(R.string.ems_com_state);
        if (devManagerGetSignalDataInfo.ems_com_state != null && devManagerGetSignalDataInfo.ems_com_state.getSignalValue() != null) {
            emsStateTx.setText(emsStateName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.ems_com_state.getSignalValue()), Utils.getDeviceUnitAccuracy("")));
        } else {
            emsStateTx.setText(emsStateName);
        }

        //   SOC
        TextView socTx = getTelemetryDataView();
        String socName = getContext().getResources().getString(R.string.soc_);
        if (devManagerGetSignalDataInfo.getBattery_soc() != null && devManagerGetSignalDataInfo.getBattery_soc().getSignalValue() != null) {
            // Battery SOC fills both its list row and the header SOC text, so the header follows
            // this value whenever it is present.
            socTx.setText(socName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getBattery_soc().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + "%");
            energySocValueTx.setText("SOC:" + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getBattery_soc().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + "%");
        } else {
            socTx.setText(socName);
            // When battery SOC is missing, the header falls back to "SOC:0%", replacing any value
            // written earlier by another response.
            energySocValueTx.setText("SOC:0%");
        }

        //	累计充电量
        TextView totalChangeTx = getTelemetryDataView();
        String totalChangeName = getContext().getResources().getString(R.string.total_change_power);
        if (devManagerGetSignalDataInfo.charge_total_cap != null && devManagerGetSignalDataInfo.charge_total_cap.getSignalValue() != null) {
            totalChangeTx.setText
                    (totalChangeName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.charge_total_cap.getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.charge_total_cap.getSignalUnit()));
        } else {
            totalChangeTx.setText(totalChangeName);
        }
    }

    /**
     * Reduced telemetry layout chosen when the structured response carries tag "0": six rows,
     * namely charge capacity, discharge capacity, charge/discharge power, SOC, work mode and BMS
     * SOC. It uses the same missing-value rule, the same header reset and the same sign rule for
     * the power headers as resolveEnergyData.
     */
    private void resolveNoRemoteSignalingEnergyData(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {
        if (devManagerGetSignalDataInfo == null) {
            return;
        }
        chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n 0.00W");
        dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n 0.00W");

        //充电容量
        TextView chargeCapacityTx = getTelemetryDataView();
        String chargeCapacityName = getContext().getResources().getString(R.string.change_power);
        if (devManagerGetSignalDataInfo.getCharge_cap() != null && devManagerGetSignalDataInfo.getCharge_cap().getSignalValue() != null) {
            chargeCapacityTx.setText
                    (chargeCapacityName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCharge_cap().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCharge_cap().getSignalUnit()));
        } else {
            chargeCapacityTx.setText(chargeCapacityName);
        }

        //放电容量
        TextView unChargeCapacityTx = getTelemetryDataView();
        String unChargeCapacityName = getContext().getResources().getString(R.string.dischange_power);
        if (devManagerGetSignalDataInfo.getDischarge_cap() != null && devManagerGetSignalDataInfo.getDischarge_cap().getSignalValue() != null) {
            unChargeCapacityTx.setText
                    (unChargeCapacityName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getDischarge_cap().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getDischarge_cap().getSignalUnit()));
        } else {
            unChargeCapacityTx.setText(unChargeCapacityName);
        }

        //充放电功率
        TextView chargeDischargePowerTx = getTelemetryDataView();
        String chargeDischargePowerName = getContext().getResources().getString(R.string.change_dischange);
        if (devManagerGetSignalDataInfo.getCh_discharge_power() != null && devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue() != null) {
            chargeDischargePowerTx.setText
                    (chargeDischargePowerName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalUnit()));
            // Same sign split as in the full layout: a value above zero fills the discharge
            // header, zero or below fills the charge header with the magnitude.
            if (devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue() > 0) {
                dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n" + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalUnit()));
                chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n 0.00W");
            } else {
                double signalValueAbs = Math.abs(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalValue());
                chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n" + Utils.numberFormat(new BigDecimal(signalValueAbs), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCh_discharge_power().getSignalUnit()));
                dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n 0.00W");
            }
        } else {
            chargeDischargePowerTx.setText(chargeDischargePowerName);
            chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n 0.00W");
            dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n 0.00W");
        }


        //SOC
        TextView socTx = getTelemetryDataView();
        String socName = getContext().getResources().getString(R.string.soc_);
        if (devManagerGetSignalDataInfo.getBattery_soc() != null && devManagerGetSignalDataInfo.getBattery_soc().getSignalValue() != null) {
            socTx.setText(socName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getBattery_soc().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + "%");
            // Header SOC is kept in step with the SOC row, or set to "SOC:0%" when there is no
            // value.
            energySocValueTx.setText("SOC:" + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getBattery_soc().getSignalValue()), Utils.getDeviceUnitAccuracy("")) + "%");
        } else {
            socTx.setText(socName);
            energySocValueTx.setText("SOC:0%");
        }

        //电站运行模式
        TextView workModelTx = getTelemetryDataView();
        String workModelName = getContext().getResources().getString(R.string.work_mode_safe);
        // The work mode is shown as a formatted number with no unit.
        if (devManagerGetSignalDataInfo.getWork_model() != null && devManagerGetSignalDataInfo.getWork_model().getSignalValue() != null) {
            workModelTx.setText
                    (workModelName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getWork_model().getSignalValue()), Utils.getDeviceUnitAccuracy("")));
        } else {
            workModelTx.setText(workModelName);
        }

        //BMS SOC
        TextView avggSOCTx = getTelemetryDataView();
        // The label is the literal prefix "BMS" joined to the SOC string, and the value is shown
        // without the "%" that the battery SOC row adds.
        String avggSOCName = "BMS" + getContext().getResources().getString(R.string.soc_);
        if (devManagerGetSignalDataInfo.bms_soc != null && devManagerGetSignalDataInfo.bms_soc.getSignalValue() != null) {
            avggSOCTx.setText
                    (avggSOCName + Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.bms_soc.getSignalValue()), Utils.getDeviceUnitAccuracy("")));
        } else {
            avggSOCTx.setText(avggSOCName);
        }

    }


    @Override
    protected void initView() {
        // Extras are read inside a try block; if reading throws, for example because no intent was
        // set, the three fields stay null and the icon falls back to the grey variant.
        try {
            devId = intent.getStringExtra("devId");
            devTypeId = intent.getStringExtra("devTypeId");
            connect = intent.getStringExtra("connect");
        } catch (Exception e) {
        }
        // Obtains the name-lookup manager before any response can reach getData, which uses it.
        extraManager = ExtraVoiceDBManager.getInstance();
        chargePowerTx = (TextView) findViewById(R.id.charge_power_tx);
        dischargePowerTx = (TextView) findViewById(R.id.discharge_power_tx);
        energySocValueTx = (TextView) findViewById(R.id.energy_soc_value);

        //展开收起按钮
        telemetryImg = (ImageView) findViewById(R.id.telemetry_data_expand_img);
        telesignallingImg = (ImageView) findViewById(R.id.telesignalling_data_expand_img);
        controlAreaImg = (ImageView) findViewById(R.id.control_area_data_expand_img);

        //展开列表数据
        telemetryLayout = (LinearLayout) findViewById(R.id.telemetry_data_layout);
        telesignallingLayout = (LinearLayout) findViewById(R.id.telesignalling_data_layout);
        // The three header rows route their clicks to onClick, which tells them apart by view id.
        findViewById(R.id.telemetry_data_expand_rl).setOnClickListener(this);
        findViewById(R.id.telesignalling_data_expand_rl).setOnClickListener(this);
        findViewById(R.id.control_area_data_expand_rl).setOnClickListener(this);
        ImageView iv_icon = (ImageView) findViewById(R.id.iv_energy_icon);
        // Only an exact "CONNECTED" selects the coloured icon; null, empty or any other value
        // selects the grey one.
        if (!TextUtils.isEmpty(connect) && "CONNECTED".equals(connect)) {
            iv_icon.setImageResource(R.drawable.ce_chuneng);
        } else {
            iv_icon.setImageResource(R.drawable.ce_chuneng_huise);
        }
        // Requests are sent only after every view is bound, because the responses write straight
        // into these fields.
        requestData();

    }


    /**
     * Toggles a section open or closed and sets its arrow to match. The control-area header only
     * sets its arrow to the expand-less drawable, the same image on every click.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.telemetry_data_expand_rl:
                // Any state other than VISIBLE counts as collapsed, so an INVISIBLE section opens
                // on the next click.
                if (telemetryLayout.getVisibility() == View.VISIBLE) {
                    telemetryImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    telemetryLayout.setVisibility(View.GONE);
                } else {
                    telemetryImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    telemetryLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.telesignalling_data_expand_rl:
                if (telesignallingLayout.getVisibility() == View.VISIBLE) {
                    telesignallingImg.setImageResource(R.drawable.ic_expand_more_black_36dp);
                    telesignallingLayout.setVisibility(View.GONE);
                } else {
                    telesignallingImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                    telesignallingLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.control_area_data_expand_rl:
                controlAreaImg.setImageResource(R.drawable.ic_expand_less_black_36dp);
                break;
        }
    }


    /**
     * Stores the intent in the inherited field that initView reads; newInstance calls this before
     * the fragment is shown.
     */
    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /**
     * History data is not shown on this screen, so the callback has an empty body.
     */
    @Override
    public void getgetHistoryData(List<SignalData> listData) {

    }

    /**
     * Handles every presenter result for this screen and branches on its runtime type. The loading
     * indicator is dismissed before the null check, so it is hidden even when the result is null.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if (baseEntity == null) {
            return;
        }
        if (baseEntity instanceof DevSignalDataEntity) {
            HashMap<String, DevSignalData> data = ((DevSignalDataEntity) baseEntity).getData();
            // A signal map without data resets both power headers to zero and leaves the telemetry
            // rows as they are.
            if (data == null) {
                chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n 0.00W");
                dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n 0.00W");
                return;
            }
            // Rows follow the HashMap's iteration order, not any fixed order, and are appended
            // after whatever rows telemetryLayout already holds, since this branch does not clear
            // it.
            for (Object key : data.keySet()) {
                String keyStr = key.toString();
                DevSignalData devSignalData = data.get(keyStr);
                // Only entries whose signal flag equals "1" produce a row; a null or different
                // flag skips the entry.
                if (devSignalData.getSignalFlag() != null && devSignalData.getSignalFlag().equals("1")) {
                    // Uses the display name from the database when the lookup finds one, and the
                    // raw signal name otherwise.
                    HistorySignalName historySignalName = extraManager.getHistorySignalName(devSignalData.getSignalName());
                    TextView textView = getTelemetryDataView();
                    double currentValue = 0;
                    // A value that fails to parse leaves currentValue at 0 instead of dropping the
                    // row.
                    try {
                        currentValue = Double.valueOf(devSignalData.getSignalValue());
                    } catch (Exception e) {
                    }

                    if (historySignalName == null) {
                        textView.setText(devSignalData.getSignalName() + ":" + Utils.numberFormat(new BigDecimal(currentValue), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devSignalData.getSignalUnit()));
                    } else {
                        textView.setText(historySignalName.getzName() + ":" + Utils.numberFormat(new BigDecimal(currentValue), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devSignalData.getSignalUnit()));
                    }
                    // Two keys also drive the header: "battery_soc" sets the SOC text, and
                    // "ch_discharge_power" uses the same sign rule as the resolve methods. For
                    // example, 2300 shows under discharge power and resets charge power to
                    // "0.00W".
                    if (keyStr.equals("battery_soc")) {
                        energySocValueTx.setText("SOC:" + Utils.numberFormat(new BigDecimal(currentValue), Utils.getDeviceUnitAccuracy("")) + "%");
                    }
                    if (keyStr.equals("ch_discharge_power")) {
                        if (currentValue > 0) {
                            dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n" + Utils.numberFormat(new BigDecimal(currentValue), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devSignalData.getSignalUnit()));
                            chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n 0.00W");
                        } else {
                            double signalValueAbs = Math.abs(currentValue);
                            chargePowerTx.setText(getContext().getResources().getString(R.string.energy_charge_power) + ":\n" + Utils.numberFormat(new BigDecimal(signalValueAbs), Utils.getDeviceUnitAccuracy("")) + " " + Utils.parseUnit(devSignalData.getSignalUnit()));
                            dischargePowerTx.setText(getContext().getResources().getString(R.string.energy_discharge_power) + ":\n 0.00W");
                        }
                    }
                }
            }
        } else if (baseEntity instanceof DevManagerGetSignalDataInfo) {
            // The structured response replaces the whole telemetry list, so the old rows are
            // removed before a resolve method appends new ones; a null inner info then leaves the
            // list empty.
            telemetryLayout.removeAllViews();
            DevManagerGetSignalDataInfo entity = (DevManagerGetSignalDataInfo) baseEntity;
            DevManagerGetSignalDataInfo devManagerGetSignalDataInfo = entity.getDevManagerGetSignalDataInfo();
            // A tag of "0" selects the six-row layout; any other tag selects the fifteen-row
            // layout.
            if (entity.getTag().equals("0")) {
                resolveNoRemoteSignalingEnergyData(devManagerGetSignalDataInfo);
            } else {
                resolveEnergyData(devManagerGetSignalDataInfo);
            }
        } else if (baseEntity instanceof RemoteSignalingDataEntity) {
            List<RemoteSignalingData> remoteSignalingDataList_ = ((RemoteSignalingDataEntity) baseEntity).getRemoteSignalingData();
            List<RemoteSignalingData> remoteSignalingDataList = new ArrayList<>();
            // Keeps, in their original order, only the items whose isDataAlignment flag is true;
            // the rest never reach the grid.
            for (RemoteSignalingData remoteSignalingData : remoteSignalingDataList_) {
                if (remoteSignalingData.isDataAlignment())
                    remoteSignalingDataList.add(remoteSignalingData);
            }
            // Clearing here as well means a result with no aligned items empties the grid before
            // the early return.
            telesignallingLayout.removeAllViews();
            if (remoteSignalingDataList.size() == 0) {
                return;
            }
            refreshTelesignallingData(remoteSignalingDataList);
        }
    }

    /**
     * Shows the loading indicator and then sends both requests back to back; initView calls this
     * once the views are bound.
     */
    @Override
    public void requestData() {
        showLoading();
        requestGetSignalData("");
        requestRealRedisData();
    }

    /**
     * Historical signal series are not shown here, so this callback has an empty body.
     */
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> historySignalDatas) {

    }

    /**
     * Optional history data is ignored on this screen; the body is empty.
     */
    @Override
    public void getOptHistoryData(List<List<SignalData>> listData) {

    }
}
