/*
 * One tier row holding a lower number, an upper number and its numberAgio, filled by Gson when
 * AgioListBean parses its "data" list.
 */
package com.huawei.solarsafe.bean.paycenter;

/**
 * @ClassName AgioBean
 */


public class AgioBean {

    /**
     * Boxed types stay null when a row leaves a field out, where primitives would read as 0.
     */
    private Long lowerNumber;
    private Long upperNumber;
    private Double numberAgio;

    public Long getLowerNumber() {
        return lowerNumber;
    }

    public Double getNumberAgio() {
        return numberAgio;
    }

    public Long getUpperNumber() {
        return upperNumber;
    }

    public void setLowerNumber(Long lowerNumber) {
        this.lowerNumber = lowerNumber;
    }

    public void setNumberAgio(Double numberAgio) {
        this.numberAgio = numberAgio;
    }

    public void setUpperNumber(Long upperNumber) {
        this.upperNumber = upperNumber;
    }
}
