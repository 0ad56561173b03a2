/*
 * Shows a table of string rows whose column count is fixed by the first row. Each view holder gets
 * its cells built once in onCreateViewHolder: buildColumns adds one TextView per header with id
 * 1000 plus its index and records the ids in headerIds, and the BetterViewHolder constructor,
 * which must run right after, looks the cells up by those ids. onBindViewHolder then only sets
 * colors, text and a click listener that reports row, column and cell text to the
 * OnCellClickListener.
 */
package com.galtevel.energymanage.view.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReportColumnBetterAdapter extends RecyclerView.Adapter<ReportColumnBetterAdapter.BetterViewHolder> {

    private Context context;
    private List<List<String>> rows;
    /**
     * Holds the same list object as rows.get(0), so its size is the column count for every row. It
     * stays empty when rows is empty at construction, which gives rows with no cells.
     */
    private List<String> headers = new ArrayList<>();
    /**
     * Shared by all holders and cleared on each buildColumns call, so it only describes the most
     * recently built row.
     */
    private List<Integer> headerIds = new ArrayList<>();

    private int firstRowBackground = Color.parseColor("#ffffff");
    private int firstRowTextColor = Color.parseColor("#8e8e93");
    private int otherRowBackground = Color.parseColor("#ffffff");
    private int otherTextColor = Color.parseColor("#8e8e93");


    /**
     * When false, a row narrower than the free screen width is stretched to fill it;
     * reservedColumns is the number of 100 dp column widths taken off the screen width.
     */
    private boolean fillWidth;
    private int reservedColumns;


    public boolean highlightFirstRow = true;
    private int screenWidth;


    public ReportColumnBetterAdapter(Context context, List<List<String>> rows, boolean fillWidth, int reservedColumns) {
        this.context = context;
        this.rows = rows;
        this.fillWidth = fillWidth;
        this.reservedColumns = reservedColumns;
        if (rows.size() > 0)
            headers = rows.get(0);
        this.screenWidth = (int) Utils.getScreenWH(context)[0];
    }

    private View buildColumns(View v, List<String> content) {
        LinearLayout contentLayout = (LinearLayout) v.findViewById(R.id.content_layout);
        // Example: with 100 dp as 300 px on a 1080 px screen, 2 columns and 1 reserved column, 600
        // is below 1080 - 300 = 780, so the row becomes 780 px wide.
        int columnWidth = Utils.dp2Px(context, 100);

        if (!fillWidth) {
            if (content.size() * columnWidth < screenWidth - reservedColumns * columnWidth) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                params.width = screenWidth - reservedColumns * columnWidth;
            }

        }
        contentLayout.removeAllViews();
        headerIds.clear();
        for (int i = 0; i < content.size(); i++) {

            TextView textView = new TextView(context);
                textView.setTextColor(otherTextColor);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setGravity(Gravity.CENTER);

            // Ids let the view holder find each column again
            int id = i + 1000;
            textView.setId(id);
            headerIds.add(id);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = columnWidth;
            params.height = -1;
            textView.setLayoutParams(params);
            contentLayout.addView(textView);

            if (i != content.size() - 1) {
                View line = new View(context);
                line.setLayoutParams(new ViewGroup.LayoutParams(Utils.dp2Px(context, 1), -1));
                    line.setBackgroundColor(ContextCompat.getColor(context, R.color.jindu_line_status_2));
                contentLayout.addView(line);
            }
        }
        return v;
    }


    @Override
    public void onBindViewHolder(BetterViewHolder holder, int position) {

        List<TextView> columns = holder.columns;
        // highlightFirstRow decides whether row 0 uses the first-row colors; with the default
        // values both color sets are white with gray text.
        if (position == 0 && highlightFirstRow) {
            holder.contentLayout.setBackgroundColor(firstRowBackground);
        } else {
            holder.contentLayout.setBackgroundColor(otherRowBackground);
        }
        for (int i = 0; i < columns.size(); i++) {
            TextView textView = columns.get(i);
            if (position == 0 && highlightFirstRow) {
                textView.setTextColor(firstRowTextColor);
            } else {
                textView.setTextColor(otherTextColor);
            }
            // Each row must hold at least as many strings as the header row, since the loop runs
            // over the header column count.
            textView.setText(rows.get(position).get(i));

            // A new listener is set on every bind. It keeps the position from this bind and turns
            // the cell id back into a column index by subtracting 1000. The listener field is read
            // at click time, so a listener set after binding still receives clicks.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCellClick(position, textView.getId() - 1000, textView.getText().toString());
                    }
                }
            });
        }

    }

    @Override
    public BetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View request = LayoutInflater.from(context).inflate(R.layout.em_adapter_report_column, null, false);
        View view = buildColumns(request, headers);
        return new BetterViewHolder(view);
    }


    public void setHighlightFirstRow(boolean highlightFirstRow) {
        this.highlightFirstRow = highlightFirstRow;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    class BetterViewHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;
        List<TextView> columns;


        public BetterViewHolder(View v) {
            super(v);
            contentLayout = (LinearLayout) v.findViewById(R.id.content_layout);
            columns = new ArrayList<>();

            for (int i = 0; i < headers.size(); i++) {
                TextView columnView = (TextView) v.findViewById(headerIds.get(i));
                columns.add(columnView);
            }
        }
    }


    public interface OnCellClickListener {
        void onCellClick(int row, int column, String content);
    }

    private OnCellClickListener listener;

    public void setOnCellClickListener(OnCellClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
