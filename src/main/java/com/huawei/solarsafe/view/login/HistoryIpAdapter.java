/*
 * Adapter for the history drop-down of the server address field. Each row is built in code with
 * the address and a delete icon, and taps on either part go to callbacks set by the caller. Its
 * Filter ignores the typed text and returns the full list, so every history entry stays visible.
 * The list it shows is whatever was last passed to setmList.
 */
package com.huawei.solarsafe.view.login;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器地址输入框的历史地址下拉列表：点击一行回填地址（ItemData），点击删除图标删除该历史（DeletHistory）。
 * 输入时不过滤，始终列出全部历史。
 */
public class HistoryIpAdapter extends BaseAdapter implements Filterable {

    public interface DeletHistory {
        void toDeletHistory(String ip, int index);
    }

    public interface ItemData {
        void getItemData(String s);
    }

    private final Context context;
    /**
     * Holds the list passed in without copying it, so changes the caller makes show up after the
     * next notify.
     */
    private List<String> mList = new ArrayList<>();
    private DeletHistory deletHistory;
    private ItemData itemData;

    public HistoryIpAdapter(Context context) {
        this.context = context;
    }

    public void setmList(List<String> mList) {
        // A null list is replaced with an empty one, so getCount and getView never see null.
        this.mList = mList == null ? new ArrayList<String>() : mList;
        notifyDataSetChanged();
    }

    public void setDeletHistory(DeletHistory deletHistory) {
        this.deletHistory = deletHistory;
    }

    public void setItemData(ItemData itemData) {
        this.itemData = itemData;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        TextView ipText;
        ImageView deleteView;
        // Rows are built in code, with 10dp padding converted to pixels for the screen density.
        // Recycled rows rely on this child order: text at index 0, icon at index 1.
        if (convertView == null) {
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    context.getResources().getDisplayMetrics());
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            ipText = new TextView(context);
            // Width 0 with weight 1 gives the text all the space left over, which pins the delete
            // icon to the right end.
            row.addView(ipText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            deleteView = new ImageView(context);
            deleteView.setImageResource(R.drawable.icon_clear);
            row.addView(deleteView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            row = (LinearLayout) convertView;
            ipText = (TextView) row.getChildAt(0);
            deleteView = (ImageView) row.getChildAt(1);
        }
        final String ip = mList.get(position);
        ipText.setText(ip);
        // Listeners are set again on every bind because rows are reused, and the new listeners
        // capture this row's address and position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemData != null) {
                    itemData.getItemData(ip);
                }
            }
        });
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deletHistory != null) {
                    // The position is captured when the row is bound. The callback must update the
                    // list through setmList so later positions stay correct.
                    deletHistory.toDeletHistory(ip, position);
                }
            }
        });
        return row;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call; it returns the whole list whatever constraint is
        // typed.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                results.values = mList;
                results.count = mList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The results are not used, and publishing only refreshes the rows from mList.
                notifyDataSetChanged();
            }
        };
    }
}
