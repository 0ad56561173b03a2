package com.huawei.solarsafe.view.personal.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.personmanagement.CustomServiceBean;
import com.huawei.solarsafe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per conversation, showing name, unread badge, last message and time.
 */
public class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private LayoutInflater mLayoutInflater;
    List<CustomServiceBean> customServiceBeanList=new ArrayList<>();
    private Context mContext;
    public ChatListAdapter(Context context, List<CustomServiceBean> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        // Replaces the initializer's list with the caller's list, which may be null. getItemCount
        // treats null as zero rows.
        customServiceBeanList=list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootViewData = mLayoutInflater.inflate(R.layout.activity_custom_service_item, parent, false);
        ChatViewHolder viewHolder = new ChatViewHolder(rootViewData);

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return null != customServiceBeanList ? customServiceBeanList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        CustomServiceBean customServiceBean = customServiceBeanList.get(position);
        if (customServiceBean == null) {
            return;
        }
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        ((ChatViewHolder) holder).name.setText(customServiceBean.getPushName());

        // The badge shows only for a positive count. Zero hides it.
        if (customServiceBean.getMessageTotal()>0) {
            ((ChatViewHolder) holder).messageTips.setVisibility(View.VISIBLE);
            ((ChatViewHolder) holder).messageTips.setText(customServiceBean.getMessageTotal()+"");
        }else{
            ((ChatViewHolder) holder).messageTips.setVisibility(View.GONE);
        }
        ((ChatViewHolder) holder).message.setText(customServiceBean.getContent());
        ((ChatViewHolder) holder).time.setText(Utils.getFormatTimeMMDDHHMM(customServiceBean.getCreateTime()));
        // The listener captures the position at bind time. setOnItemClickListener must be called
        // before any row is tapped, because the listener is used without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(position);
            }
        });

        // The divider is hidden only under the last row.
        if(customServiceBeanList.size()==position+1){
            ((ChatViewHolder) holder).line.setVisibility(View.GONE);
        }else{
            ((ChatViewHolder) holder).line.setVisibility(View.VISIBLE);
        }

    }


    static class ChatViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView name;
        TextView message;
        TextView messageTips;
        View line;
        ChatViewHolder(View rootView) {
            super(rootView);
           messageTips=rootView.findViewById(R.id.tv_message_tips);
            name=rootView.findViewById(R.id.name);
            message=rootView.findViewById(R.id.tv_message);
            time=rootView.findViewById(R.id.create_time);
            line=rootView.findViewById(R.id.line);

        }
    }


    public interface OnItemClickListener {

        void onClick(int position);


    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * A null or empty list keeps the current rows. Otherwise the shared list is refilled in place.
     */
    public void setList(List<CustomServiceBean> list) {
        if (list != null && list.size() != 0) {
            customServiceBeanList.clear();
            customServiceBeanList.addAll(list);
        }
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
