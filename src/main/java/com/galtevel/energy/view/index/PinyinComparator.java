/*
 * Orders stations by String.compareTo of their sort letters, comparing char values, so upper- and
 * lower-case letters sort apart.
 */
package com.galtevel.energy.view.index;

import com.galtevel.energy.bean.home.StationListItem;

import java.util.Comparator;

/**
 * 电站按首字母排序，与侧边字母栏的顺序一致
 */
public class PinyinComparator implements Comparator<StationListItem> {

    public int compare(StationListItem o1, StationListItem o2) {
        return o1.getSortLetters().compareTo(o2.getSortLetters());
    }
}
