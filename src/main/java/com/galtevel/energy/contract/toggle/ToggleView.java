/*
 * Three boolean setters for visibility, expansion and switch state, on top of LoadingView.
 */
package com.galtevel.energy.contract.toggle;

import com.galtevel.energy.callback.LoadingView;

public interface ToggleView extends LoadingView {


    void setVisible(boolean visibile);

    void setExpanded(boolean expanded);

    void setSwitchOn(boolean on);
}
