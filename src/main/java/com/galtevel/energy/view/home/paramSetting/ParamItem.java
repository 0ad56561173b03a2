/*
 * Holds one editable parameter row: a key, a display title, a string value, the numeric range
 * [min, max] used to check input, and display state (checked flag, extra text, level, and options
 * with hint and prompt). Callers build it with one of two constructors and can chain withOptions.
 * They then update value, checked and extra as the user edits and as results arrive.
 */
package com.galtevel.energy.view.home.paramSetting;

import com.galtevel.energy.bean.common.SimpleData;

import java.util.List;

public class ParamItem {

    private String key;
    private String title;
    private String value;
    private boolean checked;
    private String inputHint;
    private float max;
    private float min;
    /**
     * Reads DEFAULT_LEVEL when each instance is created, so reassigning that non-final static
     * changes only items made afterwards.
     */
    private int level = DEFAULT_LEVEL;
    private String extra;
    private boolean enabled = true;
    public static int DEFAULT_TYPE = 2;
    public static int DEFAULT_LEVEL = 0;
    private String hint = "";
    private String prompt = "请选择 >";
    private List<SimpleData> options;

    public List<SimpleData> getOptions() {
        return options;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getHint() {
        return hint;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public float getMax() {
        return this.max;
    }

    public float getMin() {
        return this.min;
    }

    public int getLevel() {
        return level;
    }

    public String getExtra() {
        return extra;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public ParamItem(String key, String title, String value, String inputHint, float min, float max) {
        this.key = key;
        this.title = title;
        this.value = value;
        this.inputHint = inputHint;
        this.min = min;
        this.max = max;
    }

    /**
     * Leaves min and max at 0 and inputHint null, so a range built from this item reads as 0 to 0
     * and only an input of 0 falls inside it.
     */
    public ParamItem(String key, String title, String value) {
        this.key = key;
        this.title = title;
        this.value = value;
    }

    /**
     * Returns this so it can be chained onto a constructor call; passing a null hint or prompt
     * stores null over the field defaults.
     */
    public ParamItem withOptions(List<SimpleData> options, String hint, String prompt, int level) {
        setLevel(level);
        this.options = options;
        this.prompt = prompt;
        this.hint = hint;
        return this;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
