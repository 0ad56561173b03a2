/*
 * Builds an energy-flow diagram for a station that mixes string inverters and centralized
 * inverters, filling labels, icons and arrow animations from two device lists. The constructor
 * inflates one of two layouts depending on whether a meter is shown, looks up every child view,
 * stores the bean list and then calls initData. initData decides which of the first two
 * description lists is the string-inverter branch, then runs the string branch followed by the
 * centralized branch. Both branches search their own list by device type id and both may write the
 * shared meter views, so when each list holds a meter the centralized branch's values are the ones
 * left on screen.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.station.kpi.StationEnergyFlowBean;
import com.huawei.solarsafe.bean.station.kpi.StationEnergyFlowBeanList;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.NewFlowLineView;

import java.util.List;

public class CascadeCentralizedInverterEnergyFlowView extends RelativeLayout {

    /**
     * Kept so the branch methods can load the replacement label strings from resources when no box
     * transformer exists.
     */
    private Context context;

    /**
     * Set only when the meter layout is inflated and stays null otherwise; the branch methods test
     * it to decide whether to fill the meter views at all.
     */
    private NewFlowLineView meterFlowLineView;

    private TextView meterDataValueTx;

    private ImageView meterImg;


    private NewFlowLineView groupStringFlowLineView;// 箭头串式光串--串式逆变器

    private TextView groupStringDataValueTx; // 值--串式光串与串式逆变器之间

    /*集中式光串--直流汇流箱*/
    private NewFlowLineView centralizedStringFlowLineView;// 箭头集中式光串--直流汇流箱
    private TextView centralizedStringDataValueTx; // 值--集中式光串与直流汇流箱之间

    /*直流汇流箱--集中式逆变器*/
    private TextView dcBoxDataValueTx;
    private NewFlowLineView dcBoxDataFlowLineView;

    /*串逆--箱变*/
    private NewFlowLineView grouphouseHoldFlowLineView;
    private TextView groupHouseholdDataValueTx;

    /*集中式逆变器--箱变*/
    private TextView centralizedHouseholdDataValueTx;
    private NewFlowLineView centralizedHouseholdFlowLineView;


    /*集中箱变--并网*/
    private TextView centralizedBoxDataValueTx;
    private NewFlowLineView centralizedBoxDataFlowLineView;


    /*箱变--并网*/
    private TextView groupBoxDataValueTx;
    private NewFlowLineView groupBoxDataFlowLineView;



    private RelativeLayout centralizedHouseholdToBoxLayout;// 集中式逆变器-->并网 箭头layout
    private RelativeLayout groupStringHouseholdToBoxLayout;// 串逆--并网 箭头layout。

    private ImageView centralizedBoxImg;
    private ImageView groupStringBoxImg;

    private TextView stringInverterTx;// 串式逆变器
    private TextView groupStringBoxChangeTx;// 串式箱变
    private TextView centralizedInverterTx;// 集中式逆变器
    private TextView centralizedStringBoxChangeTx;// 集中式箱变
    private ImageView groupStringImg;// 串式光串。
    private ImageView groupHouseholdImg;// 串式逆变器。
    private ImageView centralizedStringImg;// 集中式光串。
    private ImageView centralizedHouseholdImg;// 集中式逆变器。
    private ImageView dcBoxImg;// 直流汇流箱。
    /**
     * Only its first two description lists are read, and only by initData.
     */
    private StationEnergyFlowBeanList stationEnergyFlowBeanList;

    public CascadeCentralizedInverterEnergyFlowView(Context context, boolean meterVisibility, StationEnergyFlowBeanList stationEnergyFlowBeanList) {
        super(context);
        this.context = context;

        // With a meter, the meter arrow, value and icon are looked up; without it those three
        // fields stay null and the no-meter layout is used.
        if (meterVisibility){
            LayoutInflater.from(context).inflate(R.layout.non_household_blend_energy_flow_layout, this, true);
            meterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_grid);
            meterDataValueTx = (TextView) findViewById(R.id.meter_data_value_tx);
            meterImg = (ImageView) findViewById(R.id.smart_meter_img);
        }else {
            LayoutInflater.from(context).inflate(R.layout.non_household_blend_no_meter_energy_flow_layout, this, true);
        }


        // These lookups run for both layouts; findViewById returns null for any id the inflated
        // layout does not contain.
        groupStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_inv);

        groupStringDataValueTx = (TextView) findViewById(R.id.group_string_data_value_tx);

        centralizedStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_dc_box);
        centralizedStringDataValueTx = (TextView) findViewById(R.id.string_data_value_tx);

        dcBoxDataValueTx = (TextView) findViewById(R.id.dc_box_data_value_tx);
        dcBoxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_dc_box_to_);

        grouphouseHoldFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_box_change);
        groupHouseholdDataValueTx = (TextView) findViewById(R.id.string_household_data_value_tx);


        centralizedHouseholdDataValueTx = (TextView) findViewById(R.id.household_data_value_tx);
        centralizedHouseholdFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_box);


        centralizedBoxDataValueTx = (TextView) findViewById(R.id.centralized_box_data_value_tx);
        centralizedBoxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_centralized_box_to_);


        groupBoxDataValueTx = (TextView) findViewById(R.id.box_data_value_tx);
        groupBoxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_box_to_);

        centralizedHouseholdToBoxLayout = (RelativeLayout) findViewById(R.id.centralized_household_to_box_layout);
        groupStringHouseholdToBoxLayout = (RelativeLayout) findViewById(R.id.group_string_household_to_box_layout);

        centralizedBoxImg = (ImageView) findViewById(R.id.box_change_img);
        groupStringBoxImg = (ImageView) findViewById(R.id.string_box_change_img);

        stringInverterTx = (TextView) findViewById(R.id.string_inverter_tx);
        groupStringBoxChangeTx = (TextView) findViewById(R.id.group_string_box_change_tx);
        centralizedInverterTx = (TextView) findViewById(R.id.centralized_inverter_tx);
        centralizedStringBoxChangeTx = (TextView) findViewById(R.id.centralized_string_box_change_tx);


        groupStringImg = (ImageView) findViewById(R.id.group_string_img);
        groupHouseholdImg = (ImageView) findViewById(R.id.string_group_string_inverter_img);
        centralizedStringImg = (ImageView) findViewById(R.id.centralized_group_string_img);
        centralizedHouseholdImg = (ImageView) findViewById(R.id.group_string_inverter_img);
        dcBoxImg = (ImageView) findViewById(R.id.dc_junction_box_img);

        // Assigned before initData because initData reads it immediately.
        this.stationEnergyFlowBeanList = stationEnergyFlowBeanList;

        initData();
    }

    /**
     * Linear scan returning the first bean whose device type id equals theSameType, so later
     * duplicates are ignored; a null or empty list, or no match, gives null.
     */
    private StationEnergyFlowBean getTheSameTypeDevInfo(List<StationEnergyFlowBean> list, int theSameType) {

        if (null != list && list.size() != 0) {
            for (StationEnergyFlowBean stationEnergyFlowBean : list) {
                if (stationEnergyFlowBean.getDevTypeId() == theSameType) {
                    return stationEnergyFlowBean;
                }
            }
        }
        return null;
    }

    /**
     * Fills the centralized branch: PV output above the string-to-DC-box arrow, the DCJS bean's
     * value, then either inverter to box transformer to grid or, without a box transformer, a
     * direct inverter-to-grid path, and finally the meter. With no centralized inverter in the
     * list it returns before touching any view.
     */
    private void initCentralizedStringEnergyData(List<StationEnergyFlowBean> list) {

        boolean isBoxExist = isHaveTheSameTypeDev(list, DevTypeConstant.BOX_DEV_TYPE);
        StationEnergyFlowBean centralizedInverKpiBean = getTheSameTypeDevInfo(list, DevTypeConstant.CENTER_INVERTER_DEV_TYPE);

        if (null == centralizedInverKpiBean) {  // 列表中没有集中式逆变器

            return;
        }
        StationEnergyFlowBean centralizedStringKpiBean = getTheSameTypeDevInfo(list, DevTypeConstant.DCJS_DEV_TYPE);



        // PV output is read from the inverter's custom attributes rather than its signal value;
        // text that Double.valueOf cannot parse throws NumberFormatException.
        String powerStr = "PVOutPut";
        if (centralizedInverKpiBean.getCustomAttr().containsKey(powerStr)) {
            double powerValue = Double.valueOf( centralizedInverKpiBean.getCustomAttr().get(powerStr));
            // The label is filled only while the state is "CONNECTED", yet the arrow animates for
            // any positive value, so a disconnected inverter reporting 5.0 shows an empty label
            // with a moving arrow.
            if (centralizedInverKpiBean.getState().equals("CONNECTED")) {
                centralizedStringDataValueTx.setText(Utils.getCorrectPowerEnergyData(powerValue, centralizedInverKpiBean.getState()));

            } else {
                centralizedStringDataValueTx.setText("");
            }
            if (powerValue > 0) {
           /*箭头动画*/
                centralizedStringFlowLineView.startTranslationAnimator();

            }

        } else {
            // Without the PV output attribute the label is cleared and the arrow is never started.
            centralizedStringDataValueTx.setText("");
        }

        // Without a DCJS bean, the DC box label, arrow and icon keep their layout defaults, and
        // neither the string nor the inverter icon is greyed.
        if (null != centralizedStringKpiBean) {
            dcBoxDataValueTx.setText(Utils.getCorrectPowerEnergyData(centralizedStringKpiBean.getSignalValue(), centralizedStringKpiBean.getState()));

            if (centralizedStringKpiBean.getSignalValue() > 0) {
                dcBoxDataFlowLineView.startTranslationAnimator();
            }
            // Greying the string and inverter icons here depends on a DCJS bean being present,
            // unlike the string branch, which greys them whenever the inverter is not connected.
            if (!centralizedInverKpiBean.getState().equals("CONNECTED")) {
                centralizedStringImg.setImageResource(R.drawable.group_string_hui_icon);
                centralizedHouseholdImg.setImageResource(R.drawable.centralized_inverter_hui_icon);
            }
            if (!centralizedStringKpiBean.getState().equals("CONNECTED")) {
                dcBoxImg.setImageResource(R.drawable.dc_junction_box_hui_icon);
            }

        }


        // While isBoxExist is true, the box-type lookup below finds a bean, so its result is
        // dereferenced without a null check.
        if (isBoxExist) {
            // The inverter's signal value goes on the inverter-to-transformer arrow; the
            // transformer's own value then goes on the transformer-to-grid arrow.
            centralizedHouseholdDataValueTx.setText(Utils.getCorrectPowerEnergyData(centralizedInverKpiBean.getSignalValue(), centralizedInverKpiBean.getState()));

            if (centralizedInverKpiBean.getSignalValue() > 0) {
                centralizedHouseholdFlowLineView.startTranslationAnimator();
            }

            StationEnergyFlowBean centralizedTransfromKpiBean = getTheSameTypeDevInfo(list, DevTypeConstant.BOX_DEV_TYPE);

            centralizedBoxDataValueTx.setText(Utils.getCorrectPowerEnergyData(centralizedTransfromKpiBean.getSignalValue(), centralizedTransfromKpiBean.getState()));

            if (centralizedTransfromKpiBean.getSignalValue() > 0) {
                centralizedBoxDataFlowLineView.startTranslationAnimator();
            }
            if (!centralizedTransfromKpiBean.getState().equals("CONNECTED")) {
                centralizedBoxImg.setImageResource(R.drawable.box_change_hui_icon);
            }

        } else {
            // No box transformer: hide the inverter-to-transformer segment and its labels, relabel
            // the transformer text as the centralized inverter, and put the inverter's own signal
            // value on the arrow to the grid.
            centralizedHouseholdFlowLineView.setVisibility(View.GONE);
            centralizedBoxImg.setVisibility(View.GONE);
            centralizedInverterTx.setVisibility(View.GONE);
            centralizedHouseholdToBoxLayout.setVisibility(View.GONE);

            // 串逆界面的集中式汇流箱和箱变改为集中式逆变器。
            /*隐藏逆变器-箱变*/
            centralizedStringBoxChangeTx.setText(context.getResources().getString(R.string.center_inv));
            centralizedBoxDataValueTx.setText(Utils.getCorrectPowerEnergyData(centralizedInverKpiBean.getSignalValue(), centralizedInverKpiBean.getState()));

            if (centralizedInverKpiBean.getSignalValue() > 0) {
                centralizedBoxDataFlowLineView.startTranslationAnimator();
            }
        }

        // Non-null only with the meter layout. The lookup prefers the gateway meter type and falls
        // back to the household meter; if neither is present the method returns and the meter
        // views are left as they were.
        if (meterFlowLineView != null) {
            StationEnergyFlowBean gatewayMeterKpiBean = getTheSameTypeDevInfo(list, DevTypeConstant.GATEWAYMETER_DEV_TYPE_ID);// 智能设备
            if (null == gatewayMeterKpiBean) {
                gatewayMeterKpiBean = getTheSameTypeDevInfo(list, DevTypeConstant.HOUSEHOLD_METER);// 电表
            }
            if (null == gatewayMeterKpiBean) {
                return;
            }
            // This branch runs after the string branch, so these values replace any meter values
            // the string branch wrote.
            meterDataValueTx.setText(Utils.getCorrectPowerEnergyData(gatewayMeterKpiBean.getSignalValue(), gatewayMeterKpiBean.getState()));

            if (gatewayMeterKpiBean.getSignalValue() > 0) {
                meterFlowLineView.startTranslationAnimator();

            }
            if (!gatewayMeterKpiBean.getState().equals("CONNECTED")) {
                meterImg.setImageResource(R.drawable.smart_meter_hui_icon);
            }
        }

    }

    /**
     * 初始化
     */
    private void initData() {
        // If list 0 holds an INVERTER_DEV_TYPE bean, list 0 is the string branch and list 1 the
        // centralized one; otherwise the two swap. Both indices are read either way, so
        // descriptions needs at least two entries.
        List<StationEnergyFlowBean> groupStringList;
        List<StationEnergyFlowBean> centralizedStringKpiList;
        if (isHaveTheSameTypeDev(stationEnergyFlowBeanList.getDescriptions().get(0), DevTypeConstant.INVERTER_DEV_TYPE)) {
            groupStringList = stationEnergyFlowBeanList.getDescriptions().get(0);
            centralizedStringKpiList = stationEnergyFlowBeanList.getDescriptions().get(1);
        } else {
            groupStringList = stationEnergyFlowBeanList.getDescriptions().get(1);
            centralizedStringKpiList = stationEnergyFlowBeanList.getDescriptions().get(0);
        }
        /*含串式逆变器的列表为串式光串，另一个为集中式光串。*/
        initGroupStringEnergyData(groupStringList);
        // Called second, so its meter values win when both lists carry a meter.
        initCentralizedStringEnergyData(centralizedStringKpiList);

    }

    /**
     * Mirrors the centralized branch for the string-inverter side: PV output above the
     * string-to-inverter arrow, an inverter icon chosen from state and the small three-phase flag,
     * a box transformer or direct grid path, then the meter. With no string inverter it returns at
     * once, which also skips its meter handling.
     */
    private void initGroupStringEnergyData(List<StationEnergyFlowBean> list) {
        boolean isBoxExist = isHaveTheSameTypeDev(list, DevTypeConstant.BOX_DEV_TYPE);
        StationEnergyFlowBean groupStringKpiBean = getTheSameTypeDevInfo(list, DevTypeConstant.INVERTER_DEV_TYPE);

        if (null == groupStringKpiBean) {  // 列表中没有串式逆变器

            return;
        }

        String powerStr = "PVOutPut";
        if (groupStringKpiBean.getCustomAttr().containsKey(powerStr)) {
            double powerValue = Double.valueOf(groupStringKpiBean.getCustomAttr().get(powerStr));
            if (groupStringKpiBean.getState().equals("CONNECTED")) {
                groupStringDataValueTx.setText(Utils.getCorrectPowerEnergyData(powerValue, groupStringKpiBean.getState()));

            } else {
                groupStringDataValueTx.setText("");
            }
            if (powerValue > 0) {
           /*箭头动画*/
                groupStringFlowLineView.startTranslationAnimator();

            }

        } else {
            groupStringDataValueTx.setText("");
        }

        // True only when the attribute exists and equals exactly "true"; "TRUE" or any other text
        // leaves it false.
        boolean isSmallThreePhase = false;
        if (groupStringKpiBean.getCustomAttr().containsKey("isSmallThreePhase")){
            String result = groupStringKpiBean.getCustomAttr().get("isSmallThreePhase");
            if (result.equals("true")){
                isSmallThreePhase = true;
            }
        }

        // Four icon cases: not connected gives the grey string icon plus a grey inverter icon,
        // connected gives a coloured inverter icon, and the small three-phase flag picks the
        // three-phase drawable in either state. The string icon is only ever greyed here, never
        // reset.
        if (!groupStringKpiBean.getState().equals("CONNECTED")) {
            groupStringImg.setImageResource(R.drawable.group_string_hui_icon);

            if (isSmallThreePhase){
                groupHouseholdImg.setImageResource(R.drawable.small_three_phase_dev_gray);
            }else {
                groupHouseholdImg.setImageResource(R.drawable.cascade_inverter_hui_icon);
            }


        }else {
            if (isSmallThreePhase){
                groupHouseholdImg.setImageResource(R.drawable.small_three_phase_single_station);
            }else {
                groupHouseholdImg.setImageResource(R.drawable.cascade_inverter_icon);

            }
        }


        // While isBoxExist is true the box lookup below cannot return null, as in the centralized
        // branch.
        if (isBoxExist) {
            groupHouseholdDataValueTx.setText(Utils.getCorrectPowerEnergyData(groupStringKpiBean.getSignalValue(), groupStringKpiBean.getState()));

            if (groupStringKpiBean.getSignalValue() > 0) {
                grouphouseHoldFlowLineView.startTranslationAnimator();
            }

            StationEnergyFlowBean transfromKpiBean = getTheSameTypeDevInfo(list, DevTypeConstant.BOX_DEV_TYPE);

            groupBoxDataValueTx.setText(Utils.getCorrectPowerEnergyData(transfromKpiBean.getSignalValue(), transfromKpiBean.getState()));

            if (transfromKpiBean.getSignalValue() > 0) {
                groupBoxDataFlowLineView.startTranslationAnimator();
            }
            if (!transfromKpiBean.getState().equals("CONNECTED")) {
                groupStringBoxImg.setImageResource(R.drawable.box_change_hui_icon);
            }
        } else {
            // No box transformer: hide the inverter-to-transformer segment and its labels, relabel
            // the transformer text as the string inverter, and put the inverter's signal value on
            // the arrow to the grid.
            grouphouseHoldFlowLineView.setVisibility(View.GONE);
            groupStringBoxImg.setVisibility(View.GONE);
            stringInverterTx.setVisibility(View.GONE);
            groupStringHouseholdToBoxLayout.setVisibility(View.GONE);
            // 串逆界面的串式箱变改为串式逆变器。
            /*隐藏逆变器-箱变*/
            groupStringBoxChangeTx.setText(context.getResources().getString(R.string.String_inverter));
            groupBoxDataValueTx.setText(Utils.getCorrectPowerEnergyData(groupStringKpiBean.getSignalValue(), groupStringKpiBean.getState()));

            if (groupStringKpiBean.getSignalValue() > 0) {
                groupBoxDataFlowLineView.startTranslationAnimator();
            }
        }

        // Same meter lookup and fallback as the centralized branch; anything written here is
        // overwritten if the centralized list also holds a meter.
        if (meterFlowLineView != null) {
            StationEnergyFlowBean gatewayMeterKpiBean = getTheSameTypeDevInfo(list, DevTypeConstant.GATEWAYMETER_DEV_TYPE_ID);
            if (gatewayMeterKpiBean == null) {
                gatewayMeterKpiBean = getTheSameTypeDevInfo(list, DevTypeConstant.HOUSEHOLD_METER);
            }
            if (null == gatewayMeterKpiBean) {
                return;
            }
            meterDataValueTx.setText(Utils.getCorrectPowerEnergyData(gatewayMeterKpiBean.getSignalValue(), gatewayMeterKpiBean.getState()));

            if (gatewayMeterKpiBean.getSignalValue() > 0) {
                meterFlowLineView.startTranslationAnimator();

            }
            if (!gatewayMeterKpiBean.getState().equals("CONNECTED")) {
                meterImg.setImageResource(R.drawable.smart_meter_hui_icon);
            }
        }


    }

    /**
     * Same scan as getTheSameTypeDevInfo but reports only whether a match exists; a null or empty
     * list gives false.
     */
    private boolean isHaveTheSameTypeDev(List<StationEnergyFlowBean> list, int theSameType) {

        if (null != list && list.size() != 0) {
            for (StationEnergyFlowBean stationEnergyFlowBean : list) {
                if (stationEnergyFlowBean.getDevTypeId() == theSameType) {
                    return true;
                }
            }
        }
        return false;
    }
}
