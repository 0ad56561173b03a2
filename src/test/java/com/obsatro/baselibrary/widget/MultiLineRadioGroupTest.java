/*
 * Checks MultiLineRadioGroup's choice modes and listener. Single choice keeps only the last
 * checked item. Multiple choice keeps every item, while checkAt leaves just the given one. Checks
 * made from inside the OnCheckChangedListener are not reported to it again. group builds a group
 * on the application context with the given labels in order.
 */
package com.obsatro.baselibrary.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MultiLineRadioGroupTest {

    private MultiLineRadioGroup group(String... items) {
        MultiLineRadioGroup group = new MultiLineRadioGroup(RuntimeEnvironment.getApplication());
        group.addItems(Arrays.asList(items));
        return group;
    }

    @Test
    public void singleChoiceKeepsOnlyTheLastItemChecked() {
        MultiLineRadioGroup group = group("all", "alarm", "defect");
        // true turns on single choice; without this call the group keeps several items checked, as
        // the next test shows.
        group.setChoiceMode(true);
        group.setItemChecked(0);
        group.setItemChecked(2);
        assertArrayEquals(new int[]{2}, group.getCheckedItems());
        assertEquals(Arrays.asList("defect"), group.getCheckedValues());
    }

    @Test
    public void multipleChoiceKeepsEveryItemButCheckAtLeavesOne() {
        MultiLineRadioGroup group = group("a", "b", "c");
        group.setItemChecked(0);
        group.setItemChecked(2);
        assertArrayEquals(new int[]{0, 2}, group.getCheckedItems());
        // checkAt, unlike setItemChecked, is expected to uncheck the others even in multiple
        // choice.
        group.checkAt(1);
        assertArrayEquals(new int[]{1}, group.getCheckedItems());
    }

    @Test
    public void changesMadeInsideTheListenerAreNotReportedAgain() {
        // The "all" item of the push filter: checking it clears the others and checks it again.
        final MultiLineRadioGroup group = group("all", "a", "b");
        final List<String> heard = new ArrayList<>();
        group.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(MultiLineRadioGroup g, int position, boolean checked) {
                heard.add(position + ":" + checked);
                if (checked) {
                    if (position == 0) {
                        g.clearChecked();
                        g.setItemChecked(0);
                    } else {
                        g.setItemUnchecked(0);
                    }
                }
            }
        });
        // Checking 1 reports 1:true; the listener then unchecks 0, which was not checked, and
        // nothing more is heard.
        group.setItemChecked(1);
        // Checking 0 reports 0:true; the listener's clearChecked unchecks 1 and its setItemChecked
        // checks 0 again, and neither change is reported, so no 1:false and no second 0:true
        // appear.
        group.setItemChecked(0);
        assertArrayEquals(new int[]{0}, group.getCheckedItems());
        assertEquals(Arrays.asList("1:true", "0:true"), heard);
    }
}
