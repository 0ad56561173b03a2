/*
 * Describes one report item by a name plus an optional sort order, colour, setting flag, property
 * string and width and height weights; a family of constructors fills name and a chosen subset,
 * and setters adjust any field later.
 */
package com.galtevel.energymanage.bean;

public class ReportBean {
    private String name;
    /**
     * Fields a constructor does not take keep Java defaults: 0 for the numbers, false for
     * isSetting, null for property.
     */
    private float widthWeight;
    private int sort;
    private boolean isSetting;
    private int color;
    private String property;
    private float heightWeight;


    public int getColor() {
        return color;
    }

    public float getHeightWeight() {
        return heightWeight;
    }

    public String getName() {
        return name;
    }

    public String getProperty() {
        return property;
    }

    public int getSort() {
        return sort;
    }

    public float getWidthWeight() {
        return widthWeight;
    }

    public boolean isSetting() {
        return isSetting;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setHeightWeight(float heightWeight) {
        this.heightWeight = heightWeight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setWidthWeight(float widthWeight) {
        this.widthWeight = widthWeight;
    }

    public ReportBean(String name) {
        this.name = name;
    }
    /**
     * Overloads are picked by argument types: new ReportBean("a", 5, 2) binds here and sets color
     * to 2, while new ReportBean("a", 5, 2f) binds to the (String, int, float) form and sets
     * widthWeight to 2.0 instead.
     */
    public ReportBean(String name, int sort, int color) {
        this.name = name;
        this.sort = sort;
        this.color = color;
    }

    public ReportBean(String name, boolean isSetting) {
        this.name = name;
        this.isSetting = isSetting;
    }

    /**
     * new ReportBean("a", 3) lands here and sets sort, whereas new ReportBean("a", 3f) lands on
     * the (String, float) constructor and sets widthWeight.
     */
    public ReportBean(String name, int sort) {
        this.name = name;
        this.sort = sort;
    }

    public ReportBean(String name,boolean isSetting, String property) {
        this.name = name;
        this.isSetting = isSetting;
        this.property = property;
    }

    public ReportBean(String name, int sort, String property) {
        this.name = name;
        this.sort = sort;
        this.property = property;
    }

    public ReportBean(String name, int sort, float widthWeight,String property) {
        this.name = name;
        this.sort = sort;
        this.widthWeight = widthWeight;
        this.property = property;
    }
    public ReportBean(String name, float widthWeight) {
        this.name = name;
        this.widthWeight = widthWeight;
    }

    public ReportBean(String name, boolean isSetting, int sort) {
        this.name = name;
        this.isSetting = isSetting;
        this.sort = sort;
    }

    public ReportBean(String name, boolean isSetting, float widthWeight) {
        this.name = name;
        this.isSetting = isSetting;
        this.widthWeight = widthWeight;
    }

    public ReportBean(String name, int sort, float widthWeight) {
        this.name = name;
        this.sort = sort;
        this.widthWeight = widthWeight;
    }
    /**
     * The only constructor that sets heightWeight; every other path leaves it at 0 until
     * setHeightWeight is called.
     */
    public ReportBean(String name, int sort, float widthWeight,float heightWeight) {
        this.name = name;
        this.sort = sort;
        this.widthWeight = widthWeight;
        this.heightWeight = heightWeight;
    }

}
