/*
 * Holds one yearly baseline electricity setting for a station's workshop as a Serializable value
 * object. It is filled through setters and read through getters, with no logic between them. The
 * identity fields (id, stationCode, workShopId), manageType, the annual value with its twelve
 * monthly values, and the audit fields are all plain Strings. A nested WorkshopSettingInnerBean
 * hangs off industryQuotationM and holds a second, smaller record for the workshop and year. Its
 * getters for pvhydc and pvhydw are the only ones that change what they return: null or empty text
 * becomes an empty string.
 */
package com.galtevel.energymanage.bean.workshop;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * @Describe：用电设置获取电站bean
 */
public class WorkshopSettingBean implements Serializable {

    /**
     * id : 基准ID
     * stationCode : 电站ID
     * workShopId : 车间ID
     * manageType : 电站性质
     * pvYear : 年基准电量
     * pvJan : 一月
     * pvFeb : 二月
     * pvMar : 三月
     * pvApr : 四月
     * pvMay : 五月
     * pvJun : 六月
     * pvJul : 七月
     * pvAug : 八月
     * pvSep : 九月
     * pvOct : 十月
     * pvNov : 十一月
     * pvDec : 十二月
     * updateUserId : 更新人ID
     * remark : 备注
     * updateTime : 更新时间
     * yearDate : 年份
     */

    private String id;
    /**
     * Every field is a String, including the numeric baseline values, so no parsing or range check
     * happens here; a value like "1200.5" or an empty string is stored exactly as set.
     */
    private String stationCode;
    private String workShopId;
    private String manageType;
    /**
     * pvYear and the twelve monthly fields are set independently; nothing here derives the year
     * total from the months or checks that they agree.
     */
    private String pvYear;
    private String pvJan;
    private String pvFeb;
    private String pvMar;
    private String pvApr;
    private String pvMay;
    private String pvJun;
    private String pvJul;
    private String pvAug;
    private String pvSep;
    private String pvOct;
    private String pvNov;
    private String pvDec;
    private String updateUserId;
    private String remark;
    private String updateTime;
    /**
     * yearDate is text too, so comparing or sorting settings by year is left to callers.
     */
    private String yearDate;
    /**
     * This is a nested object, not a String, and it stays null until setIndustryQuotationM is
     * called, so callers reading its fields must check for null first.
     */
    private WorkshopSettingInnerBean industryQuotationM;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getWorkShopId() {
        return workShopId;
    }

    public void setWorkShopId(String workShopId) {
        this.workShopId = workShopId;
    }

    public String getManageType() {
        return manageType;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public String getPvYear() {
        return pvYear;
    }

    public void setPvYear(String pvYear) {
        this.pvYear = pvYear;
    }

    public String getPvJan() {
        return pvJan;
    }

    public void setPvJan(String pvJan) {
        this.pvJan = pvJan;
    }

    public String getPvFeb() {
        return pvFeb;
    }

    public void setPvFeb(String pvFeb) {
        this.pvFeb = pvFeb;
    }

    public String getPvMar() {
        return pvMar;
    }

    public void setPvMar(String pvMar) {
        this.pvMar = pvMar;
    }

    public String getPvApr() {
        return pvApr;
    }

    public void setPvApr(String pvApr) {
        this.pvApr = pvApr;
    }

    public String getPvMay() {
        return pvMay;
    }

    public void setPvMay(String pvMay) {
        this.pvMay = pvMay;
    }

    public String getPvJun() {
        return pvJun;
    }

    public void setPvJun(String pvJun) {
        this.pvJun = pvJun;
    }

    public String getPvJul() {
        return pvJul;
    }

    public void setPvJul(String pvJul) {
        this.pvJul = pvJul;
    }

    public String getPvAug() {
        return pvAug;
    }

    public void setPvAug(String pvAug) {
        this.pvAug = pvAug;
    }

    public String getPvSep() {
        return pvSep;
    }

    public void setPvSep(String pvSep) {
        this.pvSep = pvSep;
    }

    public String getPvOct() {
        return pvOct;
    }

    public void setPvOct(String pvOct) {
        this.pvOct = pvOct;
    }

    public String getPvNov() {
        return pvNov;
    }

    public void setPvNov(String pvNov) {
        this.pvNov = pvNov;
    }

    public String getPvDec() {
        return pvDec;
    }

    public void setPvDec(String pvDec) {
        this.pvDec = pvDec;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getYearDate() {
        return yearDate;
    }

    public void setYearDate(String yearDate) {
        this.yearDate = yearDate;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned object are seen by
     * this bean.
     */
    public WorkshopSettingInnerBean getIndustryQuotationM() {
        return industryQuotationM;
    }

    public void setIndustryQuotationM(WorkshopSettingInnerBean industryQuotationM) {
        this.industryQuotationM = industryQuotationM;
    }

    /**
     * id : 主键ID
     * year : 年份
     * workShopId : 车间Id
     */


    public static class WorkshopSettingInnerBean {
        /**
         * These are the nested record's fields; pvhydc and pvhydw are read through a null-to-empty
         * getter, and the rest come back as stored, possibly null.
         */
        private String pvhydc;
        private String id;
        /**
         * It shares its name with the outer field that holds this class, but here it is a plain
         * String.
         */
        private String industryQuotationM;
        private String year;
        private String workShopId;
        private String pvhydw;
        private String sId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIndustryQuotationM() {
            return industryQuotationM;
        }

        public void setIndustryQuotationM(String industryQuotationM) {
            this.industryQuotationM = industryQuotationM;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getWorkShopId() {
            return workShopId;
        }

        public void setWorkShopId(String workShopId) {
            this.workShopId = workShopId;
        }

        /**
         * TextUtils.isEmpty covers both null and zero length, so a null field yields "" and
         * callers can concatenate it or set it on a view without a null check; "5" is returned
         * unchanged.
         */
        public String getPvhydc() {
            return TextUtils.isEmpty(pvhydc) ? "" : pvhydc;
        }

        public void setPvhydc(String pvhydc) {
            this.pvhydc = pvhydc;
        }

        /**
         * Same rule as getPvhydc: null or empty becomes "", and any other text is returned as is.
         */
        public String getPvhydw() {
            return TextUtils.isEmpty(pvhydw) ? "" : pvhydw;
        }

        public void setPvhydw(String pvhydw) {
            this.pvhydw = pvhydw;
        }

        /**
         * Returns sId as stored, without the empty-string fallback used for pvhydc and pvhydw.
         */
        public String getsId() {
            return sId;
        }

        public void setsId(String sId) {
            this.sId = sId;
        }
    }


}
