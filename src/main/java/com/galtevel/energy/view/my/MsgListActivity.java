/*
 * Shows the current user's messages as a paged list, loading page 1 whenever the screen resumes or
 * is pulled to refresh and further pages when the adapter asks for more. Every load goes through
 * NotesPresenter.loadNotes, and the result comes back to showNotes. pageNum is the state shared
 * between the triggers and showNotes: a value of 1 makes showNotes replace the list, any other
 * value makes it append. Tapping a row opens MsgActivity with that message's ids.
 */
package com.galtevel.energy.view.my;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.my.NotesBean;
import com.galtevel.energy.view.my.adapter.MsgListAdapter;
import com.galtevel.profile.presenter.NotesPresenter;
import com.galtevel.energy.my.callbacks.NotesView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class MsgListActivity extends NxBaseActivity<NotesPresenter> implements NotesView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MsgListAdapter adapter;

    /**
     * Page number (starting at 1) of the request last sent. Each trigger sets it before calling
     * loadNotes, because showNotes relies on it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int listType = 1;
    private int total = 0;

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void initAdapter() {
        // The adapter shows nx_empty_view when the list has no rows, so an empty first page
        // displays a placeholder instead of a blank screen.
        adapter = new MsgListAdapter(R.layout.activity_msg);
        View view = View.inflate(this, R.layout.nx_empty_view, null);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NotesBean.DataBean.ListBean clickItem = (NotesBean.DataBean.ListBean) adapter.getItem(position);
                MsgActivity.start(MsgListActivity.this, clickItem.getId(), clickItem.getIntroduceId());
            }
        });
        // Paging is driven by the adapter. pageNum is advanced before the request, and showNotes
        // steps it back if that page comes back empty or fails, so the next scroll asks for the
        // same page again.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNum++;
                showLoading();
                presenter.loadNotes(pageNum, pageSize, listType, GlobalConstants.userId);
            }
        }, recyclerView);
    }

    private void initRefresh() {
        // Pull-up loading on the refresh layout is switched off so that only the adapter's
        // load-more can request the next page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes showNotes replace the whole list and end the
                // pull-to-refresh animation.
                pageNum = 1;
                showLoading();
                presenter.loadNotes(pageNum, pageSize, listType, GlobalConstants.userId);
            }
        });
    }

    @Override
    protected void initView() {
        arvTitle.setText(getString(R.string.nx_mine_message));
        refreshLayout = findViewById(R.id.srlMsg);
        recyclerView = findViewById(R.id.rvMsg);
        // recyclerView must be found before initAdapter, which binds the load-more listener to it.
        // The adapter must exist before initRecyclerView attaches it.
        initAdapter();
        initRecyclerView();
        initRefresh();
    }

    @Override
    protected NotesPresenter setPresenter() {
        return new NotesPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoading();
        // This runs every time the screen becomes visible, including the return from MsgActivity,
        // and it reloads from page 1 so showNotes replaces the list.
        pageNum = 1;
        presenter.loadNotes(pageNum, pageSize, listType, GlobalConstants.userId);
    }

    @Override
    public void showNotes(NotesBean bean) {
        dismissLoading();
        // A null or unsuccessful response falls to the else branch, which leaves the shown rows
        // unchanged.
        if (bean != null && bean.isSuccess()) {
            total = bean.getData().getTotal();
            ArrayList<NotesBean.DataBean.ListBean> listBeans = (ArrayList<NotesBean.DataBean.ListBean>) bean.getData().getList();
            if (pageNum == 1) {//初次加载和刷新时
                adapter.setNewData(listBeans);
                refreshLayout.finishRefresh(true);
            } else {//加载更多时
                // An empty page during load-more means the data is exhausted. For example, if page
                // 3 returns no rows, the footer switches to "no more" and pageNum drops back to 2.
                if (listBeans != null && listBeans.size() > 0) {
                    adapter.addData(bean.getData().getList());
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                    pageNum--;
                }
            }
        } else {
            // On a failed refresh the indicator finishes with a failure state. On a failed
            // load-more the footer shows a retry state and pageNum is rolled back.
            if (pageNum == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                adapter.loadMoreFail();
                pageNum--;
            }
        }
    }
}
