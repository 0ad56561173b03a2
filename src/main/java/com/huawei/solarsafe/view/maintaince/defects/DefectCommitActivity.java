/*
 * Lets the user pick the handler of the next process step and add a description, then returns both
 * to the caller. requestWorkers uses the proc, procKey and operation values that handledIntent
 * reads from the intent. The presenter delivers the reply to showWorkerList, which fills the
 * workers list. The person row opens a dialog over that list, and the submit button builds the
 * result only once a worker is selected.
 */
package com.huawei.solarsafe.view.maintaince.defects;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.bean.defect.WorkerList;
import com.huawei.solarsafe.bean.defect.WorkerReq;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.maintenance.operationjobs.TicketWorkerView;
import com.galtevel.operationjobs.presenter.WorkerListPresenter;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交任务: picks the handler of the next step of a process and a description. The caller gives
 * "proc" (the current step), "procKey" (the process, e.g. inspect) and "operation" (submit, back
 * or takeover); the screen returns RESULT_OK with "userId", "userName" and "desc".
 */
public class DefectCommitActivity extends NxBaseActivity<WorkerListPresenter> implements View.OnClickListener, TicketWorkerView {
    private TextView personView;
    private TextView contentView;

    private String proc;
    private String procKey;
    private String operation;
    /**
     * The latest candidates. Each reply replaces the whole list, and the dialog's item index maps
     * straight into it.
     */
    private final List<WorkerBean> workers = new ArrayList<>();
    /**
     * Stays null until the user picks a worker or a single candidate is chosen; submit refuses
     * while it is null.
     */
    private WorkerBean selectedWorker;

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        proc = intent.getStringExtra("proc");
        procKey = intent.getStringExtra("procKey");
        operation = intent.getStringExtra("operation");
    }

    @Override
    protected WorkerListPresenter setPresenter() {
        return new WorkerListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_defect_commit;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.please_select_receipient);
        personView = findViewById(R.id.tv_person);
        contentView = findViewById(R.id.tv_content);
        findViewById(R.id.ll_person_contains).setOnClickListener(this);
        findViewById(R.id.iv_choose).setOnClickListener(this);
        findViewById(R.id.bt_defect_submit).setOnClickListener(this);
        requestWorkers();
    }

    /**
     * The users who may handle the step after proc. Sending back asks for the users of the
     * steps already passed.
     */
    private void requestWorkers() {
        WorkerReq req = new WorkerReq();
        req.setPage(1);
        // Only the first page of up to 50 candidates is requested.
        req.setPageSize(50);
        req.setProcKey(procKey);
        req.setTaskKey(proc);
        req.setCurrent(true);
        // Sent as "false" only when operation is exactly "back"; "submit", "takeover" or a missing
        // operation all send "true".
        req.setPass(String.valueOf(!"back".equals(operation)));
        req.setStationCode("");
        showLoading();
        presenter.loadWorkerListByKey(new Gson().toJson(req));
    }

    @Override
    public void showWorkerList(WorkerList workerList) {
        // Cleared first so a repeated reply does not add the same workers twice.
        workers.clear();
        if (workerList.getList() != null) {
            workers.addAll(workerList.getList());
        }
        // A single candidate is chosen right away.
        if (workers.size() == 1) {
            // Two or more candidates leave the choice to the user, and none leaves any earlier
            // selection in place.
            selectWorker(workers.get(0));
        }
    }

    @Override
    public void onWorkerActionSuccess(BaseEntity baseEntity) {
    }

    private void selectWorker(WorkerBean worker) {
        selectedWorker = worker;
        personView.setText(worker.getUserName());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_person_contains || id == R.id.iv_choose) {
            // With no candidates a toast is shown instead of an empty dialog.
            if (workers.isEmpty()) {
                AppToast.showToast(getString(R.string.no_data_tation));
                return;
            }
            // Names are built in the same order as workers, so the dialog's which index selects
            // the matching bean.
            String[] names = new String[workers.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = workers.get(i).getUserName();
            }
            new AlertDialog.Builder(this).setTitle(R.string.please_select_receipient)
                    .setItems(names, (dialog, which) -> selectWorker(workers.get(which))).show();
        } else if (id == R.id.bt_defect_submit) {
            if (selectedWorker == null) {
                AppToast.showToast(getString(R.string.please_select_receipient));
                return;
            }
            Intent data = new Intent();
            // The user id goes back as a string, whatever its type in the bean.
            data.putExtra("userId", String.valueOf(selectedWorker.getUserid()));
            data.putExtra("userName", selectedWorker.getUserName());
            String desc = contentView.getText().toString().trim();
            // The description is trimmed, so an all-blank entry comes back as an empty string.
            data.putExtra("desc", TextUtils.isEmpty(desc) ? "" : desc);
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
