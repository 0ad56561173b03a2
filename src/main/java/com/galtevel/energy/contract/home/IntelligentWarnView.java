/*
 * Warning list contract with a success flag for limit deletion, and a list callback that carries
 * an isClear boolean alongside the result.
 */
package com.galtevel.energy.contract.home;

import com.galtevel.energy.bean.IntelligentWarnListBean;

public interface IntelligentWarnView {


    void onLimitDeleted(boolean success);

    void showWarnList(IntelligentWarnListBean result,boolean isClear);
}
