/*
 * Shows one spare part passed in through the launching intent, and lets a user with
 * store-management permission switch into edit mode, change its fields and save them. initView
 * fills the views from dictionary defaults and then from the part through initData. The company
 * list arrives later through showSparePartFilter after requestDomains. Picker callbacks write the
 * chosen ids into devTypeId, voltageLevelId, domainId and purchaseTime, and saveSparePart reads
 * them from there. Saving takes two round trips: submitCheckName asks the presenter whether the
 * name is already taken, setSparePartLoading acts on that answer, and setSparePartRefreshing
 * reports the outcome of the modify request.
 */
package com.galtevel.energy.view.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.presenter.car.SparePartPresenter;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.home.SparePartItemBean;
import com.galtevel.energy.bean.home.SparePartListBean;
import com.galtevel.energy.bean.maintenance.Itembean;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.ItemDictionary;
import com.galtevel.energy.view.customviews.ItemListPopup;
import com.galtevel.energy.view.customviews.LimitNumTipEditText;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SparePartDetailActivity extends NxBaseActivity<SparePartPresenter> implements SparePartView, View.OnClickListener{
    //业务相关
    //配件根项bean
    private SparePartItemBean sparePartItem;
    //备件级别
    private List<Itembean> spareLevels = new ArrayList<>();
    //所属企业
    private List<Itembean> belongCompanies = new ArrayList<>();
    //电压级别
    private List<Itembean> voltageLevels = new ArrayList<>();
    //布局相关
    private EditText devNameEt;
    private TextView devTypeTv;
    private EditText stockQuantityEt;
    private EditText stockLimitEt;
    private EditText specModelEt;
    private EditText manufacturerEt;  //制造商
    private EditText devQualityEt;
    private EditText storageLocationEt; //存放位置
    private TextView voltageLevelTv; //电压等级
    private TextView purchaseTimeTv;
    private EditText serialNumberEt;
    private EditText gpsNumberEt;
    private TextView belongCompanyTv;
    private LimitNumTipEditText remarkEt;
    private TextView remarkTv;
    //基础数据相关
    //采购日期
    private long purchaseTime = -1;
    private TimePickerView.OnTimeSelectListener timeSelectListener;
    private TimePickerView.Builder timePickerBuilder;
    private ItemListPopup itemPicker;
    /**
     * One list is shared by all three pickers: each show*Picker clears and refills it before
     * building a new popup on it, so only the most recently built popup has matching contents.
     */
    private List<Itembean> pickerItems = new ArrayList<>();//选择器条目
    //线上传递的参数id
    private String devTypeId;
    private String voltageLevelId;
    private String domainId;
    /**
     * setEditMode updates this flag together with the button labels that onClick reads to decide
     * what a tap means.
     */
    private boolean isEditMode = false;
    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.nx_spare_part_detail_title));
        tv_right.setText(getString(R.string.edit_));
        // Without the store-manage permission the edit button is hidden, so the screen can only be
        // viewed.
        if(!PermissionChecker.getInstance().hasSparepartsStoreManage()){
            tv_right.setVisibility(View.GONE);
        }
        ivLeftBack.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setTextColor(getResources().getColor(com.allen.library.R.color.white));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null, null, null);
        // The launcher must supply a bundle extra "b" holding the part under "spare_part_detail";
        // submitCheckName and saveSparePart read its id later without a null check.
        sparePartItem = (SparePartItemBean) getIntent().getBundleExtra("b").getSerializable("spare_part_detail");
        devTypeTv = (TextView) findViewById(R.id.sblx_tv);
        devNameEt = (EditText) findViewById(R.id.sbmc_et);
        specModelEt = (EditText) findViewById(R.id.ggxh_et);
        stockQuantityEt = (EditText) findViewById(R.id.kcsl_et);
        stockLimitEt = (EditText) findViewById(R.id.yjz_et);
        manufacturerEt = (EditText) findViewById(R.id.zzs_et);
        devQualityEt = (EditText) findViewById(R.id.sbpz_et);
        storageLocationEt = (EditText) findViewById(R.id.cfwz_et);
        voltageLevelTv = (TextView) findViewById(R.id.dydj_tv);
        purchaseTimeTv = (TextView) findViewById(R.id.cgsj_tv);
        serialNumberEt = (EditText) findViewById(R.id.ccbh_et);
        gpsNumberEt = (EditText) findViewById(R.id.gpsbh_et);
        belongCompanyTv = (TextView) findViewById(R.id.ssgs_tv);
        remarkEt = (LimitNumTipEditText) findViewById(R.id.remark_et);
        remarkTv = (TextView) findViewById(R.id.remark_tv);

        devTypeTv.setOnClickListener(this);
        purchaseTimeTv.setOnClickListener(this);
        voltageLevelTv.setOnClickListener(this);
        belongCompanyTv.setOnClickListener(this);

        // Both dictionaries must be non-empty, because their first entries become the default
        // labels and ids before initData replaces them with the part's own values.
        spareLevels.addAll(ItemDictionary.getInstance().getItems("spare_part_level"));
        devTypeId = spareLevels.get(0).getId();
        devTypeTv.setText(spareLevels.get(0).getName());
        voltageLevels.addAll(ItemDictionary.getInstance().getItems("electric_level"));
        voltageLevelId = voltageLevels.get(0).getId();
        voltageLevelTv.setText(voltageLevels.get(0).getName());
        // initData has to run after the defaults so the part's values win. initEvents then forces
        // view mode and requests the company list.
        initData();
        initEvents();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nx_activity_spare_part_detail;
    }

    @Override
    protected SparePartPresenter setPresenter() {
        return new SparePartPresenter();
    }
    private void initData(){
        if(sparePartItem != null){
            // Types 0 to 3 get fixed labels. Any other type keeps the dictionary default label,
            // while devTypeId still takes the raw number; for example, type 5 gives "5".
            if(sparePartItem.getDevType() == 0){
                devTypeTv.setText(R.string.all_of);
            }else if(sparePartItem.getDevType() == 1){
                devTypeTv.setText(R.string.nx_shortcut_tools);
            }
            else if(sparePartItem.getDevType() == 2){
                devTypeTv.setText(R.string.nx_shortcut_parts);
            }
            else if(sparePartItem.getDevType() == 3){
                devTypeTv.setText(R.string.nx_shortcut_spareParts);
            }
            devTypeId = sparePartItem.getDevType() + "";
            devNameEt.setText(sparePartItem.getDevName());
            stockQuantityEt.setText(sparePartItem.getStockQuantity());
            stockLimitEt.setText(sparePartItem.getStockLimit());
            manufacturerEt.setText(sparePartItem.getManufacturer());
            devQualityEt.setText(sparePartItem.getDevQuality());
            storageLocationEt.setText(sparePartItem.getStorageLocation());
            specModelEt.setText(sparePartItem.getSpecificationModel());
            // The voltage level is matched as text, so level 2 matches the dictionary id "2". With
            // no match, the first dictionary entry and its id stay selected.
            for (Itembean item: voltageLevels) {
                if(item.getId().equals(sparePartItem.getVoltageLevel()+"")){
                    voltageLevelTv.setText(item.getName());
                    voltageLevelId = sparePartItem.getVoltageLevel()+"";
                    break;
                }
            }
            // The raw value is kept even when it is zero or negative, so the picker and the save
            // see it. Only the label is left blank in that case.
            purchaseTime = sparePartItem.getPurchaseTime();
            if(sparePartItem.getPurchaseTime() > 0){
                purchaseTimeTv.setText(TimeUtils.millis2String(sparePartItem.getPurchaseTime(),TimeUtils.DATA_FORMAT_YYYY_MM_DD));
            }else{
                purchaseTimeTv.setText("");
            }
            // showSparePartFilter may later replace this id with the matching key from the loaded
            // company list.
            domainId = sparePartItem.getDomainId()+"";
            serialNumberEt.setText(sparePartItem.getSeriaNumber());
            belongCompanyTv.setText(sparePartItem.getDomainName());
            // The remark goes into both the editable field and the read-only text, because
            // setEditMode only swaps which of the two is visible.
            remarkEt.setText(sparePartItem.getRemarks());
            remarkTv.setText(sparePartItem.getRemarks());
        }

    }
    private void initEvents(){
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        devTypeTv.setOnClickListener(this);
        voltageLevelTv.setOnClickListener(this);
        purchaseTimeTv.setOnClickListener(this);
        belongCompanyTv.setOnClickListener(this);
        timeSelectListener = new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The builder shares one listener, and v is the view passed to show, so only the
                // purchase-date field updates purchaseTime and its label.
                if (v.getId() == R.id.cgsj_tv) {
                    purchaseTime = date.getTime();
                    purchaseTimeTv.setText(TimeUtils.date2String(date,TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                }
            }
        };
        // Starts read-only: inputs disabled, hints cleared, back arrow shown.
        setEditMode(false);
        // The company list is requested once per screen, and its result fills belongCompanies in
        // showSparePartFilter.
        requestDomains();
    }

    /**
     * 检验输入框
     *
     * @param ets
     * @return
     */
    private boolean checkInputs(EditText... ets)
    {
        // Stops at the first field that fails. It marks that field with an error and dismisses the
        // loading indicator that saveSparePart showed. Empty text or more than seven characters
        // fails, so "1234567" passes and "12345678" fails.
        for (EditText et : ets)
        {
            String content = et.getText().toString();

            if (TextUtils.isEmpty(content))
            {
                dismissLoading();
                et.setError(getString(R.string.nx_shortcut_partsInputError));
                return false;
            }
            if(content.length() > 7){
                dismissLoading();
                et.setError(getString(R.string.nx_shortcut_partsInputError));
                return false;
            }
        }
        return true;
    }
    private void showDevTypePicker(){
        // The popup is only built here; onClick shows it at the bottom of the screen right after
        // this returns.
        pickerItems.clear();
        pickerItems.addAll(spareLevels);
        itemPicker = new ItemListPopup(SparePartDetailActivity.this, pickerItems);
        itemPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean select, Itembean select1, boolean single) {
                devTypeTv.setText(select.getName());
                devTypeId = select.getId();
            }
        });
    }
    private void showVoltageLevelPicker(){
        pickerItems.clear();
        pickerItems.addAll(voltageLevels);
        itemPicker = new ItemListPopup(SparePartDetailActivity.this, pickerItems);
        itemPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean select, Itembean select1, boolean single) {
                voltageLevelTv.setText(select.getName());
                voltageLevelId = select.getId();
            }
        });
    }
    private void showDomainPicker(){
        pickerItems.clear();
        pickerItems.addAll(belongCompanies);
        itemPicker = new ItemListPopup(SparePartDetailActivity.this, pickerItems);
        itemPicker.setItemClickListener(new ItemListPopup.ItemClickListener() {
            @Override
            public void itemClick(Itembean select, Itembean select1, boolean single) {
                belongCompanyTv.setText(select.getName());
                domainId = select.getId();
            }
        });
    }
    /**
     * The presenter's answer comes back through showSparePartFilter as an id-to-name map.
     */
    private void requestDomains(){
        Map<String,String> params = new HashMap<>();
        params.put("companyType","1");
        presenter.loadCompanies(params);
    }
    /**
     * The name and company are checked locally with a toast and no request. Otherwise the name is
     * sent together with this part's id and type "modify", and the answer arrives in
     * setSparePartLoading.
     */
    private void submitCheckName(){
        if(TextUtils.isEmpty(devNameEt.getText().toString())){
            AppToast.showResToast(R.string.dev_name_not_null);
            return;
        }
        if(TextUtils.isEmpty(belongCompanyTv.getText().toString())){
            AppToast.showResToast(R.string.nx_shortcut_belongCompanyNotNull);
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("devName",devNameEt.getText().toString());
        params.put("id",sparePartItem.getId());
        params.put("type","modify");

        presenter.checkPartExists(params);
    }
    private void saveSparePart(){
        // The loading indicator is dismissed by checkInputs when validation fails, or in
        // setSparePartRefreshing once the modify request finishes.
        showLoading();
        Map<String,Object> partParams = new HashMap<>();
        partParams.put("id",sparePartItem.getId());
        //新建时间
        partParams.put("createTime",System.currentTimeMillis()+"");
        partParams.put("devName",devNameEt.getText().toString());
        partParams.put("devQuality",devQualityEt.getText().toString());
        partParams.put("devType",devTypeId);
        //domainId
        partParams.put("domainId",domainId);
        partParams.put("domainName",belongCompanyTv.getText().toString());
        partParams.put("manufacturer",manufacturerEt.getText().toString());
        //修改时间
        partParams.put("modifyTime",System.currentTimeMillis()+"");
        partParams.put("purchaseTime",purchaseTime+"");
        partParams.put("remarks",remarkEt.getText());
        partParams.put("seriaNumber",serialNumberEt.getText().toString());
        partParams.put("specificationModel",specModelEt.getText().toString());
        // Stock fields are validated only here, after the other fields have been collected. On
        // failure, nothing is sent and the field shows its error.
        boolean textInputError = !checkInputs(stockQuantityEt, stockLimitEt);
        if(textInputError){
            return;
        }
        partParams.put("stockQuantity",stockQuantityEt.getText().toString());
        partParams.put("stockLimit",stockLimitEt.getText().toString());
        partParams.put("storageLocation",storageLocationEt.getText().toString());
        partParams.put("voltageLevel",voltageLevelId);
        Gson gson=new Gson();
        Map<String, String> params = new HashMap<>();
        //保存及更新
        params.put("spareparts",gson.toJson(partParams));
        presenter.modifySparePart(params);
    }
    /**
     * 设置编辑模式
     */
    private void setEditMode(boolean editMode) {
        // Toggles the mode. It swaps the button labels that onClick compares against, swaps remark
        // text and editor, shows or hides the picker arrows and hints, and enables or disables
        // every input.
        isEditMode = editMode;
        if (isEditMode) {
            tv_left.setText(getString(R.string.cancel_));
            tv_left.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            tv_right.setText(getString(R.string.finished));
            remarkTv.setVisibility(View.GONE);
            remarkEt.setVisibility(View.VISIBLE);

            devTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(SparePartDetailActivity.this, R.drawable.nx_arrow_more), null);
            voltageLevelTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(SparePartDetailActivity.this, R.drawable.nx_arrow_more), null);
            purchaseTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);
            belongCompanyTv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.nx_arrow_more), null);

            setHints(getString(R.string.please_input), devTypeTv, specModelEt, stockQuantityEt, stockLimitEt, manufacturerEt,
                devQualityEt, storageLocationEt, serialNumberEt );
            setHints(getString(R.string.please_select), voltageLevelTv ,purchaseTimeTv);
        } else {
            tv_left.setText("");
            tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null, null, null);
            tv_right.setText(getString(R.string.edit_));
            remarkTv.setVisibility(View.VISIBLE);
            remarkEt.setVisibility(View.GONE);

            devTypeTv.setCompoundDrawablesWithIntrinsicBounds(null, null , null, null);
            voltageLevelTv.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            purchaseTimeTv.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);
            belongCompanyTv.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null);

            setHints("", devTypeTv, specModelEt,stockQuantityEt, stockLimitEt, manufacturerEt,
                devQualityEt, storageLocationEt, voltageLevelTv,purchaseTimeTv, serialNumberEt );

            // Leaving edit mode clears any errors that checkInputs set on the stock fields.
            stockQuantityEt.setError(null);
            stockLimitEt.setError(null);
        }
        // Disabled views receive no clicks, so the pickers in onClick can only open in edit mode.
        devNameEt.setEnabled(isEditMode);
        devTypeTv.setEnabled(isEditMode);
        stockQuantityEt.setEnabled(isEditMode);
        stockLimitEt.setEnabled(isEditMode);
        specModelEt.setEnabled(isEditMode);
        manufacturerEt.setEnabled(isEditMode);
        devQualityEt.setEnabled(isEditMode);
        storageLocationEt.setEnabled(isEditMode);
        voltageLevelTv.setEnabled(isEditMode);
        purchaseTimeTv.setEnabled(isEditMode);
        serialNumberEt.setEnabled(isEditMode);
        belongCompanyTv.setEnabled(isEditMode);
        remarkEt.setEnabled(isEditMode);
    }
    /**
     * 设置Hint
     *
     * @param hint
     * @param tvs
     */
    private void setHints(String hint, TextView... tvs) {
        for (TextView item : tvs) {
            item.setHint(hint);
        }
    }
    /**
     * 显示时间选择器
     *
     * @param v 展示该时间选择器依赖的View
     */
    private void showTimePicker(long date, View v) {
        // The builder is created once with the shared select listener. Each call then narrows it
        // to year, month and day and adjusts the column offsets.
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerView.Builder(this,timeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(getResources().getString(R.string.cancel))
                .setSubmitText(getResources().getString(R.string.confirm))
                .setTitleText(getResources().getString(R.string.choice_time))
                .setDividerWidth(Utils.dp2Px(SparePartDetailActivity.this, 2.0F))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "");
        }
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setTextXOffset(-30, 0, 30, 0, 0, 0);
        Calendar calendar = Calendar.getInstance();
        // Both 0 and -1 count as no date, so the picker opens at the current time. Any other value
        // opens at that stored time.
        if (date != -1 && date != 0) {
            calendar.setTimeInMillis(date);
            timePickerBuilder.setDate(calendar);
        } else {
            timePickerBuilder.setDate(calendar);
        }
        // A new picker is built from the shared builder on every call, so it carries the date set
        // just above.
        TimePickerView tempPicker = timePickerBuilder.build();
        tempPicker.show(v);
    }

    @Override
    public void showSparePartList(SparePartListBean sparePartListBean) {

    }

    @Override
    public void showSparePartFilter(Map<String, String> filter) {
        // Rebuilds belongCompanies from the id-to-name entries. An entry whose key equals the
        // part's domain id selects that name and id. A null or empty map leaves the previous list
        // in place.
        if(filter != null && filter.size() > 0){
            belongCompanies.clear();
            for (Map.Entry<String, String> item: filter.entrySet()) {
                belongCompanies.add(new Itembean(item.getKey(),item.getValue()));
                if(item.getKey().equals(sparePartItem.getDomainId())){
                    belongCompanyTv.setText(item.getValue());
                    domainId = item.getKey();
                }
            }
        }
    }

    @Override
    public void setSparePartVisible(boolean visible) {

    }

    @Override
    public void setSparePartEmpty(boolean empty) {

    }

    /**
     * This screen uses the loading callback as the answer to the name check. True means the name
     * is already used, so it shows a toast and stays in edit mode; false goes on to save.
     */
    @Override
    public void setSparePartLoading(boolean loading) {
        //状态校验
        if(loading){
            AppToast.showResToast(R.string.nx_shortcut_deviceNameRepeat);
        }else{
            saveSparePart();
        }
    }

    /**
     * The refreshing callback carries the save result. Success shows a toast and closes the
     * screen; failure shows a toast and keeps the edits on screen.
     */
    @Override
    public void setSparePartRefreshing(boolean refreshing) {
        dismissLoading();
        if(refreshing){
            AppToast.showResToast(R.string.nx_shortcut_editSuccess);
            finish();
        }else{
            AppToast.showResToast(R.string.nx_om_edit_error);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_left://取消或者退出本界面
            // The left label shows the mode. "Cancel" leaves edit mode and reruns initData to drop
            // unsaved changes; otherwise the screen closes.
            if(getString(R.string.cancel_).equals(tv_left.getText().toString())){
                setEditMode(false);
                initData();
            }else{
                finish();
            }
                break;
            case R.id.tv_right://编辑、保存
            // In edit mode the right label reads "finished" and starts the save chain with the
            // name check. Otherwise a tap enters edit mode.
            if(getString(R.string.finished).equals(tv_right.getText().toString())){
                submitCheckName();
            }else{
                setEditMode(!isEditMode);
            }
                break;
            case R.id.sblx_tv: //点开设备类型
                showDevTypePicker();
                itemPicker.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.cgsj_tv:
                showTimePicker(purchaseTime, v);
                break;
            case R.id.dydj_tv:
                showVoltageLevelPicker();
                itemPicker.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ssgs_tv:
                showDomainPicker();
                itemPicker.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
        }
    }
}
