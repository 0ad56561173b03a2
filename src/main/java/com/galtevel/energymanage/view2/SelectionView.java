/*
 * Declares callbacks that set an enabled state and receive a list of station id strings.
 */
package com.galtevel.energymanage.view2;

import java.util.List;

public interface SelectionView {
    void showEnabledState(boolean enabled);

    void showIdList(List<String> stationIdList);
}
