/*
 * Builds a data table with frozen columns: header cells marked fixed go to a stationary
 * header-and-rows pair of RecyclerViews, the rest to a pair inside a HorizontalScrollView, and the
 * two row lists mirror each other's vertical scrolling. setTitles splits and flattens the
 * TableCell headers, picks the column-width mode and gives each ValueAdapter its leaf columns.
 * setNewDatas and appendData then supply rows as maps keyed by each column's getTitle(). Tapping a
 * sortable header cycles its arrows through SortState and reports the column and order to the
 * ItemSortingListener. setTitles must come before rows are bound, because row binding reads the
 * columns it sets.
 */
package com.galtevel.energy.view.customviews.analysis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class NxTableView extends RelativeLayout {
    private static final String TAG = NxTableView.class.getSimpleName();
    private HorizontalScrollView mainScrollView;
    private RecyclerView valueRecyclerView;
    private RecyclerView titleRecyclerView;
    private RecyclerView fixedValueRecyclerView;
    private RecyclerView fixedTitleRecyclerView;
    /**
     * The non-fixed adapters serve the scrolling side and the fixed ones the frozen columns; both
     * value adapters are given the same row list, each showing its own subset of columns.
     */
    private TitleAdapter titleAdapter;
    private TitleAdapter fixedTitleAdapter;
    private ValueAdapter valueAdapter;
    private ValueAdapter fixedValueAdapter;

    /**
     * 监听器
     */
    private CellContentProvider cellContentProvider;
    private CellTextColorProvider cellTextColorProvider;
    private ItemClickListener itemClickListener;
    private ItemSortingListener itemSortingListener;
    private TitleContentProvider titleContentProvider;

    /**
     * Pixel height of both header rows, from attribute index 1 with a 50dp default; it can be
     * changed later through setTitleHeight.
     */
    private int titleHeight;
    private List<TableCell> titles = new ArrayList<>();
    private List<TableCell> flatTitles = new ArrayList<>();
    private String emptyPlaceHolder = "";
    private Context context;
    /**
     * 排序依据列
     */
    private String orderBy;
    /**
     * 排序顺序
     */
    private String sortOrder;
    private int dataHeight;

    /**
     * Row data: each map is one row and is looked up by a column's getTitle(); setNewDatas gives
     * this list to both value adapters.
     */
    private List<Map<String, String>> dataList;
    /**
     * Pixel width of one unit of column weight, from attribute index 2 with a 68dp default; column
     * widths use it only when fitWidth is true.
     */
    private float columnWidthUnit;
    private boolean fitWidth = true;// 列宽是否按固定的单位宽度计算（否则按屏幕宽度等比分配）

    // state
    private boolean suppressCallbacks = false;
    /**
     * Records which header cell currently shows a sort arrow, so the next tap knows whether to
     * toggle that column or switch to another.
     */
    private SortState sortState = new SortState(); // 排序的状态
    /**
     * Sum of the weights of every leaf column, fixed and scrolling together, set by setTitles; it
     * divides screenWidth when fitWidth is false.
     */
    private float totalWeight;        // 总权值
    /**
     * Read once in initViews, so later changes in screen width are not picked up.
     */
    private int screenWidth;        // 屏幕宽度
    public SmartRefreshLayout refreshLayout;

    public NxTableView(Context context) {
        super(context);
        this.context = context;
        // With no attribute set, readAttributes falls back to every default size.
        readAttributes(context, null);
        initViews();
    }

    public NxTableView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // Attributes are read first because initRecyclerViews sizes the header rows from
        // titleHeight.
        readAttributes(context, attrs);
        initViews();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NxTableView);

        // Indices 0, 1 and 2 of the NxTableView styleable give the data row height, the header
        // height and the column width unit, in pixels; each dp default is converted by
        // Utils.dp2Px.
        columnWidthUnit = ta.getDimension(2, Utils.dp2Px(context, 68f));
        titleHeight = (int) ta.getDimension(1,
                Utils.dp2Px(context, 50f));
        dataHeight = (int) ta.getDimension(0, Utils.dp2Px(context, 35f));
        ta.recycle();
    }

    private void setEmptyViewShow(boolean isShow) {
        LinearLayout linearLayoutCat = findViewById(R.id.ll_nx_common_empty_view);
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) linearLayoutCat.getLayoutParams();
        // Pushes the empty view down by the header's current height so it sits below the titles;
        // before the first layout pass that height is still 0.
        layoutParams.setMargins(0, titleRecyclerView.getHeight(), 0, 0);
        linearLayoutCat.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Handles taps on a sortable header's content view from the fixed, scrolling or nested group
     * header adapters. Example: tapping column A shows A ascending, a second tap on A switches it
     * to descending and a third back to ascending; tapping B then shows B ascending and makes both
     * of A's arrows visible again.
     */
    private void onTitleItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_table_view_item_one_content:
                ImageView ascIndicator = (ImageView) adapter.getViewByPosition(position, R.id.iv_table_view_indicator_asc);// 获得排序上升标志
                ImageView descIndicator = (ImageView) adapter.getViewByPosition(position, R.id.iv_table_view_indicator_desc);// 获得排序下降标志
                TableCell cell = (TableCell) adapter.getItem(position);// 获取对应的TableCell
                // Gives up if either arrow view or the cell for this position cannot be found.
                if (ascIndicator == null || descIndicator == null || cell == null) {
                    return;
                }

                // The selected cell is compared by reference, so a cell rebuilt by
                // setTitleHeight's cloning counts as a different column.
                if (sortState.selectedCell == null) {
                    ascIndicator.setVisibility(View.VISIBLE);
                    descIndicator.setVisibility(View.INVISIBLE);
                    sortOrder = "asc";
                    sortState.select(cell, ascIndicator, descIndicator);

                } else if (sortState.selectedCell == cell) {
                    // The asc arrow's visibility is the only record of the current direction for
                    // the selected column.
                    if (ascIndicator.getVisibility() == View.VISIBLE) {
                        sortOrder = "desc";
                        ascIndicator.setVisibility(View.INVISIBLE);
                        descIndicator.setVisibility(View.VISIBLE);

                    } else {
                        sortOrder = "asc";
                        ascIndicator.setVisibility(View.VISIBLE);
                        descIndicator.setVisibility(View.INVISIBLE);
                    }

                } else {
                    // A different column starts ascending; reset() makes both arrows of the
                    // previously selected column visible before the new one is stored.
                    ascIndicator.setVisibility(View.VISIBLE);
                    descIndicator.setVisibility(View.INVISIBLE);
                    sortOrder = "asc";

                    sortState.reset();
                }

                // orderBy and the listener both get getTitle(), which is the row-map key, not the
                // key text the header displays.
                orderBy = cell.getTitle();
                sortState.select(cell, ascIndicator, descIndicator);

                if (itemSortingListener != null) {
                    // While the listener runs, resetScroll and clearSort do nothing, so if the
                    // listener calls them, directly or while reloading data, the sort just chosen
                    // stays in place.
                    suppressCallbacks = true;
                    itemSortingListener.onItemSorting(cell.getTitle(), sortOrder);
                    suppressCallbacks = false;
                }

                break;
        }
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Adds rows to the end of the current list and refreshes both value adapters; a null list is
     * ignored, and unlike setNewDatas this does not update the empty view.
     */
    public void appendData(@Nullable List<Map<String, String>> dataList) {
        if (dataList == null) {
            return;
        }
        this.dataList.addAll(dataList);

        valueAdapter.notifyDataSetChanged();
        fixedValueAdapter.notifyDataSetChanged();
    }

    /**
     * Creates an empty row list, records the screen width, inflates the table layout into this
     * view and then wires up the RecyclerViews found in that layout.
     */
    public void initViews() {
        dataList = new ArrayList<>();
        // 1.获取屏幕宽度
        int phoneWidth = ScreenUtils.getScreenWidth();
        screenWidth = phoneWidth;

        View.inflate(context, R.layout.nx_me_table_view, this);

        mainScrollView = (HorizontalScrollView) findViewById(R.id.hsv_table_view_main);
        refreshLayout = findViewById(R.id.srl_table_view);
        initRecyclerViews();
        setBackgroundColor(Color.WHITE);
    }

    public void initRecyclerViews() {
        // 滚动的布局

        // title
        titleRecyclerView = (RecyclerView) findViewById(R.id.rcv_table_view_title);
        // Headers lay their cells out horizontally at titleHeight; the scrolling header fills its
        // parent's width, while the fixed one wraps its cells.
        titleRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        titleRecyclerView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, titleHeight));
        titleAdapter = new TitleAdapter();
        titleAdapter.bindToRecyclerView(titleRecyclerView);
        // Both header adapters send child clicks to onTitleItemClick, so fixed and scrolling
        // columns share one SortState.
        titleAdapter.setOnItemChildClickListener(new BaseQuickAdapter
                .OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onTitleItemClick(adapter, view, position);
            }
        });
        // value
        valueRecyclerView = (RecyclerView) findViewById(R.id.rcv_table_view_value);
        valueRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        valueRecyclerView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        valueAdapter = new ValueAdapter();
        valueAdapter.bindToRecyclerView(valueRecyclerView);

        // 静止的布局

        // title
        fixedTitleRecyclerView = (RecyclerView) findViewById(R.id.rcv_table_view_title_fixed);
        fixedTitleRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        fixedTitleRecyclerView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, titleHeight));
        fixedTitleAdapter = new TitleAdapter();
        fixedTitleAdapter.bindToRecyclerView(fixedTitleRecyclerView);
        fixedTitleAdapter.setOnItemChildClickListener(new BaseQuickAdapter
                .OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onTitleItemClick(adapter, view, position);
            }
        });
        // value
        fixedValueRecyclerView = (RecyclerView) findViewById(R.id.rcv_table_view_value_fixed);
        fixedValueRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        fixedValueRecyclerView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fixedValueAdapter = new ValueAdapter();
        fixedValueAdapter.bindToRecyclerView(fixedValueRecyclerView);

        // 3.添加滚动监听
        fixedValueRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a scroll the user drives, by drag or fling, is forwarded; scrollBy leaves
                // the idle partner list idle, so its own listener does not send the movement back,
                // and the two lists stay in step without looping.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    valueRecyclerView.scrollBy(dx, dy);
                }
            }
        });
        valueRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    // Mirror of the listener above: scrolling rows move the fixed column list by
                    // the same amount.
                    fixedValueRecyclerView.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * Scrolls both row lists to the first row and the horizontal container back to the left edge;
     * skipped while an ItemSortingListener callback is running.
     */
    public void resetScroll() {
        if (suppressCallbacks) {
            return;
        }
        fixedValueRecyclerView.scrollToPosition(0);
        mainScrollView.smoothScrollTo(0, 0);
        valueRecyclerView.scrollToPosition(0);
    }

    /**
     * Forgets the sort column and order and makes the selected header's arrows both visible again;
     * skipped during a sorting callback so the new sort survives.
     */
    public void clearSort() {
        if (suppressCallbacks) {
            return;
        }
        orderBy = null;
        sortOrder = null;
        if (sortState != null) {
            sortState.reset();
        }
    }

    /**
     * Rebinds both row lists with the current rows so that each row's inner list is laid out again
     * at the new height.
     */
    public void setDataHeight(int dataHeight) {
        this.dataHeight = dataHeight;
        valueAdapter.setNewData(dataList);
        fixedValueAdapter.setNewData(dataList);
    }

    public void setEmptyPlaceHolder(String emptyPlaceHolder) {
        this.emptyPlaceHolder = emptyPlaceHolder;
    }

    /**
     * A null list is replaced by an empty one, which shows the empty view; both value adapters get
     * the same list object, so fixed and scrolling columns show the same rows.
     */
    public void setNewDatas(@Nullable List<Map<String, String>> dataList) {
        this.dataList = dataList != null ? dataList : new ArrayList<Map<String, String>>();
        valueAdapter.setNewData(this.dataList);
        fixedValueAdapter.setNewData(this.dataList);
        if (this.dataList == null || this.dataList.size() == 0) {
            setEmptyViewShow(true);
        } else {
            setEmptyViewShow(false);
        }
    }

    public void setOnCellContentListener(CellContentProvider cellContentProvider) {
        this.cellContentProvider = cellContentProvider;
    }

    public void setOnCellTextColorListener(CellTextColorProvider cellTextColorProvider) {
        this.cellTextColorProvider = cellTextColorProvider;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemSortingListener(ItemSortingListener itemSortingListener) {
        this.itemSortingListener = itemSortingListener;
    }

    public void setOnTitleContentListener(TitleContentProvider titleContentProvider) {
        this.titleContentProvider = titleContentProvider;
    }

    /**
     * Resizes both header rows, then gives each header adapter deep clones of its current cells so
     * every header cell is rebound at the new height. After this call the scrolling header wraps
     * its content instead of filling the width. If a clone fails, the error is logged and that
     * adapter keeps only the cells cloned before it.
     */
    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
        List<TableCell> titles = new ArrayList<>();
        flatTitles = new ArrayList<>();
        titleRecyclerView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, titleHeight));
        fixedTitleRecyclerView.setLayoutParams(new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, titleHeight));
        List<TableCell> data = titleAdapter.getData();
        try {
            for (TableCell cell : data) {
                titles.add(cell.clone());
            }
        } catch (CloneNotSupportedException e) {
            Log.i(TAG, "setTitleHeight: " + e);
        }

        titleAdapter.setNewData(titles);

        titles = new ArrayList<>();
        data = fixedTitleAdapter.getData();

        try {
            for (TableCell cell : data) {
                titles.add(cell.clone());
            }
        } catch (CloneNotSupportedException e) {
            Log.i(TAG, "setTitleHeight: " + e);
        }

        fixedTitleAdapter.setNewData(titles);

    }

    /**
     * Splits the headers into fixed and scrolling lists in the given order, and flattens groups
     * into their children for the width math. Example: weights 1, 1 and 2 with a 200px unit give
     * 800px; on a 1080px screen that is too narrow, so fitWidth becomes false and the columns get
     * 1080*w/4, that is 270, 270 and 540px.
     */
    public void setTitles(List<TableCell> titles) {
        this.titles = titles;
        List<TableCell> normals = new ArrayList<>();
        List<TableCell> fixedCells = new ArrayList<>();
        flatTitles = new ArrayList<>();
        totalWeight = 0;
        for (TableCell cell : titles) {
            if (cell.isFixed()) {
                fixedCells.add(cell);

            } else {
                normals.add(cell);

            }

            if (cell.getChildren() == null) {
                flatTitles.add(cell);
            } else {
                flatTitles.addAll(cell.getChildren());
            }
        }

        // The compound += into an int cuts the running total to an int at each step.
        int totalWidth = 0;
        for (TableCell cell : flatTitles) {
            totalWidth += cell.getWeight() * columnWidthUnit;
            totalWeight += cell.getWeight();
        }

        // Unit widths are used when the columns would at least fill the screen; otherwise the
        // screen width is shared out by weight so the table spans it.
        fitWidth = totalWidth >= screenWidth;

        // fitWidth and totalWeight are set before the adapters get data, because convert reads
        // both when sizing cells.
        titleAdapter.setNewData(normals);
        fixedTitleAdapter.setNewData(fixedCells);

        valueAdapter.setCells(normals);
        fixedValueAdapter.setCells(fixedCells);

        // Rows already shown are given again, as the list returned by
        // CollectionJsonUtils.copyMapList, so they rebind against the new columns and widths.
        if (valueAdapter.getData().size() > 0) {
            setNewDatas(CollectionJsonUtils.copyMapList(dataList));
        }
    }

    /**
     * 用于Title的Adapter
     */
    private class TitleAdapter extends BaseMultiItemQuickAdapter<TableCell, BaseViewHolder> {
        public TitleAdapter() {
            this(null);
        }

        /**
         * Item type 1 inflates a single header cell; type 2 inflates a group header whose children
         * are shown in a nested TitleAdapter.
         */
        public TitleAdapter(List<TableCell> data) {
            super(data);
            addItemType(1, R.layout.nx_me_table_view_item_one);
            addItemType(2, R.layout.nx_me_table_view_item_two);
        }

        @Override
        protected void convert(BaseViewHolder helper, TableCell item) {
            // Type 1 shows getKey(), or the TitleContentProvider's text given the holder's adapter
            // position, which counts within this header list only.
            switch (helper.getItemViewType()) {
                case 1:
                    // 获得标题的内容
                    String title = item.getKey();

                    // 设置标题的文本
                    helper.setText(R.id.tv_table_view_item_one_content,
                            titleContentProvider != null ? titleContentProvider.provideTitleContent(helper.getAdapterPosition(), item, item.getKey()) : title);
                    // 标题的颜色
                    helper.setTextColor(R.id.tv_table_view_item_one_content, Color.WHITE);
                    // 是否可排序
                    helper.setGone(R.id.ll_table_view_item_one_sort, item.isSortable());
                    // 设置单项的背景
                    helper.setBackgroundColor(R.id.rl_table_view_item_one, Color
                            .parseColor("#35aff8"));

                    // Uses the same width formula as the row cells, so each header lines up with
                    // its column; for example, with fitWidth false, weight 2 out of 4 on a 1080px
                    // screen gives 540px.
                    RecyclerView.LayoutParams firstCellParam = new RecyclerView
                            .LayoutParams((int) (fitWidth ? columnWidthUnit * item.getWeight() : screenWidth
                            * item.weight / totalWeight),
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    helper.itemView.setLayoutParams(firstCellParam);
                    helper.getView(R.id.rl_table_view_item_one_content).setPadding(0, Utils
                            .dp2Px(mContext, 4f), 0, Utils
                            .dp2Px(mContext, 4f));

                    // Only sortable cells get their click routed to onTitleItemClick.
                    if (item.isSortable()) {
                        helper.addOnClickListener(R.id.rl_table_view_item_one_content);
                    }
                    break;

                case 2:
                    // A group header that has a label, as children of another group get from their
                    // parent's title, is left unbound.
                    if (!TextUtils.isEmpty(item.getLabel())) {
                        return;
                    }
                    helper.setText(R.id.tv_table_view_item_two_content, item.getKey());
                    helper.setTextColor(R.id.tv_table_view_item_two_content, Color.WHITE);

                    helper.setGone(R.id.ll_table_view_item_two_sort, item.isSortable());
                    helper.setBackgroundColor(R.id.rl_table_view_item_two, Color.parseColor
                            ("#35aff8"));

                    RecyclerView recyclerView = (RecyclerView) helper.getView(R.id
                            .rcv_table_view_item_two);
                    // Without a nested list or any children, the group shows only its key text.
                    if (recyclerView == null || item.getChildren() == null || item.getChildren()
                            .size() <= 0) {
                        return;
                    }

                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                            LinearLayoutManager.HORIZONTAL, false));

                    // Children are bound in a fresh nested adapter on each bind, and their clicks
                    // go to the same sort handler.
                    TitleAdapter secondAdapter = new TitleAdapter(item.getChildren());
                    secondAdapter.bindToRecyclerView(recyclerView);
                    secondAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int
                                position) {
                            onTitleItemClick(adapter, view, position);
                        }
                    });

                    break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private class ValueAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
        /**
         * Leaf columns this adapter renders, in header order with groups replaced by their
         * children; set by setCells and read on every row bind.
         */
        private List<TableCell> cells;

        public ValueAdapter() {
            super(R.layout.nx_power_use_report_value_layout);
        }

        /**
         * Title list handed to each row's inner adapter; convert looks cells up by position, so it
         * is the list's size that counts.
         */
        private List<String> collectTitles() {
            List<String> titles = new ArrayList<>();
            for (TableCell cell : cells) {
                titles.add(cell.getTitle());
            }

            return titles;
        }

        @Override
        protected void convert(final BaseViewHolder holder, final Map<String, String> item) {
            // Each row holds a horizontal list of cells; a fresh inner adapter is attached on
            // every bind, and the list is sized to dataHeight.
            RecyclerView rcvValue = holder.getView(R.id.rclv_power_use_value_item);
            if (rcvValue == null) {
                return;
            }
            rcvValue.setLayoutManager(new LinearLayoutManager(mContext,
                    LinearLayoutManager.HORIZONTAL, false));
            rcvValue.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, dataHeight));

            // The row's position is captured at bind time and passed unchanged to
            // ItemClickListener.
            final int adapterPosition = holder.getAdapterPosition();
            rcvValue.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout
                    .nx_me_table_view_item_one, collectTitles()) {
                // Column index of the cell being bound, taken from the holder's position, so each
                // bind pairs with cells[position]. The title argument is not used for this. Fixed
                // and scrolling adapters count separately, each from 0, and this index is what
                // the providers receive.
                private int cellIndex = 0;

                @Override
                protected void convert(BaseViewHolder helper, String title) {
                    cellIndex = helper.getLayoutPosition();
                    // A position outside cells leaves that view unbound.
                    if (cellIndex < 0 || cellIndex >= cells.size()) {
                        return;
                    }
                    final TableCell cell = cells.get(cellIndex);

                    // Data cells hide the sort arrows that the shared header item layout contains.
                    helper.setGone(R.id.ll_table_view_item_one_sort, false);
                    // 1.容错
                    if (cell == null || TextUtils.isEmpty(cell.getTitle())) {
                        cellIndex++;
                        return;
                    }

                    // 2.获取文本
                    String text = item.get(cell.getTitle());

                    // The text comes from the row map under the column's getTitle() (null if
                    // absent), and the provider may replace it before trailing zeros are trimmed.
                    if (cellContentProvider != null) {
                        text = cellContentProvider.provideCellContent(cellIndex, cell, text);
                    }

                    try {
                        //去掉小数0
                        if (text != null && (text.contains(".0"))) {
                            // Text containing ".0" that parses to a whole number loses its
                            // fraction: "12.0" becomes "12", "1.05" stays as it is, and text that
                            // does not parse is caught and kept.
                            double doubleValue = Double.valueOf(text);
                            long longValue = (long) doubleValue;
                            if (doubleValue == longValue) {
                                text = String.valueOf(longValue);
                            }
                        }
                    } catch (Exception es) {
                        Log.i(BaseQuickAdapter.TAG, "convert: " + es);
                    }

                    // Empty or null text is replaced by emptyPlaceHolder.
                    if (TextUtils.isEmpty(text)) {
                        text = emptyPlaceHolder;
                    }
                    helper.setText(R.id.tv_table_view_item_one_content, text);
                    // 3.文本颜色
                    if (cellTextColorProvider != null) {
                        // Text color is set only when a provider is present, and the provider
                        // receives the nx_color_333333 resource color as the current color;
                        // without one, the layout's color stays.
                        helper.setTextColor(R.id.tv_table_view_item_one_content,
                                cellTextColorProvider.provideTextColor(cellIndex, cell, text,
                                        ContextCompat.getColor(mContext, R.color.nx_color_333333)));
                    }

                    // Only clickable cells get a click listener; it reports the row position and
                    // this column's cell.
                    if (cell.clickable) {
                        final int clickAdapterPosition = adapterPosition;
                        helper.itemView.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.onItemClick(clickAdapterPosition, cell);
                                }
                            }
                        });
                    }

                    // 4.设置布局
                    RecyclerView.LayoutParams cellParams = new RecyclerView
                            .LayoutParams((int) (fitWidth ? columnWidthUnit * cell.getWeight() : screenWidth
                            * cell.weight / totalWeight), ViewGroup.LayoutParams.MATCH_PARENT);
                    // Width follows the header formula, so value cells line up under their titles.
                    helper.itemView.setLayoutParams(cellParams);

                    cellIndex++;
                }
            });

        }

        /**
         * Flattens group cells into their children so each value column matches one leaf header;
         * it must run before any row binds, since collectTitles and convert read cells.
         */
        public void setCells(List<TableCell> cells) {
            this.cells = new ArrayList<>();
            for (TableCell cell : cells) {
                if (cell.getChildren() == null) {
                    this.cells.add(cell);
                } else {
                    this.cells.addAll(cell.getChildren());
                }
            }
        }
    }

    /**
     * Holds the header cell currently sorted on and its two arrow views; reset() clears the
     * selection and makes both stored arrows visible while keeping the view references.
     */
    private class SortState {
        TableCell selectedCell;
        ImageView ascIndicator;
        ImageView descIndicator;

        public SortState() {
        }

        public void reset() {
            this.selectedCell = null;
            if (ascIndicator != null) {
                ascIndicator.setVisibility(View.VISIBLE);
            }
            if (descIndicator != null) {
                descIndicator.setVisibility(View.VISIBLE);
            }
        }

        void select(TableCell cell, ImageView ascIndicator, ImageView descIndicator) {
            this.selectedCell = cell;
            this.ascIndicator = ascIndicator;
            this.descIndicator = descIndicator;
        }
    }

    /**
     * One header column: title is the row-map key and sort name, key is the displayed text, weight
     * is the width share and fixed puts the column on the frozen side. itemType 1 is a single
     * column and 2 a group whose children are the real columns. Cells built from a value leave
     * title and key null for the CellBinder, which runs last during construction, to fill in
     * through the setters.
     */
    public static class TableCell implements Cloneable, MultiItemEntity {
        private boolean fixed = false;
        private String title;
        private String key;
        private boolean sortable = false;
        private float weight = 1;
        private Object value;
        private String label;
        private List<TableCell> children;
        private boolean clickable = false;
        private com.galtevel.energy.view.customviews.analysis.NxTableView.TableCell.CellBinder binder;
        private int itemType = 0;

        public TableCell(boolean fixed, Object value, boolean sortable, float weight,
                         CellBinder binder) {
            this(fixed, null, null, sortable, weight, value, null, null, 1, binder);
        }

        public TableCell(Object value, boolean sortable, float weight, CellBinder binder) {
            this(false, null, null, sortable, weight, value, null, null, 1, binder);
        }

        public TableCell(Object value, boolean sortable, float weight, CellBinder binder, boolean clickable) {
            this(false, null, null, sortable, weight, value, null, null, 1, binder, clickable);
        }

        public TableCell(String title, String key, boolean sortable, float weight, CellBinder binder) {
            this(false, title, key, sortable, weight, null, null, null, 1, binder);
        }

        public TableCell(String title, String key, boolean fixed, boolean sortable, float weight,
                         CellBinder binder) {
            this(fixed, title, key, sortable, weight, null, null, null, 1, binder);
        }

        /**
         * Group constructor: item type 2, weight 1 and not sortable; widths and data columns come
         * from the children instead of the group.
         */
        public TableCell(Object value, List<TableCell> children, CellBinder binder) {
            this(false, null, null, false, 1f, value, null, children, 2, binder);
        }

        /**
         * Every child gets this cell's title as its label, and the binder is called only after all
         * fields are set, so it sees a complete cell.
         */
        public TableCell(boolean fixed, String title, String key, boolean sortable, float weight, Object value,
                         String label, List<TableCell> children, int itemType,
                         CellBinder binder) {
            this.fixed = fixed;
            this.title = title;
            this.key = key;
            this.sortable = sortable;
            this.weight = weight;
            this.value = value;
            this.label = label;
            this.children = children;
            if (children != null && children.size() > 0) {
                for (TableCell cell : this.children) {
                    cell.setLabel(title);
                }
            }
            this.itemType = itemType;

            this.binder = binder;
            if (this.binder != null) {
                this.binder.onBind(value, this);
            }
        }

        /**
         * Same as the constructor above but also sets clickable, which turns on ItemClickListener
         * for this column's data cells.
         */
        public TableCell(boolean fixed, String title, String key, boolean sortable, float weight, Object value,
                         String label, List<TableCell> children, int itemType,
                         CellBinder binder, boolean clickable) {
            this.fixed = fixed;
            this.title = title;
            this.key = key;
            this.sortable = sortable;
            this.weight = weight;
            this.value = value;
            this.label = label;
            this.children = children;
            this.clickable = clickable;
            if (children != null && children.size() > 0) {
                for (TableCell cell : this.children) {
                    cell.setLabel(title);
                }
            }
            this.itemType = itemType;

            this.binder = binder;
            if (this.binder != null) {
                this.binder.onBind(value, this);
            }
        }

        @Override
        protected TableCell clone() throws CloneNotSupportedException {
            TableCell cell = (TableCell) super.clone();
            if (cell.getChildren() != null && cell.getChildren().size() > 0) {
                List<NxTableView.TableCell> data = cell.getChildren();
                List<NxTableView.TableCell> cells = new ArrayList<>();
                for (NxTableView.TableCell child : data) {
                    cells.add(child.clone());
                }
                cell.setChildren(cells);
            }

            return cell;
        }

        private void setChildren(List<TableCell> children) {
            this.children = children;
        }

        public List<TableCell> getChildren() {
            return children;
        }

        public String getKey() {
            return key;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public Object getValue() {
            return value;
        }

        public String getTitle() {
            return title;
        }

        public String getLabel() {
            return label;
        }

        public float getWeight() {
            return weight;
        }

        public boolean isFixed() {
            return fixed;
        }

        public boolean isSortable() {
            return sortable;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public interface CellBinder {
            void onBind(Object value, TableCell label);
        }
    }

    /**
     * Supplies header text; content is the cell's key, and position counts within the header list
     * being bound.
     */
    public interface TitleContentProvider {
        String provideTitleContent(int position, TableCell cell, String content);
    }

    /**
     * Called while suppressCallbacks is set, so resetScroll and clearSort have no effect during
     * it; orderBy is the tapped cell's getTitle().
     */
    public interface ItemSortingListener {
        /**
         * 该方法在主线程回调
         *
         * @param orderBy   排序依据列
         * @param sortOrder 排序的顺序：asc、desc
         */
        void onItemSorting(String orderBy, String sortOrder);
    }

    /**
     * position is the row's adapter position, the same in the fixed and scrolling row lists since
     * both hold the same rows.
     */
    public interface ItemClickListener {
        void onItemClick(int position, TableCell cell);
    }

    public interface CellContentProvider {
        /**
         * 提供Cell的内容
         *
         * @param position 该Cell单元格所在列的index
         * @param cell     对应的Cell
         * @param content  该Cell的内容
         */
        String provideCellContent(int position, TableCell cell, String content);
    }

    public interface CellTextColorProvider {
        /**
         * 提供Cell中文本的颜色
         *
         * @param position 该Cell单元格所在列的index
         * @param cell     对应的Cell
         * @param content  该Cell的内容
         * @param color    当前文本的颜色
         * @return 文本的颜色
         */
        int provideTextColor(int position, TableCell cell, String content, int color);
    }

}
