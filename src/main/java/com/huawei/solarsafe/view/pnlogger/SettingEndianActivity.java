/*
 * Lets the user read and change the byte order and baud rate of each downstream Modbus device,
 * talking to it only through permission-guarded broadcasts. On start it broadcasts a device-list
 * query. HandleReceiver fills mSecondLineDeviceList, builds one child row per device, and then
 * walks the devices in list order: it asks for the endian, then the baud rate, and moves to the
 * next device until the last reply closes the loading dialog. Each send cancels every pending
 * timer task and arms a new one. The auto-selected maps keep reply-driven spinner changes from
 * being sent back as configuration commands.
 */
package com.huawei.solarsafe.view.pnlogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.R;
import com.huawei.solarsafe.logger104.bean.BaudRateInfo;
import com.huawei.solarsafe.logger104.bean.EndianInfo;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.logger104.command.ConfigBaudrateCommand;
import com.huawei.solarsafe.logger104.command.ConfigEndianCommand;
import com.huawei.solarsafe.logger104.command.QueryBaudrateCommand;
import com.huawei.solarsafe.logger104.command.QueryEndianCommand;
import com.huawei.solarsafe.logger104.command.QuerySecondLineDeviceCommand;
import com.huawei.solarsafe.utils.customview.LoadingDialog;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is the click and item-selected listener for every row's views, and it tells them
 * apart by view id.
 */
public class SettingEndianActivity extends PntBaseActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {
    public TextView tv_left;
    public TextView tv_title;
    public TextView tv_right;
    public RelativeLayout rlTitle;
    public static final String TAG = "SettingEndianActivity";

    private ExpandableListView listView;

    private List<SecondLineDevice> mSecondLineDeviceList;
    private DeviceAdapter mDeviceAdapter;
    private HandleReceiver handleReceiver;//广播接收器，接收下位机返回的数据
    /**
     * Child rows are cached by group position and reused whatever convertView holds, so replies
     * can reach a device's spinners by list index even while its group is collapsed.
     */
    private Map<Integer, View> childViewMap = new HashMap<>();
    /**
     * Group header views, cached by group position in the same way as the child rows.
     */
    private Map<Integer, View> groupViewMap = new HashMap<>();

    /**
     * Per group position: true means the next onItemSelected from the endian spinner was caused by
     * a reply and must be swallowed; false means the next one is a user choice to send; no entry
     * means the spinner's first callback has not arrived yet.
     */
    private Map<Integer, Boolean> endianIsAutoSelectedMap = new HashMap<>();
    /**
     * Same meaning as endianIsAutoSelectedMap, for the baud rate spinners.
     */
    private Map<Integer, Boolean> baudrateIsAutoSelectedMap = new HashMap<>();


    /**
     * Holds one timer task per kind of request. Every send cancels all five and replaces its own,
     * and the matching reply cancels that one, so at most one is pending.
     */
    private LoadingTimerTask querySecondLineTask;
    private LoadingTimerTask queryEndianTask;
    private LoadingTimerTask queryBaudRateTask;
    private LoadingTimerTask cfgBaudRateTask;
    private LoadingTimerTask cfgEndianTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        mSecondLineDeviceList = new ArrayList<SecondLineDevice>();
        // Registered with the application here and removed again in onDestroy.
        MyApplication.getApplication().addActivity(this);

        FrameLayout commonContainer = (FrameLayout) findViewById(R.id.common_container);
        rlTitle = (RelativeLayout) findViewById(R.id.title_bar);
        tv_left = (TextView) findViewById(R.id.tv_left);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText(R.string.endian_baudrate_title);
        tv_right = (TextView) findViewById(R.id.tv_right);

        // The endian settings layout goes into the common container under the title bar.
        LayoutInflater.from(this).inflate(R.layout.activity_pnt_endian_setting, commonContainer);

        listView = (ExpandableListView) findViewById(R.id.lv_second_device);
        // Hides the default indicator, because getGroupView draws its own arrow for the expanded
        // state.
        listView.setGroupIndicator(null);
        mDeviceAdapter = new DeviceAdapter();
        listView.setAdapter(mDeviceAdapter);

        handleReceiver = new HandleReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("querySecondLine");
        intentFilter.addAction("queryEndian");
        intentFilter.addAction("queryBaudrate");
        intentFilter.addAction("configEndian");
        intentFilter.addAction("configBaudrate");
        // The five actions are the replies to the commands sent below, and only senders holding
        // the shared permission can deliver them.
        registerReceiver(handleReceiver, intentFilter, "com.obsatro.EHome.permission.BROADCAST", null);

        // Starts the query chain; the rest of it is driven by HandleReceiver.
        sendQuerySecodeLineCmd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending timeouts are cancelled and the receiver removed, so neither acts on this
        // activity after it is gone.
        cancelOtherTask();
        unregisterReceiver(handleReceiver);
        MyApplication.getApplication().removeActivity(this);
    }

    private void cancelOtherTask() {
        if (querySecondLineTask != null) querySecondLineTask.cancel();
        if (queryEndianTask != null) queryEndianTask.cancel();
        if (queryBaudRateTask != null) queryBaudRateTask.cancel();
        if (cfgBaudRateTask != null) cfgBaudRateTask.cancel();
        if (cfgEndianTask != null) cfgEndianTask.cancel();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_endian_dropdown:
            case R.id.iv_baud_rate_dropdown:
            case R.id.llyt_endian:
            case R.id.llyt_baud_rate:
                // Tag1 on these views holds the row's spinner, set in getChildView, so tapping the
                // arrow or the surrounding layout opens that spinner's dropdown.
                Object tag = v.getTag(R.id.tag1);
                if (tag != null && tag instanceof Spinner) {
                    ((Spinner) tag).performClick();
                }
                break;

        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_endian:
                Spinner endianSpinner = (Spinner) parent;
                // Tag1 on a spinner holds its group position as an Integer, unboxed here.
                int groupPosEndian = (int) endianSpinner.getTag(R.id.tag1);
                // A null entry is this spinner's first callback after it shows its initial item,
                // so it is recorded as false and nothing is sent. True means a query reply set the
                // selection, so the flag is reset and nothing is sent. False means the user picked
                // the item, and the choice is committed to the device.
                Boolean aBoolean = endianIsAutoSelectedMap.get(groupPosEndian);
                if (aBoolean != null) {
                    if (aBoolean.booleanValue()) {
                        endianIsAutoSelectedMap.put(groupPosEndian, false);
                    } else {
                        commitEndian(endianSpinner);
                    }
                } else {
                    endianIsAutoSelectedMap.put(groupPosEndian, false);
                }
                break;
            case R.id.spinner_baud_rate:
                Spinner baudRateSpinner = (Spinner) parent;
                // Same three-way handling as the endian spinner, with its own flag map.
                int groupPosBaudRate = (int) baudRateSpinner.getTag(R.id.tag1);
                Boolean aBoolean2 = baudrateIsAutoSelectedMap.get(groupPosBaudRate);
                if (aBoolean2 != null) {
                    if (aBoolean2.booleanValue()) {
                        baudrateIsAutoSelectedMap.put(groupPosBaudRate, false);
                    } else {
                        commitBaudRate(baudRateSpinner);
                    }
                } else {
                    baudrateIsAutoSelectedMap.put(groupPosBaudRate, false);
                }
                break;
        }
    }

    /**
     * The device comes from the spinner's default tag. The selected position indexes
     * pnt_baud_rate, the array the spinner labels were built from, so position 2 sends the third
     * value of that array.
     */
    private void commitBaudRate(Spinner spinner) {
        SecondLineDevice secondLineDevice = (SecondLineDevice) spinner.getTag();
        int pos = spinner.getSelectedItemPosition();
        int modbusAddr = secondLineDevice.getModbusAddr();

        int[] baudRates = getResources().getIntArray(R.array.pnt_baud_rate);
        int baudRate = baudRates[pos];

        sendConfigBaudRateCmd(modbusAddr, baudRate);
    }

    /**
     * Sends the selected position as the endian code. The position goes through
     * ModbusUtil.intToRegisters, and the byte at index 3 of the result is widened back to int.
     */
    private void commitEndian(Spinner spinner) {
        SecondLineDevice secondLineDevice = (SecondLineDevice) spinner.getTag();
        int pos = spinner.getSelectedItemPosition();
        int modbusAddr = secondLineDevice.getModbusAddr();
        byte[] i = ModbusUtil.intToRegisters(pos);
        int endian = i[3];
        sendConfigEndianCmd(modbusAddr, endian);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Handles each reply and drives the chain: device list first, then endian and baud rate for
     * each device in list order.
     */
    private class HandleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "querySecondLine": {
                    // The list is refilled in place, so the adapter keeps reading the same list
                    // object.
                    List<SecondLineDevice> secondLineInfos = (List<SecondLineDevice>) intent.getSerializableExtra("secondLineInfos");
                    mSecondLineDeviceList.clear();
                    mSecondLineDeviceList.addAll(secondLineInfos);
                    mDeviceAdapter.notifyDataSetChanged();

                    // Builds each device's child row now, even for collapsed groups, so the endian
                    // and baud rate replies can find the spinners in childViewMap.
                    for (int i = 0; i < mSecondLineDeviceList.size(); i++) {
                        mDeviceAdapter.getChildView(i, 0, false, null, null);
                    }
                    if (listView.getCount() > 1) {
                        listView.expandGroup(0);
                    }
                    // The device list has arrived, so its timeout is no longer needed.
                    if (querySecondLineTask != null)
                        querySecondLineTask.cancel();
                    // With no devices, no per-device query is sent, and the dialog opened by
                    // sendQuerySecodeLineCmd is closed here.
                    if (mSecondLineDeviceList.size() > 0) {
                        SecondLineDevice defaultDevice = mSecondLineDeviceList.get(0);
                        // The chain starts at index 0; later devices are reached from the baud
                        // rate reply.
                        sendQueryEndianCmd((byte) defaultDevice.getModbusAddr());
                    } else {
                        dismissQueryLoading();
                        io.vov.vitamio.utils.Log.d(TAG, "mSecondLineDeviceList.size() <= 0");
                    }
                    break;
                }
                case "queryEndian": {
                    if (queryEndianTask != null)
                        queryEndianTask.cancel();

                    EndianInfo endianInfo = (EndianInfo) intent.getSerializableExtra("endian");
                    // Maps the reply's address back to the device's index, which keys childViewMap
                    // and the flag maps.
                    int devicePos = getPosByAddrInSecondLineDeviceList(endianInfo.getAddr());
                    byte endian = endianInfo.getEndian();
                    View childView = childViewMap.get(devicePos);
                    Spinner spinnerEndian = (Spinner) childView.findViewById(R.id.spinner_endian);
                    // The flag is set only when the position will change, because only a change is
                    // expected to fire onItemSelected. A flag set for an unchanged position would
                    // swallow the user's next real choice.
                    if (spinnerEndian.getSelectedItemPosition() != endian) {
                        endianIsAutoSelectedMap.put(devicePos, true);
                    }
                    // The endian byte is used directly as the spinner position, so a reply of 1
                    // selects the second item of pnt_endian_array.
                    spinnerEndian.setSelection(endian);

                    SecondLineDevice secondLineDevice = mSecondLineDeviceList.get(devicePos);
                    // The next step for the same device is its baud rate.
                    sendQueryBaudRateCmd((byte) secondLineDevice.getModbusAddr());
                    break;
                }
                case "queryBaudrate": {
                    if (queryBaudRateTask != null)
                        queryBaudRateTask.cancel();

                    BaudRateInfo baudrateInfo = (BaudRateInfo) intent.getSerializableExtra("baudrate");
                    int devicePos = getPosByAddrInSecondLineDeviceList(baudrateInfo.getAddr());
                    int baudRate = baudrateInfo.getBaudRate();
                    View childView = childViewMap.get(devicePos);
                    Spinner spinnerBaudRate = (Spinner) childView.findViewById(R.id.spinner_baud_rate);
                    // Returns -1 when the reported rate is not in pnt_baud_rate. The spinner is
                    // then left as it is, but the chain still moves on.
                    int selectPos = getPosByBaudRateInBaudRateDataSrc(baudRate);
                    if (selectPos == -1) {
                        io.vov.vitamio.utils.Log.d(TAG, "selectPos = -1");
                    } else {
                        if (spinnerBaudRate.getSelectedItemPosition() != selectPos) {
                            baudrateIsAutoSelectedMap.put(devicePos, true);
                        }
                        spinnerBaudRate.setSelection(selectPos);
                    }
                    // With three devices, a reply for index 0 gives nextPos 1, so device 1's
                    // endian is queried. A reply for index 2 gives 3, which is not below 3, so the
                    // query loading closes.
                    int nextPos = devicePos + 1;

                    if (nextPos >= mSecondLineDeviceList.size()) {
                        dismissQueryLoading();
                        io.vov.vitamio.utils.Log.d(TAG, "结束查询");
                    } else {
                        SecondLineDevice nextLineDevice = mSecondLineDeviceList.get(nextPos);
                        sendQueryEndianCmd((byte) nextLineDevice.getModbusAddr());
                    }
                    break;
                }
                case "configEndian": {
                    // Closes the dialog opened by showLoading in sendConfigEndianCmd and cancels
                    // the timeout. No re-query follows a configuration reply.
                    dismissLoading();
                    if (cfgEndianTask != null)
                        cfgEndianTask.cancel();
                    Toast.makeText(SettingEndianActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                    break;
                }
                case "configBaudrate": {
                    // Same handling as the endian configuration reply, for the dialog and timer
                    // armed in sendConfigBaudRateCmd.
                    dismissLoading();
                    if (cfgBaudRateTask != null)
                        cfgBaudRateTask.cancel();
                    Toast.makeText(SettingEndianActivity.this, R.string.save_success, Toast.LENGTH_SHORT).show();
                    break;
                }
            }
        }
    }

    /**
     * Linear search that returns the first matching index, or -1 when the list is null or nothing
     * matches. Both sides are compared as bytes, so a stored address of 300, narrowed to 44,
     * matches a reply address of 44.
     */
    private int getPosByAddrInSecondLineDeviceList(byte addr) {
        if (mSecondLineDeviceList == null)
            return -1;
        for (int i = 0; i < mSecondLineDeviceList.size(); i++) {
            if (mSecondLineDeviceList.get(i) != null) {
                if (addr == (byte) mSecondLineDeviceList.get(i).getModbusAddr()) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Reads the resource array on each call and returns the index of an exact match, or -1.
     */
    private int getPosByBaudRateInBaudRateDataSrc(int baudrate) {
        int[] baudrates = getResources().getIntArray(R.array.pnt_baud_rate);
        if (baudrates == null)
            return -1;
        for (int i = 0; i < baudrates.length; i++) {
            if (baudrate == baudrates[i]) {
                return i;
            }
        }
        return -1;
    }

    private int getPosByEndianInDataSrc(String endian) {
        String[] endianItems = getResources().getStringArray(R.array.pnt_endian);
        if (endianItems == null)
            return -1;
        for (int i = 0; i < endianItems.length; i++) {
            if (endian.equals(endianItems[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows one group per device, each with exactly one child row that holds both spinners. Rows
     * come from the activity's view caches rather than from recycled views.
     */
    public class DeviceAdapter extends BaseExpandableListAdapter {
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Child and group both resolve to the same device; the child position is always 0.
            return mSecondLineDeviceList.get(groupPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        /**
         * Inflates and wires a device's row the first time a group position is seen, then returns
         * the cached row. convertView and parent are ignored, which is why the receiver can call
         * it with nulls.
         */
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            SecondLineDevice secondLineDevice = mSecondLineDeviceList.get(groupPosition);
            View childView = childViewMap.get(groupPosition);

            if (childView == null) {
                childView = View.inflate(mContext, R.layout.listitem_endian_setting, null);
                childViewMap.put(groupPosition, childView);
                final Spinner spinnerEndian = (Spinner) childView.findViewById(R.id.spinner_endian);
                ImageView endianDropdown = (ImageView) childView.findViewById(R.id.iv_endian_dropdown);
                ViewGroup llytEndian = (ViewGroup) childView.findViewById(R.id.llyt_endian);
                // Labels come from pnt_endian_array, and a label's position is the endian code
                // exchanged with the device.
                ArrayAdapter<String> adapterEndian = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.pnt_endian_array));
                adapterEndian.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerEndian.setAdapter(adapterEndian);
                // The default tag holds the device and tag1 holds the group position.
                // onItemSelected and the commit methods read both back.
                spinnerEndian.setTag(secondLineDevice);
                spinnerEndian.setTag(R.id.tag1, groupPosition);
                spinnerEndian.setOnItemSelectedListener(SettingEndianActivity.this);

                final Spinner spinnerBaudRate = (Spinner) childView.findViewById(R.id.spinner_baud_rate);
                ImageView baudRateDropdown = (ImageView) childView.findViewById(R.id.iv_baud_rate_dropdown);
                ViewGroup llytBaudRate = (ViewGroup) childView.findViewById(R.id.llyt_baud_rate);
                // Labels are the decimal strings of pnt_baud_rate, so spinner positions line up
                // with commitBaudRate and getPosByBaudRateInBaudRateDataSrc.
                int[] baudrates = getResources().getIntArray(R.array.pnt_baud_rate);
                String[] baudratestr = new String[baudrates.length];
                for (int i = 0; i < baudrates.length; i++) {
                    baudratestr[i] = String.valueOf(baudrates[i]);
                }
                ArrayAdapter<String> adapterBaudRate = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, baudratestr);
                adapterBaudRate.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerBaudRate.setAdapter(adapterBaudRate);
                spinnerBaudRate.setTag(secondLineDevice);
                spinnerBaudRate.setTag(R.id.tag1, groupPosition);
                spinnerBaudRate.setOnItemSelectedListener(SettingEndianActivity.this);

                // Tag1 on the arrow and the layout points at the spinner, for onClick to open it.
                endianDropdown.setTag(R.id.tag1, spinnerEndian);
                baudRateDropdown.setTag(R.id.tag1, spinnerBaudRate);
                llytEndian.setTag(R.id.tag1, spinnerEndian);
                llytBaudRate.setTag(R.id.tag1, spinnerBaudRate);

                endianDropdown.setOnClickListener(SettingEndianActivity.this);
                baudRateDropdown.setOnClickListener(SettingEndianActivity.this);
                llytEndian.setOnClickListener(SettingEndianActivity.this);
                llytBaudRate.setOnClickListener(SettingEndianActivity.this);
            }
            return childView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return mSecondLineDeviceList.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return mSecondLineDeviceList.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        /**
         * The header is inflated once per position and titled with the device's Modbus address.
         * The arrow and divider are refreshed on every call, outside the cache check, because the
         * expanded state changes while the cached view stays.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            SecondLineDevice secondLineDevice = mSecondLineDeviceList.get(groupPosition);
            View childView = groupViewMap.get(groupPosition);
            if (childView == null) {
                childView = View.inflate(mContext, R.layout.listitem_endian_title, null);
                childView.setBackground(null);
                groupViewMap.put(groupPosition, childView);
                TextView tvTitle = (TextView) childView.findViewById(R.id.tv_title);
                tvTitle.setText(getString(R.string.device) + secondLineDevice.getModbusAddr());
            }
            ImageView ivArrow = (ImageView) childView.findViewById(R.id.iv_arrow);
            View vDivider = childView.findViewById(R.id.view_divider);
            if (isExpanded) {//展开
                ivArrow.setImageResource(R.drawable.icon_close_device);
                vDivider.setVisibility(View.GONE);
            } else {//收起
                ivArrow.setImageResource(R.drawable.icon_open_device);
                vDivider.setVisibility(View.VISIBLE);
            }

            return childView;
        }

        @Override
        public boolean hasStableIds() {
            // IDs are the positions themselves, matching getGroupId and getChildId.
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Child rows are not selectable as list items; interaction goes through the spinners
            // and their click targets.
            return false;
        }
    }

    /**
     * Shows the query dialog, which stays open until the last baud rate reply or an empty device
     * list, and arms a timeout. Only this command carries the isClearsecondLineInfos extra, set to
     * true.
     */
    private void sendQuerySecodeLineCmd() {
        cancelOtherTask();
        showQueryLoading();
        querySecondLineTask = new LoadingTimerTask(getString(R.string.query_second_dev));
        // 30000 ms, that is 30 seconds, unless a reply cancels the task first.
        loadingTimer.schedule(querySecondLineTask, 30000L);
        Intent intent = new Intent();
        intent.setAction("sendData");
        QuerySecondLineDeviceCommand querySecondLineDeviceCommand = new QuerySecondLineDeviceCommand();
        byte[] queryCommand = querySecondLineDeviceCommand.getQuerySecondLineDeviceCommandBytes();
        intent.putExtra("sendData", queryCommand);
        intent.putExtra("isClearsecondLineInfos", true);
        // Sent with the same permission, so only receivers holding it get the command.
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * No dialog is shown here; the chain keeps using the one opened by the device-list query.
     */
    private void sendQueryEndianCmd(byte modbusAddr) {
        cancelOtherTask();
        queryEndianTask = new LoadingTimerTask(getString(R.string.query_big_and_small_end));
        loadingTimer.schedule(queryEndianTask, 30000L);
        Intent intent = new Intent();
        intent.setAction("sendData");
        QueryEndianCommand queryEndianCommand = new QueryEndianCommand(modbusAddr);
        byte[] queryCommand = queryEndianCommand.getQueryEndianCommandBytes();
        intent.putExtra("sendData", queryCommand);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Same pattern as the endian query, with the baud rate command for one address.
     */
    private void sendQueryBaudRateCmd(byte modbusAddr) {
        cancelOtherTask();
        queryBaudRateTask = new LoadingTimerTask(getString(R.string.query_baud_rate));
        loadingTimer.schedule(queryBaudRateTask, 30000L);
        Intent intent = new Intent();
        intent.setAction("sendData");
        QueryBaudrateCommand queryEndianCommand = new QueryBaudrateCommand(modbusAddr);
        byte[] queryCommand = queryEndianCommand.getQueryBaudtateCommandBytes();
        intent.putExtra("sendData", queryCommand);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * The loading dialog and timeout opened here are closed by the configEndian reply.
     */
    private void sendConfigEndianCmd(int modbusAddr, int endian) {
        cancelOtherTask();
        showLoading();
        cfgEndianTask = new LoadingTimerTask("配置大小端");
        loadingTimer.schedule(cfgEndianTask, 30000L);
        Intent intent = new Intent();
        intent.setAction("sendData");
        ConfigEndianCommand configEndianCommand = new ConfigEndianCommand(modbusAddr, endian);
        byte[] configEndianCommandBytes = configEndianCommand.getCofigEndianCommandBytes();
        intent.putExtra("sendData", configEndianCommandBytes);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * The loading dialog and timeout opened here are closed by the configBaudrate reply.
     */
    private void sendConfigBaudRateCmd(int modbusAddr, int baudRate) {
        cancelOtherTask();
        showLoading();
        cfgBaudRateTask = new LoadingTimerTask("配置波特率");
        loadingTimer.schedule(cfgBaudRateTask, 30000L);
        Intent intent = new Intent();
        intent.setAction("sendData");
        ConfigBaudrateCommand configBaudrateCommand = new ConfigBaudrateCommand(modbusAddr, baudRate);
        byte[] configBaudrateCommandBytes = configBaudrateCommand.getConfigBaudtateCommandBytes();
        intent.putExtra("sendData", configBaudrateCommandBytes);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Creates the dialog on first use, then reuses it with the long-wait title.
     */
    public void showQueryLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setTitle(getString(R.string.loading_long_wait));
        loadingDialog.show();
    }

    /**
     * Creates a dialog when none exists, so dismiss can be called without a null check; the title
     * is reset before dismissing.
     */
    public void dismissQueryLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setTitle(getString(R.string.please_later));
        loadingDialog.dismiss();
    }

    @Override
    protected void initTimerLoading() {
        super.initTimerLoading();
    }
}
