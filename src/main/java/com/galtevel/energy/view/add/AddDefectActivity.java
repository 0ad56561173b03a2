/*
 * Records a new defect. The form covers station, device type, device, place, discoverer,
 * registrar, times, level, status, source, notification recipients and up to five photos. On
 * submit it sends everything as a string map through DefectPresenter.addDefect. Option lists
 * arrive asynchronously through the DefectView callbacks. Each callback keeps a preset id if it
 * matches an entry, or falls back to a default. Station options chain a defect-place request, and
 * device-type options chain a device request. A separate FilePresenter uploads and deletes photos
 * and reports back through uploadResult and setDeleteResult. All of these share imageUris, which
 * keeps an add-photo placeholder at its end.
 */
package com.galtevel.energy.view.add;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.devlibrary.presenter.FilePresenter;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.energy.mvp.common.DefectPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.maintenance.DefectItemBean;
import com.galtevel.energy.bean.maintenance.DefectListBean;
import com.galtevel.energy.bean.maintenance.DefectPlaceItemBean;
import com.galtevel.energy.bean.maintenance.DeviceBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.maintenance.StationBean;
import com.galtevel.energy.bean.maintenance.UserBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energy.view.common.ItemDictionary;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.galtevel.energy.view.maintenance.defect.DefectScanActivity;
import com.galtevel.energy.view.maintenance.defect.DefectView;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.FileUtils;
import com.obsatro.baselibrary.utils.ImageCompressTask;
import com.obsatro.netlibrary.net.HttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增缺陷
 */
public class AddDefectActivity extends NxBaseActivity<DefectPresenter> implements View.OnClickListener, DefectView, FileView {
    private Button submitButton;
    /**
     * Photo grid contents in display order. Each uploaded photo is a download URL built in
     * uploadResult, and the addImageUri placeholder sits last while there is room. The file id is
     * cut back out of each URL, between "?fileId=" and "&serviceId=", when a photo is deleted or
     * the defect is submitted.
     */
    private ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * Set to 5001 before the camera launch and 5002 before the gallery launch. onActivityResult
     * switches on its own parameter of the same name, not on this field.
     */
    private int requestCode = 5001;
    /**
     * Checked through checkHavePermission only on the take-photo path. The gallery path launches
     * without this check.
     */
    public String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private TextView stationTextView;
    private TextView deviceTypeTextView;
    private TextView deviceNameTextView;
    private TextView placeTextView;
    private EditText descriptionEditText;
    private TextView levelTextView;
    private TextView statusTextView;
    private RecyclerView imageRecyclerView;
    private FilePresenter attachmentPresenter;
    private LimitNumTipEditText messageEditText;
    private TextView discoverTimeTextView;
    private TextView discovererTextView;
    private TextView registTimeTextView;
    private TextView registrarTextView;
    private CheckBox sendMessageCheckBox;
    private CheckBox systemInformCheckBox;
    private TextView sourceTextView;
    private Uri takePictureUri;
    /**
     * Filled by getFile just before the camera starts. The 5001 result branch compresses and
     * uploads the file at this path.
     */
    private String takePicturePath;
    /**
     * Placeholder for the add tile. Every check in this class compares against it by reference (==
     * or !=), so only this very instance counts as the add tile.
     */
    private Uri addImageUri = Uri.parse("res://com.huawei.solarsafe/2131232183");
    private TextView messagePersonsTextView, sysPersonsTextView;
    /**
     * Dialog offering take, choose and cancel. Its buttons land in onClick, and each of those
     * branches dismisses it.
     */
    private Dialog pickerDialog;
    private PhotosAdapter photosAdapter;
    /**
     * Built once on the first call to showTimePicker, then reused and rebuilt into a fresh picker
     * view on each opening.
     */
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * A value of -1 means no time chosen yet. In that case submitDefect sends the current time and
     * the picker opens at now.
     */
    private long discoverTime = -1;
    private long registTime = -1;
    /**
     * Built by the show*Picker methods over pickerItems, then shown by onClick immediately
     * afterwards.
     */
    private ItemListPopup itemPickerPopup;
    private List<DefectPlaceItemBean> placeItems = new ArrayList<>();
    private List<StationBean> stations = new ArrayList<>();
    private List<DefectPlaceItemBean> deviceTypeItems = new ArrayList<>();
    private List<DeviceBean> devices = new ArrayList<>();
    private List<UserBean> users = new ArrayList<>();
    private List<Itembean> levelItems = new ArrayList<>();
    private List<Itembean> statusItems = new ArrayList<>();
    private List<Itembean> sourceItems = new ArrayList<>();
    /**
     * Single buffer shared by all pickers. It is cleared and refilled each time a picker opens, so
     * it only ever holds the items of the picker last opened.
     */
    private List<Itembean> pickerItems = new ArrayList<>();
    /**
     * Selected ids sent on submit, where an empty string means nothing is chosen yet. Submission
     * is refused while stationCode or deviceTypeId is empty.
     */
    private String stationCode = "";
    private String deviceTypeId = "";
    private String deviceId = "";
    private String placeId = "";
    private String discovererId = "";
    private String registrarId = "";
    private String levelId = "";
    private String statusId = "";
    private String sourceId = "";
    private LinearLayout messagePersonsLayout, sysPersonsLayout;
    /**
     * Comma-joined user ids from the person chooser opened with request code 55. It stays null
     * until a choice returns and is only sent while the message box is checked.
     */
    private String messagePersonIds;
    /**
     * Comma-joined user ids from the chooser opened with request code 56. It is sent only while
     * the system-notice box is checked.
     */
    private String selectedSysUserIds;
    /**
     * 是否发送消息
     * 默认发送
     */
    private String isMsg = "1";
    /**
     * 是否系统通知
     * 默认不通知
     */
    private String isSys = "0";
    //删除图片的索引
    private int deletePosition = -1;

    /**
     * Set just before the screen closes after the add request reports success.
     */
    private boolean submitSuccess = false;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_add_defect;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and removes EnergyFileHelper's root directory together with
        // its contents.
        FileUtils.delete(EnergyFileHelper.getRootDir());
    }

    @Override
    protected DefectPresenter setPresenter() {
        // Besides returning the main presenter, this attaches the activity as the FileView of a
        // second presenter. Photo upload and delete results then arrive in uploadResult and
        // setDeleteResult.
        attachmentPresenter = new FilePresenter();
        attachmentPresenter.onViewAttached(this);
        return new DefectPresenter();
    }

    @Override
    public void showUsers(List<UserBean> users) {
        // A null or empty list leaves the previous users and selections untouched.
        if (users != null && users.size() > 0) {
            this.users = users;
            boolean tag = false;
            for (UserBean user : this.users) {
                // Preselects the logged-in user as both discoverer and registrar by comparing each
                // user id with GlobalConstants.userId turned into a string.
                if (user.getUserid().equals(String.valueOf(GlobalConstants.userId))) {
                    tag = true;
                    discovererTextView.setText(user.getUserName());
                    discovererId = user.getUserid();
                    registrarTextView.setText(user.getUserName());
                    registrarId = user.getUserid();
                    break;
                }
            }
            // No user matched the logged-in id, so the first user fills both roles.
            if (!tag) {
                discovererTextView.setText(this.users.get(0).getUserName());
                discovererId = this.users.get(0).getUserid();
                registrarTextView.setText(this.users.get(0).getUserName());
                registrarId = this.users.get(0).getUserid();
            }
        }
    }

    @Override
    public void showFilterOptions(Map<String, String> items) {
        // Stations arrive as a code-to-name map and are rebuilt in the map's iteration order. A
        // null or empty map changes nothing and starts no place request.
        if (items != null && items.size() > 0) {
            stations.clear();
            boolean tag = false;
            for (Map.Entry<String, String> item : items.entrySet()) {
                stations.add(new StationBean(item.getKey(), item.getValue()));
                // There is no break here because the loop must go on copying every entry into
                // stations. It only updates the label when it meets the preset stationCode, for
                // example one passed in the launch bundle.
                if (!TextUtils.isEmpty(stationCode) && item.getKey().equals(stationCode)) {
                    tag = true;
                    stationTextView.setText(item.getValue());
                }
            }
            // The preset code was absent or did not match, so the first station in iteration order
            // is selected.
            if (!tag && stations.size() > 0) {
                stationTextView.setText(stations.get(0).getStationName());
                stationCode = stations.get(0).getsId();
            }
            // Places are requested only after stations are known. This is the second step of the
            // load chain started in initEvents.
            loadDefectPlaces();
        }
    }

    @Override
    public void showPlaceOptions(List<DefectPlaceItemBean> items) {
        // Items describe device types. A null or empty list changes nothing and skips the device
        // request.
        if (items != null && items.size() > 0) {
            this.deviceTypeItems = items;
            // A preset type id comes from the launch bundle or from a scan result. If none is
            // preset, the first item is chosen further down.
            if (!TextUtils.isEmpty(deviceTypeId)) {
                boolean tag = false;
                for (DefectPlaceItemBean typeItem : deviceTypeItems) {
                    if (typeItem.getTypeId().equals(deviceTypeId)) {
                        tag = true;
                        deviceTypeTextView.setText(typeItem.getName());
                        break;
                    }
                }
                if (!tag) {
                    for (DefectPlaceItemBean typeItem : deviceTypeItems) {
                        // No item matched the preset, so the type whose name equals the localized
                        // "other" string is used instead.
                        if (typeItem != null && getString(R.string.other).equals(typeItem.getName())) {
                            deviceTypeTextView.setText(typeItem.getName());
                            deviceTypeId = typeItem.getTypeId();
                            break;
                        }
                    }
                    // Still nothing shown, so the last item is used. Its label comes from the
                    // DeviceType lookup rather than from the item's own name.
                    if (TextUtils.isEmpty(deviceTypeTextView.getText().toString())) {
                        deviceTypeTextView.setText(DeviceType.getValueById(deviceTypeItems.get(deviceTypeItems.size() - 1).getTypeId()).getValue());
                        deviceTypeId = deviceTypeItems.get(deviceTypeItems.size() - 1).getTypeId();
                    }
                }
            } else {
                // With no preset, the first item is chosen and labelled through
                // DeviceType.getValueById.
                deviceTypeTextView.setText(DeviceType.getValueById(deviceTypeItems.get(0).getTypeId()).getValue());
                deviceTypeId = deviceTypeItems.get(0).getTypeId();
            }
            // Devices depend on both stationCode and deviceTypeId, so they are requested only
            // after the type has been settled.
            loadDevices();
        }
    }

    @Override
    public void showDevices(List<DeviceBean> devices) {
        // The list is stored even when null. showDevicePicker checks for null before it builds any
        // items.
        this.devices = devices;
        if (devices != null && devices.size() > 0) {
            // Keeps a preset deviceId if the list contains it, otherwise selects the first device.
            // The same fallback applies when no id was preset.
            if (!TextUtils.isEmpty(deviceId)) {
                boolean tag = false;
                for (DeviceBean device : this.devices) {
                    if (device.getdId().equals(deviceId)) {
                        tag = true;
                        deviceNameTextView.setText(device.getDevName());
                        break;
                    }
                }
                if (!tag) {
                    deviceNameTextView.setText(this.devices.get(0).getDevName());
                    deviceId = this.devices.get(0).getdId();
                }
            } else {
                deviceNameTextView.setText(this.devices.get(0).getDevName());
                deviceId = this.devices.get(0).getdId();
            }
        }
    }

    @Override
    public void showPlaces(List<DefectPlaceItemBean> items) {
        // On each non-empty response the first place is selected, replacing any earlier choice.
        if (items != null && items.size() > 0) {
            this.placeItems = items;
            placeTextView.setText(this.placeItems.get(0).getNameById());
            placeId = this.placeItems.get(0).getId();
        }
    }

    @Override
    public void showDefectList(DefectListBean list) {
    }

    @Override
    public void showDefectDetail(DefectItemBean item) {
    }

    @Override
    public void showEmptyState(boolean empty) {
        // Closes the loading indicator started in submitDefect.
        dismissLoading();
        // Here true signals that the add succeeded: the screen marks success, shows a toast and
        // closes. False keeps the form open so it can be submitted again.
        if (empty) {
            this.submitSuccess = true;
            AppToast.showResToast(R.string.nx_om_new_success);
            finish();
        } else {
            AppToast.showToast(getString(R.string.nx_tip_add_failed));
        }
    }

    @Override
    public void showLoading3(boolean isLoading) {
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_add_defect_title));
        iv_right_base.setImageResource(R.drawable.nx_operation_scan);

        // Optional preset ids arrive under the key "b". They stay in place until the loaded option
        // lists confirm them or replace them with defaults.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            stationCode = bundle.getString("key_station_id", "");
            deviceId = bundle.getString("key_device_id", "");
            deviceTypeId = bundle.getString("key_device_type_id", "");
        }

        submitButton = findViewById(R.id.submit_btn);
        stationTextView = findViewById(R.id.dzmc_tv);
        deviceTypeTextView = findViewById(R.id.sblx_tv);
        deviceNameTextView = findViewById(R.id.sbmc_tv);
        placeTextView = findViewById(R.id.qxbw_tv);
        descriptionEditText = findViewById(R.id.qxms_et);
        levelTextView = findViewById(R.id.qxjb_tv);
        statusTextView = findViewById(R.id.qxzt_tv);
        imageRecyclerView = findViewById(R.id.recycler_view);
        messageEditText = findViewById(R.id.add_message_et);
        discoverTimeTextView = findViewById(R.id.fxsj_tv);
        discovererTextView = findViewById(R.id.fxr_tv);
        registTimeTextView = findViewById(R.id.djsj_tv);
        registrarTextView = findViewById(R.id.djr_tv);
        sendMessageCheckBox = findViewById(R.id.send_message_cb);
        systemInformCheckBox = findViewById(R.id.system_inform_cb);
        sourceTextView = findViewById(R.id.qxly_tv);
        messagePersonsTextView = findViewById(R.id.message_persons_tv);
        sysPersonsTextView = findViewById(R.id.sys_persons_tv);
        messagePersonsLayout = findViewById(R.id.message_persons_layout);
        sysPersonsLayout = findViewById(R.id.sys_persons_layout);

        // Level, status and source default to the first dictionary entry. Each dictionary must
        // therefore return at least one item, since index 0 is read without a check.
        levelItems.addAll(ItemDictionary.getInstance().getItems("defect_level"));
        levelTextView.setText(levelItems.get(0).getName());
        levelId = levelItems.get(0).getId();
        statusItems.addAll(ItemDictionary.getInstance().getItems("defect_status"));
        statusTextView.setText(statusItems.get(0).getName());
        statusId = statusItems.get(0).getId();
        sourceItems.addAll(ItemDictionary.getInstance().getItems("defect_from"));
        sourceTextView.setText(sourceItems.get(0).getName());
        sourceId = sourceItems.get(0).getId();

        // Must run after the views are bound, because it attaches listeners to them and starts the
        // data loads.
        initEvents();
    }

    private void initEvents() {
        iv_right_base.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        stationTextView.setOnClickListener(this);
        deviceTypeTextView.setOnClickListener(this);
        deviceNameTextView.setOnClickListener(this);
        placeTextView.setOnClickListener(this);
        discovererTextView.setOnClickListener(this);
        registrarTextView.setOnClickListener(this);
        sourceTextView.setOnClickListener(this);
        levelTextView.setOnClickListener(this);
        statusTextView.setOnClickListener(this);
        discoverTimeTextView.setOnClickListener(this);
        registTimeTextView.setOnClickListener(this);
        messagePersonsTextView.setOnClickListener(this);
        sysPersonsTextView.setOnClickListener(this);
        // The screen width is taken from the first element of the returned array.
        float[] screenWH = Utils.getScreenWH(AddDefectActivity.this);
        //网格项宽=(屏幕宽度-边距)/单行显示item个数
        int gridItemWidth = ((int) screenWH[0] - Utils.dp2Px(AddDefectActivity.this, 50)) / 3;
        // The placeholder goes in first, so it is the only entry before any photo exists and stays
        // last as photos are inserted ahead of it.
        imageUris.add(addImageUri);
        // Three columns to a row. Vertical scrolling is switched off for the grid itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        photosAdapter = new PhotosAdapter(this, imageUris, gridItemWidth);
        photosAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Tapping the add tile opens the photo-source dialog, and tapping a photo opens
                // the preview.
                if (imageUris.get(position) == addImageUri) {
                    // Skips creating a second dialog while one is already on screen.
                    if (pickerDialog == null || !pickerDialog.isShowing()) {
                        pickerDialog = DialogUtils2.showTakePictureDialog(AddDefectActivity.this, AddDefectActivity.this);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // The whole list is passed, the placeholder included, and select_position
                    // indexes into that same list.
                    bundle.putSerializable("picture_uri_list", imageUris);
                    bundle.putInt("select_position", position);
                    SysUtils.startActivity(AddDefectActivity.this, ImagePreviewActivity.class, bundle);
                }
            }
        });
        photosAdapter.setOnItemLongClickListener(new PhotosAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // A long press on the add tile does nothing. Only real photos can be deleted.
                if (imageUris.get(position) != addImageUri) {
                    DialogUtils2.showConfirmDialogWithCancel(AddDefectActivity.this, "", getString(R.string.nx_om_confirm_delete),
                            getString(R.string.sure), getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The index is remembered now and the entry is removed only
                                    // when setDeleteResult reports success.
                                    deletePosition = position;
                                    Uri uri = (imageUris.get(position));
                                    int preIndex = uri.toString().indexOf("?fileId=");
                                    int postIndex = uri.toString().lastIndexOf("&serviceId=");
                                    // 取出image的ID
                                    String imageId = uri.toString().substring(preIndex + 8, postIndex);
                                    deleteImage(imageId);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                }
            }
        });
        imageRecyclerView.setAdapter(photosAdapter);

        // A single listener serves both time fields. It tells them apart by the id of the view the
        // picker was shown from.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.djsj_tv:
                        registTime = date.getTime();
                        registTimeTextView.setText(Utils.getTimeYYMMDDHHMMSS(registTime));
                        break;
                    case R.id.fxsj_tv:
                        discoverTime = date.getTime();
                        discoverTimeTextView.setText(Utils.getTimeYYMMDDHHMMSS(discoverTime));
                        break;
                }
            }
        };
        // Keeps isMsg at "1" or "0" to match the box, and shows the message-recipient row only
        // while the box is checked.
        sendMessageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isMsg = "1";
                    messagePersonsLayout.setVisibility(View.VISIBLE);
                } else {
                    isMsg = "0";
                    messagePersonsLayout.setVisibility(View.GONE);
                }
            }
        });
        // Same as above for isSys and the system-notice recipient row.
        systemInformCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSys = "1";
                    sysPersonsLayout.setVisibility(View.VISIBLE);
                } else {
                    isSys = "0";
                    sysPersonsLayout.setVisibility(View.GONE);
                }
            }
        });

        // Three requests go out together. The helpers forward to presenter calls with other names:
        // loadDeviceTypes calls loadStations, loadUsers calls loadPlaceItems, and loadStations
        // calls loadUsers.
        loadDeviceTypes();
        loadUsers();
        loadStations();
    }

    private void loadStations() {
        // Requests the user list without parameters.
        presenter.loadUsers(null);
    }

    private void loadUsers() {
        // Requests place items without parameters.
        presenter.loadPlaceItems(null);
    }

    private void loadDeviceTypes() {
        // Requests the station list without parameters.
        presenter.loadStations(null);
    }

    private void loadDefectPlaces() {
        // Requests defect places without parameters, so they do not depend on the selected
        // station.
        presenter.loadDefectPlaces(null);
    }

    /**
     * Lists devices filtered by the current stationCode and deviceTypeId. It runs after a device
     * type is settled, and again whenever the station or type is picked.
     */
    private void loadDevices() {
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationCode);
        params.put("devType", deviceTypeId);
        presenter.loadDevices(params);
    }

    private void uploadPicture(String path) {
        // The station label currently shown is sent along with the compressed file path.
        attachmentPresenter.uploadImage(path, stationTextView.getText().toString());
    }

    @Override
    public void uploadResult(boolean isSuc, String fileId) {
        if (isSuc) {
            // Builds the download URL that joinImageFileIds and the delete handler later cut the
            // file id back out of. The "&serviceId=1" part matches the serviceId sent in
            // deleteImage.
            String uriStr = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + fileId + "&serviceId=1";
            // Inserts just before the last entry, which is the placeholder while it is present.
            // For example, [A, +] of size 2 inserts at index 1, giving [A, B, +].
            imageUris.add(imageUris.size() - 1, Uri.parse(uriStr));
            //当前上传的图片为第五张时，去掉加号图片
            if (imageUris.size() > 5) {
                imageUris.remove(addImageUri);
            }
            photosAdapter.notifyDataSetChanged();
        } else {
            AppToast.showResToast(R.string.image_upload_fail);
        }
    }

    /**
     * Each call reapplies the column types, the offsets and the start date, then builds a new
     * picker view, so settings from an earlier opening never carry over.
     */
    private void showTimePicker(long time, View anchorView) {
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(AddDefectActivity.this, timeSelectListener)
                    .gravity(Gravity.CENTER)//显示位置
                    .isCyclic(false)//是否循环
                    .setOutSideCancelable(true)//点击外部消失
                    .setCancelText(this.getResources().getString(R.string.cancel))//取消字符
                    .setSubmitText(this.getResources().getString(R.string.confirm))//确定字符
                    .setTitleText(getResources().getString(R.string.choice_time))// 标题
                    .setDividerWidth(Utils.dp2Px(this, 2))//分割线宽度
                    .setTitleColor(0xFF000000)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");//单位
        }
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true});
        // This replaces the offsets given when the builder was first made, (-30, 0, 0, 0, 0, 30),
        // on every call, including the first.
        timePickerBuilder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar selectedDate = Calendar.getInstance();
        // Both -1 (never chosen) and 0 open the picker at the current time.
        if (time == -1 || time == 0) {
            timePickerBuilder.setDate(selectedDate);
        } else {
            selectedDate.setTimeInMillis(time);
            timePickerBuilder.setDate(selectedDate);
        }
        TimePickerView pvTime = timePickerBuilder.build();
        pvTime.show(anchorView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The scan screen is opened with from_where 2 under request code 57, and its ids come
            // back in onActivityResult.
            case R.id.iv_right:
                Bundle bundle = new Bundle();
                bundle.putInt("from_where", 2);
                SysUtils.startActivityForResult(this, DefectScanActivity.class, 57, bundle);
                break;
            case R.id.submit_btn:
                // Only station and device type are required here. Every other field is sent as it
                // stands.
                if (TextUtils.isEmpty(stationCode)) {
                    AppToast.showResToast(R.string.please_station_choice);
                    return;
                }
                if (TextUtils.isEmpty(deviceTypeId)) {
                    AppToast.showResToast(R.string.select_device_type);
                    return;
                }
                submitDefect();
                break;
            case R.id.dzmc_tv:
                // Each selector case first fills pickerItems and builds the popup, then shows it
                // anchored to the tapped view.
                showStationPicker();
                itemPickerPopup.showAtBottomWithTitle(v, pickerItems,
                        getString(R.string.nx_station_choice_notice));
                break;
            case R.id.sblx_tv:
                showDeviceTypePicker();
                itemPickerPopup.showAtBottomWithTitle(v, pickerItems,
                        getString(R.string.nx_om_select_device_type));
                break;
            case R.id.sbmc_tv:
                showDevicePicker();
                itemPickerPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.qxbw_tv:
                showPlacePicker();
                itemPickerPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.fxr_tv:
                showDiscovererPicker();
                itemPickerPopup.showAtBottomWithTitle(v, pickerItems,
                        getString(R.string.nx_om_select_discoverer));
                break;
            case R.id.djr_tv:
                showRegistrarPicker();
                itemPickerPopup.showAtBottomWithTitle(v, pickerItems,
                        getString(R.string.nx_om_select_registrar));
                break;
            case R.id.qxly_tv:
                showSourcePicker();
                itemPickerPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.qxjb_tv:
                showLevelPicker();
                itemPickerPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.qxzt_tv:
                showStatusPicker();
                itemPickerPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.fxsj_tv:
                showTimePicker(discoverTime, v);
                break;
            case R.id.djsj_tv:
                showTimePicker(registTime, v);
                break;
            case com.obsatro.push.R.id.take:
                // Without the storage and camera permissions the click is dropped and the dialog
                // stays open.
                if (!checkHavePermission(permissions)) {
                    return;
                }
                requestCode = 5001;
                Intent intentCamera = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                // getFile also records takePicturePath, which the 5001 result branch reads after
                // the camera returns.
                File file = getFile();
                takePictureUri = Uri.fromFile(file);
                // 指定相机拍摄文件路径
                intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri);
                startActivityForResult(intentCamera, requestCode);//这里需要返回结果
                pickerDialog.dismiss();
                break;
            case com.obsatro.push.R.id.get://from gallery
                requestCode = 5002;
                // The limit counts the placeholder as one entry. For example, two photos give size
                // 3, so 5 - 3 + 1 = 3 more may be picked.
                CameraUtils.startMultipleImageSelector(this, 5002,
                        false, 5 - imageUris.size() + 1, null, true);
                pickerDialog.dismiss();
                break;
            case com.obsatro.push.R.id.cancel:
                pickerDialog.dismiss();
                break;
            case R.id.message_persons_tv:
                Bundle messageBundle = new Bundle();
                messageBundle.putBoolean("mulChoose", true);
                messageBundle.putInt("key_person_into_type", 2);
                // Multi-select person chooser for message recipients. Its result comes back under
                // request code 55.
                SysUtils.startActivityForResult(AddDefectActivity.this, OperationJobChoosePersonActivity.class, 55, messageBundle);
                break;
            case R.id.sys_persons_tv:
                Bundle sysBundle = new Bundle();
                sysBundle.putBoolean("mulChoose", true);
                sysBundle.putInt("key_person_into_type", 2);
                // The same chooser opened for system-notice recipients, with its result under
                // request code 56.
                SysUtils.startActivityForResult(AddDefectActivity.this, OperationJobChoosePersonActivity.class, 56, sysBundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first switch handles camera and gallery results only when the result is -1
        // (RESULT_OK). The second switch runs in every case and handles the chooser and scan
        // results.
        switch (resultCode) {
            case -1:
                switch (requestCode) {
                    case 5001:// take photo
                        // Called with the result Intent and the recorded path before that path is
                        // queued for compression.
                        CameraUtils.getTakePictureFile(data, takePicturePath);
                        List<String> takeFile = new ArrayList<>();
                        takeFile.add(takePicturePath);
                        ImageCompressTask takePictureTask = new ImageCompressTask();
                        // Compression runs in the background, and each compressed path is then
                        // uploaded one by one.
                        takePictureTask.execute(takeFile);
                        takePictureTask.setListener(new ImageCompressTask.OnCompressListener() {
                            @Override
                            public void onCompressed(List<String> imagePathList) {
                                for (String path : imagePathList) {
                                    uploadPicture(path);
                                }
                            }
                        });
                        break;
                    case 5002://from gallery
                        // The gallery branch needs the result Intent to read back the selected
                        // image paths.
                        if (data != null) {
                            List<String> selectFile = CameraUtils.getImagesByImageSelector(AddDefectActivity.this, data);
                            ImageCompressTask task = new ImageCompressTask();
                            task.execute(selectFile);
                            task.setListener(new ImageCompressTask.OnCompressListener() {
                                @Override
                                public void onCompressed(List<String> imagePathList) {
                                    for (String path : imagePathList) {
                                        uploadPicture(path);
                                    }
                                }
                            });
                        }
                        break;
                }
                break;
            default:
                break;
        }
        switch (requestCode) {
            case 55:
                // The chooser result is accepted only with result code 74565. Any other code
                // leaves the earlier recipients as they were.
                if (resultCode == 74565) {
                    if (null == data) {
                        return;
                    }
                    ArrayList<WorkerBean> messageWorkerList = (ArrayList<WorkerBean>) data.getSerializableExtra("addWarnChoosePerson");
                    if (null != messageWorkerList) {
                        StringBuilder workerIds = new StringBuilder();
                        StringBuilder workerNames = new StringBuilder();
                        for (WorkerBean worker : messageWorkerList) {
                            workerIds.append(worker.getUserid()).append(",");
                            workerNames.append(worker.getUserName()).append(",");
                        }
                        // Drops the trailing comma. For example, users u1 and u2 give "u1,u2," and
                        // then "u1,u2", while an empty selection gives "".
                        messagePersonIds = workerIds.toString().length() > 0 ?
                                workerIds.toString().substring(0, workerIds.toString().length() - 1) : "";
                        messagePersonsTextView.setText(workerNames.toString().length() > 0 ?
                                workerNames.toString().substring(0, workerNames.toString().length() - 1) : "");
                    }
                }
                break;
            case 56:
                if (resultCode == 74565) {
                    if (null == data) {
                        return;
                    }
                    ArrayList<WorkerBean> systemWorkerList = (ArrayList<WorkerBean>) data.getSerializableExtra("addWarnChoosePerson");
                    if (null != systemWorkerList) {
                        StringBuilder workerIds = new StringBuilder();
                        StringBuilder workerNames = new StringBuilder();
                        for (WorkerBean worker : systemWorkerList) {
                            workerIds.append(worker.getUserid()).append(",");
                            workerNames.append(worker.getUserName()).append(",");
                        }
                        // Same joining as for message recipients, stored for the system-notice
                        // fields.
                        selectedSysUserIds = workerIds.toString().length() > 0 ?
                                workerIds.toString().substring(0, workerIds.toString().length() - 1) : "";
                        sysPersonsTextView.setText(workerNames.toString().length() > 0 ?
                                workerNames.toString().substring(0, workerNames.toString().length() - 1) : "");
                    }
                }
                break;
            case 57:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The scanned ids overwrite the current selections, including with null if an
                    // extra is missing.
                    stationCode = data.getStringExtra("key_station_id");
                    deviceId = data.getStringExtra("key_device_id");
                    deviceTypeId = data.getStringExtra("key_device_type_id");

                    // When no stations have loaded yet, only the ids are stored and nothing is
                    // reloaded.
                    if (stations != null && stations.size() > 0) {
                        boolean tag = false;
                        for (StationBean station : this.stations) {
                            if (!TextUtils.isEmpty(stationCode) && stationCode.equals(station.getsId())) {
                                tag = true;
                                stationTextView.setText(station.getStationName());
                                break;
                            }
                        }
                        if (!tag && stations.size() > 0) {
                            stationTextView.setText(stations.get(0).getStationName());
                            stationCode = stations.get(0).getsId();
                        }
                        // Restarts the chain from places, just as showFilterOptions does after
                        // stations load.
                        loadDefectPlaces();
                    }
                }
                break;
        }
    }

    /**
     * The remaining show*Picker methods share one pattern: refill pickerItems, build a new popup
     * over it, and on selection store the parent item's id and name. The child item and the
     * isChild flag are ignored.
     */
    private void showSourcePicker() {
        pickerItems.clear();
        pickerItems.addAll(sourceItems);
        itemPickerPopup = new ItemListPopup(this, pickerItems);
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean pitem, Itembean citem, boolean isChild) {
                sourceId = pitem.getId();
                sourceTextView.setText(pitem.getName());
            }
        });
    }

    private void showLevelPicker() {
        pickerItems.clear();
        pickerItems.addAll(levelItems);
        itemPickerPopup = new ItemListPopup(this, pickerItems);
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean pitem, Itembean citem, boolean isChild) {
                levelId = pitem.getId();
                levelTextView.setText(pitem.getName());
            }
        });
    }

    /**
     * Places are wrapped as Itembean using getNameById, the same label showPlaces uses.
     */
    private void showPlacePicker() {
        pickerItems.clear();
        for (DefectPlaceItemBean item : placeItems) {
            pickerItems.add(new Itembean(item.getId(), item.getNameById()));
        }
        itemPickerPopup = new ItemListPopup(this, pickerItems);
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean pitem, Itembean citem, boolean isChild) {
                placeId = pitem.getId();
                placeTextView.setText(pitem.getName());
            }
        });
    }

    private void showStatusPicker() {
        pickerItems.clear();
        pickerItems.addAll(statusItems);
        itemPickerPopup = new ItemListPopup(this, pickerItems);
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean pitem, Itembean citem, boolean isChild) {
                statusId = pitem.getId();
                statusTextView.setText(pitem.getName());
            }
        });
    }

    private void showDevicePicker() {
        pickerItems.clear();
        // With no device list yet, the method returns after clearing the buffer and builds no new
        // popup.
        if (devices == null) {
            return;
        }
        for (DeviceBean device : devices) {
            pickerItems.add(new Itembean(device.getdId(), device.getDevName()));
        }
        itemPickerPopup = new ItemListPopup(this, pickerItems);
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean pitem, Itembean citem, boolean isChild) {
                deviceId = pitem.getId();
                deviceNameTextView.setText(pitem.getName());
            }
        });
    }

    private void showDeviceTypePicker() {
        pickerItems.clear();
        for (DefectPlaceItemBean typeItem : deviceTypeItems) {
            // Labels come from DeviceType.getValueById, so they can differ from the item names
            // used in showPlaceOptions.
            pickerItems.add(new Itembean(typeItem.getTypeId(), DeviceType.getValueById(typeItem.getTypeId()).getValue()));
        }
        itemPickerPopup = new ItemListPopup(this, pickerItems);
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean pitem, Itembean citem, boolean isChild) {
                deviceTypeId = pitem.getId();
                deviceTypeTextView.setText(pitem.getName());
                // A new type changes the device filter, so devices are reloaded and showDevices
                // then keeps or replaces deviceId.
                loadDevices();
            }
        });
    }

    private void showDiscovererPicker() {
        pickerItems.clear();
        // Discoverer and registrar choices are drawn from the same users list.
        for (UserBean user : users) {
            pickerItems.add(new Itembean(user.getUserid(), user.getUserName()));
        }
        itemPickerPopup = new ItemListPopup(this, pickerItems);
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean pitem, Itembean citem, boolean isChild) {
                discovererId = pitem.getId();
                discovererTextView.setText(pitem.getName());
            }
        });
    }

    private void showRegistrarPicker() {
        pickerItems.clear();
        for (UserBean user : users) {
            pickerItems.add(new Itembean(user.getUserid(), user.getUserName()));
        }
        itemPickerPopup = new ItemListPopup(this, pickerItems);
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean pitem, Itembean citem, boolean isChild) {
                registrarId = pitem.getId();
                registrarTextView.setText(pitem.getName());
            }
        });
    }

    private void showStationPicker() {
        pickerItems.clear();
        for (StationBean station : stations) {
            pickerItems.add(new Itembean(station.getsId(), station.getStationName()));
        }
        itemPickerPopup = new ItemListPopup(this, pickerItems);
        itemPickerPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean pitem, Itembean citem, boolean isChild) {
                stationCode = pitem.getId();
                stationTextView.setText(pitem.getName());
                // Picking a station reloads devices with the current deviceTypeId but does not
                // reload places or device types.
                loadDevices();
            }
        });
    }


    private void submitDefect() {
        // The loading indicator is dismissed in showEmptyState once the result arrives.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("description", descriptionEditText.getText().toString());
        params.put("dId", deviceId);
        // An unset time (-1) is replaced by the current time in milliseconds at submit, and a
        // chosen time is sent as its millisecond value.
        params.put("discoverTime", discoverTime < 0 ? System.currentTimeMillis() + "" : discoverTime + "");
        params.put("discoverer", discovererId);
        // Comma-joined file ids of the uploaded photos, or an empty string when there are none.
        params.put("image", joinImageFileIds());
        params.put("isMsg", isMsg);
        params.put("isSys", isSys);
        // Recipient ids and names are added only while their box is checked. The display label
        // text doubles as the comma-joined names.
        if (sendMessageCheckBox.isChecked()) {
            params.put("phoneUserIds", messagePersonIds);
            params.put("phoneUserNames", messagePersonsTextView.getText().toString());
        }
        if (systemInformCheckBox.isChecked()) {
            params.put("sysUserIds", selectedSysUserIds);
            params.put("sysUserNames", sysPersonsTextView.getText().toString());
        }
        params.put("lvl", levelId);
        // The remarks text is read from the inner field of the limited-length input.
        params.put("other", messageEditText.getEmojiEt().getText().toString());
        params.put("phone", "");
        params.put("placeId", placeId);
        params.put("registTime", registTime < 0 ? System.currentTimeMillis() + "" : registTime + "");
        params.put("registrant", registrarId);
        params.put("source", sourceId);
        params.put("stationCode", stationCode);
        params.put("status", statusId);
        params.put("typeId", deviceTypeId);

        presenter.addDefect(params);
    }


    @Override
    public void setDeleteResult(boolean isDeleted) {
        // 删除图片结果回调
        if (isDeleted) {
            // The entry is removed by the index remembered on the long press. If the list was
            // full, the placeholder comes back. For example, deleting index 2 of [p1..p5] gives
            // [p1, p2, p4, p5, +].
            if (deletePosition >= 0) {
                imageUris.remove(deletePosition);
                if (!imageUris.contains(addImageUri)) {
                    imageUris.add(addImageUri);
                }
                photosAdapter.notifyDataSetChanged();
            }
        } else {
            AppToast.showResToast(R.string.image_delete_fail);
        }
    }

    private void deleteImage(String imageId) {
        Map<String, String> params = new HashMap<>();
        // Deletes a single file by id under serviceId "1", the same value that uploadResult writes
        // into each URL.
        params.put("fileIds", imageId);
        params.put("serviceId", "1");
        attachmentPresenter.deleteFiles(params);
    }

    /**
     * 拼成字符串
     *
     * @return 得到的字符串
     */
    private String joinImageFileIds() {
        StringBuilder stringBuilder = new StringBuilder();
        // Skips the placeholder by reference and cuts each file id out of its URL. For example,
        // ids a and b give "a,b", and no photos give "".
        for (Uri uri : imageUris) {
            if (uri != addImageUri) {
                int preIndex = uri.toString().indexOf("?fileId=");
                int postIndex = uri.toString().lastIndexOf("&serviceId=");
                // 取出image的ID
                stringBuilder.append(uri.toString().substring(preIndex + 8, postIndex) + ",");
            }
        }
        String string = stringBuilder.toString();
        return string.length() > 0 ? string.substring(0, string.length() - 1) : "";
    }

    private File getFile() {
        // The millisecond timestamp keeps successive captures from sharing a name, and the file is
        // placed in ImageCompressTask's ticket directory.
        String fileName = System.currentTimeMillis() + "_defect.jpeg";
        File fileDir = ImageCompressTask.getTicketDir();
        File imageFile = new File(fileDir, fileName);
        takePicturePath = imageFile.getAbsolutePath();
        return imageFile;
    }
}
