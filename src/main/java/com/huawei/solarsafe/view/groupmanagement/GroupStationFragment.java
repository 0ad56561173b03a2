/*
 * Shows one group's stations as a list: a header row of group-wide KPI figures, then station rows
 * that load a page at a time. Requests go to OperatingGroupPresenter, and every response comes
 * back through getData, which picks its action from the entity's runtime type. The paging fields,
 * the station list and kpiInfo are shared between the request side and the response side. onCreate
 * must read groupNo and attach the presenter before onCreateView issues the first request.
 * Pull-to-refresh, a name search and a successful station removal each reset paging and reload
 * from page 1.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.BaseResult;
import com.huawei.solarsafe.bean.station.StationStateInfo;
import com.huawei.solarsafe.bean.station.StationStateListInfo;
import com.huawei.solarsafe.bean.station.kpi.StationRealKpiInfo;
import com.huawei.solarsafe.presenter.groupmanagment.IOperatingGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.OperatingGroupPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupStationFragment extends Fragment implements IOperatingGroupView {
    private RecyclerView groupStationContent;
    /**
     * 1-based page number sent with each list request; it is raised by scroll-to-end loading and
     * set back to 1 by resetRefreshStatus.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Zero means the page count is not yet known, and both paging guards skip their end-of-data
     * check while it is zero.
     */
    private int pageCount = 0;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by resetRefreshStatus so that the next list response replaces the rows instead of
     * appending to them; that response clears it again.
     */
    private boolean isRefreshing = false;
    private StationContentAdapter adapter;
    private StationStateListInfo stationStateListInfo = new StationStateListInfo();
    private List<StationStateInfo> stationStateInfos = new ArrayList<>();
    /**
     * Name filter sent with every list request; refreshData replaces it, and the empty default
     * sends an empty filter.
     */
    public String stationName="";
    private StationRealKpiInfo kpiInfo;
    private String groupNo;
    private OperatingGroupPresenter operatingGroupPresenter;
    /**
     * Written by onScrolled and read when scrolling stops, to detect that the last row (adapter
     * position, header included) is on screen.
     */
    private int lastVisibleItem;
    // 选中的pos
    private int mSelectedPos = -1;
    /**
     * A value of 3 turns off swipe-to-delete on station rows; setUserType changes it and rebinds
     * the rows.
     */
    private int userType=3;

    private LoadingDialog loadingDialog;

    /**
     * groupNo travels in the arguments bundle so that onCreate can read it back.
     */
    public static GroupStationFragment newInstance(String groupNo) {
        GroupStationFragment fragment = new GroupStationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupNo", groupNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns paging to its first-request state and empties the rows at once, leaving only the
     * header until the reload arrives.
     */
    private void resetRefreshStatus() {
        page = 1;
        pageCount = 0;
        isRefreshing = true;
        stationStateInfos.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the dialog if none exists yet, so dismiss is never called on a null reference even if
     * showLoading was never called.
     */
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.dismiss();
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (baseEntity == null) {
            if (isAdded()) {
                dismissLoading();
            }
            return;
        } else if (baseEntity instanceof StationStateListInfo) {
            // On a refresh the old rows are cleared here as well as in resetRefreshStatus, because
            // scroll loading may have appended rows in between.
            if (isRefreshing) {
                stationStateInfos.clear();
            }
            isRefreshing = false;
            stationStateListInfo = (StationStateListInfo) baseEntity;

            // A page past the known last page adds no rows. For example, with pageCount 3, a
            // response arriving while page is 4 is dropped.
            if (page > pageCount && pageCount != 0) {
                //没有更多数据
                if (isAdded()) {
                    dismissLoading();
                }
                return;
            }
            if (pageCount == 0) {
                // pageCount is fixed by the first list response and reused after that. It is total
                // / pageSize rounded up and at least 1, so a total of 25 gives 3, a total of 20
                // gives 2, and a total of 0 gives 1.
                pageCount = Math.max(1, (stationStateListInfo.getTotal() + pageSize - 1) / pageSize);
            }
            if (stationStateInfos == null) {
                stationStateInfos = new ArrayList<>();
            }
            // A page with a null station list leaves the rows unchanged, but the method still
            // falls through to rebind the adapter.
            if (stationStateListInfo.getStationStateInfos() != null) {
                stationStateInfos.addAll(stationStateListInfo.getStationStateInfos());
            }

        } else if (baseEntity instanceof StationRealKpiInfo) {
            // Stored only; the header row shows these values on the adapter rebind at the end of
            // this method.
            kpiInfo = (StationRealKpiInfo) baseEntity;
        } else if (baseEntity instanceof BaseResult) {
            BaseResult result = (BaseResult) baseEntity;
            // A success resets paging and issues a new list and KPI request; a failed result only
            // dismisses the spinner and rebinds.
            if (result.isSuccess()) {
                resetRefreshStatus();
                showLoading();
                requestData();
            }

        }
        if (isAdded()) {
            dismissLoading();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFail(String failMsg) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (isAdded()) {
            dismissLoading();
        }
        AppToast.showToast(failMsg);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments groupNo stays null and is sent as null in every request map.
        if (getArguments() != null) {
            groupNo = getArguments().getString("groupNo");
        }
        operatingGroupPresenter = new OperatingGroupPresenter();
        operatingGroupPresenter.onViewAttached(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The adapter is created before the first request, so the getData calls that answer that
        // request can rebind it.
        View view = inflater.inflate(R.layout.fragment_group_station, container, false);
        adapter = new StationContentAdapter();
        groupStationContent = (RecyclerView) view.findViewById(R.id.group_station_content);
        groupStationContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupStationContent.setAdapter(adapter);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.effect_evaluation_swiperefresh);
        // Pulling down behaves like refreshData, but the current stationName filter is kept.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetRefreshStatus();
                showLoading();
                requestData();
            }
        });

        groupStationContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last item visible. For example, 10 stations
                // give 11 items, so the last index 10 plus 1 equals the count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    page++;
                    // The page is raised first and lowered again if it would pass the known last
                    // page. With pageCount 2 and page 2, page becomes 3, then goes back to 2 and a
                    // toast is shown.
                    if ((page > pageCount) && (pageCount != 0)) {
                        page--;
                        AppToast.showResToast(R.string.no_more_data);
                        return;
                    }
                    showLoading();
                    requestData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            }
        });

        // The first load runs without the loading dialog, and it uses whatever page and filter are
        // current.
        requestData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Search entry point: stores the new name filter, then reloads from page 1 with the dialog
     * shown.
     */
    public void refreshData(String stationName){
        this.stationName=stationName;
        resetRefreshStatus();
        showLoading();
        requestData();
    }
    /**
     * Each call sends two independent requests, the current list page and the group's real-time
     * KPI, so a page load also refreshes the header figures.
     */
    public void requestData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", "" + LocalData.getInstance().getUserId());
        map.put("stationAddr", "");
        map.put("pageSize", pageSize + "");
        map.put("page", page + "");
        map.put("searchType", "3");
        map.put("groupNo", groupNo);
        map.put("stationName",stationName);
        operatingGroupPresenter.doRequestStationStateList(map);

        Map<String, String> parameter = new HashMap<>();
        parameter.put("groupNo", groupNo);
        parameter.put("clientTime", System.currentTimeMillis() + "");
        parameter.put("timeZone", LocalData.getInstance().getTimezone());
        operatingGroupPresenter.doRequestSingleRealKpi(parameter);
    }

    /**
     * Rebinds every row so that the swipe flag in onBindViewHolder takes the new value.
     */
    public void setUserType(int userType){
        this.userType=userType;
        adapter.notifyDataSetChanged();
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    /**
     * Position 0 is always the KPI header, and station rows follow, shifted down by one.
     */
    class StationContentAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
        public int HEAD = 0;
        public int NORMAL = 1;

        @Override
        public int getItemCount() {
            // One extra item for the header, so the count is at least 1 even when there are no
            // stations.
            return stationStateInfos.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return HEAD;
            } else {
                return NORMAL;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == HEAD) {
                // The header stays unbound until the first KPI response. Its station total comes
                // from the latest list response, which starts as an empty StationStateListInfo.
                if (kpiInfo != null) {
                    StationHeadViewHolder headViewHolder = (StationHeadViewHolder) holder;
                    headViewHolder.tvIncome.setText(Utils.getFormatString3Point(kpiInfo.getCurIncome()));
                    headViewHolder.tvPower.setText(Utils.getFormatString3Point(kpiInfo.getDailyCap()));
                    headViewHolder.tvTotalPower.setText(Utils.getFormatString3Point(kpiInfo.getCurPower()*1000));
                    headViewHolder.tv_InstalledCapacity.setText(Utils.getFormatString3Point(kpiInfo.getTotalInstalledCapacity()*1000));
                    headViewHolder.stationTotal.setText("该群有" + stationStateListInfo.getTotal() + "个厂站");
                }

            } else {
                // Subtracts the header slot: adapter position 1 maps to station index 0.
                final StationStateInfo stationStateInfo = stationStateInfos.get(position - 1);
                if (stationStateInfo != null) {
                    final StationNormalViewHolder normalViewHolder = (StationNormalViewHolder) holder;
                    // item状态
                    mItemManger.bind(normalViewHolder.swipeLayout, position);
                    normalViewHolder.swipeLayout.setSwipeEnabled(userType!=3);
                    // Closes the row without animation, so that a recycled view does not show the
                    // open state of the row that used it before.
                    normalViewHolder.swipeLayout.close(false);
                    normalViewHolder.name.setText(stationStateInfo.getStationName());
                    normalViewHolder.deviceWarn.setText(stationStateInfo.getDevAlarm() + "");
                    normalViewHolder.installCapacity.setText(getString(R.string.guihuarongliang) + Utils.handlePowerUnit(stationStateInfo.getCapacity()));
                    normalViewHolder.nowElec.setText(Utils.round(stationStateInfo.getCurGeneration(), 3));
                    normalViewHolder.perPower.setText(Utils.round(stationStateInfo.getPerMWPower(), 3));
                    normalViewHolder.power.setText(Utils.round(stationStateInfo.getRealTimePower(), 3));
                    normalViewHolder.validHours.setText(Utils.round(stationStateInfo.getEquHours(), 3));
                    normalViewHolder.warning.setText(stationStateInfo.getIntelligentAlarm() + "");
                    Uri uri;
                    // Rows without a picture id use a bundled resource; otherwise the image is
                    // fetched from the file download endpoint by fileId.
                    if(TextUtils.isEmpty(stationStateInfo.getStationPic())){
                        uri = Uri.parse("res://com.obsatro.pinnengenterprise/2131232980");
                    }else{
                        uri = Uri.parse(HttpClient.baseUrl+"/fileManager/downloadCompleteInmage?fileId="+stationStateInfo.getStationPic()+"&serviceId=1");
                    }
                    normalViewHolder.stationPic.setImageURI(uri);
                    // Status codes 3, 1 and 2 choose the icon; any other value leaves whatever
                    // icon the recycled holder last had.
                    if ("3".equals(stationStateInfo.getStationStatus())) {
                        normalViewHolder.icon.setImageResource(R.drawable.img_health);
                    } else if ("1".equals(stationStateInfo.getStationStatus())) {
                        normalViewHolder.icon.setImageResource(R.drawable.img_outline);
                    } else if ("2".equals(stationStateInfo.getStationStatus())) {
                        normalViewHolder.icon.setImageResource(R.drawable.img_malfunction);
                    }


                    // Delete sends only the removal request; the list is reloaded later, from
                    // getData, once a successful BaseResult arrives.
                    normalViewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeStation(stationStateInfo.getStationCode());
                        }
                    });

                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            if (viewType == HEAD) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_station_head, parent, false);
                viewHolder = new StationHeadViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_station, parent, false);
                view.setBackgroundColor(getActivity().getResources().getColor(R.color.group_background));
                viewHolder = new StationNormalViewHolder(view);
            }
            return viewHolder;
        }

        /**
         * Sends one station code in the stationCodes field together with the group and user ids;
         * the response comes back through getData.
         */
        public void removeStation(String stationCodes) {
            Map<String, String> map = new HashMap<>();
            map.put("groupNo", groupNo);
            map.put("userId", "" + LocalData.getInstance().getUserId());
            map.put("stationCodes", stationCodes);
            operatingGroupPresenter.removeStationsFromGroup(map);
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return R.id.swip;
        }

        /**
         * Looks up every view of a station row once, at creation; pkCheckBox and viewStatus are
         * looked up but are never bound.
         */
        class StationNormalViewHolder extends RecyclerView.ViewHolder {
            private TextView warning;
            private TextView deviceWarn;
            private TextView nowElec;
            private TextView validHours;
            private TextView perPower;
            private TextView installCapacity;
            private TextView name;
            private TextView power;
            private CheckBox pkCheckBox;
            private View viewStatus;
            private ImageView icon;
            private SimpleDraweeView stationPic;
            private TextView tvDelete;
            private SwipeLayout swipeLayout;
            public StationNormalViewHolder(View itemView) {
                super(itemView);
                swipeLayout=(SwipeLayout) itemView.findViewById(R.id.swip);
                warning = (TextView) itemView.findViewById(R.id.warning_num);
                deviceWarn = (TextView) itemView.findViewById(R.id.device_num);
                nowElec = (TextView) itemView.findViewById(R.id.now_elec);
                validHours = (TextView) itemView.findViewById(R.id.valid_hours);
                perPower = (TextView) itemView.findViewById(R.id.per_power);
                tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
                installCapacity = (TextView) itemView.findViewById(R.id.install_capacity);
                name = (TextView) itemView.findViewById(R.id.station_name);
                power = (TextView) itemView.findViewById(R.id.now_power);
                pkCheckBox = (CheckBox) itemView.findViewById(R.id.pk_checkbox);
                viewStatus = itemView.findViewById(R.id.station_status_icon);
                icon = (ImageView) itemView.findViewById(R.id.icon);
                stationPic = (SimpleDraweeView) itemView.findViewById(R.id.station_pic);
            }
        }

        class StationHeadViewHolder extends RecyclerView.ViewHolder {
            private TextView tvIncome;
            private TextView tvPower;
            private TextView tvTotalPower;
            private TextView tv_InstalledCapacity;
            private TextView stationTotal;

            public StationHeadViewHolder(View itemView) {
                super(itemView);
                tvIncome = (TextView) itemView.findViewById(R.id.tv_income);
                tvPower = (TextView) itemView.findViewById(R.id.tv_power);
                tvTotalPower = (TextView) itemView.findViewById(R.id.tv_total_power);
                tv_InstalledCapacity = (TextView) itemView.findViewById(R.id.tv_installed_capacity);
                stationTotal = (TextView) itemView.findViewById(R.id.station_total);
            }
        }
    }

}
