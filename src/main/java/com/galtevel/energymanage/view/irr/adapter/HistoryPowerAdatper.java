/*
 * Shows an editable list of power-use history rows, each a string map keyed by the Titles ids that
 * holds millisecond timestamps for the collect, start and end dates plus a usage figure. convert
 * renders a row's timestamps as year-month or year-month-day text and registers its clickable
 * children. Tapping a date field tags the view with its row map and opens the shared time picker
 * at the stored time. A confirmed pick is written back to that map and to the view. The delete
 * child removes the row, and the usage field copies its text into the map when focus leaves.
 */
package com.galtevel.energymanage.view.irr.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.obsatro.baselibrary.utils.common.ScientificNumbers;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HistoryPowerAdatper extends BaseQuickAdapter<Map<String,String>,BaseViewHolder> {

    /**
     * Single builder shared by every row; each date click sets its type and date, then builds and
     * shows a new picker, so settings from the last click carry over to the next.
     */
    private TimePickerView.Builder timePickerBuilder;

    /**
     * Each constant's id is the key under which a row map stores that field; name is the display
     * label, and only usePower sets a unit, leaving unit null for the three dates.
     */
    public enum Titles{
        collectTime("collectTime","用电月份"),
        startTime("startTime","开始日期"),
        endTime("endTime","结束日期"),
        usePower("usePower","用电量","kWh");
        private String name;
        private String id;
        private String unit;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        Titles(String id,String name) {
            this.id = id;
            this.name = name;
        }

        Titles(String id,String name,String unit) {

            this.id = id;
            this.name = name;
            this.unit = unit;
        }
    }

    /**
     * mContext has to be set before initTimePicker, which uses it to build the picker and read its
     * strings.
     */
    public HistoryPowerAdatper(@Nullable List<Map<String,String>> data, Context mContext) {
        super(R.layout.em_activity_irr_parameter_setting_history_item,data);
        this.mContext = mContext;
        initTimePicker();
    }

    private void initTimePicker() {
        // Picks are limited to the span from get21thCentury up to the moment this builder is made;
        // the listener writes a pick back to both the tapped TextView and its row map.
        timePickerBuilder = new TimePickerView.Builder(mContext, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The tag is the row map put on this view by the click handler; the picker reports
                // a choice only after it is shown, so the tag is already set by then, and without
                // it the choice is dropped.
                Map contentMap = (Map) v.getTag();
                if (contentMap!=null&&v instanceof TextView){
                    switch (v.getId()){
                        case R.id.tv_item_power_history_collect_time:
                            ((TextView)v).setText(TimeUtils.millis2String(date.getTime(), TimeUtils.DATA_FORMAT_YYYY_MM));
                            // Stored as a decimal millisecond string, the same form that convert
                            // and the click handler parse back with Long.valueOf.
                            contentMap.put(Titles.collectTime.getId(),String.valueOf(date.getTime()));
                            break;
                        case R.id.tv_item_power_history_end_time:
                            ((TextView)v).setText(TimeUtils.millis2String(date.getTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                            contentMap.put(Titles.endTime.getId(),String.valueOf(date.getTime()));
                            break;
                        case R.id.tv_item_power_history_start_time:
                            ((TextView)v).setText(TimeUtils.millis2String(date.getTime(), TimeUtils.DATA_FORMAT_YYYY_MM_DD));
                            contentMap.put(Titles.startTime.getId(),String.valueOf(date.getTime()));
                            break;
                    }
                }
            }
        }).setTitleText(mContext.getString(R.string.choice_time)).setTitleColor(Color.BLACK)
            .setCancelColor(Color.parseColor("#0072FF")).setSubmitColor(Color.parseColor("#0072FF")).setRangDate(TimeUtils.get21thCentury(), TimeUtils.getCalendar(System.currentTimeMillis())).setTextColorCenter(Color.parseColor("#0072FF"))
            .setOutSideCancelable(true).isCyclic(true)
            .setSubmitText(mContext.getResources().getString(R.string.confirm)).setCancelText(mContext.getResources().getString(R.string.cancel)).
                setLabel("", "", "", "", "", "");

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Map<String,String> map = (Map<String, String>) adapter.getItem(position);
                if(view instanceof TextView){
                    // time stays null when the row's stored date for this view is not a plain
                    // number, and the picker then opens at get21thCentury.
                    Long time = null;
                    try {
                        // Any view id other than collect or start falls through to the endTime
                        // key; for the delete button the parsed time goes unused.
                        String key = view.getId()==R.id.tv_item_power_history_collect_time?Titles.collectTime.getId()
                                :view.getId()==R.id.tv_item_power_history_start_time?Titles.startTime.getId():Titles.endTime.getId();
                        // Long.valueOf(null) throws NumberFormatException, so a null row or a
                        // missing key also ends in the catch and leaves time null.
                        time = Long.valueOf(map==null?null:map.get(key));
                    }catch (NumberFormatException e){

                    }
                    switch (view.getId()){
                        case R.id.tv_item_power_history_collect_time:
                            // Collect time gets a two-field picker and start/end a three-field
                            // one, matching the year-month and year-month-day formats used for
                            // those fields.
                            timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});

                            break;
                        case R.id.tv_item_power_history_end_time:
                        case R.id.tv_item_power_history_start_time:
                            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                            break;
                        case R.id.tv_item_power_history_delete_btn:
                            adapter.remove(position);
                            break;
                        default:
                            break;
                    }
                    // The delete button opens no picker; the date fields do, seeded with the row's
                    // stored time.
                    if(view.getId()!=R.id.tv_item_power_history_delete_btn){
                        timePickerBuilder.setDate(time==null?TimeUtils.get21thCentury():TimeUtils.getCalendar(time)).build().show(view);
                    }

                }
                if(map!=null){
                    view.setTag(map);
                }

            }
        });
    }

    /**
     * Appends a row with all three dates set to the current time and an empty usage value; addData
     * adds it at the end of the list.
     */
    public void addEmptyItem() {
        Map<String, String> content = new HashMap<>();
        if(CollectionJsonUtils.isNullOrEmpty(mData)){
            content.put(Titles.collectTime.getId(), String.valueOf(System.currentTimeMillis()));
            content.put(Titles.startTime.getId(), String.valueOf(System.currentTimeMillis()));
            content.put(Titles.endTime.getId(), String.valueOf(System.currentTimeMillis()));
            content.put(Titles.usePower.getId(), "");
        }else{
            Map<String,String> preData = mData.get(mData.size()-1);
            content.put(Titles.collectTime.getId(), String.valueOf(System.currentTimeMillis()));
            content.put(Titles.startTime.getId(), String.valueOf(System.currentTimeMillis()));
            content.put(Titles.endTime.getId(), String.valueOf(System.currentTimeMillis()));
            content.put(Titles.usePower.getId(), "");
        }



        addData(content);
    }

    /**
     * Each date is parsed in its own try, so a value that is not a decimal long blanks only that
     * field; usage goes through ScientificNumbers.normalizeNumber and is blanked on any exception.
     */
    @Override
    protected void convert(BaseViewHolder holder, final Map<String, String> content) {
        try {
            holder.setText(R.id.tv_item_power_history_collect_time,TimeUtils.millis2String(Long.valueOf(Objects.requireNonNull(content.get(Titles.collectTime.getId()))),TimeUtils.DATA_FORMAT_YYYY_MM));
        } catch (NumberFormatException e) {
            holder.setText(R.id.tv_item_power_history_collect_time,null);
        }
        try {
            holder.setText(R.id.tv_item_power_history_start_time,TimeUtils.millis2String(Long.valueOf(Objects.requireNonNull(content.get(Titles.startTime.getId()))),TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        } catch (NumberFormatException e) {
            holder.setText(R.id.tv_item_power_history_start_time,null);

        }
        try {
            holder.setText(R.id.tv_item_power_history_end_time,TimeUtils.millis2String(Long.valueOf(Objects.requireNonNull(content.get(Titles.endTime.getId()))),TimeUtils.DATA_FORMAT_YYYY_MM_DD));
        } catch (NumberFormatException e) {
            holder.setText(R.id.tv_item_power_history_end_time,null);

        }

        try{

            holder.setText(R.id.et_item_power_history_power_use,ScientificNumbers.normalizeNumber(content.get(Titles.usePower.getId())));
        }catch (Exception e){
            holder.setText(R.id.et_item_power_history_power_use,null);
        }

        // Registering these children routes their clicks to the listener set in initTimePicker.
        holder.addOnClickListener(R.id.tv_item_power_history_collect_time);
        holder.addOnClickListener(R.id.tv_item_power_history_start_time);
        holder.addOnClickListener(R.id.tv_item_power_history_end_time);
        holder.addOnClickListener(R.id.tv_item_power_history_delete_btn);
        final EditText powerEdit = holder.getView(R.id.et_item_power_history_power_use);
        if(powerEdit!=null){
            // Typed usage reaches the row map only when the field loses focus, so text still being
            // edited is not yet in the map; setting the listener on each bind replaces the one
            // left from the holder's previous row.
            powerEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(!b){
                        content.put(Titles.usePower.getId(),powerEdit.getText().toString());
                    }

                }
            });
        }


    }


}
