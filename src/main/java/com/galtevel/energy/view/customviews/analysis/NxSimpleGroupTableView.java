/*
 * Renders a data table in two parts: columns marked fixed go into one pair of header and value
 * lists, and the rest go into a second pair. The two value lists scroll together. Callers first
 * pass column definitions to setTitles, which flattens one level of child columns and gives each
 * column a pixel width. They then pass rows, as maps from string keys to string values, to
 * setNewDatas or appendData. buildGroups turns the rows into one ColumnGroup per flattened column
 * and merges equal adjacent cells of sortable columns into one taller cell. Tapping a header that
 * shows sort arrows toggles ascending and descending order through SortState and reports the key
 * and order to a SortCallback; the view itself never reorders rows.
 */
package com.galtevel.energy.view.customviews.analysis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NxSimpleGroupTableView extends RelativeLayout {
    private static final String TAG = NxSimpleGroupTableView.class.getSimpleName();
    /**
     * Exposed so callers can reach the pull-to-refresh container held by the inflated layout; it
     * is looked up in init, so it is set once either constructor returns.
     */
    public SmartRefreshLayout refreshLayout;
    /**
     * 匹配父标题内容,用于改变内容,如将Title的id,转为Title的名称
     */
    private TitleContentCallback titleContentCallback;
    /**
     * 匹配显示内容,用于改变内容
     */
    private CellContentCallback cellContentCallback;
    /**
     * 匹配内容颜色
     */
    private TextColorCallback cellTextColorCallback;
    /**
     * 点击可排序的标题时触发此回调
     */
    private SortCallback sortCallback;
    private List<TitleItem> titles = new ArrayList<>();
    /**
     * 扁平化处理后的标题数据
     * 将二层title的children合并加入到本层后,顺序不变
     */
    private List<TitleItem> flatTitles = new ArrayList<>();
    /**
     * 内容为空时显示的文本
     */
    private String emptyPlaceHolder = "";
    /**
     * 自适应标识
     */
    private boolean stretchToFit = true;
    /**
     * Rows currently shown, each a map from column key to text. setNewDatas replaces it by
     * reference, appendData adds to it, and after either change every group is rebuilt from the
     * whole list.
     */
    private List<Map<String, String>> dataList;
    /**
     * groups holds every column in flattened title order; fixedGroups and scrollGroups split the
     * same ColumnGroup objects between the two value adapters. buildGroups recreates all three
     * lists on each call.
     */
    private List<ColumnGroup> groups;
    private List<ColumnGroup> fixedGroups;
    private List<ColumnGroup> scrollGroups;
    /**
     * 排序回调执行期间为true
     */
    private boolean sorting = false;
    /**
     * Remembers which title is sorted and the arrow icons of its header row, so a tap on another
     * title can restore the old row's icons.
     */
    private SortState sortState = new SortState();
    private HorizontalScrollView scrollView;
    private RecyclerView titleRecycler;
    private RecyclerView titleFixedRecycler;
    private RecyclerView valueRecycler;
    private RecyclerView valueFixedRecycler;
    private TitleAdapter titleAdapter;
    private TitleAdapter titleFixedAdapter;
    private ValueAdapter valueAdapter;
    private ValueAdapter valueFixedAdapter;
    /**
     * Base column width in pixels, from styleable index 2 with a 68dp default; a column's natural
     * width is this value times its weight.
     */
    private float columnWidth;
    /**
     * Sum of the weights of all flattened titles, recomputed by each setTitles call and used as
     * the divisor when columns are stretched to the screen.
     */
    private float totalWeight;
    /**
     * Screen width in pixels, read once in init; setTitles compares the natural table width
     * against it.
     */
    private int screenWidth;
    private int titleHeight;
    private int cellHeight;
    /**
     * Key of the title last tapped for sorting and its order, asc or desc; both stay null until
     * the first tap.
     */
    private String orderBy;
    private String sortOrder;
    private Context context;

    /**
     * readAttributes must run before init, because initRecyclerViews sizes the header lists from
     * titleHeight. With null attributes the dp defaults apply.
     */
    public NxSimpleGroupTableView(Context context) {
        super(context);
        this.context = context;
        readAttributes(context, null);
        init(context);
    }

    /**
     * Rebuilds the column groups from the rows and flatTitles, so setTitles must have run first.
     * With no rows or no titles, all three lists are left empty. For each flattened title, each
     * row yields a Cell holding the title's valueKey, the row value under valueKey as label, the
     * title key, and the row value under key as text. In a sortable column, a cell equal to the
     * one before raises that cell's span instead of being added. For example, texts A, A, B give A
     * with span 2 and B with span 1.
     */
    private void buildGroups(@Nullable List<Map<String, String>> dataList) {
        groups = new ArrayList<>();
        fixedGroups = new ArrayList<>();
        scrollGroups = new ArrayList<>();
        if (dataList == null || dataList.size() <= 0
                || flatTitles == null || flatTitles.size() <= 0) {
            return;
        }
        //加入数据
        ColumnGroup.Cell lastCell = null;
        for (TitleItem item : flatTitles) {
            String key = item.getKey();
            String valueKey = item.getValueKey();
            // The group copies the width that setTitles assigned to this title, so groups built
            // after a later setTitles call pick up the new widths.
            ColumnGroup group = new ColumnGroup(key, item.getWidth());
            List<ColumnGroup.Cell> cells = new ArrayList<>();

            for (Map<String, String> map : dataList) {
                // A row without this key gives null text, which CellAdapter shows as the empty
                // placeholder.
                String cellText = map.get(key);
                String cellTitle = map.get(valueKey);

                ColumnGroup.Cell cell = new ColumnGroup.Cell(valueKey, cellTitle, key, cellText);
                //为列设置合并标识
                if (item.isSortable() && cell.equals(lastCell)) {
                    lastCell.span++;
                } else {
                    cells.add(cell);
                    lastCell = cell;
                }
            }
            group.setCells(cells);
            // The same group object also goes into groups, so all three lists share ColumnGroup
            // instances.
            if (item.isFixed()) {
                fixedGroups.add(group);
            } else {
                scrollGroups.add(group);
            }
            groups.add(group);
        }
    }

    /**
     * Reads cell height, title height and column width from styleable indices 0, 1 and 2. The two
     * heights are truncated to int pixels. The TypedArray is recycled after the reads because it
     * is a pooled object.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.NxTableView);
        columnWidth = t.getDimension(2,
                Utils.dp2Px(context, 68f));
        titleHeight = (int) t.getDimension(1,
                Utils.dp2Px(context, 50f));
        cellHeight = (int) t.getDimension(0,
                Utils.dp2Px(context, 35f));
        t.recycle();
    }

    /**
     * Handles taps on a header's content area from any title adapter, including the nested
     * adapters of expandable groups. The arrow icons are looked up in the tapped row; if either
     * icon or the item is missing, nothing changes and no callback fires.
     */
    private void onItemChildClick2(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        switch (id) {
            case R.id.rl_table_view_item_one_content:
                ImageView iv_table_view_indicator_asc = (ImageView) adapter.getViewByPosition(position, R.id.iv_table_view_indicator_asc);
                ImageView iv_table_view_indicator_desc = (ImageView) adapter.getViewByPosition(position, R.id.iv_table_view_indicator_desc);
                TitleItem selected = (TitleItem) adapter.getItem(position);
                if (iv_table_view_indicator_asc == null || iv_table_view_indicator_desc == null || selected == null) {
                    return;
                }
                // No title has been sorted yet, so the tapped title starts in ascending order with
                // only the up arrow showing.
                if (sortState.item == null) {
                    iv_table_view_indicator_asc.setVisibility(VISIBLE);
                    iv_table_view_indicator_desc.setVisibility(INVISIBLE);
                    sortOrder = "asc";
                    sortState.set(selected, iv_table_view_indicator_asc, iv_table_view_indicator_desc);
                } else if (sortState.item == selected) {
                    //切换升降排序
                    if (iv_table_view_indicator_asc.getVisibility() == VISIBLE) {
                        sortOrder = "desc";
                        iv_table_view_indicator_asc.setVisibility(INVISIBLE);
                        iv_table_view_indicator_desc.setVisibility(VISIBLE);
                    } else {
                        sortOrder = "asc";
                        iv_table_view_indicator_asc.setVisibility(VISIBLE);
                        iv_table_view_indicator_desc.setVisibility(INVISIBLE);
                    }
                } else {
                    // A different title was tapped. The new title starts ascending, and reset
                    // shows both arrows on the previously sorted row before the new icons are
                    // stored below.
                    iv_table_view_indicator_asc.setVisibility(VISIBLE);
                    iv_table_view_indicator_desc.setVisibility(INVISIBLE);
                    sortOrder = "asc";
                    sortState.reset();
                }
                // In every branch, the tapped title becomes the stored sort target, and its key
                // becomes orderBy.
                orderBy = selected.getKey();
                sortState.set(selected, iv_table_view_indicator_asc, iv_table_view_indicator_desc);
                if (sortCallback != null) {
                    // onSort is called synchronously with the key and the order, and sorting is
                    // true only while it runs. The view does not reorder rows, so a new order
                    // appears only when rows are set again.
                    sorting = true;
                    sortCallback.onSort(selected.getKey(), sortOrder);
                    sorting = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pushes the empty view down by the header list's current height so it sits under the titles,
     * then shows or hides it.
     */
    private void setEmptyViewShow(boolean flag) {
        LinearLayout ll_emptyView = findViewById(R.id.ll_nx_common_empty_view);
        ((LayoutParams) ll_emptyView.getLayoutParams()).setMargins(0, titleRecycler.getHeight(), 0, 0);
        ll_emptyView.setVisibility(flag ? VISIBLE : GONE);
    }

    public String getOrderBy() {
        return orderBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Adds rows to the current list and rebuilds every group from the whole list, so a merged span
     * can run across old and new rows. A null list is ignored, and the empty view is not updated
     * here.
     */
    public void appendData(@Nullable List<Map<String, String>> insertList) {
        if (insertList != null) {
            dataList.addAll(insertList);
            buildGroups(dataList);
            valueAdapter.setNewData(scrollGroups);
            valueFixedAdapter.setNewData(fixedGroups);
        }
    }

    /**
     * Inflates the table layout into this view, finds its scroll and refresh containers and sets
     * up the four lists. The screen width read here is what setTitles later compares against.
     */
    public void init(Context context) {
        dataList = new ArrayList<>();
        screenWidth = ScreenUtils.getScreenWidth();

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.nx_me_table_view, this, true);
        scrollView = findViewById(R.id.hsv_table_view_main);
        refreshLayout = findViewById(R.id.srl_table_view);
        initRecyclerViews();
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Binds four horizontal lists: a header list and a value list for scrolling columns, and the
     * same pair for fixed columns. The header heights come from titleHeight. Both title adapters
     * route child clicks to onItemChildClick2.
     */
    public void initRecyclerViews() {
        titleRecycler = findViewById(R.id.rcv_table_view_title);
        titleRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        titleRecycler.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, titleHeight));
        titleAdapter = new TitleAdapter();
        titleAdapter.bindToRecyclerView(titleRecycler);
        titleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onItemChildClick2(adapter, view, position);
            }
        });
        valueRecycler = findViewById(R.id.rcv_table_view_value);
        valueRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        valueRecycler.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        valueRecycler.setNestedScrollingEnabled(false);
        valueAdapter = new ValueAdapter();
        valueAdapter.bindToRecyclerView(valueRecycler);

        titleFixedRecycler = findViewById(R.id.rcv_table_view_title_fixed);
        titleFixedRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        titleFixedRecycler.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, titleHeight));
        titleFixedAdapter = new TitleAdapter();
        titleFixedAdapter.bindToRecyclerView(titleFixedRecycler);
        titleFixedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onItemChildClick2(adapter, view, position);
            }
        });
        valueFixedRecycler = findViewById(R.id.rcv_table_view_value_fixed);
        valueFixedRecycler.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        valueFixedRecycler.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        valueFixedRecycler.setNestedScrollingEnabled(false);
        valueFixedAdapter = new ValueAdapter();
        valueFixedAdapter.bindToRecyclerView(valueFixedRecycler);
        //监听,联动
        valueFixedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    valueRecycler.scrollBy(dx, dy);
                }
            }
        });
        valueRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    valueFixedRecycler.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * 自定义无数据界面
     *
     * @param text 内容为空时显示的文本
     */
    public void setEmptyPlaceHolder(String text) {
        // Only cells bound after this call use the new text; rows already shown keep theirs until
        // they are bound again.
        emptyPlaceHolder = text;
    }

    /**
     * Keeps the given list itself, or a new empty list for null, as the row store, so later
     * appendData calls add into the caller's list. Groups are built from the argument, so null or
     * empty input gives no groups and shows the empty view.
     */
    public void setNewDatas(@Nullable List<Map<String, String>> newDataList) {
        dataList = newDataList != null ? newDataList : new ArrayList<Map<String, String>>();
        buildGroups(newDataList);
        valueAdapter.setNewData(scrollGroups);
        valueFixedAdapter.setNewData(fixedGroups);
        if (groups == null || groups.size() == 0) {
            setEmptyViewShow(true);
        } else {
            setEmptyViewShow(false);
        }
    }

    /**
     * These setters only store the callbacks. Cells and titles already bound are not redrawn until
     * their adapters bind them again.
     */
    public void setOnCellContentListener(CellContentCallback cellContentCallback) {
        this.cellContentCallback = cellContentCallback;
    }

    public void setOnCellTextColorListener(TextColorCallback cellTextColorCallback) {
        this.cellTextColorCallback = cellTextColorCallback;
    }

    public void setOnItemSortingListener(SortCallback l) {
        sortCallback = l;
    }

    public void setOnTitleContentListener(TitleContentCallback titleContentCallback) {
        this.titleContentCallback = titleContentCallback;
    }

    /**
     * 修改标题高度
     *
     * @param height 标题高度
     */
    public void setTitleHeight(int height) {
        // Sets the new height on both header lists and rebinds their rows from copies of the
        // current items. If a clone throws, copying stops and only the items copied so far are
        // set. TitleItem implements Cloneable, so its clone does not throw. Cell heights and value
        // lists are left as they are.
        titleHeight = height;
        titleRecycler.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, height));
        titleFixedRecycler.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, height));
        List<TitleItem> data = new ArrayList<>();
        try {
            for (TitleItem item : titleAdapter.getData()) {
                data.add(item.clone());
            }
        } catch (CloneNotSupportedException e) {
            Log.i(TAG, "setTitleHeight: " + e);
        }
        titleAdapter.setNewData(data);
        List<TitleItem> fixedData = new ArrayList<>();
        try {
            for (TitleItem item : titleFixedAdapter.getData()) {
                fixedData.add(item.clone());
            }
        } catch (CloneNotSupportedException e) {
            Log.i(TAG, "setTitleHeight: " + e);
        }
        titleFixedAdapter.setNewData(fixedData);
    }

    /**
     * Splits the top-level titles by their fixed flag for the adapters and builds flatTitles, then
     * gives every flattened title a pixel width. Because groups copy these widths, calling this
     * after data is set leaves shown columns at their old widths until the data is set again.
     */
    public void setTitles(List<TitleItem> titles) {
        this.titles = titles;
        List<TitleItem> raw = new ArrayList<>();
        List<TitleItem> rawFixed = new ArrayList<>();
        flatTitles = new ArrayList<>();
        // 按顺序加入并处理更改
        totalWeight = 0;
        for (TitleItem item : titles) {
            if (item.isFixed()) {
                rawFixed.add(item);
            } else {
                raw.add(item);
            }
            // A title with children adds its children, not itself, to flatTitles. Only one level
            // is flattened, because a child's own children are never checked.
            if (item.getChildren() == null) {
                flatTitles.add(item);
            } else {
                flatTitles.addAll(item.getChildren());
            }
        }
        //遍历计算总宽度
        int totalWidth = 0;
        for (TitleItem item : flatTitles) {
            // The compound assignment truncates each weight times columnWidth product into the int
            // total.
            totalWidth += item.getWeight() * columnWidth;
            totalWeight += item.getWeight();
        }
        // 总宽度不小于屏幕宽度时按原宽确定表格大小,否则按占比拉伸到屏幕宽度
        stretchToFit = totalWidth >= screenWidth;
        for (TitleItem item : flatTitles) {
            if (stretchToFit) {
                item.setWidth((int) (columnWidth * item.getWeight()));
            } else {
                // Example: columnWidth 200px, weights 1, 1 and 2, screen 1080px. The natural total
                // is 800px, which is below the screen width, so the widths are 270, 270 and 540px.
                item.setWidth((int) (screenWidth * item.getWeight() / totalWeight));
            }
        }
        // The adapters receive the lists before flattening. The value adapters flatten them again
        // so they can look titles up by key.
        titleAdapter.setNewData(raw);
        titleFixedAdapter.setNewData(rawFixed);
        valueAdapter.setTitleList(raw);
        valueFixedAdapter.setTitleList(rawFixed);
    }

    /**
     * Same setup as the one-argument constructor, with dimensions taken from the XML attributes
     * where present.
     */
    public NxSimpleGroupTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        readAttributes(context, attrs);
        init(this.context);
    }

    /**
     * Called for every bound cell whose column title is found. The return value replaces the text,
     * and a null or empty result shows the empty placeholder.
     */
    public interface CellContentCallback {
        /**
         * 匹配表格内容列的回调
         *
         * @param cell        项
         * @param currentText 当前值,有可能为null
         * @return 返回替换的内容
         */
        String getContent(ColumnGroup.Cell cell, String currentText);
    }

    /**
     * Called only when set; otherwise cell text keeps the color from the layout. The returned
     * value is used directly as a color int, not as a resource id.
     */
    public interface TextColorCallback {
        /**
         * 匹配表格内容颜色回调
         *
         * @param cell   项
         * @param dfault 默认颜色 R.color.nx_color_333333
         * @return 返回颜色值
         */
        int getColor(ColumnGroup.Cell cell, int dfault);
    }

    /**
     * key is the getKey value of the tapped title. For an expandable group, this can be the key of
     * one of its children.
     */
    public interface SortCallback {
        /**
         * 排序回调
         *
         * @param key   关键字
         * @param order 正序(asc)或逆序(desc)
         */
        void onSort(String key, String order);
    }

    /**
     * Consulted only for single-level titles of item type 1; grouped titles of type 2 show their
     * titleText directly.
     */
    public interface TitleContentCallback {

        /**
         * 获取父标题的标题
         *
         * @param position 适配器中的位置
         * @param item     标题列数据
         * @param dfault   默认显示
         * @return 返回title
         */
        String getTitle(int position, TitleItem item, String dfault);
    }

    /**
     * One column of value cells. width comes from its title, cells are already merged by span, and
     * name is the title key. clone is shallow, so a copy shares the cells list.
     */
    public static class ColumnGroup implements Cloneable {

        private int width = LayoutParams.WRAP_CONTENT;
        private List<Cell> cells;
        private String name;

        @Override
        protected ColumnGroup clone() throws CloneNotSupportedException {
            return (ColumnGroup) super.clone();
        }

        public ColumnGroup(String name, int width, List<Cell> cells) {
            this.name = name;
            this.width = width;
            this.cells = cells;
        }

        public ColumnGroup(String name, int width) {
            this(name, width, null);
        }

        public List<Cell> getCells() {
            return cells;
        }

        public int getWidth() {
            return width;
        }

        public void setCells(List<Cell> cells) {
            this.cells = cells;
        }

        /**
         * One shown value. span counts how many consecutive rows it stands for and starts at 1.
         */
        public static class Cell {
            String fieldKey;
            String label;
            String columnKey;
            String text;
            /**
             * 合并行数的标识
             */
            int span;

            public Cell(String fieldKey, String label, String columnKey, String text) {
                this.fieldKey = fieldKey;
                this.label = label;
                this.columnKey = columnKey;
                this.text = text;
                span = 1;
            }

            public String getText() {
                return text;
            }

            public int getSpan() {
                return span;
            }

            public String getColumnKey() {
                return columnKey;
            }

            public String getLabel() {
                return label;
            }

            public String getFieldKey() {
                return fieldKey;
            }

            /**
             * Compares the four strings with null-safe equality but ignores span. A cell that has
             * already merged therefore still equals the next identical one, which is how
             * buildGroups keeps extending a run.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == null) {
                    return false;
                }
                if (this == obj) {
                    return true;
                }
                //如果比较的对象是一个Bean
                if (obj instanceof Cell) {
                    Cell cell = (Cell) obj;
                    //比较两个对象的属性值是否相同
                    return Objects.equals(this.fieldKey, cell.getFieldKey())
                            && Objects.equals(this.label, cell.getLabel())
                            && Objects.equals(this.columnKey, cell.getColumnKey())
                            && Objects.equals(this.text, cell.getText());
                }
                return false;
            }
        }
    }

    /**
     * 标题项
     */
    public static class TitleItem implements Cloneable, MultiItemEntity {
        /**
         * key is the row-map key for the text a column shows and identifies the column in
         * findTitle; valueKey selects the row value stored as a cell's label.
         */
        private String key;
        /**
         * On child titles, format holds the parent's key; TitleAdapter uses this to skip children
         * when binding type-2 rows.
         */
        private String format;
        /**
         * 1 marks a single title and 2 a grouped title; only these two types have layouts
         * registered in TitleAdapter.
         */
        private int itemType = 0;
        private String titleText;
        /**
         * Pixel width assigned by setTitles for flattened titles; parents of groups are not given
         * one there.
         */
        private int width;
        private float weight = 1.0F;
        private String valueKey;
        private boolean sortable;
        private boolean expandable;
        /**
         * When true, the header shows its sort arrows and becomes tappable for sorting.
         */
        private boolean sortHidden = false;
        private boolean fixed = false;
        private List<TitleItem> children;
        private Object data;
        private ItemBinder binder;


        /**
         * super.clone copies fields shallowly. The children list is then replaced by clones of
         * each child, recursively, so the copy's children are separate objects while data and
         * binder stay shared.
         */
        @Override
        protected TitleItem clone() throws CloneNotSupportedException {
            //子项也逐个克隆
            TitleItem clone = (TitleItem) super.clone();
            if (clone.getChildren() != null && clone.getChildren().size() > 0) {
                List<TitleItem> newlist = new ArrayList<>();
                for (TitleItem item : clone.getChildren()) {
                    newlist.add(item.clone());
                }
                clone.setChildren(newlist);
            }
            return clone;
        }


        private void setChildren(List<TitleItem> children) {
            this.children = children;
        }

        /**
         * 创建标题项.只有标题信息.
         *
         * @param key    本列显示列的key
         * @param binder 布局Binder
         * @param weight 本项的占比
         */
        public TitleItem(Object data, String key, float weight, TitleItem.ItemBinder binder) {
            // The argument named key is stored as valueKey, while key and title stay null. The
            // binder, which runs at the end of construction, is where setKey and setTitleText can
            // fill them in. itemType is 1.
            this(false, null, null, false, weight, data, null, false, 1,
                    false, key, null, binder);
        }

        /**
         * @param sortHidden 为true时显示排序按钮
         */
        public TitleItem(Object data, String key,
                         boolean sortHidden, float weight, boolean sortable, TitleItem.ItemBinder binder) {
            // Same mapping as above: key goes to valueKey, and key and title are left for the
            // binder. This form also sets sortHidden and sortable.
            this(false, null, null, sortHidden, weight, data, null, false, 1,
                    sortable, key, null, binder);
        }

        /**
         * 创建标题项.只有标题信息.
         *
         * @param fixed  是否固定列
         * @param key    本列显示列的key
         * @param binder 布局Binder
         * @param weight 本项的占比
         */
        public TitleItem(boolean fixed, Object data, String key, float weight, boolean sortable,
                         TitleItem.ItemBinder binder) {

            // Same mapping of key to valueKey as the shorter forms, with the fixed flag and
            // sortable added.
            this(fixed, null, null, false, weight, data, null,
                    false, 1, sortable, key, null, binder);
        }

        /**
         * 功能较复杂的TitleItem
         *
         * @param fixed  是否固定列
         * @param key    本列显示列的key
         * @param weight 本项的占比
         * @param data   自定义变量,无需序列化对象
         * @param binder 布局Binder
         */
        public TitleItem(boolean fixed, Object data, String key, float weight, boolean expandable,
                         boolean sortable, List<TitleItem> children, TitleItem.ItemBinder binder) {
            // Grouped title of item type 2; its children take this item's key as their format and
            // its fixed flag.
            this(fixed, null, null, false, weight, data, null, expandable, 2,
                    sortable, key, children, binder);
        }

        /**
         * @param fixed      是否固定列
         * @param sortHidden 为true时显示排序按钮
         * @param itemType   项显示类型
         * @param valueKey   本列显示列的key
         * @param sortable   相同值的相邻单元格是否合并
         * @param children   默认为null,item直接为标题,如果不为null,则item只管布局
         * @param expandable 是否可展开
         * @param binder     布局Binder
         * @param weight     本项的占比
         * @param data       预留参数,无需Serializable
         */
        public TitleItem(boolean fixed, String key, String title, boolean sortHidden, float weight, Object data,
                         String format, boolean expandable, int itemType, boolean sortable,
                         String valueKey, List<TitleItem> children, TitleItem.ItemBinder binder) {
            this.key = key;
            this.titleText = title;
            this.sortHidden = sortHidden;
            this.fixed = fixed;
            this.weight = weight;
            this.data = data;
            this.format = format;
            this.children = children;
            this.sortable = sortable;
            this.valueKey = valueKey;
            this.expandable = expandable;
            // Children inherit the parent's key as format and the parent's fixed flag, which
            // overrides the fixed value they were built with.
            if (children != null && children.size() > 0) {
                //标记一样的值格式
                for (TitleItem item : this.children) {
                    item.setFormat(key);
                    item.setFixed(fixed);
                }
            }
            this.itemType = itemType;
            this.binder = binder;
            //在结束时处理Bind
            if (binder != null) {
                binder.bind(data, this);
            }
        }

        public List<TitleItem> getChildren() {
            return children;
        }

        public String getKey() {
            return key;
        }

        public String getFormat() {
            return format;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getTitleText() {
            return titleText;
        }

        public int getWidth() {
            return width;
        }

        public float getWeight() {
            return weight;
        }

        public String getValueKey() {
            return valueKey;
        }

        public boolean isExpandable() {
            return expandable;
        }

        public boolean isFixed() {
            return fixed;
        }

        public boolean isSortable() {
            return sortable;
        }

        public boolean isSortHidden() {
            return sortHidden;
        }

        public void setFixed(boolean fixed) {
            this.fixed = fixed;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public interface ItemBinder {
            /**
             * 标题项构造完成时调用
             *
             * @param data   为初始化时的data
             * @param parent 当前item
             */
            void bind(Object data, TitleItem parent);
        }
    }

    /**
     * 标题适配器
     */
    private class TitleAdapter extends BaseMultiItemQuickAdapter<TitleItem, BaseViewHolder> {

        public TitleAdapter() {
            this(null);
        }

        /**
         * Only item types 1 and 2 are registered, for single and grouped titles.
         */
        public TitleAdapter(List<TitleItem> data) {
            super(data);
            addItemType(1, R.layout.nx_me_table_view_item_one);
            addItemType(2, R.layout.nx_me_table_view_item_two);
        }

        @Override
        protected void convert(BaseViewHolder helper, TitleItem item) {
            //定义加载内容
            switch (helper.getItemViewType()) {
                // titleContentCallback may replace the shown text; it receives the adapter
                // position and the item's own title as the default.
                case 1:
                    String contentText = item.getTitleText();
                    helper.setText(R.id.tv_table_view_item_one_content,
                            titleContentCallback != null ?
                                    titleContentCallback.getTitle(helper.getAdapterPosition(), item, item.getTitleText())
                                    : contentText);
                    helper.setTextColor(R.id.tv_table_view_item_one_content, Color.WHITE);
                    //是否显示排序按钮
                    helper.setGone(R.id.ll_table_view_item_one_sort, item.isSortHidden());

                    helper.setBackgroundColor(R.id.rl_table_view_item_one, Color.parseColor("#35aff8"));
                    // The width comes from setTitles, and the height fills the header list.
                    helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                    helper.getView(R.id.rl_table_view_item_one_content).setPadding(0, Utils.dp2Px(mContext, 4), 0,
                            Utils.dp2Px(mContext, 4));
                    // Only titles that show arrows get the click listener, so other titles never
                    // reach onItemChildClick2.
                    if (item.isSortHidden()) {
                        helper.addOnClickListener(R.id.rl_table_view_item_one_content);
                    }
                    break;
                case 2:
                    // Child titles carry the parent's key in format, so a type-2 item with a
                    // non-empty format is not bound here.
                    if (!TextUtils.isEmpty(item.getFormat())) {
                        //如果为子项,不加载,子项已经在父View下加载
                        return;
                    }
                    helper.setText(R.id.tv_table_view_item_two_content, item.getTitleText());
                    helper.setTextColor(R.id.tv_table_view_item_two_content, Color.WHITE);
                    //是否显示排序按钮
                    helper.setGone(R.id.ll_table_view_item_two_sort, item.isSortHidden());
                    helper.setBackgroundColor(R.id.rl_table_view_item_two, Color.parseColor("#35aff8"));

                    RecyclerView childView = helper.getView(R.id.rcv_table_view_item_two);
                    if (childView != null && item.getChildren() != null && item.getChildren().size() > 0) {
                        // Expandable groups show their children in a nested horizontal header
                        // list, whose taps go to the same sort handler.
                        if (item.isExpandable()) {
                            //如果可展开,放置子项
                            childView.setVisibility(VISIBLE);
                            childView.setLayoutManager(new LinearLayoutManager(mContext,
                                    LinearLayoutManager.HORIZONTAL, false));
                            TitleAdapter adapter = new TitleAdapter(item.getChildren());
                            adapter.bindToRecyclerView(childView);
                            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    onItemChildClick2(adapter, view, position);
                                }
                            });
                        } else {
                            // Collapsed groups hide the child list and size the header to the
                            // children's natural width. For example, weights 1 and 2 with a 200px
                            // column width give 600px. The stretched widths from setTitles are not
                            // used here.
                            childView.setVisibility(GONE);
                            //设置宽
                            int childTotalWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                            List<TitleItem> child = item.getChildren();
                            if (child != null && child.size() > 0) {
                                int totalWidth = 0;
                                for (TitleItem titleItem : child) {
                                    totalWidth += titleItem.getWeight() * columnWidth;
                                }
                                childTotalWidth = totalWidth;
                            }
                            helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(childTotalWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 表格选项适配器
     */
    private class ValueAdapter extends BaseQuickAdapter<ColumnGroup, BaseViewHolder> {
        /**
         * 展开后的标题,用于按key查找对应标题
         */
        private List<TitleItem> titleList;

        /**
         * Each item is one column, laid out with the shared value layout and holding its own
         * vertical list of cells.
         */
        ValueAdapter() {
            super(R.layout.nx_power_use_report_value_layout);
        }

        /**
         * Linear search over this adapter's flattened titles; a null or empty key never matches,
         * and the result is null when nothing matches.
         */
        private TitleItem findTitle(String key) {
            for (TitleItem item : titleList) {
                if (!TextUtils.isEmpty(key) && key.equals(item.getKey())) {
                    return item;
                }
            }
            return null;
        }

        @Override
        protected void convert(BaseViewHolder helper, ColumnGroup item) {
            // A new layout manager and CellAdapter are created on every bind, and the column takes
            // its group's width.
            RecyclerView childView = helper.getView(R.id.rclv_power_use_value_item);
            if (childView != null) {
                childView.setLayoutManager(new LinearLayoutManager(mContext,
                        LinearLayoutManager.VERTICAL, false));
                helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(item.getWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                childView.setAdapter(new CellAdapter(item.getCells()));
            }
        }

        /**
         * 保存展开子项后的标题,没有标题时隐藏列表
         *
         * @param titles 标题列表
         */
        public void setTitleList(List<TitleItem> titles) {
            // Flattens one level, as setTitles does, and hides this adapter's list when no titles
            // remain, so a table without fixed columns shows no fixed value list.
            this.titleList = new ArrayList<>();
            for (TitleItem item : titles) {
                if (item.getChildren() == null) {
                    this.titleList.add(item);
                } else {
                    this.titleList.addAll(item.getChildren());
                }
            }
            if (this.titleList.size() == 0) {
                getRecyclerView().setVisibility(GONE);
            } else {
                getRecyclerView().setVisibility(VISIBLE);
            }
        }

        /**
         * 表格内容列适配器
         */
        private class CellAdapter extends BaseQuickAdapter<ColumnGroup.Cell, BaseViewHolder> {
            /**
             * Reuses the single-title header layout for each cell, with the sort row hidden.
             */
            public CellAdapter(@Nullable List<ColumnGroup.Cell> data) {
                super(R.layout.nx_me_table_view_item_one, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, ColumnGroup.Cell item) {
                //不加排序图标
                helper.setGone(R.id.ll_table_view_item_one_sort, false);
                //配对title,获取标题中对应项
                TitleItem titleItem = findTitle(item.getColumnKey());
                // If the cell's column key has no title in this adapter's list, the row's text,
                // color and height are not set.
                if (titleItem == null || TextUtils.isEmpty(titleItem.getKey())) {
                    return;
                }
                // The content callback may rewrite the text; a null or empty result shows
                // emptyPlaceHolder.
                String text = item.getText();
                if (cellContentCallback != null) {
                    text = cellContentCallback.getContent(item, text);
                }
                helper.setText(R.id.tv_table_view_item_one_content,
                        TextUtils.isEmpty(text) ? emptyPlaceHolder : text);
                // The default passed to the color callback is the 333333 color resource. Below,
                // the row height is cellHeight times span, so with 35dp and span 3 a merged cell
                // is 105dp tall and covers the rows it stands for.
                if (cellTextColorCallback != null) {
                    helper.setTextColor(R.id.tv_table_view_item_one_content,
                            cellTextColorCallback.getColor(item, ContextCompat.getColor(
                                    mContext, R.color.nx_color_333333)));
                }
                //设置层数
                helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        cellHeight * item.getSpan()));
            }
        }
    }

    /**
     * 记录当前排序的标题及其图标
     */
    private class SortState {
        /**
         * Arrow icons of the header row that belongs to the sorted title.
         */
        ImageView ascIcon;
        ImageView descIcon;
        /**
         * 标题
         */
        TitleItem item;

        SortState() {

        }

        /**
         * Clears the sorted title and shows both arrows on its old row again, the look of a title
         * that is not sorted.
         */
        public void reset() {
            item = null;
            if (ascIcon != null) {
                ascIcon.setVisibility(VISIBLE);
            }
            if (descIcon != null) {
                descIcon.setVisibility(VISIBLE);
            }
        }

        /**
         * Stores the title and the icon views of its row; the caller sets the icons' visibility.
         */
        void set(TitleItem item, ImageView asc, ImageView desc) {
            this.item = item;
            ascIcon = asc;
            descIcon = desc;
        }
    }
}
