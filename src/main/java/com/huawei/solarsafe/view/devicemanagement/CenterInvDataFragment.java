/*
 * Shows live readings for one central inverter, identified by a device id taken from the launching
 * Intent. Each onResume sends a signal-data request for that id through the inherited
 * device-management presenter. getData unwraps the reply and hands it to resolveInverterData. For
 * a server result of OK, that method sets the run-state and switch images and writes every reading
 * whose signal and value are present. It also computes per-phase power as voltage times current
 * and rebuilds ten DC input rows. It relies on the view fields that initView fills, and readings
 * missing from a later reply keep their earlier text.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevManagerGetSignalDataInfo;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.bean.ServerRet;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own click listener, so the alarm arrow and the inverter icon share one
 * onClick that switches on the view id.
 */
public class CenterInvDataFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {

    private static final String TAG = "CenterInvDataFragment";
    /**
     * pvViewContaner is emptied and refilled with DC input rows on every OK reply, and
     * centerAlarmJurisdiction starts hidden.
     */
    private LinearLayout pvViewContaner, centerAlarmJurisdiction, centerJurisdiction, centerIntutJurisdiction, centerOutputJurisdiction;
    /**
     * Text views filled by resolveInverterData. Each one keeps its last text when the matching
     * signal or its value is absent from a reply.
     */
    private TextView aVol, bVol, cVol, aEle, bEle, cEle, aPower, bPower, cPower,
            todayPower, totalPower, activePower, reactivePower, centerU, centerI, powerFactor,
            elecFreq, temperature, mpptPower, invStateStr, alarmNum, centerInvSwitchTx;
    /**
     * centerInv shows the connected or disconnected image and centerInvSwitch the switch image.
     * alarmExpandArrow and centerInv are the two click targets registered in initView.
     */
    private ImageView invState, alarmExpandArrow, centerInv, centerInvSwitch;
    /**
     * Sent as the only request parameter. It is an empty string when no Intent was set, and null
     * when the Intent lacks the extra or reading it throws on a fresh fragment.
     */
    private String devId;
    /**
     * Holds the inner object unwrapped in getData, or null when the reply carried none.
     */
    private DevManagerGetSignalDataInfo devManagerGetSignalDataInfo;

    /**
     * Creates the fragment and stores the Intent through setIntent before returning, so initView
     * can read the devId extra from it later.
     */
    public static BaseDeviceRealTimeInformationFragment newInstance(Intent intent) {
        BaseDeviceRealTimeInformationFragment fragment = new CenterInvDataFragment();
        fragment.setIntent(intent);
        return fragment;
    }

    @Override
    protected void initView() {
        // With no Intent, devId becomes an empty string rather than null, so the request map still
        // receives a non-null id.
        if (intent != null) {
            try {
                // getStringExtra gives null when the extra is absent. Any exception is only
                // logged, and devId keeps its prior value.
                devId = intent.getStringExtra("devId");
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        } else {
            devId = "";
        }

        pvViewContaner = (LinearLayout) findViewById(R.id.ll_dc_input);
        aVol = (TextView) findViewById(R.id.tv_A_vol);
        bVol = (TextView) findViewById(R.id.tv_B_vol);
        cVol = (TextView) findViewById(R.id.tv_C_vol);
        aEle = (TextView) findViewById(R.id.tv_A_ele);
        bEle = (TextView) findViewById(R.id.tv_B_ele);
        cEle = (TextView) findViewById(R.id.tv_C_ele);
        aPower = (TextView) findViewById(R.id.tv_A_power);
        bPower = (TextView) findViewById(R.id.tv_B_power);
        cPower = (TextView) findViewById(R.id.tv_C_power);
        todayPower = (TextView) findViewById(R.id.tv_today_power);
        totalPower = (TextView) findViewById(R.id.tv_total_power);
        activePower = (TextView) findViewById(R.id.tv_active_power);
        reactivePower = (TextView) findViewById(R.id.tv_reactive_power);
        centerU = (TextView) findViewById(R.id.tv_center_u);
        centerI = (TextView) findViewById(R.id.tv_center_i);
        powerFactor = (TextView) findViewById(R.id.tv_power_factor);
        elecFreq = (TextView) findViewById(R.id.tv_elec_freq);
        temperature = (TextView) findViewById(R.id.tv_temperature);
        mpptPower = (TextView) findViewById(R.id.tv_mppt_power);
        alarmNum = (TextView) findViewById(R.id.tv_alarm_num);
        invState = (ImageView) findViewById(R.id.iv_inv_state);
        invStateStr = (TextView) findViewById(R.id.tv_inv_state);
        alarmExpandArrow = (ImageView) findViewById(R.id.iv_alarm_expand_or_close);
        centerAlarmJurisdiction = (LinearLayout) findViewById(R.id.ll_alarm_center_jurisdiction);
        centerJurisdiction = (LinearLayout) findViewById(R.id.ll_center_jurisdiction);
        centerIntutJurisdiction = (LinearLayout) findViewById(R.id.ll_center_intut_jurisdiction);
        centerOutputJurisdiction = (LinearLayout) findViewById(R.id.ll_center_acoutput_jurisdiction);

        // The alarm section starts collapsed, and nothing in resolveInverterData makes it visible.
        centerAlarmJurisdiction.setVisibility(View.GONE);
        // Arrow clicks go to this fragment's onClick with id iv_alarm_expand_or_close.
        alarmExpandArrow.setOnClickListener(this);

        centerInv = (ImageView) findViewById(R.id.iv_center_inv_icon);
        centerInvSwitch = (ImageView) findViewById(R.id.iv_center_inv_switch);
        centerInvSwitchTx = (TextView) findViewById(R.id.iv_center_inv_switch_tx);
        // Icon clicks reach the same onClick with id iv_center_inv_icon.
        centerInv.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_center_inv_header;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_alarm_expand_or_close:
                break;
            case R.id.iv_center_inv_icon:
                break;
        }

    }

    @Override
    public void onResume() {
        // Requesting on every resume, rather than once in initView, refreshes the readings each
        // time the fragment comes back to the foreground. resolveInverterData clears the DC rows
        // first, so repeated replies do not stack.
        super.onResume();
        requestData();
    }

    @Override
    public void requestData() {
        // The loading indicator shown here is dismissed at the top of getData.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("devId", devId);
        // devManagementPresenter is inherited, and the map carries only the devId key.
        devManagementPresenter.doRequestGetSignalData(map);
    }

    @Override
    public void getData(BaseEntity data) {
        // Dismissing before any check means a null reply or an unexpected entity type still clears
        // the indicator.
        dismissLoading();
        if (data == null) {
            return;
        }
        // Other BaseEntity subtypes are ignored, and the views stay as they were.
        if (data instanceof DevManagerGetSignalDataInfo) {
            devManagerGetSignalDataInfo = (DevManagerGetSignalDataInfo) data;
            // The reply is replaced by its inner object, which holds the readings. If the inner
            // object is null, nothing is drawn and the field stays null until the next reply.
            devManagerGetSignalDataInfo = devManagerGetSignalDataInfo.getDevManagerGetSignalDataInfo();
            if (devManagerGetSignalDataInfo != null) {
                resolveInverterData(devManagerGetSignalDataInfo);
            }
        }
    }

    /**
     * 解析逆变器数据
     */
    private void resolveInverterData(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {
        // For any result other than OK, every view, including the DC rows, keeps its previous
        // content.
        if (devManagerGetSignalDataInfo.getServerRet() == ServerRet.OK) {
            // The cases are: CONNECTED with START gives on icon, on switch and switch_on text.
            // CONNECTED with DOWN gives off switch and switch_off text. CONNECTED with any other
            // switch value, null included, gives off switch and switch_err text. Any other run
            // status gives off icon, off switch and switch_err whatever the switch says. The
            // literals call equals, so a null status does not throw.
            if ("CONNECTED".equals(devManagerGetSignalDataInfo.getDevRuningStatus())) {
                centerInv.setImageResource(R.drawable.center_inv_on);
                if ("START".equals(devManagerGetSignalDataInfo.getSwitchStatus())) {
                    centerInvSwitch.setImageResource(R.drawable.switch_on);
                    centerInvSwitchTx.setText(getResources().getString(R.string.switch_on));
                } else if ("DOWN".equals(devManagerGetSignalDataInfo.getSwitchStatus())) {
                    centerInvSwitch.setImageResource(R.drawable.switch_off);
                    centerInvSwitchTx.setText(getResources().getString(R.string.switch_off));
                } else {
                    centerInvSwitch.setImageResource(R.drawable.switch_off);
                    centerInvSwitchTx.setText(getResources().getString(R.string.switch_err));
                }
            } else {
                centerInv.setImageResource(R.drawable.center_inv_off);
                centerInvSwitch.setImageResource(R.drawable.switch_off);
                centerInvSwitchTx.setText(getResources().getString(R.string.switch_err));
            }

            // Every reading below follows one pattern. Checking the signal object before its
            // value, with short-circuit &&, avoids a null dereference. The unit is parsed once to
            // look up the accuracy and again for the suffix, giving text of the form number,
            // space, unit.
            if (null != devManagerGetSignalDataInfo.getDay_cap() && devManagerGetSignalDataInfo.getDay_cap().getSignalValue() != null) {
                todayPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getDay_cap().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getDay_cap().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getDay_cap().getSignalUnit()));
            }
            if (null != devManagerGetSignalDataInfo.getTotal_cap() && devManagerGetSignalDataInfo.getTotal_cap().getSignalValue() != null) {
                totalPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getTotal_cap().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getTotal_cap().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getTotal_cap().getSignalUnit()));
            }
            // The value is turned into a double before the BigDecimal is built. new
            // BigDecimal(double) keeps the exact binary value, so 0.1 becomes
            // 0.1000000000000000055511151231257827..., and the shown digits depend on numberFormat
            // with the looked-up accuracy.
            if (null != devManagerGetSignalDataInfo.getActive_power() && devManagerGetSignalDataInfo.getActive_power().getSignalValue() != null) {
                //有功功率
                activePower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_power().getSignalValue().doubleValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getActive_power().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getActive_power().getSignalUnit()));
            }
            if (null != devManagerGetSignalDataInfo.getReactive_power() && devManagerGetSignalDataInfo.getReactive_power().getSignalValue() != null) {
                //无功功率
                reactivePower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getReactive_power().getSignalValue().doubleValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getReactive_power().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getReactive_power().getSignalUnit()));
            }

            if (null != devManagerGetSignalDataInfo.getCenter_u() && devManagerGetSignalDataInfo.getCenter_u().getSignalValue() != null) {
                centerU.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_u().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getCenter_u().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCenter_u().getSignalUnit()));
            }

            if (null != devManagerGetSignalDataInfo.getCenter_i() && devManagerGetSignalDataInfo.getCenter_i().getSignalValue() != null) {
                centerI.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getCenter_i().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCenter_i().getSignalUnit()));
            }
            // Power factor uses the fixed accuracy key "powerfactorunit" and, unlike the readings
            // above, gets no unit suffix.
            if (null != devManagerGetSignalDataInfo.getPower_factor() && devManagerGetSignalDataInfo.getPower_factor().getSignalValue() != null) {
                //功率因数
                powerFactor.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPower_factor().getSignalValue().doubleValue()),
                        Utils.getDeviceUnitAccuracy("powerfactorunit")));
            }
            if (null != devManagerGetSignalDataInfo.getElec_freq() && devManagerGetSignalDataInfo.getElec_freq().getSignalValue() != null) {
                elecFreq.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getElec_freq().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getElec_freq().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getElec_freq().getSignalUnit()));
            }
            if (null != devManagerGetSignalDataInfo.getTemperature() && devManagerGetSignalDataInfo.getTemperature().getSignalValue() != null) {
                temperature.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getTemperature().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getTemperature().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getTemperature().getSignalUnit()));
            }
            if (null != devManagerGetSignalDataInfo.getMppt_power() && devManagerGetSignalDataInfo.getMppt_power().getSignalValue() != null) {
                mpptPower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getMppt_power().getSignalValue()),
                        Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getMppt_power().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getMppt_power().getSignalUnit()));
            }

            // Phase voltages use the fixed key "v" and phase currents the key "a", whatever unit
            // the signal reports, and no unit text is appended.
            if (null != devManagerGetSignalDataInfo.getA_u() && devManagerGetSignalDataInfo.getA_u().getSignalValue() != null) {
                String avol = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getA_u().getSignalValue().doubleValue()),
                        Utils.getDeviceUnitAccuracy("v"));
                aVol.setText(avol);
            }
            if (null != devManagerGetSignalDataInfo.getA_i() && devManagerGetSignalDataInfo.getA_i().getSignalValue() != null) {
                String aEle1 = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getA_i().getSignalValue().doubleValue()),
                        Utils.getDeviceUnitAccuracy("a"));
                aEle.setText(aEle1);
            }
            // Phase power is computed here rather than read from a signal, and needs both signal
            // objects and both values to be non-null. For example, 230.0 and 10.0 give 2300.0,
            // which is formatted with the "kw" accuracy without scaling. If either value is
            // missing, aPower keeps its old text even when the voltage line above was updated.
            if (null != devManagerGetSignalDataInfo.getA_u() && null != devManagerGetSignalDataInfo.getA_i() && devManagerGetSignalDataInfo.getA_u().getSignalValue() != null && devManagerGetSignalDataInfo.getA_i().getSignalValue() != null) {
                String apow = Utils.numberFormat(new BigDecimal(
                        (devManagerGetSignalDataInfo.getA_u().getSignalValue().doubleValue())
                                * (devManagerGetSignalDataInfo.getA_i().getSignalValue().doubleValue())),
                        Utils.getDeviceUnitAccuracy("kw"));
                aPower.setText(apow);
            }
            if (null != devManagerGetSignalDataInfo.getB_u() && devManagerGetSignalDataInfo.getB_u().getSignalValue() != null) {
                String bVol1 = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getB_u().getSignalValue().doubleValue()),
                        Utils.getDeviceUnitAccuracy("v"));
                bVol.setText(bVol1);
            }
            if (null != devManagerGetSignalDataInfo.getB_i() && devManagerGetSignalDataInfo.getB_i().getSignalValue() != null) {
                String bEle1 = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getB_i().getSignalValue().doubleValue()),
                        Utils.getDeviceUnitAccuracy("a"));
                bEle.setText(bEle1);
            }
            // This is the same rule as phase A. The checks are written in a different order, but
            // they need the same four non-null conditions before the product is taken.
            if (null != devManagerGetSignalDataInfo.getB_i() && null != devManagerGetSignalDataInfo.getB_u() && devManagerGetSignalDataInfo.getB_u().getSignalValue() != null && devManagerGetSignalDataInfo.getB_i().getSignalValue() != null) {
                String bpow = Utils.numberFormat(new BigDecimal(
                        (devManagerGetSignalDataInfo.getB_u().getSignalValue().doubleValue())
                                * (devManagerGetSignalDataInfo.getB_i().getSignalValue().doubleValue())),
                        Utils.getDeviceUnitAccuracy("kw"));
                bPower.setText(bpow);
            }
            if (null != devManagerGetSignalDataInfo.getC_u() && devManagerGetSignalDataInfo.getC_u().getSignalValue() != null) {
                String cVol1 = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getC_u().getSignalValue().doubleValue()),
                        Utils.getDeviceUnitAccuracy("v"));
                cVol.setText(cVol1);
            }
            if (null != devManagerGetSignalDataInfo.getC_i() && devManagerGetSignalDataInfo.getC_i().getSignalValue() != null) {
                String cEle1 = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getC_i().getSignalValue().doubleValue()),
                        Utils.getDeviceUnitAccuracy("a"));
                cEle.setText(cEle1);
            }
            // This is the same rule as phases A and B, for phase C.
            if (null != devManagerGetSignalDataInfo.getC_i() && null != devManagerGetSignalDataInfo.getC_u() && devManagerGetSignalDataInfo.getC_u().getSignalValue() != null && devManagerGetSignalDataInfo.getC_i().getSignalValue() != null) {
                String cpow = Utils.numberFormat(new BigDecimal(
                        (devManagerGetSignalDataInfo.getC_u().getSignalValue().doubleValue())
                                * (devManagerGetSignalDataInfo.getC_i().getSignalValue().doubleValue())),
                        Utils.getDeviceUnitAccuracy("kw"));
                cPower.setText(cpow);
            }

            // There are ten slots, and slot k holds center_i_(k+1), so center_i_1 goes to index 0
            // and center_i_10 to index 9. A slot whose signal or value is missing stays null.
            String[] CenterDCInputArr = new String[10];
            // Each DC input current is formatted with the "a" accuracy and shown without a unit,
            // which comes from the row layout if anywhere.
            if (devManagerGetSignalDataInfo.getCenter_i_1() != null && devManagerGetSignalDataInfo.getCenter_i_1().getSignalValue() != null) {
                CenterDCInputArr[0] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_1().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            if (devManagerGetSignalDataInfo.getCenter_i_2() != null && devManagerGetSignalDataInfo.getCenter_i_2().getSignalValue() != null) {
                CenterDCInputArr[1] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_2().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            if (devManagerGetSignalDataInfo.getCenter_i_3() != null && devManagerGetSignalDataInfo.getCenter_i_3().getSignalValue() != null) {
                CenterDCInputArr[2] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_3().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            if (devManagerGetSignalDataInfo.getCenter_i_4() != null && devManagerGetSignalDataInfo.getCenter_i_4().getSignalValue() != null) {
                CenterDCInputArr[3] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_4().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            if (devManagerGetSignalDataInfo.getCenter_i_5() != null && devManagerGetSignalDataInfo.getCenter_i_5().getSignalValue() != null) {
                CenterDCInputArr[4] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_5().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            if (devManagerGetSignalDataInfo.getCenter_i_6() != null && devManagerGetSignalDataInfo.getCenter_i_6().getSignalValue() != null) {
                CenterDCInputArr[5] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_6().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            if (devManagerGetSignalDataInfo.getCenter_i_7() != null && devManagerGetSignalDataInfo.getCenter_i_7().getSignalValue() != null) {
                CenterDCInputArr[6] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_7().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            if (devManagerGetSignalDataInfo.getCenter_i_8() != null && devManagerGetSignalDataInfo.getCenter_i_8().getSignalValue() != null) {
                CenterDCInputArr[7] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_8().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            if (devManagerGetSignalDataInfo.getCenter_i_9() != null && devManagerGetSignalDataInfo.getCenter_i_9().getSignalValue() != null) {
                CenterDCInputArr[8] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_9().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            if (devManagerGetSignalDataInfo.getCenter_i_10() != null && devManagerGetSignalDataInfo.getCenter_i_10().getSignalValue() != null) {
                CenterDCInputArr[9] = Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCenter_i_10().getSignalValue()),
                        Utils.getDeviceUnitAccuracy("a"));
            }
            // This runs on every OK reply, and each onResume triggers one. Without clearing, every
            // refresh would append another ten rows below the old ones.
            if (pvViewContaner.getChildCount() != 0) {
                pvViewContaner.removeAllViews();
            }

            // Exactly ten rows are built every time, even when every slot is null.
            for (int i = 0; i < CenterDCInputArr.length; i++) {
                // Inflating with a null root and attachToRoot false drops the layout parameters
                // declared on the item's XML root, which is why parameters are set explicitly
                // below.
                View childView = LayoutInflater.from(getContext()).inflate(R.layout.device_center_dc_input_item, null, false);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only the first row has no left margin. Each later row gets a 20dp left gap from
                // its previous sibling, plus the shared 20dp top margin, all converted through
                // Utils.dp2Px.
                if (i == 0) {
                    layoutParams.setMargins(0, Utils.dp2Px(getContext(), 20), 0, 0);
                } else {
                    layoutParams.setMargins(Utils.dp2Px(getContext(), 20), Utils.dp2Px(getContext(), 20), 0, 0);
                }

                childView.setLayoutParams(layoutParams);
                TextView pvName = (TextView) childView.findViewById(R.id.tv_pv_name);
                TextView eleValue = (TextView) childView.findViewById(R.id.tv_pv_ele);

                // Labels are 1-based: slot 0 shows "1" and slot 9 shows "10".
                pvName.setText(String.valueOf(i + 1));
                if (CenterDCInputArr.length > i) {
                    // A null slot is passed straight to setText, and TextView shows it as empty
                    // text, so the row appears with a label and no value.
                    eleValue.setText(CenterDCInputArr[i]);
                }

                // Rows are added in index order, so the container lists inputs 1 to 10 in
                // sequence.
                pvViewContaner.addView(childView);
            }
        }
    }


    @Override
    public void setIntent(Intent intent) {
        // Stores into the inherited intent field that initView reads, so it has to be called
        // before initView runs, as newInstance does.
        this.intent = intent;
    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> lists) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> data) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {

    }

}
