/*
 * Collects a maintenance vehicle's details, checks the required fields and hands them to
 * HomePresenter in two requests. initView finds the views, seeds the five fixed status choices and
 * calls initEvents. initEvents wires the clicks, builds the shared date listener and asks for the
 * company list, which showCarListFilter stores when it arrives. Date pickers and list popups write
 * their picks into the millisecond and id fields that submitAddCar reads later. On a saved record
 * the screen opens MaterialManageActivity with a bundle and closes itself.
 */
package com.galtevel.energy.view.add;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.CarListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.presenter.car.HomePresenter;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.home.CarListView;
import com.galtevel.energy.view.home.MaterialManageActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form for adding a maintenance vehicle. Submit runs in two round trips: checkCarExists answers
 * through setCarListLoading (true means the plate already exists), and only on false is
 * addCar sent, which answers through setCarListEmpty (true means saved).
 */
public class AddMaintenanceCarActivity extends NxBaseActivity<HomePresenter> implements CarListView, View.OnClickListener {
    private EditText plateNumberEt, vehicleModelEt, driverEt, contactEt, supplierEt, longitudeEt, gpsNoEt;
    private LimitNumTipEditText remarkEt;
    private TextView statusTv, manufactureDateTv, startDateTv, gpsUpdateTimeTv, companyTv;
    private Button submitBtn;

    /**
     * -1 marks a date not yet picked. showDatePicker then opens on the current time, and
     * submitAddCar sends an empty string for any manufacture or start value not above zero.
     */
    private long manufactureDateMillis = -1;
    private long startDateMillis = -1;
    private long gpsUpdateMillis = -1;

    /**
     * Built on the first date pick and reused, so every date field shares one builder and the one
     * listener that initEvents creates.
     */
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;

    /**
     * companyItems is the list handed to each popup and is cleared and refilled at each open, by
     * both the company and the status picker. companyList holds the server's company reply.
     */
    private List<Itembean> companyItems = new ArrayList<>();
    private List<Itembean> companyList = new ArrayList<>();
    private List<Itembean> statusItems = new ArrayList<>();
    private ItemListPopup itemPopup;
    /**
     * Ids sent as enterprise and status. statusId starts as the first status choice. companyId
     * stays null until the company reply brings at least one entry.
     */
    private String companyId, statusId;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_add_maintenance_car;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_add_car_manage_title));

        plateNumberEt = findViewById(R.id.car_cph_et);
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
        submitBtn = findViewById(R.id.submit_btn);

        // Fixed status choices with ids 1 to 5. The first is preselected, so the status label is
        // filled before validation runs.
        statusItems.add(new Itembean("1", getString(R.string.nx_spare_part_status_tag_xj)));
        statusItems.add(new Itembean("2", getString(R.string.nx_spare_part_status_tag_dm)));
        statusItems.add(new Itembean("3", getString(R.string.nx_spare_part_status_tag_qx)));
        statusItems.add(new Itembean("4", getString(R.string.nx_spare_part_status_tag_sg)));
        statusItems.add(new Itembean("5", getString(R.string.nx_spare_part_status_tag_gz)));
        statusTv.setText(statusItems.get(0).getName());
        statusId = statusItems.get(0).getId();
        initEvents();
    }

    private void initEvents() {
        gpsUpdateTimeTv.setOnClickListener(this);
        startDateTv.setOnClickListener(this);
        statusTv.setOnClickListener(this);
        manufactureDateTv.setOnClickListener(this);
        companyTv.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        // One listener serves all three date fields. The picker passes back the view it was shown
        // from, and the switch routes the date to the matching field and label. Each field keeps
        // raw epoch milliseconds, while the label shows the date formatted by Utils.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.car_ccrq_tv:
                        manufactureDateMillis = date.getTime();
                        manufactureDateTv.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
                        break;
                    case R.id.car_tyrq_tv:
                        startDateMillis = date.getTime();
                        startDateTv.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
                        break;
                    case R.id.gps_update_time_tv:
                        gpsUpdateMillis = date.getTime();
                        gpsUpdateTimeTv.setText(Utils.getFormatTimeYYMMDD(date.getTime()));
                        break;
                    default:
                        break;
                }
            }
        };
        // The reply comes back asynchronously through showCarListFilter.
        requestCompanyList();
    }

    /**
     * time is epoch milliseconds or -1. Each call builds a new dialog from the shared builder and
     * anchors it to view, so the listener receives that same view and can tell the fields apart.
     */
    private void showDatePicker(long time, View view) {
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(this, timeSelectListener)
                    .gravity(Gravity.CENTER)
                    .isCyclic(false)
                    .setOutSideCancelable(true)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.confirm))
                    .setTitleText(getResources().getString(R.string.choice_time))
                    .setDividerWidth(Utils.dp2Px(this, 2)).setTitleColor(Color.BLACK)
                    .setContentSize(18)
                    .setType(new boolean[]{true, true, true, true, true, true})
                    .setTextXOffset(-30, 0, 0, 0, 0, 30)
                    .setLabel("", "", "", "", "", "");
        }
        // The builder starts with all six columns. Each call narrows it to year, month and day and
        // moves the offsets to match.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // -1 means nothing picked yet, so the picker opens on today. Otherwise it opens on the
        // stored date.
        if (time == -1) {
            timePickerBuilder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            timePickerBuilder.setDate(calendar);
        }
        timePickerBuilder.build().show(view);
    }

    /**
     * Copies companyList into the popup list on every open, so a company reply that arrived after
     * an earlier open is shown. The popup is only built here; onClick shows it.
     */
    private void showCompanyPicker() {
        companyItems.clear();
        companyItems.addAll(companyList);
        itemPopup = new ItemListPopup(this, companyItems);
        itemPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean i, Itembean j, boolean isMulti) {

                companyTv.setText(i.getName());
                companyId = i.getId();
            }
        });
    }

    /**
     * Refills the shared popup list with new copies of the status choices instead of the objects
     * in statusItems.
     */
    private void showStatusPicker() {
        companyItems.clear();
        for (Itembean itembean : statusItems) {
            companyItems.add(new Itembean(itembean.getId(), itembean.getName()));
        }
        itemPopup = new ItemListPopup(this, companyItems);
        itemPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean i, Itembean j, boolean isMulti) {
                statusId = i.getId();
                statusTv.setText(i.getName());
            }
        });
    }

    /**
     * Runs only from setCarListLoading after the plate check answers false. The loading shown here
     * is dismissed in setCarListEmpty. Example: a manufactureDateMillis still at -1 is sent as an
     * empty string, while a picked date goes as its millisecond count in decimal.
     */
    private void submitAddCar() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("contact", contactEt.getText().toString());
        params.put("driver", driverEt.getText().toString());
        params.put("enterprise", companyId);
        params.put("gpsNo", gpsNoEt.getText().toString());
        params.put("manufactureDate", manufactureDateMillis > 0 ? manufactureDateMillis + "" : "");
        params.put("plateNo", plateNumberEt.getText().toString());
        // The remark view wraps its own edit text, so the text is read through getEmojiEt.
        params.put("remarks", remarkEt.getEmojiEt().getText().toString());
        params.put("startDate", startDateMillis > 0 ? startDateMillis + "" : "");
        params.put("status", statusId);
        params.put("vehicleModel", vehicleModelEt.getText().toString());

        presenter.addCar(params);
    }

    @Override
    public void setCarListRefreshing(boolean flag) {

    }

    /**
     * Answer to checkCarExists. True means the plate is already recorded, so a toast is shown and
     * nothing is sent. False goes on to submitAddCar. dismissLoading runs first because
     * submitAddCar shows loading again.
     */
    @Override
    public void setCarListLoading(boolean flag) {
        dismissLoading();
        if (flag) {
            AppToast.showResToast(R.string.record_already_exists);
        } else {
            submitAddCar();
        }
    }

    /**
     * Answer to addCar. True opens MaterialManageActivity with from set to 1 and
     * key_material_into_type set to 2304, then finishes this form so going back does not return to
     * it. False only shows a failure toast and keeps what was typed.
     */
    @Override
    public void setCarListEmpty(boolean flag) {
        dismissLoading();
        if (flag) {
            AppToast.showResToast(R.string.nx_om_new_success);
            Bundle bundle = new Bundle();
            bundle.putString("from", "1");
            bundle.putInt("key_material_into_type", 2304);
            SysUtils.startActivity(this, MaterialManageActivity.class, bundle);
            finish();
        } else {
            AppToast.showToast(getString(R.string.nx_tip_add_failed));
        }

    }

    @Override
    public void setCarListVisible(boolean flag) {

    }

    @Override
    public void showCarList(CarListBean carListBeans) {

    }

    /**
     * Reply to loadCompanies. Each map entry becomes one choice, with the key as id and the value
     * as name, and the first entry in the map's iteration order is preselected. A null reply keeps
     * the old list. An empty one leaves the company label blank, so validation stops at the
     * company check.
     */
    @Override
    public void showCarListFilter(Map<String, String> resultBean) {
        if (resultBean != null) {
            companyList.clear();
            for (Map.Entry<String, String> entry : resultBean.entrySet()) {
                companyList.add(new Itembean(entry.getKey(), entry.getValue()));
            }
            if (!companyList.isEmpty()) {
                companyTv.setText(companyList.get(0).getName());
                companyId = companyList.get(0).getId();
            }
        }
    }

    /**
     * Asks for companies filtered by companyType. The result arrives in showCarListFilter.
     */
    private void requestCompanyList() {
        Map<String, String> map = new HashMap<>();
        map.put("companyType", "1");
        presenter.loadCompanies(map);
    }

    /**
     * Checks plate, driver, status and company in that order and shows a toast for the first empty
     * one only. When all are filled, it shows loading and asks whether the plate exists, with type
     * add. The answer arrives in setCarListLoading.
     */
    private void validateAndCheckPlate() {
        if (TextUtils.isEmpty(plateNumberEt.getText().toString())) {
            AppToast.showResToast(R.string.car_number_not_empty);
        } else if (TextUtils.isEmpty(driverEt.getText().toString())) {
            AppToast.showResToast(R.string.driver_not_empty);
        } else if (TextUtils.isEmpty(statusTv.getText().toString())) {
            AppToast.showResToast(R.string.current_status_not_empty);
        } else if (TextUtils.isEmpty(companyTv.getText().toString())) {
            AppToast.showResToast(R.string.company_not_empty);
        } else {
            showLoading();
            Map<String, String> param = new HashMap<>();
            param.put("plateNo", plateNumberEt.getText().toString());
            param.put("type", "add");
            presenter.checkCarExists(param);
        }
    }

    /**
     * Date fields pass their stored milliseconds, so the picker reopens on the last choice. For
     * the list fields, the show method must run before showAtLocation, because it replaces
     * itemPopup with a new popup on each open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_ccrq_tv:
                showDatePicker(manufactureDateMillis, v);
                break;
            case R.id.car_tyrq_tv:
                showDatePicker(startDateMillis, v);
                break;
            case R.id.car_dqzt_tv:
                showStatusPicker();
                itemPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.car_ssgs_tv://所属公司
                showCompanyPicker();
                itemPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.gps_update_time_tv://gps更新时间
                showDatePicker(gpsUpdateMillis, v);
                break;
            case R.id.submit_btn:
                validateAndCheckPlate();
                break;
            default:
                break;
        }
    }

    @Override
    public HomePresenter setPresenter() {
        return new HomePresenter();
    }
}
