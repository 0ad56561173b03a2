/*
 * Shows every home-screen shortcut entry in a five-column grid and lets the user reorder them by
 * dragging. The intent bundle decides whether the single-station or the multi-station order is
 * loaded. loadShortcutEntries turns the stored comma-separated id order into beans, skips ids the
 * user has no permission for, and copies the result into selectedItems. The drag callback reorders
 * selectedItems in place, while shortcutItems keeps the order shown before editing began. Cancel
 * copies shortcutItems back over selectedItems; Finish copies selectedItems into shortcutItems,
 * saves their ids through AppSettings, posts a CommonEvent carrying the same id string and closes
 * the screen.
 */
package com.galtevel.energy.view.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.galtevel.energy.base.NxBaseActivity;
import com.galtevel.energy.bean.CommonEvent;
import com.galtevel.energy.bean.common.EventBusConstant;
import com.galtevel.energy.bean.home.ShortcutEntryBean;
import com.galtevel.energy.utils.AppSettings;
import com.galtevel.energy.utils.PermissionChecker;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @file ShortcutEntryActivity.java
 * @brief 快捷入口更多页面
 */
public class ShortcutEntryActivity extends NxBaseActivity {
    public static final String TAG = ShortcutEntryActivity.class.getSimpleName();
    private TextView editView;
    private TextView hintView;
    private RecyclerView shortcutRecyclerView;
    private ShortcutEntryRlvAdapter shortcutAdapter;
    /**
     * Order shown when the screen opened or was last confirmed; the adapter is built on this list,
     * and Cancel restores selectedItems from it.
     */
    private List<ShortcutEntryBean> shortcutItems = new ArrayList<>();
    /**
     * Working order during editing; this same list instance is handed to the drag callback, which
     * rewrites it in place on every move, so its size must stay equal to the callback's snapshot.
     */
    private List<ShortcutEntryBean> selectedItems = new ArrayList<>();

    private String stationId;
    private boolean isSingleStation;
    /**
     * Stays 3 when no bundle arrives; handledIntent applies the same default when the key is
     * missing from the bundle.
     */
    private int stationSystemType=3;

    private Bundle stationBundle;
    /**
     * Created in initRecyclerView, so setEditMode and the Finish handler must not run before the
     * grid has been set up.
     */
    private ShortcutItemTouchHelperCallback touchHelperCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.nx_home_activity_shortcut_entry;
    }

    @Override
    protected void handledIntent(Intent intent) {
        super.handledIntent(intent);
        // Without an intent or bundle the fields keep their defaults: multi-station order, no
        // station id and system type 3.
        if (intent == null) {
            return;
        }
        // All station settings travel in one bundle under the key "b"; if it is absent, the screen
        // behaves as in multi-station mode.
        Bundle bundle = intent.getBundleExtra("b");
        if (bundle != null) {
            stationBundle = bundle;
            this.isSingleStation = stationBundle.getBoolean("key_station_is_single", false);
            this.stationId = stationBundle.getString("key_station_id");
            stationSystemType=stationBundle.getInt("key_station_system_type",3);
        }
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.more);
        tv_right.setText(R.string.nx_finish);
        tv_left.setText(R.string.nx_cancel);
        // Finish stays hidden until edit mode is entered through the edit text view.
        tv_right.setVisibility(View.GONE);
        editView = (TextView) findViewById(R.id.tv_edit);
        hintView = (TextView) findViewById(R.id.tv_hint);
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(true);
            }
        });

        // During editing the left text button stands in for the back arrow, so its drawables are
        // cleared and it gets a plain text colour.
        tv_left.setTextColor(ContextCompat.getColor(mContext, R.color.nx_single_station_survey_ffffff));
        tv_left.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel discards the dragged order by refilling selectedItems from the order last
                // shown, then rebinds the adapter to that list before leaving edit mode.
                selectedItems.clear();
                selectedItems.addAll(shortcutItems);
                shortcutAdapter.setNewData(shortcutItems);
                setEditMode(false);
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finish makes the dragged order the shown order; shortcutItems is refilled in
                // place so the adapter, which was built on this list, sees the new order.
                setEditMode(false);
                shortcutItems.clear();
                shortcutItems.addAll(selectedItems);
                shortcutAdapter.setNewData(shortcutItems);
                touchHelperCallback.setEditable(false);
                // The saved string lists the ids in their new order, for example "10,0,2". It is
                // stored for the current station mode and is also the payload of the event, whose
                // constant is chosen by isSingleStation.
                String ids = getSavedShortcutIds();
                AppSettings.getInstance().setShortcutSort(ids, isSingleStation);
                EventBus.getDefault().post(new CommonEvent(isSingleStation ? EventBusConstant.SINGLE_HOME_SHORTCUT_ENTRY : EventBusConstant.HOME_SHORTCUT_ENTRY, ids));
                finish();
            }
        });
        // Entries must be loaded before the grid is built: the drag callback snapshots
        // selectedItems when it is constructed and sizes its copy from that list.
        loadShortcutEntries();
        initRecyclerView();
    }

    /**
     * 编辑状态切换
     *
     * @param isEditMode true 编辑
     */
    private void setEditMode(boolean isEditMode) {
        // Entering edit mode swaps the back icon and edit link for Cancel and Finish, shows the
        // drag hint and turns dragging on in the callback.
        if (isEditMode) {
            tv_right.setVisibility(View.VISIBLE);
            editView.setVisibility(View.GONE);
            // The title is swapped for the edit label and shrunk to 13sp only when the app's
            // locale language is English; leaving edit mode always restores the "more" title at
            // 17sp.
            if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("en")){
                tv_title.setText(R.string.all_model_edit);
                tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f);
            }
            tv_left.setVisibility(View.VISIBLE);
            iv_left.setVisibility(View.GONE);
            touchHelperCallback.setEditable(true);
            hintView.setVisibility(View.VISIBLE);
        } else {
            tv_title.setText(R.string.more);
            tv_right.setVisibility(View.GONE);
            tv_left.setVisibility(View.GONE);
            iv_left.setVisibility(View.VISIBLE);
            editView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
            // Dragging is switched off here as well, so Cancel also stops any further reordering.
            touchHelperCallback.setEditable(false);
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,17f);
        }
    }

    /**
     * 获取当前选中项的Id串
     *
     * @return 字符串
     */
    private String joinSelectedIds() {
        // Joins the ids of selectedItems in list order with commas: ids "0", "10", "2" give
        // "0,10,2", and an empty list gives "". The comma is skipped whenever the string built so
        // far is empty, so empty ids at the front leave no separator.
        int itemSize = selectedItems.size();
        String ids = "";
        for (int i = 0; i < itemSize; i++) {
            if (TextUtils.isEmpty(ids)) {
                ids = selectedItems.get(i).getItemId();
            } else {
                ids += "," + selectedItems.get(i).getItemId();
            }
        }
        return ids;
    }

    /**
     * 获取排序后的快捷入口Id串
     *
     * @return 快捷排序
     */
    private String getSavedShortcutIds() {
        // Starts from the stored home order and prefers the current selection; the chosen list is
        // then joined again with commas, so a selection of "0,10,2" comes back as "0,10,2".
        List<String> oldIds=Arrays.asList(AppSettings.getInstance().getHomeShortcutSort().split(","));
        List<String> ids = Arrays.asList(joinSelectedIds().split(","));
        if (ids.size() > 0) {
            oldIds = ids; // 排序后的ID
        }
        String retStr = "";
        int size = oldIds.size();
        // Same join as joinSelectedIds: the first element is taken bare and each later one gets a
        // leading comma.
        for (int i = 0; i < size; i++) {
            if (TextUtils.isEmpty(retStr)) {
                retStr = oldIds.get(i);
            } else {
                retStr += "," + oldIds.get(i);
            }
        }
        return retStr;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        shortcutRecyclerView = (RecyclerView) findViewById(R.id.rlv_shortcut_one);
        // Five columns per row, filled in list order.
        shortcutRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        shortcutAdapter = new ShortcutEntryRlvAdapter(shortcutItems);
        // Taps are ignored; this screen only reorders entries, and reordering goes through the
        // ItemTouchHelper attached below.
        shortcutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击不做处理，直接略过
            }
        });
        shortcutAdapter.bindToRecyclerView(shortcutRecyclerView);
        // Nested scrolling is turned off for the grid, and motion event splitting is disabled so
        // touches are not split across several items at once.
        shortcutRecyclerView.setNestedScrollingEnabled(false);
        shortcutRecyclerView.setMotionEventSplittingEnabled(false);

        // 导入Callback
        touchHelperCallback = new ShortcutItemTouchHelperCallback(selectedItems, false);
        // 拖拽配置
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchHelperCallback);
        touchHelper.attachToRecyclerView(shortcutRecyclerView);
    }

    /**
     * 加载排序数据
     */
    private void loadShortcutEntries() {
        String [] shortcuts;
        // Single-station mode reads the order stored for the station's system type; the other
        // branch reads the multi-station order, since isSingleStation is false there.
        if(isSingleStation){
            shortcuts=AppSettings.getInstance().getSingleHomeShortcutSort(stationSystemType).split(",");
        }else {
            shortcuts=AppSettings.getInstance().getShortcutSort(isSingleStation).split(",");
        }

        // Each id in the stored order becomes one entry at the same relative position. Ids without
        // a case, including the empty string that an empty setting splits into, are skipped, and a
        // repeated id adds its entry twice.
        int size = shortcuts.length;
        for (int i = 0; i < size; i++) {
            switch (shortcuts[i]) {
                // Ids 0, 1, 2, 10, 30 and 41 are always added; every other listed id is added only
                // when its PermissionChecker check passes, and many of those checks depend on the
                // station mode.
                case "0":
                    shortcutItems.add(new ShortcutEntryBean("0",
                            getString(R.string.nx_home_station_amap),
                            R.drawable.ce_home_icon_changzhanditu));
                    break;
                case "1":
                    shortcutItems.add(new ShortcutEntryBean("1",
                            getString(R.string.nx_home_station_ranking),
                            R.drawable.ce_home_icon_changzhanpaiming));
                    break;
                case "2":
                    shortcutItems.add(new ShortcutEntryBean("2",
                            getString(R.string.nx_home_station_statistics),
                            R.drawable.ce_home_icon_changzhantongji));
                    break;
                case "4":  // 智能清洗建议
                    if(PermissionChecker.getInstance().hasIntelligenceCleanFastLink(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("4",
                                getString(R.string.clean_advice),
                                R.drawable.ce_home_qingxijianyi));
                    }
                    break;
                case "5":  // 费用管理
                    if(PermissionChecker.getInstance().hasFeeWarning(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("5",
                                getString(R.string.nx_home_shortcut_entry_renewal_remind),
                                R.drawable.ce_home_icon_xufeiguanl));
                    }
                    break;
                case "7":  // 智能预警
                    if(PermissionChecker.getInstance().hasIntelWarning(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("7",
                                getString(R.string.nx_home_shortcut_entry_intelligent_warning),
                                R.drawable.ce_home_icon_zhinengyujing));
                    }
                    break;
                case "8":   // 签到管理
                    if(PermissionChecker.getInstance().hasSignInManage()){
                        shortcutItems.add(new ShortcutEntryBean("8",
                                getString(R.string.nx_home_shortcut_entry_sign_in_manager),
                                R.drawable.ce_home_icon_qiandaoguanli));
                    }
                    break;
                case "9":   // 备品备件
                    if(PermissionChecker.getInstance().hasSparepartsStore()){
                        shortcutItems.add(new ShortcutEntryBean("9",
                                getString(R.string.nx_home_shortcut_entry_spares),
                                R.drawable.ce_home_icon_beipingbeijian));
                    }
                    break;
                case "10":  // 视频监控
                    shortcutItems.add(new ShortcutEntryBean("10",
                            getString(R.string.nx_home_shortcut_entry_video_monitor),
                            R.drawable.ce_home_icon_shipingjiankong));
                    break;
                case "11":  // 台账管理
                    if(PermissionChecker.getInstance().hasLedgerManage(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("11",
                                getString(R.string.nx_home_shortcut_entry_ledger_manager),
                                R.drawable.ce_home_icon_taizhangguanli));
                    }
                    break;
                case "13":   // 通讯录
                    if(PermissionChecker.getInstance().hasContactList()){
                        shortcutItems.add(new ShortcutEntryBean("13",
                                getString(R.string.nx_home_shortcut_mail_list),
                                R.drawable.nx_home_adressbook));
                    }
                    break;
                case "14":    // 账单
                    if(PermissionChecker.getInstance().hasLedgerTabFee(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("14",
                                getString(R.string.nx_home_shortcut_charger_list),
                                R.drawable.nx_home_cost));
                    }
                    break;
                case "15":  // 统计报表
                    if(PermissionChecker.getInstance().hasStatisticalReport(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("15",
                                getString(R.string.nx_home_shortcut_entry_statistics_report),
                                R.drawable.ce_home_icon_tongjibaobiao));
                    }
                    break;
                case "16":  // 运行统计
                    if(PermissionChecker.getInstance().hasOperationStatistics()){
                        shortcutItems.add(new ShortcutEntryBean("16",
                                getString(R.string.nx_home_shortcut_entry_run_statistics),
                                R.drawable.ce_home_icon_yunxingtongji));
                    }
                    break;
                case "18":  // 车辆管理
                    if(PermissionChecker.getInstance().hasVehicleManage()){
                        shortcutItems.add(new ShortcutEntryBean("18",
                                getString(R.string.nx_home_shortcut_vehicle_manager),
                                R.drawable.ce_home_icon_cheliangguanli));
                    }
                    break;
                case "20":  // 告警管理
                    if(PermissionChecker.getInstance().hasAlarmManagement(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("20",
                                getString(R.string.nx_home_alarm_manage),
                                R.drawable.ce_home_icon_gaojingguanli));
                    }
                    break;
                case "21":  // 节点监控
                    if(PermissionChecker.getInstance().hasCloudPlatformMonitoring(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("21",
                                getString(R.string.nx_home_cloud_node),
                                R.drawable.ce_home_icon_gaojingguanli));
                    }
                    break;
                case "23":  // 场站报告
                    if(PermissionChecker.getInstance().hasStationReport(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("23",
                                getString(R.string.nx_push_config_filter_push_type_station_report),
                                R.drawable.ce_home_icon_changzhanbaogao));
                    }
                    break;
                case "24":  // 主接线图
                    if(PermissionChecker.getInstance().hasSchemeImages(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("24",
                                getString(R.string.nx_home_main_wiring_diagram),
                                R.drawable.ce_home_icon_zhujiexiantu));
                    }
                    break;
                case "28":  // 用能提醒
                    if(PermissionChecker.getInstance().hasEnergyUsePlanning(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("28",
                                getString(R.string.nx_home_use_power_remind),
                                R.drawable.ce_home_icon_yongnengtixing));
                    }
                    break;
                case "30":  // 品能学院
                    shortcutItems.add(new ShortcutEntryBean("30",
                            getString(R.string.nx_home_galtevel_school),
                            R.drawable.ce_home_icon_pinnengxueyuan));
                    break;
                case "37":  // 用能分析
                    if(PermissionChecker.getInstance().hasElectricalAnalysis(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("37",
                                getString(R.string.nx_home_power_analysis),
                                R.drawable.ce_home_icon_fadianfenxi));
                    }
                    break;
                case "38":   // 设备管理
                    if(PermissionChecker.getInstance().hasHomePageDeviceManagement(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("38",
                                getString(R.string.device_management),
                                R.drawable.ce_home_shebeiguanli));
                    }
                    break;
                case "40":   // 历史数据
                    if(PermissionChecker.getInstance().hasDataQuery(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("40",
                                getString(R.string.history_imformation),
                                R.drawable.ce_home_shujuchaxun));
                    }
                    break;
                case "41":   // 扫码
                    shortcutItems.add(new ShortcutEntryBean("41",
                            getString(R.string.nx_smart_logger_scan),
                            R.drawable.nx_add_scan));
                    break;
                case "128":   // 用能对比
                    if(PermissionChecker.getInstance().hasEnergyUseCompare(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("128",
                                getString(R.string.nx_home_use_power_contrast),
                                R.drawable.ce_home_icon_yongnengduibi));
                    }
                    break;
                case "129":   // IV诊断
                    if(PermissionChecker.getInstance().hasIvcurveFastLink(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("129",
                                getString(R.string.nx_home_iv_diagnose),
                                R.drawable.ce_home_iv));
                    }
                    break;
                case "130":   // 在线诊断
                    if(PermissionChecker.getInstance().hasOnlineDiagnosisFastLink(isSingleStation)){
                        shortcutItems.add(new ShortcutEntryBean("130",
                                getString(R.string.intelligent_early_warning),
                                R.drawable.ce_home_zaixianzhengduan));
                    }
                    break;
                case "131":   // 现场勘查
                    // These two entries are gated by named permission keys passed to hasAuth
                    // instead of dedicated checker methods.
                    if(PermissionChecker.getInstance().hasAuth("site_engineering_survey")){
                        shortcutItems.add(new ShortcutEntryBean("131",
                                getString(R.string.ce_home_sitesurvey),
                                R.drawable.basis_icon_investigation_img));
                    }
                    break;
                case "132":   // 状态填报
                    if(PermissionChecker.getInstance().hasAuth("status_filling")){
                        shortcutItems.add(new ShortcutEntryBean("132", "状态填报", R.drawable.ic_status_filling));
                    }
                    break;
                default:
                    break;
            }

        }
        // selectedItems starts as a copy of the loaded order, so Finish without any drag saves
        // exactly the loaded entries, leaving out unknown ids and ids without permission.
        selectedItems.clear();
        selectedItems.addAll(shortcutItems);
    }
}
