/*
 * Backs the device upgrade list. Rows are built from a private copy of UpdateListInfo items, which
 * setData replaces and then announces with notifyDataSetChanged. getView inflates a row only when
 * none is recycled. It then looks up and fills the six text views on every bind.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.update.UpdateListInfo;
import com.huawei.solarsafe.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the device upgrade list: device, station, versions, time and result.
 */
public class DeviceUpdateListAdapter extends BaseAdapter {
    private final List<UpdateListInfo> data = new ArrayList<>();
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private final Context context;

    public DeviceUpdateListAdapter(List<UpdateListInfo> data, Context context) {
        this.context = context;
        setData(data);
    }

    public void setData(List<UpdateListInfo> list) {
        // The caller passes its own growing list, so a copy is kept.
        if (list != data) {
            data.clear();
            if (list != null) {
                data.addAll(list);
            }
        }
        // The change is announced even when nothing was copied, so the adapter view always rebinds
        // after setData.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_device_update, parent, false);
        }
        UpdateListInfo info = data.get(position);
        ((TextView) convertView.findViewById(R.id.tv_dev_name)).setText(info.getDevName());
        ((TextView) convertView.findViewById(R.id.tv_station_name)).setText(info.getsName());
        ((TextView) convertView.findViewById(R.id.tv_local_version)).setText(info.getSourceVersion());
        ((TextView) convertView.findViewById(R.id.tv_target_version)).setText(info.getTargetVersion());
        ((TextView) convertView.findViewById(R.id.tv_upgrade_time)).setText(info.getUpgradeTime() > 0 ? TimeUtils.millis2String(info.getUpgradeTime()) : "");
        ((TextView) convertView.findViewById(R.id.tv_upgrade_result)).setText(String.valueOf(info.getUpgradeResult()));
        return convertView;
    }
}
