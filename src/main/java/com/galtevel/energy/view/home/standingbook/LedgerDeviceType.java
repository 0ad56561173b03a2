/*
 * Maps numeric device-type ids to a localized display-name resource and a device area
 * (photovoltaic or energy-use). Lookups run both ways: from a shown name back to its id, and from
 * an id to its constant, with All as the fallback. Names are resolved through Utils.getString at
 * call time, so matching by name depends on the current app language. The nested DevicePart enum
 * groups the constants into areas and can be looked up by its own partId.
 */
package com.galtevel.energy.view.home.standingbook;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

public enum LedgerDeviceType {
    /**
     * All has an empty id and a null part, so callers of getPart must allow for null; getValueById
     * returns All for a null, empty or unknown id.
     */
    All("", R.string.all_of, null),
    Cabinet("209", R.string.nx_om_electric_closet_interval, DevicePart.energyUse),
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
    SmartLog_galtevel("37", R.string.pin_lian_device, DevicePart.photovoltaic),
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
    SmartLog_galtevel_el("235", R.string.cloud_node_machine, DevicePart.energyUse),

    StringInverter("1", R.string.String_inverter, DevicePart.photovoltaic),
    SanshoInverter("62", R.string.device_three_crystal_inverter, DevicePart.photovoltaic),
    HouseholdInverter("38", R.string.household_inverter_str, DevicePart.photovoltaic),
    CollectInverter("14", R.string.centralized_inverter, DevicePart.photovoltaic),
    SmartLog("2", R.string.huawei_data_machine, DevicePart.photovoltaic),
    Sansho_collector("52", R.string.device_three_crystal_data_mining, DevicePart.photovoltaic),
    GatewayMeter("17", R.string.dev_gatewaymeter, DevicePart.photovoltaic),
    Household_meter("47", R.string.household_meter, DevicePart.photovoltaic),
    DcBus("15", R.string.dcjs_str, DevicePart.photovoltaic),
    IntervalPh("69", R.string.intervar_photovoltaic_str, DevicePart.photovoltaic),
    CutOffBox("70", R.string.safety_connection_bar_id, DevicePart.photovoltaic),
    DongleCommunicateModel("71", R.string.communication_module, DevicePart.photovoltaic),
    DongleSmartLogger("63", R.string.distributed_plonger, DevicePart.photovoltaic),
    BoxTransformer("8", R.string.packaged_substation, DevicePart.photovoltaic),
    Emi("10", R.string.en_detector, DevicePart.photovoltaic),
    PipeMachine("13", R.string.dev_multipurpose, DevicePart.photovoltaic),
    CurrencyDev("16", R.string.currency_dev_type, DevicePart.photovoltaic),
    Energy_store("39", R.string.stored_energy, DevicePart.photovoltaic),
    PLC("45", R.string.plc_str, DevicePart.photovoltaic),
    BACKFLOW("256", R.string.pin_lian_prevent_backflow, DevicePart.photovoltaic),
    FREQUENCY_CONVERTER("257", R.string.frequency_converter, DevicePart.photovoltaic),
    DI_DO("258", R.string.di_do, DevicePart.photovoltaic),
    BMS("261", R.string.BMS, DevicePart.photovoltaic),
    PCS("253", R.string.PCS, DevicePart.photovoltaic),
    Fan("300", R.string.fan, DevicePart.photovoltaic),
    ;

    private String id;
    /**
     * Holds a string resource id, not text; getValue turns it into the display name on each call.
     */
    private int value;
    private DevicePart part;

    LedgerDeviceType(String id, int value, DevicePart part) {
        this.id = id;
        this.value = value;
        this.part = part;
    }


    /**
     * Compares the given text with each constant's resolved name in declaration order and returns
     * the first match's id. Null, empty or unmatched input gives "". All's own id is also "", so a
     * match on All's name looks the same as no match. If two constants resolve to the same text,
     * the one declared earlier wins.
     */
    public static String getIdByValue(@Nullable String deviceValue) {
        if (!TextUtils.isEmpty(deviceValue)) {
            for (LedgerDeviceType value : LedgerDeviceType.values()) {
                if (deviceValue.equals(value.getValue())) {
                    return value.id;
                }
            }
        }

        return "";
    }

    /**
     * Matches by exact string equality on id, for example "203" gives Transformer and "999" gives
     * All. The null check comes first so that the comparison below never receives null.
     */
    public static LedgerDeviceType getValueById(String id) {
        if (id == null) {
            return All;
        }
        for (LedgerDeviceType v : LedgerDeviceType.values()) {
            // The comparison is called on the constant's id, which every constructor call sets
            // from a string literal, so it is never null.
            if (v.getId().equals(id)) {
                return v;
            }
        }
        return All;
    }

    public String getId() {
        return id;
    }

    public DevicePart getPart() {
        return part;
    }

    /**
     * The name is not cached, so it follows a language change without any reload.
     */
    public String getValue() {
        return Utils.getString(value);
    }

    /**
     * partId is the key that getById matches; partName is a literal Chinese label rather than a
     * resource, so it does not follow the app language.
     */
    public static enum DevicePart {
        all_emptyString("", "全部"),
        photovoltaic("photovoltaic", "光伏区"),
        energyUse("energyUse", "用能区"),
        booster("booster", "升压站");
        public final String partId;
        public final String partName;

        DevicePart(String partId,
                   String partName) {
            this.partId = partId;
            this.partName = partName;
        }

        /**
         * Scans the constants in declaration order. An empty string returns all_emptyString, while
         * a null or unknown partId returns null, not a default, so callers must check the result.
         * A null argument reaches equals as its argument, where it simply compares false.
         */
        public static DevicePart getById(String partId) {
            for (DevicePart p : DevicePart.values()) {
                if (p.partId.equals(partId)) {
                    return p;
                }
            }
            return null;
        }
    }

}
