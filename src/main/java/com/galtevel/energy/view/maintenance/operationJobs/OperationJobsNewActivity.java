/*
 * Runs one screen for two jobs: creating a new work order, or handling an existing one when the
 * intent bundle carries a ticket id. handledIntent reads the bundle. initView then builds the
 * views, the pickers and the task list, and asks for the vehicle list. For an existing ticket it
 * also requests the detail, which fillTicketDetail copies into the views before the related tasks
 * load. The fields stationIds, photoUris, worker and operation are shared by the task rows, the
 * photo grid, the person pickers and the two submit paths. Photos are compressed, then uploaded
 * one by one, and are sent as comma-joined file ids.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.devlibrary.presenter.FilePresenter;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.operationjobs.presenter.JobHandlePresenter;
import com.galtevel.operationjobs.presenter.JobTicketDetailPresenter;
import com.galtevel.operationjobs.presenter.JobTicketPresenter;
import com.galtevel.energy.maintenance.operationjobs.TicketDetailView;
import com.galtevel.energy.maintenance.operationjobs.TicketInfoView;
import com.galtevel.energy.maintenance.operationjobs.TicketVehicleView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.maintenance.operationJobs.FiledBean;
import com.galtevel.energy.bean.maintenance.operationJobs.ListTicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.ProcessBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketInfoBean;
import com.galtevel.energy.bean.maintenance.operationJobs.VehicleBean;
import com.galtevel.energy.bean.maintenance.operationJobs.WorkListBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.JobsNewRlvAdapter;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.FileUtils;
import com.obsatro.baselibrary.utils.ImageCompressTask;
import com.obsatro.netlibrary.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationJobsNewActivity extends NxBaseActivity<JobTicketDetailPresenter>
    implements View.OnClickListener, TicketDetailView, FileView, TicketVehicleView, TicketInfoView {
    public static final String TAG = OperationJobsNewActivity.class.getSimpleName();

    /**
     * Taken from the bundle's "realTime" flag, then overwritten from the loaded detail's alarm
     * type; when true, the task query and the new order both add an alarmType entry.
     */
    private boolean realTimeAlarm;
    /**
     * Plan times in epoch milliseconds from the time picker or the ticket detail; null means not
     * chosen yet, which stops submitNewOrder.
     */
    private Long startTime;
    private Long endTime;
    /**
     * Starts at "1" so it matches the first level item, which initView also shows in the level
     * text for a new ticket.
     */
    private String defectGrade = "1";
    // 指派人员id
    private String[] operators;
    /**
     * 1 for the start field, 2 for the end field; set by showTimePicker before showing, because
     * the single reused picker listener reads it to know which field to fill.
     */
    private int pickTimeType = 0;
    /**
     * Task ids from the intent; loaded into the task list at startup only when fromTransform is
     * set.
     */
    private String ticketTaskIds;
    /**
     * Comma-separated station ids of the task rows; rebuilt from each task list response, trimmed
     * when a row is deleted, replaced by the task picker result and taken from the ticket detail.
     */
    private String stationIds;
    private String advice;
    /**
     * One of "submit", "takeover" or "giveup" from operationPicker; "giveup" hides the executive
     * row and drops the worker check, while the new-order path always sends "submit".
     */
    private String operation = "submit";
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView jobsTypeText;
    private TextView ticketCodeText;
    private TextView carsText;
    private TextView levelText;
    private TextView taskAddText;
    private TextView operationPersonText;
    private TextView operatorText;
    private TextView submitText;
    private LinearLayout handleInfoLayout;
    private TextView handledResultText;
    private LimitNumTipEditText ticketDescEdit;
    private LimitNumTipEditText repairAdviceEdit;
    private LimitNumTipEditText operationDescEdit;
    private TextView operationText;
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView timePicker;
    private ItemListPopup orderTypePicker;
    private ItemListPopup operationPicker;
    private List<Itembean> typeItems = new ArrayList<Itembean>();
    private List<Itembean> vehicleItems = new ArrayList<Itembean>();
    private List<Itembean> levelItems = new ArrayList<Itembean>();
    private JobsNewRlvAdapter jobsAdapter;
    private RecyclerView taskInfoRecyclerView;
    /**
     * -1 means no type yet; initTicketType picks a default, and the values 1 to 5 match the ids of
     * typeItems.
     */
    private int ticketType = -1;
    /**
     * When true the type field gets no click listener and findView loads the given tasks straight
     * away.
     */
    private boolean fromTransform;
    List<ListTicketDetailBean.ListTicketDetailItemBean> taskList = new ArrayList<>();
    //1 工单种类
    //2 工单车辆
    //3 工单级别
    private int pickerTarget = -1;
    private RecyclerView photosRecyclerView;
    private PhotosAdapter photosAdapter;
    private Dialog photoDialog;
    private Uri cameraUri;
    private String picturePath;
    /**
     * Marks the operator picker; the executive picker is started without this code, so
     * onActivityResult tells the two results apart by it.
     */
    public static int REQUEST_CODE_CHOOSE_PERSON = 1001;
    private RelativeLayout operatorLayout;
    private RelativeLayout executivePersonalLayout;
    /**
     * Uploaded image uris followed by addPhotoUri as the trailing add tile; uploadResult drops
     * that tile once five photos are held.
     */
    private ArrayList<Uri> photoUris = new ArrayList<>();
    /**
     * 5001 for a camera capture, 5002 for the gallery selector; onActivityResult checks the same
     * literal numbers.
     */
    private int photoRequestCode = 5001;
    private String ticketId;
    private FilePresenter uploadPresenter;
    /**
     * Found by reference (== and !=) in the grid, so the add tile must be this exact instance; an
     * equal uri parsed again would count as a photo.
     */
    private Uri addPhotoUri = Uri.parse("res://com.huawei.solarsafe/2131232183");
    /**
     * Checked before launching the camera; without them the take button does nothing and the
     * dialog stays open.
     */
    public  String[] permissions = new String[]{
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    };
    /**
     * Index of the photo whose deletion was confirmed, kept until setDeleteResult arrives; -1
     * until the first delete.
     */
    private int deletePosition = -1;
    private JobTicketPresenter ticketPresenter;
    /**
     * Set once the ticket detail response arrives, so a vehicle list arriving later can still fill
     * the plate name.
     */
    private boolean detailLoaded;
    /**
     * Non-null only after a successful detail response; the existing-ticket submit does nothing
     * until it is set.
     */
    private TicketDetailBean ticketDetail;
    /**
     * Id of the picked vehicle, sent with a new order; stays null if no vehicle is chosen.
     */
    private String plateNo;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_activity_operation_jobs_new;
    }

    /**
     * Splits a comma list of file ids and appends one image uri for each; null or empty input adds
     * nothing, and split drops trailing empty pieces, so "a,b," gives two uris.
     */
    private void addImageUris(List<Uri> uris, String ids) {
        if (ids == null || TextUtils.isEmpty(ids)) return;
        String[] strings = ids.split(",");
        for (int i = 0; i < strings.length; i++) {
            Uri uri = Utils.getImageUri(strings[i]);
            uris.add(uri);
        }
    }

    /**
     * Filled in initPickers with the three handle actions whose ids become operation.
     */
    private List<Itembean> operationItems = new ArrayList<>();

    /**
     * A missing "b" bundle leaves every default in place; of the passed workers only the first
     * becomes the executive.
     */
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            ticketType = bundle.getInt("key_ticket_type", -1);
            fromTransform = bundle.getBoolean("key_ticket_transform", false);
            realTimeAlarm = bundle.getBoolean("realTime", false);
            ticketTaskIds = bundle.getString("key_ticket_taskIds");
            advice = bundle.getString("advice");
            stationIds = bundle.getString("key_station_id");
            ticketId = bundle.getString("key_ticket_id");
            ArrayList<WorkerBean> workers = (ArrayList<WorkerBean>) bundle.getSerializable("addWarnChoosePerson");
            if (workers != null && workers.size() > 0) worker = workers.get(0);
        }
    }

    /**
     * findView must run first because it creates the text views and the photo list used below;
     * initTicketType runs before the type label is looked up in typeItems.
     */
    @Override
    protected void initView() {
        findView();
        initTicketType();
        taskInfoRecyclerView = (RecyclerView) findViewById(R.id.rlv_task_info);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        taskInfoRecyclerView.setLayoutManager(manager);
        // The adapter is backed by taskList; setNewData and remove replace or change the rows
        // shown.
        jobsAdapter = new JobsNewRlvAdapter(taskList);
        jobsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the deleted row's station id from the comma-separated stationIds. Only
                // the first entry equal to it is dropped. For example, "a,b,c" minus "b" becomes "a,c";
                // removing the last one leaves "".
                if (view.getId() == R.id.tv_delete) {
                    if (!TextUtils.isEmpty(stationIds)) {
                        String[] stationIdArray = stationIds.split(",");
                        StringBuilder stationIdBuilder = new StringBuilder();
                        boolean removed = false;
                        for (String stationId : stationIdArray) {
                            // 如果不是移除电站的Id
                            if (removed || !stationId.equals(jobsAdapter.getData().get(position).getsId())) {
                                stationIdBuilder.append(stationId + ",");
                            } else {
                                removed = true;
                            }
                        }
                        if (stationIdBuilder.length() > 0) {
                            stationIds = stationIdBuilder.toString().substring(0, stationIdBuilder.toString().length() - 1);
                        } else {
                            stationIds = "";
                        }
                    }
                    // The row goes after stationIds is rebuilt, because the loop reads the row's
                    // sId at this position.
                    adapter.remove(position);
                }
            }
        });
        taskInfoRecyclerView.setAdapter(jobsAdapter);
        initPickers();
        // Shows the executive passed in the intent; the view exists only after findView.
        if (worker != null) operationPersonText.setText(worker.getUserName());
        // Asked for both new and existing tickets; the reply fills vehicleItems in
        // showTicketVehicle.
        presenter.queryVehicle();
        // No ticket id means a new order: the level shows class one to match defectGrade "1", and
        // the type label is found in typeItems; if the user lacks that type's permission it stays
        // blank.
        if (TextUtils.isEmpty(ticketId)) {
            levelText.setText(R.string.nx_om_class_one);
            operationText.setClickable(false);
            for (Itembean itembean : typeItems) {
                if (itembean.getId().equals(String.valueOf(ticketType))) {
                    jobsTypeText.setText(itembean.getName());
                    break;
                }
            }
        } else {
            // An existing ticket keeps its type, enables the action picker with an arrow icon,
            // shows the handle section and loads its detail.
            jobsTypeText.setClickable(false);
            operationText.setClickable(true);
            operationText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.nx_arrow_more), null);
            handleInfoLayout.setVisibility(View.VISIBLE);
            loadTicketDetail();
        }
    }

    /**
     * Levels are fixed at ids 1 to 4, but typeItems holds only the types the user is permitted, so
     * it can be empty. One ItemListPopup serves type, vehicle and level, because each click passes
     * its own list to showAtBottomWithTitle.
     */
    private void initPickers() {
        levelItems.add(new Itembean("1", getString(R.string.nx_om_class_one)));
        levelItems.add(new Itembean("2", getString(R.string.nx_om_class_two)));
        levelItems.add(new Itembean("3", getString(R.string.nx_om_class_three)));
        levelItems.add(new Itembean("4", getString(R.string.nx_om_class_four)));

        if (PermissionChecker.getInstance().hasTicketDefect()) {
            typeItems.add(new Itembean("1", getString(R.string.nx_om_defect_order)));
        }
        if (PermissionChecker.getInstance().hasTicketAlarm()) {
            typeItems.add(new Itembean("2", getString(R.string.nx_om_alarm_order)));
        }
        if (PermissionChecker.getInstance().hasTicketRepair()) {
            typeItems.add(new Itembean("3", getString(R.string.nx_om_repair_order)));
        }
        if (PermissionChecker.getInstance().hasTicketElectricalTest()) {
            typeItems.add(new Itembean("4", getString(R.string.nx_om_electric_order)));
        }
        if (PermissionChecker.getInstance().hasTicketFollow()) {
            typeItems.add(new Itembean("5", getString(R.string.nx_om_follow_order)));
        }
        orderTypePicker = new ItemListPopup(mContext, typeItems);
        orderTypePicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean resutl, boolean isSingle) {
                // Changing the type clears the task rows, since they were chosen for the old type.
                if (pickerTarget == 1) {
                    jobsAdapter.setNewData(null);
                    jobsTypeText.setText(itembean.getName());
                    ticketType = Integer.parseInt(itembean.getId());
                } else if (pickerTarget == 2) {
                    carsText.setText(itembean.getName());
                    plateNo = itembean.getId();
                } else {
                    levelText.setText(itembean.getName());
                    defectGrade = itembean.getId();
                }
            }
        });
        //操作选项
        operationItems.add(new Itembean("submit", getString(R.string.nx_submit)));
        // Picking an action changes both the submit button text and the action label, and shows or
        // hides the executive row.
        operationItems.add(new Itembean("takeover", getString(R.string.hand_over)));
        operationItems.add(new Itembean("giveup", getString(R.string.defect_cancel)));

        operationPicker = new ItemListPopup(mContext, operationItems);
        operationPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean itembean, Itembean resutl, boolean isSingle) {
                submitText.setText(itembean.getName());
                operationText.setText(itembean.getName());
                operation = itembean.getId();
                if (isGiveUp()) {
                    executivePersonalLayout.setVisibility(View.GONE);
                } else {
                    executivePersonalLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Runs only when the intent gave no type and picks by permission in this order: follow (5),
     * defect (1), alarm (2), repair (3), electrical test (4). With none of these permissions the
     * type stays -1.
     */
    private void initTicketType() {
        if (ticketType == -1) {
            if (PermissionChecker.getInstance().hasTicketFollow()) {
                ticketType = 5;
            } else if (PermissionChecker.getInstance().hasTicketDefect()) {
                ticketType = 1;
            } else if (PermissionChecker.getInstance().hasTicketAlarm()) {
                ticketType = 2;
            } else if (PermissionChecker.getInstance().hasTicketRepair()) {
                ticketType = 3;
            } else if (PermissionChecker.getInstance().hasTicketElectricalTest()) {
                ticketType = 4;
            }
        }
    }

    private WorkerBean worker;

    /**
     * Compares the constant-free string, so operation must never be null; it starts at "submit".
     */
    private boolean isGiveUp() {
        return operation.equals("giveup");
    }

    /**
     * Takes each photo uri except the add tile and cuts the text between "?fileId=" and the last
     * "&serviceId=". For example "...?fileId=12&serviceId=1" gives "12", so two photos give
     * "12,34" with the trailing comma removed; with only the tile it returns "".
     */
    private String joinFileIds() {
        StringBuilder sb = new StringBuilder();
        for (Uri uri : photoUris) {
            if (uri != addPhotoUri) {
                int start = uri.toString().indexOf("?fileId=") + 8;
                int end = uri.toString().lastIndexOf("&serviceId=");
                sb.append(uri.toString().substring(start, end) + ",");
            }
        }
        String result = sb.toString();
        return result.length() > 0 ? result.substring(0, result.length() - 1) : "";
    }

    /**
     * Maps the detail's grade id to its label in levelItems; returns "" when no detail is loaded
     * or the id has no match.
     */
    private String findDefectGradeName() {
        if (ticketDetail == null) return "";
        for (Itembean itembean : levelItems) {
            if (itembean.getId().equals(ticketDetail.getDefectGrade())) {
                return itembean.getName();
            }
        }
        return "";
    }

    /**
     * Same lookup against vehicleItems, which fills asynchronously, so it returns "" until the
     * vehicle list has arrived.
     */
    private String findPlateName() {
        if (ticketDetail == null) return "";
        for (Itembean itembean : vehicleItems) {
            if (itembean.getId().equals(ticketDetail.getPlateNo())) {
                return itembean.getName();
            }
        }
        return "";
    }

    /**
     * Asks for the first page of 15 tasks of the current type for the given task ids and station
     * ids; a type of -1 is sent as "-1". The rows come back through showTicketDetail.
     */
    private void loadTaskList(String taskIds) {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("sIds", TextUtils.isEmpty(stationIds) ? "" : stationIds);
        map.put("pageSize", String.valueOf(15));
        map.put("taskIds", taskIds);
        if (realTimeAlarm) {
            map.put("alarmType", "realTimeAlarm");
        }
        map.put("ticketType", String.valueOf(ticketType));
        presenter.queryTicketDetail(map);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast: start time, end
     * time, end not before start, description, at least one task, executive, handle opinion. It
     * then builds the field, process and work list beans and sends them through the main
     * presenter.
     */
    private void submitNewOrder() {
        if (startTime == null) {
            AppToast.showToast("计划开始时间不能为空");
            return;
        } else if (endTime == null) {
            AppToast.showToast("计划结束时间不能为空");
            return;
        } else if (endTime < startTime) {
            AppToast.showResToast(R.string.nx_om_plannedtime_tip);
            return;
        } else if (TextUtils.isEmpty(ticketDescEdit.getText())) {
            AppToast.showResToast(R.string.nx_om_task_desc_empty);
            return;
        } else if (TextUtils.isEmpty(jobsAdapter.joinTicketIds(ticketType))) {
            AppToast.showResToast(R.string.nx_om_relevance_task_empty);
            return;
        } else if (worker == null) {
            AppToast.showResToast(R.string.nx_om_executive_empty);
            return;
        } else if (TextUtils.isEmpty(operationDescEdit.getText())) {
            AppToast.showResToast(R.string.nx_om_processing_opinion_empty);
            return;
        }
        FiledBean field = new FiledBean();
        field.defectHandle = "";
        // The write attachments are the uploaded photo ids, e.g. "12,34"; the handle attachments
        // stay empty for a new order.
        field.defectWrite = joinFileIds();

        ProcessBean process = new ProcessBean();
        process.operationDesc = operationDescEdit.getText();
        process.recipient = worker == null ? "" : String.valueOf(worker.getUserid());
        process.dealResult = "1";
        process.operation = "submit";
        // Operators are added only after the multi-choose picker returned at least once.
        if (operators != null) process.operators = operators;

        WorkListBean workList = new WorkListBean();
        workList.planBeginTime = startTime;
        workList.planEndTime = endTime;
        workList.ticketType = String.valueOf(ticketType);
        workList.plateNo = plateNo;
        workList.defectCode = "";
        workList.defectDesc = ticketDescEdit.getText();
        workList.defectGradeSelect = defectGrade;
        // An empty repair advice is sent as "" so the key is always present.
        workList.repairAdvise = TextUtils.isEmpty(repairAdviceEdit.getText()) ? "" : repairAdviceEdit.getText();

        // funType 0 and dealResult "1" are fixed for a new order; the task ids are joined again
        // from the current rows.
        Map<String, Object> param = new ArrayMap<>();
        param.put("dealResult", "1");
        param.put("funType", 0);
        param.put("taskIds", jobsAdapter.joinTicketIds(ticketType));
        param.put("fields", field);
        param.put("process", process);
        param.put("workList", workList);
        param.put("sIds", !TextUtils.isEmpty(stationIds) ? stationIds : "");
        if (realTimeAlarm) {
            param.put("alarmType", "realTimeAlarm");
        }
        showLoading();
        presenter.queryState(param);
    }

    /**
     * A null list leaves the rows and stationIds untouched. Otherwise the rows are replaced and
     * stationIds rebuilt in row order, duplicates kept; rows with sIds "a" and "b" give "a,b", and
     * an empty list gives "".
     */
    @Override
    public void showTicketDetail(ListTicketDetailBean bean) {
        if (bean.getList() != null) {
            jobsAdapter.setNewData(bean.getList());
            StringBuilder builder = new StringBuilder();
            for (ListTicketDetailBean.ListTicketDetailItemBean itemBean : bean.getList()) {
                builder.append(itemBean.getsId() + ",");
            }
            if (builder.length() > 0) {
                stationIds = builder.toString().substring(0, builder.toString().length() - 1);
            } else {
                stationIds = "";
            }
        }
    }

    /**
     * detailLoaded is set even on failure; findPlateName then still returns "" because
     * ticketDetail stays null.
     */
    @Override
    public void showTicketInfo(TicketDetailBean detail) {
        detailLoaded = true;
        if (detail.isSuccess()) {
            // Only the exact value "realTimeAlarm" turns the flag on; an empty or other alarm type
            // turns it off.
            realTimeAlarm = !TextUtils.isEmpty(detail.getAlarmType()) && detail.getAlarmType().equals("realTimeAlarm");
            ticketDetail = detail;
            jobsTypeText.setEnabled(false);
            tv_title.setText(R.string.nx_om_order_detail);
            fillTicketDetail();
        }
    }

    /**
     * On success a CREATE_JOBS_SUCCESS event is posted on the default EventBus before the screen
     * closes; on failure the server message is shown, or a generic text when it is empty.
     */
    @Override
    public void onTicketActionSuccess(BaseEntity entity) {
        if (entity.isSuccess()) {
            AppToast.showResToast(R.string.nx_om_new_order_succes);
            EventBus.getDefault().post(new CommonEvent(EventBusConstant.CREATE_JOBS_SUCCESS));
            finish();
        } else {
            if (TextUtils.isEmpty(entity.getRetMsg())) {
                AppToast.showResToast(R.string.nx_om_new_order_fail);
            } else {
                AppToast.showToast(entity.getRetMsg());
            }
        }
    }

    /**
     * Sends only the ticket id; the reply is handled in showTicketInfo.
     */
    private void loadTicketDetail() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("ticketId", ticketId);
        ticketPresenter.queryTicketDetail(param);
    }

    private JobHandlePresenter ticketHandlePresenter;

    /**
     * Creates and attaches the upload, ticket and handle presenters to this activity, and returns
     * a new JobTicketDetailPresenter.
     */
    @Override
    protected JobTicketDetailPresenter setPresenter() {
        uploadPresenter = new FilePresenter();
        uploadPresenter.onViewAttached(this);
        ticketPresenter = new JobTicketPresenter();
        ticketPresenter.onViewAttached(this);
        ticketHandlePresenter = new JobHandlePresenter();
        ticketHandlePresenter.onViewAttached(this);
        return new JobTicketDetailPresenter();
    }

    /**
     * Only a successful info bean goes on to build the handle request; a null or failed one leaves
     * it unsent.
     */
    @Override
    public void showTicketInfoBean(TicketInfoBean info) {
        if (info != null && info.isSuccess()) {
            submitTicketHandle(info);
        }
    }

    /**
     * For an existing ticket: "giveup" may have no executive, other actions need one, and the
     * opinion is always required. The work list fields come from the fresh ticket info, except the
     * repair advice, which is taken from the screen.
     */
    private void submitTicketHandle(TicketInfoBean ticketInfoBean) {
        if (ticketDetail == null) return;
        if (!isGiveUp() && worker == null) {
            dismissLoading();
            AppToast.showResToast(R.string.nx_om_executive_empty);
            return;
        } else if (TextUtils.isEmpty(operationDescEdit.getText())) {
            dismissLoading();
            AppToast.showResToast(R.string.nx_om_processing_opinion_empty);
            return;
        }
        FiledBean field = new FiledBean();
        // Keeps the ticket's existing handle attachments and sends the current photo ids as the
        // write attachments.
        field.defectHandle = ticketDetail.getTicketAttachmentId() == null ? "" : ticketDetail.getTicketAttachmentId().getWorkListHandle();
        field.defectWrite = joinFileIds();

        ProcessBean process = new ProcessBean();
        // The process fields are filled only when the info carries a process record; without it an
        // empty ProcessBean is sent.
        if (ticketInfoBean.getWorkFlowProcessM() != null) {
            process.recipient = worker == null ? "" : String.valueOf(worker.getUserid());
            process.dealResult = ticketDetail.getDealResult();
            process.operation = operation;
            process.operationDesc = operationDescEdit.getText();
            process.procId = ticketInfoBean.getWorkFlowProcessM().getProcId();
            process.currentTaskId = ticketInfoBean.getWorkFlowProcessM().getCurrentTaskId();
        }
        WorkListBean workList = new WorkListBean();
        if (ticketInfoBean.getWorkFlowTicket() != null) {
            long planBeginTime = ticketInfoBean.getWorkFlowTicket().getPlanBeginTime();
            // A plan time of 0 is sent as null rather than as the epoch start.
            workList.planBeginTime = planBeginTime == 0 ? null : ticketInfoBean.getWorkFlowTicket().getPlanBeginTime();
            workList.planEndTime = ticketInfoBean.getWorkFlowTicket().getPlanEndTime() == 0 ? null : ticketInfoBean.getWorkFlowTicket().getPlanEndTime();
            workList.ticketType = ticketInfoBean.getWorkFlowTicket().getTicketType();
            workList.plateNo = ticketInfoBean.getWorkFlowTicket().getPlateNo();
            workList.defectCode = ticketInfoBean.getWorkFlowTicket().getTicketCode();
            workList.defectDesc = ticketInfoBean.getWorkFlowTicket().getTicketDesc();
            workList.defectId = String.valueOf(ticketInfoBean.getWorkFlowTicket().getTicketId());
            workList.procId = ticketInfoBean.getWorkFlowTicket().getProcId();
            workList.repairAdvise = TextUtils.isEmpty(repairAdviceEdit.getText()) ? "" : repairAdviceEdit.getText();
        }
        Map<String, Object> param = new ArrayMap<>();
        param.put("dealResult", ticketDetail.getDealResult());
        param.put("fields", field);
        param.put("process", process);
        param.put("sIds", !TextUtils.isEmpty(stationIds) ? stationIds : "");
        param.put("taskIds", jobsAdapter.joinTicketIds(ticketType));
        param.put("workList", workList);
        showLoading();
        ticketHandlePresenter.queryTicketDetail(param);
    }

    /**
     * Wires the views and the photo grid. The grid tile width is (screen width - 62dp) / 3; for
     * example with a width of 1080 px and 186 px of padding each tile is 298 px.
     */
    private void findView() {
        tv_title.setText(R.string.nx_add_work_order);
        operationText = findViewById(R.id.tv_operation);
        operationText.setOnClickListener(this);
        operatorLayout = findViewById(R.id.rl_operation);
        executivePersonalLayout = findViewById(R.id.rl_executive_personal);
        operatorLayout = findViewById(R.id.rl_operator);
        executivePersonalLayout.setOnClickListener(this);
        operatorLayout.setOnClickListener(this);
        startTimeText = findViewById(R.id.tv_start_time);
        endTimeText = findViewById(R.id.tv_end_time);
        jobsTypeText = findViewById(R.id.tv_jobs_type);
        taskAddText = findViewById(R.id.tv_jobs_task_add);
        operationPersonText = findViewById(R.id.tv_jobs_operation_person);
        operatorText = findViewById(R.id.tv_jobs_operator);
        submitText = findViewById(R.id.tv_submit);
        submitText.setOnClickListener(this);
        ticketDescEdit = (LimitNumTipEditText) findViewById(R.id.limit_ticket_desc);
        repairAdviceEdit = (LimitNumTipEditText) findViewById(R.id.limit_repair_advice);
        operationDescEdit = (LimitNumTipEditText) findViewById(R.id.limit_operation_desc);
        // A transformed order keeps its type, so instead of a click listener the given tasks are
        // loaded at once.
        if (!fromTransform) {
            jobsTypeText.setOnClickListener(this);
        } else {
            loadTaskList(ticketTaskIds);
        }
        repairAdviceEdit.setText(TextUtils.isEmpty(advice) ? "" : advice);
        carsText = findViewById(R.id.tv_jobs_cars);
        levelText = findViewById(R.id.tv_job_level);
        carsText.setOnClickListener(this);
        levelText.setOnClickListener(this);
        taskAddText.setOnClickListener(this);
        ticketCodeText = findViewById(R.id.tv_ticket_code);
        handleInfoLayout = findViewById(R.id.ll_handle_info);
        handledResultText = findViewById(R.id.tv_ticket_handled_result);

        startTimeText.setOnClickListener(this);
        endTimeText.setOnClickListener(this);
        photosRecyclerView = findViewById(R.id.recycler_view);
        int w = (int) Utils.getScreenWH(this)[0];
        int horizontalPadding = Utils.dp2Px(this, 62);
        int perImageW = (w - horizontalPadding) / 3;
        // The add tile goes in before the adapter is made, so an empty grid still shows it.
        photoUris.add(addPhotoUri);
        // Vertical scrolling is turned off in the grid, so it does not scroll by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        photosRecyclerView.setLayoutManager(layoutManager);
        photosAdapter = new PhotosAdapter(this, photoUris, perImageW);
        photosAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Tapping the add tile opens the picture dialog unless one is already showing; the
                // dialog gets this activity, whose onClick handles the take, get and cancel ids.
                // Any other tile opens the preview at that position.
                if (photoUris.get(position) == addPhotoUri) {
                    if (photoDialog == null || !photoDialog.isShowing()) {
                        photoDialog = DialogUtils2.showTakePictureDialog(mContext, OperationJobsNewActivity.this);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("picture_uri_list", photoUris);
                    bundle.putInt("select_position", position);
                    SysUtils.startActivity(mActivity, ImagePreviewActivity.class, bundle);
                }
            }
        });
        photosAdapter.setOnItemLongClickListener(new PhotosAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // Long press does nothing on the add tile or on uris containing "serviceId=4".
                if (photoUris.get(position) == addPhotoUri || photoUris.get(position).toString().contains("serviceId=4")) {
                    return;
                }
                DialogUtils2.showConfirmDialogWithCancel(mContext, "", getString(R.string.nx_om_confirm_delete),
                        getString(R.string.sure), getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is kept so setDeleteResult can remove the same
                                // entry once the server confirms.
                                deletePosition = position;
                                Uri uri = photoUris.get(position);
                                // Cuts out the file id the same way as joinFileIds.
                                int start = uri.toString().indexOf("?fileId=") + 8;
                                int end = uri.toString().lastIndexOf("&serviceId=");
                                String fileIds = uri.toString().substring(start, end);
                                deleteImage(fileIds);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
            }
        });
        photosRecyclerView.setAdapter(photosAdapter);
    }

    /**
     * Uses serviceId "1", the same service id uploadResult puts into the uris of new uploads; the
     * outcome comes back in setDeleteResult.
     */
    private void deleteImage(String fileIds) {
        Map param = new HashMap<>();
        param.put("fileIds", fileIds);
        param.put("serviceId", "1");
        uploadPresenter.deleteFiles(param);
    }

    private void uploadImage(String imagePath) {
        uploadPresenter.uploadImage(imagePath, "");
    }

    /**
     * Copies the loaded ticket into the fields and views. Its type replaces the intent's type, and
     * its related task ids start a task list load.
     */
    private void fillTicketDetail() {
        if (ticketDetail != null) {
            stationIds = ticketDetail.getsId();
            defectGrade = ticketDetail.getDefectGrade();
            levelText.setText(findDefectGradeName());
            repairAdviceEdit.setText(ticketDetail.getRepairAdvise());
            startTime = ticketDetail.getPlanBeginTime();
            endTime = ticketDetail.getPlanEndTime();
            ticketDescEdit.setText(ticketDetail.getTicketDesc());
            // Types outside 1 to 5 leave the type label as it was.
            switch (ticketDetail.getTicketType()) {
                case 1:
                    jobsTypeText.setText(R.string.nx_om_defect_order);
                    break;
                case 2:
                    jobsTypeText.setText(R.string.nx_om_alarm_order);
                    break;
                case 3:
                    jobsTypeText.setText(R.string.nx_om_repair_order);
                    break;
                case 4:
                    jobsTypeText.setText(R.string.nx_om_electric_order);
                    break;
                case 5:
                    jobsTypeText.setText(R.string.nx_om_follow_order);
                    break;
            }
            ticketCodeText.setText(ticketDetail.getTicketCode());
            startTimeText.setText(Utils.getFormatTimeYYMMDDHHmmss2(startTime));
            endTimeText.setText(Utils.getFormatTimeYYMMDDHHmmss2(endTime));
            carsText.setText(findPlateName());
            ticketType = ticketDetail.getTicketType();
            loadTaskList(ticketDetail.getRelationTaskId());
            // Photos change only if the ticket has attachments or a file id. A file id shows one
            // image and no add tile, so nothing can be added; otherwise the written attachment ids
            // are shown followed by the add tile.
            if (ticketDetail.getTicketAttachmentId() != null || !TextUtils.isEmpty(ticketDetail.getFileId())) {
                photoUris.clear();
                if (!TextUtils.isEmpty(ticketDetail.getFileId())) {
                    photoUris.add(Utils.getImageUri(ticketDetail.getTicketId(), 4));
                } else if (ticketDetail.getTicketAttachmentId() != null) {
                    addImageUris(photoUris, ticketDetail.getTicketAttachmentId().getWorkListWrite());
                    photoUris.add(addPhotoUri);
                }
                photosAdapter.notifyDataSetChanged();
            }
            //显示处理结果
            //处理结果是详情接口返回值
            switch (ticketDetail.getDealResult()) {
                case "0":
                    handledResultText.setText(R.string.nx_om_partial_solution);
                    break;
                case "1":
                    handledResultText.setText(R.string.nx_om_problem_unresolved);
                    break;
                case "2":
                    handledResultText.setText(R.string.nx_om_problem_resolved);
                    break;
                case "3":
                    handledResultText.setText(R.string.nx_om_problem_no_processing);
                    break;
                case "4":
                    handledResultText.setText(R.string.nx_om_reprocessed);
                    break;
            }
        }
    }

    /**
     * On success it removes the remembered index and puts the add tile back if five photos had
     * removed it; on failure the list is kept and a toast shown.
     */
    @Override
    public void setDeleteResult(boolean result) {
        if (result) {
            if (deletePosition >= 0) {
                photoUris.remove(deletePosition);
                if (!photoUris.contains(addPhotoUri)) {
                    photoUris.add(addPhotoUri);
                }
                photosAdapter.notifyDataSetChanged();
            }
        } else {
            AppToast.showResToast(R.string.image_delete_fail);
        }
    }

    /**
     * The builder and picker are made on first use and reused, so the single listener branches on
     * pickTimeType. The wheels start at the field's current value, or at now when it is empty.
     */
    private void showTimePicker(int target) {
        pickTimeType = target;
        if (timePickerBuilder == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(2000, 0, 1);
            timePickerBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (pickTimeType == 1) {
                        startTime = date.getTime();
                        startTimeText.setText(Utils.getTimeYYMMDDHHMMSS(startTime));
                    } else if (pickTimeType == 2) {
                        endTime = date.getTime();
                        endTimeText.setText(Utils.getTimeYYMMDDHHMMSS(endTime));
                    }
                }
            })
                .setTitleText(getResources().getString(R.string.choice_time))
                .setTitleColor(Color.BLACK)
                .setOutSideCancelable(true)
                .isCyclic(true)
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel_))
                .setLabel("", "", "", "", "", "");
        }

        Calendar calendar = Calendar.getInstance();
        if (target == 1) {
            if (startTime != null) {
                calendar.setTimeInMillis(startTime);
            } else {
                calendar.setTimeInMillis(System.currentTimeMillis());
            }
        } else if (target == 2) {
            if (endTime != null) {
                calendar.setTimeInMillis(endTime);
            } else {
                calendar.setTimeInMillis(System.currentTimeMillis());
            }
        }

        // All six wheels, year to second, are enabled; the offsets move the first and third wheels
        // apart.
        if (timePicker == null) {
            timePicker = timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true})
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .build();
        }
        // 设置滚轮选择器的初始日期
        timePicker.setDate(calendar);
        timePicker.show();
    }

    /**
     * Only a non-null successful reply closes the screen; anything else keeps it open with a
     * failure toast.
     */
    @Override
    public void showTicketDetailInfo(TicketDetailBean bean) {
        if (bean != null && bean.isSuccess()) {
            AppToast.showResToast(R.string.submit_ok);
            finish();
        } else {
            AppToast.showResToast(R.string.submittal_failed);
        }
    }

    @Override
    public void checkCanHandleProc(String canHandle) {
    }

    /**
     * Makes a timestamped jpeg name in the ticket directory and stores its path in picturePath,
     * which the camera branch of onActivityResult reads.
     */
    private File getFile() {
        String picName = System.currentTimeMillis() + "_ticket.jpeg";
        File bookDir = ImageCompressTask.getTicketDir();
        File saveFile = new File(bookDir, picName);
        picturePath = saveFile.getAbsolutePath();
        return saveFile;
    }

    /**
     * Routes every click, including the three buttons of the picture dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_time:
                showTimePicker(1);
                break;
            case R.id.tv_end_time:
                showTimePicker(2);
                break;
            // Opens the task picker with the current type, ticket id and selected task ids; a
            // repair type (3) also asks for status filter "1". Its reply comes back with result
            // code 273.
            case R.id.tv_jobs_task_add:
                Bundle bundle = new Bundle();
                bundle.putInt("key_ticket_type", ticketType);
                bundle.putString("key_ticket_id", ticketId);
                bundle.putBoolean("key_ticket_new", true);
                bundle.putBoolean("isRealTime", realTimeAlarm);
                bundle.putString("key_ticket_taskIds", jobsAdapter.joinTicketIds(ticketType));
                if (ticketType == 3) {
                    bundle.putString("filterStatusId", "1");
                }
                SysUtils.startActivityForResult(mActivity, OperationJobsTaskActivity.class, bundle);
                break;
            // Each of the three fields sets pickerTarget before opening the shared popup, so its
            // listener fills the right field.
            case R.id.tv_jobs_cars:
                pickerTarget = 2;
                orderTypePicker.showAtBottomWithTitle(tv_title, vehicleItems, getString(R.string.nx_om_select_vehicle));
                break;
            case R.id.tv_job_level:
                pickerTarget = 3;
                orderTypePicker.showAtBottomWithTitle(tv_title, levelItems, getString(R.string.nx_om_select_order_level));
                break;
            case R.id.tv_jobs_type:
                if (typeItems.size() == 0) {
                    AppToast.showResToast(R.string.nx_om_no_new_order_type);
                    return;
                }
                pickerTarget = 1;
                orderTypePicker.showAtBottomWithTitle(tv_title, typeItems, getString(R.string.nx_om_select_order_type));
                break;
            case R.id.tv_operation:
                operationPicker.showAtBottom(v, operationItems);
                break;
            // Needs station ids, because the person list is asked for those stations; the action
            // picks the task key, and "giveup" sends none.
            case R.id.rl_operator:
                if (!TextUtils.isEmpty(stationIds)) {
                    Bundle mBundle = new Bundle();
                    if ("submit".equals(operation)) {
                        mBundle.putString("key_task_key", "defectHandle");
                    } else if ("takeover".equals(operation)) {
                        mBundle.putString("key_task_key", "defectWrite");
                    }
                    mBundle.putString("key_station_id", stationIds);
                    mBundle.putBoolean("mulChoose", true);
                    SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class, REQUEST_CODE_CHOOSE_PERSON, mBundle);
                } else {
                    AppToast.showResToast(R.string.nx_om_please_select_task);
                }
                break;
            // Needs at least one task row; this picker is started without
            // REQUEST_CODE_CHOOSE_PERSON, so its result goes to the executive branch.
            case R.id.rl_executive_personal:
                if (TextUtils.isEmpty(jobsAdapter.joinTicketIds(ticketType))) {
                    AppToast.showResToast(R.string.nx_om_please_select_task);
                } else {
                    Bundle mBundle = new Bundle();
                    if ("submit".equals(operation)) {
                        mBundle.putString("key_task_key", "defectHandle");
                    } else if ("takeover".equals(operation)) {
                        mBundle.putString("key_task_key", "defectWrite");
                    }
                    mBundle.putString("key_station_id", stationIds);
                    SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class, mBundle);
                }
                break;
            // A new order is checked and sent here; an existing one first fetches the latest
            // ticket info and submits from showTicketInfoBean.
            case R.id.tv_submit:
                if (TextUtils.isEmpty(ticketId)) {
                    submitNewOrder();
                } else {
                    if (ticketDetail != null) {
                        showLoading();
                        ticketHandlePresenter.queryTicketInfo(ticketDetail.getTicketId());
                    }
                }
                break;
            case com.obsatro.push.R.id.take:
                // The camera writes to a file uri from getFile; without the permissions nothing
                // happens and the dialog stays open.
                if (checkHavePermission(permissions)) {
                    photoRequestCode = 5001;
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraUri = Uri.fromFile(getFile());
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(intent, photoRequestCode);
                    photoDialog.dismiss();
                }
                break;
            case com.obsatro.push.R.id.get:
                photoRequestCode = 5002;
                // Limits the selection to the free slots: with two photos and the add tile (size
                // 3), 5 - 3 + 1 = 3 more can be picked.
                CameraUtils.startMultipleImageSelector(OperationJobsNewActivity.this, photoRequestCode, false, 5 - photoUris.size() + 1, null, true);
                photoDialog.dismiss();
                break;
            case com.obsatro.push.R.id.cancel:
                photoDialog.dismiss();
                break;
        }
    }

    /**
     * Deletes the ticket folder under the picture directory when the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.delete(EnergyFileHelper.getPictureDir()+ File.separator+ "ticket");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result is read from picturePath, so it is handled before the null-data check;
        // each compressed file is then uploaded.
        if (requestCode == 5001 && resultCode == RESULT_OK) {
            CameraUtils.getTakePictureFile(data, picturePath);
            List<String> list = new ArrayList<>();
            list.add(picturePath);
            ImageCompressTask compressTask = new ImageCompressTask();
            compressTask.execute(list);
            compressTask.setListener(new ImageCompressTask.OnCompressListener() {
                @Override
                public void onCompressed(List<String> fileList) {
                    for (String path : fileList) {
                        uploadImage(path);
                    }
                }
            });
        } else {
            // All other results need data, so a cancelled picker with no intent is ignored.
            if (data == null) return;
            if (requestCode == 5002 && resultCode == RESULT_OK) {
                ArrayList<String> list = CameraUtils.getImagesByImageSelector(this, data);
                ImageCompressTask compressTask = new ImageCompressTask();
                compressTask.execute(list);
                compressTask.setListener(new ImageCompressTask.OnCompressListener() {
                    @Override
                    public void onCompressed(List<String> fileList) {
                        for (String path : fileList) {
                            uploadImage(path);
                        }
                    }
                });
            } else if (resultCode == 273) {
                stationIds = data.getStringExtra("key_station_id");
                String taskIds = data.getStringExtra("key_ticket_taskIds");
                loadTaskList(taskIds);
            } else if (resultCode == 74565 && data.getSerializableExtra("addWarnChoosePerson") != null) {
                List<WorkerBean> list = (ArrayList<WorkerBean>) data.getSerializableExtra("addWarnChoosePerson");
                if (requestCode == REQUEST_CODE_CHOOSE_PERSON) {
                    // Every picked worker becomes an operator; the names are joined, e.g.
                    // "Ann,Bo", with the trailing comma cut.
                    operators = new String[list.size()];
                    StringBuilder operateNames = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        WorkerBean bean = list.get(i);
                        operators[i] = bean.getUserid() + "";
                        operateNames.append(bean.getUserName()+",");
                    }
                    operatorText.setText(operateNames.toString().length() > 0 ? operateNames.toString().substring(0, operateNames.toString().length() - 1) : "");
                } else {
                    // Only the first picked worker becomes the executive; an empty list keeps the
                    // earlier choice.
                    if (list.size() >= 1) {
                        worker = list.get(0);
                        operationPersonText.setText(worker.getUserName());
                    }
                }
            }
        }
    }

    /**
     * A successful upload adds a download uri for the file id before the last entry, which is the
     * add tile while it exists. With four photos plus the tile the size becomes 6, above 5, so the
     * tile is removed and five photos is the most held.
     */
    @Override
    public void uploadResult(boolean result, String file) {
        if (result) {
            String imageUrl = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + file + "&serviceId=1";
            photoUris.add(photoUris.size() - 1, Uri.parse(imageUrl));
            if (photoUris.size() > 5) {
                photoUris.remove(addPhotoUri);
            }
            photosAdapter.notifyDataSetChanged();
        } else {
            AppToast.showResToast(R.string.image_upload_fail);
        }
    }

    /**
     * Each data entry is read as an id then a name; entries with fewer than two strings are
     * skipped, and a failed reply leaves the list empty.
     */
    @Override
    public void showTicketVehicle(VehicleBean bean) {
        if (bean != null && bean.isSuccess()) {
            for (List<String> strings : bean.getData()) {
                if (strings != null && strings.size() >= 2) {
                    vehicleItems.add(new Itembean(strings.get(0), strings.get(1)));
                }
            }
        }
        // Fills the plate name if the detail arrived before the vehicles; otherwise
        // fillTicketDetail fills it later.
        if (detailLoaded) carsText.setText(findPlateName());
    }

}
