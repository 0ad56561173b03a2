package com.galtevel.energy.view.my;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.solarsafe.R;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.view.common.BaseFilterFragment;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.obsatro.baselibrary.widget.MultiLineRadioGroup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Filter panel for the push alarm screen.
 * <p>
 * Provides two classification groups (device type / produce way) and a text
 * input for the alarm name. Confirm posts a {@link CommonEvent} of type
 * {@code 0} carrying the filter parameters; reset clears the alarm name and
 * selects the first item of both groups again.
 * </p>
 */
public class PushAlarmFilterFragment extends BaseFilterFragment {

    /** Device-type ids, indexed like the items of the device-type radio group. */
    private long[] devTypeIds = {0, 37, 200, 201, 202, 203, 206, 221};
    /** Device-type labels, filled by {@link #setDeviceTypes(List)}. */
    private List<String> deviceTypeNames = new ArrayList<>();
    /** Produce-way codes, indexed like the items of the produce-way radio group. */
    private String[] produceWayTypes = {"", "NORMAL_ALARM", "BIT_ALARM", "YC_ALARM"};

    private TextView alarmNameText;
    private EditText alarmNameEdit;
    private TextView deviceTypeText;
    private MultiLineRadioGroup deviceTypeGroup;
    private TextView produceWayText;
    private MultiLineRadioGroup produceWayGroup;

    private PushAlarmActivity pushAlarmActivity;

    private HashMap<String, Object> filterParams = new HashMap<>();

    /**
     * Row counts of the input, select and classify sections.
     */
    @Override
    protected int[] getItemCounts() {
        // One input row for the alarm name, no select rows, and two classify rows. initView reads
        // input child 0 and classify children 0 and 1, so these counts must match those reads.
        return new int[]{1, 0, 2};
    }

    /**
     * Replaces the device-type options with the given items and selects the first one.
     */
    public void setDeviceTypes(List<StationFilter> filters) {
        // Rebuilds devTypeIds so that position i holds the id of the item labelled
        // deviceTypeNames[i]. deviceTypeGroup is only assigned in initView, so this must run after
        // the view has been built.
        int rows = filters.size();
        devTypeIds = new long[rows];
        deviceTypeNames.clear();
        for (int i = 0; i < rows; i++) {
            StationFilter filter = filters.get(i);
            // Each id must be a decimal long; any other value throws NumberFormatException and
            // leaves the lists half rebuilt.
            devTypeIds[i] = Long.parseLong(filter.getStationId());
            deviceTypeNames.add(filter.getStationName());
        }
        // Clears the old labels before adding the new ones, so a repeated call never appends a
        // second set.
        deviceTypeGroup.clearItems();
        deviceTypeGroup.addItems(deviceTypeNames);
        deviceTypeGroup.setChoiceMode(true);
        deviceTypeGroup.setItemChecked(0);
    }

    /**
     * Hides the start/end time rows, wires up the action buttons and fills the filter rows.
     */
    @Override
    protected void initView() {
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        BaseFilterFragment.InputViewHolder inputViewHolder;
        BaseFilterFragment.ClassifyViewHolder classifyViewHolder;
        this.startTimeLayout.setVisibility(View.GONE);
        this.endTimeLayout.setVisibility(View.GONE);
        inputViewHolder = (InputViewHolder) inputContainer.getChildAt(0).getTag();
        alarmNameText = inputViewHolder.hint;
        alarmNameText.setText(getString(R.string.nx_push_alarm_alarm_name));
        alarmNameEdit = inputViewHolder.input;
        classifyViewHolder = (ClassifyViewHolder) classifyContainer.getChildAt(0).getTag();
        deviceTypeText = classifyViewHolder.hint;
        deviceTypeText.setText(getString(R.string.nx_push_alarm_device_type));
        deviceTypeGroup = classifyViewHolder.radioGroup;
        // With no names supplied yet, the labels come from the resource array, and the default
        // devTypeIds table must then line up with it item for item.
        if (deviceTypeNames.size() == 0)
            deviceTypeGroup.addItems(Arrays.asList(getResources().getStringArray(R.array.pushAlarmDeviceType)));
        else
            deviceTypeGroup.addItems(deviceTypeNames);
        deviceTypeGroup.setChoiceMode(true);
        deviceTypeGroup.setItemChecked(0);
        classifyViewHolder = (ClassifyViewHolder) classifyContainer.getChildAt(1).getTag();
        produceWayText = classifyViewHolder.hint;
        produceWayText.setText(getString(R.string.nx_push_alarm_produce_way_cb));
        produceWayGroup = classifyViewHolder.radioGroup;
        produceWayGroup.addItems(Arrays.asList(getResources().getStringArray(R.array.pushAlarmFilterProducingMethod)));
        produceWayGroup.setChoiceMode(true);
        produceWayGroup.setItemChecked(0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a PushAlarmActivity, otherwise this cast throws ClassCastException.
        this.pushAlarmActivity = (PushAlarmActivity) context;
    }

    /**
     * Handles the confirm/reset buttons.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.obsatro.push.R.id.tvReset:
                // Reset only restores the inputs and posts nothing; the list keeps the last
                // confirmed filter until confirm is pressed.
                alarmNameEdit.setText("");
                deviceTypeGroup.setItemChecked(0);
                produceWayGroup.setItemChecked(0);
                break;
            case com.obsatro.push.R.id.tvConfirm:
                // The map is cleared and refilled on every confirm, so no key from an earlier
                // filter carries over.
                filterParams.clear();
                filterParams.put("alarmName", alarmNameEdit.getText().toString().trim());
                // Only the first checked position is read. It indexes devTypeIds, so the group's
                // item count must not exceed that array's length.
                filterParams.put("devTypeId", devTypeIds[deviceTypeGroup.getCheckedItems()[0]]);
                // Position 0 maps to the empty produce-way code; positions 1 to 3 map to the named
                // codes in produceWayTypes.
                filterParams.put("modifyType", produceWayTypes[produceWayGroup.getCheckedItems()[0]]);
                EventBus.getDefault().post(new CommonEvent(0, filterParams));
                break;
        }
    }
}
