/*
 * Converts the object handed to parseJson into a DataBean, through Gson, holding a total and
 * device entries with id, name and type; only a null object makes it return false.
 */
package com.galtevel.energy.bean.home.loseAnalysis;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.List;

import org.json.JSONObject;

/**
 * The transformers of the loss analysis; the response's data object maps onto DataBean.
 */
public class AllTransformerIdBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        data = new Gson().fromJson(jsonObject.toString(), DataBean.class);
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    public static class DataBean {
        private int total;
        /**
         * If the key is absent this is null, so check getList() before iterating; total is taken
         * as sent and not counted from list.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Bound to the JSON key dId exactly as spelled; values arrive as Strings, so a bare
             * number like 7 is kept as "7".
             */
            private String dId;
            private String devName;
            private String devType;

            public String getDId() {
                return dId;
            }

            public String getDevName() {
                return devName;
            }

            public String getDevType() {
                return devType;
            }
        }
    }
}
