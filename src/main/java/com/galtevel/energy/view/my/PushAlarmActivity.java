/*
 * Lists push alarms page by page in one of two modes chosen by the "model" extra. Model 1 is
 * selection mode, with checkboxes, a check-all box, a filter drawer and a confirm button that
 * returns the checked alarms. Models 21 and 22 show a read-only list for a template id. onCreate
 * starts the first load; in selection mode with no combineSource, it first loads domain statistics
 * and uses the first domain's id. Pages arrive through showAlarmPushList or onAlarmPushLoaded, and
 * filter changes arrive as EventBus events. pageIndex, the filter fields and checkedAlarms are
 * shared by refresh, load-more, filtering, item clicks and confirm.
 */
package com.galtevel.energy.view.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.device.DevTypeListInfo;
import com.galtevel.profile.presenter.DevicePushPresenter;
import com.galtevel.energy.my.callbacks.PushDataView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.DomainStaResBean;
import com.galtevel.energy.bean.my.PushAlarmBean;
import com.galtevel.energy.bean.my.PushAlarmListBean;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.my.adapter.PushAlarmAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 告警推送 选择告警 告警详情
 */
public class PushAlarmActivity extends NxBaseActivity<DevicePushPresenter> implements PushDataView, View.OnClickListener {

    /**
     * The filter drawer. Drawer calls in this class pass 5, which is the Gravity.RIGHT value.
     */
    public DrawerLayout drawerLayout;

    private LinearLayout bottomContainer;
    private TextView confirmText; //确认
    private TextView hintText; //提示推送告警数量
    private TextView checkedNumText;
    private CheckBox checkAllBox;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private PushAlarmAdapter alarmAdapter;

    /**
     * The selection. It is seeded from the intent in model 1, rebuilt by item clicks and
     * check-all, extended by load-more under check-all, and returned on confirm.
     */
    private ArrayList<PushAlarmBean> checkedAlarms = new ArrayList<>();//选中的告警

    /**
     * Also used as the result code in setResult, so a caller in model 1 receives 1 rather than
     * RESULT_OK.
     */
    private int modelType ;
    /**
     * Starts true, so any model other than 21 or 22 (including 0 when the extra is missing) stays
     * in selection mode. combineSource then stays null, which makes onCreate load domain
     * statistics first.
     */
    private boolean selectMode = true;
    /**
     * Read only for models 21 and 22; it is passed to loadAlarmList in read-only mode.
     */
    private long tempId = 0;

    private String combineSource;
    /**
     * 1-based page number. Refresh and filter changes reset it to 1; load-more increments it
     * before the request, and the result handlers decrement it when a later page is empty or
     * fails, so the next attempt asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Filter values sent with every list request. They start empty or 0 and are replaced only by
     * onFilterCallback.
     */
    private String alarmNameFilter = "";
    private long devTypeIdFilter = 0;
    private String modifyTypeFilter = "";
    private List<DevTypeListInfo.DevType> devTypes;
    private PushAlarmFilterFragment filterFragment;

    /**
     * Defaults to "modifyLev" and is overwritten from the extra of the same key; it is passed only
     * to loadAlarmListByLevel.
     */
    private String modifyLevel = "modifyLev";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_alarm;
    }

    @Override
    protected DevicePushPresenter setPresenter() {
        return new DevicePushPresenter();
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void handledIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // A missing extras bundle is swapped for an empty one, so every getter below returns its
        // default instead of failing.
        if (bundle == null) {
            bundle = new Bundle();
        }
        modelType = bundle.getInt("model", 0);
        modifyLevel = bundle.getString("modifyLev","modifyLev");
        switch (modelType) {
            case 21:
            case 22:
                selectMode = false;
                combineSource = bundle.getString("combineSource");
                tempId = bundle.getLong("tempId");
                break;
            case 1:
                selectMode = true;
                combineSource = bundle.getString("combineSource");
                // A missing extra gives an empty selection; initView then shows a count of 0.
                checkedAlarms = bundle.getParcelableArrayList("checkedPushAlarmBeans"); //选中的告警
                if (checkedAlarms == null) {
                    checkedAlarms = new ArrayList<>();
                }
                break;
        }

    }

    @Override
    protected void initView() {
        // The drawer id comes from a different R class than the other views.
        drawerLayout = findViewById(com.obsatro.push.R.id.dl);

        bottomContainer = findViewById(R.id.llBottomContainer);
        confirmText = findViewById(R.id.tvConfirmSelect);
        checkedNumText = findViewById(R.id.tvCheckedNum);
        checkAllBox = findViewById(R.id.cbCheckAll);
        refreshLayout = findViewById(R.id.srl);
        recyclerView = findViewById(R.id.rv);
        hintText = findViewById(R.id.tvHint);

        // May be null if the layout lacks this fragment; getData checks for that before pushing
        // device types.
        filterFragment = (PushAlarmFilterFragment) getSupportFragmentManager().findFragmentById(R.id.filterFrament);

        // The adapter must exist before initRecyclerView, which attaches alarmAdapter; reversing
        // the order would attach null.
        initAdapter();
        initRecyclerView();
        initRefresh();

        checkAllBox.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        // The bottom bar with count, check-all and confirm shows only in selection mode.
        if (selectMode) {
            bottomContainer.setVisibility(View.VISIBLE);
        } else {
            bottomContainer.setVisibility(View.GONE);
        }

        if (checkedAlarms != null) {
            checkedNumText.setText(String.format(getString(R.string.nx_push_alarm_checked_alarm_num), checkedAlarms.size()));
        } else {
            checkedNumText.setText(String.format(getString(R.string.nx_push_alarm_checked_alarm_num), 0));
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(alarmAdapter);

    }

    private void initAdapter() {
        // The adapter receives selectMode so rows can match the mode.
        alarmAdapter = new PushAlarmAdapter(R.layout.nx_item_push_alarm, selectMode);
        View emptyView = View.inflate(this, R.layout.nx_empty_view, null);
        alarmAdapter.setEmptyView(emptyView);
        // Paging is driven by the adapter's load-more; the refresh layout's own load-more is
        // turned off in initRefresh.
        alarmAdapter.setEnableLoadMore(true);

        alarmAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (selectMode) {
                    // A single toggle means the list may no longer be fully checked, so the
                    // check-all box is cleared.
                    checkAllBox.setChecked(false);
                    CheckBox checkBox = view.findViewById(R.id.cb);
                    // Flips both the row's checkbox and the bean's flag so the view and the data
                    // stay in step.
                    checkBox.setChecked(!checkBox.isChecked());

                    PushAlarmBean pushAlarmBean = (PushAlarmBean) adapter.getItem(position);
                    pushAlarmBean.setChecked(!pushAlarmBean.isChecked());

                    List<PushAlarmBean> entities = adapter.getData();
                    // Rebuilt from the loaded rows only, so afterwards it holds just the checked
                    // beans among the pages loaded so far.
                    checkedAlarms.clear();
                    for (PushAlarmBean entity : entities) {
                        if (entity.isChecked()) {
                            checkedAlarms.add(entity);
                        }
                    }
                    checkedNumText.setText(String.format(getString(R.string.nx_push_alarm_checked_alarm_num), checkedAlarms.size()));
                }
            }
        });

        alarmAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before requesting it. The result handler steps it back if the
                // page is empty or the load fails.
                pageIndex++;
                if (selectMode) {
                    presenter.loadAlarmListByLevel(combineSource, alarmNameFilter, devTypeIdFilter, modifyTypeFilter, pageIndex,modifyLevel);
                } else {
                    presenter.loadAlarmList(combineSource, tempId, alarmNameFilter, devTypeIdFilter, modifyTypeFilter, pageIndex);
                }
            }
        }, recyclerView);
    }

    private void initRefresh() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the current filters in the mode's list call.
                showLoading();
                pageIndex = 1;
                if (selectMode) {
                    presenter.loadAlarmListByLevel(combineSource, alarmNameFilter, devTypeIdFilter, modifyTypeFilter, pageIndex,modifyLevel);
                } else {
                    presenter.loadAlarmList(combineSource, tempId, alarmNameFilter, devTypeIdFilter, modifyTypeFilter, pageIndex);
                }
            }
        });
    }

    @Override
    public void showAlarmPushList(PushAlarmListBean alarmPushListBean) {
        dismissLoading();
        if (alarmPushListBean != null) {
            List<PushAlarmBean> alarmBeans = new ArrayList<>();
            if (alarmPushListBean.getData() != null) {
                // A null list in the response is treated as an empty page.
                alarmBeans = ObjectUtils.getOrDefault(alarmPushListBean.getData().getList(), new ArrayList<>());
            }

            //回显已选中的告警
            for (PushAlarmBean checkedAlarm : checkedAlarms) {
                for (PushAlarmBean alarmBean : alarmBeans) {
                    if (checkedAlarm.getId() == alarmBean.getId()) {
                        alarmBean.setChecked(true);
                    }
                }
            }

            if (!checkAllBox.isChecked()) {
                checkedNumText.setText(String.format(getString(R.string.nx_push_alarm_checked_alarm_num), checkedAlarms.size()));
            }

            // Page 1 replaces the adapter data and ends the refresh. With check-all on, the count
            // shows this page's size.
            if (pageIndex == 1) {
                refreshLayout.finishRefresh(true);
                if (checkAllBox.isChecked()) {
                    checkedNumText.setText(String.format(getString(R.string.nx_push_alarm_checked_alarm_num), alarmBeans.size()));
                }
                alarmAdapter.setNewData(alarmBeans);
            } else {
                // A non-empty later page is appended. With check-all on, every adapter row is
                // marked and the new beans join the selection. For example, 20 rows plus a new
                // page of 20 shows a count of 40.
                if (alarmBeans.size() > 0) {
                    alarmAdapter.loadMoreComplete();
                    alarmAdapter.addData(alarmBeans);
                    if (checkAllBox.isChecked()) {
                        List<PushAlarmBean> alarmPushBeans = alarmAdapter.getData();
                        for (PushAlarmBean alarmPushBean : alarmPushBeans) {
                            alarmPushBean.setChecked(true);
                        }
                        checkedAlarms.addAll(alarmBeans);
                        checkedNumText.setText(String.format(getString(R.string.nx_push_alarm_checked_alarm_num), alarmAdapter.getData().size()));
                    }
                    alarmAdapter.notifyDataSetChanged();
                } else {
                    // An empty later page ends load-more and undoes the page increment.
                    alarmAdapter.loadMoreEnd();
                    pageIndex--;
                }
            }
        } else {
            // A null response fails the refresh on page 1; otherwise it fails load-more and steps
            // the page back so it can be retried.
            if (pageIndex == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                alarmAdapter.loadMoreFail();
                pageIndex--;
            }
        }
    }

    @Override
    public void getData(BaseEntity data) {
        if (data == null) {
            return;
        }
        if (data instanceof DevTypeListInfo) {
            DevTypeListInfo deviceTypeList = (DevTypeListInfo) data;
            // Turns device types into filter entries made of the id as a string, a display name
            // and an unchecked state. Types whose name contains "父" or whose language key contains
            // "main" are skipped, and "数采" is shown under a different label.
            if (deviceTypeList.getDevTypes() != null) {
                devTypes = deviceTypeList.getDevTypes();
                List<StationFilter> deviceTypeNames = new ArrayList<>();
                for (int i = 0; i < devTypes.size(); i++) {

                    if (devTypes.get(i).getName().contains("父") || devTypes.get(i).getLanguageKey().contains("main"))
                        continue;
                    if ("数采".equals(devTypes.get(i).getName()))
                        deviceTypeNames.add(new StationFilter(devTypes.get(i).getId() + "", "示例数采", false));
                    else
                        deviceTypeNames.add(new StationFilter(devTypes.get(i).getId() + "", devTypes.get(i).getName(), false));
                }

                // Entries are pushed only if the filter fragment exists and is attached.
                if (filterFragment != null && filterFragment.isAdded()) {
                    filterFragment.setDeviceTypes(deviceTypeNames);
                }
            }
        }
    }

    @Override
    protected void setTitleBar() {
        super.setTitleBar();
        arvTitle.setText(getResources().getString(R.string.nx_push_alarm));
        // The filter icon appears only in selection mode, and its clicks go to this activity's
        // onClick.
        if (selectMode) {
            iv_right_base.setImageResource(R.drawable.nx_filter);
            iv_right_base.setVisibility(View.VISIBLE);
            iv_right_base.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cbCheckAll) {
            // Check-all sets every loaded row to the box's new state. Checking fills the selection
            // with all loaded rows; unchecking empties it, including choices carried in from the
            // intent.
            if (alarmAdapter != null) {
                checkedAlarms.clear();
                List<PushAlarmBean> pushAlarmBeans = alarmAdapter.getData();
                for (PushAlarmBean pushAlarmBean : pushAlarmBeans) {
                    pushAlarmBean.setChecked(checkAllBox.isChecked());
                }

                alarmAdapter.notifyDataSetChanged();
                if (checkAllBox.isChecked()) {
                    checkedAlarms.addAll(alarmAdapter.getData());
                }
                checkedNumText.setText(String.format(getString(R.string.nx_push_alarm_checked_alarm_num), checkedAlarms.size()));
            }
        } else if (id == R.id.tvConfirmSelect) {
            // Returns the selection under the same key used to receive it, so a caller can pass it
            // back in next time.
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("checkedPushAlarmBeans", checkedAlarms);
            setResult(modelType, intent);
            finish();
        } else if (id == R.id.iv_right) {
            // Toggles the right-side filter drawer.
            if (drawerLayout.isDrawerOpen(5)) {
                drawerLayout.closeDrawer(5);
            } else {
                drawerLayout.openDrawer(5);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has set up the activity. In selection mode without a
        // combineSource, domain statistics are loaded first; device types are always requested for
        // the filter.
        showLoading();
        if (selectMode) {
            if (TextUtils.isEmpty(combineSource)) {
                presenter.loadDomainStatistics(GlobalConstants.userId);
            } else {
                presenter.loadAlarmListByLevel(combineSource, alarmNameFilter, devTypeIdFilter, modifyTypeFilter, pageIndex,modifyLevel);
            }
        } else {
            presenter.loadAlarmList(combineSource, tempId, alarmNameFilter, devTypeIdFilter, modifyTypeFilter, pageIndex);
        }
        presenter.loadDeviceTypes();
    }

    @Override
    public void showDomainStat(DomainStaResBean domainStaResBean) {
        // Takes the first domain's id as combineSource and loads page 1. A null or empty result
        // only dismisses loading, leaving the list empty.
        if (domainStaResBean != null && domainStaResBean.getData() != null && !domainStaResBean.getData().isEmpty()) {
            DomainStaResBean.DataBean entity = domainStaResBean.getData().get(0);
            combineSource = entity.getId();
            presenter.loadAlarmListByLevel(combineSource, alarmNameFilter, devTypeIdFilter, modifyTypeFilter, pageIndex,modifyLevel);
        } else {
            dismissLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterCallback(CommonEvent commonEvent) {
        int eventCode = commonEvent.getEventCode();

        // Only event code 0 is handled. Its map must hold Strings under "alarmName" and
        // "modifyType" and a Long under "devTypeId" for the casts to succeed.
        switch (eventCode) {
            case 0:
                HashMap<String, Object> stringObjectHashMap = commonEvent.getHashMap();
                alarmNameFilter = (String) stringObjectHashMap.get("alarmName");
                devTypeIdFilter = (long) stringObjectHashMap.get("devTypeId");
                modifyTypeFilter = (String) stringObjectHashMap.get("modifyType");
                drawerLayout.closeDrawer(5);
                showLoading();
                //筛选条件变化后从第一页重新加载
                pageIndex = 1;
                if (selectMode) {
                    presenter.loadAlarmListByLevel(combineSource, alarmNameFilter, devTypeIdFilter, modifyTypeFilter, pageIndex,modifyLevel);
                } else {
                    presenter.loadAlarmList(combineSource, tempId, alarmNameFilter, devTypeIdFilter, modifyTypeFilter, pageIndex);
                }
                break;
        }
    }

    /**
     * Pages the list the same way as showAlarmPushList. On page 1 with check-all on, the selection
     * is reset to exactly this page's beans.
     */
    @Override
    public void onAlarmPushLoaded(PushAlarmListBean alarmPushListBean) {
        dismissLoading();
        if (alarmPushListBean != null) {
            List<PushAlarmBean> alarmBeans = new ArrayList<>();
            if (alarmPushListBean.getData() != null) {
                alarmBeans = ObjectUtils.getOrDefault(alarmPushListBean.getData().getList(), new ArrayList<>());
            }
            if (pageIndex == 1) {
                refreshLayout.finishRefresh(true);
                alarmAdapter.setNewData(alarmBeans);
                if (checkAllBox.isChecked()) {
                    checkedAlarms.clear();
                    checkedAlarms.addAll(alarmBeans);
                }
                // Shows the number of alarms on the first page, then hides it after 2000 ms.
                hintText.setText(String.format(getString(R.string.nx_push_details_push_alarm_num), alarmBeans.size()));
                hintText.setVisibility(View.VISIBLE);
                hintText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hintText.setVisibility(View.GONE);
                    }
                }, 2000);
            } else {
                if (alarmBeans.size() > 0) {
                    alarmAdapter.loadMoreComplete();
                    alarmAdapter.addData(alarmBeans);
                    if (checkAllBox.isChecked()) {
                        // Under check-all, new beans are marked checked and added to the selection
                        // as they arrive.
                        for (PushAlarmBean alarm : alarmBeans) {
                            alarm.setChecked(true);
                        }
                        checkedAlarms.addAll(alarmBeans);
                    }
                    alarmAdapter.notifyDataSetChanged();
                } else {
                    alarmAdapter.loadMoreEnd();
                    pageIndex--;
                }
            }
        } else {
            if (pageIndex == 1) {
                refreshLayout.finishRefresh(false);
            } else {
                alarmAdapter.loadMoreFail();
                pageIndex--;
            }
        }
    }
}
