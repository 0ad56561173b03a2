/*
 * Binds message rows to a layout that shows the send time, the message text and a read or unread
 * marker. The adapter holds the same list object that InforMationActivity fills, so the activity
 * only has to call notifyDataSetChanged after changing it.
 */
package com.huawei.solarsafe.view.personal;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.notice.InforMationInfo;
import com.huawei.solarsafe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息中心adapter
 */

public class InforMationAdapter extends BaseAdapter {
    Context mContext;
    List<InforMationInfo> list = new ArrayList<>();

    private final String TAG = "MessageBoxAdapter";

    /**
     * The given list is kept by reference and not copied, so later changes by the caller show
     * after a notify.
     */
    public InforMationAdapter(List<InforMationInfo> list, Context ctx) {
        this.list = list;
        this.mContext = ctx;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Item ids are positions, and the activity reads the row object back through
        // getItemAtPosition.
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Row views are inflated once and their child views are cached in a ViewHolder tag, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.message_list_item, null);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.describe = (TextView) convertView.findViewById(R.id.describe);
            holder.llWaitRead = (LinearLayout) convertView.findViewById(R.id.ll_wait_read);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list != null && list.size() != 0) {
            try {
                // A send time that fails to format is only logged, and the row is still bound
                // without that update.
                String sendTime = Utils.getFormatTimeYYMMDDHHmmss2(list.get(position).getSendTime());
                holder.time.setText(sendTime);
            } catch (Exception e) {
                Log.e(TAG, "getView: " + e.getMessage());
            }
            holder.describe.setText(list.get(position).getMessage());
            int readflag = list.get(position).getReadflag();
            // Read flag 1 shows the title view and hides the unread layout; any other value hides
            // the title and shows the unread layout.
            if (readflag == 1) {
                holder.title.setVisibility(View.VISIBLE);
                holder.llWaitRead.setVisibility(View.GONE);
            } else {
                holder.title.setVisibility(View.GONE);
                holder.llWaitRead.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Swaps the backing list without calling notifyDataSetChanged, so the caller must notify.
     */
    public void setList(List<InforMationInfo> list) {
        this.list = list;
    }


    class ViewHolder {
        TextView title;
        TextView time;
        TextView describe;
        LinearLayout llWaitRead;
    }
}
