/*
 * A plain holder for what one cover-flow card shows, set and read field by field with no checks.
 * Each label infoN pairs with the count numN of the same number, and only that numbering links
 * them. A slot left unset stays null, and the counts are kept as text, so no number formatting or
 * parsing happens here.
 */
package com.huawei.solarsafe.bean.defect;

/**
 * One card of the maintenance cover flow: an image, a title and up to four label/count pairs.
 */
public class CoverFlowBean {
    /**
     * An int with no range check; it stays 0 until setImageRes is called.
     */
    private int imageRes;
    private String title;
    private String info1;
    /**
     * num1 to num4 take any string, so a slot can hold a non-numeric value such as "-" as easily
     * as "12".
     */
    private String num1;
    private String info2;
    private String num2;
    private String info3;
    private String num3;
    private String info4;
    private String num4;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo1() {
        return info1;
    }

    public void setInfo1(String info1) {
        this.info1 = info1;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getInfo2() {
        return info2;
    }

    public void setInfo2(String info2) {
        this.info2 = info2;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }

    public String getInfo3() {
        return info3;
    }

    public void setInfo3(String info3) {
        this.info3 = info3;
    }

    public String getNum3() {
        return num3;
    }

    public void setNum3(String num3) {
        this.num3 = num3;
    }

    public String getInfo4() {
        return info4;
    }

    public void setInfo4(String info4) {
        this.info4 = info4;
    }

    public String getNum4() {
        return num4;
    }

    public void setNum4(String num4) {
        this.num4 = num4;
    }
}
