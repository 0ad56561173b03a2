/*
 * Lets the user build an alarm filter from stations, device name and type, alarm name, level,
 * status, type and a time range, then either save it under a name or apply it at once. Both paths
 * build a FillterMsg from the current widgets, send it by local broadcast with action
 * "action_fillter_msg" and extra "fillter", and close the screen. Station choices come back from
 * MyStationPickerActivity through the shared DataHolder tree, and the device type options arrive
 * later from DevManagementPresenter into getData. When a FillterMsg is passed in, the form is
 * filled from it only after that device type list arrives, and saving replaces its stored record
 * in FillterMsgDao.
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
import com.huawei.solarsafe.bean.device.DevTypeListInfo;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.database.FillterMsgDao;
import com.huawei.solarsafe.presenter.devicemanagement.DevManagementPresenter;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.EditeDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.huawei.solarsafe.view.devicemanagement.IDevManagementView;
import com.galtevel.energy.bean.DataHolder;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.MySpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as the click listener for every button on the form and as the presenter's view, so device
 * type results reach getData.
 */
public class DevAlarmFillterActivity extends BaseActivity implements View.OnClickListener, IDevManagementView {

    private TextView staionChoose;
    private EditText devName;
    private MySpinner spinnerDevType;
    private MySpinner spinnerAlarmLevel;
    private MySpinner spinnerAlarmStaus;
    private MySpinner spinnerAlarmType;

    private EditText alarmName;
    private Button save;
    private TextView date1, date2;
    private LinearLayout llCotent;
    private TimePickerView timePickerView;

    private Button retset;
    private Button sure;
    /**
     * Last millisecond value parsed by getSelectResult; it is returned again when that method gets
     * an empty string.
     */
    private long time;

    FillterMsgDao fillterMsgDao;

    /**
     * Station ids picked in the station picker, each followed by a comma; it is cleared and
     * rebuilt on every picker result.
     */
    private StringBuffer stationCodes;
    /**
     * Station names matching stationCodes, in the same order and with the same trailing commas,
     * shown as the station label.
     */
    private StringBuffer stringExtra;
    private DevManagementPresenter devManagementPresenter;
    /**
     * Maps a device type id to its display label; only ids with a label here appear in the device
     * type spinner, and a saved type is the id whose label matches the selected text.
     */
    public Map<Integer, String> devTypeMap = new HashMap<>();
    /**
     * Device types from the last presenter result, in server order; initViews walks this list to
     * find the spinner index of a saved type.
     */
    private List<DevTypeListInfo.DevType> devTypes;
    /**
     * Start and end of the time range in milliseconds, loaded from the date views' tags by
     * getStartTimeAndEndTime; zero means that bound is not set.
     */
    private long startTime;
    private long endTime;
    /**
     * Filter passed in by the caller; when non-null the screen edits it, so its fields prefill the
     * form and its stored record is replaced on save or apply.
     */
    private FillterMsg initFillterMsg;

    /**
     * Comma-separated station ids without the trailing comma, or null when no station is chosen;
     * copied into every FillterMsg built here.
     */
    private String stationId;
    /**
     * Caller-supplied filter category from the "TYPE" extra, copied unchanged into every
     * FillterMsg this screen builds.
     */
    String type;
    public static final String TAG = "DevAlarmFillterActivity";
    private LocalBroadcastManager lbm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dev_alarm_fillter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The local broadcast manager carries the finished filter back to whichever screen
        // registered for "action_fillter_msg".
        lbm = LocalBroadcastManager.getInstance(MyApplication.getContext());
        fillterMsgDao = new FillterMsgDao(this);
        Intent intent = getIntent();
        if (intent != null) {
            // A bad "fillter" extra is only logged, leaving initFillterMsg null, so the screen
            // then opens as a blank new filter.
            try {
                type = intent.getStringExtra("TYPE");
                initFillterMsg = (FillterMsg) intent.getSerializableExtra("fillter");
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }else {
            type = "";
        }
        devManagementPresenter = new DevManagementPresenter();
        devManagementPresenter.onViewAttached(this);
        // Asks for the device type list with no parameters; the answer arrives in getData, which
        // fills the device type spinner and, when editing, prefills the form.
        devManagementPresenter.doRequestDevType(new HashMap<String, String>());
        // The filled arrays are static, so every instance of this screen shares them.
        initContent();
    }

    @Override
    protected void initView() {
        llCotent = findViewById(R.id.llCotent);
        tv_title.setText(getString(R.string.create_new_one));
        tv_left.setOnClickListener(this);
        retset = (Button) findViewById(R.id.reset);
        save = (Button) findViewById(R.id.save);
        sure = (Button) findViewById(R.id.sure);
        stringExtra = new StringBuffer();
        stationCodes = new StringBuffer();
        staionChoose = (TextView) findViewById(R.id.key_words);
        staionChoose.setOnClickListener(this);
        devName = (EditText) findViewById(R.id.device_name_keys);
        alarmName = (EditText) findViewById(R.id.alarm_name_keys);
        spinnerAlarmLevel = (MySpinner) findViewById(R.id.spinner_search_option_alarmlevel);
        spinnerDevType = (MySpinner) findViewById(R.id.spinner_search_option_devtype);
        spinnerAlarmStaus = (MySpinner) findViewById(R.id.spinner_search_option_alarmstatus);
        spinnerAlarmType = (MySpinner) findViewById(R.id.spinner_search_option_alarmstype);
        // Spinner position doubles as the stored code: with an ArrayAdapter getSelectedItemId
        // returns the position, so "all" is 0 and the next level is 1, and initViews passes that
        // code back to setSelection.
        ArrayAdapter<String> arrayAdapterLevel = new ArrayAdapter<>(this, R.layout.report_spinner_item_fillter, new String[]{getString(R.string.all_of), getString(R.string.urgent), getString(R.string.important), getString(R.string.subordinate), getString(R.string.suggestive)});
        ArrayAdapter<String> arrayAdapterStatus = new ArrayAdapter<>(this, R.layout.report_spinner_item_fillter, new String[]{getString(R.string.all_of), getString(R.string.activation), getString(R.string.pvmodule_alarm_sured), getString(R.string.in_hand), getString(R.string.handled), getString(R.string.cleared), getString(R.string.restored)});
        ArrayAdapter<String> arrayAdapterType = new ArrayAdapter<>(this, R.layout.report_spinner_item_fillter, new String[]{getString(R.string.all_of), getString(R.string.displacement_signal), getString(R.string.abnormal_alarm), getString(R.string.protection_event), getString(R.string.communication_state), getString(R.string.informing_information), getString(R.string.nx_alarm_type_limit)});
        arrayAdapterLevel.setDropDownViewResource(R.layout.report_spinner_item);
        arrayAdapterStatus.setDropDownViewResource(R.layout.report_spinner_item);
        arrayAdapterType.setDropDownViewResource(R.layout.report_spinner_item);
        spinnerAlarmLevel.setAdapter(arrayAdapterLevel);
        spinnerAlarmStaus.setAdapter(arrayAdapterStatus);
        spinnerAlarmType.setAdapter(arrayAdapterType);
        // Labels for device type ids; getData builds the spinner from this map, and save and apply
        // match the selected text against it.
        devTypeMap = DevTypeConstant.getDevTypeMap(this);
        date1 = (TextView) findViewById(R.id.tv_date1);
        date2 = (TextView) findViewById(R.id.tv_date2);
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
        // Request code 100 is the station picker started from the key_words label.
        if (requestCode == 100) {
            //清空上一次选择的电站
            if (!TextUtils.isEmpty(stringExtra)) {
                stringExtra.replace(0, stringExtra.length(), "");
            }
            if (!TextUtils.isEmpty(stationCodes)) {
                stationCodes.replace(0, stationCodes.length(), "");
            }
            if (data != null) {
                ArrayList<MyStationBean> mSelectCheckStation = new ArrayList<>();
                try {
                    // The picker's checked state is read from the tree it left in DataHolder under
                    // "station_root", not from the returned intent; without that tree nothing
                    // changes.
                    MyStationBean treeBean = (MyStationBean) DataHolder
                            .getInstance().getData("station_root");
                    if (treeBean == null) {
                        return;
                    }
                    mSelectCheckStation = MyStationPickerActivity.collectCheckedStation(treeBean, mSelectCheckStation);
                    if (mSelectCheckStation != null) {
                        for (MyStationBean checkBean : mSelectCheckStation) {
                            // Only nodes whose model is "STATION" and that are checked are taken,
                            // so checked parent nodes of other models add nothing.
                            if ("STATION".equals(checkBean.getModel())) {
                                if (checkBean.isChecked()) {
                                    //stationCodes 加
                                    if (stationCodes != null) {
                                        stationCodes.append(checkBean.getId() + ",");
                                    }
                                    if (stringExtra != null) {
                                        stringExtra.append(checkBean.getName() + ",");
                                    }
                                }
                            }
                        }
                        // Drops the trailing comma, e.g. "12,34," becomes "12,34". When nothing is
                        // checked, stationId and the label are cleared.
                        if (stationCodes != null && stationCodes.length() > 1) {
                            stationId = stationCodes.toString().substring(0, stationCodes.length() - 1);
                        } else {
                            stationId = null;
                        }
                        if (stringExtra != null && stringExtra.length() > 1) {
                            staionChoose.setText(stringExtra.toString().substring(0, stringExtra.length() - 1));
                            // Chosen stations use the darker text colour; the placeholder below
                            // uses the lighter one that reset also uses.
                            staionChoose.setTextColor(Color.parseColor("#8C8C8C"));
                        } else {
                            staionChoose.setText(getResources().getString(R.string.please_select));
                            staionChoose.setTextColor(Color.parseColor("#D3D3D3"));
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onActivityResult: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Moving focus to the content container first takes focus away from any text field before
        // the click is handled.
        llCotent.setFocusable(true);
        llCotent.setFocusableInTouchMode(true);
        llCotent.requestFocus();
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_date1:
                showTimePickerView(date1);
                break;
            case R.id.save:
                String nameForm;
                // When editing, the name dialog opens with the old filter name, otherwise empty.
                if (initFillterMsg != null) {
                    nameForm = initFillterMsg.getFillterName();
                } else {
                    nameForm = "";
                }
                EditeDialog editeDialog = new EditeDialog(this).builder()
                        .setTitle(getString(R.string.name_for_condition))
                        .setNegativeButton(getString(R.string.cancel_), true,null)
                        .setPositiveButton(getString(R.string.determine_), new EditeDialog.OnNameCallback() {
                            @Override
                            public void nameCallbake(String name) {
                                KeyboardUtils.hideSoftInput(DevAlarmFillterActivity.this);
                                // Time bounds are read again at confirm time so a range picked
                                // after the dialog opened is checked; an unset end time skips the
                                // order check.
                                getStartTimeAndEndTime();
                                if (endTime!=0&&startTime > endTime) {
                                    AppToast.showToast(getString(R.string.please_choice_time_true));
                                    return;
                                }
                                //如果编辑 需删除老的 插入新的
                                if (initFillterMsg != null) {
                                    // Editing is done by deleting the old row and inserting a new
                                    // FillterMsg, so the saved filter gets whatever id the insert
                                    // assigns.
                                    fillterMsgDao.deleteMsgById(initFillterMsg.getId());
                                }
                                Intent intent = new Intent();
                                FillterMsg fillterMsg = new FillterMsg();
                                fillterMsg.setUserId(GlobalConstants.userId + "");
                                fillterMsg.setFillterName(name);
                                fillterMsg.setStationName(staionChoose.getText().toString().trim());
                                fillterMsg.setStationCodes(stationId);
                                fillterMsg.setAlarmName(alarmName.getText().toString().trim());
                                // Level, status and type are stored as spinner positions in string
                                // form, for example "2" for the second entry after "all".
                                fillterMsg.setAlarmStatus("" + spinnerAlarmStaus.getSelectedItemId());
                                fillterMsg.setAlarmLevel("" + spinnerAlarmLevel.getSelectedItemId());
                                fillterMsg.setAlarmType("" + spinnerAlarmType.getSelectedItemId());
                                fillterMsg.setDevName(devName.getText().toString().trim());
                                // Position 0 of the device type spinner is "all" and is saved as
                                // an empty type; any other choice is saved as the id whose label
                                // equals the selected text.
                                if (spinnerAlarmType != null && spinnerDevType.getSelectedItemId() == 0) {
                                    fillterMsg.setDevType("");
                                } else {
                                    if (spinnerDevType != null && spinnerDevType.getSelectedItem() != null) {
                                        Set<Map.Entry<Integer, String>>
                                                entrySet = devTypeMap.entrySet();
                                        for (Map.Entry<Integer, String> devType : entrySet) {
                                            if (spinnerDevType.getSelectedItem().toString().equals(devType.getValue())) {
                                                fillterMsg.setDevType("" + devType.getKey());
                                            }
                                        }
                                    }
                                }
                                // An unset bound is left off the message instead of being stored
                                // as "0".
                                if (startTime != 0) {
                                    fillterMsg.setStartTime("" + startTime);
                                }
                                if (endTime != 0) {
                                    fillterMsg.setEndTime("" + endTime);
                                }
                                fillterMsg.setType(type);
                                fillterMsgDao.insert(fillterMsg);
                                intent.putExtra("fillter", fillterMsg);
                                intent.setAction("action_fillter_msg");
                                // The filter goes out through the local broadcast only; nothing is
                                // set as an activity result.
                                lbm.sendBroadcast(intent);
                                finish();
                            }
                        });
                editeDialog.setName(nameForm);
                editeDialog.show();
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.sure:
                getStartTimeAndEndTime();
                // The range is valid when the end is unset or the start is not after the end.
                if(endTime!=0&&startTime > endTime){
                    AppToast.showToast(getString(R.string.please_choice_time_true));
                    return;
                }
                List<Activity> activityList = ActivityUtils.getActivityList();
                // Finishes the activity just below this one in the stack before the filter is
                // broadcast, so closing this screen does not return to it.
                ActivityUtils.finishActivity(activityList.get(activityList.size() - 2));
                doIntentMonitorActivity();
                break;
            case R.id.key_words:
                // Passing false for "isStationM" opens the picker in its non-management mode; the
                // selection comes back to onActivityResult under code 100.
                Intent fillterIntent = new Intent(this, MyStationPickerActivity.class);
                fillterIntent.putExtra("isStationM", false);
                startActivityForResult(fillterIntent, 100);
                break;
            case R.id.tv_date2:
                showTimePickerView(date2);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the soft keyboard whenever the window loses focus, such as when the name dialog or
        // time picker opens.
        if (!hasFocus) {
            KeyboardUtils.hideSoftInput(DevAlarmFillterActivity.this);
        }
    }

    /**
     * Returns every field to its unselected state; clearing the tags matters because
     * getStartTimeAndEndTime only loads a bound from a non-null tag.
     */
    public void reset() {
        stationId = null;
        staionChoose.setText(getResources().getString(R.string.please_select));
        staionChoose.setTextColor(Color.parseColor("#D3D3D3"));
        devName.setText("");
        if (spinnerDevType != null) {
            spinnerDevType.setSelection(0);
        }
        spinnerAlarmLevel.setSelection(0);
        spinnerAlarmStaus.setSelection(0);
        spinnerAlarmType.setSelection(0);
        alarmName.setText("");
        date1.setTag(null);
        date2.setTag(null);
        // Zeroing the bounds here is needed since getStartTimeAndEndTime never clears them when a
        // tag is null.
        startTime = 0;
        endTime = 0;
        date1.setText(getString(R.string.please_select));
        date2.setText(getString(R.string.please_select));
        date1.setTextColor(Color.parseColor("#D3D3D3"));
        date2.setTextColor(Color.parseColor("#D3D3D3"));
    }

    /**
     * Builds the same FillterMsg as the save path but without asking for a name, so a new filter
     * is broadcast and applied without being stored.
     */
    private void doIntentMonitorActivity() {
        Intent ins = new Intent();
        FillterMsg fillterMsg = new FillterMsg();
        fillterMsg.setUserId(GlobalConstants.userId+"");
        fillterMsg.setStationName(staionChoose.getText().toString().trim());
        fillterMsg.setStationCodes(stationId);
        fillterMsg.setAlarmName(alarmName.getText().toString().trim());
        fillterMsg.setAlarmStatus("" + spinnerAlarmStaus.getSelectedItemId());
        fillterMsg.setAlarmLevel("" + spinnerAlarmLevel.getSelectedItemId());
        fillterMsg.setAlarmType("" + spinnerAlarmType.getSelectedItemId());
        fillterMsg.setDevName(devName.getText().toString().trim());
        if (spinnerDevType != null && spinnerDevType.getSelectedItemId() == 0) {
            fillterMsg.setDevType("");
        }else {
            if (spinnerDevType != null && spinnerDevType.getSelectedItem() != null) {
                Set<Map.Entry<Integer, String>> entrySet = devTypeMap.entrySet();
                for (Map.Entry<Integer, String> devType : entrySet) {
                    if (spinnerDevType.getSelectedItem().toString().equals(devType.getValue())) {
                        fillterMsg.setDevType("" + devType.getKey());
                    }
                }
            }
        }
        getStartTimeAndEndTime();
        if (startTime != 0) {
            fillterMsg.setStartTime("" + startTime);
        }
        if (endTime != 0) {
            fillterMsg.setEndTime("" + endTime);
        }
        fillterMsg.setType(type);
        // When editing, the applied filter keeps the old name and replaces the stored record, so
        // applying also saves the changes.
        if(initFillterMsg != null){
            fillterMsg.setFillterName(initFillterMsg.getFillterName());
            fillterMsgDao.deleteMsgById(initFillterMsg.getId());
            fillterMsgDao.insert(fillterMsg);
        }
        ins.putExtra("fillter", fillterMsg);
        ins.setAction("action_fillter_msg");
        lbm.sendBroadcast(ins);
        finish();
    }

    /**
     * Tags hold either a Long set by the time picker or a String copied from a saved filter;
     * toString followed by Long.valueOf reads both the same way.
     */
    private void getStartTimeAndEndTime() {
        if (date1.getTag() != null) {
            startTime = Long.valueOf(date1.getTag().toString());
        }
        if (date2.getTag() != null) {
            endTime = Long.valueOf(date2.getTag().toString());
        }
    }

    /**
     * Runs only from getData after the device type adapter is set, so the saved type can be
     * located in the spinner's current entries.
     */
    private void initViews() {
        //初始化界面的数据
        stationId = initFillterMsg.getStationCodes();
        staionChoose.setText(initFillterMsg.getStationName());
        staionChoose.setTextColor(Color.parseColor("#8C8C8C"));
        alarmName.setText(initFillterMsg.getAlarmName());
        // Stored codes are the spinner positions written on save, so each is parsed and selected
        // directly; for example a saved status "3" selects the fourth entry.
        spinnerAlarmStaus.setSelection(Integer.valueOf(initFillterMsg.getAlarmStatus()));
        spinnerAlarmLevel.setSelection(Integer.valueOf(initFillterMsg.getAlarmLevel()));
        spinnerAlarmType.setSelection(Integer.valueOf(initFillterMsg.getAlarmType()));
        devName.setText(initFillterMsg.getDevName());
        int position = 0;
        // Types without a label are skipped because getData left them out of the spinner; with ids
        // A (labelled), B (not labelled) and C (labelled), C is found at position 2.
        for (int i = 0; i < devTypes.size(); i++) {
            if (devTypeMap.get(devTypes.get(i).getId()) == null) {
                continue;
            }
            position++;
            if (initFillterMsg.getDevType().equals(String.valueOf(devTypes.get(i).getId()))) {
                if (spinnerDevType != null) {
                    // Spinner index counts only labelled types and starts at one because position 0
                    // of the device type spinner is the "all" entry added in getData.
                    spinnerDevType.setSelection(position);
                }
                break;
            }
        }
        // Saved times are stored as milliseconds and shown in the same pattern the time picker
        // writes.
        SimpleDateFormat timeformater = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        if(initFillterMsg.getStartTime() != null){
            // The tag keeps the stored string so getStartTimeAndEndTime can read the bound back
            // without reopening the picker.
            date1.setTag(initFillterMsg.getStartTime());
            date1.setText(TimeUtils.millis2String(Long.valueOf(initFillterMsg.getStartTime()), timeformater));
            date1.setTextColor(Color.parseColor("#8C8C8C"));
        }
        if(initFillterMsg.getEndTime() != null){
            date2.setTag(initFillterMsg.getEndTime());
            date2.setText(TimeUtils.millis2String(Long.valueOf(initFillterMsg.getEndTime()), timeformater));
            date2.setTextColor(Color.parseColor("#8C8C8C"));
        }
    }


    /**
     * Builds a new picker on every call; the chosen time is written to the given view both as text
     * and as a millisecond tag.
     */
    private void showTimePickerView(final TextView tv) {
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat timeformater = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String selectTiem = timeformater.format(date);
                tv.setText(selectTiem);
                tv.setTextColor(Color.parseColor("#8C8C8C"));
                // The tag is what getStartTimeAndEndTime reads, so the range check and the saved
                // filter use this parsed value, not the shown text.
                tv.setTag(getSelectResult(selectTiem));
            }
        })
                .setTitleText(getResources().getString(R.string.choice_time))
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
     * Turns text in the picker's "yyyy/MM/dd HH:mm:ss" form into milliseconds through Utils; empty
     * input returns the last value parsed instead.
     */
    public long getSelectResult(String time) {
        if (!TextUtils.isEmpty(time)) {
            this.time = Utils.getMillisFromYYMMDDHHmmss(time);
        }
        return this.time;
    }


    private static String[] yearContent;
    private static String[] monthContent;
    private static String[] dayContent;
    private static String[] hourContent;
    private static String[] minuteContent;
    private static String[] secondContent;
    private int minYear = 2000;

    public void initContent() {
        // The year list covers 70 years starting at minYear.
        yearContent = new String[70];
        for (int i = 0; i < yearContent.length; i++) {
            // 年
            yearContent[i] = String.valueOf(minYear + i);
        }

        monthContent = new String[12];
        for (int i = 0; i < monthContent.length; i++) {
            // 月
            monthContent[i] = String.valueOf(i + 1);
            // Single-digit values get a leading zero, so month 1 becomes "01"; the same padding is
            // used for days, hours, minutes and seconds below.
            if (monthContent[i].length() < 2) {
                monthContent[i] = "0" + monthContent[i];
            }
        }

        dayContent = new String[31];
        for (int i = 0; i < dayContent.length; i++) {
            // 日
            dayContent[i] = String.valueOf(i + 1);
            if (dayContent[i].length() < 2) {
                dayContent[i] = "0" + dayContent[i];
            }
        }

        hourContent = new String[24];
        for (int i = 0; i < hourContent.length; i++) {
            // 小时
            hourContent[i] = String.valueOf(i);
            if (hourContent[i].length() < 2) {
                hourContent[i] = "0" + hourContent[i];
            }
        }

        minuteContent = new String[60];
        for (int i = 0; i < minuteContent.length; i++) {
            // 分钟
            minuteContent[i] = String.valueOf(i);
            if (minuteContent[i].length() < 2) {
                minuteContent[i] = "0" + minuteContent[i];
            }
        }

        secondContent = new String[60];
        for (int i = 0; i < secondContent.length; i++) {
            // 秒
            secondContent[i] = String.valueOf(i);
            if (secondContent[i].length() < 2) {
                secondContent[i] = "0" + secondContent[i];
            }
        }
    }


    @Override
    public void getData(BaseEntity result) {
        // Only a DevTypeListInfo with a non-null type list is handled; any other result leaves the
        // spinner and the form unchanged.
        if (result == null) {
            return;
        }
        if (result instanceof DevTypeListInfo) {
            DevTypeListInfo infos = (DevTypeListInfo) result;
            if (infos.getDevTypes() != null) {
                devTypes = ((DevTypeListInfo) result).getDevTypes();
                List<String> devs = new ArrayList<>();
                // "All" is always entry 0, which save and apply turn into an empty device type and
                // initViews counts past when looking up a saved type.
                devs.add(getString(R.string.all_of));
                for (int i = 0; i < devTypes.size(); i++) {
                    // Types with no label in devTypeMap are left out, so spinner positions after 0
                    // follow the labelled types in server order.
                    String devStr = devTypeMap.get(devTypes.get(i).getId());
                    if (devStr != null) {
                        devs.add(devStr);
                    }
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.report_spinner_item_fillter, devs);
                arrayAdapter.setDropDownViewResource(R.layout.report_spinner_item);
                if (spinnerDevType != null) {
                    spinnerDevType.setAdapter(arrayAdapter);
                }
                if (initFillterMsg != null) {
                    // Prefill waits for this point because the saved device type can only be
                    // selected once the spinner has its entries.
                    initViews();
                }
            }
        }
    }

    /**
     * Left empty: this screen reads only the device type list that reaches getData.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void getgetHistoryData(List<SignalData> signalDatas) {

    }

    @Override
    public void getHistorySignalData(List<DevHistorySignalData> devHistorySignalDataList) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> signalDatas) {

    }

}
