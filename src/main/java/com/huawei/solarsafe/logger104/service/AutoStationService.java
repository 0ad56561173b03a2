/*
 * Bridges a data logger link and the app's screens, reading reply frames and sending command bytes
 * through methods inherited from its superclasses, and talking to the UI through broadcasts
 * guarded by one shared permission. handleData turns each frame header into a flag string and
 * hands the rest of the stream to a parser that reads fixed-width fields and broadcasts them. A
 * "start" broadcast stores device and station values plus a list of downstream devices, then sends
 * those devices in batches of up to nine, each acknowledgment triggering the next. Queried
 * downstream devices arrive page by page and gather in secondLineDeviceListFromPnt until an end
 * frame broadcasts them. The counters length, sendCount, sendedCount and batchSize are shared by
 * these steps and must stay consistent between a send and its reply.
 */
package com.huawei.solarsafe.logger104.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.huawei.solarsafe.logger104.bean.BaudRateInfo;
import com.huawei.solarsafe.logger104.bean.DeviceInfo;
import com.huawei.solarsafe.logger104.bean.EndianInfo;
import com.huawei.solarsafe.logger104.bean.MoreAisleInfo;
import com.huawei.solarsafe.logger104.bean.SecondLineDevice;
import com.huawei.solarsafe.logger104.bean.StationInfo;
import com.huawei.solarsafe.logger104.command.QueryDeviceCommand;
import com.huawei.solarsafe.logger104.command.QuerySecondLineDeviceCommand;
import com.huawei.solarsafe.logger104.command.SendDeviceCommand;
import com.huawei.solarsafe.logger104.command.SendMainStationCommand;
import com.huawei.solarsafe.logger104.command.SendSecondLineDeviceCommand;
import com.huawei.solarsafe.logger104.command.SendStationCommand;
import com.huawei.solarsafe.logger104.utils.RegisterUtil;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;

import io.vov.vitamio.utils.Log;

import java.io.DataInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * sendMessage, parseCommon, frameLength, byteToIP and byte2hex are not declared here, so they come
 * from its superclasses; every parser relies on the inherited stream being positioned just after
 * the frame header.
 */
public class AutoStationService extends BaseCommandService {

    private static final String TAG = "AutoStationService";
    /**
     * Header bytes subtracted from the frame length before counting downstream device records in
     * parseSecondLineInfo.
     */
    private final int CommandHeadLength = 13;
    /**
     * Size of one downstream device record: 1 Modbus address byte + 20 ESN bytes + 2 point-table
     * bytes + 1 port byte + 1 protocol byte = 25.
     */
    private final int SecondDeviceCommandLength = 25;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
     * service.
     */
    private MyReceiver myReceiver;
    private String deviceName;
    private String deviceESN;
    private String deviceModel;
    private String deviceType;
    private String deviceIp;
    private String deviceVersion;
    private String stationName;
    private String stationIp;
    private String stationId;
    private int stationPort;
    private double longitude;
    private double latitude;
    //下联设备总数
    private int length;
    //发送次数
    private int sendCount;
    /**
     * Set by the "start" action and cleared by parseQueryDevice; while true, a device-info reply
     * drives the build sequence instead of being broadcast to the UI.
     */
    private boolean isStarted = false;
    /**
     * Gathers downstream devices across query pages; parseSecondLineInfo appends to it, and only a
     * "sendData" broadcast with isClearsecondLineInfos true empties it.
     */
    private List<SecondLineDevice> secondLineDeviceListFromPnt = new ArrayList<>();
    /**
     * Number of records in the batch most recently built by fitSecondLine2;
     * parseSecondLineDeviceInfo reads exactly this many records from the acknowledgment, so it
     * must not change between a send and its reply.
     */
    private int batchSize;
    /**
     * Largest number of downstream devices placed in one configuration command.
     */
    private final int configLineDeviceSigleCount = 9;
    //已经发送次数
    private int sendedCount = 0;
    /**
     * Devices to configure, replaced wholesale by the "devicesInfos" extra of each "start"
     * broadcast.
     */
    List<SecondLineDevice> secondLineDeviceList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "AutoStationService onCreate()");
        //注册广播
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sendData");
        intentFilter.addAction("queryPhone");
        intentFilter.addAction("start");
        intentFilter.addAction("start1.1");
        // Passing the permission string means only senders holding that permission can deliver
        // these actions to the receiver.
        registerReceiver(myReceiver, intentFilter, "com.obsatro.EHome.permission.BROADCAST", null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(myReceiver);
    }

    @Override
    public void firstSendCommand() {
        byte[] queryDeviceCommand = new QueryDeviceCommand().getQueryDeviceBytes();
        sendMessage(queryDeviceCommand);
        Log.d(TAG, "firstSendCommand:" + ModbusUtil.toHex(queryDeviceCommand));
    }

    @Override
    public void first1_1SendCommand() {
        length = secondLineDeviceList.size();
        sendCount = calculateSendCount();
        SecondLineDevice[] sendDevices = fitSecondLine2(sendedCount);
        byte[] sendDeviceCommand = new SendSecondLineDeviceCommand(sendDevices).getSendSecondLineDeviceCommandBytes();
        Log.e(AutoStationService.class.getName(), "发送下联设备到A数采 数据长度:" + sendDeviceCommand.length);
        sendMessage(sendDeviceCommand);
    }

    @Override
    protected void handleData(DataInputStream dis) throws Exception {
        // Spaces are removed and letters lowercased so the flag matches the compact lowercase case
        // labels below.
        String commandFlag = parseCommon(dis).replace(" ", "").toLowerCase();
        Log.d(TAG, "------唯一标识符: " + commandFlag);
        // Every frame, including ones that fall to the default branch, is announced first as a
        // "success" broadcast carrying its flag; some parsers later send a second "success"
        // broadcast with parsed data.
        Intent commandFlagIntent = new Intent("success");
        commandFlagIntent.putExtra("success", commandFlag);
        sendBroadcast(commandFlagIntent, "com.obsatro.EHome.permission.BROADCAST");
        switch (commandFlag) {
            case "0700bd"://反馈查询初始化状态
                Log.d(TAG, "↓------反馈查询初始化状态");
                parseQueryInitStatus(dis);
                break;
            case "9000d8"://反馈查询数采下联设备最大连接数
                Log.e(TAG, "↓------反馈查询数采下联设备最大连接数");
                parseDeviceMaxConnectNum(dis);
                break;
            case "9100bc"://反馈查询上报号码
                Log.d(TAG, "↓------反馈查询上报号码");
                parsePhone(dis);
                break;
            case "9100b5"://反馈查询设备ip
                Log.d(TAG, "↓------反馈查询设备ip");
                parseDeviceIP(dis);
                break;
            case "9300ce"://反馈配置多通道网络配置
                Log.e(TAG, "↓------反馈配置多通道网络配置");
                parseConfigMoreAisle(dis);
                break;
            case "9100ce"://反馈查询多通道网络配置
                Log.e(TAG, "↓------反馈查询多通道网络配置");
                parseQueryMoreAisle(dis);
                break;
            case "9100b6"://反馈查询设备大小端
                Log.d(TAG, "↓------反馈查询设备大小端");
                parseEndian(dis);
                break;
            case "9100b7"://反馈查询设备波特率
                Log.d(TAG, "↓------反馈查询设备波特率");
                parseBaudRate(dis);
                break;
            case "9100b8"://反馈查询公共地址
                Log.d(TAG, "↓------反馈查询公共地址");
                parseCommonAddr(dis);
                break;
            case "9100b9"://反馈查询版本号
                Log.d(TAG, "↓------反馈查询版本号");
                parseVersion(dis);
                break;
            case "9100c0"://反馈查询设备信息
                Log.d(TAG, "↓------反馈查询设备信息");
                parseQueryDevice(dis);
                break;
            case "9100c6"://反馈查询通信方式
                Log.d(TAG, "↓------反馈查询通信方式");
                parseQueryCommunicationMode(dis);
                break;
            case "9100c8"://反馈查询服务器IP/域名
                parseQuerySrvIp(dis);
                Log.d(TAG, "↓------反馈查询服务器ip/域名");
                break;
            case "9300b5"://反馈设置设备ip
                Log.d(TAG, "↓------反馈配置设备ip");
                parseConfigIp(dis);
                break;
            case "9300b6"://反馈设置大小端
                Log.d(TAG, "↓------反馈设置大小端");
                parseConfigEndian(dis);
                break;
            case "9300b7"://反馈设置波特率
                Log.d(TAG, "↓------反馈设置波特率");
                parseConfigBaudrate(dis);
                break;
            case "9300b8"://反馈设置公共地址
                Log.d(TAG, "↓------反馈配置公共地址");
                parseConfigCommonAddr(dis);
                break;
            case "9300ba"://反馈回滚版本
                Log.d(TAG, "↓------反馈回滚版本");
                parseVersionRollbackCommonAddr(dis);
                break;
            case "9300bc"://反馈配置上报号码
                Log.d(TAG, "↓------反馈配置上报号码");
                parseConfigPhone(dis);
                break;
            case "9300c0"://设置设备信息
                Log.d(TAG, "↓------反馈设置设备信息");
                parseSettingSuccessDevice(dis);
                break;
            case "9300c1"://设置站点信息
                Log.d(TAG, "↓------反馈设置站点信息");
                parseSettingSuccessStation(dis);
                break;
            case "9300c2"://设置主站信息
                Log.d(TAG, "↓------反馈设置主站信息");
                parseSettingSuccessControl(dis);
                break;
            // Both flags carry the same acknowledgment layout for a configured batch of downstream
            // devices.
            case "9300c4"://反馈设置下联设备
            case "9301c4":
                Log.d(TAG, "↓------反馈设置下联设备");
                parseSecondLineDeviceInfo(dis);
                break;
            case "9300c6"://反馈配置通信方式
                Log.d(TAG, "↓------反馈配置通信方式");
                parseConfigCommunicationMode(dis);
                break;
            case "9300c8"://反馈配置服务器ip/域名
                parseConfigSrvIp(dis);
                Log.d(TAG, "↓------反馈配置服务器ip/域名");
                break;
            case "9300d0"://反馈设置ESN
                Log.d(TAG, "↓------反馈配置设备ESN");
                parseConfigDeviceESN(dis);
                break;
            case "9300d1"://反馈配置设备类型
                Log.d(TAG, "↓------反馈配置设备类型");
                parseConfigDeviceType(dis);
                break;
            case "9300d2"://反馈配置设备型号
                Log.d(TAG, "↓------反馈配置设备型号");
                parseConfigDeviceModel(dis);
                break;
            case "9300d3"://反馈设置设备名称
                Log.d(TAG, "↓------反馈配置设备名称");
                parseConfigDeviceName(dis);
                break;
            // Both flags carry one page of queried downstream devices with the same record layout.
            case "9400c4":
            case "9401c4":
                Log.d(TAG, "↓------反馈查询下联设备");
                parseSecondLineInfo(dis);
                break;
            case "9400bd"://上报初始化状态
                Log.d(TAG, "↓------上报初始化状态");
                parseReportInitStatus(dis);
                break;
            case "9500c4"://反馈查询下联设备，分页结束
                Log.d(TAG, "↓------反馈查询下联设备，分页结束");
                parseReportEnd(dis);
                break;
            // The build-result reply may restart the batch upload when its state byte is 0x08; see
            // parseBuildStation.
            case "8b00c3"://反馈建站结果
                Log.d(TAG, "↓------反馈建站结果");
                parseBuildStation(commandFlag, dis);
                break;
            case "8c00c5"://反馈下联设备信息状态/导表信息
                Log.d(TAG, "↓------反馈下联设备信息状态/导表信息");
                parseImportTable(commandFlag, dis);
                break;
            default:
                Log.d(TAG, "↓------未解析");
                break;
        }
    }

    /**
     * Builds batch number index from secondLineDeviceList and records its size in batchSize.
     * Example with 20 devices: index 0 gives 9, index 1 gives 9 because 18 is not above 20, and
     * index 2 gives 20 - 18 = 2 because 27 is above 20.
     */
    private SecondLineDevice[] fitSecondLine2(int index) {
        //发送的命令为下联设备，根据条数查看，最多9个
        int length = this.length;
        // Lists with fewer than nine devices skip this block and are sent whole as a single batch.
        if (length >= configLineDeviceSigleCount) {
            if ((index + 1) * configLineDeviceSigleCount > length) {
                length = length - index * configLineDeviceSigleCount;
            } else {
                length = configLineDeviceSigleCount;
            }
        }
        // Stored so the acknowledgment parser knows how many records to read back.
        batchSize = length;
        SecondLineDevice[] sendDevices = new SecondLineDevice[length];
        StringBuffer buffer = new StringBuffer("提交给数采的点表标识：");

        for (int i = 0; i < batchSize; i++) {
            // Position in the full list: batch index times nine plus the offset inside the batch,
            // e.g. index 2, i 1 gives 19.
            int curPosen = configLineDeviceSigleCount * index + i;
            SecondLineDevice secondDevice = secondLineDeviceList.get(curPosen);
            // New SecondLineDevice objects are built from the source field values, so the command
            // gets its own instances rather than the list's.
            sendDevices[i] = new SecondLineDevice(secondDevice.getModbusAddr(), secondDevice.getDeviceESN(), secondDevice.getSignPointFlag(), secondDevice.getConnPort(), secondDevice.getProtocolType(), secondDevice.getDeviceName());
            buffer.append(" ").append(secondLineDeviceList.get(curPosen).getSignPointFlag());
        }
        Log.d(TAG, buffer.toString());
        // Incremented after the batch is built, so parseSecondLineDeviceInfo can compare it with
        // sendCount to tell whether more batches remain.
        sendedCount++;
        return sendDevices;
    }

    /**
     * Inner class so the handler can write the service's fields and call its send methods
     * directly.
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            byte[] sendData = intent.getByteArrayExtra("sendData");
            Log.d(TAG, "======" + action);
            // Only "start" and "sendData" have cases; any other action reaching here changes
            // nothing.
            switch (action) {
                case "start":

                    // Resets both counters so a new build begins with batch 0, even if an earlier
                    // upload stopped part-way.
                    isStarted = true;
                    sendedCount = 0;
                    sendCount = 0;
                    deviceName = intent.getStringExtra("deviceName");
                    deviceESN = intent.getStringExtra("deviceESN");
                    deviceModel = intent.getStringExtra("deviceModel");
                    deviceType = intent.getStringExtra("deviceType");
                    deviceIp = intent.getStringExtra("deviceIp");
                    deviceVersion = intent.getStringExtra("deviceVersion");
                    stationName = intent.getStringExtra("stationName");
                    stationIp = intent.getStringExtra("stationIp");
                    stationId = intent.getStringExtra("stationId");
                    // Defaults are used when the sender leaves out the port, longitude or latitude
                    // extras.
                    stationPort = intent.getIntExtra("stationPort", 2404);
                    longitude = intent.getDoubleExtra("stationLongitude", 115.2354);
                    latitude = intent.getDoubleExtra("stationLatitude", 30.5784);
                    // The extra must be present, because first1_1SendCommand immediately calls
                    // size on this list.
                    secondLineDeviceList = (List<SecondLineDevice>) intent.getSerializableExtra("devicesInfos");

                    // Begins the batch upload right away; the stored device and station values are
                    // used later, when the device and station replies arrive.
                    first1_1SendCommand();
                    break;
                case "sendData":
                    // When set, the gathered list is emptied before the command goes out, so a
                    // fresh query does not keep devices from an earlier one.
                    boolean isClear = intent.getBooleanExtra("isClearsecondLineInfos", false);
                    if (isClear) {
                        secondLineDeviceListFromPnt.clear();
                    }
                    // Sends the raw bytes as given; parseSecondLineInfo also uses this action to
                    // request the next query page.
                    sendMessage(sendData);
                    break;
            }
        }
    }

    /**
     * Called on the end-of-pages flag; the status byte is read only to consume it, and the whole
     * gathered list is broadcast under "querySecondLine".
     */
    private void parseReportEnd(DataInputStream dis) throws Exception {
        byte result = dis.readByte();
        Intent secondLineInfo = new Intent("querySecondLine");

        Bundle secondBundle = new Bundle();
        Log.d(TAG, "------all device count: " + secondLineDeviceListFromPnt.size());
        // The list field is placed in the Bundle as a Serializable, so receivers read it with the
        // key "secondLineInfos".
        secondBundle.putSerializable("secondLineInfos", (Serializable) secondLineDeviceListFromPnt);
        secondLineInfo.putExtras(secondBundle);
        sendBroadcast(secondLineInfo, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * The status goes out as a byte extra, so receivers must read "initStatus" as a byte.
     */
    private void parseReportInitStatus(DataInputStream dis) throws Exception {
        byte result = dis.readByte();
        Intent initStatus = new Intent("reportInitStatus");
        initStatus.putExtra("initStatus", result);
        sendBroadcast(initStatus, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Parses one page of queried downstream devices, adds them to secondLineDeviceListFromPnt and
     * asks for the next page; the chain ends when the logger answers with the 9500c4 end flag.
     */
    private void parseSecondLineInfo(DataInputStream dis) throws Exception {
        List<SecondLineDevice> list;
        list = new ArrayList<>();
        //下联设备数
        int deviceNumber = (ModbusUtil.makeWord((byte) 0x00, (byte) frameLength) - CommandHeadLength) / SecondDeviceCommandLength;
        byte[] modbusAddr = new byte[1];
        for (int i = 0; i < deviceNumber; i++) {
            //modbus地址
            modbusAddr[0] = dis.readByte();
            //设备esn号
            byte[] deviceEsnName = new byte[20];
            // A zero read count stops parsing, and that page's records are neither stored nor
            // followed by a next-page query.
            if (0 == dis.read(deviceEsnName)) {
                return;
            }
            //点表标识符
            byte[] deviceSignpoint = new byte[2];
            // The two point-table bytes are stored in reverse order before conversion, so the
            // second byte received becomes element 0.
            deviceSignpoint[1] = dis.readByte();
            deviceSignpoint[0] = dis.readByte();
            short signpoint = ModbusUtil.registerToShort(deviceSignpoint);
            //连接端口号
            byte deviceLinePort = dis.readByte();
            Log.d(TAG, "----connPort" + deviceLinePort + "----modbusAddr" + modbusAddr[0]);
            //协议标识符
            byte deviceProtocolType = dis.readByte();
            // The address is widened as unsigned, so byte 0xFF becomes 255. The ESN regex removes
            // every character that is not a dot, underscore, digit or ASCII letter, which drops
            // padding from the fixed 20-byte field.
            list.add(new SecondLineDevice(ModbusUtil.unsignedByteToInt(modbusAddr[0]), new String(deviceEsnName).replaceAll("[^._0-9a-zA-Z]{1}", ""), signpoint, deviceLinePort, deviceProtocolType, null));
        }
        Log.d(TAG, "------cur device count: " + list.size());
        // Appends rather than replaces, so pages gather until the end flag or a clearing
        // "sendData" broadcast.
        secondLineDeviceListFromPnt.addAll(list);
        Intent intent = new Intent();
        intent.setAction("sendData");
        // The next-page query goes out as a "sendData" broadcast, which this service's own
        // receiver picks up and passes to sendMessage.
        intent.putExtra("sendData", new QuerySecondLineDeviceCommand().getQuerySecondLineDeviceCommandBytes());
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads the acknowledgment for the batch just sent, then either sends the next batch or
     * reports completion.
     */
    private void parseSecondLineDeviceInfo(DataInputStream dis) throws Exception {
        List<SecondLineDevice> list = new ArrayList<>();
        byte[] modbusAddr = new byte[1];
        // Reads batchSize records, the size of the last batch built, so the reply must echo that
        // batch's record count.
        for (int i = 0; i < batchSize; i++) {
            //modbus地址
            modbusAddr[0] = dis.readByte();
            //设备esn号
            byte[] deviceEsnName = new byte[20];
            if (0 == dis.read(deviceEsnName)) {
                return;
            }
            //点表标识符
            short signpoint = dis.readShort();
            //连接端口号
            byte deviceLinePort = dis.readByte();
            //协议标识符
            byte deviceProtocolType = dis.readByte();
            SecondLineDevice secondLineDevice = new SecondLineDevice(modbusAddr[0], new String(deviceEsnName), signpoint, deviceLinePort, deviceProtocolType, null);
            list.add(secondLineDevice);
        }
        Log.d(TAG, "------反馈配置的下联设备个数: " + list.size());

        // sendedCount is the number of batches already sent. Example with sendCount 3: after batch
        // 0 it is 1, so batch 1 goes out; after the third acknowledgment it equals 3, and
        // "secondLineInfo" is broadcast instead.
        if (sendedCount != sendCount) {
            SecondLineDevice[] sendDevices = fitSecondLine2(sendedCount);
            byte[] sendDeviceCommand = new SendSecondLineDeviceCommand(sendDevices).getSendSecondLineDeviceCommandBytes();
            sendMessage(sendDeviceCommand);
        } else {
            Intent intent = new Intent("secondLineInfo");
            sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
        }

    }

    /**
     * Payload layout: 30-byte SSID, 2-byte port, then one Wi-Fi status byte and one cellular
     * status byte.
     */
    private void parseConfigMoreAisle(DataInputStream dis) throws Exception {
        byte[] ssid = new byte[30];
        dis.read(ssid);
        byte[] port = new byte[2];
        dis.read(port);
        String ssidName = new String(ssid).trim();
        int portNumber = RegisterUtil.registerToPort(port);
        byte wifiStatus = dis.readByte();
        byte cellularStatus = dis.readByte();
        Intent moreSetting = new Intent("configMoreSetting");
        MoreAisleInfo moreAisleInfo = new MoreAisleInfo(ssidName, portNumber, wifiStatus, cellularStatus);
        // The action is "configMoreSetting" but the extra key is "queryMoreSetting", the same key
        // parseQueryMoreAisle uses.
        moreSetting.putExtra("queryMoreSetting", moreAisleInfo);
        sendBroadcast(moreSetting);
    }

    /**
     * Reads the 30-byte server address and 2-byte port only to consume them; the broadcast carries
     * no data.
     */
    private void parseConfigSrvIp(DataInputStream dis) throws Exception {
        byte[] srvIp = new byte[30];
        dis.read(srvIp);
        byte[] port = new byte[2];
        dis.read(port);
        sendBroadcast(new Intent("configSrvIp"));
    }

    /**
     * The mode goes out as a byte extra, so receivers must read it as a byte.
     */
    private void parseConfigCommunicationMode(DataInputStream dis) throws Exception {
        byte communicationMode = dis.readByte();
        Intent intentConfigCommunicationMode = new Intent("configCommunicationMode");
        intentConfigCommunicationMode.putExtra("communicationMode", communicationMode);
        sendBroadcast(intentConfigCommunicationMode, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * 配置设备类型
     *
     * @param dis
     * @throws Exception
     */
    private void parseConfigDeviceType(DataInputStream dis) throws Exception {
        // The 20-byte fixed field is trimmed after decoding, as with the other name fields.
        byte[] deviceType = new byte[20];
        int deviceTypeBytesRead = dis.read(deviceType);
        if (deviceTypeBytesRead == 0) {
            return;
        }
        String deviceTypeText = new String(deviceType).trim();

        Intent intent = new Intent("configDeviceType");
        // The device type is placed under the key "model", so receivers of "configDeviceType" must
        // read "model".
        intent.putExtra("model", deviceTypeText);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    private void parseConfigIp(DataInputStream dis) throws Exception {
        byte[] configIp = new byte[4];
        int configIpBytesRead = dis.read(configIp);
        if (configIpBytesRead == 0) {
            return;
        }
        // The four raw address bytes are turned into an address string by the inherited byteToIP.
        String ip = byteToIP(configIp);
        Intent intent = new Intent("configIp");
        intent.putExtra("ip", ip);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads two bytes only to consume them; the broadcast has no extras.
     */
    private void parseConfigEndian(DataInputStream dis) throws Exception {
        byte[] configEndian = new byte[2];
        int configEndianBytesRead = dis.read(configEndian);
        if (configEndianBytesRead == 0) {
            return;
        }
        sendBroadcast(new Intent("configEndian"), "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads four bytes only to consume them; the broadcast has no extras.
     */
    private void parseConfigBaudrate(DataInputStream dis) throws Exception {
        byte[] configBaudrate = new byte[4];
        int configBaudrateBytesRead = dis.read(configBaudrate);
        if (configBaudrateBytesRead == 0) {
            return;
        }
        sendBroadcast(new Intent("configBaudrate"), "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * The high byte arrives first, so the two reads are passed to makeWord in swapped order, low
     * then high.
     */
    private void parseConfigCommonAddr(DataInputStream dis) throws Exception {
        byte highByte = dis.readByte();
        byte lowByte = dis.readByte();
        int word = ModbusUtil.makeWord(lowByte, highByte);
        Intent intentConfigCommonAddr = new Intent("configCommonAddr");
        // Cast to short here, while parseCommonAddr sends an int, so receivers of each action must
        // read the matching extra type.
        intentConfigCommonAddr.putExtra("commonAddr", (short) word);
        sendBroadcast(intentConfigCommonAddr, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Eleven fixed bytes; unlike the name fields, the result is not trimmed.
     */
    private void parseConfigPhone(DataInputStream dis) throws Exception {
        byte[] configPhoneBytes = new byte[11];
        int configPhoneBytesRead = dis.read(configPhoneBytes);
        if (configPhoneBytesRead == 0) {
            return;
        }
        String phone = new String(configPhoneBytes);
        Intent configPhone = new Intent("configPhone");
        configPhone.putExtra("phone", phone);
        sendBroadcast(configPhone, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads a 20-byte name field, trimmed after decoding.
     */
    private void parseConfigDeviceName(DataInputStream dis) throws Exception {
        byte[] nameBytes = new byte[20];
        int nameBytesRead = dis.read(nameBytes);
        if (nameBytesRead == 0) {
            return;
        }
        String name = new String(nameBytes).trim();
        Intent intent = new Intent("configDeviceName");
        intent.putExtra("name", name);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads a 20-byte model field, trimmed after decoding.
     */
    private void parseConfigDeviceModel(DataInputStream dis) throws Exception {
        byte[] modelBytes = new byte[20];
        int modelBytesRead = dis.read(modelBytes);
        if (modelBytesRead == 0) {
            return;
        }
        String model = new String(modelBytes).trim();
        Intent intent = new Intent("configDeviceModel");
        intent.putExtra("model", model);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads a 20-byte ESN field, trimmed after decoding.
     */
    private void parseConfigDeviceESN(DataInputStream dis) throws Exception {
        byte[] esnBytes = new byte[20];
        int esnBytesRead = dis.read(esnBytes);
        if (esnBytesRead == 0) {
            return;
        }
        String esn = new String(esnBytes).trim();
        Intent intent = new Intent("configDeviceEsn");
        intent.putExtra("esn", esn);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Same layout as parseConfigMoreAisle: 30-byte SSID, 2-byte port and two status bytes, but it
     * stops early if either array read reports zero bytes.
     */
    private void parseQueryMoreAisle(DataInputStream dis) throws Exception {
        byte[] ssid = new byte[30];
        int ssidBytesRead = dis.read(ssid);
        if (ssidBytesRead == 0) {
            return;
        }
        byte[] port = new byte[2];
        int portBytesRead = dis.read(port);
        if (portBytesRead == 0) {
            return;
        }
        String ssidName = new String(ssid).trim();
        int portNumber = RegisterUtil.registerToPort(port);
        byte wifiStatus = dis.readByte();
        byte cellularStatus = dis.readByte();

        Intent intent = new Intent("queryMoreSetting");
        MoreAisleInfo moreAisleInfo = new MoreAisleInfo(ssidName, portNumber, wifiStatus, cellularStatus);
        intent.putExtra("queryMoreSetting", moreAisleInfo);
        sendBroadcast(intent);
    }

    /**
     * 查询版本号
     *
     * @param dis
     */
    private void parseVersion(DataInputStream dis) throws Exception {
        // The three version bytes are shown in reverse order of arrival, so the last byte read
        // comes first in the dotted string.
        byte d2 = dis.readByte();
        byte d1 = dis.readByte();
        byte d0 = dis.readByte();
        String versionString = byte2hex(d0) + "." + byte2hex(d1) + "." + byte2hex(d2);
        //第二位版本号
        byte d22 = dis.readByte();
        byte d12 = dis.readByte();
        byte d02 = dis.readByte();
        String secondVersionString;
        // A second version that is all zero becomes an empty string, leaving versionInfo ending in
        // "|".
        if (d22 == 0 && d12 == 0 && d02 == 0) {
            secondVersionString = "";
        } else {
            secondVersionString = byte2hex(d02) + "." + byte2hex(d12) + "." + byte2hex(d22);
        }
        Intent intent = new Intent("queryVersion");
        // Both versions travel in one string separated by "|", so receivers split on that
        // character.
        String versionInfo = versionString + "|" + secondVersionString;
        intent.putExtra("versionInfo", versionInfo);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * 返回回滚版本号
     *
     * @param dis
     */
    private void parseVersionRollbackCommonAddr(DataInputStream dis) throws Exception {
        // Same three-byte reversed order as parseVersion, with no second version.
        byte d2 = dis.readByte();
        byte d1 = dis.readByte();
        byte d0 = dis.readByte();
        String versionString = byte2hex(d0) + "." + byte2hex(d1) + "." + byte2hex(d2);
        Intent intent = new Intent("versionRollback");
        intent.putExtra("versionInfo", versionString);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * 设置主站信息反馈
     *
     * @param dis
     */
    private void parseSettingSuccessControl(DataInputStream dis) throws Exception {
        // Last step of the build chain shown here: it reads the 4-byte address and 2-byte port
        // back, and no further command or broadcast follows.
        byte[] ip = new byte[4];
        int ipBytesRead = dis.read(ip);
        if (ipBytesRead == 0) {
            return;
        }
        byte[] port = new byte[2];
        int portBytesRead = dis.read(port);
        if (portBytesRead == 0) {
            return;
        }
        byteToIP(ip);
        ModbusUtil.registerToShort(port);
    }

    /**
     * Reply to the station-info command sent from parseSettingSuccessDevice; it reads the 32-byte
     * name, 20-byte id and two 4-byte coordinates, then sends the main-station command.
     */
    private void parseSettingSuccessStation(DataInputStream dis) throws Exception {
        //站名
        byte[] stationNameBytes = new byte[32];
        int stationNameBytesRead = dis.read(stationNameBytes);
        if (stationNameBytesRead == 0) {
            return;
        }
        //站id
        byte[] stationIdBytes = new byte[20];
        int stationIdBytesRead = dis.read(stationIdBytes);
        if (stationIdBytesRead == 0) {
            return;
        }
        //经度
        byte[] longitudeBytes = new byte[4];
        int longitudeBytesRead = dis.read(longitudeBytes);
        if (longitudeBytesRead == 0) {
            return;
        }
        //纬度
        byte[] latitudeBytes = new byte[4];
        int latitudeBytesRead = dis.read(latitudeBytes);
        if (latitudeBytesRead == 0) {
            return;
        }
        // Coordinates arrive as integers scaled by 10000; e.g. a value of 1152354 becomes
        // 115.2354.
        StationInfo stationInfo = new StationInfo(new String(stationNameBytes).trim(), new String(stationIdBytes).trim(),
                ((double) (ModbusUtil.registersToInt(longitudeBytes)) / 10000), (double) (ModbusUtil.registersToInt(latitudeBytes)) / 10000);

        // Uses stationIp and stationPort from the "start" broadcast; the reply, flag 9300c2, goes
        // to parseSettingSuccessControl.
        byte[] sendMainStationCommandBytes = new SendMainStationCommand(stationIp, stationPort).getSendDeviceCommandBytes();
        sendMessage(sendMainStationCommandBytes);
    }

    /**
     * Reply to the device-info command sent from parseQueryDevice; it reads the 88-byte device
     * record (4×20 text, 4 IP, 1 status, 3 version) and then sends the station command.
     */
    private void parseSettingSuccessDevice(DataInputStream dis) throws Exception {
        //设备名称
        byte[] deviceNameBytes = new byte[20];
        int deviceNameBytesRead = dis.read(deviceNameBytes);
        if (deviceNameBytesRead == 0) {
            return;
        }
        //设备esn
        byte[] deviceEsnBytes = new byte[20];
        int deviceEsnBytesRead = dis.read(deviceEsnBytes);
        if (deviceEsnBytesRead == 0) {
            return;
        }
        //设备型号
        byte[] deviceModelBytes = new byte[20];
        int deviceModelBytesRead = dis.read(deviceModelBytes);
        if (deviceModelBytesRead == 0) {
            return;
        }
        //设备类型
        byte[] deviceTypeBytes = new byte[20];
        int deviceTypeBytesRead = dis.read(deviceTypeBytes);
        if (deviceTypeBytesRead == 0) {
            return;
        }
        //设备ip
        byte[] ipBytes = new byte[4];
        int ipBytesRead = dis.read(ipBytes);
        if (ipBytesRead == 0) {
            return;
        }
        //兼容状态
        byte modelStatus = dis.readByte();
        //设备版本
        byte[] deviceVersionBytes = new byte[3];
        int deviceVersionBytesRead = dis.read(deviceVersionBytes);
        if (deviceVersionBytesRead == 0) {
            return;
        }
        DeviceInfo deviceInfo = new DeviceInfo(new String(deviceNameBytes).trim(), new String(deviceEsnBytes).trim(), new String(deviceModelBytes).trim(), new String(deviceTypeBytes).trim(), byteToIP(ipBytes), modelStatus, new String(deviceVersionBytes));
        // Built from the stationId, longitude and latitude stored by the "start" action, not from
        // the reply just parsed.
        StationInfo stationInfo = new StationInfo(stationId, new String(new byte[20]), longitude, latitude);
        // The reply, flag 9300c1, is handled by parseSettingSuccessStation.
        sendMessage(new SendStationCommand(stationInfo).getSendStationCommandBytes());
        Log.d(TAG, "发送站点信息命令");
    }

    private void parseImportTable(String commandFlag, DataInputStream dis) throws Exception {
        byte addImportTableStatus = dis.readByte();
        Intent intentQueryAddImportTableStatus = new Intent("success");
        intentQueryAddImportTableStatus.putExtra("commandFlag", commandFlag);
        Log.d(TAG, "------下联设备信息状态/导表信息:" + addImportTableStatus);
        // Cast to int so receivers read "success" with getIntExtra, matching parseBuildStation.
        intentQueryAddImportTableStatus.putExtra("success", (int) addImportTableStatus);
        sendBroadcast(intentQueryAddImportTableStatus, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Broadcasts the build state; state 0x08 also restarts the downstream device upload, this time
     * with the command's extra flag set to true.
     */
    private void parseBuildStation(String commandFlag, DataInputStream dis) throws Exception {
        byte state = dis.readByte();
        Log.d(TAG, "state:" + state);
        Intent intentBuildSationStatus = new Intent("success");
        intentBuildSationStatus.putExtra("commandFlag", commandFlag);
        intentBuildSationStatus.putExtra("success", (int) state);
        sendBroadcast(intentBuildSationStatus, "com.obsatro.EHome.permission.BROADCAST");
        if (state == 0x08) {
            // Recomputes length and sendCount from the current list; sendedCount is not reset
            // here, so the batch sent is the one at its current value.
            length = secondLineDeviceList.size();
            sendCount = calculateSendCount();
            SecondLineDevice[] sendDevices = fitSecondLine2(sendedCount);
            byte[] sendDeviceCommand = new SendSecondLineDeviceCommand(sendDevices, true).getSendSecondLineDeviceCommandBytes();
            sendMessage(sendDeviceCommand);
        }
    }

    /**
     * Query reply carrying one mode byte, sent as a byte extra.
     */
    private void parseQueryCommunicationMode(DataInputStream dis) throws Exception {
        byte communicationMode = dis.readByte();
        Intent intentCommunicationMode = new Intent("queryCommunicationMode");
        intentCommunicationMode.putExtra("communicationMode", communicationMode);
        sendBroadcast(intentCommunicationMode, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads a 30-byte trimmed server address and a 2-byte port, and broadcasts them as a string
     * extra and an int extra.
     */
    private void parseQuerySrvIp(DataInputStream dis) throws Exception {
        byte[] srvIpBytes = new byte[30];
        int srvIpBytesRead = dis.read(srvIpBytes);
        if (srvIpBytesRead == 0) {
            return;
        }
        byte[] port = new byte[2];
        int portBytesRead = dis.read(port);
        if (portBytesRead == 0) {
            return;
        }
        String ip = new String(srvIpBytes).trim();
        int portNumber = RegisterUtil.registerToPort(port);
        Intent intentSrvIp = new Intent("querySrvIp");
        intentSrvIp.putExtra("querySrvIp", ip);
        intentSrvIp.putExtra("querySrvPort", portNumber);
        sendBroadcast(intentSrvIp);
    }

    /**
     * Reads four address bytes and broadcasts their byteToIP string under "queryIp".
     */
    private void parseDeviceIP(DataInputStream dis) throws Exception {
        byte[] baipIP = new byte[4];
        int baipIPBytesRead = dis.read(baipIP);
        if (baipIPBytesRead == 0) {
            return;
        }
        Intent intentQueryIp = new Intent("queryIp");
        intentQueryIp.putExtra("queryIp", byteToIP(baipIP));
        sendBroadcast(intentQueryIp, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Payload is one data-bit byte followed by three baud-rate bytes.
     */
    private void parseBaudRate(DataInputStream dis) throws Exception {
        byte dataBit = dis.readByte();
        byte[] baudRateBytes = new byte[3];
        int baudRateBytesRead = dis.read(baudRateBytes);
        if (baudRateBytesRead == 0) {
            return;
        }
        // The three bytes are reversed behind a leading zero byte before conversion, so received
        // bytes {A, B, C} become {0, C, B, A}.
        byte[] baudRateRegisters = new byte[4];
        baudRateRegisters[0] = 0;
        baudRateRegisters[1] = baudRateBytes[2];
        baudRateRegisters[2] = baudRateBytes[1];
        baudRateRegisters[3] = baudRateBytes[0];
        int baudrate = ModbusUtil.registersToInt(baudRateRegisters);
        Log.d(TAG, "------查询波特率命令   " + Arrays.toString(baudRateBytes) + "(" + baudrate + ")");
        Intent result = new Intent("success");
        // The "success" broadcast combines data bits and rate as text, e.g. "8===9600", while
        // "queryBaudrate" carries the raw bytes in a BaudRateInfo.
        result.putExtra("success", dataBit + "===" + baudrate);
        sendBroadcast(result, "com.obsatro.EHome.permission.BROADCAST");
        Intent intentBaudRateQuery = new Intent("queryBaudrate");
        BaudRateInfo baudRateInfo = new BaudRateInfo(dataBit, baudRateBytes);
        intentBaudRateQuery.putExtra("baudrate", baudRateInfo);
        sendBroadcast(intentBaudRateQuery, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Same high-then-low byte order as parseConfigCommonAddr, but the word is sent as an int
     * extra.
     */
    private void parseCommonAddr(DataInputStream dis) throws Exception {
        byte high = dis.readByte();
        byte low = dis.readByte();
        int word = ModbusUtil.makeWord(low, high);
        Intent intentCommonAddr = new Intent("queryCommonAddr");
        intentCommonAddr.putExtra("commonAddr", word);
        sendBroadcast(intentCommonAddr, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads two bytes, sends them joined with "===" as "success", then wraps them in an EndianInfo
     * for "queryEndian".
     */
    private void parseEndian(DataInputStream dis) throws Exception {
        byte moreBit = dis.readByte();
        byte backwardBit = dis.readByte();
        Intent result = new Intent("success");
        result.putExtra("success", moreBit + "===" + backwardBit);
        sendBroadcast(result);
        Intent intentEdian = new Intent("queryEndian");
        EndianInfo endianInfo = new EndianInfo(moreBit, backwardBit);
        intentEdian.putExtra("endian", endianInfo);
        sendBroadcast(intentEdian, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads 11 bytes, decodes them untrimmed, and sends the same string under both "success" and
     * "queryPhone".
     */
    private void parsePhone(DataInputStream dis) throws Exception {
        byte[] phoneBytes = new byte[11];
        int phoneBytesRead = dis.read(phoneBytes);
        if (phoneBytesRead == 0) {
            return;
        }
        String phone = new String(phoneBytes);

        Intent result = new Intent("success");
        result.putExtra("success", phone);
        sendBroadcast(result, "com.obsatro.EHome.permission.BROADCAST");
        Intent queryPhone = new Intent("queryPhone");
        queryPhone.putExtra("phone", phone);
        sendBroadcast(queryPhone, "com.obsatro.EHome.permission.BROADCAST");
    }

    private void parseDeviceMaxConnectNum(DataInputStream dis) throws Exception {
        byte connectNum = dis.readByte();
        Intent intent = new Intent("device_max_connect_num");
        // Masking with 0xFF widens the byte as unsigned, so 0xFF becomes 255 instead of -1.
        intent.putExtra("max_connect_num", connectNum & 0xFF);
        sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Reads the same 88-byte device record as parseSettingSuccessDevice, then either drives the
     * build sequence or reports to the UI.
     */
    private void parseQueryDevice(DataInputStream dis) throws Exception {
        byte[] deviceNameBytes = new byte[20];
        int deviceNameBytesRead = dis.read(deviceNameBytes);
        if (deviceNameBytesRead == 0) {
            return;
        }
        byte[] deviceEsnBytes = new byte[20];
        int deviceEsnBytesRead = dis.read(deviceEsnBytes);
        if (deviceEsnBytesRead == 0) {
            return;
        }
        byte[] deviceModelBytes = new byte[20];
        int deviceModelBytesRead = dis.read(deviceModelBytes);
        if (deviceModelBytesRead == 0) {
            return;
        }
        byte[] deviceTypeBytes = new byte[20];
        int deviceTypeBytesRead = dis.read(deviceTypeBytes);
        if (deviceTypeBytesRead == 0) {
            return;
        }
        byte[] deviceIpBytes = new byte[4];
        int deviceIpBytesRead = dis.read(deviceIpBytes);
        if (deviceIpBytesRead == 0) {
            return;
        }
        byte modelStatus = dis.readByte();
        byte[] modelVersionBytes = new byte[3];
        int modelVersionBytesRead = dis.read(modelVersionBytes);
        if (modelVersionBytesRead == 0) {
            return;
        }

        String deviceName = new String(deviceNameBytes).trim();
        String deviceEsn = new String(deviceEsnBytes).trim();
        String deviceModel = new String(deviceModelBytes).trim();
        String deviceSpecicalType = new String(deviceTypeBytes).trim();
        String deviceIp = byteToIP(deviceIpBytes);
        String deviceVersion = new String(modelVersionBytes).trim();
        // While a build is running, the reply's status byte decides the next step and the values
        // just parsed are not broadcast.
        if (isStarted) {
            switch (modelStatus) {
                // Status 0 makes the device accept the values stored by the "start" action; its
                // reply, flag 9300c0, continues in parseSettingSuccessDevice.
                case 0:
                    //初始化设备信息，使用建站时传入的设备信息
                    DeviceInfo deviceInfo = new DeviceInfo(this.deviceName, deviceESN, this.deviceModel, deviceType, this.deviceIp, 0, this.deviceVersion);
                    sendMessage(new SendDeviceCommand(deviceInfo).getSendDeviceCommandBytes());
                    break;
                // Status 1 stops the service, which also unregisters the receiver in onDestroy.
                case 1:
                    stopSelf();
                    break;
            }
            // Cleared for every status, including ones with no case, so only the first device
            // reply after "start" takes part in the build.
            isStarted = false;
        } else {
            // Outside a build, the parsed values are sent to the UI as a DeviceInfo under
            // "deviceInfo".
            DeviceInfo deviceInfo = new DeviceInfo(deviceName, deviceEsn, deviceModel, deviceSpecicalType, deviceIp, modelStatus, deviceVersion);
            Intent intent = new Intent("deviceInfo");
            intent.putExtra("deviceInfo", deviceInfo);
            sendBroadcast(intent);
        }
    }

    /**
     * Query reply for the init status, sent as a byte extra like the reported status in
     * parseReportInitStatus.
     */
    private void parseQueryInitStatus(DataInputStream dis) throws Exception {
        byte status = dis.readByte();
        Intent intentInitStatus = new Intent("queryInitStatus");
        intentInitStatus.putExtra("initStatus", status);
        sendBroadcast(intentInitStatus, "com.obsatro.EHome.permission.BROADCAST");
    }

    /**
     * Number of batches of up to nine: ceiling of length / 9, with at least one. Examples: 0 or 9
     * give 1, 10 gives 2, 18 gives 2 and 19 gives 3.
     */
    private int calculateSendCount() {
        // An empty list still counts as one batch, so fitSecondLine2 runs once and builds an empty
        // array.
        if (length <= configLineDeviceSigleCount) {
            return 1;
        } else {
            if (length % configLineDeviceSigleCount == 0) {
                return length / configLineDeviceSigleCount;
            } else {
                return length / configLineDeviceSigleCount + 1;
            }
        }
    }
}
