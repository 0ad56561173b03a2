/*
 * Supplies a ViewPager with fragment pages and tab titles, both taken from the caller at
 * construction. The page count comes from the titles alone.
 */
package com.galtevel.energy.view.home.station.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtevel.energy.base.BaseFragment;

import java.util.ArrayList;

public class AssetDeviceVpAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private ArrayList<BaseFragment> fragments;

    public AssetDeviceVpAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, String[] titles) {
        super(fm);
        // Cloning the array means later edits to the caller's titles do not change the tabs; null
        // titles give zero pages.
        this.titles = (titles == null) ? null : titles.clone();
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // fragments must hold at least as many entries as titles, because getCount uses
        // titles.length and this method indexes fragments by the same position.
        return (Fragment) fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
