/*
 * Shows a dialog that sends the user to a map app to navigate to a stored destination. The caller
 * stores coordinates and a name with setStartAndEndPoint before the user taps. onClick passes the
 * destination to MapNavigator and then closes the dialog; the tv_app option only closes it.
 */
package com.huawei.solarsafe.view.navi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.huawei.solarsafe.R;
import com.obsatro.baselibrary.utils.MapNavigator;

public class NaviDialog extends Dialog implements View.OnClickListener {

    /**
     * Built in the constructor from the dialog's context and reused for every tap.
     */
    private MapNavigator mpNaviUtils;
    private Context mContext;

    //传递给navi的点
    private double slat;
    private double slon;
    private double dlat;
    private double dlon;
    private String dname;

    public NaviDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        mpNaviUtils = new MapNavigator(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_app:
                dismiss();
                break;
            case R.id.tv_baidu:
                //传递到百度地图的dialog消失
                mpNaviUtils.navigateBaidu(dlat, dlon, dname == null ? "" : dname);
                dismiss();
                break;
            case R.id.tv_gaode:
                mpNaviUtils.navigateAmap(dlat, dlon, dname == null ? "" : dname);
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mp_navi_dialog);
        findViewById(R.id.tv_gaode).setOnClickListener(this);
        findViewById(R.id.tv_baidu).setOnClickListener(this);
        findViewById(R.id.tv_app).setOnClickListener(this);
    }

    //设置起点和终点
    public void setStartAndEndPoint(double slat, double slon, double dlat, double dlon, String dname) {
        // Call this before showing the dialog; otherwise a tap sends the field defaults of 0.0
        // coordinates and a null name, which becomes an empty string.
        this.slat = slat;
        this.slon = slon;
        this.dlat = dlat;
        this.dlon = dlon;
        this.dname = dname;
    }
}
