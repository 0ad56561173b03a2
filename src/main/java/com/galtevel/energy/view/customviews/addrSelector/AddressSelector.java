/*
 * Lets the user pick an address one tier at a time, with a row of tabs over a list of the areas
 * last handed to setCities. A list click goes to pick, which drops the tabs after the current
 * tier, writes the picked name on the current tab, then adds and selects a placeholder tab for the
 * next tier. Only then does it call the item listener, so the caller can load that tier with
 * setCities. selectTab keeps selectedTab and the tab colours in step; tab listeners hear only of
 * taps on a different tab, never of moves made by pick or the constructor.
 */
package com.galtevel.energy.view.customviews.addrSelector;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address tier by tier (province, city, district). A row of tabs shows the picks made so
 * far and a "please choose" tab for the tier being picked; the list below shows the areas given
 * to setCities. Picking an area names its tab, reports the pick with its tier and opens the next
 * tier's tab (the caller then loads that tier's areas into setCities). Tapping an earlier tab
 * selects it again and reports the change of tab.
 */
public class AddressSelector extends LinearLayout {
    /**
     * Number of tiers: a pick on tier 2, the third tab, adds no further tab and leaves that tab
     * selected.
     */
    static final int MAX_TIERS = 3;
    private static final int COLOR_SELECTED = Color.parseColor("#007aff");
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final String CHOOSE = "请选择";

    private final LinearLayout tabsLayout;
    private final ListView listView;
    /**
     * Tabs in tier order; tabs are only appended or removed from the end, so the tab at list
     * position i has index i.
     */
    private final List<Tab> tabs = new ArrayList<>();
    /**
     * The selector's own copy of the areas shown, read by list position in both the adapter and
     * the item click handler.
     */
    private final List<AddressItem> cities = new ArrayList<>();
    private final CityAdapter adapter = new CityAdapter();
    /**
     * Position in tabs of the tab being picked; pick uses it as the tier of the chosen area.
     */
    private int selectedTab;
    private AddressItemClickListener itemClickListener;
    private TabSelectListener tabSelectListener;

    /**
     * A tier's tab: its index (0 province, 1 city, 2 district) and the name shown on it.
     */
    public static class Tab {
        private final int index;
        /**
         * Starts as the placeholder label and is overwritten by pick with the chosen area's name.
         */
        private String text;
        private final TextView view;

        Tab(int index, String text, TextView view) {
            this.index = index;
            this.text = text;
            this.view = view;
        }

        public int getIndex() {
            return index;
        }

        public String getText() {
            return text;
        }
    }

    public interface TabSelectListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        void onTabUnselected(AddressSelector selector, Tab tab);
    }

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabsLayout = new LinearLayout(context);
        tabsLayout.setOrientation(HORIZONTAL);
        addView(tabsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#e5e5e5"));
        // A divider one pixel high between the tabs and the list.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position matches cities because the adapter reports cities.size() rows
                // in the same order.
                pick(cities.get(position));
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The first tier's placeholder tab is created and selected without notifying, since no
        // listener can be set yet.
        addTab(CHOOSE);
        selectTab(0, false);
    }

    /**
     * The areas of the tier being picked.
     */
    public void setCities(List<? extends AddressItem> cities) {
        // Clears before copying, so a null argument leaves an empty list rather than the previous
        // tier's areas.
        this.cities.clear();
        if (cities != null) {
            this.cities.addAll(cities);
        }
        adapter.notifyDataSetChanged();
        // Scrolls back to the first row, since the new areas belong to a different tier.
        listView.setSelection(0);
    }

    public ListView getList() {
        return listView;
    }

    public void setOnItemClickListener(AddressItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnTabSelectedListener(TabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    int getSelectedTab() {
        return selectedTab;
    }

    int getTabCount() {
        return tabs.size();
    }

    void pick(AddressItem item) {
        // The tier is the selected tab, not the last tab, so after a tap on an earlier tab a pick
        // there replaces that tier and all below it. Example with tabs province, city and district
        // and tab 0 selected: tabs 1 and 2 are removed, tab 0 is renamed, and a new placeholder
        // becomes tab 1.
        int tier = selectedTab;
        // Tabs after the tier picked belong to the old pick and go.
        while (tabs.size() > tier + 1) {
            Tab last = tabs.remove(tabs.size() - 1);
            tabsLayout.removeView(last.view);
        }
        Tab tab = tabs.get(tier);
        tab.text = item.getCityName();
        tab.view.setText(tab.text);
        // Only tiers 0 and 1 open a next tab, and it is selected before the listener runs, so the
        // callback already sees selectedTab on the next tier.
        if (tier + 1 < MAX_TIERS) {
            addTab(CHOOSE);
            selectTab(tier + 1, false);
        }
        // The tier reported is the one picked in, not the newly opened one.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(this, item, tier);
        }
    }

    private void addTab(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setSingleLine(true);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Twelve density-independent pixels, truncated to whole pixels, on every side.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        // Taken before the tab is appended, so it equals the tab's position in tabs.
        final int index = tabs.size();
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the selected tab does nothing and sends no callbacks.
                if (index != selectedTab) {
                    selectTab(index, true);
                }
            }
        });
        tabsLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tabs.add(new Tab(index, text, view));
    }

    private void selectTab(int index, boolean notify) {
        // Read before selectedTab changes, so the listener gets the tab being left; null if
        // selectedTab has no tab.
        Tab previous = selectedTab < tabs.size() ? tabs.get(selectedTab) : null;
        selectedTab = index;
        for (Tab tab : tabs) {
            // Only the tab with the matching index turns blue; every other tab is reset to the
            // normal colour.
            tab.view.setTextColor(tab.index == index ? COLOR_SELECTED : COLOR_NORMAL);
        }
        // Unselected is reported before selected.
        if (notify && tabSelectListener != null) {
            if (previous != null) {
                tabSelectListener.onTabUnselected(this, previous);
            }
            tabSelectListener.onTabSelected(this, tabs.get(index));
        }
    }

    private class CityAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Every row this adapter creates is a TextView, so a recycled row can be cast; style
            // is set only on a new row, while the text is set on each bind.
            TextView view = (TextView) convertView;
            if (view == null) {
                view = new TextView(getContext());
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.setTextColor(COLOR_NORMAL);
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                view.setPadding(pad, pad, pad, pad);
            }
            view.setText(cities.get(position).getCityName());
            return view;
        }
    }
}
