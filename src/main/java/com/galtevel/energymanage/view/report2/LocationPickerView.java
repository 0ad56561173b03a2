/*
 * Extends LoadingView with a single callback that receives the location picker bean to display.
 */
package com.galtevel.energymanage.view.report2;

import com.galtevel.energy.callback.LoadingView;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;

public interface LocationPickerView extends LoadingView {

    void showLocationPicker(EmLocationPickerBean bean);
}
