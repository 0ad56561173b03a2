/*
 * Lists the devices whose traffic, hosting or warranty term can be renewed, loads them page by
 * page through PayCenterPresenter, and lets the user tick devices to renew. Intent extras give the
 * page type, the origin and any devices already chosen. initView picks the sort field and title
 * from the type, and requestData sends page, size, sort and search key to the presenter, whose
 * reply arrives in getData and is appended as rows. devList and hasChooseList are shared by
 * reference with DeviceMessageAdapter, so after initView they must be changed in place, not
 * reassigned. Checkbox changes from the adapter update hasChooseList, and the confirm button
 * either opens RenewalFeeActivity or returns the selection to the caller.
 */
package com.huawei.solarsafe.view.personal.paycenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.paycenter.PayDevBean;
import com.huawei.solarsafe.bean.paycenter.PayDevListBean;
import com.huawei.solarsafe.presenter.personal.PayCenterPresenter;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.huawei.solarsafe.view.login.MyEditText;
import com.obsatro.baselibrary.utils.AppToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 设备列表页面
 */
public class DeviceMessageActivity extends BaseActivity<PayCenterPresenter> implements DeviceMessageAdapter.OnCheckChangeListener, View.OnClickListener, IPayCenterView, TextView.OnEditorActionListener {

    /**
     * Origin values for FROME_WHERE; they decide whether confirming starts a new screen or returns
     * a result.
     */
    public static int FROME_HOME = 1;
    public static int FROME_ORDER = 2;

    public static String FROME_WHERE = "FROME_WHERE";
    public static String PAGE_TYPE = "pageType";//1流量续费，2托管费续费，3质保期续费
    private LinearLayout llBottom;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView rlDeviceList;
    private TextView tvMessage;
    private TextView tvSure;
    private DeviceMessageAdapter messageAdapter;
    private int fromeWhere = FROME_HOME;
    private int type;

    private int page = 1;
    private int pageSize = 10;
    /**
     * Zero means the total page count is not yet known; it is set from the first reply after each
     * reset.
     */
    private int pageCount = 0;
    /**
     * Set by resetRefreshStatus so that the next reply clears devList before appending.
     */
    private boolean isRefresh = false;
    private List<PayDevBean> devList = new ArrayList<>();
    /**
     * Devices chosen so far, matched to rows by devSn. onCreate may replace it with the intent
     * extra, and initView makes sure it is not null.
     */
    private List<PayDevBean> hasChooseList = new ArrayList<>();
    /**
     * Updated on every scroll, then read when scrolling stops to tell whether the last row is
     * visible.
     */
    private int lastVisibleItem;
    private LoadingDialog loadingDialog;
    String showMsg;
    public static String CHOOSE_FIRST = "choose_first";
    private boolean chooseFirst = false;//首次进来需要默认选中第一个，

    private String orderBy;
    private MyEditText etSearch;
    private String key;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so type, chooseFirst and hasChooseList are set
        // before any setup the base class runs.
        showMsg = getString(R.string.selected_dev);
        if (getIntent() != null) {
            type = getIntent().getIntExtra(PAGE_TYPE, DeviceMessageAdapter.FLOW_TYPE);
            fromeWhere = getIntent().getIntExtra(FROME_WHERE, FROME_HOME);
            chooseFirst = getIntent().getBooleanExtra(CHOOSE_FIRST, false);
            // The extra is cast without a check. A missing extra gives null, which initView
            // replaces with an empty list.
            hasChooseList = (List<PayDevBean>) getIntent().getSerializableExtra("hasChoose");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_message;
    }

    @Override
    protected PayCenterPresenter setPresenter() {
        return new PayCenterPresenter();
    }

    @Override
    protected void initView() {
        // The orderBy sort field follows the type; any type other than FLOW_TYPE or HOST_TYPE is
        // handled as warranty.
        if (type == DeviceMessageAdapter.FLOW_TYPE) {
            orderBy = "surplusFlowAge";
            tv_title.setText(R.string.traffic_renewal);
        } else if (type == DeviceMessageAdapter.HOST_TYPE) {
            orderBy = "surplusDepositAge";
            tv_title.setText(R.string.escrow_renewal);
        } else {
            orderBy = "surplusWarrantyAge";
            tv_title.setText(R.string.equipment_warranty_period);
        }
        messageAdapter = new DeviceMessageAdapter(type);
        if (hasChooseList == null) {
            hasChooseList = new ArrayList<>();
        }
        // The adapter keeps these two list references, so the rows it shows and the ticks it draws
        // come from the activity's current lists.
        messageAdapter.setPayDevBeanList(devList, hasChooseList);
        messageAdapter.setOnCheckChangeListener(this);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh starts again from page 1 with an empty list.
                resetRefreshStatus();
                requestData();
            }
        });
        llBottom = findViewById(R.id.ll_bottom);
        etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener(this);
        // Warranty pages hide the bottom bar, so no selection can be confirmed there.
        llBottom.setVisibility(type == DeviceMessageAdapter.WARRANTY_TYPE ? View.GONE : View.VISIBLE);
        rlDeviceList = findViewById(R.id.rl_device_list);
        tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(getString(R.string.selected_dev, 0));
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);

        rlDeviceList.setLayoutManager(new LinearLayoutManager(this));
        rlDeviceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // More data loads only when scrolling stops with the last row visible. For
                // example, with pageCount 3 and page 3 loaded, page becomes 4, which is above 3,
                // so it is set back to 3 and a no-more-data toast shows. While pageCount is still
                // 0, the request goes ahead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == messageAdapter.getItemCount()) {
                    page++;
                    if (page > pageCount && pageCount != 0) {
                        page--;
                        AppToast.showResToast(R.string.no_more_data);
                    } else {
                        requestData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }
        });
        rlDeviceList.setAdapter(messageAdapter);
        requestData();

    }

    /**
     * Matches by devSn rather than by object, so an item passed in through the intent extra still
     * matches a fetched row with the same serial.
     */
    private boolean isContains(PayDevBean item) {
        if (hasChooseList == null)
            return false;
        for (PayDevBean temp : hasChooseList) {
            if (temp.getDevSn().equals(item.getDevSn())) {
                return true;
            }
        }
        return false;
    }

    /**
     * queryName is sent only when the search key is non-empty; the sort order is always ascending
     * on the type's field.
     */
    private void requestData() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("pageSize", pageSize + "");
        map.put("orderBy", orderBy);
        map.put("sort", "asc");
        if (!TextUtils.isEmpty(key)) {
            map.put("queryName", key);
        }
        presenter.getPayDevList(map);
    }

    /**
     * hasChooseList is left untouched, so ticks survive a refresh and a new search.
     */
    private void resetRefreshStatus() {
        page = 1;
        pageCount = 0;
        isRefresh = true;
        devList.clear();
    }

    @Override
    public void onCheckChangeListener(PayDevBean item, int pos, boolean isCheck) {
        // Ticking a device that is already chosen adds nothing, and unticking removes only the
        // first entry with the same devSn; the counter text is refreshed either way.
        if (isCheck && !isContains(item)) {
            hasChooseList.add(item);
        } else if (!isCheck && hasChooseList.size() > 0) {
            Iterator<PayDevBean> iterator = hasChooseList.iterator();
            while (iterator.hasNext()) {
                PayDevBean value = iterator.next();
                if (value.getDevSn().equals(item.getDevSn())) {
                    iterator.remove();
                    break;
                }
            }
        }
        // showMsg is selected_dev with one count slot; for example, 2 chosen devices put 2 into
        // it.
        tvMessage.setText(String.format(showMsg, hasChooseList.size()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                if (hasChooseList.size() == 0) {
                    AppToast.showResToast(R.string.please_select_device);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("hasChoose", (Serializable) hasChooseList);
                    intent.putExtra(DeviceMessageActivity.PAGE_TYPE, type);
                    // From home, the selection goes forward to RenewalFeeActivity and this screen
                    // stays open; from any other origin, the selection is returned with result
                    // code 200 and this screen closes.
                    if (fromeWhere == DeviceMessageActivity.FROME_HOME) {
                        intent.setClass(this, RenewalFeeActivity.class);
                        startActivity(intent);
                    } else {
                        // 结果码
                        setResult(200, intent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        dismissLoading();
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        if (baseEntity instanceof PayDevListBean) {
            PayDevListBean bean = (PayDevListBean) baseEntity;
            // The first reply after a reset replaces the list instead of appending to it.
            if (isRefresh) {
                isRefresh = false;
                devList.clear();
            }
            // The page count is worked out only on the first reply after a reset, so later pages
            // do not change it.
            if (pageCount == 0) {
                // pageCount is total / pageSize rounded up, at least 1, e.g. total 25 gives 3. Total 20 gives 2.
                pageCount = Math.max(1, (bean.getTotal() + pageSize - 1) / pageSize);
            }
            if (bean.getPayDevBeanList() != null)
                devList.addAll(bean.getPayDevBeanList());
            //默认选中第一个设备
            if (chooseFirst && hasChooseList.isEmpty() && devList.size() > 0 && devList.get(0) != null) {
                hasChooseList.add(devList.get(0));
                chooseFirst = false;
            }
            tvMessage.setText(String.format(showMsg, hasChooseList.size()));
            // A full rebind, so the adapter redraws both the appended rows and their ticks.
            messageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused for every request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoading() {
        // Also creates the dialog when needed, so this can safely run before any showLoading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.dismiss();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any key-down event from the field also starts a search, not only the search action. It
        // resets paging and takes the field's text as the key.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            resetRefreshStatus();
            key = v.getText().toString();
            requestData();
            return true;
        }
        return false;
    }
}
