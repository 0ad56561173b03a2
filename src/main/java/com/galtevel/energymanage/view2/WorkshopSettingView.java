/*
 * Declares the same two callbacks as WorkshopSettingPanelView: switching save on or off and
 * receiving the workshop setting list.
 */
package com.galtevel.energymanage.view2;

import com.galtevel.energymanage.bean.workshop.WorkshopSettingBean;

import java.util.List;

/**
 * 功能描述: 车间列表展示
 */
public interface WorkshopSettingView {
    void setSaveEnabled(boolean canSave);
    void showSettingList(List<WorkshopSettingBean> mWorkshopSettingBeanList);
}
