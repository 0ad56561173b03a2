/*
 * Loads, pages and shows the feedback list for the host activity, and deletes questions or replies
 * from it. loadFeedbacks records the reply filter, builds a request from page, pageSize and the
 * text filter, and passes it to FeedbackListPresenter, whose answers arrive through
 * showFeedbackList and showResult. A refresh resets page to 1 and replaces the adapter data, while
 * load-more increments page and appends. The only-mine option filters each returned page on the
 * client by creator id. clickedPosition links a row's delete click to its later confirmation and
 * result.
 */
package com.galtevel.energy.view.my.userfeedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.my.UserFeedbackBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.my.adapter.UserFeedbackAdapter;
import com.galtevel.feedback.presenter.FeedbackListPresenter;
import com.galtevel.energy.my.feedback.FeedbackListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserFeedbackFragment extends LazyFragment<FeedbackListPresenter> implements FeedbackListView {
    private static final String TAG = UserFeedbackFragment.class.getSimpleName();

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private UserFeedbackAdapter adapter;
    private LinearLayout listContainer;
    private SmartRefreshLayout refreshLayout;
    private boolean onlyMine = false;
    private String feedbackMsg;
    /**
     * Null until the first loadFeedbacks call; onFirstLoad sets it to "0", and the handlers that
     * call equals on it rely on that load having run.
     */
    private String replyFilter;
    /**
     * Shared by both delete requests and cleared before each one, so only feedbackId is ever sent.
     */
    Map<String, String> requestParams = new HashMap<>();
    /**
     * One-based page number sent to the presenter.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Stays at Integer.MAX_VALUE until a row child is clicked; dialog confirms and showResult read
     * it later, so it always means the most recently clicked row.
     */
    private int clickedPosition = Integer.MAX_VALUE;

    /**
     * Estimates the scroll distance as the height of all rows up to and including the first
     * visible one, minus where that row's decorated bottom now sits. For example, first visible
     * position 2, row height 100 and decorated bottom 40 give 3 * 100 - 40 = 260 px. The estimate
     * holds when rows share the first visible row's height, and it needs a laid-out child.
     */
    private int getFirstItemScrollOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        View firstView = recyclerView.getChildAt(0);
        return (firstVisiblePosition + 1) * firstView.getHeight() - layoutManager.getDecoratedBottom(firstView);
    }

    public static UserFeedbackFragment newInstance(Bundle args) {
        UserFeedbackFragment fragment = new UserFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns a new list in input order, keeping rows whose creator id equals
     * GlobalConstants.userId as text; rows with an empty or null id are dropped.
     */
    private List<UserFeedbackBean> filterOwnFeedbacks(List<UserFeedbackBean> feedbacks) {
        List<UserFeedbackBean> newFeedbacks = new ArrayList<>();

        for (final UserFeedbackBean feedback : feedbacks) {
            String createUserId = feedback.getCreateUserId();
            if (!TextUtils.isEmpty(createUserId) && createUserId.equals(String.valueOf(GlobalConstants.userId))) {
                newFeedbacks.add(feedback);
            }
        }
        return newFeedbacks;
    }

    /**
     * Runs after a reply is deleted under filter "0". It hides the clicked row's reply block and
     * shows the reply button again only if the user has hasDealQuestion, the question is another
     * user's, and the filter is not "1". The null checks cover rows whose views are not currently
     * bound.
     */
    private void hideItemResponseViews() {
        View itemResponseView = adapter.getViewByPosition(clickedPosition, R.id.rl_user_feedback_item_response);
        View replyBtnView = adapter.getViewByPosition(clickedPosition, R.id.ll_user_feedback_btn_respondent);
        UserFeedbackBean feedback = adapter.getItem(clickedPosition);

        if (itemResponseView != null) {
            itemResponseView.setVisibility(View.GONE);
        }
        if (replyBtnView != null && PermissionChecker.getInstance().hasDealQuestion() && feedback != null) {
            if (!TextUtils.isEmpty(feedback.getCreateUserId()) && !feedback.getCreateUserId().equals(String.valueOf(GlobalConstants.userId))) {
                if (!replyFilter.equals("1")) {
                    replyBtnView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public String getReplyFilter() {
        return replyFilter;
    }

    @Override
    public void showFeedbackList(List<UserFeedbackBean> models) {
        // Emptiness is checked before only-mine filtering, so a page whose rows all belong to
        // others still counts as data: on page one it shows an empty list, and on later pages it
        // appends nothing while load-more stays open.
        if (models != null && models.size() > 0) {
            if (PermissionChecker.getInstance().hasViewQuestion() && onlyMine) {
                // 只看我的反馈
                models = filterOwnFeedbacks(models);
            }

            if (page == 1) {
                refreshLayout.finishRefresh();
                adapter.setNewData(models);
                // 更新recyclerview的offset
                recyclerView.scrollBy(0, -getFirstItemScrollOffset());
            } else {
                refreshLayout.finishLoadMore();
                adapter.addData(models);
            }
        } else {
            // An empty first page clears the list so the empty view shows; an empty later page
            // ends paging.
            if (page == 1) {
                refreshLayout.finishRefresh();
                adapter.setNewData(null);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_fragment_user_feedback;
    }

    @Override
    protected void initData2() {
        listContainer = (LinearLayout) findView(R.id.ll_nx_common_recyclerview);
        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        //上拉加载、下拉刷新监听
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                //加载更多请求数据
                page++;
                // page was advanced just above, and isFresh false keeps it, so this fetches the
                // next page under the current filter.
                loadFeedbacks(replyFilter, false);
            }

            //下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                //在这个地方通过获取信息，把数据加载出来
                loadFeedbacks(replyFilter, true);
            }
        });
        recyclerView = (RecyclerView) findView(R.id.rlv_list);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new UserFeedbackAdapter(true);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Records the row before the dialog opens; both confirm handlers and showResult
                // read this field.
                clickedPosition = position;
                int childViewId = view.getId();

                if (childViewId == R.id.ib_user_feedback_question_delete) {
                    // 删除问题
                    DialogUtils2.showOkDialog(context, getString(R.string.delete_the_question), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestParams.clear();
                            // Looks up the row's id at confirm time; the "feedback" case in
                            // showResult toasts a question-deletion outcome and removes
                            // clickedPosition.
                            requestParams.put("feedbackId", UserFeedbackFragment.this.adapter.getData().get(clickedPosition).getId());
                            presenter.submitFeedback(requestParams);
                        }
                    });
                } else if (childViewId == R.id.ib_user_feedback_response_delete) {
                    // 删除回复
                    DialogUtils2.showOkDialog(context, getString(R.string.delete_the_reply), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestParams.clear();
                            requestParams.put("feedbackId", UserFeedbackFragment.this.adapter.getData().get(clickedPosition).getId());
                            // Same request shape as the question delete; the "reply" case in
                            // showResult handles the outcome.
                            presenter.sendReply(requestParams);
                        }
                    });
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected FeedbackListPresenter createPresenter() {
        return new FeedbackListPresenter();
    }

    public String getFeedbackMsg() {
        return feedbackMsg;
    }

    public void setFeedbackMsg(String feedbackMsg) {
        this.feedbackMsg = feedbackMsg;
    }

    public void loadFeedbacks(String isReply, boolean isFresh) {
        // Remembered so refresh, load-more, search and only-mine reloads reuse the same filter; a
        // null feedbackMsg is put into the map as a null value.
        replyFilter = isReply;
        Map<String, String> params = new HashMap<>();
        params.put("isReply", isReply); // 1:已回复，2:未回复

        // A fresh load restarts at page 1; otherwise page keeps the value that onLoadMore
        // advanced.
        if (isFresh) {
            page = 1;
        }
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("feedbackMsg", feedbackMsg);

        presenter.loadFeedbackList(params);
    }

    @Override
    protected void onFirstLoad() {
        super.onFirstLoad();
        // The first load uses "0", matching the first tab.
        loadFeedbacks("0", true);
    }

    public void toggleOnlyMine() {
        // The flag flips even when the fragment is detached, but the recolour and the page-one
        // reload happen only while an activity is attached; the filter itself applies only when
        // hasViewQuestion is granted.
        onlyMine = !onlyMine;
        UserFeedbackActivity activity = (UserFeedbackActivity) getActivity();
        if (activity != null) {
            int textColorResId = onlyMine ? R.color.nx_color_333333 : R.color.nx_color_999999;
            activity.setOnlyMineTextColor(textColorResId);

            loadFeedbacks(replyFilter, true);
        }
    }

    @Override
    public void showResult(boolean isSuccess, String type) {
        // On reply deletion success, filter "0" keeps the row and hides its reply views, filter
        // "1" removes the row, and any other filter leaves the list unchanged.
        switch (type) {
            case "feedback":// 提问
                if (isSuccess) {
                    ToastUtils.showShort(R.string.delete_question_success);
                    adapter.remove(clickedPosition);
                } else {
                    ToastUtils.showShort(R.string.delete_question_fail);
                }
                break;
            case "reply":// 回复
                if (isSuccess) {
                    ToastUtils.showShort(R.string.delete_reply_success);
                    if (replyFilter.equals("0")) {
                        hideItemResponseViews();
                    } else if (replyFilter.equals("1")) {
                        adapter.remove(clickedPosition);
                    }
                } else {
                    ToastUtils.showShort(R.string.delete_reply_fail);
                }
                break;
            default:
                // Any unrecognised type shows a generic error toast.
                ToastUtils.showShort("响应异常");
                break;
        }
    }
}
