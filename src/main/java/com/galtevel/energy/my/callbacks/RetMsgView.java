/*
 * Declares one callback, showResult, which receives a RetMsg.
 */
package com.galtevel.energy.my.callbacks;

import com.huawei.solarsafe.bean.common.RetMsg;

public interface RetMsgView {
    void showResult(RetMsg retMsg);
}
