/*
 * Lists the user's orders under six status tabs, with pull-to-refresh and load-more on scroll.
 * Each row offers actions for device list, delete, confirm receipt and details. The tab index
 * picks a status filter from the array map. requestData writes the paging, sort, user, source and
 * status into one reused OrderParams, serializes it and asks the presenter for a page. getData
 * merges order pages, or handles a ResultInfo from delete or confirm using the stored
 * clickPosition and clickType. getDataFail undoes a failed load-more. The list infoBeanList is
 * shared with the adapter and changed in place.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.ResultInfo;
import com.huawei.solarsafe.bean.paycenter.OrderInfoBean;
import com.huawei.solarsafe.bean.paycenter.OrderInfoList;
import com.huawei.solarsafe.bean.paycenter.OrderParams;
import com.huawei.solarsafe.bean.paycenter.OrderStatusParams;
import com.huawei.solarsafe.presenter.personal.PayCenterPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单列表界面
 */
public class OrderMessageActivity extends BaseActivity<PayCenterPresenter> implements IPayCenterView,
        OrderMessageAdapter.OnItemTypeClickListener {

    /**
     * Intent extra key for the tab index to open on; it defaults to 0.
     */
    public static String SELECT_INDEX = "select_index";

    private TabLayout tabLayout;
    private RecyclerView orderMessage;
    private int selectIndex = 0;
    private String[] titles;
    private String orderStatus;

    /**
     * Both objects are reused for every request; statusParams is linked into orderParams once in
     * initView, and its fields are overwritten before each send.
     */
    private OrderParams<OrderStatusParams> orderParams = new OrderParams<>();
    private OrderStatusParams statusParams = new OrderStatusParams();

    private int page = 1;
    private int pageSize = 10;
    /**
     * Same paging rules as the device list: 1-based pages, and pageCount 0 means the total is not
     * yet known.
     */
    private int pageCount = 0;

    private SwipeRefreshLayout refreshLayout;
    private OrderMessageAdapter messageAdapter;

    /**
     * Maps a tab index to the status string sent to the server; tab 0 sends the comma-joined codes
     * of the other five tabs.
     */
    private SparseArray<String> array = new SparseArray<>();

    private int lastVisibleItem;

    private boolean isRefresh = false;

    /**
     * Marks the pending request as a next-page load, so that only such a failure rolls page back.
     */
    private boolean isLoadMore = false;

    private LoadingDialog loadingDialog;

    private List<OrderInfoBean> infoBeanList = new ArrayList<>();

    /**
     * Remembered when a row action starts, because the later ResultInfo reply says neither which
     * row nor which action it belongs to.
     */
    private int clickPosition;
    private int clickType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // 获取选中的标签页
            selectIndex = getIntent().getIntExtra(SELECT_INDEX, 0);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected PayCenterPresenter setPresenter() {
        return new PayCenterPresenter();
    }

    @Override
    protected void initView() {
        // Title order must match the array keys 0 to 5 set in initTabLayout.
        titles = new String[]{getString(R.string.all_of), getString(R.string.wait_payment),
                getString(R.string.wait_ship), getString(R.string.wait_receipt),
                getString(R.string.has_completed), getString(R.string.iv_canceld)};
        tv_title.setText(R.string.my_orders);
        tabLayout = findViewById(R.id.tab_layout);
        orderMessage = findViewById(R.id.order_message);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetRefreshStatus();
                requestData();
            }
        });
        orderMessage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bottom is reached when the last visible position equals the item count minus
                // one; for example, 9 + 1 == 10 rows.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == messageAdapter.getItemCount()) {//到达底部
                    // 加载更多数据 每次加载10条
                    page = page + 1;
                    // For example, pageCount 2 with page 2 gives 3 > 2, so page returns to 2 and a
                    // toast is shown. With pageCount 0 the request is still sent.
                    if (page > pageCount && pageCount != 0) {
                        page = page - 1;
                        AppToast.showResToast(R.string.no_more_data);
                        return;
                    }
                    //重新向后台获得数据
                    isLoadMore = true;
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
        // onScrolled casts to LinearLayoutManager, which holds because this is the manager
        // installed here.
        orderMessage.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new OrderMessageAdapter();
        // The adapter holds this list by reference; it is never reassigned.
        messageAdapter.setInfoBeanList(infoBeanList);
        messageAdapter.setOnItemTypeClickListener(this);
        orderMessage.setAdapter(messageAdapter);
        // Tabs are added before the listener is registered, so selecting the initial tab fires no
        // request; the first load comes from the requestData call at the end of initView.
        initTabLayout(tabLayout);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectIndex = tabLayout.getSelectedTabPosition();
                resetRefreshStatus();
                requestData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Linked once; because the same statusParams object is serialized each time, its later
        // field changes are included.
        orderParams.setQueryParms(statusParams);
        requestData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_message;
    }

    private void initTabLayout(TabLayout tabLayout) {
        // The map is cleared first, so calling this again leaves exactly six entries.
        array.clear();
        array.append(0, "1,2,3,4,-5");
        array.append(1, "1");
        array.append(2, "2");
        array.append(3, "3");
        array.append(4, "4");
        array.append(5, "-5");
        for (int i = 0; i < titles.length; i++) {
            // Selects the tab from the intent. If selectIndex is outside 0 to 5, no tab is
            // selected and array.get returns null for the status.
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]), i == selectIndex);
        }
    }

    @Override
    public void getData(BaseEntity entity) {
        // The spinner is stopped only for replies that follow a refresh or a tab change.
        if (isRefresh && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        dismissLoading();
        if (entity instanceof OrderInfoList) {

            OrderInfoList orderInfoList = (OrderInfoList) entity;
            isLoadMore = false;
            if (isRefresh) {
                isRefresh = false;
                infoBeanList.clear();
            }

            if (pageCount == 0) {
                // The page count is taken once from the first reply; for example, total 25 gives
                // (25 + 9) / 10 = 3, and total 0 gives 1.
                pageCount = Math.max(1, (orderInfoList.getTotal() + pageSize - 1) / pageSize);
            }

            // A null page adds nothing, but the count above is already fixed.
            if (orderInfoList.getInfoBeanList() != null) {
                infoBeanList.addAll(orderInfoList.getInfoBeanList());
            }
            messageAdapter.notifyDataSetChanged();
        } else if (entity instanceof ResultInfo) {
            // A ResultInfo comes from a delete or a confirm-receipt request started in
            // onItemTypeClickListener.
            ResultInfo resultInfo = (ResultInfo) entity;
            if (resultInfo.isSuccess()) {
                // Both actions remove the tapped row on success, using the position stored when it
                // was clicked.
                messageAdapter.removeItem(clickPosition);
            } else {
                // clickType decides which failure toast to show: delete, or otherwise confirm.
                if (clickType == OrderMessageAdapter.ITEM_DEL) {
                    AppToast.showResToast(R.string.deletion_failed);
                } else {
                    AppToast.showResToast(R.string.confirm_failed);
                }
            }
        }
    }

    @Override
    public void getDataFail(String errorMsg) {
        dismissLoading();
        // A failed refresh or tab change leaves page at 1. A failed load-more moves page back one,
        // for example from 2 to 1, so the next scroll asks for the same page.
        refreshLayout.setRefreshing(false);
        isRefresh = false;
        if (isLoadMore) {
            isLoadMore = false;
            page = page - 1;
        }
    }

    public void requestData() {
        // Each request shows the dialog; getData and getDataFail dismiss it.
        showLoading();
        orderParams.setPage(page);
        orderParams.setPageSize(pageSize);
        orderParams.setOrderBy("createTime");
        // Sorted newest first by createTime.
        orderParams.setSort("desc");
        // The user id and system code are read fresh from LocalData on each request.
        statusParams.setUserId(LocalData.getInstance().getUserId());
        statusParams.setOrderSource(LocalData.getInstance().getSystemCode());
        // The status filter follows the current tab through the array map.
        statusParams.setOrderStatus(array.get(selectIndex));
        presenter.queryOrderList(new Gson().toJson(orderParams));
    }

    @Override
    public void showLoading() {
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

    // SwipeRefreshLayout 重置状态
    private void resetRefreshStatus() {
        // Called for both pull-to-refresh and tab changes; it drops current rows and starts again
        // from page 1.
        page = 1;
        pageCount = 0;
        isRefresh = true;
        isLoadMore = false;
        infoBeanList.clear();
    }

    @Override
    public void onItemTypeClickListener(final int position, int clickType) {
        // Stored before any request, so the ResultInfo reply in getData can find the row and
        // choose the toast.
        this.clickType = clickType;
        this.clickPosition = position;
        // The position indexes infoBeanList directly and must be within its size.
        final OrderInfoBean bean = infoBeanList.get(position);
        Intent intent = new Intent();
        // The "orderBean" key is the extra that OrderDevListActivity reads.
        intent.putExtra("orderBean", bean);
        if (clickType == OrderMessageAdapter.DEV_LIST) {
            // 跳转设备列表
            intent.setClass(this, OrderDevListActivity.class);
            startActivity(intent);
        } else if (clickType == OrderMessageAdapter.ITEM_DEL) {
            // 删除订单
            showLoading();
            try {
                // The request body is {"orderNos": [orderNo]}, an array holding this single order.
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(bean.getOrderNo());
                jsonObject.put("orderNos", jsonArray);
                presenter.delOrder(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (clickType == OrderMessageAdapter.ORDER_CONFIRM) {
            // 确认收货
            DialogUtil.showChooseDialog(this, getString(R.string.nx_push_alarm_level_hint),
                    getString(R.string.whether_confirm_receipt), getString(R.string.nx_confirm),
                    getString(R.string.nx_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showLoading();
                            // The confirm request sends the order number as the map entry orderNo.
                            // The dialog listener sends it, so nothing is sent unless that
                            // listener runs.
                            Map<String, String> params = new HashMap<>();
                            params.put("orderNo", bean.getOrderNo());
                            presenter.confirmOrder(params);
                        }
                    });
        } else {
            // 订单详情
            intent.setClass(this, ShowOrderActivity.class);
            startActivity(intent);
        }
    }
}
