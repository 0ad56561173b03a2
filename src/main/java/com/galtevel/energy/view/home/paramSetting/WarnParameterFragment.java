/*
 * Shows a list of alarm-threshold parameters, lets the user edit each one through an input dialog,
 * and tracks which values changed since the last load or successful write. allItems holds every
 * parameter. filterItems copies the ones shown for the current phase setting into paramList, which
 * the adapter displays, getParamValues returns and saveOriginalValues snapshots. Values come from
 * empty defaults at start, from an event-bus ParamBean, or from resetToDefaults. After a write,
 * the caller reports back through onParamSetResult, which marks changed keys and, on success,
 * takes a new snapshot. setupAdapter must run before any method that calls
 * adapter.notifyDataSetChanged.
 */
package com.galtevel.energy.view.home.paramSetting;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.ParamBean;
import com.galtevel.energy.utils.DialogUtils2;
import com.obsatro.baselibrary.utils.AppToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 告警参数设置Fragment
* */

public class WarnParameterFragment extends BaseFragment {

    /**
     * Visible subset of allItems; filterItems clears and refills this same object rather than
     * assigning a new list, and each refill is followed by notifyDataSetChanged.
     */
    private List<ParamItem> paramList = new ArrayList<>();
    private ParamsSetAdapter adapter;
    private List<ParamItem> allItems = new ArrayList<>();
    /**
     * Key-to-value snapshot of paramList, used as the baseline for change detection in
     * onParamSetResult.
     */
    private Map<String, String> originalValues = new HashMap<>();
    /**
     * Shared with the adapter through setCheckedStates; holds, per key, whether the value differs
     * from originalValues.
     */
    private Map<String, Boolean> changedMap = new HashMap<>();
    /**
     * When true, filterItems hides rest_out_i_threshold.
     */
    private boolean threePhase = false;

    public static WarnParameterFragment newInstance(Bundle extras) {
        WarnParameterFragment fragment = new WarnParameterFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.warn_parameter_item;
    }



    @Override
    protected void initData2() {
        // Items are built before the adapter so setupAdapter binds an already filled paramList;
        // loadDefaultParams never touches the adapter, which is still null at this point.
        loadDefaultParams();
        setupAdapter();
    }

    // 保留原始值
    private void saveOriginalValues() {
        // Only visible items are recorded, so a hidden rest_out_i_threshold has no baseline and
        // counts as changed in onParamSetResult once it is shown again.
        originalValues.clear();
        for (ParamItem item : paramList) {
            originalValues.put(item.getKey(), item.getValue());
        }
    }

    // 初始化适配器
    private void setupAdapter() {
        RecyclerView recyclerView = (RecyclerView)findView(R.id.warn_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ParamsSetAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // The adapter is given paramList itself, which later filterItems calls mutate before
        // notifying.
        adapter.setNewData(paramList);
        adapter.setCheckedStates(changedMap);

        // 点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParamsSetAdapter adapter1 = (ParamsSetAdapter)adapter;
                // Icons are hidden as soon as editing starts; only onParamSetResult turns them
                // back on.
                adapter1.setShowIcon(false);

                ParamItem item = adapter1.getData().get(position);
                // Embeds the range as "[min-max]" with float formatting, e.g. min 0 and max 130
                // give "[0.0-130.0]"; items from the three-argument constructor give "[0.0-0.0]".
                String hintStr = getString(R.string.rang_str) + "[" + item.getMin() + "-" + item.getMax() + "]";

                // 显示输入弹窗
                DialogUtils2.showInputDialog(context,
                        item.getTitle(), hintStr, item.getValue(),
                        new DialogUtils2.InputConfirmListener() {
                            @Override
                            public void onConfirm(Dialog dialog, String etInput, String tvPrompt) {
                                if (!TextUtils.isEmpty(tvPrompt)) {
                                    // Takes the text between the first "[" and "]" and splits it
                                    // on "-", e.g. "[70.0-80.0]" yields "70.0" and "80.0".
                                    String subStr = tvPrompt.substring(tvPrompt.indexOf("[")+1, tvPrompt.indexOf("]"));

                                    if (!TextUtils.isEmpty(subStr)) {
                                        String[] splitStr = subStr.split("-");
                                        float min = 0f;
                                        float max = 0f;

                                        try {
                                            // A non-numeric entry throws here and is caught below,
                                            // leaving checked as it was; an out-of-range number
                                            // also leaves checked unchanged rather than clearing
                                            // it, e.g. 85 against 70 to 80.
                                            float newV = new BigDecimal(etInput).floatValue();
                                            min = new BigDecimal(splitStr[0]).floatValue();
                                            max = new BigDecimal(splitStr[1]).floatValue();

                                            if (newV >= min && newV <= max)
                                                item.setChecked(true);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // The entered text is stored whether or not it passed the range
                                // check, so getParamValues can return out-of-range or non-numeric
                                // values.
                                item.setValue(etInput);
                                adapter.notifyDataSetChanged();
                            }
                        });
            }
        });
    }

    private void loadDefaultParams() {
        // Every item starts with an empty value, so the snapshot taken at the end records "" as
        // each original.
        allItems.clear();
        allItems.add(new ParamItem("out_u_threshold", getString(R.string.nx_device_out_u_threshold), "", getString(R.string.nx_device_input0To130), 0f, 130f));
        allItems.add(new ParamItem("lack_u_threshold_max", getString(R.string.nx_device_lack_u_threshold_max), "", getString(R.string.nx_device_input80To90), 80f, 90f));
        allItems.add(new ParamItem("lack_u_threshold_min", getString(R.string.nx_device_lack_u_threshold_min), "", getString(R.string.nx_device_input70To80), 70f, 80f));
        allItems.add(new ParamItem("lose_u_threshold", getString(R.string.nx_device_lose_u_threshold), "", getString(R.string.nx_device_input70To80), 70f, 80f));
        allItems.add(new ParamItem("standa_u_threshold", getString(R.string.nx_device_standa_u_threshold), ""));
        allItems.add(new ParamItem("u_raise_upper_limit", getString(R.string.nx_device_u_raise_upper_limit), "", getString(R.string.nx_device_input150To200), 150f, 200f));
        allItems.add(new ParamItem("u_raise_lower_limit", getString(R.string.nx_device_u_raise_lower_limit), "", getString(R.string.nx_device_input100To120), 100f, 120f));
        allItems.add(new ParamItem("u_drop_upper_limit", getString(R.string.nx_device_u_drop_upper_limit), "", getString(R.string.nx_device_input70To90), 70f, 90f));
        allItems.add(new ParamItem("u_drop_lower_limit", getString(R.string.nx_device_u_drop_lower_limit), "", getString(R.string.nx_device_input10To60), 10f, 60f));
        allItems.add(new ParamItem("out_i_threshold", getString(R.string.nx_device_out_i_threshold), "", getString(R.string.nx_device_input0To150), 0f, 150f));
        allItems.add(new ParamItem("rest_out_i_threshold", getString(R.string.nx_device_rest_out_i_threshold), "", getString(R.string.nx_device_input30To500), 30f, 500f));
        allItems.add(new ParamItem("frequency_max", getString(R.string.nx_device_frequency_max), "", getString(R.string.nx_device_input50To55), 50.5f, 55f));
        allItems.add(new ParamItem("frequency_min", getString(R.string.nx_device_frequency_min), "", getString(R.string.nx_device_input45To50), 45f, 49.5f));
        allItems.add(new ParamItem("meter_temperature", getString(R.string.nx_device_meter_temperature), ""));

        // Filtering comes before saving so the snapshot covers exactly the visible items.
        filterItems(threePhase);
        saveOriginalValues();
    }

    private void loadParamData(ParamBean.DataBean dataBean) {
        // A null payload leaves the current list and snapshot untouched.
        if (dataBean == null) return;

        allItems.clear();
        // 更新参数列表
        allItems.add(new ParamItem("out_u_threshold", getString(R.string.nx_device_out_u_threshold), dataBean.getOut_u_threshold(), getString(R.string.nx_device_input0To130), 0f, 130f));
        allItems.add(new ParamItem("lack_u_threshold_max", getString(R.string.nx_device_lack_u_threshold_max), dataBean.getLack_u_threshold_max(), getString(R.string.nx_device_input80To90), 80f, 90f));
        allItems.add(new ParamItem("lack_u_threshold_min", getString(R.string.nx_device_lack_u_threshold_min), dataBean.getLack_u_threshold_min(), getString(R.string.nx_device_input70To80), 70f, 80f));
        allItems.add(new ParamItem("lose_u_threshold", getString(R.string.nx_device_lose_u_threshold), dataBean.getLose_u_threshold(), getString(R.string.nx_device_input70To80), 70f, 80f));
        allItems.add(new ParamItem("standa_u_threshold", getString(R.string.nx_device_standa_u_threshold), dataBean.getStanda_u_threshold()));
        allItems.add(new ParamItem("u_raise_upper_limit", getString(R.string.nx_device_u_raise_upper_limit), dataBean.getU_raise_up_limit(), getString(R.string.nx_device_input150To200), 150f, 200f));
        allItems.add(new ParamItem("u_raise_lower_limit", getString(R.string.nx_device_u_raise_lower_limit), dataBean.getU_raise_lower_limit(), getString(R.string.nx_device_input100To120), 100f, 120f));
        allItems.add(new ParamItem("u_drop_upper_limit", getString(R.string.nx_device_u_drop_upper_limit), dataBean.getU_drop_up_limit(), getString(R.string.nx_device_input70To90), 70f, 90f));
        allItems.add(new ParamItem("u_drop_lower_limit", getString(R.string.nx_device_u_drop_lower_limit), dataBean.getU_drop_lower_limit(), getString(R.string.nx_device_input10To60), 10f, 60f));

        allItems.add(new ParamItem("out_i_threshold", getString(R.string.nx_device_out_i_threshold), dataBean.getOut_i_threshold(), getString(R.string.nx_device_input0To150), 0f, 150f));
        allItems.add(new ParamItem("rest_out_i_threshold", getString(R.string.nx_device_rest_out_i_threshold), dataBean.getRest_out_i_threshold(), getString(R.string.nx_device_input30To500), 30f, 500f));
        allItems.add(new ParamItem("frequency_max", getString(R.string.nx_device_frequency_max), dataBean.getFrequency_max(), getString(R.string.nx_device_input50To55), 50.5f, 55f));
        allItems.add(new ParamItem("frequency_min", getString(R.string.nx_device_frequency_min), dataBean.getFrequency_min(), getString(R.string.nx_device_input45To50), 45f, 49.5f));
        allItems.add(new ParamItem("meter_temperature", getString(R.string.nx_device_meter_temperature), dataBean.getMeter_temperature()));

        // Three-phase mode holds only when phaseLine_type is "1" and line0_transformer is "0"; any
        // other pair, including empty values, shows all items, e.g. "1" with "1" keeps
        // rest_out_i_threshold visible.
        threePhase = !TextUtils.isEmpty(dataBean.getPhaseLine_type())
                && dataBean.getPhaseLine_type().equals("1")
                && !TextUtils.isEmpty(dataBean.getLine0_transformer())
                && dataBean.getLine0_transformer().equals("0");

        filterItems(threePhase);
        // Requires setupAdapter to have run, since adapter is only assigned there.
        adapter.notifyDataSetChanged();

        // 保留原始值
        saveOriginalValues();
    }

    /*
    *  根据相线判断是否展示此项
    * */
    public void filterItems(boolean threePhase) {
        // With threePhase true, the 14 items become 13 because rest_out_i_threshold is skipped;
        // otherwise every item is copied in allItems order.
        paramList.clear();
        for (ParamItem item : allItems) {
            if(threePhase) {
                if(!item.getKey().equals("rest_out_i_threshold")) {
                    paramList.add(item);
                }
            }else {
                paramList.add(item);
            }
        }
    }

    /**
     * 获取参数值
     */
    public HashMap<String, String> getParamValues() {
        // Only visible items are included, so the hidden key is absent in three-phase mode; values
        // are returned as the entered text, or an empty string when defaults were never replaced.
        HashMap<String, String> params = new HashMap<>();
        for (ParamItem item : paramList) {
            params.put(item.getKey(), item.getValue());
        }
        return params;
    }

    /**
     * 下接结果处理
     */
    public void onParamSetResult(boolean result, String errorHint) {
        if (result) {
            AppToast.showResToast(R.string.nx_device_paramSettingSuccess);
        } else {
            AppToast.showResToast(R.string.nx_device_paramSettingFail);
        }

        adapter.setShowIcon(true);
        // changedMap is rebuilt from scratch on each result, so marks from an earlier write do not
        // carry over.
        changedMap.clear();

        // 比较参数值变化
        for (int i = 0; i < paramList.size(); i++) {
            ParamItem item = paramList.get(i);
            // Marks a key as changed when its value differs from the snapshot, e.g. original "120"
            // edited to "110" gives true; every item's checked flag and extra text then reflect
            // this single result.
            changedMap.put(item.getKey(), !item.getValue().equals(originalValues.get(item.getKey())));
            item.setChecked(result);
            item.setExtra(errorHint);
        }

        adapter.notifyDataSetChanged();
        // The baseline only advances on success, so after a failure the same edits are still
        // marked as changed on the next attempt.
        if (result) saveOriginalValues();
    }

    /**
     * 更新相线信息
     */
    public void setThreePhase(boolean threePhase) {
        // Only refilters the existing items; values and the snapshot are kept.
        this.threePhase = threePhase;
        filterItems(threePhase);
        adapter.notifyDataSetChanged();
    }

    /**
     * 恢复默认值
     */
    public void resetToDefaults() {
        // Builds fresh items, so earlier checked and extra states are lost. The snapshot is not
        // updated, so the next onParamSetResult compares these defaults with the last loaded or
        // saved values.
        allItems.clear();
        adapter.setShowIcon(false);
        allItems.add(new ParamItem("out_u_threshold", getString(R.string.nx_device_out_u_threshold), "120", getString(R.string.nx_device_input0To130), 0f, 130f));
        allItems.add(new ParamItem("lack_u_threshold_max", getString(R.string.nx_device_lack_u_threshold_max), "90", getString(R.string.nx_device_input80To90), 80f, 90f));
        allItems.add(new ParamItem("lack_u_threshold_min", getString(R.string.nx_device_lack_u_threshold_min), "78", getString(R.string.nx_device_input70To80), 70f, 80f));
        allItems.add(new ParamItem("lose_u_threshold", getString(R.string.nx_device_lose_u_threshold), "78", getString(R.string.nx_device_input70To80), 70f, 80f));
        // standa_u_threshold has no default and stays empty.
        allItems.add(new ParamItem("standa_u_threshold", getString(R.string.nx_device_standa_u_threshold), ""));
        allItems.add(new ParamItem("u_raise_upper_limit", getString(R.string.nx_device_u_raise_upper_limit), "180", getString(R.string.nx_device_input150To200), 150f, 200f));
        allItems.add(new ParamItem("u_raise_lower_limit", getString(R.string.nx_device_u_raise_lower_limit), "110", getString(R.string.nx_device_input100To120), 100f, 120f));
        allItems.add(new ParamItem("u_drop_upper_limit", getString(R.string.nx_device_u_drop_upper_limit), "90", getString(R.string.nx_device_input70To90), 70f, 90f));
        allItems.add(new ParamItem("u_drop_lower_limit", getString(R.string.nx_device_u_drop_lower_limit), "10", getString(R.string.nx_device_input10To60), 10f, 60f));

        allItems.add(new ParamItem("out_i_threshold", getString(R.string.nx_device_out_i_threshold), "125", getString(R.string.nx_device_input0To150), 0f, 150f));
        allItems.add(new ParamItem("rest_out_i_threshold", getString(R.string.nx_device_rest_out_i_threshold), "300", getString(R.string.nx_device_input30To500), 30f, 500f));
        allItems.add(new ParamItem("frequency_max", getString(R.string.nx_device_frequency_max), "51", getString(R.string.nx_device_input50To55), 50.5f, 55f));
        allItems.add(new ParamItem("frequency_min", getString(R.string.nx_device_frequency_min), "48", getString(R.string.nx_device_input45To50), 45f, 49.5f));
        allItems.add(new ParamItem("meter_temperature", getString(R.string.nx_device_meter_temperature), "70"));

        filterItems(threePhase);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setWarnParameterData(CommonEvent event) {
        // Only PARAMETER_CODE events carry parameter data and other codes are ignored; the
        // subscription runs on the main thread, so loadParamData can update the adapter directly.
        switch (event.getEventCode()) {
            case EventBusConstant.PARAMETER_CODE:
                loadParamData(event.getParamBean().getData());
                break;
            default:
                break;
        }
    }
}
