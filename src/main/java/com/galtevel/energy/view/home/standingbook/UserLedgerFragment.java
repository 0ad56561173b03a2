/*
 * Paged list of user ledger entries for one station, whose id comes from the fragment arguments.
 * Rows support opening details, calling the contact number and deleting. Pull-to-refresh and the
 * filter callback call refreshData, which resets page to 0. Load-more calls requestData for the
 * next page. Each request sends the filter fields to UserLedgerListPresenter, and
 * showUserLedgerList either replaces or appends the rows and then advances page. Deletion
 * remembers the tapped row so showUserDeleted can remove it once the server reports success.
 */
package com.galtevel.energy.view.home.standingbook;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.galtevel.ledger.presenter.UserLedgerListPresenter;
import com.galtevel.energy.contract.standingbook.UserLedgerView;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.home.standingBook.UserLedgerListBean;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.home.standingbook.adapter.UserLedgerRlvAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserLedgerFragment extends LazyFragment<UserLedgerListPresenter> implements UserLedgerView {
    public static final String TAG = UserLedgerFragment.class.getSimpleName();

    private String stationId;
    /**
     * Counts pages already loaded. requestData asks for page + 1, so a refresh (page 0) requests
     * page 1.
     */
    private int page;

    private String userName;
    private String userAddress;
    private String userType;
    private String industryType;
    /**
     * Kept from the delete tap until the server reply, because showUserDeleted removes this row. A
     * later delete tap before the reply overwrites it.
     */
    private int deletePosition;

    private List<UserLedgerListBean.UserLedger> ledgers = new ArrayList<>();

    private UserLedgerRlvAdapter adapter;
    private LedgerUserFilterPopup filterPopup;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_fragment_device_ledger;
    }

    @Override
    protected void initData2() {
        setupViews();
    }

    private void setupViews() {
        refreshLayout = findView(R.id.smart_ledger);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        recyclerView = findView(R.id.rlv_device_ledger);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new UserLedgerRlvAdapter(ledgers);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.rl_content) {
                    Bundle bundle = new Bundle();
                    // The row is cast to Serializable to go into the detail screen's bundle under
                    // "key_user_ledger_detail".
                    bundle.putSerializable("key_user_ledger_detail", (Serializable) UserLedgerFragment.this.adapter.getItem(position));
                    SysUtils.startActivity(baseActivity, UserLedgerDetailActivity.class, bundle);
                } else if (id==R.id.tv_contact_tel){
                    DialogUtils.showCallDialog(context, UserLedgerFragment.this.adapter.getItem(position).getContactTel());
                }else if (id == R.id.tv_delete) {
                    deletePosition = position;
                    DialogUtils.showTwoBtnDialog(context, getString(R.string.nx_shortcut_confirm_delete_ledger), new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Reads deletePosition rather than the captured position, so the row
                            // looked up is the last one tapped for delete.
                            deleteLedger(UserLedgerFragment.this.adapter.getItem(deletePosition).getLedgerUserId());
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        // The adapter is bound to the RecyclerView before setEmptyView, which needs that
        // RecyclerView to inflate the empty layout by id.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        filterPopup = new LedgerUserFilterPopup(context);
        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... params) {
                // Values arrive positionally: user name, address, user type, industry type.
                userName = params[0];
                userAddress = params[1];
                userType = params[2];
                industryType= params[3];
                // Clears an earlier no-more-data state so load-more works again for the new
                // filter.
                refreshLayout.setNoMoreData(false);
                recyclerView.smoothScrollToPosition(0);
                refreshData();
            }
        });
    }

    @Override
    protected UserLedgerListPresenter createPresenter() {
        return new UserLedgerListPresenter();
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Reloads each time the page becomes visible, unless the filter popup is open. Skipping
        // the reload then keeps an in-progress filter from being overtaken.
        if (isVisibleToUser && !filterPopup.isShowing()) {
            this.isPageVisible = true;
            refreshData();
        }
    }

    public void showFilterPopup() {
        if (filterPopup != null && !filterPopup.isShowing()) {
            filterPopup.show(recyclerView);
        }
    }

    @Override
    public void showUserDeleted(BaseEntity entity) {
        if (entity.isSuccess()) {
            adapter.remove(deletePosition);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Any loading dismissal also ends the refresh/load-more indicator, always passing false.
        finishRefreshing(refreshLayout, false);
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            // Without this key, stationId stays null and is sent as null under "theSId".
            stationId = bundle.getString("key_station_id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume only if no visibility-driven load has marked the page visible, the
        // data is ready, the popup is closed and the fragment is visible to the user.
        if (!this.isPageVisible && isDataReady() && !filterPopup.isShowing() && getUserVisibleHint()) {
            refreshData();
        }
    }

    private void deleteLedger(String id) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        // A single ledger id is sent under "ledgerUserIds".
        map.put("ledgerUserIds", id);
        presenter.loadLedgerStateList(map);
    }

    public static UserLedgerFragment newInstance(Bundle bundle) {
        UserLedgerFragment fragment = new UserLedgerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshData() {
        page = 0;
        requestData();
    }

    private void requestData() {
        Map<String, String> map = new HashMap<>();
        map.put("industryType", industryType);
        map.put("page", String.valueOf(page + 1));
        // Fixed at 20 rows per page. For example, with two pages loaded, page is 2, so the request
        // asks for page 3.
        map.put("pageSize", "20");
        map.put("userName", userName);
        map.put("userAddress", userAddress);
        map.put("userType", userType);
        map.put("theSId", stationId);
        showLoading();
        presenter.loadUserLedgerList(map);
    }

    @Override
    public void showUserLedgerList(UserLedgerListBean bean) {
        // A refresh replaces all rows, even with a null list, which leaves the empty view showing.
        if (page == 0) {
            adapter.setNewData(bean.getList());
        } else {
            if (bean.getList() != null && bean.getList().size() > 0) {
                adapter.addData(bean.getList());
            } else {
                // An empty later page marks the end, so load-more stops until the next filter
                // result clears the flag.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // page advances for any non-null list, including an empty later page. For example, refresh
        // gives page 0, then 1 after the reply, and the next load-more asks for page 2.
        if (bean.getList() != null) {
            page++;
        }
        finishRefreshing(refreshLayout, bean.isSuccess());
        // Calls the base dismissLoading directly. This class's own override would call
        // finishRefreshing again with false, after the real success flag was already passed.
        super.dismissLoading();
    }
}
