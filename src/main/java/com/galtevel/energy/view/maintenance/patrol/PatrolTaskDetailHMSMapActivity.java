/*
 * Shows one patrol inspection: a list of per-station sub-tasks, a Huawei map and bottom workflow
 * buttons whose labels and visibility follow the procState string. The presenter loads the detail
 * and reports back through loadTaskDetails, getProcState, submitSuccess and requestFailed. The
 * button flows go through DefectCommitActivity and the report flows through PatrolStationGis, and
 * both results come back in onActivityResult. In parallel, the HMS fused location client writes
 * each fix into shared longitude/latitude fields on the main looper. It then posts message 81 to a
 * handler on a private looper thread, which uploads the position over HTTP. A local
 * "PatrolStatusUpdate" broadcast, which this screen also sends itself, triggers a reload.
 */
package com.galtevel.energy.view.maintenance.patrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.libraries.maps.MapView;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationUtils;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.support.api.entity.location.coordinate.LonLat;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.common.LogCallBack;
import com.huawei.solarsafe.bean.patrol.InspectTaskDetail;
import com.huawei.solarsafe.bean.patrol.InspectTaskDetailListHMS;
import com.huawei.solarsafe.bean.patrol.PatrolStationBean;
import com.huawei.solarsafe.presenter.maintaince.patrol.PatrolTaskDetailPresenterHMS;
import com.huawei.solarsafe.service.LocationServiceHMS;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.maintaince.defects.DefectCommitActivity;
import com.huawei.solarsafe.view.maintaince.patrol.IPatrolTaskDetailView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.MapAppNavigator;
import com.galtevel.energy.utils.PermissionChecker;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves three roles: the click listener for the three bottom buttons (dispatched by
 * view id), the view the presenter calls back into, and the callback that receives the HuaweiMap
 * once it is ready.
 */
public class PatrolTaskDetailHMSMapActivity extends NxBaseActivity<PatrolTaskDetailPresenterHMS> implements View.OnClickListener, IPatrolTaskDetailView, OnMapReadyCallback {
    TextView permissionTextView;
    /**
     * Set to true as the last step of onDestroy; locationThread reads it once, before it prepares
     * its looper.
     */
    private boolean isDestroyed;

    private DefectsUpdateReceiver defectsReceiver;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Created in onCreate and cancelled and cleared in onDestroy.
     */
    private Timer timer;
    private ListView taskListView;
    private TaskDetailAdapter adapter;
    private LinearLayout bottomLayout;
    private Button cancelButton;
    private Button handoverButton;
    private Button confirmButton;
    /**
     * Workflow stage compared against createInspect, startInspect, excuteInspect, confirmInspect
     * and finished. It comes from the launching intent, from getProcState, or moves to
     * excuteInspect in submitSuccess, and it drives both initButton and the row actions in
     * bindView.
     */
    private String procState;
    private String inspectId;
    /**
     * Sent with every presenter workflow call. A null value from loadTaskDetails keeps the
     * previous value; getProcState overwrites it unconditionally.
     */
    private String currentTaskId;
    /**
     * Records which action launched DefectCommitActivity ("back", "takeover" or "submit") so
     * onActivityResult can pass it to assignTask. It is also set to "submit" by startInspect, so
     * submitSuccess can tell that a start succeeded.
     */
    private String operation;
    /**
     * Stays 0 until a loaded row has detailInfo. It is compared with GlobalConstants.userId both
     * to show the bottom buttons and to offer row actions.
     */
    private long currentAssigneeId;
    private LinearLayout patrolBottomLayout;
    private MapView googleMapView;

    /**
     * Backing list of the adapter. It is cleared and refilled in place, so the adapter keeps
     * reading the same list object.
     */
    private List<InspectTaskDetail> taskDetails = new ArrayList<>();

    private FusedLocationProviderClient locationClient = null;
    /**
     * Null until the first location result; the row navigation action refuses to start while it is
     * null.
     */
    private LatLng currentLatLng;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;
    private UiSettings uiSettings;
    private HuaweiMap huaweiMap;
    /**
     * Starting values; each location result overwrites these before the upload message is posted,
     * and uploadLocation reads them on locationThread.
     */
    private double longitude = 107.40;
    private double latitude = 30.20;
    private com.huawei.hms.maps.MapView huaweiMapView = null;
    /**
     * Created on locationThread, so it is null until that thread has run far enough. sendMsg and
     * the location callbacks skip posting while it is null, and onDestroy quits its looper.
     */
    private Handler handler;
    private HttpClient httpClient = HttpClient.refreshUrls();

    /**
     * One intent to DefectCommitActivity is built up front, carrying the current procState and the
     * "inspect" key. Every button that needs a follow-up screen reuses it with request code 12000,
     * which onActivityResult matches.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("proc", procState);
        intent.putExtra("procKey", "inspect");
        intent.setClass(this, DefectCommitActivity.class);
        switch (v.getId()) {
            case R.id.bt_cancel:
                //新建任务，已完成任务需要返回
                if ("createInspect".equals(procState) || "finished".equals(procState)) {
                    finish();
                } else {
                    operation = "back";
                    intent.putExtra("operation", "back");
                    startActivityForResult(intent, 12000);

                }
                break;
            case R.id.bt_handover:
                operation = "takeover";
                intent.putExtra("operation", "takeover");
                startActivityForResult(intent, 12000);
                break;
            case R.id.bt_confirm:
                // Starting goes through a confirmation dialog first; only its positive button
                // reaches startInspectWithPermission.
                if ("startInspect".equals(procState)) {
                    DialogUtil.showChooseDialog(PatrolTaskDetailHMSMapActivity.this, getString(R.string.nx_push_alarm_level_hint), getString(R.string.background_permission_tips), getString(R.string.patrol_start), getString(R.string.cancel), view -> startInspectWithPermission());
                } else if ("excuteInspect".equals(procState) && !checkPatrolFinish()) {
                    Toast.makeText(MyApplication.getContext(), getString(R.string.inspect_report), Toast.LENGTH_SHORT).show();
                } else {
                    operation = "submit";
                    intent.putExtra("operation", "submit");
                    startActivityForResult(intent, 12000);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false as soon as a row with detailInfo has result 0 (in progress). Rows without
     * detailInfo are ignored, and an empty list counts as finished. Example: results [1, 2] give
     * true; [1, 0] give false.
     */
    private boolean checkPatrolFinish() {
        for (InspectTaskDetail taskDetail : taskDetails) {
            if (taskDetail.getDetailInfo() != null && taskDetail.getDetailInfo().getInspectResult() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Without background location, an explanation dialog is shown first and its confirm button
     * requests the LOCATION group. Both onGranted and onDenied call startInspect, so the
     * permission answer never blocks the start; if the permission is already granted, the
     * inspection starts at once.
     */
    private void startInspectWithPermission() {
        if (!PermissionUtils.isGranted("android.permission.ACCESS_BACKGROUND_LOCATION")) {
            DialogUtils2.showConfirmDialog(mContext, "", "请允许相机和存储权限，以便拍照功能的正常使用", "确认", "取消",view -> {
                PermissionUtils.permission("LOCATION")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onDenied() {
                                startInspect();
                            }

                            @Override
                            public void onGranted() {
                                startInspect();
                            }
                        }).request();
            });
        } else {
            startInspect();
        }
    }

    private void startInspect() {
        // Must be set before the presenter call, because submitSuccess treats "startInspect" plus
        // "submit" as a successful start and moves the screen to excuteInspect.
        operation = "submit";
        presenter.startInspect(inspectId, currentTaskId);
    }

    @Override
    public void loadTaskDetails(List<InspectTaskDetail> undertakeInfoList, String currentTaskId) {
        dismissLoading();
        if (undertakeInfoList == null || undertakeInfoList.size() <= 0) {
            return;
        } else {
            //计算patrolBottom布局的目标高度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) patrolBottomLayout.getLayoutParams();
            // Fixed height of 230 dp, converted to pixels for the current screen density, applied
            // only once rows exist.
            params.height= Utils.dp2Px( PatrolTaskDetailHMSMapActivity.this, 230.0F);
            patrolBottomLayout.setLayoutParams(params);
        }
        if (currentTaskId != null) {
            this.currentTaskId = currentTaskId;
        }
        this.taskDetails.clear();
        this.taskDetails.addAll(undertakeInfoList);
        // Must run before notifyDataSetChanged, because bindView decides row actions from
        // currentAssigneeId; only the first row's assignee is used.
        getUser(undertakeInfoList.get(0));
        adapter.notifyDataSetChanged();
        initButton();
    }

    /**
     * Keeps the previous assignee when the row has no detailInfo, then re-evaluates the bottom
     * buttons.
     */
    private void getUser(InspectTaskDetail taskDetail) {
        if (taskDetail.getDetailInfo() != null) {
            currentAssigneeId = taskDetail.getDetailInfo().getCurrentAssignee();
        }
        initButton();
    }

    /**
     * 初始化底部按钮
     */
    private void initButton() {
        //权限判断
        if (GlobalConstants.userId == currentAssigneeId && PermissionChecker.getInstance().hasInspectManage()) {
            bottomLayout.setVisibility(View.VISIBLE);
        }
        if (procState != null) {
            switch (procState) {
                case "createInspect":
                    cancelButton.setVisibility(View.GONE);
                    confirmButton.setText(getString(R.string.defect_assign));
                    break;
                case "startInspect":
                    confirmButton.setText(getString(R.string.patrol_start));
                    break;
                case "excuteInspect":
                    cancelButton.setVisibility(View.GONE);
                    handoverButton.setVisibility(View.GONE);
                    confirmButton.setText(getString(R.string.patrol_complete));
                    break;
                case "confirmInspect":
                    confirmButton.setText(getString(R.string.completion_confirmed));
                    break;
                case "finished":
                    bottomLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    protected PatrolTaskDetailPresenterHMS setPresenter() {
        return new PatrolTaskDetailPresenterHMS(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_task_detail_hms;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.renwu_detail_str));
        adapter = new TaskDetailAdapter();
        taskListView = findViewById(R.id.lv_task_list);
        taskListView.setAdapter(adapter);
        bottomLayout = findViewById(R.id.ll_bt);
        cancelButton = findViewById(R.id.bt_cancel);
        cancelButton.setOnClickListener(this);
        handoverButton = findViewById(R.id.bt_handover);
        handoverButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.bt_confirm);
        confirmButton.setOnClickListener(this);
        patrolBottomLayout = findViewById(R.id.ll_patrol_bottom);
        permissionTextView = findViewById(R.id.tvPermission);
        huaweiMapView = findViewById(R.id.amap_task);
        googleMapView = findViewById(R.id.google_map);

    }

    /**
     * Registered on the local broadcast manager for "PatrolStatusUpdate" from receiveIntent or
     * getProcState, and unregistered in onDestroy. submitSuccess sends that same action, so this
     * screen reloads after its own successful actions as well.
     */
    private class DefectsUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads this screen's task with the map; the broadcast carries no inspectId. Failures
            // are only logged.
            if (intent != null && "PatrolStatusUpdate".equals(intent.getAction())) {
                try {
                    presenter.getTaskDetail(huaweiMap, inspectId);
                } catch (Exception e) {
                    Log.e("PatrolTaskDetailActivity", "onReceive: " + e.getMessage());
                }
            }
        }

    }

    /**
     * Draws one row per entry in taskDetails, reading the outer list directly. All per-row logic
     * lives in bindView.
     */
    class TaskDetailAdapter extends BaseAdapter {

        @Override
        public InspectTaskDetail getItem(int position) {
            return taskDetails.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getCount() {
            return taskDetails.size();
        }

        /**
         * Inflates a row only when nothing can be recycled, and caches its views in a ViewHolder2
         * tag. A recycled row keeps its previous visibility and listeners until bindView
         * overwrites them.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.item_patrol_task_detail, null);
                convertView.setTag(new ViewHolder2(convertView));
            }
            bindView(getItem(position), (ViewHolder2) convertView.getTag());
            return convertView;
        }

        /**
         * Fills one row in a fixed order: station name, completion time, exception count, status
         * badge by inspectResult, action visibility by procState and assignee, then the click
         * handlers. A row without detailInfo is left as it was.
         */
        private void bindView(InspectTaskDetail taskDetail, ViewHolder2 holder) {
            InspectTaskDetail.DetailInfo detailInfo = taskDetail.getDetailInfo();
            if (detailInfo == null) {
                return;
            }

            if (taskDetail.getStationInfo() != null) {
                holder.stationNameView.setText(taskDetail.getStationInfo().getStationName());
            } else {
                holder.stationNameView.setText(getResources().getString(R.string.station_not_exist));
            }

            // A completion time of 0 is shown as an empty date.
            holder.dateView.setText(detailInfo.getCompleteTime() == 0 ? "" : Utils.getFormatTimeYYMMDDHHmmss2(detailInfo.getCompleteTime()));
            holder.warningsNumView.setText(String.valueOf(detailInfo.getExceptionCount()));
            // The cancel action asks for confirmation before abandoning this row's station.
            holder.cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createQuitInspectDialog(detailInfo);
                }
            });

            // 巡检结果：0 巡检中，1 已完成，2 已放弃
            switch (detailInfo.getInspectResult()) {
                case 0:
                    holder.statusIcon.setImageResource(R.drawable.ic_task_ing);
                    holder.statusView.setText(PatrolTaskDetailHMSMapActivity.this.getString(R.string.in_patrol));
                    holder.statusView.setBackgroundResource(R.drawable.patrol_status_shape_yellow);
                    break;
                case 1:
                    holder.statusIcon.setImageResource(R.drawable.ic_task_comp);
                    holder.statusView.setText(PatrolTaskDetailHMSMapActivity.this.getString(R.string.has_completed));
                    holder.statusView.setBackgroundResource(R.drawable.patrol_status_shape_green);
                    break;
                // An abandoned row always hides its cancel action, whatever the stage.
                case 2:
                    holder.statusIcon.setImageResource(R.drawable.ic_task_start);
                    holder.cancelView.setVisibility(View.GONE);
                    holder.statusView.setText(PatrolTaskDetailHMSMapActivity.this.getString(R.string.has_given_up));
                    holder.statusView.setBackgroundResource(R.drawable.patrol_status_shape_red);
                    break;
                default:
                    break;
            }
            // Action matrix by stage. createInspect and startInspect show no row actions.
            // confirmInspect and finished show only the read-only report link, and only for rows
            // that were not abandoned. Every other stage shows actions only to the assignee.
            if ("createInspect".equals(procState) || "startInspect".equals(procState)) {
                holder.checkReportView.setVisibility(View.GONE);
                holder.cancelView.setVisibility(View.GONE);
                holder.restartView.setVisibility(View.GONE);
            } else if ("confirmInspect".equals(procState)) {
                holder.cancelView.setVisibility(View.GONE);
                if (detailInfo.getInspectResult() == 2) {
                    holder.checkReportView.setVisibility(View.GONE);
                } else {
                    holder.checkReportView.setVisibility(View.VISIBLE);
                    holder.checkReportView.setText(getResources().getString(R.string.check_inspect_report));
                }
                holder.restartView.setVisibility(View.GONE);
            } else if ("finished".equals(procState)) {
                holder.cancelView.setVisibility(View.GONE);
                holder.restartView.setVisibility(View.GONE);
                if (detailInfo.getInspectResult() == 2) {
                    holder.checkReportView.setVisibility(View.GONE);
                } else {
                    holder.checkReportView.setVisibility(View.VISIBLE);
                    holder.checkReportView.setText(getResources().getString(R.string.check_inspect_report));
                }
            } else {
                // An assignee id of 0 means nothing has been loaded yet, so no row actions are
                // offered. Example for the assignee: result 0 shows cancel plus the fill-in
                // report, result 1 shows change report, and result 2 shows only restart.
                if (currentAssigneeId != 0 && GlobalConstants.userId == currentAssigneeId) {
                    if (detailInfo.getInspectResult() == 2) {
                        holder.cancelView.setVisibility(View.GONE);
                        holder.restartView.setVisibility(View.VISIBLE);
                        holder.checkReportView.setVisibility(View.GONE);
                    }
                    if (detailInfo.getInspectResult() == 0) {
                        holder.cancelView.setVisibility(View.VISIBLE);
                        holder.restartView.setVisibility(View.GONE);
                        holder.checkReportView.setVisibility(View.VISIBLE);
                        holder.checkReportView.setText(getResources().getString(R.string.fill_in_the_report));
                    }
                    if (detailInfo.getInspectResult() == 1) {
                        holder.cancelView.setVisibility(View.GONE);
                        holder.restartView.setVisibility(View.GONE);
                        holder.checkReportView.setVisibility(View.VISIBLE);
                        holder.checkReportView.setText(getResources().getString(R.string.change_report));
                    }
                } else {
                    holder.checkReportView.setVisibility(View.GONE);
                    holder.cancelView.setVisibility(View.GONE);
                    holder.restartView.setVisibility(View.GONE);
                }
            }
            // Navigation targets the station's own coordinates, but it only opens once at least
            // one location fix has set currentLatLng.
            PatrolStationBean stationInfo = taskDetail.getStationInfo();
            if (stationInfo != null) {
                holder.navigationView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (currentLatLng != null) {
                            MapAppNavigator.navigateToDestination(mContext, new LatLng(stationInfo.getLatitude(), stationInfo.getLongitude()));
                        } else {
                            AppToast.showToast(getString(R.string.navigation_open_failed));
                        }
                    }
                });
            } else {
                // Clearing the listener stops a recycled row from navigating to the station it
                // showed before.
                holder.navigationView.setOnClickListener(null);
            }
            // Restart sends result 0, the in-progress code, while the cancel dialog sends 2, the
            // abandoned code; both require inspect-manage rights.
            holder.restartView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PermissionChecker.getInstance().hasInspectManage()) {
                        presenter.quitInspect(detailInfo, 0);
                    } else {
                        AppToast.showResToast(R.string.nx_om_no_patrol_manage_right);
                    }
                }
            });
            holder.checkReportView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens PatrolStationGis for this row with request code 5556. The inspect id
                    // is turned into a String by concatenation, and patrolStatus is forwarded from
                    // the intent that launched this screen. The station extras are added only when
                    // the row has a station.
                    Intent intent = new Intent();
                    intent.putExtra("inspectId", "" + detailInfo.getInspectId());
                    if (taskDetail.getStationInfo() != null) {
                        intent.putExtra("sId", taskDetail.getStationInfo().getStationCode());
                    }
                    intent.putExtra("remark", detailInfo.getRemark());
                    try {
                        intent.putExtra("patrolStatus", getIntent().getStringExtra("patrolStatus"));
                    } catch (Exception e) {
                        Log.e("PatrolTaskDetailActivity", "onClick: " + e.getMessage());
                    }

                    if (taskDetail.getStationInfo() != null) {
                        intent.putExtra("plantName", taskDetail.getStationInfo().getStationName());
                    }
                    intent.putExtra("taskId", detailInfo.getTaskId());
                    intent.putExtra("result", detailInfo.getInspectResult());
                    intent.putExtra("procState", procState);
                    intent.setClass(PatrolTaskDetailHMSMapActivity.this, PatrolStationGis.class);
                    startActivityForResult(intent, 5556);
                }
            });
        }

        /**
         * Looks up each row's child views once per inflated row, so bindView does not search the
         * hierarchy on every scroll.
         */
        protected class ViewHolder2 {
            private ImageView statusIcon;
            private TextView stationNameView;
            private TextView cancelView;
            private TextView checkReportView;
            private TextView restartView;
            private TextView dateView;
            private TextView statusView;
            private TextView warningsNumView;
            private TextView notOkView;
            private TextView navigationView;


            public ViewHolder2(View convertView) {
                statusIcon = convertView.findViewById(R.id.station_name_);
                stationNameView = convertView.findViewById(R.id.tv_station_name);
                cancelView = convertView.findViewById(R.id.cancel_patrol);
                checkReportView = convertView.findViewById(R.id.patrol_check_report);
                restartView = convertView.findViewById(R.id.patrol_restart_patrol);
                dateView = convertView.findViewById(R.id.date_patrol);
                statusView = convertView.findViewById(R.id.patrol_status);
                notOkView = convertView.findViewById(R.id.patrol_find_notok);
                warningsNumView = convertView.findViewById(R.id.warnings_num);
                navigationView = convertView.findViewById(R.id.start_daohang);
            }
        }
    }

    /**
     * Users without inspect-manage rights get a toast instead of the dialog. Confirming sends
     * result 2 for this row and then closes the dialog.
     */
    private void createQuitInspectDialog(InspectTaskDetail.DetailInfo detailInfo) {
        if (PermissionChecker.getInstance().hasInspectManage()) {
            DialogUtils.showTwoBtnDialog(this, getString(R.string.confirm_quit_inspect), new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    presenter.quitInspect(detailInfo, 2);
                    dialog.dismiss();
                }
            });
        } else {
            AppToast.showResToast(R.string.nx_om_no_patrol_manage_right);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 12000 && resultCode == RESULT_OK && data != null) {
                if ("excuteInspect".equals(procState)) {
                    presenter.finishInspect(inspectId, currentTaskId, data.getStringExtra("userId"));
                } else {
                    presenter.assignTask(inspectId, data.getStringExtra("userId"), data.getStringExtra("desc"), operation, currentTaskId);
                }
            }
            if (requestCode == 5556 && resultCode == RESULT_OK && data != null) {
                EventBus.getDefault().post(new CommonEvent(EventBusConstant.UPDATE_LIST));
                if (data.getBooleanExtra("finish", false)) {
                    refresh();
                }
            }
        } catch (Exception e) {
            Log.e("PatrolTaskDetailActivity", e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localBroadcastManager = LocalBroadcastManager.getInstance(MyApplication.getContext());
        timer = new Timer();
        // 获取地图控件引用
        huaweiMapView = (com.huawei.hms.maps.MapView) findViewById(R.id.amap_task);
        // 从savedInstanceState中获取地图的状态信息
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            //下面处理基于savedInstanceState的地图数据恢复
            mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey");
        }
        // 获得地图控制器
        // 设置地图渲染完成事件回调
        huaweiMapView.onCreate(mapViewBundle);
        huaweiMapView.getMapAsync(this);
        Intent intent = getIntent();
        // 初始化定位
        initLocation();
        // Without fine location, an explanation dialog comes first; otherwise the same request and
        // callbacks run directly. Either way, location updates are registered only in onGranted,
        // and a denial shows a toast while the permission is still missing.
        if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
            DialogUtils2.showConfirmDialog(mContext, "", "请允许定位权限，以便定位功能的正常使用", "确认", "取消", view -> {
                PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onDenied() {
                                //权限未通过时提示
                                if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                                    ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                                }
                            }

                            @Override
                            public void onGranted() {
                                // Runs on the main looper, because that looper is passed to
                                // requestLocationUpdates. It converts the fix with
                                // LocationUtils.convertCoord, stores it in the shared fields and
                                // currentLatLng, then posts an immediate upload. With the 10000 ms
                                // interval, that is roughly one upload per update.
                                locationCallback = new LocationCallback() {
                                    @Override
                                    public void onLocationResult(LocationResult locationResult) {
                                        if (locationResult != null) {
                                            Location location = locationResult.getLastLocation();
                                            LonLat lonLat = LocationUtils.convertCoord(location.getLatitude(), location.getLongitude(), 1);
                                            longitude = lonLat.getLongitude();
                                            latitude = lonLat.getLatitude();
                                            currentLatLng = new LatLng(lonLat.getLatitude(), lonLat.getLongitude());
                                            // The upload is posted only once locationThread is
                                            // running and has created its handler.
                                            if (locationThread.isAlive() && handler != null) {
                                                // 发送消息之前检测线程是否处于可用状态
                                                sendMsg(0);
                                            }
                                        }
                                    }
                                };
                                // 请求定位更新
                                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                                        .addOnSuccessListener(aVoid -> {
                                        })
                                        .addOnFailureListener(e -> {
                                        });
                            }
                        })
                        .request();
            });
        } else {
            PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION")
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onDenied() {
                            //权限未通过时提示
                            if (!PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                            }
                        }

                        @Override
                        public void onGranted() {
                            // Same callback as in the dialog branch, used when the permission was
                            // already granted at launch.
                            locationCallback = new LocationCallback() {
                                @Override
                                public void onLocationResult(LocationResult locationResult) {
                                    if (locationResult != null) {
                                        Location location = locationResult.getLastLocation();
                                        LonLat lonLat = LocationUtils.convertCoord(location.getLatitude(), location.getLongitude(), 1);
                                        longitude = lonLat.getLongitude();
                                        latitude = lonLat.getLatitude();
                                        currentLatLng = new LatLng(lonLat.getLatitude(), lonLat.getLongitude());
                                        if (locationThread.isAlive() && handler != null) {
                                            // 发送消息之前检测线程是否处于可用状态
                                            sendMsg(0);
                                        }
                                    }
                                }
                            };
                            // 请求定位更新
                            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                                    .addOnSuccessListener(aVoid -> {
                                    })
                                    .addOnFailureListener(e -> {
                                    });
                        }
                    })
                    .request();
        }
        // Thread.start may be called only once per Thread, hence the isAlive guard before starting
        // the upload looper.
        if (!locationThread.isAlive()) {
            locationThread.start();
        }
        // Reads the inspect id, task id and stage from the launching intent and starts the first
        // detail load.
        receiveIntent(intent);
        tv_right.setText(getString(R.string.work_flow));
        tv_right.setVisibility(View.VISIBLE);
        // The workflow button opens the flow history, passing the inspect id as procId.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), PatrolTaskFlowActivity.class);
                intent.putExtra("procId", inspectId);
                startActivity(intent);
            }
        });
    }

    /**
     * Private looper thread for uploads. It creates handler inside a lock on the thread object and
     * then blocks in Looper.loop. Each message with what 81 uploads the current
     * longitude/latitude; other messages are consumed and ignored. run only goes past loop after
     * onDestroy quits the looper.
     */
    private Thread locationThread = new Thread(){
        @Override
        public void run() {
            // isDestroyed is checked only once, before the looper starts; once Looper.loop() runs,
            // onDestroy quits it.
            if (isDestroyed) {
                return;
            }
            Looper.prepare();
            synchronized (this) {
                //创建一个延时任务，上传位置
                handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        switch (msg.what) {
                            case 81:
                                uploadLocation(longitude, latitude);
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
            }
            // 启动Looper
            Looper.loop();
            super.run();

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        if (defectsReceiver != null) {
            localBroadcastManager.unregisterReceiver(defectsReceiver);
            defectsReceiver = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        huaweiMapView.onDestroy();
        if (handler != null) {
            // Quitting the looper lets locationThread leave Looper.loop and end; Looper.quit
            // discards any upload messages still pending.
            handler.getLooper().quit();
        }
        // Patrol tracking is switched off whenever this screen is destroyed, even mid-inspection;
        // onResume and getProcState switch it on again while the stage is excuteInspect.
        LocationServiceHMS.isPatroling(false);
        isDestroyed = true;
    }

    /**
     * When opened from the message box, only the ids are read and the detail is requested.
     * procState is not taken from the intent, and getProcState sets it and registers the receiver
     * when the presenter calls it. On other launches, the stage comes from the intent and the
     * receiver is registered here. Exceptions are logged and dropped.
     */
    private void receiveIntent(Intent intent) {
        if (intent != null) {
            try {
                inspectId = intent.getStringExtra("inspectId");
                currentTaskId = intent.getStringExtra("currentTaskId");
                if (intent.getBooleanExtra("ifJumpFromMessageBox", false)) {
                    presenter.getTaskDetail(inspectId);
                } else {
                    procState = intent.getStringExtra("procState");

                    // A receiver from an earlier intent is unregistered before it is replaced, so
                    // onNewIntent never leaves two registered receivers.
                    if (defectsReceiver != null) {
                        localBroadcastManager.unregisterReceiver(defectsReceiver);
                    }
                    defectsReceiver = new DefectsUpdateReceiver();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("PatrolStatusUpdate");
                    localBroadcastManager.registerReceiver(defectsReceiver, filter);
                    presenter.getTaskDetail(inspectId);
                }

            } catch (Exception e) {
                Log.e("PatrolTaskDetailActivity", "onCreate: " + e.getMessage());
            }
        }
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        receiveIntent(intent);
    }

    @Override
    public void submitSuccess() {
        //如果进入了运行中 开始定位 通知到首页更新正在巡检的任务
        LocationServiceHMS.isPatroling(true);
        localBroadcastManager.sendBroadcast(new Intent("LOCATION"));
        Intent intentDefectsUpdate = new Intent("PatrolStatusUpdate");
        localBroadcastManager.sendBroadcast(intentDefectsUpdate);
        // Example: confirming from startInspect sets operation to "submit" in startInspect, so
        // this branch runs; assign, hand-over and completion all take the else branch.
        if ("startInspect".equals(procState) && "submit".equals(operation)) {
            procState = "excuteInspect";
            refresh();
            Toast.makeText(MyApplication.getContext(), getString(R.string.patrol_has_started), Toast.LENGTH_SHORT).show();
            LocationServiceHMS.isPatroling(true);
            LocationServiceHMS.setTaskId(inspectId);
            confirmButton.setText(getString(R.string.patrol_complete));
        } else {
            EventBus.getDefault().post(new CommonEvent(EventBusConstant.UPDATE_LIST));
            finish();
        }
    }

    @Override
    public void requestFailed(String err) {
        DialogUtil.showErrorMsg(this, err);
        presenter.getTaskDetail(inspectId);
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (huaweiMapView != null) {
            huaweiMapView.onResume();
        }
        //正巡检时，开始上传位置
        if (procState != null && procState.equals("excuteInspect")) {
            LocationServiceHMS.isPatroling(true);
            LocationServiceHMS.setTaskId(inspectId);
            localBroadcastManager.sendBroadcast(new Intent("LOCATION"));
        }
    }

    @Override
    public void refresh() {
        showLoading();
        presenter.getTaskDetail(huaweiMap, inspectId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        huaweiMapView.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        huaweiMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        huaweiMapView.onStop();
    }

    @Override
    public void getProcState(BaseEntity baseEntity) {
        InspectTaskDetailListHMS taskDetailsList = (InspectTaskDetailListHMS) baseEntity;
        if (taskDetailsList.getTaskDetailList().size() > 0) {
            currentTaskId = taskDetailsList.getCurrentTaskId();
            InspectTaskDetail detail = taskDetailsList.getTaskDetailList().get(0);
            if (detail != null) {
                InspectTaskDetail.DetailInfo info = detail.getDetailInfo();
                if(info!=null){
                    procState = info.getTaskState() ;
                    if (defectsReceiver == null) {
                        defectsReceiver = new DefectsUpdateReceiver();
                    }
                    refresh();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("PatrolStatusUpdate");
                    localBroadcastManager.registerReceiver(defectsReceiver, filter);
                    if("excuteInspect".equals(procState)){
                        LocationServiceHMS.isPatroling(true);
                        LocationServiceHMS.setTaskId(inspectId);
                    }
                }
            }
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        huaweiMapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapViewBundle = outState.getBundle("MapViewBundleKey");
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewBundle);
        }
        huaweiMapView.onSaveInstanceState(mapViewBundle);
    }
    @Override
    public void onMapReady(HuaweiMap map) {
        huaweiMap = map;
        uiSettings = map.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        refresh();
    }
    /**
     * Synchronized on the activity and always posts message 81. It starts locationThread if it is
     * not running, but handler is created on that thread, so right after a start it may still be
     * null and the upload is skipped.
     */
    private synchronized void sendMsg(long delayMillis) {
        Message msg = new Message();
        msg.what = 81;
        if (locationThread.isAlive()) {
            if (handler != null) {
                handler.sendMessageDelayed(msg,delayMillis);
            }
        } else {
            locationThread.start();
            if (handler != null) {
                handler.sendMessageDelayed(msg,delayMillis);
            }
        }
    }

    /**
     * 上传定位
     */
    private void uploadLocation(double longitude, double latitude) {
        Map<String, String> map = new HashMap<>();
        map.put("longitude", String.valueOf(longitude));
        map.put("latitude", String.valueOf(latitude));
        List<Map<String, String>> list = new ArrayList<>();
        list.add(map);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("locationList", new JSONArray(list));
            jsonObject.put("taskId", inspectId);
        } catch (JSONException e) {
            Log.e("PatrolTaskDetailActivity", "uploadLocation: " + e.getMessage());
        }
        httpClient.postRawToApi("/inspect/updateLocation", jsonObject.toString(), new LogCallBack() {
            @Override
            protected void onSuccess(String responese) {

            }

            @Override
            protected void onFailed(Exception e) {

            }
        });
    }

    /**
     * 初始化定位客户端，对其进行设置
     */
    private void initLocation() {
        //获取FusedLocationProviderClient的实例
        locationClient = LocationServices.getFusedLocationProviderClient(this.mActivity.getApplicationContext());
        // 初始化定位请求
        locationRequest = new LocationRequest();
        // 定位周期为10000ms
        locationRequest.setInterval(10000);
        // 设置是否返回地址信息
        locationRequest.setNeedAddress(false);
        // 定位精度策略：高精度
        locationRequest.setPriority(100);
        // 设置地址信息语种为中文
        locationRequest.setLanguage("zh");
    }
}
