/*
 * Shows a list of Itembean rows by name in a bottom popup with a cancel button, an optional title
 * and an optional search box. Tapping a row records it as the selected item and value, can write
 * its name into a target TextView, and notifies an ItemClickListener with the previous pick before
 * dismissing. The items field feeds the adapter, the search reset and the default selection, so
 * setItems, updateItems and showAtBottomWithTitle each replace both the field and the adapter
 * data. A search swaps in a filtered copy, and clearing the box or dismissing puts the full list
 * back. Height is decided each time the popup is shown.
 */
package com.galtevel.energy.view.customviews;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.bean.maintenance.Itembean;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 列表选择弹窗，可选带搜索框
 */
public class ItemListPopup extends PopupWindow {
    private static final String TAG = ItemListPopup.class.getSimpleName();
    private Context context;
    private RecyclerView recyclerView;
    private TextView cancelView, titleView;
    /**
     * Full row list. The adapter is built on this same instance, and searches never modify it.
     */
    private List<Itembean> items;
    private BaseQuickAdapter<Itembean, BaseViewHolder> adapter;
    // 弹窗区域参数
    private int screenWidth, popupHeight;


    private TextView targetView = null;//回填选中项的控件
    private boolean autoFillText = false;//选中item后回填文字
    /**
     * Set by a row tap or setSelectedItem. getSelectedItem(true) defaults it to the first row when
     * it is still null.
     */
    private Itembean selectedItem;
    private String selectValue;//列表中标记为当前选择的项名称

    private ItemClickListener itemClickListener;

    public String getSelectValue() {
        return selectValue;
    }

    /**
     * Marks the row whose name equals selectValue as the current choice (its view is selected).
     */
    public void setSelectValue(String selectValue) {
        this.selectValue = selectValue;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public Itembean getSelectedItem(boolean isResetSelected) {
        // When a reset is asked for and nothing is chosen, falls back to the first row. With a
        // null or empty list the result stays null.
        if (isResetSelected && selectedItem == null) {
            if (items != null && items.size() > 0)
                selectedItem = items.get(0);
        }
        return selectedItem;
    }

    public void setSelectedItem(Itembean selectedItem) {
        this.selectedItem = selectedItem;
    }

    public String getSelectedId(boolean isResetSelected) {
        // Stores the fallback, so one call with true makes the first row the lasting selection.
        selectedItem = getSelectedItem(isResetSelected);
        if (selectedItem == null)
            return null;
        return selectedItem.getId();
    }


    /**
     * Kept across shows, so isSame can compare a tap with the one from an earlier opening.
     */
    private Itembean previousItem;//用于处理两次点击同一Item 行为
    // 添加搜索
    private EditTextWithDelAndSearch searchEdit;
    /**
     * Rows matching the last search. Only the adapter holds them.
     */
    private List<Itembean> filteredItems;
    /**
     * Also decides the height fraction used by initScreenSize.
     */
    private boolean searchEnabled;

    public TextView getTargetView() {
        return targetView;
    }


    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(@Nullable List<Itembean> items) {
        updateItems(items, false);
    }

    public ItemListPopup(Context context) {
        this(context, null, false);
    }

    public ItemListPopup(Context context, List<Itembean> items) {
        this(context, items, false);
    }

    public ItemListPopup(Context context, List<Itembean> items, boolean autoFillText) {
        super(context);
        this.context = context;
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        // searchEnabled is still false at this point, so the first size computation uses 50%.
        initScreenSize(context);
        setupPopupProperties();
        initView();
        // Assigned after initView. It is read only when a row is tapped or the popup is shown.
        this.autoFillText = autoFillText;
    }

    public ItemListPopup(Context context, List<Itembean> items, boolean autoFillText, String title) {
        this(context, items, autoFillText, title, null);
    }

    public ItemListPopup(Context context, List<Itembean> items, boolean autoFillText, String title, TextView targetView) {
        this(context, items, autoFillText);
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        this.targetView = targetView;

    }

    // 搜索框
    public ItemListPopup(Context context, List<Itembean> items, boolean autoFillText, String title, boolean searchEnable, String hint) {
        this(context, items, autoFillText, title, null);
        searchEnabled = searchEnable;
        // Recomputed now that searchEnabled is set. For example, a 2000-pixel display gives 1400
        // instead of 1000.
        initScreenSize(context);
        // Without search, the box keeps the visibility it has in the layout.
        if (searchEdit != null && searchEnable) {
            searchEdit.setVisibility(View.VISIBLE);
            searchEdit.setHint(hint);

            searchEdit.setOnEditorActionListener((textView, id, keyEvent) -> onSearchEditorAction(textView, id, keyEvent));
            searchEdit.setOnDelClickListener(view -> onSearchCleared(view));
        }
    }

    public ItemListPopup(Context context, List<Itembean> items, boolean autoFillText, String title, TextView targetView, boolean needResetSelectedItem) {
        this(context, items, autoFillText);
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        this.targetView = targetView;
        // Prefills the target with the first row's name, but this does not set selectedItem.
        if (needResetSelectedItem && targetView != null && items != null && !items.isEmpty() && items.get(0) != null) {
            this.targetView.setText(items.get(0).getName());
        }

    }

    /**
     * 初始化弹窗尺寸，宽度为全屏，高度为全屏50%，开启搜索时为70%
     *
     * @param context
     */
    private void initScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        float hTimes = searchEnabled ? 0.7f : 0.5f;
        popupHeight = (int) (dm.heightPixels * hTimes);
    }

    private void initView() {//初始化控件
        View contentView = LayoutInflater.from(context).inflate(R.layout.nx_listview_popupwindow, null);
        searchEdit = contentView.findViewById(R.id.et_search);
        recyclerView = contentView.findViewById(R.id.rclv_popup_window);
        cancelView = contentView.findViewById(R.id.tv_cancel_below_recyclerview);
        titleView = contentView.findViewById(io.rong.imkit.R.id.tv_title);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        adapter = new BaseQuickAdapter<Itembean, BaseViewHolder>(R.layout.pop_listview_item, items) {
            @Override
            protected void convert(BaseViewHolder helper, Itembean itembean) {
                helper.setText(R.id.tv_pop_item, itembean.getName());
                // A row shows as selected only when its name equals selectValue exactly. A null
                // selectValue marks no row.
                helper.getView(R.id.tv_pop_item).setSelected(selectValue != null && selectValue.equals(itembean.getName()));
            }
        };


        // 添加分割线
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so after a search the position indexes
                // the filtered rows, not items.
                selectedItem = (Itembean) adapter.getData().get(position);
                selectValue = selectedItem.getName();
                if (autoFillText && targetView != null) {//选中后回填
                    targetView.setText(selectedItem.getName());
                }
                if (itemClickListener != null) {
                    // isSame is true when the row tapped equals the one tapped last time.
                    // previousItem is null before the first tap.
                    itemClickListener.itemClick(selectedItem, previousItem, selectedItem.equals(previousItem));
                }
                previousItem = selectedItem;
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
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        // The slide animation is applied on every API level except 24.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) {
            setAnimationStyle(R.style.popup_window_animation_vertical);
        }
    }

    /**
     * 搜索的回调
     *
     * @param view
     * @param editorActionId
     * @param event
     * @return
     */
    private boolean onSearchEditorAction(TextView view, int editorActionId, KeyEvent event) {
        // Any other editor action returns false, leaving it to default handling.
        if (editorActionId == EditorInfo.IME_ACTION_SEARCH) {
            String s = view.getText().toString();
            // An empty query changes nothing. Matching is a case-sensitive substring test on the
            // name, so "12" keeps "A12" and "120" but not "A1-2". Rows without a name are skipped.
            if (!TextUtils.isEmpty(s) && items != null) {

                filteredItems = new ArrayList<>();
                for (Itembean item : items) {
                    if (!TextUtils.isEmpty(item.getName())&&item.getName().contains(s)) {
                        filteredItems.add(item);
                    }
                }
                // Only the adapter gets the new list, so the tap handler and a later reset still
                // see the full items.
                adapter.setNewData(filteredItems);
                KeyboardUtils.hideSoftInput(view);
                return true;
            }
        }
        return false;
    }

    private void onSearchCleared(View view) {
        if (adapter != null) {
            // Clearing the box brings back the unfiltered rows.
            adapter.setNewData(items);
        }
        KeyboardUtils.hideSoftInput(view);
    }


    /**
     * 关闭弹窗
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Restores the full list and empties the query, so the next showing starts unfiltered.
        adapter.setNewData(items);
        if (searchEnabled && searchEdit != null) {
            searchEdit.setText(null);
        }
        Utils.setBackgroundAlpha((Activity) context, 1f);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // With more than five rows, the list fills popupHeight; otherwise the popup wraps its
        // rows. For example, 6 rows on a 2000-pixel display without search gives a height of 1000.
        if (items != null && items.size() > 5) {
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            setHeight(popupHeight);
        } else {
            recyclerView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // When shown from a TextView with auto-fill on, that view becomes the target, replacing
        // any view set in the constructor.
        if (parent instanceof TextView && autoFillText) {
            targetView = (TextView) parent;
        }
        super.showAtLocation(parent, gravity, x, y);
        Utils.setBackgroundAlpha((Activity) context, 0.4f);
    }

    public void updateItems(@Nullable List<Itembean> items, boolean resetDefaultSelect) {
        this.items = items;
        adapter.setNewData(items);
        // A null or empty list also drops the current selection.
        if (this.items == null || this.items.size() == 0) {
            selectedItem = null;
            return;
        }
        // With a target view, resetting picks the first row and writes its name there. Without
        // one, the previous selectedItem is kept even though it may not be in the new list.
        if (resetDefaultSelect && targetView != null) {//默认选中第一项并回填
            selectedItem = this.items.get(0);
            targetView.setText(selectedItem.getName());
        }
    }

    /**
     * 按指定对齐方式显示
     *
     * @param anchor  参考视图
     * @param gravity 对齐方式
     */
    public void showAtGravity(View anchor, int gravity) {
        // Shows with no x or y offset, relative to the window of the anchor view.
        showAtLocation(anchor, gravity, 0, 0);
    }

    /**
     * 在底部显示
     *
     * @param anchor 参考视图
     */
    public void showAtBottom(View anchor, List<Itembean> items) {
        showAtBottomWithTitle(anchor, items, "");
    }

    /**
     * @param anchor 下拉框基本视图
     * @param items  展示的视图数据
     * @param title  下拉框的标题，为空时使用默认标题
     */
    public void showAtBottomWithTitle(View anchor, List<Itembean> items, String title) {
        // Replaces the list field too, so later searches and the reset on dismiss use these rows.
        this.items = items;
        // An empty title falls back to the select_type string resource.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        else
            titleView.setText(R.string.select_type);
        if (adapter != null)
            adapter.setNewData(this.items);
        showAtGravity(anchor, Gravity.BOTTOM);
    }

    public interface ItemClickListener {
        /**
         * currentItem is the row just tapped, previousItem is the last one tapped, and isSame
         * reports whether they are equal.
         */
        void itemClick(Itembean currentItem, Itembean previousItem, boolean isSame);
    }
}
