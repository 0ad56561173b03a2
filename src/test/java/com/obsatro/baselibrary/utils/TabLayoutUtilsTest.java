/*
 * Checks TabLayoutUtils on a TabLayout built in a themed context. The icon variant is expected to
 * show the indicator view only in the selected tab's custom view. Setting tabs again on the same
 * layout is expected to replace the earlier selection callback rather than add to it.
 */
package com.obsatro.baselibrary.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.obsatro.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabLayoutUtilsTest {

    @Test
    public void iconTabsShowTheIndicatorOnTheSelectedTabOnly() {
        Utils.init(RuntimeEnvironment.getApplication());
        // TabLayout is a Material widget and rejects a context without a compatible theme, hence
        // AppTheme wrapped around the application.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TabLayout tabs = new TabLayout(context);

        // Two titles; the first tab is expected to start selected, so its indicator is visible and
        // the second's is INVISIBLE, which keeps its space.
        TabLayoutUtils.setTabsWithIconListener(context, tabs, new String[]{"Day", "Month"}, 18, 14,
                R.color.nx_single_station_survey_007aff, R.color.nx_single_station_survey_04040f, null, true);

        assertEquals(View.VISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_item_indicator).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_item_indicator).getVisibility());
    }

    @Test
    public void settingTheTabsAgainLeavesOnlyTheNewListener() {
        Utils.init(RuntimeEnvironment.getApplication());
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TabLayout tabs = new TabLayout(context);
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();

        TabLayoutUtils.setTabsWithCallbackDefault(context, tabs, new String[]{"Day"}, tab -> first.add(TabLayoutUtils.getTabText(tab)));
        // This second call, now with two titles, must drop the first callback; only second may
        // hear the selection below.
        TabLayoutUtils.setTabsWithCallbackDefault(context, tabs, new String[]{"Day", "Month"}, tab -> second.add(TabLayoutUtils.getTabText(tab)));
        // Tab 0 is already selected, so selecting tab 1 is a real change and fires the callback
        // once with Month.
        tabs.getTabAt(1).select();

        assertEquals(new ArrayList<String>(), first);
        assertEquals(Arrays.asList("Month"), second);
    }
}
