/*
 * Callback that receives the one StationFilter item a user picked.
 */
package com.galtevel.energy.view.maintenance.filter;

import com.galtevel.energy.view.home.station.adapter.StationFilter;

public interface StatusPickListener {
    void onPick(StationFilter item);
}
