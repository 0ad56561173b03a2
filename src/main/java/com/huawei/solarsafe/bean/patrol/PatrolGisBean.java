/*
 * Parses an inspection report reply into a list of picture ids and a list of per-item results. On
 * each call, parseJson replaces both lists with new ones and copies every string of pictureIds. It
 * then turns each object of itemReportList into a GisBean field by field. setServerRet ignores its
 * argument, so no reply status is kept.
 */
package com.huawei.solarsafe.bean.patrol;

import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PatrolGisBean extends BaseEntity{

     /**
      * Both lists are null until parseJson runs; they are package-private, so classes in the same
      * package can also set them.
      */
     List<GisBean> gisBeans;
     List<String> picIds;

    public List<GisBean> getGisBeans() {
        return gisBeans;
    }

    public List<String> getPicIds() {
        return picIds;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        // Creating fresh lists here means a second parse replaces the first result rather than
        // appending to it.
        picIds = new ArrayList<>();
        gisBeans = new ArrayList<>();
        SafeJson safeJson = new SafeJson(jsonObject);
        JSONArray picId = safeJson.optJsonArray("pictureIds");
        for (int j = 0;j<picId.length();j++){
            picIds.add(picId.getString(j));
        }

        JSONArray array = safeJson.optJsonArray("itemReportList");
        for (int i = 0;i<array.length();i++){
            // getJSONObject throws JSONException when an element is not an object, and nothing
            // here catches it, so it leaves parseJson and reaches the caller.
            JSONObject itemObject = array.getJSONObject(i);
            SafeJson itemJson = new SafeJson(itemObject);
            GisBean gisBean = new GisBean();
            gisBean.setInspectId(itemJson.optString("inspectId"));
            gisBean.setItemCode(itemJson.optString("itemCode"));
            gisBean.setItemId(itemJson.optString("itemId"));
            gisBean.setItemName(itemJson.optString("itemName"));
            gisBean.setItemResult(itemJson.optInt("itemResult"));
            gisBean.setRemark(itemJson.optString("remark"));
            gisBeans.add(gisBean);
        }
        // Returns true whenever both loops finish; any failure arrives as an exception instead of
        // false.
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Static nested class, so it can be built without a PatrolGisBean, as parseJson does.
     */
    public static class GisBean {

        /**
         * 巡检id
         */
        String inspectId;
        /**
         * itemCode has a setter and appears in toString, but has no getter here.
         */
        String itemCode;
        /**
         * 巡检项id
         */
        String itemId;
        /**
         * 巡检项名称
         */
        String itemName;
        /**
         * 巡检结果
         */
        int itemResult;
        /**
         * 巡检项备注
         */
        String remark;



        public String getInspectId() {
            return inspectId;
        }

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemResult() {
            return itemResult;
        }

        public String getRemark() {
            return remark;
        }

        public void setInspectId(String inspectId) {
            this.inspectId = inspectId;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemResult(int itemResult) {
            this.itemResult = itemResult;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        @Override
        public String toString() {
            return "GisBean{"
                    + "inspectId='" + inspectId + '\''
                    + ", itemId='" + itemId + '\''
                    + ", itemCode='" + itemCode + '\''
                    + ", itemName='" + itemName + '\''
                    + ", itemResult=" + itemResult
                    + ", remark='" + remark + '\''
                    + '}';
        }
    }

    @Override
    public String toString() {
        return "PatrolGisBean{"
                + "picIds=" + picIds
                + ", gisBeans=" + gisBeans
                + '}';
    }
}
