/*
 * Hosts the power report fragment, adding it only once, and the column filter popup.
 * setShowPopupWindow lays a grey overlay over the content and opens the popup with the given
 * indicators. As the popup's dismiss listener, onDismiss hides the overlay again.
 */
package com.huawei.solarsafe.view.report;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.report.Indicator;
import com.huawei.solarsafe.view.BaseActivity;

import java.util.LinkedList;

/**
 * 发电量报表: holds the power report fragment, which has its own title bar, and its column filter.
 */
public class ReportActivity extends BaseActivity implements PopupWindow.OnDismissListener {

    private ReportPowerPopupWindow popupWindow;
    private FrameLayout grayBackground;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        // The fragment brings its own title bar, so the base one is hidden.
        rlTitle.setVisibility(View.GONE);
        // After a recreation the fragment manager already holds the restored fragment; adding
        // again would stack a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, ReportFragment.newInstance()).commit();
        }
        popupWindow = new ReportPowerPopupWindow(this);
    }

    /**
     * 显示灰色背景并设置弹窗的指标列表
     */
    public void setShowPopupWindow(LinkedList<Indicator> spinner) {
        // The overlay is added only once; later calls just show it again.
        if (grayBackground == null) {
            grayBackground = new FrameLayout(this);
            //半透明灰色背景，盖在所有布局最上层
            grayBackground.setBackgroundColor(0x77000000);
            addContentView(grayBackground, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            grayBackground.setVisibility(View.VISIBLE);
        }
        popupWindow.setSpinnerList(spinner);
    }

    @Override
    public void onDismiss() {
        if (grayBackground != null) {
            // INVISIBLE keeps the overlay in place for the next call to show it.
            grayBackground.setVisibility(View.INVISIBLE);
        }
    }
}
