/*
 * Base for the analysis sub-pages. It finds the views of one shared layout, keeps the selected
 * location, time dimension and page index, and reloads when the page becomes visible, the time
 * changes, a location is picked or a sticky station event arrives. Each of these reload paths sets
 * pageIndex to 1 and calls requestData, which subclasses extend to fetch and draw their own data.
 * An optional AnalysisConfig from createConfig turns on a settings flow: loadSettings loads saved
 * parameters into the dialog, confirming the dialog saves them, and the outcome is reported in
 * showResult. Several methods tell the parent NxAnalysisFragment to stop its refresh or load-more
 * indicators.
 */
package com.galtevel.energy.view.analysis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.presenter.BasePresenter;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.galtevel.e.a.b.analysis.ReturnParamPresenter;
import com.galtevel.energy.callback.analysis.ReturnParamView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.view.customviews.analysis.NxSimpleGroupTableView;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.SelectorOfAnalysis;
import com.galtevel.energy.view.customviews.analysis.SummaryOfAnalysisWidget;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.view.report.EmLocationPickerActivity;
import com.obsatro.baselibrary.utils.constant.Level;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 数据分析子界面的基类<br/>
 * 包含很多子界面共用的方法<br/>
 */

public class NxAnalysisBaseFragment<P extends BasePresenter> extends LazyFragment<P>
		implements ReturnParamView {

	private static final String TAG = NxAnalysisBaseFragment.class.getSimpleName();

	protected NestedScrollView scrollView;
	protected SelectorOfAnalysis selector;
	protected SummaryOfAnalysisWidget summaryWidget;
	protected NxTableView table;
	protected NxSimpleGroupTableView groupTable;
	protected TimePickerWidget timePicker;
	protected LineChart lineChart;
	protected BarChart barChart;
	protected TextView chartUnit;
	protected TextView chartUnitRight;
	protected LinearLayout loadMaxMinLayout;

	protected RelativeLayout baseSettingLayout;
	protected RelativeLayout settingLayout;
	/**
	 * Created only in initSetting, and only when createConfig supplies both a presenter and a
	 * request key; otherwise it stays null.
	 */
	protected NxAnalysisDialog settingDialog;
	protected ImageView legendIconOne;
	protected ImageView legendIconTwo;
	protected ImageView legendIconThree;
	protected TextView legendTextOne;
	protected TextView legendTextTwo;
	protected TextView legendTextThree;

	protected MyStationBean station;
	protected EmLocationPickerBean.DataBean location;
	protected ArrayList<EmLocationPickerBean.DataBean> locations = new ArrayList<>();
	protected ReturnParamPresenter presenter2;
	/**
	 * Page of data to request; every reload path sets it back to 1, and onPreload moves it forward
	 * by one.
	 */
	protected int pageIndex = 1;
	protected List<NxCommonMarkerView.NxCommonMarkerItem> markers = new ArrayList<>();
	/**
	 * While true, scrollToTop does nothing and requestData keeps the summary text instead of
	 * clearing it.
	 */
	protected boolean isLoadingMore = false;  // 标记请求数据的目的：加载更多
	/**
	 * Changed together with timeDimensionCode by the time picker's dimension listener: day goes
	 * with "1", month with "2", year with "3".
	 */
	protected String timeDimension = "day"; // 当前选中的时间维度字符串表示
	protected String timeDimensionCode = "1"; // 当前选中的时间维度数值表示

	/**
	 * Both messages are read from the application context when the fragment object is built, not
	 * when a save finishes.
	 */
	protected final String saveSuccessMsg =
			MyApplication.getContext().getString(com.obsatro.push.R.string.save_success); //保存成功提示
	protected final String saveSuccessKpiMsg =
			MyApplication.getContext().getString(com.huawei.solarsafe.R.string.nx_shortcut_saveSuccessKPI); // 保存KPI参数成功提示

	/**
	 * Comes from the AnalysisConfig read in initSetting and is sent as "key" by loadSettings.
	 */
	private String requestKey; //查询参数时的请求键

	/**
	 * Shown by showResult after a successful save; setSaveSuccessMessage can swap it, for example
	 * for saveSuccessKpiMsg.
	 */
	private String saveToastMsg = saveSuccessMsg; // 设置保存成功提示

	@Override
	protected boolean isInitEventBus() {
		return true;
	}

	/**
	 * Because the subscription is sticky, an event posted before this fragment registered is still
	 * delivered. Removing it means it is handled once and not delivered again on the next
	 * registration. Only code 127 with a station bean acts: the existing location object is
	 * updated in place, and then the view is reset and the data requested again.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void refreshFragment(CommonEvent event){
		//移除粘性事件后重置界面并重新请求数据
		if (event.getEventCode() == 127 && event.getStationBean() != null) {
			EventBus.getDefault().removeStickyEvent(event);
			location.setId(event.getStationBean().getId());
			location.setName(event.getStationBean().getName());
			scrollView.smoothScrollTo(0, 0);
			selector.setSelectorName(location.getName());
			pageIndex = 1;
			if(timePicker != null){
				timePicker.reset();
			}
			table.clearSort();
			requestData();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.nx_fragment_analysis_common;
	}

	//提示未获取到信息
	protected void showNoInformation(){
		ToastUtils.showShort(com.huawei.solarsafe.R.string.nx_shortcut_noInformationWasObtained);
	}

	/**
	 * initViews must run first, since initLocation uses the selector and initSorting uses the
	 * table that it finds.
	 */
	@Override
	protected void initData2() {
		initViews();
		initLocation();
		initTimePicker();
		initSorting();
		initSetting();
	}

	/**
	 * Moves to the next page for a load-more instead of resetting it; from page 1 the next request
	 * asks for page 2. The table's scroll and sort are reset as well.
	 */
	@Override
	public void onPreload() {
		super.onPreload();
		isLoadingMore = true;
		pageIndex++;
		resetTable();
	}

	/**
	 * Runs for every page change, but only code 890, which onVisibilityChanged passes, copies the
	 * parent's current station into location and resets the time picker. Every call restarts at
	 * page 1 and requests data.
	 */
	@Override
	public void onPageChanged(int pageType) {
		super.onPageChanged(pageType);
		scrollToTop();
		if (pageType == 890) {
			syncLocationFromFragment();
			if(timePicker != null){
				timePicker.reset();
			}
		}
		pageIndex = 1;
		requestData();
	}

	protected void resetTable() {
		table.resetScroll();
		table.clearSort();
	}

	/**
	 * Leaves the scroll position alone during a load-more. scrollView is null until initViews has
	 * run.
	 */
	public void scrollToTop() {
		if (isLoadingMore) return;
		if (scrollView != null) {
			scrollView.smoothScrollTo(0, 0);
		}
	}

	protected void setTwoLegends(String strLegendOne, int colorLegendOne, String strLegendTwo, int colorLegendTwo) {
		setLegends(strLegendOne, colorLegendOne, strLegendTwo, colorLegendTwo, null, 0);
	}

	/**
	 * Each of the three legend slots is shown only when its text is non-empty; null or empty text
	 * hides both its icon and its label. setTwoLegends passes null as the third text, which hides
	 * the third slot. Each visible icon gets a rounded-rectangle drawable tinted with SRC_IN, so
	 * the shape takes the given colour.
	 */
	protected void setLegends(String strLegendOne, int colorLegendOne, String strLegendTwo, int colorLegendTwo, String strLegendThree, int colorLegendThree) {
		findView(R.id.ll_analysis_common_analysis_load_legend).setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(strLegendOne)) {
			legendIconOne.setVisibility(View.VISIBLE);
			legendTextOne.setVisibility(View.VISIBLE);
			Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
			backgroundDrawable.setColorFilter(colorLegendOne, PorterDuff.Mode.SRC_IN);
			legendIconOne.setBackground(backgroundDrawable);
			legendTextOne.setText(strLegendOne);
		}else{
			legendIconOne.setVisibility(View.GONE);
			legendTextOne.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(strLegendTwo)) {
			legendIconTwo.setVisibility(View.VISIBLE);
			legendTextTwo.setVisibility(View.VISIBLE);
			Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
			backgroundDrawable.setColorFilter(colorLegendTwo, PorterDuff.Mode.SRC_IN);
			legendIconTwo.setBackground(backgroundDrawable);
			legendTextTwo.setText(strLegendTwo);
		}else{
			legendIconTwo.setVisibility(View.GONE);
			legendTextTwo.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(strLegendThree)) {
			legendIconThree.setVisibility(View.VISIBLE);
			legendTextThree.setVisibility(View.VISIBLE);
			Drawable backgroundDrawable = ContextCompat.getDrawable(context, R.drawable.nx_bg_rounded_rect);
			backgroundDrawable.setColorFilter(colorLegendThree, PorterDuff.Mode.SRC_IN);
			legendIconThree.setBackground(backgroundDrawable);
			legendTextThree.setText(strLegendThree);
		}else{
			legendIconThree.setVisibility(View.GONE);
			legendTextThree.setVisibility(View.GONE);
		}
	}

	protected void setChartUnit(String chartUnit) {
		this.chartUnit.setText(chartUnit);
	}

	/**
	 * Becoming visible is handled as a page change with code 890, so location and time picker
	 * resync and page 1 reloads.
	 */
	@Override
	protected void onVisibilityChanged(boolean isVisible) {
		super.onVisibilityChanged(isVisible);
		if(isVisible) onPageChanged(890);
	}


	protected void setSaveSuccessMessage(String text){
		saveToastMsg = text;
	}

	/**
	 * Copies each returned name and value into the settings dialog's parameter map before
	 * onDataReceived runs. A null or empty list only shows the no-information toast.
	 */
	@Override
	public void showReturnParams(final List<AnalysisReturnParamBean> result) {
		if (result != null && result.size() > 0) {
			for (AnalysisReturnParamBean param : result) {
				settingDialog.getParamValues().put(param.getParamName(), param.getParamValue());
			}
			onDataReceived(result);
		}else {
			showNoInformation();
		}
	}

	/**
	 * Acts only when the parent is an NxAnalysisFragment; a time change uses it to switch off the
	 * parent's pull-to-refresh.
	 */
	protected void setParentEnabled(boolean enable) {
		if (getParentFragment() instanceof NxAnalysisFragment) {
			((NxAnalysisFragment) getParentFragment()).mSmartLayout.setEnableRefresh(enable);
		}
	}

	/**
	 * Default only hides the loading indicator; subclasses override it to use the loaded
	 * parameters.
	 */
	protected void onDataReceived(List<AnalysisReturnParamBean> result) {
		dismissLoadingImmediately();
	}

	/**
	 * onSaveSuccess runs only on success; a failure only shows the save-failed toast.
	 */
	@Override
	public void showResult(boolean isSuccess, String errorMsg) {
		if (isSuccess) {
			ToastUtils.showShort(saveToastMsg);
			onSaveSuccess();
		} else {
			ToastUtils.showShort(com.obsatro.push.R.string.save_failed);
		}
	}

	protected void onSaveSuccess() {

	}

	/**
	 * Besides hiding its own loading view, it stops the parent's refresh and load-more when the
	 * parent is an NxAnalysisFragment.
	 */
	@Override
	public void dismissLoading() {
		super.dismissLoading();
		if (getParentFragment() instanceof NxAnalysisFragment) {
			((NxAnalysisFragment) getParentFragment()).stopRefreshingAndLoading();
		}
	}

	/**
	 * Asks for the saved parameters of requestKey for the parent's current station; the answer
	 * comes back through showReturnParams.
	 */
	protected void loadSettings() {
		Map<String, String> queryParam = new HashMap<>();
		queryParam.put("key", requestKey);
		queryParam.put("sId", NxAnalysisFragment.getCurrentStation().getId());
		presenter2.queryReturnParams(queryParam);
	}

	@Override
	protected void handleIntent(Bundle intent) {
		super.handleIntent(intent);
		if (intent != null) {
			station = (MyStationBean) intent.getSerializable("station");
		}
	}

	protected void refreshParentAnalysis(){
		if (getParentFragment() instanceof NxAnalysisFragment) {
			((NxAnalysisFragment) getParentFragment()).finishLoadMore();
		}
	}

	protected void refreshParentSummary(){
		if (getParentFragment() instanceof NxAnalysisFragment) {
			((NxAnalysisFragment) getParentFragment()).finishRefresh();
		}
	}

	/**
	 * Request code 302 matches the picker started from the selector button. Only a result with
	 * exactly one location is applied; no list or a list of several is ignored. The local list
	 * shadows the locations field, which is left unchanged. The reset that follows matches the one
	 * in refreshFragment.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && requestCode == 302) {
			ArrayList<EmLocationPickerBean.DataBean> locations =
					data.getParcelableArrayListExtra("checkedLocation");
			if (locations == null) return;
			if (locations.size() == 1) {
				location = locations.get(0);

				scrollView.smoothScrollTo(0, 0);
				selector.setSelectorName(location.getName());
				pageIndex = 1;
				if(timePicker != null){
					timePicker.reset();
				}
				table.clearSort();
				requestData();
			}
		}
	}

	/**
	 * Updates the existing location object rather than replacing it, so its id and name follow the
	 * parent's current station.
	 */
	private void syncLocationFromFragment(){
		location.setId(NxAnalysisFragment.getCurrentStation().getId());
		location.setName(NxAnalysisFragment.getCurrentStation().getName());
		if (null!=selector){
		selector.setSelectorName(location.getName());}
	}

	protected void showBarChart() {
		barChart.setVisibility(View.VISIBLE);
		ChartStyler.styleBarChart(barChart);
	}

	/**
	 * The base version only clears the summary text, and not during a load-more; subclasses add
	 * the actual request.
	 */
	protected void requestData() {
		if (!isLoadingMore) summaryWidget.setContentText("");
	}

	private void initViews() {
		scrollView = findView(R.id.nsv_analysis_common);
		table = findView(R.id.mtv_analysisi_common);
		groupTable = findView(R.id.sgtv_analysis_common);
		groupTable.setVisibility(View.GONE);
		lineChart = findView(R.id.lc_analysis_common);
		barChart = findView(R.id.bc_analysis_common);
		loadMaxMinLayout = findView(R.id.ll_today_load_max_min);
		chartUnit = findView(R.id.tv_analysis_common_chart_unit);
		chartUnitRight = findView(R.id.tv_analysis_common_chart_unit_right);
		summaryWidget = findView(R.id.saw_analysis_common);
		settingLayout = findView(R.id.rl_analysis_common_setting);
		legendIconOne = findView(R.id.iv_analysis_common_legend_one);
		legendIconTwo = findView(R.id.iv_analysis_common_legend_two);
		legendIconThree = findView(R.id.iv_analysis_common_legend_three);
		legendTextOne = findView(R.id.tv_analysis_common_legend_one);
		legendTextTwo = findView(R.id.tv_analysis_common_legend_two);
		legendTextThree = findView(R.id.tv_analysis_common_legend_three);

		summaryWidget.setContentText("");
		selector = findView(R.id.soa_analysis_common);
	}

	/**
	 * Picking a dimension only records timeDimension and its code; a reload comes from the
	 * time-change listener, which scrolls up, switches off the parent's refresh, restarts at page
	 * 1 and requests data.
	 */
	protected void initTimePicker() {
		timePicker = findView(R.id.tpw_analysis_common);
		timePicker.setOnSelectDimensionListener(new TimePickerWidget.DimensionSelectListener() {
			@Override
			public void onDaySelected(long day, long startTime, long nowTime) {
				timeDimension = "day";
				timeDimensionCode = "1";
			}

			@Override
			public void onMonthSelected(long month, long startTime, long nowTime) {
				timeDimension = "month";
				timeDimensionCode = "2";
			}

			@Override
			public void onYearSelected(long year, long startTime, long nowTime) {
				timeDimension = "year";
				timeDimensionCode = "3";
			}

			@Override
			public void onPrevious(long currentTime) {

			}

			@Override
			public void onNext(long currentTime) {

			}
		});
		timePicker.setOnTimeChangeListener(new TimePickerWidget.TimeChangeListener() {
			@Override
			public void onTimeChanged(long currentTime, long startTime, long endTime) {
				scrollToTop();
				setParentEnabled(false);
				pageIndex = 1;
				requestData();
			}
		});
	}

	/**
	 * Default null makes initSetting return early, so no settings click handler or dialog is set
	 * up.
	 */
	protected NxAnalysisBaseFragment<P>.AnalysisConfig createConfig(){
		return null;
	}

	protected void initLocation() {
		location = new EmLocationPickerBean.DataBean();
		location.setId(NxAnalysisFragment.getCurrentStation().getId());
		location.setName(NxAnalysisFragment.getCurrentStation().getName());
		selector.setSelectorName(location.getName());

		selector.setOnButtonClickListener(new SelectorOfAnalysis.ButtonClickListener() {
			@Override
			public void onButtonClick() {
				Intent intent;
				Bundle bundle = new Bundle();
				bundle.putBoolean("multiple_select", false);
				// Opens the picker only when the parent is an NxAnalysisFragment or there is no
				// parent. It passes the current location as already checked, single selection, and
				// station and location as the selectable levels.
				if (getParentFragment() instanceof NxAnalysisFragment || getParentFragment() == null) {
					intent = new Intent(context, EmLocationPickerActivity.class);
					bundle.putParcelableArrayList("checkedLocation", new ArrayList<>(
							Collections.singleton(location)));
					bundle.putString("sId", NxAnalysisFragment.getCurrentStation().getId());
					bundle.putBoolean("isSingle", true);
					bundle.putStringArrayList("selectableLevels", new ArrayList<>(
							Arrays.asList(Level.station.getModel(), Level.location.getModel())));
					intent.putExtra("bundle",bundle);
					startActivityForResult(intent, 302);
				}
			}
		});
	}

	protected void initSetting() {
		NxAnalysisBaseFragment<P>.AnalysisConfig config = createConfig();
		if (null == config) return;
		this.presenter2 = config.presenter;
		this.requestKey = config.requestKey;
		// Both the presenter and the key are needed for the settings flow; if either is null, the
		// layout gets no click handler.
		if (presenter2 == null || requestKey == null) return;
		baseSettingLayout = findView(R.id.rl_analysis_common_setting_base);
		baseSettingLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadSettings();
			}
		});

		settingDialog = new NxAnalysisDialog();
		settingDialog.setActionListener(new NxAnalysisDialog.DialogActionListener() {
			@Override
			public void onConfirm(DialogPlus dialog, View view) {
				// Saves only when the dialog reports changes and gives non-empty JSON. The JSON
				// and the current station id go to queryReturnStatus, and the outcome arrives in
				// showResult.
				if (!settingDialog.hasChanges() || TextUtils.isEmpty(settingDialog.getResultJson())) {
					ToastUtils.showShort(R.string.nx_shortcut_dataNotChange);
					return;
				}
				Map<String,String> queryParam = new HashMap<>();
				queryParam.put("map", settingDialog.getResultJson());
				queryParam.put("sId", NxAnalysisFragment.getCurrentStation().getId());
				presenter2.queryReturnStatus(queryParam);
			}

			@Override
			public void onCancel(DialogPlus dialog, View view) {

			}
		});
	}

	/**
	 * A sort change restarts at page 1 and resets the table's scroll and sort, but requests no
	 * data here.
	 */
	protected void initSorting() {
		table.setOnItemSortingListener(new NxTableView.ItemSortingListener() {
			@Override
			public void onItemSorting(String sortBy, String order) {
				pageIndex = 1;
				resetTable();
			}
		});
	}

	/**
	 * An inner, non-static class, so it is created through a fragment instance. It only carries
	 * the presenter and request key that initSetting reads.
	 */
	public class AnalysisConfig {
		private ReturnParamPresenter presenter;
		private String requestKey;

		public AnalysisConfig(ReturnParamPresenter presenter, String requestKey) {
			this.presenter = presenter;
			this.requestKey = requestKey;
		}
	}
}
