/*
 * Binds running-log entries to ListView rows and forwards taps to two callbacks. The list is held
 * by reference: setList swaps it without notifying, and getList returns the same object, so
 * callers edit it and then call notifyDataSetChanged themselves. getView recycles row views
 * through a ViewHolder kept in the view's tag and attaches click handlers again on every bind.
 */
package com.huawei.solarsafe.view.maintaince.runninglog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.runninglog.RunningLogListBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.pnlogger.SlideDeleteView;

import java.util.List;

public class RunningLogListAdapter extends BaseAdapter {

    /**
     * Must be set before the ll area of a row is tapped, because getView calls it without a null
     * check.
     */
    public OnItemClickListener onItemClickListener;
    private Context contex;
    private List<RunningLogListBean.DataBean.ListBean> list;
    /**
     * Must likewise be set before tv_delete is tapped.
     */
    private OnDeleteItemListener onDeleteItemListener;

    public RunningLogListAdapter(Context contex, List<RunningLogListBean.DataBean.ListBean> list) {
        this.contex = contex;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever rows are added or removed.
        return position;
    }

    public void setList(List<RunningLogListBean.DataBean.ListBean> list) {
        this.list = list;
    }

    public List<RunningLogListBean.DataBean.ListBean> getList() {
        return list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(contex).inflate(R.layout.fragment_running_log_item, null);
            holder = new ViewHolder();
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            holder.sd = (SlideDeleteView) convertView.findViewById(R.id.sd);
            holder.tv_create_name = (TextView) convertView.findViewById(R.id.tv_create_name);
            holder.tv_create_time = (TextView) convertView.findViewById(R.id.tv_create_time);
            holder.tv_station_name = (TextView) convertView.findViewById(R.id.tv_station_name);
            holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.tv_details = (TextView) convertView.findViewById(R.id.tv_details);
            // Keeping the holder in the tag lets recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RunningLogListBean.DataBean.ListBean listBean = list.get(position);
        holder.tv_create_name.setText(listBean.getCreaterName());
        // happenDate is shown with both date and time of day.
        holder.tv_create_time.setText(Utils.getFormatTimeYYMMDDHHMMSS(listBean.getHappenDate()));
        holder.tv_station_name.setText(listBean.getRunningLogName());

        // Handlers are replaced on each bind with the current position; otherwise a recycled view
        // would report the position it showed before.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteItemListener.onDeleteItem(v, position);
            }
        });
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return convertView;
    }

    public void setOnDeleteItemListener(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Implemented by RunningLogFragment; position is the index into getList at bind time.
     */
    interface OnDeleteItemListener {
        public void onDeleteItem(View view, int position);
    }

    interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Caches the row's child views; only some of them are bound in getView.
     */
    class ViewHolder {
        public TextView tv_create_name;
        public TextView tv_create_time;
        public SlideDeleteView sd;
        public LinearLayout ll;
        public TextView tv_details;
        public TextView tv_delete;
        public TextView tv_station_name;
    }
}
