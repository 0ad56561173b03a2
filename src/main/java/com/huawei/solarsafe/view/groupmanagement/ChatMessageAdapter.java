/*
 * Feeds a RecyclerView with chat Messages and picks a left or right bubble for each row by
 * comparing the sender's id with the local user's id. getItemViewType chooses the type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills in the text and a
 * fixed avatar. A timestamp appears above a row only when that row is far enough from the previous
 * row's sent time, so binding depends on list order and on the neighbouring message. The add
 * methods change the list that was passed in and then redraw every row.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Message> messages;
    private int TYPE_TEXT_RIGHT = 1;    //右边的文本
    private int TYPE_TEXT_LEFT = 2;     //左边的文本
    /**
     * 两条消息相差3分钟显示一次时间
     */
    private static final long TIME_SPACE = 3*60*1000;

    /**
     * 超过一天的也显示月份日期
     */
    private static final long TIME_MM_DD = 24*60*60*1000;

    /**
     * Keeps the given list itself rather than a copy, so later add calls also change the caller's
     * list.
     */
    public ChatMessageAdapter(List<Message> messages) {
        this.messages = messages;
    }

    public void addAll(List<Message> messages) {
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }


    /**
     * Clearing first drops anything added earlier through addItem or addAll, so the passed list
     * must hold every message that should be displayed.
     */
    public void addHistoryMessage(List<Message> messages) {
        //因为历史消息需要和接口获取到的正常数据叠加，这样会导致消息显重复显示。
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }


    public void addItem(Message message) {
        messages.add(message);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return messages != null ? messages.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        MessageContent messageContent = messages.get(position).getContent();
        if (messageContent instanceof TextMessage) {
            //文本消息
            Message message = messages.get(position);
            // The sender id is parsed as an integer and compared with the local user id, and a
            // match puts the bubble on the right.
            if (Integer.valueOf(message.getSenderUserId()) == LocalData.getInstance().getUserId()){
                return TYPE_TEXT_RIGHT;
            } else {
                return TYPE_TEXT_LEFT;
            }
        }
        // Non-text content falls back to the base type 0, which onCreateViewHolder treats like any
        // non-left type and gives the right layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Message message = messages.get(position);
        long time = message.getSentTime();
        Message preMessage = (position != 0) ? messages.get(position - 1) : null;
        // Example: a previous message at 10:00:00 and this one at 10:04:00 differ by 240000 ms,
        // which reaches TIME_SPACE (180000), so the label shows. At 10:02:00 the 120000 ms gap
        // hides it. The first row always shows it.
        boolean showTime = preMessage == null ||
                message.getSentTime() - preMessage.getSentTime() >= TIME_SPACE;

        // A gap of at least 86400000 ms adds month and day to the label. That gap also exceeds
        // TIME_SPACE, so showDate is only true when showTime is, and the date format is reached
        // only inside the showTime branch.
        boolean showDate = preMessage == null ||
                (message.getSentTime() - preMessage.getSentTime()) >= TIME_MM_DD;

        if (viewHolder instanceof ChatLeftViewHolder) {

            // This cast holds because getItemViewType gives the left type to TextMessage content
            // alone.
            TextMessage messageContent = (TextMessage) message.getContent();
            // Visibility is set in both branches on every bind because a recycled holder may still
            // carry the label state of an earlier row.
            if (showTime) {
                ((ChatLeftViewHolder) viewHolder).mTvLeftTime.setVisibility(View.VISIBLE);
                if(showDate){
                    ((ChatLeftViewHolder) viewHolder).mTvLeftTime.setText(Utils.getFormatTimeMMDDHHMM(time));
                }else{
                    ((ChatLeftViewHolder) viewHolder).mTvLeftTime.setText(Utils.getFormatTimeHHMM(time));
                }

            } else {
                ((ChatLeftViewHolder) viewHolder).mTvLeftTime.setVisibility(View.GONE);
            }

            ((ChatLeftViewHolder) viewHolder).mTvMsgLeft.setText(messageContent.getContent());
            ((ChatLeftViewHolder) viewHolder).imgLeft.setImageResource(R.drawable.custom_defalt_head);
        } else if (viewHolder instanceof ChatRightViewHolder) {

            // Right rows can also hold non-text content through the default view type, so the
            // content is checked first and the bubble text falls back to empty.
            TextMessage messageContent = message.getContent() instanceof TextMessage
                    ? (TextMessage) message.getContent() : null;

            if (showTime) {
                ((ChatRightViewHolder) viewHolder).mTvRightTime.setVisibility(View.VISIBLE);
                if (showDate) {
                    ((ChatRightViewHolder) viewHolder).mTvRightTime.setText(Utils.getFormatTimeMMDDHHMM(time));
                } else {
                    ((ChatRightViewHolder) viewHolder).mTvRightTime.setText(Utils.getFormatTimeHHMM(time));
                }

            } else {
                ((ChatRightViewHolder) viewHolder).mTvRightTime.setVisibility(View.GONE);
            }

            ((ChatRightViewHolder) viewHolder).mTvMsgRight.setText(messageContent != null ? messageContent.getContent() : "");
            ((ChatRightViewHolder) viewHolder).imgRight.setImageResource(R.drawable.custom_defalt_head);

        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only the left type gets the left layout; the right type, the default 0 and any other
        // value all get the right layout.
        if (viewType == TYPE_TEXT_LEFT) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_custom_left_item, viewGroup, false);
            holder = new ChatLeftViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_custom_right_item, viewGroup, false);
            holder = new ChatRightViewHolder(view);
        }
        return holder;
    }

    static class ChatLeftViewHolder extends RecyclerView.ViewHolder {
        TextView mTvMsgLeft;
        TextView mTvLeftTime;
        ImageView imgLeft;
        ChatLeftViewHolder(View itemView) {
            super(itemView);
            mTvLeftTime = (TextView) itemView.findViewById(R.id.tv_left_time);
            mTvMsgLeft = (TextView) itemView.findViewById(R.id.tv_msg_left);
            imgLeft = (ImageView) itemView.findViewById(R.id.img_left);
        }
    }

    static class ChatRightViewHolder extends RecyclerView.ViewHolder {
        TextView mTvRightTime;
        TextView mTvMsgRight;
        ImageView imgRight;
        ChatRightViewHolder(View itemView) {
            super(itemView);
            mTvRightTime = (TextView) itemView.findViewById(R.id.tv_right_time);
            mTvMsgRight = (TextView) itemView.findViewById(R.id.tv_msg_right);
            imgRight = (ImageView) itemView.findViewById(R.id.img_right);

        }
    }
}
