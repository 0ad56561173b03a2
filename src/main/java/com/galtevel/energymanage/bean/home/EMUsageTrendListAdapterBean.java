/*
 * Holds a name and three year values as strings, set once through the constructor; there are no
 * setters.
 */
package com.galtevel.energymanage.bean.home;

public class EMUsageTrendListAdapterBean {
    /**
     * Package-private, so classes in this package can still assign these fields directly.
     */
    String name;
    String firstYear;
    String secondYear;
    String thirdYear;

    public EMUsageTrendListAdapterBean(String name, String firstYear, String secondYear,
            String thirdYear) {
        this.name = name;
        this.firstYear = firstYear;
        this.secondYear = secondYear;
        this.thirdYear = thirdYear;
    }

    public String getFirstYear() {
        return firstYear;
    }

    public String getName() {
        return name;
    }

    public String getSecondYear() {
        return secondYear;
    }

    public String getThirdYear() {
        return thirdYear;
    }
}
