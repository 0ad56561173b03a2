/*
 * Lists stations page by page so the user can tick some and add them to the group named by the
 * "groupNo" extra, or add all of them after a confirmation. requestData sends the current page,
 * page size and name filter to the presenter, and the reply arrives in getData. A
 * StationStateListInfo reply is appended to stationStateInfos, which backs the adapter, while a
 * DataFailCodeResult reply answers an add request. Checkbox listeners in the adapter fill
 * stationIds and picIds, which addStationToGroup reads and resetRefreshStatus clears.
 * Pull-to-refresh and search both call resetRefreshStatus before requestData so the next reply
 * replaces the list, whereas scrolling to the end asks for the next page and appends it.
 */
package com.huawei.solarsafe.view.groupmanagement;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.group.DataFailCodeResult;
import com.huawei.solarsafe.bean.station.StationStateInfo;
import com.huawei.solarsafe.bean.station.StationStateListInfo;
import com.huawei.solarsafe.presenter.groupmanagment.IOperatingGroupView;
import com.huawei.solarsafe.presenter.groupmanagment.OperatingGroupPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AddStationToGroupActivity extends BaseActivity implements IOperatingGroupView, View.OnClickListener {
    private RecyclerView groupStationContent;
    private TextView tvSure;
    private AddStationAdapter adapter;
    private OperatingGroupPresenter operatingGroupPresenter;
    private String groupNo;
    /**
     * One-based number of the page to request next; the scroll listener moves it forward and
     * resetRefreshStatus puts it back to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total number of pages, worked out from the first list reply after a reset; 0 means not yet
     * known, and while it is 0 paging requests go out unchecked.
     */
    private int pageCount = 0;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by resetRefreshStatus so that the next list reply clears stationStateInfos before it
     * appends its page.
     */
    private boolean isRefreshing = false;
    /**
     * Position of the last row on screen, kept current by onScrolled and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem;
    private StationStateListInfo stationStateListInfo = new StationStateListInfo();
    /**
     * Rows shown by the adapter; each list reply appends one page to it.
     */
    private List<StationStateInfo> stationStateInfos = new ArrayList<>();
    /**
     * Station codes of the ticked rows, in tick order, joined into one request by
     * addStationToGroup.
     */
    private List<String> stationIds = new ArrayList<>();
    /**
     * A ticked row without a picture adds "no" plus its row position instead of a picture id.
     */
    private ArrayList<String> picIds = new ArrayList<>();//保存选择的电站图片id
    private LoadingDialog loadingDialog;
    private EditText searchView;
    /**
     * Name filter sent with every list request; it is the empty string while the search box is
     * empty.
     */
    private String stationName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_station_to_group;
    }

    @Override
    protected void initView() {
        tv_title.setText("添加厂站");
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        groupStationContent = findViewById(R.id.group_station_content);
        groupStationContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddStationAdapter();
        groupStationContent.setAdapter(adapter);
        swipeRefreshLayout = findViewById(R.id.effect_evaluation_swiperefresh);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("全选");
        tv_right.setOnClickListener(this);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts over from page 1 with no rows and no selections, then reloads.
                resetRefreshStatus();
                showLoading();
                requestData();
            }
        });
        searchView = findViewById(R.id.et_search);
        searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search runs on the keyboard's search action, or on any key-down event passed
                // in with another action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String strSearch = searchView.getText().toString();
                    // An empty box sends an empty name, so an earlier filter is dropped.
                    if (!TextUtils.isEmpty(strSearch)) {
                        stationName = strSearch;
                    }else {
                        stationName = "";
                    }
                    resetRefreshStatus();
                    showLoading();
                    requestData();
                    return true;
                }
                return false;
            }
        });
        groupStationContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // More rows load only once scrolling has stopped with the last row showing; with
                // 10 rows, lastVisibleItem 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    // The page moves forward first and is taken back if it passes pageCount, e.g.
                    // with pageCount 3 a move from page 3 to 4 is undone and a no-more-data toast
                    // shows; while pageCount is 0 the request always goes out.
                    page++;
                    if (page > pageCount && pageCount != 0) {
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
                // The cast holds because initView installs a LinearLayoutManager on this list.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    /**
     * After the user confirms, "-1" is sent as stationCodes in place of a code list; the ticked
     * rows and picIds are left as they are.
     */
    private void addAllStationToGroup() {
        DialogUtil.showReverseChooseDialog(this, null, "是否全部加入群组", "确定", "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("groupNo", groupNo);
                params.put("userId", LocalData.getInstance().getUserId() + "");
                params.put("stationCodes", "-1");
                operatingGroupPresenter.allowStationToGroup(params);
            }
        }, null);

    }

    /**
     * Joins the ticked codes with commas and drops the trailing one, e.g. [A, B] builds "A,B," and
     * sends "A,B". With nothing ticked a toast asks for a selection and nothing is sent; the size
     * check also keeps substring from being called on an empty string with end -1.
     */
    private void addStationToGroup() {
        if (stationIds.size() > 0) {
            Iterator iter = stationIds.iterator();
            String stationCodes = "";
            while (iter.hasNext()) {
                stationCodes += iter.next() + ",";
            }
            Map<String, String> params = new HashMap<>();
            params.put("groupNo", groupNo);
            params.put("userId", LocalData.getInstance().getUserId() + "");
            params.put("stationCodes", stationCodes.substring(0, stationCodes.length() - 1));
            operatingGroupPresenter.allowStationToGroup(params);
        } else {
            AppToast.showToast("请选择厂站");
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            groupNo = getIntent().getStringExtra("groupNo");
        }
        super.onCreate(savedInstanceState);
        // The presenter is created and attached before requestData, which calls it, so the first
        // page loads as soon as the activity is created.
        operatingGroupPresenter = new OperatingGroupPresenter();
        operatingGroupPresenter.onViewAttached(this);
        requestData();
    }

    /**
     * Builds the request for page `page` of pageSize rows in this group, filtered by stationName;
     * "stationAddr" is always empty and "searchType" is fixed at "2". The reply arrives in getData
     * or getDataFail.
     */
    private void requestData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", LocalData.getInstance().getUserId() + "");
        map.put("stationAddr", "");
        map.put("pageSize", pageSize + "");
        map.put("page", page + "");
        map.put("searchType", "2");
        map.put("groupNo", groupNo);
        map.put("stationName", stationName);
        operatingGroupPresenter.doRequestStationStateList(map);
    }

    /**
     * Puts paging back to page 1 with an unknown page count, and drops rows and selections at once
     * so that codes of rows no longer shown cannot be sent.
     */
    private void resetRefreshStatus() {
        page = 1;
        pageCount = 0;
        isRefreshing = true;
        stationStateInfos.clear();
        stationIds.clear();
        picIds.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getData(BaseEntity baseEntity) {

        // The loading dialog and the pull spinner close for every reply, before the null check, so
        // neither stays up.
        dismissLoading();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (baseEntity == null) return;

        if (baseEntity instanceof StationStateListInfo) {
            // The first reply after resetRefreshStatus starts the list afresh; later replies
            // append to it.
            if (isRefreshing) {
                stationStateInfos.clear();
            }
            isRefreshing = false;
            stationStateListInfo = (StationStateListInfo) baseEntity;
            // A reply for a page beyond the known count adds nothing.
            if (page > pageCount && pageCount != 0) {
                return;
            }
            // Worked only from the first reply after a reset, e.g. total 25 with pageSize 10 gives
            // (25 - 1) / 10 + 1 = 3 pages.
            if (pageCount == 0) {
                // A total of 0 gives (0 - 1) / 10 + 1 = 1, since integer division rounds -1 / 10
                // toward zero.
                pageCount = ((stationStateListInfo.getTotal() - 1) / pageSize) + 1;
            }
            if (stationStateInfos == null) {
                stationStateInfos = new ArrayList<>();
            }
            // A reply without a station list adds no rows but still refreshes the adapter.
            if (null != stationStateListInfo.getStationStateInfos()) {
                stationStateInfos.addAll(stationStateListInfo.getStationStateInfos());
            }
            adapter.notifyDataSetChanged();
        } else if (baseEntity instanceof DataFailCodeResult) {
            DataFailCodeResult dataFailCodeResult = (DataFailCodeResult) baseEntity;
            // On success the picture ids of the ticked rows go back to the caller under "imgIds"
            // with result code 200, and the activity closes.
            if (dataFailCodeResult.isSuccess()) {
                Intent intent = new Intent();
                intent.putStringArrayListExtra("imgIds", picIds);
                setResult(200, intent);
                finish();
            } else {
                // Each known fail code shows its own toast; "0", "2001" and "2002" share the
                // capacity message, and any other code shows nothing.
                switch (dataFailCodeResult.getDataFailCode()) {
                    case "0":
                        AppToast.showToast("当前群组无可用容量");
                        break;
                    case "2001":
                        //当前群组无可用容量
                        AppToast.showToast("当前群组无可用容量");
                        break;
                    case "2002":
                        //当前群组无可用容量
                        AppToast.showToast("当前群组无可用容量");
                        break;
                    case "2003":
                        //当前用户不能分配某些厂站
                        AppToast.showToast("当前用户不能分配某些厂站");
                        break;
                    case "2004":
                        //共享群组不存在
                        AppToast.showToast("共享群组不存在");
                        break;
                    case "2005":
                        //当前群组不存在
                        AppToast.showToast("当前群组不存在");
                        break;
                }
            }
        }
    }

    @Override
    public void getDataFail(String error) {
        dismissLoading();
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Any request failure ends with the error text shown as a toast, after the dialog and
        // spinner close.
        AppToast.showToast(error);
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use; dismissLoading creates one too, so it never
        // dereferences null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                addStationToGroup();
                break;
            case R.id.tv_right:
                addAllStationToGroup();
                break;
        }
    }

    class AddStationAdapter extends RecyclerView.Adapter<AddStationAdapter.StationViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull final StationViewHolder holder, final int position) {
            // The position indexes stationStateInfos directly, the same list getItemCount
            // measures.
            final StationStateInfo stationStateInfo = stationStateInfos.get(position);
            if (stationStateInfo != null) {
                holder.name.setText(stationStateInfo.getStationName());
                holder.deviceWarn.setText(String.format("%s", stationStateInfo.getDevAlarm()));
                holder.installCapacity.setText(String.format("%s", getString(R.string.guihuarongliang) + Utils.handlePowerUnit(stationStateInfo.getCapacity())));
                holder.nowElec.setText(Utils.round(stationStateInfo.getCurGeneration(), 3));
                holder.perPower.setText(Utils.round(stationStateInfo.getPerMWPower(), 3));
                holder.power.setText(Utils.round(stationStateInfo.getRealTimePower(), 3));
                holder.validHours.setText(Utils.round(stationStateInfo.getEquHours(), 3));
                holder.warning.setText(stationStateInfo.getIntelligentAlarm() + "");

                /* 当电站图片为空时，展示默认图片。 */
                Uri uri = null;
                if (TextUtils.isEmpty(stationStateInfo.getStationPic())) {
                    uri = Uri.parse("res://stationapp.example/" + R.drawable.default_pic);
                } else {
                    uri = Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + stationStateInfo.getStationPic() + "&serviceId=1");
                }
                holder.stationPic.setImageURI(uri);

                // Status "3", "1" and "2" select img_health, img_outline and img_malfunction; any
                // other status sets no image.
                if ("3".equals(stationStateInfo.getStationStatus())) {
                    holder.icon.setImageResource(R.drawable.img_health);
                } else if ("1".equals(stationStateInfo.getStationStatus())) {
                    holder.icon.setImageResource(R.drawable.img_outline);
                } else if ("2".equals(stationStateInfo.getStationStatus())) {
                    holder.icon.setImageResource(R.drawable.img_malfunction);
                }
                // The listener is removed before setChecked, so restoring this row's stored tick
                // on a recycled holder does not fire the listener left by the row it showed before
                // and change that row's selection.
                holder.pkCheckBox.setOnCheckedChangeListener(null);
                holder.pkCheckBox.setChecked(stationStateInfo.isPkChecked());
                holder.pkCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ticking adds the picture id (or the "no" placeholder) and the station
                        // code; unticking removes one matching entry from each list, so both lists
                        // follow the ticks.
                        if (isChecked) {
                            if (TextUtils.isEmpty(stationStateInfo.getStationPic())) {
                                picIds.add(String.valueOf("no" + position));
                            } else {
                                picIds.add(stationStateInfo.getStationPic());
                            }
                            stationIds.add(stationStateInfo.getStationCode());
                        } else {
                            if (TextUtils.isEmpty(stationStateInfo.getStationPic())) {
                                picIds.remove(String.valueOf("no" + position));
                            } else {
                                picIds.remove(stationStateInfo.getStationPic());
                            }
                            stationIds.remove(stationStateInfo.getStationCode());
                        }
                        // Stored on the row so that a later bind restores the tick.
                        stationStateInfo.setIsPkChecked(isChecked);

                    }
                });
            }
        }

        @NonNull
        @Override
        public StationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_station_to_group, parent, false);
            return new StationViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // The scroll listener also uses this count for its last-row test.
            return stationStateInfos.size();
        }

        /**
         * Holds each row's views, looked up once per inflated row.
         */
        class StationViewHolder extends RecyclerView.ViewHolder {
            TextView warning;
            TextView deviceWarn;
            TextView nowElec;
            TextView validHours;
            TextView perPower;
            TextView installCapacity;
            TextView name;
            TextView power;
            CheckBox pkCheckBox;
            View viewStatus;
            ImageView icon;
            SimpleDraweeView stationPic;


            public StationViewHolder(View itemView) {
                super(itemView);
                warning = itemView.findViewById(R.id.warning_num);
                deviceWarn = itemView.findViewById(R.id.device_num);
                nowElec = itemView.findViewById(R.id.now_elec);
                validHours = itemView.findViewById(R.id.valid_hours);
                perPower = itemView.findViewById(R.id.per_power);
                installCapacity = itemView.findViewById(R.id.install_capacity);
                name = itemView.findViewById(R.id.station_name);
                power = itemView.findViewById(R.id.now_power);
                pkCheckBox = itemView.findViewById(R.id.pk_checkbox);
                viewStatus = itemView.findViewById(R.id.station_status_icon);
                icon = itemView.findViewById(R.id.icon);
                stationPic = itemView.findViewById(R.id.station_pic);
            }
        }
    }
}
