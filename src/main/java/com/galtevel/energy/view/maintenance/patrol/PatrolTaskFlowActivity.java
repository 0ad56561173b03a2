/*
 * Fetches the workflow tasks for the process id passed in the launching Intent and shows them in a
 * vertical list, using the adapter from the defect detail screen. initView finds the views and
 * then calls getMessage, whose network callback fills the list and switches the empty view.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.WorkFlowList;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.view.maintaince.defects.DefectDetailActivity;
import com.galtevel.energy.base.NxBaseActivity;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PatrolTaskFlowActivity extends NxBaseActivity {
    /**
     * Created on the first successful response and kept, so later responses only swap its task
     * list.
     */
    private DefectDetailActivity.WorkFlowAdapter flowAdapter;
    private RecyclerView recyclerView;
    private View emptyView;//空布局

    /**
     * Posts the procId extra to the listTasks endpoint with the session token. If there is no
     * Intent, the request still goes out with an empty map.
     */
    private void getMessage() {
        Map<String, String> hashMap = new HashMap<String, String>();
        Intent intent = getIntent();
        if (intent != null) {
            // A failure reading the extra is only logged, and the request is sent without procId.
            try {
                //巡检id
                hashMap.put("procId", intent.getStringExtra("procId"));
            } catch (Exception e) {
                Log.e("PatrolTaskFlowActivity", "onCreate: " + e.getMessage());
            }
        }
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + "/workflow/listTasks", hashMap, new CommonCallback(WorkFlowList.class) {
            @Override
            public void onError(Call call, Exception e, int i) {
                super.onError(call, e, i);
                emptyView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(BaseEntity baseEntity, int i) {
                // A response of any other type hides the empty view and leaves the list as it was.
                if (baseEntity instanceof WorkFlowList) {
                    WorkFlowList defectDetailBean = (WorkFlowList) baseEntity;
                    //处理数据 setAdapter
                    if (flowAdapter != null) {
                        flowAdapter.setFlowList(defectDetailBean.getTasks());
                    } else {
                        flowAdapter = new DefectDetailActivity.WorkFlowAdapter(defectDetailBean.getTasks(), PatrolTaskFlowActivity.this);
                        recyclerView.setAdapter(flowAdapter);
                    }

                    // For example, a response with zero tasks leaves the adapter with 0 items, so
                    // the empty view is shown.
                    if (flowAdapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_task_flow;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.work_flow);
        emptyView = findViewById(R.id.empty_view);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Called last because the callbacks dereference recyclerView and emptyView, which must
        // already be assigned.
        getMessage();
    }
}
