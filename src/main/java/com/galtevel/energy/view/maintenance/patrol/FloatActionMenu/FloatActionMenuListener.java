/*
 * Callbacks for menu item clicks by index, and for expand and collapse.
 */
package com.galtevel.energy.view.maintenance.patrol.FloatActionMenu;

/**
 * 接口:监听 FloatActionMenu 点击/展开/收缩事件
 */

public interface FloatActionMenuListener {

    void onButtonClicked(int index);

    void onExpand();

    void onCollapse();
}
