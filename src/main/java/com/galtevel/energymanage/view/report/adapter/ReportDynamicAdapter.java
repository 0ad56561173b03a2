/*
 * Shows a table of string rows in a RecyclerView, where the first row sets the number of columns
 * and is also shown as the first item. onCreateViewHolder inflates a row layout, and buildColumns
 * adds a 1dp divider plus a 100dp centered TextView per column, storing each TextView id in
 * viewIds. The RowViewHolder constructor then uses those ids to collect its TextViews, so it must
 * run right after buildColumns on the same view. The row list is fixed at construction; the
 * adapter has no setter.
 */
package com.galtevel.energymanage.view.report.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ReportDynamicAdapter extends RecyclerView.Adapter<ReportDynamicAdapter.RowViewHolder> {
    private List<List<String>> rows;
    private List<Integer> viewIds = new ArrayList<>();
    /**
     * Stays null if rows is empty at construction. buildColumns and RowViewHolder both dereference
     * it, so they rely on a non-empty first row.
     */
    private List<String> headers;
    private Context context;

    public ReportDynamicAdapter(Context context, List<List<String>> rows) {
        this.context = context;
        this.rows = rows;
        // rows must be non-null; size() is called on it directly.
        if (rows.size() > 0) {
            headers = rows.get(0);
        }
    }

    private View buildColumns(View itemView, List<String> headers) {
        LinearLayout contentLayout = itemView.findViewById(R.id.content_layout);
        contentLayout.removeAllViews();
        viewIds.clear();
        // Example: two headers yield divider, TextView 1000, divider, TextView 1001.
        for (int i = 0; i < headers.size(); i++) {  // 生成具有相应的列数的动态列表
            View view = new View(context);
            view.setBackgroundColor(context.getResources().getColor(R.color.jindu_line_status_2));
            contentLayout.addView(view);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = Utils.dp2Px(context, 1);
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

            TextView textView = new TextView(context);
            // Unique only within one row view, which is enough for the lookups on that view.
            int id = 1000 + i;
            textView.setId(id);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            contentLayout.addView(textView);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) textView.getLayoutParams();

            layoutParams2.width = Utils.dp2Px(context, 100);
            layoutParams2.height = LinearLayout.LayoutParams.MATCH_PARENT;

            viewIds.add(id);
        }
        return itemView;
    }


    @Override
    public void onBindViewHolder(@NonNull RowViewHolder itemViewHolder, int i) {
        List<TextView> tvContents = itemViewHolder.textViews;
        // Bounded by the holder's column count, which is the header size. A row with fewer cells
        // than the header throws IndexOutOfBoundsException.
        for (int x = 0; x < tvContents.size(); x++) {
            tvContents.get(x).setText(rows.get(i).get(x));
        }
    }

    @NonNull
    @Override
    public RowViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.em_adapter_energy_report_dynamic, viewGroup, false);
        view = buildColumns(view, headers);
        return new RowViewHolder(view);
    }

    class RowViewHolder extends RecyclerView.ViewHolder {

        List<TextView> textViews = new ArrayList<>();

        public RowViewHolder(@NonNull View itemView) {
            super(itemView);
            // viewIds holds the ids from the buildColumns call made just before this constructor.
            for (int i = 0; i < headers.size(); i++) {
                TextView textView = itemView.findViewById(viewIds.get(i));
                textViews.add(textView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }


}
