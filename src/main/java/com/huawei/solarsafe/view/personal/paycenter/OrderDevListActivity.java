/*
 * Shows the devices of one order as a paged list with pull-to-refresh and load-more on scroll. The
 * order arrives as the "orderBean" intent extra. requestData sends that order's number, the page
 * number and the page size to the presenter as JSON. The reply comes back through getData or
 * getDataFail. The fields page, pageCount, isRefresh and productBeanList are shared by the scroll
 * listener, the refresh listener and those callbacks. productBeanList is the same list object the
 * adapter draws from, so rows change by editing it in place and then notifying the adapter.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.paycenter.OrderInfoBean;
import com.huawei.solarsafe.bean.paycenter.OrderNoBean;
import com.huawei.solarsafe.bean.paycenter.OrderParams;
import com.huawei.solarsafe.bean.paycenter.OrderProductBean;
import com.huawei.solarsafe.bean.paycenter.OrderProductBeanList;
import com.huawei.solarsafe.presenter.personal.PayCenterPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单中设备列表界面
 */
public class OrderDevListActivity extends BaseActivity<PayCenterPresenter> implements IPayCenterView {

    private SwipeRefreshLayout refreshLayout;

    private RecyclerView rlDeviceList;
    // 设备列表适配器
    private OrderDevListAdapter messageAdapter;

    /**
     * Position of the last visible row, updated on every scroll and read when scrolling stops to
     * tell whether the bottom was reached.
     */
    private int lastVisibleItem;

    /**
     * Paging is 1-based; pageCount 0 means no reply has been received since the last reset, which
     * turns off the end-of-list check.
     */
    private int page = 1;
    private int pageSize = 10;
    private int pageCount = 0;
    private boolean isRefresh = false;

    private LoadingDialog loadingDialog;
    /**
     * Never reassigned, because the adapter keeps this exact reference from initView.
     */
    private List<OrderProductBean> productBeanList = new ArrayList<>();
    private OrderInfoBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // If the extra is missing, bean stays null and requests are sent without an order
            // number.
            bean = (OrderInfoBean) getIntent().getSerializableExtra("orderBean");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PayCenterPresenter setPresenter() {
        return new PayCenterPresenter();
    }

    @Override
    protected void initView() {
        tv_title.setText("设备列表");
        messageAdapter = new OrderDevListAdapter();
        // The adapter holds this list by reference, so the clear and addAll calls below show up
        // after notifyDataSetChanged.
        messageAdapter.setProductBeanList(productBeanList);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset must come before the request so that page 1 is fetched and the old rows
                // are gone.
                resetRefreshStatus();
                requestData();
            }
        });
        rlDeviceList = findViewById(R.id.rl_device_list);
        rlDeviceList.setLayoutManager(new LinearLayoutManager(this));
        rlDeviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bottom is reached when the last visible index is the final index; for
                // example, with 10 items, position 9 gives 9 + 1 == 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == messageAdapter.getItemCount()) {//到达底部
                    // 加载更多数据 每次加载10条
                    page = page + 1;
                    // With pageCount 3 and page already 3, page becomes 4, which is over the
                    // limit, so it is rolled back to 3 and a toast is shown. With pageCount 0 the
                    // total is not yet known, so the request goes ahead.
                    if (page > pageCount && pageCount != 0) {
                        page = page - 1;
                        AppToast.showResToast(R.string.no_more_data);
                        return;
                    }
                    //重新向后台获得数据
                    requestData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // This cast holds because the list was given a LinearLayoutManager in initView.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        rlDeviceList.setAdapter(messageAdapter);
        // First load, for page 1.
        requestData();
    }

    private void requestData() {
        // Every request shows the dialog; both getData and getDataFail dismiss it.
        showLoading();
        OrderParams<OrderNoBean> orderParams = new OrderParams<>();

        OrderNoBean statusParams = new OrderNoBean();
        if (bean != null) {
            statusParams.setOrderNo(bean.getOrderNo());
        }
        orderParams.setQueryParms(statusParams);
        orderParams.setSort("asc");
        orderParams.setOrderBy("createTime");
        orderParams.setPageSize(pageSize);
        orderParams.setPage(page);
        // The query is serialized with Gson and sorted ascending by createTime; the answer arrives
        // in getData or getDataFail.
        presenter.queryOrderDev(new Gson().toJson(orderParams));
    }

    // SwipeRefreshLayout 重置状态
    private void resetRefreshStatus() {
        page = 1;
        pageCount = 0;
        isRefresh = true;
        // Rows are cleared at once, and isRefresh makes the first reply clear them again before
        // appending.
        productBeanList.clear();
    }

    @Override
    public void showLoading() {
        // Created lazily on first use and then reused for every request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Also creates the dialog if none exists, so dismiss is never called on null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_dev_list;
    }

    @Override
    public void getData(BaseEntity entity) {
        dismissLoading();
        // Stops the pull-to-refresh spinner whether the refresh or a load-more produced this
        // reply.
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (entity instanceof OrderProductBeanList) {
            // This local shadows the field; this.productBeanList is the list shared with the
            // adapter.
            OrderProductBeanList productBeanList = (OrderProductBeanList) entity;
            // Runs only on the first reply after a reset, because the flag is cleared here.
            if (isRefresh) {
                isRefresh = false;
                this.productBeanList.clear();
            }

            if (pageCount == 0) {
                // Computed once per refresh from the first reply. For example, total 25 with
                // pageSize 10 gives (25 + 9) / 10 = 3 pages, and total 0 gives 1.
                pageCount = Math.max(1, (productBeanList.getTotal() + pageSize - 1) / pageSize);
            }

            // A null page adds no rows, but pageCount has already been set from the total.
            if (productBeanList.getProductBeanList() != null) {
                this.productBeanList.addAll(productBeanList.getProductBeanList());
            }
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFail(String errorMsg) {
        dismissLoading();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        // The scroll listener moves page forward before requesting, so a failure moves it back and
        // the next scroll retries the same page; for example, 3 becomes 2. Page 1 stays at 1.
        if (page > 1) {
            page = page - 1;
        }
    }
}
