/*
 * Shows a bottom popup that lists SimpleData rows with a checkbox each, and lets the user pick
 * several of them before confirming. Tapping a row flips that row's checked flag and keeps
 * selectedItems in step with it. Confirm can write the comma-joined show strings into the anchor
 * TextView, then passes the selected items and their comma-joined ids to the listener.
 * showWithSelection turns Itembean rows into SimpleData, pre-checks the matching rows and hands
 * them to showItems, which sets the title, sizes the list and shows the popup. showAtLocation dims
 * the hosting Activity and dismiss restores it, so the context must be an Activity or the cast
 * throws.
 */
package com.galtevel.energy.view.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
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
import com.galtevel.energy.bean.maintenance.Itembean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：多选的弹窗
 *
 */
public class MultiSelectPopup extends PopupWindow {

    private static final String simpleClassName = MultiSelectPopup.class.getSimpleName();
    private Context context;
    private OnSelectConfirmListener listener;

    /**
     * Both are filled by measureScreen; popupHeight also serves as the list height cap in
     * showItems.
     */
    private int screenWidth;
    private int popupHeight;

    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private TextView titleView;

    /**
     * The list the adapter was built on; showItems replaces it, and the adapter is updated in the
     * same call.
     */
    private List<SimpleData> items;

    private TextView confirmButton;
    private TextView cancelButton;

    /**
     * 已选中的数据
     */
    private List<SimpleData> selectedItems;

    /**
     * 标记选择后的回调内容是否要填充到点击控件中
     */
    private boolean fillAnchorText = false;

    /**
     * 选择的ID
     */
    private String selectedIds;

    /**
     * 当前点击的控件
     */
    private TextView anchorView = null;

    /**
     * Starts with an empty list; real rows arrive later through showItems or showWithSelection.
     */
    public MultiSelectPopup(Context context, boolean fillAnchorText) {
        this(context, null, fillAnchorText);
    }

    /**
     * 构造方法
     *
     * @param context    上下文
     * @param items      数据列表
     * @param fillAnchorText 是否将回调的内容填入点击的控件
     */
    public MultiSelectPopup(Context context, List<SimpleData> items, boolean fillAnchorText) {
        // measureScreen must run before setWidth/setHeight, which read its fields; initPopupStyle
        // then overrides both sizes with MATCH_PARENT/WRAP_CONTENT.
        super(context);
        selectedItems = new ArrayList<>();
        this.context = context;
        // A null list is replaced so the adapter below always gets a non-null list.
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        measureScreen(context);
        setWidth(screenWidth);
        setHeight(popupHeight);
        initContentView();
        initPopupStyle();
        // Assigning this after the views are built still works, because the confirm handler reads
        // the field at click time.
        this.fillAnchorText = fillAnchorText;
    }// MultiSelectPopup

    /**
     * 获取屏幕的像素定义位置的宽高
     */
    private void measureScreen(Context c) {
        // Measures the default display in pixels; the result is used only for sizing.
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;

        // For example, heightPixels 2000 gives popupHeight 600.
        popupHeight = (int) ((outMetrics.heightPixels) * 0.3);
    }//measureScreen

    /**
     * 获取选中的字符串
     *
     * @return String 合并字符串
     */
    private String joinShowStrings(List<SimpleData> list) {
        // Skips rows whose show string is empty and trims the trailing comma; for example "A", "",
        // "B" gives "A,B", and a null or empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (SimpleData data : list) {
                if (!TextUtils.isEmpty(data.getShowStr())) {
                    sb.append(data.getShowStr());
                    sb.append(",");
                }
            }
        }
        String strResult = sb.toString();
        if (!TextUtils.isEmpty(strResult) && strResult.endsWith(",")) {
            strResult = strResult.substring(0, strResult.length() - 1);
        }
        return strResult;
    }// joinShowStrings

    /**
     * 初始化外部的View 同时会对具体的item布局以及初始化数据进行配置
     */
    private void initContentView() {
        View dialog = LayoutInflater.from(context).inflate(R.layout.nx_listview_popupwindow, null);
        titleView = (TextView) dialog.findViewById(io.rong.imkit.R.id.tv_title);
        recyclerView = (RecyclerView) dialog.findViewById(R.id.rclv_popup_window);

        // Cancel only dismisses; checked flags and selectedItems stay as they are for the next
        // showing.
        cancelButton = dialog.findViewById(R.id.tv_cancel_below_recyclerview);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmButton = dialog.findViewById(R.id.tv_confirm_below_recyclerview);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(R.string.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anchor is only known if showAtLocation recorded a TextView while
                // fillAnchorText was true.
                if (fillAnchorText && anchorView != null) {
                    anchorView.setText(joinShowStrings(selectedItems));
                }

                if (listener != null) {
                    // Reset on every confirm so ids from an earlier confirm don't pile up; for
                    // example ids 3 and 7 build "3,7," and are trimmed to "3,7".
                    selectedIds = "";
                    if (selectedItems != null && selectedItems.size() != 0) {
                        for (SimpleData data : selectedItems) {
                            selectedIds += data.getId() + ",";
                        }
                        if(selectedIds.endsWith(",")){
                            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
                        }
                    }
                    // The listener receives the popup's own selectedItems list, which later taps
                    // keep changing.
                    listener.onSelected(selectedItems, selectedIds);
                }
                // Goes through the overridden dismiss, which also restores the background alpha.
                dismiss();
            }
        });

        // Each row's checkbox icon is chosen from the item's checked flag alone, so the flag is
        // the source of truth for what the list shows.
        adapter = new BaseQuickAdapter<SimpleData, BaseViewHolder>(R.layout
                .pop_listview_mul_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, SimpleData item) {
                TextView tvItem = (TextView) helper.getView(R.id.tv_pop_item);
                tvItem.setText(item.getShowStr());
                if (item.isChecked()) {
                    helper.setImageResource(R.id.iv_check, R.drawable.ce_treestructure_selectionbox_selected);
                } else {
                    helper.setImageResource(R.id.iv_check, R.drawable.ce_treestructure_selectionbox);
                }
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
                // Reads from the adapter's current data, which is the list last passed to
                // setNewData.
                SimpleData data = (SimpleData) adapter.getData().get(position);
                data.setChecked(!data.isChecked());

                // The contains check stops a second copy when a row already in selectedItems, for
                // example a pre-selected one, is checked again.
                if (data.isChecked() && !selectedItems.contains(data)) {
                    selectedItems.add(data);
                } else if(!data.isChecked()){
                    selectedItems.remove(data);
                }

                // Redraws every row so the toggled checkbox icon updates.
                adapter.notifyDataSetChanged();
            }
        });

        setContentView(dialog);
    }//initContentView

    /**
     * 初始化弹窗的样式，弹出和消失的动画等
     */
    private void initPopupStyle() {
        // These replace the screen-based sizes set in the constructor: full width, with the height
        // following the content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        // Together with focusable and the non-null background set below, a tap outside the popup
        // dismisses it.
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
     * 设置点击确认之后的回调
     */
    public void setOnConfirmListener(OnSelectConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 设置要展示的内容并在底部弹出
     *
     * @param items 展示的内容
     */
    public void showItems(View view, List<SimpleData> items, String title) {
        titleView.setText(title);
        // items must be non-null here, since its size is read on the next line.
        this.items = items;
        // More than five rows caps the list at popupHeight so it scrolls; for example 8 rows on a
        // 2000px screen get a 600px list. Five or fewer rows wrap their content.
        if (items.size() > 5) {
            recyclerView.getLayoutParams().height = popupHeight;
        } else {
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (adapter != null) {
            adapter.setNewData(this.items);
        }
        // Always shown at the bottom of the window that holds the given view.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public void showWithSelection(View view, List<Itembean> tiems, String selectedIds, String title) {
        // Clears the previous selection so only the ids passed in this call end up selected.
        if(selectedItems!=null&&selectedItems.size()>0){
            selectedItems.clear();
        }
        // selectedIds must be non-null, since split is called on it.
        String[] selectIds=selectedIds.split(",");
        List<SimpleData> dataList=new ArrayList<>();
        if(tiems!=null&&tiems.size()>0){
            for (Itembean itembean:tiems){
                // New SimpleData objects are built on every call, so checked flags set in earlier
                // showings are not carried over.
                dataList.add(new SimpleData(itembean.getId(),itembean.getName()));
            }
        }

        for(String selectId:selectIds){
            for (SimpleData data:dataList){
                // Each token is compared with the row's show string, which here is the Itembean
                // name.
                if(data.getShowStr().equals(selectId)){
                    data.setChecked(true);
                    selectedItems.add(data);
                }
            }
        }

        showItems(view,dataList,title);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The anchor is only replaced when the parent is a TextView and filling is enabled;
        // otherwise the earlier anchorView is kept.
        if (parent instanceof TextView) {
            if (fillAnchorText) {
                anchorView = (TextView) parent;
            }
        }
        // Dims the Activity behind the popup; dismiss sets the alpha back to 1.
        Utils.setBackgroundAlpha((Activity) context, 0.4f);
    }

    /**
     * Called only from confirm, and only if a listener was set.
     */
    public interface OnSelectConfirmListener {
        /**
         * 选择了返回当前选中的实体类
         *
         * @param data 选择后的数据
         * @param ids  选择后的数据拼接的id
         *
         */
        void onSelected(List<SimpleData> data, String ids);
    }
}
