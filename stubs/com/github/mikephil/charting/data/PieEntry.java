// Stand-in for MPAndroidChart (not served): one pie slice, a value with a label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public PieEntry copy() {
        PieEntry copy = new PieEntry(getY(), label);
        copy.setData(getData());
        return copy;
    }
}
