/*
 * Shows a paged, pull-to-refresh list of warning-limit entries, optionally filtered by a station
 * code or a comma-separated list of them. handledIntent takes the station code and single-station
 * flag from the "b" bundle, and initView uses the flag for permissions, the filter button and the
 * adapter, then starts an automatic refresh. Each load goes through loadPage into the presenter,
 * and the result returns in showWarnList, which replaces or appends rows depending on page. Rows
 * can be opened in IntelligentWarnDetailActivity or deleted after a confirmation, and a sticky
 * update event or a station pick reloads from page 1.
 */
package com.galtevel.energy.view.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.presenter.radar.HomeDataPresenter;
import com.galtevel.energy.contract.home.IntelligentWarnView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.bean.IntelligentWarnInfo;
import com.galtevel.energy.bean.IntelligentWarnListBean;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.StationAndDomainPickerActivity;
import com.galtevel.energy.view.maintenance.adapter.IntelligentWarnAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntelliGentWarnListActivity extends NxBaseActivity<HomeDataPresenter>
    implements View.OnClickListener, IntelligentWarnView{
    private RecyclerView recyclerView;
    private IntelligentWarnAdapter adapter;
    private List<IntelligentWarnInfo> warnInfos = new ArrayList<>();
    private LinearLayout warnMenuLayout;
    private ImageView addButton;
    private ImageView searchButton;
    private SmartRefreshLayout refreshLayout;
    /**
     * One-based page number: load-more raises it, while refresh and a station pick reset it to 1;
     * showWarnList reads it to choose between replacing and appending.
     */
    private int page = 1;
    private final int pageSize = 20;
    private String stationCode;
    /**
     * Shared by loadPage and deleteWarning, which both clear it first so keys from one request
     * never reach the other.
     */
    private Map<String,String> params = new ArrayMap<>();
    /**
     * Set when a row's delete button is tapped, and read when the confirm dialog is accepted and
     * when the delete result arrives.
     */
    private int selectedPosition;
    private String selectedIds;
    private boolean isSingleStation;

    /**
     * Sends a single key, "ids", holding the one id stored by the row's delete tap.
     */
    private void deleteWarning(){
        params.clear();
        params.put("ids",selectedIds);
        presenter.deleteLimit(params);
    }

    private void setupRefresh(){
        // Load-more advances the page before requesting it, and refresh restarts at page 1; both
        // reuse loadPage.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadPage();
            }
        });
        // Fires onRefresh, so the first load always asks for page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * For page 3 with no filter this sends page="3", pageSize="20". The station key is left out
     * when stationCode is null or empty, so the request then has no station filter.
     */
    private void loadPage(){
        params.clear();
        params.put("page",page + "");
        params.put("pageSize",pageSize + "");
        if(!TextUtils.isEmpty(stationCode)){
            params.put("stationCode",stationCode);
        }
        presenter.loadWarnList(params);
    }

    @Override
    public void onLimitDeleted(boolean deleteSuccesss) {
        // On success the row at selectedPosition is removed locally instead of reloading; this
        // assumes the list has not changed since the delete tap.
        if(deleteSuccesss){
            AppToast.showResToast(R.string.image_delete_success);
            adapter.remove(selectedPosition);
        }else{
            AppToast.showResToast(R.string.image_delete_fail);
        }

    }
    /**
     * Sticky, so the latest event of this type is also delivered when this screen registers. The
     * detail screen posts UPDATE_INTELLINGENT_WARN after a successful save, and this handler then
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getEventResult(CommonEvent event){
        switch (event.getEventCode()){
            case EventBusConstant.UPDATE_INTELLINGENT_WARN:
                refreshLayout.autoRefresh();
                break;
        }
    }
    @Override
    public void showWarnList(IntelligentWarnListBean t, boolean isShow) {
        // On page 1 an empty list clears the rows; otherwise a null or empty result leaves the
        // adapter untouched. The refresh or load-more indicator is stopped in both branches.
        if(t != null && t.getList() != null && t.getList().size() != 0){
            // Page 1 replaces all rows; later pages are appended to the ones already shown.
            if(page == 1) {
                adapter.setNewData(t.getList());
            }else{
                adapter.addData(t.getList());
            }
            adapter.notifyDataSetChanged();
            stopRefreshOrLoadmore(refreshLayout,isShow);
        }else{
            if(page == 1 && t != null){
                adapter.setNewData(null);
            }
            stopRefreshOrLoadmore(refreshLayout,isShow);
        }
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Both values are set only when the "b" bundle exists; otherwise stationCode stays null
        // (no filter) and isSingleStation stays false.
        if( intent != null && intent.getBundleExtra("b") != null){
            Bundle bundle = intent.getBundleExtra("b");
            stationCode = bundle.getString("key_station_id");
            isSingleStation = bundle.getBoolean("isSingleStation", false);
        }

    }

    /**
     * Returning true opts this screen into the base class's event bus handling, on which the
     * getEventResult subscription depends.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.nx_home_shortcut_entry_intelligent_warning);
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        warnMenuLayout = (LinearLayout) findViewById(R.id.ll_warn_menu);
        warnMenuLayout.setVisibility(View.VISIBLE);
        addButton = findViewById(R.id.iv_add);
        // In multi-station mode the add button needs hasIntelWarningManage; in single-station mode
        // it needs hasIntelWarningManageSingleLink. Without the matching permission the button is
        // hidden, though its listener is still set.
        if (!isSingleStation ? !PermissionChecker.getInstance().hasIntelWarningManage() : !PermissionChecker.getInstance().hasIntelWarningManageSingleLink()) {
            addButton.setVisibility(View.GONE);
        }
        addButton.setOnClickListener(this);
        searchButton = findViewById(R.id.iv_search);
        // The search slot becomes a filter button that opens the station picker; it is hidden in
        // single-station mode.
        searchButton.setImageResource(R.drawable.nx_filter);
        searchButton.setOnClickListener(this);
        if(isSingleStation){
            searchButton.setVisibility(View.GONE);
        }
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        // Starts with whatever a fresh bean's list holds; real rows arrive after the first
        // refresh.
        adapter = new IntelligentWarnAdapter(new IntelligentWarnListBean().getList(), isSingleStation);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's current data at the tapped position.
                IntelligentWarnListBean.ListBean listBean = ((IntelligentWarnAdapter) adapter).getData().get(position);
                switch (view.getId()) {
                    // Passes the row under "data" and the flag under "isSingleStation", the extras
                    // IntelligentWarnDetailActivity reads.
                    case R.id.ll_container:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", listBean);
                        bundle.putBoolean("isSingleStation", isSingleStation);
                        Intent intent = new Intent();
                        intent.putExtras(bundle);
                        intent.setClass(IntelliGentWarnListActivity.this.mContext, IntelligentWarnDetailActivity.class);
                        IntelliGentWarnListActivity.this.startActivity(intent);
                        break;
                    // Only records the target here; deleteWarning runs only when the dialog's
                    // confirm button is pressed.
                    case R.id.tv_delete:
                        selectedIds = String.valueOf(listBean.getSignalLimitId());
                        selectedPosition = position;
                        DialogUtil.showChooseDialog(mContext, getString(R.string.delete_warning)
                                , getString(R.string.please_confirm_delete), getString(R.string.delete), getString(R.string.cancel_), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        deleteWarning();
                                    }
                                });
                        break;
                }
            }
        });
        adapter.bindToRecyclerView(recyclerView);
        // Set after binding, so the layout is shown whenever the adapter has no rows.
        adapter.setEmptyView(R.layout.nx_empty_view);
        // Runs last because autoRefresh leads to showWarnList, which needs the adapter already
        // bound.
        setupRefresh();
    }

    @Override
    protected HomeDataPresenter setPresenter() {
        return new HomeDataPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
// Any non-null result is handled; requestCode and resultCode are not checked. The picked items
// come from DataHolder under "station_domain_pick", not from the intent.
if (data != null) {
            if (DataHolder.getInstance().objectIsNull("station_domain_pick")) {
                return;
            }
            ArrayList<DomainStaResBean.DataBean> pickInfos = (ArrayList<DomainStaResBean.DataBean>) DataHolder.getInstance().getData("station_domain_pick");
            if (pickInfos == null) {
                return;
            }
            // join the ids of the picked stations with commas
            StringBuilder builder = new StringBuilder();
            for(int i=0;i<pickInfos.size();i++){
                DomainStaResBean.DataBean dataBean = pickInfos.get(i);
                // Only items whose model is "STATION" count. For example, picks STATION a, DOMAIN
                // d and STATION b give "a,b". If no station is picked, stationCode becomes "" and
                // loadPage sends no station filter.
                if(dataBean.getModel().equals("STATION")){
                    String id = dataBean.getId();
                    if(builder.length() == 0){
                        builder.append(id);
                    }else{
                        builder.append("," + id);
                    }
                }
            }
            stationCode = builder.toString();
            // Resets to page 1 and clears the rows before loading directly, without going through
            // autoRefresh.
            page = 1;
            adapter.setNewData(null);
            loadPage();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                Bundle bundle = new Bundle();
                // Passes the current filter, which may be null, one code or a comma-separated
                // list.
                bundle.putString("stationCode", stationCode);
                SysUtils.startActivity(mActivity, IntelligentWarnAddActivity.class, bundle);
                break;
            case R.id.iv_search:
                Bundle bundle1 = new Bundle();
                // These values and request code 100 go to the picker as they are; onActivityResult
                // does not check the code.
                bundle1.putInt("model", 21);
                bundle1.putBoolean("isSingle", false);
                com.blankj.utilcode.util.ActivityUtils.startActivityForResult(bundle1, mActivity, StationAndDomainPickerActivity.class, 100);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_intelligent_warn;
    }

}
