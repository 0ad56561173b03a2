/*
 * Parses a page of electrical test records from the object passed to parseJson: SafeJson reads
 * total and Gson turns the "list" array into ElectricTestItemBean objects. A null object returns
 * false and leaves both fields unchanged; otherwise each call replaces them. Each item is
 * Serializable and carries a checked flag, the only field with a setter.
 */
package com.galtevel.energy.bean.maintenance.electricTest;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.SafeJson;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * Page of electrical tests.
 */
public class ElectricTestListBean extends BaseEntity {
    private int total;
    private List<ElectricTestItemBean> list;

    public int getTotal() {
        return total;
    }

    public List<ElectricTestItemBean> getList() {
        return list;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }
        SafeJson safeJson = new SafeJson(jsonObject);
        Gson gson = new Gson();
        total = safeJson.optInt("total");
        // The TypeToken subclass keeps the element type through erasure, so Gson builds
        // ElectricTestItemBean objects and not maps.
        list = gson.fromJson(safeJson.optJsonArray("list").toString(), new TypeToken<List<ElectricTestItemBean>>() {
        }.getType());
        return true;
    }

    @Override
    public void setServerRet(ServerRet serverRet) {
    }

    /**
     * Static, so an item holds no reference to an enclosing list object and can be created and
     * serialized on its own.
     */
    public static class ElectricTestItemBean implements Serializable {
        /**
         * Fixing the stream id at 1 lets serialized items still read back after compatible field
         * changes; a different value would make reading fail with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

        private String id;
        private String ticketId;
        private String ticketCode;
        private String stationCode;
        private String stationName;
        private String cycle;
        private int cycleNum;
        private int cycleUnit;
        /**
         * validDate and finishedTime are longs, so 13-digit values such as 1700000000000 fit where
         * an int would overflow.
         */
        private long validDate;
        private long finishedTime;
        /**
         * remainingTime and remainingTimeStr are each taken from the response separately; nothing
         * here derives one from the other.
         */
        private int remainingTime;
        private String remainingTimeStr;
        private String omContactName;
        private long operatorId;
        private String electricTestContent;
        private String ticketTransfrom;
        private int uploadStatus;
        /**
         * Changed through setChecked; Gson leaves it false unless the response has a checked key.
         */
        private boolean checked;

        public String getId() {
            return id;
        }

        public String getTicketId() {
            return ticketId;
        }

        public String getTicketCode() {
            return ticketCode;
        }

        public String getStationCode() {
            return stationCode;
        }

        public String getStationName() {
            return stationName;
        }

        public String getCycle() {
            return cycle;
        }

        public int getCycleNum() {
            return cycleNum;
        }

        public int getCycleUnit() {
            return cycleUnit;
        }

        public long getValidDate() {
            return validDate;
        }

        public long getFinishedTime() {
            return finishedTime;
        }

        public int getRemainingTime() {
            return remainingTime;
        }

        public String getRemainingTimeStr() {
            return remainingTimeStr;
        }

        public String getOmContactName() {
            return omContactName;
        }

        public long getOperatorId() {
            return operatorId;
        }

        public String getElectricTestContent() {
            return electricTestContent;
        }

        public String getTicketTransfrom() {
            return ticketTransfrom;
        }

        public int getUploadStatus() {
            return uploadStatus;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
