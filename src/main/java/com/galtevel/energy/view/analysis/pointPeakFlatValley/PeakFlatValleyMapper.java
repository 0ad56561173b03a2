/*
 * Converts one double value into another double value.
 */
package com.galtevel.energy.view.analysis.pointPeakFlatValley;

public interface PeakFlatValleyMapper {
    double map(double value);
}
