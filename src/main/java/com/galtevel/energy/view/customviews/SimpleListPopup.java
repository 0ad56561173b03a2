/*
 * Shows a plain list of strings in a bottom popup with a cancel button and an optional title.
 * Tapping a row can write its text into the TextView the popup was shown from, reports the text
 * and index to an ItemSelectListener, then dismisses. Showing dims the host activity to 0.4 alpha
 * and dismissing restores it, so the context must be an Activity.
 */
package com.galtevel.energy.view.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 通用列表选项的弹窗，
 */
public class SimpleListPopup extends PopupWindow {
    private static final String TAG = SimpleListPopup.class.getSimpleName();
    private Context context;
    private RecyclerView recyclerView;
    private TextView cancelView, titleView;
    /**
     * Shared with the adapter as the same instance. The tap handler reads rows from it by
     * position.
     */
    private List<String> items;
    private BaseQuickAdapter adapter;
    // 弹窗区域参数
    private int screenWidth, popupHeight;

    private TextView targetView = null;//回填选中项的控件
    private boolean autoFillText = false;//选中item后回填文字

    private ItemSelectListener itemClickListener;


    public SimpleListPopup(Context context, List<String> items) {
        this(context, items, false);
    }

    public SimpleListPopup(Context context, List<String> items, boolean autoFillText) {
        this(context, items, autoFillText, null);
    }

    public SimpleListPopup(Context context, List<String> items, boolean autoFillText, String title) {
        super(context);
        this.context = context;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        initScreenSize(context);
        // Overwritten by setupPopupProperties with MATCH_PARENT and WRAP_CONTENT, so popupHeight
        // does not end up as the popup's height.
        setWidth(screenWidth);
        setHeight(popupHeight);
        initView();
        setupPopupProperties();
        this.autoFillText = autoFillText;
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
    }

    /**
     * 初始化弹窗尺寸，宽度为全屏，高度为全屏30%
     *
     * @param context
     */
    private void initScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // For example, a 2000-pixel-high display gives 600.
        popupHeight = (int) (dm.heightPixels * 0.3); // 30%屏幕高度
    }

    private void initView() {//初始化控件
        View contentView = LayoutInflater.from(context).inflate(R.layout.nx_listview_popupwindow, null);
        recyclerView = contentView.findViewById(R.id.rclv_popup_window);
        cancelView = contentView.findViewById(R.id.tv_cancel_below_recyclerview);
        titleView = contentView.findViewById(io.rong.imkit.R.id.tv_title);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.pop_listview_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_pop_item, item);
            }
        };


        // 添加分割线
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Auto-measure lets the list size itself to its rows under a wrap-content height.
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setAdapter(adapter);
        // This DividerItemDecoration comes from the app's own utilities, given a vertical
        // orientation.
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (autoFillText && targetView != null) {//选中后回填
                    // The position indexes items directly, because the adapter holds that same
                    // list.
                    targetView.setText(items.get(position));
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemSelected(items.get(position), position);
                }
                dismiss();
            }
        });
        setContentView(contentView);
    }

    /**
     * 设置弹窗属性及动画
     */
    private void setupPopupProperties() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }
    }

    /**
     * 关闭弹窗
     */
    @Override
    public void dismiss() {
        super.dismiss();
        Utils.setBackgroundAlpha((Activity) context, 1f);
    }

    public void setItemClickListener(ItemSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {

        super.showAtLocation(parent, gravity, x, y);
        // The anchor becomes the fill target only after it is shown, and only if it is a TextView
        // and auto-fill is on.
        if (parent instanceof TextView && autoFillText) {
            targetView = (TextView) parent;
        }
        Utils.setBackgroundAlpha((Activity) context, 0.4f);
    }

}
