/*
 * Filter popup for the data query screen: a three-column grid of single-select data types, start
 * and end time fields, and reset and confirm buttons. Each time field keeps its raw milliseconds
 * in its view tag and shows them formatted; the date picker reads that tag to preset itself and
 * writes the chosen time back. Wireless mode replaces the type list with a single entry and adds
 * hour and minute to both the display and the picker. Confirm reports the selected type and both
 * tagged times to the FilterConfirmListener; reset restores defaults and posts a reset event
 * carrying the stored location.
 */
package com.galtevel.newPart;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.view.customviews.pickerview.TimePickerView;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.view.common.TimeRangePopup;
import com.galtevel.energy.view.customviews.MyRecycleView;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.obsatro.baselibrary.utils.localeformat.LocaleTimeFormatter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataQueryPopWindow extends TimeRangePopup implements View.OnClickListener {

    private TextView signPickView, startTimeView, endTimeView;


    private BaseQuickAdapter<StationFilter, BaseViewHolder> filterAdapter;
    private List<StationFilter> filterItems = new ArrayList<>();
    private Context context;
    private View contentView;
    /**
     * Chooses the type list, the time text format and whether the picker shows hours and minutes;
     * it is read at the moment each of these is built.
     */
    private boolean wirelessMode;
    /**
     * Stored only to fill the event that reset posts.
     */
    private String locationId = null;
    private String locationName = null;
    private FilterConfirmListener confirmListener;

    /**
     * Order matters: initFilterData creates the adapter that bindItemClick attaches to. The
     * animation style is skipped on API level 24 only.
     */
    public DataQueryPopWindow(Context context) {
        super(context);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.nx_data_query_pop, null);
        setContentView(contentView);
        initView();
        initFilterData();
        bindItemClick();
        if (Build.VERSION.SDK_INT != 24)
            setAnimationStyle(R.style.popup_window_animation_display);
    }

    private void bindItemClick() {
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped item becomes the only selected one, then every row
                // is rebound.
                for (int i = 0; i < filterItems.size(); i++) {
                    filterItems.get(i).setSelected(i == position);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void initFilterData() {
        // Rebuilt on each call. Normal mode lists ten types with active power preselected;
        // wireless mode lists one preselected type. Ten items in three columns give rows of 3, 3,
        // 3 and 1.
        filterItems.clear();
        if (wirelessMode) {
            filterItems.add(new StationFilter(DataQueryFragment.Type.WirelessCommunicationPower.id, DataQueryFragment.Type.WirelessCommunicationPower.name, true));
        } else {
            filterItems.add(new StationFilter(DataQueryFragment.Type.electricity.id, DataQueryFragment.Type.electricity.name, false));
            filterItems.add(new StationFilter(DataQueryFragment.Type.activePower.id, DataQueryFragment.Type.activePower.name, true));
            filterItems.add(new StationFilter(DataQueryFragment.Type.reactivePower.id, DataQueryFragment.Type.reactivePower.name, false));
            filterItems.add(new StationFilter(DataQueryFragment.Type.powerFactor.id, DataQueryFragment.Type.powerFactor.name, false));
            filterItems.add(new StationFilter(DataQueryFragment.Type.powerQuality.id, DataQueryFragment.Type.powerQuality.name, false));
            filterItems.add(new StationFilter(DataQueryFragment.Type.voltage.id, DataQueryFragment.Type.voltage.name, false));
            filterItems.add(new StationFilter(DataQueryFragment.Type.current.id, DataQueryFragment.Type.current.name, false));
            filterItems.add(new StationFilter(DataQueryFragment.Type.imbalance.id, DataQueryFragment.Type.imbalance.name, false));
            filterItems.add(new StationFilter(DataQueryFragment.Type.demand.id, DataQueryFragment.Type.demand.name, false));
            filterItems.add(new StationFilter(DataQueryFragment.Type.frenquency.id, DataQueryFragment.Type.frenquency.name, false));

        }

        // The adapter is created only once, around the filterItems list itself, so later rebuilds
        // of that list show through it; setting the adapter on the recycler again below makes the
        // grid rebind.
        if (filterAdapter == null) {
            filterAdapter = new BaseQuickAdapter<StationFilter, BaseViewHolder>(R.layout.nx_home_single_station_survey_maintaince_alarm_popupwindow_filter_item, filterItems) {
                @Override
                protected void convert(BaseViewHolder holder, StationFilter item) {
                    holder.setText(R.id.tv_filter_item, item.getStationName());
                    // Selected items get the checked background and the highlight text color; the
                    // others get the unchecked background and the plain text color.
                    if (item.isSelected()) {
                        holder.setBackgroundRes(R.id.tv_filter_item, R.drawable.nx_alarm_filter_item_bg_checked);
                        holder.setTextColor(R.id.tv_filter_item, ContextCompat.getColor(mContext, com.obsatro.push.R.color.nx_single_station_survey_007aff));
                    } else {
                        holder.setBackgroundRes(R.id.tv_filter_item, R.drawable.nx_alarm_filter_item_bg_unchecked);
                        holder.setTextColor(R.id.tv_filter_item, ContextCompat.getColor(mContext, R.color.nx_color_333333));
                    }
                }
            };
        }
        RecyclerView recyclerView = (MyRecycleView) contentView.findViewById(R.id.data_type_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(filterAdapter);
    }

    private void initView() {
        signPickView = (TextView) contentView.findViewById(R.id.tv_filter_sign_pick);
        signPickView.setOnClickListener(this);

        startTimeView = (TextView) contentView.findViewById(R.id.tv_filter_time_start);
        startTimeView.setOnClickListener(this);

        endTimeView = (TextView) contentView.findViewById(R.id.tv_filter_time_end);
        endTimeView.setOnClickListener(this);

        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * The tag holds the raw time that confirm and showDateDialog read back, so setTimeRange must
     * run before either of them; unboxing an unset tag throws. The text shows a time of day in
     * wireless mode and a date otherwise, based on the mode at call time.
     */
    private void setEndTime(long time) {
        endTimeView.setTag(time);
        if (wirelessMode) {
            endTimeView.setText(LocaleTimeFormatter.formatTimeOfDay(time));
        } else {
            endTimeView.setText(LocaleTimeFormatter.formatDate(time));
        }
    }

    private void setStartTime(long time) {
        startTimeView.setTag(time);
        if (wirelessMode) {
            startTimeView.setText(LocaleTimeFormatter.formatTimeOfDay(time));
        } else {
            startTimeView.setText(LocaleTimeFormatter.formatDate(time));
        }
    }

    /**
     * A null or empty code leaves the selection unchanged; a code that matches no item deselects
     * all, after which confirm reports nothing.
     */
    public void selectFilterByCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            for (StationFilter filter : filterItems) {
                filter.setSelected(code.equals(filter.getStationId()));
            }
            filterAdapter.notifyDataSetChanged();
        }
    }

    public void setLocation(String id, String name) {
        locationId = id;
        locationName = name;
    }

    public void setConfirmListener(FilterConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Switching mode rebuilds the type list at once but does not reformat times already shown.
     */
    public void setWirelessMode(boolean wirelessMode) {
        this.wirelessMode = wirelessMode;
        initFilterData();
    }

    public void setTimeRange(long startTime, long endTime) {
        setStartTime(startTime);
        setEndTime(endTime);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_filter_time_start:
                showDateDialog(false);
                break;

            case R.id.tv_filter_time_end:
                showDateDialog(true);
                break;

            case R.id.tv_reset:
                // Reset selects the first item (electricity in normal mode, not the initial active
                // power default), clears the sign text and sets both times to
                // Utils.getDayStartTime().
                for (int i = 0; i < filterItems.size(); i++) {
                    filterItems.get(i).setSelected(i == 0);
                }
                signPickView.setText("");
                filterAdapter.notifyDataSetChanged();
                setTimeRange(Utils.getDayStartTime(), Utils.getDayStartTime());
                // The posted event carries the location stored by setLocation, tagged "reset".
                EmLocationPickerBean.DataBean dataBean = new EmLocationPickerBean.DataBean();
                dataBean.setId(locationId);
                dataBean.setName(locationName);
                EventBus.getDefault().post(new CommonEvent(EventBusConstant.SELECT_STATION_OR_FLOOR, dataBean, "reset"));
                break;
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    // Only the first selected type is reported, together with the two tagged
                    // times; if nothing is selected or no listener is set, confirm does nothing.
                    for (int i = 0; i < filterItems.size(); i++) {
                        if (filterItems.get(i).isSelected()) {
                            confirmListener.onConfirm(filterItems.get(i).getStationId(), (long) startTimeView.getTag(), (long) endTimeView.getTag());
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * isEnd chooses which field's tag presets the picker and which setter receives the chosen
     * date, so the picker opens on that field's current time.
     */
    public void showDateDialog(final boolean isEnd) {


        TimePickerView.Builder builder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (!isEnd) {
                    long startTime = date.getTime();
                    setStartTime(startTime);
                } else {
                    long endTime = date.getTime();
                    setEndTime(endTime);
                }
            }
        })
                .setTitleText(context.getResources().getString(R.string.choice_time))
                .setSubmitText(context.getResources().getString(R.string.confirm))
                .setCancelText(context.getResources().getString(R.string.cancel_))
                .setTitleColor(Color.BLACK)
                .setCancelColor(context.getResources().getColor(R.color.color_theme))
                .setSubmitColor(context.getResources().getColor(R.color.color_theme))
                .setTextColorCenter(context.getResources().getColor(R.color.color_theme));
        // 时、分只在无线模式下显示
        TimePickerView pvTime = builder.setType(new boolean[]{true, true, true, wirelessMode, wirelessMode, false})
                .setTextXOffset(-30, 0, 30, 0, 0, 0)
                .setLabel("", "", "", "", "", "")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .isDialog(true)
                .build();
        if (isEnd) {
            long date = (long) endTimeView.getTag();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            pvTime.setDate(calendar);
            pvTime.show();
        } else {
            long date = (long) startTimeView.getTag();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            pvTime.setDate(calendar);
            pvTime.show();
        }
    }


    /**
     * Receives the selected type id as code, and the start and end times in milliseconds.
     */
    public interface FilterConfirmListener {
        void onConfirm(String code, long startTime, long endTime);
    }
}
