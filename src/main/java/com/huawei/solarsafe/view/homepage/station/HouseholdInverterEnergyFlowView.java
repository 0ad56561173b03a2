/*
 * A RelativeLayout that draws the energy flow diagram of a household PV station: strings,
 * optimizers, inverter, battery, smart meter, grid, load and grid controller. The constructor
 * picks one of six layouts from a layout-type constant and binds only the widgets that layout has,
 * so many fields stay null in other layouts. It then calls setOnClick and initData. initData picks
 * the device beans for each device type out of the list and sets values, grey "offline" icons and
 * flow-line animations from the sign and size of each power value. Taps open
 * DeviceDetailsActivity, the station string view or the fragment's device list. Device-detail taps
 * are gated by a permission flag read once in the constructor.
 */
package com.huawei.solarsafe.view.homepage.station;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.station.kpi.EnergyFlowDevBean;
import com.huawei.solarsafe.bean.station.kpi.StationEnergyFlowBean;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.NewFlowLineView;
import com.huawei.solarsafe.view.devicemanagement.DeviceDetailsActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.math.BigDecimal;
import java.util.List;

/**
 * Each instance is filled exactly once. initData is private and runs only from the constructor, so
 * new data means building a new view. Listeners for all tappable widgets point back to this
 * class's onClick.
 */
public class HouseholdInverterEnergyFlowView extends RelativeLayout implements View.OnClickListener {
    /**
     * Layout selectors passed to the constructor. Each value picks its own layout resource and set
     * of bound widgets. Any other value reaches the default branch, which inflates nothing and
     * never calls initData.
     */
    public static final int NO_METER_NO_BATTERY = 100;
    public static final int NO_METER_HAVE_BATTERY = 101;
    public static final int HAVE_METER = 102;
    public static final int NO_METER_NO_BATTERY_HAVE_GRID_CONTROLLER = 103;
    public static final int NO_METER_HAVE_BATTERY_HAVE_GRID_CONTROLLER = 104;
    public static final int HAVE_METER_HAVE_GRID_CONTROLLER = 105;


    /**
     * State-of-charge label. It is bound only in the three layouts with a battery, and initData
     * writes it only when battery data exists.
     */
    private TextView batterySocPercent;

    //优化器
    private ImageView optimityImg;

    //光伏组串
    private ImageView groupStringImg, stringClickImg;
    /**
     * Optimizer block. Its visibility and "xN" count depend on whether optimizer data exists, and
     * it is clickable in every layout.
     */
    private LinearLayout optimizerDataLayout;
    private LinearLayout groupStringLayout;
    private LinearLayout householdInverterLayout;
    private ImageView householdInverterImg;
    /**
     * batteryImgLayout and batteryTxLayout are bound only in battery layouts and carry click
     * listeners set in the constructor. initData makes both INVISIBLE when there is a meter but no
     * battery data.
     */
    private RelativeLayout batteryImgLayout;
    /**
     * batteryTxLayout is looked up with the same id as batteryEnergyLayout, so both fields refer
     * to the same view.
     */
    private LinearLayout batteryTxLayout;
    private ImageView batteryEnergyImg;
    private LinearLayout smartMeterLayout;


    //备自投
    private LinearLayout backUpBoxTextLayout;
    /**
     * Grid-controller icon. It is bound only in the three grid-controller layouts and stays null
     * elsewhere, which is why setOnClick checks it before adding a listener.
     */
    private ImageView gridControlImg;

    //备自投线
    private NewFlowLineView gridControlToImportLoadFlowLineView;//备自投 线
    /**
     * Output line of the grid controller. It is animated in initData only when the controller
     * status truncates to 1.
     */
    private NewFlowLineView gridControlOutputFlowLineView;

    //电网
    private TextView gridEnergyPowerTx;
    /**
     * Meter icon. It is bound only in the two meter layouts, greyed in initData when the meter is
     * not CONNECTED, and tappable to open the meter's details.
     */
    private ImageView smartMeterImg;

    //电网和功率
    private TextView groupStringPowerValueTx;
    private TextView optimizerNumTx;
    private TextView householdInverterTx;
    private TextView PVstringTx;
    private TextView batteryValueTx;
    private LinearLayout batteryEnergyLayout;
    private TextView householdOutputValueTx;
    private TextView electricLoadDataValueTx;

    /**
     * Label next to the grid value in the meter layouts. initData replaces its text with the
     * use_ele_power string when the meter reading is negative.
     */
    private TextView internetPowerTx;

    /**
     * Animated flow lines. Each one exists only in the layouts that bind it, so branches in
     * initData that may run without a given line check it for null first.
     */
    private NewFlowLineView meterToLoadFlowLineView, meterToGridFlowLineView, householdToMeterFlowLineView;
    /**
     * The three inverter-to-load lines are bound together, only in the meter layouts. Code that
     * touches them checks only the first one for null.
     */
    private NewFlowLineView householdToLoadFlowOne, householdToLoadFlowTwo, householdToLoadFlowThree;
    private NewFlowLineView householdToBatteryFlowLineView;
    private NewFlowLineView householdOutputFlowLineView;//输出 线
    private NewFlowLineView stringToInverterFlowLineView;
    private NewFlowLineView householdToGridFlowLineView;
    private NewFlowLineView householdToLoadFlowLineView;

    /**
     * Context passed to the constructor. onClick casts it to StationDetailActivity for string taps
     * and uses it to start activities and show toasts.
     */
    private Context context;


    /**
     * Device beans found by device type in initData. Each stays null when the list has no bean of
     * that type. onClick reads them to fill the detail intents.
     */
    private StationEnergyFlowBean householdInverterData;
    private StationEnergyFlowBean meterData;
    private StationEnergyFlowBean optimityData;
    private StationEnergyFlowBean batteryData;
    private StationEnergyFlowBean backUpBoxData;

    /**
     * Target for taps on an inverter group with more than one device. It is supplied only through
     * setEnergyNetworkDiagramFragment.
     */
    private EnergyNetworkDiagramFragment energyNetworkDiagramFragment;

    /**
     * Builds the view for one layout type. The list is stored first because initData, called at
     * the end of each case, reads it. The permission flag is also computed before any click can
     * happen.
     */
    public HouseholdInverterEnergyFlowView(Context context, int layoutType, List<StationEnergyFlowBean> stationEnergyFlowBeanList) {
        super(context);
        this.context = context;
        this.stationEnergyFlowBeanList = stationEnergyFlowBeanList;
        // The rights string is split into a list. Device-detail taps are allowed only when that
        // list contains the exact entry app_deviceDetails.
        String strRight1 = LocalData.getInstance().getRightString();
        List<String> stuRight = Utils.stringToList(strRight1);
        deviceDetails = stuRight.contains("app_deviceDetails");
        switch (layoutType) {
            case NO_METER_NO_BATTERY:
                // Inflating with attachToRoot true makes the layout a child of this view, which is
                // what lets the findViewById calls below find its widgets.
                LayoutInflater.from(context).inflate(R.layout.household_use_no_meter_no_storage__energy_flow_layout, this, true);
                groupStringImg = (ImageView) findViewById(R.id.group_string_img);
                stringToInverterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_inv);
                householdInverterImg = (ImageView) findViewById(R.id.household_inverter_img);
                householdToGridFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_grid);
                gridEnergyPowerTx = (TextView) findViewById(R.id.grid_energy_power_tx);
                optimizerDataLayout = (LinearLayout) findViewById(R.id.optimizer_data_layout);
                optimizerNumTx = (TextView) findViewById(R.id.optimizer_num_tx);
                groupStringLayout = (LinearLayout) findViewById(R.id.group_string_layout);
                householdInverterLayout = (LinearLayout) findViewById(R.id.household_inverter_layout);
                householdToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_load);
                groupStringPowerValueTx = (TextView) findViewById(R.id.group_string_value_tx);
                optimityImg = (ImageView) findViewById(R.id.optimizer_img);
                householdInverterTx = (TextView) findViewById(R.id.household_inverter_tx);
                stringClickImg = (ImageView) findViewById(R.id.group_string_click_img);
                PVstringTx = (TextView) findViewById(R.id.pv_str_tx);
                TextView textView = (TextView) findViewById(R.id.inverter_output_power_tx);
                // With a German locale the inverter output label is set to 10sp.
                String language = MyApplication.getContext().getResources().getConfiguration().locale.getLanguage();
                if (language.equals("de")) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
                // setOnClick must run after the lookups above, because it dereferences
                // householdInverterTx, householdInverterImg and the string and optimizer widgets.
                // initData runs last, once every field it writes for this layout is bound.
                setOnClick();
                initData();
                break;
            case NO_METER_HAVE_BATTERY:

                // Battery without meter. The meterToLoadFlowLineView bound here is what initData
                // later animates leftwards as inverter-to-load when there is no meter data.
                LayoutInflater.from(context).inflate(R.layout.household_use_no_meter__energy_flow_layout, this, true);
                groupStringImg = (ImageView) findViewById(R.id.group_string_img);
                stringToInverterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_inv);
                householdInverterImg = (ImageView) findViewById(R.id.household_inverter_img);
                householdToBatteryFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_battery);
                batteryEnergyImg = (ImageView) findViewById(R.id.battery_energy_img);
                optimizerDataLayout = (LinearLayout) findViewById(R.id.optimizer_data_layout);
                optimizerNumTx = (TextView) findViewById(R.id.optimizer_num_tx);

                groupStringLayout = (LinearLayout) findViewById(R.id.group_string_layout);
                batteryEnergyLayout = (LinearLayout) findViewById(R.id.battery_energy_layout);

                groupStringPowerValueTx = (TextView) findViewById(R.id.group_string_value_tx);

                householdInverterLayout = (LinearLayout) findViewById(R.id.household_inverter_layout);

                batteryValueTx = (TextView) findViewById(R.id.battery_value_tx);
                householdOutputFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_output);
                householdOutputValueTx = (TextView) findViewById(R.id.household_output_value_tx);
                householdToGridFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_grid);
                meterToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_load);

                optimityImg = (ImageView) findViewById(R.id.optimizer_img);
                batteryImgLayout = (RelativeLayout) findViewById(R.id.battery_layout);
                batteryTxLayout = (LinearLayout) findViewById(R.id.battery_energy_layout);
                batterySocPercent = (TextView) findViewById(R.id.battery_soc_percent);
                householdInverterTx = (TextView) findViewById(R.id.household_inverter_tx);
                stringClickImg = (ImageView) findViewById(R.id.group_string_click_img);
                PVstringTx = (TextView) findViewById(R.id.pv_str_tx);
                // Battery taps are wired here, not in setOnClick, because these views exist only
                // in the battery layouts.
                batteryTxLayout.setOnClickListener(this);
                batteryImgLayout.setOnClickListener(this);
                setOnClick();
                initData();
                break;
            case HAVE_METER:
                // Meter with battery. This is the only non-controller layout that binds the smart
                // meter, the load value and the three inverter-to-load lines.
                LayoutInflater.from(context).inflate(R.layout.household_use__energy_flow_layout, this, true);
                groupStringImg = (ImageView) findViewById(R.id.group_string_img);
                stringToInverterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_inv);
                householdInverterImg = (ImageView) findViewById(R.id.household_inverter_img);
                householdToBatteryFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_battery);
                batteryEnergyImg = (ImageView) findViewById(R.id.battery_energy_img);
                optimizerDataLayout = (LinearLayout) findViewById(R.id.optimizer_data_layout);
                optimizerNumTx = (TextView) findViewById(R.id.optimizer_num_tx);

                groupStringLayout = (LinearLayout) findViewById(R.id.group_string_layout);
                householdInverterLayout = (LinearLayout) findViewById(R.id.household_inverter_layout);
                batteryEnergyLayout = (LinearLayout) findViewById(R.id.battery_energy_layout);

                groupStringPowerValueTx = (TextView) findViewById(R.id.group_string_value_tx);
                batteryValueTx = (TextView) findViewById(R.id.battery_value_tx);
                householdToMeterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_meter);
                householdOutputValueTx = (TextView) findViewById(R.id.household_output_value_tx);
                meterToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_load);
                smartMeterImg = (ImageView) findViewById(R.id.smart_meter_img);
                meterToGridFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_grid);
                gridEnergyPowerTx = (TextView) findViewById(R.id.grid_energy_power_tx);
                smartMeterLayout = (LinearLayout) findViewById(R.id.smart_meter_layout);
                electricLoadDataValueTx = (TextView) findViewById(R.id.electric_load_data_value_tx);
                householdToLoadFlowOne = (NewFlowLineView) findViewById(R.id.household_to_load_flow_one);
                householdToLoadFlowTwo = (NewFlowLineView) findViewById(R.id.household_to_load_flow_two);
                householdToLoadFlowThree = (NewFlowLineView) findViewById(R.id.household_to_load_flow_three);

                optimityImg = (ImageView) findViewById(R.id.optimizer_img);
                batteryImgLayout = (RelativeLayout) findViewById(R.id.battery_layout);
                batteryTxLayout = (LinearLayout) findViewById(R.id.battery_energy_layout);
                batterySocPercent = (TextView) findViewById(R.id.battery_soc_percent);
                householdInverterTx = (TextView) findViewById(R.id.household_inverter_tx);
                stringClickImg = (ImageView) findViewById(R.id.group_string_click_img);
                PVstringTx = (TextView) findViewById(R.id.pv_str_tx);
                batteryTxLayout.setOnClickListener(this);
                batteryImgLayout.setOnClickListener(this);
                smartMeterLayout.setOnClickListener(this);
                smartMeterImg.setOnClickListener(this);

                // internetPowerTx is bound only in the meter layouts. initData writes it only in
                // the meter branch, where it shows the use_ele_power text for negative meter
                // readings.
                internetPowerTx = (TextView) findViewById(R.id.grid_energy_power);

                // With a German locale the grid label is set to 10sp.
                String language1 = MyApplication.getContext().getResources().getConfiguration().locale.getLanguage();
                if (language1.equals("de")) {
                    internetPowerTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }

                setOnClick();
                initData();
                break;
            // Grid controller without meter or battery. It reuses the NO_METER_NO_BATTERY layout,
            // then sets the two extra line rows and the controller output line to VISIBLE and
            // binds the controller widgets.
            case NO_METER_NO_BATTERY_HAVE_GRID_CONTROLLER://备自投
                LayoutInflater.from(context).inflate(R.layout.household_use_no_meter_no_storage__energy_flow_layout, this, true);
                groupStringImg = (ImageView) findViewById(R.id.group_string_img);
                stringToInverterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_inv);
                householdInverterImg = (ImageView) findViewById(R.id.household_inverter_img);
                householdToGridFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_grid);
                gridEnergyPowerTx = (TextView) findViewById(R.id.grid_energy_power_tx);
                optimizerDataLayout = (LinearLayout) findViewById(R.id.optimizer_data_layout);
                optimizerNumTx = (TextView) findViewById(R.id.optimizer_num_tx);
                groupStringLayout = (LinearLayout) findViewById(R.id.group_string_layout);
                householdInverterLayout = (LinearLayout) findViewById(R.id.household_inverter_layout);
                householdToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_load);
                groupStringPowerValueTx = (TextView) findViewById(R.id.group_string_value_tx);
                optimityImg = (ImageView) findViewById(R.id.optimizer_img);
                householdInverterTx = (TextView) findViewById(R.id.household_inverter_tx);
                stringClickImg = (ImageView) findViewById(R.id.group_string_click_img);
                PVstringTx = (TextView) findViewById(R.id.pv_str_tx);
                TextView textView1 = (TextView) findViewById(R.id.inverter_output_power_tx);
                String language2 = MyApplication.getContext().getResources().getConfiguration().locale.getLanguage();
                if (language2.equals("de")) {
                    textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }
                findViewById(R.id.flow_line_linear_three).setVisibility(View.VISIBLE);
                findViewById(R.id.flow_line_linear_four).setVisibility(View.VISIBLE);
                gridControlImg = (ImageView) findViewById(R.id.grid_control_img);
                gridControlToImportLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_grid_control_to_import_load);
                gridControlOutputFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_grid_control_output);
                // The output line is set visible here but not in the other two controller layouts,
                // which inflate their own controller-specific resources.
                gridControlOutputFlowLineView.setVisibility(View.VISIBLE);
                backUpBoxTextLayout = (LinearLayout) findViewById(R.id.grid_controller_text_layout);
                setOnClick();
                initData();
                break;
            case NO_METER_HAVE_BATTERY_HAVE_GRID_CONTROLLER:
                // Grid controller with battery and no meter. The binding matches
                // NO_METER_HAVE_BATTERY plus the controller icon, its two flow lines and its text
                // block.
                LayoutInflater.from(context).inflate(R.layout.household_use_no_meter_have_grid_controller__energy_flow_layout, this, true);
                groupStringImg = (ImageView) findViewById(R.id.group_string_img);
                stringToInverterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_inv);
                householdInverterImg = (ImageView) findViewById(R.id.household_inverter_img);
                householdToBatteryFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_battery);
                batteryEnergyImg = (ImageView) findViewById(R.id.battery_energy_img);
                optimizerDataLayout = (LinearLayout) findViewById(R.id.optimizer_data_layout);
                optimizerNumTx = (TextView) findViewById(R.id.optimizer_num_tx);

                groupStringLayout = (LinearLayout) findViewById(R.id.group_string_layout);
                batteryEnergyLayout = (LinearLayout) findViewById(R.id.battery_energy_layout);
                groupStringPowerValueTx = (TextView) findViewById(R.id.group_string_value_tx);
                householdInverterLayout = (LinearLayout) findViewById(R.id.household_inverter_layout);
                batteryValueTx = (TextView) findViewById(R.id.battery_value_tx);
                householdOutputFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_output);
                householdOutputValueTx = (TextView) findViewById(R.id.household_output_value_tx);
                householdToGridFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_grid);
                meterToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_load);
                optimityImg = (ImageView) findViewById(R.id.optimizer_img);
                batteryImgLayout = (RelativeLayout) findViewById(R.id.battery_layout);
                batteryTxLayout = (LinearLayout) findViewById(R.id.battery_energy_layout);
                batterySocPercent = (TextView) findViewById(R.id.battery_soc_percent);
                householdInverterTx = (TextView) findViewById(R.id.household_inverter_tx);
                stringClickImg = (ImageView) findViewById(R.id.group_string_click_img);
                PVstringTx = (TextView) findViewById(R.id.pv_str_tx);
                batteryTxLayout.setOnClickListener(this);
                batteryImgLayout.setOnClickListener(this);

                gridControlImg = (ImageView) findViewById(R.id.grid_control_img);
                gridControlToImportLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_grid_control_to_import_load);
                gridControlOutputFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_grid_control_output);
                backUpBoxTextLayout = (LinearLayout) findViewById(R.id.grid_controller_text_layout);
                setOnClick();
                initData();
                break;
            case HAVE_METER_HAVE_GRID_CONTROLLER:
                // Grid controller with meter and battery. The binding matches HAVE_METER plus the
                // controller widgets.
                LayoutInflater.from(context).inflate(R.layout.household_use__have_grid_controller_energy_flow_layout, this, true);
                groupStringImg = (ImageView) findViewById(R.id.group_string_img);
                stringToInverterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_string_to_inv);
                householdInverterImg = (ImageView) findViewById(R.id.household_inverter_img);
                householdToBatteryFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_battery);
                batteryEnergyImg = (ImageView) findViewById(R.id.battery_energy_img);
                optimizerDataLayout = (LinearLayout) findViewById(R.id.optimizer_data_layout);
                optimizerNumTx = (TextView) findViewById(R.id.optimizer_num_tx);

                groupStringLayout = (LinearLayout) findViewById(R.id.group_string_layout);
                householdInverterLayout = (LinearLayout) findViewById(R.id.household_inverter_layout);
                batteryEnergyLayout = (LinearLayout) findViewById(R.id.battery_energy_layout);

                groupStringPowerValueTx = (TextView) findViewById(R.id.group_string_value_tx);
                batteryValueTx = (TextView) findViewById(R.id.battery_value_tx);
                householdToMeterFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_household_to_meter);
                householdOutputValueTx = (TextView) findViewById(R.id.household_output_value_tx);
                meterToLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_load);
                smartMeterImg = (ImageView) findViewById(R.id.smart_meter_img);
                meterToGridFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_meter_to_grid);
                gridEnergyPowerTx = (TextView) findViewById(R.id.grid_energy_power_tx);
                smartMeterLayout = (LinearLayout) findViewById(R.id.smart_meter_layout);
                electricLoadDataValueTx = (TextView) findViewById(R.id.electric_load_data_value_tx);
                householdToLoadFlowOne = (NewFlowLineView) findViewById(R.id.household_to_load_flow_one);
                householdToLoadFlowTwo = (NewFlowLineView) findViewById(R.id.household_to_load_flow_two);
                householdToLoadFlowThree = (NewFlowLineView) findViewById(R.id.household_to_load_flow_three);

                optimityImg = (ImageView) findViewById(R.id.optimizer_img);
                batteryImgLayout = (RelativeLayout) findViewById(R.id.battery_layout);
                batteryTxLayout = (LinearLayout) findViewById(R.id.battery_energy_layout);
                batterySocPercent = (TextView) findViewById(R.id.battery_soc_percent);
                householdInverterTx = (TextView) findViewById(R.id.household_inverter_tx);
                stringClickImg = (ImageView) findViewById(R.id.group_string_click_img);
                PVstringTx = (TextView) findViewById(R.id.pv_str_tx);
                batteryTxLayout.setOnClickListener(this);
                batteryImgLayout.setOnClickListener(this);
                smartMeterLayout.setOnClickListener(this);
                smartMeterImg.setOnClickListener(this);

                internetPowerTx = (TextView) findViewById(R.id.grid_energy_power);
                String language3 = MyApplication.getContext().getResources().getConfiguration().locale.getLanguage();
                if (language3.equals("de")) {
                    internetPowerTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                }

                gridControlImg = (ImageView) findViewById(R.id.grid_control_img);
                gridControlToImportLoadFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_grid_control_to_import_load);
                gridControlOutputFlowLineView = (NewFlowLineView) findViewById(R.id.view_flow_line_grid_control_output);
                backUpBoxTextLayout = (LinearLayout) findViewById(R.id.grid_controller_text_layout);

                setOnClick();
                initData();
                // With a French locale, after initData, the load-flow layout height is set to the
                // 134dp dimension and the second load line to the 128dp dimension. getDimension
                // returns pixels, and the int cast drops the fraction.
                String language4 = MyApplication.getContext().getResources().getConfiguration().locale.getLanguage();
                if (language4.equals("fr")) {
                    LinearLayout householdToLoadFlowLayout = (LinearLayout) findViewById(R.id.household_to_load_flow_layout);
                    ViewGroup.LayoutParams params = householdToLoadFlowLayout.getLayoutParams();
                    params.height = (int) context.getResources().getDimension(R.dimen.size_134dp);
                    householdToLoadFlowLayout.setLayoutParams(params);
                    ViewGroup.LayoutParams params1 = householdToLoadFlowTwo.getLayoutParams();
                    params1.height = (int) context.getResources().getDimension(R.dimen.size_128dp);
                    householdToLoadFlowTwo.setLayoutParams(params1);

                }
                break;
            // An unknown layout type leaves the view with no children and no data.
            default:
                break;
        }
    }

    /**
     * Device beans passed to the constructor. initData only reads them through
     * getTheSameTypeDevInfo.
     */
    private List<StationEnergyFlowBean> stationEnergyFlowBeanList;
    /**
     * True only when the user's rights list contains app_deviceDetails. It gates the meter,
     * inverter, battery and grid-controller taps.
     */
    private boolean deviceDetails;

    /**
     * Linear scan that returns the first bean whose devTypeId matches. A null or empty list, or no
     * match, gives null. If two beans share a type, only the first is ever used.
     */
    private StationEnergyFlowBean getTheSameTypeDevInfo(List<StationEnergyFlowBean> stationEnergyFlowBeanList, int devTypeId) {//根据devTypeId返回bean
        if (stationEnergyFlowBeanList == null || stationEnergyFlowBeanList.size() == 0) {
            return null;
        }

        for (StationEnergyFlowBean stationEnergyFlowBean : stationEnergyFlowBeanList
        ) {
            if (stationEnergyFlowBean.getDevTypeId() == devTypeId) {
                return stationEnergyFlowBean;
            }
        }
        return null;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Becomes true when the inverter bean is found only under the generic inverter type. It
        // selects the cascade inverter icons further down.
        boolean isCommonInverter = false;
        // Beans of the household inverter type are preferred, and the generic inverter type is the
        // fallback. With neither present the method returns before touching any widget, so all
        // texts keep their layout defaults.
        householdInverterData = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE);
        if (null == householdInverterData) {
            isCommonInverter = true;
            householdInverterData = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.INVERTER_DEV_TYPE);
        }
        if (null == householdInverterData) {
            return;
        }
        // The first device's displayTypeId can override the fallback. A bean found under the
        // generic type whose first device displays as a household inverter still gets household
        // icons.
        if (null != householdInverterData.getDevs() && householdInverterData.getDevs().size() > 0) {
            if (householdInverterData.getDevs().get(0).getDisplayTypeId() == DevTypeConstant.HOUSEHOLD_INVERTER_DEV_TYPE) {
                isCommonInverter = false;
            }
        }


        // Each lookup leaves null when the station lacks that device. The branches below key off
        // which of these are null.
        batteryData = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.DEV_ENERGY_STORED);
        meterData = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.HOUSEHOLD_METER);
        optimityData = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.OPTIMITY);
        backUpBoxData = getTheSameTypeDevInfo(stationEnergyFlowBeanList, DevTypeConstant.OFF_GRID_CONTROLLER);
        // With optimizer data, the app configuration flag decides whether the PV string label is
        // highlighted in sure_report colour or left plain with its tap icon hidden. onClick checks
        // the same flag before opening the string view.
        if (optimityData != null) {
            boolean b = LocalData.getInstance().getAppConfiguration();
            if (b) {
                PVstringTx.setTextColor(context.getResources().getColor(R.color.sure_report));
            } else {
                PVstringTx.setTextColor(context.getResources().getColor(R.color.text_one));
                stringClickImg.setVisibility(GONE);
            }
            optimizerDataLayout.setVisibility(VISIBLE);
            // The count is the number of optimizer devices, for example three devices give "x3".
            optimizerNumTx.setText("x" + optimityData.getDevs().size());
        } else {
            // INVISIBLE, not GONE, keeps the optimizer block's space so the rest of the diagram
            // does not shift.
            optimizerDataLayout.setVisibility(INVISIBLE);
            stringClickImg.setVisibility(GONE);
            PVstringTx.setTextColor(context.getResources().getColor(R.color.text_one));
        }

        // mppt_power is stored as a string and parsed with Double.valueOf. The value text is shown
        // only when the inverter is CONNECTED. The string-to-inverter line animates whenever the
        // parsed value is positive, whatever the state.
        if (householdInverterData.getCustomAttr() != null && householdInverterData.getCustomAttr().containsKey("mppt_power")) {
            double pv = Double.valueOf(householdInverterData.getCustomAttr().get("mppt_power"));
            if (householdInverterData.getState().equals("CONNECTED")) {
                groupStringPowerValueTx.setText(Utils.getCorrectPowerEnergyData(pv, householdInverterData.getState()));
            } else {
                groupStringPowerValueTx.setText("");
            }
            if (pv > 0) {
                stringToInverterFlowLineView.startTranslationAnimator();
            }
        } else {
            groupStringPowerValueTx.setText("");
        }


        //无电表不带电池
        if (meterData == null && batteryData == null) {
            // No meter and no battery: the inverter's own signal value is shown as the grid value.
            // A positive value animates the inverter-to-grid line in its default direction, and
            // zero or negative leaves it still.
            String state = householdInverterData.getState();
            gridEnergyPowerTx.setText(Utils.getCorrectPowerEnergyData(householdInverterData.getSignalValue(), state));
            if (householdInverterData.getSignalValue() > 0) {//卖电
                householdToGridFlowLineView.startTranslationAnimator();
            }
            //无表带电池
        } else if (meterData == null && batteryData != null) {
            // Battery but no meter: the sign of the inverter value picks the direction. Positive
            // runs both the output and grid lines in their default directions. Negative reverses
            // them with "up" and "toLeft". Exactly zero animates nothing.
            householdOutputValueTx.setText(Utils.getCorrectPowerEnergyData(householdInverterData.getSignalValue(), householdInverterData.getState()));
            if (householdInverterData.getSignalValue() > 0) {//向 电网 输出 功率>0
                householdOutputFlowLineView.startTranslationAnimator();
                householdToGridFlowLineView.startTranslationAnimator();
            } else if (householdInverterData.getSignalValue() < 0) {//向 电池 输出 功率<0
                householdOutputFlowLineView.setFlowDirection("up");
                householdOutputFlowLineView.startTranslationAnimator();
                householdToGridFlowLineView.setFlowDirection("toLeft");
                householdToGridFlowLineView.startTranslationAnimator();
            }
        } else if (meterData != null) {
            // Meter present: a positive inverter value animates the inverter-to-meter line in its
            // default direction, a negative one with direction "up", and zero leaves it still.
            householdOutputValueTx.setText(Utils.getCorrectPowerEnergyData(householdInverterData.getSignalValue(), householdInverterData.getState()));

            if (householdInverterData.getSignalValue() > 0) {//逆变-表输出 功率>0
                householdToMeterFlowLineView.startTranslationAnimator();
            } else if (householdInverterData.getSignalValue() < 0) {//表-逆变箭头
                householdToMeterFlowLineView.setFlowDirection("up");
                householdToMeterFlowLineView.startTranslationAnimator();
            }
            String state = meterData.getState();
            if (!state.equals("CONNECTED")) {
                smartMeterImg.setImageResource(R.drawable.smart_meter_hui_icon);
            }

            // A negative meter reading is shown by its magnitude under the use_ele_power label.
            // For example, -1.5 shows as 1.5. Zero or positive readings are shown as they are,
            // with the layout's own label.
            if (meterData.getSignalValue() < 0) {
                internetPowerTx.setText(context.getResources().getString(R.string.use_ele_power));
                double v = -meterData.getSignalValue();
                gridEnergyPowerTx.setText(Utils.getCorrectPowerEnergyData(v, meterData.getState()));
            } else {
                gridEnergyPowerTx.setText(Utils.getCorrectPowerEnergyData(meterData.getSignalValue(), meterData.getState()));
            }

            // The meter-to-grid line moves only while the meter is CONNECTED: default direction
            // for positive readings, "toLeft" for negative ones.
            if (meterData.getState().equals("CONNECTED")) {
                if (meterData.getSignalValue() > 0) {//电表-电网 上网
                    meterToGridFlowLineView.startTranslationAnimator();
                } else if (meterData.getSignalValue() < 0) {//电网--表 购电
                    meterToGridFlowLineView.setFlowDirection("toLeft");
                    meterToGridFlowLineView.startTranslationAnimator();
                }
            }


            // The load value comes from the meter's electricityLoad attribute, and it stays 0 when
            // the attribute is missing. That leaves the load-line decision below inactive and
            // shows "--".
            double electric_load = 0;
            if (meterData.getCustomAttr().containsKey("electricityLoad")) {
                electric_load = Double.valueOf(meterData.getCustomAttr().get("electricityLoad"));
                electricLoadDataValueTx.setText(Utils.getCorrectPowerEnergyData(electric_load, meterData.getState()));
            } else {
                electricLoadDataValueTx.setText("--");
            }


            // powerTemp is the absolute meter reading, while the inverter value keeps its sign.
            // The load lines compare the load against both values.
            double power = householdInverterData.getSignalValue();
            double meterPower = meterData.getSignalValue();
            double powerTemp = meterPower;
            if (meterPower < 0) {
                //只要取meter有数据的绝对值就好了。
                powerTemp = -meterPower;
            }
            // Trace with load 3, inverter 2, meter -1 (so powerTemp is 1): the load covers both
            // values, so the meter-to-load line runs (powerTemp is not 0 and the meter is
            // CONNECTED) and the three inverter lines run (inverter is not 0). With load 2,
            // inverter 5, meter 3, only the inverter lines run. With load 1, inverter -2, meter 4,
            // only the meter-to-load line runs.
            if (electric_load > 0) {
                if (electric_load >= power && electric_load >= powerTemp) {
                    if (powerTemp != 0 && meterData.getState().equals("CONNECTED")) {
                        meterToLoadFlowLineView.startTranslationAnimator();
                    }
                    if (power != 0) {
                        householdToLoadFlowOne.startTranslationAnimator();
                        householdToLoadFlowTwo.startTranslationAnimator();
                        householdToLoadFlowThree.startTranslationAnimator();
                    }
                } else if (power >= electric_load && power > powerTemp) {
                    householdToLoadFlowOne.startTranslationAnimator();
                    householdToLoadFlowTwo.startTranslationAnimator();
                    householdToLoadFlowThree.startTranslationAnimator();
                } else if (power < 0 && powerTemp != 0 && meterData.getState().equals("CONNECTED")) {
                    meterToLoadFlowLineView.startTranslationAnimator();
                }
            }

        }

        // Without a meter, a positive inverter value also animates the load line. With no battery
        // it is householdToLoadFlowLineView going "down". With a battery it is
        // meterToLoadFlowLineView going "toLeft". The null checks skip layouts that did not bind
        // the chosen line.
        if (meterData == null && householdInverterData.getSignalValue() > 0) {
            if (batteryData == null) {
                if (householdToLoadFlowLineView != null) {
                    householdToLoadFlowLineView.setFlowDirection("down");
                    householdToLoadFlowLineView.startTranslationAnimator();
                }
            } else {
                if (meterToLoadFlowLineView != null) {
                    meterToLoadFlowLineView.setFlowDirection("toLeft");
                    meterToLoadFlowLineView.startTranslationAnimator();
                }
            }
        }


        if (batteryData != null) {
            // battery_soc is parsed from its string, formatted by Utils.numberFormat with the
            // pattern ###,###.00 and suffixed with %. A missing key shows 0.00%.
            if (batteryData.getCustomAttr().containsKey("battery_soc")) {
                double battery_soc = Double.valueOf(batteryData.getCustomAttr().get("battery_soc"));
                batterySocPercent.setText(Utils.numberFormat(new BigDecimal(battery_soc), "###,###.00") + "%");
            } else {
                batterySocPercent.setText("0.00%");
            }

            batteryValueTx.setText(Utils.getCorrectPowerEnergyData(batteryData.getSignalValue(), batteryData.getState()));

            // Only a CONNECTED battery animates. A negative value animates the battery line with
            // direction "toLeft", a positive value in its default direction, and zero not at all.
            if (batteryData.getState().equals("CONNECTED")) {
                if (batteryData.getSignalValue() < 0) {//向电池 充电 功率<0
                    householdToBatteryFlowLineView.setFlowDirection("toLeft");
                    householdToBatteryFlowLineView.startTranslationAnimator();
                } else if (batteryData.getSignalValue() > 0) {//向电池 放电 功率>0
                    householdToBatteryFlowLineView.startTranslationAnimator();
                }
            }

            String state = batteryData.getState();
            if (!state.equals("CONNECTED")) {
                batteryEnergyImg.setImageResource(R.drawable.energy_hui_icon);
            }

        } else {
            // Without battery data but with a meter, the battery image, text and line are made
            // INVISIBLE so their space stays reserved. Without a meter the battery widgets are
            // left as inflated.
            if (meterData != null) {
                batteryImgLayout.setVisibility(INVISIBLE);
                batteryTxLayout.setVisibility(INVISIBLE);
                householdToBatteryFlowLineView.setVisibility(INVISIBLE);
            }
        }


        //小型三相交流电站。
        boolean isSmallThreePhase = false;
        // isSmallThreePhase is true only when the attribute is the exact string "true". Any other
        // text, or no key, counts as false.
        if (householdInverterData.getCustomAttr().containsKey("isSmallThreePhase")) {
            String s = householdInverterData.getCustomAttr().get("isSmallThreePhase");
            isSmallThreePhase = s.equals("true");
        }
        // The three icon branches share their label rule: the inverter_ string, with "(n)"
        // appended when there is more than one device, for example "(3)". When the inverter is not
        // CONNECTED, every branch also greys the string and optimizer icons and the optimizer
        // count text.
        if (isSmallThreePhase) {
            if (householdInverterData.getDevs().size() > 1) {
                StringBuilder s = new StringBuilder("(");
                s.append(householdInverterData.getDevs().size()).append(")");
                householdInverterTx.setText(context.getString(R.string.inverter_) + s);
            } else {
                householdInverterTx.setText(context.getString(R.string.inverter_));
            }

            if (householdInverterData.getState().equals("CONNECTED")) {
                householdInverterImg.setImageResource(R.drawable.small_three_phase_single_station);
            } else {
                householdInverterImg.setImageResource(R.drawable.small_three_phase_dev_gray);
                groupStringImg.setImageResource(R.drawable.group_string_hui_icon);
                optimityImg.setImageResource(R.drawable.optimizer_hui_icon);
                optimizerNumTx.setTextColor(context.getResources().getColor(R.color.energy_flow_text_hui));
            }
        } else if (isCommonInverter) {
            if (householdInverterData.getDevs().size() > 1) {
                StringBuilder s = new StringBuilder("(");
                s.append(householdInverterData.getDevs().size()).append(")");
                householdInverterTx.setText(context.getString(R.string.inverter_) + s);
            } else {
                householdInverterTx.setText(context.getString(R.string.inverter_));
            }

            if (householdInverterData.getState().equals("CONNECTED")) {
                householdInverterImg.setImageResource(R.drawable.cascade_inverter_icon);
            } else {
                householdInverterImg.setImageResource(R.drawable.cascade_inverter_hui_icon);
                groupStringImg.setImageResource(R.drawable.group_string_hui_icon);
                optimityImg.setImageResource(R.drawable.optimizer_hui_icon);
                optimizerNumTx.setTextColor(context.getResources().getColor(R.color.energy_flow_text_hui));
            }
        } else {
            if (householdInverterData.getDevs().size() > 1) {
                StringBuilder s = new StringBuilder("(");
                s.append(householdInverterData.getDevs().size()).append(")");
                householdInverterTx.setText(context.getString(R.string.inverter_) + s);
            } else {
                householdInverterTx.setText(context.getString(R.string.inverter_));
            }

            if (householdInverterData.getState().equals("CONNECTED")) {
                householdInverterImg.setImageResource(R.drawable.household_inverter_icon);
            } else {
                householdInverterImg.setImageResource(R.drawable.household_inverter_hui_icon);
                groupStringImg.setImageResource(R.drawable.group_string_hui_icon);
                optimityImg.setImageResource(R.drawable.optimizer_hui_icon);
                optimizerNumTx.setTextColor(context.getResources().getColor(R.color.energy_flow_text_hui));
            }
        }


        //设置备自投
        //备自投会和外部的相互影响。
        if (backUpBoxData != null) {
            // The controller's signal value is read as a status code. The import-load line runs
            // when the inverter value is neither 0 nor Double.MAX_VALUE.
            double gridControlStatus = backUpBoxData.getSignalValue();
            double loadImportValue = householdInverterData.getSignalValue();
            if (loadImportValue != Double.MAX_VALUE && loadImportValue != 0) {
                gridControlToImportLoadFlowLineView.startTranslationAnimator();
            }
            //当备自投连接的时候，改变备自投的状态
            if (backUpBoxData.getState().equals("CONNECTED")) {
                // A Double.MAX_VALUE status is treated as 0, but only when the controller is
                // CONNECTED. The int cast truncates, so 2.7 picks case 2. Statuses 1 and 2 share
                // one icon, and codes outside 0 to 4 leave the icon unchanged.
                if (gridControlStatus == Double.MAX_VALUE) {
                    gridControlStatus = 0;
                }
                switch ((int) gridControlStatus) {
                    case 4://备自投离线
                        gridControlImg.setImageResource(R.drawable.blq_lixian);
                        break;
                    case 3:
                        gridControlImg.setImageResource(R.drawable.blq_guzhang);
                        break;
                    case 2:
                        gridControlImg.setImageResource(R.drawable.blq_bing_li_wang);
                        break;
                    case 1:
                        gridControlImg.setImageResource(R.drawable.blq_bing_li_wang);
                        break;
                    case 0:
                        gridControlImg.setImageResource(R.drawable.blq_kongxian);
                        break;
                    default:
                        break;
                }
            } else {
                //当备自投未连接
                gridControlImg.setImageResource(R.drawable.blq_duanlian);
            }


            // With a meter, the controller output line runs only when the status truncates to 1,
            // the meter is CONNECTED and its reading is neither 0 nor Double.MAX_VALUE. Every
            // other combination stops the meter-to-grid line, undoing any animation started above.
            if (meterData != null) {
                if ((int) gridControlStatus == 1 && meterData.getState().equals("CONNECTED")) {
                    if (meterData.getSignalValue() != Double.MAX_VALUE && meterData.getSignalValue() != 0) {
                        gridControlOutputFlowLineView.startTranslationAnimator();
                        if (meterToGridFlowLineView != null) {
                            meterToGridFlowLineView.startTranslationAnimator();
                        }
                    } else {
                        if (meterToGridFlowLineView != null) {
                            meterToGridFlowLineView.stopTranslationAnimator();
                        }
                    }
                } else {
                    if (meterToGridFlowLineView != null) {
                        meterToGridFlowLineView.stopTranslationAnimator();
                    }
                }
            } else {
                // Without a meter, status 1 and an inverter value other than 0 or Double.MAX_VALUE
                // start the controller output line.
                if ((int) gridControlStatus == 1) {
                    if (householdInverterData.getSignalValue() != Double.MAX_VALUE && householdInverterData.getSignalValue() != 0) {
                        gridControlOutputFlowLineView.startTranslationAnimator();
                    }
                }
            }


            // A status other than 1 stops the three inverter-to-load lines started earlier. For a
            // disconnected controller whose raw value is Double.MAX_VALUE, the int cast gives
            // Integer.MAX_VALUE, so this stop and the one below both apply.
            if ((int) gridControlStatus != 1) {
                if (householdToLoadFlowOne != null) {
                    householdToLoadFlowOne.stopTranslationAnimator();
                    householdToLoadFlowTwo.stopTranslationAnimator();
                    householdToLoadFlowThree.stopTranslationAnimator();
                }
            }

            if ((int) gridControlStatus != 1 && (int) gridControlStatus != 2) {
                // Only statuses 1 and 2 keep the import-load line running.
                this.gridControlToImportLoadFlowLineView.stopTranslationAnimator();
                // layouts without a meter have no inverter-to-meter line
                if (householdToMeterFlowLineView != null) {
                    householdToMeterFlowLineView.stopTranslationAnimator();
                }
            }

        } else {
            //当备自投不连接的时候的显示情况。
            if (meterData != null) {
                // With a meter and no controller data, the three inverter-to-load lines are hidden
                // outright, whatever was animated above. A positive electricityLoad instead
                // animates the meter-to-load and inverter-to-meter lines.
                double load_import = 0;
                if (meterData.getCustomAttr().containsKey("electricityLoad")) {
                    load_import = Double.valueOf(meterData.getCustomAttr().get("electricityLoad"));
                }
                if (householdToLoadFlowOne != null) {
                    householdToLoadFlowOne.setVisibility(INVISIBLE);
                    householdToLoadFlowTwo.setVisibility(INVISIBLE);
                    householdToLoadFlowThree.setVisibility(INVISIBLE);
                }
                if (load_import > 0) {
                    meterToLoadFlowLineView.startTranslationAnimator();
                    householdToMeterFlowLineView.startTranslationAnimator();
                }
            }
        }
    }


    /**
     * With a German locale the inverter label is set to 11sp. It then wires the inverter, string
     * and optimizer widgets that every layout binds. The controller widgets are wired only where
     * bound. Battery and meter listeners are set in the constructor instead.
     */
    private void setOnClick() {
        String language = MyApplication.getContext().getResources().getConfiguration().locale.getLanguage();
        if (language.equals("de")) {
            householdInverterTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
        householdInverterImg.setOnClickListener(this);
        householdInverterLayout.setOnClickListener(this);
        groupStringImg.setOnClickListener(this);
        optimizerDataLayout.setOnClickListener(this);
        groupStringLayout.setOnClickListener(this);
        if (gridControlImg != null) {
            gridControlImg.setOnClickListener(this);
        }
        if (backUpBoxTextLayout != null) {
            backUpBoxTextLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // One Intent is filled per tap. Only the detail branches set its class and start it.
        Intent intent = new Intent();
        switch (v.getId()) {
            // String, string-label and optimizer taps open the station's string view, and only
            // when optimizer data exists and the app configuration flag is on. Otherwise they
            // return without doing anything. The context must be a StationDetailActivity for the
            // cast to succeed.
            case R.id.group_string_img://组串
            case R.id.group_string_layout:
            case R.id.optimizer_data_layout: //优化器
                if (optimityData != null) {
                    boolean b = LocalData.getInstance().getAppConfiguration();
                    if (b) {
                        //逆变器组串
                        ((StationDetailActivity) context).showStationViewFragment();
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            case R.id.smart_meter_img://电表
            case R.id.smart_meter_layout:
                // Meter details always use the first meter device. displayTypeId is filled with
                // the bean's devTypeId, and devEsn carries the device's ESN code.
                if (deviceDetails) {
                    intent.putExtra("devId", meterData.getDevs().get(0).getId() + "");
                    intent.putExtra("devTypeId", meterData.getDevTypeId() + "");
                    intent.putExtra("displayTypeId", meterData.getDevTypeId() + "");
                    intent.putExtra("connect", meterData.getState());
                    intent.putExtra("devName", meterData.getDevs().get(0).getBusiName());
                    intent.putExtra("deviceName", meterData.getDevs().get(0).getBusiName());
                    // 序列号字段
                    intent.putExtra("devEsn", meterData.getDevs().get(0).getEsnCode());
                    intent.setClass(context, DeviceDetailsActivity.class);
                    context.startActivity(intent);
                } else {
                    AppToast.showSingleToast(context, getResources().getString(R.string.not_have_permission));
                }
                break;
            case R.id.household_inverter_img://逆变器
            case R.id.household_inverter_layout:
                // With no inverter bean, initData returned early, so the tap is ignored.
                if (householdInverterData == null) {
                    break;
                }
                if (deviceDetails) {
                    // With several inverters, the tap goes to the fragment's device list, keyed by
                    // the first device's displayTypeId, or by its devTypeId when the displayTypeId
                    // is 0. energyNetworkDiagramFragment must have been set by then.
                    if (householdInverterData.getDevs().size() > 1) {
                        String householdIvt=householdInverterData.getDevs().get(0).getDevTypeId()+"";
                        String displayTypeId;
                        if(householdInverterData.getDevs().get(0).getDisplayTypeId()!=0){
                            displayTypeId=householdInverterData.getDevs().get(0).getDisplayTypeId() + "";
                        }else{
                            displayTypeId=householdIvt;
                        }
                        energyNetworkDiagramFragment.intentToDevList(displayTypeId);
                    } else {
                        intent.putExtra("devId", householdInverterData.getDevs().get(0).getId() + "");
                        intent.putExtra("devTypeId", householdInverterData.getDevs().get(0).getDevTypeId() + "");
                        intent.putExtra("displayTypeId", householdInverterData.getDevs().get(0).getDisplayTypeId() + "");
                        intent.putExtra("deviceName", householdInverterData.getDevs().get(0).getBusiName());
                        intent.putExtra("connect", householdInverterData.getState());

                        // assemblyType and invType are added only when the first device has them,
                        // so the detail screen sees no such extra rather than a null value.
                        if (null != householdInverterData.getDevs().get(0).getAssemblyType()) {
                            intent.putExtra("assemblyType", householdInverterData.getDevs().get(0).getAssemblyType());
                        }

                        if (null != householdInverterData.getDevs().get(0).getPowerCode()) {
                            intent.putExtra("invType", householdInverterData.getDevs().get(0).getPowerCode());
                        }

                        // isHasChildren is false only when the station has no meter, optimizer or
                        // battery bean. Any one of them makes it true.
                        if (meterData == null && optimityData == null && batteryData == null) {
                            intent.putExtra("isHasChildren", false);
                        } else {
                            intent.putExtra("isHasChildren", true);
                        }

                        intent.setClass(context, DeviceDetailsActivity.class);
                        context.startActivity(intent);

                    }
                } else {
                    AppToast.showSingleToast(context, getResources().getString(R.string.not_have_permission));
                }
                break;

            case R.id.battery_layout://储能
            case R.id.battery_energy_layout:
                if (deviceDetails) {
                    // Battery details mirror the meter branch: the first battery device, with
                    // displayTypeId filled with the bean's devTypeId.
                    intent.putExtra("devId", batteryData.getDevs().get(0).getId() + "");
                    intent.putExtra("devTypeId", batteryData.getDevTypeId() + "");
                    intent.putExtra("displayTypeId", batteryData.getDevTypeId() + "");
                    intent.putExtra("connect", batteryData.getState());
                    intent.putExtra("devName", batteryData.getDevs().get(0).getBusiName());
                    intent.putExtra("deviceName", batteryData.getDevs().get(0).getBusiName());
                    // 序列号字段
                    intent.putExtra("devEsn", batteryData.getDevs().get(0).getEsnCode());
                    intent.setClass(context, DeviceDetailsActivity.class);
                    context.startActivity(intent);
                } else {
                    AppToast.showSingleToast(context, getResources().getString(R.string.not_have_permission));
                }
                break;
            case R.id.grid_control_img://备自投
            case R.id.grid_controller_text_layout:
                if (deviceDetails) {
                    // Grid-controller details send fewer extras than the other devices: no connect
                    // state, displayTypeId or devEsn.
                    intent.putExtra("devId", backUpBoxData.getDevs().get(0).getId() + "");
                    intent.putExtra("devTypeId", backUpBoxData.getDevTypeId() + "");
                    intent.putExtra("devName", backUpBoxData.getDevs().get(0).getBusiName());
                    intent.putExtra("deviceName", backUpBoxData.getDevs().get(0).getBusiName());
                    intent.setClass(context, DeviceDetailsActivity.class);
                    context.startActivity(intent);
                } else {
                    AppToast.showSingleToast(context, getResources().getString(R.string.not_have_permission));
                }

                break;

        }
    }

    /**
     * Must be called before a tap on an inverter group with more than one device, because onClick
     * passes that case to this fragment without a null check.
     */
    public void setEnergyNetworkDiagramFragment(EnergyNetworkDiagramFragment energyNetworkDiagramFragment) {
        this.energyNetworkDiagramFragment = energyNetworkDiagramFragment;
    }

}
