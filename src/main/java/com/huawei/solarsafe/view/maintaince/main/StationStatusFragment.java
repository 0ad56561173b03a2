/*
 * Paged station list with a name search, loaded directly over HTTP rather than through a
 * presenter. onCreateView builds the list, wires pull-to-refresh, scroll loading and the two
 * search buttons, then loads page 1. requestStations builds each request from page, page size and
 * the current search name. Every request takes a new sequence number, and a callback acts only if
 * its number is still the latest. So when searches or refreshes overlap, only the last one's reply
 * changes page, total, loading or the list.
 */
package com.huawei.solarsafe.view.maintaince.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.station.StationStateInfo;
import com.huawei.solarsafe.bean.station.StationStateListInfo;
import com.huawei.solarsafe.model.maintain.stationstate.IStationStateModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 电站状态: the stations with their real-time power, capacity, equivalent hours and alarm counts,
 * searched by station name. Scrolling to the end loads the next page.
 */
public class StationStatusFragment extends Fragment {
    /**
     * Rows asked per request. A total of 45 takes pages 1 to 3.
     */
    private static final int PAGE_SIZE = 20;

    private SwipeRefreshLayout swipeRefreshLayout;
    private EditText stationNameEdit;
    private View emptyView;
    private StationAdapter adapter;
    /**
     * Rows loaded so far in page order, read directly by the adapter.
     */
    private final List<StationStateInfo> stations = new ArrayList<>();
    private int page = 1;
    private int total;
    /**
     * True from a request until its callback, blocking further scroll loads. A superseded
     * request's callback leaves it set for the newer one to clear.
     */
    private boolean loading;
    /**
     * Counter of requests sent. Its newest value marks the only request whose reply is still used.
     */
    private int requestSeq;
    /**
     * Search text last applied. Empty sends no stationName.
     */
    private String stationName = "";
    private OnHideHeadViewListener hideHeadViewListener;

    public static StationStatusFragment newInstance() {
        return new StationStatusFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_station_status, container, false);
        swipeRefreshLayout = view.findViewById(R.id.station_infos_swiperefresh);
        stationNameEdit = view.findViewById(R.id.et_station_name);
        emptyView = view.findViewById(R.id.empty_view);
        RecyclerView recyclerView = view.findViewById(R.id.station_infos);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StationAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (hideHeadViewListener != null && dy != 0) {
                    hideHeadViewListener.hideBackButton(dy < 0);
                }
                // Same rule as the alarm lists: scrolling down, nothing in flight, fewer rows than
                // total and the last row visible. Example: with 40 of 45 held and last visible
                // position 39, page becomes 3.
                if (dy > 0 && !loading && stations.size() < total
                        && layoutManager.findLastVisibleItemPosition() >= stations.size() - 1) {
                    page++;
                    requestStations();
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this::freshData);
        view.findViewById(R.id.btn_search).setOnClickListener(v -> {
            // The field is read only when the button is pressed, so typing alone changes nothing.
            // The text is trimmed, so spaces alone count as empty.
            stationName = stationNameEdit.getText().toString().trim();
            freshData();
        });
        view.findViewById(R.id.btn_search_cancel).setOnClickListener(v -> {
            // Clears both the field and the applied name, then reloads the unfiltered list.
            stationNameEdit.setText("");
            stationName = "";
            freshData();
        });
        freshData();
        return view;
    }

    /**
     * Reloads from the first page.
     */
    public void freshData() {
        page = 1;
        requestStations();
    }

    private void requestStations() {
        // Before onCreateView there is no list to load into.
        if (adapter == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        if (!TextUtils.isEmpty(stationName)) {
            params.put("stationName", stationName);
        }
        // Example: two quick searches send seq 1 and seq 2. If reply 1 arrives last, it finds
        // requestSeq 2 and returns, so the first search's rows never replace the second's.
        final int seq = ++requestSeq;
        loading = true;
        HttpClient.refreshUrls().postJsonWithToken(HttpClient.apiUrl + IStationStateModel.URL_STATIONSTATELIST, params, new CommonCallback(StationStateListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                if (seq != requestSeq) {
                    return;
                }
                loading = false;
                // A failed later page steps back, so the next scroll asks for it again. A failed
                // page 1 keeps whatever rows are shown.
                if (page > 1) {
                    page--;
                }
                dismissReflashLoading();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                if (seq != requestSeq) {
                    return;
                }
                loading = false;
                dismissReflashLoading();
                // loading and the spinner are cleared before these checks, so a reply of another
                // type, or one that reaches a detached fragment, still ends the load but adds no
                // rows.
                if (!isAdded() || !(response instanceof StationStateListInfo)) {
                    return;
                }
                StationStateListInfo info = (StationStateListInfo) response;
                // Page 1 replaces the list, so refresh and search drop old rows. Later pages
                // append.
                if (page == 1) {
                    stations.clear();
                }
                if (info.getStationStateInfos() != null) {
                    stations.addAll(info.getStationStateInfos());
                }
                // Taken from every reply, so the point where scroll loading stops follows the
                // server's latest count.
                total = info.getTotal();
                adapter.notifyDataSetChanged();
                // Shown only when the list is empty after the reply is applied.
                emptyView.setVisibility(stations.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void dismissReflashLoading() {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setHideHeadViewListener(OnHideHeadViewListener hideHeadViewListener) {
        this.hideHeadViewListener = hideHeadViewListener;
    }

    /**
     * hideBackButton gets true when scrolling up. hideHeadView is not called in this class.
     */
    public interface OnHideHeadViewListener {
        void hideBackButton(boolean isHide);

        void hideHeadView();
    }

    private class StationAdapter extends RecyclerView.Adapter<StationAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.station_status_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Numeric fields are shown with String.valueOf, without units or formatting.
            StationStateInfo info = stations.get(position);
            holder.name.setText(info.getStationName());
            holder.power.setText(String.valueOf(info.getRealTimePower()));
            holder.capacity.setText(String.valueOf(info.getCapacity()));
            holder.hours.setText(String.valueOf(info.getEquHours()));
            holder.dayPower.setText(String.valueOf(info.getCurGeneration()));
            holder.perPower.setText(String.valueOf(info.getPerMWPower()));
            holder.warnings.setText(String.valueOf(info.getDevAlarm()));
            holder.userCode.setText(info.getGenerateUserCode());
        }

        @Override
        public int getItemCount() {
            return stations.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView name;
            TextView power;
            TextView capacity;
            TextView hours;
            TextView dayPower;
            TextView perPower;
            TextView warnings;
            TextView userCode;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.station_name);
                power = itemView.findViewById(R.id.now_power);
                capacity = itemView.findViewById(R.id.install_capacity);
                hours = itemView.findViewById(R.id.valid_hours);
                dayPower = itemView.findViewById(R.id.day_product_power_tx);
                perPower = itemView.findViewById(R.id.per_power);
                warnings = itemView.findViewById(R.id.warning_num);
                userCode = itemView.findViewById(R.id.power_code);
            }
        }
    }
}
