/*
 * Lets the user pick one or more workers from a paged, searchable list and hands the choice back
 * to the screen that opened it. The launch bundle, read in handledIntent, sets the request keys,
 * the single or multiple choice mode and the caller type; initView then wires the search box,
 * pull-to-refresh, the region or map button and the confirm bar before the first requestData.
 * requestData builds a WorkerReq as JSON for the presenter, and showWorkerList and dismissLoading
 * take the pages back, with pageIndex counting the pages loaded so far. On confirm, the checked
 * workers go out both as a sticky EventBus event and as a result with code 74565.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.MapUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.bean.defect.WorkerList;
import com.huawei.solarsafe.bean.defect.WorkerReq;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.operationjobs.presenter.WorkerListPresenter;
import com.galtevel.energy.maintenance.operationjobs.TicketWorkerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.common.DomainSelectActivity;
import com.galtevel.energy.view.maintenance.adapter.JobsPersonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 人员列表
 */
public class OperationJobChoosePersonActivity extends NxBaseActivity<WorkerListPresenter> implements TicketWorkerView {
    private JobsPersonAdapter adapter;
    /**
     * The adapter is built on this same list instance.
     */
    private List<WorkerBean> workers = new ArrayList<>();
    private String procKey = "defect"; //故障 defect
    private String taskKey = "defectWrite"; //故障taskKey
    /**
     * Number of non-empty pages loaded so far; a request asks for page pageIndex + 1, so 0 means
     * the next response replaces the list.
     */
    private int pageIndex;
    private TextView personNameView;
    private LinearLayout personLayout;
    private RecyclerView recyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private String title;
    private EditText userNameInput;
    private String userName;
    private String domainId;
    private boolean mulChoose;
    private RelativeLayout confirmLayout;
    private String stationId;
    private boolean isCurrent;
    private boolean isPass;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_opr_job_choose_person;
    }

    @Override
    protected void initView() {
        personNameView = findViewById(R.id.tv_operation_job_choose_person);
        personLayout = findViewById(R.id.ll_operation_job_choose_person);
        mRefreshLayout = findViewById(R.id.smart_refresh_layout);
        // Refresh resets pageIndex to 0 so the reply replaces the list, while load more keeps it
        // so the next page is appended.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 0;
                requestData();
            }
        });
        userNameInput = findViewById(R.id.et_input_user_name);
        userNameInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter runs a search; the text becomes the userName filter
                // for this and every later page request, and returning true consumes the key.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    userName = ((TextView) v).getText().toString();
                    pageIndex = 0;
                    requestData();
                    return true;
                }
                return false;
            }
        });
        // Fault and patrol callers get a region button; for any other caller the button is hidden,
        // though its listener still opens the map screen.
        if ("fault".equals(fromWhere) || "patrol".equals(fromWhere)) {
            iv_right_base.setImageResource(R.drawable.nx_operation_region);
        } else {
            iv_right_base.setImageResource(R.drawable.map_white);
            iv_right_base.setVisibility(View.GONE);
        }
        iv_right_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("fault".equals(fromWhere) || "patrol".equals(fromWhere)) {
                    Intent intent = new Intent(mContext, DomainSelectActivity.class);
                    startActivityForResult(intent, 666);
                } else {
                    Intent intent = new Intent(mContext, OperationJobPersonMapActivity.class);
                    // This screen finishes right after starting the map, so it does not wait for
                    // that request's result.
                    startActivityForResult(intent, 1);
                    finish();
                }
            }
        });
        tv_title.setText(title);
        confirmLayout = findViewById(R.id.rl_confirm);
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No selection posts empty id and name strings, so a subscriber can clear an
                // earlier choice.
                if (adapter.getCheckedWorkers().size() == 0) {
                    EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.TICKET_PERSON_CHOOSE, "", ""));
                } else if (adapter.getCheckedWorkers().size() == 1) {
                    EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.TICKET_PERSON_CHOOSE, String.valueOf(adapter.getCheckedWorkers().get(0).getUserid()),
                            adapter.getCheckedWorkers().get(0).getUserName()));
                } else {
                    // Several workers are joined with commas and the trailing comma is cut off,
                    // e.g. ids 3 and 7 build "3,7," and post "3,7", with names joined the same
                    // way.
                    StringBuilder userName = new StringBuilder();
                    StringBuilder userNames = new StringBuilder();
                    for (WorkerBean checkedWorker : adapter.getCheckedWorkers()) {
                        userName.append(checkedWorker.getUserid()).append(",");
                        userNames.append(checkedWorker.getUserName()).append(",");
                    }
                    // postSticky keeps the event for subscribers that register after this screen
                    // closes.
                    EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.TICKET_PERSON_CHOOSE, userName.substring(0, userName.length() - 1),
                            userNames.substring(0, userNames.length() - 1)));
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("addWarnChoosePerson", adapter.getCheckedWorkers());
                // When creating a new job, an empty selection returns here without a result or
                // finish, so the screen stays open; the event above has already been posted.
                // Otherwise the new-job screen is started and this screen still sets its result.
                if (!TextUtils.isEmpty(nextStep) && nextStep.equals("add")) {//新建任务选择处理人
                    if (adapter.getCheckedWorkers().size() == 0){
                        return;
                    }
                    SysUtils.startActivity(OperationJobChoosePersonActivity.this, OperationJobsNewActivity.class, bundle);

                }
                setResult(74565, new Intent().putExtras(bundle));
                finish();
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // Data is requested only after the adapter is bound, so the first reply always has a view
        // to fill.
        adapter.setEmptyView(R.layout.nx_empty_view);
        requestData();
    }

    private void initAdapter() {
        // initAdapter reads mulChoose and personIntoType, so these launch values must be set
        // before initView runs.
        adapter = new JobsPersonAdapter(workers, mulChoose);
        adapter.setShowLoginName(personIntoType == 1);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter hides the field, so the field is reached
                // through the outer instance.
                WorkerBean item = OperationJobChoosePersonActivity.this.adapter.getData().get(position);
                // In checkable mode each tap toggles one row; otherwise selectItem picks the row
                // and the name panel shows it, or hides when the row ends up unchecked.
                if (OperationJobChoosePersonActivity.this.adapter.isCheckable()) {
                    item.setChecked(!item.isChecked());
                    adapter.notifyItemChanged(position);
                } else {
                    OperationJobChoosePersonActivity.this.adapter.selectItem(position);
                    if (item.isChecked()) {
                        personLayout.setVisibility(View.VISIBLE);
                        personNameView.setText(item.getUserName());
                    } else {
                        personLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Wraps the bundle under "b", the key that handledIntent reads.
     */
    public static void start(Context context, Bundle bundle) {
        Intent starter = new Intent(context, OperationJobChoosePersonActivity.class);
        starter.putExtra("b", bundle);
        context.startActivity(starter);
    }

    @Override
    protected WorkerListPresenter setPresenter() {
        return new WorkerListPresenter();
    }

    /**
     * Asks for 50 workers at a time; page 1 is requested when pageIndex is 0.
     */
    private void requestData() {
        WorkerReq req = new WorkerReq();
        req.setPage(pageIndex + 1);
        req.setPageSize(50);
        req.setProcKey(procKey);
        req.setTaskKey(taskKey);
        // Only patrol callers pass their own current and pass flags; every other caller sends
        // current true and pass "true".
        if ("patrol".equals(fromWhere)){
            req.setCurrent(isCurrent);
            req.setPass(isPass + "");
        }else {
            req.setCurrent(true);
            req.setPass("true");
        }
        // A missing station id is sent as an empty string, not null.
        req.setStationCode(TextUtils.isEmpty(stationId) ? "" : stationId);
        req.setUserName(userName);
        if (!TextUtils.isEmpty(domainId)) {
            req.setDomainid(domainId);
        }
        // With a source id the request targets the by-source user query, sending the chosen domain
        // or, if none, the stored login domain, and it goes to loadWorkerListById; without one it
        // goes to loadWorkerListByKey.
        if (!TextUtils.isEmpty(srcId)) {//按来源查询人员
            req.setUrl("user/queryUsersWithSrc");
            String domainid = TextUtils.isEmpty(domainId) ? LocalData.getInstance().getDomainId() : domainId;
            req.setParams(MapUtils.newHashMap(new Pair<>("srcid", srcId), new Pair<>("domainid", domainid)));
        }
        String json = new Gson().toJson(req);
        if (!TextUtils.isEmpty(srcId)) {
            presenter.loadWorkerListById(json);
        } else {
            presenter.loadWorkerListByKey(json);
        }
        showLoading();
    }

    @Override
    public void onWorkerActionSuccess(BaseEntity entity) {

    }

    @Override
    public void showWorkerList(WorkerList workerList) {
        // A non-empty page replaces the list on the first page and is appended after that, then
        // pageIndex moves on by one. An empty first page clears the list, and an empty later page
        // changes nothing, so the next load more asks for the same page again.
        if (workerList.getList() != null && workerList.getList().size() > 0) {
            if (pageIndex == 0) {
                adapter.setNewData(workerList.getList());
            } else {
                adapter.addData(workerList.getList());
            }
            pageIndex++;
        } else {
            if (pageIndex == 0) {
                adapter.setNewData(new ArrayList<WorkerBean>());
            }
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Stops the refresh spinner or the load-more spinner depending on pageIndex at the moment
        // loading ends.
        if (pageIndex == 0) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Without a bundle only the title is set and every other value keeps its field default;
        // fromWhere then stays "", so neither the fault nor the patrol branches apply.
        Bundle bundle = intent.getBundleExtra("b");
        title = getString(R.string.nx_picker_person);
        if (bundle != null) {
            mulChoose = bundle.getBoolean("mulChoose", false);
            procKey = bundle.getString("key_proc_key", "defect");
            stationId = bundle.getString("key_station_id");
            taskKey = bundle.getString("key_task_key", "defectWrite");
            personIntoType = bundle.getInt("key_person_into_type", 0);
            // Callers that pass a bundle without "from_where" are treated as fault callers.
            fromWhere = bundle.getString("from_where", "fault");
            nextStep = bundle.getString("next_step", "");
            srcId = bundle.getString("srcid", "");
            title = bundle.getString("title", getString(R.string.nx_picker_person));
            isCurrent = bundle.getBoolean("isCurrent");
            isPass = bundle.getBoolean("isPass");
        }
    }

    /**
     * 1 makes the adapter show login names.
     */
    private int personIntoType;
    private String srcId;
    private String nextStep;
    /**
     * Empty by default so that the string comparisons in initView and requestData never see null.
     */
    private String fromWhere = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the domain picker reloads the list, starting again from page 1
        // with the new domain. A cancelled pick keeps this screen open. Any other result is passed
        // back to the caller as is and closes this screen.
        if (requestCode == 666 && resultCode == Activity.RESULT_OK) {
            domainId = data.getStringExtra("id");
            pageIndex = 0;
            requestData();
        } else if (requestCode != 666) {
            setResult(74565, data);
            finish();
        }

    }
}
