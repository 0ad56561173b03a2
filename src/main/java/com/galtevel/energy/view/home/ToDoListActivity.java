/*
 * Shows a paged list of pending tasks, with tabs built from the user's defect and inspect
 * permissions. Tab selection, pull-to-refresh and load-more each set page and taskType, and then
 * loadTasks sends them to the presenter, whose reply arrives in getToDoTaskListRes. Page 1
 * replaces the list and may show a count banner that hides itself two seconds later, while later
 * pages append. Tapping a row opens the patrol detail for inspect tasks and a ticket screen for
 * anything else. Sticky events for a finished ticket or a list update start a fresh refresh.
 */
package com.galtevel.energy.view.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.contract.home.ToDoTaskView;
import com.galtevel.energy.presenter.radar.ToDoTaskPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.ToDoTaskListBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.maintenance.adapter.ToDoAdapter;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsDetailActivity;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.galtevel.energy.view.maintenance.patrol.PatrolTaskDetailHMSMapActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Desc 待办任务
 */
public class ToDoListActivity extends NxBaseActivity<ToDoTaskPresenter> implements ToDoTaskView {
	private TabLayout tabLayout;

	private RecyclerView recyclerView;

	private TextView totalCountView;

	private ToDoAdapter adapter;

	/**
	 * Static, so the value is shared by every instance and outlives the activity. Pull-to-refresh
	 * sets it, and the end of the hide animation clears it. It decides whether a page-1 reply
	 * shows the count banner.
	 */
	private static boolean showCountOnRefresh = false;

	private SmartRefreshLayout refreshLayout;

    /**
     * Page number sent to the server, starting at 1. Refresh and tab changes reset it to 1, and
     * load-more increments it.
     */
    private int page = 1;

	/**
	 * Server filter, one of ALL, defect or inspect. initView sets it from the permissions, and tab
	 * selection overwrites it.
	 */
	private String taskType = "ALL";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_to_do_list;
	}

	@Override
	protected boolean isInitEventBus() {
		return true;
	}

	/**
	 * Sticky delivery means an event posted before this activity registered still arrives. Either
	 * matching code calls autoRefresh, which runs onRefresh and reloads page 1.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void getEventMsg(CommonEvent mCommonEvent) {
		if (EventBusConstant.TICKET_FINISH_DETAIL == mCommonEvent.getEventCode() || EventBusConstant.UPDATE_LIST == mCommonEvent.getEventCode()) {
			refreshLayout.autoRefresh();
		}
	}

	@Override
	protected ToDoTaskPresenter setPresenter() {
		return new ToDoTaskPresenter();
	}

	/**
	 * Activity-side record of every row loaded so far. The adapter keeps its own separate list, so
	 * each reply has to update both.
	 */
	List<ToDoTaskListBean.DataBean.ListBean> dataList = new ArrayList<>();

	/**
	 * On page 1 both lists are replaced, and if a pull-to-refresh started the load,
	 * dataList.size() is shown, which is the number of rows in this reply. On later pages the rows
	 * are appended to both lists. The refresh and load-more indicators are finished in every case,
	 * including a null response, data or list.
	 */
	@Override
	public void getToDoTaskListRes(ToDoTaskListBean toDoTaskListBean) {
		if (toDoTaskListBean != null && toDoTaskListBean.getData() != null && toDoTaskListBean.getData().getList() != null) {
			List<ToDoTaskListBean.DataBean.ListBean> list = new ArrayList<>();
			list.addAll(toDoTaskListBean.getData().getList());
			if (page == 1) {
				dataList.clear();
				dataList.addAll(list);
				// A fresh copy keeps the adapter's list separate from dataList.
				adapter.setNewData(new ArrayList<>(dataList));
				if (showCountOnRefresh) {
					showTotalCount(dataList.size());
				}
			} else {
				dataList.addAll(list);
				adapter.addData(list);
			}
			adapter.notifyDataSetChanged();
		}

		refreshLayout.finishLoadMore();
		refreshLayout.finishRefresh();
	}

	/**
	 * Builds the query from the current state: pageSize is fixed at 10, page is sent as text (page
	 * 3 becomes "3"), and taskType comes from the selected tab.
	 */
	void loadTasks() {
		ArrayMap<String, String> map = new ArrayMap<>();
		map.put("pageSize", "10");
		map.put("page", "" + page);
		map.put("taskType", taskType);
		presenter.loadToDoTasks(map);
	}

	private void initRefresh() {
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// Incremented before the request, so the reply takes the append branch.
				page++;
				loadTasks();
			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// Back to page 1, and the banner is armed so the reply shows the count.
				page = 1;
				showCountOnRefresh = true;
				loadTasks();
			}
		});
	}

	/**
	 * Sets the count text, scales it from zero height to full over 100 ms, and schedules
	 * hideTotalCount two seconds later.
	 */
	private void showTotalCount(int total) {
		totalCountView.setVisibility(View.VISIBLE);
		totalCountView.setText(getString(R.string.total_num_todo, total));
		totalCountView.clearAnimation();
		totalCountView.clearAnimation();
		ObjectAnimator animator = ObjectAnimator.ofFloat(
				totalCountView, "scaleY",
				0, 1);
		animator.setDuration(100);
		animator.start();

		totalCountView.postDelayed(new Runnable() {
			@Override
			public void run() {
				hideTotalCount();
			}
		}, 2000);
	}

	/**
	 * Scales the banner down to zero height over 100 ms. Only when the animation ends is the view
	 * hidden and showCountOnRefresh cleared, so a page-1 reply that arrives before then also shows
	 * the count.
	 */
	private void hideTotalCount() {
		totalCountView.clearAnimation();
		ObjectAnimator animator = ObjectAnimator.ofFloat(
				totalCountView, "scaleY",
				1, 0);
		animator.setDuration(100);
		animator.start();
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animator) {
				totalCountView.setVisibility(View.GONE);
				showCountOnRefresh = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	/**
	 * Builds the tabs with tags 0 for all, 1 for defect and 2 for inspect. The all tab exists only
	 * when both permissions are held, and taskType is set to the single type the user is allowed
	 * to see. With no tabs, refresh and load-more are disabled and the list is never set up.
	 */
	@Override
	protected void initView() {
		// 标题
		tv_title.setText(R.string.nx_home_todo_list);
		refreshLayout = findViewById(R.id.smart_refresh_layout);
		initRefresh();
		tabLayout = findViewById(R.id.tl_title);
		if (PermissionChecker.getInstance().hasDefect() && PermissionChecker.getInstance().hasInspect()) {
			// Tabs are added unselected, and the listener is attached only afterwards, so adding
			// them triggers no load.
			tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.all_of)).setTag(0), false);
			taskType = "ALL";
		}
		// 运维工单
		if (PermissionChecker.getInstance().hasDefect()) {
			tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.nx_maintaince_tab_name_operation_jobs)).setTag(1), false);
			if (!PermissionChecker.getInstance().hasInspect()) {
				taskType = "defect";
			}
		}
		// 运维巡检
		if (PermissionChecker.getInstance().hasInspect()) {
			tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.nx_maintaince_tab_name_patrol)).setTag(2), false);
			if (!PermissionChecker.getInstance().hasDefect()) {
				taskType = "inspect";
			}
		}

		// No permission means no tabs, so the method returns early and pulls do nothing.
		if (tabLayout.getTabCount() == 0) {
			refreshLayout.setEnableRefresh(false);
			refreshLayout.setEnableLoadMore(false);
			return;
		}

		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Reads back the tag given when the tab was added, so the mapping to a request
				// type holds whichever tabs exist.
				int i = (int) tab.getTag();
				page = 1;
				switch (i) {
					case 0:
						taskType = "ALL";
						break;
					case 1:
						taskType = "defect";
						break;
					case 2:
						taskType = "inspect";
						break;
				}
				loadTasks();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		// Selecting the first tab fires onTabSelected, which issues the first load of page 1 for
		// that tab's type.
		tabLayout.selectTab(tabLayout.getTabAt(0));

		totalCountView = findViewById(R.id.tv_jobs_counts);

		recyclerView = findViewById(R.id.rv_todo_list);
		recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		// The adapter is built on a copy of dataList. getToDoTaskListRes fills both lists.
		adapter = new ToDoAdapter(mContext, new ArrayList<>(dataList));
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Reads the row from the adapter's own data, which is the list on screen, rather
				// than from dataList.
				ToDoTaskListBean.DataBean.ListBean item = (ToDoTaskListBean.DataBean.ListBean) adapter.getData().get(position);
				// 巡检
				if ("inspect".equals(item.getProcKey())) {
					Intent intent = new Intent();
					intent.putExtra("executor", item.getCurrentAssignee());
					intent.putExtra("inspectId", item.getProcId());
					intent.putExtra("procState", item.getProcState());
					intent.putExtra("currentTaskId", item.getCurrentTaskId());
					intent.setClass(mContext, PatrolTaskDetailHMSMapActivity.class);
					startActivity(intent);
				} else { // 运维之家
					Bundle bundle = new Bundle();
					bundle.putString("key_ticket_id", item.getTicketId() + "");
					// A ticket in the defectWrite state opens the new-job screen, and any other
					// state opens the detail screen.
					if ("defectWrite".equals(item.getProcState())) {
						SysUtils.startActivity(mActivity, OperationJobsNewActivity.class, bundle);
					} else {
						SysUtils.startActivity(mActivity, OperationJobsDetailActivity.class, bundle);
					}
				}
			}
		});
		adapter.bindToRecyclerView(recyclerView);
		// The empty layout is shown while the adapter holds no rows.
		adapter.setEmptyView(R.layout.nx_empty_view);
		adapter.notifyDataSetChanged();
	}
}
