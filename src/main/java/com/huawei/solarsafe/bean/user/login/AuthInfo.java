/*
 * Turns a server JSON response into a list of permission IDs. parseJson reads the "datas" array
 * and wraps each entry's "id" string in an AuthBean, and getAuthInfoList then returns that list.
 */
package com.huawei.solarsafe.bean.user.login;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 权限ID数据
 */
public class AuthInfo extends BaseEntity {
    private static final String JSON_KEY_DATAS = "datas";
    private static final String RIGHTS_ID = "id";

    private List<AuthBean> list;

    public List<AuthBean> getAuthInfoList() {
        return list;
    }

    @Override
    public  boolean parseJson(JSONObject json_data) throws Exception {
        // A null response returns false and leaves the list as it was, which is null if parseJson
        // never succeeded.
        if (null == json_data){
            return false;
        }
        // Each parse starts a fresh list, so entries from an earlier call are dropped rather than
        // merged.
        list = new ArrayList<>();
        SafeJson jsonObject = new SafeJson(json_data);
        JSONArray array = jsonObject.optJsonArray(JSON_KEY_DATAS);
        for (int i = 0; i<array.length(); i++){
            JSONObject itemObject = array.getJSONObject(i);
            AuthBean authInfo = new AuthBean();
            // org.json's getString throws when "id" is missing, and that exception leaves
            // parseJson through its throws clause.
            String authId = itemObject.getString(RIGHTS_ID);
            authInfo.setId(authId);
            list.add(authInfo);
        }

        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }
}
