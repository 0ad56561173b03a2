/*
 * Ranking screen that lists power sales entries for an area and a period, and lets the user change
 * the address, time unit and time. Starting values come from intent extras. Each change (time,
 * unit or address picked) updates the shown text and calls requestRank. requestRank builds the
 * query from areaType, areaId, timeUnit and the text currently in timeView and passes it to the
 * presenter. Results arriving through showPowerRankDetail are zipped into list rows, and tapping a
 * row opens the station ledger detail for that row's id.
 */
package com.galtevel.energy.view.maintenance.userRadar;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.presenter.radar.CityPowerRankPresenter;
import com.galtevel.energy.contract.home.PowerRankView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CityInfoBean;
import com.galtevel.energy.bean.PowerRankBean;
import com.galtevel.energy.bean.UserRadarListBean;
import com.galtevel.energy.bean.common.SimpleData;
import com.galtevel.energy.view.customviews.CityAddressPopup;
import com.galtevel.energy.view.customviews.SingleSelectPopup;
import com.galtevel.energy.view.customviews.ValueSelectListener;
import com.galtevel.energy.view.home.standingbook.StationLedgerDetailActivity;
import com.galtevel.energy.view.maintenance.adapter.UserRadarListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UserRadarShoudianActivity extends NxBaseActivity<CityPowerRankPresenter>
    implements PowerRankView, CityAddressPopup.AddressSelectedListener {

  private TextView addrView;
  private LinearLayout addrLayout;
  private TextView timeView;
  private String addr;
  private String time;
  private TextView unitView;
  private RecyclerView recyclerView;
  private SingleSelectPopup addrPicker;
  private SingleSelectPopup unitPicker;
  private TimePickerView.Builder timeBuilder;
  private List<SimpleData> addrItems = new ArrayList<>();
  private List<SimpleData> unitItems = new ArrayList<>();
  private LinearLayout timeLayout;
  private UserRadarListAdapter listAdapter;
  private CityAddressPopup cityPopup;
  private final String yearUnit = "year";
  private final String monthUnit = "month";
  private final String dayUnit = "day";
  /**
   * Moment behind the time text, kept so a unit change can reformat the same moment; it starts as
   * now and is reset from the time extra in initView.
   */
  private long selectedTimeMillis = System.currentTimeMillis();

  /**
   * Must match one of the three unit constants for the switches below; the unit picker's ids equal
   * them.
   */
  private String timeUnit = monthUnit;

  private String areaType = "";
  private String areaId = "";

  /**
   * Called first in initView because addr and time are read right after; each field becomes null
   * when its extra is absent.
   */
  private void readIntentExtras() {
    addr = getIntent().getStringExtra("addr");
    time = getIntent().getStringExtra("time");
    areaId = getIntent().getStringExtra("areaId");
    areaType = getIntent().getStringExtra("areaType");
    timeUnit = getIntent().getStringExtra("selTimeUnit");
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_user_radar_goudian;
  }

  /**
   * Returns "NA" for a null or empty list, or for an index at or past the end, so parallel lists
   * of unequal length still give a full row.
   */
  private String getItemOrNA(List<String> list, int index) {
    if (list == null
        || list.size() == 0
        || index >= list.size()) {
      return "NA";
    }
    return list.get(index);
  }

  /**
   * Patterns are tried in order and the first that parses wins. SimpleDateFormat.parse may stop
   * before the end of the text, and when a longer pattern fails, a shorter one gets its turn.
   * Empty or unparsable text falls back to the current time.
   */
  private long parseTimeExtra(String text) {
    if (!TextUtils.isEmpty(text)) {
      for (String pattern : new String[] {"yyyy-MM-dd", "yyyy-MM", "yyyy/MM", "yyyy"}) {
        try {
          return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
          // try the next pattern
        }
      }
    }
    return System.currentTimeMillis();
  }

  private void initAddrPicker() {
    // Ten entries with ids "0" to "9"; choosing one only changes addrView, not areaId or areaType,
    // and sends no request.
    for (int i = 0; i < 10; i++) {
      SimpleData data = new SimpleData(i+"", "北京中南海" + i + "号大院");
      addrItems.add(data);
    }
    addrPicker = new SingleSelectPopup(this, addrItems, false);
    addrPicker.setOnItemSelectListener(new ValueSelectListener() {
      @Override public void onValueSelected(String item, int pos, String id) {
        addrView.setText(item);
      }
    });
  }

  private void initTimePicker() {
    timeBuilder =
        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

          @Override public void onTimeSelect(Date date, View view) {//选中事件回调

            // The text is set before requestRank because the request reads its date from timeView,
            // not from the chosen Date.
            switch (timeUnit) {
              case yearUnit:
                timeView.setText(Utils.getFormatTimeYYYY(date.getTime()));
                break;
              case monthUnit:
                timeView.setText(Utils.getFormatTimeYYYYMM(date.getTime()));
                break;
              case dayUnit:
                timeView.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
                break;
              default:
                break;
            }
            selectedTimeMillis = date.getTime();
            requestRank();
          }
        }).setTitleText(getResources().getString(R.string.choice_time))//标题文字
            .setTitleColor(Color.BLACK)
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(true)//循环滚动
            .setSubmitText(getResources().getString(R.string.confirm))//确定按钮文字
            .setCancelText(getResources().getString(R.string.cancel_))//取消按钮文字
            .setLabel("", "", "", "", "", "");
  }

  private void initUnitPicker() {
    // Ids equal yearUnit and monthUnit so the selected id can drive the switch directly; no day
    // entry is offered.
    SimpleData unit0 = new SimpleData("year", "年");
    SimpleData unit1 = new SimpleData("month", "月");

    unitItems.add(unit0);
    unitItems.add(unit1);

    unitPicker = new SingleSelectPopup(this, unitItems, false);
    unitPicker.setOnItemSelectListener(new ValueSelectListener() {
      @Override public void onValueSelected(String item, int pos, String id) {
        timeUnit = id;
        unitView.setText(item);

        // Reformats the stored moment in the new unit before the request, since the date parameter
        // is taken from this text.
        switch (timeUnit) {
          case yearUnit:
            timeView.setText(Utils.getFormatTimeYYYY(selectedTimeMillis));
            break;
          case monthUnit:
            timeView.setText(Utils.getFormatTimeYYYYMM(selectedTimeMillis));
            break;
          case dayUnit:
            break;
        }
        requestRank();
      }
    });
  }

  @Override protected void initView() {
    readIntentExtras();
    tv_title.setText("售电排行");

    recyclerView = (RecyclerView) findViewById(R.id.rv_goudian);

    LinearLayoutManager llm = new LinearLayoutManager(mContext);
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(llm);
    listAdapter = new UserRadarListAdapter();
    listAdapter.bindToRecyclerView(recyclerView);
    listAdapter.setEmptyView(R.layout.nx_empty_view);
    listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        UserRadarListAdapter tmpAdapter = (UserRadarListAdapter) adapter;

        Bundle args = new Bundle();
        // The tapped row's id is passed as key_station_id, together with HIDE_EDIT set to true.
        args.putString("key_station_id",
            tmpAdapter.getData().get(position).getId());
        args.putBoolean("HIDE_EDIT", true);

        SysUtils.startActivity(UserRadarShoudianActivity.this, StationLedgerDetailActivity.class,
            args);
      }
    });

    addrView = (TextView) findViewById(R.id.tv_addr);

    addrView = (TextView) findViewById(R.id.tv_addr);
    // When the passed address equals the choose-city resource string, a fixed not-selected label
    // is shown instead.
    if (getString(R.string.em_choose_city).equals(addr)) {
      addrView.setText("未选择城市");
    } else {
      addrView.setText(addr);
    }
    addrLayout = (LinearLayout) findViewById(R.id.ll_addr);

    timeView = (TextView) findViewById(R.id.tv_time);
    timeView.setText(time);
    // Parsed so that a later unit change reformats the time that was passed in rather than the
    // current time.
    selectedTimeMillis = parseTimeExtra(time);
    timeLayout = (LinearLayout) findViewById(R.id.ll_time);

    initAddrPicker();
    initUnitPicker();
    initTimePicker();

    // Runs last because timeView must already hold the time text that the request reads.
    requestRank();
  }

  @Override protected CityPowerRankPresenter setPresenter() {
    return new CityPowerRankPresenter();
  }

  @Override public void showPowerRank(PowerRankBean powerRankBean) {

  }

  /**
   * areaType and areaId are sent only when non-empty. Slashes in the date text are turned into
   * dashes, so yyyy/MM becomes yyyy-MM. The request asks for descending order and a ranking size
   * of 1000.
   */
  private void requestRank() {
    Map<String, String> params = new HashMap<>();

    if (!TextUtils.isEmpty(areaType)) {
      params.put("areaType", areaType);
    }
    if (!TextUtils.isEmpty(areaId)) {
      params.put("areaId", areaId);
    }
    params.put("sortType", "desc");
    params.put("rankingSize", "1000");
    params.put("timeType", timeUnit);
    params.put("date", timeView.getText().toString().replace("/", "-"));

    presenter.loadPowerRank(params);
  }

  /**
   * Builds one row per userData entry: with 3 userData values and 2 xAxis labels, the third row
   * gets "NA" as its first field. A null bean, null data or null adapter leaves the list
   * untouched.
   */
  private void updateRankList(PowerRankBean powerRankBean,
      UserRadarListAdapter listAdapter) {
    if (powerRankBean == null
        || powerRankBean.getData() == null
        || listAdapter == null) {
      return;
    }
    List<UserRadarListBean> beans = new ArrayList<>();
    PowerRankBean.DataBean dataBean = powerRankBean.getData();

    if (dataBean.getUserData() != null) {
      for (int i = 0; i < dataBean.getUserData().size(); i++) {
        UserRadarListBean userBean = new UserRadarListBean(
            getItemOrNA(dataBean.getXAxis(), i),
            getItemOrNA(dataBean.getUserData(), i),
            getItemOrNA(dataBean.getYAxis(), i));
        beans.add(userBean);
      }
    }

    listAdapter.setNewData(beans);
    listAdapter.notifyDataSetChanged();
  }

  @Override public void showCityInfo(CityInfoBean cityInfoBean) {
    Log.i("UserRadarShoudianAct", cityInfoBean.toString());
    // The popup is built once from the first city data; later calls reuse it and only show it
    // again, without the new data.
    if (cityPopup == null) {
      cityPopup = new CityAddressPopup(mContext, cityInfoBean.getData());
      cityPopup.setSelectListener(this);
    }
    // Shown at the bottom of the window; addrLayout supplies the window token.
    cityPopup.showAtLocation(addrLayout, Gravity.BOTTOM, 0, 0);
  }

  @Override public void showEmpty() {
  }

  @Override public void onAddressSelected(String id, String type, List<String> address) {
    // List.toString gives "[a, b]", and stripping the brackets leaves "a, b".
    String strAddress = address.toString().replace("]", "").replace("[", "");
    addrView.setText(strAddress);

    // The chosen area replaces the one from the intent and drives the new request.
    areaId = id;
    areaType = type;
    requestRank();
  }

  @Override public void showPowerRankDetail(PowerRankBean powerRankDetailBean) {
    updateRankList(powerRankDetailBean, listAdapter);
  }
}
