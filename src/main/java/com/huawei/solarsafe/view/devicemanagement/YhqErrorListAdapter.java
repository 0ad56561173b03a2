/*
 * Turns a list of fault records into list rows, one per record, each showing a station name, a
 * dotted name, a localized fault label, a status label and a formatted raise time. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag, then rebinds every field from the
 * record at that position. Fault names map to string resources by substring match, and status
 * codes map to labels.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.device.YhqErrorListBean;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

public class YhqErrorListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept as passed rather than copied, so edits to the caller's list show after the adapter is
     * notified.
     */
    private List<YhqErrorListBean.DataBean.ListBean> listBeen;

    public YhqErrorListAdapter(Context context, List<YhqErrorListBean.DataBean.ListBean> listBeen) {
        this.context = context;
        this.listBeen = listBeen;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the list shows nothing instead of asking for items.
        return listBeen == null ? 0 : listBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates and looks up the five text views only for a new row; recycled rows get them
        // back from the tag without more lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_yhq_error_list, null);
            holder.tvStationName = (TextView) convertView.findViewById(R.id.tv_yhq_station_name);
            holder.tvErrorStatus = (TextView) convertView.findViewById(R.id.tv_yhq_error_status);
            holder.tvYhqName = (TextView) convertView.findViewById(R.id.tv_yhq_yhq_name);
            holder.tvErrorName = (TextView) convertView.findViewById(R.id.tv_yhq_error_name);
            holder.tvStartTime = (TextView) convertView.findViewById(R.id.tv_yhq_start_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        YhqErrorListBean.DataBean.ListBean bean = listBeen.get(position);
        holder.tvStationName.setText(bean.getStationName());
        // Every "N" becomes a dot and "1." is put in front, for example "2N3" shows as "1.2.3".
        holder.tvYhqName.setText("1." + bean.getOptName().replace("N", "."));
        String faultType = bean.getFaultName();
        // Cleared first because a recycled row still holds the previous record's label, which
        // would stay when no key matches.
        holder.tvErrorName.setText("");
        // Matched by substring in this order, so the first key found wins. A name matching no key
        // leaves the text view empty.
        if (!TextUtils.isEmpty(faultType)) {
            if (faultType.contains("inputOverVol"))
                holder.tvErrorName.setText(R.string.inputOverVol);
            else if (faultType.contains("outputOverVol")) {
                holder.tvErrorName.setText(R.string.outputOverVol);
            } else if (faultType.contains("overTemperature")) {
                holder.tvErrorName.setText(R.string.overTemperature);
            } else if (faultType.contains("outputShorCircuit")) {
                holder.tvErrorName.setText(R.string.outputShorCircuit);
            } else if (faultType.contains("EEPROMFault")) {
                holder.tvErrorName.setText(R.string.EEPROMFault);
            } else if (faultType.contains("hardwareFault")) {
                holder.tvErrorName.setText(R.string.hardwareFault);
            } else if (faultType.contains("heartbeatShutdown")) {
                holder.tvErrorName.setText(R.string.heartbeatShutdown);
            }

        }
        int status = bean.getStatus();
        // Reset for the same reason, since a recycled row would otherwise keep the old status for
        // codes other than 0 and 1.
        holder.tvErrorStatus.setText("");
        // Only status 0 and 1 set a label; any other value leaves the text empty.
        if(status == 0){
            holder.tvErrorStatus.setText(context.getString(R.string.activation));
        }else if(status == 1){
            holder.tvErrorStatus.setText(R.string.re);
        }
        holder.tvStartTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(bean.getRaisedDate()));
        return convertView;
    }

    /**
     * Caches the row's text views so that rebinding a recycled row needs no findViewById calls.
     */
    class ViewHolder {
        TextView tvStationName;
        TextView tvErrorStatus;
        TextView tvYhqName;
        TextView tvErrorName;
        TextView tvStartTime;
    }
}
