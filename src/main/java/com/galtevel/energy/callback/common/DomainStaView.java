/*
 * A single callback that receives the domain and station result bean; it has no loading calls.
 */
package com.galtevel.energy.callback.common;

import com.galtevel.energy.bean.common.DomainStaResBean;

/**
 * 用于显示电站信息的View
 */

public interface DomainStaView {
    void showDomainStaResult(DomainStaResBean domainStaResBeanData);
}
