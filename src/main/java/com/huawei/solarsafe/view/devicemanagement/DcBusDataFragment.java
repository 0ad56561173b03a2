/*
 * Shows live readings for one device, fetched whenever the fragment resumes. initView reads the
 * device id from the stored intent and binds the views. onResume then calls requestData, which
 * shows a loading indicator and asks the presenter for signal data. The reply comes back through
 * getData, which hides the indicator, unwraps the inner info object and passes it to
 * resolveDcBusData. That method writes sixteen numbered signals, a temperature, an output voltage,
 * a total current and a count into labels, and picks a colored or gray icon from the connection
 * status.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
 * 直流汇流箱数据展示界面
 */

public class DcBusDataFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {

    /**
     * Shows the colored drawable only for a CONNECTED status and the gray one otherwise; initView
     * also gives it this fragment as its click listener.
     */
    private ImageView dcBus;
    /**
     * Filled in order from the response's dc_i1 to dc_i16 signals; a label keeps its last text
     * when its signal is absent from a reply.
     */
    private TextView linePower01, linePower02, linePower03, linePower04, linePower05,
            linePower06, linePower07, linePower08, linePower09, linePower10,
            linePower11, linePower12, linePower13, linePower14, linePower15,
            linePower16;
    private TextView temperature;
    private TextView thunderCount;
    private ImageView alarmExpandArrow;
    /**
     * Holds the inner info object unwrapped from the last accepted response; each reply replaces
     * it.
     */
    private DevManagerGetSignalDataInfo devManagerGetSignalDataInfo;
    private TextView outputVol;//输出电压
    private TextView totalEle;//总电流
    private LinearLayout dcJurisdiction;

    private LinearLayout dcAlarmJurisdiction;
    private LinearLayout dcOutputJurisdiction;
    /**
     * Sent as the only request parameter; it is null when the intent lacks the extra and empty
     * when there is no intent.
     */
    private String devId;

    /**
     * The intent is stored before the view is built, so initView can read the device id from it.
     */
    public static DcBusDataFragment newInstance(Intent intent) {
        DcBusDataFragment tabFragment = new DcBusDataFragment();
        tabFragment.setIntent(intent);
        return tabFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_dc_bus_header;
    }

    /**
     * Runs only when the server result is OK; otherwise nothing on screen changes. A signal
     * missing from the response leaves its label's earlier text in place. Each numeric signal
     * value is passed to BigDecimal, a null one shows as 0;
     * the decimal places shown come from the parsed unit. The unit is appended after a space.
     */
    private void resolveDcBusData(DevManagerGetSignalDataInfo body) {

        if (body.getServerRet() == ServerRet.OK) {

            // Only this exact string counts as connected; a null status, or any other spelling or
            // case, gives the gray icon.
            if ("CONNECTED".equals(body.getDevRuningStatus())) {
                dcBus.setImageResource(R.drawable.dc_bus_icon);
            } else {

                dcBus.setImageResource(R.drawable.dc_bus_icon_gray);

            }

            // Every numeric signal below follows the same pattern. For example, a signal with a
            // null value becomes BigDecimal 0, is formatted to the accuracy that Utils gives for
            // its parsed unit, and is then followed by a single space and that unit.
            if (body.getDc_i1() != null) {
                linePower01.setText(Utils.numberFormat(toDecimal(body.getDc_i1().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i1().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i1().getSignalUnit()));
            }
            if (body.getDc_i2() != null) {
                linePower02.setText(Utils.numberFormat(toDecimal(body.getDc_i2().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i2().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i2().getSignalUnit()));
            }
            if (body.getDc_i3() != null) {
                linePower03.setText(Utils.numberFormat(toDecimal(body.getDc_i3().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i3().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i3().getSignalUnit()));
            }
            if (body.getDc_i4() != null) {
                linePower04.setText(Utils.numberFormat(toDecimal(body.getDc_i4().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i4().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i4().getSignalUnit()));
            }
            if (body.getDc_i5() != null) {
                linePower05.setText(Utils.numberFormat(toDecimal(body.getDc_i5().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i5().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i5().getSignalUnit()));
            }
            if (body.getDc_i6() != null) {
                linePower06.setText(Utils.numberFormat(toDecimal(body.getDc_i6().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i6().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i6().getSignalUnit()));
            }
            if (body.getDc_i7() != null) {
                linePower07.setText(Utils.numberFormat(toDecimal(body.getDc_i7().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i7().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i7().getSignalUnit()));
            }
            if (body.getDc_i8() != null) {
                linePower08.setText(Utils.numberFormat(toDecimal(body.getDc_i8().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i8().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i8().getSignalUnit()));
            }
            if (body.getDc_i9() != null) {
                linePower09.setText(Utils.numberFormat(toDecimal(body.getDc_i9().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i9().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i9().getSignalUnit()));
            }
            if (body.getDc_i10() != null) {
                linePower10.setText(Utils.numberFormat(toDecimal(body.getDc_i10().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i10().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i10().getSignalUnit()));
            }
            if (body.getDc_i11() != null) {
                linePower11.setText(Utils.numberFormat(toDecimal(body.getDc_i11().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i11().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i11().getSignalUnit()));
            }
            if (body.getDc_i12() != null) {
                linePower12.setText(Utils.numberFormat(toDecimal(body.getDc_i12().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i12().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i12().getSignalUnit()));
            }
            if (body.getDc_i13() != null) {
                linePower13.setText(Utils.numberFormat(toDecimal(body.getDc_i13().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i13().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i13().getSignalUnit()));
            }
            if (body.getDc_i14() != null) {
                linePower14.setText(Utils.numberFormat(toDecimal(body.getDc_i14().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i14().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i14().getSignalUnit()));
            }
            if (body.getDc_i15() != null) {
                linePower15.setText(Utils.numberFormat(toDecimal(body.getDc_i15().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i15().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i15().getSignalUnit()));
            }
            if (body.getDc_i16() != null) {
                linePower16.setText(Utils.numberFormat(toDecimal(body.getDc_i16().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getDc_i16().getSignalUnit()))) + " " + Utils.parseUnit(body.getDc_i16().getSignalUnit()));
            }

            // Same pattern as the string signals: the temperature keeps its previous text when the
            // signal is missing.
            if (body.getTemprature() != null) {
                temperature.setText(Utils.numberFormat(toDecimal(body.getTemprature().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getTemprature().getSignalUnit()))) + " " + Utils.parseUnit(body.getTemprature().getSignalUnit()));
            }


            // Output voltage and total current are formatted the same way as the numbered signals.
            if (body.getPhotc_u() != null) {
                outputVol.setText(Utils.numberFormat(toDecimal(body.getPhotc_u().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getPhotc_u().getSignalUnit()))) + " " + Utils.parseUnit(body.getPhotc_u().getSignalUnit()));
            }


            if (body.getPhotc_i() != null) {
                totalEle.setText(Utils.numberFormat(toDecimal(body.getPhotc_i().getSignalValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(body.getPhotc_i().getSignalUnit()))) + " " + Utils.parseUnit(body.getPhotc_i().getSignalUnit()));
            }

            // Unlike the others, this value is a string shown as received, with no numeric
            // formatting. A null or empty value is written back into the response object as "0",
            // so an empty count shows as "0" plus a space and the unit.
            if (body.getThunder_count() != null) {
                if (TextUtils.isEmpty(body.getThunder_count().getSignalValue())) {
                    body.getThunder_count().setSignalValue("0");
                }
                thunderCount.setText(body.getThunder_count().getSignalValue() + " " + Utils.parseUnit(body.getThunder_count().getSignalUnit()));
            }

        }

    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so 0.1 becomes 0.1000000000000000055…;
     * only numberFormat reduces it to the digits shown. A null value becomes exactly 0.
     */
    private static BigDecimal toDecimal(Double value) {
        return new BigDecimal(value == null ? 0d : value);
    }

    /**
     * Stores into the inherited intent field, which initView reads the device id from.
     */
    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void getData(BaseEntity baseEntity) {

        // The indicator is dismissed before any check, so it also goes away for a null or
        // unexpected response.
        dismissLoading();
        if (baseEntity == null) {
            return;
        }
        // Entities of any other type are ignored, and nothing on screen changes.
        if (baseEntity instanceof DevManagerGetSignalDataInfo) {
            devManagerGetSignalDataInfo = (DevManagerGetSignalDataInfo) baseEntity;
            // The response wraps the payload; when the inner object is null, the field becomes
            // null and the previous display stays.
            devManagerGetSignalDataInfo = devManagerGetSignalDataInfo.getDevManagerGetSignalDataInfo();
            if (devManagerGetSignalDataInfo != null) {


                resolveDcBusData(devManagerGetSignalDataInfo);
            }
        }
    }

    /**
     * History callbacks from the presenter get empty bodies, because this screen shows only live
     * values.
     */
    @Override
    public void getOptHistoryData(List<List<SignalData>> baseEntity) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> baseEntity) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> baseEntity) {

    }

    @Override
    public void requestData() {

        // Paired with dismissLoading in getData, which hides the indicator when the reply arrives.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        // HashMap accepts a null value, so a missing device id is still sent under the "devId"
        // key.
        params.put("devId", devId);
        devManagementPresenter.doRequestGetSignalData(params);
    }

    @Override
    protected void initView() {

        // getStringExtra gives null when the extra is absent, so only a missing intent produces
        // the empty string.
        if (intent != null) {
            try {
                devId = intent.getStringExtra("devId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            devId = "";
        }


        // All labels must be bound before the first reply, because resolveDcBusData calls setText
        // on them without null checks.
        linePower01 = (TextView) findViewById(R.id.tv_line_power_01);
        linePower02 = (TextView) findViewById(R.id.tv_line_power_02);
        linePower03 = (TextView) findViewById(R.id.tv_line_power_03);
        linePower04 = (TextView) findViewById(R.id.tv_line_power_04);
        linePower05 = (TextView) findViewById(R.id.tv_line_power_05);
        linePower06 = (TextView) findViewById(R.id.tv_line_power_06);
        linePower07 = (TextView) findViewById(R.id.tv_line_power_07);
        linePower08 = (TextView) findViewById(R.id.tv_line_power_08);
        linePower09 = (TextView) findViewById(R.id.tv_line_power_09);
        linePower10 = (TextView) findViewById(R.id.tv_line_power_10);
        linePower11 = (TextView) findViewById(R.id.tv_line_power_11);
        linePower12 = (TextView) findViewById(R.id.tv_line_power_12);
        linePower13 = (TextView) findViewById(R.id.tv_line_power_13);
        linePower14 = (TextView) findViewById(R.id.tv_line_power_14);
        linePower15 = (TextView) findViewById(R.id.tv_line_power_15);
        linePower16 = (TextView) findViewById(R.id.tv_line_power_16);

        temperature = (TextView) findViewById(R.id.tv_temperature);
        // The count label is bound to the view id tv_dc_line_frequency.
        thunderCount = (TextView) findViewById(R.id.tv_dc_line_frequency);

        alarmExpandArrow = (ImageView) findViewById(R.id.iv_alarm_expand_or_close);
        // The arrow and the dcBus icon both route clicks to this fragment's onClick.
        alarmExpandArrow.setOnClickListener(this);

        outputVol = (TextView) findViewById(R.id.tv_output_vol);
        totalEle = (TextView) findViewById(R.id.tv_total_ele);


        dcBus = (ImageView) findViewById(R.id.iv_dc_bus_icon);

        // Of the three sections, only the alarm one changes here; it is always hidden on this
        // screen.
        dcAlarmJurisdiction = (LinearLayout) findViewById(R.id.ll_dc_alarm_jurisdiction);
        dcJurisdiction = (LinearLayout) findViewById(R.id.ll_dc_jurisdiction);
        dcOutputJurisdiction = (LinearLayout) findViewById(R.id.ll_dc_output_jurisdiction);

        dcAlarmJurisdiction.setVisibility(View.GONE);
        dcBus.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new request goes out on every resume, including the first display, so returning to the
        // fragment reloads its values.
        requestData();
    }
}
