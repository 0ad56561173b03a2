/*
 * Shows a bottom popup list of SimpleData rows in which a single tap ends the choice. A tap either
 * writes the row's show string into the anchor TextView (when filling is on and an anchor was
 * recorded) or reports the show string, position and id to the listener, but never both, and then
 * dismisses. Every constructor chains to the four-argument one, which sizes, builds and styles the
 * popup. The show methods all go through showAtLocation, which records the anchor and dims the
 * Activity; dismiss restores it.
 */
package com.galtevel.energy.view.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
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
import com.galtevel.energy.bean.common.SimpleData;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：可复用性高的单选弹窗
 *
 */
public class SingleSelectPopup extends PopupWindow {
    private Context context;
    private ValueSelectListener listener;

    private int screenWidth;
    private int popupHeight;

    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private TextView titleView;

    private List<SimpleData> items;

    private TextView cancelButton;

    /**
     * 标记选择后的回调内容是否要填充到点击控件中
     */
    private boolean fillAnchorText = false;

    /**
     * 当前点击的控件
     */
    private TextView anchorView = null;

    /**
     * No rows, no anchor filling, title shown.
     */
    public SingleSelectPopup(Context context) {
        this(context, null, false);
    }

    /**
     * 构造方法
     *
     * @param context    上下文
     * @param items      数据列表
     */
    public SingleSelectPopup(Context context, List<SimpleData> items) {
        this(context, items, false);
    }

    /**
     * 构造方法
     *
     * @param context    上下文
     * @param items      数据列表
     * @param fillAnchorText 是否将回调的内容填入点击的控件
     */
    public SingleSelectPopup(Context context, List<SimpleData> items, boolean fillAnchorText) {
        // The title is visible unless the four-argument constructor says otherwise.
        this(context, items, fillAnchorText, true);
    }

    /**
     * 构造方法
     *
     * @param context    上下文
     * @param items      数据列表
     * @param fillAnchorText 是否将回调的内容填入点击的控件
     * @param showTitle  是否显示标题内容 显示的内容为发起者填入的内容
     */
    public SingleSelectPopup(Context context, List<SimpleData> items, boolean fillAnchorText, boolean showTitle) {
        super(context);
        // The real value is set after the views are built; the row handler reads the field at tap
        // time, so that later value is the one that counts.
        this.fillAnchorText = false;
        this.context = context;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        // The same order as in the multi-select popup: measure, set size, build views, then let
        // the style override the size.
        measureScreen(context);
        setWidth(screenWidth);
        setHeight(popupHeight);
        initContentView();
        initPopupStyle();
        this.fillAnchorText = fillAnchorText;
        // titleView exists only after initContentView, so this has to come last.
        titleView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
    }// SingleSelectPopup

    /**
     * 获取屏幕的像素定义位置的宽高
     */
    private void measureScreen(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        // For example, heightPixels 1600 gives popupHeight 480.
        popupHeight = (int) ((outMetrics.heightPixels) * 0.3);
    }//measureScreen

    /**
     * 初始化外部的View 同时会对具体的item布局以及初始化数据进行配置
     */
    private void initContentView() {
        View contentView_popupWindow = LayoutInflater.from(context).inflate(R.layout.nx_listview_popupwindow, null);
        titleView = (TextView) contentView_popupWindow.findViewById(io.rong.imkit.R.id.tv_title);
        recyclerView = (RecyclerView) contentView_popupWindow.findViewById(R.id.rclv_popup_window);
        // Cancel dismisses without calling the listener.
        cancelButton = contentView_popupWindow.findViewById(R.id.tv_cancel_below_recyclerview);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Rows show only the item text, with no selection marker, since a tap closes the popup at
        // once.
        adapter = new BaseQuickAdapter<SimpleData, BaseViewHolder>(R.layout
                .pop_listview_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, SimpleData item) {
                TextView tvItem = (TextView) helper.getView(R.id.tv_pop_item);
                tvItem.setText(item.getShowStr());
            }
        };

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Indexes the items field rather than the adapter argument; setItems and
                // showWithTitle set both together, which keeps positions matching.
                if (fillAnchorText && anchorView != null) {
                    anchorView.setText(items.get(position).getShowStr());
                } else {
                    if (listener != null) {
                        // The listener is skipped when the anchor was filled, so a caller using
                        // fillAnchorText with an anchor gets no callback.
                        listener.onValueSelected(items.get(position).getShowStr(), position,items.get(position).getId());
                    }
                }
                // Every tap closes the popup, whichever branch ran.
                dismiss();
            }
        });

        setContentView(contentView_popupWindow);
    }//initContentView

    /**
     * 初始化弹窗的样式，弹出和消失的动画等
     */
    private void initPopupStyle() {
        // Replaces the constructor's screen-based size with full width and content height.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        if (Build.VERSION.SDK_INT != 24) { //7.0系统（API 24）不设置动画
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }
    }// initPopupStyle

    @Override
    public void dismiss() {
        super.dismiss();
        //恢复背景色
        Utils.setBackgroundAlpha((Activity) context, 1f);
    }

    /**
     * 设置点击后的回调
     */
    public void setOnItemSelectListener(ValueSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置弹窗的内容
     *
     * @param items 弹窗内容
     */
    public void setItems(List<SimpleData> items) {
        // Replaces the rows without showing the popup; pair it with showAtBottom.
        this.items = items;
        adapter.setNewData(this.items);
    }

    /**
     * 在指定的位置展示数据，使用默认的标题
     *
     * @param parent 相对那个界面展示，同时如果是TV会记录这个位置以用来填充回调参数
     * @param items  展示的内容
     */
    public void showItems(View parent, List<SimpleData> items) {
        // Uses the string resource title; titleView is still hidden if showTitle was false.
        showWithTitle(parent, items, Utils.getString(R.string.select_type));
    }

    /**
     * 展示具体内容
     *
     * @param items 展示的内容
     * @param title 标题
     */
    public void showWithTitle(View parent, List<SimpleData> items, String title) {
        titleView.setText(title);
        this.items = items;
        // More than five rows caps the list at popupHeight and lets it scroll; five or fewer wrap
        // their content.
        if (items.size() > 5) {
            recyclerView.getLayoutParams().height = popupHeight;
        } else {
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (adapter != null) {
            adapter.setNewData(this.items);
        }
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 默认在底部展示
     */
    public void showAtBottom(View parent) {

        // Shows the current rows and title unchanged.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The anchor is only updated for a TextView parent while filling is on; otherwise the
        // previous anchor stays.
        if (parent instanceof TextView) {
            if (fillAnchorText) {
                anchorView = (TextView) parent;
            }
        }
        // Dims the Activity; dismiss restores alpha 1.
        Utils.setBackgroundAlpha((Activity) context, 0.4f);
    }

}
