/*
 * Holds one row of an operation ticket's item list. OperationTicketDetailBean keeps a list of
 * these rows, and Gson writes their fields by reflection when OperationTicketListBean parses its
 * "list" array. Each field has a plain getter and setter that does no checking.
 */
package com.galtevel.energy.bean.maintenance.operationTicket;

import java.io.Serializable;

public class OperTkDyItemListBean implements Serializable {

    private String otiId;
    private String otid;
    private String otiNo;
    private String otiItem;
    /**
     * Because this is a primitive long, it reads 0 when the JSON omits the key or sends null,
     * never null.
     */
    private long otiTime;
    private String otiMark;

    public String getOtiId() {
        return otiId;
    }

    public String getOtiItem() {
        return otiItem;
    }

    public String getOtiMark() {
        return otiMark;
    }

    public String getOtiNo() {
        return otiNo;
    }

    public long getOtiTime() {
        return otiTime;
    }

    public String getOtid() {
        return otid;
    }

    public void setOtiId(String otiId) {
        this.otiId = otiId;
    }

    public void setOtiItem(String otiItem) {
        this.otiItem = otiItem;
    }

    public void setOtiMark(String otiMark) {
        this.otiMark = otiMark;
    }

    public void setOtiNo(String otiNo) {
        this.otiNo = otiNo;
    }

    public void setOtiTime(long otiTime) {
        this.otiTime = otiTime;
    }

    public void setOtid(String otid) {
        this.otid = otid;
    }

}
