/*
 * Lays out a table in a RecyclerView where each item is one row of ReportBean cells and position 0
 * is the header. buildColumns uses the first list as a template: it inflates one cell per entry,
 * sizes it by width weight, gives its four child views ids derived from the column index and
 * records the name ids in the shared viewIds list. ColumnViewHolder reads viewIds to find those
 * children, so the template must be built just before each holder is made. onBindViewHolder then
 * sizes and colours the row, fills each cell and forwards text, sort and setting clicks to the
 * optional listeners.
 */
package com.galtevel.energymanage.view.irr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.bean.ReportBean;

import java.util.ArrayList;
import java.util.List;

public class ReportColumnBetterNewAdapter extends RecyclerView.Adapter<ReportColumnBetterNewAdapter.ColumnViewHolder> {

    /**
     * Template row used by buildColumns; it stays empty when columns is empty, which gives rows
     * with no cells.
     */
    private List<ReportBean> reportBeans = new ArrayList<>();
    /**
     * Base sizes in pixels for 100dp columns and 45dp rows, scaled by widthWeight and
     * heightWeight.
     */
    private int defaultColumnWidth = Utils.dp2Px(MyApplication.getContext(), 100);
    private int defaultRowHeight = Utils.dp2Px(MyApplication.getContext(), 45);
    // 这侧边距整个View
    private int sideMargin;
    // 顶部Title的高度，一般会有所区分
    private int headerHeight;
    // 普通内容的高度
    private int rowHeight;
    // column之间的分割线
    private int lineColor;
    // 顶部描述的背景色
    private int headerColor;
    // 顶部title的字体颜色
    private int headerTextColor;
    // 普通内容的背景色
    private int rowColor;
    // 普通内容的字体颜色
    private int rowTextColor;
    /**
     * One list per table row; index 0 is the header row and sets the cell count for every row.
     */
    private List<List<ReportBean>> columns;
    // 是否自定义列的宽度去填满全屏
    private boolean fillRemainder;
    private Context context;
    private LayoutInflater inflater;

    /**
     * Name-view ids of the last built template, one per cell; cleared and refilled by each
     * buildColumns call, so it always matches the current cell count.
     */
    private List<Integer> viewIds = new ArrayList<>();

    public ReportColumnBetterNewAdapter(Context context, List<List<ReportBean>> columns, boolean fillRemainder, int sideMargin, int headerHeight,
                                        int rowHeight, int lineColor, int headerColor, int headerTextColor,
                                        int rowColor, int rowTextColor) {
        this.context = context;
        this.columns = columns;
        this.fillRemainder = fillRemainder;
        this.sideMargin = sideMargin;
        this.headerHeight = headerHeight;
        this.rowHeight = rowHeight;
        this.lineColor = lineColor;
        this.headerColor = headerColor;
        this.headerTextColor = headerTextColor;
        this.rowColor = rowColor;
        this.rowTextColor = rowTextColor;

        // columns must not be null; an empty list leaves reportBeans empty.
        if (columns.size() > 0) {
            reportBeans = columns.get(0);
        }

        // Screen width in pixels, used to stretch a narrow row to screenWidth minus sideMargin.
        screenWidth = (int) Utils.getScreenWH(context)[0];
        inflater = LayoutInflater.from(context);
    }

    private int screenWidth;

    /**
     * 创建列
     * 注：由于重复利用机制要保证每个column具有相同的结构，因此布局被约束为每个字段都有四个子部件，
     * 否则无法复用。可以手动调用setVisible(View.GONE)方式隐藏，保证其会被复用。
     */
    private View buildColumns(View contentView, List<ReportBean> column) {
        LinearLayout mColumnContent = contentView.findViewById(R.id.content_layout);
        mColumnContent.removeAllViews();
        viewIds.clear();

        // With no cells and fillRemainder false, the content layout is still widened to the screen
        // width minus sideMargin so the empty row spans it.
        if (column.size() <= 0) {
            if (!fillRemainder && screenWidth - sideMargin > 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mColumnContent.getLayoutParams();
                layoutParams.width = screenWidth - sideMargin;
            }
            return contentView;
        }

        RelativeLayout header;
        ImageView headerSortView;
        View headerRightView;
        ImageView headerWarningView;
        int totalWidth = 0;

        /* 宽度权重不为0或1时，按默认列宽乘以权重计算列宽 */
        for (int i = 0; i < column.size(); i++) {
            ReportBean reportBean = column.get(i);
            int columnWidth = defaultColumnWidth;
            header = (RelativeLayout) inflater.inflate(R.layout.em_adapter_report_item_view, (ViewGroup) contentView, false);
            ViewGroup.LayoutParams headerLayoutParams = header.getLayoutParams();

            // A width weight of 0 or 1 keeps the layout's own width while defaultColumnWidth still
            // counts toward totalWidth; any other weight scales it, e.g. a 300 px default times
            // 1.5 gives a 450 px cell.
            if (reportBean.getWidthWeight() != 0F) {
                if (reportBean.getWidthWeight() != 1F) {
                    columnWidth = (int) (defaultColumnWidth * reportBean.getWidthWeight());
                    headerLayoutParams.width = columnWidth;
                }
            }

            totalWidth += columnWidth;

            TextView headerNameView = header.findViewById(R.id.name_tv);
            headerSortView = header.findViewById(R.id.sort_img);
            headerRightView = header.findViewById(R.id.right_line);
            headerWarningView = header.findViewById(R.id.setting_img);

            // Ids are index plus 1000, 2000, 3000 and 4000, so column 2 gets 1002, 2002, 3002 and
            // 4002; they stay distinct only while the row has fewer than 1000 cells.
            headerNameView.setId(i + 1000);
            headerSortView.setId(i + 2000);
            headerRightView.setId(i + 3000);
            headerWarningView.setId(i + 4000);


            // Only the name id is kept; the holder finds the other three by adding 1000, 2000 and
            // 3000 to it.
            viewIds.add(headerNameView.getId());

            /* 最后一列时若总宽度不足可用宽度，则撑满并隐藏右侧分割线 */
            if (i == column.size() - 1) {
                // For example, with a 1080 px screen, a 40 px side margin and three 300 px cells,
                // 900 is below 1040, so the content layout gets 1040 px and the last divider is
                // hidden.
                if (!fillRemainder && totalWidth < screenWidth - sideMargin) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mColumnContent.getLayoutParams();
                    layoutParams.width = screenWidth - sideMargin;
                    headerRightView.setVisibility(View.INVISIBLE);
                }
            }
            mColumnContent.addView(header);
        }
        return contentView;
    }

    @Override
    public ColumnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.em_adapter_report_column, null, false);
        // buildColumns must run before the holder is constructed, because the holder looks up its
        // children through viewIds.
        return new ColumnViewHolder(buildColumns(convertView, reportBeans));
    }

    @Override
    public void onBindViewHolder(ColumnViewHolder holder, final int position) {
        List<TextView> nameViews = holder.nameViews;
        List<ImageView> sortViews = holder.sortViews;
        List<View> rightLines = holder.rightLines;
        List<ImageView> settingViews = holder.settingViews;

        // The header row takes headerHeight and headerColor; other rows use rowHeight when it is
        // positive, otherwise the first cell's height weight, where 0 or 1 keeps the layout height
        // and, e.g., weight 2 on a 135 px default gives 270 px.
        if (position == 0) {
            holder.contentLayout.getLayoutParams().height = headerHeight;
            holder.contentLayout.setBackgroundColor(headerColor);
        } else {
            // 设置高度
            if (rowHeight > 0) {
                holder.contentLayout.getLayoutParams().height = rowHeight;
            } else if (columns.get(position).size() > 0 && columns.get(position).get(0).getHeightWeight() != 0F) {
                if (columns.get(position).get(0).getHeightWeight() != 1F) {
                    holder.contentLayout.getLayoutParams().height = (int) (defaultRowHeight * columns.get(position).get(0).getHeightWeight());
                }
            }
            holder.contentLayout.setBackgroundColor(rowColor);
        }

        // Every row list needs at least as many entries as the header template, since cell i of
        // this row is read for each recorded view id.
        for (int i = 0; i < viewIds.size(); i++) {

            final ReportBean reportBean = columns.get(position).get(i);


            final TextView headerNameView = nameViews.get(i);
            final ImageView headerSortView = sortViews.get(i);
            View headerRightView = rightLines.get(i);
            ImageView headerWarningView = settingViews.get(i);

            // header
            if (position == 0) {
                // A non-zero bean colour overrides the header text colour.
                if (reportBean.getColor() != 0) {
                    headerNameView.setTextColor(reportBean.getColor());
                } else {
                    headerNameView.setTextColor(headerTextColor);
                }
                if (reportBean.isSetting()) {
                    headerWarningView.setVisibility(View.VISIBLE);
                } else {
                    headerWarningView.setVisibility(View.GONE);
                }

                // Sort values 1, 2 and 3 show the matching sort drawable; any other value hides
                // the icon.
                if (reportBean.getSort() == 1) {
                    headerSortView.setVisibility(View.VISIBLE);
                    headerSortView.setImageResource(R.drawable.em_sort);
                } else if (reportBean.getSort() == 2) {
                    headerSortView.setVisibility(View.VISIBLE);
                    headerSortView.setImageResource(R.drawable.em_ascending);
                } else if (reportBean.getSort() == 3) {
                    headerSortView.setVisibility(View.VISIBLE);
                    headerSortView.setImageResource(R.drawable.em_descemding);
                } else {
                    headerSortView.setVisibility(View.GONE);
                }

                headerRightView.setBackgroundColor(lineColor);
            } else {
                if (reportBean.getColor() != 0) {
                    headerNameView.setTextColor(reportBean.getColor());
                } else {
                    headerNameView.setTextColor(rowTextColor);
                }
                headerWarningView.setVisibility(View.GONE); // 非头部没有设置图片
                headerSortView.setVisibility(View.GONE);
                // Body-row dividers use a fixed colour resource instead of lineColor.
                headerRightView.setBackgroundColor(context.getResources().getColor(R.color.jindu_line_status_2));
            }
            headerNameView.setText(reportBean.getName());
            // Listeners capture this bind's position and bean; the column index comes back as the
            // name id minus 1000. A text click always reaches textClickListener, and also reaches
            // cellClickListener when it is a header cell with a non-zero sort.
            headerNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (textClickListener != null) {
                        textClickListener.onTextClick(position, headerNameView.getId() - 1000, headerNameView.getText().toString());
                    }
                    if (cellClickListener != null) {
                        if (position == 0 && reportBean.getSort() != 0) { // header
                            cellClickListener.onCellClick(position, headerNameView.getId() - 1000, reportBean);
                        }
                    }
                }
            });

            // The setting icon reports only for header cells marked as setting, and passes no row
            // or column.
            headerWarningView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 设置
                    if (settingClickListener != null) {
                        if (position == 0 && reportBean.isSetting()) {
                            settingClickListener.onSettingClick();
                        }
                    }
                }
            });

            // The sort icon sends the same cell click as the header text, under the same header
            // and non-zero sort condition.
            headerSortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cellClickListener != null) {
                        if (position == 0 && reportBean.getSort() != 0) { // header
                            cellClickListener.onCellClick(position, headerNameView.getId() - 1000, reportBean);
                        }
                    }
                }
            });

        }
    }

    /**
     * Returning the position gives every row its own view type, so a holder built for one row is
     * never rebound to another and sizes set for the header or a weighted row don't carry over.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    /**
     * Inner class so it can read the adapter's viewIds; its lists are filled in cell order,
     * matching the index i used when binding.
     */
    class ColumnViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        List<TextView> nameViews;
        List<ImageView> sortViews;
        List<View> rightLines;
        List<ImageView> settingViews;

        public ColumnViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content_layout);
            nameViews = new ArrayList<>();
            sortViews = new ArrayList<>();
            rightLines = new ArrayList<>();
            settingViews = new ArrayList<>();
            // Each row view holds its own copies of the template ids, so findViewById here
            // resolves within that row.
            for (int i = 0; i < viewIds.size(); i++) {
                TextView headerName = (TextView) itemView.findViewById(viewIds.get(i));
                nameViews.add(headerName);
                ImageView sortView = (ImageView) itemView.findViewById(viewIds.get(i) + 1000);
                sortViews.add(sortView);
                View rightLine = itemView.findViewById(viewIds.get(i) + 2000);
                rightLines.add(rightLine);
                ImageView settingView = (ImageView) itemView.findViewById(viewIds.get(i) + 3000);
                settingViews.add(settingView);
            }
        }
    }

    /**
     * All three listeners are optional; a null listener means that click is ignored.
     */
    private OnSettingClickListener settingClickListener;
    private OnCellClickListener cellClickListener;
    private OnTextClickListener textClickListener;

    public void setSettingClickListener(OnSettingClickListener settingClickListener) {
        this.settingClickListener = settingClickListener;
    }

    public void setCellClickListener(OnCellClickListener cellClickListener) {
        this.cellClickListener = cellClickListener;
    }

    public void setTextClickListener(OnTextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    public interface OnSettingClickListener {
        void onSettingClick();
    }

    public interface OnCellClickListener {
        void onCellClick(int row, int col, ReportBean reportBean);
    }

    public interface OnTextClickListener {
        void onTextClick(int row, int col, String logo);
    }

}
