/*
 * Shows a per-device meter-reading report for one station and a chosen date range, as a table with
 * a fixed name column beside a horizontally scrolling data grid. A station id arrives through the
 * shared station view model or a sticky bus event, and a device-list request then picks the
 * station's breaker devices, or the user picks them in DevicePickerActivity. The chosen ids and
 * the two timestamps feed requestData, and the returned rows fill both lists through
 * showEnergyRecords. The two vertical lists mirror each other's scrolling, and the two horizontal
 * scroll views are linked to each other.
 */
package com.galtevel.energy.view.report.power;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.MyHorizontalScrollView;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.customviews.TimePickerView2;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.report.CeReportFragment;
import com.galtevel.energymanage.bean.EmStationBean;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.galtevel.energymanage.mvp.model.analysis.SharedStationModel;
import com.galtevel.station.presenter.StationListPresenter2;
import com.galtevel.energy.mvp.contract.EnergyDataView;
import com.obsatro.baselibrary.utils.constant.Level;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadoutReportFragment extends BaseFragment<StationListPresenter2> implements View.OnClickListener, EnergyDataView {
  private static final String TAG = ReadoutReportFragment.class.getSimpleName();
  /**
   * Station whose devices are listed and reported on; set by the view model observer, by bus
   * events, and sent to the device picker.
   */
  private String stationId;
  private List<String> cachedNames = new ArrayList<>();
  private List<String> leftColumnNames = new ArrayList<>();
  /**
   * Current picker selection, handed to DevicePickerActivity through DataHolder under
   * "device_pick_key" and read back from there in onActivityResult.
   */
  private ArrayList<EmLocationPickerBean.DataBean> selectedDevices = new ArrayList<>();
  /**
   * Sent to the picker with each launch; it becomes false once the user confirms a selection and
   * true again whenever the shared station changes.
   */
  private boolean isFirstEnter = true;

  public static ReadoutReportFragment newInstance(Bundle arg) {
    ReadoutReportFragment fragment = new ReadoutReportFragment();
    fragment.setArguments(arg);
    return fragment;
  }

  private void requestDeviceList() {
    if (!TextUtils.isEmpty(stationId)) {
      Map<String, String> params = new HashMap<>();
      params.put("devTypes", DeviceType.Breaker.getId());
      params.put("minLevel", "DEVICE");
      params.put("sIds", stationId);
      presenter.helper.loadLocationPicker(params);
    }
  }

  /**
   * Reading categories keyed by the id found in each row's "type" field. Labels are read from
   * resources once, when the enum is first loaded, so a locale change later does not relabel them.
   */
  private enum PowerType {
    all("0", MyApplication.getContext().getString(R.string.total_str)), point("1", MyApplication.getContext().getString(R.string.top_str)),
    peak("2", MyApplication.getContext().getString(R.string.peak_str)), flat("3", MyApplication.getContext().getString(R.string.level_str)),
    valley("4", MyApplication.getContext().getString(R.string.valley_str));

    private String id, name;

    PowerType(String id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Returns null for an empty id or one that matches no entry; callers must null-check.
     */
    public static PowerType getById(String id) {
      if (TextUtils.isEmpty(id)) {
        return null;
      }
      for (PowerType powerType : PowerType.values()) {
        if (powerType.getId().equals(id)) {
          return powerType;
        }
      }
      return null;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * Map keys of one result row paired with their column captions; only the ids are used to read
   * rows.
   */
  private enum Titles {
    busiName("busiName", MyApplication.getContext().getString(R.string.device_name)), type("type", MyApplication.getContext().getString(R.string.type)),
    startPower("startPower", MyApplication.getContext().getString(R.string.start_indication)),
    endPower("endPower", MyApplication.getContext().getString(R.string.end_indication)),
    usePower("usePower", MyApplication.getContext().getString(R.string.use_power_consumption_no));

    private String id, name;

    Titles(String id, String name) {
      this.id = id;
      this.name = name;
    }

    /**
     * Null for an empty or unknown key, matching PowerType.getById.
     */
    public static Titles getById(String id) {
      if (!TextUtils.isEmpty(id)) {
        for (Titles titles : Titles.values()) {
          if (id.equals(titles.id)) {
            return titles;
          }
        }
      }
      return null;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }

  /**
   * Report range as epoch milliseconds; they are formatted for both the labels and the request, so
   * they must be kept in step with updateTimeText.
   */
  private long startTime, endTime;

  /////////////////////////======view part======////////////////////////////////////////////////
  private TextView filterOneView, startTimeView, endTimeView;
  private LinearLayout timeRangeLayout;
  private ImageView lastButton, nextButton;
  /**
   * Comma-joined ids and names of the chosen devices with no trailing comma, e.g. "a,b"; deviceIds
   * goes to the request as "dIds".
   */
  private String deviceIds, deviceNames;
  private String defaultFilterText;
  private TimePickerView2.Builder pickerBuilder;
  private TimePickerView2 timePicker;

  private void updateTimeText() {
    startTimeView.setText(Utils.getFormatTimeYYMMDD2(startTime));
    endTimeView.setText(Utils.getFormatTimeYYMMDD2(endTime));
  }

  /**
   * Showing the empty view also clears the name column, so stale device names do not stay beside
   * it.
   */
  private void updateEmptyView(boolean shouldShow) {
    if (shouldShow) {
      findView(R.id.ll_nx_common_empty_view).setVisibility(View.VISIBLE);
      leftAdapter.setNewData(null);
    } else {
      findView(R.id.ll_nx_common_empty_view).setVisibility(View.GONE);
    }
  }

  /**
   * Order matters: initViews binds the text views that initData writes, initTimePicker seeds its
   * calendar from the startTime that initData sets, and initRecyclerViews creates leftAdapter
   * before its updateEmptyView(true) uses it.
   */
  @Override
  protected void initData2() {
    initViews();
    initData();
    initTimePicker();
    initRecyclerViews();
    sharedStationModel = ViewModelProviders.of(getActivity()).get(SharedStationModel.class);
    // A station change only records the new id and resets isFirstEnter; it does not reload devices
    // or data by itself.
    sharedStationModel.getStation().observe(this, new Observer<EmStationBean>() {
      @Override public void onChanged(@Nullable EmStationBean emStationBean) {
        isFirstEnter = true;
        stationId = emStationBean.getsIdS();
      }
    });
  }

  /**
   * The range ends now and starts at TimeUtils.getMillisLast(endTime, 35, true); the filter shows
   * the "choose object" text until devices are picked.
   */
  private void initData() {
    defaultFilterText = getString(R.string.obj_choose);
    endTime = System.currentTimeMillis();
    startTime = TimeUtils.getMillisLast(endTime, 35, true);
    filterOneView.setText(defaultFilterText);
    updateTimeText();
  }

  private void initViews() {
    filterOneView = (TextView) findView(R.id.tv_readout_report_filter_one);
    filterOneView.setOnClickListener(this);
    filterOneView.setText(null);
    timeRangeLayout = (LinearLayout) findView(R.id.ll_readout_report_time_range_time);
    timeRangeLayout.setOnClickListener(this);
    lastButton = (ImageView) findView(R.id.iv_readout_report_last);
    lastButton.setOnClickListener(this);
    nextButton = (ImageView) findView(R.id.iv_readout_report_next);
    nextButton.setOnClickListener(this);
    startTimeView = (TextView) findView(R.id.tv_readout_report_start_time);
    endTimeView = (TextView) findView(R.id.tv_readout_report_end_time);
    refreshLayout = (SmartRefreshLayout) findView(R.id.srl_readout_report);
    // Only one page is ever requested, so pull-up loading is turned off and pull-down simply
    // reruns requestData.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData();
      }
    });
    titleScrollView = (MyHorizontalScrollView) findView(R.id.hsc_readout_fragment_title);
    dataScrollView = (MyHorizontalScrollView) findView(R.id.hsc_readout_fragment_scroll);
    fixedRecyclerView = (RecyclerView) findView(R.id.rcv_readout_fragment_fixed);
    scrollRecyclerView = (RecyclerView) findView(R.id.rcv_readout_fragment_scroll);
  }

  /**
   * Always asks for page 1 of 10 rows with timeType "1"; both times use the formatted form from
   * Utils.getFormatTimeYYMMDD2(…, true). The result arrives in showEnergyRecords.
   */
  private void requestData() {
    Map<String, String> params = new HashMap<>();
    params.put("devTypeId", DeviceType.Breaker.getId());
    params.put("dIds", deviceIds);
    params.put("theSId", stationId);
    params.put("page", "1");
    params.put("pageSize", "10");
    params.put("timeType", "1");
    params.put("eTime", Utils.getFormatTimeYYMMDD2(endTime, true));
    params.put("sTime", Utils.getFormatTimeYYMMDD2(startTime, true));
    presenter.loadList(params);
  }

  @Override protected StationListPresenter2 createPresenter() {
    return new StationListPresenter2();
  }

  /**
   * Rounds a numeric string through Utils.round to 3 places. An empty or null value is returned as
   * is, and text that fails Double.valueOf (such as a placeholder) is shown unchanged because the
   * exception is swallowed.
   */
  private String roundValue(String sourceContent) {
    String result = sourceContent;
    if (TextUtils.isEmpty(sourceContent)) {
      return sourceContent;
    }
    try {
      result = Utils.round(Double.valueOf(sourceContent), 3);
    } catch (NumberFormatException e) {
    }
    return result;
  }

  /**
   * Fills both lists from the same result: the data grid gets every row and the name column gets
   * every fifth row's busiName, so the two only line up when rows come in blocks of five per
   * device.
   */
  @Override public void showEnergyRecords(List<Map<String, String>> resultList) {
    refreshLayout.finishRefresh();
    if (resultList != null && resultList.size() > 0) {
      updateEmptyView(false);
      leftColumnNames.clear();
      // one device name per group of five rows
      for (int index = 0, size = resultList.size(); index < size; index += 5) {
        leftColumnNames.add(resultList.get(index).get(Titles.busiName.getId()));
      }
      // For example, 15 rows give indexes 0, 5 and 10, so three names sit beside fifteen data
      // lines.
      leftAdapter.replaceData(leftColumnNames);
      rightAdapter.replaceData(resultList);
    } else {
      updateEmptyView(true);
    }
  }

  private SmartRefreshLayout refreshLayout;
  private MyHorizontalScrollView titleScrollView, dataScrollView;
  private RecyclerView fixedRecyclerView, scrollRecyclerView;
  private BaseQuickAdapter<String, BaseViewHolder> leftAdapter;
  private BaseQuickAdapter<Map<String, String>, BaseViewHolder> rightAdapter;

  /**
   * Builds the two-part table: the name list on the left and the value lines in the horizontally
   * scrolling area on the right.
   */
  private void initRecyclerViews() {
    // Each horizontal scroll view is given the other, which pairs the header row with the data
    // grid.
    dataScrollView.setmView(titleScrollView);
    titleScrollView.setmView(dataScrollView);
    fixedRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    leftAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.fragment_readout_report_left_item) {
      @Override protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_readout_report_device_name, item);
      }
    };
    fixedRecyclerView.setAdapter(leftAdapter);
    scrollRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    rightAdapter = new BaseQuickAdapter<Map<String, String>, BaseViewHolder>(R.layout.fragment_readout_report_right_line) {
      @Override protected void convert(BaseViewHolder helper, Map<String, String> item) {
        helper.setText(R.id.tv_readout_report_start_power, roundValue(item.get(Titles.startPower.getId())));
        helper.setText(R.id.tv_readout_report_end_power, roundValue(item.get(Titles.endPower.getId())));
        helper.setText(R.id.tv_readout_report_use_power, roundValue(item.get(Titles.usePower.getId())));
        // Rows whose type is PowerType.all get the highlight colour and all others get the default
        // colour. Both branches set all three cells because recycled holders keep the previous
        // row's colours.
        PowerType powerType = PowerType.getById(item.get(Titles.type.getId()));
        if (powerType != null && powerType == PowerType.all) {
          int textColor = ContextCompat.getColor(mContext, R.color.nx_color_007aff);
          helper.setTextColor(R.id.tv_readout_report_start_power, textColor);
          helper.setTextColor(R.id.tv_readout_report_end_power, textColor);
          helper.setTextColor(R.id.tv_readout_report_use_power, textColor);
        } else {
          int textColor = ContextCompat.getColor(mContext, R.color.nx_color_333333);
          helper.setTextColor(R.id.tv_readout_report_start_power, textColor);
          helper.setTextColor(R.id.tv_readout_report_end_power, textColor);
          helper.setTextColor(R.id.tv_readout_report_use_power, textColor);
        }
      }
    };
    scrollRecyclerView.setAdapter(rightAdapter);
    // A scroll is forwarded only while this list itself is being scrolled, so the list moved by
    // scrollBy does not send the same offset back.
    fixedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
          scrollRecyclerView.scrollBy(dx, dy);
        }
      }
    });
    scrollRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
          fixedRecyclerView.scrollBy(dx, dy);
        }
      }
    });
    // The table starts empty until a report arrives.
    updateEmptyView(true);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_readout_report2;
  }

  /**
   * Confirming a range stores both dates, refreshes the labels and reloads at once. Only the year,
   * month and day columns are enabled, and the latest selectable day is the end of the day on
   * which the picker is built.
   */
  private void initTimePicker() {
    pickerBuilder = new TimePickerView2.Builder(context, new TimePickerView2.OnDateRangeListener() {
      @Override public void onDateRangeSelected(Date startDate, Date endDate, View v) {
        startTime = startDate.getTime();
        endTime = endDate.getTime();
        updateTimeText();
        requestData();
      }
    }).setTitleText(context.getResources().getString(R.string.choice_time)).setTitleColor(Color.BLACK).setOutsideCancelable(true).setCyclic(false)
        .setTypes(new boolean[] { true, true, true, false, false, false }).setRangeDate(TimeUtils.getCalendar(0L), TimeUtils.getCalendar(TimeUtils.getThisDayEnd(System.currentTimeMillis())))
        .setTextXOffset(30, 0, -30, 0, 0, 0).setDialog(true).setSubmitText(context.getResources().getString(R.string.confirm)).setCancelText(context.getResources().getString(R.string.cancel_))
        .setLabels("", "", "", "", "", "");
    // The picker opens on the initial startTime; later arrow shifts do not move this preselection.
    pickerBuilder.setSelectedCalendar(TimeUtils.getCalendar(startTime));
    timePicker = pickerBuilder.build();
  }

  private SharedStationModel sharedStationModel;

  @Override protected boolean isInitEventBus() {
    return true;
  }

  /**
   * Takes every entry whose model matches Level.device and joins names and ids with commas, e.g.
   * ids 7 and 9 become "7,9," and then "7,9". If no entry matches, or the bean is empty, the
   * filter falls back to its default text and the empty view is shown instead of a request.
   */
  @Override public void showLocationPicker(EmLocationPickerBean bean) {
    refreshLayout.finishRefresh();
    if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
      List<EmLocationPickerBean.DataBean> deviceList = bean.getData();
      deviceNames = "";
      deviceIds = "";
      StringBuilder deviceIdsSB = new StringBuilder();
      StringBuilder deviceNameSB = new StringBuilder();
      for (EmLocationPickerBean.DataBean dataBean : deviceList) {
        // Non-device levels in the list, such as containers, are left out of both strings.
        if (Level.device.getModel().equals(dataBean.getModel())) {
          deviceNameSB.append(dataBean.getName()).append(",");
          deviceIdsSB.append(dataBean.getId()).append(",");
        }
      }
      deviceIds = deviceIdsSB.toString();
      deviceNames = deviceNameSB.toString();
      if (!TextUtils.isEmpty(deviceIds)) {
        if (deviceIds.endsWith(",")) {
          deviceIds = deviceIds.substring(0, deviceIds.length() - 1);
        }
        if (deviceNames.endsWith(",")) {
          deviceNames = deviceNames.substring(0, deviceNames.length() - 1);
        }
        filterOneView.setText(deviceNames);
        requestData();
        updateEmptyView(false);
      } else {
        updateEmptyView(true);
        filterOneView.setText(defaultFilterText);
      }
    } else {
      updateEmptyView(true);
      filterOneView.setText(defaultFilterText);
    }
  }

  /**
   * Sticky delivery on the main thread means the last posted event reaches this fragment as soon
   * as it subscribes, so a station chosen earlier is still picked up.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void getCommonEvent(CommonEvent commonEvent) {
    int eventCode = commonEvent.getEventCode();
    String eventId = commonEvent.getEventId();
    switch (eventCode) {
      case EventBusConstant.STATION_CHOOSE:
        stationId = commonEvent.getEventId();
        break;
      // Code 104 is acted on only when the id holds a single station (no comma); the device list
      // is reloaded right away only while the fragment is visible.
      case 104:
        if (!eventId.contains(",")) {
          stationId = commonEvent.getEventId();
          if (isVisible()) {
            requestDeviceList();
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Request code 302 matches the picker launch in onClick; the selection is read from DataHolder,
   * not from the result intent.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled picker leaves the selection unchanged.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 302 && !DataHolder.getInstance().objectIsNull("device_pick_key")) {
        deviceIds = "";
        selectedDevices = (ArrayList<EmLocationPickerBean.DataBean>) DataHolder.getInstance().getData("device_pick_key");
        // Marks that the user has made an explicit choice, which the next picker launch receives.
        isFirstEnter = false;
        StringBuilder deviceIdsSB = new StringBuilder();
        StringBuilder deviceNamesSB = new StringBuilder();
        // Only DEVICE entries count; a selection made only of other levels ends in the default
        // text and the empty view.
        if (selectedDevices.size() > 0) {
          for (EmLocationPickerBean.DataBean dataBean : selectedDevices) {
            if (dataBean.getModel().equals("DEVICE")) {
              deviceIdsSB.append(dataBean.getId() + ",");
              deviceNamesSB.append(dataBean.getName() + ",");
            }
          }
          // A single id such as "7" gives "7," (length 2), which passes; the last character, the
          // trailing comma, is then cut from both ids and names.
          if (deviceIdsSB.length() > 1) {
            deviceIds = deviceIdsSB.substring(0, deviceIdsSB.length() - 1);
            filterOneView.setText(deviceNamesSB.substring(0, deviceNamesSB.length() - 1));
            requestData();
            updateEmptyView(false);
          } else {
            filterOneView.setText(defaultFilterText);
            updateEmptyView(true);
          }
        } else {
          filterOneView.setText(defaultFilterText);
          updateEmptyView(true);
        }
      }
    }
  }

  /**
   * Arrow buttons shift the range and reload, the filter opens the device picker, and the range
   * row opens the date picker.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_readout_report_last:
        // Both ends are moved with the same step argument, then the labels and data are refreshed;
        // the next button mirrors this with getMillisNext.
        startTime = TimeUtils.getMillisLast(startTime, 35);

        endTime = TimeUtils.getMillisLast(endTime, 35);
        updateTimeText();
        requestData();
        break;

      case R.id.iv_readout_report_next:
        startTime = TimeUtils.getMillisNext(startTime, 35);

        endTime = TimeUtils.getMillisNext(endTime, 35);
        updateTimeText();
        requestData();

        break;

      case R.id.tv_readout_report_filter_one://设备选择

        Intent intent = new Intent(context, DevicePickerActivity.class);
        Bundle deviceTabBundle = new Bundle();
        // The current selection is put in DataHolder before launch so the picker can start from
        // it.
        DataHolder.getInstance().setData("device_pick_key", selectedDevices);
        deviceTabBundle.putString("sId", stationId);
        deviceTabBundle.putBoolean("isSelectDevice", true);
        deviceTabBundle.putBoolean("isSingle", false);
        intent.putExtra("b", deviceTabBundle);
        intent.putExtra("isFirstEnter", isFirstEnter);
        startActivityForResult(intent, 302);
        break;

      case R.id.ll_readout_report_time_range_time:
        // The isShowing check keeps a second tap from opening the dialog again while it is up.
        if (timePicker != null && !timePicker.isShowing()) {
          timePicker.show();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Acts only when nested in ReportPowerFragment inside CeReportFragment; on becoming visible it
   * refreshes the outer title and reloads the station's device list, which in turn reloads the
   * report.
   */
  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (getParentFragment() instanceof ReportPowerFragment) {
      ReportPowerFragment parentFragment = (ReportPowerFragment) getParentFragment();
      if (parentFragment.getParentFragment() instanceof CeReportFragment) {
        if (hidden) {
          return;
        }
        ((CeReportFragment) parentFragment.getParentFragment()).refreshTitle();
        requestDeviceList();
      }
    }
  }
}
