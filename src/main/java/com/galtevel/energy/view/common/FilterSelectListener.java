/*
 * Callback that receives filter results as a variable number of strings.
 */
package com.galtevel.energy.view.common;

public interface FilterSelectListener {

    void filterResult(String... s);
}
