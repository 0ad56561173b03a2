/*
 * Holds a result name, a title, a boolean flag and an integer order, all four set by the one
 * constructor; setters change them afterwards and nothing ties order to any other instance's
 * value.
 */
package com.galtevel.energymanage.bean.analysis;

public class AnimatorActivityBean {

    private String resultName;
    private String title;
    /**
     * Read through isFlag and changed with setFlag; it starts as whatever the constructor
     * received.
     */
    private boolean flag;
    private int order;

    public AnimatorActivityBean(String resultName, String title, boolean flag, int order) {
        this.resultName = resultName;
        this.title = title;
        this.flag = flag;
        this.order = order;
    }

    public int getOrder() {
        return order;
    }

    public String getResultName() {
        return resultName;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
