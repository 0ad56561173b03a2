/*
 * Detail tab for one operation ticket: it takes the ticket and vehicle name from its argument
 * bundle, fills text views and two photo grids from them, and queries the tasks related to the
 * ticket. initData2 creates the views first and then fills them, because fillTicketInfo writes
 * into the views found there. Once filled, loadRelatedTasks sends a query through
 * JobTicketDetailPresenter. The result comes back in showTicketDetail, which shows the tasks and
 * writes their station ids back into the shared ticketDetail. Back, handover and submit buttons
 * appear only when the user has ticket permission, the ticket is still open and the user is
 * involved in it. Each button opens TicketSubmitActivity with the ticket and a method string.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.maintenance.operationjobs.TicketDetailView;
import com.galtevel.operationjobs.presenter.JobTicketDetailPresenter;
import com.galtevel.energy.base.LazyFragment;
import com.galtevel.energy.bean.maintenance.operationJobs.ListTicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.VehicleBean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.JobsNewRlvAdapter;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperationJobsDetailFragment extends LazyFragment<JobTicketDetailPresenter> implements View.OnClickListener, TicketDetailView {
    public static final String TAG = OperationJobsDetailFragment.class.getSimpleName();
    /**
     * Read from the arguments in handleIntent. showTicketDetail updates its sId, and the same
     * object is passed to the submit screen.
     */
    private TicketDetailBean ticketDetail;
    private String vehicleName;

    /**
     * Initial backing list for taskAdapter; showTicketDetail later replaces the data through
     * setNewData.
     */
    List<ListTicketDetailBean.ListTicketDetailItemBean> taskList = new ArrayList<>();
    private TextView tvSubmit;
    private RecyclerView rlvTaskInfo;
    private JobsNewRlvAdapter taskAdapter;

    private RecyclerView rlvWriteImg;
    private PhotosAdapter writeImgAdapter;

    private RecyclerView rlvHandleImg;
    private PhotosAdapter handleImgAdapter;

    private LinearLayout llOperation;
    private TextView tvTicketType;
    private TextView tvTicketCode;
    private TextView tvTicketCars;
    private TextView tvTicketStartTime;
    private TextView tvTicketEndTime;

    private TextView tvTicketState;
    private TextView tvTicketDesc;
    private TextView tvHandledResult;
    private TextView tvJobLevel;
    private TextView tvRepairAdvice;

    private TextView tvBack;
    private TextView tvHandover;

    /**
     * Both lists are filled once in initImageLists and are also passed whole to the preview screen
     * when a photo is tapped.
     */
    private ArrayList<Uri> writeImageUris = new ArrayList<>();
    private ArrayList<Uri> handleImageUris = new ArrayList<>();


    /**
     * A non-empty fileId yields a single write image built from the ticket id, and the handle list
     * stays empty. Otherwise both lists come from the comma-separated names in the attachment
     * object, if it exists.
     */
    private void initImageLists() {
        if(!TextUtils.isEmpty(ticketDetail.getFileId())){
           writeImageUris.add(Utils.getImageUri(ticketDetail.getTicketId(),4));
        }else {
            if (ticketDetail.getTicketAttachmentId() != null) {
                addImageUris(writeImageUris,ticketDetail.getTicketAttachmentId().getWorkListWrite());
                addImageUris(handleImageUris,ticketDetail.getTicketAttachmentId().getWorkListHandle());
            }
        }

        rlvWriteImg = findView(R.id.rlv_ticket_write_img);
        rlvHandleImg = findView(R.id.rlv_ticket_handle_img);
        // Cell side is the first element of getScreenWH less 50 dp, split over three columns. If
        // that element is 1080 and dp2Px returns 150, then 930 / 3 = 310 pixels per cell.
        int realWidth = (int) Utils.getScreenWH(context)[0] - (Utils.dp2Px(context, 50));
        int side = realWidth / 3;

        // Vertical scrolling is turned off so the grid does not scroll its own rows.
        GridLayoutManager manager = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvWriteImg.setLayoutManager(manager);
        writeImgAdapter = new PhotosAdapter(context, writeImageUris, side);
        writeImgAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            // Passes the whole list and the tapped index so the preview can open on that photo and
            // page through the rest.
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("picture_uri_list", writeImageUris);
                bundle.putInt("select_position", position);
                SysUtils.startActivity(baseActivity, ImagePreviewActivity.class, bundle);
            }
        });
        rlvWriteImg.setAdapter(writeImgAdapter);


        // A second manager is needed because a RecyclerView LayoutManager can be attached to only
        // one RecyclerView at a time.
        GridLayoutManager manager2 = new GridLayoutManager(context, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvHandleImg.setLayoutManager(manager2);
        handleImgAdapter = new PhotosAdapter(context, handleImageUris, side);
        handleImgAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("picture_uri_list", handleImageUris);
                bundle.putInt("select_position", position);
                SysUtils.startActivity(baseActivity, ImagePreviewActivity.class, bundle);
            }
        });
        rlvHandleImg.setAdapter(handleImgAdapter);
    }

    /**
     * Requests the first page of up to 15 related tasks for the ticket's task ids and type. Empty
     * or null station ids and alarm type are sent as "", but taskIds is sent as is. The answer
     * arrives in showTicketDetail.
     */
    private void loadRelatedTasks() {
        if (ticketDetail != null) {
            Map<String, String> map = new HashMap<>();
            map.put("page", "1");
            map.put("pageSize", String.valueOf(15));
            map.put("taskIds", ticketDetail.getRelationTaskId());
            map.put("ticketType", String.valueOf(ticketDetail.getTicketType()));
            map.put("sIds", TextUtils.isEmpty(ticketDetail.getsId()) ? "" : ticketDetail.getsId());
            map.put("alarmType", TextUtils.isEmpty(ticketDetail.getAlarmType()) ? "" : ticketDetail.getAlarmType());
            presenter.queryTicketDetail(map);
        }
    }

    private void fillTicketInfo() {
        if (ticketDetail != null) {
            // Buttons are shown or hidden before any text is set, using canHandleTicket.
            setButtonsVisible(canHandleTicket());
            tvTicketDesc.setText(ticketDetail.getTicketDesc());
            // Grades "1" to "4" map to class labels; any other grade leaves the level text as laid
            // out.
            switch (ticketDetail.getDefectGrade()) {
                case "1":
                    tvJobLevel.setText(getString(R.string.nx_om_class_one));
                    break;
                case "2":
                    tvJobLevel.setText(getString(R.string.nx_om_class_two));
                    break;
                case "3":
                    tvJobLevel.setText(getString(R.string.nx_om_class_three));
                    break;
                case "4":
                    tvJobLevel.setText(getString(R.string.nx_om_class_four));
                    break;
            }

            tvRepairAdvice.setText(ticketDetail.getRepairAdvise());
            // Types 1 to 5 map to order labels; other values leave the type text unset.
            switch (ticketDetail.getTicketType()) {
                case 1:
                    tvTicketType.setText(getString(R.string.nx_om_defect_order));
                    break;
                case 2:
                    tvTicketType.setText(getString(R.string.nx_om_alarm_order));
                    break;
                case 3:
                    tvTicketType.setText(getString(R.string.nx_om_repair_order));
                    break;
                case 4:
                    tvTicketType.setText(getString(R.string.nx_om_electric_order));
                    break;
                case 5:
                    tvTicketType.setText(getString(R.string.nx_om_follow_order));
                    break;
                default:
                    break;
            }
            // Each known process state sets both label and colour. An unknown state clears the
            // text but leaves the previous colour.
            switch (ticketDetail.getProcState()) {
                case "defectWrite":
                    tvTicketState.setText(R.string.to_be_assigned);
                    tvTicketState.setTextColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_ff4d30));
                    break;
                case "defectConfirm":
                    tvTicketState.setText(R.string.to_be_determined);
                    tvTicketState.setTextColor(ContextCompat.getColor(context, com.obsatro.push.R.color.nx_single_station_survey_007aff));
                    break;
                case "defectHandle":
                    tvTicketState.setText(R.string.nx_alarm_status_processing);
                    tvTicketState.setTextColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_ffcc66));
                    break;
                case "finished":
                    tvTicketState.setText(R.string.completed);
                    tvTicketState.setTextColor(ContextCompat.getColor(context, R.color.nx_single_station_survey_44daaa));
                    break;
                case "giveup":
                    tvTicketState.setText(R.string.has_given_up);
                    tvTicketState.setTextColor(ContextCompat.getColor(context, R.color.nx_color_c299ff));
                    break;
                default:
                    tvTicketState.setText("");
                    break;

            }
            tvTicketCode.setText(ticketDetail.getTicketCode());
            // Result codes "0" to "4" map to labels; any other code leaves the text unset.
            switch (ticketDetail.getDealResult()) {
                case "0":
                    tvHandledResult.setText(getString(R.string.nx_om_partial_solution));
                    break;
                case "1":
                    tvHandledResult.setText(getString(R.string.nx_om_problem_unresolved));
                    break;
                case "2":
                    tvHandledResult.setText(getString(R.string.nx_om_problem_resolved));
                    break;
                case "3":
                    tvHandledResult.setText(getString(R.string.nx_om_problem_no_processing));
                    break;
                case "4":
                    tvHandledResult.setText(getString(R.string.nx_om_reprocessed));
                    break;
                default:
                    break;
            }
            tvTicketStartTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(ticketDetail.getPlanBeginTime()));
            tvTicketEndTime.setText(Utils.getFormatTimeYYMMDDHHmmss2(ticketDetail.getPlanEndTime()));
            // Name found by the activity from the plate number; it may be "" when no vehicle
            // matched.
            tvTicketCars.setText(vehicleName);
            initImageLists();

            // Runs last, after the views and images are set up, so the task list it fills already
            // has its adapter.
            loadRelatedTasks();
        }
    }


    /**
     * The ticket owner counts as involved in any state. A user listed as an operator in wfhts
     * counts only while the state is "defectHandle". The user id is turned into a string for the
     * comparison, so id 12 matches owner "12".
     */
    private boolean isCurrentUserInvolved() {
        String ownerId = ticketDetail.getOwnerId();
        String currentUserId = LocalData.getInstance().getUserId() + "";
        List<TicketDetailBean.OperatorBean> wfhts = ticketDetail.getWfhts();
        //判断是否为工单责任人或处理人
        if (currentUserId.equals(ownerId)) {
            return true;
        } else {
            if (wfhts != null) {
                for (TicketDetailBean.OperatorBean operatorBean : wfhts) {
                    if (currentUserId.equals(operatorBean.getOperator())) {
                        //工单状态为处理中并且当前工单人员是处理人
                        if ("defectHandle".equals(ticketDetail.getProcState())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * All three conditions must hold: ticket-manage permission, a state other than "finished" or
     * "giveup", and involvement from isCurrentUserInvolved.
     */
    private boolean canHandleTicket() {
        return PermissionChecker.getInstance().hasTicketManage() && !"finished".equals(ticketDetail.getProcState())
                && !"giveup".equals(ticketDetail.getProcState()) && isCurrentUserInvolved();
    }


    private void initViews() {
        llOperation = findView(R.id.ll_operation);
        tvTicketCars = findView(R.id.tv_ticket_cars);
        tvTicketDesc = findView(R.id.tv_ticket_desc);
        tvTicketEndTime = findView(R.id.tv_ticket_end_time);
        tvJobLevel = findView(R.id.tv_job_level);
        tvRepairAdvice = findView(R.id.tv_repair_advice);
        tvTicketStartTime = findView(R.id.tv_ticket_start_time);
        tvHandledResult = findView(R.id.tv_ticket_handled_result);
        tvTicketCode = findView(R.id.tv_ticket_number);
        tvTicketState = findView(R.id.tv_ticket_state);
        tvTicketType = findView(R.id.tv_ticket_type);

        tvBack = findView(R.id.tv_back);
        tvHandover = findView(R.id.tv_handover);
        tvSubmit = findView(R.id.tv_submit);
        tvBack.setOnClickListener(this);
        tvHandover.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);


        rlvTaskInfo = findView(R.id.rlv_task_info);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlvTaskInfo.setLayoutManager(layoutManager);
        // Delete controls are turned off because this list only displays the related tasks.
        taskAdapter = new JobsNewRlvAdapter(taskList);
        taskAdapter.setShowDelete(false);
        rlvTaskInfo.setAdapter(taskAdapter);
    }

    /**
     * handleIntent reads the keys key_ticket_detail and key_ticket_vehicle_name from a bundle,
     * which the activity puts into this argument bundle.
     */
    public static OperationJobsDetailFragment newInstance(Bundle args) {
        OperationJobsDetailFragment fragment = new OperationJobsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_fragment_operation_jobs_detail;
    }

    @Override
    protected void initData2() {
        initViews();
        fillTicketInfo();
    }

    @Override
    protected JobTicketDetailPresenter createPresenter() {
        return new JobTicketDetailPresenter();
    }

    /**
     * Replaces the task rows and then joins each item's sId with commas, cutting the trailing
     * comma: ids "a" and "b" give "a,b,", which becomes "a,b". An empty list leaves the ticket's
     * sId unchanged.
     */
    @Override
    public void showTicketDetail(ListTicketDetailBean listTicketDetailBean) {
        if (listTicketDetailBean.getList() != null) {
            taskAdapter.setNewData(listTicketDetailBean.getList());
            StringBuilder sb = new StringBuilder();
            for (ListTicketDetailBean.ListTicketDetailItemBean itemBean : listTicketDetailBean.getList()) {
                sb.append(itemBean.getsId() + ",");
            }
            if (sb.length() > 0) {
                String sids = sb.toString().substring(0, sb.toString().length() - 1);
                ticketDetail.setsId(sids);
            }
        }
    }

    @Override
    protected void handleIntent(Bundle intent) {
        super.handleIntent(intent);
        // A missing ticket key keeps any ticketDetail already set; the vehicle name is read even
        // if absent and may then be null.
        if (intent != null) {
            if (intent.getSerializable("key_ticket_detail") != null) {
                ticketDetail = (TicketDetailBean) intent.getSerializable("key_ticket_detail");
            }
            vehicleName = intent.getString("key_ticket_vehicle_name");
        }
    }

    /**
     * Splits the names on commas and adds one URI for each piece: "x,y" adds two. Java's split
     * drops trailing empty strings, so "x,y," also adds two.
     */
    private void addImageUris(List<Uri> result, String names) {
        if (names != null && !TextUtils.isEmpty(names)) {
            String[] imgs = names.split(",");
            for (int i = 0; i < imgs.length; i++) {
                result.add(Utils.getImageUri(imgs[i]));
            }
        }
    }

    @Override
    public void onTicketActionSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void showTicketVehicle(VehicleBean vehicleBean) {

    }

    /**
     * Only the three buttons registered in initViews reach here. Each puts a different submit
     * method beside the ticket, and all of them open TicketSubmitActivity.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_ticket_detail", ticketDetail);
        switch (v.getId()) {
            case R.id.tv_back:
                bundle.putString("key_ticket_submit_method", "back");
                break;
            case R.id.tv_handover:
                bundle.putString("key_ticket_submit_method", "takeover");
                break;
            case R.id.tv_submit:
                bundle.putString("key_ticket_submit_method", "submit");
                break;

            default:
                break;
        }
        SysUtils.startActivity(baseActivity, TicketSubmitActivity.class, bundle);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden button row takes no space in the layout.
     */
    public void setButtonsVisible(boolean visibility) {
        if (visibility) {
            llOperation.setVisibility(View.VISIBLE);
        } else {
            llOperation.setVisibility(View.GONE);
        }
    }
}
