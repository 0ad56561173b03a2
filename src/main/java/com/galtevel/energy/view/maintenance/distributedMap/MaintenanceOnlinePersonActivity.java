/*
 * Lets the user pick workers from a paged list of people in a domain and submit the choice. The
 * list is fetched 50 people per page for the domain chosen through DomainSelectActivity or, if
 * none has been chosen, the domain stored locally. pageIndex counts the pages already shown, and
 * refresh or a new domain resets it to 0. In single-choice mode the picked worker is kept and
 * checked again when a page containing the same user id arrives. Confirm needs ticket-management
 * permission and a checked worker. Only the first checked worker's id is submitted; on success all
 * checked workers go to OperationJobsNewActivity and this screen closes.
 */
package com.galtevel.energy.view.maintenance.distributedMap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.bean.defect.WorkerList;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.maintenance.operationjobs.TicketWorkerView;
import com.galtevel.operationjobs.presenter.WorkerListPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.DomainSelectActivity;
import com.galtevel.energy.view.maintenance.adapter.JobsPersonAdapter;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页面在线人员选择页面
 */
public class MaintenanceOnlinePersonActivity extends NxBaseActivity<WorkerListPresenter> implements TicketWorkerView {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private List<WorkerBean> workerList = new ArrayList<>();
    private JobsPersonAdapter personAdapter;
    private boolean multiChoose;//人员是否支持多选
    private RelativeLayout confirmLayout;
    private LinearLayout selectedLayout;
    private TextView selectedNameView;
    private EditText searchInput;
    private String keyword;
    /**
     * The single-choice pick, kept across reloads so showWorkerList can check the same user again;
     * it is cleared when the first page comes back empty.
     */
    private WorkerBean selectedWorker;
    /**
     * Number of pages already shown; the next request asks for pageIndex + 1.
     */
    private int pageIndex;
    private String title = "选择人员";
    /**
     * Null until a domain is picked; while it is empty, requests use the locally stored domain.
     */
    private String domainId;
    /**
     * A value of 1 makes the adapter show login names.
     */
    private int personIntoType = 0;

    private boolean isCurrent;
    private boolean isPass;
    private String fromWhere = "";
    private String procKey = "defect";
    private String taskKey = "defectWrite";
    private boolean unusedFlag = false;
    private String nextStep;

    /**
     * multiChoose and personIntoType are read when the adapter is built, so later changes to those
     * fields do not reach it.
     */
    private void initAdapter() {
        personAdapter = new JobsPersonAdapter(workerList, multiChoose, 1);
        personAdapter.setShowLoginName(personIntoType == 1);
        personAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkerBean workerBean = personAdapter.getData().get(position);
                // In checkable mode a tap toggles only that row; otherwise selectItem decides the
                // row's checked state and the selection panel follows it.
                if (personAdapter.isCheckable()) {
                    workerBean.setChecked(!workerBean.isChecked());
                    adapter.notifyItemChanged(position);
                } else {
                    personAdapter.selectItem(position);
                    if (workerBean.isChecked()) {
                        selectedWorker = workerBean;
                        selectedLayout.setVisibility(View.VISIBLE);
                        selectedNameView.setText(workerBean.getUserName());
                    } else {
                        selectedWorker = null;
                        selectedLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Only the first checked worker's user id is sent; the confirm handler calls this only when at
     * least one worker is checked.
     */
    private void submitSelectedPerson() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "" + personAdapter.getCheckedWorkers().get(0).getUserid());
        presenter.submitWorkers(map);
    }

    /**
     * INVISIBLE rather than GONE keeps the panel's space when nothing is checked, so the layout
     * does not jump.
     */
    private void refreshSelectedView() {
        selectedNameView.setText(personAdapter.getCheckedWorkers().size() > 0 ? personAdapter.getCheckedWorkers().get(0).getUserName() : "");
        selectedLayout.setVisibility(personAdapter.getCheckedWorkers().size() > 0 ? View.VISIBLE : View.INVISIBLE);

    }

    /**
     * Example: after two pages have been shown, pageIndex is 2 and this asks for page 3 with 50
     * people per page.
     */
    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + (pageIndex + 1));
        map.put("pageSize", "50");
        map.put("domainId", TextUtils.isEmpty(domainId) ? LocalData.getInstance().getDomainId() : domainId);
        presenter.loadWorkerListByParams(map);
        showLoading();
    }

    @Override
    public void onWorkerActionSuccess(BaseEntity baseEntity) {
        // The checked workers are passed on only when the submit succeeds; otherwise the screen
        // stays open with an error toast.
        if (baseEntity.success1) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("addWarnChoosePerson", personAdapter.getCheckedWorkers());
            SysUtils.startActivity(this, OperationJobsNewActivity.class, bundle);
            finish();
        } else {
            AppToast.showResToast(R.string.nx_om_assigned_person_error);
        }
    }

    /**
     * The parameter hides the field of the same name, so every use here refers to the response.
     */
    @Override
    public void showWorkerList(WorkerList workerList) {
        if (workerList.getList() != null && workerList.getList().size() > 0) {
            // User ids are compared so a selection made before a refresh or domain change stays
            // checked if that person appears again.
            if (selectedWorker != null) {
                for (WorkerBean worker : workerList.getList()) {
                    if (selectedWorker.getUserid() == worker.getUserid()) {
                        worker.setChecked(true);
                        break;
                    }
                }
            }
            if (pageIndex == 0) {
                personAdapter.setNewData(workerList.getList());
            } else {
                personAdapter.addData(workerList.getList());
            }
            // pageIndex rises only for a non-empty page, so after an empty load-more the next
            // load-more asks for the same page.
            pageIndex++;
        } else {
            // An empty first page clears both the list and the remembered pick, so the panel hides
            // after refreshSelectedView.
            if (pageIndex == 0) {
                selectedWorker = null;
                personAdapter.setNewData(new ArrayList<WorkerBean>());
            }
        }
        refreshSelectedView();
    }

    /**
     * pageIndex decides which indicator to stop: 0 finishes a refresh, any other value finishes a
     * load-more.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (pageIndex == 0) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Options come from the bundle under "b"; if it is missing, every field keeps its declared
     * default.
     */
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            multiChoose = bundle.getBoolean("mulChoose", false);
            procKey = bundle.getString("key_proc_key", "defect");
            taskKey = bundle.getString("key_task_key", "defectWrite");
            personIntoType = bundle.getInt("key_person_into_type", 0);
            fromWhere = bundle.getString("from_where", "fault");
            nextStep = bundle.getString("next_step", "");
            title = bundle.getString("title", getString(R.string.nx_picker_person));
            isCurrent = bundle.getBoolean("isCurrent");
            isPass = bundle.getBoolean("isPass");
        }
    }

    @Override
    protected void initView() {
        selectedNameView = (TextView) findViewById(R.id.tv_operation_job_choose_person);
        selectedLayout = (LinearLayout) findViewById(R.id.ll_operation_job_choose_person);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                requestData();
            }
        });
        searchInput = (EditText) findViewById(R.id.et_input_user_name);
        // The search box is hidden, so its key handler runs only if something makes the box
        // visible again.
        searchInput.setVisibility(View.GONE);
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on ACTION_DOWN keeps one Enter press from firing two requests.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = ((TextView) v).getText().toString();
                    pageIndex = 0;
                    requestData();
                    return true;
                }
                return false;
            }
        });

        iv_right_base.setImageResource(R.drawable.nx_operation_region);
        iv_right_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DomainSelectActivity.class);
                // Request code 666 is the one onActivityResult treats as a domain pick.
                startActivityForResult(intent, 666);
            }

        });

        tv_title.setText(title);
        confirmLayout = findViewById(R.id.rl_confirm);
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Permission is checked before the selection, so users without ticket-management
                // permission get that message even when someone is checked.
                if (PermissionChecker.getInstance().hasTicketManage()) {
                    if (personAdapter.getCheckedWorkers().size() > 0) {
                        submitSelectedPerson();
                    } else {
                        AppToast.showResToast(R.string.pls_select_dangzhi_persion);
                    }
                } else {
                    AppToast.showResToast(R.string.no_job_mg_permission);
                }

            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built only now, after handledIntent has had the chance to set the choice
        // mode and display type.
        initAdapter();
        personAdapter.bindToRecyclerView(recyclerView);
        personAdapter.setEmptyView(R.layout.nx_empty_view);
        // Loads the first page as soon as the screen is set up; pageIndex is 0, so page 1 is
        // requested.
        requestData();
    }

    @Override
    protected WorkerListPresenter setPresenter() {
        return new WorkerListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opr_job_choose_person;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 666 && resultCode == RESULT_OK) {
            // A confirmed domain replaces the stored one and reloads from the first page.
            domainId = data.getStringExtra("id");
            pageIndex = 0;
            requestData();
        } else if (requestCode != 666) {
            // Any other request's result returns 74565 with the data and closes this screen; a
            // cancelled domain pick keeps this screen open.
            this.setResult(74565, data);
            finish();
        }
    }
}
