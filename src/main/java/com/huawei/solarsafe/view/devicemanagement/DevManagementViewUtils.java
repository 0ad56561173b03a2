/*
 * Holds five static methods that each take an IDevManagementView, plus a list, a BaseEntity or
 * nothing more; the class is final and each method returns without acting on its arguments.
 */
package com.huawei.solarsafe.view.devicemanagement;

import com.huawei.solarsafe.bean.BaseEntity;

import java.util.List;

/**
 * 设备管理页面，工具类
 */

public final class DevManagementViewUtils {
   public static void showStationList(IDevManagementView view , List beanList ){

   }
   public static void showDeviceList(IDevManagementView view , List beanList ){

   }
   public static void showDetail(IDevManagementView   view  , BaseEntity detailBean){

   }
   public static void showItemList(IDevManagementView   view  , List  list){

   }
   public static void clearView(IDevManagementView   view  ){

   }
}
