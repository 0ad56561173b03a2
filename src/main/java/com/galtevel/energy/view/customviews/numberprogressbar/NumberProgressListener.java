/*
 * An empty interface with no methods, so implementing it adds no behaviour.
 */
package com.galtevel.energy.view.customviews.numberprogressbar;

public interface NumberProgressListener {
}
