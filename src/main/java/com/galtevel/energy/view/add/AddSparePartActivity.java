/*
 * Collects a spare part's details, checks that its name is not already recorded, and sends the
 * record to SparePartPresenter as a JSON string. initView finds the views, wires clicks,
 * preselects the first device type and voltage level from ItemDictionary, and asks for the company
 * list, which showSparePartFilter stores. Three list pickers share one popup list, and the
 * purchase date picker writes purchaseTimeMillis. submitAddSparePart reads those ids and
 * milliseconds. Submit goes through validateAndCheckDevice, the checkPartExists answer in
 * setSparePartLoading and then submitAddSparePart, whose result lands in setSparePartEmpty.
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

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.SparePartListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.presenter.car.SparePartPresenter;
import com.galtevel.energy.view.common.ItemDictionary;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.galtevel.energy.view.home.MaterialManageActivity;
import com.galtevel.energy.view.home.SparePartView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form for adding a spare part. checkPartExists answers through setSparePartLoading (true means
 * the name already exists). Only on false is the record built and sent through
 * addSparePart, whose result arrives in setSparePartEmpty (true means saved).
 */
public class AddSparePartActivity extends NxBaseActivity<SparePartPresenter> implements SparePartView, View.OnClickListener {
    private TextView deviceTypeTv, voltageLevelTv, purchaseTimeTv, domainTv;
    private EditText deviceNameEt, specModelEt, stockQuantityEt, manufacturerEt,
            devQualityEt, storageLocationEt, serialNumberEt, gpsNoEt, stockLimitEt;
    private LimitNumTipEditText remarkEt;
    private Button submitBtn;
    private TimePickerView.Builder timePickerBuilder;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    /**
     * Ids sent with the record. deviceTypeId and voltageLevelId are set in initView; domainId is
     * set only once the company reply has at least one entry.
     */
    private String deviceTypeId, domainId, voltageLevelId;
    private ItemListPopup itemPopup;

    /**
     * -1 until a purchase date is picked. It is sent as is, so an unpicked date goes out as the
     * string -1.
     */
    private long purchaseTimeMillis = -1;

    private List<Itembean> deviceTypeItems = new ArrayList<>();
    private List<Itembean> domainItems = new ArrayList<Itembean>();
    private List<Itembean> voltageLevelItems = new ArrayList<Itembean>();
    /**
     * Shared list handed to each popup. Each of the three pickers clears and refills it before
     * building its popup.
     */
    private List<Itembean> pickerItems = new ArrayList<Itembean>();


    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_add_spare_part;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_add_spare_part_title));

        deviceTypeTv = findViewById(R.id.sblx_tv);
        deviceNameEt = findViewById(R.id.sbmc_et);
        specModelEt = findViewById(R.id.ggxh_et);
        stockQuantityEt = findViewById(R.id.kcsl_et);
        manufacturerEt = findViewById(R.id.zzs_et);
        devQualityEt = findViewById(R.id.sbpz_et);
        storageLocationEt = findViewById(R.id.cfwz_et);
        voltageLevelTv = findViewById(R.id.dydj_tv);
        purchaseTimeTv = findViewById(R.id.cgsj_tv);
        serialNumberEt = findViewById(R.id.ccbh_et);
        gpsNoEt = findViewById(R.id.gpsbh_et);
        domainTv = findViewById(R.id.ssgs_tv);
        stockLimitEt = findViewById(R.id.yjz_edit);
        remarkEt = findViewById(R.id.remark_et);
        submitBtn = findViewById(R.id.submit_btn);

        submitBtn.setOnClickListener(this);
        deviceTypeTv.setOnClickListener(this);
        purchaseTimeTv.setOnClickListener(this);
        voltageLevelTv.setOnClickListener(this);
        domainTv.setOnClickListener(this);

        // Loads the spare_part_level items and preselects the first. get(0) needs the dictionary
        // to hold at least one item under each key used here, or initView throws.
        deviceTypeItems.addAll(ItemDictionary.getInstance().getItems("spare_part_level"));
        deviceTypeId = deviceTypeItems.get(0).getId();
        deviceTypeTv.setText(deviceTypeItems.get(0).getName());

        voltageLevelItems.addAll(ItemDictionary.getInstance().getItems("electric_level"));
        voltageLevelId = voltageLevelItems.get(0).getId();
        voltageLevelTv.setText(voltageLevelItems.get(0).getName());

        // Only the purchase time label is routed. Its date is stored in milliseconds and shown
        // with a TimeUtils date format.
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                switch (v.getId()) {
                    case R.id.cgsj_tv:
                        purchaseTimeMillis = date.getTime();
                        purchaseTimeTv.setText(TimeUtils.date2String(date, TimeUtils.DATE_FORMAT_DATE_HOME_PAGE_ONE_ZH));
                        break;
                    default:
                        break;
                }
            }
        };
        // The reply arrives asynchronously through showSparePartFilter.
        requestDomainList();
    }

    /**
     * Uses the same builder approach as the car form. The builder is created once, then each call
     * narrows it to year, month and day and opens on time, or on now when time is -1. The dialog
     * is anchored to view so the listener can route the date back.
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
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        if (time == -1) {
            timePickerBuilder.setDate(calendar);
        } else {
            calendar.setTimeInMillis(time);
            timePickerBuilder.setDate(calendar);
        }
        timePickerBuilder.build().show(view);
    }

    @Override
    public void setSparePartRefreshing(boolean flag) {

    }

    /**
     * Answer to checkPartExists. True means a part with this name already exists, so only a toast
     * is shown. False goes on to build and send the record.
     */
    @Override
    public void setSparePartLoading(boolean flag) {
        if (flag) {
            AppToast.showResToast(R.string.device_already_exits);
        } else {
            submitAddSparePart();
        }
    }

    /**
     * Answer to addSparePart. True opens MaterialManageActivity with from set to 2 and
     * key_material_into_type set to 2305, then finishes this form. False shows a failure toast and
     * keeps what was typed.
     */
    @Override
    public void setSparePartEmpty(boolean flag) {
        dismissLoading();
        if (flag) {
            AppToast.showResToast(R.string.nx_om_new_success);
            Bundle bundle = new Bundle();
            bundle.putString("from", "2");
            bundle.putInt("key_material_into_type", 2305);
            SysUtils.startActivity(this, MaterialManageActivity.class, bundle);
            finish();
        } else {
            AppToast.showToast(getString(R.string.nx_tip_add_failed));
        }

    }

    @Override
    public void setSparePartVisible(boolean flag) {

    }

    @Override
    public void showSparePartList(SparePartListBean sparePartListBeans) {

    }

    /**
     * Each map entry becomes a company choice, with the key as id and the value as name, and the
     * first entry is preselected. A null reply keeps the old list. An empty one leaves the company
     * label blank, which stops validateAndCheckDevice at its company check.
     */
    @Override
    public void showSparePartFilter(Map<String, String> resultBean) {
        if (resultBean != null) {
            domainItems.clear();
            for (Map.Entry<String, String> entry : resultBean.entrySet()) {
                domainItems.add(new Itembean(entry.getKey(), entry.getValue()));
            }
            if (!domainItems.isEmpty()) {
                domainTv.setText(domainItems.get(0).getName());
                domainId = domainItems.get(0).getId();
            }
        }
    }

    private void requestDomainList() {
        Map<String, String> map = new HashMap<>();
        map.put("companyType", "1");
        presenter.loadCompanies(map);
    }

    /**
     * Each picker copies its own source list into pickerItems and builds a new popup, so the popup
     * shows only that picker's choices. onClick then shows it.
     */
    private void showDeviceTypePicker() {
        pickerItems.clear();
        pickerItems.addAll(deviceTypeItems);
        itemPopup = new ItemListPopup(this, pickerItems);
        itemPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean i, Itembean j, boolean isMulti) {

                deviceTypeTv.setText(i.getName());
                deviceTypeId = i.getId();
            }
        });
    }

    private void showDomainPicker() {
        pickerItems.clear();
        pickerItems.addAll(domainItems);
        itemPopup = new ItemListPopup(this, pickerItems);
        itemPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean i, Itembean j, boolean isMulti) {

                domainTv.setText(i.getName());
                domainId = i.getId();
            }
        });
    }


    private void showVoltageLevelPicker() {
        pickerItems.clear();
        pickerItems.addAll(voltageLevelItems);
        itemPopup = new ItemListPopup(this, pickerItems);
        itemPopup.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean i, Itembean j, boolean isMulti) {
                voltageLevelTv.setText(i.getName());
                voltageLevelId = i.getId();
            }
        });
    }

    /**
     * Builds the record as a flat string map, then wraps its JSON under the spareparts key.
     * createTime and modifyTime both take the current time. The stock checks run after loading is
     * shown, so checkInputs dismisses loading before returning false, and nothing is sent.
     */
    private void submitAddSparePart() {
        showLoading();
        Map<String, String> property = new HashMap<>();
        property.put("createTime", System.currentTimeMillis() + "");
        property.put("devName", deviceNameEt.getText().toString());
        property.put("devQuality", devQualityEt.getText().toString());
        property.put("devType", deviceTypeId);
        property.put("domainId", domainId);
        property.put("domainName", domainTv.getText().toString());
        property.put("manufacturer", manufacturerEt.getText().toString());
        property.put("modifyTime", System.currentTimeMillis() + "");
        property.put("purchaseTime", purchaseTimeMillis + "");
        // The remark view's getText is stored directly, so it yields a String here.
        property.put("remarks", remarkEt.getText());
        property.put("seriaNumber", serialNumberEt.getText().toString());
        property.put("specificationModel", specModelEt.getText().toString());
        // Stock quantity and stock limit must each be non-empty and no longer than 7 characters.
        // The first field that fails gets an inline error.
        if (!checkInputs(stockQuantityEt, stockLimitEt)) {
            return;
        }
        property.put("stockQuantity", stockQuantityEt.getText().toString());
        property.put("stockLimit", stockLimitEt.getText().toString());
        property.put("storageLocation", storageLocationEt.getText().toString());
        property.put("voltageLevel", voltageLevelId);

        // Every value in the map is a string, so the JSON carries counts, ids and times as quoted
        // strings.
        Gson gson = new Gson();
        Map<String, String> params = new HashMap<>();
        params.put("spareparts", gson.toJson(property));
        presenter.addSparePart(params);
    }

    /**
     * Stops at the first failing field, so at most one field shows an error per submit. Example:
     * 12345678 has 8 characters and is rejected, while 1234567 passes. Both the empty case and the
     * too-long case dismiss loading and set the same error text.
     */
    private boolean checkInputs(EditText... views) {
        for (EditText view : views) {
            String str = view.getText().toString();
            if (TextUtils.isEmpty(str)) {
                dismissLoading();
                view.setError(getString(R.string.input_one_to_l99));
                return false;
            } else if (str.length() > 7) {
                dismissLoading();
                view.setError(getString(R.string.input_one_to_l99));
                return false;
            }
        }
        return true;
    }

    /**
     * Requires a device name and a company, and shows a toast for the first one missing. When both
     * are present, it asks whether the name exists, with type add. The answer comes back in
     * setSparePartLoading.
     */
    private void validateAndCheckDevice() {
        if (TextUtils.isEmpty(deviceNameEt.getText().toString())) {
            AppToast.showResToast(R.string.dev_name_not_null);
        } else if (TextUtils.isEmpty(domainTv.getText().toString())) {
            AppToast.showResToast(R.string.company_not_empty);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("devName", deviceNameEt.getText().toString());
            params.put("type", "add");

            presenter.checkPartExists(params);
        }
    }

    /**
     * Each list field must build its popup before showAtLocation, because itemPopup is replaced on
     * each open. The date field passes its stored milliseconds so the picker reopens on the last
     * choice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dydj_tv://电压等级
                showVoltageLevelPicker();
                itemPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.sblx_tv://设备类型
                showDeviceTypePicker();
                itemPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ssgs_tv://所属公司
                showDomainPicker();
                itemPopup.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.cgsj_tv:
                showDatePicker(purchaseTimeMillis, v);
                break;
            case R.id.submit_btn:
                validateAndCheckDevice();
                break;
        }
    }

    @Override
    protected SparePartPresenter setPresenter() {
        return new SparePartPresenter();
    }
}
