/*
 * Binds each suggestion item into a row that shows its text, author, comment and like counts, like
 * state, creation time and a round avatar loaded with Picasso. Each bind builds a fresh nested
 * EnergyDiscussAdapter for that item's comment list. The list is flattened so that each top-level
 * comment is followed by copies of its responses. When there are more than two rows and the item
 * is not expanded, only the first two rows and a type-2 marker row are shown. Taps on nested rows
 * go to SavingClickListener together with the parent item, and long-presses go to
 * DiscussLongClickListener with the row's bean. The discuss, like and delete views are registered
 * as child-click targets for the outer adapter's listener.
 */
package com.galtevel.energymanage.view.energysaving;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energymanage.bean.energysaving.AllSavingBean;
import com.galtevel.energymanage.bean.energysaving.EnergyDiscussBean;
import com.obsatro.baselibrary.utils.CircleTransform;
import com.obsatro.netlibrary.net.HttpClient;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class EmEnergyAdapter extends BaseQuickAdapter<AllSavingBean, BaseViewHolder> {

    /**
     * This field and the long-click field below may stay null. Each callback checks for null, so
     * nested taps are simply ignored when no listener is set.
     */
    private SavingClickListener savingClickListener;
    private DiscussLongClickListener discussLongClickListener;

    public EmEnergyAdapter() {
        super(R.layout.em_item_energy_saving);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSavingBean item) {

        helper.setText(R.id.tv_content, item.getSuggestion());
        helper.setText(R.id.tv_name, item.getUserName());
        // The counts are joined with "" so that setText gets a String. Passing the int directly
        // would be read as a resource id.
        helper.setText(R.id.tv_discuss, item.getComments() + "");
        helper.setText(R.id.tv_zan, item.getLikes() + "");
        helper.getView(R.id.tv_zan).setSelected(item.isLike());
        helper.setText(R.id.tv_time, Utils.getFormatTimeYYMMDDHHMMSS(item.getCreateTime()));
        ImageView sdv_head = helper.getView(R.id.sdv_head);
        // The avatar URL carries the session token as the _csrf query parameter along with the
        // author's userId. The placeholder image is shown while loading and also on error.
        String url = HttpClient.apiUrl + "/user/getImage?_csrf="
                + GlobalConstants.token + "&userId=" + item.getUserId();
        Picasso.with(mContext)
                .load(url)
                .transform(new CircleTransform())
                .placeholder(R.drawable.icon_info_head)
                .error(R.drawable.icon_info_head)
                .into(sdv_head);
        // A new nested adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous item's comments or listeners.
        final EnergyDiscussAdapter discussAdapter = new EnergyDiscussAdapter();
        discussAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (savingClickListener != null) {
                    savingClickListener.onSavingClick(discussAdapter, position, item);
                }
            }
        });
        RecyclerView rv_discusss_content = helper.getView(R.id.rl_discuss_content);
        rv_discusss_content.setLayoutManager(new LinearLayoutManager(rv_discusss_content.getContext()));
        rv_discusss_content.setAdapter(discussAdapter);
        // The list holds top-level comments in server order, and each one is directly followed by
        // its responses.
        final List<EnergyDiscussBean> list = new ArrayList<>();

        if (item.getList() != null && item.getList().size() > 0) {
            //回复的评论
            for (int i = 0; i < item.getList().size(); i++) {
                list.add(item.getList().get(i));
                //回复的回复
                if (item.getList().get(i).getCommentResponses() != null && item.getList().get(i).getCommentResponses().size() > 0) {
                    for (int j = 0; j < item.getList().get(i).getCommentResponses().size(); j++) {
                        EnergyDiscussBean mainBean = new EnergyDiscussBean();
                        // When a response has an empty related user name, the parent comment's
                        // author is shown as the person being replied to.
                        if (item.getList().get(i).getCommentResponses().get(j).getRelateUserName().equals("")) {
                            mainBean.setRelateUserName(item.getList().get(i).getUserName());
                        } else {
                            mainBean.setRelateUserName(item.getList().get(i).getCommentResponses().get(j).getRelateUserName());
                        }
                        mainBean.setComment(item.getList().get(i).getCommentResponses().get(j).getComment());
                        mainBean.setCreateTime(item.getList().get(i).getCommentResponses().get(j).getCreateTime());
                        mainBean.setId(item.getList().get(i).getCommentResponses().get(j).getId());
                        mainBean.setPId(item.getList().get(i).getCommentResponses().get(j).getPId());
                        mainBean.setRelateId(item.getList().get(i).getCommentResponses().get(j).getRelateId());
                        mainBean.setUserId(item.getList().get(i).getCommentResponses().get(j).getUserId());
                        mainBean.setUserName(item.getList().get(i).getCommentResponses().get(j).getUserName());
                        mainBean.setType(item.getList().get(i).getCommentResponses().get(j).getType());
                        list.add(mainBean);
                    }
                }
            }
        }
        discussAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (discussLongClickListener != null) {
                    // The position indexes the full flattened list, which at this point includes
                    // the marker if one was inserted. For example, in the collapsed case position
                    // 2 returns the marker bean.
                    discussLongClickListener.onDiscussLongClick(discussAdapter, position, list.get(position));
                }
                return true;
            }
        });
        // The nested list is hidden when there are no comments at all. setReplyCount uses the
        // item's server comment count, not the size of the flattened list.
        if (list.size() > 0) {
            rv_discusss_content.setVisibility(View.VISIBLE);
            discussAdapter.setReplyCount(item.getComments());
            // Example: rows A, B, C, D on an item that is not expanded become A, B, marker, C, D,
            // and only A, B, marker are displayed. With two rows or fewer, or when the item is
            // expanded, every row is shown.
            if (list.size() > 2 && !item.isExpand()) {
                EnergyDiscussBean bean = new EnergyDiscussBean();
                bean.setType(2);
                list.add(2, bean);
                discussAdapter.setNewData(list.subList(0, 3));
            } else {
                discussAdapter.setNewData(list);
            }
        } else {
            rv_discusss_content.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_delete, "   " + Utils.getString(R.string.delete));
        // The delete label is visible only when the item's author is the current user.
        helper.setVisible(R.id.tv_delete, GlobalConstants.isMyself(item.getUserId()));//只能删除自己的
        helper.addOnClickListener(R.id.tv_discuss)
                .addOnClickListener(R.id.tv_zan)
                .addOnClickListener(R.id.tv_delete);
    }

    //回复的评论的回复和点赞回复
    public interface SavingClickListener {
        /**
         * This is called for a tap on a nested comment row. It passes that row's adapter, the
         * position, and the suggestion that owns the list.
         */
        void onSavingClick(EnergyDiscussAdapter savingAdapter, int position, AllSavingBean saving);
    }

    public void setSavingClickListener(SavingClickListener savingClickListener) {
        this.savingClickListener = savingClickListener;
    }

    //回复的回复
    public void setDiscussLongClickListener(DiscussLongClickListener discussLongClickListener) {
        this.discussLongClickListener = discussLongClickListener;
    }

    public interface DiscussLongClickListener {
        /**
         * This is called for a long-press on a nested comment row. It passes the flattened bean at
         * that position, which may be a copied response or the marker.
         */
        void onDiscussLongClick(EnergyDiscussAdapter discusAdapter, int position, EnergyDiscussBean discuss);
    }


}
