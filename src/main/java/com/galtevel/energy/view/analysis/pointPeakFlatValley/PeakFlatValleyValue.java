/*
 * Supplies a single double value through getValue.
 */
package com.galtevel.energy.view.analysis.pointPeakFlatValley;

public interface PeakFlatValleyValue {
    double getValue();
}
