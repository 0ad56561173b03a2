/*
 * Region picker callback that receives one location picker bean; it has no loading calls.
 */
package com.galtevel.energy.callback.common;

import com.galtevel.energymanage.bean.report.EmLocationPickerBean;

/**
 * Description : 用于区域选择器

 */
public interface LocationPickerView {
    void showLocationPicker(EmLocationPickerBean bean);
}
