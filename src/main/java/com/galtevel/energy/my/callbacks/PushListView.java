/*
 * Declares one callback, showPushList, which receives a PushListBean.
 */
package com.galtevel.energy.my.callbacks;

import com.galtevel.energy.bean.my.PushListBean;

public interface PushListView {
    void showPushList(PushListBean pushListBean);
}
