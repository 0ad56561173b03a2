/*
 * Shows the live readings of one gateway meter device and refreshes them every time the fragment
 * resumes. The device id comes from the Intent passed to newInstance, and initView reads it once.
 * requestData shows a loading indicator and sends that id to the presenter. getData closes the
 * indicator, unwraps the nested signal info and hands it to resolveInverterData, which writes
 * every reading into a TextView and shows "—" for any absent signal. The views come from two
 * layouts: the fragment's own layout holds the status icon and the per-phase summary row, and
 * initView inflates a separate detail layout into a container.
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
import com.obsatro.baselibrary.bean.ServerRet;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Fills in the base fragment's hooks: the layout id, view lookup, the data request and the data
 * callback. The three history callbacks are left empty.
 */
public class GatewayMeterRealTimeFragment extends BaseDeviceRealTimeInformationFragment {

    /**
     * The per-phase summary row from the fragment's root layout holds voltage, current and a
     * locally computed power for phases A, B and C, each shown as a bare number with no unit text.
     */
    private TextView aVol;
    private TextView bVol;
    private TextView cVol;
    private TextView aEle;
    private TextView bEle;
    private TextView cEle;
    private TextView aPower;
    private TextView bPower;
    private TextView cPower;
    private LinearLayout llGatmeterTitle;

    //交流侧总电压
    private TextView gridABVol;
    /**
     * These detail views, and every field down to reReactivePower, are found in the separately
     * inflated detail layout, not through the fragment's root findViewById.
     */
    private TextView gridBCVol;
    private TextView gridCAVol;
    //A、B、C 相电流
    private TextView gridAeleIA;
    private TextView gridAeleIB;
    private TextView gridAeleIC;
    //交流侧电压
    private TextView aVolACSide;
    private TextView bVolACSide;
    private TextView cVolACSide;
    //视在功率
    private TextView totalApparentPower;
    //功率因数
    private TextView powerFactor;
    //有功功率
    private TextView activePower;
    private TextView activePowerPa;
    private TextView activePowerPb;
    private TextView activePowerPc;
    //电网频率
    private TextView gridFre;
    //正向有功电量
    private TextView activePowerFor;
    //反向有功电量
    private TextView reverseActivePower;
    //无功功率
    private TextView reactivePower;
    private TextView reactivePowerQa;
    private TextView reactivePowerQb;
    private TextView reactivePowerQc;
    //累计正向无功
    private TextView forReactivepower;
    //累计反向无功
    private TextView reReactivePower;
    /**
     * Holds the inner info unwrapped from the latest response. getData replaces it on each call
     * and is the only method that reads it.
     */
    private DevManagerGetSignalDataInfo devManagerGetSignalDataInfo;
    /**
     * Status icon. resolveInverterData switches it between the coloured and grey drawables
     * according to the running status.
     */
    private ImageView gatewayMeter;
    /**
     * Both containers are made visible in initView. meterJurisdiction also receives the inflated
     * detail layout.
     */
    private LinearLayout meterAcoutputJurisdiction;
    private RelativeLayout meterJurisdiction;

    /**
     * The intent must be stored before initView runs, because initView reads devId from it.
     * setIntent writes it into the inherited field.
     */
    public static GatewayMeterRealTimeFragment newInstance(Intent intent) {
        GatewayMeterRealTimeFragment gatewayMeterRealTimeFragment = new GatewayMeterRealTimeFragment();
        gatewayMeterRealTimeFragment.setIntent(intent);
        return gatewayMeterRealTimeFragment;
    }

    /**
     * Empty, so any history list delivered here is dropped. This screen shows only the latest
     * snapshot.
     */
    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> list) {

    }


    /**
     * Expects initView to have assigned every view. If the server result is not OK, nothing is
     * touched and the views keep their previous text.
     */
    private void resolveInverterData(DevManagerGetSignalDataInfo getSignalDataInfo) {
        if (getSignalDataInfo.getServerRet() == ServerRet.OK) {
            // Calling equals on the literal is null-safe, so a null running status gives the grey
            // icon.
            if ("CONNECTED".equals(getSignalDataInfo.getDevRuningStatus())) {
                gatewayMeter.setImageResource(R.drawable.gateway_meter);
            } else {
                gatewayMeter.setImageResource(R.drawable.gateway_meter_gray);
            }

            // Each detail reading follows this pattern. The value goes to double and then to
            // BigDecimal. The unit string is parsed once to choose the accuracy and again to form
            // the suffix, so the text is numberFormat(value, accuracy) + " " + unit. For example,
            // a formatted "400.3" with unit "V" shows as "400.3 V".
            if (getSignalDataInfo.getAb_u() != null && getSignalDataInfo.getAb_u().getSignalValue() != null) {
                gridABVol.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getAb_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getAb_u().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getAb_u().getSignalUnit()));
            } else {
                // The same placeholder covers a missing bean and a bean whose value is null, so
                // the two cases look the same on screen.
                gridABVol.setText("—");
            }
            if (getSignalDataInfo.getBc_u() != null && getSignalDataInfo.getBc_u().getSignalValue() != null) {
                gridBCVol.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getBc_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getBc_u().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getBc_u().getSignalUnit()));
            } else {
                gridBCVol.setText("—");
            }
            if (getSignalDataInfo.getCa_u() != null && getSignalDataInfo.getCa_u().getSignalValue() != null) {
                gridCAVol.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getCa_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getCa_u().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getCa_u().getSignalUnit()));
            } else {
                gridCAVol.setText("—");
            }

            // Phase voltages on the AC side. The A_u, B_u and C_u signals are read again further
            // down for the summary row, with a different accuracy key.
            if (getSignalDataInfo.getA_u() != null && getSignalDataInfo.getA_u().getSignalValue() != null) {
                aVolACSide.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getA_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getA_u().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getA_u().getSignalUnit()));
            } else {
                aVolACSide.setText("—");
            }
            if (getSignalDataInfo.getB_u() != null && getSignalDataInfo.getB_u().getSignalValue() != null) {
                bVolACSide.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getB_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getB_u().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getB_u().getSignalUnit()));
            } else {
                bVolACSide.setText("—");
            }
            if (getSignalDataInfo.getC_u() != null && getSignalDataInfo.getC_u().getSignalValue() != null) {
                cVolACSide.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getC_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getC_u().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getC_u().getSignalUnit()));
            } else {
                cVolACSide.setText("—");
            }
            if (getSignalDataInfo.getTotalApparentPowerBean() != null && getSignalDataInfo.getTotalApparentPowerBean().getSignalValue() != null) {
                totalApparentPower.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getTotalApparentPowerBean().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getTotalApparentPowerBean().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getTotalApparentPowerBean().getSignalUnit()));
            } else {
                totalApparentPower.setText("—");
            }

            // The power factor uses a fixed accuracy key instead of the signal's unit, and no unit
            // text is appended.
            if (getSignalDataInfo.getPower_factor() != null && getSignalDataInfo.getPower_factor().getSignalValue() != null) {
                powerFactor.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getPower_factor().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("powerfactorunit")));
            } else {
                powerFactor.setText("—");
            }
            // Phase currents. These go to the views named gridAeleIA/IB/IC and are read again
            // later for the summary row.
            if (getSignalDataInfo.getA_i() != null && getSignalDataInfo.getA_i().getSignalValue() != null) {
                gridAeleIA.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getA_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getA_i().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getA_i().getSignalUnit()));
            } else {
                gridAeleIA.setText("—");
            }
            if (getSignalDataInfo.getB_i() != null && getSignalDataInfo.getB_i().getSignalValue() != null) {
                gridAeleIB.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getB_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getB_i().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getB_i().getSignalUnit()));
            } else {
                gridAeleIB.setText("—");
            }
            if (getSignalDataInfo.getC_i() != null && getSignalDataInfo.getC_i().getSignalValue() != null) {
                gridAeleIC.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getC_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getC_i().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getC_i().getSignalUnit()));
            } else {
                gridAeleIC.setText("—");
            }
            // Total active power. The three blocks that follow fill the per-phase A, B and C views
            // from their own beans.
            if (getSignalDataInfo.getActive_power() != null && getSignalDataInfo.getActive_power().getSignalValue() != null) {
                activePower.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getActive_power().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getActive_power().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getActive_power().getSignalUnit()));
            } else {
                activePower.setText("—");
            }
            if (getSignalDataInfo.getActivePowerA() != null && getSignalDataInfo.getActivePowerA().getSignalValue() != null) {
                activePowerPa.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getActivePowerA().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getActivePowerA().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getActivePowerA().getSignalUnit()));
            } else {
                activePowerPa.setText("—");
            }
            if (getSignalDataInfo.getActivePowerB() != null && getSignalDataInfo.getActivePowerB().getSignalValue() != null) {
                activePowerPb.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getActivePowerB().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getActivePowerB().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getActivePowerB().getSignalUnit()));
            } else {
                activePowerPb.setText("—");
            }
            if (getSignalDataInfo.getActivePowerC() != null && getSignalDataInfo.getActivePowerC().getSignalValue() != null) {
                activePowerPc.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getActivePowerC().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getActivePowerC().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getActivePowerC().getSignalUnit()));
            } else {
                activePowerPc.setText("—");
            }
            if (getSignalDataInfo.getGrid_frequency() != null && getSignalDataInfo.getGrid_frequency().getSignalValue() != null) {
                gridFre.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getGrid_frequency().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getGrid_frequency().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getGrid_frequency().getSignalUnit()));
            } else {
                gridFre.setText("—");
            }
            // The getter names differ from the view names here: Active_cap fills activePowerFor
            // and Reverse_active_cap fills reverseActivePower.
            if (getSignalDataInfo.getActive_cap() != null && getSignalDataInfo.getActive_cap().getSignalValue() != null) {
                activePowerFor.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getActive_cap().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getActive_cap().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getActive_cap().getSignalUnit()));
            } else {
                activePowerFor.setText("—");
            }
            if (getSignalDataInfo.getReverse_active_cap() != null && getSignalDataInfo.getReverse_active_cap().getSignalValue() != null) {
                reverseActivePower.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getReverse_active_cap().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getReverse_active_cap().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getReverse_active_cap().getSignalUnit()));
            } else {
                reverseActivePower.setText("—");
            }
            // Total reactive power, followed by the per-phase beans that fill the Qa, Qb and Qc
            // views.
            if (getSignalDataInfo.getReactive_power() != null && getSignalDataInfo.getReactive_power().getSignalValue() != null) {
                reactivePower.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getReactive_power().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getReactive_power().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getReactive_power().getSignalUnit()));
            } else {
                reactivePower.setText("—");
            }
            if (getSignalDataInfo.getReactivePowerA() != null && getSignalDataInfo.getReactivePowerA().getSignalValue() != null) {
                reactivePowerQa.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getReactivePowerA().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getReactivePowerA().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getReactivePowerA().getSignalUnit()));
            } else {
                reactivePowerQa.setText("—");
            }
            if (getSignalDataInfo.getReactivePowerB() != null && getSignalDataInfo.getReactivePowerB().getSignalValue() != null) {
                reactivePowerQb.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getReactivePowerB().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getReactivePowerB().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getReactivePowerB().getSignalUnit()));
            } else {
                reactivePowerQb.setText("—");
            }
            if (getSignalDataInfo.getReactivePowerC() != null && getSignalDataInfo.getReactivePowerC().getSignalValue() != null) {
                reactivePowerQc.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getReactivePowerC().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getReactivePowerC().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getReactivePowerC().getSignalUnit()));
            } else {
                reactivePowerQc.setText("—");
            }
            // The forward and reverse reactive cap beans fill forReactivepower and
            // reReactivePower.
            if (getSignalDataInfo.getForwardReactiveCapBean() != null && getSignalDataInfo.getForwardReactiveCapBean().getSignalValue() != null) {
                forReactivepower.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getForwardReactiveCapBean().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getForwardReactiveCapBean().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getForwardReactiveCapBean().getSignalUnit()));
            } else {
                forReactivepower.setText("—");
            }
            if (getSignalDataInfo.getReverseReactiveCapBean() != null && getSignalDataInfo.getReverseReactiveCapBean().getSignalValue() != null) {
                reReactivePower.setText(Utils.numberFormat(new BigDecimal(getSignalDataInfo.getReverseReactiveCapBean().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(getSignalDataInfo.getReverseReactiveCapBean().getSignalUnit()))) + " " + Utils.parseUnit(getSignalDataInfo.getReverseReactiveCapBean().getSignalUnit()));
            } else {
                reReactivePower.setText("—");
            }

            // The summary row starts here. It reads the same A_u signal as aVolACSide but formats
            // it with the fixed accuracy key "v", ignores the signal's own unit and adds no
            // suffix.
            if (getSignalDataInfo.getA_u() != null && getSignalDataInfo.getA_u().getSignalValue() != null) {
                String value = Utils.numberFormat(new BigDecimal(getSignalDataInfo.getA_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("v"));
                aVol.setText(value);
            } else {
                aVol.setText("—");
            }

            // The summary current uses the fixed accuracy key "a", and no unit text is added.
            if (getSignalDataInfo.getA_i() != null && getSignalDataInfo.getA_i().getSignalValue() != null) {
                String value = Utils.numberFormat(new BigDecimal(getSignalDataInfo.getA_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("a"));
                aEle.setText(value);
            } else {
                aEle.setText("—");
            }

            // Phase power is computed here, not read from a signal. Both beans and both values
            // must be non-null, otherwise "—" is shown. For example, 230.0 and 4.0 give the raw
            // product 920.0, which goes to numberFormat with the "kw" accuracy and no further
            // scaling.
            if (getSignalDataInfo.getA_u() != null && getSignalDataInfo.getA_i() != null) {
                if (getSignalDataInfo.getA_u().getSignalValue() != null && getSignalDataInfo.getA_i().getSignalValue() != null) {

                    String value = Utils.numberFormat(new BigDecimal(getSignalDataInfo.getA_u().getSignalValue().doubleValue() * getSignalDataInfo.getA_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("kw"));

                    aPower.setText(value);
                } else {
                    aPower.setText("—");
                }
            } else {
                aPower.setText("—");
            }

            if (getSignalDataInfo.getB_u() != null && getSignalDataInfo.getB_u().getSignalValue() != null) {
                String value = Utils.numberFormat(new BigDecimal(getSignalDataInfo.getB_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("v"));
                bVol.setText(value);
            } else {
                bVol.setText("—");
            }

            if (getSignalDataInfo.getB_i() != null && getSignalDataInfo.getB_i().getSignalValue() != null) {
                String value = Utils.numberFormat(new BigDecimal(getSignalDataInfo.getB_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("a"));
                bEle.setText(value);
            } else {
                bEle.setText("—");
            }

            // The checks are in a different order than for phase A, but the result is the same: it
            // needs both B beans and both values.
            if (getSignalDataInfo.getB_i() != null && getSignalDataInfo.getB_u() != null) {
                if (getSignalDataInfo.getB_u().getSignalValue() != null && getSignalDataInfo.getB_i().getSignalValue() != null) {
                    String value = Utils.numberFormat(new BigDecimal(getSignalDataInfo.getB_u().getSignalValue().doubleValue() * getSignalDataInfo.getB_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("kw"));
                    bPower.setText(value);
                } else {
                    bPower.setText("—");
                }
            } else {
                bPower.setText("—");
            }


            if (getSignalDataInfo.getC_u() != null && getSignalDataInfo.getC_u().getSignalValue() != null) {
                String value = Utils.numberFormat(new BigDecimal(getSignalDataInfo.getC_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("v"));
                cVol.setText(value);
            } else {
                cVol.setText("—");
            }

            if (getSignalDataInfo.getC_i() != null && getSignalDataInfo.getC_i().getSignalValue() != null) {
                String value = Utils.numberFormat(new BigDecimal(getSignalDataInfo.getC_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("a"));
                cEle.setText(value);
            } else {
                cEle.setText("—");
            }

            // Phase C follows the same product rule as A and B: voltage value times current value,
            // formatted with the "kw" accuracy.
            if (getSignalDataInfo.getC_u() != null && getSignalDataInfo.getC_i() != null) {
                if (getSignalDataInfo.getC_u().getSignalValue() != null && getSignalDataInfo.getC_i().getSignalValue() != null) {
                    String value = Utils.numberFormat(new BigDecimal(getSignalDataInfo.getC_u().getSignalValue().doubleValue() * getSignalDataInfo.getC_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("kw"));
                    cPower.setText(value);
                } else {
                    cPower.setText("—");
                }
            } else {
                cPower.setText("—");
            }
        }
    }


    /**
     * Receives the entity that comes back after requestData and its showLoading.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        // Runs before the null check so the loading indicator closes even when no entity arrives.
        dismissLoading();
        if (baseEntity == null) {
            return;
        }

        // Entities of any other type are ignored, and the views keep their earlier text.
        if (baseEntity instanceof DevManagerGetSignalDataInfo) {
            this.devManagerGetSignalDataInfo = (DevManagerGetSignalDataInfo) baseEntity;
            // The response wraps the real data, so the field is overwritten with the inner object.
            // If the inner object is null, the view update is skipped.
            devManagerGetSignalDataInfo = devManagerGetSignalDataInfo.getDevManagerGetSignalDataInfo();
            if (devManagerGetSignalDataInfo != null) {
                resolveInverterData(devManagerGetSignalDataInfo);
            }
        }

    }


    /**
     * Root layout for the icon, the summary row and the two containers. The detail readings live
     * in a second layout that initView inflates.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gateway_meter;
    }

    /**
     * Set in initView. It is null when the extra is absent and "" when there is no intent, and
     * requestData sends it unchanged either way.
     */
    private String devId;

    @Override
    protected void initView() {
        if (intent != null) {
            // If reading the extra throws, the stack trace is printed and devId keeps whatever
            // value it had before.
            try {
                devId = intent.getStringExtra("devId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            devId = "";
        }

        // Inflated with no parent and not attached. The XML root's layout params are therefore
        // ignored, and the view joins the hierarchy only at the later addView.
        View jurisdiction = LayoutInflater.from(getContext()).inflate(R.layout.activity_gateway_meter_content, null, false);
        // The summary row, the icon and the containers come from the fragment's own layout through
        // the inherited findViewById.
        aVol = (TextView) findViewById(R.id.tv_A_vol);
        bVol = (TextView) findViewById(R.id.tv_B_vol);
        cVol = (TextView) findViewById(R.id.tv_C_vol);
        aEle = (TextView) findViewById(R.id.tv_A_ele);
        bEle = (TextView) findViewById(R.id.tv_B_ele);
        cEle = (TextView) findViewById(R.id.tv_C_ele);
        aPower = (TextView) findViewById(R.id.tv_A_power);
        bPower = (TextView) findViewById(R.id.tv_B_power);
        cPower = (TextView) findViewById(R.id.tv_C_power);

        // Found on the detached view, because it is not yet inside the fragment's hierarchy at
        // this point.
        gridABVol = (TextView) jurisdiction.findViewById(R.id.tv_grid_ab_vol);
        gridBCVol = (TextView) jurisdiction.findViewById(R.id.tv_grid_bc_vol);
        gridCAVol = (TextView) jurisdiction.findViewById(R.id.tv_grid_ca_vol);
        aVolACSide = (TextView) jurisdiction.findViewById(R.id.tv_a_vol);
        bVolACSide = (TextView) jurisdiction.findViewById(R.id.tv_b_vol);
        cVolACSide = (TextView) jurisdiction.findViewById(R.id.tv_c_vol);
        totalApparentPower = (TextView) jurisdiction.findViewById(R.id.tv_total_apparent_power);
        powerFactor = (TextView) jurisdiction.findViewById(R.id.tv_power_factor);
        gridAeleIA = (TextView) jurisdiction.findViewById(R.id.tv_grid_a_ele_ia);
        gridAeleIB = (TextView) jurisdiction.findViewById(R.id.tv_grid_a_ele_ib);
        gridAeleIC = (TextView) jurisdiction.findViewById(R.id.tv_grid_a_ele_ic);
        activePower = (TextView) jurisdiction.findViewById(R.id.tv_active_power);
        activePowerPa = (TextView) jurisdiction.findViewById(R.id.tv_active_power_pa);
        activePowerPb = (TextView) jurisdiction.findViewById(R.id.tv_active_power_pb);
        activePowerPc = (TextView) jurisdiction.findViewById(R.id.tv_active_power_pc);
        gridFre = (TextView) jurisdiction.findViewById(R.id.tv_line_frequency);
        activePowerFor = (TextView) jurisdiction.findViewById(R.id.tv_active_power_forward);
        reverseActivePower = (TextView) jurisdiction.findViewById(R.id.tv_reverse_active_power);
        reactivePower = (TextView) jurisdiction.findViewById(R.id.tv_reactive_power);
        reactivePowerQa = (TextView) jurisdiction.findViewById(R.id.tv_reactive_power_qa);
        reactivePowerQb = (TextView) jurisdiction.findViewById(R.id.tv_reactive_power_qb);
        reactivePowerQc = (TextView) jurisdiction.findViewById(R.id.tv_reactive_power_qc);
        forReactivepower = (TextView) jurisdiction.findViewById(R.id.tv_forward_reactive_power);
        reReactivePower = (TextView) jurisdiction.findViewById(R.id.tv_reverse_reactive_power);

        gatewayMeter = (ImageView) findViewById(R.id.iv_gateway_meter_icon);
        llGatmeterTitle = (LinearLayout) findViewById(R.id.ll_gatmeter_title);
        // 逻辑权限
        meterJurisdiction = (RelativeLayout) findViewById(R.id.rl_meter_jurisdiction);
        meterAcoutputJurisdiction = (LinearLayout) findViewById(R.id.ll_meter_acoutput_jurisdiction);
        // Both containers are shown unconditionally, and then the detail layout is placed inside
        // the RelativeLayout.
        meterJurisdiction.setVisibility(View.VISIBLE);
        meterJurisdiction.addView(jurisdiction);
        meterAcoutputJurisdiction.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the data on the first display and on every return to this fragment, so the values
     * are reloaded rather than cached.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    /**
     * Builds the request keyed by devId, so initView must already have run for the id to be set.
     */
    @Override
    public void requestData() {
        // This is paired with the dismissLoading call at the start of getData.
        showLoading();

        // The request carries only the key "devId".
        HashMap<String, String> getSignalMap = new HashMap<>();
        getSignalMap.put("devId", devId);
        devManagementPresenter.doRequestGetSignalData(getSignalMap);
    }


    /**
     * Stores the intent in the inherited field that initView reads. A call made after initView
     * does not change devId until initView runs again.
     */
    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }


}
