/*
 * Pages over a fixed list of prebuilt views, adding a position's view to the pager container when
 * it is instantiated and removing it when it is destroyed.
 */
package com.galtevel.energy.view.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ShortcutEntryVpAdapter extends PagerAdapter {
    private List<View> views;

    /**
     * 构造方法
     *
     * @param views 视图列表
     */
    public ShortcutEntryVpAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view itself, so an identity comparison is enough.
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
}
