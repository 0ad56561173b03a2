package com.galtevel.energy.utils.autosize.internal;

/**
 * Marks an activity that is left out of the screen adaptation.
 */
public interface CancelAdapt {
}
