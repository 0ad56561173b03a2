/*
 * Shows a device's live readings and keeps them up to date. Each time the fragment resumes,
 * requestData asks for signal data by devId and shows a loading indicator. getData then unwraps
 * the reply and hands it to two renderers. resolveBoxData writes the three-phase currents, phase
 * and line voltages, active and reactive power, power factor, and a connected or not-connected
 * icon. resolveBoxData2 rebuilds a two-column list of flagged signal names and picks a breaker
 * image. initView must bind the views before any reply is rendered, because both renderers write
 * to those fields directly.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 箱变实时数据界面
 *
 */

public class BoxTransformerDataFragment extends BaseDeviceRealTimeInformationFragment implements View.OnClickListener {
    /**
     * These twelve readouts are bound in initView and rewritten by resolveBoxData on each OK
     * reply. Each shows the formatted value, a space, then the parsed unit, or NO_DATA when the
     * signal or its value is null.
     */
    private TextView aPhaseEle, bPhaseEle, cPhaseEle, aPhaseVol, bPhaseVol, cPhaseVol, abPhaseVol, bcPhaseVol,
            caPhaseVol, activePower, reactivePower, powerFactor;
    private ImageView alarmExpandArrow;
    private LinearLayout boxAlarmJurisdiction, boxJurisdiction;
    /**
     * Swapped between the connected and not-connected drawables by resolveBoxData. Taps on
     * ll_box_title are forwarded to it.
     */
    private ImageView boxTransformer;
    /**
     * Visible only while one of the two low-side breaker signals is flagged "1"; otherwise
     * resolveBoxData2 hides it.
     */
    private RelativeLayout rlBoxContent;
    /**
     * resolveBoxData2 empties and refills this container on every OK reply, one inflated two-cell
     * row per pair of names.
     */
    private LinearLayout llBoxFouth;
    private ImageView boxImg;
    /**
     * Read from the intent in initView, set to "" when there is no intent, and sent as the only
     * request parameter.
     */
    private String devId;
    private LinearLayout ll_box_title;
    /**
     * Scratch list of flagged signal names in signal order 1 to 16. It is cleared at the start of
     * each resolveBoxData2 pass.
     */
    private List<String> boxNames = new ArrayList<>();
    private DevManagerGetSignalDataInfo devManagerGetSignalDataInfo;
    private Map<Integer, String> devTypeMap = new HashMap<>();
    /**
     * Placeholder shown in place of any reading whose signal or value is missing.
     */
    private final String NO_DATA = "-";

    /**
     * Only stores the intent here. devId is pulled out of it later, in initView, so the intent
     * must be set before the view is built.
     */
    public static BoxTransformerDataFragment newInstance(Intent intent) {
        BoxTransformerDataFragment boxTransformerDataFragment = new BoxTransformerDataFragment();
        boxTransformerDataFragment.setIntent(intent);
        return boxTransformerDataFragment;
    }

    /**
     * 解析数据
     *
     */
    private void resolveBoxData(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {

        // On any non-OK result the whole method is skipped, so every readout keeps the text from
        // the previous reply.
        if (devManagerGetSignalDataInfo.getServerRet() == ServerRet.OK) {
            // Each reading follows the same rule. If the signal object or its value is null, show
            // NO_DATA. Otherwise take the value as a double, wrap it in a BigDecimal, and format
            // it with the accuracy looked up for the parsed unit. That same parsed unit string is
            // appended after a space, so the digit count and the suffix always come from one
            // lookup key.
            if (devManagerGetSignalDataInfo.getA_i() == null || devManagerGetSignalDataInfo.getA_i().getSignalValue() == null) {
                aPhaseEle.setText(NO_DATA);
            } else {
                aPhaseEle.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getA_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getA_i().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getA_i().getSignalUnit()));
            }
            if (devManagerGetSignalDataInfo.getB_i() == null || devManagerGetSignalDataInfo.getB_i().getSignalValue() == null) {
                bPhaseEle.setText(NO_DATA);
            } else {
                bPhaseEle.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getB_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getB_i().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getB_i().getSignalUnit()));
            }
            if (devManagerGetSignalDataInfo.getC_i() == null || devManagerGetSignalDataInfo.getC_i().getSignalValue() == null) {
                cPhaseEle.setText(NO_DATA);
            } else {
                cPhaseEle.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getC_i().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getC_i().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getC_i().getSignalUnit()));
            }

            // Per-phase voltages, with the same null handling and formatting as the currents
            // above.
            if (devManagerGetSignalDataInfo.getA_u() == null || devManagerGetSignalDataInfo.getA_u().getSignalValue() == null) {
                aPhaseVol.setText(NO_DATA);
            } else {
                aPhaseVol.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getA_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getA_u().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getA_u().getSignalUnit()));
            }
            if (devManagerGetSignalDataInfo.getB_u() == null || devManagerGetSignalDataInfo.getB_u().getSignalValue() == null) {
                bPhaseVol.setText(NO_DATA);
            } else {
                bPhaseVol.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getB_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getB_u().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getB_u().getSignalUnit()));
            }
            if (devManagerGetSignalDataInfo.getC_u() == null || devManagerGetSignalDataInfo.getC_u().getSignalValue() == null) {
                cPhaseVol.setText(NO_DATA);
            } else {
                cPhaseVol.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getC_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getC_u().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getC_u().getSignalUnit()));
            }
            // Line-to-line voltages, with the same rule.
            if (devManagerGetSignalDataInfo.getAb_u() == null || devManagerGetSignalDataInfo.getAb_u().getSignalValue() == null) {
                abPhaseVol.setText(NO_DATA);
            } else {
                abPhaseVol.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getAb_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getAb_u().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getAb_u().getSignalUnit()));
            }
            if (devManagerGetSignalDataInfo.getBc_u() == null || devManagerGetSignalDataInfo.getBc_u().getSignalValue() == null) {
                bcPhaseVol.setText(NO_DATA);
            } else {
                bcPhaseVol.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getBc_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getBc_u().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getBc_u().getSignalUnit()));
            }
            if (devManagerGetSignalDataInfo.getCa_u() == null || devManagerGetSignalDataInfo.getCa_u().getSignalValue() == null) {
                caPhaseVol.setText(NO_DATA);
            } else {
                caPhaseVol.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getCa_u().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getCa_u().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getCa_u().getSignalUnit()));
            }
            //有功功率
            if (devManagerGetSignalDataInfo.getActive_power() == null || devManagerGetSignalDataInfo.getActive_power().getSignalValue() == null) {
                activePower.setText(NO_DATA);
            } else {
                activePower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getActive_power().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit((devManagerGetSignalDataInfo.getActive_power().getSignalUnit())))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getActive_power().getSignalUnit()));
            }
            //无功功率
            if (devManagerGetSignalDataInfo.getReactive_power() == null || devManagerGetSignalDataInfo.getReactive_power().getSignalValue() == null) {
                reactivePower.setText(NO_DATA);
            } else {
                reactivePower.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getReactive_power().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy(Utils.parseUnit(devManagerGetSignalDataInfo.getReactive_power().getSignalUnit()))) + " " + Utils.parseUnit(devManagerGetSignalDataInfo.getReactive_power().getSignalUnit()));
            }
            //功率因数
            if (devManagerGetSignalDataInfo.getPower_factor() == null || devManagerGetSignalDataInfo.getPower_factor().getSignalValue() == null) {
                powerFactor.setText(NO_DATA);
            } else {
                // Power factor gets no unit suffix, and its accuracy comes from the fixed key
                // "powerfactorunit" rather than from the signal's own unit.
                powerFactor.setText(Utils.numberFormat(new BigDecimal(devManagerGetSignalDataInfo.getPower_factor().getSignalValue().doubleValue()), Utils.getDeviceUnitAccuracy("powerfactorunit")));
            }
            // Calling equals on the literal means a null status simply fails the match. Any status
            // other than exactly "CONNECTED", null included, shows the not-connected icon.
            if ("CONNECTED".equals(devManagerGetSignalDataInfo.getDevRuningStatus())) {
                boxTransformer.setImageResource(R.drawable.box_transformer_icon);
            } else {
                boxTransformer.setImageResource(R.drawable.box_transformer_icon_un);
            }
        }

    }

    /**
     * Rebuilds the flagged-signal list and the breaker image from one reply. The first part lays
     * out names, the second chooses which breaker picture to show. Like resolveBoxData, it does
     * nothing unless the result is OK.
     */
    private void resolveBoxData2(DevManagerGetSignalDataInfo devManagerGetSignalDataInfo) {

        if (devManagerGetSignalDataInfo.getServerRet() == ServerRet.OK) {

            // Required because this runs on every refresh. Without it, names from earlier replies
            // would pile up and repeat.
            boxNames.clear();
            // A common signal is listed only when the object is present and its flag is non-null
            // and exactly "1". The checks short-circuit left to right, so a null object never
            // reaches getSignalFlag. A flag of "0", or any other value, leaves the signal out.
            if (devManagerGetSignalDataInfo.getCommon_telesignal_1() != null && devManagerGetSignalDataInfo.getCommon_telesignal_1().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_1().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_1().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_2() != null && devManagerGetSignalDataInfo.getCommon_telesignal_2().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_2().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_2().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_3() != null && devManagerGetSignalDataInfo.getCommon_telesignal_3().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_3().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_3().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_4() != null && devManagerGetSignalDataInfo.getCommon_telesignal_4().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_4().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_4().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_5() != null && devManagerGetSignalDataInfo.getCommon_telesignal_5().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_5().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_5().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_6() != null && devManagerGetSignalDataInfo.getCommon_telesignal_6().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_6().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_6().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_7() != null && devManagerGetSignalDataInfo.getCommon_telesignal_7().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_7().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_7().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_8() != null && devManagerGetSignalDataInfo.getCommon_telesignal_8().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_8().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_8().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_9() != null && devManagerGetSignalDataInfo.getCommon_telesignal_9().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_9().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_9().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_10() != null && devManagerGetSignalDataInfo.getCommon_telesignal_10().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_10().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_10().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_11() != null && devManagerGetSignalDataInfo.getCommon_telesignal_11().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_11().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_11().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_12() != null && devManagerGetSignalDataInfo.getCommon_telesignal_12().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_12().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_12().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_13() != null && devManagerGetSignalDataInfo.getCommon_telesignal_13().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_13().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_13().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_14() != null && devManagerGetSignalDataInfo.getCommon_telesignal_14().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_14().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_14().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_15() != null && devManagerGetSignalDataInfo.getCommon_telesignal_15().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_15().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_15().getSignalSrcName());
            }
            if (devManagerGetSignalDataInfo.getCommon_telesignal_16() != null && devManagerGetSignalDataInfo.getCommon_telesignal_16().getSignalFlag() != null && devManagerGetSignalDataInfo.getCommon_telesignal_16().getSignalFlag().equals("1")) {
                boxNames.add(devManagerGetSignalDataInfo.getCommon_telesignal_16().getSignalSrcName());
            }
            // With zero flagged names the whole block collapses; it is still cleared below.
            llBoxFouth.setVisibility(boxNames.size() == 0 ? View.GONE : View.VISIBLE);
            // Old rows must go before new ones are added, or each resume would append a second
            // copy of the list.
            llBoxFouth.removeAllViews();
            // size counts full pairs and size2 is the leftover. Example: 5 names give size 2 and
            // size2 1, so rows (0,1) and (2,3) are built, then a single-cell row for index 4.
            int size = boxNames.size() / 2;
            int size2 = boxNames.size() % 2;
            for (int i = 0; i < size; i++) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.box_fouth_item, null);
                TextView textView = inflate.findViewById(R.id.item1);
                TextView textView1 = inflate.findViewById(R.id.item2);
                // 2*(i+1)-2 simplifies to 2i and 2*(i+1)-1 to 2i+1. Row 0 takes names 0 and 1, row
                // 1 takes names 2 and 3.
                textView.setText(boxNames.get(2 * (i + 1) - 2));
                textView1.setText(boxNames.get(2 * (i + 1) - 1));
                llBoxFouth.addView(inflate);
            }
            if (size2 != 0) {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.box_fouth_item, null);
                TextView textView = inflate.findViewById(R.id.item1);
                TextView textView1 = inflate.findViewById(R.id.item2);
                // With an odd count the last row hides its second cell and shows only the final
                // name.
                textView1.setVisibility(View.GONE);
                textView.setText(boxNames.get(boxNames.size() - 1));
                llBoxFouth.addView(inflate);
            }
            // The two-breaker signal is checked first, so when both are flagged "1" the three-part
            // images win. The value is truncated to an int before matching. Null shows grey, 0
            // green and 1 red; for example 0.7 truncates to 0 and shows green. Any other number
            // leaves the image as it was.
            if (devManagerGetSignalDataInfo.getLow_break_2p() != null && devManagerGetSignalDataInfo.getLow_break_2p().getSignalFlag() != null && devManagerGetSignalDataInfo.getLow_break_2p().getSignalFlag().equals("1")) {
                rlBoxContent.setVisibility(View.VISIBLE);
                if (devManagerGetSignalDataInfo.getLow_break_2p().getSignalValue() == null) {
                    boxImg.setImageResource(R.drawable.box_three_grey);
                } else if (Double.valueOf(devManagerGetSignalDataInfo.getLow_break_2p().getSignalValue()).intValue() == 0) {
                    boxImg.setImageResource(R.drawable.box_three_green);
                } else if (Double.valueOf(devManagerGetSignalDataInfo.getLow_break_2p().getSignalValue()).intValue() == 1) {
                    boxImg.setImageResource(R.drawable.box_three_red);
                }
            } else if (devManagerGetSignalDataInfo.getLow_break_1p() != null && devManagerGetSignalDataInfo.getLow_break_1p().getSignalFlag() != null && devManagerGetSignalDataInfo.getLow_break_1p().getSignalFlag().equals("1")) {
                rlBoxContent.setVisibility(View.VISIBLE);
                if (devManagerGetSignalDataInfo.getLow_break_1p().getSignalValue() == null) {
                    boxImg.setImageResource(R.drawable.box_two_grey);
                } else if (Double.valueOf(devManagerGetSignalDataInfo.getLow_break_1p().getSignalValue()).intValue() == 0) {
                    boxImg.setImageResource(R.drawable.box_two_green);
                } else if (Double.valueOf(devManagerGetSignalDataInfo.getLow_break_1p().getSignalValue()).intValue() == 1) {
                    boxImg.setImageResource(R.drawable.box_two_red);
                }
            } else {
                // Neither breaker signal is flagged "1", so the breaker area is hidden.
                rlBoxContent.setVisibility(View.GONE);
            }


        }

    }


    /**
     * Response handler for this screen. dismissLoading runs before any check, so the indicator
     * clears even for a null or unrelated entity.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if (baseEntity == null) {
            return;
        }
        if (baseEntity instanceof DevManagerGetSignalDataInfo) {
            this.devManagerGetSignalDataInfo = (DevManagerGetSignalDataInfo) baseEntity;
            // The reply carries the real payload one level down. The field is overwritten with
            // that inner object, and if it is null neither renderer runs, so the screen keeps its
            // previous values.
            this.devManagerGetSignalDataInfo = this.devManagerGetSignalDataInfo.getDevManagerGetSignalDataInfo();
            if (devManagerGetSignalDataInfo != null) {
                resolveBoxData(devManagerGetSignalDataInfo);
                resolveBoxData2(devManagerGetSignalDataInfo);
            }
        }
    }

    /**
     * History results have no effect on this live screen, so this and the next two callbacks do
     * nothing.
     */
    @Override
    public void getgetHistoryData(List<SignalData> obj) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> obj) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> obj) {

    }

    /**
     * Every id looked up in initView must exist in this layout, or findViewById returns null and
     * the later setText or setOnClickListener calls fail.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_box_transformer_header;
    }

    /**
     * Binds views and reads devId. A present intent without the extra leaves devId null, and that
     * null is what requestData then sends. A missing intent gives "".
     */
    @Override
    protected void initView() {
        if (null != intent) {
            try {
                devId = intent.getStringExtra("devId");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            devId = "";
        }

        aPhaseEle = findViewById(R.id.tv_A_phase_ele);
        bPhaseEle = findViewById(R.id.tv_B_phase_ele);
        cPhaseEle = findViewById(R.id.tv_C_phase_ele);
        aPhaseVol = findViewById(R.id.tv_A_phase_vol);
        bPhaseVol = findViewById(R.id.tv_B_phase_vol);
        cPhaseVol = findViewById(R.id.tv_C_phase_vol);
        abPhaseVol = findViewById(R.id.tv_AB_phase_vol);
        bcPhaseVol = findViewById(R.id.tv_BC_phase_vol);
        caPhaseVol = findViewById(R.id.tv_CA_phase_vol);
        activePower = findViewById(R.id.tv_active_power);
        reactivePower = findViewById(R.id.tv_reactive_power);
        powerFactor = findViewById(R.id.tv_power_factor);
        alarmExpandArrow = findViewById(R.id.iv_alarm_expand_or_close);
        boxAlarmJurisdiction = findViewById(R.id.ll_box_alarm_jurisdiction);
        boxJurisdiction = findViewById(R.id.ll_box_jurisdiction);
        ll_box_title = findViewById(R.id.ll_box_title);
        // The title row, the expand arrow and the device icon all report to this fragment's
        // onClick.
        ll_box_title.setOnClickListener(this);
        // The alarm panel starts collapsed each time the view is built.
        boxAlarmJurisdiction.setVisibility(View.GONE);
        alarmExpandArrow.setOnClickListener(this);
        boxTransformer = findViewById(R.id.iv_box_transformer_icon);
        boxTransformer.setOnClickListener(this);
        rlBoxContent = findViewById(R.id.rl_box_content);
        llBoxFouth = findViewById(R.id.ll_box_fouth);
        boxImg = findViewById(R.id.box_img);
    }

    @Override
    public void onClick(View v) {
        // A tap on the title row is forwarded as a click on the device icon. The icon's listener
        // is this same method, now called with the icon as v.
        if (v.getId() == R.id.ll_box_title) {
            boxTransformer.performClick();
        }
    }

    /**
     * Refreshes on every resume, not only on first display. That is why resolveBoxData2 clears its
     * list and container before refilling them.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void requestData() {
        // The loading indicator shown here is the one dismissed at the start of getData. The
        // request carries only the devId key.
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("devId", devId);
        devManagementPresenter.doRequestGetSignalData(map);


    }

    /**
     * Stores into the inherited intent field that initView reads. newInstance calls this before
     * the fragment is shown.
     */
    @Override
    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
