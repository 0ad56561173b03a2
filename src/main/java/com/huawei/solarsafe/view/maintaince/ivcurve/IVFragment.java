/*
 * Lists IV scan tasks page by page in a pull-to-refresh list, with an optional filter by task
 * name. freshData resets to page 1, and requestTasks posts the page, page size and filter. A reply
 * replaces the list on page 1 or appends to it on later pages, and the total it reports decides
 * whether pulling up asks for more. The requestSeq counter lets only the latest request's reply
 * change the list, so an older search or page that answers late is dropped. Each row's look
 * depends on the task status, and its buttons cancel the task or open the comparison screen with
 * the task's strings.
 */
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
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.ivcurve.StationFaultListInfo;
import com.huawei.solarsafe.bean.ivcurve.TaskResultBean;
import com.huawei.solarsafe.bean.ivcurve.TaskResultInfo;
import com.huawei.solarsafe.databinding.ItemIvCurveBinding;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * IV诊断: the IV scan tasks, searched by task name. Pulling down reloads, pulling up loads the
 * next page; "add" opens CreatIVNewTeskActivity. A scanning task's row shows its progress and
 * cancels it; a finished one's detail compares the curves of its strings (IvCurveComparedActivity).
 */
public class IVFragment extends Fragment implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    private static final String TAG = "IVFragment";
    public static final String URL_IV_TASK_LIST = "/ivcurve/listTask";//IV任务列表
    public static final String URL_IV_TASK_CANCEL = "/ivcurve/cancelTask";//取消IV任务
    /**
     * Sent as "pageSize" with every request.
     */
    private static final int PAGE_SIZE = 20;

    private PullToRefreshListView listView;
    private EditText taskNameEdit;
    private TaskAdapter adapter;
    private final List<TaskResultInfo> tasks = new ArrayList<>();
    /**
     * Page numbers start at 1. The page is raised before more are loaded and stepped back if that
     * request fails.
     */
    private int page = 1;
    /**
     * The total count from the last reply. It is 0 before any reply, so a pull-up before the first
     * answer (0 >= 0) only ends the spinner.
     */
    private int total;
    /**
     * The filter last applied with the search button, not the live text of the box; empty means no
     * filter.
     */
    private String taskName = "";
    /**
     * Raised by every request; a reply whose captured number differs comes from an older request.
     */
    private int requestSeq;

    public static IVFragment newInstance() {
        return new IVFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_iv_curve, container, false);
        taskNameEdit = view.findViewById(R.id.et_task_name);
        listView = view.findViewById(R.id.lv_iv_curve);
        // BOTH turns on both pull-down refresh and pull-up loading.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        adapter = new TaskAdapter();
        listView.setAdapter(adapter);
        view.findViewById(R.id.bt_iv_search).setOnClickListener(this);
        view.findViewById(R.id.bt_iv_reset).setOnClickListener(this);
        view.findViewById(R.id.bt_iv_add).setOnClickListener(this);
        // The first load starts while the view is being built; replies check listView and isAdded
        // before touching it.
        freshData();
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_iv_search) {
            // The typed text takes effect only here, so typing alone does not filter.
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
        // With total 45 and 40 rows loaded, page 3 is fetched; after that 45 >= 45 stops further
        // loads. onRefreshComplete ends the spinner because no request is made.
        if (tasks.size() >= total) {
            listView.onRefreshComplete();
            return;
        }
        page++;
        requestTasks();
    }

    private void requestTasks() {
        final int seq = ++requestSeq;
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        // An empty filter is left out of the request rather than sent empty.
        if (!TextUtils.isEmpty(taskName)) {
            params.put("taskName", taskName);
        }
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + URL_IV_TASK_LIST, params, new CommonCallback(TaskResultBean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "request TaskResultBean failed " + e);
                // Stepping back lets the next pull-up retry the same page; page 1 is never
                // lowered.
                if (page > 1) {
                    page--;
                }
                if (listView != null) {
                    listView.onRefreshComplete();
                }
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // The reply is dropped if the view is gone, the fragment is detached, or a newer
                // request has started since this one.
                if (listView == null || !isAdded() || seq != requestSeq) {
                    return;
                }
                listView.onRefreshComplete();
                if (response instanceof TaskResultBean) {
                    TaskResultBean bean = (TaskResultBean) response;
                    // Page 1 replaces the rows and later pages append, which keeps paging correct
                    // after a new search.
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

    /**
     * Cancels a scanning task, then reloads the list.
     */
    private void cancelTask(String taskId) {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", taskId);
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + URL_IV_TASK_CANCEL, params, new CommonCallback(ResultInfo.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                // The list reloads whatever the reply says, but only while the fragment is
                // attached.
                if (isAdded()) {
                    freshData();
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
            final TaskResultInfo info = getItem(position);
            // Binding runs for both new and recycled rows, so every field and listener below is
            // set again each time.
            ItemIvCurveBinding row = ItemIvCurveBinding.bind(convertView);
            row.tvIvTaskName.setText(info.getTaskName());
            row.tvIvCheckTime.setText(info.getStationName() + "  " + Utils.getTimeYYMMDDHHMMSS(info.getCreateTime()));
            int strings = info.getPvList() == null ? 0 : info.getPvList().size();
            row.tvIvCount.setText(getString(R.string.iv_string_count, strings));
            // Status 2 shows 100% whatever progress the server reports. Status 1 shows the
            // progress area, 2 the report area and 3 the cancelled mark; any other status shows
            // none of them.
            int progress = info.getStatus() == 2 ? 100 : info.getProgress();
            row.progressIv.setProgress(progress);
            row.tvIvProgress.setText(progress + "%");
            row.llProgress.setVisibility(info.getStatus() == 1 ? View.VISIBLE : View.GONE);
            row.llShowReport.setVisibility(info.getStatus() == 2 ? View.VISIBLE : View.GONE);
            row.tvCanceld.setVisibility(info.getStatus() == 3 ? View.VISIBLE : View.GONE);
            // The listeners are replaced on each bind so that a recycled row acts on the task it
            // now shows.
            row.btCancelScan.setOnClickListener(v -> cancelTask(info.getId()));
            row.btScanDetail.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), IvCurveComparedActivity.class);
                intent.putExtra("taskId", info.getId());
                // The extra is a fresh ArrayList of the task's strings, and it is empty when
                // pvList is null.
                intent.putExtra("toComparedlist", new ArrayList<>(info.getPvList() == null ? new ArrayList<StationFaultListInfo>() : info.getPvList()));
                startActivity(intent);
            });
            return convertView;
        }
    }
}
