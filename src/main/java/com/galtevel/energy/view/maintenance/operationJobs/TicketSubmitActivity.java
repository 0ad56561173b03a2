/*
 * Collects a processing opinion, an optional recipient, a handling result and photo attachments
 * for a maintenance defect ticket, then sends one workflow step ("submit", "takeover" or "back")
 * through JobHandlePresenter. Submitting is a chain of callbacks. The submit tap validates input
 * and queries ticket info. showTicketInfoBean then either asks whether the user may handle the
 * process, continuing in checkCanHandleProc, or goes straight to submitTicket, whose answer
 * arrives in showTicketDetailInfo. Photos are taken or picked, compressed and uploaded through a
 * separate FilePresenter, then kept in imageUris as download URLs whose fileId part is parsed back
 * out for deletion and submission.
 */
package com.galtevel.energy.view.maintenance.operationJobs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.galtevel.devlibrary.presenter.FilePresenter;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.operationjobs.presenter.JobHandlePresenter;
import com.galtevel.energy.maintenance.operationjobs.TicketInfoView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.operationJobs.FiledBean;
import com.galtevel.energy.bean.maintenance.operationJobs.ProcessBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketDetailBean;
import com.galtevel.energy.bean.maintenance.operationJobs.TicketInfoBean;
import com.galtevel.energy.bean.maintenance.operationJobs.WorkListBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.obsatro.baselibrary.utils.FileUtils;
import com.obsatro.baselibrary.utils.ImageCompressTask;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.NetConfig;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for both presenters: ticket callbacks come from the JobHandlePresenter, and
 * upload and delete callbacks come from the FilePresenter. The picture dialog also routes its
 * button clicks to this activity's onClick.
 */
public class TicketSubmitActivity extends NxBaseActivity<JobHandlePresenter> implements TicketInfoView, FileView, View.OnClickListener {

    public static final String TAG = TicketSubmitActivity.class.getSimpleName();
    private TextView tvChoosePerson;
    private LimitNumTipEditText etOperationDesc;
    /**
     * Result code sent both at the top level and inside the process bean. It starts from the
     * ticket's stored result and is overwritten by the radio group.
     */
    private String dealResult;
    private RadioGroup rgHandleResult;
    private TextView tvSubmit;
    private RelativeLayout rlChoosePerson;
    private ConstraintLayout clHandleResult;
    private RelativeLayout rlHandleImg;
    /**
     * Set from the person chooser's result; only its user id is sent, as the process recipient.
     */
    private WorkerBean chosenWorker;
    private TicketDetailBean ticketDetail;
    /**
     * Defaults to "submit", but handledIntent overwrites it with the bundle value whenever a
     * bundle is present.
     */
    private String submitMethod = "submit";
    private RecyclerView rvHandleImg;
    private FilePresenter filePresenter;
    private PhotosAdapter photosAdapter;
    private Uri photoUri;
    private String photoPath;
    private Dialog pictureDialog;
    /**
     * The same list instance is handed to PhotosAdapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Records 5001 for the camera or 5002 for the gallery when a source is chosen.
     */
    private int pictureRequestCode = 5001;
    /**
     * Placeholder tile for adding a picture. It is detected by reference equality (==), so this
     * exact instance must be the one stored in imageUris.
     */
    private Uri addPictureUri = Uri.parse("res://com.huawei.solarsafe/2131232183");
    public String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    /**
     * Index remembered when a delete is confirmed, so setDeleteResult can remove the right entry
     * once the server answers; -1 means none yet.
     */
    private int deletePosition = -1;
    /**
     * Last successful ticket info, kept so checkCanHandleProc can pass it to submitTicket later.
     */
    private TicketInfoBean ticketInfo;

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Extras arrive wrapped in a bundle under "b". Without one, ticketDetail stays null and
        // the submit button does nothing.
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            if (bundle.getSerializable("key_ticket_detail") != null)
                ticketDetail = (TicketDetailBean) bundle.getSerializable("key_ticket_detail");
            submitMethod = bundle.getString("key_ticket_submit_method");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_maintaince_activity_ticket_submit;
    }

    @Override
    protected JobHandlePresenter setPresenter() {
        // The file presenter is attached by hand here and detached in onDestroy.
        filePresenter = new FilePresenter();
        filePresenter.onViewAttached(this);
        return new JobHandlePresenter();
    }

    @Override
    protected void initView() {
        findView();
    }

    private void findView() {
        // The title follows the workflow operation; unknown values keep the layout's default
        // title.
        switch (submitMethod) {
            case "submit" :
                tv_title.setText(getResources().getString(R.string.defect_ticket_submit));
                break;
            case "takeover" :
                tv_title.setText(getResources().getString(R.string.hand_over));
                break;
            case "back" :
                tv_title.setText(getResources().getString(R.string.defect_return));
                break;
            default:
                break;
        }
        // Presets the stored result so it is still submitted if the user never touches the radio
        // group.
        if(ticketDetail != null)
            dealResult = ticketDetail.getDealResult();

        rlChoosePerson = findViewById(R.id.rl_choose_person);
        clHandleResult = findViewById(R.id.constraint_handle_result);
        rlHandleImg = findViewById(R.id.rl_handle_img);
        tvChoosePerson = findViewById(R.id.tv_choose_person);
        tvChoosePerson.setOnClickListener(this);
        etOperationDesc = findViewById(R.id.limit_operation_desc);
        rgHandleResult = findViewById(R.id.rg_ticket_handle_result);
        tvSubmit = findViewById(R.id.tv_submit);
        tvSubmit.setOnClickListener(this);
        rgHandleResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Button-to-code mapping: 1→"1", 2→"2", 3→"0", 4→"3", 5→"4". Code "1" blocks a
                // defect-handle submit in onClick.
                switch (checkedId) {
                    case R.id.rb_ticket_handle_1:
                        dealResult = "1";
                        break;
                    case R.id.rb_ticket_handle_2:
                        dealResult = "2";
                        break;
                    case R.id.rb_ticket_handle_3:
                        dealResult = "0";
                        break;
                    case R.id.rb_ticket_handle_4:
                        dealResult = "3";
                        break;
                    case R.id.rb_ticket_handle_5:
                        dealResult = "4";
                        break;
                    default:
                        break;
                }
            }
        });

        rvHandleImg = findViewById(R.id.rlv_ticket_handle_img);

        // Width of one grid cell: the screen width minus 50 dp, split over three columns. For
        // example, a 1080 px screen where 50 dp is 150 px gives (1080 - 150) / 3 = 310 px.
        int photoWidth = ((int) Utils.getScreenWH(TicketSubmitActivity.this)[0] - Utils.dp2Px(TicketSubmitActivity.this, 50)) / 3;

        // Existing handle attachments are loaded first and the placeholder is appended afterwards,
        // so it is the last tile.
        if (ticketDetail != null && ticketDetail.getTicketAttachmentId() != null) {
            appendAttachmentUris(imageUris, ticketDetail.getTicketAttachmentId().getWorkListHandle());
        }
        imageUris.add(addPictureUri);
        // With vertical scrolling disabled, the grid lays out all its rows inside the surrounding
        // layout.
        GridLayoutManager manager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvHandleImg.setLayoutManager(manager);
        photosAdapter = new PhotosAdapter(this, imageUris, photoWidth);
        photosAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // The placeholder opens the take-picture dialog, but only if one is not already
                // showing. Any other tile opens the preview with the whole list and the tapped
                // position.
                if (imageUris.get(position) == addPictureUri) {
                    if (pictureDialog == null || !pictureDialog.isShowing()) {
                        pictureDialog = DialogUtils2.showTakePictureDialog(mContext, TicketSubmitActivity.this);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("picture_uri_list", imageUris);
                    bundle.putInt("select_position", position);
                    SysUtils.startActivity(mActivity, ImagePreviewActivity.class, bundle);
                }
            }
        });

        photosAdapter.setOnItemLongClickListener(new PhotosAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // The placeholder cannot be deleted. On confirm, the file is deleted on the server
                // first, and the list entry is removed only in setDeleteResult.
                if (imageUris.get(position) != addPictureUri) {
                    DialogUtils2.showConfirmDialogWithCancel(mContext, "", getResources().getString(R.string.are_sure_delete), getResources().getString(R.string.nx_confirm), getResources().getString(R.string.nx_cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deletePosition = position;
                            Uri path = imageUris.get(position);
                            // The fileId sits between "?fileId=" (8 characters, hence the + 8) and
                            // the last "&serviceId=". For example, "...?fileId=abc&serviceId=1"
                            // yields "abc".
                            int s_index = path.toString().indexOf("?fileId=") + 8;
                            int e_index = path.toString().lastIndexOf("&serviceId=");
                            String fileId = path.toString().substring(s_index, e_index);
                            deleteImageFile(fileId);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                }
            }
        });

        rvHandleImg.setAdapter(photosAdapter);
        updateViewVisibility();
    }

    /**
     * The result and image sections appear only in the defectHandle state, and the chooser only
     * when needChoosePerson is true. A null ticketDetail leaves everything visible.
     */
    private void updateViewVisibility() {
        if (ticketDetail != null) {
            if (!"defectHandle".equals(ticketDetail.getProcState())) {
                clHandleResult.setVisibility(View.GONE);
                rlHandleImg.setVisibility(View.GONE);
            }
            if (!needChoosePerson()) {
                rlChoosePerson.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Names the file with the current time in milliseconds. As a side effect it stores photoPath,
     * which onActivityResult reads after the camera returns.
     */
    private File getFile() {
        String imageName = System.currentTimeMillis() + "_ticket.jpeg";
        File file = ImageCompressTask.getTicketDir();
        File oneFile = new File(file, imageName);
        photoPath = oneFile.getAbsolutePath();
        return oneFile;
    }

    /**
     * Turns a comma-separated id list into download URIs in the same format uploadResult builds,
     * so later fileId parsing works on both. For example, "a,b" adds two URIs; a null or empty
     * string adds nothing.
     */
    private void appendAttachmentUris(List<Uri> images, String workListHandle) {
        if (workListHandle != null && !TextUtils.isEmpty(workListHandle)) {

            String[] fileIds = workListHandle.split(",");

            for (int i = 0; i < fileIds.length; i++) {
                images.add(Uri.parse(NetConfig.getBaseUrl() + "/fileManager/downloadCompleteInmage" + "?" + "fileId=" + fileIds[i] + "&serviceId=" + "1"));
            }
        }
    }

    /**
     * Joins the fileIds of all real photos with commas and strips the trailing comma. For example,
     * ids "a" and "b" give "a,b,", returned as "a,b". With only the placeholder, it returns "".
     */
    private String collectFileIds() {
        StringBuilder sb = new StringBuilder();
        for (Uri uri : imageUris) {
            if (uri != addPictureUri) {
                int s_index = uri.toString().indexOf("?fileId=") + 8;
                int e_index = uri.toString().lastIndexOf("&serviceId=");
                sb.append(uri.toString().substring(s_index, e_index) + ",");
            }
        }
        String fileIds = sb.toString();

        if (fileIds.length() > 0) {
            return fileIds.substring(0, fileIds.length() - 1);
        }
        return "";
    }

    /**
     * Reads ticketDetail without a null check, so callers must already hold a ticket.
     */
    private boolean isDefectConfirm() {
        return "defectConfirm".equals(ticketDetail.getProcState());
    }

    private boolean isDefectHandle() {
        return "defectHandle".equals(ticketDetail.getProcState());
    }


    /**
     * Builds three parts: the field attachments (handle ids from the current photo list, write ids
     * copied from the ticket), the process step and the work-list bean. It sends them through
     * queryTicketDetail, and the answer comes back in showTicketDetailInfo.
     */
    private void submitTicket(TicketInfoBean pojo) {
        if (ticketDetail == null) {
            return;
        }
        FiledBean f = new FiledBean();
        f.defectHandle = collectFileIds();
        if (ticketDetail.getTicketAttachmentId() != null)
            f.defectWrite = ticketDetail.getTicketAttachmentId().getWorkListWrite();
        else
            f.defectWrite = null;

        ProcessBean p = new ProcessBean();
        // If the ticket info has no workflow process, the process bean is sent with all fields
        // unset.
        if (pojo.getWorkFlowProcessM() != null) {
            // The recipient is set only when a person must be chosen, and is an empty string if
            // nobody was picked.
            if (needChoosePerson()) {
                p.recipient = chosenWorker == null ? "" : String.valueOf(chosenWorker.getUserid());
            }
            p.dealResult = dealResult;
            p.operation = submitMethod;
            p.operationDesc = etOperationDesc.getText();
            p.procId = pojo.getWorkFlowProcessM().getProcId();
            p.currentTaskId = pojo.getWorkFlowProcessM().getCurrentTaskId();

            // "back" marks a return step; every other operation is sent as passing ("true").
            if ("back".equals(submitMethod)) {
                p.isPass = "back";
            } else {
                p.isPass = "true";
            }
        }
        WorkListBean w = new WorkListBean();

        if (pojo.getWorkFlowTicket() != null) {
            // Zero plan times are turned into null rather than sent as 0.
            w.planBeginTime = pojo.getWorkFlowTicket().getPlanBeginTime() == 0 ? null : pojo.getWorkFlowTicket().getPlanBeginTime();
            w.planEndTime = pojo.getWorkFlowTicket().getPlanEndTime() == 0 ? null : pojo.getWorkFlowTicket().getPlanEndTime();
            w.ticketType = pojo.getWorkFlowTicket().getTicketType();
            w.plateNo = pojo.getWorkFlowTicket().getPlateNo();
            w.defectCode = pojo.getWorkFlowTicket().getTicketCode();
            w.defectDesc = pojo.getWorkFlowTicket().getTicketDesc();
            w.defectId = String.valueOf(pojo.getWorkFlowTicket().getTicketId());
            w.procId = pojo.getWorkFlowTicket().getProcId();
            w.defectGradeSelect = pojo.getWorkFlowTicket().getDefectGrade();
            w.repairAdvise = pojo.getWorkFlowTicket().getRepairAdvise();
            w.isOper = isOperator();
        }

        Map<String, Object> param = new ArrayMap<>();
        param.put("dealResult", dealResult);
        param.put("fields", f);
        param.put("process", p);
        // sIds falls back to an empty string, while taskIds is added only when a related task id
        // exists.
        param.put("sIds", TextUtils.isEmpty(ticketDetail.getsId()) ? "" : ticketDetail.getsId());
        if (!TextUtils.isEmpty(ticketDetail.getRelationTaskId())) {
            param.put("taskIds", ticketDetail.getRelationTaskId());
        }
        param.put("workList", w);

        // The loading indicator stays up until showTicketDetailInfo dismisses it.
        showLoading();
        presenter.queryTicketDetail(param);
    }

    /**
     * 远程操作，删除服务器文件
     *
     * @param fileId
     */
    private void deleteImageFile(String fileId) {
        // Uses serviceId "1", the same value embedded in the photo URLs. The outcome arrives in
        // setDeleteResult.
        Map<String, String> params = new HashMap<>();
        params.put("fileIds", fileId);
        params.put("serviceId", "1");
        filePresenter.deleteFiles(params);
    }


    /**
     * The new file id arrives in uploadResult.
     */
    private void uploadImage(String path) {
        filePresenter.uploadImage(path, "");
    }


    /**
     * Because && binds tighter than ||, no person is needed in three cases: a submit in
     * defectConfirm state, a user who is an operator, or a "back" step. Every other case needs
     * one.
     */
    private boolean needChoosePerson() {
        if (!(isDefectConfirm() && submitMethod.equals("submit") || isOperator() || submitMethod.equals("back"))) {
            return true;
        }
        return false;
    }

    /**
     * Ids are compared as strings. The ticket owner is never treated as an operator, even when
     * listed in wfhts; otherwise the user counts as one only when an operator entry matches their
     * id.
     */
    private boolean isOperator() {
        String recipient = ticketDetail.getOwnerId();//接单人ID
        String userId = LocalData.getInstance().getUserId() + "";   //当前人ID
        List<TicketDetailBean.OperatorBean> wfhts = ticketDetail.getWfhts();
        if (userId.equals(recipient)) return false;
        if (wfhts != null) {
            for (TicketDetailBean.OperatorBean bean : wfhts) {
                if (userId.equals(bean.getOperator())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * After a successful delete, the placeholder is re-added at the end if an earlier upload had
     * removed it because the list was full.
     */
    @Override
    public void setDeleteResult(boolean isSuccess) {
        if (isSuccess) {
            if (deletePosition >= 0) {
                imageUris.remove(deletePosition);
                if (!imageUris.contains(addPictureUri)) {
                    imageUris.add(addPictureUri);
                }
                photosAdapter.notifyDataSetChanged();
            }
        } else {
            AppToast.showToast(getResources().getString(R.string.nx_om_image_delete_error));
        }
    }

    @Override
    public void checkCanHandleProc(String result) {
        dismissLoading();
        // A null or empty answer is handled as "error".
        if (result == null || result.length() == 0) {
            result = "error";
        }
        // The listed rejection codes only show a message, since loading is already dismissed.
        // "isOp" and any unknown code go on to submitTicket.
        switch (result) {
            case "notsameop":
                Toast.makeText(this, getResources().getString(R.string.defect_notsameop), Toast.LENGTH_LONG).show();
                break;
            case "back":
                Toast.makeText(this, getResources().getString(R.string.defect_back), Toast.LENGTH_LONG).show();
                break;
            case "error":
                AppToast.showToast(getResources().getString(com.obsatro.push.R.string.net_error));
                break;
            case "notallsame":
                Toast.makeText(this, getResources().getString(R.string.defect_notallsame), Toast.LENGTH_LONG).show();
                break;
            case "isOp":
                submitTicket(ticketInfo);
                break;
            case "notdeal":
                Toast.makeText(this, getResources().getString(R.string.defect_notdeal), Toast.LENGTH_LONG).show();
                break;
            default:
                submitTicket(ticketInfo);
                break;
        }
    }

    @Override
    public void showTicketInfoBean(TicketInfoBean bean) {
        // A null or unsuccessful ticket info ends the flow here with an error. ticketInfo is set before either
        // path below reads it.
        if (bean != null && bean.isSuccess()) {
            ticketInfo = bean;
            // The permission check runs only for a submit in defectHandle state; every other step
            // submits directly.
            if (isDefectHandle() && submitMethod.equals("submit")) {
                HashMap<String, String> params = new HashMap<>();
                params.put("taskId", bean.getWorkFlowProcessM().getCurrentTaskId());
                params.put("procId", bean.getWorkFlowProcessM().getProcId());
                boolean isOperator = isOperator();
                presenter.canHandleProc(params, isOperator);
            } else {
                submitTicket(ticketInfo);
            }
        } else {
            dismissLoading();
            AppToast.showSingleToast(mContext, getResources().getString(R.string.submittal_failed));
        }
    }

    @Override
    public void showTicketDetailInfo(TicketDetailBean pojo) {
        // On success it posts TICKET_FINISH_DETAIL on EventBus and closes. On failure it maps
        // data1 codes to messages; an unknown code shows nothing, and a missing data1 shows the
        // generic failure.
        dismissLoading();
        if (pojo != null && pojo.isSuccess()) {
            EventBus.getDefault().post(new CommonEvent(EventBusConstant.TICKET_FINISH_DETAIL));
            AppToast.showSingleToast(mContext, getResources().getString(R.string.submit_ok));
            finish();
        } else if (pojo != null && !TextUtils.isEmpty(pojo.getData1())) {
            String data1 = pojo.getData1();
            switch (data1) {
                case "notsameop":
                    Toast.makeText(this, getResources().getString(R.string.defect_notsameop), Toast.LENGTH_LONG).show();
                    break;
                case "back":
                    Toast.makeText(this, getResources().getString(R.string.defect_back), Toast.LENGTH_LONG).show();
                    break;
                case "error":
                    AppToast.showToast(getResources().getString(com.obsatro.push.R.string.net_error));
                    break;
                case "notallsame":
                    Toast.makeText(this, getResources().getString(R.string.defect_notallsame), Toast.LENGTH_LONG).show();
                    break;
                case "notdeal":
                    Toast.makeText(this, getResources().getString(R.string.defect_notdeal), Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        } else {
            AppToast.showSingleToast(mContext, getResources().getString(R.string.submittal_failed));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera wrote to the file chosen in getFile, so photoPath
        // must have been set before launching, and data may be null.
        if (requestCode == 5001 && resultCode == RESULT_OK) {//拍照
            // The captured image is written to photoPath, then compressed, and each compressed
            // file is uploaded separately.
            CameraUtils.getTakePictureFile(data,photoPath);

            List<String> paths = new ArrayList<>();
            paths.add(photoPath);

            ImageCompressTask imgCompress = new ImageCompressTask();
            imgCompress.execute(paths);
            imgCompress.setListener(new ImageCompressTask.OnCompressListener() {
                @Override
                public void onCompressed(List<String> compressedPaths) {
                    for (String p : compressedPaths) {
                        uploadImage(p);
                    }
                }
            });
        } else if (data != null) {
            if (requestCode == 5002 && resultCode == RESULT_OK) {
                ArrayList<String> pathes = CameraUtils.getImagesByImageSelector(this,data);
                ImageCompressTask imgCompress = new ImageCompressTask();
                imgCompress.execute(pathes);
                imgCompress.setListener(new ImageCompressTask.OnCompressListener() {
                    @Override
                    public void onCompressed(List<String> compressedPaths) {
                        for (String p : compressedPaths) {
                            uploadImage(p);
                        }
                    }
                });
            }else if(resultCode==74565&&data.getSerializableExtra("addWarnChoosePerson")!=null){
                ArrayList<WorkerBean> choosePersons= (ArrayList<WorkerBean>) data.getSerializableExtra("addWarnChoosePerson");
                if(choosePersons.size()>=1){
                    chosenWorker = choosePersons.get(0);
                    tvChoosePerson.setText(chosenWorker.getUserName());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen requires confirmation; cancelling keeps the user on it.
        DialogUtils2.showConfirmDialog(this, "", getResources().getString(R.string.process_exit), getResources().getString(R.string.nx_confirm), getResources().getString(R.string.nx_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            // The chooser gets a task key. A submit from defectHandle asks for a defectConfirm
            // person, a submit from defectWrite asks for a defectHandle person, and other submits
            // or takeovers pass the current state. A "back" step passes no key.
            case R.id.tv_choose_person:
                bundle = new Bundle();
                if (ticketDetail != null) {
                    if ("submit".equals(submitMethod)) {
                        if ("defectHandle".equals(ticketDetail.getProcState())) {
                            bundle.putString("key_task_key", "defectConfirm");
                        } else if ("defectWrite".equals(ticketDetail.getProcState())) {
                            bundle.putString("key_task_key", "defectHandle");
                        } else {
                            bundle.putString("key_task_key", ticketDetail.getProcState());
                        }
                    } else if ("takeover".equals(submitMethod)) {
                        bundle.putString("key_task_key", ticketDetail.getProcState());
                    }
                    bundle.putString("key_station_id",ticketDetail.getsId());
                }

                SysUtils.startActivityForResult(mActivity, OperationJobChoosePersonActivity.class,bundle);
                break;
            // Checks run in order: recipient, then opinion text, then the result code. Passing all
            // of them starts the chain via queryTicketInfo and showTicketInfoBean.
            case R.id.tv_submit:
                if (ticketDetail == null) {
                    return;
                }
                // Checks the label text, not chosenWorker, to decide whether a recipient was
                // picked.
                if (needChoosePerson() && TextUtils.isEmpty(tvChoosePerson.getText().toString())) {
                    //接单人不能为空
                    AppToast.showSingleToast(mContext, getResources().getString(R.string.please_select_receipient));
                    return;
                }
                if (TextUtils.isEmpty(etOperationDesc.getText())) {
                    AppToast.showSingleToast(mContext, getResources().getString(R.string.nx_om_processing_opinion_empty));
                    return;
                }
                if (ticketDetail.getProcState().equals("defectHandle") && submitMethod.equals("submit") && "1".equals(dealResult)) {
                    AppToast.showSingleToast(mContext, getResources().getString(R.string.have_problem_not_submit));
                    return;
                }
                showLoading();
                presenter.queryTicketInfo(ticketDetail.getTicketId());
                break;
            // These ids belong to the picture dialog, which uses this activity as its click
            // listener.
            case com.obsatro.push.R.id.cancel:
                pictureDialog.dismiss();
                break;
            case com.obsatro.push.R.id.take:
                // Without the permissions it returns immediately, leaving the dialog open.
                if(!checkHavePermission(permissions)){
                    return;
                }

                pictureRequestCode = 5001;
                Intent takePictureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The camera is told to write into the file prepared by getFile.
                photoUri = Uri.fromFile(getFile());
                takePictureIntent.putExtra("output", photoUri);
                startActivityForResult(takePictureIntent, 5001);
                pictureDialog.dismiss();
                break;
            case com.obsatro.push.R.id.get:
                pictureRequestCode = 5002;
                // The selection limit counts the placeholder in imageUris. For example, 2 photos
                // plus the placeholder give 5 - 3 + 1 = 3 more, for 5 photos in total.
                CameraUtils.startMultipleImageSelector(this,5002,false,5 - imageUris.size() + 1,null,true);
                pictureDialog.dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the file presenter and removes the ticket directory with its temporary
        // pictures.
        filePresenter.onViewDetached();
        FileUtils.deleteDirectory(EnergyFileHelper.getRootDir() + File.separator + "ticket");
    }

    @Override
    public void uploadResult(boolean isSuccess, String fileId) {
        if (isSuccess) {
            // The new URL is inserted just before the last entry (the placeholder). When the list
            // grows past five entries, the placeholder is dropped: 4 photos plus the placeholder
            // become 6 entries after an upload, leaving 5 photos and no add tile.
            String path = NetConfig.getBaseUrl() + "/fileManager/downloadCompleteInmage" + "?" + "fileId=" + fileId + "&" + "serviceId=" + "1";
            imageUris.add(imageUris.size() - 1, Uri.parse(path));
            if (imageUris.size() > 5) {
                imageUris.remove(addPictureUri);
            }
            photosAdapter.notifyDataSetChanged();
        } else {
            AppToast.showToast(getResources().getString(R.string.image_upload_fail));
        }
    }
}
