package com.galtevel.energy.view.home.station.baseInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.base.BasePopupWindow;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * Dropdown holding a navigation entry. Any dismissal resets the host window's background alpha.
 */
public class BaseInfoMorePopupWindow extends BasePopupWindow {
    public BaseInfoMorePopupWindow(Context context, int w, int h) {
        super(context, w, h);

        contentView.findViewById(R.id.ll_navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //导航
                EventBus.getDefault().post(new CommonEvent(EventBusConstant.HOME_STATION_NAVIGATION));
                dismiss();
            }
        });
    }

    @Override
    protected View getView() {
        return LayoutInflater.from(mContext).inflate(R.layout.nx_home_single_station_survey_baseinfo_popupwindow_more, null);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // mContext is cast to Activity, so the popup must be constructed with an Activity context.
        // An alpha of 1.0 makes the background fully opaque again.
        Utils.setBackgroundAlpha((Activity) mContext, 1.0f);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // From API 24, the position is computed here. Gravity 0 measures from the window's
        // top-left corner. y is the anchor's top plus its height plus yoff, which puts the popup
        // just below the anchor. x is ScreenUtils.getScreenWidth() minus the anchor's right edge, plus xoff.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            showAtLocation(anchor, 0, ScreenUtils.getScreenWidth() - anchor.getRight() + xoff,
                    location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }
}
