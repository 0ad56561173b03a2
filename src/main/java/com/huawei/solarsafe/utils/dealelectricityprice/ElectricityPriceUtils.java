/*
 * Checks a list of tariff periods for overlaps and for covering exactly one year. timeCross and
 * dateCross compare every ordered pair of distinct periods through haveCross and haveDateCross.
 * Those two differ only in whether a period ending exactly where another starts counts as
 * overlapping. priceSetHaveOneYear measures from the first period's start to the last period's end
 * and compares that with the length of the current calendar year.
 */
package com.huawei.solarsafe.utils.dealelectricityprice;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 有关电价设置的各类判断方法
 */
public class ElectricityPriceUtils {

    /**
     * 时间戳交叉判断
     *
     * @param periodList 时段集合
     * @return boolean
     */
    public static boolean timeCross(ArrayList<Period> periodList) {
        // Once set, the flag stays true. The break leaves only the inner loop, so the outer loop
        // keeps scanning. Lists of size 0 or 1 return false.
        Boolean flags = false;
        for (int i = 0; i < periodList.size(); i++) {
            for (int j = 0; j < periodList.size(); j++) {
                if (i != j && haveCross(periodList.get(i),periodList.get(j))) {
                    flags = true;
                    break;
                }
            }
        }
        return flags;
    }

    /**
     * 时间戳交叉判断
     * @param period1
     * @param period2
     * @return
     */
    public static boolean haveCross(Period period1,Period period2){
        // Touching periods do not cross: 0–10 and 10–20 give 0<10 and 10<=10, so the result is
        // false. Equal start times fall through to true.
        if (period1.getStartTime() < period2.getStartTime()
                && period1.getEndTime() <= period2.getStartTime()) {
            return false;
        } else if (period2.getStartTime() < period1.getStartTime()
                && period2.getEndTime() <= period1.getStartTime()) {
            return false;
        }
        return true;
    }

    /**
     * 日期交叉判断
     *
     * @param periodList 时段集合
     * @return boolean
     */
    public static boolean dateCross(ArrayList<Period> periodList) {
        Boolean flags = false;
        for (int i = 0; i < periodList.size(); i++) {
            for (int j = 0; j < periodList.size(); j++) {
                if (i != j && haveDateCross(periodList.get(i),periodList.get(j))) {
                    flags = true;
                    break;
                }
            }
        }
        return flags;
    }

    /**
     * 判断时间是否交叉
     * 思路：case1:若bean1结束日期小于bean2开始日期说明不交叉
     * case2:若bean2结束日期小于bean1开始日期说明不交叉
     *
     * @param period1
     * @param period2
     * return true or false
     */
    public static boolean haveDateCross(Period period1,Period period2){
        // Unlike haveCross, the end must be strictly before the other start, so 0–10 and 10–20
        // return true here.
        if (period1.getStartTime() < period2.getStartTime()
                && period1.getEndTime() < period2.getStartTime()) {
            return false;
        } else if (period2.getStartTime() < period1.getStartTime()
                && period2.getEndTime() < period1.getStartTime()) {
            return false;
        }
        return true;
    }
    /**
     * 日期一年（包含闰年平年）判断
     *
     * @param periodList 时段集合
     * @return boolean
     */
    public static boolean priceSetHaveOneYear(ArrayList<Period> periodList) {
        // The leap-year test uses today's year from the device clock, not the year of the periods.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int year = calendar.get(Calendar.YEAR);
        long endTime=0;
        long satrtTime=0;
        // Both branches take the first start and the last end, so the list must be in time order.
        // An empty list throws IndexOutOfBoundsException.
        if (periodList.size()==1){
            endTime=periodList.get(0).getEndTime();
            satrtTime=periodList.get(0).getStartTime();
        }else{
            endTime=periodList.get(periodList.size()-1).getEndTime();
            satrtTime=periodList.get(0).getStartTime();
        }
        // Integer division floors to whole days. A common-year span from 1 Jan 00:00 to 31 Dec
        // 00:00 gives 364 days plus a few milliseconds, so the result is 364 and the check passes.
        int days =(int) ((endTime-satrtTime+periodList.size())/86400000);
        //判断是否闰年
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            //闰年判断
            return days == 365;
        }else {
            //平年判断
            return days == 364;
        }
    }

}
