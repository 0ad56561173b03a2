/*
 * Supplies a fixed array of already-built fragments to a ViewPager2 hosted by the given activity,
 * one page per array element.
 */
package com.obsatro.baselibrary.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * @title:CommonVp2Adapter
 */
class CommonVp2Adapter(fragmentActivity: FragmentActivity,childs:Array<Fragment>): FragmentStateAdapter(fragmentActivity)  {
    /**
     * Filled once from childs at construction, so the page count and order never change
     * afterwards.
     */
    private var fragments: List<Fragment> = arrayListOf()

    init {
        fragments = childs.toList()
    }

    override fun createFragment(position: Int): Fragment {
       return fragments[position]

    }

    override fun getItemCount(): Int {
       return fragments.size
    }
}
