/*
 * Declares two callbacks: one switches whether saving is allowed, and the other receives the list
 * of workshop setting beans to show.
 */
package com.galtevel.energymanage.contract.workshopsetting;

import com.galtevel.energymanage.bean.workshop.WorkshopSettingBean;

import java.util.List;

/**
 * 功能描述: 车间列表展示
 */
public interface WorkshopSettingPanelView {
    void setSaveEnabled(boolean canSave);

    void showSettingList(List<WorkshopSettingBean> mWorkshopSettingBeanList);
}
