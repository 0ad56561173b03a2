/*
 * Supplies the tab pages for PriceSetActivity, one PriceSetFragment per price type name. The
 * fragments are built once in the constructor and kept in a list, so getItem returns the same
 * instance for a position each time. Callers can therefore cast the result and call the fragment's
 * methods directly, and its entered state is not lost when a page is fetched again.
 */
package com.galtevel.energy.view.my.stationmanager;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 电价设置 平谷类型
 */
public class PriceSetFragmentAdapter extends FragmentPagerAdapter {
    private Context context;
    /**
     * Parallel to titles: index i of both lists refers to the same price type, which getItem and
     * getPageTitle rely on.
     */
    private ArrayList<PriceSetFragment> fragments = new ArrayList<>();
    private String[] titles;

    public PriceSetFragmentAdapter(Context context, FragmentManager fm,int stationType) {
        super(fm);
        this.context = context;
        // stationType must be between 1 and 4; each of these gets the same six type names in the
        // same order. Any other value leaves titles null, and the loop below then throws.
        if (stationType == 1) {
            titles = new String[]{PriceSetListAdapter.PriceType.gridPower.getName(),
                    PriceSetListAdapter.PriceType.power.getName(),
                    PriceSetListAdapter.PriceType.water.getName(),
                    PriceSetListAdapter.PriceType.gas.getName(),
                    PriceSetListAdapter.PriceType.recharge.getName(),
                    PriceSetListAdapter.PriceType.fan.getName()
            };
        }else if (stationType == 2) {
            titles = new String[]{PriceSetListAdapter.PriceType.gridPower.getName(),
                    PriceSetListAdapter.PriceType.power.getName(),
                    PriceSetListAdapter.PriceType.water.getName(),
                    PriceSetListAdapter.PriceType.gas.getName(),
                    PriceSetListAdapter.PriceType.recharge.getName(),
                    PriceSetListAdapter.PriceType.fan.getName()
            };
        }else if (stationType == 3) {
            titles = new String[]{PriceSetListAdapter.PriceType.gridPower.getName(),
                    PriceSetListAdapter.PriceType.power.getName(),
                    PriceSetListAdapter.PriceType.water.getName(),
                    PriceSetListAdapter.PriceType.gas.getName(),
                    PriceSetListAdapter.PriceType.recharge.getName(),
                    PriceSetListAdapter.PriceType.fan.getName()
            };
        }else if (stationType == 4) {
            titles = new String[]{PriceSetListAdapter.PriceType.gridPower.getName(),
                    PriceSetListAdapter.PriceType.power.getName(),
                    PriceSetListAdapter.PriceType.water.getName(),
                    PriceSetListAdapter.PriceType.gas.getName(),
                    PriceSetListAdapter.PriceType.recharge.getName(),
                    PriceSetListAdapter.PriceType.fan.getName()
            };
        }
        for (String title : titles) {
            fragments.add(PriceSetFragment.newInstance(title,stationType));
        }
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
