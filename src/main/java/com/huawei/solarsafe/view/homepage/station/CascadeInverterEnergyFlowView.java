/*
 * Builds the energy-flow diagram for a string or household inverter. The constructor inflates one
 * of four layouts picked by the type code, binds that layout's widgets, stores the device list and
 * calls initData once. initData uses getTheSameTypeDevInfo to pick one device for each role from
 * the list. It writes each device's power text through Utils.getCorrectPowerEnergyData, starts
 * flow-line animations for positive power and swaps in grey icons for devices that are not
 * connected. Fields for widgets absent from the chosen layout keep their null default, and the box
 * and meter widgets are touched only when a box or meter device is found in the list.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.station.kpi.StationEnergyFlowBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.NewFlowLineView;

import java.util.List;

public class CascadeInverterEnergyFlowView extends RelativeLayout
{
    /**
     * Layout selector codes for the constructor. Its switch tests the literal values 100 to 103,
     * not these names, so changing a value here also needs the matching case label changed.
     */
    public static final int NO_METER = 100;   //没有采集设备
    public static final int NO_BOX_CHANGE = 101;  //没有汇流箱
    public static final int NO_METER_BOX_CHANGE = 102;  //没有采集设备和汇流箱
    public static final int HAVE_METER_BOX_ChANGE = 103;  //有采集设备和汇流箱
    /**
     * Kept only so initData can load the household inverter name string from resources.
     */
    private Context context;

    /**
     * Set in the constructor just before initData reads it; nothing rereads it later.
     */
    private List<StationEnergyFlowBean> stationEnergyFlowBeanList;

    private TextView groupStringDataValueTx;
    private TextView householdDataValueTx;
    private TextView boxDataValueTx;
    private TextView meterDataValueTx;
    private NewFlowLineView groupStringFlowLineView;
    private NewFlowLineView householdFlowLineView;
    private NewFlowLineView boxDataFlowLineView;
    private NewFlowLineView meterFlowLineView;
    private ImageView meterImg;
    private ImageView groupStringBoxImg;
    private TextView inverterName;
    /**
     * Bound by layouts 100, 102 and 103 but not 101, which is why initData checks it for null.
     */
    private NewFlowLineView householdToLoadFlowLineView;
    private TextView electricLoadDataValueTx;
    /**
     * Bound only by layouts 101 and 103, the two layouts that include a meter.
     */
    private NewFlowLineView meterToLoadFlowLineView;
    private ImageView groupStringImg;
    private ImageView groupHouseholdImg;

    public CascadeInverterEnergyFlowView(Context context, int type, List<StationEnergyFlowBean> stationEnergyFlowBeanList)
    {
        super(context);
        this.context = context;
        // Any type outside 100 to 103 inflates no layout and leaves every widget field null.
        switch (type)
        {
            // Type 100, no meter: binds the box widgets and the household-to-load line, but no
            // meter text, meter line or meter-to-load line.
            case 100:
                LayoutInflater.from(context).inflate(R.layout.non_household_group_string_no_meter_energy_flow_layout, this, true);
                groupStringDataValueTx = (TextView) findViewById(R.id.group_string_data_value_tx);
                householdDataValueTx = (TextView) findViewById(R.id.household_data_value_tx);
                boxDataValueTx = (TextView) findViewById(R.id.box_data_value_tx);
                groupStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_);
                householdFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_);
                boxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_box_to_);
                groupStringBoxImg = (ImageView) findViewById(R.id.box_change_img);
                inverterName = (TextView) findViewById(R.id.inverter_name_str);
                householdToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_load);
                electricLoadDataValueTx = (TextView) findViewById(R.id.electric_load_data_value_tx);
                break;
            // Type 101, no box: binds the meter widgets and the meter-to-load line, but no box
            // widgets and no household-to-load line.
            case 101:
                LayoutInflater.from(context).inflate(R.layout.non_household_group_string_no_box_energy_new_flow_layout, this, true);
                groupStringDataValueTx = (TextView) findViewById(R.id.group_string_data_value_tx);
                householdDataValueTx = (TextView) findViewById(R.id.household_data_value_tx);
                meterDataValueTx = (TextView) findViewById(R.id.meter_data_value_tx);
                groupStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_);
                householdFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_);
                meterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_);
                meterImg = (ImageView) findViewById(R.id.smart_meter_img);

                inverterName = (TextView) findViewById(R.id.inverter_name_str);
                electricLoadDataValueTx = (TextView) findViewById(R.id.electric_load_data_value_tx);
                meterToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_load);
                break;
            // Type 102: neither box nor meter widgets, only the source, inverter and load parts.
            case 102:
                LayoutInflater.from(context).inflate(R.layout.non_household_group_string_no_box_meter_energy_flow_layout, this, true);
                groupStringDataValueTx = (TextView) findViewById(R.id.group_string_data_value_tx);
                householdDataValueTx = (TextView) findViewById(R.id.household_data_value_tx);
                groupStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_);
                householdFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_);
                inverterName = (TextView) findViewById(R.id.inverter_name_str);
                householdToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_load);
                electricLoadDataValueTx = (TextView) findViewById(R.id.electric_load_data_value_tx);
                break;
            // Type 103: binds every widget, including both lines to the load.
            case 103:
                LayoutInflater.from(context).inflate(R.layout.non_household_group_string_energy_flow_layout, this, true);
                groupStringDataValueTx = (TextView) findViewById(R.id.group_string_data_value_tx);
                householdDataValueTx = (TextView) findViewById(R.id.household_data_value_tx);
                boxDataValueTx = (TextView) findViewById(R.id.box_data_value_tx);
                meterDataValueTx = (TextView) findViewById(R.id.meter_data_value_tx);
                groupStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_);
                householdFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_);
                boxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_box_to_);
                meterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_);
                meterImg = (ImageView) findViewById(R.id.smart_meter_img);
                groupStringBoxImg = (ImageView) findViewById(R.id.box_change_img);

                inverterName = (TextView) findViewById(R.id.inverter_name_str);
                householdToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_load);
                electricLoadDataValueTx = (TextView) findViewById(R.id.electric_load_data_value_tx);
                meterToLoadFlowLineView = (NewFlowLineView)findViewById(R.id.view_flow_line_meter_to_load);
                break;
        }
        // Looked up after the switch because all four layouts supply these two images.
        groupStringImg = (ImageView) findViewById(R.id.group_string_img);
        groupHouseholdImg = (ImageView) findViewById(R.id.group_string_inverter_img);
        this.stationEnergyFlowBeanList = stationEnergyFlowBeanList;
        // Runs last so that the widget fields and the list are already set when it reads them.
        initData();
    }

    /**
     * Scans in list order and returns the first entry whose device type id equals inputType, so a
     * later entry of the same type is ignored. Returns null for a null or empty list, or when no
     * entry matches.
     */
    private StationEnergyFlowBean getTheSameTypeDevInfo(List<StationEnergyFlowBean> stationEnergyFlowList, int inputType)
    {
        StationEnergyFlowBean stationEnergyFlowsBean = null;
        if (stationEnergyFlowList != null && stationEnergyFlowList.size() != 0)
        {
            for (StationEnergyFlowBean stationEnergyFlowBean : stationEnergyFlowList)
            {
                if (stationEnergyFlowBean.getDevTypeId() == inputType)
                {
                    stationEnergyFlowsBean = stationEnergyFlowBean;
                    break;
                }
            }
        }
        return stationEnergyFlowsBean;
    }

    private void initData()

    {
        boolean isHousehold = false;
        // Prefers the string inverter type. Only when none is present does it fall back to the
        // household inverter type and set isHousehold, which later picks the household name text
        // and icons.
        StationEnergyFlowBean firstGrade = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.INVERTER_DEV_TYPE);
        if (firstGrade == null)
        {
            firstGrade = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE);
            isHousehold = true;
        }

        // With no inverter of either type, the layout keeps its default texts and icons and
        // nothing animates.
        if (firstGrade == null)
        {
            return;
        }
        //集散组串
        if (firstGrade.getCustomAttr().containsKey("PVOutPut"))
        {
            // The attribute is stored as a string; Double.valueOf throws NumberFormatException if
            // it is not numeric.
            double groupStringEnergy = Double.valueOf(firstGrade.getCustomAttr().get("PVOutPut"));
            // The label shows only when the inverter is connected, but the animation depends on
            // the number alone. A disconnected inverter reporting 3.5 therefore animates beside a
            // blank label.
            if (firstGrade.getState().equals("CONNECTED"))
            {
                groupStringDataValueTx.setText(Utils.getCorrectPowerEnergyData(groupStringEnergy, firstGrade.getState()));
            }
            else
            {
                groupStringDataValueTx.setText(" ");
            }

            if (groupStringEnergy > 0)
            {
                groupStringFlowLineView.startTranslationAnimator();
            }
        }
        else
        {
            // A missing PVOutPut attribute leaves a blank label and no source animation.
            groupStringDataValueTx.setText(" ");
        }

        //户用逆变器
        householdDataValueTx.setText(Utils.getCorrectPowerEnergyData(firstGrade.getSignalValue(), firstGrade.getState()));
        // The inverter's own signal drives both its label and its flow line; zero or a negative
        // value leaves the line still.
        if (firstGrade.getSignalValue() > 0)
        {
            householdFlowLineView.startTranslationAnimator();
        }
        // True only when the attribute exists and equals "true" exactly; the comparison is
        // case-sensitive.
        boolean isSmallThreePhase = firstGrade.getCustomAttr().containsKey("isSmallThreePhase") && firstGrade.getCustomAttr().get("isSmallThreePhase").equals("true");

        //集散和户用逆变器状态
        if (firstGrade.getState().equals("CONNECTED"))
        {
            // Icon priority is small three-phase first, then household, then string inverter. A
            // household unit flagged as small three-phase gets the three-phase icon and keeps the
            // layout's default name text.
            if (isSmallThreePhase)
            {
                groupHouseholdImg.setImageResource(R.drawable.small_three_phase_single_station);
            }
            else if (isHousehold)
            {
                inverterName.setText(context.getResources().getString(R.string.household_inverter_str));
                groupHouseholdImg.setImageResource(R.drawable.household_inverter_icon);
            }
            else
            {
                groupHouseholdImg.setImageResource(R.drawable.cascade_inverter_icon);
            }
        } else {
            // When disconnected, the string source image is greyed as well as the inverter icon.
            groupStringImg.setImageResource(R.drawable.group_string_hui_icon);
            if (isSmallThreePhase) {
                groupHouseholdImg.setImageResource(R.drawable.small_three_phase_dev_gray);
            } else if (isHousehold) {
                groupHouseholdImg.setImageResource(R.drawable.household_inverter_hui_icon);
                inverterName.setText(context.getResources().getString(R.string.household_inverter_str));
            } else {
                groupHouseholdImg.setImageResource(R.drawable.cascade_inverter_hui_icon);
            }
        }
        //汇流箱
        StationEnergyFlowBean twoGrade = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.BOX_DEV_TYPE);
        // Runs only when a box device is listed. The value and animation follow its signal even
        // when the box is offline; being offline only greys its icon.
        if (twoGrade != null)
        {
            boxDataValueTx.setText(Utils.getCorrectPowerEnergyData(twoGrade.getSignalValue(), twoGrade.getState()));
            if (twoGrade.getSignalValue() > 0)
            {
                boxDataFlowLineView.startTranslationAnimator();
            }

            if (!twoGrade.getState().equals("CONNECTED"))
            {
                groupStringBoxImg.setImageResource(R.drawable.box_change_hui_icon);
            }
        }

        //智能电表
        StationEnergyFlowBean threeGrade = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.GATEWAYMETER_DEV_TYPE_ID);
        // Prefers the gateway meter type and falls back to the household meter type.
        if (threeGrade == null) {
            threeGrade = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.HOUSEHOLD_METER);
        }
        if (threeGrade != null)
        {
            meterDataValueTx.setText(Utils.getCorrectPowerEnergyData(threeGrade.getSignalValue(), threeGrade.getState()));
            // The sign of the signal sets the direction. A positive value animates the default
            // direction; a negative one flips the line to "up" and also animates the meter-to-load
            // line; zero leaves both still. For example, -2.0 gives an upward meter flow plus a
            // flow to the load.
            if (threeGrade.getSignalValue() > 0)
            {
                meterFlowLineView.startTranslationAnimator();
            } else if (threeGrade.getSignalValue() < 0) {
                meterFlowLineView.setFlowDirection("up");
                meterFlowLineView.startTranslationAnimator();
                meterToLoadFlowLineView.startTranslationAnimator();
            }

            if (!threeGrade.getState().equals("CONNECTED"))
            {
                meterImg.setImageResource(R.drawable.smart_meter_hui_icon);
            }
        }

        //给负荷供电箭头
        if (householdToLoadFlowLineView != null)
        {
            // With positive inverter output, the arrow from the inverter toward the load animates.
            if (firstGrade.getSignalValue() > 0)
            {
                householdToLoadFlowLineView.startTranslationAnimator();
            }
        }

        //用电负荷
        double electricLoad;
        // The load value is shown only when a meter was found, and it is formatted with the
        // meter's state. Without the attribute, the label shows "--" when there is no meter, empty
        // text when a meter exists, and the load counts as 0.
        if (firstGrade.getCustomAttr().containsKey("electricalLoad"))
        {
            electricLoad = Double.valueOf(firstGrade.getCustomAttr().get("electricalLoad"));
            if (threeGrade != null)
            {
                electricLoadDataValueTx.setText(Utils.getCorrectPowerEnergyData(electricLoad, threeGrade.getState()));
            }
            else
            {
                electricLoadDataValueTx.setText("--");
            }
        }
        else
        {
            electricLoadDataValueTx.setText("--");
            electricLoad = 0;
            if (threeGrade != null)
            {
                electricLoadDataValueTx.setText("");
            }
        }

        // The load-based meter-to-load animation applies only when no box device is listed. A load
        // above 0 animates it. Otherwise it animates only when the meter is offline and the
        // inverter output is positive; for example, load 0, meter offline and inverter 4.0 still
        // show flow to the load. A negative meter signal may already have started this line above.
        if (twoGrade == null) {
            if (threeGrade != null)
            {
                if (electricLoad > 0) {
                    meterToLoadFlowLineView.startTranslationAnimator();
                } else {
                    if (!threeGrade.getState().equals("CONNECTED") && firstGrade.getSignalValue() > 0) {
                        meterToLoadFlowLineView.startTranslationAnimator();
                    }
                }
            }
        }
    }
}
