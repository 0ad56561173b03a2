/*
 * Parses a device's live signal readings into a fresh copy of this class and keeps that copy, so
 * the instance that runs parseJson acts only as the parser. The signal getters on the parser
 * instance stay null; read them from the built copy. The copy takes whatever serverRet holds at
 * the moment parseJson runs, so setServerRet must be called first or the copy's result stays null.
 * Gson ignores JSON keys with no matching field, and any field whose key the device does not send
 * stays null.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

/**
 * Real-time signals of a device, keyed by signal code. parseJson maps the data object onto a
 * new instance, returned by getDevManagerGetSignalDataInfo, which also takes this response's
 * server result and tag. Numeric signals are SignalBean; text and flag signals DevSignalData.
 */
public class DevManagerGetSignalDataInfo extends BaseEntity {
    /**
     * Transient, so Gson neither reads it from nor writes it to JSON; it holds only what
     * setServerRet gives.
     */
    private transient ServerRet serverRet;
    /**
     * Also transient, so a JSON key of the same name can never nest a copy inside the copy; null
     * until parseJson succeeds.
     */
    private transient DevManagerGetSignalDataInfo devManagerGetSignalDataInfo;
    /**
     * Each numeric signal is its own JSON object keyed by the field name, e.g.
     * "a_i":{"signalUnit":"A","signalValue":3.2} gives getA_i().getSignalValue() == 3.2; a key the
     * device does not send leaves the field null, so every getter result needs a null check.
     */
    private SignalBean a_i;
    private SignalBean a_u;
    private SignalBean ab_u;
    private SignalBean activePowerA;
    private SignalBean activePowerB;
    private SignalBean activePowerC;
    private SignalBean active_cap;
    private SignalBean active_power;
    private SignalBean b_i;
    private SignalBean b_u;
    /**
     * Battery and storage signals use the same SignalBean shape as the electrical readings; their
     * units come from signalUnit, not from this class.
     */
    private SignalBean battery_soc;
    private SignalBean battery_soh;
    private SignalBean bc_u;
    private SignalBean c_i;
    private SignalBean c_u;
    private SignalBean ca_u;
    private SignalBean center_i;
    private SignalBean center_i_1;
    /**
     * Declaration order is alphabetical, so _10 sits before _2; Gson matches by name, so the order
     * has no effect.
     */
    private SignalBean center_i_10;
    private SignalBean center_i_2;
    private SignalBean center_i_3;
    private SignalBean center_i_4;
    private SignalBean center_i_5;
    private SignalBean center_i_6;
    private SignalBean center_i_7;
    private SignalBean center_i_8;
    private SignalBean center_i_9;
    private SignalBean center_u;
    private SignalBean ch_discharge_power;
    private SignalBean charge_cap;
    /**
     * Time, telesignal, break and count signals use DevSignalData instead of SignalBean, so their
     * values are read through that type, not as a Double.
     */
    private DevSignalData close_time;
    private DevSignalData common_telesignal_1;
    private DevSignalData common_telesignal_10;
    private DevSignalData common_telesignal_11;
    private DevSignalData common_telesignal_12;
    private DevSignalData common_telesignal_13;
    private DevSignalData common_telesignal_14;
    private DevSignalData common_telesignal_15;
    private DevSignalData common_telesignal_16;
    private DevSignalData common_telesignal_2;
    private DevSignalData common_telesignal_3;
    private DevSignalData common_telesignal_4;
    private DevSignalData common_telesignal_5;
    private DevSignalData common_telesignal_6;
    private DevSignalData common_telesignal_7;
    private DevSignalData common_telesignal_8;
    private DevSignalData common_telesignal_9;
    private SignalBean day_cap;
    /**
     * The dc_i1 to dc_i16 and pv1 to pv8 fields are fixed; any higher-numbered key in the JSON has
     * no field and Gson drops it.
     */
    private SignalBean dc_i1;
    private SignalBean dc_i10;
    private SignalBean dc_i11;
    private SignalBean dc_i12;
    private SignalBean dc_i13;
    private SignalBean dc_i14;
    private SignalBean dc_i15;
    private SignalBean dc_i16;
    private SignalBean dc_i2;
    private SignalBean dc_i3;
    private SignalBean dc_i4;
    private SignalBean dc_i5;
    private SignalBean dc_i6;
    private SignalBean dc_i7;
    private SignalBean dc_i8;
    private SignalBean dc_i9;
    /**
     * This and the other String fields here take plain JSON strings, not signal objects; if the
     * server sent an object for one of them, Gson would throw while parsing.
     */
    private String devRuningStatus;
    private SignalBean discharge_cap;
    private SignalBean efficiency;
    private SignalBean elec_freq;
    /**
     * SerializedName maps the snake_case JSON key onto this camelCase field; without it Gson would
     * look for a key named forwardReactiveCapBean and leave the field null.
     */
    @SerializedName("forward_reactive_cap")
    private SignalBean forwardReactiveCapBean;
    private SignalBean grid_frequency;
    private SignalBean horiz_radiant_line;
    private SignalBean horiz_radiant_total;
    private SignalBean inv_capacity;
    private String locationSchedule;
    private DevSignalData low_break_1p;
    private DevSignalData low_break_2p;
    private SignalBean max_charge_power;
    private SignalBean max_discharge_power;
    private SignalBean mppt_power;
    private DevSignalData open_time;
    private String optEnable;
    private String outputModel;
    private SignalBean photc_i;
    private SignalBean photc_u;
    private SignalBean power_factor;
    private SignalBean pv1_i;
    private SignalBean pv1_u;
    private SignalBean pv2_i;
    private SignalBean pv2_u;
    private SignalBean pv3_i;
    private SignalBean pv3_u;
    private SignalBean pv4_i;
    private SignalBean pv4_u;
    private SignalBean pv5_i;
    private SignalBean pv5_u;
    private SignalBean pv6_i;
    private SignalBean pv6_u;
    private SignalBean pv7_i;
    private SignalBean pv7_u;
    private SignalBean pv8_i;
    private SignalBean pv8_u;
    private SignalBean pv_temperature;
    private SignalBean radiant_line;
    private SignalBean radiant_total;
    private SignalBean reactivePowerA;
    private SignalBean reactivePowerB;
    private SignalBean reactivePowerC;
    private SignalBean reactive_power;
    /**
     * Same key mapping, here for reverse_reactive_cap.
     */
    @SerializedName("reverse_reactive_cap")
    private SignalBean reverseReactiveCapBean;
    private SignalBean reverse_active_cap;
    private String switchStatus;
    /**
     * temperature and temprature are separate fields read from two different keys; a device may
     * fill either, neither or both.
     */
    private SignalBean temperature;
    private SignalBean temprature;
    private DevSignalData thunder_count;
    @SerializedName("total_apparent_power")
    private SignalBean totalApparentPowerBean;
    private SignalBean total_cap;
    private SignalBean wind_direction;
    private SignalBean wind_speed;
    private SignalBean work_model;
    /**
     * A primitive, so a missing key reads as false rather than null.
     */
    private boolean invAllocate;
    /**
     * These public fields are filled by Gson like the private ones, since Gson reads fields
     * regardless of visibility; they have no getters and are read directly.
     */
    public SignalBean bms_soc;
    public SignalBean ch_reactive_power;
    public SignalBean charge_total_cap;
    public SignalBean discharge_total_cap;
    public SignalBean ems_com_state;
    public SignalBean ess_capacity;
    public SignalBean pcs_charge_state;
    public SignalBean pv_system_capacity;
    public SignalBean system_soc;

    /**
     * Returns what setServerRet stored; on the built copy, that is the result this instance held
     * when parseJson ran.
     */
    public ServerRet getServerRet() {
        return serverRet;
    }

    /**
     * Returns the parsed copy; null before parseJson runs, after it was given null, or when Gson
     * threw.
     */
    public DevManagerGetSignalDataInfo getDevManagerGetSignalDataInfo() {
        return devManagerGetSignalDataInfo;
    }

    /**
     * Like every signal getter, meaningful only on the instance from
     * getDevManagerGetSignalDataInfo; on the parser instance it returns null.
     */
    public SignalBean getA_i() {
        return a_i;
    }

    public SignalBean getA_u() {
        return a_u;
    }

    public SignalBean getAb_u() {
        return ab_u;
    }

    public SignalBean getActivePowerA() {
        return activePowerA;
    }

    public SignalBean getActivePowerB() {
        return activePowerB;
    }

    public SignalBean getActivePowerC() {
        return activePowerC;
    }

    public SignalBean getActive_cap() {
        return active_cap;
    }

    public SignalBean getActive_power() {
        return active_power;
    }

    public SignalBean getB_i() {
        return b_i;
    }

    public SignalBean getB_u() {
        return b_u;
    }

    public SignalBean getBattery_soc() {
        return battery_soc;
    }

    public SignalBean getBattery_soh() {
        return battery_soh;
    }

    public SignalBean getBc_u() {
        return bc_u;
    }

    public SignalBean getC_i() {
        return c_i;
    }

    public SignalBean getC_u() {
        return c_u;
    }

    public SignalBean getCa_u() {
        return ca_u;
    }

    public SignalBean getCenter_i() {
        return center_i;
    }

    public SignalBean getCenter_i_1() {
        return center_i_1;
    }

    public SignalBean getCenter_i_10() {
        return center_i_10;
    }

    public SignalBean getCenter_i_2() {
        return center_i_2;
    }

    public SignalBean getCenter_i_3() {
        return center_i_3;
    }

    public SignalBean getCenter_i_4() {
        return center_i_4;
    }

    public SignalBean getCenter_i_5() {
        return center_i_5;
    }

    public SignalBean getCenter_i_6() {
        return center_i_6;
    }

    public SignalBean getCenter_i_7() {
        return center_i_7;
    }

    public SignalBean getCenter_i_8() {
        return center_i_8;
    }

    public SignalBean getCenter_i_9() {
        return center_i_9;
    }

    public SignalBean getCenter_u() {
        return center_u;
    }

    public SignalBean getCh_discharge_power() {
        return ch_discharge_power;
    }

    public SignalBean getCharge_cap() {
        return charge_cap;
    }

    public DevSignalData getClose_time() {
        return close_time;
    }

    public DevSignalData getCommon_telesignal_1() {
        return common_telesignal_1;
    }

    public DevSignalData getCommon_telesignal_10() {
        return common_telesignal_10;
    }

    public DevSignalData getCommon_telesignal_11() {
        return common_telesignal_11;
    }

    public DevSignalData getCommon_telesignal_12() {
        return common_telesignal_12;
    }

    public DevSignalData getCommon_telesignal_13() {
        return common_telesignal_13;
    }

    public DevSignalData getCommon_telesignal_14() {
        return common_telesignal_14;
    }

    public DevSignalData getCommon_telesignal_15() {
        return common_telesignal_15;
    }

    public DevSignalData getCommon_telesignal_16() {
        return common_telesignal_16;
    }

    public DevSignalData getCommon_telesignal_2() {
        return common_telesignal_2;
    }

    public DevSignalData getCommon_telesignal_3() {
        return common_telesignal_3;
    }

    public DevSignalData getCommon_telesignal_4() {
        return common_telesignal_4;
    }

    public DevSignalData getCommon_telesignal_5() {
        return common_telesignal_5;
    }

    public DevSignalData getCommon_telesignal_6() {
        return common_telesignal_6;
    }

    public DevSignalData getCommon_telesignal_7() {
        return common_telesignal_7;
    }

    public DevSignalData getCommon_telesignal_8() {
        return common_telesignal_8;
    }

    public DevSignalData getCommon_telesignal_9() {
        return common_telesignal_9;
    }

    public SignalBean getDay_cap() {
        return day_cap;
    }

    public SignalBean getDc_i1() {
        return dc_i1;
    }

    public SignalBean getDc_i10() {
        return dc_i10;
    }

    public SignalBean getDc_i11() {
        return dc_i11;
    }

    public SignalBean getDc_i12() {
        return dc_i12;
    }

    public SignalBean getDc_i13() {
        return dc_i13;
    }

    public SignalBean getDc_i14() {
        return dc_i14;
    }

    public SignalBean getDc_i15() {
        return dc_i15;
    }

    public SignalBean getDc_i16() {
        return dc_i16;
    }

    public SignalBean getDc_i2() {
        return dc_i2;
    }

    public SignalBean getDc_i3() {
        return dc_i3;
    }

    public SignalBean getDc_i4() {
        return dc_i4;
    }

    public SignalBean getDc_i5() {
        return dc_i5;
    }

    public SignalBean getDc_i6() {
        return dc_i6;
    }

    public SignalBean getDc_i7() {
        return dc_i7;
    }

    public SignalBean getDc_i8() {
        return dc_i8;
    }

    public SignalBean getDc_i9() {
        return dc_i9;
    }

    /**
     * Raw status text as sent, with no mapping to a numeric state here.
     */
    public String getDevRuningStatus() {
        return devRuningStatus;
    }

    public SignalBean getDischarge_cap() {
        return discharge_cap;
    }

    public SignalBean getEfficiency() {
        return efficiency;
    }

    public SignalBean getElec_freq() {
        return elec_freq;
    }

    /**
     * Reads the value parsed from the forward_reactive_cap key; the getter name follows the field,
     * not the key.
     */
    public SignalBean getForwardReactiveCapBean() {
        return forwardReactiveCapBean;
    }

    public SignalBean getGrid_frequency() {
        return grid_frequency;
    }

    public SignalBean getHoriz_radiant_line() {
        return horiz_radiant_line;
    }

    public SignalBean getHoriz_radiant_total() {
        return horiz_radiant_total;
    }

    public SignalBean getInv_capacity() {
        return inv_capacity;
    }

    public String getLocationSchedule() {
        return locationSchedule;
    }

    public DevSignalData getLow_break_1p() {
        return low_break_1p;
    }

    public DevSignalData getLow_break_2p() {
        return low_break_2p;
    }

    public SignalBean getMax_charge_power() {
        return max_charge_power;
    }

    public SignalBean getMax_discharge_power() {
        return max_discharge_power;
    }

    public SignalBean getMppt_power() {
        return mppt_power;
    }

    public DevSignalData getOpen_time() {
        return open_time;
    }

    public String getOptEnable() {
        return optEnable;
    }

    public String getOutputModel() {
        return outputModel;
    }

    public SignalBean getPhotc_i() {
        return photc_i;
    }

    public SignalBean getPhotc_u() {
        return photc_u;
    }

    public SignalBean getPower_factor() {
        return power_factor;
    }

    public SignalBean getPv1_i() {
        return pv1_i;
    }

    public SignalBean getPv1_u() {
        return pv1_u;
    }

    public SignalBean getPv2_i() {
        return pv2_i;
    }

    public SignalBean getPv2_u() {
        return pv2_u;
    }

    public SignalBean getPv3_i() {
        return pv3_i;
    }

    public SignalBean getPv3_u() {
        return pv3_u;
    }

    public SignalBean getPv4_i() {
        return pv4_i;
    }

    public SignalBean getPv4_u() {
        return pv4_u;
    }

    public SignalBean getPv5_i() {
        return pv5_i;
    }

    public SignalBean getPv5_u() {
        return pv5_u;
    }

    public SignalBean getPv6_i() {
        return pv6_i;
    }

    public SignalBean getPv6_u() {
        return pv6_u;
    }

    public SignalBean getPv7_i() {
        return pv7_i;
    }

    public SignalBean getPv7_u() {
        return pv7_u;
    }

    public SignalBean getPv8_i() {
        return pv8_i;
    }

    public SignalBean getPv8_u() {
        return pv8_u;
    }

    public SignalBean getPv_temperature() {
        return pv_temperature;
    }

    public SignalBean getRadiant_line() {
        return radiant_line;
    }

    public SignalBean getRadiant_total() {
        return radiant_total;
    }

    public SignalBean getReactivePowerA() {
        return reactivePowerA;
    }

    public SignalBean getReactivePowerB() {
        return reactivePowerB;
    }

    public SignalBean getReactivePowerC() {
        return reactivePowerC;
    }

    public SignalBean getReactive_power() {
        return reactive_power;
    }

    /**
     * Same key-to-field mapping, here from reverse_reactive_cap.
     */
    public SignalBean getReverseReactiveCapBean() {
        return reverseReactiveCapBean;
    }

    public SignalBean getReverse_active_cap() {
        return reverse_active_cap;
    }

    public String getSwitchStatus() {
        return switchStatus;
    }

    public SignalBean getTemperature() {
        return temperature;
    }

    /**
     * Returns the field filled from the temprature key, which is distinct from getTemperature.
     */
    public SignalBean getTemprature() {
        return temprature;
    }

    public DevSignalData getThunder_count() {
        return thunder_count;
    }

    /**
     * Filled from total_apparent_power through the field's SerializedName.
     */
    public SignalBean getTotalApparentPowerBean() {
        return totalApparentPowerBean;
    }

    public SignalBean getTotal_cap() {
        return total_cap;
    }

    public SignalBean getWind_direction() {
        return wind_direction;
    }

    public SignalBean getWind_speed() {
        return wind_speed;
    }

    public SignalBean getWork_model() {
        return work_model;
    }

    /**
     * False both when the server sends false and when it omits the key.
     */
    public boolean isInvAllocate() {
        return invAllocate;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input reports failure without touching the previous copy.
        if (jsonObject == null) {
            return false;
        }
        // Round-tripping through toString lets Gson map the org.json object; if a listed key holds
        // a value of the wrong shape, such as a number where a SignalBean object is expected, Gson
        // throws, the exception leaves parseJson, and the field keeps its earlier value.
        devManagerGetSignalDataInfo = new Gson().fromJson(jsonObject.toString(), DevManagerGetSignalDataInfo.class);
        // Copies whatever serverRet holds now, which is why setServerRet must run before this
        // method; later setServerRet calls on this instance do not reach the copy.
        devManagerGetSignalDataInfo.setServerRet(serverRet);
        // Carries this entity's tag across so code that reads the tag from the built copy sees the
        // same value.
        devManagerGetSignalDataInfo.setTag(getTag());
        // True means only that Gson built a copy; an empty object gives a copy whose signal fields
        // are all null.
        return true;
    }

    /**
     * Stores the result for the next parseJson to pass on; on the built copy, this is how its
     * result gets set.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {
        this.serverRet = serverRet;
    }

    /**
     * One numeric signal: display name, unit and value, as sent.
     */
    public static class SignalBean {
        private String signalName;
        private String signalUnit;
        /**
         * Boxed Double so a missing or null signalValue stays null instead of becoming 0.0;
         * auto-unboxing it without a check throws NullPointerException.
         */
        private Double signalValue;

        public String getSignalName() {
            return signalName;
        }

        public String getSignalUnit() {
            return signalUnit;
        }

        /**
         * May return null; e.g. {"signalValue":null} and a row without the key both give null
         * here.
         */
        public Double getSignalValue() {
            return signalValue;
        }
    }
}
