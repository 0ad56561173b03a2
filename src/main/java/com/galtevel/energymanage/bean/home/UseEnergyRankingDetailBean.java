/*
 * Maps the given object onto DataBean with Gson, so its top-level list key becomes ListBean rows,
 * each with a name, its use and the comparison figures.
 */
package com.galtevel.energymanage.bean.home;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * The energy use ranking; the response's data object maps onto DataBean.
 */
public class UseEnergyRankingDetailBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        // Fields are matched to keys by exact name; missing ones stay null and unknown ones are
        // ignored.
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        /**
         * Gson builds ListBean items from the field's declared element type, so no TypeToken is
         * needed for a field.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /**
             * All figures are strings, so numbers in the JSON arrive as text.
             */
            private String useEnergy;
            private String before;
            private String last;
            /**
             * Kept as the server sent it, with no computation here.
             */
            private String yearOnYear;
            private String ringRatio;

            public String getName() {
                return name;
            }

            public String getUseEnergy() {
                return useEnergy;
            }

            /** Use of the same period a year earlier. */
            public String getBefore() {
                return before;
            }

            /** Use of the previous period. */
            public String getLast() {
                return last;
            }

            public String getYearOnYear() {
                return yearOnYear;
            }

            public String getRingRatio() {
                return ringRatio;
            }
        }
    }
}
