// Stand-in for Android-PickerView (not served): the options of a picker; the build type says
// whether it picks options or a time.
package com.bigkoo.pickerview.configure;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
