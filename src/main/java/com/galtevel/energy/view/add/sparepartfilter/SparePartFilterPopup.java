/*
 * A filter popup for spare parts with a device name field and two single-choice grids, one for
 * type and one for level. Each grid's list opens with an "all" entry that has a null id and starts
 * selected, and the remaining entries are built from string resources. Reset empties the name
 * field and calls selectAll on both adapters. Confirm sends the typed name and the ids of the two
 * selected entries to the registered listener. The constructor fills both lists before initView,
 * because the adapters are built directly over them.
 */
package com.galtevel.energy.view.add.sparepartfilter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.home.station.adapter.AlarmPopupWindowRlvAdapter;
import com.galtevel.energy.view.home.station.adapter.StationFilter;

import java.util.ArrayList;
import java.util.List;

public class SparePartFilterPopup extends TimeRangePopup implements View.OnClickListener {


    private View                       contentView;
    /**
     * The leading "all" entry carries a null id, meaning no type restriction; the other three
     * entries carry the ids "1", "2" and "3".
     */
    private List<StationFilter>        typeItems  = new ArrayList<>();
    private List<StationFilter>        levelItems = new ArrayList<>();
    private EditText                   deviceNameEdit;
    private TextView                   resetView;
    private TextView                   confirmView;
    private RecyclerView               typeRecycler;
    private AlarmPopupWindowRlvAdapter typeAdapter;
    private RecyclerView               levelRecycler;
    private AlarmPopupWindowRlvAdapter levelAdapter;
    private OnConfirmListener          confirmListener;

    public SparePartFilterPopup(Context context) {
        super(context);
        // Clipping is turned off only on API level 21 and above, which lets the window extend past
        // the screen edges.
        if (Build.VERSION.SDK_INT >= 21) {
            setClippingEnabled(false);
        }

        contentView = LayoutInflater.from(context).inflate(R.layout.nx_spare_part_popupwindow_filter, null);
        setContentView(contentView);
        // Both item lists must be filled before initView runs, because the adapters created there
        // wrap these same list objects.
        initTypeItems();
        initLevelItems();

        initView();

        // The display animation is applied on every API level except 24.
        if (Build.VERSION.SDK_INT != 24) {
            setAnimationStyle(R.style.popup_window_animation_display);
        }
    }

    private void initLevelItems() {
        // Level names come from one string resource split on "、". Each level gets its 1-based
        // position as its id, so a resource with three parts yields the ids "1", "2" and "3",
        // after the leading "all" entry.
        String[] levelArr = Utils.getString(R.string.spare_level_str).split("、");
        levelItems.add(new StationFilter(null, mContext.getString(R.string.all_of), true));
        for (int i = 0; i < levelArr.length; i++) {
            levelItems.add(new StationFilter(String.valueOf(i + 1), (levelArr[i]), false));
        }
    }

    private void initTypeItems() {
        typeItems.add(new StationFilter(null, mContext.getString(R.string.all_of), true));
        typeItems.add(new StationFilter("1", Utils.getString(R.string.tool), false));
        typeItems.add(new StationFilter("2", Utils.getString(R.string.components), false));
        typeItems.add(new StationFilter("3", Utils.getString(R.string.spare_parts), false));
    }

    /**
     * Reset only changes what the popup shows and does not call the listener, so the user must
     * press confirm again to apply the cleared filter.
     */
    private void reset() {
        deviceNameEdit.setText("");
        typeAdapter.selectAll();
        levelAdapter.selectAll();
    }

    private void initView() {
        deviceNameEdit = (EditText) contentView.findViewById(R.id.device_name_et);
        resetView = (TextView) contentView.findViewById(R.id.reset_tv);
        confirmView = (TextView) contentView.findViewById(R.id.confirm_tv);

        /* 重置和确认 */
        resetView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // type
        typeRecycler = (RecyclerView) contentView.findViewById(R.id.type_recycle);
        // The type grid uses three columns for its four entries, and the level grid below uses
        // four columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        typeRecycler.setLayoutManager(gridLayoutManager);
        typeAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, typeItems);
        typeRecycler.setAdapter(typeAdapter);
        //level
        levelRecycler = (RecyclerView) contentView.findViewById(R.id.level_recycle);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext, 4);
        levelRecycler.setLayoutManager(gridLayoutManager1);
        levelAdapter = new AlarmPopupWindowRlvAdapter(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, levelItems);
        levelRecycler.setAdapter(levelAdapter);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onClick(View v) {
        // Only the reset and confirm views register this popup as their listener, so any other id
        // falls through unhandled.
        switch (v.getId()) {
            case R.id.confirm_tv:
                if (confirmListener != null) {
                    // The popup does not dismiss itself on confirm. If an "all" entry is the
                    // selected one, the id sent for that grid is the null it was built with.
                    confirmListener.onConfirm(deviceNameEdit.getText().toString(), typeAdapter.getSelectedItem().getStationId(), levelAdapter.getSelectedItem().getStationId());
                }
                break;
            case R.id.reset_tv:
                reset();
                break;
        }
    }

    public interface OnConfirmListener {
        /**
         * The type and level arguments carry the selected ids as strings, and either can be null
         * when "all" is chosen.
         */
        void onConfirm(String deviceName, String spareParingType, String spareParingLevel);
    }
}
