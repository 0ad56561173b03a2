/*
 * Runs one paged list of alarms for its subclasses. onCreateView builds the list and asks for page
 * 1, and requestData turns page, page size, the subclass's own parameters and the filter into one
 * request map, which the subclass hands to its presenter through requestPage. The presenter's
 * reply comes back through getData, where readPage turns it into rows via addPage, or readAction
 * takes it as the answer to an action. The fields page, total and loading are shared by the scroll
 * listener, requestData, getData and addPage, and loading blocks further scroll loads until a
 * reply arrives.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.FillterMsg;
import com.huawei.solarsafe.utils.customview.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A page-by-page alarm list (设备告警, 实时告警): narrowed by a filter, reloaded by pulling down,
 * the next page loaded by scrolling to the end. Subclasses ask their presenter and read its replies.
 */
public abstract class AlarmPageFragment<T> extends Fragment {
    /**
     * Rows asked per request. With 45 alarms in total, pages 1, 2 and 3 bring 20, 20 and 5 rows.
     */
    private static final int PAGE_SIZE = 20;

    private SwipeRefreshLayout swipeRefreshLayout;
    private View emptyView;
    private LoadingDialog loadingDialog;
    private AlarmAdapter adapter;
    /**
     * Every row loaded so far, in page order. The adapter reads this list directly, so it must
     * only change together with notifyDataSetChanged.
     */
    private final List<T> alarms = new ArrayList<>();
    /**
     * 1-based page of the last request. It is stepped up before a scroll load and stepped back
     * when that load's reply is no page.
     */
    private int page = 1;
    /**
     * Total the server last reported. Scroll loading stops once alarms holds this many rows.
     */
    private int total;
    /**
     * Set by requestData and cleared by getData, so a scroll gesture that fires onScrolled many
     * times asks for one page only.
     */
    private boolean loading;
    /**
     * Last filter passed to fillterListData, kept so later pages and refreshes use it too. Null
     * sends no filter fields.
     */
    private FillterMsg fillterMsg;
    private HeadViewListener hideHeadViewListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_warn, container, false);
        swipeRefreshLayout = view.findViewById(R.id.device_infos_swiperefresh);
        emptyView = view.findViewById(R.id.empty_view);
        RecyclerView recyclerView = view.findViewById(R.id.device_infos);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AlarmAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Scrolling up shows the back button again, scrolling down hides it.
                if (hideHeadViewListener != null && dy != 0) {
                    hideHeadViewListener.hideButtonBackWarn(dy < 0);
                }
                // Loads the next page only when scrolling down, with no request in flight, more
                // rows on the server and the last row visible. Example: with 20 of 45 rows held
                // and last visible position 19 ≥ 19, page becomes 2.
                if (dy > 0 && !loading && alarms.size() < total
                        && layoutManager.findLastVisibleItemPosition() >= alarms.size() - 1) {
                    page++;
                    requestData();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this::freshData);
        // This first load reaches a presenter only if the subclass created it in onCreate, which
        // runs before onCreateView.
        freshData();
        return view;
    }

    /**
     * Reloads from the first page.
     */
    public void freshData() {
        page = 1;
        requestData();
    }

    /**
     * Keeps the filter and reloads with it.
     */
    public void fillterListData(FillterMsg fillterMsg) {
        this.fillterMsg = fillterMsg;
        freshData();
    }

    public void requestData() {
        // Before onCreate, or after onDestroy, there is nothing to load into.
        if (!canRequest() || adapter == null) {
            return;
        }
        // Own parameters go in before the filter's, so a filter value under the same key replaces
        // them. A stationCodes set by the subclass is overwritten when the filter also names
        // stations.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        putOwnParams(params);
        if (fillterMsg != null) {
            putIfSet(params, "stationCodes", fillterMsg.getStationCodes());
            putIfSet(params, "devName", fillterMsg.getDevName());
            putIfSet(params, "devTypeId", fillterMsg.getDevType());
            putIfSet(params, "alarmName", fillterMsg.getAlarmName());
            putIfSet(params, "levelId", fillterMsg.getAlarmLevel());
            putIfSet(params, "statusId", fillterMsg.getAlarmStatus());
            putIfSet(params, "beginTime", fillterMsg.getStartTime());
            putIfSet(params, "endTime", fillterMsg.getEndTime());
        }
        loading = true;
        showDialog();
        requestPage(params);
    }

    /**
     * Whether the presenter is there to ask.
     */
    protected abstract boolean canRequest();

    /**
     * Parameters of this list that come before the filter's.
     */
    protected void putOwnParams(Map<String, String> params) {
    }

    protected abstract void requestPage(Map<String, String> params);

    /**
     * Reads a reply: a page goes to {@link #addPage}; false when it is no page.
     */
    protected abstract boolean readPage(BaseEntity entity);

    /**
     * A reply that is no page but an answer to an action: true when it was handled.
     */
    protected boolean readAction(BaseEntity entity) {
        return false;
    }

    protected abstract void bindAlarm(AlarmHolder holder, T alarm);

    /**
     * Empty values and "0" (no time, nothing chosen in a spinner) are not sent.
     */
    private static void putIfSet(Map<String, String> params, String key, String value) {
        // Example: a level of "0" or an empty device name leaves levelId or devName out of the
        // request.
        if (!TextUtils.isEmpty(value) && !"0".equals(value)) {
            params.put(key, value);
        }
    }

    /**
     * Handles every reply. The flag and both spinners are reset before the isAdded check, so a
     * reply that reaches a detached fragment still unblocks loading. A page reply is read by
     * readPage. Otherwise readAction gets a chance, and only if it also declines is the reply
     * treated as a failed page load.
     */
    public void getData(BaseEntity entity) {
        loading = false;
        dismissDialog();
        dismissReflashLoading();
        if (!isAdded()) {
            return;
        }
        if (!readPage(entity)) {
            if (readAction(entity)) {
                return;
            }
            if (page > 1) {
                // The failed page is asked again on the next scroll.
                page--;
            }
        }
        // Runs after a page or a failed load, so an empty first page, or a failure with nothing
        // held, shows the empty view.
        emptyView.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected void addPage(List<? extends T> list, int total) {
        // Page 1 replaces the list, which is how freshData and a new filter drop old rows. Later
        // pages append.
        if (page == 1) {
            alarms.clear();
        }
        if (list != null) {
            alarms.addAll(list);
        }
        // Total is taken from every page, so a count that changed on the server moves the point
        // where scroll loading stops.
        this.total = total;
        adapter.notifyDataSetChanged();
    }

    public void showDialog() {
        if (getActivity() == null) {
            return;
        }
        // Created on the first show and reused for later ones.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissReflashLoading() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setHideHeadViewListener(HeadViewListener hideHeadViewListener) {
        this.hideHeadViewListener = hideHeadViewListener;
    }

    public interface HeadViewListener {
        void hideButtonBackWarn(boolean show);

        void hideHeadViewWarn();
    }

    private class AlarmAdapter extends RecyclerView.Adapter<AlarmHolder> {
        @NonNull
        @Override
        public AlarmHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AlarmHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_device_alarm_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AlarmHolder holder, int position) {
            // Position indexes alarms directly, matching getItemCount.
            bindAlarm(holder, alarms.get(position));
        }

        @Override
        public int getItemCount() {
            return alarms.size();
        }
    }

    /**
     * Holds the five text fields of an alarm row. Each subclass fills the ones it has data for in
     * bindAlarm.
     */
    static class AlarmHolder extends RecyclerView.ViewHolder {
        TextView alarmName;
        TextView stationName;
        TextView target;
        TextView happenTime;
        TextView state;

        AlarmHolder(View itemView) {
            super(itemView);
            alarmName = itemView.findViewById(R.id.alarm_name);
            stationName = itemView.findViewById(R.id.alarm_station_name);
            target = itemView.findViewById(R.id.alarm_target);
            happenTime = itemView.findViewById(R.id.alarm_happen_time);
            state = itemView.findViewById(R.id.alarm_state);
        }
    }
}
