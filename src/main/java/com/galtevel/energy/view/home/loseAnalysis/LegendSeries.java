/*
 * Holds one chart series: its values, its position index and its label, with a checked flag that
 * starts as true.
 */
package com.galtevel.energy.view.home.loseAnalysis;

import java.util.ArrayList;
import java.util.List;

public class LegendSeries {
    private String label;
    private boolean enabled = true;
    private boolean checked = true;
    private List<Float> values = new ArrayList<>();
    private int index;

    public LegendSeries(List<Float> values, int index, String label) {
        // The list passed in replaces the empty default list and is kept as given, so callers
        // share it with this object.
        this.values = values;
        this.index = index;
        this.label = label;
    }

    public int getIndex() {
        return index;
    }

    public List<Float> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }
}
