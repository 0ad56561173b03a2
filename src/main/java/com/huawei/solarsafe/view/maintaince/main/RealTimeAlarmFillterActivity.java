/*
 * Collects alarm filter criteria (station, device name and type, alarm level and status, alarm
 * name, start and end time) and hands the result back to the calling screen as a FillterMsg sent
 * by local broadcast under the action "action_fillter_msg". An optional FillterMsg in the
 * "fillter" extra pre-fills the form. Saving it under a name replaces that stored record through
 * FillterMsgDao. Station choice goes through MyStationPickerActivity and comes back via
 * DataHolder's "station_root" tree. Picked times live in the date views' tags until
 * getStartTimeAndEndTime copies them into startTime and endTime.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.MyStationPickerActivity;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.FillterMsg;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.database.FillterMsgDao;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DatePiker.DatePikerDialogForAllTime;
import com.huawei.solarsafe.utils.customview.EditeDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.devicemanagement.IDevManagementView;
import com.galtevel.energy.bean.DataHolder;
import com.obsatro.baselibrary.utils.MySpinner;
import com.obsatro.baselibrary.utils.AppToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealTimeAlarmFillterActivity extends BaseActivity implements View.OnClickListener, IDevManagementView {
    public static final String TAG = "RealTimeAlarmFillter";
    /**
     * The filter being edited, taken from the "fillter" extra; null when a new filter is built.
     * Its id is the record deleted before the edited copy is inserted.
     */
    private FillterMsg fillterMsg;
    FillterMsgDao fillterMsgDao;

    private TextView staionChoose;
    private MySpinner spinnerDevType, spinnerAlarmLevel, spinnerAlarmStaus;
    private EditText devName;
    private EditText alarmName;
    private TextView date1, date2;
    private Button sure;
    private Button save;
    private Button retset;
    private long endTime;
    private long startTime;
    private StringBuffer stringExtra;
    /**
     * Comma-separated ids of the checked stations, such as "a,b". It is empty when none are chosen
     * or after reset.
     */
    private String stationCodes = "";
    private String stationName = "";
    /**
     * When true, the station label is fixed to the stationName extra and tapping it does not open
     * the station picker.
     */
    private boolean jumpSingleStation = false;
    String type;
    /**
     * Replaced in initView by DevTypeConstant's map. It is read both ways: key to label when the
     * form is restored, and label to key when a filter is built.
     */
    public Map<Integer, String> devTypeMap = new HashMap<>();
    private TimePickerView timePickerView;
    /**
     * Last parsed picker time in milliseconds, shared by both date pickers. getSelectResult
     * returns it unchanged when given an empty string.
     */
    private long time;
    private DatePikerDialogForAllTime dialogForAllTime1, dialogForAllTime2;
    private DevManagementPresenter devManagementPresenter;
    private LinearLayout llStation;
    /**
     * Labels of the device type spinner, in display order. Index 0 means no device type filter.
     */
    private String[] strings = new String[7];
    private LocalBroadcastManager lbm;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_station_filter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lbm = LocalBroadcastManager.getInstance(MyApplication.getContext());
        fillterMsgDao = new FillterMsgDao(this);
        try {
            Intent intent = getIntent();
            if (null != intent) {
                type = intent.getStringExtra("TYPE");
                stationCodes = intent.getStringExtra("stationCode");
                stationName = intent.getStringExtra("stationName");
                jumpSingleStation = intent.getBooleanExtra("jumpSingleStation", false);
                // Every extra may be absent, so stationCodes, stationName and fillterMsg can stay
                // null here.
                fillterMsg = (FillterMsg) intent.getSerializableExtra("fillter");

            } else {
                type = "";
                fillterMsg = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "onCreate: " + e.getMessage());
        }
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.onViewAttached(this);

        // 获取设备类型
        devManagementPresenter.doRequestDevType(new HashMap<>());
        // Uses staionChoose, the spinners and the date views, so the views set in initView must
        // already exist once super.onCreate returns.
        if (fillterMsg != null) {
            if (!TextUtils.isEmpty(fillterMsg.getStationName())) {
                staionChoose.setText(fillterMsg.getStationName());
            }
            if (!TextUtils.isEmpty(fillterMsg.getStationCodes())) {
                stationCodes = fillterMsg.getStationCodes();
            }

            if (!TextUtils.isEmpty(fillterMsg.getDevName())) {
                devName.setText(fillterMsg.getDevName());
            }

            // Restores the device type in two steps: the stored key, for instance "3", matches map
            // key 3, and that key's label is then looked up in strings to find the spinner index.
            // If the label is not among the seven strings, the selection stays at 0.
            if (!TextUtils.isEmpty(fillterMsg.getDevType())) {
                for (Map.Entry<Integer, String> entry : devTypeMap.entrySet()) {
                    if (fillterMsg.getDevType().equals(String.valueOf(entry.getKey()))) {
                        for (int i = 0; i < strings.length; i++) {
                            if (entry.getValue().equals(strings[i])) {
                                spinnerDevType.setSelection(i);
                            }
                        }
                        break;
                    }
                }
            }


            if (!TextUtils.isEmpty(fillterMsg.getAlarmLevel())) {
                // Level and status are stored as spinner positions, so the stored text must be a
                // numeric index within the adapter's range.
                spinnerAlarmLevel.setSelection(Integer.valueOf(fillterMsg.getAlarmLevel()));
            }

            if (!TextUtils.isEmpty(fillterMsg.getAlarmStatus())) {
                spinnerAlarmStaus.setSelection(Integer.valueOf(fillterMsg.getAlarmStatus()));
            }
            if (!TextUtils.isEmpty(fillterMsg.getAlarmName())) {
                alarmName.setText(fillterMsg.getAlarmName());
            }
            // An empty value or "0" means no time was set. Only the field is restored, not the
            // view tag, so the value survives getStartTimeAndEndTime unless the picker is used
            // again.
            if (!TextUtils.isEmpty(fillterMsg.getStartTime()) && !"0".equals(fillterMsg.getStartTime())) {
                date1.setText(Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(fillterMsg.getStartTime())));
                startTime = Long.valueOf(fillterMsg.getStartTime());
            }
            if (!TextUtils.isEmpty(fillterMsg.getEndTime()) && !"0".equals(fillterMsg.getEndTime())) {
                date2.setText(Utils.getFormatTimeYYMMDDHHmmss2(Long.valueOf(fillterMsg.getEndTime())));
                endTime = Long.valueOf(fillterMsg.getEndTime());
            }
        }


        // Overrides any station name restored from the saved filter.
        if (jumpSingleStation) {

            staionChoose.setText(stationName);
        }

    }

    @Override
    protected void initView() {

        tv_title.setText(getString(R.string.create_new_one));
        tv_left.setOnClickListener(this);
        retset = findViewById(R.id.reset);
        llStation = findViewById(R.id.ll_station);
        save = findViewById(R.id.save);
        sure = findViewById(R.id.sure);
        staionChoose = findViewById(R.id.key_words);
        staionChoose.setOnClickListener(this);
        devName = findViewById(R.id.device_name_keys);
        alarmName = findViewById(R.id.alarm_name_keys);
        spinnerAlarmLevel = findViewById(R.id.spinner_search_option_alarmlevel);
        spinnerDevType = findViewById(R.id.spinner_search_option_devtype);
        strings[0] = getString(R.string.all_of);
        strings[1] = getString(R.string.String_inverter);
        strings[2] = getString(R.string.centralized_inverter);
        strings[3] = getString(R.string.dcjs_str);
        strings[4] = getString(R.string.packaged_substation);
        strings[5] = getString(R.string.meter_stations);
        strings[6] = getString(R.string.household_inverter_str);
        ArrayAdapter spinnerAdapter1 = new ArrayAdapter(this, R.layout.report_spinner_item_fillter, strings);
        spinnerAdapter1.setDropDownViewResource(R.layout.report_spinner_item);
        spinnerDevType.setAdapter(spinnerAdapter1);

        spinnerAlarmStaus = findViewById(R.id.spinner_search_option_alarmstatus);
        // Item order matters: the selected position is what gets stored as alarmLevel and
        // alarmStatus, and what is restored with setSelection.
        String[] alarmLevelText = {getString(R.string.all_of), getString(R.string.urgent), getString(R.string.important),
                getString(R.string.subordinate), getString(R.string.suggestive)};
        String[] alarmStatusText = {getString(R.string.all_of), getString(R.string.activation), getString(R.string.pvmodule_alarm_sured),
                getString(R.string.in_hand), getString(R.string.handled), getString(R.string.cleared), getString(R.string.restored)};
        ArrayAdapter spinnerAdapter3 = new ArrayAdapter(this, R.layout.report_spinner_item_fillter, alarmLevelText);
        ArrayAdapter spinnerAdapter4 = new ArrayAdapter(this, R.layout.report_spinner_item_fillter, alarmStatusText);
        spinnerAdapter3.setDropDownViewResource(R.layout.report_spinner_item);
        spinnerAdapter4.setDropDownViewResource(R.layout.report_spinner_item);
        spinnerAlarmLevel.setAdapter(spinnerAdapter3);
        spinnerAlarmStaus.setAdapter(spinnerAdapter4);

        devTypeMap = DevTypeConstant.getDevTypeMap(this);

        date1 = findViewById(R.id.tv_date1);
        date2 = findViewById(R.id.tv_date2);
        // Holds the names of the checked stations while onActivityResult builds the label text.
        stringExtra = new StringBuffer();
        date1.setOnClickListener(this);
        date2.setOnClickListener(this);
        staionChoose.setOnClickListener(this);
        retset.setOnClickListener(this);
        save.setOnClickListener(this);
        sure.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used when opening MyStationPickerActivity. A null result, for
        // example after backing out, leaves the current choice unchanged.
        if (requestCode == 100 && data != null) {
            if (stringExtra.length() != 0) {
                stringExtra.replace(0, stringExtra.length(), "");
            }
            String name = "";
            try {
                ArrayList<MyStationBean> stationChecked = new ArrayList<>();
                // Codes are cleared before the tree is read, so a missing root leaves no stations
                // selected while the label keeps its old text.
                stationCodes = "";
                MyStationBean root = (MyStationBean) DataHolder.getInstance().getData("station_root");
                if (root == null) {
                    return;
                }
                stationChecked = MyStationPickerActivity.collectCheckedStation(root, stationChecked);
                if (stationChecked != null) {
                    for (int i = 0; i < stationChecked.size(); i++) {
                        MyStationBean s = stationChecked.get(i);
                        // Only checked nodes of model "STATION" count; other nodes collected from
                        // the tree are skipped.
                        if ("STATION".equals(s.getModel()) && s.isChecked()) {
                            //电站
                            stationCodes += s.getId() + ",";
                            stringExtra.append(s.getName() + ",");
                        }
                    }
                    // Drops the trailing comma: ids a and b give "a,b," and then "a,b". The names
                    // get the same treatment on the next line.
                    if (stationCodes.length() > 0)
                        stationCodes = stationCodes.substring(0, stationCodes.length() - 1);
                    name = stringExtra.length() != 0 ? stringExtra.toString().substring(0, stringExtra.length() - 1) : "";

                    staionChoose.setText(name);
                }
            } catch (Exception e) {
                Log.e(TAG, "Result:" + e.getMessage());
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.key_words:
                // With a fixed station the label is not clickable in effect, so the station cannot
                // be changed.
                if (!jumpSingleStation) {
                    Intent intent = new Intent(this, MyStationPickerActivity.class);
                    intent.putExtra("isStationM", false);
                    startActivityForResult(intent, 100);
                }
                break;

            case R.id.tv_date1:
                showTimePickerView(date1);
                break;
            case R.id.tv_date2:
                showTimePickerView(date2);
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.save:
                String s = "";
                // Pre-fills the name dialog with the edited filter's name, or leaves it empty for
                // a new one.
                if (fillterMsg != null) {
                    s = fillterMsg.getFillterName();
                }
                final EditeDialog builder = new EditeDialog(this).builder();
                builder.setTitle(getString(R.string.name_for_condition)).setNegativeButton(getString(R.string.cancel_), true,
                        null).setPositiveButton(getString(R.string.determine_),
                        new EditeDialog.OnNameCallback() {

                            @Override
                            public void nameCallbake(String name) {
                                KeyboardUtils.hideSoftInput(RealTimeAlarmFillterActivity.this);

                                getStartTimeAndEndTime();
                                // The order check runs only when an end time exists. A start time
                                // with no end time always passes.
                                if (endTime != 0 && startTime > endTime) {
                                    AppToast.showToast(getString(R.string.please_choice_time_true));
                                    return;
                                }

                                // This is still the field, since the local fillterMsg below is not
                                // declared yet. Deleting the old record first makes the insert act
                                // as a replacement.
                                if (fillterMsg != null) {
                                    fillterMsgDao.deleteMsgById(fillterMsg.getId());
                                }

                                Intent intent = new Intent();
                                FillterMsg fillterMsg = new FillterMsg();
                                fillterMsg.setUserId(GlobalConstants.userId + "");
                                fillterMsg.setFillterName(name);

                                fillterMsg.setStationName(staionChoose.getText().toString().trim());
                                fillterMsg.setStationCodes(stationCodes);
                                fillterMsg.setAlarmName(alarmName.getText().toString().trim());
                                fillterMsg.setAlarmStatus(spinnerAlarmStaus.getSelectedItemId() + "");
                                fillterMsg.setAlarmLevel(spinnerAlarmLevel.getSelectedItemId() + "");
                                fillterMsg.setDevName(devName.getText().toString().trim());
                                // Position 0 ("all") stores an empty type. Any other position
                                // stores the map key whose label equals the selected text; if none
                                // matches, devType is never set.
                                if (spinnerDevType.getSelectedItemId() == 0) {
                                    fillterMsg.setDevType("");
                                } else {
                                    if (spinnerDevType != null) {
                                        if (spinnerDevType.getSelectedItem() != null) {
                                            for (Map.Entry<Integer, String> entry : devTypeMap.entrySet()) {
                                                if (spinnerDevType.getSelectedItem().toString().equals(entry.getValue())) {
                                                    fillterMsg.setDevType(entry.getKey() + "");
                                                }
                                            }
                                        }
                                    }
                                }

                                // A zero time is left out of the message, so a cleared date does
                                // not become a filter bound.
                                if (startTime != 0) {
                                    fillterMsg.setStartTime(startTime + "");
                                }
                                if (endTime != 0) {
                                    fillterMsg.setEndTime(endTime + "");
                                }
                                fillterMsg.setType(type);

                                // The new record is stored under the name typed in the dialog,
                                // then broadcast so the listener applies it before this screen
                                // closes.
                                fillterMsgDao.insert(fillterMsg);
                                intent.putExtra("fillter", fillterMsg);
                                intent.setAction("action_fillter_msg");
                                lbm.sendBroadcast(intent);
                                finish();
                            }
                        });
                builder.setName(s);
                builder.show();
                break;
            case R.id.sure:
                getStartTimeAndEndTime();
                if (endTime != 0 && startTime > endTime) {
                    AppToast.showToast(getString(R.string.please_choice_time_true));
                    return;
                }

                List<Activity> list = ActivityUtils.getActivityList();
                // Closes the activity just below this one in ActivityUtils' list, so at least two
                // activities must be open or get throws.
                ActivityUtils.finishActivity(list.get(list.size() - 2));
                doIntentMonitorActivity();
                break;
            case R.id.tv_left:
                finish();
                break;
        }
    }

    /**
     * These IDevManagementView callbacks have empty bodies because this screen uses none of that
     * data.
     */
    @Override
    public void getgetHistoryData(List<SignalData> signalData) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> signalData) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> historySignalData) {

    }


    /**
     * Returns every field to its default. Clearing the tags stops getStartTimeAndEndTime from
     * reloading old picks, and zero times keep them out of the next filter.
     */
    public void reset() {
        staionChoose.setText(getString(R.string.please_select));
        devName.setText("");
        spinnerDevType.setSelection(0);
        spinnerAlarmLevel.setSelection(0);
        spinnerAlarmStaus.setSelection(0);
        alarmName.setText("");
        startTime = 0;
        endTime = 0;

        stationCodes = "";
        date1.setTag(null);
        date2.setTag(null);
        date1.setText(getString(R.string.please_select));
        date2.setText(getString(R.string.please_select));
    }

    /**
     * Builds the same FillterMsg as the save path, but without asking for a name. It is persisted
     * only when an existing filter is being edited, in which case it keeps that filter's name and
     * replaces its record. A new filter is only broadcast.
     */
    private void doIntentMonitorActivity() {
        Intent intent = new Intent();
        FillterMsg fillterMsg = new FillterMsg();
        fillterMsg.setUserId(GlobalConstants.userId + "");
        fillterMsg.setStationName(staionChoose.getText().toString().trim());
        fillterMsg.setStationCodes(stationCodes);
        fillterMsg.setAlarmName(alarmName.getText().toString().trim());
        fillterMsg.setAlarmStatus(spinnerAlarmStaus.getSelectedItemId() + "");
        fillterMsg.setAlarmLevel(spinnerAlarmLevel.getSelectedItemId() + "");
        fillterMsg.setDevName(devName.getText().toString().trim());
        if (spinnerDevType != null) {
            if (spinnerDevType.getSelectedItemId() == 0) {
                fillterMsg.setDevType("");
            } else if (spinnerDevType.getSelectedItem() != null) {
                for (Map.Entry<Integer, String> entry : devTypeMap.entrySet()) {
                    if (spinnerDevType.getSelectedItem().toString().equals(entry.getValue())) {
                        fillterMsg.setDevType(entry.getKey() + "");
                    }
                }
            }
        }

        getStartTimeAndEndTime();
        if (startTime != 0) {
            fillterMsg.setStartTime(startTime + "");
        }
        if (endTime != 0) {
            fillterMsg.setEndTime(endTime + "");
        }
        fillterMsg.setType(type);

        // this.fillterMsg is the field; the local of the same name is the message being built.
        if (this.fillterMsg != null) {
            fillterMsg.setFillterName(this.fillterMsg.getFillterName());
            fillterMsgDao.deleteMsgById(this.fillterMsg.getId());

            fillterMsgDao.insert(fillterMsg);
        }
        intent.putExtra("fillter", fillterMsg);
        intent.setAction("action_fillter_msg");
        lbm.sendBroadcast(intent);
        finish();
    }

    /**
     * A tag exists only after a time was picked, so without one the field keeps its restored value
     * or 0.
     */
    private void getStartTimeAndEndTime() {

        if (date1.getTag() != null)
            startTime = ((Long) date1.getTag()).longValue();
        if (date2.getTag() != null) {
            endTime = ((Long) date2.getTag()).longValue();
        }

    }

    @Override
    public void requestData() {

    }

    /**
     * A new picker is built on each tap. The chosen time is written as text and stored as
     * milliseconds in the tapped view's tag, which getStartTimeAndEndTime reads later.
     */
    private void showTimePickerView(final TextView tv) {
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String format = sdf.format(date);
                tv.setText(format);
                tv.setTextColor(Color.parseColor("#8C8C8C"));
                // The text is parsed straight back to milliseconds, so the tag matches the shown
                // value to the second.
                tv.setTag(getSelectResult(format));
            }
        }).setTitleText(getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setCancelColor(Color.parseColor("#FF9933"))
                .setSubmitColor(Color.parseColor("#FF9933"))
                .setTextColorCenter(Color.parseColor("#FF9933"))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setLabel("", "", "", "", "", "")
                .build();
        timePickerView.show();
    }

    /**
     * Parses the "yyyy/MM/dd HH:mm:ss" text through Utils. An empty string returns the last stored
     * value, 0 at first.
     */
    public long getSelectResult(String format) {
        if (!TextUtils.isEmpty(format)) {
            time = Utils.getMillisFromYYMMDDHHmmss(format);
        }
        return time;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the soft keyboard whenever the window loses focus, such as when a dialog or the
        // picker takes over.
        if (!hasFocus) {
            KeyboardUtils.hideSoftInput(this);
        }
    }


    @Override
    public void getData(BaseEntity baseEntity) {

    }
}
