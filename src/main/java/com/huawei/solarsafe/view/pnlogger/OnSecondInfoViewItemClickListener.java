package com.huawei.solarsafe.view.pnlogger;

import android.view.View;
import android.view.ViewGroup;

/**
 * Callbacks from a SecondInfoView item to its container, for choosing the device type or starting
 * a scan at a position.
 */
public interface OnSecondInfoViewItemClickListener {
    /**
     * @param parentView     父容器view
     * @param currentItem    点击的当前item
     * @param devTypeTV      设备类型选择
     * @param pos            当前item的位置信息
     */
    public void onItemDevTypeClick(ViewGroup parentView, SecondInfoView currentItem, View devTypeTV, int pos);

    /**
     * @param parentView  父容器view
     * @param currentItem 点击的当前item
     * @param scanTV      扫描事件处理
     * @param pos         当前item的位置信息
     */
    public void onItemScanClick(ViewGroup parentView, SecondInfoView currentItem, View scanTV, int pos);
}
