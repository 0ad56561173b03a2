/*
 * Shows a device's alarms in a pull-to-refresh list with two tabs, one for active alarms and one
 * for history alarms. initView wires the views and reads the device id from the intent. onResume,
 * tab clicks and pull-down all reset page to 1 and call requestData, while pull-up advances the
 * page. getData hands a DevAlarmBean to resolveAlarmList, which keeps only the rows that match the
 * selected tab and puts them in alarmList. DeviceAlarmAdapter renders alarmList directly, so
 * alarmList, page and isSelectActiveAlarm are the state that every path reads and writes.
 */
package com.huawei.solarsafe.view.devicemanagement;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.BaseEntity;
import com.huawei.solarsafe.bean.device.DevAlarmBean;
import com.huawei.solarsafe.bean.device.DevAlarmInfo;
import com.huawei.solarsafe.bean.device.DevHistorySignalData;
import com.huawei.solarsafe.bean.device.SignalData;
import com.huawei.solarsafe.utils.Utils;
import com.obsatro.baselibrary.bean.ServerRet;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceAlarmInformationFragment extends BaseDeviceAlarmInformationFragment implements PullToRefreshBase.OnRefreshListener2<ListView>, View.OnClickListener {
    private PullToRefreshListView pullToRefreshListView;
    /**
     * Rows currently shown. It is created in initView, cleared on page-1 loads and tab switches,
     * and filled by resolveAlarmList. The adapter reads it directly, so every change here is
     * followed by notifyDataSetChanged.
     */
    private List<Entity> alarmList;
    private DeviceAlarmAdapter adapter;
    private int page = 1;//初始化时设置page为1
    private String devId;
    private View emptyView;
    private RelativeLayout activeAlarmRl;
    private RelativeLayout historyAlarmRl;
    private ImageView activeAlarmImg;
    private ImageView historyAlarmImg;
    private TextView activeAlarmTx;
    private TextView historyAlarmTx;
    /**
     * Selected tab. True keeps rows whose status is not 5 or 6; false keeps only rows with status
     * 5 or 6. onClick flips it and resolveAlarmList filters by it.
     */
    private boolean isSelectActiveAlarm = true;

    /**
     * Stores the given intent before any view setup. initView later reads the "devId" extra from
     * it, so a fragment built without setIntent has no intent when initView runs.
     */
    public static DeviceAlarmInformationFragment newInstance(Intent deviceId) {

        DeviceAlarmInformationFragment deviceAlarmInformationFragment = new DeviceAlarmInformationFragment();
        deviceAlarmInformationFragment.setIntent(deviceId);
        return deviceAlarmInformationFragment;
    }

    @Override
    public void setIntent(Intent deviceId) {
        intent = deviceId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.device_alarm_information_fragment_layout;
    }

    /**
     * Turns one page of server rows into Entity rows for the current tab. Nothing changes unless
     * the bean is non-null, its ServerRet is OK, and both the info and its list are non-null, so a
     * failed response leaves alarmList and page as they were. On page 1 the old rows are dropped
     * first; later pages append.
     */
    private void resolveAlarmList(DevAlarmBean devAlarmBean) {
        int tempSize = 0;
        if (devAlarmBean != null && devAlarmBean.getServerRet() == ServerRet.OK) {
            DevAlarmInfo alarmInfo = devAlarmBean.getDevAlarmInfo();
            if (alarmInfo != null) {
                List<DevAlarmInfo.ListBean> tempAlarmList = alarmInfo.getList();
                if (tempAlarmList != null) {
                    if (page == 1) {//下拉刷新
                        alarmList.clear();
                    }
                    //处理时间
                    for (DevAlarmInfo.ListBean listBean : tempAlarmList) {
                        Entity entity = new Entity();
                        entity.alarmName = listBean.getAlarmName();
                        String timeZone = "";
                        if ((listBean.getTimeZone() > 0) || (listBean.getTimeZone() == 0)) {
                            timeZone = "+" + listBean.getTimeZone();

                        } else {
                            timeZone = "" + listBean.getTimeZone();
                        }
                        // The raise date is formatted once here so getView only has to set text.
                        // The cause id is likewise stored as a string.
                        entity.alarmCreateTime = Utils.getFormatTimeYYMMDDHHmmss2(listBean.getRaiseDate());
                        entity.alarmState = listBean.getStatusId();
                        entity.alarmCauseCode = String.valueOf(listBean.getCauseId());
                        entity.levId = listBean.getLevId();

                        // Tab filter. On the active tab, rows with status 5 or 6 are skipped; on
                        // the history tab, only those rows are kept. For example, a page with
                        // statuses 1, 5 and 3 adds two rows on the active tab and one on the
                        // history tab.
                        if (isSelectActiveAlarm) {
                            if (5 == listBean.getStatusId() || 6 == listBean.getStatusId()) {

                            } else {
                                tempSize++;
                                alarmList.add(entity);
                            }
                        } else {
                            if (5 == listBean.getStatusId() || 6 == listBean.getStatusId()) {
                                tempSize++;
                                alarmList.add(entity);
                            } else {

                            }
                        }

                    }


                    // On a load-more, if the server returned no rows for this page, a toast is
                    // shown and page is rolled back. The next pull-up then asks for the same page
                    // number again.
                    if (page > 1) {//上拉加载
                        // The check is on the raw server list, not on the filtered rows. A page
                        // whose rows are all dropped by the tab filter therefore still counts as
                        // data and keeps its page number.
                        if (tempAlarmList.isEmpty()) {
                            AppToast.showToast(getString(R.string.no_more_data));
                            page--;
                        }
                    }

                    int resultSize = alarmList.size();
                    // Pull-up is enabled once at least one row exists. initView starts in
                    // pull-down-only mode and nothing in this class switches it back, so after the
                    // first non-empty load both directions stay enabled.
                    if (resultSize > 0) {
                        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getData(BaseEntity baseEntity) {
        // The loading indicator and the pull animation are stopped first. They end whether the
        // response is null, an alarm bean, or another entity type that is ignored below.
        dismissLoading();

        pullToRefreshListView.onRefreshComplete();

        // A null response still attaches the empty view so the list can show its placeholder. Page
        // is not rolled back on this path.
        if (baseEntity == null) {
            if (emptyView != null && emptyView.getParent() == null) {
                pullToRefreshListView.setEmptyView(emptyView);
            }
            return;
        }

        if (baseEntity instanceof DevAlarmBean) {
            resolveAlarmList((DevAlarmBean) baseEntity);
        }

        // The parent check keeps the empty view from being attached again once it already sits in
        // a layout.
        if (emptyView != null && emptyView.getParent() == null) {
            pullToRefreshListView.setEmptyView(emptyView);
        }


    }

    @Override
    protected void initView() {
        pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.device_alarm_list_view);
        // The empty view is inflated without a parent; getData attaches it to the list later.
        emptyView = View.inflate(getActivity(), R.layout.empty_view, null);
        pullToRefreshListView.getLoadingLayoutProxy(false, true);
        // Starts in pull-down-only mode; resolveAlarmList widens it to both directions after rows
        // arrive.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        activeAlarmRl = (RelativeLayout) findViewById(R.id.active_alarm_rl);
        activeAlarmImg = (ImageView) findViewById(R.id.active_alarm_img);
        activeAlarmTx = (TextView) findViewById(R.id.active_alarm_tx);
        historyAlarmRl = (RelativeLayout) findViewById(R.id.history_alarm_rl);
        historyAlarmImg = (ImageView) findViewById(R.id.history_alarm_img);
        historyAlarmTx = (TextView) findViewById(R.id.history_alarm_tx);
        activeAlarmRl.setOnClickListener(this);
        historyAlarmRl.setOnClickListener(this);

        pullToRefreshListView.getLoadingLayoutProxy(true, false).setPullLabel(getString(R.string.pull_refresh));
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setRefreshingLabel(getString(R.string.updating));
        pullToRefreshListView.getLoadingLayoutProxy(true, false).setReleaseLabel(getString(R.string.release_load));
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.load_more));
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.updating));
        pullToRefreshListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_load));

        pullToRefreshListView.setRefreshing(true);

        pullToRefreshListView.setOnRefreshListener(this);

        // intent must have been set through newInstance or setIntent before this runs.
        devId = intent.getStringExtra("devId");

        // The list and adapter are created after the view lookups. The adapter's getCount treats a
        // null list as empty.
        alarmList = new ArrayList<Entity>();
        adapter = new DeviceAlarmAdapter();
        pullToRefreshListView.setAdapter(adapter);
    }

    /**
     * This screen only shows alarms, so the signal-data callbacks of the base class do nothing
     * here.
     */
    @Override
    public void getHistorySignalData(List<DevHistorySignalData> historySignalData) {

    }

    @Override
    public void getgetHistoryData(List<SignalData> datas) {

    }

    @Override
    public void getOptHistoryData(List<List<SignalData>> datas) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.active_alarm_rl:
                // Clicking the tab that is already selected does nothing, so no reload happens.
                if (isSelectActiveAlarm) {

                } else {
                    // Swaps the highlight. The chosen tab gets a white background, the selected
                    // icon and black text; the other tab gets the line color, the unselected icon
                    // and grey text.
                    activeAlarmRl.setBackgroundResource(R.color.white);
                    activeAlarmImg.setImageResource(R.drawable.active_alarm_select);
                    activeAlarmTx.setTextColor(0xFF000000);
                    historyAlarmRl.setBackgroundResource(R.color.line);
                    historyAlarmImg.setImageResource(R.drawable.history_alarm_not_select);
                    historyAlarmTx.setTextColor(0xFF999999);
                    isSelectActiveAlarm = true;
                    // The old tab's rows are cleared and the adapter is notified at once, so they
                    // disappear while the request is pending. The reload is posted 100 ms later
                    // through the image view, and page is reset inside the runnable just before
                    // requestData reads it.
                    alarmList.clear();
                    adapter.notifyDataSetChanged();
                    activeAlarmImg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            requestData();
                        }
                    }, 100);
                }
                break;
            case R.id.history_alarm_rl:
                // Mirrors the active-tab branch. It acts only while the active tab is selected,
                // then applies the history styling and reloads page 1 after the same 100 ms delay.
                if (isSelectActiveAlarm) {
                    activeAlarmRl.setBackgroundResource(R.color.line);
                    activeAlarmImg.setImageResource(R.drawable.active_alarm_not_select);
                    activeAlarmTx.setTextColor(0xFF999999);
                    historyAlarmRl.setBackgroundResource(R.color.white);
                    historyAlarmImg.setImageResource(R.drawable.history_alarm_select);
                    historyAlarmTx.setTextColor(0xFF000000);
                    isSelectActiveAlarm = false;
                    alarmList.clear();
                    adapter.notifyDataSetChanged();
                    activeAlarmImg.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            requestData();
                        }
                    }, 100);

                } else {

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // Pull-down drops every row and restarts at page 1, so the response replaces the list
        // instead of appending to it.
        alarmList.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        requestData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        // The page is advanced before the request. resolveAlarmList rolls it back if the server
        // returns no rows for it.
        page++;
        requestData();
    }

    /**
     * One display row built from a server ListBean. It holds the name, the formatted raise time,
     * the cause code as text, the numeric status and the severity level that getView reads.
     */
    class Entity {
        String alarmName;
        String alarmCreateTime;
        String alarmCauseCode;
        int alarmState;
        long levId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, which replaces the list.
        page = 1;
        requestData();
    }

    @Override
    public void requestData() {
        // Sends the device id and the current page. page must already hold the wanted number,
        // because resolveAlarmList reads the same field when the answer comes back to decide
        // between replacing and appending.
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("devId", devId);
        params.put("page", page + "");//页码
        params.put("pageSize", "50");//页大小
        devManagementPresenter.doRequestDevAlarm(params);
    }

    /**
     * Adapter over alarmList. getView reaches items by position, not through getItem or getItemId.
     */
    private class DeviceAlarmAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return alarmList == null ? 0 : alarmList.size();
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
        public View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row inflates the layout and caches its child views in the tag; a recycled row
            // reuses them. The name's starting colors are saved so the fallback branch below can
            // restore them.
            if (view == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getContext()).inflate(R.layout.device_manager_alarm_item, null);
                holder.alarmName = (TextView) view.findViewById(R.id.tv_alarm_name);
                holder.alarmCreateTime = (TextView) view.findViewById(R.id.tv_create_time);
                holder.alarmState = (TextView) view.findViewById(R.id.tv_alarm_state);
                holder.alarmCauseCode = (TextView) view.findViewById(R.id.tv_alarm_cause_code);
                holder.tv_alarm_state_levid = (TextView) view.findViewById(R.id.tv_alarm_state_levid);
                holder.iv_severity = (ImageView) view.findViewById(R.id.iv_severity);
                holder.defaultNameColors = holder.alarmName.getTextColors();
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            Entity entity = alarmList.get(position);
            String alarmName = entity.alarmName;
            holder.alarmCreateTime.setText(entity.alarmCreateTime);
            long alarmLevid = entity.levId;
            // Severity levels 1 to 4 each pick a matching icon background, a name color and a
            // suffix string appended to the name. Any other level uses the level-4 icon with the
            // saved default colors and no suffix. Restoring the colors matters because a recycled
            // row may still carry a level 1-4 color.
            if (alarmLevid == 1) {
                holder.iv_severity.setBackground(getResources().getDrawable(R.drawable.device_alarm_item_major_my));
                holder.alarmName.setTextColor(getResources().getColor(R.color.device_alarm_item_major_my));
                holder.alarmName.setText(alarmName + getString(R.string.device_alarm_serious));
            } else if (alarmLevid == 2) {
                holder.iv_severity.setBackground(getResources().getDrawable(R.drawable.device_alarm_item_major_im));
                holder.alarmName.setTextColor(getResources().getColor(R.color.device_alarm_item_major_im));
                holder.alarmName.setText(alarmName + getString(R.string.device_alarm_important));
            } else if (alarmLevid == 3) {
                holder.iv_severity.setBackground(getResources().getDrawable(R.drawable.device_alarm_item_major_sub));
                holder.alarmName.setTextColor(getResources().getColor(R.color.device_alarm_item_major_sub));
                holder.alarmName.setText(alarmName + getString(R.string.device_alarm_subordinate));
            } else if (alarmLevid == 4) {
                holder.iv_severity.setBackground(getResources().getDrawable(R.drawable.device_alarm_item_major_sug));
                holder.alarmName.setTextColor(getResources().getColor(R.color.device_alarm_item_major_sug));
                holder.alarmName.setText(alarmName + getString(R.string.device_alarm_sug));
            } else {
                holder.alarmName.setText(alarmName);
                holder.alarmName.setTextColor(holder.defaultNameColors);
                holder.iv_severity.setBackground(getResources().getDrawable(R.drawable.device_alarm_item_major_sug));
            }

            // Statuses 1 to 6 each map to a label; any other value leaves the label empty. The
            // text is set on every call, so a recycled row never keeps the label of an earlier
            // row.
            String alarmStr = "";
            switch (entity.alarmState) {
                case 1:
                    alarmStr = getString(R.string.activation);
                    break;
                case 2:
                    alarmStr = getString(R.string.pvmodule_alarm_sured);
                    break;
                case 3:
                    alarmStr = getString(R.string.in_hand);
                    break;
                case 4:
                    alarmStr = getString(R.string.handled);
                    break;
                case 5:
                    alarmStr = getString(R.string.cleared);
                    break;
                case 6:
                    alarmStr = getString(R.string.restored);
                    break;
                default:
                    break;
            }

            holder.alarmState.setText(alarmStr);
            holder.alarmCauseCode.setText(entity.alarmCauseCode);
            return view;
        }

        /**
         * Cached child views for one row, plus the name view's original colors, stored once per
         * inflated row.
         */
        class ViewHolder {
            TextView alarmName;
            TextView alarmCreateTime;
            TextView alarmState;
            TextView alarmCauseCode;
            TextView tv_alarm_state_levid;
            ImageView iv_severity;
            ColorStateList defaultNameColors;
        }
    }
}
