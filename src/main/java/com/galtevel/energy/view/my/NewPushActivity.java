/*
 * Builds a new push template from the form: a scheme name, one push type, the chosen stations, the
 * chosen users, alarms (only for the alarm-reminder type) and an introduction. Stations, users and
 * alarms come from picker screens started for result; onActivityResult stores their picks in the
 * selected* lists. A change of stations clears the users and recomputes modifyLevel, which the
 * alarm picker receives. Submitting validates the form and fills stationParam and userParam. It
 * sends stationParam through the presenter first. When a successful result reaches onFailure, its
 * id is put on userParam and the user part is saved. A successful result reaching onSuccess closes
 * the screen.
 */
package com.galtevel.energy.view.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.AreaidBean;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.common.ReturnBean;
import com.galtevel.energy.bean.common.UsersBean;
import com.galtevel.energy.bean.my.PushAlarmBean;
import com.galtevel.energy.bean.my.SavePushTempStationReqParamBean;
import com.galtevel.energy.bean.my.SavePushTempUserReqParamBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.PersonPickerActivity;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.model.user.ReturnResultListener;
import com.galtevel.profile.presenter.PushTempPresenter;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewPushActivity extends NxBaseActivity<PushTempPresenter> implements ReturnResultListener, View.OnClickListener {

    private EditText nameEditText;
    private MultiLineRadioGroup typeGroup;
    private TextView stationText;
    private TextView userText;
    private TextView alarmText;
    private LinearLayout alarmLayout;
    private EditText introEditText;
    private TextView introLengthText;
    private TextView submitText;

    /**
     * Request codes identify which picker returned in onActivityResult. Being constant final
     * fields, they can serve as switch case labels there.
     */
    private final int requestCodeStation = 1;
    private final int modelDomain = 1;
    private final int requestCodeUser = 2;
    private final int requestCodeAlarm = 3;
    /**
     * The template is saved in two parts, a station part and a user part, which share the scheme
     * name and, once the first is saved, the template id.
     */
    private SavePushTempStationReqParamBean stationParam = new SavePushTempStationReqParamBean();
    private SavePushTempUserReqParamBean userParam = new SavePushTempUserReqParamBean();
    private ArrayList<DomainStaResBean.DataBean> selectedStations = new ArrayList<>();
    private ArrayList<UsersBean.DataBean.ListBean> selectedUsers = new ArrayList<>();
    private ArrayList<PushAlarmBean> selectedAlarms = new ArrayList<>();
    private int pushType = 0;
    private StringBuilder stationNames = new StringBuilder();
    /**
     * Scope level derived from the first selected station and passed to the alarm picker as
     * "modifyLev". It goes back to "secDomain" when the station selection is emptied.
     */
    private String modifyLevel = "secDomain";
    /**
     * typeNames keeps the display order of the types the user has permission for, so a checked
     * index from typeGroup indexes into it. typeCodes maps each of those names to its numeric
     * push-type code as text.
     */
    private List<String> typeNames = new ArrayList<>();
    private HashMap<String, String> typeCodes = new HashMap<>();


    /**
     * 启动页面
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, NewPushActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_push;
    }

    @Override
    public void onSuccess(ReturnBean returnArr) {
        // Only a successful response closes the screen. Otherwise the loading indicator is
        // dismissed and the form stays as it was for another try.
        if (returnArr != null && returnArr.isSuccess()) {
            ToastUtils.showShort("新增推送成功");
            finish();
        } else {
            dismissLoading();
        }
    }

    @Override
    public void onFailure(ReturnBean returnArr) {
        if (returnArr != null && returnArr.isSuccess()) {
            // The response data is read as a Double holding the new template id. It is put on
            // userParam so the user part is saved under the same template.
            userParam.setTempId(((Double) returnArr.getData()).longValue());
            presenter.saveTempUser(userParam);
        } else {
            dismissLoading();
        }
    }

    @Override
    protected PushTempPresenter setPresenter() {
        return new PushTempPresenter();
    }

    @Override
    protected void initView() {
        // Each type is offered only if the user holds the matching permission. Type codes stay
        // fixed (for example, the alarm reminder is always "3"), whatever position the type ends
        // up in the list.
        if (PermissionChecker.getInstance().hasUserFeeWarning()){
            typeNames.add("续费提醒");
            typeCodes.put("续费提醒","1");
        }
        if (PermissionChecker.getInstance().hasUserStationReport()){
            typeNames.add("厂站报告");
            typeCodes.put("厂站报告","2");
        }
        if (PermissionChecker.getInstance().hasUserAlarmWarning()){
            typeNames.add("告警提醒");
            typeCodes.put("告警提醒","3");
        }
        if (PermissionChecker.getInstance().hasUserDefectWarning()){
            typeNames.add("缺陷提醒");
            typeCodes.put("缺陷提醒","4");
        }
        if (PermissionChecker.getInstance().hasUserFaultWarning()){
            typeNames.add("故障提醒");
            typeCodes.put("故障提醒","5");
        }
        if (PermissionChecker.getInstance().hasUserElectricityTesWarning()){
            typeNames.add("电试提醒");
            typeCodes.put("电试提醒","6");
        }

        submitText = findViewById(R.id.tvSubmit);
        introLengthText = findViewById(R.id.tvIntroLength);
        introEditText = findViewById(R.id.etIntro);
        alarmLayout = findViewById(R.id.llSelectAlarm);
        alarmText = findViewById(R.id.tvSelectAlarm);
        userText = findViewById(R.id.tvSelectUser);
        stationText = findViewById(R.id.tvSelectStation);
        typeGroup = findViewById(R.id.mlrgType);
        // Items are added in typeNames order, which makes the group's item indices line up with
        // typeNames indices.
        typeGroup.addItems(typeNames);
        nameEditText = findViewById(R.id.etName);
        stationText.setOnClickListener(this);
        userText.setOnClickListener(this);
        alarmText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        introEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The watcher detaches itself before setText, because setText would otherwise call
                // afterTextChanged again and recurse without end. It then moves the cursor to the
                // end of the trimmed text and reattaches.
                introEditText.removeTextChangedListener(this);
                introEditText.setText(s.toString().trim());
                introEditText.setSelection(s.toString().trim().length());
                introEditText.addTextChangedListener(this);
                introLengthText.setText(String.format(NewPushActivity.this.getResources().getString(R.string.nx_new_push_scheme_intro_length), s.toString().trim().length()));
            }
        });
        typeGroup.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(MultiLineRadioGroup group, int checkedId, boolean isChecked) {
                // The alarm picker row is visible only while the alarm-reminder type is checked.
                // Any other change hides it.
                if (typeNames.get(checkedId).equals("告警提醒") && isChecked) {
                    alarmLayout.setVisibility(View.VISIBLE);
                } else {
                    alarmLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // The picker screens signal a confirmed pick with result code 1. Any other code leaves the
        // current selections untouched.
        if (resultCode == 1) {
            switch (requestCode) {
                case requestCodeStation:
                    // The station picker returns its selection through the DataHolder singleton
                    // under stationPickKey rather than through the Intent. A null there leaves
                    // both stations and users as they were.
                    selectedStations = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance().getData(StationPickerActivity.stationPickKey);
                    if (selectedStations != null) {
                        if (selectedStations.size() == 0) {
                            stationText.setText("");
                            modifyLevel = "secDomain";
                        } else {
                            stationNames.setLength(0);
                            for (DomainStaResBean.DataBean dataBean : selectedStations) {
                                stationNames.append(dataBean.getName()).append(",");
                            }
                            // Names are joined with a trailing comma and the last character is cut
                            // off, so stations A and B display as "A,B".
                            stationText.setText(stationNames.substring(0, stationNames.length() - 1));
                            // The level comes from the first selected station only. For example,
                            // model "DOMAIN" with level "1" gives "topDomain", "STATION" gives
                            // "station", and any other model gives "other".
                            if ("STATION".equals(selectedStations.get(0).getModel())) {
                                modifyLevel = "station";
                            } else if ("DOMAIN".equals(selectedStations.get(0).getModel())) {
                                if ("1".equals(selectedStations.get(0).getLevel())) {
                                    modifyLevel = "topDomain";
                                } else {
                                    modifyLevel = "secDomain";
                                }
                            } else {
                                modifyLevel = "other";
                            }
                        }
                        // Users are chosen within the selected stations, so any change of stations
                        // drops the earlier user choice.
                        selectedUsers.clear();
                        userText.setText("");
                    }
                    break;
                case requestCodeUser:
                    selectedUsers = intent.getParcelableArrayListExtra("checkedListBeans");
                    if (selectedUsers.size() == 0) {
                        userText.setText("");
                    } else {
                        userText.setText(String.format(getString(R.string.nx_push_details_push_user_num), selectedUsers.size()));
                    }
                    break;
                case requestCodeAlarm:
                    selectedAlarms = intent.getParcelableArrayListExtra("checkedPushAlarmBeans");
                    if (selectedAlarms.size() == 0) {
                        alarmText.setText("");
                    } else {
                        alarmText.setText(String.format(getString(R.string.nx_push_details_push_alarm_num), selectedAlarms.size()));
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSubmit:
                //提交按钮
                String schemeName = nameEditText.getText().toString().trim();
                if (TextUtils.isEmpty(schemeName)) {
                    ToastUtils.showShort("请输入方案名称");
                    return;
                }
                stationParam.setTempName(schemeName);
                userParam.setTempName(schemeName);
                int[] checkedTypeId = typeGroup.getCheckedItems();
                if (ObjectUtils.isEmpty(checkedTypeId)) {
                    ToastUtils.showShort("请选择推送类型");
                    return;
                }
                // Only the first checked item is used. For example, if only the fee-reminder and
                // alarm-reminder permissions are held, typeNames is [fee, alarm], and checking
                // index 1 gives pushType 3.
                pushType = Integer.valueOf(typeCodes.get(typeNames.get(checkedTypeId[0])));
                stationParam.setTypes(pushType);
                if (selectedStations.size() == 0) {
                    ToastUtils.showShort("请选择推送厂站");
                    return;
                } else {
                    ArrayList<AreaidBean> stations = new ArrayList<>();
                    for (DomainStaResBean.DataBean dataBean : selectedStations) {
                        stations.add(new AreaidBean(dataBean.getId(), dataBean.getModel(), dataBean.getName()));
                    }
                    stationParam.setDomainStas(stations);
                }
                if (selectedUsers.size() == 0) {
                    ToastUtils.showShort("请选择推送用户");
                    return;
                } else {
                    // All users are folded into a single map entry whose key is the comma-joined
                    // list and whose value is 3. For example, user ids 7 and 9 give {"7,9": 3},
                    // and names are joined the same way.
                    HashMap<String, Integer> userIdMap = new HashMap<>();
                    StringBuilder userIdsStr = new StringBuilder();
                    HashMap<String, Integer> userNameMap = new HashMap<>();
                    StringBuilder userNamesStr = new StringBuilder();
                    for (UsersBean.DataBean.ListBean dataBean : selectedUsers) {
                        userIdsStr.append(dataBean.getUserid()).append(",");
                        userNamesStr.append(dataBean.getUserName()).append(",");
                    }
                    userIdMap.put(userIdsStr.substring(0, userIdsStr.length() - 1), 3);
                    userNameMap.put(userNamesStr.substring(0, userNamesStr.length() - 1), 3);
                    userParam.setMethodMap(userIdMap);
                    userParam.setUserNames(userNameMap);
                }
                // Alarms are required and sent only for push type 3. For every other type the
                // alarm list is set to null, even if alarms were picked earlier.
                if (pushType == 3) {
                    if (selectedAlarms.size() == 0) {
                        ToastUtils.showShort("请选择推送告警");
                        return;
                    } else {
                        stationParam.setAlarms(selectedAlarms);
                    }
                } else {
                    stationParam.setAlarms(null);
                }
                stationParam.setDetail(introEditText.getText().toString());
                showLoading();
                // Only the station part is sent here. The user part follows in onFailure once this
                // save succeeds and returns the template id.
                presenter.saveTempStation(stationParam);
                break;
            case R.id.tvSelectAlarm:
                //告警选择
                Bundle bundle = new Bundle();
                bundle.putInt("model", modelDomain);
                bundle.putString("modifyLev", modifyLevel);
                // The first station's id is passed as "combineSource" only when a station is
                // selected. Without one, the alarm picker receives only the model, the level and
                // the current alarms.
                if (selectedStations.size() != 0) {
                    bundle.putString("combineSource", selectedStations.get(0).getId());
                }
                bundle.putParcelableArrayList("checkedPushAlarmBeans", selectedAlarms);
                ActivityUtils.startActivityForResult(bundle, this, PushAlarmActivity.class, requestCodeAlarm);
                break;
            case R.id.tvSelectStation:
                //厂站选择
                Bundle bundle2 = new Bundle();
                bundle2.putInt("model", modelDomain);
                // The current selection is placed under the same DataHolder key that
                // onActivityResult reads back, so the picker opens with those stations
                // preselected.
                DataHolder.getInstance().setData(StationPickerActivity.stationPickKey, selectedStations);
                bundle2.putBoolean("isSingle", false);//是否单选
                bundle2.putBoolean("singleCanReturnDomain", false);//单选时是否可以选择域
                ActivityUtils.startActivityForResult(bundle2, this, StationPickerActivity.class, requestCodeStation);
                break;
            case R.id.tvSelectUser://用户选择
                // The person picker needs the selected stations as its area filter, so users
                // cannot be picked before stations.
                if (selectedStations.size() == 0) {
                    ToastUtils.showShort("请先选择厂站");
                    return;
                } else {
                    ArrayList<AreaidBean> areaidBeans = new ArrayList<>();
                    for (DomainStaResBean.DataBean dataBean : selectedStations) {
                        areaidBeans.add(new AreaidBean(dataBean.getId(), dataBean.getModel(), dataBean.getName()));
                    }
                    Bundle userBundle = new Bundle();
                    userBundle.putInt("model", 1);
                    userBundle.putParcelableArrayList("checkedListBeans", selectedUsers);
                    userBundle.putParcelableArrayList("areaidBeans", areaidBeans);
                    ActivityUtils.startActivityForResult(userBundle, this, PersonPickerActivity.class, requestCodeUser);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //新增推送，id置为0
        stationParam.setTempId(0);
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        arvTitle.setText(getResources().getString(R.string.nx_new_push));
    }
}
