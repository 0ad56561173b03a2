/*
 * Collects the inputs for a new patrol task and sends it in two server steps. Stations arrive
 * through an EventBus event from the station picker. Submitting opens a picker for the assignee
 * and description, and its result triggers createPatrolTask. A successful create result then
 * drives assignTask with the returned ids, and assginSuccess closes the screen. inspectObjects,
 * selectedUserId and taskDesc carry the state between these steps.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.patrol.PatrolTaskCreateResult;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.maintaince.defects.DefectCommitActivity;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.InspectEvent;
import com.galtevel.energy.bean.maintenance.inspect.InspectObject;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.presenter.patrol.PatrolTaskPresenter;
import com.galtevel.energy.maintenance.assign.AssignResultView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 巡检管理 新增
 */
public class PatrolManagerNewActivity extends NxBaseActivity<PatrolTaskPresenter> implements
    View.OnClickListener, AssignResultView {
    private TextView stationNameView;
    private TextView taskNameView;
    private LimitNumTipEditText taskDescEdit;

    /**
     * Null until the first event arrives; each event replaces the list. Submit requires it to be
     * non-empty, and it is sent as inspectObjList.
     */
    List<InspectObject> inspectObjects;
    /**
     * Both this and taskDesc are filled from the picker result and reused later in the assign
     * request.
     */
    private String selectedUserId;
    private String taskDesc;

    @Override
    protected PatrolTaskPresenter setPresenter() {
        return new PatrolTaskPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCommonEvent(InspectEvent event) {
        if (event.getCode() == 515) {
            inspectObjects = (List<InspectObject>) event.getEventObject();
            if (inspectObjects != null) {
                String sName = "";
                for (InspectObject inspectObject : inspectObjects) {
                    if (TextUtils.isEmpty(sName)) {
                        sName = inspectObject.sName;
                    } else {
                        sName += ("," + inspectObject.sName);
                    }
                }
                stationNameView.setText(sName);
            }
        }
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.add_inspection);
        stationNameView = findViewById(R.id.tv_station_name);
        stationNameView.setOnClickListener(this);
        taskNameView = findViewById(R.id.tv_task_name);
        taskDescEdit = findViewById(R.id.limit_task_desc);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_activity_patrol_manager_new;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_station_name:
                // The picked stations come back through getCommonEvent rather than through an
                // activity result.
                SysUtils.startActivity(mActivity, PatrolStationSelectActivity.class);
                break;
            case R.id.tv_submit:
                submitTask();
                break;
        }
    }

    //提交
    private void submitTask() {
        String taskName = taskNameView.getText().toString();
        if (TextUtils.isEmpty(taskName)) {
            AppToast.showToast(getString(R.string.task_name_can_not_be_enpty));
        } else if (inspectObjects == null || inspectObjects.size() == 0) {
            AppToast.showToast(getString(R.string.choose_one_patrol));
        } else {//启动选择人选择页面
            Intent intent = new Intent();
            intent.putExtra("operation", "submit");
            intent.putExtra("proc", "createInspect");
            intent.putExtra("procKey", "inspect");
            intent.setClass(this, DefectCommitActivity.class);
            startActivityForResult(intent, 12001);

        }
    }

    @Override
    public void onAssignDataLoaded(BaseEntity entity) {
        if (entity.isSuccess() && entity instanceof PatrolTaskCreateResult) {
            HashMap<String, String> params = new HashMap<>();
            PatrolTaskCreateResult result = (PatrolTaskCreateResult) entity;
            params.put("taskId", result.getTaskId());
            params.put("userId", selectedUserId);
            params.put("suggestion", taskDesc);
            params.put("operation", "submit");
            params.put("currentTaskId", result.getCurrentTaskId());

            presenter.assignTask(params);
        } else {
            AppToast.showResToast(R.string.submittal_failed);
        }
    }

    @Override
    public void assginSuccess() {
        AppToast.showToast(getString(R.string.submit_ok));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12001 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            selectedUserId = data.getStringExtra("userId");
            taskDesc = data.getStringExtra("desc");
            showLoading();
            Map<String, Object> params = new HashMap<>();

            params.put("inspectObjList", inspectObjects);
            params.put("taskDesc", taskDesc);
            params.put("taskName", taskNameView.getText().toString());
            params.put("userId", selectedUserId);

            presenter.createPatrolTask(params);
        }
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }
}
