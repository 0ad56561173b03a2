/*
 * Renders a chat transcript in a RecyclerView. Each message's type picks a left or right bubble
 * layout, and comparing its creation time with the previous message decides whether the row shows
 * a timestamp header. The adapter keeps the caller's list object itself, so addItem and setList
 * change that same list, and every change refreshes all rows. The isService flag swaps which
 * avatar goes on each side, so one adapter serves both the customer's and the service's view of a
 * conversation.
 */
package com.huawei.solarsafe.view.personal.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.personmanagement.CustomUserBean;
import com.huawei.solarsafe.utils.Utils;

import java.util.List;

public class ChatDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 3 minutes (180,000 ms); a message needs at least this gap from the one before it to get a
     * time header.
     */
    private static final long TIME_SPACE = 60 * 3 * 1000;
    /**
     * 24 hours (180,000 × 480 = 86,400,000 ms); a gap this large switches the header from
     * hour-minute to month-day-hour-minute format.
     */
    private static final long TIME_MM_DD = 60 * 3 * 1000 * 480;

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<CustomUserBean> mDatas;

    private boolean isService;
    public ChatDetailAdapter(Context context, List<CustomUserBean> list, boolean isService) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mDatas = list;
        this.isService = isService;
    }

    /**
     * Appends to the end and refreshes every row; callers scroll to getItemCount() - 1 afterwards
     * to bring the new message into view.
     */
    public void addItem(CustomUserBean customUserBean) {
        mDatas.add(customUserBean);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return null != mDatas ? mDatas.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The message type is returned unchanged as the view type, and onCreateViewHolder maps 0
        // to the left layout and any other value to the right.
        return mDatas.get(position).getType();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        CustomUserBean data = mDatas.get(position);
        long time = data.getCreateTime();
        String showMessage = data.getContent();
        CustomUserBean lastData = null;
        boolean timeCorrect = false;
        boolean isCurrentDateCorrect=false;
        // The first row has no predecessor, so it falls through to the else branch, which always
        // shows the full date header.
        if (0 != position) {
            lastData = mDatas.get(position - 1);
        }
        if (lastData != null) {
            // Example: previous at 10:00:00 and this at 10:02:00 gives 120,000 ms, below
            // TIME_SPACE, so no header; at 10:05:00 it is 300,000 ms, so an HH:MM header shows. A
            // message older than its predecessor gives a negative gap and gets no header.
            if (data.getCreateTime() - lastData.getCreateTime() >= TIME_SPACE) {
                timeCorrect = true;
            }
            if(data.getCreateTime() - lastData.getCreateTime() >= TIME_MM_DD){
                isCurrentDateCorrect=true;
            }
        } else {
            timeCorrect = true;
            isCurrentDateCorrect = true;
        }
        // Both branches set visibility in each case because holders are recycled, and a header
        // left VISIBLE by an earlier row would otherwise remain.
        if (holder instanceof ChatLeftViewHolder) {
            if (timeCorrect) {
                ((ChatLeftViewHolder) holder).mTvLeftTime.setVisibility(View.VISIBLE);
               if(isCurrentDateCorrect){
                   ((ChatLeftViewHolder) holder).mTvLeftTime.setText(Utils.getFormatTimeMMDDHHMM(time));
               }else{
                   ((ChatLeftViewHolder) holder).mTvLeftTime.setText(Utils.getFormatTimeHHMM(time));
               }
            } else {
                ((ChatLeftViewHolder) holder).mTvLeftTime.setVisibility(View.GONE);
            }
            ((ChatLeftViewHolder) holder).mTvMsgLeft.setText(showMessage);
            // With isService true the left side (type 0) shows the default head and the right side
            // the service head; with it false the two are reversed.
            if(isService){
                ((ChatLeftViewHolder) holder).imgLeft.setImageResource(R.drawable.custom_defalt_head);
            }else{
                ((ChatLeftViewHolder) holder).imgLeft.setImageResource(R.drawable.custom_service_head);
            }
        } else if (holder instanceof ChatRightViewHolder) {
            if (timeCorrect) {
                ((ChatRightViewHolder) holder).mTvRightTime.setVisibility(View.VISIBLE);
                if(isCurrentDateCorrect){
                    ((ChatRightViewHolder) holder).mTvRightTime.setText(Utils.getFormatTimeMMDDHHMM(time));
                }else{
                    ((ChatRightViewHolder) holder).mTvRightTime.setText(Utils.getFormatTimeHHMM(time));
                }
            } else {
                ((ChatRightViewHolder) holder).mTvRightTime.setVisibility(View.GONE);
            }
            ((ChatRightViewHolder) holder).mTvMsgRight.setText(showMessage);
            if(isService){
                ((ChatRightViewHolder) holder).imgRight.setImageResource(R.drawable.custom_service_head);
            }else{
                ((ChatRightViewHolder) holder).imgRight.setImageResource(R.drawable.custom_defalt_head);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates the left layout; every other type, including the 1 used for locally sent
        // messages, gets the right layout.
        if (viewType == 0) {
            View rootViewData = mLayoutInflater.inflate(R.layout.activity_custom_left_item, parent, false);
            ChatLeftViewHolder viewHolder = new ChatLeftViewHolder(rootViewData);

            return viewHolder;
        } else {
            View rootViewData = mLayoutInflater.inflate(R.layout.activity_custom_right_item, parent, false);
            ChatRightViewHolder viewHolder = new ChatRightViewHolder(rootViewData);

            return viewHolder;
        }
    }


    /**
     * Holds the timestamp, text and avatar views of a right-side row, looked up once per inflated
     * view.
     */
    static class ChatRightViewHolder extends RecyclerView.ViewHolder {
        TextView mTvRightTime;
        TextView mTvMsgRight;
        ImageView imgRight;
        ChatRightViewHolder(View rootView) {
            super(rootView);
            mTvRightTime = rootView.findViewById(R.id.tv_right_time);
            mTvMsgRight = rootView.findViewById(R.id.tv_msg_right);
            imgRight=rootView.findViewById(R.id.img_right);
        }
    }

    static class ChatLeftViewHolder extends RecyclerView.ViewHolder {
        TextView mTvLeftTime;
        TextView mTvMsgLeft;
        ImageView imgLeft;
        ChatLeftViewHolder(View rootView) {
            super(rootView);
            mTvLeftTime = rootView.findViewById(R.id.tv_left_time);
            mTvMsgLeft = rootView.findViewById(R.id.tv_msg_left);
            imgLeft=rootView.findViewById(R.id.img_left);
        }
    }

    /**
     * Replaces the contents only for a non-empty list; null or empty keeps the current rows, such
     * as a locally added greeting, yet still refreshes.
     */
    public void setList(List<CustomUserBean> list) {
        if (list != null && list.size() != 0) {
            mDatas.clear();
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }
}
