/*
 * Shows a table split into frozen leading columns and the remaining columns, which sit in a
 * horizontal scroll view. Each row of data is cut at lockColumnCount into lockData and mainData,
 * which always gain the same number of rows, so the two vertical child lists line up row for row.
 * The outer list has exactly one item, and its holder hosts both child lists. The child adapters
 * are built on the first bind around the same list objects, so setData, addData and
 * refreshAdapters only change those lists and notify.
 */
package com.galtevel.energymanage.view.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.galtevel.energymanage.customviews.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表组件自定义adapter。包含数据，及锁列，非锁列的实现内容
 */
public class ReportViewAdapter extends RecyclerView.Adapter<ReportViewAdapter.ReportViewHolder> {
    private Context context;
    /**
     * 锁列数量
     */
    private int lockColumnCount;
    /**
     * 数据，含标题
     */
    private List<List<String>> data = new ArrayList<List<String>>();
    /**
     * 锁列数据（包含标题）
     */
    private List<List<String>> lockData = new ArrayList<>();
    /**
     * 非锁列数据（包含标题）
     */
    private List<List<String>> mainData = new ArrayList<>();

    /**
     * Both child adapters stay null until the first onBindViewHolder. The notify calls in addData,
     * setData and refreshAdapters are skipped until both exist, and any rows added before then
     * show when the adapters are created.
     */
    private ReportColumnBetterAdapter lockAdapter;
    private ReportColumnBetterAdapter mainAdapter;

    /**
     * Outer scroll view that each new holder links with its own scroll view, passing each one to
     * the other through setmView; it may be null.
     */
    private CustomHorizontalScrollView parentScrollView;

    /**
     * 是否固定锁列头（数据第一行）
     */
    private boolean fixedFirstColumn = true;

    /**
     * Receives clicks from both child lists, with columns counted across the whole row. The relays
     * read this field at click time, so it can change after the child adapters exist.
     */
    private ReportColumnBetterAdapter.OnCellClickListener cellClickListener;
    private OnScrollViewCreatedListener scrollViewCreatedListener;

    public ReportViewAdapter(Context context, int lockColumnCount, List<List<String>> data, CustomHorizontalScrollView parentScrollView) {
        this.context = context;
        this.lockColumnCount = lockColumnCount;
        this.data.clear();
        this.data.addAll(data);
        this.parentScrollView = parentScrollView;

        // The constructor has already filled data, but splitData(true) clears it and refills it,
        // so data ends up holding one copy of the rows.
        splitData(true, data);
    }

    /**
     * Replaces the rows when needClear is true and appends them otherwise. Cells below index
     * lockColumnCount go to the lock row and the rest go to the main row. With lockColumnCount 2,
     * [A, B, C, D] becomes [A, B] and [C, D], while a one-cell row gives [A] and an empty main
     * row. Each row adds exactly one entry to both lists, even an empty one, which keeps the row
     * indexes aligned.
     */
    private void splitData(boolean needClear, List<List<String>> newData) {
        // The lists are cleared rather than replaced because the child adapters hold these same
        // list objects.
        if (needClear) {
            this.lockData.clear();
            this.mainData.clear();
            this.data.clear();
        }
        this.data.addAll(newData);

        if (newData != null && newData.size() > 0) {
            for (int i = 0; i < newData.size(); i++) {
                List<String> lockItem = new ArrayList<>();
                List<String> mainItem = new ArrayList<>();
                for (int j = 0; j < newData.get(i).size(); j++) {
                    if (j < lockColumnCount) {
                        lockItem.add(newData.get(i).get(j));
                    } else {
                        mainItem.add(newData.get(i).get(j));
                    }
                }
                lockData.add(lockItem);
                mainData.add(mainItem);
            }
        }
    }

    public void addData(List<List<String>> newData) {
        splitData(false, newData);
        if (lockAdapter != null && mainAdapter != null) {
            lockAdapter.notifyDataSetChanged();
            mainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each child list is set up only once. The first bind creates its adapter over the shared
     * list, a vertical layout manager, a divider and the click relay, and later binds only notify.
     * A list with no rows is hidden, and since both lists grow together, both show or both hide.
     */
    @Override
    public void onBindViewHolder(@NonNull ReportViewHolder holder, int position) {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        if (lockData != null && lockData.size() > 0) {
            holder.lockRecyclerView.setVisibility(View.VISIBLE);
            if (lockAdapter == null) {
                lockAdapter = new ReportColumnBetterAdapter(context, lockData, true, 0);
                lockAdapter.setHighlightFirstRow(fixedFirstColumn);
                holder.lockRecyclerView.setLayoutManager(manager);
                holder.lockRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                holder.lockRecyclerView.setAdapter(lockAdapter);
                lockAdapter.setOnCellClickListener(new ReportColumnBetterAdapter.OnCellClickListener() {
                    @Override
                    public void onCellClick(int row, int column, String text) {
                        if (cellClickListener != null) {
                            cellClickListener.onCellClick(row, column, text);
                        }
                    }
                });
            } else {
                lockAdapter.notifyDataSetChanged();
            }
        } else {
            holder.lockRecyclerView.setVisibility(View.GONE);
        }

        if (mainData != null && mainData.size() > 0) {
            holder.mainRecyclerView.setVisibility(View.VISIBLE);
            if (mainAdapter == null) {
                // Receives lockColumnCount as its last argument, where the lock adapter receives
                // 0.
                mainAdapter = new ReportColumnBetterAdapter(context, mainData, false, lockColumnCount);
                mainAdapter.setHighlightFirstRow(fixedFirstColumn);
                LinearLayoutManager manager1 = new LinearLayoutManager(context);
                manager1.setOrientation(LinearLayoutManager.VERTICAL);
                holder.mainRecyclerView.setLayoutManager(manager1);
                holder.mainRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                holder.mainRecyclerView.setAdapter(mainAdapter);
                mainAdapter.setOnCellClickListener(new ReportColumnBetterAdapter.OnCellClickListener() {
                    @Override
                    public void onCellClick(int row, int column, String text) {
                        if (cellClickListener != null) {
                            // Main-list columns are shifted by lockColumnCount, so with two locked
                            // columns a click on main column 0 reaches the listener as column 2.
                            cellClickListener.onCellClick(row, column + lockColumnCount, text);
                        }
                    }
                });
            } else {
                mainAdapter.notifyDataSetChanged();
            }
        } else {
            holder.mainRecyclerView.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReportViewHolder holder = new ReportViewHolder(LayoutInflater.from(context).inflate(R.layout.em_adapter_report_view, null));
        // Hands the new holder's horizontal scroll view to the caller when a listener is set.
        if (scrollViewCreatedListener != null) {
            scrollViewCreatedListener.onScrollViewCreated(holder.scrollView);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // The whole table lives in this single holder.
        return 1;
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {
        RecyclerView lockRecyclerView;
        RecyclerView mainRecyclerView;
        CustomHorizontalScrollView scrollView;

        public ReportViewHolder(View itemView) {
            super(itemView);
            this.lockRecyclerView = itemView.findViewById(R.id.lock_recyclerview);
            this.mainRecyclerView = itemView.findViewById(R.id.main_recyclerview);
            lockRecyclerView.setFocusable(false);
            mainRecyclerView.setFocusable(false);
            scrollView = itemView.findViewById(R.id.lockScrollView_parent);
            if (parentScrollView != null) {
                parentScrollView.setmView(scrollView);
                scrollView.setmView(parentScrollView);
            }
        }
    }

    /**
     * Returns the live list, not a copy; editing it does not change lockData or mainData.
     */
    public List<List<String>> getData() {
        return data;
    }

    /**
     * Replaces all rows and, like addData, notifies only once both child adapters exist.
     */
    public void setData(List<List<String>> data) {
        splitData(true, data);
        if (lockAdapter != null && mainAdapter != null) {
            lockAdapter.notifyDataSetChanged();
            mainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Notifies both child lists without touching the data; it has no effect before the first bind.
     */
    public void refreshAdapters() {
        if (lockAdapter != null && mainAdapter != null) {
            lockAdapter.notifyDataSetChanged();
            mainAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fired from onCreateViewHolder with the new holder's horizontal scroll view.
     */
    public interface OnScrollViewCreatedListener {
        void onScrollViewCreated(CustomHorizontalScrollView mView);
    }
}
