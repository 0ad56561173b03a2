/*
 * Picks three areas in a row on an AddressSelector and checks three things: the listener got each
 * pick with its tier position 0, 1 and 2, the tab count then equals MAX_TIERS, and the tab at
 * index 2 is selected.
 */
package com.galtevel.energy.view.customviews.addrSelector;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddressSelectorTest {

    /**
     * An address item that only overrides getCityName, the one value the listener below reads.
     */
    private static AddressItem area(final String name) {
        return new AddressItem() {
            @Override
            public String getCityName() {
                return name;
            }
        };
    }

    @Test
    public void aPickIsReportedWithItsTierAndOpensTheNextTierUpToTheThird() {
        AddressSelector selector = new AddressSelector(RuntimeEnvironment.getApplication());
        final List<String> picks = new ArrayList<>();
        selector.setOnItemClickListener(new AddressItemClickListener() {
            @Override
            public void onItemClick(AddressSelector s, AddressItem item, int position) {
                // Name and position are joined, so 'Shenzhen1' means a pick at tier 1.
                picks.add(item.getCityName() + position);
            }
        });

        selector.pick(area("Guangdong"));
        selector.pick(area("Shenzhen"));
        selector.pick(area("Nanshan"));

        assertEquals("[Guangdong0, Shenzhen1, Nanshan2]", picks.toString());
        assertEquals(AddressSelector.MAX_TIERS, selector.getTabCount());
        assertEquals(2, selector.getSelectedTab());
    }
}
