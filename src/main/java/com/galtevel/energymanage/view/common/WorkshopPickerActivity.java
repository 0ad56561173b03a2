/*
 * Lets the user pick the workshops of one station: either one, returned at once, or several ticked
 * in a list. In multiple mode a non-empty list from the launching intent is shown directly;
 * otherwise a presenter request is made, and showWorkshopList takes the workshops and rebuilds the
 * adapter. Ticks live in each WorkshopBean's check flag, which the adapter reads on every bind and
 * finishWithResult reads when collecting the selection. Each result is posted on the EventBus as
 * well as set as the activity result.
 */
package com.galtevel.energymanage.view.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energymanage.analysis.presenter.WorkshopPresenter;
import com.galtevel.energymanage.bean.workshop.WorkshopBean;
import com.galtevel.energymanage.bean.workshop.WorkshopDeviceBean;
import com.galtevel.energymanage.view2.WorkshopView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择车间 单选直接返回
 */
public class WorkshopPickerActivity extends NxBaseActivity<WorkshopPresenter> implements View.OnClickListener,WorkshopView {
    private RecyclerView recyclerView;
    private Button cancelButton;
    private Button confirmButton;
    /**
     * Starts empty and is never null. handledIntent may replace it with the passed list, and
     * showWorkshopList clears and refills it in place.
     */
    private List<WorkshopBean> workshops=new ArrayList<>();
    private WorkshopAdapter workshopAdapter;
    private String stationId;
    private boolean multipleSelect = true;
    private LinearLayout buttonLayout;

    /**
     * In single mode only the given bean goes back. In multiple mode the bean is ignored and the
     * selection is every workshop whose check flag is set. It is returned with the full list, so
     * the caller can pass that list back and reopen the picker with the same ticks.
     */
    private void finishWithResult(WorkshopBean bean) {
        Intent in = new Intent();
        if (!multipleSelect) {
            in.putExtra("workshop_bean", bean);
            EventBus.getDefault().post(new CommonEvent(130, bean));
        } else {
            ArrayList<WorkshopBean> selectedList=new ArrayList<>();
            for(WorkshopBean wsBean:workshops){
                if(wsBean.isCheck()){
                    selectedList.add(wsBean);
                }
            }
            in.putExtra("all_workshop_list", (Serializable) workshops);
            in.putExtra("select_workshop_list", selectedList);
            EventBus.getDefault().post(new CommonEvent(131, workshops, selectedList));
        }
        setResult(RESULT_OK, in);
        finish();

    }
    /**
     * Shows the loading indicator, which showWorkshopList dismisses, and asks for the workshops of
     * stationId.
     */
    private void loadWorkshops(){
        showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("sId", stationId);
        presenter.getWorkshopList(param);
    }
    /**
     * Single mode always loads from the server and ignores any passed list. Multiple mode shows a
     * non-empty passed list at once with the button bar, and loads otherwise.
     */
    private void initEvents() {
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if(!multipleSelect){
            loadWorkshops();
        }else{
            if(workshops!=null&&workshops.size()>0){
                buttonLayout.setVisibility(View.VISIBLE);
                workshopAdapter = new WorkshopAdapter(R.layout.em_adapter_select_workshop,workshops);
                recyclerView.setAdapter(workshopAdapter);
                workshopAdapter.bindToRecyclerView(recyclerView);
                workshopAdapter.setEmptyView(R.layout.nx_empty_view);
            }else{
                loadWorkshops();
            }
        }
    }


    @Override
    protected WorkshopPresenter setPresenter() {
        return new WorkshopPresenter();
    }

    @Override
    protected void handledIntent(Intent in) {
        super.handledIntent(in);
        if (in == null) {
            return;
        }
        Bundle b = in.getBundleExtra("b");
        if (b == null) {
            return;
        }
        multipleSelect = b.getBoolean("multiple_select", true);
        stationId = b.getString("key_station_id", "");
        // The passed list is read only in multiple mode, where it carries the ticks of an earlier
        // pick.
        if(multipleSelect){
            List<WorkshopBean> passedList = (List<WorkshopBean>) b.getSerializable("all_workshop_list");
            // 未传入列表时保留空列表，稍后从服务端加载
            if(passedList!=null){
                workshops= passedList;
            }
        }
    }

    @Override
    protected void initView() {
        arvTitle.setText("选择车间");
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        cancelButton = (Button) findViewById(R.id.button1);
        confirmButton = (Button) findViewById(R.id.button2);
        buttonLayout = (LinearLayout) findViewById(R.id.ll_list_item_nbutton);
        initEvents();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1:
                finish();
                break;
            case R.id.button2:
                finishWithResult(null);
                finish();
                break;
            default:
                break;
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.em_activity_select_workshop;
    }

    /**
     * Clears the list in place and refills it. With a null or empty result the list stays empty,
     * the empty view shows, and in multiple mode the confirm bar is hidden.
     */
    @Override
    public void showWorkshopList(List<WorkshopBean> bs) {
        dismissLoading();
        workshops.clear();
        if(bs!=null&&bs.size()>0){
            if(multipleSelect){
                buttonLayout.setVisibility(View.VISIBLE);
            }
            workshops.addAll(bs);
        }else{
            if(multipleSelect){
                buttonLayout.setVisibility(View.GONE);
            }

        }
        workshopAdapter = new WorkshopAdapter(R.layout.em_adapter_select_workshop,workshops);
        recyclerView.setAdapter(workshopAdapter);
        workshopAdapter.bindToRecyclerView(recyclerView);
        workshopAdapter.setEmptyView(R.layout.nx_empty_view);
    }

    /**
     * These WorkshopView callbacks do nothing on this screen.
     */
    @Override
    public void showDeviceList(List<WorkshopDeviceBean> bds) {

    }

    @Override
    public void setEditEnabled(boolean enabled) {

    }

    @Override
    public void setDeleteEnabled(boolean enabled) {

    }

    @Override
    public void setExportEnabled(boolean enabled) {

    }

    /**
     * Binds one row per workshop. Listeners are set again on every bind because rows are reused.
     */
    private class WorkshopAdapter extends BaseQuickAdapter<WorkshopBean, BaseViewHolder> {
        public WorkshopAdapter(@LayoutRes int layoutResId, @Nullable List<WorkshopBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkshopBean item) {
            CheckBox checkBox=(CheckBox)helper.getView(R.id.select_cb);
            TextView tv=(TextView)helper.getView(R.id.name_tv);
            tv.setText(item.getWorkShopName());
            // Single mode hides the checkbox, shows the divider and returns the workshop when its
            // name is tapped.
            if(!multipleSelect){
                checkBox.setVisibility(View.GONE);
                helper.setVisible(R.id.devide,true);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishWithResult(item);
                    }
                });
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            }else{
                checkBox.setVisibility(View.VISIBLE);
                if(item.isCheck()){
                    checkBox.setChecked(true);
                }else{
                    checkBox.setChecked(false);
                }
                // Toggles the bean's flag and the box together. The flag is what convert reads on
                // the next bind and what finishWithResult collects, so ticks survive row reuse.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(item.isCheck()){
                            item.setCheck(false);
                            checkBox.setChecked(false);
                        }else{
                            item.setCheck(true);
                            checkBox.setChecked(true);
                        }
                    }
                });
            }
        }
    }


}
