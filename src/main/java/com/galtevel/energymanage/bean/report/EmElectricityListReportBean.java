/*
 * Parses a server JSON object's "list" array into ListBean report rows and keeps them for getData.
 * parseJson hands the array text to Gson with a TypeToken for List<ListBean>. Gson sets each row
 * field from the JSON key with exactly the same name, so the field names are the wire format. The
 * status fields buildCode, message, failCode, params and success are left alone by parseJson and
 * change only through their setters. DataBean groups the row type and can hold its own list, which
 * parseJson does not fill.
 */
package com.galtevel.energymanage.bean.report;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class EmElectricityListReportBean extends BaseEntity {

    private String buildCode;
    private String message;
    /**
     * Rows from the latest successful parseJson call, or whatever setData stored last; null before
     * either runs. Each parse assigns a new list rather than appending to it, so earlier rows are
     * dropped, and an empty "list" array leaves an empty list, not null.
     */
    private List<DataBean.ListBean> data;
    private int failCode;
    private String params;
    /**
     * Starts false and only setSuccess changes it. parseJson reports its outcome through its
     * return value and does not set this flag, so isSuccess can still read false right after a
     * parse that returned true.
     */
    private boolean success;

    public String getBuildCode() {
        return buildCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Hands back the stored list itself, not a copy, so a caller that adds or removes rows changes
     * what every other holder of this bean sees.
     */
    public List<DataBean.ListBean> getData() {
        return data;
    }

    @Override
    public int getFailCode() {
        return failCode;
    }

    public String getParams() {
        return params;
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the given reference as is, null included; a later parseJson replaces it.
     */
    public void setData(List<DataBean.ListBean> data) {
        this.data = data;
    }

    @Override
    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setParams(String params) {
        this.params = params;
    }

    @Override
    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Returns false only when given null and true otherwise; it never looks at the status fields.
     * It reads the "list" key of the very object passed in, so callers must pass the object that
     * directly contains that array. getJSONArray throws JSONException when "list" is missing or is
     * not an array, and Gson throws JsonSyntaxException when an element cannot be mapped onto
     * ListBean. Either exception leaves through the throws clause, and because the assignment to
     * data comes last, data keeps its old value.
     */
    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if(jsonObject == null)
            return  false;
        // A new Gson with default settings is built on each call. No naming policy applies, so
        // each JSON key must equal a ListBean field name exactly, case included; a key such as
        // "DId" fills nothing, and keys with no matching field are skipped.
        Gson gson = new Gson();
        // The array goes back to text so Gson can parse it, and the anonymous TypeToken subclass
        // carries List<ListBean> into runtime; with a raw List type Gson would build LinkedTreeMap
        // elements instead of ListBean. Example: for
        // {"list":[{"dId":"D1","currentUsage":12.5,"usage1":"3"}]} data becomes a one-element list
        // whose row has dId "D1", currentUsage 12.5 and usage1 "3". Every other field in that row
        // stays at its default, null for Strings and 0 for numbers.
        data = gson.fromJson(jsonObject.getJSONArray("list").toString(), new TypeToken<List<DataBean.ListBean>>() {}.getType());
        return true;
    }

    /**
     * Holds rows under a list field shaped like the JSON "list" array and is the enclosing class
     * of ListBean. parseJson reads the array straight into ListBean elements without creating a
     * DataBean.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of the "list" array. Gson creates it through the implicit no-argument
         * constructor and writes the fields directly by reflection, so the getters and setters
         * play no part in parsing, and renaming a field changes which JSON key fills it.
         * Serializable lets rows be written with Java serialization; every field type here
         * (String, double, long) supports that.
         */
        public static class ListBean implements Serializable {

            private String dId;//设备标识
            /**
             * A primitive double: when the key is absent the field stays 0.0, so zero and missing
             * look the same. Gson also accepts a quoted number such as "3.2" here, but non-numeric
             * text makes the whole parse throw.
             */
            private double currentUsage;
            /**
             * Kept as String, unlike currentUsage: a JSON number is stored as its text (12.50
             * stays "12.50") and an absent key leaves null. Callers can therefore tell missing
             * from zero, but must parse the text before doing arithmetic.
             */
            private String previousUsage;
            private String correspondingUsage;
            /**
             * Handled like currentUsage: a primitive that stays 0.0 when the key is absent.
             */
            private double currentCost;
            private String dName;//设备名称

            /**
             * usage1 to usage31 are filled one to one from the keys "usage1" to "usage31". Any key
             * the element lacks leaves its field null, so an element carrying only usage1 to
             * usage28 reads back with usage29, usage30 and usage31 null.
             */
            private String usage1;
            private String usage2;
            private String usage3;
            private String usage4;
            private String usage5;
            private String usage6;
            private String usage7;
            private String usage8;
            private String usage9;
            private String usage10;
            private String usage11;
            private String usage12;
            private String usage13;
            private String usage14;
            private String usage15;
            private String usage16;
            private String usage17;
            private String usage18;
            private String usage19;
            private String usage20;
            private String usage21;
            private String usage22;
            private String usage23;
            private String usage24;
            private String usage25;
            private String usage26;
            private String usage27;
            private String usage28;
            private String usage29;
            private String usage30;
            private String usage31;

            /**
             * cost1 to cost31 follow the same key-per-field rule as the usage slots, matched by
             * number to the keys "cost1" to "cost31".
             */
            private String cost1;
            private String cost2;
            private String cost3;
            private String cost4;
            private String cost5;
            private String cost6;
            private String cost7;
            private String cost8;
            /**
             * Unlike the other numbered cost slots, this one is a double. An absent "cost9" gives
             * 0.0, not null, and non-numeric text under that key makes the parse throw.
             */
            private double cost9;
            private String cost10;
            private String cost11;
            private String cost12;
            private String cost13;
            private String cost14;
            private String cost15;
            private String cost16;
            private String cost17;
            private String cost18;
            private String cost19;
            private String cost20;
            private String cost21;
            private String cost22;
            private String cost23;
            private String cost24;
            private String cost25;
            private String cost26;
            private String cost27;
            private String cost28;
            private String cost29;
            private String cost30;
            private String cost31;

            /**
             * Every field from here to the end maps to the JSON key of the same name. All of them
             * except collectTime are Strings, so numbers and booleans arrive as their text and
             * absent keys stay null.
             */
            private String name;
            private String sId;
            private String sName;
            private String devTypeId;
            private String orNum;
            private String locId;

            private String powerUsage;
            private String gasUsage;
            private String waterUsage;
            private String elcefficiency;
            private String totalCost;
            private String powerCost;
            private String gasCost;
            private String waterCost;
            private String connect;
            private String dbShardingId;

            private String domainId;
            /**
             * A primitive long that stays 0 when the key is absent. A number with a nonzero
             * fractional part, such as 1.5, does not fit and makes Gson throw, while 1.0 is
             * accepted as 1.
             */
            private long collectTime;
            private String costRatio;
            private String correspondingUsageRatio;
            private String correspondingCostRatio;
            private String previousUsageRatio;
            private String previousCostRatio;
            private String planPower;
            /**
             * Stored exactly as received; nothing in this class formats collectTime into it.
             */
            private String fmtCollectTimeStr;

            /**
             * Each numbered usage getter returns its slot's raw text, or null for a slot the
             * element did not include. Callers that need a number must parse the text and handle
             * null themselves.
             */
            public String getUsage1() {
                return usage1;
            }

            /**
             * Setters change only this row object. The owning bean's parseJson builds new ListBean
             * instances each time, so edits made here are gone from getData after the next parse.
             */
            public void setUsage1(String usage1) {
                this.usage1 = usage1;
            }

            public String getUsage2() {
                return usage2;
            }

            public void setUsage2(String usage2) {
                this.usage2 = usage2;
            }

            public String getUsage3() {
                return usage3;
            }

            public void setUsage3(String usage3) {
                this.usage3 = usage3;
            }

            public String getUsage4() {
                return usage4;
            }

            public void setUsage4(String usage4) {
                this.usage4 = usage4;
            }

            public String getUsage5() {
                return usage5;
            }

            public void setUsage5(String usage5) {
                this.usage5 = usage5;
            }

            public String getUsage6() {
                return usage6;
            }

            public void setUsage6(String usage6) {
                this.usage6 = usage6;
            }

            public String getUsage7() {
                return usage7;
            }

            public void setUsage7(String usage7) {
                this.usage7 = usage7;
            }

            public String getUsage8() {
                return usage8;
            }

            public void setUsage8(String usage8) {
                this.usage8 = usage8;
            }

            public String getUsage9() {
                return usage9;
            }

            public void setUsage9(String usage9) {
                this.usage9 = usage9;
            }

            public String getUsage10() {
                return usage10;
            }

            public void setUsage10(String usage10) {
                this.usage10 = usage10;
            }

            public String getUsage11() {
                return usage11;
            }

            public void setUsage11(String usage11) {
                this.usage11 = usage11;
            }

            public String getUsage12() {
                return usage12;
            }

            public void setUsage12(String usage12) {
                this.usage12 = usage12;
            }

            public String getUsage13() {
                return usage13;
            }

            public void setUsage13(String usage13) {
                this.usage13 = usage13;
            }

            public String getUsage14() {
                return usage14;
            }

            public void setUsage14(String usage14) {
                this.usage14 = usage14;
            }

            public String getUsage15() {
                return usage15;
            }

            public void setUsage15(String usage15) {
                this.usage15 = usage15;
            }

            public String getUsage16() {
                return usage16;
            }

            public void setUsage16(String usage16) {
                this.usage16 = usage16;
            }

            public String getUsage17() {
                return usage17;
            }

            public void setUsage17(String usage17) {
                this.usage17 = usage17;
            }

            public String getUsage18() {
                return usage18;
            }

            public void setUsage18(String usage18) {
                this.usage18 = usage18;
            }

            public String getUsage19() {
                return usage19;
            }

            public void setUsage19(String usage19) {
                this.usage19 = usage19;
            }

            public String getUsage20() {
                return usage20;
            }

            public void setUsage20(String usage20) {
                this.usage20 = usage20;
            }

            public String getUsage21() {
                return usage21;
            }

            public void setUsage21(String usage21) {
                this.usage21 = usage21;
            }

            public String getUsage22() {
                return usage22;
            }

            public void setUsage22(String usage22) {
                this.usage22 = usage22;
            }

            public String getUsage23() {
                return usage23;
            }

            public void setUsage23(String usage23) {
                this.usage23 = usage23;
            }

            public String getUsage24() {
                return usage24;
            }

            public void setUsage24(String usage24) {
                this.usage24 = usage24;
            }

            public String getUsage25() {
                return usage25;
            }

            public void setUsage25(String usage25) {
                this.usage25 = usage25;
            }

            public String getUsage26() {
                return usage26;
            }

            public void setUsage26(String usage26) {
                this.usage26 = usage26;
            }

            public String getUsage27() {
                return usage27;
            }

            public void setUsage27(String usage27) {
                this.usage27 = usage27;
            }

            public String getUsage28() {
                return usage28;
            }

            public void setUsage28(String usage28) {
                this.usage28 = usage28;
            }

            public String getUsage29() {
                return usage29;
            }

            public void setUsage29(String usage29) {
                this.usage29 = usage29;
            }

            public String getUsage30() {
                return usage30;
            }

            public void setUsage30(String usage30) {
                this.usage30 = usage30;
            }

            public String getUsage31() {
                return usage31;
            }

            public void setUsage31(String usage31) {
                this.usage31 = usage31;
            }

            /**
             * The cost getters behave like the usage getters: they return the raw text as sent, or
             * null for a missing slot.
             */
            public String getCost1() {
                return cost1;
            }

            public void setCost1(String cost1) {
                this.cost1 = cost1;
            }

            public String getCost2() {
                return cost2;
            }

            public void setCost2(String cost2) {
                this.cost2 = cost2;
            }

            public String getCost3() {
                return cost3;
            }

            public void setCost3(String cost3) {
                this.cost3 = cost3;
            }

            public String getCost4() {
                return cost4;
            }

            public void setCost4(String cost4) {
                this.cost4 = cost4;
            }

            public String getCost5() {
                return cost5;
            }

            public void setCost5(String cost5) {
                this.cost5 = cost5;
            }

            public String getCost6() {
                return cost6;
            }

            public void setCost6(String cost6) {
                this.cost6 = cost6;
            }

            public String getCost7() {
                return cost7;
            }

            public void setCost7(String cost7) {
                this.cost7 = cost7;
            }

            public String getCost8() {
                return cost8;
            }

            public void setCost8(String cost8) {
                this.cost8 = cost8;
            }

            /**
             * Returns a primitive, so a caller receives 0.0, never null, when the element had no
             * "cost9".
             */
            public double getCost9() {
                return cost9;
            }

            public void setCost9(double cost9) {
                this.cost9 = cost9;
            }

            public String getCost10() {
                return cost10;
            }

            public void setCost10(String cost10) {
                this.cost10 = cost10;
            }

            public String getCost11() {
                return cost11;
            }

            public void setCost11(String cost11) {
                this.cost11 = cost11;
            }

            public String getCost12() {
                return cost12;
            }

            public void setCost12(String cost12) {
                this.cost12 = cost12;
            }

            public String getCost13() {
                return cost13;
            }

            public void setCost13(String cost13) {
                this.cost13 = cost13;
            }

            public String getCost14() {
                return cost14;
            }

            public void setCost14(String cost14) {
                this.cost14 = cost14;
            }

            public String getCost15() {
                return cost15;
            }

            public void setCost15(String cost15) {
                this.cost15 = cost15;
            }

            public String getCost16() {
                return cost16;
            }

            public void setCost16(String cost16) {
                this.cost16 = cost16;
            }

            public String getCost17() {
                return cost17;
            }

            public void setCost17(String cost17) {
                this.cost17 = cost17;
            }

            public String getCost18() {
                return cost18;
            }

            public void setCost18(String cost18) {
                this.cost18 = cost18;
            }

            public String getCost19() {
                return cost19;
            }

            public void setCost19(String cost19) {
                this.cost19 = cost19;
            }

            public String getCost20() {
                return cost20;
            }

            public void setCost20(String cost20) {
                this.cost20 = cost20;
            }

            public String getCost21() {
                return cost21;
            }

            public void setCost21(String cost21) {
                this.cost21 = cost21;
            }

            public String getCost22() {
                return cost22;
            }

            public void setCost22(String cost22) {
                this.cost22 = cost22;
            }

            public String getCost23() {
                return cost23;
            }

            public void setCost23(String cost23) {
                this.cost23 = cost23;
            }

            public String getCost24() {
                return cost24;
            }

            public void setCost24(String cost24) {
                this.cost24 = cost24;
            }

            public String getCost25() {
                return cost25;
            }

            public void setCost25(String cost25) {
                this.cost25 = cost25;
            }

            public String getCost26() {
                return cost26;
            }

            public void setCost26(String cost26) {
                this.cost26 = cost26;
            }

            public String getCost27() {
                return cost27;
            }

            public void setCost27(String cost27) {
                this.cost27 = cost27;
            }

            public String getCost28() {
                return cost28;
            }

            public void setCost28(String cost28) {
                this.cost28 = cost28;
            }

            public String getCost29() {
                return cost29;
            }

            public void setCost29(String cost29) {
                this.cost29 = cost29;
            }

            public String getCost30() {
                return cost30;
            }

            public void setCost30(String cost30) {
                this.cost30 = cost30;
            }

            public String getCost31() {
                return cost31;
            }

            public void setCost31(String cost31) {
                this.cost31 = cost31;
            }

            /**
             * The accessor spells the identifier with a capital D while the field is dId. Gson
             * reads fields, not accessors, so these method names can change freely, but the field
             * must stay dId to keep matching the JSON key.
             */
            public String getDId() {
                return dId;
            }

            public void setDId(String dId) {
                this.dId = dId;
            }

            public double getCurrentUsage() {
                return currentUsage;
            }

            public void setCurrentUsage(double currentUsage) {
                this.currentUsage = currentUsage;
            }

            public String getPreviousUsage() {
                return previousUsage;
            }

            public void setPreviousUsage(String previousUsage) {
                this.previousUsage = previousUsage;
            }

            public String getCorrespondingUsage() {
                return correspondingUsage;
            }

            public void setCorrespondingUsage(String correspondingUsage) {
                this.correspondingUsage = correspondingUsage;
            }

            public double getCurrentCost() {
                return currentCost;
            }

            public void setCurrentCost(double currentCost) {
                this.currentCost = currentCost;
            }

            public String getDName() {
                return dName;
            }

            public void setDName(String dName) {
                this.dName = dName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * As with getDId, only the field name sId matters to parsing, so the JSON key must be
             * "sId" in exactly that case.
             */
            public String getSId() {
                return sId;
            }

            public void setSId(String sId) {
                this.sId = sId;
            }

            public String getSName() {
                return sName;
            }

            public void setSName(String sName) {
                this.sName = sName;
            }

            public String getDevTypeId() {
                return devTypeId;
            }

            public void setDevTypeId(String devTypeId) {
                this.devTypeId = devTypeId;
            }

            public String getOrNum() {
                return orNum;
            }

            public void setOrNum(String orNum) {
                this.orNum = orNum;
            }

            public String getLocId() {
                return locId;
            }

            public void setLocId(String locId) {
                this.locId = locId;
            }

            /**
             * powerUsage, gasUsage and waterUsage, and the matching cost fields, are separate
             * texts read from separate keys. Nothing here adds them up, and totalCost is read from
             * its own key rather than computed.
             */
            public String getPowerUsage() {
                return powerUsage;
            }

            public void setPowerUsage(String powerUsage) {
                this.powerUsage = powerUsage;
            }

            public String getGasUsage() {
                return gasUsage;
            }

            public void setGasUsage(String gasUsage) {
                this.gasUsage = gasUsage;
            }

            public String getWaterUsage() {
                return waterUsage;
            }

            public void setWaterUsage(String waterUsage) {
                this.waterUsage = waterUsage;
            }

            public String getElcefficiency() {
                return elcefficiency;
            }

            public void setElcefficiency(String elcefficiency) {
                this.elcefficiency = elcefficiency;
            }

            public String getTotalCost() {
                return totalCost;
            }

            public void setTotalCost(String totalCost) {
                this.totalCost = totalCost;
            }

            public String getPowerCost() {
                return powerCost;
            }

            public void setPowerCost(String powerCost) {
                this.powerCost = powerCost;
            }

            public String getGasCost() {
                return gasCost;
            }

            public void setGasCost(String gasCost) {
                this.gasCost = gasCost;
            }

            public String getWaterCost() {
                return waterCost;
            }

            public void setWaterCost(String waterCost) {
                this.waterCost = waterCost;
            }

            public String getConnect() {
                return connect;
            }

            public void setConnect(String connect) {
                this.connect = connect;
            }

            public String getDbShardingId() {
                return dbShardingId;
            }

            public void setDbShardingId(String dbShardingId) {
                this.dbShardingId = dbShardingId;
            }

            public String getDomainId() {
                return domainId;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public long getCollectTime() {
                return collectTime;
            }

            /**
             * Updates only the numeric value; fmtCollectTimeStr keeps its text, because nothing
             * here links the two.
             */
            public void setCollectTime(long collectTime) {
                this.collectTime = collectTime;
            }

            /**
             * The ratio getters return the server text unchanged; this class computes no ratio
             * from the usage or cost fields.
             */
            public String getCostRatio() {
                return costRatio;
            }

            public void setCostRatio(String costRatio) {
                this.costRatio = costRatio;
            }

            public String getCorrespondingUsageRatio() {
                return correspondingUsageRatio;
            }

            public void setCorrespondingUsageRatio(String correspondingUsageRatio) {
                this.correspondingUsageRatio = correspondingUsageRatio;
            }

            public String getCorrespondingCostRatio() {
                return correspondingCostRatio;
            }

            public void setCorrespondingCostRatio(String correspondingCostRatio) {
                this.correspondingCostRatio = correspondingCostRatio;
            }

            public String getPreviousUsageRatio() {
                return previousUsageRatio;
            }

            public void setPreviousUsageRatio(String previousUsageRatio) {
                this.previousUsageRatio = previousUsageRatio;
            }

            public String getPreviousCostRatio() {
                return previousCostRatio;
            }

            public void setPreviousCostRatio(String previousCostRatio) {
                this.previousCostRatio = previousCostRatio;
            }

            public String getPlanPower() {
                return planPower;
            }

            public void setPlanPower(String planPower) {
                this.planPower = planPower;
            }

            public String getFmtCollectTimeStr() {
                return fmtCollectTimeStr;
            }

            public void setFmtCollectTimeStr(String fmtCollectTimeStr) {
                this.fmtCollectTimeStr = fmtCollectTimeStr;
            }
        }
    }
}
