/*
 * Loads the alarms linked to the key passed in the "dfId" extra and shows each one as a card with
 * its name and a nested list of label/value rows. onCreate reads the extras and fills the label
 * maps, and initView builds the list and the loading dialog. onResume then starts one request, and
 * the dialog stays up until a callback dismisses it. The "alarmType" extra, held in alarmTypes, is
 * the shared switch: "realTimeAlarm" picks the real-time alarm model, fills realTimeAlarmList and
 * gives nine rows per card. Any other value, including the empty default, picks the workflow
 * endpoint, fills devAlarmList and gives seven rows.
 */
package com.huawei.solarsafe.view.maintaince.defects;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.alarm.RealTimeAlarmListInfo;
import com.huawei.solarsafe.bean.defect.CorrelateDevAlarmInfo;
import com.huawei.solarsafe.bean.defect.CorrelateDevAlarmList;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.model.maintain.alarm.RealTimeAlarmModel;
import com.huawei.solarsafe.net.CommonCallback;
import com.huawei.solarsafe.utils.TimeUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;
import com.obsatro.netlibrary.net.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 关联告警页面
 */
public class CorrelateAlarmActivity extends BaseActivity {
    private RecyclerView rvAlarmList;
    /**
     * Outer adapter with one row per fetched alarm; it is re-attached to rvAlarmList after each
     * successful load.
     */
    private AlarmInfoAdapter alarmInfoAdapter;
    private AlarmItemAdapter alarmItemAdapter;
    /**
     * Key sent as relateKeyId to the real-time request or as businessKey to the workflow request;
     * when null, onResume loads nothing.
     */
    private String dfId;
    private RealTimeAlarmModel realTimeAlarmModel = new RealTimeAlarmModel();
    /**
     * Holds results for the real-time mode; only one of this list and devAlarmList is read, chosen
     * by alarmTypes.
     */
    private List<RealTimeAlarmListInfo.ListBean> realTimeAlarmList = new ArrayList<>();
    private List<CorrelateDevAlarmInfo> devAlarmList = new ArrayList<>();
    private Gson gson = new Gson();
    /**
     * Mode string tested in every switch of both adapters, so it must be set before any bind or
     * count runs.
     */
    private String alarmTypes;
    /**
     * Labels for the teleTypeId of a device alarm, keyed 1 to 6 and filled in onCreate.
     */
    private Map<Integer, String> alarmTypeMap = new HashMap<>();
    /**
     * Labels for the statusId of a device alarm, keyed 1 to 6; row 4 of the device rows reads it.
     */
    private Map<Integer, String> alarmStatusMap = new HashMap<>();
    /**
     * Shown in onResume and dismissed by the response callbacks, so it must exist before the first
     * onResume.
     */
    private LoadingDialog loadingDialog;
    /**
     * Device-type names keyed by type id, used for row 6 of a real-time alarm.
     */
    private Map<Integer, String> devTypeMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_correlate_alarm;
    }

    @Override
    protected void initView() {
        tv_title.setText(getString(R.string.related_alarm));
        rvAlarmList = findViewById(R.id.rv_cor_alarm_list);
        rvAlarmList.setLayoutManager(new LinearLayoutManager(this));
        alarmInfoAdapter = new AlarmInfoAdapter();
        alarmItemAdapter = new AlarmItemAdapter();
        rvAlarmList.setAdapter(alarmInfoAdapter);
        loadingDialog = new LoadingDialog(this, true);
        // Loaded once here so that binding row 6 needs no further lookup setup.
        devTypeMap = DevTypeConstant.getDevTypeMap(MyApplication.getContext());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dfId = getIntent().getStringExtra("dfId");
        // A missing extra becomes the empty string, which later falls through to the device-alarm
        // branch; this also keeps the string switches from receiving null.
        alarmTypes = getIntent().getStringExtra("alarmType") == null ? "" : getIntent().getStringExtra("alarmType");
        // Ids with no entry, such as 7, make get return null, and that value is then passed to
        // setText.
        alarmTypeMap.put(1, "变位信号");
        alarmTypeMap.put(2, "异常告警");
        alarmTypeMap.put(3, "保护事件");
        alarmTypeMap.put(4, "通信状态");
        alarmTypeMap.put(5, "告知信息");
        alarmTypeMap.put(6, "越限告警");
        alarmStatusMap.put(1, "激活");
        alarmStatusMap.put(2, "已确认");
        alarmStatusMap.put(3, "处理中");
        alarmStatusMap.put(4, "已处理");
        alarmStatusMap.put(5, "已清除");
        alarmStatusMap.put(6, "已恢复");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // alarmTypes is already non-null after onCreate, so in practice only a missing dfId skips
        // the load; the fetch repeats on every resume.
        if (dfId != null && alarmTypes != null) {
            getAlarmData();
            // The request is asynchronous, so showing the dialog after starting it still happens
            // before any callback can dismiss it.
            loadingDialog.show();
        }
    }


    private void getAlarmData() {
        // Exactly "realTimeAlarm" takes the first branch; every other value, including "", takes
        // the device-alarm path.
        switch (alarmTypes) {
            case "realTimeAlarm":
                getRealTimeAlarm(dfId);
                break;
            default:
                getDevAlarm(dfId);
                break;
        }
    }

    private void getRealTimeAlarm(String keyId) {
        // Clearing first keeps a repeated resume from appending duplicates, since each load adds
        // the full result again.
        realTimeAlarmList.clear();
        Map<String, String> params = new HashMap<>();
        params.put("relateKeyId", keyId);
        // Only the first page of at most 100 alarms is requested, so any alarms beyond 100 are not
        // shown.
        params.put("page", "1");
        params.put("pageSize", "100");
        // Parameters go as string values through the model, unlike the JSON body the device path
        // builds.
        realTimeAlarmModel.requestListRealTimeAlarm(params, new CommonCallback(RealTimeAlarmListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the list stays cleared, so the screen shows no cards, and only the
                // dialog is closed.
                Log.e(TAG, "request RealTimeAlarmListInfo failed " + e);
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }

            @Override
            public void onResponse(BaseEntity response, int id) {
                // The callback was built for RealTimeAlarmListInfo, and this check guards the cast
                // below.
                if (response != null && response instanceof RealTimeAlarmListInfo) {
                    RealTimeAlarmListInfo realTimeAlarmListInfo = (RealTimeAlarmListInfo) response;
                    if (realTimeAlarmListInfo.getList() != null) {
                        realTimeAlarmList.addAll(realTimeAlarmListInfo.getList());
                        // Re-attaching the same adapter before notifying makes the outer list
                        // rebind from realTimeAlarmList.
                        rvAlarmList.setAdapter(alarmInfoAdapter);
                        alarmInfoAdapter.notifyDataSetChanged();
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    } else if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }

    private void getDevAlarm(String businessKey) {
        // Cleared before the request so a repeated load does not stack results.
        devAlarmList.clear();
        Map<String, Object> params = new HashMap<>();
        params.put("businessKey", businessKey);
        params.put("page", 1);
        params.put("pageSize", 100);
        // Gson writes page and pageSize as JSON numbers, for example
        // {"businessKey":"…","page":1,"pageSize":100}, posted raw to the workflow endpoint.
        String bodyParams = gson.toJson(params);
        HttpClient.refreshUrls().postRawToApi("/workflow/listAlarms", bodyParams, new CommonCallback(CorrelateDevAlarmList.class) {
            @Override
            public void onResponse(BaseEntity response, int id) {
                if (response != null && response instanceof CorrelateDevAlarmList) {
                    CorrelateDevAlarmList devAlarmListInfo = (CorrelateDevAlarmList) response;
                    if (devAlarmListInfo.getList() != null) {
                        // For an empty result the list is already cleared, so this notify shows
                        // zero cards, then the dialog closes and a no-data toast appears before
                        // returning.
                        if (devAlarmListInfo.getList().size() == 0) {
                            alarmInfoAdapter.notifyDataSetChanged();
                            loadingDialog.dismiss();
                            AppToast.showToast(getString(R.string.no_data_tation));
                            return;
                        }
                        // A non-empty page is copied in whole; for example, three returned alarms
                        // give getItemCount of 3 and three cards.
                        devAlarmList.addAll(devAlarmListInfo.getList());
                        rvAlarmList.setAdapter(alarmInfoAdapter);
                        alarmInfoAdapter.notifyDataSetChanged();
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    } else {
                        loadingDialog.dismiss();
                    }
                }
            }
        });
    }


    /**
     * One card per alarm; the count and the bound data come from the list that alarmTypes selects.
     */
    public class AlarmInfoAdapter extends RecyclerView.Adapter<AlarmInfoViewHolder> {

        @NonNull
        @Override
        public AlarmInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_cor_alarm_list, parent, false);
            return new AlarmInfoViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull AlarmInfoViewHolder holder, int position) {
            // A recycled holder keeps its inner adapter, so the adapter is reused rather than
            // rebuilt, and only a fresh holder gets a new one.
            AlarmItemAdapter itemAdapter = holder.rvAlarmItem.getAdapter() == null ?
                    new AlarmItemAdapter() : (AlarmItemAdapter) holder.rvAlarmItem.getAdapter();
            switch (alarmTypes) {
                case "realTimeAlarm":
                    // Each outer holder has its own item adapter, and setData must run before the
                    // inner list is attached or refreshed.
                    itemAdapter.setData(realTimeAlarmList.get(position));
                    holder.tvAlarmName.setText(realTimeAlarmList.get(position).getAlarmName());
                    break;
                default:
                    itemAdapter.setData(devAlarmList.get(position));
                    holder.tvAlarmName.setText(devAlarmList.get(position).getAlarmName());
                    break;
            }
            // A new adapter is attached here; a reused one already holds the new alarm from
            // setData and only needs a refresh.
            if (holder.rvAlarmItem.getAdapter() == null) {
                holder.rvAlarmItem.setAdapter(itemAdapter);
            } else {
                holder.rvAlarmItem.getAdapter().notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 until a response fills the chosen list, so nothing is bound before data
            // arrives.
            switch (alarmTypes) {
                case "realTimeAlarm":
                    return realTimeAlarmList.size();
                default:
                    return devAlarmList.size();
            }
        }
    }

    /**
     * Renders one alarm as fixed label/value rows, with each row position tied to a single field.
     */
    public class AlarmItemAdapter extends RecyclerView.Adapter<StationInfoViewHolder> {
        /**
         * Only the field that matches the mode is read in onBindViewHolder; the other keeps
         * whatever it last held.
         */
        private RealTimeAlarmListInfo.ListBean realTimeAlarmData;
        private CorrelateDevAlarmInfo devAlarmData;

        /**
         * Dispatches on runtime type, so an object of neither type leaves both fields unchanged.
         */
        public void setData(Object data) {
            if (data instanceof RealTimeAlarmListInfo.ListBean) {
                realTimeAlarmData = (RealTimeAlarmListInfo.ListBean) data;
            } else if (data instanceof CorrelateDevAlarmInfo) {
                devAlarmData = (CorrelateDevAlarmInfo) data;
            }
        }

        @NonNull
        @Override
        public StationInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.item_patrol_map_station_info_origin, parent, false);
            return new StationInfoViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull StationInfoViewHolder holder, int position) {
            holder.itemView.setVisibility(View.VISIBLE);
            // The row layout depends on the mode: positions 0 to 8 for real-time alarms and 0 to 6
            // for device alarms, matching getItemCount.
            switch (alarmTypes) {
                case "realTimeAlarm":
                    switch (position) {
                        case 0:
                            holder.tvTitle.setText(getString(R.string.ele_type_station_name));
                            holder.tvInfo.setText(realTimeAlarmData.getStationName());
                            break;
                        case 1:
                            holder.tvTitle.setText(getString(R.string.alarm_name));
                            holder.tvInfo.setText(realTimeAlarmData.getAlarmName());
                            break;
                        case 2:
                            holder.tvTitle.setText(getString(R.string.happened_time));
                            holder.tvInfo.setText(Utils.getFormatTimeYYMMDDHHmmss2(realTimeAlarmData.getHappenTime()));
                            break;
                        case 3:
                            holder.tvTitle.setText(getString(R.string.recovery_time));
                            // A recovery time of 0 shows an empty value; any other time is
                            // formatted the same way as the happen time in row 2.
                            holder.tvInfo.setText(realTimeAlarmData.getRecoveredTime() == 0 ?
                                    "" : Utils.getFormatTimeYYMMDDHHmmss2(realTimeAlarmData.getRecoveredTime()));
                            break;
                        case 4:
                            holder.tvTitle.setText(getString(R.string.level));
                            // Severity ids 1 to 4 set both text and color; any other id leaves the
                            // text view's previous text and color.
                            switch (realTimeAlarmData.getSeverityId()) {
                                case 1:
                                    holder.tvInfo.setText(getString(R.string.serious));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.red));
                                    break;
                                case 2:
                                    holder.tvInfo.setText(getString(R.string.important));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.orangered));
                                    break;
                                case 3:
                                    holder.tvInfo.setText(getString(R.string.subordinate));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.orange));
                                    break;
                                case 4:
                                    holder.tvInfo.setText(getString(R.string.suggestive));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.lightskyblue));
                                    break;
                            }
                            break;
                        case 5:
                            holder.tvTitle.setText(getString(R.string.dev_name));
                            holder.tvInfo.setText(realTimeAlarmData.getDevName());
                            break;
                        case 6:
                            holder.tvTitle.setText(getString(R.string.equipment_type));
                            // The display name comes from the device-type map built in initView,
                            // looked up by the alarm's device type id.
                            holder.tvInfo.setText(devTypeMap.get(realTimeAlarmData.getDevTypeId()));
                            break;
                        case 7:
                            holder.tvTitle.setText(getString(R.string.alarm_state));
                            switch (realTimeAlarmData.getAlarmState()) {//告警状态 1激活 2已确认 3处理中 4已处理 5已清除 6已恢复
                                case 1:
                                    holder.tvInfo.setText(getString(R.string.activation));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.red));
                                    break;
                                case 2:
                                    holder.tvInfo.setText(getString(R.string.pvmodule_alarm_sured));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.lightskyblue));
                                    break;
                                case 3:
                                    holder.tvInfo.setText(getString(R.string.in_hand));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.lightgreen));
                                    break;
                                case 4:
                                    holder.tvInfo.setText(getString(R.string.handled));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.lightgreen));
                                    break;
                                case 5:
                                    holder.tvInfo.setText(getString(R.string.cleared));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.text_yellow));
                                    break;
                                case 6:
                                    holder.tvInfo.setText(getString(R.string.handled_ff));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.forestgreen));
                                    break;
                            }
                            break;
                        case 8:
                            holder.tvTitle.setText(getString(R.string.repair_suggest));
                            holder.tvInfo.setText(realTimeAlarmData.getRepairSuggestion());
                            break;
                    }
                    break;
                default:
                    // Device-alarm rows use the label maps filled in onCreate and fixed strings
                    // for several titles.
                    switch (position) {
                        case 0:
                            holder.tvTitle.setText("设备名称");
                            holder.tvInfo.setText(devAlarmData.getDevName());
                            break;
                        case 1:
                            holder.tvTitle.setText("告警类型");
                            // A teleTypeId of 0 shows nothing; for example, 2 looks up the label
                            // stored under key 2.
                            holder.tvInfo.setText(devAlarmData.getTeleTypeId() == 0 ?
                                    "" : alarmTypeMap.get(devAlarmData.getTeleTypeId()));
                            break;
                        case 2:
                            holder.tvTitle.setText(getString(R.string.alarm_name));
                            holder.tvInfo.setText(devAlarmData.getAlarmName());
                            break;
                        case 3:
                            holder.tvTitle.setText("级别");
                            switch (devAlarmData.getLevId()) {
                                case 1:
                                    holder.tvInfo.setText(getString(R.string.serious));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.red));
                                    break;
                                case 2:
                                    holder.tvInfo.setText(getString(R.string.important));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.orangered));
                                    break;
                                case 3:
                                    holder.tvInfo.setText(getString(R.string.subordinate));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.text_yellow));
                                    break;
                                case 4:
                                    holder.tvInfo.setText(getString(R.string.suggestive));
                                    holder.tvInfo.setTextColor(getResources().getColor(R.color.lightskyblue));
                                    break;
                            }
                            break;
                        case 4:
                            holder.tvTitle.setText("状态");
                            // Looked up directly with no zero check, so an id missing from
                            // alarmStatusMap makes get return null.
                            holder.tvInfo.setText(alarmStatusMap.get(devAlarmData.getStatusId()));
                            break;
                        case 5:
                            holder.tvTitle.setText("产生时间");
                            // The raise date is treated as epoch millis and formatted by
                            // TimeUtils.
                            holder.tvInfo.setText(TimeUtils.millis2String(devAlarmData.getRaiseDate()));
                            break;
                        case 6:
                            holder.tvTitle.setText("恢复时间");
                            // A recover date of 0L means not recovered and shows an empty value.
                            holder.tvInfo.setText(devAlarmData.getRecoverDate() == 0L ?
                                    "" : TimeUtils.millis2String(devAlarmData.getRecoverDate()));
                            break;
                    }
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // These counts must match the highest handled position plus one, or rows will bind
            // with no label set.
            switch (alarmTypes) {
                case "realTimeAlarm":
                    return 9;
                default:
                    return 7;
            }
        }
    }

    /**
     * Holds the title and value text views of one label/value row, found once per inflated row.
     */
    public static class StationInfoViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvInfo;

        public StationInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    /**
     * Holds the alarm-name header and the nested list that AlarmInfoAdapter fills with
     * AlarmItemAdapter rows.
     */
    public class AlarmInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAlarmName;
        private RecyclerView rvAlarmItem;

        public AlarmInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAlarmName = itemView.findViewById(R.id.tv_alarm_name);
            rvAlarmItem = itemView.findViewById(R.id.rv_alarm_item);
            // The nested RecyclerView needs its own layout manager, or it lays out no rows.
            rvAlarmItem.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
