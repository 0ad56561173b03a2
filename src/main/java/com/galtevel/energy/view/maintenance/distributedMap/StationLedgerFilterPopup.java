/*
 * The constructor builds the whole view once: a dimmed FrameLayout that fills the popup's size and
 * holds a white grid. showWithData copies the options into items, stores the selected id,
 * refreshes the grid and shows the popup. The inner FilterAdapter reads the popup's items,
 * selectedId and context directly. When an option is tapped, selectedId is updated, the popup is
 * dismissed, and the listener (if set) gets the option.
 */
package com.galtevel.energy.view.maintenance.distributedMap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down of filter options laid out in a grid of spanCount columns under the anchor. The
 * option whose id equals the selected id is marked; choosing an option reports it to the
 * OnItemSelectListener and closes the popup. A tap outside the grid also closes it.
 */
public class StationLedgerFilterPopup extends PopupWindow {
    private final Context context;
    /**
     * Owned by the popup. The caller's list is copied in, so later changes to that list have no
     * effect until the next showWithData.
     */
    private final List<StationFilter> items = new ArrayList<>();
    private final FilterAdapter adapter = new FilterAdapter();
    /**
     * Compared through isSelected, where null counts as empty.
     */
    private String selectedId;
    private OnItemSelectListener itemSelectListener;

    public interface OnItemSelectListener {
        void onItemSelected(StationFilter bean);
    }

    public StationLedgerFilterPopup(Context context, int width, int height, int spanCount) {
        super(width, height);
        this.context = context;
        FrameLayout root = new FrameLayout(context);
        // The 0x66 alpha makes the area around the grid a translucent black. A click on it reaches
        // this listener and closes the popup.
        root.setBackgroundColor(0x66000000);
        root.setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(Color.WHITE);
        int padding = Utils.dp2Px(context, 10);
        recyclerView.setPadding(padding, padding, padding, padding);
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(adapter);
        // WRAP_CONTENT height leaves the dimmed area below the grid exposed, so it can receive the
        // closing tap.
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Focusable, outside-touchable and a non-null background together let a touch outside the
        // window or the back key dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setItemSelectListener(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Shows the options under the anchor, marking the one with the selected id.
     */
    public void showWithData(View anchor, List<StationFilter> data, String selectedId) {
        this.selectedId = selectedId;
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Refreshed before showing so the grid draws the new options and the new selection.
        adapter.notifyDataSetChanged();
        showAsDropDown(anchor);
    }

    private boolean isSelected(StationFilter item) {
        // Null on either side is treated as empty. So an option without an id is marked while
        // nothing is selected.
        return TextUtils.equals(item.getStationId() == null ? "" : item.getStationId(), selectedId == null ? "" : selectedId);
    }

    private class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(context);
            int padding = Utils.dp2Px(context, 8);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // MATCH_PARENT fills the grid cell. The single ellipsized line keeps long names from
            // changing row heights.
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            StationFilter item = items.get(position);
            holder.textView.setText(item.getStationName());
            boolean selected = isSelected(item);
            holder.textView.setTextColor(selected ? ContextCompat.getColor(context, R.color.colorPrimary) : Color.DKGRAY);
            holder.textView.setOnClickListener(v -> {
                selectedId = item.getStationId();
                // Dismissed before the listener runs, so the listener may open another window or
                // show this popup again.
                dismiss();
                if (itemSelectListener != null) {
                    itemSelectListener.onItemSelected(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView textView;

            Holder(TextView itemView) {
                super(itemView);
                textView = itemView;
            }
        }
    }
}
