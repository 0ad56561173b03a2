/*
 * Load-monitoring screen with three tabs over one table. A summary request fills three counters,
 * each with a count and its share of the total. Each refresh then asks for table rows: tabs 0 and
 * 1 call getLowVoltageDetailByCode with isSingleStation false or true, and tab 2 calls
 * getLowVoltageDetail and changes the column labels. Both replies arrive in getData and are told
 * apart by their type. The row reply feeds the same list to a left column and a right part whose
 * header and body scroll views are linked. Picking a station from the search screen stores its
 * name and refreshes.
 */
package com.galtevel.energy.view.home.agriculture;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.annotations.SerializedName;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.galtevel.energy.callback.data.EntityCallback;
import com.galtevel.energy.presenter.car.LoadMonitoringPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.LoadMonitoringInfo;
import com.galtevel.energy.bean.home.LowVoltageDetailBean;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.view.index.SelectStationActivity;
import com.galtevel.energy.view.home.FullyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc 负荷监视
 */
public class LoadMonitoringActivity extends NxBaseActivity<LoadMonitoringPresenter> implements View.OnClickListener, EntityCallback {
	private TextView reloadValueView;
	private TextView overloadValueView;
	private TextView phaseValueView;
	private TextView capacityLabel;
	private TextView c1Label;
	private TextView c2Text;
	private TextView c3Text;
	private TextView sanLineText;
	private TextView sanText;
	private LinearLayout lin1Layout;
	private LinearLayout lin2Layout;
	private LinearLayout lin3Layout;
	private MyHorizontalScrollView headScroll;
	private MyHorizontalScrollView contentScroll;
	private RecyclerView leftRecycler;
	private RecyclerView rightRecycler;
	private LoadMonitoringLeftAdapter leftAdapter;
	private MonitoringRightAdapter rightAdapter;
	private LinearLayout warnMenuLayout;
	private ImageView addIcon;
	private ImageView searchIcon;

	private SmartRefreshLayout refreshLayout;

	/**
	 * The three tab containers in index order, so that selectTab can match them by position.
	 */
	private List<LinearLayout> tabLayouts = new ArrayList<>();

	private List<StationListItem> stationList = new ArrayList<>();

	/**
	 * Sent as field a on tabs 0 and 1: false on tab 0 and true on tab 1. Choosing tab 2 leaves it
	 * unchanged.
	 */
	private boolean isSingleStation = false;

	// 接口参数1
	private Long stationId = null;

	// 接口参数2
	private String stationName = null;

	// 接口参数3
	private String stationCode = null;

	/**
	 * Starting list for both adapters. Later replies replace it in each adapter through
	 * setNewData.
	 */
	private List<List<String >> rowData = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_load_monitoring;
	}

	@Override
	protected LoadMonitoringPresenter setPresenter() {
		return new LoadMonitoringPresenter();
	}

	/**
	 * Request code 100 carries the picked station. Only its name is kept, and autoRefresh then
	 * reruns the current tab's request with it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 100:
				if (data != null) {
					stationName = data.getStringExtra("sName");
					refreshLayout.autoRefresh();
				}
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// 默认选中状态
	private int selectedTab = 0;

	/**
	 * Selects only the tab at position. An out-of-range position leaves all three unselected.
	 */
	private void selectTab(int position) {
		for (int i = 0; i < tabLayouts.size(); i++) {
			tabLayouts.get(i).setSelected(i == position);
		}
	}

	@Override
	protected void initView() {
		tv_title.setText("负荷监视");
		reloadValueView = findViewById(R.id.tv_reload_value);
		capacityLabel = findViewById(R.id.tv_capacity);
		c1Label = findViewById(R.id.tv_c1);
		c2Text = findViewById(R.id.tv_c2);
		c3Text = findViewById(R.id.tv_c3);
		sanLineText = findViewById(R.id.tv_san_line);
		sanText = findViewById(R.id.tv_san);
		lin1Layout = findViewById(R.id.lin1);
		lin2Layout = findViewById(R.id.lin2);
		lin3Layout = findViewById(R.id.lin3);
		tabLayouts.add(lin1Layout);
		tabLayouts.add(lin2Layout);
		tabLayouts.add(lin3Layout);
		lin1Layout.setOnClickListener(this);
		lin2Layout.setOnClickListener(this);
		lin3Layout.setOnClickListener(this);

		refreshLayout = findViewById(R.id.refresh);
		refreshLayout.setOnRefreshListener(new SimpleMultiPurposeListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// Tab 2 uses the station-detail request. Tabs 0 and 1 use the by-code request,
				// which also carries isSingleStation.
				if(selectedTab==2){
					requestStationData();
				} else{
					requestLoadData();
				}
			}
		});
		overloadValueView = findViewById(R.id.tv_overload_value);
		phaseValueView = findViewById(R.id.tv_phase_value);
		headScroll = findViewById(R.id.head_scroll);
		contentScroll = findViewById(R.id.content_srcoll);
		leftRecycler = findViewById(R.id.left_content);
		rightRecycler = findViewById(R.id.right_content);
		warnMenuLayout = findViewById(R.id.ll_warn_menu);
		warnMenuLayout.setVisibility(View.VISIBLE);
		addIcon = findViewById(R.id.iv_add);
		addIcon.setVisibility(View.GONE);
		searchIcon = findViewById(R.id.iv_search);
		searchIcon.setOnClickListener(this);
		FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
		layoutManager.setScrollEnabled(false);
		FullyLinearLayoutManager rightLayoutManger = new FullyLinearLayoutManager(this);
		rightLayoutManger.setScrollEnabled(false);
		leftRecycler.setLayoutManager(layoutManager);
		rightRecycler.setLayoutManager(rightLayoutManger);

		// Both adapters start on the same rowData, and getData later gives both the same reply
		// list, so a row index refers to the same record on each side.
		leftAdapter = new LoadMonitoringLeftAdapter(rowData);
		rightAdapter = new MonitoringRightAdapter(rowData);

		leftRecycler.setAdapter(leftAdapter);
		rightRecycler.setAdapter(rightAdapter);

		bindScrollViews();

		// Initial state: tab 0 is marked, then the summary counters and the tab-0 table are
		// requested.
		selectTab(selectedTab);

		requestLowVoltageData();
		requestLoadData();
	}

	/**
	 * Gives the header and body scroll views a reference to each other.
	 */
	private void bindScrollViews() {
		headScroll.setmView(contentScroll);
		contentScroll.setmView(headScroll);
	}

	// 请求体，JSON 字段名为 a、b、c、d
	public class QueryRequest {
		/**
		 * A Boolean rather than a boolean, so that requestStationData can pass null for it.
		 */
		@SerializedName("a")
		private Boolean flag;
		@SerializedName("b")
		private Long stationId;
		@SerializedName("c")
		private String stationName;
		@SerializedName("d")
		private String stationCode;

		public QueryRequest(Boolean flag, Long stationId, String stationName, String stationCode) {
			this.stationCode = stationCode;
			this.flag = flag;
			this.stationId = stationId;
			this.stationName = stationName;
		}
	}

	/**
	 * Tab-2 request: the flag is null and the station fields come from the current selection.
	 */
	private void requestStationData() {
		QueryRequest request = new QueryRequest(null, stationId, stationName, stationCode);
		presenter.getLowVoltageDetail(GsonProvider.getGson().toJson(request));
	}


	/**
	 * Tab 0 and tab 1 request: the same station fields, plus isSingleStation as field a.
	 */
	private void requestLoadData() {
		QueryRequest request = new QueryRequest(isSingleStation, stationId, stationName, stationCode);
		presenter.getLowVoltageDetailByCode(GsonProvider.getGson().toJson(request));
	}

	/**
	 * The summary counters are requested with an empty parameter map.
	 */
	private void requestLowVoltageData() {
		Map<String, String> map = new HashMap<>();
		presenter.getLoadMonitoringInfo(map);
	}

	/**
	 * Dispatches on the reply's runtime type, and ignores null or any other BaseEntity. Each
	 * counter shows its count and that count's share of totalNum with two decimals. For example,
	 * an overPower60 of 3 out of 40 gives 3台 | 7.50%. When the reply is not successful or totalNum
	 * is 0, the share is shown as 0, which avoids a division by zero.
	 */
	@Override
	public void getData(BaseEntity responseJsonString) {
		if (responseJsonString != null) {
			if (responseJsonString instanceof LoadMonitoringInfo) {
				LoadMonitoringInfo entity = (LoadMonitoringInfo) responseJsonString;
				DecimalFormat df = new DecimalFormat("0.00");
				SpannableStringBuilder infoSpan = new SpannableStringBuilder();
				// One span object is reused for all three counters. Each text is set on its view
				// before the builder is cleared for the next counter.
				RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(2);
				infoSpan.append(entity.getOverPower60() + "台");
				infoSpan.append(" | " + (entity.isSuccess() && entity.getTotalNum() != 0 ? df.format((entity.getOverPower60() * 100.0F) / entity.getTotalNum()) : 0) + "%");
				// The span covers only index 0 to 1, so only the first character of the count is
				// doubled in size; in 12台 only the 1 grows.
				infoSpan.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				reloadValueView.setText(infoSpan);
				// clear() removes both the text and the spans, so the builder starts empty for the
				// next counter.
				infoSpan.clear();

				infoSpan.append(entity.getOverPower100() + "台");
				infoSpan.append(" | " + (entity.isSuccess() && entity.getTotalNum() != 0 ? df.format((entity.getOverPower100() * 100.0F) / entity.getTotalNum()):0) + "%");
				infoSpan.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				overloadValueView.setText(infoSpan);
				infoSpan.clear();

				infoSpan.append(entity.getImBlanceNum() + "台");
				infoSpan.append(" | " + (entity.isSuccess() && entity.getTotalNum() != 0 ? df.format((entity.getImBlanceNum() * 100.0F) / entity.getTotalNum()):0) + "%");
				infoSpan.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				phaseValueView.setText(infoSpan);
			} else if (responseJsonString instanceof LowVoltageDetailBean) {
				LowVoltageDetailBean entity = (LowVoltageDetailBean) responseJsonString;
				leftAdapter.setNewData(entity.getLowVoltageDetail());
				rightAdapter.setNewData(entity.getLowVoltageDetail());
				refreshLayout.finishRefresh();
			}
		}
	}

	/**
	 * A failure ends the refresh as unsuccessful, and the table keeps its previous rows.
	 */
	@Override
	public void getDataFail(String failJsonString) {
		refreshLayout.finishRefresh(false);
	}

	/**
	 * Type 2 shows the extra san columns, a device-name column and the per-phase labels La, Lb and
	 * Lc. Any other value restores the capacity and power labels and hides the san columns.
	 */
	private void updateColumnLabels(int type) {
		sanLineText.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
		sanText.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
		capacityLabel.setText(type == 2 ? "设备名称" : "台区容量(KWA)");
		c1Label.setText(type == 2 ? "La(A)" : "总视在功率(kVa)");
		c2Text.setText(type == 2 ? "Lb(A)" : "总有功功率(kw)");
		c3Text.setText(type == 2 ? "Lc(A)" : "总无功能量(kVar)");
	}

	/**
	 * Each tab branch acts only when switching to a different tab, so tapping the current tab does
	 * not reload.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.lin1:
				if (selectedTab != 0) {
					selectedTab = 0;
					isSingleStation = false;
					selectTab(0);
					updateColumnLabels(1);
					rightAdapter.setDisplayMode(1);
					refreshLayout.autoRefresh();
				}
				break;
			case R.id.lin2:
				if (selectedTab != 1) {
					selectedTab = 1;
					// Tab 1 differs from tab 0 only in sending isSingleStation as true.
					isSingleStation = true;
					selectTab(1);
					updateColumnLabels(1);
					rightAdapter.setDisplayMode(1);
					refreshLayout.autoRefresh();
				}
				break;
			case R.id.lin3:
				if (selectedTab != 2) {
					selectedTab = 2;
					selectTab(2);
					updateColumnLabels(2);
					// The right adapter switches to mode 2 together with the tab-2 column labels.
					rightAdapter.setDisplayMode(2);
					refreshLayout.autoRefresh();
				}
				break;
			case R.id.iv_search:
				// Opens the station picker, whose result arrives in onActivityResult.
				SysUtils.startActivityForResult(this, SelectStationActivity.class);
				break;
		}
	}
}
