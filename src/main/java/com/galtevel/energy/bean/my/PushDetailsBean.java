/*
 * Maps a response object onto a template's areas and its users grouped under integer keys;
 * parseJson passes the whole JSON object to Gson, which fills DataBean and its nested AreaBean and
 * UserBean by field name.
 */
package com.galtevel.energy.bean.my;

import com.google.gson.Gson;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * A push template's areas and users; the response's data object maps onto DataBean.
 */
public class PushDetailsBean extends BaseEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Null input keeps the previous data and returns false; any non-null object returns true,
        // with absent keys left null.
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
        private List<AreaBean> area;
        /**
         * Gson parses each JSON key string into an Integer here; a key that is not a number makes
         * fromJson throw, and parseJson passes that exception on to its caller.
         */
        private HashMap<Integer, ArrayList<UserBean>> user;

        public List<AreaBean> getArea() {
            return area;
        }

        public HashMap<Integer, ArrayList<UserBean>> getUser() {
            return user;
        }

        public static class AreaBean {
            private String levValue;
            private String model;
            private String name;

            public String getLevValue() {
                return levValue;
            }

            public String getModel() {
                return model;
            }

            public String getName() {
                return name;
            }
        }

        public static class UserBean {
            private int userId;
            private String userName;
            private int method;

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getMethod() {
                return method;
            }
        }
    }
}
