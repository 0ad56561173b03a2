/*
 * Shows a paged run-statistics list in a pull-to-refresh RecyclerView. Pull-to-refresh resets to
 * page 1, and load-more moves to the next page while pages remain; both then call loadData, which
 * sends a fixed filter map with the current page to the presenter. The answer arrives in
 * showRunStatistics, which works out the page count. On page 1 it replaces the list and closes the
 * refresh indicator; on later pages it appends and closes the load-more indicator.
 */
package com.galtevel.energy.view.analysis;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.customview.DividerItemDecoration;
import com.galtevel.energy.presenter.car.RunStatisticsPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.home.RunStatisticsListBean;
import com.galtevel.energy.bean.home.RunStatisticsListItem;
import com.galtevel.energy.view.analysis.adapter.RunStatisticsAdapter;
import com.galtevel.energy.view.home.RunStatisticsView;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaultPhaseFragment extends BaseFragment<RunStatisticsPresenter> implements RunStatisticsView{
	private RunStatisticsAdapter adapter;
	private SmartRefreshLayout refreshLayout;
	private RecyclerView recyclerView;
	private int pageNum = 1;  //当前页数
	private int pageSize = 10; //每页展示条数
	/**
	 * Stays 0 until the first answer arrives, so a load-more before then finds 1 < 0 false and
	 * only shows the no-more-data toast.
	 */
	private int totalPages = 0; //总页数
	private List<RunStatisticsListItem> items = new ArrayList<>();  //列表数据集合

	/**
	 * 创建fragment实例
	 */
	public static FaultPhaseFragment newInstance(Bundle bundle) {
		FaultPhaseFragment fragment = new FaultPhaseFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.nx_fragment_run_statistics;
	}

	@Override
	protected void initData2() {
		refreshLayout = findView(R.id.smart_refresh_layout);
		recyclerView = findView(R.id.recycler_view);
		refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout layout) {
			// Fetches only while another page exists; with pageNum 3 and totalPages 3 it goes to
			// the delayed branch instead.
			if (pageNum < totalPages){
				//网络请求
				pageNum++;
				loadData();
			}else {
				// The load-more indicator is closed and the toast shown 1000 ms later, posted
				// through the RecyclerView, not at once.
				recyclerView.postDelayed(new Runnable() {
					@Override
					public void run() {
						refreshLayout.finishLoadMore();
						AppToast.showResToast(R.string.no_more_data);
					}
				},1000);

			}

			}

			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				//网络请求
				pageNum = 1;
				loadData();
			}
		});
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);
		recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
		// The adapter is built over the items list, which showRunStatistics clears before it hands
		// a new first page to setNewData.
		adapter = new RunStatisticsAdapter(R.layout.nx_adapter_run_statistics,items);
		adapter.bindToRecyclerView(recyclerView);
		adapter.setEmptyView(R.layout.nx_empty_view);
		recyclerView.setAdapter(adapter);


	}

	@Override
	protected RunStatisticsPresenter createPresenter() {
		return new RunStatisticsPresenter();
	}

	private void loadData(){
		showLoading();
		// Only page and pageSize change between calls; every other filter is a constant string,
		// and the time range, device name and station are sent as empty strings.
		Map<String,String> map = new HashMap<>();
		map.put("page",pageNum+"");
		map.put("pageSize", pageSize+"");
		map.put("alarmTypeId", "1");
		map.put("beginTime", "");
		map.put("devName", "");
		map.put("devTypeId", "206");
		map.put("endTime", "");
		map.put("isSignalChange", "true");
		map.put("stationCode", "");
		presenter.getRunStatisticsCount(map);
	}

	@Override
	public void showRunStatistics(RunStatisticsListBean result) {
		dismissLoading();
		if (result != null && result.getList() != null){
			// Rounds the page count up; for example, a total of 25 gives 25 % 10 = 5, so 2 + 1 = 3
			// pages, while a total of 20 gives exactly 2.
			if (result.getTotal() % pageSize == 0){
				totalPages = result.getTotal() / pageSize;
			}else {
				totalPages = (result.getTotal() / pageSize) + 1;
			}
			// pageNum shows which kind of request this answer belongs to: 1 comes from a refresh,
			// and higher values come from load-more.
			if (pageNum == 1){
				refreshLayout.finishRefresh();
				recyclerView.smoothScrollToPosition(0);
				items.clear();
				adapter.setNewData(result.getList());
			}else {
				refreshLayout.finishLoadMore();
				adapter.addData(result.getList());
			}

		}else {
			// With a null result or a null list, both indicators are closed, because either a
			// refresh or a load-more may be waiting. The list is emptied only when the first page
			// was requested; a failed later page is requested again on the next load-more.
			refreshLayout.finishRefresh();
			refreshLayout.finishLoadMore();
			if (pageNum == 1) adapter.getData().clear();
			else pageNum--;
			adapter.notifyDataSetChanged();
		}
	}
}
