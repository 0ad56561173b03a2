/*
 * Holds real-time KPI data for a station: a name, a total active power, and a list of named
 * entries, each with its own active power and power factor. parseJson passes the whole JSON object
 * to Gson to build DataBean. The success flag lives in this class and is set only through
 * setSuccess.
 */
package com.galtevel.energy.bean.home;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

public class RealKpiBean extends BaseEntity {

    private DataBean data;
    /**
     * This class's own flag behind the overridden isSuccess/setSuccess. parseJson never writes it,
     * so it stays false unless setSuccess is called.
     */
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
    /**
     * Top-level keys 'stationName', 'activePower' and 'list' fill DataBean; absent numbers stay 0
     * and an absent list stays null. The method returns false in every case, so callers learn the
     * outcome by reading getData().
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {

        data = new Gson().fromJson(jsonObject.toString(), new TypeToken<DataBean>() {
        }.getType());

        return false;
    }
    public static class DataBean {

        private String stationName;
        private float activePower;
        private List<ListBean> list;

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public float getActivePower() {
            return activePower;
        }

        public void setActivePower(float activePower) {
            this.activePower = activePower;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * An int here, unlike DataBean's float activePower, so a fractional value such as 3.5
             * makes Gson throw instead of truncating.
             */
            private int activePower;
            private String name;
            private double powerFactor;

            public int getActivePower() {
                return activePower;
            }

            public void setActivePower(int activePower) {
                this.activePower = activePower;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getPowerFactor() {
                return powerFactor;
            }

            public void setPowerFactor(double powerFactor) {
                this.powerFactor = powerFactor;
            }
        }
    }

}
