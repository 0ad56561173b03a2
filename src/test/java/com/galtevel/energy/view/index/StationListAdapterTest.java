/*
 * Checks the section lookups of StationListAdapter over four stations sorted '#', 'A', 'A', 'C'. A
 * letter maps to the first position holding it, a letter with no station maps to -1, and a
 * position maps back to its letter.
 */
package com.galtevel.energy.view.index;

import static org.junit.Assert.assertEquals;

import com.galtevel.energy.bean.home.StationListItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StationListAdapterTest {

    private StationListItem station(String letters) {
        StationListItem item = new StationListItem();
        item.setSortLetters(letters);
        return item;
    }

    @Test
    public void sectionPositionIsTheFirstStationOfThatLetter() {
        List<StationListItem> stations = new ArrayList<>();
        stations.add(station("#"));
        stations.add(station("A"));
        stations.add(station("A"));
        stations.add(station("C"));
        StationListAdapter adapter = new StationListAdapter(RuntimeEnvironment.getApplication(), stations);
        // 'A' is at positions 1 and 2, so 1 is returned; the '#' at position 0 does not count.
        assertEquals(1, adapter.getPositionForSection('A'));
        assertEquals(3, adapter.getPositionForSection('C'));
        assertEquals(-1, adapter.getPositionForSection('B'));
        assertEquals('A', adapter.getSectionForPosition(2));
    }
}
