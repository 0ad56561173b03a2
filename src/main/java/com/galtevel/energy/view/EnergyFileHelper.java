/*
 * Static helpers that build the app's storage paths, hold a fixed list of step labels, size equal
 * screen columns and test line names for LA, LB or LC.
 */
package com.galtevel.energy.view;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.PathUtils;
import com.huawei.solarsafe.MyApplication;

import java.io.File;

public class EnergyFileHelper {
    public static String getDefectDir() {
        return getPictureDir() + File.separator + "defect";
    }

    public static String getPictureDir() {
        return getRootDir() + File.separator + "Picture";
    }

    /**
     * The path is rebuilt on every call: PathUtils.getExternalStoragePath() when external storage is mounted, otherwise the app
     * cache directory. Either way "AppStorage" is appended, so the defect directory is
     * root/AppStorage/Picture/defect.
     */
    public static String getRootDir() {
        String sdPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // 判断sd卡是否存在
            sdPath = PathUtils.getExternalStoragePath();
        } else  {
            sdPath = MyApplication.getContext().getCacheDir().getAbsolutePath();
        }
        return sdPath + File.separator + "AppStorage";
    }

    public static final String[] stepNames = {
            "创建操作票",
            "监护人审核",
            "值班负责人审核",
            "监护人确认",
            "操作人签字",
            "监护人签字",
            "值班负责人签字",
            "已完结"
    };

    // 按列数平分宽度，列数无效时按5列计算
    public static int getColumnWidth(final Context context, int column) {
        // Integer division: width 1080 with 4 columns gives 270, and a count of 0 or below falls
        // back to 5, giving 216.
        if(column <= 0) column = 5;
            return ScreenUtils.getScreenWidth() / column;
    }

    public static boolean hasLinePrefix(String lineName) {
        // Uses contains, not startsWith, so the marker may sit anywhere: "2LB1" passes, while null
        // or "" fails.
        return lineName != null && !lineName.isEmpty() && (lineName.contains("LA") || lineName.contains("LB") || lineName.contains("LC"));
    }
}
