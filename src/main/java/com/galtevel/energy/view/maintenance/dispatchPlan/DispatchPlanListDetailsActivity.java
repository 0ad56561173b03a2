/*
 * Shows one dispatch plan's details and lets a user with the dispatch-manage permission edit and
 * save it. initView binds the views and sets up the title bar, time picker and drawables. When the
 * intent carried a plan id, it then asks the presenter for the plan and the company list, which
 * come back through onPlanLoaded and showMapData. The right title button switches edit mode on.
 * While editing, taps on fields open pickers or other activities, whose results are written back
 * into the views, the millisecond fields and planBean. submitPlan reads the fields back out of the
 * views into a parameter map, and onPlanSaved closes the screen when the save succeeds.
 */
package com.galtevel.energy.view.maintenance.dispatchPlan;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.maintenance.dispatch.presenter.DispatchPlanQueryPresenter;
import com.galtevel.energy.maintenance.dispatch.plan.DispatchPlanEditView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.maintenance.DispatchPlanInfo;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.StationPickerActivity;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DispatchPlanListDetailsActivity extends NxBaseActivity<DispatchPlanQueryPresenter> implements View.OnClickListener,
        DispatchPlanEditView {

    private static final String TAG = DispatchPlanListDetailsActivity.class.getSimpleName();
    /**
     * Flipped only by toggleEditMode. onClick reads it to decide whether a tap opens an editor or
     * only the back and edit buttons respond.
     */
    private boolean editMode;
    private String rightButtonText;
    private String planId;
    /**
     * Set as the end drawable on every field outside edit mode, while arrowDrawable marks the
     * fields as tappable in edit mode.
     */
    private Drawable blankDrawable;
    private Drawable arrowDrawable;
    private Drawable backDrawable;
    /**
     * Holds whichever end drawable toggleEditMode last applied to the views in textViews.
     */
    private Drawable currentEndDrawable;
    /**
     * Filled by bindViews. toggleEditMode walks it to swap each view's end drawable and padding.
     */
    private List<TextView> textViews;
    private List<EditText> editTexts;
    // beans
    private List<Itembean> itemList = new ArrayList<>();
    /**
     * Replaced by onPlanLoaded and updated by a station pick in onActivityResult. submitPlan reads
     * only the station number from it.
     */
    private DispatchPlanInfo.DispatchPlanBean planBean = new DispatchPlanInfo.DispatchPlanBean();
    /**
     * Each of the three millisecond values is -1 until set. onPlanLoaded parses them from the
     * loaded text and the time picker overwrites them. showDatePicker opens at the current time
     * for -1.
     */
    private long createdDateMillis = -1;
    private long startTimeMillis = -1;
    private long endTimeMillis = -1;
    // views
    private LimitNumTipEditText remarksEditText;
    private EditText contentEditText;
    private TextView affiliatedCompanyView;
    private TextView createdDateView;
    private TextView stationView;
    private TextView levelView;
    private TextView planTypeView;
    private TextView statusView;
    private TextView startDateView;
    private TextView endDateView;
    private TextView jobLeaderView;
    private TextView bookerView;
    private TextView auditorView;
    // time picker
    private TimePickerView.Builder timePickerBuilder;
    /**
     * Routes a picked time to the right field by the id of the view the picker was shown for.
     */
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    // items popups
    private ItemListPopup levelPicker;
    private ItemListPopup planTypePicker;
    private ItemListPopup statusPicker;
    private ItemListPopup affiliatedPicker;
    private MyStationBean stationBean = new MyStationBean();
    /**
     * Taken from the intent and put into stationView on load, instead of any station name in the
     * loaded bean.
     */
    private String stationName;

    /**
     * The edit button appears only with the dispatch-manage permission. The left text button
     * becomes the cancel action with its icon removed, and toggleEditMode shows or hides it.
     * Giving the title focus keeps focus off the input fields when the screen opens.
     */
    private void initTitle() {
        tv_title.setText(getString(R.string.nx_om_omPlanDetail));
        if (PermissionChecker.getInstance().hasDispatchManage()) {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setTextColor(Color.WHITE);
            tv_right.setTextSize(16);
            tv_right.setText(getResources().getString(R.string.edit));
            tv_right.setOnClickListener(this);
            tv_right.setMaxLines(1);
        }

        tv_left.setTextSize(16);
        tv_left.setTextColor(Color.WHITE);
        tv_left.setOnClickListener(this);
        tv_left.setCompoundDrawables(null, null, null, null);
        tv_left.setText(getResources().getString(R.string.cancel));
        tv_title.setFocusable(true);
        tv_title.setFocusableInTouchMode(true);
        tv_title.requestFocus();
    }

    /**
     * The start must not be after the end, and equal times are accepted. Level, type and status
     * are sent as ids mapped back from their shown text, and every other field is sent as shown.
     * The station number is read from planBean, which onPlanLoaded or a station pick fills in.
     */
    private void submitPlan() {
        // When no plan was loaded, both values are still -1, so the check passes. With start 1000
        // and end 1000 the plan is sent; with start 2000 and end 1000 only the error toast shows.
        if (startTimeMillis <= endTimeMillis) {
            Map<String, String> params = new HashMap<>();
            params.put("createdDate", Utils.getTimeYYMMDDHHMMSS(createdDateMillis, true));
            params.put("stationNumber", planBean.getStationNumber());
            // Local.getIdByName returns an empty string for empty text or for text that matches no
            // constant, so such a field is sent as "".
            params.put("importantGrade", Local.getIdByName(levelView.getText().toString()));
            params.put("planType", Local.getIdByName(planTypeView.getText().toString()));
            params.put("planStatus", Local.getIdByName(statusView.getText().toString()));
            params.put("planContent", contentEditText.getText().toString());
            params.put("operationStartTime",
                    Utils.getTimeYYMMDDHHMMSS(startTimeMillis, true));
            params.put("operationEndTime",
                    Utils.getTimeYYMMDDHHMMSS(endTimeMillis, true));
            params.put("jobLeader", jobLeaderView.getText().toString());
            params.put("booker", bookerView.getText().toString());
            params.put("auditor", auditorView.getText().toString());
            params.put("affiliatedCompany", affiliatedCompanyView.getText().toString());
            params.put("remarks", remarksEditText.getText());
            params.put("id", planId + "");
            // The presenter answers through onPlanSaved.
            presenter.saveDispatchPlan(params);
        } else {
            AppToast.showResToast(R.string.nx_home_starttime_endtime_error);
        }
    }

    /**
     * The remarks and content fields start read-only with no hint, and toggleEditMode makes them
     * editable. Each listed TextView gets this activity as its click listener, but onClick only
     * opens editors for them in edit mode.
     */
    private void bindViews() {
        remarksEditText = (LimitNumTipEditText) findViewById(R.id.self_dispatch_plan_remarks);
        remarksEditText.setVisibilityForCounter(View.GONE);
        remarksEditText.setEditable(false);
        remarksEditText.setHintText("");
        contentEditText = (EditText) findViewById(R.id.et_dispatch_plan_content);
        contentEditText.setFocusable(false);
        contentEditText.setFocusableInTouchMode(false);
        contentEditText.setHint("");
        affiliatedCompanyView = (TextView) findViewById(R.id.tv_dispatch_plan_affiliated_company);
        affiliatedCompanyView.setOnClickListener(this);
        createdDateView = (TextView) findViewById(R.id.tv_dispatch_plan_select_date);
        createdDateView.setOnClickListener(this);
        stationView = (TextView) findViewById(R.id.tv_dispatch_plan_select_station);
        stationView.setOnClickListener(this);
        levelView = (TextView) findViewById(R.id.tv_dispatch_plan_select_level);
        levelView.setOnClickListener(this);
        planTypeView = (TextView) findViewById(R.id.tv_dispatch_plan_plan_type);
        planTypeView.setOnClickListener(this);
        statusView = (TextView) findViewById(R.id.tv_dispatch_plan_current_status);
        statusView.setOnClickListener(this);
        startDateView = (TextView) findViewById(R.id.tv_dispatch_plan_start_date);
        startDateView.setOnClickListener(this);
        endDateView = (TextView) findViewById(R.id.tv_dispatch_plan_end_date);
        endDateView.setOnClickListener(this);
        jobLeaderView = (TextView) findViewById(R.id.tv_dispatch_plan_job_leader);
        jobLeaderView.setOnClickListener(this);
        bookerView = (TextView) findViewById(R.id.tv_dispatch_plan_booker);
        bookerView.setOnClickListener(this);
        auditorView = (TextView) findViewById(R.id.tv_dispatch_plan_auditor);
        auditorView.setOnClickListener(this);
        // text views whose look changes with edit mode
        textViews = new ArrayList<>();
        textViews.add(createdDateView);
        textViews.add(stationView);
        textViews.add(levelView);
        textViews.add(planTypeView);
        textViews.add(statusView);
        textViews.add(startDateView);
        textViews.add(endDateView);
        textViews.add(affiliatedCompanyView);
        textViews.add(jobLeaderView);
        textViews.add(bookerView);
        textViews.add(auditorView);
        // edit texts that become editable in edit mode
        editTexts = new ArrayList<>();
        editTexts.add(contentEditText);
    }

    /**
     * The bounds are set here because toggleEditMode uses setCompoundDrawables, which draws a
     * drawable at its set bounds rather than its intrinsic size.
     */
    private void loadDrawables() {
        blankDrawable = ContextCompat.getDrawable(this, R.drawable.shape_null);
        blankDrawable.setBounds(0, 0, blankDrawable.getMinimumWidth(), blankDrawable.getMinimumHeight());
        arrowDrawable = ContextCompat.getDrawable(this, R.drawable.nx_arrow_more);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        backDrawable = ContextCompat.getDrawable(this, R.drawable.nx_back_white);
        backDrawable.setBounds(0, 0, backDrawable.getMinimumWidth(), backDrawable.getMinimumHeight());
    }

    /**
     * The listener is reassigned on every call, but the builder is created only once. Later calls
     * keep the builder made with the first listener.
     */
    private void initTimePicker() {
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker hands back the view passed to show(), so its id says which of the
                // three fields the date belongs to.
                switch (v.getId()) {
                    case R.id.tv_dispatch_plan_end_date:
                        endTimeMillis = date.getTime();
                        // Shown with the one-argument formatter, while submitPlan formats the same
                        // millis with the extra true flag.
                        endDateView.setText(Utils.getTimeYYMMDDHHMMSS(endTimeMillis));
                        break;
                    case R.id.tv_dispatch_plan_select_date:
                        createdDateMillis = date.getTime();
                        createdDateView.setText(Utils.getTimeYYMMDDHHMMSS(createdDateMillis));
                        break;
                    case R.id.tv_dispatch_plan_start_date:
                        startTimeMillis = date.getTime();
                        startDateView.setText(Utils.getTimeYYMMDDHHMMSS(startTimeMillis));
                        break;
                }
            }
        };
        if (timePickerBuilder != null) {
            return;
        }
        // One builder serves all three date fields. showDatePicker sets its date before each
        // build.
        timePickerBuilder = new TimePickerView.Builder(this, timeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setTitleText(getResources().getString(R.string.choice_time))
                .setDividerWidth(Utils.dp2Px(this, 2))
                .isDialog(true)
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(new boolean[] {true, true, true, true, true, true})
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "");
    }

    /**
     * The launching code must put a Bundle under key "b". A missing id falls back to an empty
     * string, and initView then skips both requests.
     */
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        Bundle bundle = intent.getBundleExtra("b");
        planId = bundle.getString("id", "");
        stationName = bundle.getString("stationName", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintenance_dispatch_plan_details;
    }

    /**
     * loadDrawables must run before the first toggleEditMode, which uses the drawables it loads.
     * Without a plan id nothing is requested and the fields stay empty.
     */
    @Override
    protected void initView() {
        editMode = false;
        bindViews();
        initTitle();
        initTimePicker();
        loadDrawables();
        if (!TextUtils.isEmpty(planId)) {
            requestDetail();
            requestOptions();
        }
    }

    /**
     * Sends an empty parameter map. The resulting map of companies arrives in showMapData.
     */
    private void requestOptions() {
        HashMap<String, String> params = new HashMap<>();
        presenter.queryCompanies(params);
    }

    private void requestDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", planId + "");
        presenter.loadDispatchPlan(params);
    }

    /**
     * The popup is created once, on first use. If showMapData has not run yet, it opens with an
     * empty list.
     */
    private void showAffiliatedPicker(View anchor) {
        if (affiliatedPicker == null) {
            affiliatedPicker = new ItemListPopup(this, itemList, true);
        }
        affiliatedPicker.showAtBottomWithTitle(anchor,
                itemList, getString(R.string.nx_shortcut_selectBelongCompany));
    }

    /**
     * Shows the input prompt only while editing, so read-only fields stay blank when empty.
     */
    private void setEditHint(EditText editText, boolean editMode) {
        editText.setHint(editMode ?
                getString(R.string.please_input) : "");
    }

    /**
     * On a press, closes the soft keyboard when Utils.isShouldHideInput reports the touch should
     * hide input, then dispatches normally. Other actions go straight to the window and then to
     * onTouchEvent, the same steps the platform's dispatch takes for non-press events.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (Utils.isShouldHideInput(getCurrentFocus(), ev, 0)) {
                Utils.closeSoftKeyboard(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Two pickers report here. The station picker leaves its result in DataHolder under
        // stationPickKey, and the person picker returns a serializable list. The DataHolder check
        // runs first, so stored station data is handled whatever the request code.
        if (intent != null) {
            if (!DataHolder.getInstance().objectIsNull(StationPickerActivity.stationPickKey)) {
                ArrayList<DomainStaResBean.DataBean> m = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance()
                        .getData(StationPickerActivity.stationPickKey);
                // Only a single picked station is accepted; any other count leaves the field as it
                // was.
                if (m == null || m.size() != 1) {
                    return;
                }
                DomainStaResBean.DataBean bean = m.get(0);
                stationView.setText(bean.getName());
                // Stores the picked id in planBean, because submitPlan sends planBean's station
                // number rather than the shown name.
                planBean.setStationNumber(bean.getId());
                planBean.setStationName(bean.getName());

            } else if (resultCode == 74565
                    && intent.getSerializableExtra("addWarnChoosePerson") != null) {
                // result of the person picker; the request code tells which field it is for
                ArrayList<WorkerBean> list = (ArrayList) intent.getSerializableExtra("addWarnChoosePerson");
                // An empty list is ignored, and only the first worker of a longer list is used.
                if (list.size() < 1) {
                    return;
                }
                WorkerBean w = list.get(0);
                // The request codes match those onClick passes when opening the person picker:
                // 65281 for job leader, 65282 for booker, 65283 for auditor. Any other code clears
                // all three names.
                switch (requestCode) {
                    case 65281:
                        jobLeaderView.setText(w.getUserName());
                        break;
                    case 65282:
                        bookerView.setText(w.getUserName());
                        break;
                    case 65283:
                        auditorView.setText(w.getUserName());
                        break;
                    default:
                        jobLeaderView.setText("");
                        bookerView.setText("");
                        auditorView.setText("");
                        break;
                }
            }
        }
    }

    /**
     * The ids and texts here match the grade constants in Local. submitPlan uses Local to turn the
     * shown text back into an id.
     */
    private void showLevelPicker(View anchor) {
        if (levelPicker == null) {
            ArrayList<Itembean> list = new ArrayList<>();
            list.add(new Itembean("1", getString(R.string.nx_alarm_level_major)));
            list.add(new Itembean("2", getString(R.string.nx_alarm_level_minor)));
            list.add(new Itembean("3", getString(R.string.nx_shortcut_general)));
            levelPicker = new ItemListPopup(this, list, true,
                    getString(R.string.nx_shortcut_selectImportanceLevel));
        }
        levelPicker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Its four id and text pairs match the status constants in Local, which submitPlan uses to map
     * the shown text back to an id.
     */
    private void showStatusPicker(View anchor) {
        if (statusPicker == null) {
            ArrayList<Itembean> list = new ArrayList<>();
            list.add(new Itembean("1", getString(R.string.nx_shortcut_registration)));
            list.add(new Itembean("2", getString(R.string.nx_home_checked)));
            list.add(new Itembean("3", getString(R.string.nx_home_executionOf)));
            list.add(new Itembean("4", getString(R.string.has_completed)));
            statusPicker = new ItemListPopup(this, list, true,
                    getString(R.string.nx_home_selectCurrentStatus));
        }
        statusPicker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * With time -1 the picker opens at the current moment. Otherwise it opens at the given millis,
     * and a fresh TimePickerView is built from the shared builder each time.
     */
    private void showDatePicker(long time, View anchor) {
        Calendar c = Calendar.getInstance();
        if (time == -1) {
            timePickerBuilder.setDate(c);
        } else {
            c.setTimeInMillis(time);
            timePickerBuilder.setDate(c);
        }
        TimePickerView timePicker = timePickerBuilder.build();
        timePicker.show(anchor);
    }

    /**
     * The six pairs match the plan type constants in Local, so the shown type text maps back to
     * ids 1 to 6 on submit.
     */
    private void showPlanTypePicker(View anchor) {
        if (planTypePicker == null) {
            ArrayList<Itembean> typeList = new ArrayList<>();
            typeList.add(new Itembean("1", getString(R.string.nx_shortcut_overhaul)));
            typeList.add(new Itembean("2", getString(R.string.nx_shortcut_baodian)));
            typeList.add(new Itembean("3", getString(R.string.nx_maintaince_tab_name_electrictest)));
            typeList.add(new Itembean("4", getString(R.string.nx_shortcut_changeRunMode)));
            typeList.add(new Itembean("5", getString(R.string.nx_home_remould)));
            typeList.add(new Itembean("6", getString(R.string.other)));
            planTypePicker = new ItemListPopup(this, typeList, true, getString(R.string.nx_home_selectPlanType));
        }
        planTypePicker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Every call inverts editMode and restyles to match. In edit mode the fields get the arrow
     * with 20dp drawable padding, and the right button reads finished. The content field's right
     * padding follows the same 20dp or 0, while its left stays at 100dp and its top and bottom at
     * 20dp.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        int pad;
        if (editMode) {
            currentEndDrawable = arrowDrawable;
            rightButtonText = getResources().getString(R.string.finished);
            pad = SysUtils.dp2Px(this, 20);
        } else {
            currentEndDrawable = blankDrawable;
            rightButtonText = getResources().getString(R.string.edit);
            pad = 0;
        }
        for (TextView textView : textViews) {
            textView.setCompoundDrawables(null, null, currentEndDrawable, null);
            textView.setCompoundDrawablePadding(pad);
        }
        for (EditText editText : editTexts) {
            editText.setFocusable(editMode);
            editText.setFocusableInTouchMode(editMode);
            editText.setPadding(SysUtils.dp2Px(this, 100), SysUtils.dp2Px(this, 20), pad,
                    SysUtils.dp2Px(this, 20));
            setEditHint(editText, editMode);
        }
        // Passes editMode for both arguments, so the remarks field and its counter switch
        // together.
        remarksEditText.setEditableWithCounter(editMode, editMode);
        tv_right.setText(rightButtonText);
        // The cancel text replaces the back icon while editing, and the back icon returns
        // otherwise.
        tv_left.setVisibility(editMode ? View.VISIBLE : View.GONE);
        iv_left.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Only a successful result acts: it leaves edit mode and closes the screen. A null or failed
     * result keeps the screen open in edit mode.
     */
    @Override
    public void onPlanSaved(DispatchPlanInfo result) {
        if (result != null) {
            if (result.isSuccess()) {
                AppToast.showResToast(R.string.update_success);
                toggleEditMode();
                finish();
            }
        }
    }

    @Override
    public void onPlanLoaded(DispatchPlanInfo bean) {
        // Reset first, so an empty load leaves a fresh bean rather than the previous one.
        planBean = new DispatchPlanInfo.DispatchPlanBean();
        // With no plan in the result, the edit button is hidden even for a user with permission.
        if (bean == null || bean.getList().size() == 0) {
            tv_right.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(PermissionChecker.getInstance().hasDispatchManage()
                    ? View.VISIBLE : View.GONE);
            // Only the first entry of the returned list is shown.
            planBean = bean.getList().get(0);
            createdDateView.setText(planBean.getCreatedDate());
            stationView.setText(stationName);
            contentEditText.setText(planBean.getPlanContent());
            // The stored grade, type and status are turned into display text here, and submitPlan
            // maps that text back to ids through Local.
            levelView.setText(DispatchPlanInfo.importanceIntToString(planBean.getImportantGrade()));
            planTypeView.setText(DispatchPlanInfo.typeIntToString(planBean.getPlanType()));
            statusView.setText(DispatchPlanInfo.statusIntToString(planBean.getPlanStatus()));
            startDateView.setText(planBean.getOperationStartTime());
            endDateView.setText(planBean.getOperationEndTime());
            jobLeaderView.setText(planBean.getJobLeader());
            bookerView.setText(planBean.getBooker());
            auditorView.setText(planBean.getAuditor());
            affiliatedCompanyView.setText(planBean.getAffiliatedCompany());
            remarksEditText.setText(planBean.getRemarks());
            // The loaded date strings are parsed back into millis, so the submit check and the
            // date pickers work on the loaded values.
            createdDateMillis = Utils
                    .getMillisFromYYMMDDHHmmss2(planBean.getCreatedDate());
            startTimeMillis = Utils
                    .getMillisFromYYMMDDHHmmss2(planBean.getOperationStartTime());
            endTimeMillis = Utils
                    .getMillisFromYYMMDDHHmmss2(planBean.getOperationEndTime());
        }
    }

    /**
     * Rebuilds the company list, using each map key as the item id and its value as the text, in
     * the map's iteration order. Clearing first stops repeated loads from adding duplicates. A
     * null map leaves the old list in place.
     */
    @Override
    public void showMapData(Map<String, String> mapData) {
        if (mapData != null) {
            itemList.clear();
            for (Map.Entry<String, String> entry : mapData.entrySet()) {
                Itembean item = new Itembean(entry.getKey(), entry.getValue());
                itemList.add(item);
            }
        }
    }

    /**
     * Outside edit mode only the back icon and the edit button respond. Every other case below
     * runs only while editing.
     */
    @Override
    public void onClick(View v) {
        if (editMode) {
            switch (v.getId()) {
                case R.id.tv_dispatch_plan_affiliated_company:
                    showAffiliatedPicker(v);
                    break;
                case R.id.tv_dispatch_plan_auditor:
                    // The request code tells onActivityResult which of the three name fields the
                    // chosen person goes to.
                    SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class,
                            65283);
                    break;
                case R.id.tv_dispatch_plan_booker:
                    SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class,
                            65282);
                    break;
                case R.id.tv_dispatch_plan_current_status:
                    showStatusPicker(v);
                    break;
                case R.id.tv_dispatch_plan_end_date:
                    showDatePicker(endTimeMillis, v);
                    break;
                case R.id.tv_dispatch_plan_job_leader:
                    SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class,
                            65281);
                    break;
                case R.id.tv_dispatch_plan_plan_type:
                    showPlanTypePicker(v);
                    break;
                case R.id.tv_dispatch_plan_select_date:
                    showDatePicker(createdDateMillis, v);
                    break;
                case R.id.tv_dispatch_plan_select_level:
                    showLevelPicker(v);
                    break;
                case R.id.tv_dispatch_plan_select_station:
                    // Asks the station picker for a single station, with empty domains excluded.
                    // The result comes back through DataHolder in onActivityResult.
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("model", 21);
                    mBundle.putBoolean("noEmptyDomain", true);
                    mBundle.putBoolean("isSingle", true);
                    mBundle.putBoolean("onlyLeafEnable", true);//只能选电站
                    ActivityUtils.startActivityForResult(mBundle, mActivity, StationPickerActivity.class
                            , 21);
                    break;
                case R.id.tv_dispatch_plan_start_date:
                    showDatePicker(startTimeMillis, v);
                    break;
                // Cancel discards the edits by reloading the plan from the presenter, then leaves
                // edit mode.
                case R.id.tv_left:
                    remarksEditText.setHintText("");
                    contentEditText.setHint("");
                    requestDetail();
                    toggleEditMode();
                    break;
                // Saving does not leave edit mode here; onPlanSaved does that only after a
                // successful save.
                case R.id.tv_right:
                    remarksEditText.setHintText("");
                    contentEditText.setHint("");
                    submitPlan();
                    break;
                default:
                    break;
            }
        } else {
            switch (v.getId()) {
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.tv_right:
                    // Sets the hints before toggleEditMode turns editing on. toggleEditMode also
                    // calls setEditHint for the content field.
                    remarksEditText.setHintText(getString(R.string.nx_remark_hint));
                    contentEditText.setHint(R.string.please_input);
                    toggleEditMode();
                    break;
            }
        }
    }

    @Override
    protected DispatchPlanQueryPresenter setPresenter() {
        return new DispatchPlanQueryPresenter();
    }

    /**
     * The texts are read from the application context when the enum is first used. Ids repeat
     * across the three groups (grades 1 to 3, types 1 to 6, statuses 1 to 4), so only the text
     * tells which group a value belongs to.
     */
    private enum Local {
        important("1", MyApplication.getContext().getString(R.string.nx_alarm_level_major)),
        secondary("2", MyApplication.getContext().getString(R.string.nx_alarm_level_minor)),
        ordinary("3", MyApplication.getContext().getString(R.string.nx_shortcut_general)),

        recondition("1", MyApplication.getContext().getString(R.string.nx_shortcut_overhaul)),
        baoDian("2", MyApplication.getContext().getString(R.string.nx_shortcut_baodian)),
        electricTest("3", MyApplication.getContext().getString(R.string.nx_maintaince_tab_name_electrictest)),
        modifyWay("4", MyApplication.getContext().getString(R.string.nx_shortcut_changeRunMode)),
        remould("5", MyApplication.getContext().getString(R.string.nx_home_remould)),
        elseThing("6", MyApplication.getContext().getString(R.string.other)),

        booker("1", MyApplication.getContext().getString(R.string.nx_shortcut_registration)),
        audited("2", MyApplication.getContext().getString(R.string.nx_home_checked)),
        excuting("3", MyApplication.getContext().getString(R.string.nx_home_executionOf)),
        finished("4", MyApplication.getContext().getString(R.string.has_completed));

        private String id;
        private String name;

        Local(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Walks the constants in declaration order and returns the id of the first one whose text
         * equals the given name. For example, the major-grade text gives "1". Empty or unmatched
         * text gives "".
         */
        public static String getIdByName(String name) {
            if (TextUtils.isEmpty(name)) {
                return "";
            } else {
                for (Local type : Local.values()) {
                    if (type.getName().equals(name)) {
                        return type.getId();
                    }
                }
            }
            return "";
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
