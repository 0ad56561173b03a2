/*
 * Holds two text lists, am and pm; nothing here assigns them, so both stay null unless set
 * reflectively.
 */
package com.galtevel.energy.bean.analysis.hormonic;

import java.util.List;

public class AmPmData {
    private List<String> am;
    private List<String> pm;

    public List<String> getAm() {
        return am;
    }

    public List<String> getPm() {
        return pm;
    }
}
