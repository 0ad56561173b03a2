/*
 * Renders each feedback entry as a question with an optional reply. For the question it sets the
 * asker's name, time and text, adds a fold button when the text is over 200 characters, shows or
 * hides delete buttons by the manage flag and the deal-question permission, downloads the avatar,
 * and lays attached pictures out in a five-column grid that opens a preview when tapped. When
 * isReply is "1", the reply block is filled in the same way. Otherwise a reply button may appear
 * instead. Delete taps go out through the base adapter's child-click listener, while reply, fold,
 * avatar and picture actions are handled inside the row.
 */
package com.galtevel.energy.view.my.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.notice.model.device.UserImageApi;
import com.galtevel.energy.bean.my.UserFeedbackBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.galtevel.energy.view.my.userfeedback.UserFeedbackQuestionActivity;
import com.obsatro.netlibrary.net.HttpClient;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;

public class UserFeedbackAdapter extends BaseQuickAdapter<UserFeedbackBean, BaseViewHolder> {
    /**
     * Set by the constructor. Together with the deal-question permission it enables the delete
     * buttons and, on unanswered questions, the reply button.
     */
    private boolean isManageable;
    /**
     * External pictures folder where avatar downloads are written; every download adds a new file.
     */
    private final String cacheDir;
    private static final String AVATAR_URL_PREFIX = HttpClient.apiUrl + "/user/getImage?userId=";
    private UserImageApi avatarDownloader;
    /**
     * Shared by all rows and by both avatars in a row, it holds the user id of the download
     * started most recently. The same id is also stored as the view's tag, and each callback
     * checks that tag before setting the image. This way, a view that was rebound to another user
     * while its download was pending is not given the old user's picture.
     */
    private long avatarUserId;

    public UserFeedbackAdapter(boolean manageable) {
        super(R.layout.nx_user_feedback_item);
        cacheDir = PathUtils.getExternalPicturesPath();
        this.isManageable = manageable;
        this.avatarDownloader = new UserImageApi();
    }

    /**
     * 用户反馈列表项：提问及其回复
     */
    @Override
    protected void convert(BaseViewHolder helper, UserFeedbackBean userFeedbackBean) {
        //直接回复该提问
        helper.getView(R.id.ll_user_feedback_btn_respondent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", userFeedbackBean);
                        // Opens the reply screen with this entry stored under "data" and request
                        // code 48, so the host's onActivityResult can tell this result apart.
                        // mContext must be an Activity for the cast to succeed.
                        ActivityUtils.startActivityForResult(bundle, (Activity) mContext, UserFeedbackQuestionActivity.class, 48);
                    }
                }).start();
            }
        });

        //赋值
        helper.setText(R.id.tv_user_feedback_questioner_name, userFeedbackBean.getCreateUserName());
        // createTime must be a decimal number string; any other value throws NumberFormatException
        // while the row is bound.
        helper.setText(R.id.tv_user_feedback_questioner_enterprise, userFeedbackBean.getCreateUserName() + " "
                        + StringUtils.getString(R.string.ask_on_time) + " "
                        + Utils.getFormatTimeYYMMDDHHMMSS(Long.parseLong(userFeedbackBean.getCreateTime())));
        // The content view may be missing from the layout. In that case the text, the fold button
        // and its handler are all skipped.
        ExpandableTextView etvContent = helper.getView(R.id.etv_user_feedback_questioner_content);
        if (etvContent != null) {
            etvContent.setText(userFeedbackBean.getFeedbackMsg());
            //内容超过200字时显示折叠展开按钮
            helper.setGone(R.id.ib_user_feedback_question_question, userFeedbackBean.getFeedbackMsg().length() > 200);
            ImageButton ibFold = helper.getView(R.id.ib_user_feedback_question_question);
            if (ibFold != null) {
                ibFold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle depends on the current expanded state. The icon shows "expand
                        // less" while the text is open and "expand more" while it is folded.
                        if (etvContent.isExpanded()) {
                            etvContent.collapse();
                            ibFold.setImageResource(R.drawable.ic_expand_more_black_12dp);
                        } else {
                            etvContent.expand();
                            ibFold.setImageResource(R.drawable.ic_expand_less_black_12dp);
                        }
                    }
                });
            }
        }

        //处理显示权限（可管理且有处理反馈的权限时，显示删除按钮）
        helper.setGone(R.id.ib_user_feedback_question_delete, isManageable && PermissionChecker.getInstance().hasDealQuestion());
        // The reply delete button follows the same condition even when the reply block is hidden.
        helper.setGone(R.id.ib_user_feedback_response_delete, isManageable && PermissionChecker.getInstance().hasDealQuestion());
        //删除操作
        helper.addOnClickListener(R.id.ib_user_feedback_question_delete);
        // These are registered as child clicks, so the listener the owner sets on the base adapter
        // does the deleting. This adapter only exposes the buttons.
        helper.addOnClickListener(R.id.ib_user_feedback_response_delete);

        //使用Fresco加载用户头像
        final SimpleDraweeView sdvAvatarQuestioner = helper.getView(R.id.sdv_user_feedback_avatar);
        // getCreateUserId must parse as a long, or Long.valueOf throws during binding.
        sdvAvatarQuestioner.setTag(avatarUserId = Long.valueOf(userFeedbackBean.getCreateUserId()));
        // The placeholder is set before the download starts, so a recycled view does not keep the
        // previous user's picture in the meantime.
        sdvAvatarQuestioner.setImageResource(R.drawable.nx_mine_avatar_default);
        // Each request writes a new file named after the current milliseconds and a random id, for
        // example 1234567890123_<uuid>.jpg, so downloads started in the same millisecond do not clash.
        avatarDownloader.getUserImage(avatarUserId, new FileCallBack(cacheDir, TimeUtils.getNowMills() + "_" + UUID.randomUUID() + ".jpg") {
            @Override
            public void onError(Call call, Exception e, int id) {
                //none
            }

            @Override
            public void onResponse(File response, int id) {
                // The image is skipped if the view now carries another user's tag or no file came
                // back.
                if (String.valueOf(sdvAvatarQuestioner.getTag()).equals(userFeedbackBean.getCreateUserId()) && response != null) {
                    sdvAvatarQuestioner.setImageURI(Uri.fromFile(response));
                }
            }
        });

        //显示提问中的配图
        RecyclerView rclvIconsQuestioner = helper.getView(R.id.rclv_user_feedback_show_imgs_question);
        // The grid is shown only when its view exists and the image field is non-empty; otherwise
        // it is hidden.
        if (rclvIconsQuestioner != null && !TextUtils.isEmpty(userFeedbackBean.getFeedbackImg())) {
            helper.setGone(R.id.rclv_user_feedback_show_imgs_question, true);
            // The image field is a comma-separated list of file ids, and each one becomes a
            // download URI in the same order. For example, "a,b" gives two URIs.
            String[] photosSplit = userFeedbackBean.getFeedbackImg().split(",");
            final List<Uri> uris = new ArrayList<>(); //预览所用的List
            for (String temp : photosSplit) {
                uris.add(Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + temp + "&serviceId=1"));
            }
            // Five equal cells across ScreenUtils.getScreenWidth() minus 32 dp. For example, 1080 px at density 3 gives
            // (1080 - 96) / 5 = 196 px per cell.
            int gridAvgWidth = (ScreenUtils.getScreenWidth() - Utils.dp2Px(mContext, 16 * 2)) / 5;
            rclvIconsQuestioner.setLayoutManager(new GridLayoutManager(mContext, 5));
            PhotosAdapter adapter = new PhotosAdapter(mContext, uris, gridAvgWidth);
            adapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    // The ArrayList is Serializable, which makes the cast work. The preview
                    // receives the full URI list together with the tapped position.
                    bundle.putSerializable("picture_uri_list", (Serializable) uris);
                    bundle.putInt("select_position", position);
                    SysUtils.startActivity((Activity) mContext, ImagePreviewActivity.class, bundle);
                }
            });
            rclvIconsQuestioner.setAdapter(adapter);
        } else {
            helper.setGone(R.id.rclv_user_feedback_show_imgs_question, false);
        }

        // The reply block appears only when isReply is exactly "1". Null, empty or any other value
        // is treated as unanswered.
        boolean hasResponse = !TextUtils.isEmpty(userFeedbackBean.getIsReply()) && userFeedbackBean.getIsReply().equals("1");
        helper.setGone(R.id.rl_user_feedback_item_response, hasResponse);
        if (hasResponse) {
            helper.setGone(R.id.ib_user_feedback_question_reply, false); //不在（有回复显示的）额外的一些按钮
            helper.setGone(R.id.ll_user_feedback_btn_respondent, false);
            //已回复的显示处理（以下处理同提问中）
            //赋值
            helper.setText(R.id.tv_user_feedback_respondent_name, userFeedbackBean.getReplyUserName());
            helper.setText(R.id.tv_user_feedback_respondent_enterprise, userFeedbackBean.getReplyenterpriseName() + " "
                            + Utils.getFormatTimeYYMMDD(Long.valueOf(userFeedbackBean.getReplyTime())));
            final ExpandableTextView etvRespondentContent = helper.getView(R.id.etv_user_feedback_repsonse_content);
            if (etvRespondentContent != null) {
                etvRespondentContent.setText(userFeedbackBean.getReplyMsg());
                //内容超过200字时显示折叠展开按钮
                helper.setGone(R.id.ib_user_feedback_question_reply, userFeedbackBean.getReplyMsg().length() > 200);
                // The fold button hidden at the start of this branch is shown again on the line
                // above when the reply is longer than 200 characters.
                final ImageButton ibFoldRespondent = helper.getView(R.id.ib_user_feedback_question_reply);
                if (ibFoldRespondent != null) {
                    ibFoldRespondent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (etvRespondentContent.isExpanded()) {
                                etvRespondentContent.collapse();
                                ibFoldRespondent.setImageResource(R.drawable.ic_expand_more_black_12dp);
                            } else {
                                etvRespondentContent.expand();
                                ibFoldRespondent.setImageResource(R.drawable.ic_expand_less_black_12dp);
                            }
                        }
                    });
                }
            }
            final SimpleDraweeView sdvAvatarRespondent = helper.getView(R.id.sdv_user_feedback_respondent_avatar);
            // This overwrites avatarUserId with the replier's id. The respondent view's own tag
            // keeps the id that its callback compares against.
            sdvAvatarRespondent.setTag(avatarUserId = Long.valueOf(userFeedbackBean.getReplyUserId()));
            sdvAvatarRespondent.setImageResource(R.drawable.nx_mine_avatar_default);
            avatarDownloader.getUserImage(avatarUserId, new FileCallBack(cacheDir, TimeUtils.getNowMills() + "_" + UUID.randomUUID() + ".jpg") {
                @Override
                public void onError(Call call, Exception e, int id) {
                    //none
                }

                @Override
                public void onResponse(File response, int id) {
                    // The same check as for the questioner: the image is set only if the tag still
                    // matches the replier and a file arrived.
                    if (String.valueOf(sdvAvatarRespondent.getTag()).equals(userFeedbackBean.getReplyUserId()) && response != null) {
                        sdvAvatarRespondent.setImageURI(Uri.fromFile(response));
                    }
                }
            });
            final RecyclerView rclvIconsRespondent = helper.getView(R.id.rclv_user_feedback_show_imgs_response);
            // Reply pictures follow the same rules as the question's: comma-separated ids, and the
            // grid is hidden when there are none.
            if (rclvIconsRespondent != null && !TextUtils.isEmpty(userFeedbackBean.getReplyImg())) {
                helper.setGone(R.id.rclv_user_feedback_show_imgs_response, true);
                String[] photosSplitRespondent = userFeedbackBean.getReplyImg().split(",");
                final List<Uri> uris = new ArrayList<>(); //预览所用的List
                for (String temp : photosSplitRespondent) {
                    uris.add(Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + temp + "&serviceId=1"));
                }
                // The margin here is 48 dp instead of 32, so reply cells are narrower. At 1080 px
                // and density 3, (1080 - 144) / 5 gives 187 px per cell.
                int gridAvgWidth = (ScreenUtils.getScreenWidth() - Utils.dp2Px(mContext, 16 * 3)) / 5;
                rclvIconsRespondent.setLayoutManager(new GridLayoutManager(mContext, 5));
                PhotosAdapter adapter = new PhotosAdapter(mContext, uris, gridAvgWidth);
                adapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("picture_uri_list", (Serializable) uris);
                        bundle.putInt("select_position", position);
                        SysUtils.startActivity((Activity) mContext, ImagePreviewActivity.class, bundle);
                    }
                });
                rclvIconsRespondent.setAdapter(adapter);
            } else {
                helper.setGone(R.id.rclv_user_feedback_show_imgs_response, false);
            }
        } else {
            if (isManageable) {
                //有权限且不是自己的提问才显示回复按钮
                helper.setGone(R.id.ll_user_feedback_btn_respondent, !userFeedbackBean.getCreateUserId()
                        .equals(String.valueOf(LocalData.getInstance().getUserId())) && PermissionChecker.getInstance().hasDealQuestion());
            } else {
                // When the adapter is not manageable, the reply button is never shown on
                // unanswered questions.
                helper.setGone(R.id.ll_user_feedback_btn_respondent, false);
            }
        }

        //最后让提问者头像获取焦点
        sdvAvatarQuestioner.requestFocus();
    }

}
