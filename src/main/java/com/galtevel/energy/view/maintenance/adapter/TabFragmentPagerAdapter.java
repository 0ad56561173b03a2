/*
 * Supplies a fixed list of fragments to a ViewPager, one page per list entry, with tab titles
 * taken from string resources.
 */
package com.galtevel.energy.view.maintenance.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.solarsafe.R;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private Context context;


    private List<Fragment> fragments;

    protected TabFragmentPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
        super(fm);
        this.context = context;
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

    @Override
    public CharSequence getPageTitle(int position) {
        // Only the first page gets the meter-stations title; position 1 and every later position
        // read the statistics string, so a third fragment would show the same title.
        if (position == 0) {
            return context.getResources().getString(R.string.meter_stations);
        } else {
            return context.getResources().getString(R.string.statistics);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Delegates to FragmentPagerAdapter, which detaches the page's fragment rather than
        // removing it.
        super.destroyItem(container, position, object);
    }

}
