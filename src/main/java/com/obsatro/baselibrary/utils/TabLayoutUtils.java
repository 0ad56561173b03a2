/*
 * Builds TabLayout tabs from an array of names, each with a custom view holding a text view and an
 * indicator view, and restyles them as the selection changes. The public setters fill in defaults
 * (18 sp selected, 14 sp normal, default color resources) and then reach setupTabs,
 * setTabsWithListener, setTabsWithIconListener or setTabsWithListenerFlag. Each of these clears
 * the layout, hides the built-in indicator, creates the tabs with tab 0 selected, and then
 * registers a listener that swaps styles between the selected and unselected tabs. That listener
 * remembers tab 0's custom view and removes itself once a later call has replaced the tabs.
 * adjustTabWidths separately spreads the tabs across the screen according to their text length.
 */
package com.obsatro.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.obsatro.baselibrary.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class TabLayoutUtils {

    private static int tabIndex;
    private static int tabCount;
    /**
     * Color resource ids, not color values; they are resolved through ContextCompat.getColor
     * whenever a tab is styled.
     */
    private final static int selectedColor = R.color.nx_single_station_survey_007aff;
    private final static int unselectedColor = R.color.nx_single_station_survey_04040f;


    /**
     * Called for a tab's selection after it has been restyled. It is not called on reselection,
     * nor for the tab 0 selected while the tabs are built, because the listener is attached
     * afterwards.
     */
    public interface TabSelectListener
    {
        void onSelected(TabLayout.Tab tab);
    }

    /**
     * Adds one tab per name, styling tab 0 as selected and the rest as unselected. With
     * setIndicator false the indicator is GONE in both states; with true it shows on tab 0 and is
     * INVISIBLE elsewhere, so every tab keeps the same layout.
     */
    private static void createTabs(Context c, TabLayout tabc, String[] tabi, int settextsizeold, int settextsizelatest, int settextcolorselect, int settextcolorunselect, boolean setIndicator)
    {
        TabLayout.Tab tab = null;
        for(int i=0 ; i<tabi.length ; i++){
            tab = tabc.newTab();
            // Each call inflates a fresh custom view, which removeIfStale relies on to tell old
            // tabs from new ones.
            tab.setCustomView(R.layout.nx_tablayout_item);
            TextView tt = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tt.setText(tabi[i]);
            View v = tab.getCustomView().findViewById(R.id.tab_item_indicator);
            if(i == 0){
                tt.setTextSize(settextsizeold);
                tt.setTextColor(ContextCompat.getColor(Utils.getApp().getApplicationContext(), settextcolorselect));
                v.setVisibility(setIndicator ? View.VISIBLE : View.GONE);
            }
            else {
                tt.setTextSize(settextsizelatest);
                tt.setTextColor(ContextCompat.getColor(Utils.getApp().getApplicationContext(), settextcolorunselect));
                v.setVisibility(setIndicator ? View.INVISIBLE : View.GONE);
            }

            // Measures the name at the selected size with a throwaway TextView's paint, so the
            // text view gets a fixed pixel width that does not change when the tab grows on
            // selection; e.g. a name 90 px wide gets width 110.
            Rect rect = new Rect();
            TextView textView = new TextView(c);
            textView.setText(tabi[i]);
            textView.setTextSize(settextsizeold);
            textView.getPaint().getTextBounds(tabi[i], 0, tabi[i].length(), rect);
            tt.setWidth(rect.width()+20);
            // Adding the first tab to the empty layout selects it, so a listener left from an
            // earlier call gets that event, finds a new tab 0 view and removes itself.
            tabc.addTab(tab);
        }
        // Makes tab 0 the selected tab; the caller's listener is not attached yet, so no restyling
        // runs here.
        tab = tabc.getTabAt(0);
        if(tab != null) {
            tab.select();
        }
    }

    /**
     * Same as createTabs, except the indicator is taken as an ImageView and, when setIcon is true,
     * gets a white background and the ce_smileyface drawable; the layout's indicator must
     * therefore be an ImageView.
     */
    private static void createTabsWithIcon(Context c, TabLayout tabc, String[] tabi, int settextsizeold, int settextsizelatest, int settextcolorselect, int settextcolorunselect, boolean setIndicator, boolean setIcon)
    {
        TabLayout.Tab tab = null;
        for(int i = 0; i< tabi.length; i++){
            tab = tabc.newTab();
            tab.setCustomView(R.layout.nx_tablayout_item);
            TextView tt = tab.getCustomView().findViewById(R.id.tab_item_textview);
            tt.setText(tabi[i]);
            ImageView v = tab.getCustomView().findViewById(R.id.tab_item_indicator);
            if(setIcon){
                v.setBackgroundResource(R.color.color_white);
                v.setImageResource(R.drawable.ce_smileyface);

            }
            if(i == 0) {
                tt.setTextSize(settextsizeold);
                tt.setTextColor(ContextCompat.getColor(Utils.getApp().getApplicationContext(), settextcolorselect));
                v.setVisibility(setIndicator ? View.VISIBLE : View.GONE);
            } else {
                tt.setTextSize(settextsizelatest);
                tt.setTextColor(ContextCompat.getColor(Utils.getApp().getApplicationContext(), settextcolorunselect));
                v.setVisibility(setIndicator ? View.INVISIBLE : View.GONE);
            }
            Rect rect = new Rect();
            TextView textView = new TextView(c);
            textView.setText(tabi[i]);
            textView.setTextSize(settextsizeold);
            textView.getPaint().getTextBounds(tabi[i], 0, tabi[i].length(), rect);
            tt.setWidth(rect.width() + 20);
            tabc.addTab(tab);
        }
        tab = tabc.getTabAt(0);
        if(tab != null) {
            tab.select();
        }
    }

    // Weights each tab by its text length; switches to scrollable mode when the texts don't fit
    public static void adjustTabWidths(Context context, TabLayout tabLayout, int paddingdp){
        // Child 0 of a TabLayout is its strip of tab views; the weights below are set on that
        // strip's children.
        View tabStrip = tabLayout.getChildAt(0);
        tabCount = tabLayout.getTabCount();
        if (tabCount < 1) {
            return;
        }
        int[] tabc = new int[tabCount];
        int paddingpx=DensityUtils.dp2px(context,paddingdp);
        tabIndex = 0;
        int all=0;
        while (tabIndex < tabCount) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            LinearLayout linearLayout = null;
            // Only custom views that are LinearLayouts are counted, with their first child taken
            // as the text; any other tab counts as length 0.
            if(tab != null && tab.getCustomView() instanceof LinearLayout){
                linearLayout = (LinearLayout) tab.getCustomView();
            }
            if(linearLayout!=null) {
                TextView textView = null;
                textView = (TextView) linearLayout.getChildAt(0);
                if(textView!=null) {
                    tabc[tabIndex]= textView.getText().length();
                    all=all+tabc[tabIndex];
                }
            }
            tabIndex++;
        }
        int width=ScreenUtils.getScreenWidth ();
        // Turns the summed character count into pixels, giving each character paddingpx of width.
        all=all*paddingpx;
        // b is half the leftover screen width per tab, so the weights 2b + length*paddingpx add up
        // to the screen width. Example: screen 1080 px, paddingpx 30, names of 4 and 6 characters:
        // all = 300, b = (1080-300)/4 = 195, weights 510 and 570, total 1080.
        int b= (width-all)/(2*tabCount);
        if (tabStrip instanceof LinearLayout) {
            // Compares against the layout's current width, so call this after layout; a width at
            // or below the text total switches to scrollable mode instead.
            if (tabLayout.getWidth() > all) {
                tabIndex = 0;
                while (tabIndex < tabCount) {
                    LinearLayout linearLayout = (LinearLayout) tabStrip;
                    View tabView = linearLayout.getChildAt(tabIndex);
                    // Zero width plus a weight makes the strip share its space in proportion to
                    // the weights.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (b * 2) + (tabc[tabIndex] * paddingpx));
                    tabView.setLayoutParams(params);
                    tabIndex++;
                }
            } else {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }

        }
    }


    /**
     * When enabled, the indicator goes INVISIBLE rather than GONE so the tab keeps its size; the
     * tab needs a custom view made by createTabs.
     */
    private static void styleUnselectedTab(TabLayout.Tab tab, int settextsizelatest, int settextcolorunselect, boolean setIndicator){
        TextView tt = tab.getCustomView().findViewById(R.id.tab_item_textview);
        View view = tab.getCustomView().findViewById(R.id.tab_item_indicator);
        view.setVisibility(setIndicator ? View.INVISIBLE : View.GONE);
        tt.setTextColor(ContextCompat.getColor(Utils.getApp().getApplicationContext(), settextcolorunselect));
        tt.setTextSize(settextsizelatest);
    }

    /**
     * Counterpart of styleUnselectedTab, using the selected size and color.
     */
    private static void styleSelectedTab(TabLayout.Tab tab, int settextsizeold, int settextcolorselect, boolean setIndicator) {
        TextView tt = tab.getCustomView().findViewById(R.id.tab_item_textview);
        View view = tab.getCustomView().findViewById(R.id.tab_item_indicator);
        if(setIndicator) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        tt.setTextColor(ContextCompat.getColor(Utils.getApp().getApplicationContext(), settextcolorselect));
        tt.setTextSize(settextsizeold);
    }

    /**
     * Null when the layout has no tabs or tab 0 has no custom view.
     */
    private static View firstTabView(TabLayout tabLayout) {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        return tab == null ? null : tab.getCustomView();
    }

    /**
     * Tabs come from a pool, so a new call can hand back the same Tab objects; each call inflates
     * new custom views, though. Once tab 0 holds another view, the tabs were set again and the
     * listener is removed.
     */
    private static boolean removeIfStale(TabLayout tabLayout, View firstView, TabLayout.OnTabSelectedListener listener) {
        if (firstTabView(tabLayout) == firstView) {
            return false;
        }
        tabLayout.removeOnTabSelectedListener(listener);
        return true;
    }

    /**
     * Returns null if the tab, its custom view or the tab_item_textview inside it is missing.
     */
    public static String getTabText(TabLayout.Tab tab){  // only if created from here
        String result = null;
        if (tab != null) {
            View view = tab.getCustomView();
            if (view != null) {
                TextView tt = view.findViewById(R.id.tab_item_textview);
                if (tt != null) {
                    result = tt.getText().toString();
                }
            }
        }
        return result;
    }

    /**
     * The context must be an Activity and tabLayout a view id inside it. setupWithViewPager runs
     * first because it fills the layout with its own tabs; setTabsDefault then replaces them while
     * the pager link's listener stays registered.
     */
    public static void setupWithViewPager(Context context, ViewPager viewPager, int tabLayout, String[] tabi) {
        TabLayout tabc = (TabLayout) ((Activity)context).findViewById(tabLayout);
        tabc.setupWithViewPager(viewPager);
        setTabsDefault(context, tabc, tabi);
    }

    /**
     * The color arguments are color resource ids; sizes are fixed at 18 selected and 14 normal.
     */
    public static void setTabsWithColors(Context c, TabLayout tabc, int settextcolorselect, int settextcolorunselect, String[] tabi)
    {
        setupTabs(c, tabc, tabi, 18, 14, settextcolorselect, settextcolorunselect);
    }

    /**
     * Like setTabsWithColors, but setIndicator false hides the indicator in both states.
     */
    public static void setTabsWithColorFlag(Context c, TabLayout tabc, int settextcolorselect, int settextcolorunselect, String[] tabi, boolean setIndicator)
    {
        setTabsWithListenerFlag(c, tabc, tabi, 18, 14, settextcolorselect, settextcolorunselect, setIndicator);
    }


    public static void setTabsFromList(Context c, TabLayout tabc, List<String> titleList)
    {
        // Copies the list into an array; an empty list gives no tabs.
        setTabsWithSizes(c, tabc, titleList.toArray(new String[titleList.size()]), 18, 14);
    }

    public static void setTabsDefault(Context c, TabLayout tabc, String[] tabi)
    {
        setTabsWithSizes(c, tabc, tabi, 18, 14);
    }

    public static void setTabsWithSizes(Context c, TabLayout tabc, String[] tabi, int settextsizeold, int settextsizelatest)
    {
        setupTabs(c, tabc, tabi, settextsizeold, settextsizelatest, selectedColor, unselectedColor);
    }

    /**
     * removeAllTabs stops repeated calls from appending tabs. A height of 0 hides the built-in
     * indicator in favour of the custom one. Each call adds a selection listener, and the listener
     * of an earlier call removes itself at its next event.
     */
    public static void setupTabs(Context context, TabLayout myTab, String[] names, int selectedTextSize, int normalTextSize, int selectedTextColor, int normalTextColor)
    {
        myTab.removeAllTabs();
        myTab.setSelectedTabIndicatorHeight(0);

        Context c = new WeakReference<>(context).get();
        createTabs(c, myTab, names, selectedTextSize, normalTextSize, selectedTextColor, normalTextColor, true);
        // Captured after createTabs so that it is this call's tab 0 view; removeIfStale compares
        // against it.
        final View firstView = firstTabView(myTab);

        // Restyling uses the sizes and color resources given to this call, with the indicator
        // enabled.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (removeIfStale(myTab, firstView, this)) return;
                styleSelectedTab(tab, selectedTextSize, selectedTextColor, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (removeIfStale(myTab, firstView, this)) return;
                styleUnselectedTab(tab, normalTextSize, normalTextColor, true);
            }

            // Reselecting a tab changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Same as setupTabs, plus listener.onSelected after the restyle; a null listener only skips
     * that call.
     */
    public static void setTabsWithListener(Context context, TabLayout myTab, String[] names, int selectedTextSize, int normalTextSize, int selectedTextColor, int normalTextColor, TabSelectListener listener)
    {
        myTab.removeAllTabs();
        myTab.setSelectedTabIndicatorHeight(0);
        Context c = new WeakReference<>(context).get();
        createTabs(c, myTab, names, selectedTextSize, normalTextSize, selectedTextColor, normalTextColor, true);
        final View firstView = firstTabView(myTab);
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (removeIfStale(myTab, firstView, this)) return;
                styleSelectedTab(tab, selectedTextSize, selectedTextColor, true);
                if(listener!=null){
                    listener.onSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (removeIfStale(myTab, firstView, this)) return;
                styleUnselectedTab(tab, normalTextSize, normalTextColor, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Like setTabsWithListener, but builds the tabs through createTabsWithIcon, so setIcon puts
     * the ce_smileyface image in every tab's indicator.
     */
    public static void setTabsWithIconListener(Context context, TabLayout myTab, String[] names, int selectedTextSize, int normalTextSize, int selectedTextColor, int normalTextColor, TabSelectListener listener, boolean setIcon)
    {
        myTab.removeAllTabs();
        myTab.setSelectedTabIndicatorHeight(0);
        Context c = new WeakReference<>(context).get();
        createTabsWithIcon(c, myTab, names, selectedTextSize, normalTextSize, selectedTextColor, normalTextColor, true, setIcon);
        final View firstView = firstTabView(myTab);
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (removeIfStale(myTab, firstView, this)) return;
                styleSelectedTab(tab, selectedTextSize, selectedTextColor, true);
                if(listener!=null){
                    listener.onSelected(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (removeIfStale(myTab, firstView, this)) return;
                styleUnselectedTab(tab, normalTextSize, normalTextColor, true);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Like setupTabs, with setIndicator carried into both creation and restyling; no callback.
     */
    public static void setTabsWithListenerFlag(Context context, TabLayout myTab, String[] names, int selectedTextSize, int normalTextSize, int selectedTextColor, int normalTextColor, boolean setIndicator)
    {
        myTab.removeAllTabs();
        myTab.setSelectedTabIndicatorHeight(0);
        Context c = new WeakReference<>(context).get();
        createTabs(c, myTab, names, selectedTextSize, normalTextSize, selectedTextColor, normalTextColor, setIndicator);
        final View firstView = firstTabView(myTab);
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (removeIfStale(myTab, firstView, this)) return;
                styleSelectedTab(tab, selectedTextSize, selectedTextColor, setIndicator);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (removeIfStale(myTab, firstView, this)) return;
                styleUnselectedTab(tab, normalTextSize, normalTextColor, setIndicator);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Uses the default color resources with the given sizes.
     */
    public static void setTabsWithCallback(Context c, TabLayout tabc, String[] tabi, int settextsizeold, int settextsizelatest, TabSelectListener callback)
    {
        setTabsWithListener(c, tabc, tabi, settextsizeold, settextsizelatest, selectedColor, unselectedColor, callback);
    }

    /**
     * Uses 18 and 14 sp with the default colors.
     */
    public static void setTabsWithCallbackDefault(Context c, TabLayout tabc, String[] tabi, TabSelectListener callback)
    {
        setTabsWithCallback(c, tabc, tabi, 18, 14, callback);
    }

    /**
     * Gives the same result as setTabsWithSizes.
     */
    public static void setTabsWithGivenSizes(Context c, TabLayout tabc, String[] tabi, int settextsizeold, int settextsizelatest)
    {
        setTabsWithSizes(c, tabc, tabi, settextsizeold, settextsizelatest);
    }


}
