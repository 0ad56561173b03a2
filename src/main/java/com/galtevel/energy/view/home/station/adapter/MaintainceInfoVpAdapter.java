/*
 * Supplies a ViewPager with fragment pages and their tab titles, accepting the titles either as an
 * array or as a list. Both paths store a private array that getCount and getPageTitle read.
 */
package com.galtevel.energy.view.home.station.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtevel.energy.base.BaseFragment;

import java.util.List;

public class MaintainceInfoVpAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private List<BaseFragment> fragments;

    public MaintainceInfoVpAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        // Cloning keeps later edits to the caller's array from changing the tabs.
        this.titles = (titles == null) ? null : titles.clone();
        this.fragments = fragments;
    }

    public MaintainceInfoVpAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        if (titles != null) {
            // A null list leaves titles null, so getCount returns 0 and no page is requested.
            this.titles = titles.toArray(new String[titles.size()]);
        }
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are counted from titles, so fragments needs at least titles.length entries at
        // matching positions.
        return (Fragment) fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
            return titles[position];
    }
}
