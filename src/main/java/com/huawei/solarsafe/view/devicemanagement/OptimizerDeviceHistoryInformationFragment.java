package com.huawei.solarsafe.view.devicemanagement;

/**
 * Declares an empty class with no fields, methods or declared supertype.
 */
public class OptimizerDeviceHistoryInformationFragment {
}
