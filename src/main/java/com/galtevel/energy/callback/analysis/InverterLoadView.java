/*
 * Inverter load rate view that adds one bean callback to the combined analysis callbacks.
 */
package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.bean.analysis.InverterLoadBean;

public interface InverterLoadView extends CombinedAnalysisView{
    /**
     * 逆变器负载率
     * @param bean
     */
    void showInverterLoad(InverterLoadBean bean);
}
