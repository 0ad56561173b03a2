package com.galtevel.energy.utils.autosize.adapt;

/**
 * Marks a screen whose sizes follow the screen adaptation.
 */
public interface HideTypePopup {
}
