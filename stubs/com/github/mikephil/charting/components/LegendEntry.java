// Stand-in for MPAndroidChart (not served): one legend item: a colored form and its label.
package com.github.mikephil.charting.components;

public class LegendEntry {

    public String label;
    public Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    public float formSize = Float.NaN;
    public float formLineWidth = Float.NaN;
    public int formColor;

    public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth, int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formColor = formColor;
    }
}
