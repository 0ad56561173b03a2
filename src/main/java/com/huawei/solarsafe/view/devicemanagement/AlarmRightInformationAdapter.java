/*
 * Adapter for the remaining columns of each alarm row, reusing the parent's list and count so both
 * columns keep the same length and row order. getView fills every cell through setText, which
 * turns a missing value into "-", and maps level and status ids to text with levelName and
 * stateName.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.DevAlarmInfo;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

/**
 * 升压站告警表格的右侧各列：级别、间隔类型、告警名称、状态和产生时间。没有数据的列显示 "-"。
 */
public class AlarmRightInformationAdapter extends AlarmLeftInformationAdapter {
    /**
     * Shown unchanged in the interval type column of every row.
     */
    private String devTypeName;

    public AlarmRightInformationAdapter(Context context, List<DevAlarmInfo.ListBean> list, String devTypeName) {
        super(context, list);
        this.devTypeName = devTypeName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.alarm_right_information_adapter_layout, parent, false);
        }
        DevAlarmInfo.ListBean bean = list.get(position);
        setText(convertView, R.id.tv_level, levelName(context, bean.getLevId()));
        setText(convertView, R.id.tv_interval_type, devTypeName);
        // Interval name, recovery time and repair advice always get null here, so these columns
        // always read "-".
        setText(convertView, R.id.tv_interval_name, null);
        // The numeric cause id is shown as its decimal text, so 0 shows as "0", not "-".
        setText(convertView, R.id.tv_alarm_type, String.valueOf(bean.getCauseId()));
        setText(convertView, R.id.tv_alarm_name, bean.getAlarmName());
        setText(convertView, R.id.tv_states, stateName(context, bean.getStatusId()));
        // The raise date is formatted only when positive; 0 or less gives null, shown as "-". The
        // same string fills both the local time and produce time columns.
        String raised = bean.getRaiseDate() > 0 ? Utils.getFormatTimeYYMMDDHHmmss2(bean.getRaiseDate()) : null;
        setText(convertView, R.id.tv_local_time, raised);
        setText(convertView, R.id.tv_produce_time, raised);
        setText(convertView, R.id.tv_recovery_time, null);
        setText(convertView, R.id.tv_repair_advice, null);
        return convertView;
    }

    /**
     * Null or empty text becomes "-"; for example levId 7 makes levelName return "", which this
     * shows as "-".
     */
    private static void setText(View row, int id, String text) {
        ((TextView) row.findViewById(id)).setText(text == null || text.isEmpty() ? "-" : text);
    }

    /**
     * 级别 1-4：严重、重要、次要、提示；其他为空
     */
    static String levelName(Context context, long levId) {
        if (levId == 1) {
            return context.getString(R.string.device_alarm_serious);
        } else if (levId == 2) {
            return context.getString(R.string.device_alarm_important);
        } else if (levId == 3) {
            return context.getString(R.string.device_alarm_subordinate);
        } else if (levId == 4) {
            return context.getString(R.string.device_alarm_sug);
        }
        return "";
    }

    /**
     * 状态 1-6：激活、已确认、处理中、已处理、已清除、已恢复；其他为空
     */
    static String stateName(Context context, int statusId) {
        switch (statusId) {
            case 1:
                return context.getString(R.string.activation);
            case 2:
                return context.getString(R.string.pvmodule_alarm_sured);
            case 3:
                return context.getString(R.string.in_hand);
            case 4:
                return context.getString(R.string.handled);
            case 5:
                return context.getString(R.string.cleared);
            case 6:
                return context.getString(R.string.restored);
            default:
                return "";
        }
    }
}
