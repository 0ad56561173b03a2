/*
 * Shows a table of ReportBean rows as two side-by-side vertical RecyclerViews: each row is split
 * at lockColumnCount into a left part (lockData) and a right part (mainData), and each part feeds
 * its own ReportColumnBetterNewAdapter. Callers chain setLockColumnCount, setPendingData and
 * setLinkedScrollView, then call refresh, which links the two horizontal scroll views, splits the
 * pending rows and builds fresh adapters. After that, updateData refills the same split lists in
 * place and notifies the adapters. Vertical scrolling of either list is mirrored onto the other,
 * and stopping on the last row can trigger the load-more callback.
 */
package com.galtevel.energymanage.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.bean.ReportBean;
import com.galtevel.energymanage.view.irr.adapter.ReportColumnBetterNewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportView extends FrameLayout {
    private Context       context;
    /**
     * 原始数据
     */
    private List<List<ReportBean>> data = new ArrayList<>();//未分割的原始数据

    private ReportColumnBetterNewAdapter      lockAdapter;
    private ReportColumnBetterNewAdapter      mainAdapter;
    /**
     * Left-hand (first lockColumnCount cells) and right-hand (remaining cells) slices of each row,
     * index-aligned with data; both adapters are built over these same list objects.
     */
    private List<List<ReportBean>>            lockData    = new ArrayList<>();
    private List<List<ReportBean>>            mainData    = new ArrayList<>();


    private CustomHorizontalScrollView horizontalScrollView;
    private CustomHorizontalScrollView linkedScrollView;
    private RecyclerView               lockRecyclerView;
    private RecyclerView               mainRecyclerView;
    private LinearLayout moreLayout;
    private NestedScrollView emptyScrollView;

    /**
     * Number of leading cells per row that go to the lock list; splitData reads it, so set it
     * before refresh or updateData. At its default of 0 every cell goes to the main list.
     */
    private int                        lockColumnCount;
    /**
     * Last visible row index recorded by each list's scroll-state listener and compared with that
     * adapter's item count to detect the bottom.
     */
    private int                        lockLastVisiblePosition;
    private int                        mainLastVisiblePosition;

    private boolean     hasMore;
    /**
     * Row height of 45 dp, converted to pixels once and handed to both adapters.
     */
    private int         rowHeight  = Utils.dp2Px(MyApplication.getContext(),45);
    private int         sortColumn = -1;

    private int         dividerColor          = Color.parseColor("#cccccc");
    private int         backgroundColor       = Color.parseColor("#ffffff");
    private int         textColor             = Color.parseColor("#8e8e93");
    private int         highlightBackgroundColor    = Color.parseColor("#ffffff");
    private int         highlightTextColor         = Color.parseColor("#8e8e93");

    private ReportColumnBetterNewAdapter.OnCellClickListener    sortClickListener;
    private ReportColumnBetterNewAdapter.OnSettingClickListener settingClickListener;
    private LoadMoreListener                       loadMoreListener;

    /**
     * Rows waiting for the next refresh; setPendingData stores the caller's list reference as it
     * is.
     */
    private List<List<ReportBean>> pendingData = new ArrayList<>();


    public ReportView(Context context) {
        super(context);
        init(context);
    }

    public ReportView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Appends list to data and splits each incoming row by cell index into lockData and mainData;
     * with isBackRefresh true all three lists are emptied first, otherwise new rows go after the
     * existing ones. Example with lockColumnCount 2: row [a, b, c, d] becomes lock [a, b] and main
     * [c, d], while a one-cell row [a] gives lock [a] and an empty main row, so both lists gain
     * one entry per incoming row.
     */
    private void splitData(boolean isBackRefresh,List<List<ReportBean>> list){
        if (isBackRefresh) {
            lockData.clear();
            mainData.clear();
            data.clear();
        }
        // list must be non-null here, because addAll is called on it directly.
        data.addAll(list);
        // The empty-state panel follows the total row count after appending, not just the size of
        // the incoming list.
        if (data.size() <= 0) {
            emptyScrollView.setVisibility(View.VISIBLE);
        }else{
            emptyScrollView.setVisibility(View.GONE);
        }
        if(list!=null&&list.size()>0){
            for (int i = 0; i < list.size(); i++) {
                List<ReportBean> listLock = new ArrayList<>();
                List<ReportBean> listMain = new ArrayList<>();
                for (int j = 0; j < list.get(i).size(); j++) {
                    if(j<lockColumnCount){
                        listLock.add(list.get(i).get(j));
                    }else{
                        listMain.add(list.get(i).get(j));
                    }
                }
                lockData.add(listLock);
                mainData.add(listMain);
            }
        }
    }

    /**
     * 设置 recyclerView
     */
    private void setupRecyclerViews(){
        // Each list gets its own vertical LinearLayoutManager and divider; the scroll listeners
        // below cast getLayoutManager() back to LinearLayoutManager, so these managers must stay
        // linear.
        LinearLayoutManager lockLayoutManager = new LinearLayoutManager((context));
        lockLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lockRecyclerView.setLayoutManager(lockLayoutManager);
        DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        lockRecyclerView.addItemDecoration(dividerItemDecoration);

        LinearLayoutManager mainLayoutManager = new LinearLayoutManager((context));
        mainLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mainRecyclerView.setLayoutManager(mainLayoutManager);
        dividerItemDecoration=new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        mainRecyclerView.addItemDecoration(dividerItemDecoration);

        // Bottom check: the listener fires once scrolling stops, the last visible index + 1 equals
        // the item count (for example 20 rows with row 19 visible), hasMore is true and a listener
        // is set. It then shows the more-rows footer and calls onLoadMore. The main list's
        // listener does the same, so either list can trigger it.
        lockRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lockLastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lockLastVisiblePosition + 1 == lockAdapter.getItemCount()&&hasMore) {

                    //加载更多功能的代码
                    if (loadMoreListener != null) {
                        moreLayout.setVisibility(View.VISIBLE);
                        loadMoreListener.onLoadMore();
                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only the list being dragged or flung forwards its offsets to its partner; the
                // partner moved by scrollBy stays idle, so its own onScrolled does not send the
                // offsets back.
                if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    mainRecyclerView.scrollBy(dx, dy);
                }
            }
        });
        mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                mainLastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                //判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mainLastVisiblePosition + 1 == mainAdapter.getItemCount()&&hasMore) {

                    //加载更多功能的代码
                    if (loadMoreListener != null) {
                        moreLayout.setVisibility(View.VISIBLE);
                        loadMoreListener.onLoadMore();
                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if(recyclerView.getScrollState()!=RecyclerView.SCROLL_STATE_IDLE){
                    lockRecyclerView.scrollBy(dx, dy);
                }
            }
        });
    }

    /**
     * Inflates the report layout into this FrameLayout and finds the child views by id;
     * setupRecyclerViews has to run after these lookups because it uses both RecyclerViews, while
     * the adapters are only created later by refresh.
     */
    private void init(Context context) {

        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.em_customview_report, this);
        lockRecyclerView = findViewById(R.id.lock_recyclerview);
        mainRecyclerView = findViewById(R.id.main_recyclerview);
        horizontalScrollView = findViewById(R.id.horizontal_scrollview);
        moreLayout = findViewById(R.id.more_layout);
        emptyScrollView = findViewById(R.id.empty_scrollview);
        setupRecyclerViews();
    }
    /**
     * Creates new adapters for both lists on every call, replacing any previous ones. Their click
     * callbacks read the view-level listener fields at click time, so listeners set after refresh
     * still take effect.
     */
    private void setupAdapters(){
        lockAdapter = new ReportColumnBetterNewAdapter(context, lockData, true, 0, rowHeight, sortColumn,
                dividerColor,backgroundColor,textColor, highlightBackgroundColor, highlightTextColor);
        lockRecyclerView.setAdapter(lockAdapter);

        lockAdapter.setSettingClickListener(new ReportColumnBetterNewAdapter.OnSettingClickListener() {
            @Override
            public void onSettingClick() {
                if (settingClickListener != null) {
                    settingClickListener.onSettingClick();
                }
            }
        });
        lockAdapter.setCellClickListener(new ReportColumnBetterNewAdapter.OnCellClickListener() {
            @Override
            public void onCellClick(int position, int positionChild, ReportBean bean) {
                if (sortClickListener != null) {
                    sortClickListener.onCellClick(position, positionChild,bean);
                }
            }
        });

        // Total pixel width of the lock columns, summed over the first lock row only and passed to
        // the main adapter (the lock adapter gets 0). Each cell counts 100 dp, scaled by its width
        // weight unless the weight is 0 or 1. Example at 2 px per dp: weights 0 and 1.5 give 200 +
        // 300 = 500; with no rows the width stays 0.
        int column = 0;
        //getWidthWeight为0或1时使用默认宽度，否则按比例计算锁定列总宽度
        if (lockData.size()>0){
            int widthDp = Utils.dp2Px(context, 100);
            for (int i = 0; i < lockData.get(0).size(); i++) {
                ReportBean bean = lockData.get(0).get(i);
                if (bean.getWidthWeight() == 0f || bean.getWidthWeight() == 1f) {
                    column += widthDp;
                } else {
                    column += (int) (widthDp * bean.getWidthWeight());
                }
            }
        }

        mainAdapter = new ReportColumnBetterNewAdapter(context, mainData, false, column, rowHeight, sortColumn,
                dividerColor,backgroundColor,textColor, highlightBackgroundColor, highlightTextColor);
        mainRecyclerView.setAdapter(mainAdapter);
        mainAdapter.setSettingClickListener(new ReportColumnBetterNewAdapter.OnSettingClickListener() {
            @Override
            public void onSettingClick() {
                if (settingClickListener != null) {
                    settingClickListener.onSettingClick();
                }
            }
        });
        mainAdapter.setCellClickListener(new ReportColumnBetterNewAdapter.OnCellClickListener() {
            @Override
            public void onCellClick(int position, int positonChild, ReportBean bean) {
                if (sortClickListener != null) {
                    sortClickListener.onCellClick(position, positonChild, bean);
                }
            }
        });
    }



    /**
     * Returns the live row list, not a copy; changes made through it bypass the lock/main split.
     */
    public List<List<ReportBean>> getData() {
        return data;
    }

    public CustomHorizontalScrollView getHorizontalScrollview() {
        return horizontalScrollView;
    }
    public RecyclerView getLockRecyclerView() {
        return lockRecyclerView;
    }
    public RecyclerView getMainRecyclerView(){
        return mainRecyclerView;
    }

    /**
     * When a linked view was supplied, each horizontal scroll view is passed to the other through
     * setmView. Then all rows are replaced with pendingData and both adapters are rebuilt.
     */
    public void refresh(){
        if (linkedScrollView != null) {
            horizontalScrollView.setmView(linkedScrollView);
            linkedScrollView.setmView(horizontalScrollView);
        }
        data.clear();
        splitData(true,pendingData);
        setupAdapters();
    }

    /**
     * Stores the list for the next refresh without splitting or showing it; returns this for
     * chaining.
     */
    public ReportView setPendingData(List<List<ReportBean>> data) {
        this.pendingData = data;
        return this;
    }


    public ReportView setLinkedScrollView(CustomHorizontalScrollView linkedScrollView) {
        this.linkedScrollView = linkedScrollView;
        return this;
    }


    /**
     * Replaces the content of the empty-state container with the given layout resource, and 0
     * leaves the current content. The layout is inflated without a parent, so layout_* attributes
     * on its root are not applied when it is added.
     */
    public void setEmptyView(int emptyView) {
        if (emptyView==0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View emptyview = inflater.inflate(emptyView,null);
        emptyScrollView.removeAllViews();
        emptyScrollView.addView(emptyview);
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnSettingClickListener(ReportColumnBetterNewAdapter.OnSettingClickListener settingOnClickListener) {
        this.settingClickListener = settingOnClickListener;
    }

    public void setOnSortClickListener(ReportColumnBetterNewAdapter.OnCellClickListener onSortClickListener) {
        this.sortClickListener = onSortClickListener;
    }

    public ReportView setLockColumnCount(int lockColumnCount) {
        this.lockColumnCount = lockColumnCount;
        return this;
    }
    /**
     * Replaces all rows with data, split with the current lockColumnCount. Before the first
     * refresh there are no adapters, so the lists fill but nothing redraws, and refresh then
     * clears them again in favour of pendingData.
     */
    public void updateData(List<List<ReportBean>> data) {
        splitData(true,data);
        if (lockAdapter!=null&&mainAdapter!=null) {
            lockAdapter.notifyDataSetChanged();
            mainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载更多
     */
    public interface LoadMoreListener {
        /**
         * Called from either list's scroll-state listener each time a bottom check passes, which
         * can happen again on later scrolls while hasMore stays true.
         */
        void onLoadMore();
    }
}
