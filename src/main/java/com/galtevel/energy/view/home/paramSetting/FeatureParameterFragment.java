/*
 * Edits a fixed set of eight device parameters in a list, loads their values from a ParamBean sent
 * over EventBus, and marks each row with the result after a save. allItems holds every parameter;
 * displayItems is the part shown, chosen by the phaseLine_type value in filterItems. The adapter
 * is given displayItems itself, so filterItems refills it in place and callers then notify the
 * adapter. originalValues records the shown values after each load and after each successful save,
 * and onParamSetResult compares against it to flag changed rows. getParamMap returns the shown key
 * and value pairs for a caller to submit.
 */
package com.galtevel.energy.view.home.paramSetting;

import com.huawei.solarsafe.presenter.BasePresenter;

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
import com.galtevel.energy.bean.ParamBean;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.common.SimpleData;
import com.galtevel.energy.utils.DialogUtils2;
import com.galtevel.energy.view.customviews.SingleSelectPopup;
import com.galtevel.energy.view.customviews.ValueSelectListener;
import com.obsatro.baselibrary.utils.AppToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeatureParameterFragment extends BaseFragment<BasePresenter> {
    private ParamsSetAdapter adapter;
    /**
     * This same list is given to the adapter, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<ParamItem> displayItems = new ArrayList<>();
    private List<ParamItem> allItems = new ArrayList<>();

    /**
     * Parameter key to the value shown at the last load or successful save.
     */
    private Map<String, String> originalValues = new HashMap<>();
    /**
     * Handed to the adapter through setCheckedStates; it is cleared and filled in place, never
     * replaced.
     */
    private Map<String, Boolean> changedFlags = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.feature_parameter_item;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    /**
     * 生成默认参数列表
     */
    private void initDefaultItems() {
        // Every value starts empty, filterItems("") shows all eight rows and the snapshot records
        // empty strings; this runs before initRecyclerView, so there is no adapter to notify yet.
        allItems.clear();
        allItems.add(new ParamItem("demand_cycle", getString(R.string.nx_device_demand_cycle), "",
                getString(R.string.nx_device_input0To65535), 0, 65535));
        allItems.add(new ParamItem("demand_difference", getString(R.string.nx_device_demand_difference),
                "", getString(R.string.nx_device_input0To65535), 0, 65535));
        allItems.add(new ParamItem("di_reverse", getString(R.string.nx_device_di_reverse),
                "", getString(R.string.nx_device_input0To65535), 0, 65535));
        // Items set up with DEFAULT_TYPE open a single-choice popup when tapped instead of a text
        // input dialog.
        allItems.add(new ParamItem("phaseLine_type", getString(R.string.nx_device_phaseLine_type),
                "").withOptions(getPhaseLineOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("starAngle_type", getString(R.string.nx_device_starAngle_type),
                "").withOptions(getStarAngleOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("type_config", getString(R.string.nx_device_type_config),
                "").withOptions(getTypeConfigOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("line0_transformer", getString(R.string.nx_device_line0_transformer),
                "").withOptions(getLine0TransformerOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("general_inter", getString(R.string.nx_device_general_inter),
                "", getString(R.string.nx_device_input0To65535), 0, 65535));
        filterItems("");
        snapshotOriginalValues();
    }

    /**
     * 从 ParamBean 数据更新参数列表
     */
    private void loadParamsFromBean(ParamBean.DataBean data) {
        // A null payload is ignored and the current list stays as it is.
        if (data == null) return;
        allItems.clear();
        allItems.add(new ParamItem("demand_cycle", getString(R.string.nx_device_demand_cycle),
                data.getDemand_cycle(), getString(R.string.nx_device_input0To65535), 0, 65535));
        allItems.add(new ParamItem("demand_difference", getString(R.string.nx_device_demand_difference),
                data.getDemand_difference(), getString(R.string.nx_device_input0To65535), 0, 65535));
        allItems.add(new ParamItem("di_reverse", getString(R.string.nx_device_di_reverse),
                data.getDi_reverse(), getString(R.string.nx_device_input0To65535), 0, 65535));
        allItems.add(new ParamItem("phaseLine_type", getString(R.string.nx_device_phaseLine_type),
                data.getPhaseLine_type()).withOptions(getPhaseLineOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("starAngle_type", getString(R.string.nx_device_starAngle_type),
                data.getStarAngle_type()).withOptions(getStarAngleOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("type_config", getString(R.string.nx_device_type_config),
                data.getType_config()).withOptions(getTypeConfigOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("line0_transformer", getString(R.string.nx_device_line0_transformer),
                data.getLine0_transformer()).withOptions(getLine0TransformerOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("general_inter", getString(R.string.nx_device_general_inter),
                data.getGeneral_inter(), getString(R.string.nx_device_input0To65535), 0, 65535));
        // Rows are filtered by the loaded phaseLine_type; the adapter must already exist, so this
        // depends on initData2 having run.
        filterItems(data.getPhaseLine_type());
        adapter.notifyDataSetChanged();
        // Taken after filtering, so only the keys now shown are recorded.
        snapshotOriginalValues();
    }

    public static FeatureParameterFragment newInstance(Bundle bundle) {
        FeatureParameterFragment fragment = new FeatureParameterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<SimpleData> getLine0TransformerOptions() {
        List<SimpleData> options = new ArrayList<>();
        options.add(new SimpleData("0", getString(R.string.nx_device_notConfig)));
        options.add(new SimpleData("1", getString(R.string.config_)));
        return options;
    }

    private List<SimpleData> getPhaseLineOptions() {
        List<SimpleData> options = new ArrayList<>();
        options.add(new SimpleData("0", getString(R.string.nx_device_wire3_3)));
        options.add(new SimpleData("1", getString(R.string.nx_device_sire3_4)));
        return options;
    }

    private List<SimpleData> getStarAngleOptions() {
        List<SimpleData> options = new ArrayList<>();
        options.add(new SimpleData("0", getString(R.string.nx_device_angleScheme)));
        options.add(new SimpleData("1", getString(R.string.nx_device_starConnection)));
        return options;
    }

    private List<SimpleData> getTypeConfigOptions() {
        List<SimpleData> options = new ArrayList<>();
        options.add(new SimpleData("0", getString(R.string.nx_device_normalVersion)));
        options.add(new SimpleData("1", getString(R.string.nx_device_premium)));
        options.add(new SimpleData("2", getString(R.string.nx_device_deluxeEdition)));
        return options;
    }
    /**
     * Only shown items are recorded; a hidden parameter has no entry, so onParamSetResult never
     * sees it.
     */
    private void snapshotOriginalValues() {
        originalValues.clear();
        for (ParamItem item : displayItems) {
            originalValues.put(item.getKey(), item.getValue());
        }
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ParamsSetAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setNewData(displayItems);
        adapter.setCheckedStates(changedFlags);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParamsSetAdapter paramsSetAdapter = (ParamsSetAdapter) adapter;
                // The result icons from the last save are hidden as soon as editing starts.
                paramsSetAdapter.setShowIcon(false);
                ParamItem item = paramsSetAdapter.getData().get(position);
                // Bracketed range text such as "[0-65535]" when min and max print as 0 and 65535;
                // onConfirm reads the bounds back out of this text.
                String range = getString(R.string.rang_str) + "[" + item.getMin() + "-" + item.getMax() + "]";
                // Option items get a popup list; all others get a text input dialog.
                if (item.getLevel() == ParamItem.DEFAULT_TYPE) {
                    SingleSelectPopup singleSelectPopup = new SingleSelectPopup(context, item.getOptions());
                    singleSelectPopup.setOnItemSelectListener(new ValueSelectListener() {
                        @Override
                        public void onValueSelected(String code, int pos, String value) {
                            // The third callback argument is stored; for phaseLine_type it is also
                            // what filterItems compares with "0" and "1" to pick the rows.
                            item.setValue(value);
                            if (item.getKey().equals("phaseLine_type")) {
                                filterItems(value);
                            }
                            // Refreshes the list after filterItems may have changed which rows are
                            // shown.
                            adapter.notifyDataSetChanged();
                        }
                    });
                    singleSelectPopup.showItems(view, item.getOptions());
                } else {
                    DialogUtils2.showInputDialog(context,
                            item.getTitle(), range, item.getValue(),
                            new DialogUtils2.InputConfirmListener() {
                                @Override
                                public void onConfirm(Dialog dialog, String input, String tipContent) {

                                    // Despite its name this holds "min-max": for "[0-65535]" it is
                                    // "0-65535", which the split below turns into 0 and 65535.
                                    String min = tipContent.substring(tipContent.indexOf("[") + 1, tipContent.indexOf("]"));
                                    float value;
                                    try {
                                        value = new BigDecimal(input).floatValue();
                                    } catch (NumberFormatException e) {
                                        // Input that is not a number is dropped and the stored
                                        // value is left unchanged.
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(min)) {
                                        String[] split = min.split("-");
                                        try {
                                            float minV = new BigDecimal(split[0]).floatValue();
                                            float maxV = new BigDecimal(split[1]).floatValue();
                                            // Only the checked flag depends on the range; the
                                            // input is stored below whether or not it falls inside
                                            // it.
                                            if (value >= minV && value <= maxV) {
                                                item.setChecked(true);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    item.setValue(input);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                }
            }
        });
    }
    /**
     * Restores default values (demand_cycle 15, demand_difference 1, all others 0) and filters
     * with "0", which hides line0_transformer; the snapshot is not retaken, so a later save flags
     * every row that differs from the last loaded values. The adapter must already exist.
     */
    public void resetToDefaults() {
        allItems.clear();
        adapter.setShowIcon(false);

        allItems.add(new ParamItem("demand_cycle", getString(R.string.nx_device_demand_cycle), "15", getString(R.string.nx_device_input0To65535), 0f, 65535f));
        allItems.add(new ParamItem("demand_difference", getString(R.string.nx_device_demand_difference), "1", getString(R.string.nx_device_input0To65535), 0f, 65535f));
        allItems.add(new ParamItem("di_reverse", getString(R.string.nx_device_di_reverse), "0", getString(R.string.nx_device_input0To65535), 0f, 65535f));
        allItems.add(new ParamItem("phaseLine_type", getString(R.string.nx_device_phaseLine_type), "0"
        ).withOptions(getPhaseLineOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("starAngle_type", getString(R.string.nx_device_starAngle_type), "0"
        ).withOptions(getStarAngleOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("type_config", getString(R.string.nx_device_type_config), "0"
        ).withOptions(getTypeConfigOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("line0_transformer", getString(R.string.nx_device_line0_transformer), "0"
        ).withOptions(getLine0TransformerOptions(), "-1", getString(R.string.nx_device_pleaseSelect_), ParamItem.DEFAULT_TYPE));
        allItems.add(new ParamItem("general_inter", getString(R.string.nx_device_general_inter), "0", getString(R.string.nx_device_input0To65535), 0f, 65535f));
        filterItems("0");
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData2() {
        initDefaultItems();
        initRecyclerView();
    }

    /**
     *
     * @param v phaseLine 为0时，展示基准角（star_angle_type）选项
     *          phaseLine 为1时，展示线电压过流（line0_transformer）选项
     *          其它展示所有选项
     */
    public void filterItems(String v) {
        // Does not notify the adapter; every caller does that after. A null or empty value matches
        // neither branch, so all eight rows are shown.
        displayItems.clear();
        for (ParamItem item : allItems) {
            if ("0".equals(v)) {
                if (!item.getKey().equals("line0_transformer")) {
                    displayItems.add(item);
                }
            } else if ("1".equals(v)) {
                if (!item.getKey().equals("starAngle_type")) {
                    displayItems.add(item);
                }
            } else {
                displayItems.add(item);
            }
        }
    }

    /**
     * Holds only the rows now shown, so a parameter hidden by the phaseLine_type filter is left
     * out; HashMap order is not the row order.
     */
    public HashMap<String, String> getParamMap() {
        HashMap<String, String> paramMap = new HashMap<>();
        for (ParamItem item : displayItems) {
            paramMap.put(item.getKey(), item.getValue());
        }
        return paramMap;
    }

    /**
     * Every shown row gets checked set to success and extra set to msg. A row is flagged as
     * changed when its value differs from the snapshot: with demand_cycle recorded as "15" and now
     * "20", its flag is true. The snapshot is retaken only on success, so after a failure the same
     * rows stay flagged on the next try.
     */
    public void onParamSetResult(boolean success, String msg) {
        if (success) {
            AppToast.showResToast(R.string.nx_device_paramSettingSuccess);
        } else {
            AppToast.showResToast(R.string.nx_device_paramSettingFail);
        }
        adapter.setShowIcon(true);
        changedFlags.clear();
        for (int i = 0; i < displayItems.size(); i++) {
            ParamItem item = displayItems.get(i);
            // Every shown item's value must be non-null here, since equals is called on it.
            changedFlags.put(item.getKey(), !item.getValue().equals(originalValues.get(item.getKey())));
            item.setChecked(success);
            item.setExtra(msg);
        }
        adapter.notifyDataSetChanged();

        if (success){
            snapshotOriginalValues();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFeatureParameterData(CommonEvent event) {
        switch (event.getEventCode()) {
            // Only PARAMETER_CODE is handled; the event must carry a non-null ParamBean, whose
            // payload may be null.
            case EventBusConstant.PARAMETER_CODE:
                ParamBean paramBean = event.getParamBean();
                loadParamsFromBean(paramBean.getData());
                break;
        }
    }

    /**
     * 相线类型为1且 line0_transformer 为0（未配置）时返回 true
     */
    public boolean isPhaseLineConfigured() {

        // Only shown rows are checked. Since filterItems hides line0_transformer only when
        // phaseLine_type is "0", both rows can be shown together; phaseLine_type "1" with
        // line0_transformer "0" gives true, while phaseLine_type "0" gives false because
        // line0_transformer is hidden.
        boolean phaseLineConfig = false;
        boolean ct = false;
        for (ParamItem displayItem : displayItems) {
            if (displayItem.getKey().equals("phaseLine_type")) {
                if (!TextUtils.isEmpty(displayItem.getValue()) && displayItem.getValue().equals("1")) {
                    phaseLineConfig = true;
                }
            }
            if (displayItem.getKey().equals("line0_transformer")) {
                if (!TextUtils.isEmpty(displayItem.getValue()) && displayItem.getValue().equals("0")) {
                    ct = true;
                }
            }
        }
        return phaseLineConfig && ct;
    }

}
