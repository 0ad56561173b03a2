/*
 * Lets the user edit up to eight daily periods, each a start hour, an end hour and one of four
 * types, and turns them into request parameters. The periods arrive through loadTimeUseData,
 * either called directly or from a PARAMETER_CODE event. The user changes them through list rows:
 * add, delete, a time range picker and a type popup, and each edit updates timeUseList and
 * refreshes the adapter. buildParamMap then checks that the periods cover 00 to 24 without gaps or
 * repeats and writes eight fixed slots of rate_time_N_cost and rate_time_N_timeH. selectedPosition
 * and the two captured row views carry a row from its click to the picker callback.
 */
package com.galtevel.energy.view.home.paramSetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huawei.solarsafe.R;
import com.galtevel.energy.mvp.common.LogPresenter;
import com.galtevel.energy.base.BaseFragment;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.ParamBean;
import com.galtevel.energy.bean.TimeUseBean;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.common.SimpleData;
import com.galtevel.energy.view.customviews.ValueSelectListener;
import com.galtevel.energy.view.customviews.SingleSelectPopup;
import com.galtevel.energy.view.customviews.TimeRangePickerView;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 时段用电
 */

public class TimeUseFragment extends BaseFragment<LogPresenter> implements BaseQuickAdapter.OnItemChildClickListener
        , View.OnClickListener {

    /**
     * Backing list handed to the adapter, so every edit here must be followed by
     * notifyDataSetChanged to show on screen; buildParamMap also sorts it in place.
     */
    private List<TimeUseBean> timeUseList = new ArrayList<>();
    /**
     * Filled by initTypeList with ids "1" to "4"; convert looks an entry up at index type minus
     * one, so type "3" reads index 2.
     */
    private List<SimpleData> typeList = new ArrayList<>();
    private BaseQuickAdapter<TimeUseBean, BaseViewHolder> timeUseAdapter;
    private TimeRangePickerView timeRangePicker;
    /**
     * Row index saved on a time click and read later by the picker callback, which is created once
     * and always uses the latest value.
     */
    private int selectedPosition;
    /**
     * Views of the clicked row, kept so the picker callback can update the text without rebinding
     * the row.
     */
    private TextView startTimeView;
    private TextView endTimeView;

    @Override
    protected int getLayoutId() {
        return R.layout.time_user_layout;
    }

    @Override
    protected boolean isInitEventBus() {
        return true;
    }

    @Override
    protected void initData2() {
        // Must run before the adapter binds any row, because convert reads typeList.
        initTypeList();
        findView(R.id.add_layout).setOnClickListener(this);
        RecyclerView timeUseCyc = (RecyclerView) findView(R.id.time_use_cyc);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        timeUseCyc.setLayoutManager(linearLayoutManager);
        timeUseAdapter = new BaseQuickAdapter<TimeUseBean, BaseViewHolder>(R.layout.time_use_item, timeUseList) {
            @Override
            protected void convert(BaseViewHolder helper, TimeUseBean item) {
                // A row without a start or an end shows a hint string in its place.
                if (item != null && item.getStartTimeFormate() != null) {
                    helper.setText(R.id.time_use_start, item.getStartTimeFormate().getShowStr());
                } else {
                    helper.setText(R.id.time_use_start, R.string
                            .nx_hint_select_start_time);
                }
                if (item != null && item.getEndTimeFormate() != null) {
                    helper.setText(R.id.time_use_end, item.getEndTimeFormate().getShowStr());
                } else {
                    helper.setText(R.id.time_use_end, R.string
                            .nx_hint_select_end_time);
                }
                // A type id maps to its label by position, so "4" shows the fourth entry of
                // typeList.
                if (item != null && !TextUtils.isEmpty(item.getType())) {
                    helper.setText(R.id.time_use_type,
                            typeList.get(Integer.valueOf(item.getType()) - 1).getShowStr());
                } else {
                    helper.setText(R.id.time_use_type, "");
                }
                // These three child views are sent to onItemChildClick, which tells them apart by
                // view id.
                helper.addOnClickListener(R.id.time_use_delete);
                helper.addOnClickListener(R.id.time_use_type_ll);
                helper.addOnClickListener(R.id.time_ll);
            }
        };
        timeUseCyc.setAdapter(timeUseAdapter);
        timeUseAdapter.setOnItemChildClickListener(this);
    }

    /**
     * On valid input, sorts the periods by start hour, refreshes the list and returns a map of
     * exactly eight slots, sixteen keys in all. On invalid input it shows the message as a toast
     * and returns null, so callers must check for null.
     */
    public HashMap<String, String> buildParamMap() {
        String resultStr = checkTimeSettings();
        if(TextUtils.isEmpty(resultStr)) {
            HashMap<String, String> params = new HashMap<>();
            Collections.sort(timeUseList, new Comparator<TimeUseBean>() {
                @Override
                public int compare(TimeUseBean o1, TimeUseBean o2) {
                    // Ids are compared as numbers, so "00" gives 0 and "8" gives 8, which puts the
                    // 00:00 period first.
                    return Integer.valueOf(o1.getStartTimeFormate().getId()) - Integer.valueOf(o2.getStartTimeFormate().getId());
                }
            });
            if (timeUseAdapter != null) {
                timeUseAdapter.notifyDataSetChanged();
            }
            // Always eight slots: list entries after the eighth are not written, and slots with no
            // period are padded with zeros.
            for (int i = 0; i < 8; i++) {
                int postionN = i + 1;
                if (i < timeUseList.size()) {
                    params.put("rate_time_" + postionN + "_cost", timeUseList.get(i).getType());
                    String startH = timeUseList.get(i).getStartTimeFormate().getId();
                    // A two-digit id loses its leading zero: "00" becomes "0" and "08" becomes
                    // "8", while "12" and single digits are kept as they are.
                    if (startH.length() > 1){
                        if (startH.substring(0,1).equals("0")){
                            params.put("rate_time_" + postionN + "_timeH", startH.substring(1,2));
                        } else {
                            params.put("rate_time_" + postionN + "_timeH", startH);
                        }
                    } else {
                        params.put("rate_time_" + postionN + "_timeH", startH);
                    }
                } else {
                    // An unused slot gets cost "0", and loadTimeUseData drops any period whose
                    // type is "0" when it reads the data back.
                    params.put("rate_time_" + postionN + "_cost", "0");
                    params.put("rate_time_" + postionN + "_timeH", "0");
                }
            }
            return params;
        } else {
            AppToast.showToast(resultStr);
            return null;
        }
    }

    /**
     * Returns an empty string when the periods are valid, and otherwise a message. Ids are
     * compared as strings, so "8" and "08" count as different hours. For example, 00-8 plus 8-24
     * passes, with starts {00, 8} and ends {8, 24}.
     */
    private String checkTimeSettings() {
        List<String> startIdList = new ArrayList<>();
        List<String> endIdList = new ArrayList<>();
        for (int i = 0; i < timeUseList.size(); i++) {
            String startId = timeUseList.get(i).getStartTimeFormate().getId();
            String endId = timeUseList.get(i).getEndTimeFormate().getId();
            startIdList.add(startId);
            endIdList.add(endId);
        }
        // Both lists grow together, so this check catches an empty period list.
        if (startIdList.size() == 0 || endIdList.size() == 0) {
            return getString(R.string.nx_home_priceSetNo24Hours);
        }
        // Some period must start at 00:00 and some period must end at 24:00.
        if (!startIdList.contains("00") || !endIdList.contains("24")) {
            return getString(R.string.nx_home_priceSetNo24Hours);
        }

        // Two periods with the same start, such as two starting at "8", give the crossing message;
        // the next check does the same for ends.
        Set<String> startIdSet = new HashSet<>(startIdList);
        if(startIdList.size() != startIdSet.size()) {
            return getString(R.string.nx_home_timeSetCross);
        }

        Set<String> endIdSet = new HashSet<>(endIdList);
        if(endIdList.size() != endIdSet.size()) {
            return getString(R.string.nx_home_timeSetCross);
        }

        // every start except 00:00 must continue from some period's end
        for(String startId : startIdList) {
            if (startId.equals("00") || endIdList.contains(startId)) {

            } else {
                // A gap fails here: with 00-8 and 10-24, start "10" matches no end.
                return getString(R.string.nx_home_priceSetNo24Hours);
            }
        }

        return "";
    }

    /**
     * An empty or "0" start becomes "00" (00:00) and an empty or "0" end (no next period) becomes
     * "24" (24:00). Other hours keep their id as given and get ":00" appended for display, so "8"
     * shows as "8:00" with id "8".
     */
    private TimeUseBean createTimeUseBean(String start, String end, String type) {
        TimeUseBean timeUseBean = new TimeUseBean();
        timeUseBean.setType(type);
        if (TextUtils.isEmpty(start) || "0".equals(start)) {
            timeUseBean.setStartTimeFormate(new SimpleData("00", "00:00"));
        } else {
            timeUseBean.setStartTimeFormate(new SimpleData(start, start + ":00"));
        }

        if (TextUtils.isEmpty(end) || "0".equals(end)) {
            timeUseBean.setEndTimeFormate(new SimpleData("24", "24:00"));
        } else {
            timeUseBean.setEndTimeFormate(new SimpleData(end, end + ":00"));
        }
        return timeUseBean;
    }

    /**
     * Attaches the given bundle as the fragment arguments.
     */
    public static TimeUseFragment newInstance(Bundle bundle) {
        TimeUseFragment fragment = new TimeUseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The ids are the type values stored in each TimeUseBean and sent as cost; their order must
     * match the ids, since convert finds a label by id minus one.
     */
    private void initTypeList() {
        typeList.add(new SimpleData("1", getString(R.string.top_str)));
        typeList.add(new SimpleData("2", getString(R.string.peak_str)));
        typeList.add(new SimpleData("3", getString(R.string.level_str)));
        typeList.add(new SimpleData("4", getString(R.string.valley_str)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_layout) {
            TimeUseBean newBean;
            if (timeUseList.size() == 0) {//一条都没有默认时间段
                newBean = new TimeUseBean();
                newBean.setStartTimeFormate(new SimpleData("00", "00:00"));
                newBean.setEndTimeFormate(new SimpleData("24", "24:00"));
                // New periods default to type "3", the third entry of typeList.
                newBean.setType("3");
                timeUseList.add(newBean);

            } else {//下一个时间段的开始从前一个时间段的结束开始
                TimeUseBean lastBean = timeUseList.get(timeUseList.size() - 1);
                newBean = new TimeUseBean();
                // The new period starts where the last row ends; if that row already ends at 24,
                // the new row reads 24-24 until the user edits it.
                newBean.setStartTimeFormate(lastBean.getEndTimeFormate());
                newBean.setEndTimeFormate(new SimpleData("24", "24:00"));
                newBean.setType("3");
                timeUseList.add(newBean);

            }
            timeUseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int viewId = view.getId();
        if (viewId == R.id.time_use_type_ll) {
            showTypeDialog(view, position);
        } else if (viewId == R.id.time_use_delete) {
            // A full refresh rebinds every row, so each row's later clicks report its new
            // position.
            timeUseList.remove(position);
            timeUseAdapter.notifyDataSetChanged();
        } else if (viewId == R.id.time_ll) {
            // Row context is stored before the picker opens, because the shared picker listener
            // reads these fields only when a range is chosen.
            selectedPosition = position;
            startTimeView = view.findViewById(R.id.time_use_start);
            endTimeView = view.findViewById(R.id.time_use_end);
            showTimePicker();
        }
    }

    /**
     * The listener changes both the shown label and the model's type, using the typeList id of the
     * chosen item.
     */
    private void showTypeDialog(View view, final int position) {
        SingleSelectPopup singleSelectPopup = new SingleSelectPopup(context, typeList);
        singleSelectPopup.setOnItemSelectListener(new ValueSelectListener() {
            @Override
            public void onValueSelected(String nameShow, int postionN, String id) {
                TextView typeTv = view.findViewById(R.id.time_use_type);
                typeTv.setText(nameShow);
                timeUseList.get(position).setType(id);
            }
        });
        singleSelectPopup.showItems(view, typeList);
    }

    private void showTimePicker() {
        // The picker is built once and then reused; a click while it is already showing does
        // nothing. Each time it opens, it is first set to the row's current range.
        if (timeRangePicker == null) {
            timeRangePicker = new TimeRangePickerView(context);
            timeRangePicker.setOnRangeSelectListener(new TimeRangePickerView.OnRangeSelectListener() {
                @Override
                public void onRangeSelected(SimpleData start, SimpleData end) {
                    // Both the row views and the model entry are updated, so no adapter refresh is
                    // needed here.
                    startTimeView.setText(start.getShowStr());
                    startTimeView.setTag(start.getId());
                    endTimeView.setText(end.getShowStr());
                    endTimeView.setTag(end.getId());
                    timeUseList.get(selectedPosition).setStartTimeFormate(start);
                    timeUseList.get(selectedPosition).setEndTimeFormate(end);
                }
            });
            timeRangePicker.setSelectedRange(timeUseList.get(selectedPosition)
                    .getStartTimeFormate(), timeUseList.get(selectedPosition).getEndTimeFormate());
            timeRangePicker.show();
        } else if (!timeRangePicker.isShowing()) {
            timeRangePicker.setSelectedRange(timeUseList.get(selectedPosition)
                    .getStartTimeFormate(), timeUseList.get(selectedPosition).getEndTimeFormate());
            timeRangePicker.show();
        }
    }

    /**
     * Slot N becomes a period from hour N to hour N+1, and slot 8 always ends at 24. Example:
     * hours 0, 8 and 18 with types 3, 2 and 1, and slots 4 to 8 saved as "0"/"0", give 00-8, 8-18
     * and 18-24; the later slots become 00-24 with type "0" and are removed below.
     */
    public void loadTimeUseData(ParamBean.DataBean data) {
        if(data == null){
            return;
        }
        timeUseList.clear();

        // A slot with an empty hour adds no period, but the slot before it still uses that empty
        // hour as its end, which becomes 24.
        if (!TextUtils.isEmpty(data.getRate_time_1_timeH())) {
            TimeUseBean startBean = createTimeUseBean(data.getRate_time_1_timeH(),
                    data.getRate_time_2_timeH(), data.getRate_time_1_cost());
            timeUseList.add(startBean);
        }

        if (!TextUtils.isEmpty(data.getRate_time_2_timeH())) {
            TimeUseBean startBean = createTimeUseBean(data.getRate_time_2_timeH(),
                    data.getRate_time_3_timeH(), data.getRate_time_2_cost());
            timeUseList.add(startBean);
        }

        if (!TextUtils.isEmpty(data.getRate_time_3_timeH())) {
            TimeUseBean startBean = createTimeUseBean(data.getRate_time_3_timeH(),
                    data.getRate_time_4_timeH(), data.getRate_time_3_cost());
            timeUseList.add(startBean);
        }

        if (!TextUtils.isEmpty(data.getRate_time_4_timeH())) {
            TimeUseBean startBean = createTimeUseBean(data.getRate_time_4_timeH(),
                    data.getRate_time_5_timeH(), data.getRate_time_4_cost());
            timeUseList.add(startBean);
        }

        if (!TextUtils.isEmpty(data.getRate_time_5_timeH())) {
            TimeUseBean startBean = createTimeUseBean(data.getRate_time_5_timeH(),
                    data.getRate_time_6_timeH(), data.getRate_time_5_cost());
            timeUseList.add(startBean);
        }

        if (!TextUtils.isEmpty(data.getRate_time_6_timeH())) {
            TimeUseBean startBean = createTimeUseBean(data.getRate_time_6_timeH(),
                    data.getRate_time_7_timeH(), data.getRate_time_6_cost());
            timeUseList.add(startBean);
        }

        if (!TextUtils.isEmpty(data.getRate_time_7_timeH())) {
            TimeUseBean startBean = createTimeUseBean(data.getRate_time_7_timeH(),
                    data.getRate_time_8_timeH(), data.getRate_time_7_cost());
            timeUseList.add(startBean);
        }

        if (!TextUtils.isEmpty(data.getRate_time_8_timeH())) {
            TimeUseBean startBean = createTimeUseBean(data.getRate_time_8_timeH(),
                    null, data.getRate_time_8_cost());
            timeUseList.add(startBean);
        }
        // Unused slots are saved with hour "0" and cost "0"; they hold no period.
        for (int i = timeUseList.size() - 1; i >= 0; i--) {
            if ("0".equals(timeUseList.get(i).getType())) {
                timeUseList.remove(i);
            }
        }
        // Before initData2 the adapter is null; the list is still filled and will show once the
        // adapter is built.
        if (timeUseAdapter != null) {
            timeUseAdapter.notifyDataSetChanged();
        }
    }

    public void showSettingFailure(String string){
        // Falls back to a generic failure message when no text is given.
        AppToast.showToast(TextUtils.isEmpty(string) ?
                getString(R.string.nx_home_paramsSettingFail) : string);
    }

    /**
     * Delivered on the main thread, which this method relies on because it changes the list the
     * adapter shows; other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setFeatureParameterData(CommonEvent commonEvent) {
        int eventCode = commonEvent.getEventCode();
        if (eventCode == EventBusConstant.PARAMETER_CODE) {
            loadTimeUseData(commonEvent.getParamBean().getData());
        }
    }

    /**
     * Empties the periods; buildParamMap then fails until at least one is added.
     */
    public void clearTimeUseList() {
        timeUseList.clear();
        if (timeUseAdapter != null) {
            timeUseAdapter.notifyDataSetChanged();
        }
    }
}
