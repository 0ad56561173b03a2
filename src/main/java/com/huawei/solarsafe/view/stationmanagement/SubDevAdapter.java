/*
 * Adapts an array of sub-devices to a list, with one row per device showing its business name and
 * ESN code, and reuses recycled row views.
 */
package com.huawei.solarsafe.view.stationmanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.stationmagagement.SubDev;

/**
 * 下挂设备列表：每行设备名称和 esn。
 */
public class SubDevAdapter extends BaseAdapter {
    private Context context;
    private SubDev[] subDevs;

    public SubDevAdapter(Context context, SubDev[] subDevs) {
        this.context = context;
        // A null array becomes an empty one, so getCount returns 0 instead of failing.
        this.subDevs = subDevs == null ? new SubDev[0] : subDevs;
    }

    @Override
    public int getCount() {
        return subDevs.length;
    }

    @Override
    public Object getItem(int position) {
        return subDevs[position];
    }

    @Override
    public long getItemId(int position) {
        // The row position also serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given; a recycled row is refilled below
        // with this position's values.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sub_dev_item, parent, false);
        }
        SubDev subDev = subDevs[position];
        ((TextView) convertView.findViewById(R.id.sub_dev_name)).setText(subDev.getBusiName());
        ((TextView) convertView.findViewById(R.id.sub_dev_esn)).setText(subDev.getEsnCode());
        return convertView;
    }
}
