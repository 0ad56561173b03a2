/*
 * Shows one operation ticket taken from the launching intent and lets its assignee move it through
 * the workflow node held in currentNode. The node decides which parts can be edited: node 3 needs
 * every task checked plus start and end dates, nodes 4 to 6 each need a signature, and every
 * submit needs a handling opinion. Hand over and submit open a person chooser, and the chosen
 * recipient comes back as an EventBus event. That event, send back and the node-6 submit all query
 * the ticket through the presenter. onOperationTicketResult then builds the update request in
 * submitProcess, and showOperationTicketDetail closes the screen on success. loadingCount keeps a
 * single loading dialog open across these overlapping requests.
 */
package com.galtevel.energy.view.maintenance.operationTicket;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.operationticket.presenter.OperationTicketDetailPresenter;
import com.galtevel.energy.maintenance.operationticket.OperationTicketDetailView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.operationTicket.OperationTicketDetailBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.customviews.WorkTicketScrollerView;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OperationTicketDetailActivity extends NxBaseActivity<OperationTicketDetailPresenter> implements View.OnClickListener, OperationTicketDetailView {

    // counts nested showLoading/dismissLoading calls
    private int loadingCount = 0;

    private TextView shrinkText;
    private LinearLayout taskDetailLayout;
    private NestedScrollView scrollView;
    private WorkTicketScrollerView ticketScroller;
    private TextView scrollerTitleView;
    /**
     * Starts at 1 and is replaced by the ticket's own node in handledIntent. It indexes
     * EnergyFileHelper.stepNames and selects the views, adapter flags and validation rules for the
     * screen.
     */
    private int currentNode = 1;

    private TextView stationNameText;
    private TextView numberText;
    private TextView companyText;
    private TextView operateTaskText;
    private TextView operateModeText;
    private TextView sendPersonText;
    private TextView personText;

    private LinearLayout sortNormalLayout;
    private LinearLayout sortEditLayout;
    private RecyclerView taskList;
    private OperateTaskRlvAdapter taskAdapter;

    private LimitNumTipEditText remarkEdit;
    private LimitNumTipEditText handleOpinionEdit;
    private LinearLayout handleOpinionLayout;

    private Button handOverButton;
    private Button sendBackButton;
    private Button submitButton;

    private RelativeLayout startTimeLayout;
    private RelativeLayout endTimeLayout;

    private TextView startTimeText;
    private TextView endTimeText;

    private TextView dateTag1Text;
    private TextView dateTag2Text;

    private RelativeLayout operatorSignEditLayout;
    private RelativeLayout operatorSignNormalLayout;
    private RelativeLayout guardianSignEditLayout;
    private RelativeLayout guardianSignNormalLayout;
    private RelativeLayout dutySignEditLayout;
    private RelativeLayout dutySignNormalLayout;

    private TextView operatorSignText;
    private TextView operatorSignEdit;
    private TextView guardianSignText;
    private TextView guardianSignEdit;
    private TextView dutySignText;
    private TextView dutySignEdit;

    private ImageView operatorSignButton;
    private ImageView guardianSignButton;
    private ImageView dutySignButton;

    private LinearLayout bottomButtonLayout;

    private TimePickerView.Builder timePickerBuilder;

    private TimePickerView startTimePicker;
    private TimePickerView endTimePicker;

    private OperationTicketDetailBean ticketDetail;

    /**
     * The date listener is shared by both pickers, so it reads this flag to decide whether the
     * chosen date goes to the start field or the end field. Each showTimePicker call sets it.
     */
    private boolean isPickingStartTime;
    /**
     * Both stay null until a date is picked. Node-3 validation rejects null, and submitProcess
     * formats them into the ticket.
     */
    private Long startTimeMillis;
    private Long endTimeMillis;

    /**
     * Each is filled with the ticket's assignee id when the matching sign button is tapped.
     */
    private String operatorId;
    private String guardianId;
    private String dutyId;

    /**
     * Stays empty until a bottom button sets "takeover", "back" or "submit". The chooser event is
     * ignored while it is empty, and submitProcess derives isPass from it.
     */
    private String operation = "";
    /**
     * Set from the chooser event. It is added to the request only when not empty.
     */
    private String recipientId;

    /**
     * Binds the header, the collapsible detail section, the form fields and the bottom buttons.
     * The title reads stepNames[currentNode] and canOperate reads ticketDetail, so both must be
     * set before this runs.
     */
    private void findView() {
        tv_title.setText(EnergyFileHelper.stepNames[currentNode]);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("处理流水");
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // With no ticket, the processing-flow screen still opens, but without a procId.
                if (ticketDetail != null) {
                    bundle.putString("procId", ticketDetail.getProcInsid());
                }
                SysUtils.startActivity(mActivity, OperationTicketHandledWaterActivity.class, bundle);
            }
        });
        shrinkText = (TextView) findViewById(R.id.tv_shrink);
        taskDetailLayout = (LinearLayout) findViewById(R.id.ll_task_detail);

        scrollView = (NestedScrollView) findViewById(R.id.scroll);

        shrinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the detail section. Expanding it also scrolls back to the top so the
                // section that reappears is in view.
                if (taskDetailLayout.getVisibility() == View.VISIBLE) {
                    taskDetailLayout.setVisibility(View.GONE);
                    shrinkText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.drop_down_arrow), null);//drawable依次是left,top,right,bottom
                    shrinkText.setText("展开");

                } else {
                    taskDetailLayout.setVisibility(View.VISIBLE);
                    shrinkText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.drop_up_arrow), null);//drawable依次是left,top,right,bottom
                    shrinkText.setText("收起");
                    scrollView.scrollTo(0, 0);
                }
            }
        });

        stationNameText = (TextView) findViewById(R.id.tv_station_name_content);
        numberText = (TextView) findViewById(R.id.tv_number_content);
        companyText = (TextView) findViewById(R.id.tv_company_content);

        operateTaskText = (TextView) findViewById(R.id.tv_opreate_task);
        operateModeText = (TextView) findViewById(R.id.tv_opreate_mode_content);
        sendPersonText = (TextView) findViewById(R.id.tv_send_person_content);
        personText = (TextView) findViewById(R.id.tv_person_content);

        sortEditLayout = (LinearLayout) findViewById(R.id.ll_operation_sort_edit);
        sortNormalLayout = (LinearLayout) findViewById(R.id.ll_operation_sort_normal);

        // Only node 3 switches the ordering area to its editable layout here. Node 4 does the same
        // in initSignViews.
        if (currentNode == 3) {
            sortEditLayout.setVisibility(View.VISIBLE);
            sortNormalLayout.setVisibility(View.GONE);
        }

        handleOpinionEdit = (LimitNumTipEditText) findViewById(R.id.et_handle_mind_value);
        handleOpinionLayout = (LinearLayout) findViewById(R.id.ll_handle_mind);

        remarkEdit = (LimitNumTipEditText) findViewById(R.id.et_remark_value);

        handOverButton = (Button) findViewById(R.id.btn_hand_over);
        handOverButton.setOnClickListener(this);
        sendBackButton = (Button) findViewById(R.id.btn_send_back);
        sendBackButton.setOnClickListener(this);
        submitButton = (Button) findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);

        startTimeLayout = (RelativeLayout) findViewById(R.id.rl_start_time);
        endTimeLayout = (RelativeLayout) findViewById(R.id.rl_end_time);

        startTimeText = (TextView) findViewById(R.id.tv_start_time);
        endTimeText = (TextView) findViewById(R.id.tv_end_time);

        dateTag1Text = (TextView) findViewById(R.id.tv_date_tag1);
        dateTag2Text = (TextView) findViewById(R.id.tv_date_tag2);
        bottomButtonLayout = (LinearLayout) findViewById(R.id.ll_bottom_button);
        // The bottom button bar is shown only to the assignee. Anyone else keeps the bar as the
        // layout declares it, and the opinion box becomes read-only.
        if (canOperate()) {
            bottomButtonLayout.setVisibility(View.VISIBLE);
        } else {
            handleOpinionEdit.setEditable(false);
        }

        initSignViews();
    }

    /**
     * True only when the user holds the ticket permission, a ticket is loaded, and the current
     * user id, as a string, equals the ticket's assignee. For example, user id 42 matches assignee
     * "42" but not "042".
     */
    private boolean canOperate() {
        return PermissionChecker.getInstance().hasOptTicket() && ticketDetail != null && String.valueOf(GlobalConstants.userId).equals(ticketDetail.getAssignee());
    }

    private void initSignViews() {
        operatorSignEditLayout = (RelativeLayout) findViewById(R.id.rl_operator_sign_edit);
        operatorSignNormalLayout = (RelativeLayout) findViewById(R.id.rl_operator_sign_normal);

        operatorSignText = (TextView) findViewById(R.id.tv_operator_sign_normal);
        operatorSignEdit = (TextView) findViewById(R.id.et_operator_sign_edit);
        operatorSignButton = (ImageView) findViewById(R.id.iv_operator_sign);
        operatorSignButton.setOnClickListener(this);

        guardianSignEditLayout = (RelativeLayout) findViewById(R.id.rl_guardian_sign_edit);
        guardianSignNormalLayout = (RelativeLayout) findViewById(R.id.rl_guardian_sign_normal);

        guardianSignText = (TextView) findViewById(R.id.tv_guardian_sign_normal);
        guardianSignEdit = (TextView) findViewById(R.id.et_guardian_sign_edit);
        guardianSignButton = (ImageView) findViewById(R.id.iv_guardian_sign);
        guardianSignButton.setOnClickListener(this);

        dutySignEditLayout = (RelativeLayout) findViewById(R.id.rl_duty_sign_edit);
        dutySignNormalLayout = (RelativeLayout) findViewById(R.id.rl_duty_sign_normal);

        dutySignText = (TextView) findViewById(R.id.tv_duty_sign_normal);
        dutySignEdit = (TextView) findViewById(R.id.et_duty_sign_edit);
        dutySignButton = (ImageView) findViewById(R.id.iv_duty_sign);
        dutySignButton.setOnClickListener(this);

        // Node 3 shows the date tags and, for the assignee only, makes both time rows clickable.
        // Nodes 4, 5 and 6 each swap their signature row (operator, guardian, duty) from the
        // read-only form to the editable form. Node 4 also shows the editable ordering area.
        switch (currentNode) {
            case 3:
                dateTag2Text.setVisibility(View.VISIBLE);
                dateTag1Text.setVisibility(View.VISIBLE);
                if (canOperate()) {
                    startTimeLayout.setOnClickListener(this);
                    endTimeLayout.setOnClickListener(this);
                }
                break;
            case 4:
                operatorSignNormalLayout.setVisibility(View.GONE);
                operatorSignEditLayout.setVisibility(View.VISIBLE);
                sortNormalLayout.setVisibility(View.GONE);
                sortEditLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                guardianSignNormalLayout.setVisibility(View.GONE);
                guardianSignEditLayout.setVisibility(View.VISIBLE);
                break;
            case 6:
                dutySignNormalLayout.setVisibility(View.GONE);
                dutySignEditLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // For non-assignees, this hides the sign buttons, hints and opinion section on every node,
        // whatever the switch above did.
        if (!canOperate()) {
            guardianSignButton.setVisibility(View.GONE);
            dutySignButton.setVisibility(View.GONE);
            operatorSignButton.setVisibility(View.GONE);
            guardianSignEdit.setHint("");
            dutySignEdit.setHint("");
            operatorSignEdit.setHint("");
            handleOpinionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the adapter empty, because fillTicketData supplies its rows later. Its flags are set
     * here before binding. Send back stays visible only on nodes 1, 2 and 7, and node 7 hides the
     * whole button bar. Rows can be checked only on node 3. Nodes 4 to 7 show the checks
     * read-only. Any node outside 0 to 7 hides both the opinion section and the button bar.
     */
    private void initTaskList() {
        taskList = (RecyclerView) findViewById(R.id.lv_opreate_task);
        taskList.setNestedScrollingEnabled(false);
        taskList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        taskAdapter = new OperateTaskRlvAdapter(null);

        // The remark is never editable on this screen, whatever the node.
        remarkEdit.setEditable(false);

        switch (currentNode) {
            case 0:
                sendBackButton.setVisibility(View.GONE);
                break;
            case 1:
            case 2:
                break;
            case 3:
                taskAdapter.setCheckVisible(true);
                sendBackButton.setVisibility(View.GONE);
                break;
            case 4:
                sendBackButton.setVisibility(View.GONE);
                taskAdapter.setCheckVisible(true);
                taskAdapter.setEditable(false);
                break;
            case 5:
                sendBackButton.setVisibility(View.GONE);
                taskAdapter.setCheckVisible(true);
                taskAdapter.setEditable(false);
                break;
            case 6:
                sendBackButton.setVisibility(View.GONE);
                taskAdapter.setCheckVisible(true);
                taskAdapter.setEditable(false);
                break;
            case 7:
                taskAdapter.setCheckVisible(true);
                taskAdapter.setEditable(false);
                bottomButtonLayout.setVisibility(View.GONE);
                break;
            default:
                handleOpinionLayout.setVisibility(View.GONE);
                bottomButtonLayout.setVisibility(View.GONE);
                break;

        }

        // Overrides the node's setting so a non-assignee can never tick tasks, even on node 3.
        if (!canOperate()) {
            taskAdapter.setEditable(false);
        }

        taskAdapter.bindToRecyclerView(taskList);
    }


    private void initTicketScroller() {
        ticketScroller = (WorkTicketScrollerView) findViewById(R.id.mWorkTicketView);
        ticketScroller.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_white));
        // The scroller hands back its title view through the callback, and that view is kept in
        // scrollerTitleView.
        ticketScroller.initSteps(EnergyFileHelper.stepNames, currentNode + 1, new WorkTicketScrollerView.OnTitleReadyListener() {
            @Override
            public void onTitleReady(TextView view) {
                scrollerTitleView = view;
            }
        }, null, EnergyFileHelper.getColumnWidth(this, 5));
    }

    /**
     * Builds the update request for the task id returned by the ticket query. It writes the
     * current node's inputs into ticketDetail, pairs the ticket with a process record, and passes
     * both to the presenter. Its showLoading nests inside the one started by the button or event,
     * so the count goes from 1 to 2 and the dialog stays open.
     */
    private void submitProcess(String taskId) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("funType", "update");

        // On node 3, the hand-over and submit paths have already passed validateInput, so both
        // times are non-null here. Send back is hidden on that node.
        if (currentNode == 3) {
            ticketDetail.setOperStime(Utils.getFormatTimeYYMMDDHHMMSS3(startTimeMillis));
            ticketDetail.setOperEtime(Utils.getFormatTimeYYMMDDHHMMSS3(endTimeMillis));
        } else if (currentNode == 4) {
            ticketDetail.setOperator(operatorSignEdit.getText().toString());
        } else if (currentNode == 5) {
            ticketDetail.setProtectMan(guardianSignEdit.getText().toString());
        } else if (currentNode == 6) {
            ticketDetail.setChargeMan(dutySignEdit.getText().toString());
        }

        map.put("operTicket", ticketDetail);

        com.galtevel.energy.bean.maintenance.operationTicket.Process process = new com.galtevel.energy.bean.maintenance.operationTicket.Process();
        process.setCurrentTaskId(taskId);
        // Only a send back produces isPass false. Both "takeover" and "submit" pass.
        process.setIsPass(!operation.equals("back"));
        process.setOperation(operation);
        process.setOperationDesc(handleOpinionEdit.getText().toString());
        process.setProcId(ticketDetail.getProcInsid());
        // The recipient is left out when none was chosen, as with send back or a node-6 submit.
        if (!TextUtils.isEmpty(recipientId)) {
            process.setRecipient(recipientId);
        }
        map.put("process", process);

        presenter.queryOperationTicketDetail(map);
    }

    /**
     * Receives a success flag and a task id. On success with a non-empty id, submitProcess raises
     * the count before this dismissLoading lowers it, so the dialog stays up. For example, the
     * count goes 1 to 2 to 1, and the later dismiss in showOperationTicketDetail brings it to 0. A
     * failure closes the dialog without any message.
     */
    @Override
    public void onOperationTicketResult(boolean isSuccess, String taskId) {
        if (isSuccess && !TextUtils.isEmpty(taskId)) {
            submitProcess(taskId);
        }
        dismissLoading();
    }

    /**
     * Only the call that moves the count from 0 to 1 shows the dialog. Later nested calls only
     * count.
     */
    @Override
    public void showLoading() {
        if (loadingCount == 0) {
            super.showLoading();
        }
        loadingCount++;
    }

    /**
     * Only the call that moves the count from 1 to 0 hides the dialog, so it closes when the last
     * outstanding request finishes.
     */
    @Override
    public void dismissLoading() {
        if (loadingCount == 1) {
            super.dismissLoading();
        }
        loadingCount--;
    }

    /**
     * Handles the person-chooser result on the main thread. It acts only when operation is already
     * set, which means hand over or submit was pressed. It stores the chosen id as the recipient
     * and queries the ticket to get its current task id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent event) {
        if (event.getEventCode() == EventBusConstant.TICKET_PERSON_CHOOSE) {
            String eventId = event.getEventId();
            event.getEventString();
            if (!TextUtils.isEmpty(operation)) {
                recipientId = eventId;
                showLoading();
                presenter.queryOperationTicket(ticketDetail.getOtid());
            }
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * Reads the serialized ticket from the bundle stored under "b" and takes currentNode from it.
     * If the intent lacks either, ticketDetail stays null and currentNode stays 1, so canOperate
     * is false.
     */
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent != null && intent.getBundleExtra("b") != null) {
            Bundle bundle = intent.getBundleExtra("b");
            if (bundle.getSerializable("key_operation_ticket_detail") != null) {
                ticketDetail = (OperationTicketDetailBean) bundle.getSerializable("key_operation_ticket_detail");
                currentNode = ticketDetail.getCurrentNode();
            }
        }
    }

    /**
     * The order matters. findView creates the buttons and layouts that initTaskList changes, and
     * fillTicketData needs the adapter that initTaskList creates.
     */
    @Override
    protected void initView() {
        findView();
        initTicketScroller();
        initTaskList();
        fillTicketData(ticketDetail);
    }

    /**
     * A null ticket leaves every field as the layout declares it.
     */
    private void fillTicketData(OperationTicketDetailBean detailBean) {
        if (detailBean != null) {
            stationNameText.setText(detailBean.getsName());
            numberText.setText(detailBean.getOtcode());
            companyText.setText(detailBean.getWtUnit());
            sendPersonText.setText(detailBean.getSendOrderman());
            personText.setText(detailBean.getRecvOrderman());
            operateTaskText.setText(detailBean.getTask());
            startTimeText.setText(detailBean.getOperStime());
            endTimeText.setText(detailBean.getOperEtime());
            operatorSignText.setText(detailBean.getOperator());
            guardianSignText.setText(detailBean.getProtectMan());
            dutySignText.setText(detailBean.getChargeMan());
            taskAdapter.setNewData(detailBean.getOperTkDyItemList());
            remarkEdit.setText(detailBean.getRemark());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_activity_ticket_opreate_detail;
    }

    @Override
    protected OperationTicketDetailPresenter setPresenter() {
        return new OperationTicketDetailPresenter();
    }

    /**
     * The builder is made once and shared, and each picker is built from it only on first use. The
     * start picker allows 1 January 2000 (Calendar month 0) up to now. The end picker's lower
     * bound is the start time, or the current time if none is set, taken when it is first built
     * and kept after that. Both pickers show only year, month and day.
     */
    private void showTimePicker(final boolean isStart) {
        this.isPickingStartTime = isStart;
        if (timePickerBuilder == null) {
            Calendar startDate = Calendar.getInstance();
            startDate.set(2000, 0, 1);
            timePickerBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (isPickingStartTime) {
                        startTimeMillis = date.getTime();
                        startTimeText.setText(Utils.getFormatTimeYYMMDDHHmmss2(startTimeMillis));
                    } else {
                        endTimeMillis = date.getTime();
                        endTimeText.setText(Utils.getFormatTimeYYMMDDHHmmss2(endTimeMillis));
                    }
                }
            })
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setTitleColor(Color.BLACK)
                    .setCancelColor(ContextCompat.getColor(mContext, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setSubmitColor(ContextCompat.getColor(mContext, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setRangDate(startDate, Calendar.getInstance())
                    .setTextColorCenter(ContextCompat.getColor(mContext, com.obsatro.push.R.color.nx_single_station_survey_007aff))
                    .setOutSideCancelable(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        // Each picker opens on its stored value, or on the current time if nothing has been picked
        // yet.
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTimeInMillis(this.startTimeMillis == null ? System.currentTimeMillis() : this.startTimeMillis);
        Calendar selectedCalendar2 = Calendar.getInstance();
        selectedCalendar2.setTimeInMillis(this.endTimeMillis == null ? System.currentTimeMillis() : this.endTimeMillis);
        if (isStart) {
            if (startTimePicker == null) {
                Calendar minDate = Calendar.getInstance();
                minDate.set(2000, 0, 1);
                startTimePicker = timePickerBuilder
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTextXOffset(-30, 0, 30, 0, 0, 0)
                        .setRangDate(minDate, Calendar.getInstance())
                        .build();
            }
            startTimePicker.setDate(selectedCalendar);
            startTimePicker.show();
        } else {
            if (endTimePicker == null) {
                endTimePicker = timePickerBuilder
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setTextXOffset(-30, 0, 30, 0, 0, 0)
                        .setRangDate(selectedCalendar, null)
                        .build();
            }
            endTimePicker.setDate(selectedCalendar2);
            endTimePicker.show();
        }
    }

    /**
     * Checks the current node's own requirement first, then the handling opinion on every node.
     * The first failing check shows its toast and returns false. For example, on node 3 with one
     * task unticked, only the task message appears.
     */
    private boolean validateInput() {
        if (currentNode == 3) {
            if (!taskAdapter.isAllChecked()) {
                AppToast.showSingleToast(mContext, "操作任务需全部确认");
                return false;
            }
            if (startTimeMillis == null) {
                AppToast.showSingleToast(mContext, "操作开始时间未选择");
                return false;
            }
            if (endTimeMillis == null) {
                AppToast.showSingleToast(mContext, "操作结束时间未选择");
                return false;
            }
        } else if (currentNode == 4) {
            if (TextUtils.isEmpty(operatorSignEdit.getText().toString())) {
                AppToast.showSingleToast(mContext, "操作人未签字");
                return false;
            }
        } else if (currentNode == 5) {
            if (TextUtils.isEmpty(guardianSignEdit.getText().toString())) {
                AppToast.showSingleToast(mContext, "监护人未签字");
                return false;
            }
        } else if (currentNode == 6) {
            if (TextUtils.isEmpty(dutySignEdit.getText().toString())) {
                AppToast.showSingleToast(mContext, "值班负责人未签字");
                return false;
            }
        }

        if (TextUtils.isEmpty(handleOpinionEdit.getText().toString())) {
            AppToast.showSingleToast(mContext, "处理意见不能为空");
            return false;
        }

        return true;
    }

    /**
     * On success, it waits one second before dismissing the dialog, showing the toast and
     * finishing the activity. On failure, it dismisses at once and stays on the screen.
     */
    @Override
    public void showOperationTicketDetail(final OperationTicketDetailBean detailBean) {
        if (detailBean != null && detailBean.isSuccess()) {
            stationNameText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                    AppToast.showToast("提交成功");
                    finish();
                }
            }, 1000);
        } else {
            dismissLoading();
            AppToast.showToast("提交失败");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_hand_over:
                operation = "takeover";
                // Hand over validates the inputs, then opens the chooser with the process key and
                // the ticket's state as task key. The chosen person arrives through
                // getEventResult.
                if (!validateInput() || ticketDetail == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("key_proc_key", "operateTicket");
                if (ticketDetail != null) {
                    bundle.putString("key_task_key", ticketDetail.getProcInsState());
                }
                SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class, bundle);
                break;
            case R.id.btn_send_back:
                // Send back skips validateInput and the chooser. It needs only an opinion and goes
                // straight to the ticket query, with recipientId left as it is.
                operation = "back";
                if (TextUtils.isEmpty(handleOpinionEdit.getText().toString())) {
                    AppToast.showSingleToast(mContext, "处理意见不能为空");
                    return;
                }

                showLoading();
                presenter.queryOperationTicket(ticketDetail.getOtid());
                break;
            case R.id.btn_submit:
                operation = "submit";
                if (!validateInput() || ticketDetail == null) {
                    return;
                }
                // Node 6 submits without choosing a next person. The query runs at once.
                if (currentNode == 6) {
                    showLoading();
                    presenter.queryOperationTicket(ticketDetail.getOtid());
                    return;
                }
                Bundle bundle1 = new Bundle();
                // Type 1 marks this chooser launch as a submit. The hand-over launch sets no type.
                bundle1.putInt("key_person_into_type", 1);
                bundle1.putString("key_proc_key", "operateTicket");
                if (ticketDetail != null) {
                    bundle1.putString("key_task_key", ticketDetail.getProcInsState());
                }
                SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class, bundle1);
                break;
            // Each sign button fills its field with the current assignee's name. submitProcess
            // later stores that text in the ticket field for the node.
            case R.id.iv_operator_sign:
                if (ticketDetail != null) {
                    operatorSignEdit.setText(ticketDetail.getAssigneeName());
                    operatorId = ticketDetail.getAssignee();
                }
                break;
            case R.id.iv_guardian_sign:
                if (ticketDetail != null) {
                    guardianSignEdit.setText(ticketDetail.getAssigneeName());
                    guardianId = ticketDetail.getAssignee();
                }
                break;
            case R.id.iv_duty_sign:
                if (ticketDetail != null) {
                    dutySignEdit.setText(ticketDetail.getAssigneeName());
                    dutyId = ticketDetail.getAssignee();
                }
                break;
            // These rows receive clicks only on node 3 and only for the assignee, because
            // initSignViews attaches the listener only then.
            case R.id.rl_start_time:
                showTimePicker(true);
                break;
            case R.id.rl_end_time:
                showTimePicker(false);
                break;
        }
    }
}
