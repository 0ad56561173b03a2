/*
 * Registers a new fault record from a form. The user picks a station, device type and device from
 * lists loaded through the presenter, and a fault type and origin from a local dictionary. The
 * user also sets discovery and registration times and people, and attaches up to five photos that
 * are uploaded as soon as they are taken or picked. Loading runs as a chain: stations, then device
 * types, then devices. Each callback keeps the current id if it is present, or falls back to the
 * first entry, and then starts the next query. Selected ids live in string fields separate from
 * the visible labels, and submitFault sends those fields.
 */
package com.galtevel.energy.view.add;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.defect.WorkerBean;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.devlibrary.presenter.FilePresenter;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.energy.mvp.common.FaultPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.StationListItem;
import com.galtevel.energy.bean.maintenance.FaultItemBean;
import com.galtevel.energy.bean.maintenance.FaultListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.bean.maintenance.UserBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energy.view.common.ItemDictionary;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.maintenance.ImagePreviewActivity;
import com.galtevel.energy.view.maintenance.adapter.PhotosAdapter;
import com.galtevel.energy.view.maintenance.defect.DefectScanActivity;
import com.galtevel.energy.view.maintenance.fault.FaultManageView;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * description: 新增故障
 */
public class AddFaultActivity extends NxBaseActivity<FaultPresenter> implements View.OnClickListener, FaultManageView, FileView {
    /**
     * Every list click replaces this with a new ItemListPopup that carries its own item listener,
     * so only the most recently built popup's listener updates the selection state.
     */
    private ItemListPopup popup;
    private FilePresenter uploadPresenter;
    /**
     * Holds the remote download URIs of uploaded photos and, while fewer than five photos exist,
     * the addPhotoUri placeholder as its last entry; the adapter renders this list directly, so
     * index positions match grid tiles.
     */
    private ArrayList<Uri> photoUris = new ArrayList<>();
    private PhotosAdapter photosAdapter;
    /**
     * Records which capture path was last started (5001 camera, 5002 gallery); onActivityResult
     * compares its own parameter of the same name, not this field.
     */
    private int requestCode = 5001;
    private Uri photoUri;
    /**
     * Absolute path of the file the camera is asked to write; getFile sets it just before launch
     * and the camera branch of onActivityResult reads it back.
     */
    private String photoPath;
    /**
     * Placeholder tile that opens the picture dialog; everywhere it is recognised by reference
     * comparison against this exact instance, so only this object counts as the placeholder.
     */
    private Uri addPhotoUri = Uri.parse("res://com.huawei.solarsafe/2131232183");
    /**
     * Checked before the camera is launched from the picture dialog.
     */
    public String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    private Dialog pickDialog;
    private Button submitButton;
    private TextView faultTypeText;
    private TextView stationText;
    private TextView deviceTypeText;
    private TextView deviceNameText;
    private EditText faultDescEdit;
    private TextView faultFromText;
    private TextView discoverTimeText;
    private EditText discovererEdit;
    private TextView registerTimeText;
    private EditText registrarEdit;
    private ImageView discovererImg;
    private ImageView registrarImg;
    private RecyclerView photoRecycler;
    private LimitNumTipEditText remarksEdit;
    private List<Itembean> faultTypes = new ArrayList<>();
    private List<StationListItem> stations = new ArrayList<>();
    private List<Itembean> deviceTypes = new ArrayList<>();
    private List<Itembean> devices = new ArrayList<>();
    private List<UserBean> users = new ArrayList<>();
    private List<Itembean> faultFromList = new ArrayList<>();
    /**
     * Shared buffer for every popup: each show*Choice method clears and refills it before building
     * a popup, so its contents always belong to the popup opened last.
     */
    private List<Itembean> popupItems = new ArrayList<>();
    private TimePickerView.Builder timePicker;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * -1 means no time chosen; submitFault sends an empty string for it and showTimePicker opens
     * at the current time instead.
     */
    private long discoverTime = -1L;
    private long registerTime = -1L;
    /**
     * Selection ids sent on submit, where an empty string means nothing chosen; station, device
     * and device type may be preset from the launch bundle or a scan result and are then matched
     * against the loaded lists.
     */
    private String faultTypeId = "";
    private String stationId = "";
    private String deviceTypeId = "";
    private String deviceId = "";
    private String discovererId = "";
    private String registrarId = "";
    private String faultFromId = "";
    /**
     * Index captured when a long-press delete is confirmed; the tile is removed only when
     * setDeleteResult later reports success.
     */
    private int deletePosition = -1;
    private boolean submitSuccess = false;
    private ArrayList<WorkerBean> discoverers = new ArrayList<>();
    private ArrayList<WorkerBean> registrars = new ArrayList<>();
    /**
     * Sent as isFinderChecked and isRegisterChecked: the TextWatcher sets them true after any text
     * change, and they become false right after a person is taken from the chooser.
     */
    private boolean discovererChecked = true;
    private boolean registrarChecked = true;
    /**
     * Raised around the programmatic setText from the chooser result, because the TextWatcher runs
     * synchronously inside setText and would otherwise clear the id just chosen.
     */
    private boolean discovererPicking = false;
    private boolean registrarPicking = false;

    /**
     * Joins the file ids of all real photos with commas, skipping the placeholder. Each id is the
     * text between "?fileId=" and the last "&serviceId=", so
     * ".../downloadCompleteInmage?fileId=a1&serviceId=1" and "...?fileId=b2&serviceId=1" give
     * "a1,b2". With no photos the result is "".
     */
    private String getUploadedFileIds() {
        StringBuilder fileIds = new StringBuilder();
        for (Uri uri : photoUris) {
            if (uri != addPhotoUri) {
                int start = uri.toString().indexOf("?fileId=") + "?fileId=".length();
                int end = uri.toString().lastIndexOf("&serviceId=");
                fileIds.append(uri.toString().substring(start, end) + ",");
            }
        }
        String fileId = fileIds.toString();
        // Drops the trailing comma added after the last id; the length check keeps an empty result
        // from being cut.
        if (fileId.length() > 0) {
            fileId = fileId.substring(0, fileId.length() - 1);
        }
        return fileId;
    }

    @Override
    protected FaultPresenter setPresenter() {
        uploadPresenter = new FilePresenter();
        uploadPresenter.onViewAttached(this);
        return new FaultPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_add_fault;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.nx_add_fault);
        iv_right_base.setImageResource(R.drawable.nx_operation_scan);
        // The launch bundle under key "b" can preset station, device and device type ids; their
        // labels are filled only when the loaded lists contain matching codes.
        Bundle bundle = getIntent().getBundleExtra("b");
        if (bundle != null) {
            stationId = bundle.getString("key_station_id", "");
            deviceId = bundle.getString("key_device_id", "");
            deviceTypeId = bundle.getString("key_device_type_id", "");
        }
        submitButton = findViewById(R.id.submit_btn);
        faultTypeText = findViewById(R.id.gzlx_tv);
        stationText = findViewById(R.id.dzmc_tv);
        deviceTypeText = findViewById(R.id.sblx_tv);
        deviceNameText = findViewById(R.id.sbmc_tv);
        faultDescEdit = findViewById(R.id.gzms_et);
        faultFromText = findViewById(R.id.gzly_tv);
        discoverTimeText = findViewById(R.id.fxsj_tv);
        discovererEdit = findViewById(R.id.fxr_et);
        registerTimeText = findViewById(R.id.djsj_tv);
        registrarEdit = findViewById(R.id.djr_et);
        discovererImg = findViewById(R.id.fxr_img);
        registrarImg = findViewById(R.id.djr_img);
        photoRecycler = findViewById(R.id.recycler_view);
        remarksEdit = findViewById(R.id.add_message_et);
        // Fault type and origin default to the first dictionary entry; get(0) throws on an empty
        // list, so both dictionaries must return at least one item.
        faultTypes.addAll(ItemDictionary.getInstance().getItems("fault_type"));
        faultTypeText.setText(faultTypes.get(0).getName());
        faultTypeId = faultTypes.get(0).getId();
        faultFromList.addAll(ItemDictionary.getInstance().getItems("fault_from"));
        faultFromText.setText(faultFromList.get(0).getName());
        faultFromId = faultFromList.get(0).getId();
        // Wires listeners, builds the photo grid and starts the station query chain, so the view
        // lookups above must already be done.
        initEvents();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 5002 && resultCode == RESULT_OK && data != null) {
            // The selected images are passed to ImageCompressTask and each compressed path is
            // uploaded; a preview tile appears only when uploadResult reports success.
            final ArrayList<String> pathList = CameraUtils.getImagesByImageSelector(this, data);
            ImageCompressTask compressTask = new ImageCompressTask();
            compressTask.execute(pathList);
            compressTask.setListener(new ImageCompressTask.OnCompressListener() {
                @Override
                public void onCompressed(List<String> filePathList) {
                    for (String path : filePathList) {
                        uploadImage(path);
                    }
                }
            });
        } else if (requestCode == 5001 && resultCode == RESULT_OK) {
            // The camera wrote to photoPath, which getFile set before launch; that single path
            // then follows the same compress-then-upload route as gallery images.
            CameraUtils.getTakePictureFile(data, photoPath);
            final List<String> pathList = new ArrayList<>();
            pathList.add(photoPath);
            ImageCompressTask compressTask = new ImageCompressTask();
            compressTask.execute(pathList);
            compressTask.setListener(new ImageCompressTask.OnCompressListener() {
                @Override
                public void onCompressed(List<String> filePathList) {
                    for (String p : filePathList) {
                        uploadImage(p);
                    }
                }
            });
        } else if (requestCode == 500 && resultCode == 74565 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Only the first returned worker is used and its id is stored as a string. Checked is
            // cleared after setText, so it ends false even though the watcher set it true during
            // setText.
            discovererPicking = true;
            discoverers = (ArrayList<WorkerBean>) bundle.getSerializable("addWarnChoosePerson");
            if (discoverers != null && discoverers.size() > 0) {
                discovererEdit.setText(discoverers.get(0).getUserName());
                discovererId = discoverers.get(0).getUserid() + "";
            }
            discovererPicking = false;
            discovererChecked = false;
        } else if (requestCode == 600 && resultCode == 74565 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            registrarPicking = true;
            registrars = (ArrayList<WorkerBean>) bundle.getSerializable("addWarnChoosePerson");
            if (registrars != null && registrars.size() > 0) {
                registrarEdit.setText(registrars.get(0).getUserName());
                registrarId = registrars.get(0).getUserid() + "";
            }
            registrarPicking = false;
            registrarChecked = false;
        } else if (requestCode == 57 && resultCode == RESULT_OK && data != null) {
            // A scan replaces all three ids. If stations are not loaded yet, the ids wait for
            // onStationsLoaded; otherwise an unknown code falls back to the first station, and the
            // device type and device are resolved by the callbacks that follow queryDeviceTypes.
            stationId = data.getStringExtra("key_station_id");
            deviceId = data.getStringExtra("key_device_id");
            deviceTypeId = data.getStringExtra("key_device_type_id");
            boolean hasStation = false;
            if (stations != null && stations.size() > 0) {
                for (StationListItem stationListItem : stations) {
                    if (!TextUtils.isEmpty(stationId) && stationId.equals(stationListItem.getStationCode())) {
                        hasStation = true;
                        stationText.setText(stationListItem.getStationName());
                        break;
                    }
                }
                if (!hasStation && stations.size() > 0) {
                    stationText.setText(stations.get(0).getStationName());
                    stationId = stations.get(0).getStationCode();
                }
                queryDeviceTypes();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each show*Choice call must come before the popup is shown, since it builds the
            // popup; only station and device type use the titled bottom sheet.
            case R.id.dzmc_tv:
                showStationChoice();
                popup.showAtBottomWithTitle(view, popupItems, getString(R.string.nx_station_choice_notice));
                break;
            case R.id.sblx_tv:
                showDeviceTypeChoice();
                popup.showAtBottomWithTitle(view, popupItems, getString(R.string.nx_om_select_device_type));
                break;
            case R.id.sbmc_tv:
                showDeviceChoice();
                popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.gzlx_tv:
                showFaultTypeChoice();
                popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.gzly_tv:
                showFaultFromChoice();
                popup.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.fxsj_tv:
                // The current timestamp is passed so the picker reopens on the earlier choice, and
                // the view is passed so the selection listener can tell which field was tapped.
                showTimePicker(discoverTime, view);
                break;
            case R.id.djsj_tv:
                showTimePicker(registerTime, view);
                break;
            case R.id.fxr_img:
                // Discoverer and registrar launches share the same extras and differ only in title
                // and request code, 500 or 600, which onActivityResult uses to route the result.
                Bundle bundle = new Bundle();
                bundle.putString("from_where", "fault");
                bundle.putString("title", getString(R.string.nx_om_select_discoverer));
                bundle.putInt("key_person_into_type", 3);
                SysUtils.startActivityForResult(AddFaultActivity.this, OperationJobChoosePersonActivity.class, 500, bundle);
                break;
            case R.id.djr_img:
                Bundle bundle_registrar = new Bundle();
                bundle_registrar.putString("from_where", "fault");
                bundle_registrar.putString("title", getString(R.string.nx_om_select_registrar));
                bundle_registrar.putInt("key_person_into_type", 3);
                SysUtils.startActivityForResult(AddFaultActivity.this, OperationJobChoosePersonActivity.class, 600, bundle_registrar);
                break;
            case R.id.submit_btn:
                // Only station and device type are required; the station-level type "0" is
                // non-empty, so it passes, and the device may stay empty.
                if (TextUtils.isEmpty(stationId)) {
                    AppToast.showResToast(R.string.please_station_choice);
                    return;
                }
                if (TextUtils.isEmpty(deviceTypeId)) {
                    AppToast.showResToast(R.string.select_device_type);
                    return;
                }
                submitFault();
                break;
            case R.id.iv_right:
                Bundle scanBundle = new Bundle();
                // The scan screen answers with request code 57, handled in onActivityResult.
                scanBundle.putInt("from_where", 3);
                SysUtils.startActivityForResult(this, DefectScanActivity.class, 57, scanBundle);
                break;
            case com.obsatro.push.R.id.take:
                // The camera starts only when checkHavePermission returns true; otherwise the
                // picture dialog stays open. getFile sets photoPath before the intent is sent.
                if (checkHavePermission(permissions)) {
                    requestCode = 5001;
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    File file = getFile();
                    photoUri = Uri.fromFile(file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    startActivityForResult(intent, requestCode);
                    pickDialog.dismiss();
                }
                break;
            case com.obsatro.push.R.id.get:
                requestCode = 5002;
                // The selection limit counts the placeholder: with two photos plus the placeholder
                // the size is 3, so 5 - 3 + 1 = 3 more may be picked, for five in total.
                CameraUtils.startMultipleImageSelector(this, 5002, false,
                        (5 - photoUris.size() + 1),
                        null, true);
                pickDialog.dismiss();
                break;
            case com.obsatro.push.R.id.cancel:
                pickDialog.dismiss();
                break;
        }
    }

    /**
     * Sends the ids held in fields rather than labels, except the typed people names, description
     * and remarks; the loading indicator shown here stays up until onSwitchOrderResult.
     */
    private void submitFault() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", deviceId);
        params.put("devTypeId", deviceTypeId);
        params.put("faultDescription", faultDescEdit.getText().toString());
        params.put("faultOrigin", faultFromId);
        params.put("faultPic", getUploadedFileIds());
        params.put("faultType", faultTypeId);
        // Times go out as epoch milliseconds in decimal text; an unset value (-1) becomes "".
        params.put("findTime", discoverTime > 0 ? discoverTime + "" : "");
        params.put("findUser", discovererEdit.getText().toString());
        params.put("findUserId", discovererId);
        params.put("isFinderChecked", discovererChecked + "");
        params.put("isRegisterChecked", registrarChecked + "");
        params.put("registerTime", registerTime > 0 ? registerTime + "" : "");
        params.put("registerUser", registrarEdit.getText().toString());
        params.put("registerUserId", registrarId);
        params.put("remarks", remarksEdit.getText().toString());
        params.put("stationCode", stationId);
        presenter.submitFault(params);
    }

    /**
     * Asks the server to delete one file; the grid changes only when setDeleteResult reports
     * success.
     */
    private void deleteUploadedImage(String fileId) {
        Map<String, String> params = new HashMap<>();
        params.put("fileIds", fileId);
        params.put("serviceId", "1");
        uploadPresenter.deleteFiles(params);
    }

    /**
     * The device map comes back in onStatisticsLoaded.
     */
    private void queryDevices() {
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationId);
        params.put("devType", deviceTypeId);
        presenter.loadDevices(params);
    }

    /**
     * The map of device type id to name comes back in onFaultCountLoaded.
     */
    private void queryDeviceTypes() {
        Map<String, String> params = new HashMap<>();
        params.put("stationCode", stationId);
        presenter.loadDeviceTypes(params);
    }

    private void queryStations() {
        // The reply arrives in onStationsLoaded, which starts the device-type and device queries.
        presenter.getStationList(null);
    }

    /**
     * Items use the station code as id. Picking a station clears the device and reloads device
     * types; deviceTypeId is left as is, so it is kept if the new station also offers it.
     */
    private void showStationChoice() {
        popupItems.clear();
        if (stations != null) {
            for (StationListItem employee : stations) {
                popupItems.add(new Itembean(employee.getStationCode(), employee.getStationName()));
            }
        }
        popup = new ItemListPopup(this, popupItems);
        popup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean extra, boolean multi) {
                stationId = item.getId();
                stationText.setText(item.getName());
                deviceId = "";
                deviceNameText.setText("");
                queryDeviceTypes();
            }
        });
    }

    /**
     * Entry 0 is the station-level type prepended by onFaultCountLoaded; choosing it clears the
     * device and device list instead of querying devices.
     */
    private void showDeviceTypeChoice() {
        popupItems.clear();
        popupItems.addAll(deviceTypes);
        popup = new ItemListPopup(this, popupItems);
        popup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean extra, boolean multi) {
                deviceTypeId = item.getId();
                deviceTypeText.setText(item.getName());
                // Matching by id or name both identify entry 0; a click implies deviceTypes is
                // non-empty, since the popup lists only its entries.
                if (deviceTypes.get(0).getId().equals(deviceTypeId) || deviceTypes.get(0).getName().equals(item.getName())) {
                    deviceId = "";
                    deviceNameText.setText("");
                    devices.clear();
                } else {
                    queryDevices();
                }
            }
        });
    }

    /**
     * The list comes from onStatisticsLoaded and is empty after the station-level type is chosen,
     * so the popup then has nothing to offer.
     */
    private void showDeviceChoice() {
        popupItems.clear();
        popupItems.addAll(devices);
        popup = new ItemListPopup(this, popupItems);
        popup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean extra, boolean multi) {
                deviceId = item.getId();
                deviceNameText.setText(item.getName());
            }
        });
    }

    private void showFaultTypeChoice() {
        popupItems.clear();
        popupItems.addAll(faultTypes);
        popup = new ItemListPopup(this, popupItems);
        popup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean extra, boolean multi) {
                faultTypeId = item.getId();
                faultTypeText.setText(item.getName());
            }
        });
    }

    private void showFaultFromChoice() {
        popupItems.clear();
        popupItems.addAll(faultFromList);
        popup = new ItemListPopup(this, popupItems);
        popup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean extra, boolean multi) {
                faultFromId = item.getId();
                faultFromText.setText(item.getName());
            }
        });
    }

    /**
     * The builder is made once and reused; timeSelectListener must already exist, which initEvents
     * ensures before any click can reach here.
     */
    private void showTimePicker(long timeStamp, View v) {
        if (timePicker == null) {
            timePicker = new TimePickerView.Builder(this, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(this, 2))
                    .setTitleColor(Color.BLACK).setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        timePicker.setType(new boolean[]{true, true, true, true, true, true});
        timePicker.setTextXOffset(-30, 0, 0, 0, 0, 30);
        Calendar cal = Calendar.getInstance();
        // -1 marks an unset time, so the picker opens at now; otherwise it opens at the stored
        // milliseconds.
        if (timeStamp == -1L) {
            timePicker.setDate(cal);
        } else {
            cal.setTimeInMillis(timeStamp);
            timePicker.setDate(cal);
        }
        // The view passed to show is the one onTimeSelect receives, which decides whether
        // discovery or registration time is set.
        timePicker.build().show(v);
    }

    /**
     * The millisecond prefix keeps each capture's name apart; setting photoPath here is the side
     * effect the camera result depends on.
     */
    private File getFile() {
        String photoName = System.currentTimeMillis() + "_defect.jpeg";
        File file = new File(ImageCompressTask.getTicketDir(), photoName);
        photoPath = file.getAbsolutePath();
        return file;
    }

    private void initEvents() {
        iv_right_base.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        faultTypeText.setOnClickListener(this);
        stationText.setOnClickListener(this);
        deviceTypeText.setOnClickListener(this);
        deviceNameText.setOnClickListener(this);
        faultFromText.setOnClickListener(this);
        discovererImg.setOnClickListener(this);
        registrarImg.setOnClickListener(this);
        discoverTimeText.setOnClickListener(this);
        registerTimeText.setOnClickListener(this);
        // Tile width is the screen width minus 50dp, split over three columns; on a 1080 px screen
        // where 50dp is 150 px, each tile is 310 px.
        int imgWidth = ((int) Utils.getScreenWH(this)[0] - Utils.dp2Px(this, 50)) / 3;
        // The placeholder is added first, and uploads insert before the last index, so it stays
        // the final tile.
        photoUris.add(addPhotoUri);
        // The grid does not scroll itself; at most six tiles, two rows of three, are ever shown.
        GridLayoutManager manager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        photoRecycler.setLayoutManager(manager);
        photosAdapter = new PhotosAdapter(this, photoUris, imgWidth);
        photosAdapter.setOnItemClickListener(new PhotosAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(int position) {
                // Tapping the placeholder opens the picture dialog, and the isShowing check avoids
                // stacking a second one; other tiles open the preview.
                if (photoUris.get(position) == addPhotoUri) {
                    if (pickDialog == null || !pickDialog.isShowing()) {
                        pickDialog = DialogUtils2.showTakePictureDialog(AddFaultActivity.this, AddFaultActivity.this);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    // The whole list, placeholder included, is handed over together with the
                    // tapped position.
                    bundle.putSerializable("picture_uri_list", photoUris);
                    bundle.putInt("select_position", position);
                    SysUtils.startActivity(AddFaultActivity.this, ImagePreviewActivity.class, bundle);
                }
            }
        });

        photosAdapter.setOnItemLongClickListener(new PhotosAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(final int position) {
                // The placeholder tile cannot be deleted; only real photos get the confirm dialog.
                if (photoUris.get(position) != addPhotoUri) {
                    DialogUtils2.showConfirmDialogWithCancel(
                            AddFaultActivity.this,
                            "",
                            AddFaultActivity.this.getString(R.string.nx_om_confirm_delete),
                            AddFaultActivity.this.getString(R.string.sure),
                            AddFaultActivity.this.getString(R.string.cancel),
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    deletePosition = position;
                                    Uri uri = photoUris.get(position);
                                    // Uses the same fileId extraction as getUploadedFileIds, on
                                    // the URI built in uploadResult.
                                    int start = uri.toString().indexOf("?fileId=") + "?fileId=".length();
                                    int end = uri.toString().lastIndexOf("&serviceId=");
                                    String fileId = uri.toString().substring(start, end);
                                    deleteUploadedImage(fileId);
                                }
                            },
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                }
                            }
                    );
                }
            }
        });
        photoRecycler.setAdapter(photosAdapter);
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // v is the view passed to show in showTimePicker, so its id names the field to
                // update.
                int id = v.getId();
                switch (id) {
                    case R.id.fxsj_tv:
                        discoverTime = date.getTime();
                        discoverTimeText.setText(Utils.getTimeYYMMDDHHMMSS(discoverTime));
                        break;
                    case R.id.djsj_tv:
                        registerTime = date.getTime();
                        registerTimeText.setText(Utils.getTimeYYMMDDHHMMSS(registerTime));
                        break;
                }
            }
        };

        discovererEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing by hand drops any id picked earlier, so a free-text name is submitted
                // without a user id; while the chooser result is applied, the flag keeps the id.
                if (!discovererPicking) {
                    discovererId = "";
                }
                discovererChecked = true;
            }
        });
        registrarEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the discoverer field: a manual edit clears registrarId, while
                // chooser-driven text keeps it.
                if (!registrarPicking) {
                    registrarId = "";
                }
                registrarChecked = true;
            }
        });
        // Starts the chain stations, then device types, then devices, after all listeners exist.
        queryStations();
    }

    private void uploadImage(String filePath) {
        // Sends the current text of the station label along with the path, not stationId.
        uploadPresenter.uploadImage(filePath, stationText.getText().toString());
    }

    @Override
    public void uploadResult(boolean success, String fileId) {
        // The URI carries the "?fileId=" and "&serviceId=" markers that getUploadedFileIds and the
        // delete handler parse. It is inserted before the last element to keep the placeholder at
        // the end.
        if (success) {
            String imageUrl = HttpClient.apiUrl + "/fileManager/downloadCompleteInmage?fileId=" + fileId + "&serviceId=1";
            photoUris.add(photoUris.size() - 1, Uri.parse(imageUrl));
            // Five photos plus the placeholder make six, so the placeholder is removed and no
            // further photo can be added.
            if (photoUris.size() > 5) {
                photoUris.remove(addPhotoUri);
            }
            photosAdapter.notifyDataSetChanged();
        } else {
            AppToast.showResToast(R.string.image_upload_fail);
        }
    }

    @Override
    public void setDeleteResult(boolean success) {
        if (success) {
            // After removal the placeholder is appended again if it had been dropped at five
            // photos, keeping it last.
            if (deletePosition >= 0) {
                photoUris.remove(deletePosition);
                if (!photoUris.contains(addPhotoUri)) {
                    photoUris.add(addPhotoUri);
                }
                photosAdapter.notifyDataSetChanged();
            }
        } else {
            AppToast.showResToast(R.string.nx_om_image_delete_error);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the directory returned by EnergyFileHelper.getDefectDir when the screen is
        // destroyed.
        FileUtils.delete(EnergyFileHelper.getDefectDir());
    }

    @Override
    public void onSwitchOrderResult(boolean success) {
        dismissLoading();
        if (success) {
            submitSuccess = true;
            AppToast.showResToast(R.string.nx_om_new_success);
            finish();
        } else {
            AppToast.showToast(getString(R.string.nx_tip_add_failed));
        }
    }

    @Override
    public void onFaultListLoaded(FaultListBean bean) {

    }

    @Override
    public void onFaultItemLoaded(FaultItemBean bean) {

    }

    @Override
    public void onFaultStatusChanged(boolean success) {

    }

    @Override
    public void onStationsLoaded(List<StationListItem> list) {
        // A preset or scanned station code is kept if found, otherwise the first station is
        // selected; device types are then queried for it.
        stations = list;
        if (stations != null && stations.size() > 0) {
            if (!TextUtils.isEmpty(stationId)) {
                boolean hasStation = false;
                for (StationListItem stationListItem : stations) {
                    if (stationId.equals(stationListItem.getStationCode())) {
                        hasStation = true;
                        stationText.setText(stationListItem.getStationName());
                        break;
                    }
                }
                if (!hasStation) {
                    stationText.setText(stations.get(0).getStationName());
                    stationId = stations.get(0).getStationCode();
                }
            } else {
                stationText.setText(stations.get(0).getStationName());
                stationId = stations.get(0).getStationCode();
            }
            // Runs only for a non-empty list; with a null or empty list the station label and id
            // stay unchanged and no further queries run.
            queryDeviceTypes();
        }
    }

    @Override
    public void onDeleteResult(boolean success) {

    }

    @Override
    public void onFaultCountLoaded(Map<String, String> statistics) {
        // Receives the device-type map requested by queryDeviceTypes and prepends a station-level
        // entry with id "0", so the list always has at least one item. The current deviceTypeId is
        // kept if present, else entry 0 is selected.
        deviceTypes.clear();
        deviceTypes.add(new Itembean("0", getString(R.string.nx_home_station)));
        if (statistics != null && statistics.size() > 0) {
            Iterator<Map.Entry<String, String>> iterator = statistics.entrySet().iterator();
            boolean hasType = false;
            while (iterator.hasNext()) {
                Map.Entry<String, String> item = iterator.next();
                deviceTypes.add(new Itembean(item.getKey(), item.getValue()));
                // The map's iteration order sets the popup order.
                if (!TextUtils.isEmpty(deviceTypeId)) {
                    if (deviceTypeId.equals(item.getKey())) {
                        hasType = true;
                        deviceTypeText.setText(item.getValue());
                    }
                }
            }
            if (!hasType) {
                deviceTypeText.setText(deviceTypes.get(0).getName());
                deviceTypeId = deviceTypes.get(0).getId();
            }
            // Devices are only queried when the station reports device types; with an empty map
            // the station-level type is selected and the device list is cleared.
            queryDevices();
        } else {
            deviceTypeText.setText(deviceTypes.get(0).getName());
            deviceTypeId = deviceTypes.get(0).getId();
            devices.clear();
        }
    }

    @Override
    public void onStatisticsLoaded(Map<String, String> statistics) {
        if (statistics != null && statistics.size() > 0) {
            devices.clear();
            Iterator<Map.Entry<String, String>> iterator = statistics.entrySet().iterator();
            boolean hasType = false;
            while (iterator.hasNext()) {
                Map.Entry<String, String> item = iterator.next();
                devices.add(new Itembean(item.getKey(), item.getValue()));
                if (!TextUtils.isEmpty(deviceId)) {
                    if (deviceId.equals(item.getKey())) {
                        hasType = true;
                        deviceNameText.setText(item.getValue());
                    }
                }
            }
            if (!hasType) {
                deviceNameText.setText(devices.get(0).getName());
                deviceId = devices.get(0).getId();
            }
        }
    }
}
