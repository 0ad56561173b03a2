/*
 * Maps device type ids, held as strings, to a display string resource and to the area (DevicePart)
 * each type belongs to. Lookups run in both directions: getValueById finds a constant by id, and
 * getIdByValue finds an id by comparing resolved display text. Both scan values() in declaration
 * order and stop at the first match, so the order of the constants decides ties. All, with an
 * empty id and no part, is the fallback for unknown ids.
 */
package com.galtevel.energy.view.home.standingbook;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

public enum DeviceType {
    /**
     * All has an empty id and a null part, so getPart on it returns null and getValueById("")
     * returns it.
     */
    All("", R.string.all_of, null),
    Cabinet("209", R.string.ledger_cabinet, DevicePart.energyUse),
    Transformer("203", R.string.nx_alarm_dev_name_203, DevicePart.energyUse),
    Breaker("206", R.string.nx_alarm_dev_name_206, DevicePart.energyUse),
    Switch("208", R.string.disconnector_status, DevicePart.energyUse),
    Cable("222", R.string.cable_protection, DevicePart.energyUse),
    GuideLine("233", R.string.wire_line, DevicePart.energyUse),
    Fuse("227", R.string.device_fuse, DevicePart.energyUse),
    LoadSwitch("230", R.string.load_switch, DevicePart.energyUse),
    LoadSwitchFuse("229", R.string.load_switch_fuse, DevicePart.energyUse),
    SupportInsulator("231", R.string.device_support_insulator, DevicePart.energyUse),
    Bus("210", R.string.generatrix, DevicePart.energyUse),
    WallBushing("232", R.string.device_wall_bushing, DevicePart.energyUse),
    GroundResistance("228", R.string.ground_resistance, DevicePart.energyUse),
    Reactor("212", R.string.device_reactor, DevicePart.energyUse),
    Capacitor("211", R.string.device_capacitor, DevicePart.energyUse),
    SVG("219", R.string.svg_str, DevicePart.energyUse),
    Voltage("214", R.string.device_voltage_transformer, DevicePart.energyUse),
    Current_transformer("218", R.string.device_current_transformer, DevicePart.energyUse),
    WaterMeter("201", R.string.nx_alarm_dev_name_201, DevicePart.energyUse),
    GasMeter("200", R.string.nx_alarm_dev_name_200, DevicePart.energyUse),
    SmartLog_galtevel_el("235", R.string.nx_alarm_dev_name_37, DevicePart.energyUse),
    HumitureCollecter("221", R.string.nx_alarm_dev_name_221, DevicePart.energyUse),
    CableTemperature("234", R.string.device_cable_temp_monitor, DevicePart.energyUse),
    SwitchingValueCollecter("223", R.string.device_digital_value_collector, DevicePart.energyUse),
    HighVoltageDevice("224", R.string.device_high_voltage, DevicePart.energyUse),
    SyntheticalProtectionDevice("225", R.string.device_insurance_equipment, DevicePart.energyUse),
    Instrument("216", R.string.device_smart_meter, DevicePart.energyUse),
    Station_Outfit("217", R.string.device_stationary_tools, DevicePart.energyUse),
    Alternator("213", R.string.device_generator, DevicePart.energyUse),
    DC_Screen("215", R.string.device_dc_screen, DevicePart.energyUse),
    Loop("207", R.string.device_loop, DevicePart.energyUse),
    USER_METERS("202", R.string.nx_alarm_dev_name_202, DevicePart.energyUse),
    NOT_covered("1223", R.string.device_missing_insurance, DevicePart.energyUse),
    Other("1012", R.string.other, DevicePart.energyUse),

    Plant("1001", R.string.nx_home_station, DevicePart.energyUse),
    Waterpump("1002", R.string.water_pump, DevicePart.energyUse),
    Planttransf("1003", R.string.plant_transf, DevicePart.energyUse),
    Groundingtransf("1004", R.string.grounding_transf, DevicePart.energyUse),
    Arcsuppressiondevice("1005", R.string.arc_suppression_device, DevicePart.energyUse),
    Weatherinstrument("1006", R.string.weather_instrument, DevicePart.energyUse),
    Inverter("1007", R.string.inverter_str, DevicePart.energyUse),
    Combinerbox("1008", R.string.combiner_box, DevicePart.energyUse),
    Photovoltaicpanel("1009", R.string.photovoltaic_panel, DevicePart.energyUse),
    Watertank("1010", R.string.water_tank, DevicePart.energyUse),
    Gastube("1011", R.string.gas_tube, DevicePart.energyUse),

    MainHighInterval("53", R.string.main_high_interval, DevicePart.booster),
    MainInterval("54", R.string.main_interval, DevicePart.booster),
    MainLowInterval("55", R.string.main_low_interval, DevicePart.booster),
    BusbarInterval("56", R.string.busbar_interval, DevicePart.booster),
    LineInterval("57", R.string.line_interval, DevicePart.booster),
    StationChangeInterval("58", R.string.station_changer_interval, DevicePart.booster),
    SVC_SVGInterval("59", R.string.svc_svg_interval, DevicePart.booster),
    Connection_segmentInterval("60", R.string.connection_segment_interval, DevicePart.booster),
    StationPowerEquipment("61", R.string.station_power_equipment, DevicePart.booster),

    StringInverter("1", R.string.String_inverter, DevicePart.photovoltaic),
    SanshoInverter("62", R.string.device_three_crystal_inverter, DevicePart.photovoltaic),
    HouseholdInverter("38", R.string.household_inverter_str, DevicePart.photovoltaic),
    CollectInverter("14", R.string.centralized_inverter, DevicePart.photovoltaic),
    SmartLog("2", R.string.device_data_mining, DevicePart.photovoltaic),
    SmartLog_galtevel("37", R.string.pin_lian_device, DevicePart.photovoltaic),
    PreventBackflow("256", R.string.pin_lian_prevent_backflow, DevicePart.photovoltaic),
    BMS("261", R.string.BMS, DevicePart.photovoltaic),
    PCS("253", R.string.PCS, DevicePart.photovoltaic),
    Fan("300", R.string.fan, DevicePart.photovoltaic),
    Sansho_collector("52", R.string.device_three_crystal_data_mining, DevicePart.photovoltaic),
    MainMeter("66", R.string.ammeter, DevicePart.photovoltaic),
    GatewayMeter("17", R.string.dev_gatewaymeter, DevicePart.photovoltaic),
    Household_meter("47", R.string.household_meter, DevicePart.photovoltaic),
    MainBus("68", R.string.device_combiner_box, DevicePart.photovoltaic),
    DcBus("15", R.string.dcjs_str, DevicePart.photovoltaic),
    CutOffBox("70", R.string.safety_connection_bar_id, DevicePart.photovoltaic),
    DongleCommunicateModel("71", R.string.communication_module, DevicePart.photovoltaic),
    DongleSmartLogger("63", R.string.device_distributed_data_mining, DevicePart.photovoltaic),
    BoxTransformer("8", R.string.packaged_substation, DevicePart.photovoltaic),
    Emi("10", R.string.en_detector, DevicePart.photovoltaic),
    PipeMachine("13", R.string.dev_multipurpose, DevicePart.photovoltaic),
    CurrencyDev("16", R.string.currency_dev_type, DevicePart.photovoltaic),
    Energy_store("39", R.string.stored_energy, DevicePart.photovoltaic),
    PLC("45", R.string.plc_str, DevicePart.photovoltaic),
    GridMonitor("80", R.string.grid_con_machine, DevicePart.photovoltaic),
    CleaningRobot("81", R.string.cleaning_robot, DevicePart.photovoltaic),
    FREQUENCY_CONVERTER("257", R.string.frequency_converter, DevicePart.photovoltaic),
    DI_DO("258", R.string.di_do, DevicePart.photovoltaic),
    AirConditioner("255", R.string.air_conditioner, DevicePart.energyUse),
    FireFightingSystem("259", R.string.fire_fighting_system, DevicePart.energyUse),
    ParallelOffGridCabinet("260", R.string.parallel_off_grid_cabinet, DevicePart.energyUse),

    BatteryCluster("264", R.string.battery_cluster, DevicePart.energyUse),
    ElectricCore("265", R.string.electric_core, DevicePart.energyUse),
    AccessControl("266", R.string.access_control, DevicePart.energyUse),

    ChargingPile("250", R.string.charging_pile, DevicePart.energyUse),
    ChargingGun("273", R.string.charging_gun, DevicePart.energyUse);


    /**
     * id is the string form of the type used in lookups; value is a string resource id, not text.
     */
    private String id;
    private int value;
    private DevicePart part;

    /**
     * Groups types into areas. all_emptyString has an empty id, and no DeviceType constant refers
     * to it.
     */
    public enum DevicePart {
        all_emptyString("", R.string.all_of),
        photovoltaic("photovoltaic", R.string.photovoltaic_area),
        energyUse("energyUse", R.string.energy_use_area),
        booster("booster", R.string.booster_station);

        public final String partId;
        public final int partName;

        DevicePart(String id, int partName) {
            this.partId = id;
            this.partName = partName;
        }

        /**
         * Linear search on partId. It returns null for an unknown id, and also for a null id,
         * since equals(null) is false.
         */
        public static DevicePart getById(String id) {
            for (DevicePart part : values()) {
                if (part.partId.equals(id)) {
                    return part;
                }
            }
            return null;
        }

        public String getPartId() {
            return partId;
        }

        /**
         * Resolves the stored resource id to text on each call.
         */
        public String getPartName() {
            return Utils.getString(partName);
        }
    }


    DeviceType(String id, int value, DevicePart part) {
        this.id = id;
        this.value = value;
        this.part = part;
    }

    /**
     * Matches display text, not ids: each constant's resource is resolved through getValue and
     * compared with value, and the first equal one wins. Null, empty or unmatched input returns
     * "". Example: Transformer's text gives "203", while All's text gives "".
     */
    public static String getIdByValue(@Nullable String value) {
        String id = "";
        if (!TextUtils.isEmpty(value)) {
            for (DeviceType type : values()) {
                if (value.equals(type.getValue())) {
                    id = type.id;
                    break;
                }
            }
        }
        return id;
    }

    public String getId() {
        return id;
    }

    /**
     * A null or unknown id falls back to All, and "" matches All because it is declared first.
     * Example: "203" returns Transformer, while "9999" returns All.
     */
    public static DeviceType getValueById(String id) {
        if (id == null) {
            return All;
        }
        for (DeviceType type : values()) {
            if (type.getId().equals(id)) {
                return type;
            }
        }
        return All;
    }

    /**
     * Null only for All.
     */
    public DevicePart getPart() {
        return part;
    }

    /**
     * Resolves the resource through Utils.getString on each call, so the result is text rather
     * than the stored id.
     */
    public String getValue() {
        return Utils.getString(value);
    }
}
