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
import com.huawei.solarsafe.bean.device.DevAlarmBean;
import com.huawei.solarsafe.bean.device.DevAlarmInfo;
import com.huawei.solarsafe.presenter.maintaince.alarm.DeviceAlarmPresenter;
import com.obsatro.baselibrary.utils.AppToast;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备告警: pages of device alarms, narrowed by the filter of DevAlarmFillterActivity; single
 * alarms are confirmed or cleared from the filter broadcast. Scrolling to the end loads the next
 * page, a confirm or clear reloads the list.
 */
public class NewDeviceWarnFragment extends Fragment implements IDeviceAlarmView {
    private static final int PAGE_SIZE = 20;

    private SwipeRefreshLayout swipeRefreshLayout;
    private View emptyView;
    private LoadingDialog loadingDialog;
    private DeviceAlarmPresenter presenter;
    private AlarmAdapter adapter;
    private final List<DevAlarmInfo.ListBean> alarms = new ArrayList<>();
    private int page = 1;
    private int total;
    private boolean loading;
    private FillterMsg fillterMsg;
    private OnHideHeadViewListenerWarn hideHeadViewListener;

    public static NewDeviceWarnFragment newInstance() {
        return new NewDeviceWarnFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DeviceAlarmPresenter();
        presenter.onViewAttached(this);
    }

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
                if (dy > 0 && !loading && alarms.size() < total
                        && layoutManager.findLastVisibleItemPosition() >= alarms.size() - 1) {
                    page++;
                    requestData();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this::freshData);
        freshData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onViewDetached();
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

    @Override
    public void requestData() {
        // Before onCreate, or after onDestroy, there is nothing to load into.
        if (presenter == null || presenter.getModel() == null || adapter == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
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
        presenter.doRequestDevAlarmQuery(params);
    }

    /**
     * Empty values and "0" (no time, nothing chosen in a spinner) are not sent.
     */
    private static void putIfSet(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value) && !"0".equals(value)) {
            params.put(key, value);
        }
    }

    @Override
    public void getData(BaseEntity entity) {
        loading = false;
        dismissDialog();
        dismissReflashLoading();
        if (!isAdded()) {
            return;
        }
        if (entity instanceof DevAlarmBean) {
            DevAlarmInfo info = ((DevAlarmBean) entity).getDevAlarmInfo();
            if (page == 1) {
                alarms.clear();
            }
            if (info != null && info.getList() != null) {
                alarms.addAll(info.getList());
            }
            total = info == null ? 0 : info.getTotal();
            adapter.notifyDataSetChanged();
        } else if (entity != null && ("confirm".equals(entity.getTag()) || "clear".equals(entity.getTag()))) {
            AppToast.showToast(getString(entity.isSuccess() ? R.string.operation_succeeded : R.string.request_failed));
            if (entity.isSuccess()) {
                freshData();
            }
            return;
        } else if (page > 1) {
            // The failed page is asked again on the next scroll.
            page--;
        }
        emptyView.setVisibility(alarms.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDialog() {
        if (getActivity() == null) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 确认单条告警
     */
    public void requesetConfirmSingleStationAlarm(String id) {
        presenter.doRequestDevAlarmConfirm(new String[]{id});
    }

    /**
     * 清除单条告警
     */
    public void requestClearSingleStattionAlarm(String id) {
        presenter.doRequestDevAlarmClear(new String[]{id});
    }

    public void dismissReflashLoading() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setHideHeadViewListener(OnHideHeadViewListenerWarn hideHeadViewListener) {
        this.hideHeadViewListener = hideHeadViewListener;
    }

    public interface OnHideHeadViewListenerWarn {
        void hideButtonBackWarn(boolean show);

        void hideHeadViewWarn();
    }

    private class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_device_alarm_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DevAlarmInfo.ListBean bean = alarms.get(position);
            holder.alarmName.setText(bean.getAlarmName());
            holder.happenTime.setText(bean.getRaiseDate() > 0 ? Utils.getFormatTimeYYMMDDHHmmss2(bean.getRaiseDate()) : "");
            holder.state.setText(String.valueOf(bean.getStatusId()));
        }

        @Override
        public int getItemCount() {
            return alarms.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView alarmName;
            TextView stationName;
            TextView target;
            TextView happenTime;
            TextView state;

            Holder(View itemView) {
                super(itemView);
                alarmName = itemView.findViewById(R.id.alarm_name);
                stationName = itemView.findViewById(R.id.alarm_station_name);
                target = itemView.findViewById(R.id.alarm_target);
                happenTime = itemView.findViewById(R.id.alarm_happen_time);
                state = itemView.findViewById(R.id.alarm_state);
            }
        }
    }
}
