/*
 * Shows the join requests of one group as a paged list and lets an administrator approve or refuse
 * pending ones. A first page is loaded on every resume and on pull-to-refresh, and further pages
 * are loaded when the list is scrolled to its last row. Page loads and approve/refuse calls go
 * through one presenter, and every reply comes back through getData or getDataFail, told apart by
 * entity type. The fields page, pageCount, isRefreshing and canClick are shared between the scroll
 * listener, the reply handlers and the adapter, so their updates must stay in step.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.ApplyInfo;
import com.huawei.solarsafe.bean.group.ApplyMsgInfos;
import com.huawei.solarsafe.bean.group.DataFailCodeResult;
import com.huawei.solarsafe.presenter.groupmanagment.IOperatingGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.OperatingGroupPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请消息页面
 */


public class ApplyMessageFragment extends Fragment implements IOperatingGroupView {

    /**
     * Backing list read directly by the adapter; it is emptied on reset and extended by each page
     * reply.
     */
    private List<ApplyInfo> applyInfos = new ArrayList<>();
    private RecyclerView messageList;
    private MessageAdapter adapter;
    private OperatingGroupPresenter operatingGroupPresenter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * One-based page to request next; the scroll listener raises it and it is lowered again when
     * there is no more data or a page load fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Zero means the page count is not yet known; it is filled from the first reply after a reset.
     */
    private int pageCount = 0;
    /**
     * Written in onScrolled and read when scrolling stops, to tell whether the last row is on
     * screen.
     */
    private int lastVisibleItem;
    /**
     * Set by a reset so that the next page reply replaces the list instead of appending to it.
     */
    private boolean isRefreshing = false;
    private LoadingDialog loadingDialog;
    /**
     * False while an approve/refuse request is pending, so a second tap is ignored until a reply
     * or failure arrives.
     */
    private boolean canClick = true;
    private String groupNo;

    /**
     * The group number is put into the arguments so that onCreate can read it back.
     */
    public static ApplyMessageFragment newInstance(String groupNo) {
        Bundle args = new Bundle();
        args.putString("groupNo", groupNo);
        ApplyMessageFragment fragment = new ApplyMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            groupNo = getArguments().getString("groupNo");
        }

        // Created before the view exists; its results arrive through getData and getDataFail of
        // this fragment.
        operatingGroupPresenter = new OperatingGroupPresenter();
        operatingGroupPresenter.onViewAttached(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_message, container, false);

        adapter = new MessageAdapter();
        messageList = view.findViewById(R.id.message_list);
        messageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        messageList.setAdapter(adapter);
        swipeRefreshLayout = view.findViewById(R.id.effect_evaluation_swiperefresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetRefreshStatus();
                showLoading();
                requestData();
            }
        });

        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 10 rows and the last visible position 9, 9 + 1 equals 10, so the
                // next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()) {

                    // The page is raised first and rolled back if it passes the known count: with
                    // pageCount 3 and page 3, page becomes 4, returns to 3 and a toast is shown.
                    // While pageCount is 0 there is no upper limit.
                    page++;
                    if (page > pageCount
                            && pageCount != 0) {
                        page--;
                        AppToast.showResToast(R.string.no_more_data);
                        return;
                    }
                    showLoading();
                    requestData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The cast relies on the LinearLayoutManager set in onCreateView.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        return view;
    }

    /**
     * Sends whatever page holds at call time, so callers must set page before calling.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("groupNo",groupNo);
        map.put("pageSize", pageSize + "");
        map.put("page", page + "");
        map.put("userId",LocalData.getInstance().getUserId()+"");
        operatingGroupPresenter.listOfGroupApplyInfos(map);
    }

    /**
     * Empties the adapter at once, so old rows vanish before page 1 arrives.
     */
    private void resetRefreshStatus(){
        page = 1;
        pageCount = 0;
        isRefreshing = true;
        applyInfos.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so the list reflects decisions made while the
        // fragment was hidden.
        resetRefreshStatus();
        showLoading();
        requestData();
    }

    @Override
    public void getData(BaseEntity entity) {
        // The pull-to-refresh spinner is stopped for every reply, whatever its type.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        if (null == entity) {
            // The dialog is only dismissed while attached, because dismissLoading may build a
            // dialog from getActivity.
            if (isAdded()) {
                dismissLoading();
            }
            return;
        }

        if (entity instanceof ApplyMsgInfos ) {
            ApplyMsgInfos applyMsgInfos = (ApplyMsgInfos) entity;
            if(isRefreshing) {
                applyInfos.clear();
            }
            isRefreshing = false;
            // A reply for a page past the known count is dropped without touching the list.
            if ((page > pageCount) && (pageCount != 0)) {
                if (isAdded()) {
                    dismissLoading();
                }
                return;
            }
            // pageCount is computed once per reset using integer division. For example, total 25
            // with pageSize 10 gives (25-1)/10+1 = 3.
            if (pageCount == 0) {
                pageCount = ((applyMsgInfos.getTotal() - 1) / pageSize) + 1;
            }

            // A reply with no list still refreshes the adapter but adds no rows.
            if(applyMsgInfos.getApplyInfos() != null) {
                applyInfos.addAll(applyMsgInfos.getApplyInfos());
            }
            adapter.notifyDataSetChanged();
        } else if (entity instanceof DataFailCodeResult) {
            // This entity type is the reply to allowToJoin, so taps are enabled again.
            canClick = true;
            DataFailCodeResult result = (DataFailCodeResult) entity;
            // After a successful decision the whole list is reloaded from page 1 so the changed
            // status shows.
            if (result.isSuccess()) {
                resetRefreshStatus();
                showLoading();
                requestData();
            } else {
                // Only four failure codes produce a toast; any other code is silent.
                switch (result.getDataFailCode()) {
                    case "2006":
                        AppToast.showToast("加群信息不存在");
                        break;
                    case "2007":
                        AppToast.showToast("操作者无权限");
                        break;
                    case "2008":
                        AppToast.showToast("审核信息不存在");
                        break;
                    case "2013":
                        AppToast.showToast("管理员不存在");
                        break;
                    default:
                        break;
                }
            }
        }
        // Shared by the two entity branches; the null branch dismisses on its own and returns
        // early.
        if (isAdded()) {
            dismissLoading();
        }
    }

    @Override
    public void getDataFail(String errMsg) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // With no approve/refuse request pending, the failure came from a page load.
        if (canClick && page > 1) {
            page--;
        }
        // Cleared on every failure, whether a page load or a decision failed.
        canClick = true;
        dismissLoading();
    }

    /**
     * The dialog is created lazily from the current activity and reused afterwards.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.dismiss();
    }

    /**
     * Reads the fragment's applyInfos directly, so each change to that list must be followed by
     * notifyDataSetChanged.
     */
    class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

        @Override
        public MessageAdapter.MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_message, parent, false);
            return new MessageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MessageAdapter.MessageViewHolder holder, int position) {
            ApplyInfo info = applyInfos.get(position);
            //如果当前状态是-1，就显示menu。
            holder.menu.setVisibility(info.getDealStatus() == -1
                    ? View.VISIBLE : View.GONE);

            // The applicant's introduction shows only for a pending request (status -1) with
            // non-empty text.
            if (TextUtils.isEmpty(info.getApplyInformation()) ||
                    info.getDealStatus() != -1) {
                holder.tvIntroduction.setVisibility(View.GONE);
            } else {
                holder.tvIntroduction.setVisibility(View.VISIBLE);
                holder.tvIntroduction.setText(info.getApplyInformation());
            }

            // Any status other than -1, 1 and 3 falls through to the refused wording.
            if (info.getDealStatus() == -1) {
                holder.tvMessage.setText(info.getCreatorName() + "申请加入本群");
            } else if (info.getDealStatus() == 1) {
                holder.tvMessage.setText(info.getCreatorName() + "已加入本群");
            } else if (info.getDealStatus() == 3) {
                holder.tvMessage.setText(info.getHandlePersonName() + "已同意" + info.getCreatorName() + "加入本群");
            } else {
                holder.tvMessage.setText(info.getHandlePersonName() + "已拒绝" + info.getCreatorName() + "加入本群");
            }
            holder.tvTime.setText(TimeUtils.millis2String(info.getCreateTime(),
                    TimeUtils.DATE_FORMAT_DATE_HOME_PAGE_ONE_ZH));
            // Listeners are rebound on every bind so they capture the row's current entry; agree
            // sends "1" and refuse sends "0".
            holder.tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allowToJoin("1", info.getCreatePerson() + "");
                }
            });
            holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allowToJoin("0", info.getCreatePerson() + "");
                }
            });
        }

        /**
         * 申请成员加入
         *
         * @param agree 是否同意
         */
        public void allowToJoin(String agree,String createPerson) {

            // Sets the guard before sending; it is reset in getData or getDataFail.
            if (canClick) {
                canClick = false;
                Map<String, String> map = new HashMap<>();
                map.put("groupNo", groupNo);
                map.put("userId", LocalData.getInstance().getUserId() + "");
                map.put("agree", agree);
                map.put("createPerson",createPerson);
                operatingGroupPresenter.allowToJoinGroup(map);
            }
        }

        @Override
        public int getItemCount() {
            return applyInfos.size();
        }

        /**
         * Looks up each row's views once so binding only sets text and visibility.
         */
        class MessageViewHolder extends RecyclerView.ViewHolder {

            private TextView tvMessage;
            private TextView tvTime;
            private TextView tvRefuse;
            private TextView tvAgree;
            private TextView tvIntroduction;
            private LinearLayout menu;

            public MessageViewHolder(View itemView) {
                super(itemView);
                tvMessage = itemView.findViewById(R.id.tv_message);
                tvTime = itemView.findViewById(R.id.tv_time);
                tvRefuse = itemView.findViewById(R.id.tv_refuse);
                tvAgree = itemView.findViewById(R.id.tv_agree);
                tvIntroduction = itemView.findViewById(R.id.tv_introduction);
                menu = itemView.findViewById(R.id.button_menu);
            }
        }
    }
}
