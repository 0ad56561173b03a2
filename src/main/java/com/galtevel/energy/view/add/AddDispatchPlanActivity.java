/*
 * Collects the fields of a new operation dispatch plan on one form and submits them through
 * DispatchPlanPresenter, closing the screen when the server reports success. On start it binds the
 * views, builds one shared date-time picker and three fixed-choice popups, asks the presenter for
 * the company list and fetches the station list, preselecting its first entry. Pickers and popups
 * write into the fields createdTime, startTime, endTime, station, importantItem, typeItem and
 * statusItem, which submitPlan later reads and validates. Station and person choices come back
 * through onActivityResult, from DataHolder for the station and from the intent extras for the
 * people. Presenter callbacks showMapData and showPlanDetail fill the company list and end the
 * flow.
 */
package com.galtevel.energy.view.add;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.maintenance.dispatch.presenter.DispatchPlanPresenter;
import com.galtevel.energy.maintenance.dispatch.plan.DispatchPlanDetailView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;
import com.galtevel.energy.bean.maintenance.DispatchStationInfo;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddDispatchPlanActivity extends NxBaseActivity<DispatchPlanPresenter> implements View.OnClickListener,
        DispatchPlanDetailView {
    private static final String TAG = AddDispatchPlanActivity.class.getSimpleName();

    private TimePickerView.Builder pickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * The three times are epoch milliseconds once picked; -1 means not yet chosen, and submitPlan
     * rejects the form while any of them is still -1.
     */
    private long createdTime = -1;
    private long startTime = -1;
    private long endTime = -1;
    private Button btn_submit;
    private TextView tv_select_date, tv_plan_type, tv_select_station, tv_select_level, tv_current_status, tv_start_date, tv_end_date, et_job_leader,
            et_booker, et_auditor, et_affiliated_company;
    private EditText et_content;
    private LimitNumTipEditText et_remarks;
    private ItemListPopup importantListPopup, typePopup, statusPopup, companyListPopup;
    /**
     * Preset in bindViews to the first entry of each popup, so a plan can be submitted without
     * opening those popups.
     */
    private Itembean importantItem, statusItem, typeItem;
    /**
     * Stays null until loadStations succeeds or the station picker returns a single station;
     * submitPlan refuses to send while it is null.
     */
    private MyStationBean station;

    /**
     * This one list instance is handed to the company popup and is only ever cleared and refilled
     * in showMapData, never replaced.
     */
    private List<Itembean> companyDatas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_add_dispatch_plan;
    }

    @Override
    protected DispatchPlanPresenter setPresenter() {
        return new DispatchPlanPresenter();
    }

    @Override
    protected void initView() {
        bindViews();
        initTimePicker();
        tv_title.setText(getString(R.string.nx_shortcut_newOperationPlan));
        // Giving focus to the root view keeps the first EditText from taking focus, and so opening
        // the keyboard, as soon as the screen appears.
        View view = btn_submit.getRootView();
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        // Both loads are asynchronous; their results arrive later through showMapData and the
        // station callback, so nothing here may rely on them.
        loadCompanies();
        loadStations();
        // Runs after bindViews, because each popup is built with a text view that bindViews has
        // already looked up.
        initPopups();
    }

    private void bindViews() {
        btn_submit = findViewById(R.id.btn_dispatch_plan_submit_btn);
        btn_submit.setOnClickListener(this);
        tv_select_date = findViewById(R.id.tv_add_dispatch_plan_select_date);
        tv_select_date.setOnClickListener(this);
        tv_select_station = findViewById(R.id.tv_add_dispatch_plan_select_station);
        tv_select_station.setOnClickListener(this);
        tv_select_level = findViewById(R.id.tv_add_dispatch_plan_select_level);
        tv_select_level.setOnClickListener(this);
        tv_plan_type = findViewById(R.id.tv_add_dispatch_plan_plan_type);
        tv_plan_type.setOnClickListener(this);
        tv_current_status = findViewById(R.id.tv_add_dispatch_plan_current_status);
        tv_current_status.setOnClickListener(this);
        tv_start_date = findViewById(R.id.tv_add_dispatch_plan_start_date);
        tv_start_date.setOnClickListener(this);
        tv_end_date = findViewById(R.id.tv_add_dispatch_plan_end_date);
        tv_end_date.setOnClickListener(this);
        et_job_leader = findViewById(R.id.et_add_dispatch_plan_job_leader);
        et_job_leader.setOnClickListener(this);
        et_booker = findViewById(R.id.et_add_dispatch_plan_booker);
        et_booker.setOnClickListener(this);
        et_auditor = findViewById(R.id.et_add_dispatch_plan_auditor);
        et_auditor.setOnClickListener(this);
        et_affiliated_company = findViewById(R.id.et_add_dispatch_plan_affiliated_company);
        et_affiliated_company.setOnClickListener(this);
        et_content = findViewById(R.id.et_add_dispatch_plan_content);
        et_content.setOnClickListener(this);
        et_remarks = findViewById(R.id.self_add_dispatch_plan_remarks);
        et_remarks.setOnClickListener(this);


        // Id "1" is the first choice in each popup list built in initPopups, so these defaults
        // match what a user would get by picking the top entry.
        importantItem = new Itembean("1", getString(R.string.important));
        statusItem = new Itembean("1", getString(R.string.nx_shortcut_registration));
        typeItem = new Itembean("1", getString(R.string.nx_shortcut_overhaul));

    }

    private void initPopups() {
        if (importantListPopup == null) {
            List<Itembean> list = new ArrayList<>();
            list.add(new Itembean("1", getString(R.string.important)));
            list.add(new Itembean("2", getString(R.string.subordinate)));
            list.add(new Itembean("3", getString(R.string.nx_shortcut_general)));
            // The picked item reaches importantItem only through the listener below; a null
            // currentItem keeps the previous choice.
            importantListPopup = new ItemListPopup(this, list, true, getString(R.string.nx_shortcut_selectImportanceLevel), tv_select_level, true);
            importantListPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
                @Override
                public void itemClick(Itembean currentItem, Itembean itembean, boolean isMultiChecked) {
                    if (currentItem != null) {
                        importantItem = currentItem;
                    }
                }
            });
        }
        if (typePopup == null) {
            List<Itembean> list = new ArrayList<>();
            list.add(new Itembean("1", getString(R.string.nx_shortcut_overhaul)));
            list.add(new Itembean("2", getString(R.string.nx_shortcut_baodian)));
            list.add(new Itembean("3", getString(R.string.nx_maintaince_tab_name_electrictest)));
            list.add(new Itembean("4", getString(R.string.nx_shortcut_changeRunMode)));
            list.add(new Itembean("5", getString(R.string.nx_home_remould)));
            // Type "Other" uses id "0" and is listed last, so the ids in this list do not follow
            // list position.
            list.add(new Itembean("0", getString(R.string.other)));
            typePopup = new ItemListPopup(this, list, true, getString(R.string.nx_home_selectPlanType), tv_plan_type, true);
            typePopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
                @Override
                public void itemClick(Itembean currentItem, Itembean itembean, boolean isMultiChecked) {
                    if (currentItem != null) {
                        typeItem = currentItem;
                    }
                }
            });
        }
        if (statusPopup == null) {
            List<Itembean> list = new ArrayList<>();
            list.add(new Itembean("1", getString(R.string.nx_shortcut_registration)));
            list.add(new Itembean("2", getString(R.string.nx_home_checked)));
            list.add(new Itembean("3", getString(R.string.nx_home_executionOf)));
            list.add(new Itembean("4", getString(R.string.has_completed)));
            statusPopup = new ItemListPopup(this, list, true, getString(R.string.nx_home_selectCurrentStatus), tv_current_status, true);
            statusPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
                @Override
                public void itemClick(Itembean currentItem, Itembean itembean, boolean isMultiChecked) {
                    if (currentItem != null) {
                        statusItem = currentItem;
                    }
                }
            });

        }
    }

    private void initTimePicker() {
        // One listener serves all three date fields; it tells them apart by the id of the view the
        // picker was shown for, the same id onClick used to open it.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.tv_add_dispatch_plan_select_date: {
                        createdTime = date.getTime();
                        tv_select_date.setText(Utils.getTimeYYMMDDHHMMSS(createdTime));
                        break;
                    }
                    case R.id.tv_add_dispatch_plan_start_date: {
                        startTime = date.getTime();
                        tv_start_date.setText(Utils.getTimeYYMMDDHHMMSS(startTime));
                        break;
                    }
                    case R.id.tv_add_dispatch_plan_end_date: {
                        endTime = date.getTime();
                        tv_end_date.setText(Utils.getTimeYYMMDDHHMMSS(endTime));
                        break;
                    }

                }
            }
        };
        // The builder is made once and reused; showTimePicker sets its date and builds a fresh
        // picker view on each tap.
        if (pickerBuilder == null) {
            pickerBuilder = new TimePickerView.Builder(this, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(this, 2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");

        }

    }

    private void submitPlan() {
        // The creation date, station, start and end are the only required fields; the text fields
        // may be sent empty.
        if (createdTime == -1 || station == null || endTime == -1 || startTime == -1) {
            AppToast.showResToast(R.string.nx_shortcut_checkRequiredItems);
            return;
        }
        // Equal times pass; for example a start of 10:00 and an end of 09:00 on the same day fails
        // here and nothing is sent.
        if (startTime > endTime) {
            AppToast.showResToast(R.string.nx_home_starttime_endtime_error);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("affiliatedCompany", et_affiliated_company.getText().toString());
        map.put("auditor", et_auditor.getText().toString());
        map.put("booker", et_booker.getText().toString());
        map.put("createdDate", Utils.getTimeYYMMDDHHMMSS(createdTime, true));
        // The "1" fallback only matters if the item is null; bindViews presets it and the listener
        // never stores null.
        map.put("importantGrade", importantItem == null ? "1" : importantItem.getId());
        map.put("jobLeader", et_job_leader.getText().toString());
        map.put("operationStartTime", Utils.getTimeYYMMDDHHMMSS(startTime, true));
        map.put("operationEndTime", Utils.getTimeYYMMDDHHMMSS(endTime, true));
        map.put("planContent", et_content.getText().toString());
        map.put("planStatus", statusItem == null ? "1" : statusItem.getId());
        map.put("planType", typeItem == null ? "1" : typeItem.getId());
        // Remarks come straight from the custom LimitNumTipEditText's getText, unlike the other
        // text fields, which go through toString.
        map.put("remarks", et_remarks.getText());
        map.put("stationNumber", station.getId());
        // The reply comes back through showPlanDetail, which closes the screen on success.
        presenter.queryDispatchPlan(map);
    }

    private void loadCompanies() {
        HashMap<String, String> map = new HashMap<>();
        // The empty parameter map asks for the full list; results return through showMapData.
        presenter.helper.queryCompanies(map);
    }

    private void loadStations() {
        HashMap<String, String> params = new HashMap<>();
        // Posts an empty parameter map with the login token to the schedulePlan station list
        // endpoint; the reply is parsed into DispatchStationInfo.
        HttpClient.getInstance().postJsonWithToken(HttpClient.apiUrl + "/schedulePlan/listStations", params, new CommonCallback(DispatchStationInfo.class) {
            @Override
            public void onResponse(BaseEntity entity, int id) {
                if (entity instanceof DispatchStationInfo) {
                    DispatchStationInfo stationInfo = (DispatchStationInfo) entity;
                    List<DispatchStationInfo.DispatchPlanStationBean> datas = stationInfo.getData();
                    // Only the first station of a non-empty list is used as the preselected
                    // station; an empty or null list leaves station null, so the user must pick
                    // one before submitting.
                    if (datas != null && datas.size() > 0) {
                        DispatchStationInfo.DispatchPlanStationBean bean = datas.get(0);
                        tv_select_station.setText(bean.getName());
                        // A new MyStationBean replaces any earlier value, keeping only the name
                        // and id that submitPlan needs.
                        station = new MyStationBean();
                        station.setName(bean.getName());
                        station.setId(bean.getId());
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            // This branch runs whenever the station picker has stored a value under
            // stationPickKey, whatever the request or result code, so it takes precedence over the
            // person chooser branch below. Only a list of exactly one entry sets the station; any
            // other size leaves the previous station, or none, in place.
            if (!DataHolder.getInstance().objectIsNull(StationPickerActivity.stationPickKey)) {
                ArrayList<DomainStaResBean.DataBean> list = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance().getData(StationPickerActivity.stationPickKey);
                if (list != null && list.size() == 1) {
                    if (station == null) {
                        station = new MyStationBean();
                    }
                    DomainStaResBean.DataBean bean = list.get(0);
                    station.setId(bean.getId());
                    station.setName(bean.getName());
                    tv_select_station.setText(station.getName());
                }
            } else if (resultCode == 74565 && data.getSerializableExtra("addWarnChoosePerson") != null) {
                // Result of the person chooser
                ArrayList<WorkerBean> addWarnChoosePerson = (ArrayList<WorkerBean>) data.getSerializableExtra("addWarnChoosePerson");
                WorkerBean workerBean;
                if (addWarnChoosePerson.size() >= 1) {
                    workerBean = addWarnChoosePerson.get(0);
                } else {
                    return;
                }
                // The request code says which field started the chooser, matching the codes sent
                // from onClick.
                switch (requestCode) {
                    case 65281: {
                        et_job_leader.setText(workerBean.getUserName());
                        break;
                    }
                    case 65282: {
                        et_booker.setText(workerBean.getUserName());
                        break;
                    }
                    case 65283: {
                        et_auditor.setText(workerBean.getUserName());
                        break;
                    }
                    // A request code not sent by onClick clears all three person fields rather
                    // than leaving stale names.
                    default: {
                        et_job_leader.setText("");
                        et_booker.setText("");
                        et_auditor.setText("");
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so the screen closes only when the user confirms in this
        // two-button dialog.
        DialogUtils.showTwoBtnDialog(this, getString(R.string.nx_shortcut_whether_to_exit_editing),
                new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // finish is called before dismissing so the screen closes even though the
                        // dialog is still shown at that moment.
                        finish();
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_dispatch_plan_select_date: {
                // The current value is passed so the picker opens on the time already chosen, or
                // on now when it is still -1.
                showTimePicker(createdTime, v);
                break;
            }
            case R.id.tv_add_dispatch_plan_start_date: {
                showTimePicker(startTime, v);
                break;
            }
            case R.id.tv_add_dispatch_plan_end_date: {
                showTimePicker(endTime, v);
                break;
            }
            case R.id.tv_add_dispatch_plan_select_level: {
                // The popups exist from initView onward, so these taps can call them without a
                // null check.
                importantListPopup.showAtGravity(v, Gravity.BOTTOM);
                break;
            }
            case R.id.tv_add_dispatch_plan_plan_type: {
                typePopup.showAtGravity(v, Gravity.BOTTOM);
                break;
            }
            case R.id.tv_add_dispatch_plan_current_status: {
                statusPopup.showAtGravity(v, Gravity.BOTTOM);
                break;
            }
            case R.id.et_add_dispatch_plan_affiliated_company: {
                showCompanyPicker(v);
                break;
            }
            case R.id.btn_dispatch_plan_submit_btn: {
                submitPlan();
                break;
            }
            case R.id.tv_add_dispatch_plan_select_station: {
                // The picker returns its choice through DataHolder under stationPickKey, not
                // through the result intent, and onActivityResult reads it from there.
                Bundle b = new Bundle();
                b.putInt("model", 21);
                b.putBoolean("noEmptyDomain", true);
                b.putBoolean("isSingle", true);
                b.putBoolean("onlyLeafEnable", true);
                // Request code 21 is not checked in onActivityResult; any non-null result intent
                // leads to the DataHolder check.
                ActivityUtils.startActivityForResult(b, mActivity, StationPickerActivity.class, 21);
                break;
            }
            case R.id.et_add_dispatch_plan_job_leader: {
                // 作业负责人
                SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class, 65281);
                break;
            }
            case R.id.et_add_dispatch_plan_booker: {
                // 填表人
                SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class, 65282);
                break;
            }
            case R.id.et_add_dispatch_plan_auditor: {
                // 审核人
                SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class, 65283);
                break;
            }
        }
    }

    private void showCompanyPicker(View v) {
        // Built lazily on first tap, so the company names must have arrived through showMapData by
        // then to appear in it.
        if (companyListPopup == null) {
            // No item listener is set; submitPlan reads the affiliated company from this text
            // view's text, not from a chosen item.
            companyListPopup = new ItemListPopup(this, companyDatas, true, getString(R.string.nx_shortcut_selectBelongCompany), et_affiliated_company);
        }
        companyListPopup.showAtGravity(v, Gravity.BOTTOM);
    }


    private void showTimePicker(long time, View v) {
        Calendar calendar = Calendar.getInstance();

        // When no time is set yet, the fresh Calendar already holds the current time, so the
        // picker opens on now.
        if (time == -1) {
            pickerBuilder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            pickerBuilder.setDate(calendar);
        }

        // A new picker is built on each call because the builder's date changes between taps.
        TimePickerView tv = pickerBuilder.build();
        tv.show(v);
    }

    @Override
    public void showPlanDetail(DispatchPlanInfo info) {
        dismissLoading();
        // On a null or failed response the loading indicator is hidden but the form stays open
        // with its data, so the user can resubmit.
        if (info != null && info.isSuccess()) {
            AppToast.showResToast(R.string.nx_om_new_success);
            finish();
        }
    }

    @Override
    public void showMapData(Map<String, String> map) {
        dismissLoading();
        // A null map leaves the previous companies in place; otherwise the list is replaced in
        // full.
        if (map != null) {
            companyDatas.clear();
            Set<Map.Entry<String, String>> entrys = map.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                // The map key becomes the item id and the value its label; as map keys are unique,
                // no id repeats.
                companyDatas.add(new Itembean(entry.getKey(), entry.getValue()));
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press the focused view is checked against the touch, and the keyboard is closed
        // when Utils.isShouldHideInput says the tap falls outside it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Utils.isShouldHideInput(v, ev, 0)) {
                Utils.closeSoftKeyboard(this);
            }
            // Presses go through the normal Activity dispatch, which also calls onUserInteraction.
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window and then to onTouchEvent, the same steps
        // Activity.dispatchTouchEvent takes apart from onUserInteraction, which it calls only for
        // presses.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent (ev);
    }
}
