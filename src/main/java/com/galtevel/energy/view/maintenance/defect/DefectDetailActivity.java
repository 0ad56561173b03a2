/*
 * Shows one maintenance defect, loaded by the id in the launching intent's "b" bundle. A user with
 * defect-management permission can edit and resubmit it, delete it, or turn a pending defect into
 * a job. Loading fans out from showDefectDetail: it requests the station, place and user lists,
 * and each view callback matches its list against the loaded defect to fill both the on-screen
 * labels and the id fields that submitDefect later sends. On first load, device types are
 * requested from showFilterOptions and devices from showPlaceOptions, because the device query
 * needs both stationCode and typeId. Photos are kept in photoUris as download URLs that carry a
 * fileId, and while editing a placeholder entry serves as the add-photo tile. Images already saved
 * with the defect are removed from the server only on submit, while images uploaded during this
 * session are deleted at once, or on cancel.
 */
package com.galtevel.energy.view.maintenance.defect;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.mvp.common.DefectPresenter;
import com.galtevel.devlibrary.presenter.FilePresenter;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.maintenance.DefectItemBean;
import com.galtevel.energy.bean.maintenance.DefectListBean;
import com.galtevel.energy.bean.maintenance.DefectPlaceItemBean;
import com.galtevel.energy.bean.maintenance.DeviceBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.maintenance.StationBean;
import com.galtevel.energy.bean.maintenance.UserBean;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energy.view.common.ItemDictionary;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobChoosePersonActivity;
import com.galtevel.energy.view.maintenance.operationJobs.OperationJobsNewActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick serves every clickable view and the take-picture dialog's buttons. The DefectView
 * methods receive defect, list and result callbacks, and the FileView methods receive upload and
 * file-delete outcomes.
 */
public class DefectDetailActivity extends NxBaseActivity<DefectPresenter> implements View.OnClickListener, DefectView, FileView {
    private TextView stationNameView;
    private TextView deviceTypeView;
    private TextView deviceNameView;
    private TextView placeView;
    private EditText descriptionEdit;
    private TextView levelView;
    private TextView discoverTimeView;
    private TextView discovererView;
    private TextView registTimeView;
    private TextView registrantView;
    private TextView sourceView;
    private TextView messagePersonsView;
    private TextView sysPersonsView;
    /**
     * Package-private; getEventResult hides it once a job has been created from this defect.
     */
    TextView toJobsView;

    private CheckBox sendMessageBox;
    private CheckBox sysInformBox;
    private TextView statusView;
    private TextView otherView;

    private RecyclerView photosRecycler;
    private RecyclerView processRecycler;

    private LinearLayout editLayout;
    private LinearLayout detailLayout;
    private LinearLayout messagePersonsLayout;
    private LinearLayout sysPersonsLayout;
    /**
     * Row for deleting the defect; showOperationButtons controls whether it is visible and
     * clickable.
     */
    RelativeLayout clearDefectLayout;
    private LinearLayout operationLayout;
    private LimitNumTipEditText messageEdit;
    private PhotosAdapter photosAdapter;
    private ItemListPopup popupWindow;
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * True between tapping edit and tapping finish or cancel. It decides whether the placeholder
     * tile is in photoUris, whether tapping it opens the photo dialog, and whether long-press
     * deletion is offered.
     */
    private boolean editing = false;
    /**
     * Handed to PhotosAdapter in initEvents. Every change below is followed by
     * notifyDataSetChanged. In edit mode it holds at most five photos, plus the placeholder when
     * there is room.
     */
    private ArrayList<Uri> photoUris = new ArrayList<>();
    private Dialog popupDialog;
    /**
     * Set just before the gallery or camera is launched. onActivityResult has a parameter with the
     * same name that shadows this field, so its branches test the code the result came back with.
     */
    private int requestCode = 0x1389;
    private Uri cameraUri;
    /**
     * URL of a freshly uploaded photo whose server deletion is in flight. setDeleteResult removes
     * it from photoUris on success, and null means nothing is pending.
     */
    private Uri deletingUri;
    /**
     * Written by getFile before the camera starts and read back in onActivityResult once the
     * capture returns.
     */
    private String photoPath;
    /**
     * The add-photo tile. Code tells it apart from real photos with != against this single
     * instance, and with contains/remove on photoUris.
     */
    private Uri placeholderUri = Uri.parse("res://com.huawei.solarsafe/2131232183");
    /**
     * Both must be granted, as checked through checkHavePermission, before the camera intent is
     * started.
     */
    public String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    private String defectId;
    private DefectItemBean defectItem;

    private List<DefectPlaceItemBean> placeItems = new ArrayList<>();
    private List<StationBean> stationList = new ArrayList<>();
    private List<DefectPlaceItemBean> typeItems = new ArrayList<>();
    private List<DeviceBean> deviceList = new ArrayList<>();
    private List<UserBean> userList = new ArrayList<>();
    private List<Itembean> levelItems = new ArrayList<>();
    private List<Itembean> statusItems = new ArrayList<>();
    private List<Itembean> sourceItems = new ArrayList<>();
    /**
     * Shared backing list for whichever picker popup is open. Each show*Picker method clears and
     * refills it before building a new ItemListPopup.
     */
    private List<Itembean> pickerItems = new ArrayList<>();

    /**
     * -1 means no time chosen or loaded. submitDefect then sends the current time, and
     * showTimePicker opens at now.
     */
    private long discoverMillis = -1;
    private long registMillis = -1;
    /**
     * Empty until matched against the loaded defect or picked by the user. On finish, stationCode
     * and typeId must be non-empty or the submit is refused.
     */
    private String stationCode = "";
    private String typeId = "";
    private String deviceId = "";
    private String placeId = "";
    private String discovererId = "";
    private String registrantId = "";
    private String levelId = "";
    private String statusId = "";
    private String sourceId = "";
    /**
     * Mirror the two check boxes as "1" or "0" and are sent as isMsg and isSys. The checkbox
     * listeners rewrite them whenever the checked state changes.
     */
    private String sendMessageFlag = "1";
    private String sysInformFlag = "0";
    /**
     * Comma-joined user ids, taken from the loaded defect or from the person chooser. They are
     * sent only while the matching check box is ticked.
     */
    private String phoneUserIds;
    private String sysUserIds;


    /**
     * Ids of images that were saved with the defect and removed during this edit. Their server
     * deletion waits until finish and the list is cleared on cancel, so discarding an edit keeps
     * them.
     */
    private List<String> deletedImageIds = new ArrayList<>();
    /**
     * Image ids as saved with the defect at the last load. Any id in photoUris that is not here
     * was uploaded during this session.
     */
    private List<String> existingImageIds = new ArrayList<>();
    private Gson gson = GsonProvider.getGson();
    private FilePresenter filePresenter;

    /**
     * Opting in to event delivery is what lets getEventResult receive CommonEvent posts.
     */
    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * As a sticky subscriber it also receives the last posted sticky CommonEvent when it
     * registers, and it runs on the main thread because it changes a view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getEventResult(CommonEvent event) {
        int code = event.getEventCode();
        if (code == EventBusConstant.CREATE_JOBS_SUCCESS) {
            toJobsView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_defect_detail;
    }

    @Override
    protected void initView() {
        // tv_right starts as the edit action and is hidden without defect-management permission,
        // so such users can only view.
        tv_title.setText(getString(R.string.nx_defect_detail_title));
        tv_right.setText(getString(R.string.edit_));
        if (!PermissionChecker.getInstance().hasDefectManage()) {
            tv_right.setVisibility(View.GONE);
        }
        // The back arrow is swapped for tv_left with a back drawable, because tv_left also turns
        // into the cancel action in edit mode.
        ivLeftBack.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setTextColor(getResources().getColor(com.allen.library.R.color.white));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null, null, null);
        // The launching intent must carry a "b" bundle with an "id" string; without the bundle the
        // getString call throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("b");
        defectId = bundle.getString("id");
        stationNameView = (TextView) findViewById(R.id.dzmc_tv);
        deviceTypeView = (TextView) findViewById(R.id.sblx_tv);
        deviceNameView = (TextView) findViewById(R.id.sbmc_tv);
        placeView = (TextView) findViewById(R.id.qxbw_tv);
        descriptionEdit = (EditText) findViewById(R.id.qxms_tv);
        levelView = (TextView) findViewById(R.id.qxjb_tv);
        statusView = (TextView) findViewById(R.id.qxzt_tv);
        photosRecycler = (RecyclerView) findViewById(R.id.photos_recycle_view);
        editLayout = (LinearLayout) findViewById(R.id.edit_layout);
        messageEdit = (LimitNumTipEditText) findViewById(R.id.add_message_et);
        discoverTimeView = (TextView) findViewById(R.id.fxsj_tv);
        discovererView = (TextView) findViewById(R.id.fxr_tv);
        registTimeView = (TextView) findViewById(R.id.djsj_tv);
        registrantView = (TextView) findViewById(R.id.djr_tv);
        sendMessageBox = (CheckBox) findViewById(R.id.send_message_cb);
        sysInformBox = (CheckBox) findViewById(R.id.system_inform_cb);
        sourceView = (TextView) findViewById(R.id.qxly_tv);
        messagePersonsView = (TextView) findViewById(R.id.message_persons_tv);
        sysPersonsView = (TextView) findViewById(R.id.sys_persons_tv);

        messagePersonsLayout = (LinearLayout) findViewById(R.id.message_persons_layout);
        sysPersonsLayout = (LinearLayout) findViewById(R.id.sys_persons_layout);

        detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
        otherView = (TextView) findViewById(R.id.bcxx_tv);
        processRecycler = (RecyclerView) findViewById(R.id.detail_recycle_view);
        // The level, status and source dictionaries are copied once. They feed both the pickers
        // and the id-to-name matching in showDefectDetail.
        levelItems.addAll(ItemDictionary.getInstance().getItems("defect_level"));
        statusItems.addAll(ItemDictionary.getInstance().getItems("defect_status"));
        sourceItems.addAll(ItemDictionary.getInstance().getItems("defect_from"));
        toJobsView = (TextView) findViewById(R.id.tv_to_jobs);
        clearDefectLayout = (RelativeLayout) findViewById(R.id.rl_clear_defect);
        operationLayout = (LinearLayout) findViewById(R.id.ll_operation_button);
        //底部按键视图更新
        showOperationButtons(editing);
        // initEvents ends by requesting the detail, so listeners and the photo adapter exist
        // before any result arrives.
        initEvents();
    }

    @Override
    protected DefectPresenter setPresenter() {
        // The file presenter is attached with this activity as its FileView and lives beside the
        // defect presenter. It handles image upload and deletion.
        filePresenter = new FilePresenter();
        filePresenter.onViewAttached(this);
        return new DefectPresenter();
    }

    private void loadPlaceItems() {
        // Null params mean no filter; showPlaces matches the result against the defect's placeId.
        presenter.loadPlaceItems(null);
    }


    private void loadUsers() {
        Map<String, String> params = null;
        // Null params request all users; showUsers uses them for the discoverer, registrant and
        // process-list names.
        presenter.loadUsers(params);
    }

    private void loadDefectDetail() {
        //获取当前缺陷详情
        Map<String, String> params = new HashMap<>();
        // defectId comes from the intent in initView or onNewIntent and is also sent as "id" on
        // submit.
        params.put("id", defectId);
        presenter.loadDefectItem(params);
    }

    /**
     * 加载类型之下的设备
     */
    private void loadDevices() {
        // The device list depends on both station and type. It is therefore reloaded after either
        // picker changes, and from showPlaceOptions on first load. Empty strings are sent when
        // nothing is chosen yet.
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationCode);
        params.put("devType", typeId);
        presenter.loadDevices(params);
    }

    private void loadDefectTypes() {
        // Requests the station list with no filter; showFilterOptions consumes the station map.
        presenter.loadStations(null);
    }

    private void loadDeviceTypes() {
        // Requests the device-type list; showPlaceOptions matches it against the defect's typeId.
        presenter.loadDefectPlaces(null);
    }

    private File getFile() {
        // A name such as "<millis>_defect.jpeg" gives each capture its own file. photoPath is set
        // here as a side effect, for onActivityResult to read.
        String defectPicName = System.currentTimeMillis() + "_defect.jpeg";
        File file;
        file = new File(ImageCompressTask.getTicketDir(), defectPicName);
        photoPath = file.getAbsolutePath();
        return file;
    }

    private void initEvents() {
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        stationNameView.setOnClickListener(this);
        deviceTypeView.setOnClickListener(this);
        deviceNameView.setOnClickListener(this);
        placeView.setOnClickListener(this);
        discovererView.setOnClickListener(this);
        registrantView.setOnClickListener(this);
        sourceView.setOnClickListener(this);
        levelView.setOnClickListener(this);
        statusView.setOnClickListener(this);
        discoverTimeView.setOnClickListener(this);
        registTimeView.setOnClickListener(this);
        messagePersonsView.setOnClickListener(this);
        sysPersonsView.setOnClickListener(this);

        //图片
        int itemWidth = ((int) Utils.getScreenWH(this)[0] - Utils.dp2Px(this, 50)) / 3;
        // Vertical scrolling is turned off for the grid, so every photo row is laid out rather
        // than scrolled inside the list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        photosRecycler.setLayoutManager(gridLayoutManager);
        photosAdapter = new PhotosAdapter(this, photoUris, itemWidth);
        photosAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Tapping a real photo opens the preview with the whole list and the tapped
                // position. Tapping the placeholder opens the take-picture dialog, but only in
                // edit mode.
                if (photoUris.get(position) != placeholderUri) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("picture_uri_list", photoUris);
                    bundle.putInt("select_position", position);
                    SysUtils.startActivity(DefectDetailActivity.this, ImagePreviewActivity.class, bundle);
                } else if (editing) {
                    // Reuses a showing dialog rather than stacking a second one. The dialog's
                    // buttons report back through this activity's onClick.
                    if (popupDialog == null || !popupDialog.isShowing()) {
                        popupDialog = DialogUtils2.showTakePictureDialog(DefectDetailActivity.this, DefectDetailActivity.this);
                    }
                }
            }
        });
        photosAdapter.setOnItemLongClickListener(new PhotosAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // Deletion is offered only while editing and never for the placeholder tile.
                if (editing && photoUris.get(position) != placeholderUri) {
                    DialogUtils2.showConfirmDialogWithCancel(DefectDetailActivity.this, "",
                            DefectDetailActivity.this.getString(R.string.nx_om_confirm_delete),
                            DefectDetailActivity.this.getString(R.string.sure),
                            DefectDetailActivity.this.getString(R.string.cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    deletingUri = photoUris.get(position);
                                    // Cuts the id out of the URL: 8 is the length of "?fileId=".
                                    // For example,
                                    // ".../downloadCompleteInmage?fileId=abc&serviceId=1" yields
                                    // "abc".
                                    int imageIdIndex = deletingUri.toString().indexOf("?fileId=") + 8;
                                    int serviceideIndex = deletingUri.toString().lastIndexOf("&serviceId=");
                                    String imageId = deletingUri.toString().substring(imageIdIndex, serviceideIndex);
                                    // A saved image is only dropped locally and queued in
                                    // deletedImageIds for the server delete on finish. The
                                    // placeholder is re-added since the list is now below its
                                    // limit.
                                    if (existingImageIds.contains(imageId)) {
                                        deletingUri = null;
                                        deletedImageIds.add(imageId);
                                        photoUris.remove(position);
                                        if (!photoUris.contains(placeholderUri)) {
                                            photoUris.add(placeholderUri);
                                        }
                                        photosAdapter.notifyDataSetChanged();
                                    } else {
                                        // A photo uploaded in this session is deleted on the
                                        // server right away. deletingUri stays set, so
                                        // setDeleteResult can drop it from the list on success.
                                        deleteImages(imageId);
                                    }
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                }

            }
        });
        photosRecycler.setAdapter(photosAdapter);

        //过程记录
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        processRecycler.setLayoutManager(linearLayoutManager);

        // One listener serves both time fields. The view passed to show(view) is handed back here,
        // and its id decides which millis field and label are updated.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.fxsj_tv:
                        discoverMillis = date.getTime();
                        discoverTimeView.setText(TimeUtils.date2String(date, TimeUtils.DEFAULT_FORMAT));
                        break;
                    case R.id.djsj_tv:
                        registMillis = date.getTime();
                        registTimeView.setText(TimeUtils.date2String(date, TimeUtils.DEFAULT_FORMAT));
                        break;

                }
            }
        };

        // Ticking shows the recipient row and sets the flag to "1"; unticking hides the row and
        // sets it to "0". showDefectDetail's setChecked calls also pass through here when they
        // change the state.
        sendMessageBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sendMessageFlag = "1";
                    messagePersonsLayout.setVisibility(View.VISIBLE);
                } else {
                    sendMessageFlag = "0";
                    messagePersonsLayout.setVisibility(View.GONE);
                }
            }
        });
        sysInformBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sysInformFlag = "1";
                    sysPersonsLayout.setVisibility(View.VISIBLE);
                } else {
                    sysInformFlag = "0";
                    sysPersonsLayout.setVisibility(View.GONE);
                }
            }
        });


        loadDefectDetail();
    }

    /**
     * Each picker follows the same pattern. It refills pickerItems, builds a fresh popup that
     * onClick then shows at the bottom, and on selection stores the item's id in the matching
     * field and its name in the label.
     */
    private void showSourcePicker() {
        pickerItems.clear();
        pickerItems.addAll(sourceItems);
        popupWindow = new ItemListPopup(this, pickerItems);
        //点击事件
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean lastSelectItem, boolean selectItem) {
                sourceId = item.getId();
                sourceView.setText(item.getName());
            }
        });
    }

    private void showLevelPicker() {
        pickerItems.clear();
        pickerItems.addAll(levelItems);
        popupWindow = new ItemListPopup(this, pickerItems);
        //点击事件
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean lastSelectItem, boolean selectItem) {
                levelId = item.getId();
                levelView.setText(item.getName());
            }
        });
    }

    private void showPlacePicker() {
        // Place entries are keyed by getId and labelled with getNameById, the same pair that
        // showPlaces matches on.
        pickerItems.clear();
        for (DefectPlaceItemBean typeItem : placeItems) {
            Itembean itembean = new Itembean(typeItem.getId(), typeItem.getNameById());
            pickerItems.add(itembean);
        }
        popupWindow = new ItemListPopup(this, pickerItems);
        //点击事件
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean lastSelectItem, boolean selectItem) {
                placeId = item.getId();
                placeView.setText(item.getName());
            }
        });
    }

    private void showStatusPicker() {
        pickerItems.clear();
        pickerItems.addAll(statusItems);
        popupWindow = new ItemListPopup(this, pickerItems);
        //点击事件
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean lastSelectItem, boolean selectItem) {
                statusId = item.getId();
                statusView.setText(item.getName());
            }
        });
    }

    private void showDevicePicker() {
        pickerItems.clear();
        // Lists only the devices returned for the current station and type; the list is empty
        // until showDevices has run.
        for (DeviceBean deviceBean : deviceList) {
            Itembean itembean = new Itembean(deviceBean.getdId(), deviceBean.getDevName());
            pickerItems.add(itembean);
        }
        popupWindow = new ItemListPopup(this, pickerItems);
        //点击事件
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean lastSelectItem, boolean selectItem) {
                deviceId = item.getId();
                deviceNameView.setText(item.getName());
            }
        });
    }

    private void showTypePicker() {
        pickerItems.clear();
        for (DefectPlaceItemBean typeItem : typeItems) {
            // Types are keyed by getTypeId. Choosing one reloads devices, since the device list
            // depends on the type.
            Itembean itembean = new Itembean(typeItem.getTypeId(), typeItem.getName());
            pickerItems.add(itembean);
        }
        popupWindow = new ItemListPopup(this, pickerItems);
        //点击事件
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean lastSelectItem, boolean selectItem) {
                typeId = item.getId();
                deviceTypeView.setText(item.getName());
                loadDevices();
            }
        });
    }

    private void showDiscovererPicker() {
        pickerItems.clear();
        // The discoverer and registrant pickers label users by login name, while showUsers fills
        // the same labels with the user name.
        for (UserBean userBean : userList) {
            Itembean itembean = new Itembean(userBean.getUserid(), userBean.getLoginName());
            pickerItems.add(itembean);
        }
        popupWindow = new ItemListPopup(this, pickerItems);
        //点击事件
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean lastSelectItem, boolean selectItem) {
                discovererId = item.getId();
                discovererView.setText(item.getName());
            }
        });
    }

    private void showRegistrantPicker() {
        pickerItems.clear();
        for (UserBean userBean : userList) {
            Itembean itembean = new Itembean(userBean.getUserid(), userBean.getLoginName());
            pickerItems.add(itembean);
        }
        popupWindow = new ItemListPopup(this, pickerItems);
        //点击事件
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean lastSelectItem, boolean selectItem) {
                registrantId = item.getId();
                registrantView.setText(item.getName());
            }
        });
    }

    private void showStationPicker() {
        pickerItems.clear();
        for (StationBean stationBean : stationList) {
            // Choosing a station reloads devices for the new stationCode and the current typeId.
            Itembean itembean = new Itembean(stationBean.getsId(), stationBean.getStationName());
            pickerItems.add(itembean);
        }
        popupWindow = new ItemListPopup(this, pickerItems);
        //点击事件
        popupWindow.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean lastSelectItem, boolean selectItem) {
                stationCode = item.getId();
                stationNameView.setText(item.getName());
                loadDevices();//刷新设备选项
            }
        });
    }

    /**
     * The builder is created once and cached. Each call still reapplies the column setup and the
     * start date, then builds a new picker view.
     */
    private void showTimePicker(long timeMillis, View view) {
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(this, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(this, 2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0,0,0,30)
                    .setLabel("", "", "", "", "", "");//单位年月日等时分秒旁边的小字
        }
        // All six columns are on, one each for year through seconds, and the outer two columns are
        // shifted by 30 in opposite directions.
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true});
        timePickerBuilder.setTextXOffset(-30, 0, 0,0,0,30);
        Calendar calendar = Calendar.getInstance();
        // Both -1 (unset) and 0 start the picker at the current time; any other value starts it at
        // that stored time.
        if (timeMillis == -1 || timeMillis == 0) {
            timePickerBuilder.setDate(calendar);
        } else {
            //防止每次点开都是当前日期
            calendar.setTimeInMillis(timeMillis);
            timePickerBuilder.setDate(calendar);
        }

        TimePickerView timePicker = timePickerBuilder.build();
        // Passing the tapped view lets timeSelectListener tell the discovery time from the
        // registration time.
        timePicker.show(view);

    }

    @Override
    public void showDefectDetail(DefectItemBean defectItem) {
        // Stored before the loads start, because every later list callback matches against
        // defectItem.
        this.defectItem = defectItem;
        if (defectItem != null) {
            // Starts three independent chains: stations, then device types, then devices; places;
            // and users. Each one fills its labels when its result arrives.
            loadDefectTypes();
            loadPlaceItems();
            loadUsers();

            //各字典组装
            for (Itembean levelItem : levelItems) {
                if (levelItem.getId().equals("" + defectItem.getLvl())) {
                    levelView.setText(levelItem.getName());
                    levelId = levelItem.getId();
                }
            }

            for (Itembean statusItem : statusItems) {
                if (statusItem.getId().equals("" + defectItem.getStatus())) {
                    statusView.setText(statusItem.getName());
                    statusId = statusItem.getId();
                }
            }

            for (Itembean sourceItem : sourceItems) {
                if (sourceItem.getId().equals("" + defectItem.getSource())) {
                    sourceView.setText(sourceItem.getName());
                    sourceId = sourceItem.getId();
                }
            }


            //直接赋值
            descriptionEdit.setText(TextUtils.isEmpty(defectItem.getDescription()) ? "" : defectItem.getDescription());

            // The stored millis are what showTimePicker opens at and what submitDefect sends back
            // if left unchanged.
            discoverMillis = defectItem.getDiscoverTime();
            discoverTimeView.setText(TimeUtils.millis2String(discoverMillis, TimeUtils.DEFAULT_FORMAT));
            registMillis = defectItem.getRegistTime();
            registTimeView.setText(TimeUtils.millis2String(registMillis, TimeUtils.DEFAULT_FORMAT));

            // Any non-zero isMsg or isSys counts as ticked. The change listeners then set the
            // flags and show or hide the recipient rows.
            if (defectItem.getIsMsg() == 0) {
                sendMessageBox.setChecked(false);
            } else {
                sendMessageBox.setChecked(true);
            }
            if (defectItem.getIsSys() == 0) {
                sysInformBox.setChecked(false);
            } else {
                sysInformBox.setChecked(true);
            }
            phoneUserIds = defectItem.getPhoneUserIds();
            messagePersonsView.setText(defectItem.getPhoneUserNames());
            sysUserIds = defectItem.getSysUserIds();
            sysPersonsView.setText(defectItem.getSysUserNames());
            // otherView shows the extra text in detail mode, and messageEdit holds the same text
            // for editing.
            otherView.setText(defectItem.getOther());

            messageEdit.setText(defectItem.getOther());

            //图片
            photoUris.clear();
            existingImageIds.clear();
            if (!TextUtils.isEmpty(defectItem.getImage())) {
                String[] images = defectItem.getImage().split(",");
                // The ids are walked from last to first, each inserted at index 0, so the display
                // order matches the string. For "a,b,c" the list grows as [c], then [b,c], then
                // [a,b,c].
                for (int i = images.length - 1; i >= 0; i--) {
                    existingImageIds.add(images[i]);

                    // Every photo is stored as this URL form, which the long-press handler,
                    // buildImageIds and buildNewImageIds parse back into a fileId.
                    photoUris.add(0, Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + images[i] + "&serviceId=1"));
                }
                photosAdapter.notifyDataSetChanged();
            }
            // Set here and again in showUsers, so the process rows pick up person names once the
            // user list has arrived.
            processRecycler.setAdapter(new ProcessAdapter());


        }
    }

    /**
     * On true the screen closes; on false a failure toast is shown and the user stays.
     */
    @Override
    public void showLoading3(boolean finish) {
        if (finish) {
            finish();
        } else {
            ToastUtils.showShort(R.string.image_delete_fail);
        }
    }

    /**
     * Dismisses the loading state started by submitDefect or deleteDefect, then either closes the
     * screen or reports an edit error.
     */
    @Override
    public void showEmptyState(boolean finish) {
        dismissLoading();
        if (finish) {
            finish();
        } else {
            AppToast.showResToast(R.string.nx_om_edit_error);
        }
    }

    @Override
    public void setDeleteResult(boolean result) {
        if (result) {
            // Acts only when a single-photo delete from the long-press handler is pending. Deletes
            // started on cancel or finish leave deletingUri null and change nothing here.
            if (deletingUri != null) {
                photoUris.remove(deletingUri);
                deletingUri = null;
                // The placeholder returns only in edit mode, since outside editing the list holds
                // photos only.
                if (editing && !photoUris.contains(placeholderUri)) {
                    photoUris.add(placeholderUri);
                }
                photosAdapter.notifyDataSetChanged();
            }
        } else {
            deletingUri = null;
            AppToast.showResToast(R.string.image_delete_fail);
        }
    }


    @Override
    public void showDefectList(DefectListBean defectListBean) {

    }

    @Override
    public void showFilterOptions(Map<String, String> stationMap) {
        // An empty or null map changes nothing and does not go on to request device types.
        if (stationMap != null && stationMap.size() > 0) {
            stationList.clear();
            for (Map.Entry<String, String> entry : stationMap.entrySet()) {
                // Rebuilds stationList for the station picker, and matches the defect's station
                // code to set the label and stationCode.
                stationList.add(new StationBean(entry.getKey(), entry.getValue()));
                if (entry.getKey().equals(defectItem.getStationCode())) {
                    stationNameView.setText(entry.getValue());
                    stationCode = entry.getKey();
                }
            }
            // Device types are requested only after a station list arrives, which keeps the
            // first-load order stations, then types, then devices.
            loadDeviceTypes();
        }
    }

    @Override
    public void showPlaceOptions(List<DefectPlaceItemBean> placeItems) {
        // Replaces typeItems with the received list, which showTypePicker iterates.
        typeItems = placeItems;
        if ((placeItems != null) && placeItems.size() > 0) {
            for (DefectPlaceItemBean placeItem : typeItems) {
                // Matches the defect's numeric typeId as text, then loads devices with the
                // now-known stationCode and typeId.
                if (placeItem.getTypeId().equals("" + defectItem.getTypeId())) {
                    deviceTypeView.setText(placeItem.getName());
                    typeId = placeItem.getTypeId();
                }
            }
            loadDevices();

        }
    }

    @Override
    public void showDevices(List<DeviceBean> devices) {
        deviceList = devices;
        if (devices != null && devices.size() > 0) {
            for (DeviceBean device : devices) {
                // Device ids are compared as strings with the defect's dId to fill the device
                // label and deviceId.
                if (device.getdId().equals(defectItem.getdId())) {
                    deviceNameView.setText(device.getDevName());
                    deviceId = device.getdId();
                }
            }

        }

    }

    @Override
    public void showPlaces(List<DefectPlaceItemBean> placeItems) {
        // Kept for showPlacePicker; the defect's placeId is matched as text.
        this.placeItems = placeItems;
        if (placeItems != null && placeItems.size() > 0) {
            for (DefectPlaceItemBean placeItem : this.placeItems) {
                if (placeItem.getId().equals("" + defectItem.getPlaceId())) {
                    placeView.setText(placeItem.getNameById());
                    placeId = placeItem.getId();
                }
            }
        }
    }

    @Override
    public void showUsers(List<UserBean> userList) {
        this.userList = userList;
        if (userList != null && userList.size() > 0) {

            for (UserBean user : userList) {
                // Two passes over the same list fill the discoverer and the registrant; each takes
                // the last user whose id matches.
                if (user.getUserid().equals("" + defectItem.getDiscoverer())) {
                    discovererView.setText(user.getUserName());
                    discovererId = user.getUserid();
                }
            }

            for (UserBean user : userList) {
                if (user.getUserid().equals("" + defectItem.getRegistrant())) {
                    registrantView.setText(user.getUserName());
                    registrantId = user.getUserid();
                }
            }
            // A new adapter makes the two process rows re-read userList for their person names.
            processRecycler.setAdapter(new ProcessAdapter());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery result: the selected paths are compressed, and each compressed file is uploaded
        // separately.
        if (requestCode == 0x138a) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    ArrayList<String> imageList = CameraUtils.getImagesByImageSelector(this, data);
                    ImageCompressTask task = new ImageCompressTask();
                    task.execute(imageList);
                    // The listener is attached after execute; upload happens per path in
                    // onCompressed.
                    task.setListener(new ImageCompressTask.OnCompressListener() {
                        @Override
                        public void onCompressed(List<String> list) {
                            for (String path : list) {
                                uploadImage(path);
                            }
                        }
                    });
                }
            }
        } else if (requestCode == 0x1389 && resultCode == Activity.RESULT_OK) {
            // Camera result: the capture is written to photoPath, set by getFile, before being
            // compressed and uploaded the same way.
            CameraUtils.getTakePictureFile(data, photoPath);
            List<String> imageList = new ArrayList<String>();
            imageList.add(photoPath);
            ImageCompressTask task = new ImageCompressTask();
            task.execute(imageList);
            task.setListener(new ImageCompressTask.OnCompressListener() {
                @Override
                public void onCompressed(List<String> list) {
                    for (String path : list) {
                        uploadImage(path);
                    }
                }
            });
        } else if (requestCode == 55 && resultCode == 0x12345) {
            if (data == null) return;
            ArrayList<WorkerBean> checked = (ArrayList<WorkerBean>) data.getSerializableExtra("addWarnChoosePerson");
            if (checked == null) return;
            StringBuilder userIdBuilder = new StringBuilder();
            StringBuilder phoneBuilder = new StringBuilder();
            for (WorkerBean w : checked) {
                userIdBuilder.append(w.getUserid() + ",");
                phoneBuilder.append(w.getUserName() + ",");
            }
            // Ids and names are joined with a trailing comma that is then cut off; for example,
            // users u1 and u2 give "u1,u2". An empty selection gives "".
            phoneUserIds = userIdBuilder.toString().length() > 0 ? userIdBuilder.toString().substring(0, userIdBuilder.toString().length() - 1) : "";
            String phones = phoneBuilder.toString().length() > 0 ? phoneBuilder.toString().substring(0, phoneBuilder.toString().length() - 1) : "";
            messagePersonsView.setText(phones);

        } else if (requestCode == 56 && resultCode == 0x12345) {
            if (data == null) return;
            ArrayList<WorkerBean> checked = (ArrayList<WorkerBean>) data.getSerializableExtra("addWarnChoosePerson");
            if (checked == null) return;
            StringBuilder userIdBuilder = new StringBuilder();
            StringBuilder phoneBuilder = new StringBuilder();
            for (WorkerBean w : checked) {
                userIdBuilder.append(w.getUserid() + ",");
                phoneBuilder.append(w.getUserName() + ",");
            }
            sysUserIds = userIdBuilder.toString().length() > 0 ? userIdBuilder.toString().substring(0, userIdBuilder.toString().length() - 1) : "";
            String phones = phoneBuilder.toString().length() > 0 ? phoneBuilder.toString().substring(0, phoneBuilder.toString().length() - 1) : "";
            sysPersonsView.setText(phones);

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity is reused for a new defect: the intent is replaced so later reads see the
        // new bundle, and the detail is reloaded.
        setIntent(intent);
        Bundle bundle = getIntent().getBundleExtra("b");
        defectId = bundle.getString("id");
        loadDefectDetail();
    }

    private void uploadImage(String filePath) {
        // The current station label text is passed along with each file.
        filePresenter.uploadImage(filePath, stationNameView.getText().toString());
    }

    @Override
    public void uploadResult(boolean most, String fileId) {
        // On success the uploaded file gets the same URL form as loaded photos, so it can be
        // parsed and submitted like them.
        if (most) {
            //刷新UI
            Uri uri = Uri.parse(HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId="
                    + fileId + "&serviceId=1");
            // Inserts just before the last entry, which in edit mode is the placeholder, so the
            // add tile stays last.
            photoUris.add(photoUris.size() - 1, uri);

            // The five-photo limit: with four photos plus the placeholder, an upload makes six
            // entries, and dropping the placeholder leaves five photos with no add tile.
            if (photoUris.size() > 5) {
                photoUris.remove(placeholderUri);
            }
            photosAdapter.notifyDataSetChanged();
        } else {
            AppToast.showResToast(R.string.image_upload_fail);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                // tv_left reads as cancel only in edit mode; otherwise it is the back action.
                if (getString(R.string.cancel_).equals(tv_left.getText().toString())) {
                    setEditMode(false);
                    // Queued deletions of saved images are dropped, and the reload restores the
                    // saved photo list.
                    deletedImageIds.clear();
                    loadDefectDetail();
                    // Images uploaded during the discarded edit are not in existingImageIds and
                    // would otherwise stay on the server, so they are deleted as one comma-joined
                    // batch.
                    if (!TextUtils.isEmpty(buildNewImageIds())) {
                        deleteImages(buildNewImageIds());
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                // tv_right reads as finish only in edit mode. Station and device type are required
                // before anything is sent.
                if (getString(R.string.finished).equals(tv_right.getText().toString())) {
                    if (TextUtils.isEmpty(stationCode)) {
                        AppToast.showResToast(R.string.please_station_choice);
                        return;
                    } else if (TextUtils.isEmpty(typeId)) {
                        AppToast.showResToast(R.string.select_device_type);
                        return;
                    }
                    // Saved images removed during the edit are deleted on the server now, joined
                    // without a trailing comma, before the defect itself is resubmitted.
                    if (deletedImageIds.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (String id : deletedImageIds) {
                            builder.append(id + ",");
                        }
                        String imageIds = builder.toString();
                        deleteImages(imageIds.length() > 0 ? imageIds.substring(0, imageIds.length() - 1) : "");
                    }
                    submitDefect();
                } else {
                    // Edit mode can be entered only after a detail has loaded, since the pickers
                    // and matching depend on defectItem.
                    if (defectItem != null) {
                        setEditMode(!editing);
                    }
                }
                break;

            //时间
            case R.id.djsj_tv:
                // Each time field opens the picker at its own stored time.
                showTimePicker(registMillis, v);
                break;
            case R.id.fxsj_tv:
                showTimePicker(discoverMillis, v);
                break;

            // Each picker is built first, which assigns popupWindow, and then shown anchored to
            // the bottom of the screen.
            case R.id.dzmc_tv:
                showStationPicker();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sblx_tv:
                showTypePicker();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sbmc_tv:
                showDevicePicker();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.qxbw_tv:
                showPlacePicker();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.qxjb_tv:
                showLevelPicker();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.qxzt_tv:
                showStatusPicker();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.qxly_tv:
                showSourcePicker();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.fxr_tv:
                showDiscovererPicker();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.djr_tv:
                showRegistrantPicker();
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            // The cancel, get and take ids belong to the take-picture dialog, which reports its
            // clicks to this listener.
            case com.obsatro.push.R.id.cancel:
                popupDialog.dismiss();
                break;
            // Request codes 55 and 56 tell onActivityResult which recipient list the chosen people
            // belong to.
            case R.id.message_persons_tv:
                Bundle bundle = new Bundle();
                bundle.putBoolean("mulChoose", true);
                SysUtils.startActivityForResult(this, OperationJobChoosePersonActivity.class, 55, bundle);
                break;
            case R.id.sys_persons_tv:
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("mulChoose", true);
                SysUtils.startActivityForResult(this, OperationJobChoosePersonActivity.class, 56, bundle1);
                break;
            case com.obsatro.push.R.id.get:
                requestCode = 0x138a;
                // The list size includes the placeholder, hence the +1. For example, two photos
                // plus the placeholder give 5 - 3 + 1 = 3 more selectable images.
                CameraUtils.startMultipleImageSelector(this, requestCode, false, 5 - photoUris.size() + 1, null, true);
                popupDialog.dismiss();
                break;
            case com.obsatro.push.R.id.take:
                // The camera starts only when checkHavePermission returns true for storage and
                // camera. The file from getFile receives the capture through EXTRA_OUTPUT.
                if (checkHavePermission(permissions)) {
                    requestCode = 0x1389;
                    Intent takePicIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    Uri fileUri = Uri.fromFile(getFile());
                    cameraUri = fileUri;
                    takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(takePicIntent, requestCode);
                    popupDialog.dismiss();
                }
                break;
            case R.id.tv_to_jobs:
                // Only a defect with status 1 can be turned into a job, and only with
                // ticket-defect permission. Any other status gets an explanatory dialog instead.
                if (defectItem != null && 1 == defectItem.getStatus()) {
                    if (PermissionChecker.getInstance().hasTicketDefect()) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("key_ticket_taskIds", defectItem.getId());
                        bundle2.putBoolean("key_ticket_transform", true);
                        bundle2.putString("key_station_id", defectItem.getStationCode());
                        bundle2.putInt("key_ticket_type", 1);
                        SysUtils.startActivity(DefectDetailActivity.this, OperationJobsNewActivity.class, bundle2);
                    } else {
                        DialogUtil.showErrorMsg(this, getString(R.string.nx_om_no_defectManage_right));
                    }
                } else {
                    DialogUtils.showSingleBtnDialog(this, getString(R.string.nx_om_pendingDefect_turnTo_order));
                }
                break;
            case R.id.rl_clear_defect:
                // Deletion is allowed only for status 1 and asks for confirmation first. Other
                // statuses get an error message instead.
                if (defectItem != null && 1 == defectItem.getStatus()) {
                    DialogUtils2.showConfirmDialog(DefectDetailActivity.this,
                            "",
                            getString(R.string.nx_om_comfirm_delete_defect),
                            getString(R.string.sure),
                            getString(R.string.cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (defectItem != null) {
                                        deleteDefect(defectItem.getId());
                                    }
                                }
                            });
                } else {
                    DialogUtil.showErrorMsg(mActivity, getString(R.string.defect_has_rework_order));
                }
                break;
        }
    }

    private void setEditMode(boolean editable) {
        // The flag is stored first, because showOperationButtons and the placeholder handling
        // below read the new mode.
        editing = editable;
        if (editing) {
            // In edit mode the left action reads as cancel without the back arrow, and the right
            // action reads as finish.
            tv_left.setText(getString(R.string.cancel_));
            tv_left.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tv_right.setText(getString(R.string.finished));
            showOperationButtons(editing);
            editLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
            // Arrows mark the fields that open pickers, and the person icon marks the two
            // recipient fields.
            stationNameView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            deviceTypeView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            deviceNameView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            placeView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            levelView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            statusView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            sourceView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            messagePersonsView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_operation_personnel), null);
            sysPersonsView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_operation_personnel), null);
            // The add tile appears only while fewer than five photos are shown and it is not
            // already present.
            if (photoUris.size() < 5 && !photoUris.contains(placeholderUri)) {
                photoUris.add(placeholderUri);
                photosAdapter.notifyDataSetChanged();
            }

        } else {
            tv_left.setText("");
            tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null, null, null);
            tv_right.setText(getString(R.string.edit_));
            showOperationButtons(editing);
            editLayout.setVisibility(View.GONE);
            detailLayout.setVisibility(View.VISIBLE);
            stationNameView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            deviceTypeView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            deviceNameView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            placeView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            levelView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            statusView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            messagePersonsView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            sysPersonsView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            sourceView.setCompoundDrawablesWithIntrinsicBounds(null,
                    null, null, null);
            // Leaving edit mode removes the add tile, so only real photos are shown and submitted.
            if (photoUris.contains(placeholderUri)) {
                photoUris.remove(placeholderUri);
                photosAdapter.notifyDataSetChanged();
            }
        }
        // Enabling follows the mode, so the picker fields react to taps only while editing.
        stationNameView.setEnabled(editing);
        deviceTypeView.setEnabled(editing);
        deviceNameView.setEnabled(editing);
        placeView.setEnabled(editing);
        descriptionEdit.setEnabled(editing);
        levelView.setEnabled(editing);
        statusView.setEnabled(editing);
        messagePersonsView.setEnabled(editing);
        sysPersonsView.setEnabled(editing);
        sourceView.setEnabled(editing);
    }

    private void showOperationButtons(boolean editing) {
        // The job and delete buttons show only outside edit mode, each behind its own permission.
        // Their container shows when at least one of them can.
        if (!editing && PermissionChecker.getInstance().hasTicketManage()) {
            toJobsView.setVisibility(View.VISIBLE);
            toJobsView.setOnClickListener(this);
        } else {
            toJobsView.setVisibility(View.GONE);
        }
        if (!editing && PermissionChecker.getInstance().hasDefectManage()) {
            clearDefectLayout.setVisibility(View.VISIBLE);
            clearDefectLayout.setOnClickListener(this);
        } else {
            clearDefectLayout.setVisibility(View.GONE);
        }
        if (!editing && (PermissionChecker.getInstance().hasTicketManage() || PermissionChecker.getInstance().hasDefectManage())) {
            operationLayout.setVisibility(View.VISIBLE);
        } else {
            operationLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Fixed two-row timeline: registration first, then discovery. It reads defectItem and userList
     * from the activity each time a row is bound.
     */
    public class ProcessAdapter extends RecyclerView.Adapter<ProcessAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nx_adapter_defect_detail_process, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The first row is blue and hides its top connector line, because nothing comes before
            // it.
            if (position == 0) {
                holder.statusImage.setImageResource(R.drawable.nx_defect_detail_point_blue);
                holder.processText.setText(getString(R.string.nx_om_registration_defects));
                holder.topLine.setVisibility(View.INVISIBLE);
                holder.timeText.setText(Utils.getTimeYYMMDDHHMMSS(defectItem.getRegistTime()));
                // A missing or unmatched registrant leaves the person text as the layout left it.
                for (UserBean user : userList) {
                    if (user.getUserid().equals("" + defectItem.getRegistrant())) {
                        holder.personText.setText(user.getUserName());
                    }
                }
            } else if (position == 1) {
                // The second row is gray and hides its bottom connector line, as the last entry.
                holder.statusImage.setImageResource(R.drawable.nx_defect_detail_point_gray);
                holder.processText.setText(getString(R.string.nx_om_find_defects));
                holder.bottomLine.setVisibility(View.INVISIBLE);
                holder.timeText.setText(Utils.getTimeYYMMDDHHMMSS(defectItem.getDiscoverTime()));
                for (UserBean user : userList) {
                    if (user.getUserid().equals("" + defectItem.getDiscoverer())) {
                        holder.personText.setText(user.getUserName());
                    }
                }
            }

        }

        @Override
        public int getItemCount() {
            // Always two rows, so defectItem must be set before this adapter is attached.
            return 2;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView statusImage;
            private TextView topLine;
            private TextView bottomLine;
            private TextView processText;
            private TextView timeText;
            private TextView personText;

            public ViewHolder(View itemView) {
                super(itemView);
                statusImage = (ImageView) itemView.findViewById(R.id.status_image);
                topLine = (TextView) itemView.findViewById(R.id.top_line);
                bottomLine = (TextView) itemView.findViewById(R.id.bottom_line);
                processText = (TextView) itemView.findViewById(R.id.process_tv);
                timeText = (TextView) itemView.findViewById(R.id.time_tv);
                personText = (TextView) itemView.findViewById(R.id.person_tv);
            }
        }
    }

    private void submitDefect() {
        // Loading stays up until a result callback such as showEmptyState dismisses it.
        showLoading();
        Map<String, String> map = new HashMap<>();
        // Sending the existing id through addDefect makes this an update of the loaded defect.
        map.put("id", defectId);
        map.put("description", descriptionEdit.getText().toString());
        map.put("dId", deviceId);
        // An unset time (-1) is sent as the current time; otherwise the stored millis are sent as
        // text.
        map.put("discoverTime", discoverMillis < 0 ? System.currentTimeMillis() + "" : discoverMillis + "");
        map.put("discoverer", discovererId);
        // Built from the current photo list, so removed saved images are left out and images
        // uploaded in this session are included.
        map.put("image", buildImageIds());
        map.put("isMsg", sendMessageFlag);
        map.put("isSys", sysInformFlag);
        // Message recipients are sent only while the check box is ticked.
        if (sendMessageBox.isChecked()) {
            map.put("phoneUserIds", phoneUserIds);
            map.put("phoneUserNames", messagePersonsView.getText().toString());
        }
        if(true == sysInformBox.isChecked()) {
            map.put("sysUserIds", sysUserIds);
            map.put("sysUserNames", sysPersonsView.getText().toString());
        }
        map.put("lvl", levelId);
        // Reads the inner edit field of messageEdit, the field that showDefectDetail filled from
        // the defect's extra text.
        map.put("other", messageEdit.getEmojiEt().getText().toString());
        map.put("phone", "");
        // Any field never matched or picked is sent as an empty string.
        map.put("placeId", placeId);
        map.put("registTime", registMillis < 0 ? System.currentTimeMillis() + "" : registMillis + "");
        map.put("registrant", registrantId);
        map.put("source", sourceId);
        map.put("stationCode", stationCode);
        map.put("status", statusId);
        map.put("typeId", typeId);
        presenter.addDefect(map);
    }

    /**
     * 移除缺陷
     *
     * @param ids
     */
    private void deleteDefect(String ids) {
        showLoading();
        List<Integer> defectIdList = new ArrayList<>();
        // The id must be numeric; Integer.parseInt throws on anything else. It is wrapped in a
        // list so the JSON becomes an array, for example "42" is sent as "[42]".
        defectIdList.add(Integer.parseInt(ids));
        Map<String, String> params = new HashMap<>();
        //ids：问题id集合（json）
        params.put("ids", gson.toJson(defectIdList));
        presenter.deleteDefect(params);
    }

    private void deleteImages(String imageIds) {
        Map<String, String> map = new HashMap<>();
        // fileIds is one id or a comma-joined list, and serviceId "1" matches the serviceId in the
        // photo URLs.
        map.put("fileIds", imageIds);
        map.put("serviceId", "1");
        filePresenter.deleteFiles(map);
    }

    private String buildImageIds() {
        StringBuilder imageIds = new StringBuilder();
        for (Uri u : photoUris) {
            // Skips the placeholder and extracts each fileId between "?fileId=" and "&serviceId=".
            // For example, photos with ids a and b give "a,b", and an empty list gives "".
            if (u != placeholderUri) {
                int imageIdIndex = u.toString().indexOf("?fileId=") + 8;
                int serviceideIndex = u.toString().lastIndexOf("&serviceId=");
                String imageId = u.toString().substring(imageIdIndex, serviceideIndex);
                imageIds.append(imageId + ",");
            }
        }
        String ids = imageIds.toString();
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "";
    }

    private String buildNewImageIds() {
        StringBuilder imageIds = new StringBuilder();
        for (Uri u : photoUris) {
            if (u != placeholderUri) {
                int imageIdIndex = u.toString().indexOf("?fileId=") + 8;
                int serviceideIndex = u.toString().lastIndexOf("&serviceId=");
                String imageId = u.toString().substring(imageIdIndex, serviceideIndex);
                // Same parsing as buildImageIds, but keeps only ids absent from existingImageIds,
                // that is, images uploaded since the last load.
                if (!existingImageIds.contains(imageId)) {
                    imageIds.append(imageId + ",");
                }

            }
        }
        String ids = imageIds.toString();
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the local defect file directory from EnergyFileHelper.getDefectDir() once the
        // screen is destroyed.
        FileUtils.delete(EnergyFileHelper.getDefectDir());
    }

}
