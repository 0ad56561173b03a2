/*
 * Shows each step of one defect's work flow as a row in a list. handledIntent takes the process id
 * from "procId" and falls back to "defectId" when that extra is missing or empty. initView sets up
 * an empty adapter and then asks the server for the tasks of that process. A reply of the expected
 * type replaces the adapter's rows. The nested WorkFlowAdapter also backs the flow list in
 * NewDefectActivity.
 */
package com.huawei.solarsafe.view.maintaince.defects;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.WorkFlowBean;
import com.huawei.solarsafe.bean.defect.WorkFlowList;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缺陷详情: the work flow of a defect, opened with its "procId" or "defectId".
 */
public class DefectDetailActivity extends BaseActivity {
    private WorkFlowAdapter flowAdapter;
    /**
     * Sent to the server as "procId". It may hold a defect id when only that extra was given, and
     * it is null when neither extra is present.
     */
    private String procId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_defect_detail;
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        procId = intent.getStringExtra("procId");
        if (TextUtils.isEmpty(procId)) {
            procId = intent.getStringExtra("defectId");
        }
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.work_flow);
        RecyclerView recyclerView = findViewById(R.id.rv_work_flow);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        flowAdapter = new WorkFlowAdapter(new ArrayList<>(), this);
        recyclerView.setAdapter(flowAdapter);
        // The layout's button bar is hidden here, so this screen only shows the flow.
        findViewById(R.id.ll_bt).setVisibility(View.GONE);
        requestWorkFlow();
    }

    private void requestWorkFlow() {
        Map<String, String> params = new HashMap<>();
        params.put("procId", procId);
        // Only a WorkFlowList reply updates the rows. Any other reply leaves the empty list as it
        // was, because onError is not overridden here.
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/workflow/listTasks", params, new CommonCallback(WorkFlowList.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response instanceof WorkFlowList) {
                    flowAdapter.setFlowList(((WorkFlowList) response).getTasks());
                }
            }
        });
    }

    /**
     * Steps of a work flow, one row each: who handled it, who got it next and who operated on it.
     */
    public static class WorkFlowAdapter extends RecyclerView.Adapter<WorkFlowAdapter.ViewHolder> {
        /**
         * The adapter's own list: the constructor and setFlowList copy the elements in, so later
         * changes to the caller's list show only after another setFlowList.
         */
        private final List<WorkFlowBean> flowList = new ArrayList<>();
        private final Context context;

        public WorkFlowAdapter(List<WorkFlowBean> flowList, Context context) {
            this.context = context;
            if (flowList != null) {
                this.flowList.addAll(flowList);
            }
        }

        /**
         * Replaces every row; a null list leaves the adapter empty. A full notifyDataSetChanged is
         * used because the whole content changes.
         */
        public void setFlowList(List<WorkFlowBean> flowList) {
            this.flowList.clear();
            if (flowList != null) {
                this.flowList.addAll(flowList);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated with the context given to the constructor rather than the
            // parent's.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_work_flow, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            WorkFlowBean bean = flowList.get(position);
            holder.handler.setText(bean.getAssigneeName());
            holder.receiver.setText(bean.getRecipientName());
            // Joins the operators of the step's handlings with ", ", so handlings by A, B and A
            // give "A, B, A"; a null or empty list gives empty text.
            StringBuilder operators = new StringBuilder();
            if (bean.getWfhts() != null) {
                for (WorkFlowBean.DefectDisposeCituationBean wfht : bean.getWfhts()) {
                    if (operators.length() > 0) {
                        operators.append(", ");
                    }
                    operators.append(wfht.getOperatorName());
                }
            }
            holder.describe.setText(operators);
        }

        @Override
        public int getItemCount() {
            return flowList.size();
        }

        /**
         * Holds the three text views so that each bind does not search the row again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView handler;
            final TextView receiver;
            final TextView describe;

            ViewHolder(View itemView) {
                super(itemView);
                handler = itemView.findViewById(R.id.tv_handler);
                receiver = itemView.findViewById(R.id.tv_recevier);
                describe = itemView.findViewById(R.id.tv_handle_describe);
            }
        }
    }
}
