/*
 * Holds size settings behind read-only getters: minimum and maximum size default to 0, automatic
 * width and height conversion both default to true, and the subunit defaults to NONE.
 */
package com.galtevel.energy.utils.autosize.unit;

/**
 * 尺寸说明
 */
public class SizeSpec{
    private float minSize; //最小尺寸
    private float maxSize;// 最大尺寸
    private boolean autoWidth = true;// 宽度自动换算
    private boolean autoHeight = true;// 高度自动换算
    private Subunits unit = Subunits.NONE;// 子单位

    public float getMaxSize() {
        return maxSize;
    }

    public float getMinSize() {
        return minSize;
    }

    public Subunits getUnit() {
        return unit;
    }

    public boolean isAutoWidth() {
        return autoWidth;
    }

    public boolean isAutoHeight() {
        return autoHeight;
    }
}
