/*
 * Shows, edits and submits one ledger record, either for a power station or, in court mode (when
 * AppSettings.isAgriculture() is true), for a 台区 record, as rows of DetailItemView built in code.
 * initView builds the rows for the current mode, fills them from the bean passed in the Intent,
 * and asks the presenter for company, user and, for stations with an id, full detail data; those
 * callbacks refill the rows. Row taps are routed by a numeric code to list popups, date pickers, a
 * domain screen, a call dialog or a photo flow that captures or picks an image, crops it and
 * uploads it through a second presenter. On submit each row in allItems is checked and copied by
 * reflection on its tag into a fresh bean, which is wrapped in RequestParams, serialized with Gson
 * and sent to an add or update call chosen by mode.
 */
package com.galtevel.energy.view.home.standingbook;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.common.CameraUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogPlus;
import com.huawei.solarsafe.view.customviews.dialogplus.DialogUtils;
import com.huawei.solarsafe.view.customviews.dialogplus.OnClickListener;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.common.SimpleData;
import com.galtevel.energy.bean.home.standingBook.CompanyInfoBean;
import com.galtevel.energy.bean.home.standingBook.DomainBean;
import com.galtevel.energy.bean.home.standingBook.StationLedgerDetailBean;
import com.galtevel.energy.bean.home.standingBook.StationLedgerListBean;
import com.galtevel.energy.bean.home.standingBook.StationUerLedgerBean;
import com.galtevel.energy.bean.home.standingBook.UserLedgerListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.EnergyFileHelper;
import com.galtevel.energy.view.common.DomainSelectActivity;
import com.galtevel.energy.view.customviews.DetailItemView;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.MultiSelectPopup;
import com.galtevel.devlibrary.presenter.FilePresenter;
import com.galtevel.devlibrary.presenter.FileView;
import com.galtevel.ledger.presenter.StationLedgerPresenter;
import com.galtevel.energy.contract.standingbook.StationLedgerView;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.baselibrary.utils.FileUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Activity that is also the view for StationLedgerPresenter (StationLedgerView) and FilePresenter
 * (FileView), and the click and long-click listener for the rows it creates. Data goes one way at
 * load (bean to rows) and the other way at submit (rows to a new bean). currentItem tells every
 * popup, picker and returning screen which row to write into.
 */
public class StationLedgerDetailActivity extends NxBaseActivity<StationLedgerPresenter> implements DetailItemView.ItemClickListener
        , StationLedgerView, FileView, DetailItemView.ItemLongClickListener {
    public static final String TAG = StationLedgerDetailActivity.class.getSimpleName();
    /**
     * 当前台账数据，由 Intent 传入或从接口加载
     */
    private StationLedgerListBean.StationLedgerBean ledgerBean;
    // 图片上传
    private FilePresenter imagePresenter;
    // 提交按钮
    private TextView submitButton;
    // 分组布局容器
    private LinearLayout baseInfoLayout;
    private LinearLayout serviceLayout;
    private LinearLayout expandLayout;
    // 应用场景布局容器（attribute/workspace，非农业时显示）
    private LinearLayout applyLayout;
    private LinearLayout courtLayout;
    /**
     * Made visible by showStationLedgerDetail when the detail response fails or carries no record.
     */
    private LinearLayout emptyLayout;
    private DetailItemView stationNameView;
    private DetailItemView stationTypeView;
    private DetailItemView voltageLevelView;
    private DetailItemView stationAddressView;
    /**
     * Display-only row that joins latitude and longitude. Its tag is empty, so it names no bean
     * field at submit time. The two hidden rows below it carry the latitude and longitude tags.
     */
    private DetailItemView  coordinatesView;
    private DetailItemView longitudeView;
    private DetailItemView latitudeView;
    private DetailItemView stationAreaView;
    private DetailItemView stationPicView;
    private DetailItemView installDateView;
    private DetailItemView enterpriseView;
    private DetailItemView omEnterpriseView;
    private DetailItemView ledgerUserView;
    private DetailItemView buildStateView;
    private DetailItemView isAutomaticView;
    private DetailItemView dataUploadTypeView;
    private DetailItemView projectSrcView;
    private DetailItemView priceSchemeView;
    private DetailItemView powerSupplyWayView;
    private DetailItemView domainView;
    private DetailItemView remarkView;
    private DetailItemView omSchemeView;
    private DetailItemView omLevelView;
    private DetailItemView contractStartView;
    private DetailItemView contractEndView;
    private DetailItemView expansionServiceView;
    private DetailItemView inspectionCycleView;
    private DetailItemView inspectionNumView;
    private DetailItemView stopInspectView;
    private DetailItemView transformerNumView;
    private DetailItemView transformerCapacityView;
    private DetailItemView hvDistCabinetNumView;
    private DetailItemView lvDistCabinetNumView;
    private DetailItemView hirerContactNameView;
    private DetailItemView hirerContactTelView;
    private DetailItemView omContactNameView;
    private DetailItemView omContactTelView;
    private DetailItemView electricTestCycleView;
    private DetailItemView lastElectricTestDateView;
    private DetailItemView sysShortCircuitCapacityView;
    private DetailItemView attribute1View;
    private DetailItemView attribute2View;
    private DetailItemView attribute3View;
    private DetailItemView attribute4View;
    private DetailItemView attribute5View;
    private DetailItemView workspaceView;
    private DetailItemView sysCodeView;
    private DetailItemView safeStartDateView;
    private DetailItemView courtsNameView;     // 台区名称
    private DetailItemView courtsNumView;      // 台区编号
    private DetailItemView courtsCapacityView; // 台区容量
    private DetailItemView courtsTypeView;     // 台区类型
    private DetailItemView courtsUserNumView;  // 台区用户数
    private DetailItemView courtsSafeStartView;// 安全运行起始时间
    private DetailItemView courtsManagerView;  // 台区经理
    private DetailItemView courtsContactTelView;// 联系方式
    private DetailItemView courtsVoltageView;  // 电压等级
    private DetailItemView courtsAddressView;  // 台区地址
    private DetailItemView courtsLatitudeView; // 纬度
    private DetailItemView courtsLongitudeView;// 经度
    private DetailItemView courtsInstallDateView; // 投运日期
    private DetailItemView courtsDomainView;   // 所属区域
    private DetailItemView courtsPicView;      // 台区图片
    /**
     * When non-empty outside court mode, initView requests the full detail for this id, and the
     * response replaces ledgerBean.
     */
    private String stationId;
    /**
     * 当前正在编辑的字段视图，用于弹选后回填
     */
    private DetailItemView currentItem;
    /**
     * Cached picture folder for camera output before Android N. getDirFile recreates it when it is
     * missing, for example after onDestroy has deleted it.
     */
    private File standingBookDir;
    // 编辑状态
    private boolean editing;
    // 所有字段视图列表，用于统一管理编辑状态
    private List<DetailItemView> allItems = new ArrayList<>();
    /**
     * Per-group row lists. Each group is added to its own container and then appended to allItems.
     * The order of allItems (base, service, expand, apply, or court rows only) is therefore the
     * order in which required rows are checked at submit.
     */
    private List<DetailItemView> baseItems = new ArrayList<>();
    private List<DetailItemView> serviceItems = new ArrayList<>();
    private List<DetailItemView> expandItems = new ArrayList<>();
    // 应用场景（attribute/workspace，非农业时显示）
    private List<DetailItemView> applyItems = new ArrayList<>();
    private List<DetailItemView> courtItems = new ArrayList<>();
    // 区分新增/详情模式
    private int ledgerType = 17;
    // 时间选择器相关
    private TimePickerView.Builder timePickerBuilder;
    /**
     * Built once from timePickerBuilder on first use and reused for every code 16 tap.
     */
    private TimePickerView timePicker;
    /**
     * Last date chosen in the code 16 or code 17 picker. Both pickers share it, so each one opens
     * on whatever date either picker last produced. It starts at the moment initView runs.
     */
    private long startTimeMillis;
    // 时间范围选择器（2000年 ~ 至今）
    private TimePickerView.Builder rangeTimeBuilder;
    private TimePickerView rangeTimePicker;
    // 日期选择器（最晚为当前时间）
    private TimePickerView.Builder startTimeBuilder;
    private TimePickerView startTimePicker;
    /**
     * Last date chosen in the code 49 picker, kept apart from startTimeMillis so that picker opens
     * on its own last choice.
     */
    private long timeMillis;

    /**
     * One single-choice popup shared by every list-based row. Each tap passes the list to show,
     * and the chosen item goes to currentItem through the listener set in initPickerListeners.
     */
    private ItemListPopup selectorView;
    /**
     * Multi-choice popup used for code 48, the power supply way row.
     */
    private MultiSelectPopup powerPicker;
    /**
     * Kept so showPhotoDialog can tell whether a dialog is already showing, and so the permission
     * callback can dismiss it.
     */
    private Dialog photoDialog;
    /**
     * Path of the image in the photo flow. It holds the camera target first, then the picked file,
     * and then, on Android N and later, the crop output. uploadStationPic sends whatever it holds
     * last.
     */
    private String filePath;
    /**
     * Set to 5001 before the camera and to 5002 before the gallery. onActivityResult reads its own
     * parameter, not this field.
     */
    private int requestCode = 5001;
    /**
     * Checked before the camera is launched. CAMERA is listed next to storage because both are
     * needed to write the photo to a file.
     */
    public String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,};

    /**
     * Filled by showCompanyInfo with id and name pairs. It is the list for code 32.
     */
    private List<Itembean> omCompanies = new ArrayList<>();

    /**
     * Filled by showCompanyDetail with id and name pairs. It is the list for code 33.
     */
    private List<Itembean> enterpriseList = new ArrayList<>();

    /**
     * Filled by showStationUserLedger. It is the list for code 34.
     */
    private List<Itembean> userList= new ArrayList<>();

    /**
     * Output URI of the last crop request. On Android N and later it is a FileProvider content
     * URI; before that it is a file URI in the external storage DCIM folder.
     */
    private Uri cropUri;
    // 是否隐藏编辑按钮
    private boolean hideEdit = false;

    /**
     * Read once when the activity object is created. It decides which rows are built, which
     * containers show, whether the detail is fetched and which presenter calls submit uses.
     */
    private boolean isCourtMode = AppSettings.getInstance().isAgriculture();

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_activity_station_ledger_detail;
    }

    /**
     * Reads the bundle stored under key "b": an optional serialized bean, the station id, the mode
     * code (17 when absent, 18 meaning add) and whether to hide the edit button. Without the
     * bundle, every value keeps its field default.
     */
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            if (bundle.getSerializable("key_station_ledger_detail") != null) {
                this.ledgerBean = (StationLedgerListBean.StationLedgerBean) bundle.getSerializable("key_station_ledger_detail");
            }
            this.stationId = bundle.getString("key_station_id");
            this.ledgerType = bundle.getInt("key_into_ledger_type", 17);
            this.hideEdit = bundle.getBoolean("HIDE_EDIT");
        }
    }

    /**
     * The order matters here. The rows must exist and sit in their containers before fillDetail
     * writes into them, and fillDetail ends by applying the edit state. The popups are created
     * afterwards because only taps use them.
     */
    @Override
    protected void initView() {
        baseInfoLayout = findViewById(R.id.ll_base_info);
        serviceLayout = findViewById(R.id.ll_operation_service);
        expandLayout = findViewById(R.id.ll_expand_info);
        applyLayout = findViewById(R.id.ll_apply_info);
        courtLayout = findViewById(R.id.ll_tai_arear);
        emptyLayout = findViewById(R.id.ll_empty);

        // One button serves both modes. isAddMode decides whether a new record is created or the
        // loaded one is updated.
        submitButton = findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(v -> {
            if (isAddMode()) {
                submitAdd();
            } else {
                submitUpdate();
            }
        });
        // Both date fields start at the current moment, so the first opening of each picker shows
        // today.
        startTimeMillis = System.currentTimeMillis();
        timeMillis = System.currentTimeMillis();

        updateLayoutVisibility();
        initDetailViews();
        fillDetail();
        initPickerListeners();

        // Add mode starts editing at once by flipping editing from false to true. tv_right is
        // hidden, so the user leaves the form only through back.
        if (isAddMode()) {
            // 添加模式：隐藏编辑按钮，初始处于编辑状态
            tv_right.setVisibility(View.GONE);
            if (isCourtMode) {
                tv_title.setText("新增台区台账");
            } else {
                tv_title.setText(R.string.nx_home_standing_book_station_ledger_add);
            }
            toggleEditMode();
        } else {
            // The edit button appears only when the ledger station-manage permission is held.
            // Without it, a detail record stays read-only.
            if (PermissionChecker.getInstance().hasLedgerTabStationManage(StandingBookManageActivity.isSingleStation)){
                tv_right.setVisibility(View.VISIBLE);
                tv_right.setText(R.string.nx_editor);
                tv_right.setOnClickListener(v -> toggleEditMode());
            }
            if (isCourtMode) {
                tv_title.setText("台区台账");
            } else {
                tv_title.setText(R.string.nx_home_standing_book_station_ledger);
            }
        }
        // 电站台账从接口加载详情
        if (!TextUtils.isEmpty(stationId) && !isCourtMode) {
            // Court records are shown only from the Intent bean. A station with an id is fetched
            // again, and showStationLedgerDetail refills the rows when the answer arrives.
            showLoading();
            presenter.loadStationLedgerDetail(stationId);
        }
        // Runs after the permission check, so hideEdit overrides it.
        if (hideEdit) {
            tv_right.setVisibility(View.GONE);
        }

        initExtraViews();

        // The back arrow goes through onBackPressed, so it shows the same exit confirmation as the
        // system back key.
        iv_left.setOnClickListener(v -> onBackPressed());
    }

    /**
     * 是否为添加模式
     */
    private boolean isAddMode() {
        // Only 18 means add mode. Any other value, including the default 17, is treated as viewing
        // or updating an existing record.
        return ledgerType == 18;
    }

    /**
     * 台区模式只显示台区布局，否则显示电站台账的各分组布局
     */
    private void updateLayoutVisibility() {
        if (isCourtMode) {
            courtLayout.setVisibility(View.VISIBLE);
            baseInfoLayout.setVisibility(View.GONE);
            serviceLayout.setVisibility(View.GONE);
            expandLayout.setVisibility(View.GONE);
            applyLayout.setVisibility(View.GONE);
        } else {
            courtLayout.setVisibility(View.GONE);
            baseInfoLayout.setVisibility(View.VISIBLE);
            serviceLayout.setVisibility(View.VISIBLE);
            expandLayout.setVisibility(View.VISIBLE);
            applyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initExtraViews() {
    }

    /**
     * Also creates the image FilePresenter and attaches this activity as its FileView, so upload
     * results arrive in uploadResult. The ledger presenter is the one returned to the base class.
     */
    @Override
    protected StationLedgerPresenter setPresenter() {
        imagePresenter = new FilePresenter();
        imagePresenter.onViewAttached(this);
        return new StationLedgerPresenter();
    }

    @Override
    public void setDeleteResult(boolean result) {
    }

    /**
     * On success the returned URL becomes stationPicView's image path. This is the same slot
     * fillDetail fills from getStationPic, so it replaces any earlier picture in the form.
     */
    @Override
    public void uploadResult(boolean result, String url) {
        if (result) {
            stationPicView.setImagePath(url);
            stationPicView.updateVisibility();
        } else {
            AppToast.showToast("图片上传失败");
        }
    }

    /**
     * Only the first record of the response is used. After it is stored, domains are requested so
     * showDomain can turn domainId into a name. fillDetail then refills every row, which also
     * requests the company and user lists again.
     */
    @Override
    public void showStationLedgerDetail(StationLedgerDetailBean ledgerDetailBean) {
        if (!ledgerDetailBean.isSuccess() || ledgerDetailBean.getData() == null || ledgerDetailBean.getData().size() < 1) {
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        ledgerBean = ledgerDetailBean.getData().get(0);
        presenter.loadDomains();
        fillDetail();
    }

    /**
     * Rebuilds the user choices from the response map: each key becomes the id and userName
     * becomes the label. If a record is loaded, the first user whose id equals getLedgerUserId
     * replaces the shown name. With no match, the name set by fillDetail stays.
     */
    @Override
    public void showStationUserLedger(StationUerLedgerBean resultBean) {
        userList.clear();
        if (resultBean.getData() != null) {
            for (Map.Entry<String, UserLedgerListBean.UserLedger> entry : resultBean.getData().entrySet()) {
                userList.add(new Itembean(entry.getKey(), entry.getValue().getUserName()));
            }
        }
        if (ledgerBean != null) {
            for (Itembean item : userList) {
                if (item != null && item.getId().equals(ledgerBean.getLedgerUserId())) {
                    ledgerUserView.setDefaultValue(item.getName());
                    ledgerUserView.updateVisibility();
                    break;
                }
            }
        }
    }

    /**
     * Compares each domain id with the record's domainId as text, so domainId 12 matches id "12".
     * The loop has no break, so when several entries match, the last one's name is shown and also
     * stored into ledgerBean.domainName. Only domainView is updated here.
     */
    @Override
    public void showDomain(DomainBean domainBean) {
        if (ledgerBean != null && domainBean != null && domainBean.getData() != null) {
            for (DomainBean.DomainItemBean item : domainBean.getData()) {
                if (item != null && item.getId().equals(String.valueOf(ledgerBean.getDomainId()))) {
                    domainView.setDefaultValue(item.getName());
                    ledgerBean.setDomainName(item.getName());
                    domainView.updateVisibility();
                }
            }
        }
    }

    /**
     * On success it shows the create-success toast and closes. Otherwise it shows the server
     * message and leaves the form open so the user can try again.
     */
    @Override
    public void showStationResult(BaseEntity result) {
        if (result.isSuccess()) {
            AppToast.showResToast(R.string.nx_om_new_success);
            finish();
        } else {
            AppToast.showToast(result.getRetMsg());
        }
    }

    /**
     * The tapped row is stored first, because every popup, picker and returning screen writes into
     * currentItem rather than into a fixed row. pos is the code given when the row was built. 16,
     * 17 and 49 open date pickers, 48 the multi-choice popup, 35 the domain screen, 37 the photo
     * flow and 41 a call dialog. The other codes open selectorView over a fixed or loaded list.
     */
    @Override
    public void onItemClick(DetailItemView itemView, int pos) {
        this.currentItem = itemView;
        switch (pos) {
            case 48:
                // The row's current text is passed so the popup can preselect the entries that are
                // already shown.
                powerPicker.showWithSelection(powerSupplyWayView.getChooseView(), StandingBookOptions.getInstance().powerSupplyWayList,
                        powerSupplyWayView.getChooseView().getText().toString(), getString(R.string.nx_shortcut_selectPowerSupplyWay));
                break;
            case 49:
                showStartDatePicker();
                break;
            case 16:
                showTimePickerView();
                break;
            case 17:
                showRangeDatePicker();
                break;
            case 18:
                selectorView.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().buildStateList, getString(R.string.nx_shortcut_selectStationState));
                break;
            case 19:
                selectorView.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().expansionServiceList, getString(R.string.nx_shortcut_selectexpansionService));
                break;
            case 20:
                selectorView.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().omLevelList, getString(R.string.nx_shortcut_selectOmLevel));
                break;
            case 21:
                selectorView.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().omSchemeList, getString(R.string.nx_shortcut_selectOmMethod));
                break;
            case 22:
                selectorView.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().priceSchemeList, getString(R.string.nx_shortcut_selectPriceScheme));
                break;
            case 23:
                selectorView.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().projectSrcList, getString(R.string.nx_shortcut_selectProjectSource));
                break;
            case 24:
                selectorView.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().stationVoltageLevelList, getString(R.string.nx_shortcut_selectVoltageLevel));
                break;
            case 25:
                selectorView.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().stationTypeList, getString(R.string.nx_shortcut_selectStationType));
                break;
            case 32:
                selectorView.showAtBottomWithTitle(tv_title, omCompanies, getString(R.string.nx_shortcut_selectOmCompany));
                break;
            case 33:
                selectorView.showAtBottomWithTitle(tv_title, enterpriseList, getString(R.string.nx_shortcut_selectBelongCompany));
                break;
            case 34:
                selectorView.showAtBottomWithTitle(tv_title, userList, getString(R.string.nx_shortcut_selectEnergyUsers));
                break;
            case 35:
                // The domain screen's answer comes back through onActivityResult as name and id
                // extras.
                SysUtils.startActivityForResult(mActivity, DomainSelectActivity.class);
                break;
            case 36:
                selectorView.showAtBottom(tv_title, StandingBookOptions.getInstance().taiAreaTypeList);
                break;
            // An empty result value means there is no picture yet, so the camera or gallery choice
            // opens at once. Otherwise a confirm dialog comes first, and its cancel button does
            // nothing.
            case 37:
                // 已有图片时先确认是否覆盖
                if (!TextUtils.isEmpty(itemView.getResultValue())) {
                    DialogUtils2.showConfirmDialogWithCancel(mContext, "", getString(R.string.nx_shortcut_coverImageTips)
                            , getString(R.string.sure), getString(R.string.cancel), v -> showPhotoDialog(), view -> {
                           });
                }else {
                    showPhotoDialog();
                }
                break;
            case 38:
                selectorView.showAtBottom(tv_title, StandingBookOptions.getInstance().yesOrNoList);
                break;
            case 39:
                selectorView.showAtBottomWithTitle(tv_title, StandingBookOptions.getInstance().timeCycleList, getString(R.string.nx_shortcut_selectCycle));
                break;
            case 40:
                selectorView.showAtBottom(tv_title, StandingBookOptions.getInstance().dataUploadTypeList);
                break;
            case 41:
                // Code 41 is set on the phone rows. The tap dials the row's current value instead
                // of changing it.
                DialogUtils.showCallDialog(mContext, itemView.getResultValue());
                break;
            default:
                break;
        }
    }

    /**
     * Stores the pressed row the same way onItemClick does. Only the station picture row registers
     * for long presses.
     */
    @Override
    public void onItemLongClick(DetailItemView view, int pos) {
        this.currentItem = view;
        if (pos == 37) {
            TextUtils.isEmpty(stationPicView.getResultValue());
        }
    }

    /**
     * The three list requests go out even when there is no record, because add mode needs the
     * choices too. Each stored code is written into the row's image path (or image code) slot, and
     * the matching label from StandingBookOptions becomes the shown value. A row therefore shows a
     * name while holding the id. Dates show as formatted text, and the raw millis go into the
     * image path.
     */
    private void fillDetail() {
        presenter.loadOwnerCompanies();
        presenter.loadInstallCompanies();
        presenter.loadStationUserLedger();
        // With no record, as in a plain add, the rows keep their blank construction state and
        // refreshEditState is skipped here. toggleEditMode applies the edit state instead.
        if (ledgerBean == null) {
            return;
        }
         if (isCourtMode){
             courtsNameView.setDefaultValue(ledgerBean.getStationName());
             courtsNumView.setDefaultValue(ledgerBean.getCourtsNum());
             courtsCapacityView.setDefaultValue(String.valueOf(ledgerBean.getCourtsCapacity()));
             // A null courtsType falls back to 0, both for the stored code and for the label
             // lookup.
             courtsTypeView.setImageCode(ledgerBean.getCourtsType() == null ? 0 : ledgerBean.getCourtsType());
             courtsTypeView.setDefaultValue(StandingBookOptions.getInstance().getNameByIntId(
                     StandingBookOptions.getInstance().taiAreaTypeList,
                     ledgerBean.getCourtsType() != null ? ledgerBean.getCourtsType() : 0));
             courtsUserNumView.setDefaultValue(String.valueOf(ledgerBean.getCourtsUserNum()));
             courtsSafeStartView.setDefaultValue(Utils.getFormatTimeYYMMDD2(ledgerBean.getSafeStartDate()));
             courtsSafeStartView.setImagePath(String.valueOf(ledgerBean.getSafeStartDate()));
             courtsManagerView.setDefaultValue(ledgerBean.getCourtsManager());
             courtsContactTelView.setDefaultValue(ledgerBean.getContactTel());
             courtsVoltageView.setImagePath(ledgerBean.getVoltageLevel());
             courtsVoltageView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().stationVoltageLevelList, ledgerBean.getVoltageLevel()));
             courtsAddressView.setDefaultValue(ledgerBean.getStationAddress());
             courtsLatitudeView.setDefaultValue(String.valueOf(ledgerBean.getLatitude()));
             courtsLongitudeView.setDefaultValue(String.valueOf(ledgerBean.getLongitude()));
             courtsInstallDateView.setDefaultValue(Utils.getFormatTimeYYMMDD2(ledgerBean.getInstallDate()));
             courtsInstallDateView.setImagePath(String.valueOf(ledgerBean.getInstallDate()));
             courtsDomainView.setDefaultValue(ledgerBean.getDomainName());
             courtsDomainView.setImageCode(ledgerBean.getDomainId());

         }else {
             stationNameView.setDefaultValue(ledgerBean.getStationName());
             stationTypeView.setImagePath(ledgerBean.getStationType());
             stationTypeView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().stationTypeList, ledgerBean.getStationType()));
             voltageLevelView.setImagePath(ledgerBean.getVoltageLevel());
             voltageLevelView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().stationVoltageLevelList, ledgerBean.getVoltageLevel()));
             stationAddressView.setDefaultValue(ledgerBean.getStationAddress());

             // The latitude and longitude rows are created hidden. Their values here mainly feed
             // the combined row below.
             latitudeView.setDefaultValue(ledgerBean.getLatitude());
             longitudeView.setDefaultValue(ledgerBean.getLongitude());
            latitudeView.updateVisibility();
            longitudeView.updateVisibility();
             // For example, latitude 30.5 and longitude 114.3 show as "30.5N,114.3E". Only when
             // both are empty is the combined row cleared. If just one is empty, that side shows
             // only its letter.
             if (TextUtils.isEmpty(latitudeView.getResultValue()) && TextUtils.isEmpty(longitudeView.getResultValue())) {
                 coordinatesView.setDefaultValue(null);
             }else {
                 coordinatesView.setDefaultValue(latitudeView.getResultValue() + "N," + longitudeView.getResultValue() + "E");
             }
             stationAreaView.setDefaultValue(ledgerBean.getStationArea());
             stationPicView.setImagePath(ledgerBean.getStationPic());
             installDateView.setDefaultValue(Utils.getFormatTimeYYMMDD2(ledgerBean.getInstallDate()));
             installDateView.setImagePath(String.valueOf(ledgerBean.getInstallDate()));
             enterpriseView.setDefaultValue(ledgerBean.getEnterpriseName());
             enterpriseView.setImagePath(ledgerBean.getEnterpriseId());
             omEnterpriseView.setDefaultValue(ledgerBean.getOmEnterpriseName());
             omEnterpriseView.setImagePath(ledgerBean.getOmEnterpriseId());
             ledgerUserView.setDefaultValue(ledgerBean.getLedgerUserName());
             ledgerUserView.setImagePath(ledgerBean.getLedgerUserId());
             buildStateView.setImagePath(ledgerBean.getBuildState());
             buildStateView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().buildStateList, ledgerBean.getBuildState()));
             isAutomaticView.setImagePath(ledgerBean.getIsAutomatic());
             isAutomaticView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().yesOrNoList, ledgerBean.getIsAutomatic()));
             dataUploadTypeView.setImagePath(ledgerBean.getDataUploadType());
             dataUploadTypeView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().dataUploadTypeList, ledgerBean.getDataUploadType()));
             projectSrcView.setImagePath(ledgerBean.getProjectSrc());
             projectSrcView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().projectSrcList, ledgerBean.getProjectSrc()));
             priceSchemeView.setImagePath(ledgerBean.getPriceScheme());
             priceSchemeView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().priceSchemeList, ledgerBean.getPriceScheme()));
             // powerSupplyWay holds several ids in one string. joinNamesByIds turns them into
             // joined labels, which is the same call the multi-choice popup makes on confirm.
             powerSupplyWayView.setImagePath(ledgerBean.getPowerSupplyWay());
             powerSupplyWayView.setDefaultValue(StandingBookOptions.getInstance().joinNamesByIds(
                     StandingBookOptions.getInstance().powerSupplyWayList, ledgerBean.getPowerSupplyWay()));
             domainView.setDefaultValue(ledgerBean.getDomainName());
             domainView.setImageCode(ledgerBean.getDomainId());
             remarkView.setDefaultValue(ledgerBean.getRemark());
             omSchemeView.setImagePath(ledgerBean.getOmScheme());
             omSchemeView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().omSchemeList, ledgerBean.getOmScheme()));
             omLevelView.setImagePath(ledgerBean.getOmLevel());
             omLevelView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().omLevelList, ledgerBean.getOmLevel()));
             contractStartView.setDefaultValue(Utils.getFormatTimeYYMMDD2(ledgerBean.getContractStartDate()));
             contractStartView.setImagePath(String.valueOf(ledgerBean.getContractStartDate()));
             contractEndView.setDefaultValue(Utils.getFormatTimeYYMMDD2(ledgerBean.getContractEndDate()));
             contractEndView.setImagePath(String.valueOf(ledgerBean.getContractEndDate()));
             expansionServiceView.setImagePath(ledgerBean.getExpansionService());
             expansionServiceView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().expansionServiceList, ledgerBean.getExpansionService()));
             // The time type id goes into the sub hint. buildRequestBean later writes it under the
             // field named by the row's hint. The unit label is replaced only when a cycle value
             // exists; otherwise the day unit given at construction stays.
             inspectionCycleView.setDefaultValue(ledgerBean.getInspectionCycle());
             inspectionCycleView.setSubHint(ledgerBean.getInspectionCycleTimeType());
             if (ledgerBean.getInspectionCycle() != null) {
                 inspectionCycleView.setUnit(StandingBookOptions.getInstance().getNameByStringId(
                         StandingBookOptions.getInstance().timeCycleList, ledgerBean.getInspectionCycleTimeType()));
             }
             inspectionNumView.setDefaultValue(ledgerBean.getInspectionNum());
             stopInspectView.setImagePath(ledgerBean.getIsStopInspect());
             stopInspectView.setDefaultValue(StandingBookOptions.getInstance().getNameByStringId(
                     StandingBookOptions.getInstance().yesOrNoList, ledgerBean.getIsStopInspect()));
             transformerNumView.setDefaultValue(ledgerBean.getTransformerNum());
             transformerCapacityView.setDefaultValue(ledgerBean.getTransformerCapacity());
             hvDistCabinetNumView.setDefaultValue(ledgerBean.getHvDistCabinetNum());
             lvDistCabinetNumView.setDefaultValue(ledgerBean.getLvDistCabinetNum());
             hirerContactNameView.setDefaultValue(ledgerBean.getHirerContactName());
             hirerContactTelView.setDefaultValue(ledgerBean.getHirerContactTel());
             omContactNameView.setDefaultValue(ledgerBean.getOmContactName());
             omContactTelView.setDefaultValue(ledgerBean.getOmContactTel());
             safeStartDateView.setDefaultValue(Utils.getFormatTimeYYMMDD2(ledgerBean.getSafeStartDate()));
             safeStartDateView.setImagePath(String.valueOf(ledgerBean.getSafeStartDate()));
             // These two rows are filled but are not in allItems, so refreshEditState and
             // buildRequestBean never touch them.
             electricTestCycleView.setDefaultValue(ledgerBean.getElectricTestCycle());
             electricTestCycleView.setSubHint(ledgerBean.getElectricTestCycleTimeType());
             if (ledgerBean.getElectricTestCycle() != null) {
                 electricTestCycleView.setUnit(StandingBookOptions.getInstance().getNameByStringId(
                         StandingBookOptions.getInstance().timeCycleList, ledgerBean.getElectricTestCycleTimeType()));
             }
             lastElectricTestDateView.setDefaultValue(Utils.getFormatTimeYYMMDD2(ledgerBean.getLastElectricTestDate()));
             lastElectricTestDateView.setImagePath(String.valueOf(ledgerBean.getLastElectricTestDate()));
             sysShortCircuitCapacityView.setDefaultValue(String.valueOf(ledgerBean.getSysShortCircuitCapacity()));
             // 应用场景字段
             attribute1View.setDefaultValue(String.valueOf(ledgerBean.getAttribute1()));
             attribute2View.setDefaultValue(String.valueOf(ledgerBean.getAttribute2()));
             attribute3View.setDefaultValue(String.valueOf(ledgerBean.getAttribute3()));
             attribute4View.setDefaultValue(String.valueOf(ledgerBean.getAttribute4()));
             attribute5View.setDefaultValue(String.valueOf(ledgerBean.getAttribute5()));
             workspaceView.setDefaultValue(ledgerBean.getWorkspace());
             sysCodeView.setDefaultValue(ledgerBean.getsId()); // 只读展示系统编码
         }
        refreshEditState();
    }

    /**
     * 刷新所有DetailItemView的编辑模式和显示状态
     */
    private void refreshEditState() {
        // Pushes the single editing flag to every row in allItems and lets each row work out its
        // own visibility for that state.
        for (DetailItemView item : allItems) {
            item.setEditMode(editing);
            item.updateVisibility();
        }
    }

    /**
     * 提交新增台账
     */
    private void submitAdd() {
        // A null bean means a required row was empty and its toast has already been shown, so
        // nothing is sent. Court and station records go to different presenter calls. The body is
        // the Gson JSON of RequestParams, with the record under the key stationLedger.
        StationLedgerListBean.StationLedgerBean requestBean = buildRequestBean();
        if (requestBean == null) {
            return;
        }
        showLoading();
        RequestParams params = new RequestParams();
        params.setStationLedger(requestBean);
        if (isCourtMode){
            presenter.fetchStationState(GsonUtils.getGson().toJson(params));
        }else {
            presenter.refreshStationState(GsonUtils.getGson().toJson(params));
        }
    }

    /**
     * 提交更新台账
     */
    private void submitUpdate() {
        StationLedgerListBean.StationLedgerBean requestBean = buildRequestBean();

        if (requestBean == null) {
            return;
        }
        showLoading();

        // The new bean has no sId of its own, so the id of the loaded record is copied in. This
        // relies on ledgerBean having been set by the Intent or by showStationLedgerDetail.
        requestBean.setsId(ledgerBean.getsId());
        RequestParams params = new RequestParams();
        params.setStationLedger(requestBean);
        if (isCourtMode){
            presenter.updateStationStatus(GsonUtils.getGson().toJson(params));
        }else {
            presenter.submitStationLedger(GsonUtils.getGson().toJson(params));
        }
    }

    /**
     * 从界面构建请求体。
     * 详情模式下保留原台账中不可编辑的字段，其余字段从界面中获取；必填项为空时返回null。
     */
    private StationLedgerListBean.StationLedgerBean buildRequestBean() {
        // Starts from an empty bean, so the request holds only the audit fields copied below and
        // the values taken from the rows.
        StationLedgerListBean.StationLedgerBean bean = new StationLedgerListBean.StationLedgerBean();
        // 保留原始台账中不可编辑的字段，其余字段将从UI中获取
        if (!isAddMode() && ledgerBean != null) {
            // The audit fields come from the loaded record in update mode only. dataUploadType is
            // copied here but is written again in the loop, because its own row has a non-empty
            // tag.
            bean.setCreateTime(ledgerBean.getCreateTime());
            bean.setValidDate(ledgerBean.getValidDate());
            bean.setDataUploadType(ledgerBean.getDataUploadType());
            bean.setCreateUserId(ledgerBean.getCreateUserId());
            bean.setUpdateTime(ledgerBean.getUpdateTime());
            bean.setUpdateUserId(ledgerBean.getUpdateUserId());
            bean.setCreateSource(ledgerBean.getCreateSource());
        }
        // 从DetailItemView收集UI中的数据
        for (DetailItemView item : allItems) {
            // Rows are checked in allItems order. The first empty required row stops the build
            // with a toast made from its title and nx_om_cannot_empty. Rows already copied are
            // lost with the discarded bean. The required rows are the name and domain rows of each
            // mode.
            if (item.isMust() && TextUtils.isEmpty(item.getResultValue())) {
                AppToast.showToast(item.getTitle() + getString(R.string.nx_om_cannot_empty));
                return null;
            }
            // Every row with a tag is written, even when its value is empty. A tagless row that
            // has a value, such as the coordinates or system code row, reaches setBeanField with
            // an empty field name, finds no field and changes nothing.
            if (!TextUtils.isEmpty(item.getTag()) || !TextUtils.isEmpty(item.getResultValue())) {
                // A unit row writes two fields. First the time type id from the sub hint goes
                // under the name kept in its hint, for example inspectionCycleTimeType. Then the
                // next line writes the number under the row's tag, for example inspectionCycle.
                if (item.itemType == DetailItemView.ItemType.EDIT_INPUT_UNIT_CHOOSE) {
                    setBeanField(bean, item.getHint(), item.getSubHint());
                }
                setBeanField(bean, item.getTag(), item.getResultValue());
            }
        }
        return bean;
    }


    /**
     * postSticky keeps the UPDATE_STATION_LEDGER event in EventBus, so a screen that registers
     * after this one has finished still receives it.
     */
    @Override
    public void showStationSaved(BaseEntity result) {
        if (result.isSuccess()) {
            AppToast.showResToast(R.string.nx_shortcut_updateSuccess);
            EventBus.getDefault().postSticky(new CommonEvent(EventBusConstant.UPDATE_STATION_LEDGER));
            finish();
        } else {
            AppToast.showToast(result.getRetMsg());
        }
    }

    /**
     * Fills the operation company choices for code 32 and swaps the row label for the name whose
     * id equals getOmEnterpriseId, stopping at the first match.
     */
    @Override
    public void showCompanyInfo(CompanyInfoBean data) {
        omCompanies.clear();
        if (data.getData() != null) {
            for (Map.Entry<String, String> entry : data.getData().entrySet()) {
                omCompanies.add(new Itembean(entry.getKey(), entry.getValue()));
            }
        }
        if (ledgerBean != null) {
            for (Itembean item : omCompanies) {
                if (item != null && item.getId().equals(ledgerBean.getOmEnterpriseId())) {
                    omEnterpriseView.setDefaultValue(item.getName());
                    omEnterpriseView.updateVisibility();
                    break;
                }
            }
        }
    }

    /**
     * Fills the owning company choices for code 33 and swaps the row label for the name whose id
     * equals getEnterpriseId, stopping at the first match.
     */
    @Override
    public void showCompanyDetail(CompanyInfoBean data) {
        enterpriseList.clear();
        if (data.getData() != null) {
            for (Map.Entry<String, String> entry : data.getData().entrySet()) {
                enterpriseList.add(new Itembean(entry.getKey(), entry.getValue()));
            }
        }
        if (ledgerBean != null) {
            for (Itembean item : enterpriseList) {
                if (item != null && item.getId().equals(ledgerBean.getEnterpriseId())) {
                    enterpriseView.setDefaultValue(item.getName());
                    enterpriseView.updateVisibility();
                    break;
                }
            }
        }
    }



    /**
     * 初始化单选和多选弹窗，选中后回填到当前字段
     */
    private void initPickerListeners() {
        // The popup is created with buildStateList, but each onItemClick call passes the list to
        // show, so this first list is only a starting value.
        selectorView = new ItemListPopup(mContext, StandingBookOptions.getInstance().buildStateList);
        selectorView.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean item, Itembean oldItem, boolean isFromSearch) {
                if (currentItem != null) {
                    // A unit row uses the popup to pick its unit, so the label becomes the unit
                    // and the id goes into the sub hint. Any other row gets the label as its value
                    // and the id as its stored code.
                    if (currentItem.itemType == DetailItemView.ItemType.EDIT_INPUT_UNIT_CHOOSE) {
                        currentItem.setUnitAndSubHint(item.getName(), item.getId());
                    } else {
                        currentItem.setValueAndImage(item.getName(), item.getId());
                    }
                }
            }
        });

        powerPicker = new MultiSelectPopup(mContext,true);
        powerPicker.setOnConfirmListener(new MultiSelectPopup.OnSelectConfirmListener() {
            @Override
            public void onSelected(List<SimpleData> selected, String ids) {
                // Only a choose-type row accepts the result. ids holds all selected ids in one
                // string, which is stored as the code and expanded back into labels for display.
                if (currentItem != null && currentItem.itemType == DetailItemView.ItemType.EDIT_CHOOSE) {
                    currentItem.setValueAndImage(StandingBookOptions.getInstance().joinNamesByIds(
                                    StandingBookOptions.getInstance().powerSupplyWayList, ids), ids);
                }
            }
        });
    }

    /**
     * 切换编辑状态
     */
    private void toggleEditMode() {
        // Each call flips the flag. tv_right switches between cancel and edit, the submit button
        // shows only while editing, and every row is updated to match.
        editing = !editing;
        if (editing) {
            tv_right.setText(R.string.cancel);
            submitButton.setVisibility(View.VISIBLE);
        } else {
            tv_right.setText(R.string.nx_editor);
            submitButton.setVisibility(View.GONE);
        }
        refreshEditState();
    }

    /**
     * 弹出日期选择器
     */
    private void showTimePickerView() {
        // The builder and picker are made on first use and then reused, so title, colours and
        // columns are fixed after the first call. The shown date is reset on every call from
        // startTimeMillis, which both this picker and the range picker update.
        if (timePickerBuilder == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(2000, 0, 1);
            timePickerBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // The chosen millis become the stored value as decimal text, and the same
                    // millis, formatted, become the shown date.
                    startTimeMillis = date.getTime();
                    if (currentItem != null) {
                        currentItem.setValueAndImage(Utils.getFormatTimeYYMMDD2(startTimeMillis),
                                String.valueOf(startTimeMillis));
                    }
                }
            }).setTitleText(getString(R.string.select_start_time))
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_8e8e93))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        if (timePicker == null) {
            // The six flags show year, month and day and hide hour, minute and second. The picker
            // keeps these columns for its whole life.
            timePicker = timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0).build();
        }
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(startTimeMillis);
        timePicker.setDate(currentCalendar);
        timePicker.show();
    }

    /**
     * 弹出日期选择器（最晚可选当前时间）
     */
    private void showStartDatePicker() {
        // Built the same way as the code 16 picker but with its own millis field. The latest
        // selectable date is reset to the current moment each time it opens.
        if (startTimeBuilder == null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(2000, 0, 1);
            startTimeBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    timeMillis = date.getTime();
                    if (currentItem != null) {
                        currentItem.setValueAndImage(Utils.getFormatTimeYYMMDD2(timeMillis),
                                String.valueOf(timeMillis));
                    }
                }
            }).setTitleText(getString(R.string.select_start_time))
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_8e8e93))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        if (startTimePicker == null) {
            startTimePicker = startTimeBuilder.setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0).build();
        }
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(timeMillis);
        startTimePicker.setDate(currentCalendar);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(System.currentTimeMillis());
        startTimePicker.setEndDate(endCalendar);
        startTimePicker.show();
    }

    /**
     * 弹出时间范围选择器（2000年～至今）
     */
    private void showRangeDatePicker() {
        // The range starts on 1 January 2000, because Calendar months count from 0. It ends at the
        // moment the builder is first made, and later openings reuse that end.
        if (rangeTimeBuilder == null) {
            Calendar start = Calendar.getInstance();
            start.set(2000, 0, 1);
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(System.currentTimeMillis());
            rangeTimeBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Writes the same shared startTimeMillis as the code 16 picker, so the next
                    // opening of either picker starts from this date.
                    startTimeMillis = date.getTime();
                    if (currentItem != null) {
                        currentItem.setValueAndImage(Utils.getFormatTimeYYMMDD2(startTimeMillis),
                                String.valueOf(startTimeMillis));
                    }
                }
            }).setTitleText(getString(R.string.select_start_time))
                    .setTitleColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_8e8e93))
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setRangDate(start, end)
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setCancelText(getResources().getString(R.string.cancel_))
                    .setLabel("", "", "", "", "", "");
        }
        if (rangeTimePicker == null) {
            rangeTimePicker = rangeTimeBuilder.setType(new boolean[]{true, true, true, false, false, false})
                    .setTextXOffset(-30, 0, 30, 0, 0, 0).build();
        }
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(startTimeMillis);
        rangeTimePicker.setDate(currentCalendar);
        rangeTimePicker.show();
    }


    /**
     * 显示拍照/选图弹窗
     */
    private void showPhotoDialog() {
        // A new dialog is built only when none is showing, so repeated taps do not stack dialogs.
        if (photoDialog == null || !photoDialog.isShowing()) {
            photoDialog = DialogUtils2.showTakePictureDialog(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int i = v.getId();
                    if (i == com.obsatro.push.R.id.take) {//拍照
                        // checkHavePermission is given both CAMERA and WRITE_EXTERNAL_STORAGE.
                        // When it returns false, the tap ends here without starting the camera.
                        if (!checkHavePermission(storagePermissions)) {
                            return;
                        }
                        // The photo is written to the file set in filePath (from getFile before
                        // Android N). The 5001 result then crops that path.
                        requestCode = 5001;
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            File photoFile = new File(getFilesDir(), System.currentTimeMillis() + "_defect" + ".jpeg");
                            filePath = photoFile.getAbsolutePath();
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(StationLedgerDetailActivity.this,
                                    getPackageName() + ".FileProvider", photoFile));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        } else {
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getFile()));
                        }
                        startActivityForResult(intent, requestCode);
                        photoDialog.dismiss();
                    } else if (i == com.obsatro.push.R.id.get) {  // 选择图片
                        // Without the storage group, an explanation dialog comes first and its
                        // confirm button starts the request. With the group already granted, the
                        // request starts directly.
                        if (!PermissionUtils.isGranted("STORAGE")) {
                            DialogUtils2.showConfirmDialog(mContext, "", "请允许存储权限，以便选择图片功能的正常使用",
                                    "确认", "取消", v1 -> requestStoragePermission(v1));

                        } else {
                            requestStoragePermission(v);
                        }
                    } else if (i == com.obsatro.push.R.id.cancel) {
                        photoDialog.dismiss();

                    }
                }
            });
        }
    }

    /**
     * When permission is granted, it opens the system image picker with request code 5002.
     * onActivityResult then resolves the picked path and sends it to cropImage.
     */
    private void requestStoragePermission(View v) {
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                requestCode = 5002;
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, requestCode);
                photoDialog.dismiss();

            }

            @Override
            public void onDenied() {
                // Builds a comma-ended list of missing permission labels, then cuts the last
                // character before formatting, so "<storage>," becomes "<storage>".
                StringBuilder builder = new StringBuilder();
                if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) || !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    builder.append(getString(R.string.nx_storage));
                    builder.append(",");
                }
                ToastUtils.showShort(String.format(getString(R.string.nx_no_permissions), builder.toString().substring(0, builder.length() - 1)));

            }
        }).request();
    }

    /**
     * 获取图片存储目录，若不存在则创建
     *
     * @return 目标文件夹路径，创建失败返回null
     */
    private File getDirFile() {

        // The folder is rebuilt when the cached one no longer exists. If mkdirs fails, the method
        // returns null. getFile then passes null as the parent, and java.io.File treats that as a
        // bare relative name.
        if (standingBookDir == null || !standingBookDir.exists()) {
            String dirPath = EnergyFileHelper.getPictureDir() + File.separator + "standingBook";
            standingBookDir = new File(dirPath);
            if (!standingBookDir.exists()) {
                if (!standingBookDir.mkdirs()) {
                    return null;
                }
            }
        }
        return standingBookDir;
    }

    /**
     * 获取用于存放拍照图片的文件
     *
     * @return 填充好的文件
     */
    private File getFile() {
        // Each call makes a new timestamped name and also stores the absolute path in filePath.
        // The 5001 result later finds the photo through that path.
        String imgName = System.currentTimeMillis() + "_" + "defect" + ".jpeg";
        File file = new File(getDirFile(), imgName);
        filePath = file.getAbsolutePath();
        return file;
    }

    /**
     * 将列表中的详情项批量添加到布局容器
     */
    private void addViewsToLayout(List<DetailItemView> views, LinearLayout container) {
        // Adds each row's own view in list order, so list order is the order on screen.
        for (int i = 0, n = views.size(); i < n; i++) {
            container.addView(views.get(i).getView());
        }
    }

    /**
     * 初始化所有详情字段视图
     * 非台区模式初始化基础、运维服务、附加信息和应用场景字段；台区模式只初始化台区字段
     */
    private void initDetailViews() {
        if (!isCourtMode) {
            initBaseViews();
            // 运维服务
            initOperationViews();
            // 附加信息
            initExpandViews();
            // 应用场景
            initAttributeViews();
        }else {
            initCourtViews();
        }
    }

    // ==================== 初始化各分组字段视图 ====================

    /**
     * 基础信息字段（非台区模式）
     */
    private void initBaseViews() {
        // Each row gets the bean field name as its tag, a title and a type. Choose rows also get
        // this activity as listener and the code that onItemClick switches on. Tags must match
        // StationLedgerBean field names exactly, because setBeanField looks them up by reflection.
        stationNameView = new DetailItemView("stationName", getString(R.string.nx_home_station_name),
                "", DetailItemView.ItemType.EDIT_INPUT);
        stationNameView.setMustTag(true);
        stationTypeView = new DetailItemView("stationType", getString(R.string.nx_home_station_type),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 25);
        voltageLevelView = new DetailItemView("voltageLevel", getString(R.string.nx_station_survey_voltage_level),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 24);
        stationAddressView = new DetailItemView("stationAddress", getString(R.string.nx_home_station_address),
                "", DetailItemView.ItemType.EDIT_INPUT);

        // The combined coordinates row is visible. The latitude and longitude rows below it are
        // created GONE.
        coordinatesView = new DetailItemView("", getString(R.string.longitude_latitude),
                "", DetailItemView.ItemType.EDIT_INPUT, DetailItemView.VisibleType.VISIBLE);
        latitudeView = new DetailItemView("latitude", getString(R.string.lat),
                "", DetailItemView.ItemType.EDIT_INPUT_DOUBLE, DetailItemView.VisibleType.GONE);
        longitudeView = new DetailItemView("longitude", getString(R.string.lng),
                "", DetailItemView.ItemType.EDIT_INPUT_DOUBLE, DetailItemView.VisibleType.GONE);

        stationAreaView = new DetailItemView("stationArea", getString(R.string.nx_shortcut_belongArea),
                "", DetailItemView.ItemType.EDIT_INPUT);
        stationPicView = new DetailItemView("stationPic", getString(R.string.nx_home_station_pic),
                "", DetailItemView.ItemType.EDIT_IMG, this, 37);
        // Only the station picture row is given the long-click listener.
        stationPicView.setLongClickListener(this);
        installDateView = new DetailItemView("installDate", getString(R.string.nx_shortcut_operationDate),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 17);
        enterpriseView = new DetailItemView("enterpriseId", getString(R.string.nx_car_manage_detail_tv_ssgs),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 33);
        omEnterpriseView = new DetailItemView("omEnterpriseId", getString(R.string.nx_station_survey_maintaince_company),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 32);
        ledgerUserView = new DetailItemView("ledgerUserId", getString(R.string.nx_shortcut_energyUsers),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 34);
        buildStateView = new DetailItemView("buildState", getString(R.string.nx_home_station_state),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 18);
        isAutomaticView = new DetailItemView("isAutomatic", getString(R.string.nx_shortcut_automaticReform),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 38);
        dataUploadTypeView = new DetailItemView("dataUploadType", getString(R.string.nx_shortcut_dataUploadMethod),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 40);
        projectSrcView = new DetailItemView("projectSrc", getString(R.string.nx_shortcut_projectSource),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 23);
        priceSchemeView = new DetailItemView("priceScheme", getString(R.string.nx_shortcut_electricityPriceScheme),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 22);
        powerSupplyWayView = new DetailItemView("powerSupplyWay", getString(R.string.nx_shortcut_powerSupplyMethod),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 48);
        domainView = new DetailItemView("domainId", getString(R.string.nx_shortcut_belongDomain),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 35);
        domainView.setMustTag(true);
        remarkView = new DetailItemView("remark", getString(R.string.remark_defect),
                "", DetailItemView.ItemType.EDIT_REMARK);

        baseItems.add(stationNameView);
        baseItems.add(stationTypeView);
        baseItems.add(voltageLevelView);
        baseItems.add(stationAddressView);
        // The latitude row goes before the combined row and the longitude row after it, so the
        // three sit together in the base group.
        baseItems.add(latitudeView);
        baseItems.add(coordinatesView);
        baseItems.add(longitudeView);
        baseItems.add(stationAreaView);
        baseItems.add(stationPicView);
        baseItems.add(installDateView);
        baseItems.add(enterpriseView);
        baseItems.add(omEnterpriseView);
        baseItems.add(ledgerUserView);
        baseItems.add(buildStateView);
        baseItems.add(isAutomaticView);
        baseItems.add(dataUploadTypeView);
        baseItems.add(projectSrcView);
        baseItems.add(priceSchemeView);
        baseItems.add(powerSupplyWayView);
        baseItems.add(domainView);
        baseItems.add(remarkView);

        addViewsToLayout(baseItems, baseInfoLayout);
        allItems.addAll(baseItems);
    }

    /**
     * 应用场景字段（非台区模式）
     * 字段：attribute1~5、workspace、系统编码
     */
    private void initAttributeViews() {
        attribute1View = new DetailItemView("attribute1", getString(R.string.nx_shortcut_attribute1),
                "", DetailItemView.ItemType.EDIT_INPUT);
        attribute2View = new DetailItemView("attribute2", getString(R.string.nx_shortcut_attribute2),
                "", DetailItemView.ItemType.EDIT_INPUT);
        attribute3View = new DetailItemView("attribute3", getString(R.string.nx_shortcut_attribute3),
                "", DetailItemView.ItemType.EDIT_INPUT);
        attribute4View = new DetailItemView("attribute4", getString(R.string.nx_shortcut_attribute4),
                "", DetailItemView.ItemType.EDIT_INPUT);
        attribute5View = new DetailItemView("attribute5", getString(R.string.nx_shortcut_attribute5),
                "", DetailItemView.ItemType.EDIT_INPUT);
        workspaceView = new DetailItemView("workspace", getString(R.string.workspace_str),
                "", DetailItemView.ItemType.EDIT_INPUT);
        // An empty tag and NORMAL type make this row display sId only; at submit it sets no bean
        // field.
        sysCodeView = new DetailItemView("", getString(R.string.sys_code),
                "", DetailItemView.ItemType.NORMAL);

        applyItems.add(attribute1View);
        applyItems.add(attribute2View);
        applyItems.add(attribute3View);
        applyItems.add(attribute4View);
        applyItems.add(attribute5View);
        applyItems.add(workspaceView);
        applyItems.add(sysCodeView);

        addViewsToLayout(applyItems, applyLayout);
        allItems.addAll(applyItems);
    }

    /**
     * 运维服务字段（非台区模式）
     */
    private void initOperationViews() {
        omSchemeView = new DetailItemView("omScheme", getString(R.string.nx_shortcut_omScheme),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 21);
        omLevelView = new DetailItemView("omLevel", getString(R.string.nx_shortcut_omLevel),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 20);
        contractStartView = new DetailItemView("contractStartDate", getString(R.string.nx_shortcut_contractStartDate),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 16);
        contractEndView = new DetailItemView("contractEndDate", getString(R.string.nx_shortcut_contractEndDate),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 16);
        expansionServiceView = new DetailItemView("expansionService", getString(R.string.nx_shortcut_expansionService),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 19);
        // Unit row with days as the default unit. Tapping it runs code 39, the time cycle list.
        // The hint set below holds the name of the bean field that receives the chosen time type.
        inspectionCycleView = new DetailItemView("inspectionCycle", getString(R.string.nx_shortcut_inspectionCycle),
                "", getString(R.string.unit_day), DetailItemView.ItemType.EDIT_INPUT_UNIT_CHOOSE);
        inspectionCycleView.setClickListener(this, 39);
        inspectionCycleView.setHint("inspectionCycleTimeType");
        inspectionNumView = new DetailItemView("inspectionNum", getString(R.string.nx_shortcut_inspectionNum),
                "", DetailItemView.ItemType.EDIT_INPUT_INT);
        stopInspectView = new DetailItemView("isStopInspect", getString(R.string.nx_shortcut_stopInspect),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 38);

        serviceItems.add(omSchemeView);
        serviceItems.add(omLevelView);
        serviceItems.add(contractStartView);
        serviceItems.add(contractEndView);
        serviceItems.add(expansionServiceView);
        serviceItems.add(inspectionCycleView);
        serviceItems.add(inspectionNumView);
        serviceItems.add(stopInspectView);

        addViewsToLayout(serviceItems, serviceLayout);
        allItems.addAll(serviceItems);
    }

    /**
     * 附加信息字段（非台区模式）
     * 电试周期和上次电试时间会创建并填充，但不加入布局
     */
    private void initExpandViews() {
        transformerNumView = new DetailItemView("transformerNum", getString(R.string.nx_shortcut_transformerNum),
                "", DetailItemView.ItemType.EDIT_INPUT_INT);
        transformerCapacityView = new DetailItemView("transformerCapacity", getString(R.string.nx_shortcut_transformerCapacity),
                "", "kVA", DetailItemView.ItemType.EDIT_INPUT_DOUBLE);
        hvDistCabinetNumView = new DetailItemView("hvDistCabinetNum", getString(R.string.nx_shortcut_hvDistCabinetNum),
                "", DetailItemView.ItemType.EDIT_INPUT_INT);
        lvDistCabinetNumView = new DetailItemView("lvDistCabinetNum", getString(R.string.nx_shortcut_lvDistCabinetNum),
                "", DetailItemView.ItemType.EDIT_INPUT_INT);
        hirerContactNameView = new DetailItemView("hirerContactName", getString(R.string.nx_shortcut_hirerContactName),
                "", DetailItemView.ItemType.EDIT_INPUT);
        hirerContactTelView = new DetailItemView("hirerContactTel", getString(R.string.nx_shortcut_hirerContactTel),
                "", DetailItemView.ItemType.EDIT_INPUT_PHONE, this, 41);
        omContactNameView = new DetailItemView("omContactName", getString(R.string.nx_shortcut_omContactName),
                "", DetailItemView.ItemType.EDIT_INPUT);
        omContactTelView = new DetailItemView("omContactTel", getString(R.string.nx_shortcut_omContactTel),
                "", DetailItemView.ItemType.EDIT_INPUT_PHONE, this, 41);
        safeStartDateView = new DetailItemView("safeStartDate", getString(R.string.nx_shortcut_safeStartDate),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 17);
        // Built like the inspection cycle row, with its own hint field, but kept out of
        // expandItems below.
        electricTestCycleView = new DetailItemView("electricTestCycle", getString(R.string.nx_om_electricTest_period),
                "", getString(R.string.unit_day), DetailItemView.ItemType.EDIT_INPUT_UNIT_CHOOSE);
        electricTestCycleView.setClickListener(this, 39);
        electricTestCycleView.setHint("electricTestCycleTimeType");
        lastElectricTestDateView = new DetailItemView("lastElectricTestDate", getString(R.string.nx_om_last_electricity_time),
                "", DetailItemView.ItemType.EDIT_CHOOSE, this, 17);
        sysShortCircuitCapacityView = new DetailItemView("sysShortCircuitCapacity", getString(R.string.nx_shortcut_sysShortCircuitCapacity),
                "", "MVA", DetailItemView.ItemType.EDIT_INPUT);

        expandItems.add(transformerNumView);
        expandItems.add(transformerCapacityView);
        expandItems.add(hvDistCabinetNumView);
        expandItems.add(lvDistCabinetNumView);
        expandItems.add(hirerContactNameView);
        expandItems.add(hirerContactTelView);
        expandItems.add(omContactNameView);
        expandItems.add(omContactTelView);
        expandItems.add(safeStartDateView);
        expandItems.add(sysShortCircuitCapacityView);

        addViewsToLayout(expandItems, expandLayout);
        allItems.addAll(expandItems);
    }

    /**
     * Court rows reuse station field names, such as stationName, voltageLevel, stationAddress,
     * latitude, longitude, installDate, safeStartDate, domainId and stationPic, for data held in
     * the same bean, and add fields of their own. The picture row is built without a listener or
     * code.
     */
    private void initCourtViews() {
        courtsNameView = new DetailItemView("stationName",
                "台区名称", "", DetailItemView.ItemType.EDIT_INPUT);
        courtsNameView.setMustTag(true);
        courtsNumView = new DetailItemView("courtsNum",
                "台区编号", "", DetailItemView.ItemType.EDIT_INPUT);
        courtsCapacityView = new DetailItemView("courtsCapacity",
                "台区容量", "", "kVA", DetailItemView.ItemType.EDIT_INPUT);
        courtsTypeView = new DetailItemView("courtsType",
                "台区类型", "", DetailItemView.ItemType.EDIT_CHOOSE, this, 36);
        courtsUserNumView = new DetailItemView("courtsUserNum",
                "台区用户数", "", DetailItemView.ItemType.EDIT_INPUT);
        courtsSafeStartView = new DetailItemView("safeStartDate",
                "安全运行起始时间", "", DetailItemView.ItemType.EDIT_CHOOSE, this, 17);
        courtsManagerView = new DetailItemView("courtsManager",
                "台区经理", "", DetailItemView.ItemType.EDIT_INPUT);
        courtsContactTelView = new DetailItemView("contactTel",
                "联系方式", "", DetailItemView.ItemType.EDIT_INPUT_PHONE, this, 41);
        courtsVoltageView = new DetailItemView("voltageLevel",
                "电压等级", "", DetailItemView.ItemType.EDIT_CHOOSE, this, 24);
        courtsAddressView = new DetailItemView("stationAddress",
                "台区地址", "", DetailItemView.ItemType.EDIT_INPUT);
        courtsLatitudeView = new DetailItemView("latitude",
                "纬度", "", DetailItemView.ItemType.EDIT_INPUT);
        courtsLongitudeView = new DetailItemView("longitude",
                "经度", "", DetailItemView.ItemType.EDIT_INPUT);
        courtsInstallDateView = new DetailItemView("installDate",
                "投运日期", "", DetailItemView.ItemType.EDIT_CHOOSE, this, 17);
        // The domain is required in court mode too. Together with the name row, it is what
        // buildRequestBean checks.
        courtsDomainView = new DetailItemView("domainId",
                "所属区域", "", DetailItemView.ItemType.EDIT_CHOOSE, this, 35);
        courtsDomainView.setMustTag(true);
        courtsPicView = new DetailItemView("stationPic",
                "台区图片", "", DetailItemView.ItemType.EDIT_IMG);

        courtItems.add(courtsNameView);
        courtItems.add(courtsNumView);
        courtItems.add(courtsCapacityView);
        courtItems.add(courtsTypeView);
        courtItems.add(courtsUserNumView);
        courtItems.add(courtsSafeStartView);
        courtItems.add(courtsManagerView);
        courtItems.add(courtsContactTelView);
        courtItems.add(courtsVoltageView);
        courtItems.add(courtsAddressView);
        courtItems.add(courtsLatitudeView);
        courtItems.add(courtsLongitudeView);
        courtItems.add(courtsInstallDateView);
        courtItems.add(courtsDomainView);
        courtItems.add(courtsPicView);

        addViewsToLayout(courtItems, courtLayout);
        allItems.addAll(courtItems);
    }

    /**
     * 裁剪图片
     *
     * @param path 图片路径
     */
    private void cropImage(String path) {
        // An empty path ends the flow with a short toast, so nothing is cropped or uploaded.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(this, "no file", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri;
        Uri fromUri;
        // From Android N the source is copied into the files directory so it can be offered as a
        // content URI. The crop output is another FileProvider file, and its path replaces
        // filePath for the upload. Before N, source and output are file URIs and filePath keeps
        // the path passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            File dir = new File(getFilesDir(), ".");
            String authority = getPackageName() + ".FileProvider";
            File cropFile = new File(dir, System.currentTimeMillis() + "_save" + ".jpg");
            cropUri = FileProvider.getUriForFile(this, authority, cropFile);
            uri = cropUri;
            filePath = cropFile.getAbsolutePath();

            File fromFile = new File(dir, System.currentTimeMillis() + "_from" + ".jpg");
            com.blankj.utilcode.util.FileUtils.copy(new File(path), fromFile);
            fromUri = FileProvider.getUriForFile(this, authority, fromFile);
        } else {
            cropUri = Uri.parse("file:///" + PathUtils.getExternalStoragePath() + "/DCIM/" + System.currentTimeMillis() + "small" + ".jpg");
            uri = cropUri;
            fromUri = Uri.fromFile(new File(path));
        }
        //截取宽高
        int width = 720;
        int height = 864;
        //高清图
        Intent intent = CameraUtils.getCropImageIntent(5,
                6, width, height, true,
                fromUri, uri);
        // If no app answers the crop intent, the flow stops without a message. Otherwise every
        // candidate app gets write access to the output URI, because any of them may handle the
        // crop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resInfoList.size() == 0) {
                return;
            }
            for (ResolveInfo info : resInfoList) {
                grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // A 5004 result leads to uploadStationPic in onActivityResult.
        startActivityForResult(intent, 5004);
    }

    /**
     * Routes by request code. 5002 sends the picked image to cropImage, 5001 sends the camera
     * photo at filePath to cropImage, 5004 uploads the crop, and 100 with data copies the name and
     * id extras into a row. Any result other than RESULT_OK is ignored at every step.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5002 && resultCode == RESULT_OK && data != null) {
            String result = CameraUtils.getChoosedImagePath(this, data);
            if (result != null) {
                filePath = result;
                cropImage(result);
            }
        } else if (requestCode == 5001 && resultCode == RESULT_OK) {
            cropImage(filePath);
        } else if (requestCode == 5004 && resultCode == RESULT_OK) {
            uploadStationPic();
        } else if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Relies on currentItem still pointing at the row whose tap opened the other screen.
            currentItem.setValue(data.getStringExtra("name"));
            currentItem.setImagePath(data.getStringExtra("id"));
            currentItem.updateVisibility();
        }
    }

    /**
     * 上传选好的电站图片
     */
    private void uploadStationPic() {
        // Sends the path last stored in filePath, together with the ledger title string.
        imagePresenter.uploadImage(filePath, getString(R.string.nx_home_standing_book_station_ledger));
    }

    /**
     * While editing or adding, a two-button dialog asks before leaving, and only its confirm
     * button closes the screen. In the plain detail view, back works as usual.
     */
    @Override
    public void onBackPressed() {
        if (editing || isAddMode()) {
            DialogUtils.showTwoBtnDialog(this, getString(R.string.nx_shortcut_whether_to_exit_editing), new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    StationLedgerDetailActivity.this.finish();
                    dialog.dismiss();
                }
            });
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Deletes the whole standingBook picture folder, which removes camera photos taken before
     * Android N. getDirFile recreates the folder on its next use.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.delete(EnergyFileHelper.getPictureDir() + File.separator + "standingBook");
    }


    /**
     * 通过反射将标签值设置到指定实体类字段
     * 根据字段类型自动解析并赋值
     */
    public void setBeanField(StationLedgerListBean.StationLedgerBean bean, String fieldName, Object value) {
        // Looks the tag up among the bean's own declared fields, not inherited ones, and converts
        // the value by the field's declared type. A String field takes the value as is. Long,
        // Integer and Double fields, boxed or primitive, are parsed from text. A failure is caught
        // and printed and leaves the field at its default. Failures include an unknown name, text
        // such as "" or "abc" for a number, or a value that is not a String for a numeric field.
        // Types not listed are skipped.
        try {
            Field f = bean.getClass().getDeclaredField(fieldName);
            f.setAccessible(true);
            // getGenericType().toString() gives "class " plus the full name for a class type, and
            // the bare name, such as "int", for a primitive. That is why both forms are compared.
            if (f.getGenericType().toString().equals("class java.lang.String")) {
                f.set(bean, value);
            } else if (f.getGenericType().toString().equals("class java.lang.Long")) {
                f.set(bean, Long.valueOf((String) value));
            } else if (f.getGenericType().toString().equals("class java.lang.Integer")) {
                f.set(bean, Integer.valueOf((String) value));
            } else if (f.getGenericType().toString().equals("class java.lang.Double")) {
                f.set(bean, Double.valueOf((String) value));
            } else if (f.getGenericType().toString().equals("int")) {
                f.set(bean, Integer.valueOf((String) value));
            } else if (f.getGenericType().toString().equals("double")) {
                f.set(bean, Double.valueOf((String) value));
            } else if (f.getGenericType().toString().equals("long")) {
                f.set(bean, Long.valueOf((String) value));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wrapper whose only field name becomes the top-level JSON key that the add and update calls
     * send, for example {"stationLedger":{"stationName":"A",...}}.
     */
    public class RequestParams implements Serializable {
        /**
         * 台账数据实体
         */
        StationLedgerListBean.StationLedgerBean stationLedger;

        public StationLedgerListBean.StationLedgerBean getStationLedger() {
            return stationLedger;
        }

        public void setStationLedger(StationLedgerListBean.StationLedgerBean stationLedger) {
            this.stationLedger = stationLedger;
        }

    }


}
