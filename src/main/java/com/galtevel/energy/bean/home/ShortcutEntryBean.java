/*
 * Describes one shortcut entry with a String item id, a display name and a drawable resource id,
 * all of which can be changed after construction. The ITEM_ constants list the id values this
 * class defines. Because ids are Strings, matching one against getItemId needs equals rather than
 * ==.
 */
package com.galtevel.energy.bean.home;

import androidx.annotation.DrawableRes;

public class ShortcutEntryBean {

    /**
     * Ids run from "0" to "42" in order, then jump to "117" and to "128" through "132". A new id
     * must not reuse a value already listed, since two equal ids cannot be told apart.
     */
    public static final String ITEM_STATION_AMAP = "0";
    public static final String ITEM_STATION_RANKING = "1";
    public static final String ITEM_STATION_STATISTICES = "2";
    public static final String ITEM_POVERTY_INFO = "3";
    public static final String ITEM_CLEANING_SUGGESTION = "4";
    public static final String ITEM_RENEWAL_REMAND = "5";
    public static final String ITEM_INTELLIGENT_DIAGNOSIS = "6";
    public static final String ITEM_INTELLIGENT_WARNING = "7";
    public static final String ITEM_SIGN_IN_MANAGE = "8";
    public static final String ITEM_SPARES = "9";
    public static final String ITEM_VIDEO_MONITOR = "10";
    public static final String ITEM_LEDGER_MANAGE = "11";
    public static final String ITEM_USER_FEEDBACK = "12";
    public static final String ITEM_MAIL_LIST = "13";
    public static final String ITEM_CHARGER_LIST = "14";
    public static final String ITEM_STATISTICES_REPORT = "15";
    public static final String ITEM_RUN_STATISTICES = "16";
    public static final String ITEM_WORKFORCE_MANAGE = "17";
    public static final String ITEM_CAR_MANAGE = "18";
    public static final String ITEM_POWER_ANALYSIS = "19";
    public static final String ITEM_ALARM_MANAGE = "20";
    public static final String ITEM_CLOUD_NODE = "21";
    public static final String ITEM_OPERATION_SERVICE = "22";
    public static final String ITEM_STATION_REPORT = "23";
    public static final String ITEM_MAINLINE_DRAW = "24";
    public static final String ITEM_PROCESS_MONITORING = "25";
    public static final String ITEM_DEVICE_PERFORMANCE = "26";
    public static final String ITEM_ELECTRIC_DETAIL = "27";
    public static final String ITEM_POWER_NOTICE = "28";
    public static final String ITEM_USER_RADAR = "29";
    public static final String ITEM_PINNERG_COLLEGE = "30";
    public static final String ITEM_OPERATION_TICKET = "31";
    public static final String ITEM_ENERGY_SAVING_ANALYSIS = "32";
    public static final String ITEM_LOSS_ANALYSIS = "33";
    public static final String ITEM_ENERGY_BUSINESS = "34";
    public static final String ITEM_POWER_GENERATION_PREDICTION = "35";
    public static final String ITEM_INVESTMENT_DECISION = "36";
    public static final String ITEM_ANALYSIS = "37";
    public static final String ITEM_DEVICE_MANAGE = "38";
    public static final String ITEM_REPORT = "39";
    public static final String ITEM_DATA_QUERY = "40";
    public static final String ITEM_SMART_LOGGER_SCAN = "41";
    public static final String ITEM_SMART_INVITATION_CODE = "42";
    public static  final String ITEM_SERVICE_RECORD="117";
    public static final String ITEM_POWER_CONTRAST = "128";
    public static final String ITEM_IV_DIAGNOSIS = "129";
    public static final String ITEM_ONLINE_DIAGNOSIS = "130";
    public static final String ITEM_SITE_SURVEY = "131";
    public static final String ITEM_STATUS_FILLING = "132";

    private String itemId;
    private String name;
    /**
     * Holds an Android drawable resource id as a plain int.
     */
    private int drawableResId;

    public ShortcutEntryBean(String itemId,
                             String name, @DrawableRes int drawableResId) {
        this.itemId = itemId;
        this.name = name;
        this.drawableResId = drawableResId;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    /**
     * Accepts any String, including null or a value that matches none of the ITEM_ constants.
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
