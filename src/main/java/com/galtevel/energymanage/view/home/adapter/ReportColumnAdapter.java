/*
 * Shows a table of string rows in a RecyclerView, one LinearLayout row per list entry.
 * onBindViewHolder chooses the header colors for row 0 and the other colors for the rest, and
 * fillRow rebuilds the row's cells from scratch on every bind as fixed-width centered text cells
 * separated by 1 dp vertical dividers. getItemViewType returns the position, so each row has its
 * own view type and holders are not shared between rows.
 */
package com.galtevel.energymanage.view.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.R;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

public class ReportColumnAdapter extends RecyclerView.Adapter<ReportColumnAdapter.ContentHolder> {

    private Context context;
    private List<List<String>> rows;
    /**
     * The four color fields are color ints passed straight to setBackgroundColor and setTextColor,
     * not resource ids.
     */
    private int firstRowColor;
    private int otherRowColor;
    private int firstTextColor;
    private int otherTextColor;

    public ReportColumnAdapter(Context context, List<List<String>> rows, int firstRowColor, int otherRowColor, int firstTextColor, int otherTextColor) {
        this.context = context;
        this.rows = rows;
        this.firstRowColor = firstRowColor;
        this.otherRowColor = otherRowColor;
        this.firstTextColor = firstTextColor;
        this.otherTextColor = otherTextColor;
    }

    /**
     * Cells are 100 dp wide and fill the row's height (-1 is MATCH_PARENT). n strings give n cells
     * and n - 1 dividers, so three strings make 300 dp of cells plus 2 dp of lines. The header
     * divider color comes from the library R class, the other rows' divider color from the app's.
     */
    private void fillRow(LinearLayout layout, List<String> content, boolean isFirst) {
        // Clearing first is needed because the holder may have been bound before; without it,
        // cells would pile up on each bind.
        layout.removeAllViews();
        for (int i = 0; i < content.size(); i++) {
            TextView textView = new TextView(context);
            if (isFirst) {
                textView.setTextColor(firstTextColor);
            } else {
                textView.setTextColor(otherTextColor);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setGravity(Gravity.CENTER);
            textView.setText(content.get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.width = Utils.dp2Px(context, 100);
            params.height = -1;
            textView.setLayoutParams(params);
            layout.addView(textView);
            if (i != content.size() - 1) {
                View line = new View(context);
                line.setLayoutParams(new ViewGroup.LayoutParams(Utils.dp2Px(context, 1), -1));
                if (isFirst)
                    line.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                else
                    line.setBackgroundColor(ContextCompat.getColor(context, com.huawei.solarsafe.R.color.jindu_line_status_2));
                layout.addView(line);

            }
        }
    }


    @Override
    public void onBindViewHolder(ContentHolder holder, int position) {
        List<String> content = rows.get(position);

        if (position == 0) {
            holder.contentLayout.setBackgroundColor(firstRowColor);
            fillRow(holder.contentLayout, content, true);
        } else {
            holder.contentLayout.setBackgroundColor(otherRowColor);
            fillRow(holder.contentLayout, content, false);
        }

    }

    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout parameters of the XML root are not applied.
        return new ContentHolder(LayoutInflater.from(context).inflate(com.huawei.solarsafe.R.layout.em_adapter_report_column, null));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ContentHolder extends RecyclerView.ViewHolder {
        LinearLayout contentLayout;

        public ContentHolder(View v) {
            super(v);
            contentLayout = (LinearLayout) v.findViewById(com.huawei.solarsafe.R.id.content_layout);
        }
    }
}
