/*
 * Parameter screen contract: a device version check flag, the parameter bean, and a success flag
 * paired with a message.
 */
package com.galtevel.energy.contract.param;

import com.galtevel.energy.bean.ParamBean;

public interface ParamView {
    void onDevVersionChecked(boolean success);
    void showParam(ParamBean result);
    void showResult(boolean isSucceed, String msg);
}
