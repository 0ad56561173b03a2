/*
 * Builds a popup with two option rows, ratio and parameter, and a divider between them. The
 * current mode sets which rows show, and two permission checks then run on top of it, so a
 * permission can only hide a row the mode would show. A click on either row goes to the registered
 * ViewClickListener, and then the popup closes. Closing by any path resets the owning activity's
 * background alpha to 1.0. The constructor applies mode 0, which shows both rows, so callers use
 * setMode to switch to another layout.
 */
package com.galtevel.energy.view.home.station.assetDevice;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.base.BasePopupWindow;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.utils.PermissionChecker;

public class EquipmentPopupWindow extends BasePopupWindow implements View.OnClickListener {

    private ViewClickListener clickListener;
    public static int MODE_ALL = 0;
    public static int MODE_PARAMETER = 1;
    public static int MODE_RATIO = 2;
    private int mode;
    private LinearLayout parameterLayout;
    private LinearLayout ratioLayout;
    private View dividerView;

    public EquipmentPopupWindow(Context mContext, int mWidth, int mHeight) {
        super(mContext, mWidth, mHeight);
        if (ratioLayout == null) {
            ratioLayout = (LinearLayout) contentView.findViewById(R.id.ll_ratio);
            ratioLayout.setOnClickListener(this);
        }
        if (parameterLayout == null) {
            parameterLayout = (LinearLayout) contentView.findViewById(R.id.ll_parameter);
            parameterLayout.setOnClickListener(this);
        }
        if (dividerView == null) {
            dividerView = contentView.findViewById(R.id.iv_divider);
        }
        updateVisibility();
    }

    /**
     * The mode sets the layout first, and the permission checks then override it. For example,
     * MODE_ALL without variable-setting permission hides the ratio row and the divider, leaving
     * only the parameter row. Any mode other than MODE_PARAMETER or MODE_RATIO takes the show-both
     * branch.
     */
    private void updateVisibility() {
        if (mode == MODE_RATIO) {
            ratioLayout.setVisibility(View.VISIBLE);
            parameterLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        } else if (mode == MODE_PARAMETER) {
            ratioLayout.setVisibility(View.GONE);
            parameterLayout.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
        } else {
            ratioLayout.setVisibility(View.VISIBLE);
            parameterLayout.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        // The divider is hidden together with either row, so it never shows when only one row
        // remains.
        if (!PermissionChecker.getInstance().hasDevParamSetting()) {
            parameterLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        if (!PermissionChecker.getInstance().hasVariableSetting()) {
            ratioLayout.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        updateVisibility();
    }

    public void setClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The context must be an Activity because it is cast here; this restores the activity
        // background to full opacity.
        Utils.setBackgroundAlpha((Activity) mContext, 1.0f);
    }


    @Override
    protected View getView() {
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.nx_home_equipment_popupwindow, null);
        return view;
    }

    @Override
    public void onClick(View view) {

        // With no listener set, a click does nothing and the popup stays open; with one, the
        // listener runs before the popup closes.
        if (clickListener != null) {
            clickListener.onViewClick(view);
            dismiss();
        }
    }

    public interface ViewClickListener {
        void onViewClick(View view);
    }
}
