/*
 * Shows harmonic pass rates for one phase of the current station as a bar chart, together with a
 * paged table covering all three phases and a summary list. requestData fires three separate
 * presenter requests in turn: requestPhaseData for the chart, resetTable for the table page and
 * onSaveSuccess for queryHarmonicTypes. Each request is built from the station, location, phase in
 * phaseType and the picker's date and dimension. phaseType starts as "a" in showBarChart and is
 * changed by the phase radio group, which only re-requests chart data. An activity-scoped station
 * model pushes station and time changes in, and a launch argument can turn off the base class's
 * page-change handling.
 */
package com.galtevel.energy.view.analysis.harmonic;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.e.a.b.analysis.HarmonicPresenter;
import com.galtevel.energy.callback.analysis.HarmonicView;
import com.galtevel.energy.bean.analysis.AnalysisReturnParamBean;
import com.galtevel.energy.bean.analysis.hormonic.AnalysisHormonicInfo;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicDetailsData;
import com.galtevel.energy.bean.analysis.hormonic.HarmonicInfoCurrentVoltageInfo;
import com.galtevel.energy.utils.chart.ChartStyler;
import com.galtevel.energy.view.analysis.NxAnalysisBaseFragment;
import com.galtevel.energy.view.analysis.NxAnalysisFragment;
import com.galtevel.energy.view.customviews.analysis.NxTableView;
import com.galtevel.energy.view.customviews.marker.NxCommonMarkerView;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 谐波治理页面
 **/
public class HarmonicAnalysisFragment extends NxAnalysisBaseFragment<HarmonicPresenter> implements HarmonicView, NxTableView.TableCell.CellBinder {

  /**
   * Log tag for the no-station and invalid-page messages.
   */
  private static final String HARMONIC_TAG = HarmonicAnalysisFragment.class.getSimpleName();
  /**
   * Phase sent as groupType and used to pick the chart color: "a", "b" or "c". It is null until
   * showBarChart runs, and showHarmonicInfo switches on it, which would throw NullPointerException
   * while it is null.
   */
  private String phaseType;
  /**
   * Set from the launch arguments in handleIntent. When true, onPageChanged does nothing.
   */
  private boolean skipDefaultLoad;

  public static HarmonicAnalysisFragment newInstance(Bundle args) {
    HarmonicAnalysisFragment fragment = new HarmonicAnalysisFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected HarmonicPresenter createPresenter() {
    return new HarmonicPresenter();
  }

  @Override
  protected void initData2() {
    super.initData2();
    showBarChart();

    // The model is taken from the activity, so it is shared with other fragments of the same
    // activity, and a station picked elsewhere reaches this page. Observing with this fragment as
    // lifecycle owner stops updates once the fragment is destroyed.
    sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
    sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
      @Override
      public void onChanged(@Nullable EmStationBean bean) {
        if (NxAnalysisFragment.getCurrentStation() != null) {
          NxAnalysisFragment.getCurrentStation().setId(bean.getsIdS());
          NxAnalysisFragment.getCurrentStation().setName(bean.getsName());
        }
        selector.setSelectorName(bean.getsName());
        timePicker.setTimePointTimestamp(bean.getTime());
        timePicker.getTvDate().setText(Utils.getFormatTimeYYYYMM2(bean.getTime()));
        if (timePicker.getRgTime().getCheckedRadioButtonId() == timePicker.getRbMonth().getId()) {
          requestData();
        } else {
          timePicker.getRbMonth().setChecked(true);
        }

      }
    });
  }

  @Override
  protected void onSaveSuccess() {
    // Besides finishing the base save handling, this builds the type query without paging or sort.
    // Because requestData also calls it, it runs on every refresh, not only after a save.
    super.onSaveSuccess();
    Map<String, String> params = new HashMap<>();
    if (NxAnalysisFragment.getCurrentStation() != null) {
      params.put("sId", NxAnalysisFragment.getCurrentStation().getId());
      params.put("locId", location.getId());
      params.put("groupType", phaseType);//phase type
      params.put("statTime", TimeUtils.millis2String(timePicker.getRequestTimestamp(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
      params.put("timeType", timePicker.getCurTimeDimensionString());

      presenter.queryHarmonicTypes(params);
    } else {
      Log.i(HARMONIC_TAG, "requestData: no station selected");
      dismissLoading();
    }
  }

  /**
   * Activity-scoped station holder assigned in initData2.
   */
  private SharedStationModel sharedStationModel;

  @Override
  public void onPageChanged(int targetPageIndex) {
    if (!skipDefaultLoad) {
      super.onPageChanged(targetPageIndex);
    }
  }

  @Override
  protected void resetTable() {
    // The table query sends the current phase as groupType, together with the optional sort, page
    // and a fixed page size of 10. A sort is added only when both column and direction are
    // non-empty.
    super.resetTable();

    Map<String, String> params = new HashMap<>();
    if (NxAnalysisFragment.getCurrentStation() != null) {
      params.put("sId", NxAnalysisFragment.getCurrentStation().getId());
      params.put("locId", location.getId());
      if (!TextUtils.isEmpty(table.getOrderBy()) && !TextUtils.isEmpty(table.getSortOrder())) {
        params.put("orderBy", table.getOrderBy());
        params.put("sort", table.getSortOrder());
      }
      params.put("statTime", TimeUtils.millis2String(timePicker.getRequestTimestamp(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
      params.put("timeType", timePicker.getCurTimeDimensionString());
      params.put("groupType", phaseType);
      params.put("page", String.valueOf(pageIndex));
      params.put("pageSize", "10");

      // The rows come back through showHarmonicTable.
      presenter.queryHarmonicList(params);
    } else {
      Log.i(HARMONIC_TAG, "requestData: no station selected");
      dismissLoading();
    }
  }

  @Override
  public void showHarmonicTable(List<Map<String, String>> data) {
    isLoadingMore = false;
    if (pageIndex == 1) {
      table.setNewDatas(data);
    } else if (pageIndex > 1) {
      if (data != null && data.size() >= 1) {
        refreshParentAnalysis();
      } else {
        pageIndex--;
        refreshParentSummary();
      }

      table.appendData(data);
    } else {
      Log.i(HARMONIC_TAG, "getAnalysisLoadTab: page number is invalid");
    }
  }

  @Override
  protected NxAnalysisBaseFragment<HarmonicPresenter>.AnalysisConfig createConfig() {
    // Binds the base settings handling to the presenter's return presenter under the
    // "harmonicPassRate" key.
    return new AnalysisConfig(presenter.returnPresenter, "harmonicPassRate");
  }

  @Override
  protected void onDataReceived(List<AnalysisReturnParamBean> beans) {
    super.onDataReceived(beans);
    // Only the first parameter is shown for editing, labelled as the qualified-rate setting.
    // get(0) throws on an empty list.
    settingDialog.showSingleInput(context, beans.get(0), getString(R.string.nx_shortcut_qualifiedRateSet));

  }

  @Override
  public void onBind(Object data, NxTableView.TableCell cell) {
    if (data instanceof Titles) {
      cell.setTitle(((Titles) data).getId());
      cell.setKey(((Titles) data).getName());
    }
  }

  @Override
  protected void handleIntent(Bundle args) {
    super.handleIntent(args);
    if (args != null) {
      // Bundle.getBoolean returns false when the key is absent, so default loading stays on unless
      // the caller sets it.
      skipDefaultLoad = args.getBoolean("32");
    }
  }

  @Override
  public void showHarmonicInfo(AnalysisHormonicInfo info) {
    if (info != null) {
      int color = 0;
      switch (phaseType) {
        case "a":
          color = ContextCompat.getColor(MyApplication.getContext(), com.obsatro.push.R.color.nx_single_station_survey_007aff);
          break;
        case "b":
          color = ContextCompat.getColor(MyApplication.getContext(), R.color.nx_gu_color2);
          break;
        case "c":
          color = ContextCompat.getColor(MyApplication.getContext(), R.color.nx_jian_color2);
          break;
        default:
          color = ContextCompat.getColor(MyApplication.getContext(), com.obsatro.push.R.color.nx_single_station_survey_007aff);
          break;
      }

      ChartStyler.setupBarChartWithMarker(barChart, info.getXAxis(), info.getYAxis(), null, color, markers);
    } else {
      ChartStyler.setupPercentBarChart(barChart, null);
    }
  }

  @Override
  public void showHarmonicDetails(HarmonicDetailsData bean) {
  }

  @Override
  public void showHarmonicOrders(List<String> periods) {
    summaryWidget.setContentText(periods);
  }

  @Override
  public void showCurrentVoltageHarmonic(HarmonicInfoCurrentVoltageInfo info) {

  }

  /**
   * Three-phase radio group from the shared layout; it is made visible here because only this page
   * uses it.
   */
  private RadioGroup rgPhase;

  @Override
  protected void showBarChart() {
    super.showBarChart();

    phaseType = "a";
    setChartUnit(getString(R.string.nx_shortcut_voltageDistortionRate_unit));
    rgPhase = (RadioGroup) findView(R.id.rg_analysisi_common_three_phase);
    rgPhase.setVisibility(View.VISIBLE);
    rgPhase.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
          case R.id.rb_analysis_common_a_phase:
            phaseType = "a";
            break;
          case R.id.rb_analysis_common_b_phase:
            phaseType = "b";
            break;
          case R.id.rb_analysis_common_c_phase:
            phaseType = "c";
            break;
          default:
            phaseType = "a";
            break;
        }
        requestPhaseData();
      }
    });

    // Markers show the device name and the voltage distortion rate. They are fixed here and not
    // changed per phase.
    markers = new ArrayList<NxCommonMarkerView.NxCommonMarkerItem>() {{
      add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.device_name), null, 1, true));
      add(new NxCommonMarkerView.NxCommonMarkerItem(getString(R.string.nx_shortcut_voltageDistortionRate_unit), null, 2));
    }};
  }

  @Override
  protected void requestData() {
    super.requestData();

    requestPhaseData();
    resetTable();
    onSaveSuccess();

  }

  /**
   * Chart query for the phase in phaseType, on the picker's date formatted by TimeUtils and the
   * picker's dimension string. Without a station it only logs and dismisses the loading indicator.
   */
  protected void requestPhaseData() {
    Map<String, String> params = new HashMap<>();
    if (NxAnalysisFragment.getCurrentStation() != null) {
      params.put("sId", NxAnalysisFragment.getCurrentStation().getId());
      params.put("locId", location.getId());
      params.put("groupType", phaseType);
      params.put("statTime", TimeUtils.millis2String(timePicker.getRequestTimestamp(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
      params.put("timeType", timePicker.getCurTimeDimensionString());

      presenter.queryHarmonicInfo(params);
    } else {
      Log.i(HARMONIC_TAG, "requestData: no station selected");
      dismissLoading();
    }
  }

  /**
   * Column keys paired with labels. Each phase group repeats the same labels under different keys,
   * so only the parent header tells the phases apart. The labels are read once, when the enum
   * class is first initialized.
   */
  private enum Titles {
    no("no", MyApplication.getContext().getString(R.string.nx_shortcut_serialNumber)),
    dName("dName", MyApplication.getContext().getString(R.string.device_name)),
    powerVoltage("powerVoltage", MyApplication.getContext().getString(R.string.nx_shortcut_RatedVoltage_unit)),

    aPhase("aPhase", MyApplication.getContext().getString(R.string.a_xiang)),
    maxAuTotalDistortionRate("maxAuTotalDistortionRate", MyApplication.getContext().getString(R.string.nx_shortcut_maxuTotalDistortionRate)),
    auTotalDistortionPassRate("auTotalDistortionPassRate", MyApplication.getContext().getString(R.string.nx_shortcut_voltageDistortionRate_unit)),
    maxAiTotalDistortionRate("maxAiTotalDistortionRate", MyApplication.getContext().getString(R.string.nx_shortcut_maxITotalDistortionRate)),

    bPhase("bPhase", MyApplication.getContext().getString(R.string.b_xiang)),
    maxBuTotalDistortionRate("maxBuTotalDistortionRate", MyApplication.getContext().getString(R.string.nx_shortcut_maxuTotalDistortionRate)),
    buTotalDistortionPassRate("buTotalDistortionPassRate", MyApplication.getContext().getString(R.string.nx_shortcut_voltageDistortionRate_unit)),
    maxBiTotalDistortionRate("maxBiTotalDistortionRate", MyApplication.getContext().getString(R.string.nx_shortcut_maxITotalDistortionRate)),

    cPhase("cPhase", MyApplication.getContext().getString(R.string.c_xiang)),
    maxCuTotalDistortionRate("maxCuTotalDistortionRate", MyApplication.getContext().getString(R.string.nx_shortcut_maxuTotalDistortionRate)),
    cuTotalDistortionPassRate("cuTotalDistortionPassRate", MyApplication.getContext().getString(R.string.nx_shortcut_voltageDistortionRate_unit)),
    maxCiTotalDistortionRate("maxCiTotalDistortionRate", MyApplication.getContext().getString(R.string.nx_shortcut_maxITotalDistortionRate));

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
  protected void initSorting() {
    super.initSorting();

    // A 60 dp title row leaves room for the phase group headers above their sub-columns.
    table.setTitleHeight(Utils.dp2Px(context, 60.0f));

    // Header layout: device name (weight 1.8), rated voltage (1.5), then an A, B and C phase
    // group, each with three 2.2-weight sub-columns for maximum voltage distortion, voltage
    // distortion pass rate and maximum current distortion. Each cell uses this fragment as its
    // binder, so onBind fills in its text.
    final ArrayList<NxTableView.TableCell> titleCells = new ArrayList<NxTableView.TableCell>() {
      {
        add(new NxTableView.TableCell(true, Titles.dName, false, 1.8f, HarmonicAnalysisFragment.this));
        add(new NxTableView.TableCell(Titles.powerVoltage, true, 1.5f, HarmonicAnalysisFragment.this));
        add(new NxTableView.TableCell(Titles.aPhase, new ArrayList<NxTableView.TableCell>() {{
          add(new NxTableView.TableCell(Titles.maxAuTotalDistortionRate, true, 2.2f, HarmonicAnalysisFragment.this));
          add(new NxTableView.TableCell(Titles.auTotalDistortionPassRate, true, 2.2f, HarmonicAnalysisFragment.this));
          add(new NxTableView.TableCell(Titles.maxAiTotalDistortionRate, true, 2.2f, HarmonicAnalysisFragment.this));
        }}, HarmonicAnalysisFragment.this));
        add(new NxTableView.TableCell(Titles.bPhase, new ArrayList<NxTableView.TableCell>() {{
          add(new NxTableView.TableCell(Titles.maxBuTotalDistortionRate, true, 2.2f, HarmonicAnalysisFragment.this));
          add(new NxTableView.TableCell(Titles.buTotalDistortionPassRate, true, 2.2f, HarmonicAnalysisFragment.this));
          add(new NxTableView.TableCell(Titles.maxBiTotalDistortionRate, true, 2.2f, HarmonicAnalysisFragment.this));
        }}, HarmonicAnalysisFragment.this));
        add(new NxTableView.TableCell(Titles.cPhase, new ArrayList<NxTableView.TableCell>() {{
          add(new NxTableView.TableCell(Titles.maxCuTotalDistortionRate, true, 2.2f, HarmonicAnalysisFragment.this));
          add(new NxTableView.TableCell(Titles.cuTotalDistortionPassRate, true, 2.2f, HarmonicAnalysisFragment.this));
          add(new NxTableView.TableCell(Titles.maxCiTotalDistortionRate, true, 2.2f, HarmonicAnalysisFragment.this));
        }}, HarmonicAnalysisFragment.this));
      }
    };

    table.setTitles(titleCells);
  }

}
