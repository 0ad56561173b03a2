/*
 * Shows a table of string rows in a RecyclerView, where the first row decides how many columns
 * every row gets and is itself shown as the first item. onCreateViewHolder inflates a row layout,
 * and buildColumns fills it with a 1dp divider and a 120dp centered TextView per column, recording
 * each TextView id in viewIds. The ItemViewHolder constructor then finds its TextViews through
 * viewIds, so it depends on buildColumns having just run for that same view. setRows swaps data
 * and headers and redraws everything, and getItemViewType keys holders by column count.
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeReportDynamicAdapter extends RecyclerView.Adapter<HomeReportDynamicAdapter.ItemViewHolder> {
    /**
     * Index 0 doubles as the header row and as the first displayed item.
     */
    private List<List<String>> rows = new ArrayList<>();
    /**
     * Written by buildColumns and read by the ItemViewHolder constructor. It is cleared on every
     * build, so it only ever describes the most recently built row view.
     */
    private List<Integer> viewIds = new ArrayList<>();
    private List<String> headers = new ArrayList<>();
    private Context context;
    private final NumberFormat numberFormat;

    public HomeReportDynamicAdapter(Context context, List<List<String>> rows) {
        this.context = context;
        this.rows = rows;
        // rows must be non-null here. An empty list leaves headers as the empty list, so rows get
        // no columns.
        if (rows.size() > 0) {
            headers = rows.get(0);
        }
        numberFormat = NumberFormat.getInstance();
    }


    private View buildColumns(View itemView, List<String> headers) {
        LinearLayout contentLayout = itemView.findViewById(R.id.content_layout);
        contentLayout.removeAllViews();
        viewIds.clear();
        // Example: three headers produce six children in the order divider, TextView 1000,
        // divider, TextView 1001, divider, TextView 1002.
        for (int i = 0; i < headers.size(); i++) {  // 生成具有相应的列数的动态列表
            View view = new View(context);
            view.setBackgroundColor(context.getResources().getColor(R.color.jindu_line_status_2));
            contentLayout.addView(view);
            // The cast holds because addView on a LinearLayout gives the child
            // LinearLayout.LayoutParams, which are then edited in place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = Utils.dp2Px(context, 1);
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;


            TextView textView = new TextView(context);
            // Ids repeat across row views but are unique within one row, and that is all
            // findViewById on the item view needs.
            int id = 1000 + i;
            textView.setId(id);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            contentLayout.addView(textView);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) textView.getLayoutParams();

            layoutParams2.width = Utils.dp2Px(context, 120);
            layoutParams2.height = LinearLayout.LayoutParams.MATCH_PARENT;

            viewIds.add(id);
        }
        return itemView;
    }


    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, int i) {
        List<TextView> tvContents = itemViewHolder.textViews;
        // The loop runs to the header count, so every row needs at least that many cells. With
        // three headers, a two-cell row throws IndexOutOfBoundsException at x = 2.
        for (int x = 0; x < headers.size(); x++) {
            tvContents.get(x).setText(rows.get(i).get(x));
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.em_adapter_energy_report_dynamic, viewGroup, false);
        view = buildColumns(view, headers);
        return new ItemViewHolder(view);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        List<TextView> textViews = new ArrayList<>();

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Reads the ids recorded by the buildColumns call made just before in
            // onCreateViewHolder.
            for (int i = 0; i < headers.size(); i++) {
                TextView textView = itemView.findViewById(viewIds.get(i));
                textViews.add(textView);
            }
        }
    }

    public void setRows(List<List<String>> rows) {
        // headers is replaced by a new empty list, leaving the old first row untouched. If the new
        // rows are null or empty, headers stays empty and no columns are built.
        if (headers != null) {
            headers = new ArrayList<>();
        }
        this.rows = rows;
        if (rows != null && rows.size() > 0 && rows.get(0)!=null) {
            headers = rows.get(0);
        }
        // A full refresh, which is also what lets getItemViewType move rows onto holders built for
        // the new column count.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Holders are only reused for rows bound with the same column count.
        return headers == null ? 0 : headers.size();
    }


}
