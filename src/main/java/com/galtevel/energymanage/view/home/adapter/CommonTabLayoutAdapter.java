/*
 * Supplies the pages of the energy usage overview pager. getCount and getPageTitle read the tab
 * title array given to the constructor, and getItem builds a new fragment for a page only when
 * that page's title equals the localized string expected at its slot. Slot 0 expects the time
 * comparison title, slot 1 the same-class comparison title and every later slot the ranking title,
 * so callers must pass titles in that order.
 */
package com.galtevel.energymanage.view.home.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.solarsafe.R;
import com.galtevel.energymanage.view.home.station.UsageEnergyClassComparisonFragment;
import com.galtevel.energymanage.view.home.station.UsageEnergyRankingFragment;
import com.galtevel.energymanage.view.home.station.UsageEnergyTimeComparisonFragment;

public class CommonTabLayoutAdapter extends FragmentPagerAdapter {

    private Context context;

    String[] tabTitles;

    /**
     * Compares with equals, so a null entry in tabTitles throws, and an index past the end of the
     * array throws ArrayIndexOutOfBoundsException.
     */
    public boolean titleMatches(int childrenPosition, String name){
        return (tabTitles[childrenPosition].equals(name));
    }


    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            if (titleMatches(position, context.getString(R.string.usage_energy_time_comparison))) {
                // 用能概览 - 时间对比
                fragment = UsageEnergyTimeComparisonFragment.newInstance(null);
            }
        } else if (position == 1) {
            if (titleMatches(position, context.getString(R.string.usage_energy_class_comparison))) {
                // 用能概览 - 同类对比
                fragment = UsageEnergyClassComparisonFragment.newInstance(null);
            }
        } else {
            if (titleMatches(position, context.getString(R.string.usage_energy_ranking))) {
                // 用能概览 - 能耗排名
                fragment = UsageEnergyRankingFragment.newInstance(null);
            }
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    /**
     * Protected, so only subclasses and classes in this package can create it.
     */
    protected CommonTabLayoutAdapter(Context context, FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.context = context;
        this.tabTitles = tabTitles;
    }

}
