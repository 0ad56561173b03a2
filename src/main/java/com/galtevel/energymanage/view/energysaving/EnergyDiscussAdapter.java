/*
 * Renders a discussion list in which each EnergyDiscussBean's getType picks the row kind. Type 1
 * shows one comment, optionally as a reply to another user. Type 2 shows a blue summary of how
 * many replies exist. The reply count is held in the adapter, not in the beans, and is read when a
 * row is bound, so setReplyCount must happen before the summary row is bound.
 */
package com.galtevel.energymanage.view.energysaving;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.bean.energysaving.EnergyDiscussBean;

/**
 * 节能建议评论列表适配器
 */
class EnergyDiscussAdapter extends BaseQuickAdapter<EnergyDiscussBean, BaseViewHolder> {

    /**
     * Shown only by type-2 rows; it stays 0 until setReplyCount is called.
     */
    private int replyCount;

    EnergyDiscussAdapter() {

        // Starts without data; the row layout comes from the multi-type delegate below, not from a
        // single layout id.
        super(null);
        this.setMultiTypeDelegate(new MultiTypeDelegate<EnergyDiscussBean>() {
            @Override
            protected int getItemType(EnergyDiscussBean energyDiscussBean) {
                return energyDiscussBean.getType();
            }
        });
        // Both types share one layout and one tvContent view; only the text and colouring differ.
        this.getMultiTypeDelegate()
                .registerItemType(1, R.layout.em_item_discuss)
                .registerItemType(2, R.layout.em_item_discuss);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyDiscussBean item) {

        switch (helper.getItemViewType()) {
            case 1:

                // 评论布局
                SpannableString content;

                // Reply form: user name, the reply_str resource, "@", the replied-to name, ": "
                // and the comment.
                if (!TextUtils.isEmpty(item.getRelateUserName())) {
                    String relateUserName = item.getRelateUserName();
                    String originContent = item.getUserName() + Utils.getString(R.string.reply_str)
                            + "@" + relateUserName + ": " + item.getComment();
                    content = new SpannableString(originContent);

                    // Colours the three characters that follow the user name; for example,
                    // userName "Li" gives a span from 2 to 5. What those characters are depends on
                    // the reply_str resource.
                    content.setSpan(new ForegroundColorSpan(helper.itemView.getResources().getColor(R.color
                                    .nx_chart_blue)), item.getUserName().length(),
                            item.getUserName().length() + 3
                            , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    // A null or empty comment shows as just the name and a full-width colon.
                    String comment = TextUtils.isEmpty(item.getComment()) ? "" : item.getComment();
                    content = new SpannableString(item.getUserName() + "：" + comment);
                }

                helper.setText(R.id.tvContent, content);

                break;
            case 2:

                // 回复条数布局
                content = new SpannableString("共" + replyCount + "条回复 >");
                // The whole summary is coloured; for example, replyCount 5 gives "共5条回复 >"
                // entirely in blue.
                content.setSpan(new ForegroundColorSpan(helper.itemView.getResources().getColor(R.color
                        .nx_chart_blue)), 0, content.length()
                        , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tvContent, content);

                break;
            // Any other type is bound without setting text.
            default:
                break;
        }
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }
}
