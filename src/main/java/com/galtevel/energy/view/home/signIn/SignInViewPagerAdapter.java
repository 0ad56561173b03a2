/*
 * Serves a fixed list of fragments to a ViewPager in list order, one per page; the page count is
 * the list's size, and the list given to the constructor is kept, not copied.
 */
package com.galtevel.energy.view.home.signIn;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtevel.energy.base.BaseFragment;

import java.util.List;

public class SignInViewPagerAdapter extends FragmentPagerAdapter {
    List<BaseFragment> fragments;

    public SignInViewPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
