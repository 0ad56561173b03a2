/*
 * Shows a station's workshops in a list with a view mode and an edit mode, where names are changed
 * in place, rows are deleted and the whole list is saved. The current mode is held only in the
 * right header text: when it reads "保存" the adapter binds editable rows, otherwise a tap on a row
 * opens that workshop's device list. Requests go through the presenter, and results come back
 * through the WorkshopView callbacks, which dismiss the loading indicator and reload the list.
 * Name edits are written straight into the WorkshopBean objects, so saving serializes that list
 * and cancelling throws edits away by fetching the list again.
 */
package com.galtevel.energymanage.view.irr;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.SysUtils;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.gson.GsonProvider;
import com.galtevel.energymanage.analysis.presenter.WorkshopPresenter;
import com.galtevel.energymanage.view2.WorkshopView;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceBean;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkshopSettingActivity extends NxBaseActivity<WorkshopPresenter> implements View.OnClickListener, WorkshopView {
    
    private LinearLayout addWorkshopLayout;
    private RecyclerView recyclerView;
    private WorkListAdapter workListAdapter;
    private Gson gson = GsonProvider.getGson();
    /**
     * Read from the launching intent, and stays null if the intent or its "b" bundle is missing.
     * It is sent with list loads and passed on to the add and device-list screens.
     */
    private String stationId;
    /**
     * Holds the list last delivered by showWorkshopList and shares it with the adapter, so row
     * text watchers change these beans and saveWorkshops sends them.
     */
    private List<WorkshopBean> workshops = new ArrayList<>();
    
    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        if (intent != null) {
            Bundle b = intent.getBundleExtra("b");
            if (b != null) {
                stationId = b.getString("key_station_id", "");
            }
        }
    }
    
    @Override
    protected void initView() {
        tv_title.setText("车间设置");
        tv_right.setText(getString(R.string.edit_));
        // The stock back icon is hidden and tv_left draws the arrow instead, because in edit mode
        // the same view becomes the cancel button and onClick tells the two apart by its text.
        ivLeftBack.setVisibility(View.GONE);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setTextColor(getResources().getColor(com.allen.library.R.color.white));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null, null, null);
        
        addWorkshopLayout = findViewById(R.id.add_workshop_layout);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        
        addWorkshopLayout.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }
    
    @Override
    protected WorkshopPresenter setPresenter() {
        return new WorkshopPresenter();
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                // Cancel text means edit mode. Leaving edit mode restores the header and reloads
                // the list, which drops the name changes already written into the beans; otherwise
                // the tap is a plain back.
                if (getString(R.string.cancel_).equals(tv_left.getText().toString())) {
                    tv_left.setText("");
                    tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null, null, null);
                    tv_right.setText(getString(R.string.edit_));
                    addWorkshopLayout.setVisibility(View.VISIBLE);
                    loadWorkshops();//取消刷新
                } else {
                    finish();
                }
                break;
            case R.id.tv_right:
                // The header text must change before notifyDataSetChanged, because convert reads
                // tv_right to decide how to bind each row.
                if (getString(R.string.edit_).equals(tv_right.getText().toString())) {
                    if (workListAdapter == null) {//列表尚未加载，不进入编辑
                        return;
                    }
                    tv_left.setText(getString(R.string.cancel_));
                    tv_right.setText("保存");
                    tv_left.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    addWorkshopLayout.setVisibility(View.GONE);
                    workListAdapter.notifyDataSetChanged();
                } else {
                    if (hasDuplicateName()) {//有重复名称时不可保存
                        AppToast.showToast("车间名不可重复");
                        return;
                    }
                    saveWorkshops();
                }
                break;
            case R.id.add_workshop_layout:
                Bundle b = new Bundle();
                b.putString("key_station_id", stationId);
                SysUtils.startActivity(this, AddWorkshopActivity.class, b);
                break;
        }
    }
    
    private void saveWorkshops() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // The entire current list, renamed beans included, goes out as one JSON string; the
        // outcome arrives later through a view callback.
        params.put("list", gson.toJson(workshops));//车间列表json
        presenter.submitWorkshop(params);
    }
    
    /**
     * 删除车间
     *
     * @param wid 车间id
     */
    final void deleteWorkshop(String wid) {
        // Called by DeleteConfirmListener after the user confirms. The list is refreshed
        // afterwards in setExportEnabled, not here.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("id", wid);
        presenter.deleteWorkshop(params);
    }
    
    private void loadWorkshops() {
        //获取车间列表
        Map<String, Object> params = new HashMap<>();
        // Does not show loading itself; onResume does that, and showWorkshopList dismisses it.
        params.put("sId", stationId);
        presenter.getWorkshopList(params);
    }
    
    /**
     * 用于判断车间名是否重复
     *
     * @return true：有重复车间名，false：无重复
     */
    private boolean hasDuplicateName() {
        // Counts distinct names. For A, B, A the set holds 2 against 3 in the list, so a duplicate
        // is reported; an empty list gives 0 against 0 and passes.
        Set<String> names = new HashSet<>();
        for (WorkshopBean workshopBean : workshops) {//遍历所有车间名放入集合中
            names.add(workshopBean.getWorkShopName());
        }
        int size = names.size();//非重复值剩余个数
        if (size < workshops.size()) {//有重复值则个数会小于总个数
            return true;
        }
        return false;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list is fetched again
        // after AddWorkshopActivity or a device list closes.
        showLoading();
        loadWorkshops();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_workshop_setting;
    }
    
    @Override
    public void setEditEnabled(boolean enabled) {
    
    }
    
    @Override
    public void setDeleteEnabled(boolean enabled) {
        // Dismisses loading whatever the result. On success it returns the header and add button
        // to view mode and reloads, as the cancel branch of onClick does.
        dismissLoading();
        if (enabled) {
            AppToast.showToast("编辑成功");
            tv_left.setText("");
            tv_left.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.nx_back_white), null, null, null);
            tv_right.setText(getString(R.string.edit_));
            addWorkshopLayout.setVisibility(View.VISIBLE);
            loadWorkshops();
        }
    }
    
    @Override
    public void setExportEnabled(boolean enabled) {
        dismissLoading();
        if (enabled) {//删除成功，刷新
            AppToast.showToast("删除成功");
            loadWorkshops();
        }
    }
    
    @Override
    public void showWorkshopList(List<WorkshopBean> workshopList) {
        dismissLoading();
        // A null list keeps the previous list and adapter. A non-null one replaces both, and
        // workListAdapter becoming non-null is what lets the edit button work.
        if (workshopList != null) {
            workshops = workshopList;
            workListAdapter = new WorkListAdapter(R.layout.em_adapter_workshop_list, workshops);
            recyclerView.setAdapter(workListAdapter);
        }
    }
    
    @Override
    public void showDeviceList(List<WorkshopDeviceBean> devList) {
    
    }
    
    /**
     * Binds one WorkshopBean per row and picks editable or read-only widgets from tv_right's text
     * at bind time, so every mode switch needs a rebind.
     */
    public class WorkListAdapter extends BaseQuickAdapter<WorkshopBean, BaseViewHolder> {
        
        public WorkListAdapter(@LayoutRes int layoutResId, @Nullable List<WorkshopBean> data) {
            super(layoutResId, data);
        }
        
        
        @Override
        protected void convert(BaseViewHolder helper, WorkshopBean item) {
            final LinearLayout wholeLayout = helper.getView(R.id.whole_layout);//整个车间item布局
            final EditText workshopNameEt = helper.getView(R.id.workshop_name_et);//车间名输入框
            ImageView arrowImg = helper.getView(R.id.arrow_img);//右箭头图片
            ImageView editImg = helper.getView(R.id.edit_img);//编辑图片
            ImageView deleteImg = helper.getView(R.id.delete_img);//删除图片
            
            Object oldWatcher = workshopNameEt.getTag(R.id.workshop_name_et);//移除复用item上旧的输入监听
            if (oldWatcher instanceof TextWatcher) {
                workshopNameEt.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // The old watcher is removed before setText and the new one added after it, so the
            // text set here overwrites neither the previous row's bean nor this one.
            workshopNameEt.setText(item.getWorkShopName());
            
            if ("保存".equals(tv_right.getText().toString())) {//编辑场景
                workshopNameEt.setFocusable(true);
                workshopNameEt.setFocusableInTouchMode(true);
                arrowImg.setVisibility(View.GONE);
                editImg.setVisibility(View.VISIBLE);
                deleteImg.setVisibility(View.VISIBLE);
            } else {//非编辑场景
                // Read-only fields can't take focus, so a tap on the text is forwarded to the
                // whole row to open the device list.
                workshopNameEt.setFocusable(false);
                workshopNameEt.setFocusableInTouchMode(false);
                workshopNameEt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wholeLayout.performClick();
                    }
                });
                arrowImg.setVisibility(View.VISIBLE);
                editImg.setVisibility(View.GONE);
                deleteImg.setVisibility(View.GONE);
            }
            
            wholeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rows open the device list only outside edit mode, and the workshop id is
                    // sent under key_device_id.
                    if (!"保存".equals(tv_right.getText().toString())) {//非编辑场景
                        Bundle b = new Bundle();
                        b.putString("key_station_id", stationId);
                        b.putString("key_device_id", item.getId());
                        SysUtils.startActivity(WorkshopSettingActivity.this, WorkshopDeviceListActivity.class, b);
                    }
                }
            });
            editImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    workshopNameEt.requestFocus();
                }
            });
            // A new listener on each bind ties the delete icon to this row's bean, so a recycled
            // view never deletes the item it showed before.
            deleteImg.setOnClickListener(new DeleteClickListener(WorkListAdapter.this, WorkshopSettingActivity.this, item));
            TextWatcher nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
                }
                
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    
                }
                
                @Override
                public void afterTextChanged(Editable editable) {
                    // An empty field only shows a warning, and the bean keeps its last non-empty
                    // name. For example, deleting "AB" one character at a time leaves "A", which a
                    // save would send.
                    if (editable.toString().length() <= 0) {
                        AppToast.showToast("车间名不能为空");
                    } else {
                        item.setWorkShopName(editable.toString());
                    }
                }
            };
            workshopNameEt.addTextChangedListener(nameWatcher);
            // The watcher is stored under the field's own id so that the next bind of this
            // recycled view can find it and remove it.
            workshopNameEt.setTag(R.id.workshop_name_et, nameWatcher);
        }
    }
}
