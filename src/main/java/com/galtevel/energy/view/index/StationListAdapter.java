/*
 * Shows stations in a ListView with a letter heading over the first row of each initial. The list
 * is kept by reference, so callers change it and then notify the adapter. A row gets the heading
 * when getPositionForSection, scanning from the top, finds it is the first row with its
 * upper-cased initial; rows of one letter must be adjacent, as a PinyinComparator sort makes them,
 * for each group to get its heading.
 */
package com.galtevel.energy.view.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.home.StationListItem;

import java.util.List;

/**
 * 按首字母分组的电站列表，每组第一项显示字母标题
 */
public class StationListAdapter extends BaseAdapter {
    private Context context;
    private List<StationListItem> stations;
    private OnStationClickListener onStationClickListener;

    public interface OnStationClickListener {
        void onStationClick(int position);
    }

    public StationListAdapter(Context context, List<StationListItem> stations) {
        this.context = context;
        this.stations = stations;
    }

    public void setOnStationClickListener(OnStationClickListener listener) {
        this.onStationClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return stations == null ? 0 : stations.size();
    }

    @Override
    public Object getItem(int position) {
        return stations.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.nx_adapter_station_sort, parent, false);
        }
        TextView catalog = convertView.findViewById(R.id.catalog);
        TextView title = convertView.findViewById(R.id.title);
        StationListItem station = stations.get(position);
        // 该项是其字母的第一项时显示字母标题
        if (position == getPositionForSection(getSectionForPosition(position))) {
            catalog.setVisibility(View.VISIBLE);
            catalog.setText(station.getSortLetters());
        } else {
            catalog.setVisibility(View.GONE);
        }
        title.setText(station.getStationName());
        // Set on every bind, because a recycled row would otherwise report the position it was
        // first bound to.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so a listener set after the rows were drawn still receives
                // clicks.
                if (onStationClickListener != null) {
                    onStationClickListener.onStationClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * 该项首字母（大写）的 char 值
     */
    public int getSectionForPosition(int position) {
        String letters = stations.get(position).getSortLetters();
        // Example: sort letters "abc" give 'A', 65. Null or empty letters give -1, which matches
        // no row in getPositionForSection, so such rows show no heading.
        return letters == null || letters.isEmpty() ? -1 : Character.toUpperCase(letters.charAt(0));
    }

    /**
     * 首字母为 section 的第一项的位置，没有时为 -1
     */
    public int getPositionForSection(int section) {
        // Linear scan, so binding a row costs a pass up to its letter's first row.
        for (int i = 0; i < getCount(); i++) {
            String letters = stations.get(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && Character.toUpperCase(letters.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }
}
