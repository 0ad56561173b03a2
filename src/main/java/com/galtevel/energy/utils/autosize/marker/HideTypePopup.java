package com.galtevel.energy.utils.autosize.marker;

/**
 * Marks a screen that keeps its own sizes outside the screen adaptation (the scanner).
 */
public interface HideTypePopup {
}
