/*
 * Builds a table whose columns are created at run time from the first data row, with one centered
 * 120dp text view per column, each preceded by a 1dp divider. buildColumns gives these views ids
 * 1000, 1001, … and records them in ids, which the ColumnViewHolder constructor reads, so a holder
 * must be created right after buildColumns on the same view.
 */
package com.galtevel.energymanage.view.analysis.adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.utils.EMCommonUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ReportDynamicAnalysisAdapter extends RecyclerView.Adapter<ReportDynamicAnalysisAdapter.ColumnViewHolder> {

    private final NumberFormat nf;
    private List<List<String>> datas = new ArrayList<>();
    private List<String> title = new ArrayList<>();
    /**
     * Ids of the column text views from the latest buildColumns call, shared with
     * ColumnViewHolder.
     */
    private List<Integer> ids = new ArrayList<>();
    private Context context;

    public ReportDynamicAnalysisAdapter(Context context, List<List<String>> datas) {
        this.context = context;

        this.datas = datas;
        // Row 0 supplies the column titles, so datas must hold at least one row, and its size
        // fixes the column count for all rows.
        this.title = datas.get(0);
        nf = NumberFormat.getInstance();

    }

    //动态绑定
    private View buildColumns(View view, List<String> columnTitles) {
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.content_layout);
        // Clearing both the layout and ids keeps reused views free of duplicate columns and keeps
        // ids[i] matched to column i; for 3 titles ids ends as 1000, 1001, 1002.
        linearLayout.removeAllViews();
        ids.clear();
        for (int i = 0; i < columnTitles.size(); i++) {
            View viewLine = new View(context);
            viewLine.setBackgroundColor(context.getResources().getColor(R.color.jindu_line_status_2));
            linearLayout.addView(viewLine);
            // Read after addView, because adding gives the view LinearLayout params, which are
            // then edited in place.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewLine.getLayoutParams();
            layoutParams.width = Utils.dp2Px(context, 1);
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;

            TextView textView = new TextView(context);
            textView.setId(1000 + i);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            linearLayout.addView(textView);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) textView.getLayoutParams();
            layoutParams1.width = Utils.dp2Px(context, 120);
            layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
            ids.add(1000 + i);

        }
        return view;
    }

    @Override
    public void onBindViewHolder(ColumnViewHolder holder, int position) {

        List<TextView> columnViews = holder.columnViews;
        for (int i = 0; i < columnViews.size(); i++) {
            TextView item = columnViews.get(i);
            // Positions 0 to 2 get the highlight color and later rows the gray one, and both
            // branches reset recycled views.
            if (position < 3) {
                item.setTextColor(context.getResources().getColor(R.color.nx_statistics_report_35aff8));
            } else {
                item.setTextColor(context.getResources().getColor(R.color.nx_color_666666));
            }
            Log.e("位置", "  " + position);
            // "-" is shown as is and "0.0" as "0"; any other text goes through Double.valueOf and
            // then EMCommonUtils.formatDouble with 2, and non-numeric text throws
            // NumberFormatException. Each row needs at least as many cells as row 0.
            item.setText(datas.get(position).get(i).equals("-") ? datas.get(position).get(i) : datas.get(position).get(i).equals("0.0") ? "0" : EMCommonUtils.formatDouble(Double.valueOf(datas.get(position).get(i)), 2));
        }
    }

    @Override
    public ColumnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.em_adapter_energy_report_dynamic, parent, false);
        // buildColumns runs as the argument, so ids is filled before the holder looks them up.
        ColumnViewHolder holder = new ColumnViewHolder(buildColumns(itemView, title));
        return holder;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ColumnViewHolder extends RecyclerView.ViewHolder {

        List<TextView> columnViews = new ArrayList<>();

        public ColumnViewHolder(View itemView) {
            super(itemView);

            for (int i = 0; i < title.size(); i++) {
                TextView tv = (TextView) itemView.findViewById(ids.get(i));
                columnViews.add(tv);
            }
        }
    }
}
