/*
 * Shows a table of ReportBean rows inside a single RecyclerView item, with the first
 * lockColumnCount columns in one inner list and the remaining columns in another.
 * ReportViewBuilder collects the context, data, lock count, colors and a companion scroll view;
 * the constructor copies them, and splitData divides each row into leftData and rightData.
 * onBindViewHolder creates the two ReportColumnBetterNewAdapter instances on the first bind and
 * only refreshes them afterwards. setData re-splits the rows and notifies whichever level already
 * exists. Clicks from both inner adapters go to the listeners set here, with right-side column
 * indices shifted back to full-row positions.
 */
package com.galtevel.energymanage.view.irr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.bean.ReportBean;
import com.galtevel.energymanage.customviews.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class ReportViewNewAdapter extends RecyclerView.Adapter<ReportViewNewAdapter.ReportViewHolder> {
    /**
     * Unsplit rows as last given, returned by getData; each inner list is one table row.
     */
    private List<List<ReportBean>> allData = new ArrayList<>();
    /**
     * Per-row lists of the cells at indices below lockColumnCount; entry i matches row i of
     * allData.
     */
    private List<List<ReportBean>> leftData = new ArrayList<>();
    /**
     * Per-row lists of the remaining cells; a row no longer than lockColumnCount leaves an empty
     * list here.
     */
    private List<List<ReportBean>> rightData = new ArrayList<>();

    /**
     * Number of leading columns kept in leftData, and also the offset added to column indices
     * reported by the right adapter.
     */
    private int lockColumnCount;

    /**
     * Default of 45 dp in pixels, replaced only by a positive builder value.
     */
    private int columnWidth = Utils.dp2Px(MyApplication.getContext(), 45);
    /**
     * Stays -1 unless the builder supplies a positive height, and is handed as is to both column
     * adapters.
     */
    private int lineHeight = -1;

    /**
     * Defaults; a builder color of 0 counts as unset, so fully transparent black can never replace
     * them.
     */
    private int borderColor = Color.parseColor("#cccccc");
    private int highlightColor = Color.parseColor("#35aff8");
    private int headerBgColor = Color.parseColor("#ffffff");
    private int bodyBgColor = Color.parseColor("#ffffff");
    private int subTextColor = Color.parseColor("#8e8e93");

    /**
     * Each is created on the first bind that has rows for its side and then reused; setData relies
     * on both being non-null to skip rebinding the outer item.
     */
    private ReportColumnBetterNewAdapter leftAdapter;
    private ReportColumnBetterNewAdapter rightAdapter;

    private Context context;

    private ReportColumnBetterNewAdapter.OnTextClickListener itemClickListener;
    private ReportColumnBetterNewAdapter.OnSettingClickListener headerClickListener;
    private ReportColumnBetterNewAdapter.OnCellClickListener cellSelectListener;

    /**
     * Companion scroll view from the builder, linked to each new holder's lockScrollView.
     */
    private CustomHorizontalScrollView scrollView;

    // Splits every row into the locked leading columns and the scrollable remaining columns
    private void splitData(boolean isUpdateAll, List<List<ReportBean>> data) {
        // With isUpdateAll the three lists are cleared first; otherwise the new rows are appended
        // after the existing ones.
        if (isUpdateAll) {
            leftData.clear();
            rightData.clear();
            allData.clear();
        }

        // A null list leaves all three lists empty after a full update.
        if (null != data) {
            allData.addAll(data);
        }

        if (null != data && data.size() > 0) {
            List<ReportBean> lockCells;
            List<ReportBean> cells;
            for (int i = 0; i < data.size(); i++) {
                lockCells = new ArrayList<>();
                cells = new ArrayList<>();
                // Example: with lockColumnCount 2, a row [a, b, c, d] puts [a, b] into leftData
                // and [c, d] into rightData; a count of 0 or less sends every cell right.
                for (int j = 0; j < data.get(i).size(); j++) {
                    if (j < lockColumnCount) {
                        lockCells.add(data.get(i).get(j));
                    } else {
                        cells.add(data.get(i).get(j));
                    }
                }

                // Both lists gain one entry per row, even an empty one, so left and right row
                // indices stay aligned.
                leftData.add(lockCells);
                rightData.add(cells);
            }
        }
    }

    @Override
    public void onBindViewHolder(final ReportViewHolder holder, int position) {
        // Used only when the left adapter is created on this bind.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        if (null != leftData && leftData.size() > 0) {
            holder.lockRecyclerView.setVisibility(View.VISIBLE);
            // Setup runs once; later binds just refresh, so the divider decoration and listeners
            // are not added a second time.
            if (leftAdapter == null) {
                holder.lockRecyclerView.setNestedScrollingEnabled(false);
                leftAdapter = new ReportColumnBetterNewAdapter(context,
                        leftData, true, 0, columnWidth, lineHeight,
                        borderColor, highlightColor, headerBgColor, bodyBgColor, subTextColor);
                holder.lockRecyclerView.setLayoutManager(layoutManager);
                holder.lockRecyclerView.addItemDecoration(new DividerItemDecoration(context,
                        DividerItemDecoration.VERTICAL));
                holder.lockRecyclerView.setAdapter(leftAdapter);
                // Left columns are already indices 0 to lockColumnCount - 1 of the full row, so
                // row and column pass through unchanged.
                leftAdapter.setTextClickListener(new ReportColumnBetterNewAdapter.OnTextClickListener() {
                    @Override
                    public void onTextClick(int row, int col, String value) {
                        if (itemClickListener != null) {
                            itemClickListener.onTextClick(row, col, value);
                        }
                    }
                });
                leftAdapter.setSettingClickListener(new ReportColumnBetterNewAdapter.OnSettingClickListener() {
                    @Override
                    public void onSettingClick() {
                        if (headerClickListener != null) {
                            headerClickListener.onSettingClick();
                        }
                    }
                });
                leftAdapter.setCellClickListener(new ReportColumnBetterNewAdapter.OnCellClickListener() {
                    @Override
                    public void onCellClick(int row, int col, ReportBean bean) {
                        if (cellSelectListener != null) {
                            cellSelectListener.onCellClick(row, col, bean);
                        }
                    }
                });
            } else {
                leftAdapter.notifyDataSetChanged();
            }
        } else {
            // No rows at all, so the locked list is hidden.
            holder.lockRecyclerView.setVisibility(View.GONE);
        }
        if (null != rightData && rightData.size() > 0) {
            holder.mainRecyclerView.setVisibility(View.VISIBLE);
            if (rightAdapter == null) {
                holder.mainRecyclerView.setNestedScrollingEnabled(false);
                // Base width of 100 dp in pixels for one locked column.
                float w = 100;
                int weight = Utils.dp2Px(context, w);
                // Total width taken by the locked columns of the first row
                int width = 0;
                if (leftData.size() > 0) {
                    for (int i = 0; i < leftData.get(0).size(); i++) {
                        ReportBean bean = leftData.get(0).get(i);
                        // A weight of 0 or 1 counts as one base width; any other weight scales it,
                        // truncated to int. Example: weights 0 and 1.5 add 100 dp and 150 dp, so
                        // the right adapter receives 250 dp worth of pixels.
                        if (bean.getWidthWeight() == 0 || bean.getWidthWeight() == 1) {
                            width += weight;
                        } else {
                            width += (int) (weight * bean.getWidthWeight());
                        }
                    }
                }
                // Unlike the left adapter, which gets 0, the right one receives the locked width
                // computed above.
                rightAdapter = new ReportColumnBetterNewAdapter(context,
                        rightData, false, width, columnWidth, lineHeight,
                        borderColor, highlightColor, headerBgColor, bodyBgColor, subTextColor);

                LinearLayoutManager lm = new LinearLayoutManager(context);
                lm.setOrientation(LinearLayoutManager.VERTICAL);

                holder.mainRecyclerView.setLayoutManager(lm);
                holder.mainRecyclerView.addItemDecoration(new DividerItemDecoration(context,
                        DividerItemDecoration.VERTICAL));
                holder.mainRecyclerView.setAdapter(rightAdapter);
                // Right-side columns restart at 0, so lockColumnCount is added back: with 2 locked
                // columns a click on right column 0 reports column 2.
                rightAdapter.setTextClickListener(new ReportColumnBetterNewAdapter.OnTextClickListener() {
                    @Override
                    public void onTextClick(int row, int col, String value) {
                        if (itemClickListener != null) {
                            itemClickListener.onTextClick(row, col + lockColumnCount, value);
                        }
                    }
                });

                // Setting clicks carry no position, so both sides forward them the same way.
                rightAdapter.setSettingClickListener(new ReportColumnBetterNewAdapter.OnSettingClickListener() {
                    @Override
                    public void onSettingClick() {
                        if (headerClickListener != null) {
                            headerClickListener.onSettingClick();
                        }
                    }
                });
                rightAdapter.setCellClickListener(new ReportColumnBetterNewAdapter.OnCellClickListener() {
                    @Override
                    public void onCellClick(int row, int col, ReportBean bean) {
                        if (cellSelectListener != null) {
                            cellSelectListener.onCellClick(row, col + lockColumnCount, bean);
                        }
                    }
                });
            } else {
                rightAdapter.notifyDataSetChanged();
            }
        } else {
            holder.mainRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the internal list itself rather than a copy.
     */
    public List<List<ReportBean>> getData() {
        return allData;
    }

    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params of the XML root are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.em_adapter_report_view, null);
        ReportViewHolder holder = new ReportViewHolder(view);
        // Gives a registered callback the new holder's lockScrollView.
        if (null != viewHolderCallback) {
            viewHolderCallback.onHolderCreated(holder.lockScrollView);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // The whole table is one item; the rows live in the two inner RecyclerViews.
        return 1;
    }

    public void setData(List<List<ReportBean>> data) {
        // Always a full replace, so earlier rows are dropped.
        splitData(true, data);
        // Until both adapters exist, the outer item is refreshed so onBindViewHolder picks up
        // the split data and creates them.
        if (leftAdapter != null && rightAdapter != null) {
            leftAdapter.notifyDataSetChanged();
            rightAdapter.notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Inner (non-static) class so the constructor can read the adapter's scrollView.
     */
    class ReportViewHolder extends RecyclerView.ViewHolder {
        RecyclerView lockRecyclerView;
        RecyclerView mainRecyclerView;
        CustomHorizontalScrollView lockScrollView;

        public ReportViewHolder(View itemView) {
            super(itemView);
            lockRecyclerView = itemView.findViewById(R.id.lock_recyclerview);
            mainRecyclerView = itemView.findViewById(R.id.main_recyclerview);
            lockRecyclerView.setFocusable(false);
            mainRecyclerView.setFocusable(false);
            lockScrollView = itemView.findViewById(R.id.lockScrollView_parent);
            // Link the external scroll view with this one so both scroll together
            if (scrollView != null) {
                scrollView.setmView(lockScrollView);
                lockScrollView.setmView(scrollView);
            }
        }
    }

    private ViewHolderCallback viewHolderCallback;

    public void setItemClickListener(ReportColumnBetterNewAdapter.OnTextClickListener listener) {
        itemClickListener = listener;
    }

    public void setHeaderClickListener(ReportColumnBetterNewAdapter.OnSettingClickListener listener) {
        headerClickListener = listener;
    }

    public void setCellSelectListener(ReportColumnBetterNewAdapter.OnCellClickListener listener) {
        cellSelectListener = listener;
    }

    public interface ViewHolderCallback {
        void onHolderCreated(CustomHorizontalScrollView scrollView);
    }

    /**
     * Reachable only through ReportViewBuilder.build().
     */
    private ReportViewNewAdapter(ReportViewBuilder builder) {
        this.context = builder.context;
        this.lockColumnCount = builder.lockColumnCount;
        if (null != builder.data) {
            allData.clear();
            allData.addAll(builder.data);
        }

        // Non-positive values keep the defaults from the field declarations.
        if (builder.columnWidth > 0) {
            columnWidth = builder.columnWidth;
        }

        if (builder.lineHeight > 0) {
            lineHeight = builder.lineHeight;
        }

        if (builder.borderColor != 0) {
            borderColor = builder.borderColor;
        }

        if (builder.highlightColor != 0) {
            highlightColor = builder.highlightColor;
        }

        if (builder.headerBgColor != 0) {
            headerBgColor = builder.headerBgColor;
        }

        if (builder.bodyBgColor != 0) {
            bodyBgColor = builder.bodyBgColor;
        }

        if (builder.subTextColor != 0) {
            subTextColor = builder.subTextColor;
        }

        this.scrollView = builder.scrollView;

        // Splits the builder rows using the lockColumnCount assigned above, so that assignment
        // must come first.
        splitData(true, builder.data);
    }

    /**
     * Unset ints stay 0 and unset data stays null, which the constructor treats as defaults or an
     * empty table.
     */
    public static class ReportViewBuilder {
        private Context context;
        private List<List<ReportBean>> data;
        private int lockColumnCount;

        private int columnWidth;
        private int lineHeight;

        private int borderColor;
        private int highlightColor;
        private int headerBgColor;
        private int bodyBgColor;
        private int subTextColor;

        private CustomHorizontalScrollView scrollView;

        public ReportViewBuilder(Context context) {
            this.context = context;
        }

        public ReportViewNewAdapter build() {
            return new ReportViewNewAdapter(this);
        }

        public ReportViewBuilder setData(List<List<ReportBean>> data) {
            this.data = data;
            return this;
        }

        public ReportViewBuilder setBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public ReportViewBuilder setScrollView(CustomHorizontalScrollView scrollView) {
            this.scrollView = scrollView;
            return this;
        }

        /**
         * Values of 0 or less put every column on the right side.
         */
        public ReportViewBuilder setLockColumnCount(int lockColumnCount) {
            this.lockColumnCount = lockColumnCount;
            return this;
        }
    }
}
