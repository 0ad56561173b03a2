/*
 * Shows one suggestion, passed as the serializable "bean" in the intent's "b" bundle, together
 * with its comments. It lets the user comment, reply, like, and delete their own comments or their
 * own suggestion. Comment lists arrive through getData from EnergyConservationPresenter. The add,
 * delete and like-state requests use StringCallbacks that act only when the JSON field "success"
 * is true. replyRelateId decides whether the next send is a plain comment or a reply. The bottom
 * area switches between a button bar and an input panel, and a touch outside the text field closes
 * the panel.
 */
package com.galtevel.energymanage.view.energysaving;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.net.StringCallback;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energymanage.home.view.DataView;
import com.galtevel.energymanage.bean.energysaving.AllSavingBean;
import com.galtevel.energymanage.bean.energysaving.CommentBean;
import com.galtevel.energymanage.bean.energysaving.CommentLikeBean;
import com.galtevel.energymanage.bean.energysaving.EnergyDiscussBean;
import com.obsatro.baselibrary.utils.CircleTransform;
import com.obsatro.baselibrary.utils.TabLayoutUtils;
import com.obsatro.netlibrary.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EmEnergyDetailActivity extends NxBaseActivity<EnergyConservationPresenter> implements View.OnClickListener, DataView {

    private ImageView iv_back;
    private TabLayout tabLayout;
    /**
     * This array always holds a single title: the comments label followed by the number of rows
     * currently shown.
     */
    private String[] tabTitles;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView rlContent;
    private EmEnergyDetailAdapter rlDetailAdapter;
    /**
     * The suggestion being shown. Its like count is changed locally when the like button is
     * toggled, and that count feeds the like label in getData.
     */
    private AllSavingBean saving;
    private LinearLayout inputLayout;
    private LinearLayout buttonsLayout;
    private EditText inputEdit;
    /**
     * A non-empty value puts the next send into reply mode. It is reset after a successful send
     * and when the comment button opens the panel.
     */
    private String replyRelateId;
    /**
     * This id is sent only together with a non-empty replyRelateId. It is not cleared after a
     * send, but it has no effect once replyRelateId is null.
     */
    private int replyRelateUserId;
    /**
     * Its selected state reflects whether the current user has liked the suggestion, and the like
     * toggle reads it.
     */
    private TextView zanContent;
    private TextView tvDelete;

    /**
     * Empty text sends nothing. The parent id comes from the suggestion, and the reply fields are
     * added only in reply mode. After a successful send, the list reloads with the loading
     * indicator and both the reply target and the input are cleared. On failure the typed text is
     * kept.
     */
    private void sendComment(final String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("comment", content);
        String pId = saving.getId();
        if (!TextUtils.isEmpty(pId)) {
            map.put("pId", pId);
        }
        if (!TextUtils.isEmpty(replyRelateId)) {
            map.put("relateId", replyRelateId);
            map.put("relateUserId", replyRelateUserId);
        }
        presenter.addComment(map, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                try {
                    if (response != null) {
                        JSONObject object = new JSONObject(response.toString());
                        if (object.optBoolean("success")) {
                            refreshComments(true);
                            replyRelateId = null;
                            inputEdit.setText("");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * isLike is 1 to like and 0 to unlike. No callback is passed, and getData reloads the comments
     * when it receives a successful CommentLikeBean.
     */
    private void sendLike(int like, String id, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("isLike", like);
        map.put("pId", id);
        map.put("userId", userId);
        presenter.addLike(map);
    }

    /**
     * Switches the bottom area back to the button bar and closes the soft keyboard.
     */
    private void showButtonsHideInput() {
        inputLayout.setVisibility(View.GONE);
        buttonsLayout.setVisibility(View.VISIBLE);
        Utils.closeSoftKeyboard(this);
    }

    /**
     * The liked state is updated only when "success" is true, with the boolean read from "data". A
     * null response or unparsable JSON leaves the current state as it is.
     */
    private void loadLikeState(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("pId", id);
        presenter.checkLiked(map, new StringCallback() {
            @Override
            public void onResponse(Object response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    JSONObject object = new JSONObject(response.toString());
                    if (object.has("success") && object.optBoolean("success")) {
                        boolean hasLiked = object.optBoolean("data");
                        zanContent.setSelected(hasLiked);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * The field's window position is compared with the touch. A touch counts as outside when it is
     * at or left of the left edge, or at or above the top, or at or below the bottom. Example: for
     * a field with top 1000 and height 100, a touch at y 1050 to the right of its left edge counts
     * as inside, while y 1100 counts as outside. A view that is not an EditText always returns
     * false.
     */
    private boolean isTouchOutsideEdit(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight();
            return event.getX() <= left || event.getY() <= top || event.getY() >= bottom;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This only applies to a down event while the input panel is open. Returning false without
        // calling super means that tap is not passed on to any view, so it closes the panel
        // without also pressing whatever lies underneath.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && inputLayout.getVisibility() == View.VISIBLE) {
            if (isTouchOutsideEdit(inputEdit, ev)) {
                showButtonsHideInput();
                return false;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * isClear shows the loading indicator first. Comments are requested only when the suggestion
     * and its id are present.
     */
    private void refreshComments(boolean isClear) {
        if (saving == null) {
            return;
        }
        String pId = saving.getId();

        if (isClear) {
            showLoading();
        }

        if (!TextUtils.isEmpty(pId)) {
            Map<String, Object> map = new HashMap<>();
            map.put("pId", pId);
            presenter.loadComments(map);
        }
    }

    @Override
    public void getData(BaseEntity entity) {
        // Loading and pull-to-refresh are ended for every result, including a null one.
        dismissLoading();
        refreshLayout.finishRefresh();
        if (entity == null) {
            return;
        }
        if (entity instanceof CommentBean) {
            List<EnergyDiscussBean> comments = ((CommentBean) entity).getList();
            if (comments != null) {
                List<EnergyDiscussBean.CommentResponsesBean> dataList = new ArrayList<>();
                // Each top-level comment is copied into a type-2 response row and followed by its
                // own responses. For example, two comments with 1 and 3 responses give 2 + 1 + 3 =
                // 6 rows, and the tab then reads the comments label followed by " 6".
                for (EnergyDiscussBean discuss : comments) {//搞回复的回复不一样的type
                    EnergyDiscussBean.CommentResponsesBean replyBean = new EnergyDiscussBean.CommentResponsesBean();
                    replyBean.setType(2);
                    replyBean.setComment(discuss.getComment());
                    replyBean.setCreateTime(discuss.getCreateTime());
                    replyBean.setUserName(discuss.getUserName());
                    //二级
                    replyBean.setRelateUserName(discuss.getRelateUserName());
                    replyBean.setRelateId(discuss.getRelateId());
                    replyBean.setRelateUserId(discuss.getRelateUserId());
                    replyBean.setUserId(discuss.getUserId());
                    replyBean.setId(discuss.getId());
                    replyBean.setPId(discuss.getPId());
                    dataList.add(replyBean);
                    dataList.addAll(discuss.getCommentResponses());
                }
                tabTitles = new String[]{getString(R.string.nx_home_comments) + " " + dataList.size()};
                TabLayoutUtils.setTabsDefault(mContext, tabLayout, tabTitles);
                rlDetailAdapter.setNewData(dataList);
            } else {
                // A null list shows a count of 0 and clears the adapter.
                tabTitles = new String[]{getString(R.string.nx_home_comments) + " 0"};
                TabLayoutUtils.setTabsDefault(mContext, tabLayout, tabTitles);
                rlDetailAdapter.setNewData(null);
            }
        }
        // This runs for every non-null result, so the like label catches up with the locally
        // changed count. For example, 3 likes shows the praise label followed by "3", and 0 shows
        // the label alone.
        if (saving.getLikes() > 0) {
            zanContent.setText(getString(R.string.nx_home_praise) + saving.getLikes());
        } else {
            zanContent.setText(getString(R.string.nx_home_praise));
        }
        // A successful like result triggers a full reload with the loading indicator.
        if (entity instanceof CommentLikeBean) {
            if (entity.isSuccess()) {
                refreshComments(true);
            }
        }
    }

    @Override
    public void getDataFail(String message) {
        // Ends the loading indicator and the refresh before showing the server message, so neither
        // stays on screen after an error.
        dismissLoading();
        refreshLayout.finishRefresh();
        ToastUtils.showShort(message);
    }

    @Override
    protected void initView() {
        hideTitleBar();
        hideStatus();
        // The caller must put a bundle under "b". When the "bean" entry is missing, the header is
        // left unfilled and nothing is loaded.
        Bundle bundle = getIntent().getBundleExtra("b");
        saving = (AllSavingBean) bundle.getSerializable("bean");
        if (saving != null) {
            TextView tv_content = findViewById(R.id.tv_content);
            TextView tv_time = findViewById(R.id.tv_time);
            TextView tv_name = findViewById(R.id.tv_name);
            ImageView sdv_head = findViewById(R.id.sdv_head);
            // This uses the same avatar URL pattern as the list: the session token as _csrf plus
            // the author's userId.
            String url = HttpClient.apiUrl + "/user/getImage?_csrf="
                    + GlobalConstants.token + "&userId=" + saving.getUserId();
            Picasso.with(mContext)
                    .load(url)
                    .transform(new CircleTransform())
                    .placeholder(R.drawable.icon_info_head)
                    .error(R.drawable.icon_info_head)
                    .into(sdv_head);
            tv_content.setText(saving.getSuggestion());
            tv_time.setText(Utils.getFormatTimeYYMMDDHHMMSS(saving.getCreateTime()));
            tv_name.setText(saving.getUserName());
            refreshComments(true);
            loadLikeState(saving.getId());
        }
        zanContent = findViewById(R.id.fl_zan_text);
        findViewById(R.id.fl_discuss).setOnClickListener(this);
        findViewById(R.id.fl_zan).setOnClickListener(this);
        inputLayout = findViewById(R.id.ll_input);
        inputEdit = findViewById(R.id.et_input);
        buttonsLayout = findViewById(R.id.ll_em_energy_details_buttons);
        findViewById(R.id.tv_send).setOnClickListener(this);

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                showButtonsHideInput();
                // A pull-to-refresh closes the input panel and reloads without the extra loading
                // dialog, since the refresh header already shows progress.
                refreshComments(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        // Only pull-to-refresh is enabled, because the whole comment list is loaded in one
        // request.
        refreshLayout.setEnableLoadMore(false);
        rlContent = findViewById(R.id.rl_content);
        tabLayout = findViewById(R.id.tab_layout);
        rlDetailAdapter = new EmEnergyDetailAdapter();
        rlContent.setLayoutManager(new LinearLayoutManager(this));
        rlContent.setAdapter(rlDetailAdapter);
        rlDetailAdapter.setReplyListener(new EmEnergyDetailAdapter.ReplyListener() {
            @Override
            public void onReply(String userName, int relateUserId, String replyRelateId, String pId) {
                // Stores the reply target for the next send and opens the panel with a "reply to
                // name:" hint. If the panel is already open, its hint is left unchanged.
                EmEnergyDetailActivity.this.replyRelateId = replyRelateId;
                EmEnergyDetailActivity.this.replyRelateUserId = relateUserId;
                showInputPanel(false, userName);
            }
        });
        rlDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // A child click counts as a delete only when the clicked view's id equals the id
                // of the tv_delete view found from the root view. Other child clicks do nothing
                // here.
                TextView deleteTv = view.getRootView().findViewById(R.id.tv_delete);
                EnergyDiscussBean.CommentResponsesBean bean = (EnergyDiscussBean.CommentResponsesBean) adapter.getItem(position);
                if (bean != null && deleteTv != null && view.getId() == deleteTv.getId()) {
                    final String id = bean.getId();
                    final String pId = bean.getPId();
                    final int userId = bean.getUserId();
                    DialogUtils2.showOkDialog(mContext, getString(R.string.delete_the_reply), new View.OnClickListener() {//删除评论
                        @Override
                        public void onClick(View v) {
                            // Ownership is checked again by comparing both user ids as strings. A
                            // comment written by someone else only produces a toast.
                            if (!String.valueOf(GlobalConstants.userId).equals(String.valueOf(userId))) {
                                ToastUtils.showShort(R.string.not_delete_other_comments);
                            } else {
                                Map<String, Object> params = new HashMap<>();
                                // The server receives the comment's own id under "ids" and its
                                // parent under "pId". After a successful delete, the list reloads
                                // without the loading dialog.
                                params.put("ids", id);
                                params.put("pId", pId);
                                presenter.deleteComment(params, new StringCallback() {
                                    @Override
                                    public void onResponse(Object response, int id) {
                                        try {
                                            if (response != null) {
                                                JSONObject object = new JSONObject(response.toString());
                                                if (object.optBoolean("success")) {
                                                    showButtonsHideInput();
                                                    refreshComments(false);
                                                }
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Selecting a tab only logs its position. There is a single comments tab.
                Log.e("xx", position + "xx");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        tvDelete = findViewById(R.id.tv_delete);
        tvDelete.setText("   " + getString(R.string.delete));
        if (saving != null) {
            // The header delete button is shown only for the current user's own suggestion. If the
            // suggestion is missing, it keeps its layout visibility.
            tvDelete.setVisibility(GlobalConstants.isMyself(saving.getUserId()) ? View.VISIBLE : View.GONE);
        }
        tvDelete.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.em_iv_add:
                // Opens EmAddEnergyActivity. No bundle is passed, although that screen reads its
                // station from a "b" bundle.
                SysUtils.startActivity(this, EmAddEnergyActivity.class);
                break;
            case R.id.fl_discuss:
                // Comment mode uses the generic comments hint. Any reply target kept from earlier
                // is cleared here.
                replyRelateId = null;
                showInputPanel(true, saving.getUserName());
                break;
            case R.id.fl_zan:
                // The like is applied locally before the request is sent. Example: 5 likes, not
                // yet liked, becomes 6, sends isLike 1 and marks the button selected. The label
                // text changes only on the next getData.
                boolean isLiked = zanContent.isSelected();
                int count = saving.getLikes();
                if (isLiked) {
                    count--;
                } else {
                    count++;
                }
                saving.setLikes(count);
                sendLike(isLiked ? 0 : 1, saving.getId(), String.valueOf(GlobalConstants.userId));
                zanContent.setSelected(!isLiked);
                break;
            case R.id.tv_delete:
                DialogUtils2.showOkDialog(mContext, getString(R.string.delete_content), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user is checked against the suggestion's author. Only a successful
                        // server response closes the screen.
                        if (!String.valueOf(GlobalConstants.userId).equals(String.valueOf(saving.getUserId()))) {
                            ToastUtils.showShort(R.string.not_delete_others_content);
                        } else {
                            Map<String, Object> params = new HashMap<>();
                            params.put("ids", saving.getId());
                            presenter.deleteSuggestion(params, new StringCallback() {
                                @Override
                                public void onResponse(Object response, int id) {
                                    try {
                                        if (response != null) {
                                            JSONObject object = new JSONObject(response.toString());
                                            if (object.optBoolean("success")) {
                                                finish();
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.tv_send:
                // The panel is hidden first, but the text is read afterwards and is still present,
                // because it is cleared only after a successful send.
                showButtonsHideInput();
                sendComment(inputEdit.getText().toString());
                break;
        }
    }

    private void showInputPanel(boolean comment, String hint) {
        // Nothing happens while the panel is already open, so the focus and hint set by an earlier
        // call stay in place.
        if (inputLayout.getVisibility() == View.GONE) {
            inputLayout.setVisibility(View.VISIBLE);
            buttonsLayout.setVisibility(View.GONE);
            inputEdit.setFocusable(true);
            inputEdit.setFocusableInTouchMode(true);
            inputEdit.requestFocus();

            // Comment mode uses the generic comments hint. Reply mode shows the reply label, the
            // target user name and a colon.
            inputEdit.setHint(comment
                    ? getString(R.string.nx_home_comments)
                    : getString(R.string.reply_str) + " " + hint + ":"
            );

            InputMethodManager imm = (InputMethodManager) inputEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus is requested before this call, so the keyboard opens for the input field.
            imm.showSoftInput(inputEdit, 0);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_em_energy_detail;

    }

    @Override
    public void setStatusBarColor(int i) {

    }

    @Override
    protected EnergyConservationPresenter setPresenter() {
        return new EnergyConservationPresenter();
    }
}
