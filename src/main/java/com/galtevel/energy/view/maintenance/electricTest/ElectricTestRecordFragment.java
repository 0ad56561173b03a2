/*
 * Shows a paged, pull-to-refresh list of electric test records and lets the user open a row's PDF
 * report or its linked work order. Refresh and load-more both go through loadRecords, which builds
 * the query from the station code and time range held in fields and hands it to the presenter. The
 * presenter answers through showTestList, which replaces or appends rows depending on pageIndex.
 * The filter popup rewrites those fields and starts a new refresh. A non-cancelable progress
 * dialog and an ongoing notification are built in onCreate for report download progress; the
 * dialog's buttons either cancel the download or move its progress into the notification.
 */
package com.galtevel.energy.view.maintenance.electricTest;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.ViewHolder;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.electricTest.ElectricTestListBean;
import com.galtevel.energy.maintenance.electrictest.ElectricTestListView;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.CommonWebActivity;
import com.galtevel.energy.view.common.FilterSelectListener;
import com.galtevel.energy.view.customviews.numberprogressbar.NumberProgressBar;
import com.galtevel.energy.view.maintenance.filter.ElectricTestFilterPopupWindow;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsDetailActivity;
import com.galtevel.presenter.electrictest.ElectricTestPresenter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectricTestRecordFragment extends LazyFragment<ElectricTestPresenter> implements ElectricTestListView {
    public static final String TAG = ElectricTestRecordFragment.class.getSimpleName();
    /**
     * Rows per request, sent as pageSize. Together with pageIndex it decides which page number
     * loadRecords asks for.
     */
    private static final int PAGE_SIZE = 15;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private ElectricTestRecordRlvAdapter adapter;
    private List<ElectricTestListBean.ElectricTestItemBean> items = new ArrayList<>();
    /**
     * Zero-based count of pages already requested. A refresh resets it to 0, and every response
     * carrying a list advances it by one.
     */
    private int pageIndex = 0;
    /**
     * Null until initData2 runs, yet onVisibilityChanged, onResume and the event subscriber all
     * dereference it.
     */
    private ElectricTestFilterPopupWindow filterPopup;
    /**
     * Station filter, first taken from the fragment arguments and later from the filter popup. It
     * is left out of the query when null or empty.
     */
    private String stationCode;
    /**
     * Time range sent as operationTimeS and operationTimeE. Both stay empty until the filter popup
     * supplies them, so earlier queries send empty strings.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Download progress dialog and its two bars, built by initProgressDialog. The positive button
     * checks which bar is visible to choose determinate or indeterminate notification progress.
     */
    private DialogPlus progressDialog;
    private NumberProgressBar numberProgressBar;
    private ProgressBar progressBar;
    //下载电子报告进度
    private NotificationManager notificationManager;
    /**
     * The builder is kept so updateNotificationProgress can change progress and text on it and
     * rebuild. Both the builder and the manager are set in onCreate.
     */
    private Notification.Builder notificationBuilder;
    private Notification notification;

    /**
     * The arguments are read back in handleIntent, which takes the station code from
     * key_station_id.
     */
    public static ElectricTestRecordFragment newInstance(Bundle args) {
        ElectricTestRecordFragment fragment = new ElectricTestRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_electric_test_remind;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected ElectricTestPresenter createPresenter() {
        return new ElectricTestPresenter();
    }

    @Override
    protected void handleIntent(Bundle bundle) {
        super.handleIntent(bundle);
        if (bundle != null) {
            stationCode = bundle.getString("key_station_id");
        }
    }

    @Override
    protected void initData2() {
        refreshLayout = findView(R.id.smart_electric_test);
        // Both gestures share loadRecords: a pull restarts at the first page, and a load-more asks
        // for the page after pageIndex.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecords(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords(true);
            }
        });

        recyclerView = findView(R.id.rlv_electric_test);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // Starts from the empty items list; rows arrive later through setNewData and addData in
        // showTestList.
        adapter = new ElectricTestRecordRlvAdapter(items);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivLookReport:// 查看电子报告
                        // The listener's own adapter parameter shadows the field, so the
                        // fragment's adapter is reached through ElectricTestRecordFragment.this.
                        final String id = ElectricTestRecordFragment.this.adapter.getItem(position).getId();
                        // The viewer page gets the report address as its file parameter. That
                        // address is percent-encoded (%2F, %3F, %3D, %26), so its own query stays
                        // inside the one parameter instead of splitting into viewer parameters; it
                        // carries GlobalConstants.token as _csrf, the row id as _id and type=pdf.
                        CommonWebActivity.start(getActivity(), getString(R.string.nx_maintaince_electrical_test_look_report), HttpClient.apiUrl
                                + "/js/plugins/pdfviewer/web/viewer.html?file=%2FelectricityTestControl%2FdownLoadReport%3F_csrf%3D" + GlobalConstants.token +
                                "%26_id%3D" + id + "%26type%3Dpdf");
                        break;
                    case R.id.ll_content:// 正常的部分
                        // Opening the linked work order needs the ticket permission. Without it
                        // only a toast is shown and no activity starts.
                        if (PermissionChecker.getInstance().hasTicket()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_ticket_id", ElectricTestRecordFragment.this.adapter.getItem(position).getTicketId());
                            SysUtils.startActivity(baseActivity, OperationJobsDetailActivity.class, bundle);
                        } else {
                            AppToast.showSingleToast(context, getString(R.string.nx_om_no_order_check_right));
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding has to
        // come first.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);
        filterPopup = new ElectricTestFilterPopupWindow(this.context, false);
        filterPopup.setIFilterPopupSelectListener(new FilterSelectListener() {
            @Override
            public void filterResult(String... conditions) {
                // Reads the station from index 0 and the start and end times from indexes 2 and 3,
                // then reloads from page one.
                stationCode = conditions[0];
                startTime = conditions[2];
                endTime = conditions[3];
                loadRecords(true);
            }
        });
    }

    public void showFilterPopup() {
        // The popup is anchored on the list's window at the right edge, and the activity
        // background is dimmed to 0.4 alpha.
        filterPopup.showAtLocation(recyclerView, Gravity.RIGHT, 0, 0);
        Utils.setBackgroundAlpha(baseActivity, 0.4f);
    }

    @Override
    protected void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // autoRefresh fires onRefresh and therefore loadRecords(true), but not while the filter
        // popup is open. Setting isPageVisible makes the refresh check in onResume fail while it
        // stays true.
        if (visible && (!filterPopup.isShowing())) {
            isPageVisible = true;
            refreshLayout.autoRefresh();
        }
    }

    private void loadRecords(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts at page one, while a load-more keeps pageIndex, so the page sent
            // is pageIndex + 1. Example: after two kept responses pageIndex is 2, and the next
            // load-more sends page=3.
            pageIndex = 0;
        }

        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        params.put("page", String.valueOf(pageIndex + 1));
        // status is a fixed value sent with every request.
        params.put("status", "2");
        params.put("operationTimeS", startTime);
        params.put("operationTimeE", endTime);
        // When no station is set, the stationCodes key is left out of the map entirely.
        if (!TextUtils.isEmpty(stationCode))
            params.put("stationCodes", stationCode);
        presenter.loadElectricTestList(params);
    }

    @Override
    public void showTestList(ElectricTestListBean bean) {
        // A missing body or list ends both the refresh and the load-more animation and leaves
        // pageIndex unchanged, so the next load-more asks for the same page again.
        if (bean == null || bean.getList() == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        if (bean.getList() != null) {
            // pageIndex 0 means this response answers a refresh, so its rows replace the list;
            // otherwise they are appended.
            if (pageIndex == 0) {
                adapter.setNewData(bean.getList());
                refreshLayout.finishRefresh();
            } else {
                adapter.addData(bean.getList());
                refreshLayout.finishLoadMore();
            }
        }
        pageIndex++;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume only when all of these hold: the page is not already marked visible,
        // data is ready, the filter popup is closed and the fragment is the user-visible one.
        if (!isPageVisible && isDataReady() && !filterPopup.isShowing() && getUserVisibleHint()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
    }

    @Override
    public void onDeleteSuccess(BaseEntity baseEntity) {
    }


    /**
     * Sticky main-thread subscription, so the last posted CommonEvent is also delivered on
     * registration. Only station-choice events received while this fragment is visible to the user
     * are passed on to the filter popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getOwerName(CommonEvent stationCode) {
        if (stationCode.getEventCode() == EventBusConstant.TICKET_STATION_CHOOSE && isVisible() && getUserVisibleHint()) {
            filterPopup.setEvent(stationCode);
        }
    }

    //创建notification
    private void initNotificationBuilder() {
        // The notification starts as ongoing at 0 of 100, and the large and small icons both use
        // the eh_home mipmap.
        notificationBuilder = new Notification.Builder(getActivity())
                .setTicker(getString(R.string.nx_maintaince_electrical_test_down_report))
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.eh_home))
                .setContentTitle(getString(R.string.nx_maintaince_electrical_test_downing_report))
                .setSmallIcon(R.mipmap.eh_home)
                .setOngoing(true)
                .setProgress(100, 0, false);
    }

    private void updateNotificationProgress(int progress) {
        // A negative progress switches to an indeterminate bar with empty text. Any other value is
        // shown as a determinate bar out of 100 and formatted into the content text.
        if (progress < 0) {// 加载进度未知时的显示
            notificationBuilder.setProgress(0, 0, true)
                    .setContentText("");
        } else {// 正常加载中的显示
            notificationBuilder.setProgress(100, progress, false)
                    .setContentText(String.format(getString(R.string.nx_maintaince_electrical_test_downing_progress), progress));
        }
        notification = notificationBuilder.build();
        // The fixed id 1 makes each call replace the same notification rather than add a new one.
        notificationManager.notify(1, notification);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager and builder are set here and used by updateNotificationProgress, so that
        // method depends on onCreate having run.
        notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        initProgressDialog();
        initNotificationBuilder();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes when shown again only if no rows are loaded yet; a populated list is kept as
        // it is.
        if (isVisible() && adapter.getData().size() == 0) {
            refreshLayout.autoRefresh();
        }
    }

    private void initProgressDialog() {
        // The created dialog is stored in progressDialog, and its content view is then taken to
        // find the two bars.
        View progressDialogView = (progressDialog = DialogPlus.newDialog(getActivity())
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentHolder(new ViewHolder(R.layout.layout_dialog_number_progress_bar))
                .setContentBackgroundResource(R.drawable.shape_dialog_center_default_bg)
                .setOnClickListener(new com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case com.obsatro.push.R.id.btnNegative:// 取消下载
                                // Cancel passes the id held in
                                // MyApplication.dowmLoadingElectricTestReportId to the presenter,
                                // then clears that id to an empty string.
                                presenter.applyFilter(MyApplication.dowmLoadingElectricTestReportId);
                                MyApplication.dowmLoadingElectricTestReportId = "";
                                dialog.dismiss();
                                break;
                            case com.obsatro.push.R.id.btnPositive:// 转到后台
                                // Moving to the background copies the dialog's current state into
                                // the notification. It uses the determinate bar's value when that
                                // bar is visible, and -1 for an indeterminate bar otherwise.
                                if (numberProgressBar.getVisibility() == View.VISIBLE) {
                                    // 普通进度条
                                    updateNotificationProgress(numberProgressBar.getProgress());
                                } else {
                                    //不确定进度条
                                    updateNotificationProgress(-1);
                                }
                                dialog.dismiss();
                                break;

                            default:
                                break;
                        }
                    }
                }).create()).getHolderView();
        numberProgressBar = progressDialogView.findViewById(R.id.npb);
        progressBar = progressDialogView.findViewById(R.id.pb);
    }
}
