/*
 * Checks which drawable ClusterMarker.getStateIcon picks from a type number and a state string.
 * States '1' and '2' give their own icons, while a null or other state gives yet another icon per
 * type. It runs as plain JUnit with no runner, since only resource ids are compared.
 */
package com.galtevel.energy.view.index;

import static org.junit.Assert.assertEquals;

import com.huawei.solarsafe.R;

import org.junit.Test;

public class ClusterMarkerTest {

    @Test
    public void integratedAndGenerationStationsHaveTheirOwnIconsByState() {
        assertEquals(R.drawable.ce_zonghe_guzhang, ClusterMarker.getStateIcon(7, "2"));
        assertEquals(R.drawable.ce_zhonghe_duanlian, ClusterMarker.getStateIcon(7, "1"));
        assertEquals(R.drawable.ce_dian_guzhang, ClusterMarker.getStateIcon(1, "2"));
        assertEquals(R.drawable.nx_station_powerstation_brokenchain, ClusterMarker.getStateIcon(3, "1"));
    }

    @Test
    public void unknownOrMissingStateShowsHealthy() {
        assertEquals(R.drawable.ce_zonghe_jiankang, ClusterMarker.getStateIcon(7, null));
        assertEquals(R.drawable.ce_dian_jiankang, ClusterMarker.getStateIcon(1, "9"));
        assertEquals(R.drawable.nx_station_powerstation_health, ClusterMarker.getStateIcon(0, "3"));
    }
}
