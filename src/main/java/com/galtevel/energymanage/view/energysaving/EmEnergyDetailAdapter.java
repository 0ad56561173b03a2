/*
 * Binds each reply shown on a saving-suggestion detail screen to one row: colored reply text,
 * author name, a round avatar loaded with Picasso, a formatted time and a delete link. The delete
 * link is visible only on the current user's own replies. Taps on the row body go to an optional
 * ReplyListener registered through setReplyListener. Taps on the delete link go through the
 * adapter's item-child click mechanism, so the owning screen handles them.
 */
package com.galtevel.energymanage.view.energysaving;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.bean.energysaving.EnergyDiscussBean;
import com.obsatro.baselibrary.utils.CircleTransform;
import com.obsatro.netlibrary.net.HttpClient;
import com.squareup.picasso.Picasso;

/**
 * 节能建议详情页的回复列表
 */

public class EmEnergyDetailAdapter extends BaseQuickAdapter<EnergyDiscussBean.CommentResponsesBean, BaseViewHolder> {

    public EmEnergyDetailAdapter() {
        super(R.layout.em_item_detail_saving);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EnergyDiscussBean.CommentResponsesBean comment) {
        SpannableString set;
        String name;

        // A type 1 row that has a related user name reads as the reply prefix, "@name: " and the
        // comment. Every other row shows only its comment, or an empty string when the comment is
        // null or empty.
        if (comment.getType() == 1 && !TextUtils.isEmpty(comment.getRelateUserName())) {
            name = comment.getRelateUserName();
            String text = Utils.getString(R.string.reply_str) + "@" + name + ": " + comment.getComment();
            set = new SpannableString(text);
            // The blue span starts at the first "@" and covers it plus the name. For example, with
            // "@" at index 5 and the name "Li", it covers indexes 5 up to 8, which is the text
            // "@Li".
            int start = text.indexOf("@");
            set.setSpan(new ForegroundColorSpan(helper.itemView.getResources().getColor(R.color.nx_chart_blue)),
                    start, start + name.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This span starts two characters after the name, at the space after the colon, and
            // runs to the text's end.
            set.setSpan(new ForegroundColorSpan(helper.itemView.getResources().getColor(R.color.danzhan_color)),
                    start + name.length() + 1 + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String text = "";
            if (!TextUtils.isEmpty(comment.getComment())) {
                text = comment.getComment();
            }
            name = comment.getUserName();
            set = new SpannableString(text);

        }
        helper.setText(R.id.tv_content, set);
        helper.setText(R.id.tv_name, comment.getUserName());
        ImageView imageView = helper.getView(R.id.sdv_head);
        // The avatar is requested by user id from the API host, with the session token sent as the
        // _csrf query parameter. The head icon is shown while the image loads and again if loading
        // fails.
        String url = HttpClient.apiUrl + "/user/getImage?_csrf=" + GlobalConstants.token + "&userId=" + comment.getUserId();
        Picasso.with(mContext)
                .load(url)
                .transform(new CircleTransform())
                .placeholder(R.drawable.icon_info_head)
                .error(R.drawable.icon_info_head)
                .into(imageView);
        helper.setText(R.id.tv_time, Utils.getFormatTimeYYMMDDHHMMSS(comment.getCreateTime()));
        // The reply listener receives the row's author, whose id it gets too: a new reply answers
        // the author, not the user the row itself replied to.
        final String finalName = comment.getUserName();
        helper.getView(R.id.ll_em_item_details_saving_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (replyListener != null) {
                    // A row without a relate id passes its own id as the id being answered.
                    String relativeId = comment.getRelateId() != null ? comment.getRelateId() : comment.getId();
                    replyListener.onReply(finalName, comment.getUserId(), relativeId, comment.getPId());
                }
            }
        });
        // Two leading spaces pad the delete label.
        helper.setText(R.id.tv_delete, "  " + Utils.getString(R.string.delete));
        // A click on tv_delete reaches whichever item-child click listener the owning screen
        // registers on this adapter.
        helper.addOnClickListener(R.id.tv_delete);
        helper.setVisible(R.id.tv_delete, GlobalConstants.isMyself(comment.getUserId()));

    }

    /**
     * Row-tap callback. It receives the author's name and id, the related id and the row's parent
     * id.
     */
    public interface ReplyListener {
        void onReply(String userName, int userId, String id, String pId);
    }

    private ReplyListener replyListener;

    public void setReplyListener(ReplyListener replyListener) {
        this.replyListener = replyListener;
    }
}
