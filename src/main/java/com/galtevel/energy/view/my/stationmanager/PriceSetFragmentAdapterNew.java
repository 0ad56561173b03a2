/*
 * Supplies the tab pages for PriceSetActivityNew, one PriceSetFragmentNew per price type name. The
 * fragments are created up front and kept, so the activity can cast getItem results and read their
 * entered prices when saving.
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
public class PriceSetFragmentAdapterNew extends FragmentPagerAdapter {
    private Context context;
    private ArrayList<PriceSetFragmentNew> fragments = new ArrayList<>();
    private String[] titles;

    public PriceSetFragmentAdapterNew(Context context, FragmentManager fm, int stationType) {
        super(fm);
        this.context = context;
        // Types 1 and 3 get only the grid power page, and type 2 gets power, water and gas. Any
        // other stationType leaves titles null, so the loop below throws.
        if (stationType == 1 || stationType == 3) {
            titles = new String[]{PriceSetListAdapterNew.PriceType.gridPower.getName()
            };
        } else if (stationType == 2) {
            titles = new String[]{PriceSetListAdapterNew.PriceType.power.getName(),
                    PriceSetListAdapterNew.PriceType.water.getName(),
                    PriceSetListAdapterNew.PriceType.gas.getName()
            };
        }
        for (String title : titles) {
            fragments.add(PriceSetFragmentNew.newInstance(title, stationType));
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
