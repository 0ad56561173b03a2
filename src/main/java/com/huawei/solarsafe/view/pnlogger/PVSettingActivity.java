/*
 * Lets the user enter per-PV values for the inverters behind a logger and stores them, with device
 * names, in a local database. initView loads the device list from the intent, caches the device
 * names and asks the presenter for the server-side name list. getSecondName then fills the
 * selectable list with the inverter subset, but only when every device is known. Checking devices
 * of one type opens a dialog whose grid edits the PV values; confirming records them in maps under
 * each ESN and sends them through the presenter. The complete button pushes maps into PnlCache,
 * then writes parent and child records and the joined PV values, keyed by an account string built
 * from the IP and the login name.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.bean.pnlogger.PntGetSecondName;
import com.huawei.solarsafe.bean.pnlogger.SecondName;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.logger104.database.PntConnectDao;
import com.huawei.solarsafe.logger104.database.PntConnectInfoItem;
import com.huawei.solarsafe.logger104.database.PntDatabase;
import com.huawei.solarsafe.logger104.service.AutoStationService;
import com.huawei.solarsafe.presenter.pnlogger.PVPresenter;
import com.huawei.solarsafe.utils.LocalData;
import com.huawei.solarsafe.utils.SysUtils;
import com.huawei.solarsafe.utils.customview.DialogUtil;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.view.BaseActivity;
import com.obsatro.baselibrary.utils.AppToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for PVPresenter and as the click listener for the buttons and the device rows.
 */
public class PVSettingActivity extends BaseActivity<PVPresenter> implements IPvDataView, View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = "PVSettingActivity2";
    private ListView devs;
    /**
     * Inverter-only subset shown in the list; the positions in selectedPoss index into it and into
     * devAdapter's copy of it.
     */
    private List<SecondLineDevice> cfgSecondLineDevices;
    /**
     * Every device received in the intent bundle; used for ESN matching, name caching and the
     * modbus address lookup in savePvInfo.
     */
    private List<SecondLineDevice> allSecondLineDevices;
    private DevAdapter devAdapter;
    private TextView tvGoCfg, complete;
    private GridAdapter gridAdapter;
    private PntConnectDao dao;
    private LoadingDialog loadingDialog;
    /**
     * Number of PV cells for the dialog's device type: 14, 20 or 8. Any other type keeps the
     * previous value, which starts at 0.
     */
    private int num;
    /**
     * Type id of the first checked device, set just before the dialog opens and read there to pick
     * num.
     */
    private long devTypeId;
    boolean isPnloggerB;

    private SharedPreferences sp;
    /**
     * Root view of the latest PV dialog; GridAdapter's focus listener finds the bt_config checkbox
     * through it.
     */
    private View mPvSettingDialogLayout;
    /**
     * Holder of the open dialog, so success() can dismiss it; null when no dialog is open.
     */
    private DialogViewHolder curDialogViewHolder;

    /**
     * Adapter positions of the checked rows, in the order they were checked. They are kept as
     * Integer objects so that removal goes by value.
     */
    private List<Integer> selectedPoss = new ArrayList<>();
    // 保存正确设置的逆变器 <pv esn, <list<pv info>>
    private Map<String, List<String>> maps = new HashMap<>();
    /**
     * Maps each ESN to its server record for devices found in the presenter's list; rebuilt on
     * every getSecondName call.
     */
    private Map<String, SecondName> existDeviceMap = new HashMap<>();
    /**
     * Bundled devices with no matching server ESN; a single entry here stops the list from being
     * filled.
     */
    private List noExistDeviceList = new ArrayList<>();


    @Override
    public void showDialog() {
        // The loading dialog is created once and reused, and shown only if it is not already
        // showing, so repeated calls do not stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected PVPresenter setPresenter() {
        return new PVPresenter();
    }

    /**
     * Matches each bundled device to the server list by ESN with a nested linear scan. Only when
     * every device matches does the list receive the inverter subset. A single miss shows a toast
     * and leaves the list as it was. For example, bundle ESNs A and B against a server list
     * holding only A put B in noExistDeviceList.
     */
    @Override
    public void getSecondName(PntGetSecondName second) {

        List<SecondName> secondDeviceList = second.getSecondDeviceList();

        // Cleared first so that repeated replies do not keep stale matches.
        existDeviceMap.clear();
        noExistDeviceList.clear();

        for (SecondLineDevice s : allSecondLineDevices) {
            boolean found = false;
            SecondName name = null;
            for (SecondName sn : secondDeviceList) {
                // The first server entry with an equal ESN wins, because of the break.
                if (sn.getDevEsn().equals(s.getDeviceESN())) {
                    found = true;
                    name = sn;
                    break;
                }
            }

            if (found) {
                existDeviceMap.put(s.getDeviceESN(), name);
            } else {
                noExistDeviceList.add(s);
            }
        }

        if (noExistDeviceList.isEmpty()) {//所有设备都存在

            // Assigned before getPvNames so that the go-config handler indexes the same list the
            // adapter shows.
            cfgSecondLineDevices = filterPvCfgSecondLineDevices(allSecondLineDevices);
            getPvNames(cfgSecondLineDevices);
        } else {
            AppToast.showToast(getString(R.string.should_open_station_again));

        }
    }

    @Override
    public void setPvData(List<String> devTypes) {

    }

    @Override
    public void success() {
        // Runs after a successful PV send. It closes the open dialog and nulls the holder, so a
        // later success does not touch a closed dialog.
        if (curDialogViewHolder != null) {
            curDialogViewHolder.dialog.dismiss();
            curDialogViewHolder = null;
        }
    }

    @Override
    public void fail() {
        AppToast.showResToast(R.string.pv_cfg_fail);
    }

    @Override
    public void toastMsg(String msg) {
        AppToast.showToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pvsetting;
    }

    /**
     * 过滤出光伏逆变器
     */
    private List<SecondLineDevice> filterPvCfgSecondLineDevices(List<SecondLineDevice> second) {
        // Type ids come from the local database, looked up by each device's sign point flag. Only
        // ids 1, 15 and 38 pass, the same three that DevAdapter labels and the dialog sizes. A
        // null input returns an empty list, never null.
        List<SecondLineDevice> list = new ArrayList<>();
        if (second != null) {
            for (SecondLineDevice bean : second) {
                long id = PntDatabase.getInstance().getDevTypeIdbyId(bean.getSignPointFlag());
                if (id == 1 || id == 15 || id == 38) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * Builds an ESN-to-name map from the bundle, stores it in PnlCache and sends it to the
     * presenter; savePvInfo later reads the same cache. A null list does nothing.
     */
    private void getAllPvNames(List<SecondLineDevice> names) {
        if (names != null) {
            HashMap<String, String> caches = new HashMap<>();
            int len = names.size();

            for (int i = 0; i < len; i++) {
                SecondLineDevice name = names.get(i);
                String esn = name.getDeviceESN();
                String name1 = name.getDeviceName();
                // Blank names are left out, so such devices get no child record later in
                // savePvInfo, which iterates this cache.
                if (!TextUtils.isEmpty(name1)) {
                    caches.put(esn, name1);
                }
            }

            /*当只有一个设备时的特殊处理****/
            String esnAll = LocalData.getInstance().getEsn();
            // The stored logger ESN may hold several values joined by '|'. For example, "A|B"
            // splits into two and adds nothing, while "A" gives one part and maps A to the stored
            // device name.
            String[] esns = esnAll.split("\\|");
            if (esns.length == 1) {
                caches.put(esnAll, LocalData.getInstance().getDvName());
            }
            PnlCache.setPvNames(caches);

            presenter.reqSetDevNames(PnlCache.getPvNames());
            Log.i(TAG, "------设置业务名称" + caches.toString());
        }
    }

    /**
     * An empty inverter list shows a toast and leaves the adapter untouched. Otherwise the list is
     * shown and maps is reloaded from the database, so the dialogs can prefill saved values.
     */
    private void getPvNames(List<SecondLineDevice> names) {
        if (names != null) {
            if (names.size() == 0) {
                AppToast.showToast(getString(R.string.no_to_set_pvinfo_dev));
                return;
            }
            devAdapter.setData(names);

            SecondLineDevice secondLineDevice = names.get(0);

            initMaps(names);
        }
    }

    /**
     * Rebuilds maps from each ESN's stored text for the current account, split on '|'. For
     * example, "5|6|7" becomes [5, 6, 7]. ESNs with no stored text get no entry, so their dialog
     * opens blank.
     */
    private void initMaps(List<SecondLineDevice> list) {
        maps.clear();
        if (list != null) {
            for (SecondLineDevice s : list) {
                String esn = s.getDeviceESN();
                // The account key is the IP and the login name joined by '::'. Every dao call in
                // this class uses the same key, so records for other servers or users stay apart.
                String pvInfo = dao.queryPvInfo(esn, LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
                if (!TextUtils.isEmpty(pvInfo)) {
                    String[] split = pvInfo.split("\\|");
                    List<String> pvInfos = new ArrayList<>();
                    if (split.length != 0) {
                        for (String info : split) {
                            pvInfos.add(info);
                        }
                    }
                    maps.put(esn, pvInfos);
                }
            }
        }
    }

    @Override
    protected void initView() {
        // 为了保险起见，重启清空
        PnlCache.clearPvInfo();
        PnlCache.clearPvName();

        // Order matters: the bundle list must be loaded before presenter.getSecondName is called,
        // because getSecondName iterates allSecondLineDevices.
        tvGoCfg = ((TextView) findViewById(R.id.tv_go_config));
        complete = ((TextView) findViewById(R.id.complete));
        devs = ((ListView) findViewById(R.id.devs));
        devAdapter = new DevAdapter();
        devs.setAdapter(devAdapter);
        devs.setOnItemClickListener(this);

        tvGoCfg.setOnClickListener(this);
        complete.setOnClickListener(this);

        tv_title.setText(R.string.set_pv_info_title);
        tv_right.setText(getResources().getString(R.string.nx_check_all));
        tv_right.setOnClickListener(this);

        Intent intent = getIntent();
        // The device list arrives as a Serializable in the bundle under the extra "b"; without
        // that bundle, allSecondLineDevices stays null.
        Bundle b = intent.getBundleExtra("b");
        dao = PntConnectDao.getInstance();

        if (b != null) {
            allSecondLineDevices = (List<SecondLineDevice>) b.getSerializable("allSecondLineDevices");
            getAllPvNames(allSecondLineDevices);
            Log.e(TAG, "initView: size" + allSecondLineDevices.size());
        }

        sp = getSharedPreferences("count", 0);
        isPnloggerB = LocalData.getInstance().isPnloggerB();

        presenter.getSecondName(LocalData.getInstance().getEsn());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result pair 100 and 200 shows the saved toast; all other results
        // are ignored.
        if (requestCode == 100 && resultCode == 200) {
            AppToast.showToast(getString(R.string.save_success));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_go_config:
                // The dialog does not open when there are no inverter rows or when no row is
                // checked.
                if (devAdapter == null || devAdapter.getCount() == 0) {
                    AppToast.showToast("无可配置设备");
                    return;
                }

                if (selectedPoss.isEmpty()) {
                    AppToast.showResToast(R.string.please_select_device);
                    return;
                }

                List<Long> ids = new ArrayList<>();

                // Walks the list in row order, so the ids follow row order, not the order in which
                // rows were checked.
                for (int i = 0; i < cfgSecondLineDevices.size(); i++) {
                    if (selectedPoss.contains(i)) {
                        long id = PntDatabase.getInstance().getDevTypeIdbyId(cfgSecondLineDevices.get(i).getSignPointFlag());
                        Log.e(TAG, "onClick: " + id + "===" + i);
                        ids.add(id);
                    }
                }

                // Comparing each id with its neighbour is enough to prove that all are equal. For
                // example, [1, 1, 15] stops at the second pair with a toast.
                for (int i = 0; i < ids.size(); i++) {
                    if (i < ids.size() - 1) {
                        boolean flag = (ids.get(i) == ids.get(i + 1));
                        if (flag) {

                        } else {
                            Toast.makeText(this, R.string.select_the_same_type, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                // Because every checked device has the same type, the first checked row decides
                // num in the dialog.
                devTypeId = PntDatabase.getInstance().getDevTypeIdbyId(cfgSecondLineDevices.get(selectedPoss.get(0)).getSignPointFlag());
                devAdapter.notifyDataSetChanged();
                showPvSettingDialog(this, getWindowManager());
                break;

            case R.id.complete:
                // Empty PV lists are dropped before maps goes to PnlCache, where updatePvInfo
                // reads it back.
                handleMaps();
                PnlCache.putPvInfo(maps);
                // Both buttons save the names and the PV values. Only the confirm button also
                // stops AutoStationService and moves on to the station list.
                DialogUtil.showChooseDialog(this,
                        "",
                        getString(R.string.sure_pnlogger_connect_station),
                        getString(R.string.sure),
                        getString(R.string.cancel),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //用户刷新和开户站
                                savePvInfo();
                                updatePvInfo();
                                Intent intentPnl = new Intent(PVSettingActivity.this, AutoStationService.class);
                                stopService(intentPnl);
                                startActivity();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                savePvInfo();
                                updatePvInfo();
                            }
                        });
                Log.d(TAG, "complete: " + maps);
                break;

            case R.id.tv_right:
                // The mode is read from the label itself. Showing check-all selects every row
                // index; otherwise the selection is cleared and the check-all label comes back.
                if (tv_right.getText().toString().equals(getResources().getString(R.string.nx_check_all))) {
                    tv_right.setText(R.string.cancel);
                    selectedPoss.clear();
                    for (int i = 0; i < devAdapter.getCount(); i++) {
                        selectedPoss.add(i);
                    }
                } else {
                    tv_right.setText(R.string.nx_check_all);
                    selectedPoss.clear();
                }
                devAdapter.notifyDataSetChanged();
                break;

        }
    }

    private void startActivity() {
        // Shows the loading dialog, waits one second off the main thread, then dismisses the
        // dialog and opens StationListActivity.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(PVSettingActivity.this);
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                } else {
                    super.onPreExecute();
                }
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // An interruption is only logged; onPostExecute still runs and navigates.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Log.e(TAG, "doInBackground: ", e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                SysUtils.startActivity(PVSettingActivity.this, StationListActivity.class);

            }
        };
        task.execute();
    }

    // 移除没有设置信息的条目
    private void handleMaps() {
        // Keys are collected first and removed after the loop, because removing from a HashMap
        // while iterating its entry set throws ConcurrentModificationException.
        if (maps != null) {
            List<String> list = new ArrayList<>();
            for (Map.Entry<String, List<String>> entry : maps.entrySet()) {
                String key = entry.getKey();
                List<String> values = entry.getValue();
                if (values.size() == 0) {
                    list.add(key);
                }
            }

            for (String s : list) {
                maps.remove(s);
            }
        }
    }

    private void updatePvInfo() {

        // Joins each ESN's list with '|' and writes it to that ESN's row for the current account.
        // For example, [5, 6, 7] becomes "5|6|7", the format initMaps splits.
        Map<String, List<String>> pvInfos = PnlCache.getPvInfos();

        StringBuilder sInfo = new StringBuilder();

        for (Map.Entry<String, List<String>> entry : pvInfos.entrySet()) {
            String esn = entry.getKey();
            List<String> list = entry.getValue();

            // The builder is reused across entries, so it is reset each time; a null list writes
            // an empty string.
            sInfo.setLength(0);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    if (i != list.size() - 1) {
                        sInfo.append(list.get(i) + "|");
                    } else {
                        sInfo.append(list.get(i));
                    }
                }
            }

            dao.updatePvInfoByEsn(esn, sInfo.toString(), LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());

        }

    }

    private void savePvInfo() {
        // This snapshot is taken before any insert, so the checks below only see rows that existed
        // before this save.
        ArrayList<String> esns = dao.queryEsns(LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
        String pntAddr = LocalData.getInstance().getPntAddr();
        String esn = LocalData.getInstance().getEsn();
        String dvName = LocalData.getInstance().getDvName();
        PntConnectInfoItem item;
        // The logger's own row is replaced: deleted if present, then inserted again with 0, the
        // current time, and the stored address or empty text.
        if (esns.contains(esn)) {
            dao.deleteDeviceInfoByEsn(esn, LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
        }
        item = new PntConnectInfoItem(dvName,
                esn,
                0,
                System.currentTimeMillis(),
                TextUtils.isEmpty(pntAddr) ? "" : pntAddr,
                LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
        dao.insert(item);

        Map<String, String> names = PnlCache.getPvNames();
        Log.i(TAG, "------取出业务名称，存库" + names.toString());

        // One child record per cached name, each replacing any earlier row with the same ESN and
        // tagged with the logger ESN as its parent.
        for (Map.Entry<String, String> entry : names.entrySet()) {
            String key = entry.getKey();
            String name = names.get(key);
            String parentEsn = LocalData.getInstance().getEsn();
            int mod = 0;
            String sign = null;
            // Full scan without a break, so when two devices share an ESN the last one supplies
            // the modbus address and the sign flag. With no match, mod stays 0 and sign stays
            // null.
            for (int j = 0; j < allSecondLineDevices.size(); j++) {
                SecondLineDevice device = allSecondLineDevices.get(j);
                if (key.equals(device.getDeviceESN())) {
                    mod = device.getModbusAddr();
                    sign = device.getSignPointFlag() + "";
                }
            }
            if (esns.contains(key)) {
                dao.deleteDeviceInfoByEsn(key, LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
            }

            item = new PntConnectInfoItem(name,
                    key,
                    System.currentTimeMillis(),
                    mod,
                    sign,
                    parentEsn,
                    LocalData.getInstance().getIp() + "::" + LocalData.getInstance().getLoginName());
            dao.insert(item);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CheckBox cb = ((CheckBox) view.findViewById(R.id.cb));
        // Toggling the row's checkbox fires DevAdapter's checked listener, which updates
        // selectedPoss.
        cb.setChecked(!cb.isChecked());
    }

    /**
     * Lists the inverter subset with one checkbox per row. The checked state lives in
     * selectedPoss, not in the views, so recycled rows still show the right state.
     */
    private class DevAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
        List<SecondLineDevice> data;

        @Override
        public int getCount() {
            // Null data counts as zero rows.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(PVSettingActivity.this).inflate(R.layout.pnt_dev_item_name, null, false);
                holder.name = ((TextView) convertView.findViewById(R.id.dev_name));
                holder.type = ((TextView) convertView.findViewById(R.id.dev_type));
                holder.cb = ((CheckBox) convertView.findViewById(R.id.cb));
                // The listener is set once per inflated view; it reads the row it serves from the
                // tag when the event fires.
                holder.cb.setOnCheckedChangeListener(this);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            SecondLineDevice secondLineDevice = data.get(position);
            String name = secondLineDevice.getDeviceName();
            String esn = secondLineDevice.getDeviceESN();

            // Falls back to the ESN when the device has no name.
            if (TextUtils.isEmpty(name)) {
                name = esn;
            }
            holder.name.setText(name);
            long id = PntDatabase.getInstance().getDevTypeIdbyId(secondLineDevice.getSignPointFlag());

            String str = "";
            // The type label uses the same ids the filter keeps; any other id shows empty text.
            if (id == 1) {
                str = getString(R.string.zuchuan_inverter);
            } else if (id == 15) {
                str = getString(R.string.dcjs_str);
            } else if (id == 38) {
                str = getString(R.string.household_inverter_str);
            }
            holder.type.setText(str);

            // The tag is set before setChecked because setChecked on a recycled view fires
            // onCheckedChanged, which must see this row's position.
            holder.cb.setTag(position);

            boolean flag = selectedPoss.contains(position);
            holder.cb.setChecked(flag);

            return convertView;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // position is an Integer, so remove resolves to List.remove(Object) and deletes by
            // value; an int would remove by index instead.
            Integer position = (Integer) buttonView.getTag();
            if (isChecked) {
                if (!selectedPoss.contains(position)) {
                    selectedPoss.add(position);
                }
            } else {
                if (selectedPoss.contains(position)) {
                    selectedPoss.remove(position);
                }
            }


        }

        /**
         * Copies into the adapter's own list, so later changes to the passed list do not alter the
         * rows; null clears the rows.
         */
        public void setData(List<SecondLineDevice> list) {
            if (list == null) {
                data = null;
                notifyDataSetChanged();
                return;
            }

            if (data == null) {
                data = new ArrayList<>();
            }
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }

        private class ViewHolder {
            TextView name, type;
            CheckBox cb;
        }
    }

    /**
     * Backs the dialog's PV grid, with one EditText per entry labelled PV1, PV2 and so on.
     */
    private class GridAdapter extends BaseAdapter {

        public List<String> data;
        int count;

        @Override
        public int getCount() {
            // A nonzero count from setCount overrides the size of data. For example, 14 entries
            // with count 5 show five cells. setData never resets count.
            if (count != 0) {
                return count;
            } else if (data == null) {
                return 0;
            } else {
                return data.size();
            }
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(PVSettingActivity.this).inflate(R.layout.pnt_pv_item, null, false);
                holder.name = ((TextView) convertView.findViewById(R.id.pv_name));
                holder.value = ((EditText) convertView.findViewById(R.id.pv_value));
                convertView.setTag(holder);
                holder.value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Acts only while the dialog's copy-to-all checkbox is checked.
                        CheckBox bt_config = (CheckBox) mPvSettingDialogLayout.findViewById(R.id.bt_config);
                        if (!bt_config.isChecked()) {
                            return;
                        }
                        // When a cell loses focus, its text is copied into every entry. For
                        // example, typing 9 into any cell and leaving it fills all entries with 9.
                        if (!hasFocus) {
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                list.add(((TextView) v).getText().toString().trim());
                            }

                            data.clear();
                            data.addAll(list);
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String pvValue = data.get(position);
            // The label is one-based: position 0 reads PV1.
            holder.name.setText("PV" + (position + 1));
            holder.value.setText(pvValue);
            return convertView;
        }

        public void setData(List<String> list) {
            if (list == null) {
                data = null;
                notifyDataSetChanged();
                return;
            }

            if (data == null) {
                data = new ArrayList<>();
            }
            data.clear();
            data.addAll(list);
            notifyDataSetChanged();
        }

        private class ViewHolder {
            public EditText value;
            public TextView name;
        }

        /**
         * Pads data with nulls up to count so that getView never reads past the end. A smaller
         * count leaves data as it is and only hides cells.
         */
        public void setCount(int count) {
            this.count = count;
            if (data == null) {
                data = new ArrayList<>();
            }
            while (data.size() < count) {
                data.add(null);
            }
        }
    }

    /**
     * Views of one open PV dialog plus the dialog itself, so that the listeners and success() can
     * reach them.
     */
    class DialogViewHolder {
        Button sure, cancel, btUpdate;
        GridView pvContainer;
        Dialog dialog;
        CheckBox btConfig;
        EditText etCount;
    }

    /**
     * Reads values from the grid's current child views, not from the adapter, so only cells that
     * are laid out are included. An empty cell becomes "0"; for example, cells 5, blank and 7 give
     * [5, 0, 7].
     */
    private List<String> getConfigData(GridView pvContainer) {
        List<String> list = new ArrayList<>();
        if (pvContainer != null) {
            int count = pvContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                String v = ((EditText) pvContainer.getChildAt(i).findViewById(R.id.pv_value)).getText().toString();
                if (!v.isEmpty()) {
                    list.add(v);
                } else {
                    list.add("0");
                }
            }
        }
        return list;
    }

    /**
     * Builds a fresh dialog for the current selection. It must run after devTypeId is set, because
     * devTypeId decides how many PV cells appear.
     */
    public void showPvSettingDialog(Context mContext, WindowManager windowManager) {


        mPvSettingDialogLayout = LayoutInflater.from(mContext).inflate(R.layout.pnlogger_pvsetting_dialog,
                null);

        final DialogViewHolder holder = new DialogViewHolder();
        // Stored so that success() can close this dialog once the presenter reports success.
        curDialogViewHolder = holder;
        holder.sure = ((Button) mPvSettingDialogLayout.findViewById(R.id.btn_sure));
        holder.cancel = ((Button) mPvSettingDialogLayout.findViewById(R.id.btn_cancel));
        holder.pvContainer = ((GridView) mPvSettingDialogLayout.findViewById(R.id.pv_container));
        holder.etCount = ((EditText) mPvSettingDialogLayout.findViewById(R.id.et_count));
        holder.btConfig = ((CheckBox) mPvSettingDialogLayout.findViewById(R.id.bt_config));

        // 西班牙语下调整布局
        if (MyApplication.getContext().getResources().getConfiguration().locale.getLanguage().equals("es")) {
            // Narrows the count field to dp_40 and sets the checkbox's left margin to 1 and its
            // text size to 8.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.btConfig.getLayoutParams();
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) holder.etCount.getLayoutParams();
            params1.width = (int) getResources().getDimension(R.dimen.dp_40);
            holder.etCount.setLayoutParams(params1);

            params.leftMargin = 1;
            holder.btConfig.setTextSize(8);
            holder.btConfig.setLayoutParams(params);
        }


        gridAdapter = new GridAdapter();
        holder.pvContainer.setAdapter(gridAdapter);

        List<String> data = new ArrayList<>();

        // Cell count by type: id 1 gives 14, 15 gives 20 and 38 gives 8. Any other id keeps num
        // from the previous dialog.
        if (devTypeId == 1) {
            num = 14;
        } else if (devTypeId == 15) {
            num = 20;
        } else if (devTypeId == 38) {//户用
            num = 8;
        }

        for (int i = 0; i < num; i++) {
            data.add(null);
        }

        // Placeholder nulls show as empty cells. After show(), they are replaced by saved values
        // when exactly one device is selected.
        gridAdapter.setData(data);

        holder.etCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String countStr = holder.etCount.getText().toString();
                // Empty input is ignored, so clearing the field keeps the current grid.
                if (TextUtils.isEmpty(countStr))
                    return;
                // Input longer than two characters is refused before parsing, which also keeps
                // parseInt well within int range.
                if (countStr.length() > 2) {
                    String tip = getResources().getString(R.string.input_int_num);
                    AppToast.showSingleToast(PVSettingActivity.this, String.format(tip, num));
                    return;
                }

                int count = Integer.parseInt(countStr);
                // Two digits allow up to 99, so counts above 30 are refused separately.
                if (count > 30) {
                    Toast.makeText(mContext, getString(R.string.pvCount_not_outOf) + 30 + getString(R.string.per), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A valid count resizes the grid; for example, 20 pads data with nulls to 20
                // cells.
                gridAdapter.setCount(count);

                gridAdapter.notifyDataSetChanged();
            }
        });

        holder.btConfig.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acts only when the box is checked; unchecking leaves the values as they are.
                if (!buttonView.isChecked()) {
                    return;
                }
                // Copies the first laid-out cell's text into every entry; with no laid-out cells,
                // only a refresh happens.
                if (holder.pvContainer.getChildCount() > 0) {
                    EditText value = (EditText) holder.pvContainer.getChildAt(0).findViewById(R.id.pv_value);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < gridAdapter.data.size(); i++) {
                        list.add(value.getText().toString().trim());
                    }
                    gridAdapter.data.clear();
                    gridAdapter.data.addAll(list);
                }
                gridAdapter.notifyDataSetChanged();
            }
        });

        holder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same value list is stored under every selected ESN and then sent with the
                // ESNs to the presenter. maps keeps it even when the send fails, since fail() only
                // shows a toast.
                List<String> esns = new ArrayList<>();
                List<String> data = getConfigData(holder.pvContainer);
                for (Integer pos : selectedPoss) {
                    // The positions index devAdapter, which holds the inverter subset on display.
                    String esn = ((SecondLineDevice) devAdapter.getItem(pos)).getDeviceESN();
                    esns.add(esn);
                    maps.put(esn, data);
                }
                presenter.setPvData(esns, data);
            }
        });

        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.dialog.dismiss();
            }
        });


        holder.dialog = new Dialog(mContext);
        holder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.dialog.setContentView(mPvSettingDialogLayout, layoutParams);
        // Touches outside the dialog do not close it; only cancel or a success does.
        holder.dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = holder.dialog.getWindow();

        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // The width is set to the full display width; the height stays wrap content.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);
        holder.dialog.show();

        // With exactly one device selected, its saved values prefill the grid, padded with nulls
        // up to num. For example, 10 saved values with num 14 add four empty cells. A selection of
        // several devices starts blank.
        if (selectedPoss.size() == 1) {
            String esn = ((SecondLineDevice) devAdapter.getItem(selectedPoss.get(0))).getDeviceESN();
            List<String> list = maps.get(esn);
            List<String> infos = new ArrayList<>();
            if (list != null) {
                infos.addAll(list);
            }

            // A saved list longer than num is kept whole, because the padding loop then does
            // nothing.
            int len = list == null ? 0 : list.size();
            for (int i = len; i < num; i++) {
                infos.add(null);
            }

            gridAdapter.setData(infos);
        } else {
            List<String> infos = new ArrayList<>();
            for (int i = 0; i < num; i++) {
                infos.add(null);
            }

            gridAdapter.setData(infos);
        }
    }
}
