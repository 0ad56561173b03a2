/*
 * Turns a JSON response into lists of DatasBean entries, one list for each array key it recognizes
 * (iesp_ee, iesp_ie, iclean, iesp_all_app), plus authTotalList, which joins them. parseJson is the
 * only code that fills these lists. It clears authTotalList, then for each key found it
 * deserializes the array with Gson, stores it in the matching field and appends it to the combined
 * list. The per-key lists and the combined list hold the same DatasBean objects, and the setters
 * change only the per-key fields, never authTotalList.
 */
package com.galtevel.energy.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LoginAuthBean  extends BaseEntity{
    /**
     * Each per-key list stays null until a parse sees its key. If a later response lacks that key,
     * the list keeps the value from the earlier parse.
     */
    private List<DatasBean> iesp_ee;
    private List<DatasBean> iesp_ie;
    private List<DatasBean> iclean;
    private List<DatasBean> iesp_all_app;
    /**
     * Created once and never replaced: parseJson clears and refills this same instance, so a
     * reference taken from getAuthTotalList sees each new parse.
     */
    private List<DatasBean> authTotalList = new ArrayList<>();

    /**
     * Returns the live list, not a copy; changes the caller makes to it are wiped by the next
     * parseJson.
     */
    public List<DatasBean> getAuthTotalList() {
        return authTotalList;
    }

    public List<DatasBean> getIclean() {
        return iclean;
    }

    public void setIclean(List<DatasBean> iclean) {
        this.iclean = iclean;
    }

    public List<DatasBean> getIesp_all_app() {
        return iesp_all_app;
    }

    public void setIesp_all_app(List<DatasBean> iesp_all_app) {
        this.iesp_all_app = iesp_all_app;
    }

    public List<DatasBean> getIesp_ee() {
        return iesp_ee;
    }

    public void setIesp_ee(List<DatasBean> iesp_ee) {
        this.iesp_ee = iesp_ee;
    }

    public List<DatasBean> getIesp_ie() {
        return iesp_ie;
    }

    public void setIesp_ie(List<DatasBean> iesp_ie) {
        this.iesp_ie = iesp_ie;
    }

    @Override
    public boolean parseJson(JSONObject response) throws Exception {
        List<DatasBean> tempList;
        // Cleared before the null check, so a null response leaves the combined list empty while
        // the per-key fields keep their earlier values.
        authTotalList.clear();
        if (response == null){
            return false;
        }
        Gson gson = new Gson();
        // Key presence is tested as a substring of the serialized object text. If the text matches
        // but the key is missing or is not an array, getJSONArray throws JSONException, and lists
        // already filled from earlier keys stay as they are.
        String objectStr = response.toString();
        // The blocks run in a fixed order, so authTotalList holds iesp_ee entries first, then
        // iesp_ie, iclean and iesp_all_app; for example, 2 iesp_ee items and 1 iclean item give 3
        // entries, with the iesp_ee pair at index 0 and 1.
        if (objectStr.contains("iesp_ee")){
            // The anonymous TypeToken carries the generic List<DatasBean> type, so Gson builds
            // DatasBean elements rather than generic maps.
            tempList=gson.fromJson(response.getJSONArray("iesp_ee").toString(),new TypeToken<List<DatasBean>>(){}.getType());
            iesp_ee = tempList;
            authTotalList.addAll(tempList);
        }
        if (objectStr.contains("iesp_ie")){
            tempList=gson.fromJson(response.getJSONArray("iesp_ie").toString(),new TypeToken<List<DatasBean>>(){}.getType());
            iesp_ie = tempList;
            authTotalList.addAll(tempList);
        }
        if (objectStr.contains("iclean")){
            tempList=gson.fromJson(response.getJSONArray("iclean").toString(),new TypeToken<List<DatasBean>>(){}.getType());
            iclean = tempList;
            authTotalList.addAll(tempList);
        }
        if (objectStr.contains("iesp_all_app")){
            tempList=gson.fromJson(response.getJSONArray("iesp_all_app").toString(),new TypeToken<List<DatasBean>>(){}.getType());
            iesp_all_app = tempList;
            authTotalList.addAll(tempList);
        }

        // Returns false on the null path and after parsing alike, so the result does not report
        // whether anything was filled.
        return false;
    }

    @Override
    public void setServerRet(ServerRet ret) {

    }

    /**
     * Gson fills these fields by their exact names, as there are no SerializedName annotations.
     * Keys missing from the JSON leave Strings null, ints 0 and booleans false.
     */
    public static class DatasBean {

        private String assemblyType;
        private String id;
        private String name;
        private String check;
        private String pid;
        private String combineType;
        private boolean haveOptChild;

        private boolean isParent;
        private String parentDevId;
        /**
         * Gson reads int fields such as devId, latitude and longitude only from whole numbers; a
         * fractional value like 30.5 makes fromJson throw JsonSyntaxException, which stops the
         * whole parse.
         */
        private int devId;
        private String level;
        private int devTypeId;
        private String esn;
        private String text;
        private String parenEsn;
        private String stationCode;
        private String model;
        private int dataFrom;
        private int isPoor;
        private String supportPoor;
        private int latitude;
        private int longitude;
        private String unit;
        private String sort;
        /**
         * Declared with a wildcard element type, so Gson fills it with generic values (maps for
         * objects, Double for numbers, strings) rather than DatasBean objects.
         */
        private List<?> childs;

        public String getAssemblyType() {
            return assemblyType;
        }

        public void setAssemblyType(String assemblyType) {
            this.assemblyType = assemblyType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCheck() {
            return check;
        }

        public void setCheck(String check) {
            this.check = check;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getCombineType() {
            return combineType;
        }

        public void setCombineType(String combineType) {
            this.combineType = combineType;
        }

        public boolean isHaveOptChild() {
            return haveOptChild;
        }

        public void setHaveOptChild(boolean haveOptChild) {
            this.haveOptChild = haveOptChild;
        }

        /**
         * The getter is named isIsParent for the isParent field; Gson ignores accessors, so the
         * JSON key stays isParent.
         */
        public boolean isIsParent() {
            return isParent;
        }

        public void setIsParent(boolean isParent) {
            this.isParent = isParent;
        }

        public String getParentDevId() {
            return parentDevId;
        }

        public void setParentDevId(String parentDevId) {
            this.parentDevId = parentDevId;
        }

        public int getDevId() {
            return devId;
        }

        public void setDevId(int devId) {
            this.devId = devId;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getDevTypeId() {
            return devTypeId;
        }

        public void setDevTypeId(int devTypeId) {
            this.devTypeId = devTypeId;
        }

        public String getEsn() {
            return esn;
        }

        public void setEsn(String esn) {
            this.esn = esn;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getParenEsn() {
            return parenEsn;
        }

        public void setParenEsn(String parenEsn) {
            this.parenEsn = parenEsn;
        }

        public String getStationCode() {
            return stationCode;
        }

        public void setStationCode(String stationCode) {
            this.stationCode = stationCode;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public int getDataFrom() {
            return dataFrom;
        }

        public void setDataFrom(int dataFrom) {
            this.dataFrom = dataFrom;
        }

        public int getIsPoor() {
            return isPoor;
        }

        public void setIsPoor(int isPoor) {
            this.isPoor = isPoor;
        }

        public String getSupportPoor() {
            return supportPoor;
        }

        public void setSupportPoor(String supportPoor) {
            this.supportPoor = supportPoor;
        }

        public int getLatitude() {
            return latitude;
        }

        public void setLatitude(int latitude) {
            this.latitude = latitude;
        }

        public int getLongitude() {
            return longitude;
        }

        public void setLongitude(int longitude) {
            this.longitude = longitude;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public List<?> getChilds() {
            return childs;
        }

        public void setChilds(List<?> childs) {
            this.childs = childs;
        }
    }
}
