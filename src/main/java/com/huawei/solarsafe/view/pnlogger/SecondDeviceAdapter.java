/*
 * Feeds a list view from a SecondInfo list, one inflated row per device.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.SecondInfo;

import java.util.List;

/**
 * Rows of the devices under a cloud node host: business name, ESN and model version.
 */
public class SecondDeviceAdapter extends BaseAdapter {
    private final List<SecondInfo> data;
    private final Context context;

    public SecondDeviceAdapter(List<SecondInfo> data, Context context) {
        // The list is kept as given, not copied, so the caller's later changes show after
        // notifyDataSetChanged.
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows no rows, so getItem and getView are never asked for a position.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused. All three texts are set on every call, so no values from
            // its previous row remain.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_second_device, parent, false);
        }
        SecondInfo info = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_busiName)).setText(info.getBusiName());
        ((TextView) convertView.findViewById(R.id.tv_esnCode)).setText(info.getEsnCode());
        ((TextView) convertView.findViewById(R.id.tv_modelVersionCode)).setText(info.getModelVersionCode());
        return convertView;
    }
}
