/*
 * Parses a page of renewal items: a total count and, when it is present and non-empty, a list of
 * RenewalItemBean built by Gson.
 */
package com.galtevel.energy.bean.home;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.energy.bean.RenewalItemBean;
import com.galtevel.energy.gson.GsonProvider;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RenewalListBean  extends BaseEntity {

    private List<RenewalItemBean> list;
    private int total;

    public List<RenewalItemBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
       SafeJson safeJson=new SafeJson(jsonObject);
       total=safeJson.optInt("total");

       // The substring test runs on the whole serialized text, and getString then needs the 'list'
       // key itself, throwing JSONException without it. A JSON null reads back from getString as
       // the text "null", which the last check turns away, leaving list unset.
       if(jsonObject.toString().contains("list") && !TextUtils.isEmpty(jsonObject.getString("list")) && !"null".equals(jsonObject.getString("list"))) {

           JSONArray jsonArray = jsonObject.getJSONArray("list");
           // An empty array also leaves list null, not an empty list.
           if (null != jsonArray && jsonArray.length() > 0) {
               list = GsonProvider.getGson().fromJson(jsonArray.toString(), new TypeToken<List<RenewalItemBean>>() {
               }.getType());

           }
       }

        // Returns false whether or not items were parsed.
        return false;
    }
}
