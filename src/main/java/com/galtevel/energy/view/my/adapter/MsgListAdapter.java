/*
 * Binds message-centre entries to list rows. Each row shows the introduce id with the received
 * time, a new-message marker, a title limited to two lines and HTML content limited to three. The
 * date format is built from a string resource on the first bind and reused for every later row.
 */
package com.galtevel.energy.view.my.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.galtevel.energy.bean.my.NotesBean;
import com.galtevel.energy.utils.html.SpanTagHandler;

import java.text.SimpleDateFormat;

/**
 * <pre>
 * desc     : 消息中心列表adapter
 * </pre>
 */
public class MsgListAdapter extends BaseQuickAdapter<NotesBean.DataBean.ListBean, BaseViewHolder> {
    private SimpleDateFormat dateFormat;

    public MsgListAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotesBean.DataBean.ListBean item) {
        // Built once from the time_format resource and shared by all rows that this adapter binds.
        if (dateFormat == null) dateFormat = new SimpleDateFormat(mContext.getString(R.string.time_format));
        helper.setText(R.id.tvSourceAndTime, item.getIntroduceId() + "  " + TimeUtils
            .millis2String(item.getReceivedTime(), dateFormat));
        // When status is true the new-message marker is hidden, and when it is false the marker is
        // shown.
        if (item.isStatus()) {
            helper.setGone(R.id.tvNewRemind, false);
        } else {
            helper.setGone(R.id.tvNewRemind, true);
        }
        // The row height is reset to wrap content on every bind, so a recycled row takes the
        // height of its new content.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        helper.itemView.setLayoutParams(layoutParams);
        TextView tvTitle = helper.getView(com.obsatro.push.R.id.tvTitle);
        tvTitle.setMaxLines(2);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setText(item.getTopic());
        String htmlText = item.getContent();
        TextView tvContent = helper.getView(R.id.tvContent);
        tvContent.setMaxLines(3);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        // Content is parsed as HTML, and SpanTagHandler is given the tags that the platform parser
        // does not handle itself.
        tvContent.setText(Html.fromHtml(htmlText, null, new SpanTagHandler()));
    }
}
