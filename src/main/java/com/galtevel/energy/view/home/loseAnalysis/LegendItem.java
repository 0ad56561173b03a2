/*
 * Holds one legend entry: index, name and type are fixed at construction, while the checked flag
 * starts false and changes only through setChecked.
 */
package com.galtevel.energy.view.home.loseAnalysis;

/**
 * 损耗分析图例中的一个设备：index 为设备 id（选中的 id 以逗号拼接后查询曲线），可勾选
 */
public class LegendItem {
    private String index;
    private String name;
    private String type;
    private boolean checked;

    public LegendItem(String index, String name, String type) {
        this.index = index;
        this.name = name;
        this.type = type;
    }

    public String getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
