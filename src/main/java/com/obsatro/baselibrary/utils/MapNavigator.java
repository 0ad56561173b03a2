/*
 * Starts routing from the current position to a given latitude, longitude and place name in one of
 * two external map apps. It first checks through the package manager that the app is installed and
 * shows a toast if it is not. Both navigate methods use the Context given to the constructor.
 */
package com.obsatro.baselibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.obsatro.baselibrary.R;

public class MapNavigator {

    private Context context;

    public MapNavigator(Context context) {
        this.context = context;
    }

    /**
     * Any lookup failure, such as the package not being found, counts as not installed.
     */
    public boolean isAppInstalled(Context context,String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public void navigateBaidu(double lat, double lng, String name) {
        if(isAppInstalled(context, "com.baidu.BaiduMap")){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The destination name and coordinates go into the URI as given, with transit as the
            // travel mode.
            intent.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + name + "|latlng:" + lat + "," + lng + "&mode=transit&sy=3&index=0&target=1"));
            context.startActivity(intent);
        }else{
            AppToast.showToast("百度地图未安装");
        }

    }

    public void navigateAmap(double lat, double lng, String name) {
        if(isAppInstalled(context, "com.autonavi.minimap")){
            Intent intent = new Intent("android.intent.action.VIEW");
            // Setting the package sends the intent only to that app rather than letting the system
            // pick a handler.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory("android.intent.category.DEFAULT");
            String stringBuffer = "androidamap://route?sourceApplication=" +
                    context.getString(R.string.app_name) +
                    "&sname=我的位置"
                    + "&dlat=" + lat
                    + "&dlon=" + lng
                    + "&dname=" + name
                    + "&dev=0" +
                    "&m=0" +
                    "&t=1";
            intent.setData(Uri.parse(stringBuffer));

            context.startActivity(intent);
        }else{
            AppToast.showToast("高德地图未安装");
        }

    }
}
