/*
 * Converts a response whose data object is keyed by device id into a list of per-optimizer signal
 * records. parseJson walks every key, maps each object value onto a DevIdBean with Gson, stamps
 * the key in as that bean's device id, and finally wraps the list in a new DataBean.
 */
package com.huawei.solarsafe.bean.device;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Real-time signals of optimizers. The data object is keyed by device id, each value holding
 * that optimizer's signals by code.
 */
public class YhqRealTimeDataBean extends BaseEntity {
    /**
     * Stays null until parseJson succeeds; a null input returns false and leaves any earlier value
     * untouched.
     */
    private DataBean dataBean;

    public DataBean getDataBean() {
        return dataBean;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        Gson gson = new Gson();
        // Built fresh on each call, so a second parse replaces the previous result rather than
        // appending to it.
        List<DataBean.DevIdBean> devIdBeans = new ArrayList<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String devId = keys.next();
            JSONObject signals = jsonObject.optJSONObject(devId);
            // Keys whose value is not a JSON object are skipped; for {"1001":{...},"count":3} only
            // "1001" yields a bean.
            if (signals == null) {
                continue;
            }
            DataBean.DevIdBean devIdBean = gson.fromJson(signals.toString(), DataBean.DevIdBean.class);
            // The id is the key, not part of the value, so it is set after Gson runs; without this
            // step devId would stay null.
            devIdBean.setDevId(devId);
            devIdBeans.add(devIdBean);
        }
        // Created even when no key matched, so an empty object gives a DataBean holding an empty
        // list rather than null.
        dataBean = new DataBean();
        dataBean.setDevIdBean(devIdBeans);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private List<DevIdBean> devIdBean;

        public List<DevIdBean> getDevIdBean() {
            return devIdBean;
        }

        public void setDevIdBean(List<DevIdBean> devIdBean) {
            this.devIdBean = devIdBean;
        }

        /**
         * The field names must equal the server's signal codes, such as input_vol, because Gson
         * maps by name and no annotation renames them.
         */
        public static class DevIdBean {
            private String devId;
            private DevSignalData opt_name;
            private DevSignalData earth_u;
            private DevSignalData input_vol;
            private DevSignalData input_cur;
            private DevSignalData output_vol;
            private DevSignalData output_cur;
            private DevSignalData output_power;
            private DevSignalData total_cap;
            private DevSignalData opt_temperature;
            /**
             * Unlike the other signals, this one has its own type, whose only field is
             * signalValue.
             */
            private RunStatus run_status;

            public String getDevId() {
                return devId;
            }

            public void setDevId(String devId) {
                this.devId = devId;
            }

            public DevSignalData getOpt_name() {
                return opt_name;
            }

            public DevSignalData getEarth_u() {
                return earth_u;
            }

            public DevSignalData getInput_vol() {
                return input_vol;
            }

            public DevSignalData getInput_cur() {
                return input_cur;
            }

            public DevSignalData getOutput_vol() {
                return output_vol;
            }

            public DevSignalData getOutput_cur() {
                return output_cur;
            }

            public DevSignalData getOutput_power() {
                return output_power;
            }

            public DevSignalData getTotal_cap() {
                return total_cap;
            }

            public DevSignalData getOpt_temperature() {
                return opt_temperature;
            }

            public RunStatus getRun_status() {
                return run_status;
            }

            // 运行状态：状态码
            public static class RunStatus {
                private int signalValue;

                public int getSignalValue() {
                    return signalValue;
                }
            }
        }
    }
}
