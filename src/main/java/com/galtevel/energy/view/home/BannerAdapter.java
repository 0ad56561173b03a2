/*
 * Pager adapter that returns fragments from its own list by position; the page count is the list's
 * size.
 */
package com.galtevel.energy.view.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galtevel.energy.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName BannerAdapter
 * @Description banner适配
 */
public class BannerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * adapter.
     */
    protected BannerAdapter(FragmentManager fm) {
        super(fm);
    }

}
