/*
 * Holds a list of EnergyDiscussBean comments. parseJson uses the shared Gson from GsonProvider to
 * read the "list" array. With no data or no "list" key, the list keeps its previous value, which
 * is null on a fresh bean, and true is still returned.
 */
package com.galtevel.energymanage.bean.energysaving;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class CommentBean extends BaseEntity implements Serializable{

    private List<EnergyDiscussBean> list;


    public List<EnergyDiscussBean> getList() {
        return list;
    }

    @Override public void setServerRet(ServerRet retBean) {

    }

    @Override public boolean parseJson(JSONObject data) throws Exception {
        Gson gson = GsonProvider.getGson();
        if(data != null){
            if(data.has("list")){
                list = gson.fromJson(data.optJSONArray("list").toString(), new TypeToken<List<EnergyDiscussBean>>(){}.getType());
            }

        }

        return true;
    }
}
