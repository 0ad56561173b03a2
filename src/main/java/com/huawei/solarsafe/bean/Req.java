/*
 * Wraps a SendParams value that only the setter here assigns.
 */
package com.huawei.solarsafe.bean;

public class Req {
    SendParams sendParams;

    public void setSendParams(SendParams sendParams) {
        this.sendParams = sendParams;
    }
}
