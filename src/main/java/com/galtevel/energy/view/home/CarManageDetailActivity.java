/*
 * Shows one vehicle record passed in through the launching intent and lets a user with
 * vehicle-management permission edit and save it. initView binds the fields and fills them from
 * carItem through initData. initEvents wires the clicks and starts a company lookup, whose result
 * arrives in showCarListFilter. The title bar's left and right texts double as mode flags, and
 * onClick reads their current text to choose between back, cancel, edit and finish. Saving takes
 * two round trips through HomePresenter: checkCarExists answers in setCarListLoading, which calls
 * submitCarInfo only on false, and modifyCar answers in setCarListVisible.
 */
package com.galtevel.energy.view.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.CarItemBean;
import com.galtevel.energy.bean.home.CarListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.presenter.car.HomePresenter;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energymanage.utils.EMCommonUtils;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆管理详情页面
 */
public class CarManageDetailActivity extends NxBaseActivity<HomePresenter> implements View.OnClickListener, CarListView {

    /**
     * Record being shown, read from the intent in initView. Cancel restores the fields from it,
     * and both save maps take its id.
     */
    private CarItemBean carItem;

    private EditText plateNoEt;
    private EditText vehicleModelEt;
    private EditText driverEt;
    private EditText contactEt;
    private TextView statusTv;
    private EditText supplierEt;
    private TextView manufactureDateTv;
    private TextView startDateTv;
    private EditText longitudeEt;
    private EditText gpsNoEt;
    private TextView gpsUpdateTimeTv;
    private TextView companyTv;
    private TextView remarkTv;
    private LimitNumTipEditText remarkEt;

    /**
     * Dates in epoch milliseconds, where -1 means not yet set. initData and the time picker
     * overwrite them, and submitCarInfo sends any value of zero or below as an empty string.
     */
    private long manufactureDate = -1;
    private long startDate = -1;
    private long gpsUpdateTime = -1;

    /**
     * Rebuilt by showStatusPicker or showCompanyPicker on each click, so it lists whichever set
     * was opened last.
     */
    private ItemListPopup picker;

    /**
     * pickerItems is a shared buffer that is cleared and refilled before each popup. companyItems
     * is filled from the server map, and statusItems from the fixed ids in initView.
     */
    private List<Itembean> pickerItems = new ArrayList<>();
    private List<Itembean> companyItems = new ArrayList<>();
    private List<Itembean> statusItems = new ArrayList<>();
    /**
     * These ids are sent with the save, and they change only together with the text of companyTv
     * or statusTv.
     */
    private String enterpriseId;
    private String statusId;

    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * Mirrors the mode last set by setEditMode. onClick's right-button branch toggles from it, and
     * remarkEt's enabled state follows it.
     */
    private boolean editing = false;


    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_car_manage_detail;
    }

    @Override
    protected HomePresenter setPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_car_manage_detail_title));

        tv_right.setText(getString(R.string.edit_));
        // Without the manage permission the edit button stays hidden, so the page remains
        // read-only.
        if (!PermissionChecker.getInstance().hasVehicleManageManage()) {
            tv_right.setVisibility(View.GONE);
        }

        // The left text view replaces the stock back icon so that its text can switch to cancel in
        // edit mode.
        ivLeftBack.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setTextColor(getResources().getColor(com.allen.library.R.color.white));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null,
                null, null);

        // The launching intent must carry a bundle under "b" that holds a CarItemBean under
        // "car_detail".
        carItem = (CarItemBean) getIntent().getBundleExtra("b").getSerializable("car_detail");

        plateNoEt = findViewById(R.id.car_cph_et);
        vehicleModelEt = findViewById(R.id.car_cllx_et);
        driverEt = findViewById(R.id.car_jsy_et);
        contactEt = findViewById(R.id.car_lxfs_et);
        statusTv = findViewById(R.id.car_dqzt_tv);
        supplierEt = findViewById(R.id.car_gys_et);
        manufactureDateTv = findViewById(R.id.car_ccrq_tv);
        startDateTv = findViewById(R.id.car_tyrq_tv);
        longitudeEt = findViewById(R.id.longitude_et);
        gpsNoEt = findViewById(R.id.car_gpsbh_et);
        gpsUpdateTimeTv = findViewById(R.id.gps_update_time_tv);
        companyTv = findViewById(R.id.car_ssgs_tv);
        remarkEt = findViewById(R.id.remark_et);
        remarkTv = findViewById(R.id.remark_tv);

        // These ids are compared with carItem.getStatus() in initData. The first entry is the
        // default until a record value matches.
        statusItems.add(new Itembean("1", getString(R.string.nx_spare_part_status_tag_xj)));
        statusItems.add(new Itembean("2", getString(R.string.nx_spare_part_status_tag_dm)));
        statusItems.add(new Itembean("3", getString(R.string.nx_spare_part_status_tag_qx)));
        statusItems.add(new Itembean("4", getString(R.string.nx_spare_part_status_tag_sg)));
        statusItems.add(new Itembean("5", getString(R.string.nx_spare_part_status_tag_gz)));
        statusTv.setText(statusItems.get(0).getName());
        statusId = statusItems.get(0).getId();

        // initData needs the bound views and the status list. initEvents runs after it because its
        // setEditMode call sets hints and the enabled state on the filled fields.
        initData();
        initEvents();
    }

    @Override
    public void showCarList(CarListBean carListBean) {

    }

    /**
     * Receives the answer to the checkCarExists call made by saveCarPlate. True stops the save
     * with a record-exists toast; false goes on to submitCarInfo, which shows its own loading.
     */
    @Override
    public void setCarListLoading(boolean loading) {
        dismissLoading();
        if (loading) {
            AppToast.showResToast(R.string.record_already_exists);
        } else {
            submitCarInfo();
        }
    }

    @Override
    public void setCarListRefreshing(boolean refreshing) {

    }

    @Override
    public void setCarListEmpty(boolean empty) {

    }

    /**
     * This callback carries the result of modifyCar: true closes the page after a success
     * toast, false keeps the page and its edits open.
     */
    @Override
    public void setCarListVisible(boolean visible) {
        dismissLoading();
        if (visible) {
            finish();
            AppToast.showResToast(R.string.update_success);
        } else {
            AppToast.showResToast(R.string.update_fail);
        }
    }


    @Override
    public void showCarListFilter(Map<String, String> maps) {
        // Receives the company map from loadCompanies, keyed by id with display names as values. A
        // null map leaves companyItems unchanged. Otherwise the list is rebuilt, and when a key
        // equals the record's enterprise, that name is shown and its id is kept. Example: with
        // enterprise "7" and entries {"7": "A", "9": "B"}, companyTv shows "A", enterpriseId is
        // "7" and both entries become picker items.
        if (maps != null) {
            companyItems.clear();
            for (Map.Entry<String, String> entry : maps.entrySet()) {
                if (entry.getKey().equals(carItem.getEnterprise())) {
                    companyTv.setText(entry.getValue());
                    enterpriseId = carItem.getEnterprise();
                }
                companyItems.add(new Itembean(entry.getKey(), entry.getValue()));
            }
        }
    }

    private void initData() {
        // A null record leaves every field with the defaults set in initView.
        if (carItem != null) {
            plateNoEt.setText(carItem.getPlateNo());
            vehicleModelEt.setText(carItem.getVehicleModel());
            driverEt.setText(carItem.getDriver());
            contactEt.setText(carItem.getContact());
            // Status is compared as a string. When no id matches, statusTv and statusId keep their
            // current values, which on cancel can be the edited ones.
            for (Itembean item : statusItems) {
                if (item.getId().equals("" + carItem.getStatus())) {
                    statusTv.setText(item.getName());
                    statusId = item.getId();
                }
            }
            // A value of zero or below shows an empty field, but the raw value is still copied and
            // submitCarInfo sends it as empty.
            startDate = carItem.getStartDate();
            if (carItem.getStartDate() <= 0) {
                startDateTv.setText("");
            } else {
                startDateTv.setText(Utils.getFormatTimeYYMMDD(carItem.getStartDate()));
            }

            manufactureDate = carItem.getManufactureDate();
            if (carItem.getManufactureDate() <= 0) {
                manufactureDateTv.setText("");
            } else {
                manufactureDateTv.setText(Utils.getFormatTimeYYMMDD(carItem.getManufactureDate()));
            }
            gpsNoEt.setText(carItem.getGpsNo());
            // Remarks go to both the editable field and the read-only text, because setEditMode
            // shows only one of them at a time.
            remarkEt.setText(carItem.getRemarks());
            remarkTv.setText(carItem.getRemarks());
        }
    }

    private void initEvents() {
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        manufactureDateTv.setOnClickListener(this);
        startDateTv.setOnClickListener(this);
        statusTv.setOnClickListener(this);
        gpsUpdateTimeTv.setOnClickListener(this);
        companyTv.setOnClickListener(this);

        // One listener serves all three date fields. The view id of v selects which text and
        // millisecond value to update, and other ids are ignored.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.car_ccrq_tv:
                        manufactureDate = date.getTime();
                        manufactureDateTv.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
                        break;
                    case R.id.car_tyrq_tv:
                        startDate = date.getTime();
                        startDateTv.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
                        break;
                    case R.id.gps_update_time_tv:
                        gpsUpdateTime = date.getTime();
                        gpsUpdateTimeTv.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
                        break;
                    default:
                        break;
                }
            }
        };
        // The page starts in view mode before the company request is made, so it stays read-only
        // while the names load.
        setEditMode(false);
        loadCompanies();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // The left text reads cancel only in edit mode. Cancelling restores the fields
                // from carItem, clears the company and looks up the record's enterprise again in
                // the loaded list. The company stays empty if the list has no match.
                if (getString(R.string.cancel_).equals(tv_left.getText().toString())) {
                    setEditMode(false);
                    initData();
                    companyTv.setText("");
                    enterpriseId = null;
                    for (Itembean item : companyItems) {
                        if (item.getId().equals(carItem.getEnterprise())) {
                            companyTv.setText(item.getName());
                            enterpriseId = item.getId();
                        }
                    }
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                // In edit mode the right text reads finished and starts the save. Otherwise it
                // reads edit, and the toggle enters edit mode.
                if (getString(R.string.finished).equals(tv_right.getText().toString())) {
                    saveCarPlate();
                } else {
                    setEditMode(!editing);
                }
                break;
            case R.id.car_ccrq_tv:
                showDatePicker(manufactureDate, view);
                break;
            case R.id.car_tyrq_tv:
                showDatePicker(startDate, view);
                break;
            case R.id.car_dqzt_tv:
                // These views are disabled outside edit mode, so this branch runs only while
                // editing. Each picker method builds a fresh popup before it is shown from the
                // bottom.
                showStatusPicker();
                picker.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.car_ssgs_tv:
                showCompanyPicker();
                picker.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.gps_update_time_tv:
                showDatePicker(gpsUpdateTime, view);
                break;
            // Reached only in view mode, where contactEt has this click listener. It dials the
            // saved contact, not the edited text.
            case R.id.car_lxfs_et:
                if (!TextUtils.isEmpty(carItem.getContact())) {
                    EMCommonUtils.dialPhone(this, carItem.getContact());
                }
                break;
            default:
                break;
        }
    }


    private void showCompanyPicker(){
        // The popup gets the same Itembean objects held in companyItems. A pick updates the shown
        // name and the id sent on save.
        pickerItems.clear();
        pickerItems.addAll(companyItems);
        picker = new ItemListPopup(CarManageDetailActivity.this, pickerItems);
        picker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean selItem, Itembean oldSel, boolean isCrossCheck) {
                companyTv.setText(selItem.getName());
                enterpriseId = selItem.getId();
            }
        });
    }

    private void showStatusPicker() {
        pickerItems.clear();
        // Status entries are copied into new objects before they go to the popup.
        for (Itembean bean : statusItems) {
            pickerItems.add(new Itembean(bean.getId(), bean.getName()));
        }
        picker = new ItemListPopup(CarManageDetailActivity.this, pickerItems);
        picker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean selItem, Itembean oldSel, boolean isCrossCheck) {
                statusId = selItem.getId();
                statusTv.setText(selItem.getName());
            }
        });
    }

    private void loadCompanies() {
        // Asks for companies with companyType 1, and the result comes back through
        // showCarListFilter.
        Map<String, String> map = new HashMap<>();
        map.put("companyType", "1");
        presenter.loadCompanies(map);
    }

    private void saveCarPlate() {
        // The required fields are plate, driver, status and company. The first empty one shows its
        // toast, and nothing is sent.
        if (TextUtils.isEmpty(plateNoEt.getText().toString())) {
            AppToast.showResToast(R.string.car_number_not_empty);
            return;
        }
        if (TextUtils.isEmpty(driverEt.getText().toString())) {
            AppToast.showResToast(R.string.driver_not_empty);
            return;
        }
        if (TextUtils.isEmpty(statusTv.getText().toString())) {
            AppToast.showResToast(R.string.current_status_not_empty);
            return;
        }
        if (TextUtils.isEmpty(companyTv.getText().toString())) {
            AppToast.showResToast(R.string.company_not_empty);
            return;
        }

        // The loading indicator stays up until setCarListLoading dismisses it. The check sends the
        // record id, the new plate and the type modify.
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("id", carItem.getId());
        map.put("plateNo", plateNoEt.getText().toString());
        map.put("type", "modify");
        presenter.checkCarExists(map);
    }

    /**
     * Builds the full update from the current field texts and from the ids and dates kept by the
     * pickers. The remark is read from remarkEt's inner text field. Dates of zero or below go as
     * empty strings: startDate -1 sends "", while 86400000 sends "86400000".
     */
    private void submitCarInfo() {
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("id", carItem.getId());
        map.put("contact", contactEt.getText().toString());
        map.put("driver", driverEt.getText().toString());
        map.put("enterprise", enterpriseId);
        map.put("gpsNo", gpsNoEt.getText().toString());
        map.put("manufactureDate", manufactureDate <= 0 ? "" : ("" + manufactureDate));
        map.put("plateNo", plateNoEt.getText().toString());
        map.put("remarks", remarkEt.getEmojiEt().getText().toString());
        map.put("startDate", startDate > 0 ? ("" + startDate) : "");
        map.put("status", statusId);
        map.put("vehicleModel", vehicleModelEt.getText().toString());

        presenter.modifyCar(map);
    }

    private void setEditMode(boolean editModeActive) {
        // Switching modes changes the title texts that onClick later compares. It also swaps the
        // read-only remark for the editable one and adds or removes the arrow hints on picker
        // fields.
        editing = editModeActive;
        if (editModeActive) {
            tv_left.setText(getString(R.string.cancel_));
            tv_left.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            tv_right.setText(getString(R.string.finished));

            remarkTv.setVisibility(View.GONE);
            remarkEt.setVisibility(View.VISIBLE);
            statusTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            manufactureDateTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            startDateTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            companyTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            contactEt.setHint(R.string.nx_please_input);
            // In edit mode the contact field accepts typing. In view mode it cannot take focus and
            // dials on click instead.
            contactEt.setFocusable(true);
            contactEt.setFocusableInTouchMode(true);
            contactEt.setOnClickListener(null);
        } else {
            tv_left.setText("");
            tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white),
                    null, null, null);
            tv_right.setText(getString(R.string.edit_));

            remarkTv.setVisibility(View.VISIBLE);
            remarkEt.setVisibility(View.GONE);
            statusTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            manufactureDateTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            startDateTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            companyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            contactEt.setHint("");
            contactEt.setFocusable(false);
            contactEt.setFocusableInTouchMode(false);
            contactEt.setOnClickListener(this);
        }
        // In view mode the disabled fields also ignore clicks, which keeps the pickers closed
        // until edit mode.
        setFieldEditable(plateNoEt, getString(R.string.nx_please_input), editModeActive);
        setFieldEditable(vehicleModelEt, getString(R.string.nx_please_input), editModeActive);
        setFieldEditable(driverEt, getString(R.string.nx_please_input), editModeActive);

        setFieldEditable(statusTv, getString(R.string.nx_please_seclect), editModeActive);
        setFieldEditable(manufactureDateTv, getString(R.string.nx_please_seclect), editModeActive);
        setFieldEditable(startDateTv, getString(R.string.nx_please_seclect), editModeActive);

        setFieldEditable(gpsNoEt, getString(R.string.nx_please_input), editModeActive);
        setFieldEditable(companyTv, getString(R.string.nx_please_seclect), editModeActive);

        remarkEt.setEnabled(editing);
    }

    /**
     * Null views are skipped. Hints appear only while editing, so empty fields look blank in view
     * mode.
     */
    private void setFieldEditable(TextView tv, String hint, boolean editModeActive) {
        if (tv != null) {
            tv.setEnabled(editModeActive);
            if (editModeActive) {
                tv.setHint(hint);
            } else {
                tv.setHint("");
            }
        }
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker(long date, View view) {
        // The builder is created once with all six columns enabled. Each call then keeps only the
        // first three columns and moves the offsets to match, so later calls reuse the same
        // builder.
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(CarManageDetailActivity.this, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(CarManageDetailActivity.this, 2))
                    .setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setTextXOffset(-30, 0, 30, 0, 0, 0);

        Calendar calendar = Calendar.getInstance();
        // Dates of -1 or 0 open the picker at the current time, and any other value opens it at
        // that millisecond instant.
        if (date == -1 || date == 0) {
            timePickerBuilder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(date);
            timePickerBuilder.setDate(calendar);
        }

        // A new view is built on each call, so the date set just above always applies.
        TimePickerView pickerView = timePickerBuilder.build();
        pickerView.show(view);
    }
}
