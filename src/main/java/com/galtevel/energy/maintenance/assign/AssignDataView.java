/*
 * Declares two callbacks: one receives an untyped Object, the other a failure string.
 */
package com.galtevel.energy.maintenance.assign;

public interface AssignDataView {
    void getData(Object data);

    void getDataFailed(String failedInfo);
}
