/*
 * Deserializes a JSON object into a DataBean whose fields are all strings, keeping every value as
 * text for callers to convert. parseJson hands the whole response to Gson in one call and replaces
 * data with the new object, which getData then returns. The field names, and the comments beside
 * them, cover wiring and transformer settings, voltage, current and frequency thresholds, demand
 * settings, eight rate-time slots and transient voltage limits.
 */
package com.galtevel.energy.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

public class ParamBean extends BaseEntity{

    /**
     * Null until parseJson runs. Each parse assigns a fresh DataBean, so an object obtained
     * earlier from getData keeps its old values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public boolean parseJson(JSONObject response) throws Exception {
        Gson gson = new Gson();
        // The response must not be null, since toString is called on it directly. Gson maps the
        // whole top-level object: keys that match a DataBean field name are copied, unmatched keys
        // are ignored and missing ones leave the field null. Gson's String handling also accepts
        // JSON numbers and booleans, so {"frequency_max": 50.5} yields the string "50.5".
        data = gson.fromJson(response.toString(),new TypeToken<DataBean>(){}.getType());


        // Returns false whether or not fields were filled; malformed JSON shows up instead as an
        // exception thrown by Gson.
        return false;
    }

    @Override
    public void setServerRet(ServerRet ret) {

    }

    /**
     * A plain holder with no validation: nothing here checks that values are numeric, that a
     * minimum is below its maximum, or that hour and minute strings are in range. Every consumer
     * must parse and check them itself.
     */
    public static class DataBean {

        /**
         * Field names double as JSON keys for Gson, so renaming a field changes which key it
         * reads. type_config has no comment of its own and is passed through as text like the
         * rest.
         */
        private String type_config;
        private String starAngle_type;  //星型接线模式
        private String phaseLine_type;  //相线制
        private String general_inter;   //采集器互感器
        private String line0_transformer;   //零线流拟通道
        private String di_reverse;      //数据接口电能倒送
        /**
         * The voltage thresholds from here down are kept exactly as the text Gson read, with no
         * trimming, unit handling or conversion.
         */
        private String standa_u_threshold;  //电网标准电压
        private String out_u_threshold; //断相电压
        private String u_up_threshold;  //过电压
        private String u_down_threshold;    //欠电压
        private String lose_u_threshold;    //失压
        private String wave_u_threshold;    //电压波动
        /**
         * These two form a maximum/minimum pair stored in separate fields; nothing here checks
         * that the maximum exceeds the minimum.
         */
        private String lack_u_threshold_max;    //气囊电压等级上限
        private String lack_u_threshold_min;    //气囊电压等级下限
        /**
         * The current thresholds follow the same text-only rule as the voltage ones; a key the
         * response omits stays null, not empty.
         */
        private String out_i_threshold; //断相电流
        private String rest_out_i_threshold;    //其余电流
        private String wave_i_threshold;    //电流波动
        private String break_threshold; //失流阈值
        /**
         * frequency_max and frequency_min are also an unchecked pair, read from keys with the same
         * names.
         */
        private String frequency_max;   //频率上限
        private String frequency_min;   //频率下限
        private String meter_temperature;   //表箍触点温度预警
        /**
         * The demand settings are independent strings. demand_ratio and demand_difference hold
         * only what the response sent and are not computed from demand_threshold or any other
         * field here.
         */
        private String demand_cycle;    //需量周期
        private String demand_threshold;    //需量标准
        private String max_demand_threshold;    //最大需量门槛
        private String demand_ratio;    //需量实测比
        private String demand_difference;   //需量电量差
        /**
         * Tariff slot layout: each slot N from 1 to 8 has four fields, rate_time_N plus its
         * _timeH, _timeM and _cost parts, each read from the key of the same name. The combined
         * value and the split hour and minute are filled separately, and nothing ties them
         * together.
         */
        private String rate_time_1; //费率时间1
        private String rate_time_1_timeH;   //费率时间1：小时
        private String rate_time_1_timeM;   //费率时间1：分钟
        private String rate_time_1_cost;    //费率时间1：费率
        /**
         * Slots 2 to 8 repeat the slot 1 layout with only the number changed; a ninth slot would
         * need four new fields with matching key names, plus their accessors.
         */
        private String rate_time_2;
        private String rate_time_2_timeH;
        private String rate_time_2_timeM;
        private String rate_time_2_cost;
        private String rate_time_3;
        private String rate_time_3_timeH;
        private String rate_time_3_timeM;
        private String rate_time_3_cost;
        private String rate_time_4;
        private String rate_time_4_timeH;
        private String rate_time_4_timeM;
        private String rate_time_4_cost;
        private String rate_time_5;
        private String rate_time_5_timeH;
        private String rate_time_5_timeM;
        private String rate_time_5_cost;
        private String rate_time_6;
        private String rate_time_6_timeH;
        private String rate_time_6_timeM;
        private String rate_time_6_cost;
        private String rate_time_7;
        private String rate_time_7_timeH;
        private String rate_time_7_timeM;
        private String rate_time_7_cost;
        private String rate_time_8;
        private String rate_time_8_timeH;
        private String rate_time_8_timeM;
        private String rate_time_8_cost;
        /**
         * The transient voltage limits below come in lower/upper pairs for the raise case and the
         * drop case.
         */
        private String power_factor_out;    //总功率因数超下限阈值
        private String u_raise_lower_limit; //电压暂态升下限阈值
        /**
         * The JSON key is u_raise_upper_limit, because Gson reads field names, while the accessors
         * further down use the shorter up_limit spelling.
         */
        private String u_raise_upper_limit; //电压暂态升上限阈值
        private String u_drop_lower_limit;  //电压暂态降下限阈值
        private String u_drop_upper_limit;  //电压暂态降上限阈值

        public String getType_config() {
            return type_config;
        }

        public void setType_config(String type_config) {
            this.type_config = type_config;
        }

        public String getStarAngle_type() {
            return starAngle_type;
        }

        public void setStarAngle_type(String starAngle_type) {
            this.starAngle_type = starAngle_type;
        }

        public String getPhaseLine_type() {
            return phaseLine_type;
        }

        public void setPhaseLine_type(String phaseLine_type) {
            this.phaseLine_type = phaseLine_type;
        }

        public String getGeneral_inter() {
            return general_inter;
        }

        public void setGeneral_inter(String general_inter) {
            this.general_inter = general_inter;
        }

        /**
         * A second accessor pair for general_inter: getGeneral_Stringer and setGeneral_Stringer
         * read and write the same field as getGeneral_inter and setGeneral_inter, so each pair
         * sees the other's changes.
         */
        public String getGeneral_Stringer() {
            return general_inter;
        }

        /**
         * Writing through this setter overwrites the value that getGeneral_inter returns.
         */
        public void setGeneral_Stringer(String general_inter) {
            this.general_inter = general_inter;
        }

        public String getLine0_transformer() {
            return line0_transformer;
        }

        public void setLine0_transformer(String line0_transformer) {
            this.line0_transformer = line0_transformer;
        }

        public String getDi_reverse() {
            return di_reverse;
        }

        public void setDi_reverse(String di_reverse) {
            this.di_reverse = di_reverse;
        }

        public String getStanda_u_threshold() {
            return standa_u_threshold;
        }

        public void setStanda_u_threshold(String standa_u_threshold) {
            this.standa_u_threshold = standa_u_threshold;
        }

        public String getOut_u_threshold() {
            return out_u_threshold;
        }

        public void setOut_u_threshold(String out_u_threshold) {
            this.out_u_threshold = out_u_threshold;
        }

        public String getU_up_threshold() {
            return u_up_threshold;
        }

        public void setU_up_threshold(String u_up_threshold) {
            this.u_up_threshold = u_up_threshold;
        }

        public String getU_down_threshold() {
            return u_down_threshold;
        }

        public void setU_down_threshold(String u_down_threshold) {
            this.u_down_threshold = u_down_threshold;
        }

        public String getLose_u_threshold() {
            return lose_u_threshold;
        }

        public void setLose_u_threshold(String lose_u_threshold) {
            this.lose_u_threshold = lose_u_threshold;
        }

        public String getWave_u_threshold() {
            return wave_u_threshold;
        }

        public void setWave_u_threshold(String wave_u_threshold) {
            this.wave_u_threshold = wave_u_threshold;
        }

        public String getLack_u_threshold_max() {
            return lack_u_threshold_max;
        }

        public void setLack_u_threshold_max(String lack_u_threshold_max) {
            this.lack_u_threshold_max = lack_u_threshold_max;
        }

        public String getLack_u_threshold_min() {
            return lack_u_threshold_min;
        }

        public void setLack_u_threshold_min(String lack_u_threshold_min) {
            this.lack_u_threshold_min = lack_u_threshold_min;
        }

        public String getOut_i_threshold() {
            return out_i_threshold;
        }

        public void setOut_i_threshold(String out_i_threshold) {
            this.out_i_threshold = out_i_threshold;
        }

        public String getRest_out_i_threshold() {
            return rest_out_i_threshold;
        }

        public void setRest_out_i_threshold(String rest_out_i_threshold) {
            this.rest_out_i_threshold = rest_out_i_threshold;
        }

        public String getWave_i_threshold() {
            return wave_i_threshold;
        }

        public void setWave_i_threshold(String wave_i_threshold) {
            this.wave_i_threshold = wave_i_threshold;
        }

        public String getBreak_threshold() {
            return break_threshold;
        }

        public void setBreak_threshold(String break_threshold) {
            this.break_threshold = break_threshold;
        }

        public String getFrequency_max() {
            return frequency_max;
        }

        public void setFrequency_max(String frequency_max) {
            this.frequency_max = frequency_max;
        }

        public String getFrequency_min() {
            return frequency_min;
        }

        public void setFrequency_min(String frequency_min) {
            this.frequency_min = frequency_min;
        }

        public String getMeter_temperature() {
            return meter_temperature;
        }

        public void setMeter_temperature(String meter_temperature) {
            this.meter_temperature = meter_temperature;
        }

        public String getDemand_cycle() {
            return demand_cycle;
        }

        public void setDemand_cycle(String demand_cycle) {
            this.demand_cycle = demand_cycle;
        }

        public String getDemand_threshold() {
            return demand_threshold;
        }

        public void setDemand_threshold(String demand_threshold) {
            this.demand_threshold = demand_threshold;
        }

        public String getMax_demand_threshold() {
            return max_demand_threshold;
        }

        public void setMax_demand_threshold(String max_demand_threshold) {
            this.max_demand_threshold = max_demand_threshold;
        }

        public String getDemand_ratio() {
            return demand_ratio;
        }

        public void setDemand_ratio(String demand_ratio) {
            this.demand_ratio = demand_ratio;
        }

        public String getDemand_difference() {
            return demand_difference;
        }

        public void setDemand_difference(String demand_difference) {
            this.demand_difference = demand_difference;
        }

        /**
         * Returns only the combined slot 1 value; the hour, minute and cost parts come from their
         * own getters below.
         */
        public String getRate_time_1() {
            return rate_time_1;
        }

        public void setRate_time_1(String rate_time_1) {
            this.rate_time_1 = rate_time_1;
        }

        /**
         * The slot 1 hour as raw text; this class does not check that it is numeric or between 0
         * and 23.
         */
        public String getRate_time_1_timeH() {
            return rate_time_1_timeH;
        }

        public void setRate_time_1_timeH(String rate_time_1_timeH) {
            this.rate_time_1_timeH = rate_time_1_timeH;
        }

        public String getRate_time_1_timeM() {
            return rate_time_1_timeM;
        }

        public void setRate_time_1_timeM(String rate_time_1_timeM) {
            this.rate_time_1_timeM = rate_time_1_timeM;
        }

        /**
         * The slot 1 cost as raw text; callers that compute charges must parse it themselves and
         * handle null when the key was absent.
         */
        public String getRate_time_1_cost() {
            return rate_time_1_cost;
        }

        public void setRate_time_1_cost(String rate_time_1_cost) {
            this.rate_time_1_cost = rate_time_1_cost;
        }

        public String getRate_time_2() {
            return rate_time_2;
        }

        public void setRate_time_2(String rate_time_2) {
            this.rate_time_2 = rate_time_2;
        }

        public String getRate_time_2_timeH() {
            return rate_time_2_timeH;
        }

        public void setRate_time_2_timeH(String rate_time_2_timeH) {
            this.rate_time_2_timeH = rate_time_2_timeH;
        }

        public String getRate_time_2_timeM() {
            return rate_time_2_timeM;
        }

        public void setRate_time_2_timeM(String rate_time_2_timeM) {
            this.rate_time_2_timeM = rate_time_2_timeM;
        }

        public String getRate_time_2_cost() {
            return rate_time_2_cost;
        }

        public void setRate_time_2_cost(String rate_time_2_cost) {
            this.rate_time_2_cost = rate_time_2_cost;
        }

        public String getRate_time_3() {
            return rate_time_3;
        }

        public void setRate_time_3(String rate_time_3) {
            this.rate_time_3 = rate_time_3;
        }

        public String getRate_time_3_timeH() {
            return rate_time_3_timeH;
        }

        public void setRate_time_3_timeH(String rate_time_3_timeH) {
            this.rate_time_3_timeH = rate_time_3_timeH;
        }

        public String getRate_time_3_timeM() {
            return rate_time_3_timeM;
        }

        public void setRate_time_3_timeM(String rate_time_3_timeM) {
            this.rate_time_3_timeM = rate_time_3_timeM;
        }

        public String getRate_time_3_cost() {
            return rate_time_3_cost;
        }

        public void setRate_time_3_cost(String rate_time_3_cost) {
            this.rate_time_3_cost = rate_time_3_cost;
        }

        public String getRate_time_4() {
            return rate_time_4;
        }

        public void setRate_time_4(String rate_time_4) {
            this.rate_time_4 = rate_time_4;
        }

        public String getRate_time_4_timeH() {
            return rate_time_4_timeH;
        }

        public void setRate_time_4_timeH(String rate_time_4_timeH) {
            this.rate_time_4_timeH = rate_time_4_timeH;
        }

        public String getRate_time_4_timeM() {
            return rate_time_4_timeM;
        }

        public void setRate_time_4_timeM(String rate_time_4_timeM) {
            this.rate_time_4_timeM = rate_time_4_timeM;
        }

        public String getRate_time_4_cost() {
            return rate_time_4_cost;
        }

        public void setRate_time_4_cost(String rate_time_4_cost) {
            this.rate_time_4_cost = rate_time_4_cost;
        }

        public String getRate_time_5() {
            return rate_time_5;
        }

        public void setRate_time_5(String rate_time_5) {
            this.rate_time_5 = rate_time_5;
        }

        public String getRate_time_5_timeH() {
            return rate_time_5_timeH;
        }

        public void setRate_time_5_timeH(String rate_time_5_timeH) {
            this.rate_time_5_timeH = rate_time_5_timeH;
        }

        public String getRate_time_5_timeM() {
            return rate_time_5_timeM;
        }

        public void setRate_time_5_timeM(String rate_time_5_timeM) {
            this.rate_time_5_timeM = rate_time_5_timeM;
        }

        public String getRate_time_5_cost() {
            return rate_time_5_cost;
        }

        public void setRate_time_5_cost(String rate_time_5_cost) {
            this.rate_time_5_cost = rate_time_5_cost;
        }

        public String getRate_time_6() {
            return rate_time_6;
        }

        public void setRate_time_6(String rate_time_6) {
            this.rate_time_6 = rate_time_6;
        }

        public String getRate_time_6_timeH() {
            return rate_time_6_timeH;
        }

        public void setRate_time_6_timeH(String rate_time_6_timeH) {
            this.rate_time_6_timeH = rate_time_6_timeH;
        }

        public String getRate_time_6_timeM() {
            return rate_time_6_timeM;
        }

        public void setRate_time_6_timeM(String rate_time_6_timeM) {
            this.rate_time_6_timeM = rate_time_6_timeM;
        }

        public String getRate_time_6_cost() {
            return rate_time_6_cost;
        }

        public void setRate_time_6_cost(String rate_time_6_cost) {
            this.rate_time_6_cost = rate_time_6_cost;
        }

        public String getRate_time_7() {
            return rate_time_7;
        }

        public void setRate_time_7(String rate_time_7) {
            this.rate_time_7 = rate_time_7;
        }

        public String getRate_time_7_timeH() {
            return rate_time_7_timeH;
        }

        public void setRate_time_7_timeH(String rate_time_7_timeH) {
            this.rate_time_7_timeH = rate_time_7_timeH;
        }

        public String getRate_time_7_timeM() {
            return rate_time_7_timeM;
        }

        public void setRate_time_7_timeM(String rate_time_7_timeM) {
            this.rate_time_7_timeM = rate_time_7_timeM;
        }

        public String getRate_time_7_cost() {
            return rate_time_7_cost;
        }

        public void setRate_time_7_cost(String rate_time_7_cost) {
            this.rate_time_7_cost = rate_time_7_cost;
        }

        /**
         * Slot 8 is the last slot. There is no array or index-based access, so code that walks
         * every slot must call each numbered getter by name.
         */
        public String getRate_time_8() {
            return rate_time_8;
        }

        public void setRate_time_8(String rate_time_8) {
            this.rate_time_8 = rate_time_8;
        }

        public String getRate_time_8_timeH() {
            return rate_time_8_timeH;
        }

        public void setRate_time_8_timeH(String rate_time_8_timeH) {
            this.rate_time_8_timeH = rate_time_8_timeH;
        }

        public String getRate_time_8_timeM() {
            return rate_time_8_timeM;
        }

        public void setRate_time_8_timeM(String rate_time_8_timeM) {
            this.rate_time_8_timeM = rate_time_8_timeM;
        }

        public String getRate_time_8_cost() {
            return rate_time_8_cost;
        }

        public void setRate_time_8_cost(String rate_time_8_cost) {
            this.rate_time_8_cost = rate_time_8_cost;
        }

        public String getPower_factor_out() {
            return power_factor_out;
        }

        public void setPower_factor_out(String power_factor_out) {
            this.power_factor_out = power_factor_out;
        }

        public String getU_raise_lower_limit() {
            return u_raise_lower_limit;
        }

        public void setU_raise_lower_limit(String u_raise_lower_limit) {
            this.u_raise_lower_limit = u_raise_lower_limit;
        }

        /**
         * The getter name says up_limit but it returns u_raise_upper_limit, so a text search for
         * the field name will not find this accessor.
         */
        public String getU_raise_up_limit() {
            return u_raise_upper_limit;
        }

        public void setU_raise_up_limit(String u_raise_upper_limit) {
            this.u_raise_upper_limit = u_raise_upper_limit;
        }

        public String getU_drop_lower_limit() {
            return u_drop_lower_limit;
        }

        public void setU_drop_lower_limit(String u_drop_lower_limit) {
            this.u_drop_lower_limit = u_drop_lower_limit;
        }

        /**
         * Named like the raise pair: this getter returns u_drop_upper_limit, which is filled from
         * the u_drop_upper_limit key.
         */
        public String getU_drop_up_limit() {
            return u_drop_upper_limit;
        }

        /**
         * Sets only the in-memory field; this class has no method of its own that sends or saves
         * the values.
         */
        public void setU_drop_up_limit(String u_drop_upper_limit) {
            this.u_drop_upper_limit = u_drop_upper_limit;
        }
    }
}
