/*
 * Holds one table row: text values for actual, forecast, declaration and decision, a minimum and
 * maximum temperature, and a numeric period. getTimeValue turns that period into display text. A
 * six-digit period is read as year and month and formatted through LocaleTimeFormatter; a period
 * of any other length is shown as its plain digits.
 */
package com.galtevel.newPart.bean;

import com.obsatro.baselibrary.utils.localeformat.LocaleTimeFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TableBean {
    private String actual;
    private String dId;
    private String decision;
    private String declaration;
    private String forecast;
    private float maxTem;
    private float minTem;
    private int year;

    public String getActual() {
        return actual;
    }

    public String getDId() {
        return dId;
    }

    public String getDecision() {
        return decision;
    }

    public String getDeclaration() {
        return declaration;
    }

    public String getForecast() {
        return forecast;
    }

    public float getMaxTem() {
        return maxTem;
    }

    public float getMinTem() {
        return minTem;
    }

    public int getYear() {
        return year;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setDId(String DId) {
        this.dId = DId;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public void setMaxTem(float maxTem) {
        this.maxTem = maxTem;
    }

    public void setMinTem(float minTem) {
        this.minTem = minTem;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * A value of any other length, for example a four-digit year, comes back unchanged. A
     * six-digit yyyyMM value is parsed to midnight on the first of that month in the default time
     * zone, and that millisecond timestamp is then formatted.
     */
    public String getTimeValue() {
        String time = String.valueOf(year);
        if (time.length() == 6) {
            // SimpleDateFormat is lenient by default, so a month part of 13 rolls over into the
            // next year instead of throwing.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMM", Locale.getDefault());
            try {
                Date d = format.parse(time);
                long timestamp = d.getTime();
                time = LocaleTimeFormatter.formatLongDate(timestamp);
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and the raw digit string is
                // returned.
                e.printStackTrace();
            }
        }

        return time;
    }
}
