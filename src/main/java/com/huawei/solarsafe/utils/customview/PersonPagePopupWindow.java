package com.huawei.solarsafe.utils.customview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.solarsafe.R;

/**
 * Popup offering a photo from the camera or the album, with a cancel button. The buttons
 * (bt_pop_camera, bt_pop_album, bt_pop_cancel) report to the given click listener, which closes
 * the popup itself.
 */
public class PersonPagePopupWindow extends PopupWindow {

    public PersonPagePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.person_page_popup_window, null);
        view.findViewById(R.id.bt_pop_camera).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.bt_pop_album).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.bt_pop_cancel).setOnClickListener(itemsOnClick);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
    }
}
