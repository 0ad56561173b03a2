/*
 * Shows one patrol task as a Huawei map above a list of station entries, with bottom buttons whose
 * labels and visibility follow the process state string procState. Intent extras supply procId,
 * currentTaskId and procState, and each reload goes through the presenter's getTaskDetail. The
 * results arrive in loadTaskDetails and getProcState, which fill taskList, exeutorId and procState
 * for the adapter and initButton to render. Button actions pick an assignee in
 * DefectCommitActivity, and onActivityResult forwards that choice to the presenter. Fused location
 * fixes, requested every 10 seconds, update shared coordinates that a looper thread posts to
 * /inspect/updateLocation. The HMS map view is driven through the activity lifecycle callbacks.
 */
package com.huawei.solarsafe.view.maintaince.patrol;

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
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.UiSettings;
import com.huawei.hms.maps.model.LatLng;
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
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.view.maintenance.patrol.PatrolStationGis;
import com.galtevel.energy.view.maintenance.patrol.PatrolTaskFlowActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.MapAppNavigator;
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

public class PatrolTaskDetailHMSMapActivity extends NxBaseActivity<PatrolTaskDetailPresenterHMS> implements View.OnClickListener, IPatrolTaskDetailView, OnMapReadyCallback {
    /**
     * Key of the nested bundle that holds the map view's saved state, written in
     * onSaveInstanceState and read back in onCreate.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Log tag. It differs from the class name, so log filters must use this string.
     */
    private static final String TAG = "PatrolTaskDetailActivity";
    /**
     * Request code for the assignee picker started from all three bottom buttons. onActivityResult
     * matches on it to call finishInspect or assignTask.
     */
    public static final int CHOOSE_ASSIGNER = 0x2EE0;
    /**
     * Request code for the per-station report screen. A matching OK result posts CommonEvent 126
     * and can trigger a reload.
     */
    public static final int PATROL_REPORT = 0x15B4;
    /**
     * HMS map view that receives every lifecycle forward. The googleMapView below is only looked
     * up in initView.
     */
    private com.huawei.hms.maps.MapView mapView = null;
    private MapView googleMapView;
    private ListView lvTaskList;
    /**
     * Backing list for PatrolTaskAdapter. It is replaced wholesale in loadTaskDetails and read by
     * checkPatrolFinish.
     */
    private List<InspectTaskDetail> taskList = new ArrayList<>();
    private Button btCancel, btHandOver, btConfirm;
    /**
     * Inspection process id from the intent's inspectId extra. It is sent with every presenter
     * call and every location upload.
     */
    private String procId;
    /**
     * Current workflow task id. It starts from the intent and is overwritten by loaded details
     * only when they carry a non-null value.
     */
    private String currentTaskId;
    /**
     * Process state string, such as createInspect, startInspect, excuteInspect, confirmInspect or
     * finished. It drives button labels, row visibility and the branches in onActivityResult and
     * submitSuccess.
     */
    private String procState;
    /**
     * Current assignee of the first task entry, compared with GlobalConstants.userId to decide
     * whether this user may act. It stays 0 until details arrive.
     */
    private long exeutorId;
    /**
     * Last button action, which is back, submit or takeover. It is stored so onActivityResult can
     * pass it to assignTask and submitSuccess can tell a start from other submits.
     */
    private String operation;
    private LinearLayout llBottom, llBt;
    private PatrolTaskAdapter mAdapter;
    private LocalBroadcastManager lbm;
    private StatusChangeReceiver receiver;
    /**
     * Handler bound to uploadThread's looper. It is assigned on that thread, so it can be null for
     * a short time after the thread starts.
     */
    private Handler mHandler;
    private Timer timer;
    /**
     * Latest device position as a map LatLng. It stays null until the first fix, and the navigate
     * button refuses to open navigation while it is null.
     */
    private LatLng startPoint;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_patrol_task_detail_hms;
    }

    @Override
    protected PatrolTaskDetailPresenterHMS setPresenter() {
        return new PatrolTaskDetailPresenterHMS(this);
    }


    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.renwu_detail_str));
        mAdapter = new PatrolTaskAdapter();
        lvTaskList = (ListView) findViewById(R.id.lv_task_list);
        lvTaskList.setAdapter(mAdapter);
        llBt = (LinearLayout) findViewById(R.id.ll_bt);
        btCancel = (Button) findViewById(R.id.bt_cancel);
        btCancel.setOnClickListener(this);
        btHandOver = (Button) findViewById(R.id.bt_handover);
        btHandOver.setOnClickListener(this);
        btConfirm = (Button) findViewById(R.id.bt_confirm);
        btConfirm.setOnClickListener(this);
        llBottom = (LinearLayout) findViewById(R.id.ll_patrol_bottom);
        tvPermission = findViewById(R.id.tvPermission);

        mapView = (com.huawei.hms.maps.MapView)findViewById(R.id.amap_task);
        googleMapView = (MapView) findViewById(R.id.google_map);
    }

    /**
     * Fused location client built in initLocation. onDestroy uses it to remove the callback.
     */
    private FusedLocationProviderClient mFusedLocationProviderClient = null;
    /**
     * Default longitude, uploaded as is if an upload runs before any fix has replaced it.
     */
    private double mLongitude = 107.4;
    /**
     * Default latitude, paired with mLongitude above.
     */
    private double mLatitude = 30.2;
    /**
     * Map instance from onMapReady, passed to the presenter's getTaskDetail. It is null until the
     * map is ready.
     */
    private HuaweiMap hmap;
    /**
     * Callback created only when location permission is granted. If it is still null, onDestroy
     * skips removeLocationUpdates.
     */
    private LocationCallback mLocationCallback;
    private LocationRequest mLocationRequest;
    /**
     * Set in onDestroy. uploadThread checks it only at the start of run, so it stops a thread that
     * has not started yet, not a running loop.
     */
    private boolean stopThread;


    /**
     * Worker thread with its own Looper. Location uploads run here through mHandler instead of on
     * the main thread. stopThread is read only once, before the looper starts; onDestroy quits a
     * running loop.
     */
    private Thread uploadThread = new Thread() {
        @Override
        public void run() {
            // If the activity is already destroyed when the thread starts, it returns without
            // creating a looper or handler.
            if (stopThread) return;

            // Looper.prepare must come before the Handler is created on this thread, or the
            // Handler constructor throws because the thread has no looper.
            Looper.prepare();
            // This block locks the Thread object itself, not the activity that sendMsg locks.
            synchronized (this) {
                mHandler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // 81 is the only message code sent, by sendMsg. The upload reads
                        // mLongitude and mLatitude when the message is handled, not when it is
                        // sent, so it always carries the newest fix.
                        if (msg.what == 81) {
                            uploadLocation(mLongitude, mLatitude);
                        }
                        return true;
                    }
                });
            }
            // Blocks here processing messages until onDestroy calls quit on this looper.
            Looper.loop();


            // Reached only after the looper quits. Thread.run with no Runnable does nothing, so
            // the thread then ends.
            super.run();
        }
    };


    @Override
    public void loadTaskDetails(List<InspectTaskDetail> inspectTaskDetails, String currentTaskId) {
        // The loading indicator is dismissed even when the list is empty, which otherwise leaves
        // the screen unchanged.
        dismissLoading();
        if (inspectTaskDetails != null && inspectTaskDetails.size() > 0) {

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llBottom.getLayoutParams();
            // Sets the bottom panel to 230 dp, converted to pixels for this device, once there is
            // at least one entry to show.
            layoutParams.height = Utils.dp2Px(this, 230);
            llBottom.setLayoutParams(layoutParams);
            // A null id from the response keeps the id taken from the intent.
            if (currentTaskId != null) {
                this.currentTaskId = currentTaskId;
            }
            taskList.clear();
            taskList.addAll(inspectTaskDetails);
            // Only the first entry's assignee is used as the executor for the whole task.
            getUser(inspectTaskDetails.get(0));
            mAdapter.notifyDataSetChanged();
            // Runs again after getUser's own call, so the buttons reflect both the new executor
            // and the current procState.
            initButton();
        }
    }

    /**
     * Copies the assignee from the entry's detail info into exeutorId. When detail info is null,
     * the previous exeutorId stays.
     */
    private void getUser(InspectTaskDetail taskDetailList) {
        if (taskDetailList.getDetailInfo() != null) {
            exeutorId = taskDetailList.getDetailInfo().getCurrentAssignee();
        }
        initButton();
    }

    @Override
    public void getProcState(BaseEntity baseEntity) {
        // Casts without a check, so the presenter must pass an InspectTaskDetailListHMS. An empty
        // detail list changes nothing.
        InspectTaskDetailListHMS inspectTaskDetailListHMS = (InspectTaskDetailListHMS) baseEntity;

        if (inspectTaskDetailListHMS.getTaskDetailList().size() > 0) {
            currentTaskId = inspectTaskDetailListHMS.getCurrentTaskId();
            InspectTaskDetail inspectTaskDetail = inspectTaskDetailListHMS.getTaskDetailList().get(0);

            if (inspectTaskDetail != null) {
                InspectTaskDetail.DetailInfo detailInfo = inspectTaskDetail.getDetailInfo();
                if (detailInfo != null) {
                    String procState = detailInfo.getTaskState();
                    // The state comes from the first entry's detail info and replaces any state
                    // taken from the intent.
                    this.procState = procState;
                    if (receiver == null) {
                        receiver = new StatusChangeReceiver();
                    }
                    // Reloads the detail through the map-aware presenter call after the state is
                    // known.
                    refresh();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("PatrolStatusUpdate");
                    // Registers the receiver for PatrolStatusUpdate here, which covers the
                    // message-box path in receiveIntent where no receiver was registered.
                    lbm.registerReceiver(receiver, filter);

                    //如果当前巡检为巡检中，则在onresume时启动service开启定位上传
                    if ("excuteInspect".equals(procState)) {
                        // Flags the location service as patrolling and gives it procId as the task
                        // id, so uploads can start while the state is excuteInspect.
                        LocationServiceHMS.isPatroling(true);
                        LocationServiceHMS.setTaskId(procId);
                    }
                }
            }

        }

    }

    /**
     * 处理显示底部按钮
     */
    private void initButton() {
        // llBt becomes visible only for the executor with inspect-manage rights. This method never
        // hides it except in the finished state, so an earlier visible state persists.
        if (GlobalConstants.userId == exeutorId && PermissionChecker.getInstance().hasInspectManage()) {
            llBt.setVisibility(View.VISIBLE);
        }
        if (procState != null) {
            switch (procState) {
                // Each case adjusts labels and visibility on top of what earlier calls set. For
                // example, startInspect relabels confirm to start patrol and leaves cancel and
                // handover as they were.
                case "createInspect":
                    btCancel.setVisibility(View.GONE);
                    btConfirm.setText(getString(R.string.defect_assign));
                    break;
                case "finished":
                    llBt.setVisibility(View.GONE);
                    break;
                case "confirmInspect":
                    btConfirm.setText(getString(R.string.completion_confirmed));
                    break;
                case "excuteInspect":
                    btHandOver.setVisibility(View.GONE);
                    btCancel.setVisibility(View.GONE);
                    btConfirm.setText(getString(R.string.patrol_complete));
                    break;
                case "startInspect":
                    btConfirm.setText(getString(R.string.patrol_start));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The same base intent serves all three buttons. It carries the current state and a fixed
        // inspect process key to DefectCommitActivity.
        Intent intent = new Intent();
        intent.putExtra("proc", procState);
        intent.putExtra("procKey", "inspect");
        intent.setClass(this, DefectCommitActivity.class);
        switch (v.getId()) {
            case R.id.bt_cancel:
                //巡检创建态，巡检已完成，则直接返回
                if ("createInspect".equals(procState) || "finished".equals(procState)) {
                    finish();
                } else {
                    // Recorded so onActivityResult passes back as the operation to assignTask.
                    operation = "back";
                    intent.putExtra("operation", "back");
                    startActivityForResult(intent, CHOOSE_ASSIGNER);
                }
                break;
            case R.id.bt_confirm:
                // startInspect first shows a confirmation dialog about background location.
                // Confirming goes to the permission step, not to the assignee picker.
                if ("startInspect".equals(procState)) {
                    DialogUtil.showChooseDialog(this, getString(R.string.nx_push_alarm_level_hint),
                            getString(R.string.background_permission_tips)
                            , getString(R.string.patrol_start), getString(R.string.cancel), view -> {
                                startInspectWithPermission();
                            });
                } else if ("excuteInspect".equals(procState) && !checkPatrolFinish()) {
                    Toast.makeText(MyApplication.getContext(), getString(R.string.inspect_report), Toast.LENGTH_SHORT).show();
                } else {
                    // Any other state, or an executing patrol with every entry done, submits
                    // through the assignee picker.
                    operation = "submit";
                    intent.putExtra("operation", "submit");
                    startActivityForResult(intent, CHOOSE_ASSIGNER);
                }
                break;
            case R.id.bt_handover:
                // Handover always goes through the picker with the takeover operation, whatever
                // the state.
                operation = "takeover";
                intent.putExtra("operation", "takeover");
                startActivityForResult(intent, CHOOSE_ASSIGNER);
                break;
        }
    }

    /**
     * True when no entry is still in progress (result 0). An empty list counts as finished.
     */
    private boolean checkPatrolFinish() {
        for (InspectTaskDetail detail : taskList) {
            // Entries without detail info are skipped, so they never block completion.
            if (detail.getDetailInfo() != null && detail.getDetailInfo().getInspectResult() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both onDenied and onGranted call startInspect, so the patrol starts whatever the user
     * answers. The dialog only asks for the permission first when it is not yet granted.
     */
    private void startInspectWithPermission() {
        if (!PermissionUtils.isGranted("LOCATION")) {
            DialogUtils2.showConfirmDialog(mContext, "", "请允许定位权限，以便邀请码功能的正常使用", "确认", "取消", view -> {
                PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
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
        // Marks the action as submit so that submitSuccess, seeing startInspect plus submit, keeps
        // this screen open and switches it to executing.
        operation = "submit";
        presenter.startInspect(procId, currentTaskId);
    }

    /**
     * Only users with inspect-manage rights get the confirm dialog. Others see a no-rights toast
     * and nothing is sent.
     */
    private void createQuitInspectDialog(InspectTaskDetail.DetailInfo detailInfo) {
        if (PermissionChecker.getInstance().hasInspectManage()) {
            DialogUtils.showTwoBtnDialog(this, getString(R.string.confirm_quit_inspect), new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    // Quits this station entry with code 2, the value the list renders as given
                    // up. The dialog is dismissed after the request is issued.
                    presenter.quitInspect(detailInfo, 2);
                    dialog.dismiss();
                }
            });

        } else {
            AppToast.showResToast(R.string.nx_om_no_patrol_manage_right);
        }
    }

    /**
     * Runs on uploadThread via mHandler. It builds a body like
     * {"locationList":[{"longitude":"107.4","latitude":"30.2"}],"taskId":procId}, with the
     * coordinates as strings.
     */
    private void uploadLocation(double longitude, double latitude) {
        Map<String, String> locationMap = new HashMap<>();
        locationMap.put("longitude", String.valueOf(longitude));
        locationMap.put("latitude", String.valueOf(latitude));
        List<Map> list = new ArrayList<>();
        list.add(locationMap);
        JSONObject json = new JSONObject();
        try {
            json.put("locationList", new JSONArray(list));
            json.put("taskId", procId);
        } catch (JSONException e) {
            Log.e(TAG, "uploadLocation: " + e.getMessage());
        }

        // Both callbacks are empty, so a failed upload is neither retried nor reported. The next
        // fix sends a fresh position.
        netRequest.postRawToApi("/inspect/updateLocation", json.toString(), new LogCallBack() {
            @Override
            protected void onFailed(Exception e) {

            }

            @Override
            protected void onSuccess(String message) {

            }
        });
    }

    /**
     * Created when the activity is constructed and reused for every location upload.
     */
    private HttpClient netRequest = HttpClient.refreshUrls();
    /**
     * Map UI settings kept from onMapReady, where zoom controls, rotation and tilt are turned off.
     */
    private UiSettings mSettings;

    /**
     * List adapter over taskList. Row content and action visibility depend on each entry's
     * inspectResult, the screen's procState and whether the user is the executor.
     */
    class PatrolTaskAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return taskList.size();
        }

        @Override
        public InspectTaskDetail getItem(int position) {
            return taskList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions and are not stable across reloads.
            return position;
        }

        @Override
        public View getView(final int position, View contentView, ViewGroup parent) {
            // Inflates only when there is no view to recycle. The ViewHolder stored as the tag
            // saves repeated findViewById calls on reused rows.
            if (contentView == null) {
                contentView = getLayoutInflater().inflate(R.layout.item_patrol_task_detail, null);

                contentView.setTag(new ViewHolder(contentView));
            }
            InspectTaskDetail detail = getItem(position);
            initializeViews(detail, (ViewHolder) contentView.getTag());
            return contentView;
        }

        private void initializeViews(final InspectTaskDetail taskListBean, ViewHolder holder) {
            final InspectTaskDetail.DetailInfo detailInfo = taskListBean.getDetailInfo();
            // An entry without detail info is not bound, so a recycled row keeps whatever the
            // previous item set on it.
            if (detailInfo == null) {
                return;
            }
            if (taskListBean.getStationInfo() != null) {
                holder.tvStationName.setText(taskListBean.getStationInfo().getStationName());
            } else {
                holder.tvStationName.setText(PatrolTaskDetailHMSMapActivity.this.getResources().getString(R.string.station_not_exist));
            }
            long completeTime = detailInfo.getCompleteTime();
            // A completion time of 0 shows an empty date instead of formatting that timestamp.
            holder.datePatrol.setText(completeTime == 0 ? "" : Utils.getFormatTimeYYMMDDHHmmss2(completeTime));
            holder.warningsNum.setText(String.valueOf(detailInfo.getExceptionCount()));

            // A new listener is set on each bind, so a recycled row never acts on an earlier
            // entry's detail.
            holder.cancelPatrol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createQuitInspectDialog(detailInfo);
                }
            });

            // Result codes are 0 for in progress, 1 for completed and 2 for given up. Any other
            // value leaves the icon and status text from the recycled row.
            switch (detailInfo.getInspectResult()) {
                case 0:
                    //进行中
                    holder.ivStationName.setImageResource(R.drawable.ic_task_ing);
                    holder.patrolStatus.setText(getString(R.string.in_patrol));
                    holder.patrolStatus.setBackgroundResource(R.drawable.patrol_status_shape_yellow);
                    break;
                case 1:
                    //已完成
                    holder.ivStationName.setImageResource(R.drawable.ic_task_comp);
                    holder.patrolStatus.setText(getString(R.string.has_completed));
                    holder.patrolStatus.setBackgroundResource(R.drawable.patrol_status_shape_green);
                    break;
                case 2:
                    //已放弃
                    holder.ivStationName.setImageResource(R.drawable.ic_task_start);
                    holder.cancelPatrol.setVisibility(View.GONE);
                    holder.patrolStatus.setText(getString(R.string.has_given_up));
                    holder.patrolStatus.setBackgroundResource(R.drawable.patrol_status_shape_red);
                    break;
            }
            // Visibility of report, quit and restart is decided by procState first. In
            // createInspect and startInspect, all three are hidden.
            if ("createInspect".equals(procState) || "startInspect".equals(procState)) {
                holder.patrolCheckReport.setVisibility(View.GONE);
                holder.cancelPatrol.setVisibility(View.GONE);
                holder.patrolRestart.setVisibility(View.GONE);
            } else if ("confirmInspect".equals(procState)) {
                holder.cancelPatrol.setVisibility(View.GONE);

                //检查巡检结果
                if (detailInfo.getInspectResult() == 2) {
                    holder.patrolCheckReport.setVisibility(View.GONE);
                } else {
                    holder.patrolCheckReport.setVisibility(View.VISIBLE);
                    holder.patrolCheckReport.setText(PatrolTaskDetailHMSMapActivity.this.getResources().getString(R.string.check_inspect_report));
                }
                holder.patrolRestart.setVisibility(View.GONE);

            } else if ("finished".equals(procState)) {
                holder.cancelPatrol.setVisibility(View.GONE);
                holder.patrolRestart.setVisibility(View.GONE);
                //检查巡检结果
                if (detailInfo.getInspectResult() == 2) {
                    holder.patrolCheckReport.setVisibility(View.GONE);
                } else {
                    holder.patrolCheckReport.setVisibility(View.VISIBLE);
                    holder.patrolCheckReport.setText(PatrolTaskDetailHMSMapActivity.this.getResources().getString(R.string.check_inspect_report));
                }
            } else {

                //对当前执行人进行判断
                if (exeutorId != 0 && GlobalConstants.userId == exeutorId) {

                    // A given-up entry offers only restart. With result 0 the report button reads
                    // fill in report, and with 1 it reads change report.
                    if (detailInfo.getInspectResult() == 2) {
                        //已放弃
                        holder.cancelPatrol.setVisibility(View.GONE);
                        holder.patrolRestart.setVisibility(View.VISIBLE);
                        holder.patrolCheckReport.setVisibility(View.GONE);
                    }
                    if (detailInfo.getInspectResult() == 0) {//巡检已进行
                        //控制前台填写日报按钮的显示与不显示，已经放弃的不显示，已完成巡检已完成
                        holder.cancelPatrol.setVisibility(View.VISIBLE);
                        holder.patrolRestart.setVisibility(View.GONE);
                        holder.patrolCheckReport.setVisibility(View.VISIBLE);
                        holder.patrolCheckReport.setText(PatrolTaskDetailHMSMapActivity.this.getResources().getString(R.string.fill_in_the_report));
                    }
                    if (detailInfo.getInspectResult() == 1) {//巡检已完成

                        holder.cancelPatrol.setVisibility(View.GONE);
                        holder.patrolRestart.setVisibility(View.GONE);
                        holder.patrolCheckReport.setVisibility(View.VISIBLE);
                        holder.patrolCheckReport.setText(PatrolTaskDetailHMSMapActivity.this.getResources().getString(R.string.change_report));
                    }

                } else {
                    //其他人均隐藏
                    holder.patrolCheckReport.setVisibility(View.GONE);
                    holder.cancelPatrol.setVisibility(View.GONE);
                    holder.patrolRestart.setVisibility(View.GONE);
                }
            }
            // Navigation needs a station with coordinates. A missing station clears the listener
            // so a recycled row cannot navigate to the previous station.
            final PatrolStationBean patrolStationBean = taskListBean.getStationInfo();
            if (patrolStationBean != null) {
                holder.startDH.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // startPoint only gates the action, since navigation receives just the
                        // station's latitude and longitude. Before the first fix it shows a
                        // failure toast instead.
                        if (startPoint != null) {
                            MapAppNavigator.navigateToDestination(mContext, new LatLng(patrolStationBean.getLatitude(), patrolStationBean.getLongitude()));
                        } else {
                            AppToast.showToast(getString(R.string.navigation_open_failed));
                        }
                    }
                });
            } else {
                holder.startDH.setOnClickListener(null);
            }

            // Restart calls quitInspect with 0, the value shown as in progress, and requires the
            // same inspect-manage right as quitting.
            holder.patrolRestart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PermissionChecker.getInstance().hasInspectManage()) {
                        presenter.quitInspect(detailInfo, 0);
                    } else {
                        AppToast.showResToast(R.string.nx_om_no_patrol_manage_right);

                    }
                }
            });
            //巡检报告
            holder.patrolCheckReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Converts the inspect id to a string, for example 15 becomes "15", because
                    // the report screen reads it as a string extra.
                    final String id = detailInfo.getInspectId() + "";
                    intent.putExtra("inspectId", id);
                    if (taskListBean.getStationInfo() != null) {
                        intent.putExtra("sId", taskListBean.getStationInfo().getStationCode());
                    }

                    intent.putExtra("remark", detailInfo.getRemark());
                    try {
                        // Passes on patrolStatus from the intent that opened this screen.
                        // onNewIntent calls setIntent, so this reads the newest intent.
                        intent.putExtra("patrolStatus", getIntent().getStringExtra("patrolStatus"));
                    } catch (Exception e) {
                        Log.e(TAG, "onClick: " + e.getMessage());
                    }

                    if (taskListBean.getStationInfo() != null) {
                        intent.putExtra("plantName", taskListBean.getStationInfo().getStationName());
                    }
                    intent.putExtra("taskId", detailInfo.getTaskId());
                    intent.putExtra("result", detailInfo.getInspectResult());
                    intent.putExtra("procState", procState);
                    intent.setClass(PatrolTaskDetailHMSMapActivity.this, PatrolStationGis.class);
                    // Opened for a result so that returning with OK can notify listeners and
                    // reload, see onActivityResult.
                    startActivityForResult(intent, PATROL_REPORT);
                }
            });
        }

        /**
         * Holds the row's child views, looked up once per inflated row. Field names follow the
         * layout ids they are bound to.
         */
        protected class ViewHolder {
            private ImageView ivStationName;
            private TextView tvStationName;
            private TextView cancelPatrol;
            private TextView patrolCheckReport;
            private TextView patrolRestart;
            private TextView datePatrol;
            private TextView patrolStatus;
            private TextView patrolFindNotok;
            private TextView warningsNum;
            private TextView startDH;

            public ViewHolder(View view) {
                ivStationName = (ImageView) view.findViewById(R.id.station_name_);
                tvStationName = (TextView) view.findViewById(R.id.tv_station_name);
                cancelPatrol = (TextView) view.findViewById(R.id.cancel_patrol);
                patrolCheckReport = (TextView) view.findViewById(R.id.patrol_check_report);
                patrolRestart = (TextView) view.findViewById(R.id.patrol_restart_patrol);
                datePatrol = (TextView) view.findViewById(R.id.date_patrol);
                patrolStatus = (TextView) view.findViewById(R.id.patrol_status);
                patrolFindNotok = (TextView) view.findViewById(R.id.patrol_find_notok);
                warningsNum = (TextView) view.findViewById(R.id.warnings_num);
                startDH = (TextView) view.findViewById(R.id.start_daohang);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only an OK result with data continues. While executing, the chosen user finishes the
            // patrol, otherwise the recorded operation is sent with the chosen user and
            // description.
            if (requestCode == CHOOSE_ASSIGNER && resultCode == RESULT_OK) {
                if (data != null) {
                    if ("excuteInspect".equals(procState)) {
                        presenter.finishInspect(procId, currentTaskId, data.getStringExtra("userId"));
                    } else {
                        presenter.assignTask(procId, data.getStringExtra("userId"), data.getStringExtra("desc"), operation, currentTaskId);

                    }
                }
            }
            // Any OK report result posts CommonEvent 126. The task is reloaded only when the
            // report screen sets finish to true.
            if (requestCode == PATROL_REPORT && resultCode == RESULT_OK && data != null) {
                EventBus.getDefault().post(new CommonEvent(126));
                if (data.getBooleanExtra("finish", false)) {
                    refresh();
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public void submitSuccess() {
        // Flags patrolling and sends LOCATION before the status broadcast, which makes this
        // screen's own receiver reload the detail.
        LocationServiceHMS.isPatroling(true);
        lbm.sendBroadcast(new Intent("LOCATION"));
        Intent intent = new Intent("PatrolStatusUpdate");
        lbm.sendBroadcast(intent);


        //巡检创建态待指定巡检人提交，则在本页面不关闭页面
        if ("startInspect".equals(procState) && "submit".equals(operation)) {
            procState = "excuteInspect";
            refresh();
            Toast.makeText(MyApplication.getContext(), getString(R.string.patrol_has_started), Toast.LENGTH_SHORT).show();
            // Hands the location service the task id now, since onResume only does this while
            // procState is already excuteInspect.
            LocationServiceHMS.isPatroling(true);
            LocationServiceHMS.setTaskId(procId);
            btConfirm.setText(getString(R.string.patrol_complete));
        } else {
            EventBus.getDefault().post(new CommonEvent(126));
            finish();
        }

    }

    @Override
    public void requestFailed(String result) {
        // After showing the error it reloads twice, once without and once with the map, to put the
        // screen back in line with the server.
        DialogUtil.showErrorMsg(this, result);
        presenter.getTaskDetail(procId);
        refresh();
    }

    private void receiveIntent(Intent getIntent) {
        if (getIntent != null) {
            try {
                // The inspectId extra becomes procId. Both procId and currentTaskId are
                // overwritten on every call, including from onNewIntent.
                procId = getIntent.getStringExtra("inspectId");//纪录任务流程ID
                currentTaskId = getIntent.getStringExtra("currentTaskId");
                // On the message-box path procState is not read from the intent and no receiver is
                // registered here; both are left to getProcState.
                if (getIntent.getBooleanExtra("ifJumpFromMessageBox", false)) {
                    presenter.getTaskDetail(procId);
                } else {
                    procState = getIntent.getStringExtra("procState");
                    // Unregisters any earlier receiver before creating a new one, so repeated
                    // intents do not leave several registrations that each reload on one
                    // broadcast.
                    if (receiver != null) {
                        lbm.unregisterReceiver(receiver);
                    }
                    receiver = new StatusChangeReceiver();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("PatrolStatusUpdate");
                    lbm.registerReceiver(receiver, filter);
                    presenter.getTaskDetail(procId);
                }
            } catch (Exception e) {
                Log.e(TAG, "onCreate: " + e.getMessage());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The broadcast manager uses the application context, and the same instance must be used
        // to unregister in onDestroy.
        lbm = LocalBroadcastManager.getInstance(MyApplication.getContext());
        timer = new Timer();

        // Looked up again here because onCreate needs the map view before getMapAsync. The
        // restored nested bundle lets the map view recover its state.
        mapView = (com.huawei.hms.maps.MapView)findViewById(R.id.amap_task);

        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(this);

        Intent getIntent = getIntent();

        //定位
        initLocation();
        // Without fine location, an explanation dialog comes first and the system request follows
        // only if the user confirms. With it granted, the request is made directly and goes
        // straight to onGranted.
        if (!PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            DialogUtils2.showConfirmDialog(mContext, "", "请允许定位权限，以便巡检功能的正常使用", "确认", "取消", view -> {
                PermissionUtils.permission(android.Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onDenied() {
                        if (!PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                            ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                        }

                    }

                    @Override
                    public void onGranted() {
                        //定位回调
                        mLocationCallback = new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                // Each fix updates the shared coordinates and startPoint on the
                                // main looper. An upload is queued only when the thread is running
                                // and its handler already exists, so early fixes can be skipped.
                                if (locationResult != null) {
                                    Location lastLocation = locationResult.getLastLocation();
                                    if (lastLocation != null) {
                                        mLongitude = lastLocation.getLongitude();
                                        mLatitude = lastLocation.getLatitude();
                                        startPoint = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                                        if (uploadThread.isAlive() && mHandler != null) {
                                            sendMsg(0);
                                        }
                                    }
                                }
                            }
                        };
                        //定位请求
                        mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                                .addOnSuccessListener(success -> {
                                })
                                .addOnFailureListener(failure -> {
                                });
                    }
                }).request();
            });
        } else {
            // Already granted, so this request normally reaches onGranted at once. It installs the
            // same callback and 10-second update request as the dialog path.
            PermissionUtils.permission(android.Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onDenied() {
                    if (!PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                        ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), "定位"));
                    }

                }

                @Override
                public void onGranted() {
                    //定位回调
                    mLocationCallback = new LocationCallback() {
                        @Override
                        public void onLocationResult(LocationResult locationResult) {
                            if (locationResult != null) {
                                Location lastLocation = locationResult.getLastLocation();
                                if (lastLocation != null) {
                                    mLongitude = lastLocation.getLongitude();
                                    mLatitude = lastLocation.getLatitude();
                                    startPoint = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
                                    if (uploadThread.isAlive() && mHandler != null) {
                                        sendMsg(0);
                                    }
                                }
                            }
                        }
                    };
                    //定位请求
                    mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.getMainLooper())
                            .addOnSuccessListener(success -> {
                            })
                            .addOnFailureListener(failure -> {
                            });
                }
            }).request();
        }

        // The upload thread starts after the location request is set up. Its handler appears
        // asynchronously, which is why the callbacks check mHandler for null.
        if (!uploadThread.isAlive()) {
            uploadThread.start();
        }

        // Intent handling runs after the map and location setup, so the detail request can already
        // rely on the presenter and receiver fields.
        receiveIntent(getIntent);

        // The right title button opens the workflow screen for the same procId.
        tv_right.setText(getString(R.string.work_flow));
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), PatrolTaskFlowActivity.class);
                intent.putExtra("procId", procId);
                startActivity(intent);
            }
        });
    }

    /**
     * Queues message 81 after delay milliseconds, and callers pass 0. The lock is on the activity,
     * and right after start the handler may still be null, which drops the message.
     */
    private void sendMsg(long delay) {

        synchronized (this) {
            Message msg = new Message();
            msg.what = 81;
            if (uploadThread.isAlive()) {
                if (mHandler != null)
                    mHandler.sendMessageDelayed(msg, delay);
            } else {
                uploadThread.start();
                if (mHandler != null)
                    mHandler.sendMessageDelayed(msg, delay);
            }
        }


    }

    /**
     * The request asks for high-accuracy fixes every 10000 ms, that is every 10 seconds, without
     * address lookup and with Chinese as the language.
     */
    private void initLocation() {
        //新建定位对象
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity.getApplicationContext());
        mLocationRequest = new LocationRequest();
        //设置定位间隔
        mLocationRequest.setInterval(10000);
        //设置定位信息是否需要地址信息
        mLocationRequest.setNeedAddress(false);
        //设置定位优先级
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        //设置定位语言类型
        mLocationRequest.setLanguage("zh");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops fixes first so no callback queues uploads while the thread is shutting down.
        if (mFusedLocationProviderClient != null && mLocationCallback != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
        if (receiver != null) {
            lbm.unregisterReceiver(receiver);
            receiver = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Must follow super.onDestroy's teardown of the base and match the map view's earlier
        // lifecycle calls.
        mapView.onDestroy();
        if (mHandler != null) {
            // Quitting the looper lets uploadThread leave Looper.loop and end. Messages still
            // queued are discarded.
            mHandler.getLooper().quit();
        }

        // Tells the location service the patrol screen is gone, undoing the true set in onResume
        // or submitSuccess.
        LocationServiceHMS.isPatroling(false);

        stopThread = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as in the report click, see this intent
        // rather than the first one.
        setIntent(intent);
        receiveIntent(intent);
    }


    /**
     * Acts only on the PatrolStatusUpdate action and reloads this screen's task detail.
     */
    private class StatusChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check guards against broadcasts other than the filtered one. Presenter
            // errors are caught so a reload failure never crashes the receiver.
            if (intent != null && "PatrolStatusUpdate".equals(intent.getAction())) {
                try {
                    //更新巡检任务详情
                    presenter.getTaskDetail(hmap, procId);
                } catch (Exception e) {
                    Log.e(TAG, "onReceive: " + e.getMessage());
                }
            }
        }
    }


    @Override
    public void refresh() {
        // Shows loading until loadTaskDetails dismisses it. hmap may still be null if this runs
        // before onMapReady.
        showLoading();

        presenter.getTaskDetail(hmap, procId);

    }

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {

        // Keeps the map for presenter calls and locks it to pan and pinch with no zoom buttons,
        // rotation or tilt, then loads the detail with the map available.
        hmap = huaweiMap;
        mSettings = hmap.getUiSettings();
        mSettings.setZoomControlsEnabled(false);
        mSettings.setRotateGesturesEnabled(false);
        mSettings.setTiltGesturesEnabled(false);
        refresh();
    }

    /**
     * Permission hint view looked up in initView.
     */
    TextView tvPermission;

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwards to the map view, which needs every lifecycle event from its host.
        mapView.onLowMemory();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // Matches the map view's onStart to the activity's.
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Matches the map view's onStop to the activity's.
        mapView.onStop();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Matches the map view's onPause to the activity's.
        mapView.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();

        if (mapView != null) {
            mapView.onResume();
        }

        // On every resume during execution, the patrol flag and task id are set again and LOCATION
        // is broadcast, since onDestroy or other screens may have cleared them.
        if (procState != null) {
            if (procState.equals("excuteInspect")) {
                //如果当前巡检为巡检中，则在onresume时启动service开启定位上传
                LocationServiceHMS.isPatroling(true);
                LocationServiceHMS.setTaskId(procId);
                lbm.sendBroadcast(new Intent("LOCATION"));
            }
        }
    }
    /**
     * Map state goes into a nested bundle under MAPVIEW_BUNDLE_KEY so it can be restored.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses an existing nested bundle if super already stored one under the key, so the map's
        // state is added to it instead of replacing it.
        Bundle mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    /**
     * Sets up the map like onCreate plus onMapReady, but with an inline callback that does not
     * call refresh. It restores from the given bundle directly, not from the nested key.
     */
    private void initAMap(Bundle savedInstanceState) {

        mapView = (com.huawei.hms.maps.MapView) findViewById(R.id.amap_task);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(HuaweiMap huaweiMap) {
                hmap = huaweiMap;

                mSettings = hmap.getUiSettings();
                mSettings.setZoomControlsEnabled(false);
                mSettings.setRotateGesturesEnabled(false);
                mSettings.setTiltGesturesEnabled(false);
            }
        });

    }

}
