/*
 * Receives a ReturnBean on success or on failure, so both outcomes carry the same type.
 */
package com.galtevel.model.user;

import com.galtevel.energy.bean.common.ReturnBean;

public interface ReturnResultListener {
    void onSuccess(ReturnBean bean);
    void onFailure(ReturnBean bean);
}
