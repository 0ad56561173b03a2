/*
 * Binds run log entries to list rows that show the recorder name, the formatted record time and
 * the log name, each with a delete button and a clickable body. It works on the caller's list
 * object itself, so additions and removals the fragment makes through getList appear after
 * notifyDataSetChanged. Clicks are forwarded with the row position to the two listener interfaces,
 * which the owner must register before any row is tapped.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.patrol.PatrolListBean;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.pnlogger.SlideDeleteView;

import java.util.List;

/**
 * 移动端运行日志listview适配器
 */
public class MobileRunLogAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so the owner and the adapter share one list.
     */
    private List<PatrolListBean.DataBean.ListBean> list;
    private OnDeleteItemListener onDeleteItemListener;
    public OnItemClickListener onItemClickListener;

    public MobileRunLogAdapter(Context context, List<PatrolListBean.DataBean.ListBean> list) {
        this.context = context;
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
        // The position doubles as the id, so ids shift when earlier rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Each row is inflated once and its views are cached in a ViewHolder tag; recycled rows
        // reuse them.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_running_log_item, null);
            holder = new ViewHolder();
            holder.ll = (LinearLayout) convertView.findViewById(R.id.ll);
            holder.sd = (SlideDeleteView) convertView.findViewById(R.id.sd);
            holder.tv_create_name = (TextView) convertView.findViewById(R.id.tv_create_name);
            holder.tv_create_time = (TextView) convertView.findViewById(R.id.tv_create_time);
            holder.tv_station_name = (TextView) convertView.findViewById(R.id.tv_station_name);
            holder.tv_delete = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.tv_details = (TextView) convertView.findViewById(R.id.tv_details);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PatrolListBean.DataBean.ListBean listBean = list.get(position);
        holder.tv_create_name.setText(listBean.getRecordName());
        holder.tv_create_time.setText(Utils.getFormatTimeYYMMDDHHMMSS(listBean.getRecordDate()));       //yyyy-MM-dd HH:mm:ss
        holder.tv_station_name.setText(listBean.getLogName());
        // Listeners are rebound on every bind so a recycled row reports its current position.
        // Neither listener is null-checked, so both must be set before a tap.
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

    public List<PatrolListBean.DataBean.ListBean> getList() {
        return list;
    }

    /**
     * Swaps the reference without notifying; the caller must call notifyDataSetChanged afterwards.
     */
    public void setList(List<PatrolListBean.DataBean.ListBean> list) {
        this.list = list;
    }

    public void setOnDeleteItemListener(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder {
        LinearLayout ll;
        SlideDeleteView sd;

        TextView tv_create_name;
        TextView tv_create_time;
        TextView tv_station_name;
        TextView tv_delete;
        TextView tv_details;
    }

    interface OnDeleteItemListener {
        void onDeleteItem(View v, int position);

    }

    interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
