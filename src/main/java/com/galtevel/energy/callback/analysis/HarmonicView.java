/*
 * Harmonic analysis view that takes results through five callbacks: the overall harmonic info, the
 * harmonic orders listed as strings from that info, voltage and current harmonics, table rows as
 * string-to-string maps, and one details bean. Apart from these it inherits only the loading pair,
 * with no device list or result callbacks.
 */
package com.galtevel.energy.callback.analysis;

import com.galtevel.energy.bean.analysis.hormonic.AnalysisHormonicInfo;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicDetailsData;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicInfoCurrentVoltageInfo;
import com.galtevel.energy.callback.LoadingView;

import java.util.List;
import java.util.Map;

public interface HarmonicView extends LoadingView{

    /**
     * 谐波信息
     * @param info
     */
    void showHarmonicInfo(AnalysisHormonicInfo info);

    /**
     * 根据返回的谐波信息，去显示谐波阶数
     */
    void showHarmonicOrders(List<String> list);

    /**
     * 电压电流谐波
     * @param infoCurrentVoltageInfo
     */
    void showCurrentVoltageHarmonic(HarmonicInfoCurrentVoltageInfo infoCurrentVoltageInfo);


    /**
     * 谐波解析-表格
     */
    public void showHarmonicTable(List<Map<String, String>> datas);
    /**
     * 谐波详情
     */
    public void showHarmonicDetails(HarmonicDetailsData info);
}
