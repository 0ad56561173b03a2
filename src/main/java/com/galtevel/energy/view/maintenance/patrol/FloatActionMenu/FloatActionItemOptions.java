/*
 * Holds the display settings of one floating menu item and copies the labels array on the way in
 * and on the way out.
 */
package com.galtevel.energy.view.maintenance.patrol.FloatActionMenu;

import android.graphics.drawable.Drawable;

/**
 * 浮动菜单项的配置类
 */

public class FloatActionItemOptions implements Cloneable {

    private int iconResId;//图标id
    private Drawable icon;//图标
    private boolean checked;
    private float size;//大小
    private int index;//下标
    private boolean enabled;
    private String[] labels;//标签

    public int getIconResId() {
        return iconResId;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // super.clone copies every field, including index, which has no setter. Calling setLabels
        // again gives the copy its own labels array, while both objects keep sharing the same icon
        // Drawable.
        FloatActionItemOptions op = (FloatActionItemOptions) super.clone();
        op.setChecked(this.checked);
        op.setIconResId(this.iconResId);
        op.setEnabled(this.enabled);
        op.setIcon(this.icon);
        op.setSize(this.size);
        op.setLabels(this.labels);

        return op;
    }

    public Drawable getIcon() {
        return icon;
    }

    public float getSize() {
        return size;
    }

    public int getIndex() {
        return index;
    }

    public String[] getLabels() {
        // Returns a copy, so callers cannot change the stored labels; null stays null.
        return labels == null ? null : labels.clone();
    }

    public boolean isChecked() {

        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLabels(String[] labels) {
        // Stores a copy, so later changes to the caller's array do not reach this object.
        this.labels = labels == null ? null : labels.clone();
    }
}
