/*
 * Holds a decoded response for a paged list of stations: a status envelope, a DataBean with paging
 * counts, and one ListBean per station. Nothing here parses or checks data; values arrive through
 * setters or whatever fills the fields, and unset fields keep Java defaults (false, 0, 0.0, null).
 * The only behavior is getFailedCode, which reads failCode and may log the user out or start a
 * re-login. Callers walk isSuccess, then getData, then getList, and must null-check each step,
 * because no field is given a value on construction.
 */
package com.galtevel.energy.bean.home;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

public class HomeIndexStationBean {

    /**
     * Primitive flag, so it reads false until setSuccess runs, the same value as an explicit
     * failure.
     */
    private boolean success;
    /**
     * Typed as Object, so any shape can be stored; no code in this class reads it.
     */
    private Object params;
    /**
     * Null until setData is called; getData().getList() throws a NullPointerException in that
     * state.
     */
    private DataBean data;
    /**
     * Defaults to 0, which getFailedCode ignores; only 305, 306, 307 and 405 lead to an action.
     */
    private int failCode;
    private String message;
    private String buildCode;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Object getParams() {
        return params;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getFailCode() {
        return failCode;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    /**
     * Returns nothing despite its name; it acts on failCode. 305 and 306 both go to Utils.logout
     * with the code itself and a null second argument. 307 and 405 both call MyApplication.reLogin
     * and differ only in the string resource passed. Any other value, including the default 0,
     * falls out of the switch with no effect. For example, failCode 306 results in
     * Utils.logout(306, null).
     */
    public void getFailedCode() {
        switch (failCode) {
            // No break here, so 305 falls through and shares the logout call with 306.
            case 305:
            case 306:
                Utils.logout(failCode, null);
                break;
            case 307:
                // The message is read through the application context each time the method runs,
                // so Android resolves it for the resource configuration active at that moment.
                MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.other_device_login));
                break;
            case 405:
                MyApplication.reLogin(MyApplication.getContext().getResources().getString(R.string.infomation_changed));
                break;
        }
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    /**
     * Paging metadata plus one page of stations. The four counts are stored independently and
     * never cross-checked. With total 23 and pageSize 10 one would expect pageCount 3, but this
     * class keeps whatever values it is given, and list may hold more or fewer entries than
     * pageSize.
     */
    public static class DataBean {
        private int pageCount;
        private int pageNo;
        private int pageSize;
        private int total;
        /**
         * Null until set, and may also be empty; callers must handle both before iterating.
         */
        private List<ListBean> list;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One station's record: identity, contact, location, counts of open items, and energy
         * figures. Every field is a plain value with no derived or computed members, so changing
         * one never updates another.
         */
        public static class ListBean {

            private String stationCode;
            private String linkmanPho;
            /**
             * Read through isEnablePowerOffStatus, following the bean naming for booleans; false
             * when unset.
             */
            private boolean enablePowerOffStatus;
            private String stationName;
            /**
             * Kept as a String and never parsed here, so its format is whatever the source
             * supplied.
             */
            private String powerOffTime;
            private String state;
            private int realUnprocessedTicket;
            /**
             * A long, unlike the String time in powerOffTime; no conversion between the two is
             * done.
             */
            private long validDate;
            private String stationLinkman;
            /**
             * Together with latitude, defaults to 0.0 when unset, so a station without coordinates
             * reads as 0.0, 0.0 rather than as missing.
             */
            private double longitude;
            /**
             * These counters are plain ints with no lower bound enforced; a negative value is
             * stored as given.
             */
            private int realUnprocessedAlarm;
            private String stationPic;
            private int transformerCapacity;
            private double latitude;
            /**
             * Each Day, Month and Year breaker-capacity field has a matching Chain field. Both
             * halves are set separately, and neither is computed from the other.
             */
            private double realStationBreakerCapMonthChain;
            private double power;
            private double realStationBreakerCapYear;
            private String picLastModify;
            private int safetyRunDays;
            private String stationAddr;
            private double realStationBreakerCapDayChain;
            /**
             * Stored as Strings, unlike the double figures around them, so callers must parse
             * them; a null or non-numeric value passes through unchanged.
             */
            private String curMonthUsedPower;
            private String lastMonthUsedPower;
            private double realStationBreakerCapDay;
            /**
             * A String here, while transformerCapacity is an int, so the two cannot be compared
             * without conversion.
             */
            private String capacity;
            private double electricPower;
            private int realUnprocessedDefect;
            private double realStationBreakerCapMonth;
            private double realStationBreakerCapYearChain;
            private int voltageClass;
            //电电用水燃气
            private double todayElectric;
            private double todayGas;
            private double todayWater;
            /**
             * Kept apart from todayGas and todayWater; no code links the pairs or sums them with
             * electricPower.
             */
            private double gasPower;
            private double waterPower;

            public double getGasPower() {
                return gasPower;
            }

            public void setGasPower(double gasPower) {
                this.gasPower = gasPower;
            }

            public double getWaterPower() {
                return waterPower;
            }

            public void setWaterPower(double waterPower) {
                this.waterPower = waterPower;
            }

            public String getStationCode() {
                return stationCode;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            public String getLinkmanPho() {
                return linkmanPho;
            }

            public void setLinkmanPho(String linkmanPho) {
                this.linkmanPho = linkmanPho;
            }

            public boolean isEnablePowerOffStatus() {
                return enablePowerOffStatus;
            }

            public void setEnablePowerOffStatus(boolean enablePowerOffStatus) {
                this.enablePowerOffStatus = enablePowerOffStatus;
            }

            public String getStationName() {
                return stationName;
            }

            public void setStationName(String stationName) {
                this.stationName = stationName;
            }

            public String getPowerOffTime() {
                return powerOffTime;
            }

            public void setPowerOffTime(String powerOffTime) {
                this.powerOffTime = powerOffTime;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getRealUnprocessedTicket() {
                return realUnprocessedTicket;
            }

            public void setRealUnprocessedTicket(int realUnprocessedTicket) {
                this.realUnprocessedTicket = realUnprocessedTicket;
            }

            public long getValidDate() {
                return validDate;
            }

            public void setValidDate(long validDate) {
                this.validDate = validDate;
            }

            public String getStationLinkman() {
                return stationLinkman;
            }

            public void setStationLinkman(String stationLinkman) {
                this.stationLinkman = stationLinkman;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public int getRealUnprocessedAlarm() {
                return realUnprocessedAlarm;
            }

            public void setRealUnprocessedAlarm(int realUnprocessedAlarm) {
                this.realUnprocessedAlarm = realUnprocessedAlarm;
            }

            public String getStationPic() {
                return stationPic;
            }

            public void setStationPic(String stationPic) {
                this.stationPic = stationPic;
            }

            public int getTransformerCapacity() {
                return transformerCapacity;
            }

            public void setTransformerCapacity(int transformerCapacity) {
                this.transformerCapacity = transformerCapacity;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getRealStationBreakerCapMonthChain() {
                return realStationBreakerCapMonthChain;
            }

            public void setRealStationBreakerCapMonthChain(double realStationBreakerCapMonthChain) {
                this.realStationBreakerCapMonthChain = realStationBreakerCapMonthChain;
            }

            public double getPower() {
                return power;
            }

            public void setPower(double power) {
                this.power = power;
            }

            public double getRealStationBreakerCapYear() {
                return realStationBreakerCapYear;
            }

            public void setRealStationBreakerCapYear(double realStationBreakerCapYear) {
                this.realStationBreakerCapYear = realStationBreakerCapYear;
            }

            public String getPicLastModify() {
                return picLastModify;
            }

            public void setPicLastModify(String picLastModify) {
                this.picLastModify = picLastModify;
            }

            public int getSafetyRunDays() {
                return safetyRunDays;
            }

            public void setSafetyRunDays(int safetyRunDays) {
                this.safetyRunDays = safetyRunDays;
            }

            public String getStationAddr() {
                return stationAddr;
            }

            public void setStationAddr(String stationAddr) {
                this.stationAddr = stationAddr;
            }

            public double getRealStationBreakerCapDayChain() {
                return realStationBreakerCapDayChain;
            }

            public void setRealStationBreakerCapDayChain(double realStationBreakerCapDayChain) {
                this.realStationBreakerCapDayChain = realStationBreakerCapDayChain;
            }

            public String getCurMonthUsedPower() {
                return curMonthUsedPower;
            }

            public void setCurMonthUsedPower(String curMonthUsedPower) {
                this.curMonthUsedPower = curMonthUsedPower;
            }

            public String getLastMonthUsedPower() {
                return lastMonthUsedPower;
            }

            public void setLastMonthUsedPower(String lastMonthUsedPower) {
                this.lastMonthUsedPower = lastMonthUsedPower;
            }

            public double getRealStationBreakerCapDay() {
                return realStationBreakerCapDay;
            }

            public void setRealStationBreakerCapDay(double realStationBreakerCapDay) {
                this.realStationBreakerCapDay = realStationBreakerCapDay;
            }

            public String getCapacity() {
                return capacity;
            }

            public void setCapacity(String capacity) {
                this.capacity = capacity;
            }

            public double getElectricPower() {
                return electricPower;
            }

            public void setElectricPower(double electricPower) {
                this.electricPower = electricPower;
            }

            public int getRealUnprocessedDefect() {
                return realUnprocessedDefect;
            }

            public void setRealUnprocessedDefect(int realUnprocessedDefect) {
                this.realUnprocessedDefect = realUnprocessedDefect;
            }

            public double getRealStationBreakerCapMonth() {
                return realStationBreakerCapMonth;
            }

            public void setRealStationBreakerCapMonth(double realStationBreakerCapMonth) {
                this.realStationBreakerCapMonth = realStationBreakerCapMonth;
            }

            public double getRealStationBreakerCapYearChain() {
                return realStationBreakerCapYearChain;
            }

            public void setRealStationBreakerCapYearChain(double realStationBreakerCapYearChain) {
                this.realStationBreakerCapYearChain = realStationBreakerCapYearChain;
            }

            public double getTodayElectric() {
                return todayElectric;
            }

            public void setTodayElectric(double todayElectric) {
                this.todayElectric = todayElectric;
            }

            public double getTodayGas() {
                return todayGas;
            }

            public void setTodayGas(double todayGas) {
                this.todayGas = todayGas;
            }

            public double getTodayWater() {
                return todayWater;
            }

            public void setTodayWater(double todayWater) {
                this.todayWater = todayWater;
            }

            /**
             * An int stored as given; no range or set of allowed values is checked.
             */
            public int getVoltageClass() {
                return voltageClass;
            }

            public void setVoltageClass(int voltageClass) {
                this.voltageClass = voltageClass;
            }
        }

    }
}
