/*
 * Extends LoadingView with callbacks for a save flag, a RetMsg, a BaseEntity and a File; the last
 * two have the same signatures as in MyDataView.
 */
package com.galtevel.energy.my.callbacks;

import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.common.RetMsg;
import com.galtevel.energy.callback.LoadingView;

import java.io.File;

public interface MyResultView extends LoadingView {
    void showSaveState(boolean success);

    void showRetMsg(RetMsg retMsg);

    void getData(BaseEntity info);

    void getImage(File file);
}
