package com.huawei.solarsafe.view.maintaince.ivcurve;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ivcurve.TaskResultBean;
import com.huawei.solarsafe.bean.ivcurve.TaskResultInfo;
import com.huawei.solarsafe.net.CommonCallback;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * IV诊断: the IV scan tasks, searched by task name. Pulling down reloads, pulling up loads the
 * next page; "add" opens CreatIVNewTeskActivity.
 */
public class IVFragment extends Fragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    private static final String TAG = "IVFragment";
    public static final String URL_IV_TASK_LIST = "/ivcurve/listTask";//IV任务列表
    private static final int PAGE_SIZE = 20;

    private PullToRefreshListView listView;
    private EditText taskNameEdit;
    private TaskAdapter adapter;
    private final List<TaskResultInfo> tasks = new ArrayList<>();
    private int page = 1;
    private int total;
    private String taskName = "";

    public static IVFragment newInstance() {
        return new IVFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_iv_curve, container, false);
        taskNameEdit = view.findViewById(R.id.et_task_name);
        listView = view.findViewById(R.id.lv_iv_curve);
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        adapter = new TaskAdapter();
        listView.setAdapter(adapter);
        view.findViewById(R.id.bt_iv_search).setOnClickListener(this);
        view.findViewById(R.id.bt_iv_reset).setOnClickListener(this);
        view.findViewById(R.id.bt_iv_add).setOnClickListener(this);
        freshData();
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_iv_search) {
            taskName = taskNameEdit.getText().toString().trim();
            freshData();
        } else if (id == R.id.bt_iv_reset) {
            taskNameEdit.setText("");
            taskName = "";
            freshData();
        } else if (id == R.id.bt_iv_add) {
            startActivity(new Intent(getActivity(), CreatIVNewTeskActivity.class));
        }
    }

    /**
     * Reloads from the first page.
     */
    public void freshData() {
        page = 1;
        requestTasks();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        freshData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (tasks.size() >= total) {
            listView.onRefreshComplete();
            return;
        }
        page++;
        requestTasks();
    }

    private void requestTasks() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        if (!TextUtils.isEmpty(taskName)) {
            params.put("taskName", taskName);
        }
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + URL_IV_TASK_LIST, params, new CommonCallback(TaskResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request TaskResultBean failed " + e);
                if (page > 1) {
                    page--;
                }
                if (listView != null) {
                    listView.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (listView == null || !isAdded()) {
                    return;
                }
                listView.onRefreshComplete();
                if (response instanceof TaskResultBean) {
                    TaskResultBean bean = (TaskResultBean) response;
                    if (page == 1) {
                        tasks.clear();
                    }
                    if (bean.getList() != null) {
                        tasks.addAll(bean.getList());
                    }
                    total = bean.getTotal();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private class TaskAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return tasks.size();
        }

        @Override
        public TaskResultInfo getItem(int position) {
            return tasks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iv_curve, parent, false);
            }
            TaskResultInfo info = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_iv_task_name)).setText(info.getTaskName());
            ((TextView) convertView.findViewById(R.id.tv_iv_count)).setText(info.getStationName());
            ((TextView) convertView.findViewById(R.id.tv_iv_progress)).setText(String.valueOf(info.getStatus()));
            return convertView;
        }
    }
}
