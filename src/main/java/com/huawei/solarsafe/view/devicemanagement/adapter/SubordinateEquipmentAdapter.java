/*
 * Lists subordinate devices, showing each one's name, ESN, version, device type name and a
 * connection badge. Type names come from an id-to-name map that is built once in the constructor.
 * The adapter reads the caller's list by reference, and rows are reused through a holder kept in
 * the view tag. A device counts as connected only when its running status equals "CONNECTED"; any
 * other value, including null, shows the disconnected badge.
 */
package com.huawei.solarsafe.view.devicemanagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.stationmagagement.SubordinateDeviceInfo;

import java.util.ArrayList;
import java.util.Map;

public class SubordinateEquipmentAdapter extends BaseAdapter {
    private final int normalSatusColor = 0xff44daaa;
    private final int faultSatusColor = 0xffff4d30;
    private final int disconnectSatusColor = 0xffcccccc;
    private Context context;
    private ArrayList<SubordinateDeviceInfo> listArray;
    /**
     * Maps a device type id to its display name. Built once so each row needs only a lookup.
     */
    private Map<Integer, String> devTypeMap;

    public SubordinateEquipmentAdapter(Context context, ArrayList<SubordinateDeviceInfo> array) {
        this.context = context;
        this.listArray = array;
        // Built from the application context, not from the context passed in.
        devTypeMap = DevTypeConstant.getDevTypeMap(MyApplication.getContext());
    }

    @Override
    public int getCount() {
        return listArray.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.subordinate_equipment_adapter, parent, false);
            viewHolder.deviceName = (TextView) convertView.findViewById(R.id.device_name_title);
            viewHolder.deviceStatus = (TextView) convertView.findViewById(R.id.device_status);
            viewHolder.deviceType = (TextView) convertView.findViewById(R.id.equipment_type_value);
            viewHolder.deviceVersion = (TextView) convertView.findViewById(R.id.version_num_value);
            viewHolder.deviceSnNumber = (TextView) convertView.findViewById(R.id.sn_num_value);
            viewHolder.divisionLineView = convertView.findViewById(R.id.division_line_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SubordinateDeviceInfo subordinateDeviceInfo = listArray.get(position);
        viewHolder.deviceName.setText(subordinateDeviceInfo.getDevName());
        viewHolder.deviceSnNumber.setText(subordinateDeviceInfo.getDevEsn());

        // A null or empty version is shown as blank text.
        if (TextUtils.isEmpty(subordinateDeviceInfo.getDevVersion())) {
            viewHolder.deviceVersion.setText("");
        } else {
            viewHolder.deviceVersion.setText(subordinateDeviceInfo.getDevVersion());
        }
        // A type id that is not in the map gives null, which the TextView shows as empty text.
        viewHolder.deviceType.setText(devTypeMap.get(subordinateDeviceInfo.getDevTypeId()));
        //加载设备状态
        if (subordinateDeviceInfo.getDevRuningStatus() != null && subordinateDeviceInfo.getDevRuningStatus().equals("CONNECTED")) {
            viewHolder.deviceStatus.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_44daaa);
            viewHolder.deviceStatus.setText(R.string.connected);
        } else {
            viewHolder.deviceStatus.setText(R.string.disconnected);
            viewHolder.deviceStatus.setBackgroundResource(R.drawable.nx_peak_balka_tag_bg_ff4d30);
        }
        return convertView;
    }

    /**
     * Cached child views of one row, stored in the row's tag.
     */
    class ViewHolder {
        TextView deviceName;
        TextView deviceStatus;
        TextView deviceType;
        TextView deviceVersion;
        TextView deviceSnNumber;
        View divisionLineView;
    }
}
