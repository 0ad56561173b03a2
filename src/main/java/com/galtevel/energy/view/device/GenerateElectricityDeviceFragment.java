/*
 * Shows a paged, filterable list of a station's generating devices, with name search, filters for
 * area, type and connection status, and a detail screen opened per device. The filter fields, the
 * name filter and stationIds are read by requestDeviceList, which asks the presenter for one page
 * of 15 devices. Each page loads in two steps: the list response is stored in devBeans and devIds
 * and starts a status request, and only the status response puts the rows in the adapter and
 * advances pageIndex. Real-time properties for some device types are fetched in parallel and
 * merged into devRealInfos. skipNextRefresh lets the next lazyLoad call be skipped once after a
 * detail screen is opened.
 */
package com.galtevel.energy.view.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevBean;
import com.huawei.solarsafe.bean.device.DevList;
import com.huawei.solarsafe.bean.device.DevRealInfo;
import com.huawei.solarsafe.bean.device.GaltevelDevListStatus;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.view.devicemanagement.BoosterStationDeviceDetailsActivity;
import com.huawei.solarsafe.view.devicemanagement.DeviceDetailsActivity;
import com.galtevel.presenter.device.DevicePresenter;
import com.galtevel.energy.base.BaseLazyFragment;
import com.galtevel.energy.bean.DataHolder;
import com.galtevel.energy.callback.station.StationDataView;
import com.galtevel.energy.utils.CollectionJsonUtils;
import com.galtevel.energy.utils.PermissionChecker;
import com.galtevel.energy.view.common.DevicePickerActivity;
import com.galtevel.energy.view.customviews.AutoDimissTextView;
import com.galtevel.energy.view.home.standingbook.DeviceType;
import com.galtevel.energy.view.home.station.adapter.StationFilter;
import com.galtevel.energy.view.maintenance.distributedMap.StationLedgerFilterPopup;
import com.galtevel.energymanage.bean.report.EmLocationPickerBean;
import com.obsatro.baselibrary.utils.constant.Level;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.vov.vitamio.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 设备台账-发电设备
 */
public class GenerateElectricityDeviceFragment extends BaseLazyFragment<DevicePresenter> implements StationDataView, View.OnClickListener {

    /******************TAG************************/
    public static final String TAG = GenerateElectricityDeviceFragment.class.getSimpleName();


    /******************UI************************/
    private SmartRefreshLayout refreshLayout;
    /**
     * Filter header labels for area (all), connection status and type. Each one opens filterPopup
     * with its own item list and shows an up or down arrow drawable.
     */
    private TextView filterAllView, filterStatusView, filterTypeView;
    private EditText stationNameInput;
    private RecyclerView recyclerView;
    private GenerateElectricityDeviceRlvAdapter adapter;
    private AutoDimissTextView deviceCountView;
    private LinearLayout filtersLayout;
    private LinearLayout partLayout;
    private LinearLayout fragmentContainer;

    /*******************BEAN*************************/
    private List<StationFilter> boosterTypes, photovoltaicTypes, energyUseTypes;

    /**
     * Layout inflated by the base fragment; every findView id used in initData2 and
     * initFilterViews must exist in it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.ce_device_generate_electricity_fragment;
    }

    /*******************OPTION PARAM*************************/
    private StationLedgerFilterPopup filterPopup;
    /**
     * Area choices shown by the area label. Built once in initFilterPopup and holding only the
     * areas the user's permissions allow, so it can be empty.
     */
    private List<StationFilter> blockItems;
    private List<StationFilter> statusItems;
    /**
     * Merged type list shown when the area is "all" (partCode 29). It is filled lazily on the
     * first click of the type label and reused after that.
     */
    private List<StationFilter> allTypes;
    /**
     * Set to true just before a detail activity starts. The next lazyLoad call then only clears it
     * instead of reloading, so one refresh is skipped.
     */
    private boolean skipNextRefresh = false;
    // 29: all parts, 757: photovoltaic, 921: energy use, 28: booster station
    private int partCode = 29;
    /**
     * Id of the area picked in the popup. It is also passed to showWithData so the popup can mark
     * the current choice.
     */
    private String selectedPartId = DeviceType.DevicePart.all_emptyString.partId;
    /**
     * Device type id sent as both devTypeId and booster_devTypeId. It is reset to the "all" part
     * id whenever the area changes, and it also decides which property keys
     * requestDeviceProperties asks for.
     */
    private String typeId = DeviceType.DevicePart.all_emptyString.partId;
    /**
     * Sent as devStatus. The status popup offers "" for all, "3" for connected and "1" for
     * disconnected.
     */
    private String statusId = "";
    private boolean isStationSingle;
    /**
     * Zero-based count of pages already shown. requestDeviceList sends pageIndex + 1, lazyLoad
     * resets it to 0, and getData increments it only after the status response has been rendered.
     */
    private int pageIndex = 0;
    /**
     * Comma-separated station ids sent with each list request. They come from the fragment
     * arguments and are replaced by the picker result in onActivityResult.
     */
    private String stationIds = "";
    private String locationIds = "";
    private String stationName = "";
    /**
     * Device name sent as devName. The TextWatcher keeps it in step with the search box on every
     * edit, so refresh and filter changes also use text that was typed without pressing Enter.
     */
    private String deviceNameFilter = "";
    private Drawable arrowDownDrawable;
    private Drawable arrowUpDrawable;
    /**
     * Filter group of the last popup selection. It is set only when the selected item's group id
     * maps to a FilterBean.
     */
    private FilterBean selectedFilter;

    /**
     * Groups of popup items. Each StationFilter is tagged with one of these ids so a single
     * selection listener can tell area, status and type choices apart.
     */
    public enum FilterBean {
        partBlock("partBlock", R.string.device_area_str),
        partStatus("partStatus", R.string.device_connect_status),
        partType("partType", R.string.nx_add_defect_tv_sblx);
        private final String id;
        private final int name;

        FilterBean(String id, int name) {
            this.id = id;
            this.name = name;
        }

        /**
         * Linear search over the constants. Returns null for an empty or unknown id, and the
         * selection listener treats null as "ignore this selection".
         */
        public static FilterBean getById(String id) {
            if (!TextUtils.isEmpty(id)) {
                for (FilterBean model : FilterBean.values()) {
                    if (model.id.equals(id)) {
                        return model;
                    }
                }
            }
            return null;
        }

        public String getId() {
            return id;
        }

        /**
         * Resolves the string resource at call time, so the label follows the current locale.
         */
        public String getName() {
            return Utils.getString(name);
        }
    }


    /*******************BUSINESS DATA*************************/
    private List<DevRealInfo> devRealInfos = new ArrayList<>();
    /**
     * Device ids of the most recently loaded page only. They are cleared and refilled on each list
     * response, then used for the status and property requests.
     */
    private List<String> devIds = new ArrayList<>();
    /**
     * Rows of the most recently loaded page. A new list is created on each list response, then
     * passed to setNewData for page 0 or to addData for later pages once statuses are merged in.
     */
    private List<DevBean> devBeans = new ArrayList<>();

    /**
     * Builds the three popup item lists and the arrow drawables, and wires the popup's dismiss and
     * selection listeners. It must run after initFilterViews, because it uses all three filter
     * labels and partLayout.
     */
    private void initFilterPopup() {
        partLayout.setVisibility(View.GONE);
        filterAllView.setText(R.string.device_area_str);
        // English labels are longer, so all three filter labels use 12sp to fit in one row.
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage()
                .equals("en")) {
            filterAllView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            filterTypeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            filterStatusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        // The popup spans the full screen width and fills the parent height.
        filterPopup = new StationLedgerFilterPopup(context, ScreenUtils.getScreenWidth(), LinearLayout.LayoutParams.MATCH_PARENT, 3);
        // Area entries are added in a fixed order, each only if the matching permission is
        // granted. The "all" entry is the only one created as selected.
        blockItems = new ArrayList<StationFilter>() {
            {
                if (PermissionChecker.getInstance()
                        .hasDeviceFilteringAll()) {
                    add(new StationFilter(DeviceType.DevicePart.all_emptyString.getPartId(), Utils.getString(R.string.all_of), true, FilterBean.partBlock.getId()));
                }
                if (PermissionChecker.getInstance()
                        .hasDeviceFilteringPhotovoltaic()) {
                    add(new StationFilter(DeviceType.DevicePart.photovoltaic.getPartId(), Utils.getString(R.string.photovoltaic_area), false, FilterBean.partBlock.getId()));
                }
                if (PermissionChecker.getInstance()
                        .hasDeviceFilteringEnergyZone()) {
                    add(new StationFilter(DeviceType.DevicePart.energyUse.getPartId(), Utils.getString(R.string.energy_use_area), false, FilterBean.partBlock.getId()));
                }
                if (PermissionChecker.getInstance()
                        .hasDeviceFilteringBooster()) {
                    add(new StationFilter(DeviceType.DevicePart.booster.getPartId(), Utils.getString(R.string.booster_station), false, FilterBean.partBlock.getId()));
                }
            }
        };
        photovoltaicTypes = new ArrayList<StationFilter>();
        statusItems = new ArrayList<StationFilter>();
        // Status choices. The ids are sent unchanged as devStatus, and "" means no status filter.
        statusItems = new ArrayList<StationFilter>() {
            {
                add(new StationFilter("", getString(R.string.all_of), true, FilterBean.partStatus.getId()));
                add(new StationFilter("3", getString(R.string.connected), false, FilterBean.partStatus.getId()));
                add(new StationFilter("1", getString(R.string.disconnected), false, FilterBean.partStatus.getId()));
            }
        };
        allTypes = new ArrayList<StationFilter>();
        arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.em_home_down);
        arrowUpDrawable = ContextCompat.getDrawable(context, R.drawable.em_home_up);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // once here to the drawables' minimum size before any label uses them.
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getMinimumWidth(), arrowDownDrawable.getMinimumHeight());
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getMinimumWidth(), arrowUpDrawable.getMinimumHeight());
        filterTypeView.setCompoundDrawables(null, null, arrowDownDrawable, null);
        filterStatusView.setCompoundDrawables(null, null, arrowDownDrawable, null);
        filterAllView.setCompoundDrawables(null, null, arrowDownDrawable, null);
        filterTypeView.setCompoundDrawablePadding(Utils.dp2Px(context, 4));
        filterStatusView.setCompoundDrawablePadding(Utils.dp2Px(context, 4));
        filterAllView.setCompoundDrawablePadding(Utils.dp2Px(context, 4));
        // Any dismissal turns all three arrows back down, whichever label opened the popup.
        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                filterTypeView.setCompoundDrawables(null, null, arrowDownDrawable, null);
                filterStatusView.setCompoundDrawables(null, null, arrowDownDrawable, null);
                filterAllView.setCompoundDrawables(null, null, arrowDownDrawable, null);
            }
        });
        // Handles a popup choice. The group id read from getPictureUrl picks which filter field
        // changes, and each accepted change restarts loading from page 0 through lazyLoad.
        filterPopup.setItemSelectListener(new StationLedgerFilterPopup.OnItemSelectListener() {

            @Override
            public void onItemSelected(StationFilter bean) {
                if (bean == null) {
                    return;
                }
                // An item whose group id is not one of the FilterBean ids is dropped here, and no
                // filter changes.
                selectedFilter = FilterBean.getById(bean.getPictureUrl());
                if (selectedFilter == null) {
                    return;
                }
                onFilterChanged();

                switch (selectedFilter) {
                    case partBlock:
                        // selectedPartId is stored even when the id maps to no DevicePart. In that
                        // case partCode, the other filters and the labels stay as they were.
                        selectedPartId = bean.getStationId();
                        DeviceType.DevicePart part = DeviceType.DevicePart.getById(bean.getStationId());
                        if (part != null) {
                            // Maps the chosen area to the partCode read by requestDeviceList and
                            // by the type label's click handler.
                            switch (part) {
                                case photovoltaic:
                                    partCode = 757;
                                    break;
                                case energyUse:
                                    partCode = 921;
                                    break;
                                case booster:
                                    partCode = 28;
                                    break;
                                case all_emptyString:
                                    partCode = 29;
                                    break;
                                default:
                                    break;
                            }
                            // Type and status lists differ per area, so both filters go back to
                            // "all" before the reload, and their labels go back to the group names
                            // below.
                            typeId = DeviceType.DevicePart.all_emptyString.getPartId();
                            statusId = "";
                            filterAllView.setText(bean.getStationName());
                            lazyLoad();

                            filterTypeView.setText(FilterBean.partType.getName());
                            filterStatusView.setText(FilterBean.partStatus.getName());
                            // Choosing the "all" area shows the group name "area" instead of the
                            // item name "all".
                            if (selectedPartId.equals(DeviceType.DevicePart.all_emptyString.getPartId())) {
                                filterAllView.setText(FilterBean.partBlock.getName());
                            }
                        }
                        break;
                    case partType:
                        // An empty type id means every type. The label then shows the group name
                        // instead of the item name.
                        typeId = bean.getStationId();
                        if (!TextUtils.isEmpty(bean.getStationId())) {
                            filterTypeView.setText(bean.getStationName());
                        } else {
                            filterTypeView.setText(FilterBean.partType.getName());
                        }
                        lazyLoad();
                        break;
                    case partStatus:
                        // An empty status id means every status, so the label shows the group
                        // name.
                        statusId = bean.getStationId();
                        if (!TextUtils.isEmpty(bean.getStationId())) {
                            filterStatusView.setText(bean.getStationName());
                        } else {
                            filterStatusView.setText(FilterBean.partStatus.name);
                        }
                        lazyLoad();
                        break;
                    default:
                        break;
                }
            }

        });
    }


    /**
     * Arguments read in initData2 are "station_id", "station_name" and the boolean
     * "key_station_is_single".
     */
    public static GenerateElectricityDeviceFragment newInstance(Bundle bundle) {
        GenerateElectricityDeviceFragment deviceFragment = new GenerateElectricityDeviceFragment();
        deviceFragment.setArguments(bundle);

        return deviceFragment;
    }

    private void onFilterChanged() {
    }

    /**
     * Sends one page request built from the current filter fields. Most keys are fixed values. The
     * part-dependent flags, the paging values and the filters come from fields, and the booster
     * area uses a different presenter call from every other area.
     */
    private void requestDeviceList() {
        Map<String, Object> params = new HashMap<>();
        params.put("booster_devName", "");
        params.put("booster_devTypeId", typeId);
        params.put("checkBoosterTab", false);
        params.put("checkEnergyUseTab", false);
        params.put("devDetailBack", false);
        params.put("devESN", "");
        params.put("devLocId", "");
        params.put("devName", deviceNameFilter);
        params.put("devTypeCache", "");
        params.put("devTypeId", typeId);
        params.put("devVersion", "");
        params.put("hasChecked", false);
        params.put("initFlag", true);
        params.put("intervalTypeCache", "");
        params.put("isStandard", false);
        params.put("locId", "");
        // Derived from partCode. 29 sends null, 757 sends false, and 921 or 28 send true, because
        // only 757 makes partCode != 757 false.
        params.put("queryEnergyUseDev", partCode == 29 ? null : Boolean.valueOf(partCode != 757));
        // True for 29 and 28, false for 757 and 921.
        params.put("queryBoosterDev", (partCode == 29 || partCode == 28));
        params.put("singleStationName", null);
        params.put("queryStationName", stationName);
        params.put("devStatus", statusId);
        params.put("standardFlag", false);
        params.put("stationIds", stationIds);
        // The request's page number is one higher than pageIndex, so a fresh load (pageIndex 0)
        // asks for page 1 and the first load-more asks for page 2.
        params.put("page", pageIndex + 1);
        params.put("pageSize", 15);
        // The booster area (28) uses getDevList, and every other partCode uses
        // getDevListByCondition. Both answers are handled in getData.
        if (partCode == 28) {
            presenter.getDevList(params);
        } else {
            presenter.getDevListByCondition(params);
        }
        showLoading();
    }


    @Override
    public void lazyLoad() {
        if (!skipNextRefresh) {
            pageIndex = 0;
            requestDeviceList();
        } else {
            skipNextRefresh = false;
        }
    }

    /**
     * Returns the index in devRealInfos of the entry with this devId, or -1 when the list is empty
     * or no entry matches. Null entries and entries without a devId are skipped.
     */
    private int getDevIdBean(String devId) {
        if (devRealInfos == null || devRealInfos.size() == 0) {
            return -1;
        }
        for (int i = 0; i < devRealInfos.size(); i++) {
            if (devRealInfos.get(i) == null || devRealInfos.get(i).getDevId() == null) {
                continue;
            }
            if (devRealInfos.get(i).getDevId().equals(devId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Asks for real-time values of the current page's devices, but only when typeId is one of the
     * inverter types, the DC bus or the gateway meter. Any other type, including "all", returns
     * without a request.
     */
    private void requestDeviceProperties() {
        Map<String, Object> params = new HashMap<>();
        // Each supported type has its own comma-separated property list. The three inverter types
        // share one list, and the gateway meter asks only for active_power.
        if (typeId.equals(DeviceType.StringInverter.getId()) || typeId.equals(DeviceType.HouseholdInverter.getId())
                || typeId.equals(DeviceType.CollectInverter.getId())) {

            params.put("propertiesKey", "active_power,day_cap,efficiency,total_cap,dev_capacity");
        } else if (typeId.equals(DeviceType.DcBus.getId())) {
            // 直流母线
            params.put("propertiesKey", "photc_u,photc_i,active_power");
        } else if (typeId.equals(DeviceType.GatewayMeter.getId())) {
            params.put("propertiesKey", "active_power");
        } else {
            return;
        }
        // Joins devIds with commas. For example ["a", "b", "c"] becomes "a,b,c", and a single id
        // gets no comma.
        String devIdStr = "";
        for (String devId : devIds) {
            if (devIdStr.length() > 0) {
                devIdStr += "," + devId;
            } else {
                devIdStr += devId;
            }
        }
        // An empty page sends no property request.
        if (devIdStr.length() == 0) {
            return;
        }
        params.put("devIds", devIdStr);
        params.put("devCapacityFlag", true);
        params.put("devTypeId", typeId);
        // The id list is passed along with the joined string, and the answer comes back through
        // showDeviceRealInfo.
        presenter.getDevRealInfoList(params, devIds);
    }

    private void initFilterViews() {
        filterAllView = (TextView) findView(R.id.tv_device_list_filter_all);
        filterAllView.setOnClickListener(this);
        filterStatusView = (TextView) findView(R.id.tv_device_list_filter_status);
        filterStatusView.setOnClickListener(this);
        filterTypeView = (TextView) findView(R.id.tv_device_list_filter_type);
        filterTypeView.setOnClickListener(this);
        filtersLayout = (LinearLayout) findView(R.id.ll_device_list_filters);
        partLayout = (LinearLayout) findView(R.id.ll_device_list_filter_part);
    }


    @Override
    protected DevicePresenter createPresenter() {
        return new DevicePresenter();
    }

    @Override
    protected void initData2() {
        // Filter views must be found first, because initFilterPopup at the end of this method uses
        // them.
        initFilterViews();
        stationNameInput = (EditText) findView(R.id.et_input_station_name);
        // Only Enter on key-down applies the search. Returning true consumes that event, and every
        // other key falls through to normal editing.
        stationNameInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((KeyEvent.KEYCODE_ENTER == keyCode) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    TextView filterInput = (TextView) v;
                    deviceNameFilter = filterInput.getText().toString();
                    lazyLoad();
                    return true;
                }
                return false;
            }
        });
        // Keeps deviceNameFilter in step with the box on every edit, without starting a request.
        stationNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                deviceNameFilter = s.toString();
            }
        });
        deviceCountView = (AutoDimissTextView) findView(R.id.tv_device_count);

        refreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        // Load-more calls requestDeviceList directly with the current pageIndex, so it asks for
        // the next page. Refresh goes through lazyLoad, which resets to page 1 unless
        // skipNextRefresh is set.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                requestDeviceList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                lazyLoad();
            }
        });
        recyclerView = (RecyclerView) findView(R.id.rlv_device);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Starts with no data, and the empty view is shown until getData supplies rows.
        adapter = new GenerateElectricityDeviceRlvAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.nx_empty_view);

        // A child-view click marks the row to show its extra parameters and redraws only that row.
        // Nothing turns the flag off again here.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DevBean devBean = GenerateElectricityDeviceFragment.this.adapter.getItem(position);
                devBean.setDisplayDeviceMoreParameters(true);
                GenerateElectricityDeviceFragment.this.adapter.setData(position, devBean);
                GenerateElectricityDeviceFragment.this.adapter.notifyItemChanged(position);
            }
        });
        // Opens a detail screen that depends on the device's part and type id. Every branch that
        // starts an activity first sets skipNextRefresh, so returning from the detail screen does
        // not reload the list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DevBean devBean = GenerateElectricityDeviceFragment.this.adapter.getItem(position);
                // Without the device-details permission only a toast is shown, and the device is
                // not looked up.
                if (PermissionChecker.getInstance().hasDeviceDetails()) {
                    if (devBean != null) {
                        // The type id is looked up in DeviceType. If the id is unknown or has no
                        // part, the click does nothing.
                        DeviceType deviceType = DeviceType.getValueById(devBean.getDevTypeId());
                        if (deviceType == null || deviceType.getPart() == null) return;
                        switch (deviceType.getPart()) {
                            case photovoltaic:
                                Intent intent = new Intent();
                                intent.putExtra("deviceName", devBean.getDevName());
                                intent.putExtra("devId", devBean.getDevId());
                                intent.putExtra("devTypeId", devBean.getDevTypeId());
                                intent.putExtra("invType", devBean.getInvType());
                                intent.putExtra("devEsn", devBean.getDevEsn());
                                intent.putExtra("devName", devBean.getDevName());
                                if (devBean.getDisplayTypeId() != null) {
                                    intent.putExtra("displayTypeId", devBean.getDisplayTypeId());
                                }
                                // Photovoltaic type ids pick which extra fields are added. Type
                                // ids not listed here show an error dialog and start nothing.
                                switch (devBean.getDevTypeId()) {
                                    case "1":
                                        intent.setClass(baseActivity, DeviceDetailsActivity.class);
                                        intent.putExtra("isMainCascaded", devBean.isMainCascaded());
                                        // Set just before startActivity so the reload expected
                                        // when this fragment becomes visible again is skipped
                                        // once.
                                        skipNextRefresh = true;
                                        startActivity(intent);
                                        break;
                                    case "2":
                                    case "37":
                                    case "63":
                                    case "235":
                                    case "256":
                                        intent.putExtra("dataFrom", devBean.getDataFrom());
                                        intent.setClass(baseActivity, DeviceDetailsActivity.class);
                                        skipNextRefresh = true;
                                        startActivity(intent);
                                        break;
                                    case "8":
                                    case "14":
                                    case "15":
                                    case "17":
                                    case "38":
                                    case "39":
                                        // The detail screen receives the connection state as text.
                                        // Only devRuningState 1 gives "CONNECTED", and any other
                                        // value, including 0 set from the status response, gives
                                        // "DISCONNECTED".
                                        intent.putExtra("connect", devBean.getDevRuningState() != 1 ? "DISCONNECTED" : "CONNECTED");
                                        intent.setClass(baseActivity, DeviceDetailsActivity.class);
                                        skipNextRefresh = true;
                                        startActivity(intent);
                                        break;
                                    case "10":
                                    case "80":
                                        intent.setClass(baseActivity, DeviceDetailsActivity.class);
                                        skipNextRefresh = true;
                                        startActivity(intent);
                                        break;
                                    case "16":
                                        // Adds the isLora extra only when the version is not empty
                                        // and starts with "GW".
                                        if (!TextUtils.isEmpty(devBean.getDevVersion()) && devBean.getDevVersion().startsWith("GW")) {
                                            intent.putExtra("isLora", true);
                                        }
                                        intent.setClass(baseActivity, DeviceDetailsActivity.class);
                                        skipNextRefresh = true;
                                        startActivity(intent);
                                        break;
                                    case "81":
                                    case "257":
                                        intent.putExtra("connect", devBean.getDevRuningState() != 1 ? "DISCONNECTED" : "CONNECTED");
                                        intent.putExtra("devName", devBean.getDevName());
                                        intent.setClass(baseActivity, DeviceDetailsActivity.class);
                                        skipNextRefresh = true;
                                        startActivity(intent);
                                        break;
                                    case "253":
                                    case "261":
                                        intent.putExtra("connect", devBean.getDevRuningState() != 1 ? "DISCONNECTED" : "CONNECTED");
                                        intent.setClass(baseActivity, DeviceDetailsActivity.class);
                                        skipNextRefresh = true;
                                        startActivity(intent);
                                        break;
                                    case "300":
                                        intent.setClass(baseActivity, DeviceDetailsActivity.class);
                                        skipNextRefresh = true;
                                        startActivity(intent);
                                        break;
                                    default:
                                        DialogUtil.showErrorMsg(baseActivity, getResources().getString(R.string.no_aply_this_device));
                                        break;
                                }
                                break;
                            case energyUse:
                                // In the energy-use area only type ids "206" and "235" have a
                                // detail screen, which is the energy-use DeviceDetailsActivity
                                // opened with a Bundle. Every other id shows an error dialog.
                                if ("206".equals(devBean.getDevTypeId()) || "235".equals(devBean.getDevTypeId())) {
                                    String deviceName = devBean.getDevName();

                                    Bundle bundle = new Bundle();
                                    bundle.putString("key_device_name", deviceName);
                                    bundle.putString("key_device_id", devBean.getDevId());
                                    bundle.putString("key_station_id", devBean.getStationCode());
                                    bundle.putString("key_device_version_id", devBean.getDevVersion());
                                    bundle.putString("key_device_type_id", devBean.getDevTypeId());
                                    skipNextRefresh = true;
                                    SysUtils.startActivity(baseActivity, com.galtevel.energy.view.home.station.assetDevice.DeviceDetailsActivity.class, bundle);
                                } else {
                                    DialogUtil.showErrorMsg(baseActivity, getResources().getString(R.string.no_aply_this_device));
                                }
                                break;
                            case booster:
                                // Booster devices all open one screen, which receives only the id,
                                // type id and name.
                                Intent intent2 = new Intent();
                                intent2.setClass(baseActivity, BoosterStationDeviceDetailsActivity.class);
                                intent2.putExtra("devId", devBean.getDevId());
                                intent2.putExtra("devTypeId", devBean.getDevTypeId());
                                intent2.putExtra("devName", devBean.getDevName());
                                skipNextRefresh = true;
                                startActivity(intent2);
                                break;
                            default:
                                break;
                        }
                    }
                } else {
                    ToastUtils.showShort(R.string.no_device_view_right);
                }


            }
        });
        // Station context from newInstance. The first load starts only when arguments exist, and
        // it uses the default filters because initFilterPopup runs later.
        Bundle arguments = getArguments();
        if (arguments != null) {
            stationIds = arguments.getString("station_id", "");
            stationName = arguments.getString("station_name", "");
            isStationSingle = arguments.getBoolean("key_station_is_single");
            // lazyLoad runs here before the type lists are requested, so the first page uses
            // typeId "all" and partCode 29.
            lazyLoad();
        }
        ImageView topImage = (ImageView) findView(R.id.iv_station_tree);
        // Opens the station and location picker. The current picks are shared through DataHolder
        // under "device_pick_key", and the same key is read back in onActivityResult.
        topImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DevicePickerActivity.class);
                Bundle bundle = new Bundle();
                // pickedDevices is null until a first picker result arrives.
                DataHolder.getInstance().setData("device_pick_key", pickedDevices);
                if (isStationSingle) {
                    bundle.putString("sId", stationIds);

                }
                bundle.putSerializable("minLevel", Level.station);
                intent.putExtra("b", bundle);
                // Request code 100 is the one onActivityResult checks.
                startActivityForResult(intent, 100);
            }
        });
        fragmentContainer = (LinearLayout) findView(R.id.ll_device_generate_electricity_fragment);
        // In single-station mode the search box is enabled and shows the current name filter.
        if (isStationSingle) {
            stationNameInput.setEnabled(true);
            stationNameInput.setText(deviceNameFilter);
        }
        // The picker button is hidden in single-station mode.
        topImage.setVisibility(isStationSingle ? View.GONE : View.VISIBLE);
        // Builds the popup lists after all views are bound, then starts the type list requests
        // that fill the type filter.
        initFilterPopup();
        requestDeviceTypes();
    }

    /**
     * Sends the current page's devIds. The answer comes back to getData as GaltevelDevListStatus.
     */
    public void requestDeviceStatus() {
        // The list object itself is sent, so the request carries exactly the ids of the page just
        // received.
        Map<String, List<String>> params = new HashMap<>();
        params.put("devIds", devIds);
        presenter.doRequestGaltevelDevListStatus(params);
        showLoading();
    }

    /**
     * Receives the booster type list, stores it as boosterTypes, and inserts a selected "all"
     * entry at index 0 of that same list. A null list leaves boosterTypes unchanged.
     */
    @Override
    public void showStationGrid(List<StationFilter> filters, int level) {
        if (filters != null) {
            boosterTypes = filters;
            boosterTypes.add(0, new StationFilter(DeviceType.DevicePart.all_emptyString.getPartId(), DeviceType.DevicePart.all_emptyString.getPartName(), true, FilterBean.partType.getId()));
        }
    }

    /**
     * Starts the two type lookups. showStationItems fills photovoltaicTypes and energyUseTypes,
     * and showStationGrid fills boosterTypes.
     */
    public void requestDeviceTypes() {
        Map<String, Object> param = new HashMap<>();
        param.put("filterByUser", true);
        param.put("removeType", "1");
        param.put("queryEnergyUseDev", null);
        // The flags ask for types filtered by user with removeType "1", and the number passed is
        // forwarded unchanged to the presenter.
        presenter.loadDeviceTypeFilter(param, 0x38d);
        presenter.requestBoosterDeviceTypeList();
        showLoading();
    }

    /**
     * Handles the two-step page load. A DevList response fills devBeans and devIds and fires the
     * status request. The list is shown, and pageIndex advances, only when the GaltevelDevListStatus
     * response arrives.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        // Each response hides the loading indicator, though a list response may show it again at
        // once through requestDeviceStatus.
        dismissLoading();
        if (baseEntity != null) {
            if (baseEntity instanceof DevList) {
                adapter.setDeviceTypeId(typeId);
                DevList devList = (DevList) baseEntity;
                // The device count label is updated only on a fresh load (pageIndex 0). Later
                // pages only end the load-more animation.
                if (pageIndex == 0) {
                    deviceCountView.showText(getString(R.string.present_device_num, devList.getTotal()));
                    refreshLayout.finishRefresh();
                } else {
                    // An empty later page ends paging with "no more data". A null list only stops
                    // the animation, so load-more stays enabled.
                    if (devList.getList() != null) {
                        if (devList.getList().size() > 0) {
                            refreshLayout.finishLoadMore();

                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                // The previous page's rows and ids are dropped here. Earlier pages are already
                // held by the adapter.
                devBeans = new ArrayList<>();
                devIds.clear();
                // The status request is sent only when the page has devices, so an empty page
                // never reaches the branch that advances pageIndex.
                if (!CollectionJsonUtils.isNullOrEmpty(devList.getList())) {
                    devBeans.addAll(devList.getList());
                    for (DevBean devBean :
                            devBeans) {
                        devIds.add(devBean.getDevId());
                    }
                    requestDeviceStatus();
                } else {
                    // An empty first page clears the adapter so the empty view appears.
                    if (pageIndex == 0) {
                        adapter.setNewData(null);
                    }
                }
                // Runs for empty pages too, but requestDeviceProperties returns early when devIds
                // is empty.
                requestDeviceProperties();
            } else if (baseEntity instanceof GaltevelDevListStatus) {
                // Copies statuses onto the page's rows by devId. Rows without a match keep the
                // state from the list response, and empty ids on either side never match.
                List<GaltevelDevListStatus.GaltevelDevStatus> list = ((GaltevelDevListStatus) baseEntity).getList();
                if (!CollectionJsonUtils.isNullOrEmpty(list) && !CollectionJsonUtils.isNullOrEmpty(devBeans)) {
                    for (DevBean devBean : devBeans) {
                        for (GaltevelDevListStatus.GaltevelDevStatus galtevelDevStatus : list) {
                            // Compares every row with every status entry. For example, 15 rows and
                            // 15 statuses make 225 comparisons per page.
                            if (!TextUtils.isEmpty(devBean.getDevId()) && !TextUtils.isEmpty(galtevelDevStatus.getDevId()) && devBean.getDevId().equals(galtevelDevStatus.getDevId())) {
                                devBean.setDevRuningState("CONNECTED".equals(galtevelDevStatus.getDevRuningStatus()) ? 1 : 0);
                            }
                        }
                    }
                }
                // pageIndex still holds the page's position here. It is 0 for a fresh load, which
                // replaces the rows, and anything else appends.
                if (pageIndex == 0) {
                    adapter.setNewData(devBeans);
                } else {
                    adapter.addData(devBeans);

                }
                // Advancing only here means the next load-more asks for the page after the one
                // just shown.
                pageIndex++;
            }
        } else {
            // A null response ends the refresh as failed and clears the list, whichever page was
            // being loaded.
            finishRefreshing(refreshLayout, false);
            adapter.setNewData(null);
        }
    }


    @Override
    public void showDeviceRealInfo(List<DevRealInfo> devRealInfosList) {
        // Merges the received values into devRealInfos, which keeps at most one entry per devId. A
        // matching entry is removed and the new one appended, so updated devices move to the end.
        if (devRealInfosList != null && devRealInfosList.size() > 0) {
            for (DevRealInfo reInfo : devRealInfosList) {
                // Each lookup scans the whole list, and entries from earlier pages and filters
                // stay in it.
                int devIdBean = getDevIdBean(reInfo.getDevId());
                if (devIdBean != -1) {
                    devRealInfos.remove(devIdBean);
                }
                devRealInfos.add(reInfo);
                // The adapter gets the merged list again after each merged entry.
                adapter.setDevRealInfos(devRealInfos);
            }
        }
        // Redraws every row even when nothing was received.
        adapter.notifyDataSetChanged();
    }

    /**
     * Splits the device type list into photovoltaic and energy-use type lists by numeric id. Both
     * lists are recreated on every call, so a null or empty result leaves both empty.
     */
    @Override
    public void showStationItems(List<StationFilter> filters, int level) {
        dismissLoading();
        photovoltaicTypes = new ArrayList<StationFilter>();
        energyUseTypes = new ArrayList<StationFilter>();
        if (filters != null) {
            try {
                if (filters.size() > 0) {
                    for (StationFilter filter : filters) {
                        // An entry is kept when its name is empty or has no "(". The second half
                        // of the condition reduces to "name has no '('".
                        if (TextUtils.isEmpty(filter.getStationName()) || (!TextUtils.isEmpty(filter.getStationName()) && !filter.getStationName().contains("("))) {
                            // The id must be an integer. A non-numeric id throws, the catch below
                            // logs it, and the remaining entries and the leading "all" entries are
                            // not added.
                            int deviceCode = Integer.parseInt(filter.getStationId());
                            // The id decides the list. "14" goes to photovoltaic because it is
                            // below 200, and "206" goes to energy use.
                            if (deviceCode < 200) {
                                photovoltaicTypes.add(filter);
                            } else {
                                energyUseTypes.add(filter);
                            }
                        }
                    }
                    // Each list gets a selected "all" entry at index 0. The type label's merge in
                    // onClick relies on this by skipping index 0 of the photovoltaic and booster
                    // lists.
                    energyUseTypes.add(0, new StationFilter(DeviceType.DevicePart.all_emptyString.getPartId(), DeviceType.DevicePart.all_emptyString.getPartName(), true, FilterBean.partType.getId()));
                    photovoltaicTypes.add(0, new StationFilter(DeviceType.DevicePart.all_emptyString.getPartId(), DeviceType.DevicePart.all_emptyString.getPartName(), true, FilterBean.partType.getId()));
                }
            } catch (Exception e) {
                // Parse failures are only logged, and the lists keep what was added before the
                // failure.
                Log.d(TAG, "getDeviceTypeInfo: " + e);
            }
        }

    }

    /**
     * Last selection returned by the picker. It is read back from DataHolder and handed to the
     * picker again on the next open.
     */
    private ArrayList<EmLocationPickerBean.DataBean> pickedDevices;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 100 with RESULT_OK and a non-null Intent are handled.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            stationIds = "";
            locationIds = "";
            StringBuilder stations = new StringBuilder();
            StringBuilder locations = new StringBuilder();
            // The picker result is read from DataHolder, not from the Intent, under the same key
            // used when the picker was opened.
            pickedDevices = (ArrayList<EmLocationPickerBean.DataBean>) DataHolder.getInstance().getData("device_pick_key");
            if (pickedDevices != null) {
                for (EmLocationPickerBean.DataBean bean : pickedDevices) {
                    // Entries are split by model. For example [STATION s1, LOCATION l1, STATION
                    // s2] gives stationIds "s1,s2" and locationIds "l1", and entries of any other
                    // model are ignored.
                    if ("STATION".equals(bean.getModel())) {
                        if (stations.length() == 0) {
                            stations.append(bean.getId());
                        } else {
                            stations.append(",").append(bean.getId());
                        }
                    } else if ("LOCATION".equals(bean.getModel())) {
                        if (locations.length() == 0) {
                            locations.append(bean.getId());
                        } else {
                            locations.append(",").append(bean.getId());
                        }
                    }
                }
                stationIds = stations.toString();
                locationIds = locations.toString();
            }
            // The list is reloaded at once only in single-station mode. Otherwise the new
            // stationIds are sent with the next reload.
            if (isStationSingle) {
                lazyLoad();
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()
        ) {
            case R.id.tv_device_list_filter_all:
                // The popup gets the current selection id with each list so it can mark the active
                // choice, and the label's arrow turns up while the popup is open.
                filterPopup.showWithData(v, blockItems, selectedPartId);
                filterAllView.setCompoundDrawables(null, null, arrowUpDrawable, null);
                break;
            case R.id.tv_device_list_filter_status: {
                filterStatusView.setCompoundDrawables(null, null, arrowUpDrawable, null);
                filterPopup.showWithData(v, statusItems, statusId);
                break;
            }
            case R.id.tv_device_list_filter_type: {

                // The type list follows the chosen area through partCode. Booster types may still
                // be null if showStationGrid has not run yet.
                if (this.partCode == 757) {
                    filterPopup.showWithData(v, photovoltaicTypes, typeId);
                } else if (this.partCode == 921) {
                    filterPopup.showWithData(v, energyUseTypes, typeId);
                } else if (this.partCode == 28) {
                    filterPopup.showWithData(v, boosterTypes, typeId);
                } else if (this.partCode == 29) {
                    // The merged list starts with all energy-use types, including their "all"
                    // entry, then adds photovoltaic and booster types without their "all" entries.
                    // For example [All, A] + [All, B, C] + [All, D] gives [All, A, B, C, D].
                    if (allTypes.size() == 0) {
                        if (energyUseTypes != null && energyUseTypes.size() > 0) {
                            allTypes.addAll(energyUseTypes);
                        }
                        // Lists with one entry or less are skipped, because that entry would only
                        // be the leading "all".
                        if (photovoltaicTypes != null && photovoltaicTypes.size() > 1) {
                            allTypes.addAll(photovoltaicTypes.subList(1, photovoltaicTypes.size()));
                        }
                        if (boosterTypes != null && boosterTypes.size() > 1) {
                            allTypes.addAll(boosterTypes.subList(1, boosterTypes.size()));
                        }
                    }
                    filterPopup.showWithData(v, allTypes, typeId);

                }
                // The type arrow turns up after the popup opens, and the dismiss listener turns it
                // back down.
                filterTypeView.setCompoundDrawables(null, null, arrowUpDrawable, null);
                break;
            }
            default:
                break;
        }
    }
}
