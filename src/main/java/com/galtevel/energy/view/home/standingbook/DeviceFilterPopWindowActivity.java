/*
 * Collects device-ledger filter criteria and returns them to the caller as a positional string
 * list in the result: device name, spec model, station, cutoff device, date range and one device
 * type. Starting values come from the intent bundle "b". The device-type grid is built from
 * LedgerDeviceType, and the cutoff picker list is parsed from a JSON string in the same bundle.
 * Station choice is made on another screen and arrives as a sticky EventBus event handled by
 * getCommonEvent. Time picking uses one lazily built picker whose listener reads timeType to
 * decide whether to write startTime or endTime.
 */
package com.galtevel.energy.view.home.standingbook;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.view.common.StationAndDomainPickerActivity;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceFilterPopWindowActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText etDeviceName;
    private EditText etDeviceSpecificationModel;
    private TextView startTimeText;
    private TextView endTimeText;
    private AlarmPopupWindowRlvAdapter deviceTypeAdapter;
    /**
     * Grid model for device types. The adapter toggles its selected flags in place, and reset
     * clears them.
     */
    private List<StationFilter> deviceTypeData = new ArrayList<>();
    private TextView mTvStationName;
    /**
     * Holds at most one station, the latest one picked, and is sent to the station picker so it
     * can show the current choice.
     */
    private ArrayList<DomainStaResBean.DataBean> checkedDataBeans = new ArrayList<>();
    private String deviceTypeId;
    /**
     * domainCode and model come from the chosen station and go into the result list; an empty
     * string means no station.
     */
    private String domainCode = "";
    private String model = "";
    /**
     * Epoch milliseconds. 0 means unset: the label keeps its placeholder and the result carries an
     * empty formatted date.
     */
    private long startTime;
    private long endTime;
    private RelativeLayout rlStationContainer;
    private TimePickerView timePickerViewH;
    private TimePickerView.Builder builderH;
    /**
     * Id of the chosen cutoff device (the Itembean id), sent back at index 7 of the result.
     */
    private String curOwnCabinetNae = "";
    private TextView tvcutOffName;
    String cutOffJson;
    /**
     * Filled once by parseCutOffJson in onCreate and handed to PopupItemPicker on each tap.
     */
    List<Itembean> cutOffList = new ArrayList<>();


    /**
     * Must run after initView has read deviceTypeId from the bundle, because each entry's selected
     * flag comes from comparing its id with deviceTypeId. Without a bundle deviceTypeId is null,
     * so equals(null) leaves every entry unselected.
     */
    private void initData() {

        for (int i = 0; i < LedgerDeviceType.values().length; i++) {
            // Types whose display value is empty are skipped entirely.
            if (!TextUtils.isEmpty(LedgerDeviceType.values()[i].getValue())) {
                // 202、1223 类型仅在 isAgriculture() 为真时显示
                if (AppSettings.getInstance().isAgriculture()
                        || !("202".equals(LedgerDeviceType.values()[i].getId())
                        || "1223".equals(LedgerDeviceType.values()[i].getId()))) {
                    deviceTypeData.add(new StationFilter(LedgerDeviceType.values()[i].getId(), LedgerDeviceType.values()[i].getValue(), LedgerDeviceType.values()[i].getId().equals(deviceTypeId)));
                }
            }
        }
    }

    private void initView() {
        tvcutOffName = (TextView) findViewById(R.id.tv_cutOff_name);
        findViewById(R.id.rl_cutOff_name).setOnClickListener(this);


        rlStationContainer = (RelativeLayout) findViewById(R.id.rl_station_contain);
        etDeviceName = (EditText) findViewById(R.id.et_device_name);
        etDeviceSpecificationModel = (EditText) findViewById(R.id.et_device_spec);
        startTimeText = (TextView) findViewById(R.id.tv_filter_time_start);
        endTimeText = (TextView) findViewById(R.id.tv_filter_time_end);
        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        mTvStationName = (TextView) findViewById(R.id.tv_station_name);
        mTvStationName.setOnClickListener(this);
        //重置
        findViewById(R.id.tv_reset).setOnClickListener(this);
        //取消
        findViewById(R.id.cancel_view).setOnClickListener(this);
        //确定
        findViewById(R.id.tv_confirm).setOnClickListener(this);

        // Restores the filter the caller is currently using; without the bundle all fields keep
        // their layout defaults.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            String deviceName = bundle.getString("dName", "");
            etDeviceName.setText(deviceName);
            startTime = bundle.getLong("sTime", 0);
            endTime = bundle.getLong("eTime", 0);

            // A zero time counts as unset, so the label keeps its placeholder text.
            if (startTime != 0) {
                startTimeText.setText(Utils.getFormatTimeYYMMDD2(startTime));
            }
            if (endTime != 0) {
                endTimeText.setText(Utils.getFormatTimeYYMMDD2(endTime));
            }
            mTvStationName.setText(bundle.getString("stationName", ""));
            domainCode = bundle.getString("curNodeId", "");
            model = bundle.getString("curNodeType", "");
            curOwnCabinetNae = bundle.getString("ownCabinet", "");
            tvcutOffName.setText(bundle.getString("ownCabinetName", ""));
            deviceTypeId = bundle.getString("filterDevTypeIds", "");

        }
        initData();
        RecyclerView rlvDeviceType = (RecyclerView) findViewById(R.id.rlv_device_type);
        // Shows three device-type chips per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        rlvDeviceType.setLayoutManager(manager);
        deviceTypeAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, deviceTypeData);
        rlvDeviceType.setAdapter(deviceTypeAdapter);
    }

    /**
     * Expects an object with "success" true, a "data" object, and a "list" array whose entries
     * have "dId" and "devName"; any other shape adds nothing. optString gives "" for a missing
     * key. A JSONException, such as a list element that is not an object, is only printed, and the
     * items parsed before it stay in cutOffList. Entries are appended and never cleared, so the
     * list grows if this is called again.
     */
    private void parseCutOffJson(String json) {
        JSONObject jobj = null;
        try {
            if (!TextUtils.isEmpty(json)) {
                jobj = new JSONObject(json);
                boolean success = jobj.optBoolean("success");
                if (success) {
                    JSONObject data = jobj.optJSONObject("data");
                    if (data != null) {
                        JSONArray list = data.optJSONArray("list");
                        if (null != list && list.length() > 0) {
                            for (int i = 0; i < list.length(); i++) {
                                JSONObject object = list.getJSONObject(i);

                                if (object != null) {

                                    String dId = object.optString("dId");

                                    String devName = object.optString("devName");
                                    Itembean mode = new Itembean(dId, devName);
                                    cutOffList.add(mode);

                                }
                            }

                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Only flips the flags; the caller must notify the adapter to redraw.
     */
    private void clearDeviceFilterData(List<StationFilter> deviceFilterData) {
        for (StationFilter filterData : deviceFilterData) {
            filterData.setSelected(false);
        }
    }


    /**
     * Sticky, so a station choice posted by StationAndDomainPickerActivity is delivered even if it
     * was posted before this subscriber received it. It runs on MAIN so the text view can be
     * updated directly. Only TICKET_STATION_CHOOSE events with a non-null bean change state, and
     * they replace the previous station.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getCommonEvent(CommonEvent commonEvent) {
        if (commonEvent.getEventCode() == EventBusConstant.TICKET_STATION_CHOOSE) {
            DomainStaResBean.DataBean selectDataBean = commonEvent.getSelectDataBean();
            if (null != selectDataBean) {
                checkedDataBeans.clear();
                checkedDataBeans.add(selectDataBean);
                mTvStationName.setText(selectDataBean.getName());
                domainCode = selectDataBean.getId();
                model = selectDataBean.getModel();
            }
        }
    }

    /**
     * Every resource lookup resets the configuration to a fresh default Configuration, so settings
     * such as the user's font scale are not applied on this screen.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * Called from onCreate when the bundle flag isSingleStation is set, so the station row cannot
     * be used.
     */
    public void hideStationContainer() {
        rlStationContainer.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_cutOff_name:
                // The picker writes the chosen item's id and name straight into the fields.
                // cutOffList is empty when no cutoff JSON was supplied.
                PopupItemPicker  popupItemPicker = new PopupItemPicker(DeviceFilterPopWindowActivity.this, new PopupItemPicker.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Itembean bean) {
                        curOwnCabinetNae = bean.getId();
                        tvcutOffName.setText(bean.getName());
                    }
                });
                popupItemPicker.setItems(cutOffList);
                popupItemPicker.show();
                break;
            case R.id.tv_station_name:
                Bundle startBundle = new Bundle();
                // Passes the picker mode value as it stands, together with the current selection.
                startBundle.putInt("model", 21);
                startBundle.putParcelableArrayList("checkedDataBeans", checkedDataBeans);
                ActivityUtils.startActivity(startBundle, this, StationAndDomainPickerActivity.class);
                break;
            case R.id.cancel_view:
                finish();
                break;
            // Returns every field to empty, including the raw times, and restores the placeholder
            // labels. The adapter is notified because the type flags were changed in place.
            case R.id.tv_reset:
                etDeviceName.setText("");
                etDeviceSpecificationModel.setText("");
                mTvStationName.setText("");
                checkedDataBeans.clear();
                clearDeviceFilterData(deviceTypeData);
                domainCode = "";
                curOwnCabinetNae = "";
                model = "";
                tvcutOffName.setText("");
                startTime = 0;
                endTime = 0;
                endTimeText.setText(R.string.end_time);
                startTimeText.setText(R.string.nx_om_starting_time);
                deviceTypeAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_filter_time_start:
                showTimePicker(1, false);
                break;

            case R.id.tv_filter_time_end:
                showTimePicker(2, false);
                break;

            case R.id.tv_confirm:

                // The receiver gets values by position, so the order of these twelve entries must
                // stay fixed: 0 device name, 1 domainCode, 2 and 3 formatted start and end dates,
                // 4 first selected device type, 5 spec model, 6 model, 7 cutoff device id, 8
                // station name, 9 cutoff name, 10 and 11 raw start and end millis. With no dates
                // set, entries 2 and 3 are "" while 10 and 11 are "0".
                Intent data = new Intent();
                ArrayList<String> dataArray = new ArrayList<>();
                String deviceName = etDeviceName.getText().toString();
                dataArray.add(deviceName);
                dataArray.add(domainCode);
                dataArray.add(startTime == 0 ? "" : Utils.getFormatTimeYYMMDD2(startTime));
                dataArray.add(endTime == 0 ? "" : Utils.getFormatTimeYYMMDD2(endTime));
                dataArray.add(deviceTypeAdapter.getFirstSelectedValue());
                dataArray.add(etDeviceSpecificationModel.getText().toString());
                dataArray.add(model);
                dataArray.add(curOwnCabinetNae);
                dataArray.add(mTvStationName.getText().toString());
                dataArray.add(tvcutOffName.getText().toString());
                dataArray.add(String.valueOf(startTime));
                dataArray.add(String.valueOf(endTime));




                data.putStringArrayListExtra("filter", dataArray);
                setResult(566, data);
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filter_activity);

        Bundle bundle = getIntent().getBundleExtra("b");
        // A missing bundle means the station row stays visible and there is no cutoff list.
        boolean isSingleStaion = bundle != null && bundle.getBoolean("isSingleStation", false);
        cutOffJson = bundle == null ? "" : bundle.getString("cutOffJson", "");
        initView();
        // Registered only after initView, so a pending sticky station event delivered on
        // registration finds the text views already created.
        EventBus.getDefault().register(this);
        parseCutOffJson(cutOffJson);
        if (isSingleStaion) {
            hideStationContainer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, not only station choices, so an old
        // choice is not replayed to the next filter screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The builder, its listener and the picker view are made on the first call and reused; later
     * calls only change timeType and the shown date. The listener and setType keep the
     * isShowSecond value of that first call. type 1 edits the start time and 2 edits the end time.
     */
    protected void showTimePicker(final int type, final boolean isShowSecond) {
        timeType = type;
        if (builderH == null) {
            Calendar instance = Calendar.getInstance();
            // Sets the lower bound of the selectable range; setRangDate gets null as the upper
            // bound.
            instance.set(200, 1, 1);
            builderH = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (timeType == 1) {
                        // This local shadows the field, but endTime here is still the field. A
                        // start is therefore accepted when no end is set or the end is later than
                        // the raw picked time.
                        long startTime = date.getTime();
                        if (endTime == 0 || (endTime > startTime)) {

                            if (isShowSecond) {
                                DeviceFilterPopWindowActivity.this.startTime = date.getTime();
                            } else {
                                // Stored as the start of the picked day; for example, a pick at
                                // 15:00 on some day is saved as 00:00 of that day.
                                DeviceFilterPopWindowActivity.this.startTime = Utils.getDayStartTime(date.getTime());
                            }

                            if (startTimeText != null) {
                                if (isShowSecond) {
                                    startTimeText.setText(Utils.getFormatTimeYYMMDDHHmmss2(DeviceFilterPopWindowActivity.this.startTime));
                                } else {
                                    startTimeText.setText(Utils.getFormatTimeYYMMDD2(DeviceFilterPopWindowActivity.this.startTime));
                                }
                            }
                        } else {
                            // On a rejected choice the stored value and the label stay unchanged.
                            AppToast.showResToast(R.string.start_time_big_end_time);
                        }
                    } else if (timeType == 2) {
                        // Here the local endTime shadows the field while startTime is the field,
                        // so an end must be later than the stored start.
                        long endTime = date.getTime();
                        if (startTime == 0 || (endTime > startTime)) {
                            if (isShowSecond) {
                                DeviceFilterPopWindowActivity.this.endTime = date.getTime();
                            } else {
                                // Stored as the end of the picked day, so the whole day falls
                                // inside the range.
                                DeviceFilterPopWindowActivity.this.endTime = Utils.getDayEndTime(date.getTime());
                            }
                            if (endTimeText != null) {
                                if (isShowSecond) {
                                    endTimeText.setText(Utils.getFormatTimeYYMMDDHHmmss2(DeviceFilterPopWindowActivity.this.endTime));
                                } else {
                                    endTimeText.setText(Utils.getFormatTimeYYMMDD2(DeviceFilterPopWindowActivity.this.endTime));
                                }
                            }
                        } else {
                            AppToast.showResToast(R.string.start_time_big_end_time);
                        }
                    }
                }
            })
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setRangDate(instance, null)
                    .setTitleColor(Color.BLACK).setOutSideCancelable(true)
                    /*是否循环滚动*/.isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm)).setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        // The picker opens on the stored time, or on the current time when unset.
        Calendar instance = Calendar.getInstance();
        if (type == 1) {
            instance.setTimeInMillis(startTime == 0 ? System.currentTimeMillis() : startTime);
        } else if (type == 2) {
            instance.setTimeInMillis(endTime == 0 ? System.currentTimeMillis() : endTime);
        }
        if(timePickerViewH==null){
            timePickerViewH = builderH.setType(new boolean[]{true, true, true, isShowSecond, isShowSecond, isShowSecond})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0)
                    .build();
        }
        timePickerViewH.setDate(instance);
        timePickerViewH.show();
    }

    /**
     * Read by the shared listener to know which bound the current pick is for. It is 0 before the
     * first pick, a value the listener ignores.
     */
    private int timeType = 0;

}
