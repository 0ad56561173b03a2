/*
 * Builds the energy-flow diagram for a central inverter fed through a DC junction box. The
 * constructor inflates one of four layouts by type code, binds that layout's widgets plus three
 * images shared by all layouts, stores the device list and calls initData once. initData finds the
 * central inverter, the DC junction box, an optional box and an optional meter with
 * getTheSameTypeDevInfo. It formats each power value through Utils.getCorrectPowerEnergyData,
 * animates flow lines for positive values and greys the icons of devices that are not connected.
 * Unlike the cascade view, it has no load section and never reverses the meter line.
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

public class CentralizedInverterEnergyFlowView extends RelativeLayout
{
    /**
     * Layout selector codes. The switch below tests the literals 100 to 103, so any change here
     * must be matched in its case labels.
     */
    public static final int NO_METER = 100;   //没有采集设备
    public static final int NO_BOX_CHANGE = 101;  //没有汇流箱
    public static final int NO_METER_BOX_CHANGE = 102;  //没有采集设备和汇流箱
    public static final int HAVE_METER_BOX_CHANGE = 103;  //有采集设备和汇流箱
    private TextView centralizedStringDataValueTx;
    private TextView householdDataValueTx;
    private TextView dcBoxDataValueTx;
    private TextView boxDataValueTx;
    private TextView meterDataValueTx;
    private NewFlowLineView centralizedStringFlowLineView;
    private NewFlowLineView householdFlowLineView;
    private NewFlowLineView dcBoxDataFlowLineView;
    private NewFlowLineView boxDataFlowLineView;
    private NewFlowLineView meterFlowLineView;
    private ImageView meterImg;
    private ImageView centralizedBoxImg;

    /**
     * Set in the constructor right before initData reads it; it is not consulted again.
     */
    private List<StationEnergyFlowBean> stationEnergyFlowBeanList;
    private ImageView centralizedStringImg;
    private ImageView centralizedHouseholdImg;
    private ImageView dcBoxImg;
    
    public CentralizedInverterEnergyFlowView(Context context, int type, List<StationEnergyFlowBean> stationEnergyFlowBeanList)
    {
        super(context);
        // Any type outside 100 to 103 inflates nothing and leaves every widget field null.
        switch (type)
        {
            // Type 100, no meter: binds the box widgets but no meter text, meter line or meter
            // image.
            case 100:
                LayoutInflater.from(context).inflate(R.layout.non_household_group_centralized_no_meter_energy_flow_layout, this, true);
                centralizedStringDataValueTx = (TextView) findViewById(R.id.centralized_string_data_value_tx);
                householdDataValueTx = (TextView) findViewById(R.id.household_data_value_tx);
                dcBoxDataValueTx = (TextView) findViewById(R.id.dc_box_data_value_tx);
                boxDataValueTx = (TextView) findViewById(R.id.box_data_value_tx);
                centralizedStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_centralized_string_to_);
                householdFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_);
                dcBoxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_dc_box_to_);
                boxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_box_to_);
                centralizedBoxImg = (ImageView) findViewById(R.id.box_change_img);
                break;
            // Type 101, no box: binds the meter widgets but no box text, box line or box image.
            case 101:
                LayoutInflater.from(context).inflate(R.layout.non_household_group_centralized_no_box_energy_flow_layout, this, true);
                centralizedStringDataValueTx = (TextView) findViewById(R.id.centralized_string_data_value_tx);
                householdDataValueTx = (TextView) findViewById(R.id.household_data_value_tx);
                dcBoxDataValueTx = (TextView) findViewById(R.id.dc_box_data_value_tx);
                meterDataValueTx = (TextView) findViewById(R.id.meter_data_value_tx);
                centralizedStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_centralized_string_to_);
                householdFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_);
                dcBoxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_dc_box_to_);
                meterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_);
                meterImg = (ImageView) findViewById(R.id.smart_meter_img);
                break;
            // Type 102: only the source, inverter and DC junction box widgets.
            case 102:
                LayoutInflater.from(context).inflate(R.layout.non_household_group_centralized_no_box_meter_energy_flow_layout, this, true);
                centralizedStringDataValueTx = (TextView) findViewById(R.id.centralized_string_data_value_tx);
                householdDataValueTx = (TextView) findViewById(R.id.household_data_value_tx);
                dcBoxDataValueTx = (TextView) findViewById(R.id.dc_box_data_value_tx);
                centralizedStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_centralized_string_to_);
                householdFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_);
                dcBoxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_dc_box_to_);
                break;
            // Type 103: binds every widget, both box and meter.
            case 103:
                LayoutInflater.from(context).inflate(R.layout.non_household_group_centralized_energy_flow_layout, this, true);
                centralizedStringDataValueTx = (TextView) findViewById(R.id.centralized_string_data_value_tx);
                householdDataValueTx = (TextView) findViewById(R.id.household_data_value_tx);
                dcBoxDataValueTx = (TextView) findViewById(R.id.dc_box_data_value_tx);
                boxDataValueTx = (TextView) findViewById(R.id.box_data_value_tx);
                meterDataValueTx = (TextView) findViewById(R.id.meter_data_value_tx);
                centralizedStringFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_centralized_string_to_);
                householdFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_);
                dcBoxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_dc_box_to_);
                boxDataFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_box_to_);
                meterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_);
                meterImg = (ImageView) findViewById(R.id.smart_meter_img);
                centralizedBoxImg = (ImageView) findViewById(R.id.box_change_img);
                break;
        }
        // Looked up after the switch because all four layouts supply these three images.
        centralizedStringImg = (ImageView) findViewById(R.id.centralized_group_string_img);
        centralizedHouseholdImg = (ImageView) findViewById(R.id.group_string_inverter_img);
        dcBoxImg = (ImageView) findViewById(R.id.dc_junction_box_img);
        this.stationEnergyFlowBeanList = stationEnergyFlowBeanList;
        // Called last so that the widgets and the list are in place before data is written.
        initData();
    }

    /**
     * Returns the first entry in list order whose device type id equals inputType. Returns null
     * for a null or empty list, or when no entry matches.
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
        // Accepts only the central inverter type, with no household fallback. When it is absent,
        // the method returns and the layout defaults stay.
        StationEnergyFlowBean firstGrade = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.CENTER_INVERTER_DEV_TYPE);
        StationEnergyFlowBean dcjs = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.DCJS_DEV_TYPE);
        if (firstGrade == null)
        {
            return;
        }
        if (firstGrade.getCustomAttr().containsKey("PVOutPut"))
        {
            double centerEnergy = Double.valueOf(firstGrade.getCustomAttr().get("PVOutPut"));
            // The label needs a connected inverter, while the animation needs only a positive
            // value. An offline inverter reporting 2.0 therefore animates beside a blank label.
            if (firstGrade.getState().equals("CONNECTED"))
            {
                centralizedStringDataValueTx.setText(Utils.getCorrectPowerEnergyData(centerEnergy, firstGrade.getState()));
            }
            else
            {
                centralizedStringDataValueTx.setText(" ");
            }
            if (centerEnergy > 0)
            {
                centralizedStringFlowLineView.startTranslationAnimator();
            }
        }
        else
        {
            // A missing PVOutPut attribute leaves a blank label and no source animation.
            centralizedStringDataValueTx.setText(" ");
        }
        // The inverter's signal drives both its label and its flow line; zero or a negative value
        // leaves the line still.
        householdDataValueTx.setText(Utils.getCorrectPowerEnergyData(firstGrade.getSignalValue(), firstGrade.getState()));
        if (firstGrade.getSignalValue() > 0)
        {
            householdFlowLineView.startTranslationAnimator();
        }

        // Greys both the string source image and the inverter icon; a connected inverter keeps the
        // layout's default icons.
        if (!firstGrade.getState().equals("CONNECTED"))
        {
            centralizedStringImg.setImageResource(R.drawable.group_string_hui_icon);
            centralizedHouseholdImg.setImageResource(R.drawable.centralized_inverter_hui_icon);
        }

        // Reads the DC junction box entry directly, so this step relies on one being present
        // whenever the inverter is.
        if (!dcjs.getState().equals("CONNECTED"))
        {
            dcBoxImg.setImageResource(R.drawable.dc_junction_box_hui_icon);
        }
        dcBoxDataValueTx.setText(Utils.getCorrectPowerEnergyData(dcjs.getSignalValue(), dcjs.getState()));
        // The junction box line animates only for a positive signal, whatever the box's state.
        if (dcjs.getSignalValue() > 0)
        {
            dcBoxDataFlowLineView.startTranslationAnimator();
        }

        // Runs only when a box device is listed. Its label and animation follow the signal, while
        // an offline state only greys the icon.
        StationEnergyFlowBean twoGrade = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.BOX_DEV_TYPE);
        if (twoGrade != null)
        {
            boxDataValueTx.setText(Utils.getCorrectPowerEnergyData(twoGrade.getSignalValue(), twoGrade.getState()));
            if (twoGrade.getSignalValue() > 0)
            {
                boxDataFlowLineView.startTranslationAnimator();
            }

            if (!twoGrade.getState().equals("CONNECTED"))
            {
                centralizedBoxImg.setImageResource(R.drawable.box_change_hui_icon);
            }
        }

        // Prefers the gateway meter type and falls back to the household meter type.
        StationEnergyFlowBean threeGrade = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.GATEWAYMETER_DEV_TYPE_ID);
        if (threeGrade == null)
        {
            threeGrade = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.HOUSEHOLD_METER);
        }

        if (threeGrade != null)
        {
            meterDataValueTx.setText(Utils.getCorrectPowerEnergyData(threeGrade.getSignalValue(), threeGrade.getState()));
            // Only a positive meter signal animates. Zero or a negative value leaves the meter
            // line still and its direction unchanged.
            if (threeGrade.getSignalValue() > 0)
            {
                meterFlowLineView.startTranslationAnimator();
            }

            // An offline meter keeps its value text but shows the grey meter icon.
            if (!threeGrade.getState().equals("CONNECTED"))
            {
                meterImg.setImageResource(R.drawable.smart_meter_hui_icon);
            }
        }
    }

}
