package com.galtevel.energy.utils.autosize.marker;

/**
 * Marks a fragment whose sizes follow the screen adaptation of its activity.
 */
public interface AutoSizeAware {
}
