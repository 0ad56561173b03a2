/*
 * View callback that receives a device result as an untyped object.
 */
package com.huawei.solarsafe.view.pnlogger;

public interface ISecondDeviceView {
    void getDevice(Object obj);
}
