/*
 * Supplies a pager with a list of fragments and matching tab titles. The page count follows the
 * fragment list, and each title is read at the same index as its page.
 */
package com.galtevel.energy.view.maintenance.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtevel.energy.base.BaseFragment;

import java.util.List;

public class MaintainceVpAdapter extends FragmentPagerAdapter {

    /**
     * Held as passed, so later changes to the caller's list change the pager's pages.
     */
    List<BaseFragment> fragments;
    private String[] titles;

    public MaintainceVpAdapter(FragmentManager fm, List<BaseFragment> fragments, List<String> titles) {
        super(fm);
        if (titles != null) {
            String[] tt = new String[titles.size()];
            this.titles = titles.toArray(tt);
        }
        this.fragments = fragments;
    }

    public MaintainceVpAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] tt) {
        super(fm);
        // Cloned so that later writes to the caller's array do not alter the titles.
        this.titles = tt == null ? null : tt.clone();
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles every page gets an empty title; when titles are given, the array must be
        // at least as long as the fragment list.
        return titles == null ? "" : titles[position];
    }
}
