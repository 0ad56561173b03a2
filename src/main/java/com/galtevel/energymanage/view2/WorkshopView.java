/*
 * Declares callbacks that switch the edit, delete and export actions on or off and receive the
 * device and workshop lists.
 */
package com.galtevel.energymanage.view2;

import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceBean;

import java.util.List;

public interface WorkshopView {
    void setEditEnabled(boolean editEnabled);

    void setDeleteEnabled(boolean deleteEnabled);

    void showDeviceList(List<WorkshopDeviceBean> workshopDeviceBeans);

    void showWorkshopList(List<WorkshopBean> workshopBeans);

    /**
     * Sets whether export is enabled from the single echartEnabled flag.
     */
    void setExportEnabled(boolean echartEnabled);
}
