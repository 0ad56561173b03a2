/*
 * Untyped result callback: success hands back a raw Object and failure hands back a message
 * string.
 */
package com.galtevel.energy.callback.analysis;

public interface DataCallback {
    void getData(Object res);
    void getDataFailed(String msg);
}
