/*
 * Declares callbacks for station information, a station count, a suggestion list and a list of
 * suggestion scores.
 */
package com.galtevel.energymanage.home.view;

import com.galtevel.energymanage.bean.home.StationInfoBean;
import com.galtevel.energymanage.bean.home.SuggestionListBean;

import java.util.List;

public interface StationInfoView {
    /**
     * Takes three StationInfoBean values together, so all three arrive in one call.
     */
    void showStationInfo(StationInfoBean bean1, StationInfoBean bean2, StationInfoBean bean3);

    void setStationCount(int data);

    void showSuggestionList(SuggestionListBean bean);

    void showSuggestionScores(List<Float> list);
}
