/*
 * Parses a response object whose "list" array holds ParallelInfo records, and sets a flag that
 * says whether the key was present.
 */
package com.huawei.solarsafe.bean.stationmagagement;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParallelInfoEntity extends BaseEntity {

    private boolean haveParallelInfo = false;
    private List<ParallelInfo> parallelInfoList;





    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null){
            return false;
        }
        Gson gson = new Gson();
        // A missing "list" clears the flag and returns false, but keeps any list left by an
        // earlier parse.
        if (jsonObject.has("list")){
            haveParallelInfo = true;
        }else {
            haveParallelInfo = false;
            return false;
        }
        // getJSONArray throws if "list" holds something other than an array, such as JSON null,
        // and the exception leaves this method.
        JSONArray listJsonArray = jsonObject.getJSONArray("list");
        String listJson = listJsonArray.toString();
        // The anonymous TypeToken keeps the element type that erasure drops, so Gson builds
        // ParallelInfo objects.
        Type listType = new TypeToken<List<ParallelInfo>>() {
        }.getType();
        if (listJsonArray != null) {
            parallelInfoList = gson.fromJson(listJson, listType);
        }
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    public List<ParallelInfo> getParallelInfoList() {
        return parallelInfoList;
    }

    public boolean isHaveParallelInfo() {
        return haveParallelInfo;
    }
}
