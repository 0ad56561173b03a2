/*
 * Shows grid-frequency qualification for the current station as a bar chart, a summary text and a
 * paged, sortable table. requestData puts the station, location, optional sort column, picker
 * timestamp, time-type code and page into a parameter map for the presenter. The presenter answers
 * through showGridFrequency, which fills or extends the table and, unless a load-more is in
 * progress, also redraws the chart and summary. The time-picker listener and showBarChart keep
 * timeDimensionCode and the chart markers in step with the chosen day, month or year. Saving
 * settings and resetting the table both lead to a fresh requestData.
 */
package com.galtevel.energy.view.analysis.gridFrequency;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.FrequencyPresenter;
import com.galtevel.energy.callback.analysis.GridFrequencyView;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.bean.analysis.gridFrequency.AnalysisGridFrenquencyInfo;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.view.analysis.NxAnalysisBaseFragment;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.analysis.TimePickerWidget;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 并网频率页面
 **/
public class GridFrequencyAnalysisFragment extends NxAnalysisBaseFragment<FrequencyPresenter> implements GridFrequencyView, NxTableView.TableCell.CellBinder {

  /**
   * Log tag for the invalid-page and no-station messages below.
   */
  private static final String GRID_FREQUENCY_TAG = GridFrequencyAnalysisFragment.class.getSimpleName();

  /**
   * Turns each chart bean into one bar: the device name and qualified ratio are added at the same
   * index, so names and values stay aligned. For example, two beans give names [d1, d2] and values
   * [r1, r2]. A null or empty list draws an empty percent chart, so stale bars from an earlier
   * response are cleared.
   */
  private void setChartData(List<AnalysisGridFrenquencyInfo.ChartsBean> charts) {
    if (charts != null && charts.size() > 0) {
      List<String> names = new ArrayList<>();
      List<String> values = new ArrayList<>();
      for (AnalysisGridFrenquencyInfo.ChartsBean bean : charts) {
        names.add(bean.getDevName());
        values.add(bean.getFQualifiedRatio());
      }
      ChartStyler.setupDefaultBarChart(barChart, markers, values, names);
    } else {
      ChartStyler.setupPercentBarChart(barChart, null);
    }
  }

  /**
   * The Bundle goes through setArguments, so Android hands it back when it recreates the fragment.
   */
  public static GridFrequencyAnalysisFragment newInstance(Bundle args) {
    GridFrequencyAnalysisFragment fragment = new GridFrequencyAnalysisFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initTimePicker() {
    super.initTimePicker();
    // Each dimension callback sets both the readable dimension and the numeric code that
    // requestData sends as timeType: day is "1", month is "2" and year is "3". It also rebuilds
    // the markers so the value row shows the matching day, month or year qualified-rate label.
    timePicker.setOnSelectDimensionListener(new TimePickerWidget.DimensionSelectListener() {
      @Override
      public void onMonthSelected(long stationStartTimeMills, long stationEndTimeMills, long nowTimeMills) {
        timeDimension = "month";
        timeDimensionCode = "2";
        // Two marker rows are built: the device name first, then the rate. setChartData passes
        // this list to the chart, so it must be set before the next response arrives.
        markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
          add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
          add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_monthQualifiedRate_unit), null, 2));
        }};
      }

      @Override
      public void onYearSelected(long stationStartTimeMills, long stationEndTimeMills, long nowTimeMills) {
        timeDimension = "year";
        timeDimensionCode = "3";
        markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
          add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
          add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_yearQualifiedRate_unit), null, 2));
        }};
      }

      @Override
      public void onDaySelected(long stationStartTimeMills, long stationEndTimeMills, long nowTimeMills) {
        timeDimension = "day";
        timeDimensionCode = "1";
        markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
          add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
          add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_dayQualifiedRate_unit), null, 2));
        }};
      }

      @Override
      public void onPrevious(long requestTimestamp) {

      }

      @Override
      public void onNext(long requestTimestamp) {

      }
    });
  }

  @Override
  protected void initData2() {
    super.initData2();
    // The base chart is set up first, then the unit label and the default day markers are applied
    // by the override below.
    showBarChart();
  }

  @Override
  protected FrequencyPresenter createPresenter() {
    return new FrequencyPresenter();
  }

  @Override
  protected void onSaveSuccess() {
    super.onSaveSuccess();
    // After the settings dialog saves, the data is fetched again so chart, table and summary
    // reflect the new threshold.
    requestData();
  }

  @Override
  protected void resetTable() {
    super.resetTable();
    // Resetting the table, for example after a sort change, re-requests the page set in pageIndex.
    requestData();
  }

  @Override
  public void showGridFrequency(AnalysisGridFrenquencyInfo bean) {
    if (bean != null) {
      //Table
      if (pageIndex == 1) {
        table.setNewDatas(bean.getListMap());
      } else if (pageIndex > 1) {
        // A non-empty later page refreshes the parent analysis. An empty one steps pageIndex back,
        // so the next load-more asks for the same page again instead of skipping past the end. For
        // example, page 3 with no rows leaves pageIndex at 2.
        if (bean.getListMap() != null && bean.getListMap().size() >= 1) {
          refreshParentAnalysis();
        } else {
          pageIndex--;
          refreshParentSummary();
        }
        table.appendData(bean.getListMap());

      } else {
        Log.i(GRID_FREQUENCY_TAG, "getAnalysisGridFrequencyData: page number is invalid");
      }

      if (isLoadingMore) {
        isLoadingMore = false;
        return;
      }

      //Chart
      setChartData(bean.getCharts());
      //Summary
      summaryWidget.setContentText(bean.getSummarys());
    } else {
      // Same paging rules as above, applied to a missing response.
      if (pageIndex == 1) {
        table.setNewDatas(null);
      } else if (pageIndex > 1) {
        refreshParentSummary();
        pageIndex--;
        table.appendData(null);
      } else {
        Log.i(GRID_FREQUENCY_TAG, "getAnalysisGridFrequencyData: page number is invalid");
      }

      if (isLoadingMore) {
        isLoadingMore = false;
        return;
      }

      // A null response still clears the chart, unless it was a load-more.
      ChartStyler.setupPercentBarChart(barChart, null);
    }

  }

  @Override
  protected NxAnalysisBaseFragment<FrequencyPresenter>.AnalysisConfig createConfig() {
    // Binds the base fragment's settings handling to the presenter's sub presenter under the
    // "grid_frequencyRate" key.
    return new AnalysisConfig(presenter.subPresenter, "grid_frequencyRate");
  }

  @Override
  protected void onDataReceived(List<AnalysisReturnParamBean> beans) {
    super.onDataReceived(beans);
    // Only the first returned parameter is shown for editing. get(0) needs at least one bean and
    // throws IndexOutOfBoundsException on an empty list.
    settingDialog.showSingleInput(context, beans.get(0), getString(R.string.nx_shortcut_voltageThreshold));

  }

  @Override
  public void onBind(Object data, NxTableView.TableCell cell) {
    if (data instanceof Titles) {
      cell.setTitle(((Titles) data).getId());
      cell.setKey(((Titles) data).getName());
    }
  }

  /**
   * Column keys paired with display labels. The labels are read from MyApplication's context once,
   * when the enum class is first initialized, and keep that language afterwards.
   */
  private enum Titles {
    serialNum("serialNum", MyApplication.getContext().getString(R.string.nx_shortcut_serialNumber)),
    devName("devName", MyApplication.getContext().getString(R.string.device_name)),
    gridFrequency("gridFrequency", MyApplication.getContext().getString(R.string.main_grid_frequency)),
    maxGridFrequency("maxGridFrequency", MyApplication.getContext().getString(R.string.nx_shortcut_maxGridFrequency)),
    maxDiffGridFrequency("maxDiffGridFrequency", MyApplication.getContext().getString(R.string.nx_shortcut_maxDiffGridFrequency)),
    minGridFrequency("minGridFrequency", MyApplication.getContext().getString(R.string.nx_shortcut_minGridFrequency)),
    minDiffGridFrequency("minDiffGridFrequency", MyApplication.getContext().getString(R.string.nx_shortcut_minDiffGridFrequency)),
    fQualifiedRatio("fQualifiedRatio", MyApplication.getContext().getString(R.string.nx_shortcut_fQualifiedRatio));

    private String id;
    private String name;

    Titles(String id, String name) {
      this.id = id;
      this.name = name;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }

  @Override
  protected void showBarChart() {
    super.showBarChart();
    setChartUnit(getString(R.string.nx_shortcut_frequencyQualifiedRate_unit));
    // Default markers use the day qualified-rate label, matching the dimension the picker starts
    // with; the time-picker callbacks replace them later.
    markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
      add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
      add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_dayQualifiedRate_unit), null, 2));
    }};
  }

  @Override
  protected void requestData() {
    super.requestData();
    Map<String, String> params = new HashMap<>();
    if (NxAnalysisFragment.getCurrentStation() != null) {
      params.put("consumptionCode", NxAnalysisFragment.getCurrentStation().getId());
      params.put("levelId", location.getId());
      if (!TextUtils.isEmpty(table.getOrderBy()) && !TextUtils.isEmpty(table.getSortOrder())) {
        params.put("orderBy", table.getOrderBy());
        params.put("sort", table.getSortOrder());
      }
      // The picker's request timestamp is sent as a plain number string, and timeType is the code
      // chosen in the time-picker callbacks.
      params.put("startTime", String.valueOf(timePicker.getRequestTimestamp()));
      params.put("timeType", timeDimensionCode);

      params.put("page", String.valueOf(pageIndex));
      // Pages are fixed at 10 rows. pageIndex starts each request at the value the paging logic in
      // showGridFrequency left behind.
      params.put("pageSize", "10");

      presenter.loadFrequency(params);

    } else {
      Log.i(GRID_FREQUENCY_TAG, "requestTabData: no station selected");
      dismissLoading();
    }
  }

  @Override
  protected void initSorting() {
    super.initSorting();

    // A 60 dp title row leaves room for the two-level header built below.
    table.setTitleHeight(Utils.dp2Px(context, 60.0f));

    // The header has three top-level cells: device name (weight 1.8), a grid-frequency group with
    // four 1.5-weight sub-columns for the maximum, maximum-difference, minimum and
    // minimum-difference values, and the qualified ratio (weight 2.0). Each cell uses this
    // fragment as its binder, so onBind fills in its text.
    final ArrayList<NxTableView.TableCell> titleCells = new ArrayList<NxTableView.TableCell>() {
      {
        add(new NxTableView.TableCell(true, Titles.devName, false, 1.8f, GridFrequencyAnalysisFragment.this));
        add(new NxTableView.TableCell(Titles.gridFrequency, new ArrayList<NxTableView.TableCell>() {{
          add(new NxTableView.TableCell(Titles.maxGridFrequency, true, 1.5f, GridFrequencyAnalysisFragment.this));
          add(new NxTableView.TableCell(Titles.maxDiffGridFrequency, true, 1.5f, GridFrequencyAnalysisFragment.this));
          add(new NxTableView.TableCell(Titles.minGridFrequency, true, 1.5f, GridFrequencyAnalysisFragment.this));
          add(new NxTableView.TableCell(Titles.minDiffGridFrequency, true, 1.5f, GridFrequencyAnalysisFragment.this));
        }}, GridFrequencyAnalysisFragment.this));
        add(new NxTableView.TableCell(Titles.fQualifiedRatio, true, 2.0f, GridFrequencyAnalysisFragment.this));
      }
    };

    table.setTitles(titleCells);
  }

}
