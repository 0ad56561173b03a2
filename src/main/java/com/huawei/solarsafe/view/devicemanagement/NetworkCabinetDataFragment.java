/*
 * Shows a live readout of one network cabinet device. newInstance stores the launching intent, and
 * initView reads the device identifiers and flags from it, or uses fixed defaults when it is
 * absent. initView then builds a header of phase, power and energy views and adds it to the
 * layout. Each onResume calls requestData, which shows a loading dialog and asks the presenter for
 * signal data keyed by devId. The reply comes back through getData, which closes the dialog,
 * unwraps the DevManagerGetSignalDataInfo and passes it to resolveBoxData, which writes every
 * reading into its view.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevManagerGetSignalDataInfo;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.obsatro.baselibrary.bean.ServerRet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkCabinetDataFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {

    private TextView tvTopPower;
    private TextView tvTopElectricity;
    private LinearLayout llContent;
    private RelativeLayout rlBoxContent;
    private TextView tvTodayElectricity;
    private TextView tvTotalElectricity;
    private LinearLayout llBoxFouth;
    private ImageView boxImg;
    private TextView aPhaseEle;
    private TextView bPhaseEle;
    private TextView cPhaseEle;
    private TextView aPhaseVol;
    private TextView bPhaseVol;
    private TextView cPhaseVol;
    private TextView tvGridFrequency;
    private TextView tvInsideTemp;
    private TextView tvPositiveActiveEnergy;
    private TextView activePower;
    private TextView reactivePower;
    private TextView powerFactor;
    private TextView alarmNum;
    private ImageView breakerState;
    private TextView breakerStateStr;
    private ImageView alarmExpandArrow;
    /**
     * Taken from the intent extra of the same name, defaulting to true when the extra or the whole
     * intent is missing; deviceInformation, devRealTimeInformation and historicalData follow the
     * same rule.
     */
    private boolean alarmInformation;
    private LinearLayout boxAlarmJurisdiction;
    private LinearLayout boxJurisdiction;
    private ImageView boxTransformer;
    private String devEsn;
    private String devTypeId;
    private String devId;
    private String deviceName;
    private Map<Integer, String> devTypeMap = new HashMap<>();
    private boolean deviceInformation;
    private boolean devRealTimeInformation;
    private boolean historicalData;
    private TextView tvContainer;
    boolean isMain = false;
    private LinearLayout ll_box_title;
    private LoadingDialog loadingDialog;
    private DevManagerGetSignalDataInfo devManagerGetSignalDataInfo;
    private String devTypeName;
    /**
     * Placeholder written into any field whose signal or signal value is missing. Because
     * resolveBoxData sets every field one way or the other, a reading that disappears from a later
     * reply replaces the old number instead of leaving it on screen.
     */
    private final String NO_DATA = "-";
    private List<String> boxNames = new ArrayList<>();


    /**
     * Stores the intent before the fragment's view exists, so initView can read deviceName, devId,
     * devTypeId, devEsn and the flags from it.
     */
    public static NetworkCabinetDataFragment newInstance(Intent intent) {
        NetworkCabinetDataFragment fragment = new NetworkCabinetDataFragment();
        fragment.setIntent(intent);
        return fragment;
    }

    /**
     * 设置箱体变压器
     *
     * @param boxTransformer
     */
    private void resolveBoxData(DevManagerGetSignalDataInfo boxTransformer) {
        // Only an OK server result touches the views; any other result leaves the values from the
        // previous reply in place.
        if (boxTransformer.getServerRet() == ServerRet.OK) {
            //A相电流
            if (boxTransformer.getA_i() != null && boxTransformer.getA_i().getSignalValue() != null) {
                // Every reading uses the same rule: both the signal object and its value must be
                // non-null, then the value string is parsed into a BigDecimal, formatted with the
                // "###,###.00" pattern, and followed by a space and the unit from Utils.parseUnit.
                // A value string that is not a decimal number makes the BigDecimal constructor
                // throw NumberFormatException.
                aPhaseEle.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getA_i().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getA_i().getSignalUnit()));
            } else {
                aPhaseEle.setText(NO_DATA);
            }

            //B相电流
            if (boxTransformer.getB_i() != null && boxTransformer.getB_i().getSignalValue() != null) {
                bPhaseEle.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getB_i().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getB_i().getSignalUnit()));
            } else {
                bPhaseEle.setText(NO_DATA);
            }

            //C相电流
            if (boxTransformer.getC_i() != null && boxTransformer.getC_i().getSignalValue() != null) {
                cPhaseEle.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getC_i().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getC_i().getSignalUnit()));
            } else {
                cPhaseEle.setText(NO_DATA);
            }
            //A相电压
            if (boxTransformer.getA_u() != null && boxTransformer.getA_u().getSignalValue() != null) {
                aPhaseVol.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getA_u().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getA_u().getSignalUnit()));
            } else {
                aPhaseVol.setText(NO_DATA);
            }
            //B 相电压
            if (boxTransformer.getB_u() != null && boxTransformer.getB_u().getSignalValue() != null) {
                bPhaseVol.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getB_u().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getB_u().getSignalUnit()));
            } else {
                bPhaseVol.setText(NO_DATA);
            }
            //C 相电压
            if (boxTransformer.getC_u() != null && boxTransformer.getC_u().getSignalValue() != null) {
                cPhaseVol.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getC_u().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getC_u().getSignalUnit()));
            } else {
                cPhaseVol.setText(NO_DATA);
            }

            //电网频率
            if (boxTransformer.getElec_freq() != null && boxTransformer.getElec_freq().getSignalValue() != null) {
                tvGridFrequency.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getElec_freq().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getElec_freq().getSignalUnit()));
            } else {
                tvGridFrequency.setText(NO_DATA);
            }

            //温度
            if (boxTransformer.getTemperature() != null && boxTransformer.getTemperature().getSignalValue() != null) {
                tvInsideTemp.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getTemperature().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getTemperature().getSignalUnit()));
            } else {
                tvInsideTemp.setText(NO_DATA);
            }

            //正向有功电能
            if (boxTransformer.getTotal_cap() != null && boxTransformer.getTotal_cap().getSignalValue() != null) {
                // The total energy fills both the detail row and the header figure
                // tvTopElectricity, so the two always show the same text or both show the
                // placeholder.
                tvPositiveActiveEnergy.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getTotal_cap().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getTotal_cap().getSignalUnit()));
                tvTopElectricity.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getTotal_cap().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getTotal_cap().getSignalUnit()));
            } else {
                tvPositiveActiveEnergy.setText(NO_DATA);
                tvTopElectricity.setText(NO_DATA);
            }

            //有功功率
            if (boxTransformer.getActive_power() != null && boxTransformer.getActive_power().getSignalValue() != null) {
                // Active power is mirrored into the header's tvTopPower in the same way that total
                // energy is mirrored into tvTopElectricity.
                activePower.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getActive_power().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getActive_power().getSignalUnit()));
                tvTopPower.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getActive_power().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getActive_power().getSignalUnit()));
            } else {
                activePower.setText(NO_DATA);
                tvTopPower.setText(NO_DATA);
            }

            //无功功率
            if (boxTransformer.getReactive_power() != null && boxTransformer.getReactive_power().getSignalValue() != null) {
                reactivePower.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getReactive_power().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getReactive_power().getSignalUnit()));
            } else {
                reactivePower.setText(NO_DATA);
            }

            //功率因数
            if (boxTransformer.getPower_factor() != null && boxTransformer.getPower_factor().getSignalValue() != null) {
                // Power factor is dimensionless, so it is formatted without a unit suffix.
                powerFactor.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getPower_factor().getSignalValue()), "###,###.00"));
            } else {
                powerFactor.setText(NO_DATA);
            }

            //今日电量
            if (boxTransformer.getDay_cap() != null && boxTransformer.getDay_cap().getSignalValue() != null) {
                tvTodayElectricity.setText(Utils.numberFormat(new BigDecimal(boxTransformer.getDay_cap().getSignalValue()), "###,###.00") + " " + Utils.parseUnit(boxTransformer.getDay_cap().getSignalUnit()));
            } else {
                tvTodayElectricity.setText(NO_DATA);
            }

            // Only the exact string "CONNECTED" selects the connected icon; any other status,
            // including null, selects the disconnected artwork.
            if ("CONNECTED".equals(boxTransformer.getDevRuningStatus())) {
                // The this. prefix is needed because the method parameter is also named
                // boxTransformer and shadows the ImageView field.
                this.boxTransformer.setImageResource(R.drawable.net_cabinet_icon1);
            } else {
                this.boxTransformer.setImageResource(R.drawable.net_cabinet_icon1_un);
            }
        }
    }


    @Override
    public void dismissLoading() {
        // The isShowing check skips a dialog that was never created or is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getData(BaseEntity data) {
        // The dialog is closed before any checks, so it goes away even when the reply is null or
        // of an unexpected type.
        dismissLoading();

        if (data == null) {
            return;
        }
        if (data instanceof DevManagerGetSignalDataInfo) {
            devManagerGetSignalDataInfo = (DevManagerGetSignalDataInfo) data;
            // The wrapper is replaced by the inner object returned by
            // getDevManagerGetSignalDataInfo, and the inner object is what gets stored and
            // rendered. A null inner object leaves the views unchanged.
            devManagerGetSignalDataInfo = devManagerGetSignalDataInfo.getDevManagerGetSignalDataInfo();
            if (devManagerGetSignalDataInfo != null) {
                resolveBoxData(devManagerGetSignalDataInfo);
            }
        }
    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> arrayList) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> dataBeans) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> dataBeans) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_network_cabinet_data;
    }

    @Override
    protected void initView() {
        // Without an intent, the device name comes from the invalid_value string, the ids are
        // empty strings, and every flag is true, matching the getBooleanExtra defaults above.
        if (intent != null) {
            deviceName = intent.getStringExtra("deviceName");
            devId = this.intent.getStringExtra("devId");
            devTypeId = this.intent.getStringExtra("devTypeId");
            devEsn = this.intent.getStringExtra("devEsn");
            isMain = this.intent.getBooleanExtra("isMain", false);
            deviceInformation = this.intent.getBooleanExtra("deviceInformation", true);
            devRealTimeInformation = this.intent.getBooleanExtra("devRealTimeInformation", true);
            historicalData = this.intent.getBooleanExtra("historicalData", true);
            alarmInformation = this.intent.getBooleanExtra("alarmInformation", true);
        } else {
            deviceName = getResources().getString(R.string.invalid_value);
            devId = "";
            devTypeId = "";
            devEsn = "";
            isMain = false;
            deviceInformation = true;
            devRealTimeInformation = true;
            historicalData = true;
            alarmInformation = true;
        }
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        // The header is inflated without a parent and then added to llContent, so all of the view
        // lookups below must go through headView rather than the fragment's own findViewById.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_network_cabinet_header, null, false);
        tvTopPower = (TextView) headView.findViewById(R.id.tv_top_power);
        tvTopElectricity = (TextView) headView.findViewById(R.id.tv_top_electricity);
        tvTodayElectricity = (TextView) headView.findViewById(R.id.tv_today_electricity);
        tvTotalElectricity = (TextView) headView.findViewById(R.id.tv_total_electricity);
        rlBoxContent = (RelativeLayout) headView.findViewById(R.id.rl_box_content);
        llBoxFouth = (LinearLayout) headView.findViewById(R.id.ll_box_fouth);
        boxImg = (ImageView) headView.findViewById(R.id.box_img);
        aPhaseEle = (TextView) headView.findViewById(R.id.tv_A_phase_ele);
        bPhaseEle = (TextView) headView.findViewById(R.id.tv_B_phase_ele);
        cPhaseEle = (TextView) headView.findViewById(R.id.tv_C_phase_ele);
        aPhaseVol = (TextView) headView.findViewById(R.id.tv_A_phase_vol);
        bPhaseVol = (TextView) headView.findViewById(R.id.tv_B_phase_vol);
        cPhaseVol = (TextView) headView.findViewById(R.id.tv_C_phase_vol);
        tvGridFrequency = (TextView) headView.findViewById(R.id.tv_grid_frequency);
        tvInsideTemp = (TextView) headView.findViewById(R.id.tv_inside_temp);
        tvPositiveActiveEnergy = (TextView) headView.findViewById(R.id.tv_positive_active_energy);
        activePower = (TextView) headView.findViewById(R.id.tv_active_power);
        reactivePower = (TextView) headView.findViewById(R.id.tv_reactive_power);
        powerFactor = (TextView) headView.findViewById(R.id.tv_power_factor);
        alarmNum = (TextView) headView.findViewById(R.id.tv_alarm_num);
        breakerState = (ImageView) headView.findViewById(R.id.iv_breaker_state);
        breakerStateStr = (TextView) headView.findViewById(R.id.tv_breaker_state);
        alarmExpandArrow = (ImageView) headView.findViewById(R.id.iv_alarm_expand_or_close);
        boxAlarmJurisdiction = (LinearLayout) headView.findViewById(R.id.ll_box_alarm_jurisdiction);
        boxJurisdiction = (LinearLayout) headView.findViewById(R.id.ll_box_jurisdiction);
        tvContainer = (TextView) headView.findViewById(R.id.tv_container);
        ll_box_title = (LinearLayout) headView.findViewById(R.id.ll_box_title);
        ll_box_title.setOnClickListener(this);
        alarmExpandArrow.setOnClickListener(this);
        boxTransformer = (ImageView) headView.findViewById(R.id.iv_box_transformer_icon);
        boxTransformer.setOnClickListener(this);
        // The header is attached only after its views are looked up and its click listeners are
        // set.
        llContent.addView(headView);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The data is requested again every time the fragment resumes, so returning to it
        // refreshes the readings.
        requestData();
    }

    @Override
    public void requestData() {
        showLoading();
        HashMap<String, String> devHashMap = new HashMap<>();
        // The request carries only devId, which is an empty string when no intent was supplied.
        devHashMap.put("devId", devId);
        devManagementPresenter.doRequestGetSignalData(devHashMap);
    }

    @Override
    public void setIntent(Intent intent) {
        // Writes the inherited intent field that initView reads.
        this.intent = intent;
    }

    @Override
    public void showLoading() {
        // The dialog is created once, on first use, and then reused; getActivity must return the
        // host at that point, so this runs only while the fragment is attached.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }
}
