/*
 * List adapter that turns each DevAlarmInfo.ListBean into one row holding only its alarm name. The
 * context and list are protected so AlarmRightInformationAdapter keeps this class's count, item
 * and id logic over the same list and only replaces getView.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevAlarmInfo;

import java.util.List;

/**
 * 升压站告警表格的固定左列：每条告警一行，显示告警名称。与右列共用同一个列表。
 */
public class AlarmLeftInformationAdapter extends BaseAdapter {
    protected Context context;
    /**
     * Kept by reference, not copied, so the caller's later edits show once notifyDataSetChanged is
     * called.
     */
    protected List<DevAlarmInfo.ListBean> list;

    public AlarmLeftInformationAdapter(Context context, List<DevAlarmInfo.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.alarm_left_information_adapter_layout, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_station_name);
        name.setText(list.get(position).getAlarmName());
        return convertView;
    }
}
