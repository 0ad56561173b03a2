/*
 * Shows one fault record fetched by the id passed in the intent bundle "b". A user with
 * fault-manage permission can switch into an edit mode to change its type, station, device type,
 * device, origin, times, people, remarks and up to five photos, then send everything back through
 * the presenter. onFaultItemLoaded stores faultItem and fills the fields, then starts a chain of
 * lookups. In that chain onStationsLoaded, onFaultCountLoaded and onStatisticsLoaded each select
 * the saved value and request the next list. Photos live in photoUris as download URIs, with
 * placeholderUri appended as an add tile while editing, and are uploaded or deleted through a
 * separate FilePresenter. In view mode, buttons turn a pending fault into a job or delete it.
 */
package com.galtevel.energy.view.maintenance.fault;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.devlibrary.presenter.FilePresenter;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.maintenance.FaultItemBean;
import com.galtevel.energy.bean.maintenance.FaultListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.maintenance.UserBean;
import com.galtevel.energy.mvp.common.FaultPresenter;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energy.view.common.ItemDictionary;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.FileUtils;
import com.obsatro.baselibrary.utils.ImageCompressTask;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缺陷详情
 */

public class FaultDetailActivity extends NxBaseActivity<FaultPresenter> implements View.OnClickListener, FaultManageView, FileView {
    private LimitNumTipEditText remarkEdit;
    private TextView remarkText;
    private LinearLayout operationButtonLayout;
    TextView toJobsText;
    RelativeLayout clearFaultLayout;
    private LinearLayout operationButtonGroup;
    private String faultId;
    private TextView faultTypeText;
    private TextView stationText;
    private TextView deviceTypeText;
    private TextView deviceText;
    private EditText faultDescriptionEdit;
    private TextView faultOriginText;
    private TextView findTimeText;
    private EditText findUserEdit;
    private EditText registerUserEdit;
    private TextView registerTimeText;
    private ImageView findUserImage;
    private ImageView registerUserImage;
    /**
     * Handles photo upload and deletion for this screen; it is attached to this activity in
     * setPresenter, and its results come back through uploadResult and onDeleteResult.
     */
    private FilePresenter faultRepository;
    private RecyclerView photoRecyclerView;
    private Dialog photoDialog;
    /**
     * Stays null until onFaultItemLoaded receives a record, and initData, onStationsLoaded,
     * onFaultCountLoaded and onStatisticsLoaded all dereference it, so those run only after a
     * record has arrived.
     */
    private FaultItemBean faultItem;
    /**
     * The same list instance is handed to PhotosAdapter, so every change here must be followed by
     * notifyDataSetChanged; while editing it may end with placeholderUri as an add tile.
     */
    private ArrayList<Uri> photoUris = new ArrayList<>();
    private PhotosAdapter photosAdapter;
    private int requestCode = 5001;
    /**
     * Holds the URI of a photo uploaded during this session whose server delete was requested;
     * setDeleteResult removes it from photoUris on success and resets it to null in both outcomes.
     */
    private Uri pendingDeleteUri;
    /**
     * The add tile is recognised by reference comparison (!= and ==) against this one instance, so
     * a separately parsed URI with the same text would be treated as a real photo.
     */
    private Uri placeholderUri = Uri.parse("res://com.huawei.solarsafe/2131232183");
    /**
     * Checked with checkHavePermission before the take option of the photo dialog opens the
     * selector.
     */
    public String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private List<Itembean> faultTypes = new ArrayList<>();
    private List<StationListItem> stations = new ArrayList<>();
    private List<Itembean> deviceTypes = new ArrayList<>();
    private List<Itembean> devices = new ArrayList<>();
    private List<UserBean> users = new ArrayList<>();
    private List<Itembean> faultOrigins = new ArrayList<>();
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    private List<Itembean> listItems = new ArrayList<>();
    private ItemListPopup popupPicker;

    /**
     * -1 means no time chosen; submitFault sends an empty string for any value of 0 or below, and
     * showTimePicker falls back to the current time for -1 or 0.
     */
    private long findTime = -1;
    private long registerTime = -1;
    /**
     * These ids start empty and are filled from the loaded record or a picker; the finish button
     * refuses to submit while stationCode or deviceTypeId is still empty.
     */
    private String faultTypeId = "";
    private String stationCode = "";
    private String deviceTypeId = "";
    private String deviceId = "";
    /**
     * Cleared by the text watcher whenever the finder name is typed by hand, so only a person
     * picked from the chooser keeps an id.
     */
    private String findUserId = "";//发现人id
    private String registerUserId = "";//登记人id
    private String faultOriginId = "";
    private String pendingPhotoPath;
    private int deleteIndex = -1;
    private boolean saved = false;
    private boolean editMode = false;
    /**
     * Ids of photos that came with the loaded record and were removed while editing; they are only
     * deleted on the server when finish is tapped, and a cancel discards this list.
     */
    private List<String> deletedFileIds = new ArrayList<>();
    /**
     * Ids present in the record when it was loaded, used to tell those photos apart from ones
     * uploaded during the current edit.
     */
    private List<String> originalFileIds = new ArrayList<>();
    private ArrayList<WorkerBean> findUsers = new ArrayList<>();
    private ArrayList<WorkerBean> registerUsers = new ArrayList<>();
    /**
     * Sent as isFinderChecked and isRegisterChecked; true after the name was typed, false after it
     * was picked from the chooser in onActivityResult.
     */
    private boolean findUserChecked = true;
    private boolean registerUserChecked = true;
    /**
     * Raised while onActivityResult calls setText, so the text watcher fired by that call keeps
     * the id instead of clearing it.
     */
    private boolean findUserPicking = false;
    private boolean registerUserPicking = false;

    /**
     * Joins the file ids of all real photos into one comma-separated string for the faultPic
     * parameter. Each id is the text between "?fileId=" and "&serviceId=". For
     * "...?fileId=a1&serviceId=1", start is the index of "?fileId=" plus 8, its length, and the
     * result is "a1". With photos a1 and b2 the builder holds "a1,b2,", and the trailing comma is
     * cut to give "a1,b2". With no photos the result is "".
     */
    private String getFileIds() {

        StringBuilder stringBuilder = new StringBuilder();
        for (Uri uri : photoUris) {
            if (uri != placeholderUri) {
                // Relies on every non-placeholder URI having both markers, as the ones built in
                // initData and uploadResult do.
                int start = uri.toString().indexOf("?fileId=") + 8;
                int end = uri.toString().lastIndexOf("&serviceId=");
                stringBuilder.append(uri.toString().substring(start, end) + ",");
            }
        }

        String ids = stringBuilder.toString();

        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "";
    }

    /**
     * Same parsing as getFileIds but keeps only ids missing from originalFileIds, that is photos
     * uploaded since the record was loaded; the cancel path deletes these from the server.
     */
    private String getNewFileIds() {

        StringBuilder stringBuilder = new StringBuilder();
        for (Uri uri : photoUris) {
            if (uri != placeholderUri) {
                int start = uri.toString().indexOf("?fileId=") + 8;
                int end = uri.toString().lastIndexOf("&serviceId=");
                String id = uri.toString().substring(start, end);
                if (!originalFileIds.contains(id)) {
                    stringBuilder.append(id + ",");
                }
            }
        }

        String ids = stringBuilder.toString();

        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "";
    }

    @Override
    protected int getLayoutId() { // 加载布局
        return R.layout.nx_activity_fault_detail;
    }

    /**
     * Creates and attaches the file presenter before returning the fault presenter, so
     * faultRepository is ready before any upload or delete is requested.
     */
    @Override
    protected FaultPresenter setPresenter() { // presenter注入
        faultRepository = new FilePresenter();
        faultRepository.onViewAttached(this);
        return new FaultPresenter();
    }

    /**
     * Registers this activity with EventBus so getEventResult can react to job creation.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initView() {// 初始化控件对象
        tv_title.setText(getString(R.string.nx_om_fault_detail));
        tv_right.setText(getString(R.string.edit_));
        if (!PermissionChecker.getInstance().hasFaultManage()) {
            tv_right.setVisibility(View.GONE);
        }
        ivLeftBack.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setTextColor(getResources().getColor(com.allen.library.R.color.white));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null, null, null);
        // getBundleExtra yields null when no bundle "b" is present, so this screen must be started
        // with that bundle holding the fault "id".
        faultId = getIntent().getBundleExtra("b").getString("id");
        faultTypeText = findViewById(R.id.gzlx_tv);
        stationText = findViewById(R.id.dzmc_tv);
        deviceTypeText = findViewById(R.id.sblx_tv);
        deviceText = findViewById(R.id.sbmc_tv);
        faultDescriptionEdit = findViewById(R.id.gzms_et);
        faultOriginText = findViewById(R.id.gzly_tv);
        findTimeText = findViewById(R.id.fxsj_tv);
        registerTimeText = findViewById(R.id.djsj_tv);
        findUserEdit = findViewById(R.id.fxr_et);
        registerUserEdit = findViewById(R.id.djr_et);
        findUserImage = findViewById(R.id.fxr_img);
        registerUserImage = findViewById(R.id.djr_img);
        photoRecyclerView = findViewById(R.id.recycler_view);
        remarkEdit = findViewById(R.id.remark_et);
        remarkText = findViewById(R.id.remark_tv);
        operationButtonLayout = findViewById(R.id.ll_operation_button);
        // The dictionary lists are copied once here; initData later matches the record's numeric
        // codes against their ids.
        faultTypes.addAll(ItemDictionary.getInstance().getItems("fault_type"));
        faultOrigins.addAll(ItemDictionary.getInstance().getItems("fault_from"));
        toJobsText = findViewById(R.id.tv_to_jobs);
        clearFaultLayout = findViewById(R.id.rl_clear_fault);
        // Looks up the same view id as operationButtonLayout, so both fields point to one layout:
        // setEditMode hides it directly and updateOperationButtons hides it by permission.
        operationButtonGroup = findViewById(R.id.ll_operation_button);
        updateOperationButtons(editMode);
        initEvents();
        // Runs after initEvents because the edit branches of setEditMode call photosAdapter, which
        // initEvents creates.
        setEditMode(false);
    }

    /**
     * Switches every editable field between read-only and editable, swaps the title-bar texts
     * between back/edit and cancel/finished, and adds or removes the add-photo tile.
     */
    private void setEditMode(boolean isEditMode) {
        editMode = isEditMode;
        if (isEditMode) {
            tv_left.setText(getString(R.string.cancel_));
            tv_left.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_right.setText(getString(R.string.finished));

            updateOperationButtons(editMode);

            remarkEdit.setVisibility(View.VISIBLE);
            remarkText.setVisibility(View.GONE);
            operationButtonLayout.setVisibility(View.GONE);
            faultTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            stationText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            deviceTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            deviceText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            faultOriginText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            findTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            registerTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            // The add tile appears only below five photos: with 3 photos the grid shows 4 tiles,
            // and with 5 it shows none, which keeps the total at five photos.
            if (photoUris.size() < 5 && !photoUris.contains(placeholderUri)) {
                photoUris.add(placeholderUri);
                photosAdapter.notifyDataSetChanged();
            }
        } else {
            tv_left.setText("");
            tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null, null, null);
            tv_right.setText(getString(R.string.edit_));

            updateOperationButtons(editMode);

            remarkEdit.setVisibility(View.GONE);
            remarkText.setVisibility(View.VISIBLE);
            operationButtonLayout.setVisibility(View.VISIBLE);
            faultTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            stationText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            deviceTypeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            deviceText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            faultOriginText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            findTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            registerTimeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // View mode shows only real photos, so the add tile is taken out when leaving edit
            // mode.
            if (photoUris.contains(placeholderUri)) {
                photoUris.remove(placeholderUri);
                photosAdapter.notifyDataSetChanged();
            }
        }

        // Disabled views ignore clicks, so the pickers, time dialogs and person choosers wired in
        // initEvents only open in edit mode.
        faultTypeText.setEnabled(editMode);
        stationText.setEnabled(editMode);
        deviceTypeText.setEnabled(editMode);
        deviceText.setEnabled(editMode);
        faultDescriptionEdit.setEnabled(editMode);
        faultOriginText.setEnabled(editMode);
        findTimeText.setEnabled(editMode);
        findUserEdit.setEnabled(editMode);
        registerTimeText.setEnabled(editMode);
        registerUserEdit.setEnabled(editMode);
        remarkEdit.setEnabled(editMode);

        findUserImage.setEnabled(editMode);
        registerUserImage.setEnabled(editMode);
    }

    /**
     * Shows the job button only with ticket-manage permission and the delete area only with
     * fault-manage permission, both only outside edit mode; the enclosing group is hidden when
     * neither applies.
     */
    private void updateOperationButtons(boolean isEditMode) {
        if (!isEditMode && PermissionChecker.getInstance().hasTicketManage()) {

            toJobsText.setVisibility(View.VISIBLE);
            toJobsText.setOnClickListener(this);
        } else {

            toJobsText.setVisibility(View.GONE);

        }
        if (!isEditMode && PermissionChecker.getInstance().hasFaultManage()) {

            clearFaultLayout.setVisibility(View.VISIBLE);
            clearFaultLayout.setOnClickListener(this);
        } else {

            clearFaultLayout.setVisibility(View.GONE);

        }

        if (!isEditMode && (PermissionChecker.getInstance().hasTicketManage() || PermissionChecker.getInstance().hasFaultManage())) {
            operationButtonGroup.setVisibility(View.VISIBLE);
        } else {
            operationButtonGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the loaded record into the views and state fields; station, device type and device
     * are filled later by the lookup callbacks, not here.
     */
    private void initData() { // 初始化数据
        for (Itembean item : faultTypes) {
            // The record's numeric code is turned into a string with + "" to compare with the
            // dictionary ids; when nothing matches, the text and faultTypeId keep their previous
            // values.
            if (item.getId().equals(faultItem.getFaultType() + "")) {
                faultTypeText.setText(item.getName());
                faultTypeId = item.getId();
                break;
            }
        }

        faultDescriptionEdit.setText(faultItem.getFaultDescription());

        for (Itembean item : faultOrigins) {
            if (item.getId().equals(faultItem.getFaultOrigin() + "")) {
                faultOriginText.setText(item.getName());
                faultOriginId = item.getId();
                break;
            }
        }

        // A time of 0 or below is left blank on screen, but it is still copied into findTime and
        // registerTime below.
        if (faultItem.getFindTime() > 0) {
            findTimeText.setText(Utils.getTimeYYMMDDHHMMSS(faultItem.getFindTime()));
        }

        if (faultItem.getRegisterTime() > 0) {
            registerTimeText.setText(Utils.getTimeYYMMDDHHMMSS(faultItem.getRegisterTime()));
        }

        findTime = faultItem.getFindTime();
        registerTime = faultItem.getRegisterTime();

        findUserEdit.setText(faultItem.getFindUser());
        registerUserEdit.setText(faultItem.getRegisterUser());

        remarkEdit.setText(faultItem.getRemarks());
        remarkText.setText(faultItem.getRemarks());

        // Both lists are cleared first so a reload from cancel or onNewIntent does not duplicate
        // photos.
        originalFileIds.clear();
        photoUris.clear();
        if (!TextUtils.isEmpty(faultItem.getFaultPic())) {
            String[] fileIds = faultItem.getFaultPic().split(",");
            for (int i = 0; i < fileIds.length; i++) {
                originalFileIds.add(fileIds[i]);
                // The URI shape built here is the one getFileIds, getNewFileIds and the long-press
                // delete parse back; uploadResult builds the same shape.
                String uriStr = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + fileIds[i] + "&serviceId=1";
                Uri uri = Uri.parse(uriStr);
                photoUris.add(uri);
            }
            photosAdapter.notifyDataSetChanged();
        }
    }

    private void initEvents() {// 加载数据
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        iv_right_base.setOnClickListener(this);
        faultTypeText.setOnClickListener(this);
        stationText.setOnClickListener(this);
        deviceTypeText.setOnClickListener(this);
        deviceText.setOnClickListener(this);
        faultOriginText.setOnClickListener(this);
        findUserImage.setOnClickListener(this);
        registerUserImage.setOnClickListener(this);
        findTimeText.setOnClickListener(this);
        registerTimeText.setOnClickListener(this);
        int SCREEN_WIDTH = (int) Utils.getScreenWH(this)[0];
        // Tile width is the screen width minus the pixel value of 62dp, split over three columns.
        // For example, with 1080px and 186px for the margins, each tile is (1080 - 186) / 3 =
        // 298px.
        int width = (SCREEN_WIDTH - Utils.dp2Px(this, 12 + 8 + 42)) / 3;
        // Vertical scrolling is turned off so the photo grid does not scroll on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        photoRecyclerView.setLayoutManager(gridLayoutManager);

        photosAdapter = new PhotosAdapter(this, photoUris, width);
        photosAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // A real photo opens the preview with the whole list and its position. The add
                // tile opens the photo dialog only while editing, and only when no dialog is
                // already showing. The dialog gets this activity as listener, so its buttons land
                // in onClick.
                if (photoUris.get(position) != placeholderUri) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("picture_uri_list", photoUris);
                    bundle.putInt("select_position", position);
                    SysUtils.startActivity(FaultDetailActivity.this, ImagePreviewActivity.class, bundle);
                } else {
                    if (editMode && (photoDialog == null || !photoDialog.isShowing())) {
                        photoDialog = DialogUtils2.showTakePictureDialog(FaultDetailActivity.this, FaultDetailActivity.this);
                    }
                }
            }
        });
        photosAdapter.setOnItemLongClickListener(new PhotosAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // Deleting by long-press is only allowed in edit mode, and the add tile cannot be
                // deleted.
                if (!editMode) {
                    return;
                }
                if (photoUris.get(position) != placeholderUri) {
                    DialogUtils2.showConfirmDialogWithCancel(FaultDetailActivity.this, "", FaultDetailActivity.this.getString(R.string.nx_om_confirm_delete), FaultDetailActivity.this.getString(R.string.sure), FaultDetailActivity.this.getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pendingDeleteUri = photoUris.get(position);
                            int start = pendingDeleteUri.toString().indexOf("?fileId=") + 8;
                            int end = pendingDeleteUri.toString().lastIndexOf("&serviceId=");
                            String id = pendingDeleteUri.toString().substring(start, end);
                            // A photo that came with the record is removed only locally and queued
                            // in deletedFileIds for deletion at finish. A photo uploaded in this
                            // session is deleted on the server at once, with pendingDeleteUri
                            // remembering which tile to drop.
                            if (originalFileIds.contains(id)) {
                                pendingDeleteUri = null;
                                deletedFileIds.add(id);
                                photoUris.remove(position);
                                // After a removal the count is below five again, so the add tile
                                // is restored if it was missing.
                                if (!photoUris.contains(placeholderUri)) {
                                    photoUris.add(placeholderUri);
                                }
                                photosAdapter.notifyDataSetChanged();
                            } else {
                                deleteImages(id);
                            }
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });

                }
            }
        });
        photoRecyclerView.setAdapter(photosAdapter);

        // One listener serves both time fields; it tells them apart by the id of the view passed
        // to TimePickerView.show.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.fxsj_tv:
                        findTime = date.getTime();
                        findTimeText.setText(Utils.getTimeYYMMDDHHMMSS(findTime));
                        break;
                    case R.id.djsj_tv:
                        registerTime = date.getTime();
                        registerTimeText.setText(Utils.getTimeYYMMDDHHMMSS(registerTime));
                        break;
                }
            }
        };

        findUserEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hand-typed text drops any id chosen earlier, unless the change comes from
                // onActivityResult while findUserPicking is set.
                if (!findUserPicking){
                    findUserId = "";
                }
                findUserChecked = true;

            }
        });

        registerUserEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the finder field: typing clears registerUserId and marks the name
                // as typed.
                if (!registerUserPicking){
                    registerUserId = "";
                }
                registerUserChecked = true;

            }
        });

        loadFaultDetail();
    }

    /**
     * listItems and popupPicker are shared by every picker and rebuilt on each open; choosing a
     * station resets the device and reloads the lists that depend on the station.
     */
    private void showStationPicker() {
        listItems.clear();
        for (StationListItem item : stations) {
            listItems.add(new Itembean(item.getStationCode(), item.getStationName()));
        }
        popupPicker = new ItemListPopup(FaultDetailActivity.this, listItems);
        popupPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean moreItem, boolean selectMore) {
                stationCode = item.getId();
                stationText.setText(item.getName());
                deviceId = "";
                deviceText.setText("");
                loadDevices();
            }
        });
    }

    private void showFaultTypePicker() {
        listItems.clear();
        listItems.addAll(faultTypes);
        popupPicker = new ItemListPopup(FaultDetailActivity.this, listItems);
        popupPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean moreItem, boolean selectMore) {
                faultTypeId = item.getId();
                faultTypeText.setText(item.getName());
            }
        });
    }

    private void showFaultOriginPicker() {
        listItems.clear();
        listItems.addAll(faultOrigins);
        popupPicker = new ItemListPopup(FaultDetailActivity.this, listItems);
        popupPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean moreItem, boolean selectMore) {
                faultOriginId = item.getId();
                faultOriginText.setText(item.getName());
            }
        });
    }

    private void showDeviceTypePicker() {
        listItems.clear();
        listItems.addAll(deviceTypes);
        popupPicker = new ItemListPopup(FaultDetailActivity.this, listItems);
        popupPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean moreItem, boolean selectMore) {
                deviceTypeId = item.getId();
                deviceTypeText.setText(item.getName());
                // The first device type is the station-level entry with id "0" added in
                // onFaultCountLoaded; choosing it empties the device selection and list, and any
                // other type loads devices for the station and type.
                if (deviceTypes.get(0).getId().equals(deviceTypeId) || deviceTypes.get(0).getName().equals(item.getName())) {
                    deviceId = "";
                    deviceText.setText("");
                    devices.clear();
                } else {
                    loadDeviceTypes();
                }
            }
        });
    }

    private void showDevicePicker() {
        listItems.clear();
        listItems.addAll(devices);
        popupPicker = new ItemListPopup(FaultDetailActivity.this, listItems);
        popupPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean moreItem, boolean selectMore) {
                deviceId = item.getId();
                deviceText.setText(item.getName());

            }
        });
    }

    /**
     * The builder is created once and reused; each call re-applies the type and offsets and
     * presets the date to the stored time, or to now when the time is -1 or 0.
     */
    private void showTimePicker(long time, View v) {

        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(this, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)//循环滚动
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(this, 2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");

        }
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true});
        timePickerBuilder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();//当前日期
        if (time == -1 || time == 0) {
            timePickerBuilder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            timePickerBuilder.setDate(calendar);
        }
        TimePickerView timePickerView = timePickerBuilder.build();
        timePickerView.show(v);
    }

    private void loadStations() {
        presenter.getStationList(null);
    }

    /**
     * Sends the current station and device type; the result is used for the device list.
     */
    private void loadDeviceTypes() {
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationCode);
        params.put("devType", deviceTypeId);
        presenter.loadDevices(params);
    }

    /**
     * Sends only the station code; the answer refills the device type list in onFaultCountLoaded.
     */
    private void loadDevices() {
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationCode);
        presenter.loadDeviceTypes(params);
    }

    private void loadFaultDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("id", faultId);
        presenter.getFaultItem(params);
    }

    /**
     * Shows the loading indicator; the presenter's answer decides whether the screen closes.
     */
    private void deleteFault(String ids) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("ids", ids);
        presenter.deleteFault(params);
    }

    /**
     * Builds the save request from the current state fields and view texts; the id falls back to
     * the intent's faultId when no record is loaded.
     */
    private void submitFault() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("id", faultItem == null ? faultId : faultItem.getId());
        params.put("deviceId", deviceId);// 设备id
        params.put("devTypeId", deviceTypeId);// 设备类型ID
        params.put("faultDescription", faultDescriptionEdit.getText().toString());
        params.put("faultOrigin", faultOriginId);// 故障来源
        // Includes every photo still shown, so removed originals are left out and this session's
        // uploads are kept; the add tile is skipped.
        params.put("faultPic", getFileIds());// 现场图片
        params.put("faultType", faultTypeId);// 故障类型
        params.put("findTime", findTime > 0 ? ("" + findTime) : "");
        params.put("findUser", findUserEdit.getText().toString());
        params.put("findUserId", findUserId);
        // Booleans are sent as the strings "true" or "false".
        params.put("isFinderChecked", "" + findUserChecked);
        params.put("isRegisterChecked", "" + registerUserChecked);
        params.put("registerTime", registerTime > 0 ? ("" + registerTime) : "");
        params.put("registerUser", registerUserEdit.getText().toString());
        params.put("registerUserId", registerUserId);
        params.put("remarks", remarkEdit.getText().toString());
        params.put("stationCode", stationCode);
        presenter.confirmFault(params);
    }

    /**
     * Replaces the station list, selects the record's station by code and then requests the device
     * types for it; an empty or null list stops the chain here.
     */
    @Override
    public void onStationsLoaded(List<StationListItem> stationList) {
        stations = stationList;
        if (stationList != null && stationList.size() > 0) {

            for (StationListItem item : stations) {
                if (item.getStationCode().equals(faultItem.getStationCode())) {
                    stationText.setText(item.getStationName());
                    stationCode = item.getStationCode();
                    break;
                }
            }
            loadDevices();
        }
    }

    /**
     * Rebuilds the device type list with a fixed first entry whose id is "0", followed by the map
     * entries in the map's iteration order, and selects the record's type among them.
     */
    @Override
    public void onFaultCountLoaded(Map<String, String> count) {
        deviceTypes.clear();
        deviceTypes.add(new Itembean("0", Utils.getString(R.string.nx_home_station)));
        if (count != null && count.size() > 0) {

            Iterator<Map.Entry<String, String>> iterator = count.entrySet().iterator();
            for (; iterator.hasNext(); ) {
                Map.Entry<String, String> next = iterator.next();
                deviceTypes.add(new Itembean(next.getKey(), next.getValue()));
                if (next.getKey().equals(faultItem.getDevTypeId() + "")) {
                    deviceTypeText.setText(next.getValue());
                    deviceTypeId = next.getKey();
                }
            }

            // Checked after the loop so a record whose device type is 0 selects the fixed first
            // entry; for example devTypeId 0 becomes "0", which equals that entry's id.
            if (deviceTypes.get(0).getId().equals(faultItem.getDevTypeId() + "")) {
                deviceTypeText.setText(deviceTypes.get(0).getName());
                deviceTypeId = deviceTypes.get(0).getId();
            }
            loadDeviceTypes();
        } else {
            deviceTypeText.setText(deviceTypes.get(0).getName());
            deviceTypeId = deviceTypes.get(0).getId();
        }
    }

    /**
     * Fills the device list and selects the record's device; an empty or null result leaves the
     * previous devices list unchanged.
     */
    @Override
    public void onStatisticsLoaded(Map<String, String> stat) {

        if (stat != null && stat.size() > 0) {

            devices.clear();
            Iterator<Map.Entry<String, String>> iterator = stat.entrySet().iterator();
            for (; iterator.hasNext(); ) {
                Map.Entry<String, String> next = iterator.next();
                devices.add(new Itembean(next.getKey(), next.getValue()));
                if (next.getKey().equals(faultItem.getDeviceId() + "")) {
                    deviceText.setText(next.getValue());
                    deviceId = next.getKey();
                }
            }
        }
    }

    @Override
    public void onFaultListLoaded(FaultListBean faults) {

    }

    /**
     * loadStations starts the station/device-type/device chain while initData fills the remaining
     * fields from the record; a null record only shows a toast.
     */
    @Override
    public void onFaultItemLoaded(FaultItemBean faultItemBean) {
        faultItem = faultItemBean;
        if (faultItem != null) {
            loadStations();
            initData();
        } else {
            AppToast.showResToast(R.string.nx_om_record_not_exist);

        }
    }

    /**
     * Success closes the screen; failure hides the loading indicator, shows an error and stays in
     * place.
     */
    @Override
    public void onFaultStatusChanged(boolean result) {

        dismissLoading();
        if (result) {
            saved = true;
            finish();
        } else {
            AppToast.showResToast(R.string.nx_om_edit_error);
        }
    }

    @Override
    public void onSwitchOrderResult(boolean bean) {

    }

    /**
     * On success the remembered photo is removed, and the add tile comes back in edit mode;
     * pendingDeleteUri is reset whatever the outcome.
     */
    @Override
    public void setDeleteResult(boolean result) {
        if (result) {
            if (pendingDeleteUri != null && photoUris.remove(pendingDeleteUri)) {
                if (editMode && !photoUris.contains(placeholderUri)) {
                    photoUris.add(placeholderUri);
                }
                photosAdapter.notifyDataSetChanged();
            }
            pendingDeleteUri = null;

        } else {
            pendingDeleteUri = null;
            AppToast.showResToast(R.string.nx_om_image_delete_error);
        }
    }

    /**
     * Sticky delivery means a CREATE_JOBS_SUCCESS posted before this screen registered is still
     * received, and the job button is then hidden.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent eventBean) {
        switch (eventBean.getEventCode()) {
            case EventBusConstant.CREATE_JOBS_SUCCESS:
                toJobsText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * serviceId "1" matches the serviceId in the photo URIs built by initData and uploadResult.
     */
    private void deleteImages(String fileIds) {
        Map<String, String> parms = new HashMap<>();
        parms.put("fileIds", fileIds);
        parms.put("serviceId", "1");
        faultRepository.deleteFiles(parms);
    }

    /**
     * A successful delete closes the screen; this also runs after the cancel path and the finish
     * path, since both call deleteImages.
     */
    @Override
    public void onDeleteResult(boolean result) {
        if (result) {
            ToastUtils.showShort(R.string.image_delete_success);
            finish();
        } else {
            ToastUtils.showShort(R.string.image_delete_fail);
        }
    }

    /**
     * The new URI is inserted just before the last element, which while editing is the add tile.
     * For example, [a, b, add] becomes [a, b, c, add]. Once the size passes five, as in [a, b, c,
     * d, e, add], the add tile is dropped, leaving five photos.
     */
    @Override
    public void uploadResult(boolean result, String fileId) {
        if (result) {

            String uriStr = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + fileId + "&serviceId=1";
            Uri realUri = Uri.parse(uriStr);
            photoUris.add(photoUris.size() - 1, realUri);
            if (photoUris.size() > 5) {
                photoUris.remove(placeholderUri);
            }
            photosAdapter.notifyDataSetChanged();
        } else {
            AppToast.showResToast(R.string.image_upload_fail);
        }
    }

    private void uploadImage(String path) {
        // The station name currently shown is passed along with the file path.
        faultRepository.uploadImage(path, stationText.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5002 returns images from the selector; 5001 is a camera shot
        // written to pendingPhotoPath. Both are compressed before upload.
        if (requestCode == 5002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = CameraUtils.getImagesByImageSelector(this, data);
            ImageCompressTask task = new ImageCompressTask();
            task.execute(pathList);
            task.setListener(new ImageCompressTask.OnCompressListener() {
                @Override
                public void onCompressed(List<String> list) {
                    for (String path : list) {
                        uploadImage(path);
                    }

                }
            });

        } else if (requestCode == 5001 && resultCode == RESULT_OK) {
            // The camera result is written to pendingPhotoPath, which is then compressed and
            // uploaded like a selected image.
            CameraUtils.getTakePictureFile(data, pendingPhotoPath);
            ArrayList<String> pathList = new ArrayList<>();
            pathList.add(pendingPhotoPath);

            ImageCompressTask task = new ImageCompressTask();
            task.execute(pathList);
            task.setListener(new ImageCompressTask.OnCompressListener() {
                @Override
                public void onCompressed(List<String> list) {
                    for (String path : list) {
                        uploadImage(path);
                    }

                }
            });
        } else if (requestCode == 500 && resultCode == 74565) {
            // Setting the flag before setText keeps the id from being wiped by the text watcher;
            // the watcher sets findUserChecked to true, so it is forced back to false afterwards.
            findUserPicking = true;
            findUsers = (ArrayList<WorkerBean>) data.getExtras().getSerializable("addWarnChoosePerson");
            if (findUsers != null && findUsers.size() > 0) {
                findUserEdit.setText(findUsers.get(0).getUserName());
                findUserId = findUsers.get(0).getUserid() + "";
            }
            findUserPicking = false;
            findUserChecked = false;
        } else if (requestCode == 600 && resultCode == 74565) {
            // Same sequence as the finder branch: the picking flag guards the watcher, and the
            // checked flag is forced to false after setText.
            registerUserPicking = true;

            registerUsers = (ArrayList<WorkerBean>) data.getExtras().getSerializable("addWarnChoosePerson");
            if (registerUsers != null && registerUsers.size() > 0) {
                registerUserEdit.setText(registerUsers.get(0).getUserName());
                registerUserId = registerUsers.get(0).getUserid() + "";
            }
            registerUserPicking = false;
            registerUserChecked = false;
        }
    }

    /**
     * A reused instance takes the new bundle "b" and reloads that fault's record.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        faultId = getIntent().getBundleExtra("b").getString("id");
        loadFaultDetail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_jobs:
                // Turning a fault into a job is only allowed when its status is 1; any other
                // status, or no loaded record, shows a notice instead.
                if (faultItem == null || 1 != faultItem.getFaultStatus()) {

                    DialogUtils.showSingleBtnDialog(this, getString(R.string.nx_om_pendingFault_turnTo_order));
                    return;
                }
                if (PermissionChecker.getInstance().hasTicketRepair()) {
                    Bundle b = new Bundle();
                    b.putString("key_ticket_taskIds", faultItem.getId());
                    b.putString("key_station_id", faultItem.getStationCode());
                    b.putBoolean("key_ticket_transform", true);
                    // The job editor gets the fault id, its station and ticket type 3 to prefill a
                    // converted ticket.
                    b.putInt("key_ticket_type", 3);
                    SysUtils.startActivity(mActivity, OperationJobsNewActivity.class, b);
                } else {
                    DialogUtil.showErrorMsg(this, getString(R.string.nx_om_no_rapair_order_right));
                }
                break;
            case R.id.rl_clear_fault:
                if (faultItem == null) {
                    break;
                }
                // Deleting is offered only for status 1; other statuses show an error that the
                // fault already has an order.
                if (1 == faultItem.getFaultStatus()) {
                    DialogUtils2.showConfirmDialog(this, "", getString(R.string.nx_om_confirm_delete_faultOrder), getString(R.string.sure), getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (faultItem != null) {
                                deleteFault(faultItem.getId());
                            }
                        }
                    });
                } else {
                    DialogUtil.showErrorMsg(mActivity, getString(R.string.fault_has_rework_order));

                }
                break;
            case R.id.gzlx_tv:
                showFaultTypePicker();
                popupPicker.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.dzmc_tv:
                showStationPicker();
                popupPicker.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sblx_tv:
                showDeviceTypePicker();
                popupPicker.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sbmc_tv:
                showDevicePicker();
                popupPicker.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.gzly_tv:
                showFaultOriginPicker();
                popupPicker.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.fxr_img:
                Bundle bF = new Bundle();
                bF.putString("from_where", "fault");
                SysUtils.startActivityForResult(this, OperationJobChoosePersonActivity.class, 500, bF);
                break;
            case R.id.djr_img:
                Bundle bD = new Bundle();
                bD.putString("from_where", "fault");
                SysUtils.startActivityForResult(this, OperationJobChoosePersonActivity.class, 600, bD);
                break;
            case R.id.fxsj_tv:
                showTimePicker(findTime, view);
                break;
            case R.id.djsj_tv:
                showTimePicker(registerTime, view);
                break;
            case com.obsatro.push.R.id.take:
                // The selector limit is 5 - size + 1 because photoUris also holds the add tile.
                // For example, 3 photos plus the tile gives size 4, so 2 more images may be
                // picked.
                if (checkHavePermission(permissions)) {
                    requestCode = 5001;
                    CameraUtils.startMultipleImageSelector(this, 5002, false, 5 - photoUris.size() + 1, null, true);
                    photoDialog.dismiss();
                }
                break;
            // Both dialog options open the same multiple-image selector with request 5002, so
            // onActivityResult handles their results the same way.
            case com.obsatro.push.R.id.get:
                requestCode = 5002;
                CameraUtils.startMultipleImageSelector(this, 5002, false, 5 - photoUris.size() + 1, null, true);
                photoDialog.dismiss();
                break;
            case com.obsatro.push.R.id.cancel:
                photoDialog.dismiss();
                break;
            case R.id.tv_right:
                // The right button's label decides the action: "finished" validates the station
                // and device type, requests deletion of the queued original photos and then saves;
                // any other label enters edit mode, but only once a record is loaded.
                if(getString(R.string.finished).equals(tv_right.getText().toString())) {
                    if (TextUtils.isEmpty(stationCode)) {
                        AppToast.showResToast(R.string.please_station_choice);
                        return;
                    }
                    if (TextUtils.isEmpty(deviceTypeId)) {
                        AppToast.showResToast(R.string.select_device_type);
                        return;
                    }
                    // Joins the queued ids with commas and cuts the trailing comma, so ["a1",
                    // "b2"] becomes "a1,b2".
                    if (deletedFileIds.size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String temId : deletedFileIds) {
                            stringBuilder.append(temId + ",");
                        }
                        String ids = stringBuilder.toString();
                        deleteImages(ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "");
                    }
                    submitFault();
                }else{
                    if (faultItem != null) {

                        setEditMode(!editMode);
                    }
                }
                break;
            case R.id.tv_left:
                // Cancel leaves edit mode, forgets queued deletions, reloads the record to restore
                // the fields, and deletes from the server any photos uploaded during this edit;
                // getNewFileIds reads photoUris as it stands when this line runs.
                if (getString(R.string.cancel_).equals(tv_left.getText().toString())) {
                    setEditMode(false);
                    deletedFileIds.clear();
                    loadFaultDetail();
                    if (!TextUtils.isEmpty(getNewFileIds())) {
                        deleteImages(getNewFileIds());
                    }
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removes the directory returned by EnergyFileHelper.getDefectDir when the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        FileUtils.delete(EnergyFileHelper.getDefectDir());
    }
}
