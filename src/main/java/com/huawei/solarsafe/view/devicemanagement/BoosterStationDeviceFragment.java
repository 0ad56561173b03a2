/*
 * Shows booster-station devices in a paged pull-to-refresh list, filtered by station and by device
 * type. Every request goes through BoosterStationDevPresenter, and every answer comes back to
 * getData. getData branches on the entity type: a station-name match list is turned into
 * comma-joined station codes and then a device request, a device page is merged into the list, and
 * a device-type list fills the filter popup. The fields list, page, stationIds and devTypeId are
 * shared by all search paths. Each new search clears list and sets page back to 1 before calling
 * requestData. Two search modes are toggled on screen: a typed station name, or a station picker.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.view.report.MyStationPickerActivity;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.MyStationBean;
import com.huawei.solarsafe.bean.UMPageCount;
import com.huawei.solarsafe.bean.device.BoosterDevBean;
import com.huawei.solarsafe.bean.device.BoosterDevListInfo;
import com.huawei.solarsafe.bean.device.BoosterDevTypeBean;
import com.huawei.solarsafe.bean.device.BoosterDevTypeListInfo;
import com.huawei.solarsafe.bean.device.DevTypeConstant;
import com.huawei.solarsafe.bean.station.ChangeStationInfo;
import com.huawei.solarsafe.bean.stationmagagement.StationManagementListInfo;
import com.huawei.solarsafe.presenter.devicemanagement.BoosterStationDevPresenter;
import com.huawei.solarsafe.utils.Utils;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.galtevel.energy.bean.DataHolder;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 升压站设备列表
 */

public class BoosterStationDeviceFragment extends Fragment implements IBoosterStationDevView, DeviceFilterPopupWindow.DeviceFilterPopupWindowOnClick, TextView.OnEditorActionListener, View.OnClickListener {
    private final String TAG = BoosterStationDeviceFragment.class.getName();
    private View rootView;
    private LoadingDialog loadingDialog;
    private BoosterStationDevPresenter presenter;
    private PullToRefreshListView listView;
    private ImageView searchImg;
    /**
     * Rows backing DevListAdapter. Paging appends to it, and every new search or refresh clears
     * it.
     */
    private List<BoosterDevBean> list;
    /**
     * One-based page index sent with every request. Pull-up raises it, and getData lowers it again
     * when a later page comes back empty.
     */
    int page = 1;
    int pageSize = 50;
    private RelativeLayout deviceNumRl;
    private TextView deviceNumTx;
    private View emptyView;
    private DevListAdapter adapter;
    // 搜索和筛选
    private EditText stationNameEt;
    private LinearLayout stationNameSearch;
    private TextView stationSelect;
    private ImageView switchSearchMode;
    private RelativeLayout searchBg;
    /**
     * Station filter with three states that requestData sends differently: null means no filter,
     * an empty string is sent as "NOSTATION", and anything else is sent as the comma-joined codes.
     */
    private String stationIds;//根据站名查询站Id
    private String stationName = "";//首页传来的站名
    /**
     * Zero means all device types and is sent as an empty booster_devTypeId.
     */
    private int devTypeId = 0;
    /**
     * Maps each label shown in the filter popup to its device type id, so the label chosen on
     * ensure can be turned back into an id. onCreate seeds the "all" label with 0.
     */
    private HashMap<String, Integer> deviceTypeIds;// 存储设备类型ID
    private DeviceFilterPopupWindow deviceFilterPopupWindow;
    /**
     * Labels handed to the filter popup, with the "all" label always at index 0.
     */
    private String[] deviceList;
    /**
     * Device type id to localized name, used both for popup labels and for the type column in each
     * row.
     */
    private Map<Integer, String> devTypeMap;

    /**
     * Passed to the station picker through DataHolder. isFirst turns false once a picker result
     * has been applied through the three-argument setStationIds.
     */
    private MyStationBean root;
    private boolean isFirst = true;

    public static BoosterStationDeviceFragment newInstance() {
        BoosterStationDeviceFragment fragment = new BoosterStationDeviceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Picker-mode search: takes whatever station ids the filter popup currently holds and reloads
     * from page 1.
     */
    private void selectStationToSearch() {
        list.clear();
        page = 1;
        stationIds = deviceFilterPopupWindow.getStationIds();
        requestData();
    }

    /**
     * Name-mode search: drops any earlier station filter first. Non-empty text asks the presenter
     * for up to 200 matching stations (page 1, size 200); that answer returns to getData as
     * StationManagementListInfo, which then requests devices. Empty text lists all devices
     * straight away.
     */
    private void stationNameToSearch() {
        list.clear();
        page = 1;
        stationIds = null;
        // This local reads the text box and hides the stationName field, which holds the name
        // passed in from outside.
        String stationName = stationNameEt.getText().toString();
        // 带站名搜索
        if (stationName.length() > 0) {
            presenter.requestStationList(stationName, page, 200);
        } else {
            // 不带查询条件搜索
            requestData();
        }
    }

    public void dismissLoading() {
        // The dialog is created lazily in showLoading, so it may not exist yet.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Single callback for all three presenter answers. The loading dialog and the refresh
     * animation are ended before branching, so they stop even when the entity is null or of an
     * unknown type.
     */
    @Override
    public void getData(BaseEntity baseEntity) {
        // 防止关联activity被销毁后，再调用fragment的方法，从而导致发生错误
        if (getContext() == null) return;

        dismissLoading();
        listView.onRefreshComplete();
        if (isAdded()) {
            if (baseEntity == null) {
                return;
            }

            // Station match answer: rebuilds stationIds from scratch out of the matched stations'
            // codes.
            if (baseEntity instanceof StationManagementListInfo) {
                stationIds = null;
                list.clear();
                StationManagementListInfo info1 = (StationManagementListInfo) baseEntity;
                if (info1.getStationManegementList() != null) {
                    List<ChangeStationInfo> list1 = info1.getStationManegementList().getData().getList();
                    if (list1 != null && list1.size() > 0) {
                        for (int i = 0; i < list1.size(); i++) {
                            // 匹配站名的站,用逗号拼接成一个id
                            if (stationIds == null || stationIds.length() == 0) {
                                stationIds = "";
                                stationIds = stationIds + (list1.get(i)).getStationCode();
                            } else {
                                stationIds = stationIds + "," + (list1.get(i)).getStationCode();
                            }
                        }
                    }
                }

                // 有的Id,去请求;没有的,就把界面置空
                if (null != stationIds && stationIds.length() > 0) {
                    requestData();
                } else {
                    adapter.notifyDataSetChanged();
                    deviceNumRl.setVisibility(View.GONE);
                }

            } else if (baseEntity instanceof BoosterDevListInfo) {
                // Pull-up loading is enabled only once a device page has arrived; onCreateView
                // starts in pull-down-only mode.
                listView.setMode(PullToRefreshBase.Mode.BOTH);
                BoosterDevListInfo boosterDevListInfo = (BoosterDevListInfo) baseEntity;
                //显示设备Tv
                if (boosterDevListInfo.getTotal() > 0) {
                    deviceNumRl.setVisibility(View.VISIBLE);
                    deviceNumTx.setText(getContext().getResources().getString(R.string.present_device_num, boosterDevListInfo.getTotal()));
                } else {
                    deviceNumRl.setVisibility(View.GONE);
                }

                if (boosterDevListInfo.getList() == null)
                    return;

                // An empty page after the first means the end was reached. page is stepped back so
                // the next pull-up asks for the same page again, e.g. page 3 empty leaves page 2
                // and the next pull-up requests 3.
                if (boosterDevListInfo.getList().size() <= 0 && page > 1) {
                    AppToast.showToast(getString(R.string.no_more_data));
                    page--;
                } else {
                    // The first page replaces the rows and later pages append to them.
                    if (page == 1)
                        list.clear();
                    list.addAll(boosterDevListInfo.getList());
                    adapter.notifyDataSetChanged();
                }

            } else if (baseEntity instanceof BoosterDevTypeListInfo) {
                List<BoosterDevTypeBean> list1 = ((BoosterDevTypeListInfo) baseEntity).getList();

                if (list1 != null && list1.size() > 0) {
                    //公共设备类型接口接着现有的代码又加了一列设备类型:全部
                    deviceList = new String[list1.size() + 1];
                    deviceList[0] = getContext().getResources().getString(R.string.all_of);
                    for (int i = 0; i < list1.size(); i++) {
                        // 设备类型名称等同于字典里面的key
                        if (devTypeMap.containsKey(list1.get(i).getId())) {
                            deviceList[i + 1] = devTypeMap.get(list1.get(i).getId());
                            deviceTypeIds.put(devTypeMap.get(list1.get(i).getId()), list1.get(i).getId());
                        } else {
                            deviceList[i + 1] = list1.get(i).getName();
                            deviceTypeIds.put(list1.get(i).getName(), list1.get(i).getId());
                        }
                    }
                    // The popup is reset with "all" preselected each time the type list arrives.
                    deviceFilterPopupWindow.initDeviceTypeData(deviceList, deviceList[0]);
                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // root goes through DataHolder under "station_root" rather than as an extra. The
            // picker is started from the activity, so request code 1011 is delivered to the host
            // activity's onActivityResult, not to this fragment.
            case R.id.station_select:
                Intent intent = new Intent(getActivity(), MyStationPickerActivity.class);
                DataHolder.getInstance().setData("station_root", root);
                intent.putExtra("isFirst", isFirst);
                getActivity().startActivityForResult(intent, 1011);
                break;
            case R.id.switch_search_mode:
                // Leaving name mode searches with the popup's station ids. Entering name mode
                // hides the popup's device position result and runs a name search with the current
                // text.
                if (stationNameSearch.getVisibility() == View.VISIBLE) {//如果站名搜索的布局可见
                    stationNameSearch.setVisibility(View.GONE);
                    stationSelect.setVisibility(View.VISIBLE);
                    selectStationToSearch();
                } else {
                    stationNameSearch.setVisibility(View.VISIBLE);
                    stationSelect.setVisibility(View.GONE);
                    deviceFilterPopupWindow.setSelectDevicePositionResult(View.GONE);
                    stationNameToSearch();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BoosterStationDevPresenter();
        presenter.onViewAttached(this);
        deviceFilterPopupWindow = new DeviceFilterPopupWindow(getContext());
        deviceFilterPopupWindow.setDeviceFilterPopupWindowOnClick(this);
        deviceTypeIds = new HashMap<>();
        list = new ArrayList<>();
        devTypeMap = DevTypeConstant.getDevTypeMap(getContext());
        // Seeds the "all" label with id 0 so choosing it on ensure clears the type filter.
        deviceTypeIds.put(getContext().getResources().getString(R.string.all_of), 0);
        requestData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up only once and kept in rootView. The adapter, input filters,
        // listeners and list modes below are applied again on every call.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.booster_station_device_fragment_layout, container, false);
            stationNameEt = rootView.findViewById(R.id.station_name_search_et);
            stationNameSearch = rootView.findViewById(R.id.station_name_search);
            stationSelect = rootView.findViewById(R.id.station_select);
            switchSearchMode = rootView.findViewById(R.id.switch_search_mode);
            listView = (PullToRefreshListView) rootView.findViewById(R.id.listview);
            searchImg = rootView.findViewById(R.id.search_img);
            deviceNumRl = (RelativeLayout) rootView.findViewById(R.id.device_num_rl);
            deviceNumTx = (TextView) rootView.findViewById(R.id.device_num_tx);
            switchSearchMode.setOnClickListener(this);
        }
        deviceFilterPopupWindow.setDeviceTypeName(getActivity().getResources().getString(R.string.interval_type));
        adapter = new DevListAdapter();
        listView.setAdapter(adapter);

        searchBg = (RelativeLayout) rootView.findViewById(R.id.device_manage_search_rl);
        // Input is capped at 30 characters. The second filter rejects a whole insertion if any
        // character in it is listed, e.g. pasting "a,b" inserts nothing, because returning ""
        // drops the insertion and null keeps it unchanged. Emoji are filtered by Utils.
        stationNameEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end,
                                               Spanned dest, int dstart, int dend) {
                        for (int i = start; i < end; i++) {
                            if (Character.toString(source.charAt(i)).equals(",")
                                    || Character.toString(source.charAt(i)).equals("<")
                                    || Character.toString(source.charAt(i)).equals(">")
                                    || Character.toString(source.charAt(i)).equals("/")
                                    || Character.toString(source.charAt(i)).equals("&")
                                    || Character.toString(source.charAt(i)).equals("'")
                                    || Character.toString(source.charAt(i)).equals("\"")
                                    || Character.toString(source.charAt(i)).equals("，")
                                    || Character.toString(source.charAt(i)).equals("{")
                                    || Character.toString(source.charAt(i)).equals("}")
                                    || Character.toString(source.charAt(i)).equals("|")
                                    ) {
                                return "";
                            }
                        }
                        return null;
                    }
                },
                Utils.getEmojiFilter()
        });
        // A station name set through setStationName before the view is built locks the screen to
        // that station: the name cannot be edited, the mode switch is disabled and the picker
        // label shows the name. Only the unlocked case gets the keyboard and picker listeners.
        if (stationName != null && stationName.length() > 0) {//站名有值,置为不可输入站名
            stationNameEt.setText(stationName);
            stationSelect.setText(stationName);
            stationNameEt.setFocusable(false);//站名设置为不可编辑
            switchSearchMode.setClickable(false);//切换布局的按钮不可点
            searchBg.setBackgroundResource(R.drawable.device_manage_hui_search_bg);
            stationNameSearch.setVisibility(View.GONE);
            stationSelect.setVisibility(View.VISIBLE);
        } else {
            stationNameEt.setOnEditorActionListener(this);//站名为空才能设置键盘的监听事件
            stationSelect.setOnClickListener(this);//站名选择onClick
        }


        emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        // The empty view is attached only after 500 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listView.setEmptyView(emptyView);
            }
        }, 500);
        // In these proxy calls (true, false) targets the pull-down header and (false, true) the
        // pull-up footer.
        listView.getLoadingLayoutProxy(false, true);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));// 刚下拉时，显示的提示
        listView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));// 刷新时
        listView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));// 下来达到一定距离时，显示的提示

        listView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        listView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        listView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));
        // Shows the refresh spinner at once; getData ends it when the first answer arrives.
        listView.setRefreshing(true);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Every pull-down also cancels all of this app's notifications. Any failure is
                // only logged so the refresh still goes on.
                try {
                    NotificationManager manager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    manager.cancelAll();
                } catch (Exception e) {
                    Log.e(TAG, "no notification", e);
                }
                if (stationNameSearch.getVisibility() == View.VISIBLE) {
                    // Typed text with no resolved station ids means the last name search matched
                    // nothing, so no request is sent. The refresh is ended through a 50 ms post
                    // instead of directly.
                    if (stationNameEt.getText().length() != 0 && TextUtils.isEmpty(stationIds)) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listView.onRefreshComplete();
                                adapter.notifyDataSetChanged();
                            }
                        }, 50);
                        return;
                    } else if (stationNameEt.getText().length() == 0) {
                        // A cleared text box drops the station filter, so the refresh lists all
                        // devices.
                        stationIds = null;
                    }
                }
                list.clear();
                page = 1;
                requestData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up does nothing while the list has no child views.
                if (listView.getChildCount() <= 0)
                    return;
                // Same no-match guard as pull-down, but checked in either search mode.
                if (stationNameEt.getText().length() != 0 && TextUtils.isEmpty(stationIds)) {
                    listView.onRefreshComplete();
                    adapter.notifyDataSetChanged();
                    return;
                }
                // Requests the next page; getData undoes this increment if the page is empty.
                page++;
                requestData();
            }
        });
        // Asks for the device type list each time the view is built, so the popup labels are
        // filled.
        presenter.requestBoosterDeviceTypeList();
        return rootView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search key, or any key-down event, runs a name search. The host must be a
        // DeviceManagementActivity, since it is cast to one to hide the keyboard.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
            stationNameToSearch();
            ((DeviceManagementActivity) getActivity()).disappearsOfSoftwareDisk();
        }
        // Returning true consumes every editor action, including ones that started no search.
        return true;
    }

    /**
     * Wraps the caller's dismiss listener so that, after it runs, the device type list is
     * requested again.
     */
    public void onFilterClick(View v, final PopupWindow.OnDismissListener dismissListener) {
        PopupWindow.OnDismissListener listener1 = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissListener.onDismiss();
                //隐藏筛选窗口后，获取设备类型列表
                presenter.requestBoosterDeviceTypeList();
            }
        };
        deviceFilterPopupWindow.showPopupwindow(v, listener1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page counting is paired by class simple name: detached on pause, attached on resume.
        UMPageCount.getIntence().onCountDetached(this.getClass().getSimpleName());
    }

    @Override
    public void onResume() {
        super.onResume();
        UMPageCount.getIntence().onCountAttached(this.getClass().getSimpleName());
    }

    @Override
    public void popupWindowOnClick(View view) {
        switch (view.getId()) {
            case R.id.reset:
                list.clear();
                devTypeId = 0;
                page = 1;
                requestData();
                break;
            case R.id.ensure:
                list.clear();
                page = 1;
                devTypeId = deviceTypeIds.get(deviceFilterPopupWindow.getDeviceTypeValue());
                listView.setSelection(0);
                requestData();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestData() {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        if (stationIds == null) {
            map.put("stationIds", "");
        } else if (stationIds.equals("")) {
            map.put("stationIds", "NOSTATION");
        } else {
            map.put("stationIds", "" + stationIds);
        }
        //  设备类型
        if (devTypeId != 0) {
            map.put("booster_devTypeId", "" + devTypeId);
        } else {
            map.put("booster_devTypeId", "");
        }
        map.put("page", "" + page);
        map.put("pageSize", "" + pageSize);
        presenter.reauestBoosterList(map);
    }

    /**
     * Adapter over list that recycles row views through a ViewHolder kept in the row's tag.
     */
    class DevListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            if (view == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(getActivity()).inflate(R.layout.booster_station_device_list_adapter_layout, viewGroup, false);
                viewHolder.stationName = (TextView) view.findViewById(R.id.tv_stationname);
                viewHolder.deviceName = (TextView) view.findViewById(R.id.tv_devname_value);
                viewHolder.deviceType = (TextView) view.findViewById(R.id.tv_devleixing_value);
                viewHolder.moreParameters = (LinearLayout) view.findViewById(R.id.more_device_value);
                viewHolder.aPhaseCurrent = (RelativeLayout) view.findViewById(R.id.tv_a_phase_current_relative);
                viewHolder.aPhaseCurrentValue = (TextView) view.findViewById(R.id.tv_a_phase_current_value);
                viewHolder.activePower = (RelativeLayout) view.findViewById(R.id.tv_active_power_relative);
                viewHolder.activePowerValue = (TextView) view.findViewById(R.id.tv_active_power_value);
                viewHolder.reactivePower = (RelativeLayout) view.findViewById(R.id.tv_reactive_power_relative);
                viewHolder.reactivePowerValue = (TextView) view.findViewById(R.id.tv_reactive_power_value);
                viewHolder.powerFactor = (RelativeLayout) view.findViewById(R.id.tv_power_factor_relative);
                viewHolder.powerFactorValue = (TextView) view.findViewById(R.id.tv_power_factor_value);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            final BoosterDevBean devBean = list.get(i);

            if (devBean.getStationName() != null) {
                viewHolder.stationName.setText(devBean.getStationName());
            } else {
                viewHolder.stationName.setText("");
            }

            if (devBean.getDevName() != null) {
                viewHolder.deviceName.setText(devBean.getDevName());
            } else {
                viewHolder.deviceName.setText("");
            }

            if (devBean.getDevTypeId() != null) {
                // The type id is parsed as an Integer to look up its name, so a non-numeric id
                // makes Integer.valueOf throw.
                viewHolder.deviceType.setText(devTypeMap.get(Integer.valueOf(devBean.getDevTypeId())));
            } else {
                viewHolder.deviceType.setText("");
            }

            // The expanded flag is kept on the bean, not on the view, so a recycled row shows the
            // right state: either the four values or the "more" link, never both.
            if (devBean.isDisplayDeviceMoreParameters()) {
                viewHolder.powerFactor.setVisibility(View.VISIBLE);
                viewHolder.activePower.setVisibility(View.VISIBLE);
                viewHolder.aPhaseCurrent.setVisibility(View.VISIBLE);
                viewHolder.reactivePower.setVisibility(View.VISIBLE);
                viewHolder.moreParameters.setVisibility(View.GONE);

                if (devBean.getIa() != null) {
                    viewHolder.aPhaseCurrentValue.setText(devBean.getIa());
                } else {
                    viewHolder.aPhaseCurrentValue.setText("");
                }

                if (devBean.getP() != null) {
                    viewHolder.activePowerValue.setText(devBean.getP());
                } else {
                    viewHolder.activePowerValue.setText("");
                }

                if (devBean.getQ() != null) {
                    viewHolder.reactivePowerValue.setText(devBean.getQ());
                } else {
                    viewHolder.reactivePowerValue.setText("");
                }

                if (devBean.getCos() != null) {
                    viewHolder.powerFactorValue.setText(devBean.getCos());
                } else {
                    viewHolder.powerFactorValue.setText("");
                }
            } else {
                viewHolder.powerFactor.setVisibility(View.GONE);
                viewHolder.activePower.setVisibility(View.GONE);
                viewHolder.aPhaseCurrent.setVisibility(View.GONE);
                viewHolder.reactivePower.setVisibility(View.GONE);
                viewHolder.moreParameters.setVisibility(View.VISIBLE);
            }

            // The position is stored as a tag so the click handler reads the row's current
            // position after recycling.
            viewHolder.moreParameters.setTag(i);
            viewHolder.moreParameters.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int positionValue = (int) v.getTag();
                    BoosterDevBean devBean = list.get(positionValue);
                    // Expanding changes the bean and redraws the list; nothing here collapses a
                    // row again.
                    devBean.setDisplayDeviceMoreParameters(true);
                    notifyDataSetChanged();
                }
            });
            // Tapping a row opens the details screen with its id, type id and name as extras.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), BoosterStationDeviceDetailsActivity.class);
                    intent.putExtra("devId", devBean.getDevId());
                    intent.putExtra("devTypeId", devBean.getDevTypeId());
                    intent.putExtra("devName", devBean.getDevName());
                    startActivity(intent);
                }
            });
            return view;
        }

        private class ViewHolder {
            TextView stationName;
            TextView deviceName;
            TextView deviceType;
            //详情
            LinearLayout moreParameters;
            RelativeLayout aPhaseCurrent;
            TextView aPhaseCurrentValue;//a相电流
            RelativeLayout activePower;
            TextView activePowerValue;//有功功率
            RelativeLayout reactivePower;
            TextView reactivePowerValue;//无功功率
            RelativeLayout powerFactor;
            TextView powerFactorValue;// 功率因素
        }
    }

    public void setStationIds(String stationIds) {
        // Only stores the filter; nothing is requested until the next search or refresh.
        this.stationIds = stationIds;
    }

    public void setStationName(String stationName) {
        // Must be called before onCreateView for the locked single-station layout to apply.
        this.stationName = stationName;
    }

    public void setText(String text) {
        // Uses stationSelect, so this must only be called after onCreateView has bound the views.
        if (!TextUtils.isEmpty(text)) {
            stationSelect.setText(text);
        } else {
            stationSelect.setText("");
        }
    }

    public void showLoading() {
        // Created on first use and shown again for every request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    public boolean whetherHaveFilter() {
        if (deviceFilterPopupWindow.whetherHaveFilter()) {
            return true;
        }
        return false;
    }

    public void setStationIds(String changeStationId, MyStationBean root, boolean isCapacity) {
        // The popup is given the ids first because selectStationToSearch reads them back from it.
        // root and isFirst are stored for the next picker launch.
        deviceFilterPopupWindow.setStationIds(changeStationId);
        selectStationToSearch();
        this.root = root;
        this.isFirst = false;
    }
}
