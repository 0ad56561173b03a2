/*
 * Keeps one TCP socket to a device open and exchanges framed binary commands over it, leaving
 * frame decoding to subclasses through handleData. onStartCommand starts a ConnectThread that
 * connects to the IP and port from the intent, broadcasts the result, starts a MessageThread that
 * keeps calling handleData, and schedules a heartbeat. Outgoing bytes pass through sendMessage
 * into a one-slot SendMessageThread, which writes them through the ConnectThread; that write
 * updates preSendMsgTime, which the heartbeat reads so it sends a UCommand only after 30 seconds
 * with no sends. stopFlag is shared by the read loop and the heartbeat, and onDestroy sets it and
 * closes the socket.
 */
package com.huawei.solarsafe.logger104.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.huawei.solarsafe.logger104.command.UCommand;
import com.huawei.solarsafe.logger104.globs.GlobsConstant;
import com.huawei.solarsafe.utils.pnlogger.ActivityController;
import com.huawei.solarsafe.utils.pnlogger.ModbusUtil;
import com.huawei.solarsafe.utils.pnlogger.WifiUtils;
import com.huawei.solarsafe.view.pnlogger.PntBaseActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 将服务器和一体机的命令剥离出来
 */
public abstract class BaseCommandService extends Service {

    private static final String TAG = "BaseCommandService";
    //心跳包频率   30秒发一次心跳包
    private static final long HEART_BEAT_RATE = 30 * 1000;
    //心跳包
    private UCommand uCommand;
    //最后发送消息的时间
    protected long preSendMsgTime;
    //连接管理线程
    private ConnectThread connectThread;
    //消息处理线程
    private MessageThread messageThread;
    //发送消息线程
    private SendMessageThread sendMessageThread;
    //心跳包
    private Handler heartBeatHandler = new Handler();
    //是否要结束所有线程标识
    protected boolean stopFlag = false;
    /**
     * Copied into each disconnect broadcast; onDestroy sets it to false so the receiver skips the
     * dialog.
     */
    protected boolean isShowConnect = true;
    //帧长度
    protected int frameLength;

    /**
     * 心跳包
     */
    private Runnable heartBeatThread = new Runnable() {

        @Override
        public void run() {
            // Once stopFlag is set, the runnable stops rescheduling itself, and the heartbeat
            // ends.
            if (stopFlag) {
                heartBeatHandler.removeCallbacks(heartBeatThread);
                return;
            }

            // Example: if the last send was 10 s ago, the check reposts after 20 s; at 30 s or
            // more it queues a heartbeat and waits a full 30 s.
            long elapsed = System.currentTimeMillis() - preSendMsgTime;
            if (elapsed >= HEART_BEAT_RATE) {
                if (uCommand == null) {
                    uCommand = new UCommand();
                }
                sendMessage(uCommand.getUCommandBytes());
                heartBeatHandler.postDelayed(this, HEART_BEAT_RATE);
            } else {
                heartBeatHandler.postDelayed(this, HEART_BEAT_RATE - elapsed);
            }
        }
    };

    /**
     * byte转十六进制字符串
     */
    public static String byte2hex(byte b) {
        // A signum of 1 reads the byte as unsigned, so -1 gives "FF" and 10 gives "A", which is
        // padded to "0A".
        String hex = new BigInteger(1, new byte[]{b}).toString(16).toUpperCase();
        if (hex.length() == 1) {
            hex = "0" + hex;
        }
        return hex;
    }

    /**
     * bytes转十六进制字符串
     */
    public static String bytes2hex(byte[] b) {
        // Leading zero bytes vanish in BigInteger, so {0x00,0x68} prints as "68", and an empty
        // array prints as "00"; {0x01,0xAB} becomes "1ab", is padded to "01ab", and is printed as
        // "01 AB" with no trailing space.
        String hex = new BigInteger(1, b).toString(16);
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length() - 1; i += 2) {
            sb.append(hex.substring(i, i + 2));
            if (i + 2 < hex.length() - 1) {
                sb.append(" ");
            }
        }
        return sb.toString().toUpperCase();
    }



    /**
     * MessageThread calls this in a loop; any exception it throws ends the loop and triggers a
     * disconnect broadcast.
     */
    protected abstract void handleData(DataInputStream reader) throws Exception;

    protected String byteToIP(byte[] IPBytes) {

        // Each octet is placed in the low byte of a two-byte buffer with a zero high byte before
        // conversion, instead of being used as a signed Java byte; only the first four input bytes
        // are read.
        byte[] bytes = new byte[2];
        bytes[0] = 0;
        bytes[1] = IPBytes[0];
        short octet0 = ModbusUtil.registerToShort(bytes);
        bytes[1] = IPBytes[1];
        short octet1 = ModbusUtil.registerToShort(bytes);
        bytes[1] = IPBytes[2];
        short octet2 = ModbusUtil.registerToShort(bytes);
        bytes[1] = IPBytes[3];
        short octet3 = ModbusUtil.registerToShort(bytes);
        return String.valueOf(octet0) + "." + octet1 + "." + octet2 + "." + octet3;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it only runs through onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "自动建点Service停止");
        // Both flags are set before the socket closes, so the MessageThread exception caused by
        // the close is broadcast with isShowConnect false, and the heartbeat stops.
        stopFlag = true;
        isShowConnect = false;

        if (sendMessageThread != null) {
            sendMessageThread.setStopFlag(true);
        }

        try {
            if (connectThread != null) {
                connectThread.closeCon();
            }
        } catch (Exception e) {
            Log.e(TAG, "socket Close error", e);
        }

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            // Each call creates a new ConnectThread and assigns it to the field; a null intent
            // returns 0 (START_STICKY_COMPATIBILITY) without connecting.
            int port = intent.getIntExtra(GlobsConstant.LOGGER_104_PORT, 2434);
            String ip = intent.getStringExtra(GlobsConstant.LOGGER_104_IP);

            connectThread = new ConnectThread(port, ip);
            connectThread.start();
            return super.onStartCommand(intent, flags, startId);
        }

        return 0;
    }

    /**
     * 处理公共数据，返回命令类型
     */
    protected String parseCommon(DataInputStream reader) throws Exception {

        // 定位包头
        while (reader.readByte() != GlobsConstant.FRAME_START_SYMBOL) {
        }
        // The loop above has consumed bytes up to and including the start symbol; readByte is
        // signed, so a length byte above 127 comes out negative.
        frameLength = reader.readByte();

        short srcAddr = reader.readShort();
        // 目标地址
        short destAddr = reader.readShort();
        // A frame whose length byte is 0x04 ends after its two addresses, so nothing more is read
        // and "S" is returned.
        if (frameLength == 0x04) {
            return "S";
        }
        byte[] cmdIdBytes = new byte[1];
        reader.readFully(cmdIdBytes);

        byte cmdType = reader.readByte();

        byte[] cmdLengthBytes = new byte[2];
        reader.readFully(cmdLengthBytes);

        // Fields that are not returned are still read so the stream stays aligned; a full header
        // uses 15 bytes counting the start byte, leaving the body for handleData.
        reader.readFully(new byte[2]);

        byte[] fragmentationBytes = new byte[3];
        reader.readFully(fragmentationBytes);

        String cmdIdHex = ModbusUtil.toHex(cmdIdBytes);
        String cmdLengthHex = ModbusUtil.toHex(cmdLengthBytes);

        // The two length-field bytes come first and the one-byte id follows, giving six hex digits
        // in the form of the CommandType constants.
        return cmdLengthHex + cmdIdHex;
    }

    public void sendMessage(byte[] msg) {
        // The sender thread is started on the first call; it holds one pending message, so a newer
        // call overwrites a message it has not yet taken.
        if (sendMessageThread == null) {
            sendMessageThread = new SendMessageThread();
            sendMessageThread.setStopFlag(false);
            sendMessageThread.start();
        }

        sendMessageThread.setMsg(msg);
    }

    public void firstSendCommand() {
    }

    public void first1_1SendCommand() {
    }

    /**
     * 连接管理线程
     */
    class ConnectThread extends Thread {

        private int port;
        private String ip;
        private Socket socket;
        private DataInputStream reader;
        private DataOutputStream writer;

        public ConnectThread(int port, String ip) {
            this.port = port;
            this.ip = ip;
        }

        /**
         * 发送消息
         */
        private void sendMessage(byte[] msg) {
            // The timestamp is updated before the write, so a write that fails still delays the
            // next heartbeat.
            preSendMsgTime = System.currentTimeMillis();
            Log.i(TAG, "sendMessage " + bytes2hex(msg));
            try {
                writer.write(msg);
                writer.flush();
            } catch (Exception e) {
                Log.e(TAG, "sendMessage bytes", e);
            }
        }

        /**
         * socket连接关闭
         */
        public void closeCon() {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (writer != null) {
                    writer.close();
                }
                if (socket != null) {
                    socket.close();
                    Log.i(TAG, "socket连接关闭");
                }
            } catch (Exception e) {
                Log.e(TAG, "socket连接关闭", e);
            }
        }

        /**
         * 连接Socket
         */
        public boolean connectServer(int port, String ip) {
            try {
                // Any earlier socket and its streams are closed before a new connection is opened.
                closeCon();

                socket = new Socket();
                InetSocketAddress address = new InetSocketAddress(ip, port);
                // On Android Q and later, when WifiUtils holds a Wi-Fi network, the socket is
                // bound to that network rather than the default route.
                if (WifiUtils.wifiNetWork != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    WifiUtils.wifiNetWork.bindSocket(socket);
                }
                socket.connect(address, 30 * 1000);

                reader = new DataInputStream(socket.getInputStream());
                writer = new DataOutputStream(socket.getOutputStream());

                // Clearing stopFlag lets the new MessageThread loop and keeps the heartbeat
                // rescheduling.
                stopFlag = false;
                messageThread = new MessageThread(reader);
                messageThread.start();

                return true;
            } catch (Exception e) {
                Log.e(TAG, "socket error", e);
                Log.e(TAG, "与端口号为：" + port + "    IP地址为：" + ip + "   的服务器连接失败!");
                return false;
            }
        }

        @Override
        public void run() {
            super.run();
            try {
                PntBaseActivity activity = ActivityController.getCurrentActivity();

                activity.showHandlerLoading();

                boolean isConnect = connectServer(port, ip);

                activity.dismissHandlerLoading();
                activity.showHandlerLoading();

                Intent intent = new Intent(GlobsConstant.ACTION_CONNECT);
                intent.putExtra(GlobsConstant.KEY_CONNECT, isConnect);
                // Only receivers that hold this permission get the broadcast.
                sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");

                // The first heartbeat check runs after 30 s and is scheduled whether or not the
                // connection succeeded.
                heartBeatHandler.postDelayed(heartBeatThread, HEART_BEAT_RATE);

                if (isConnect) {
                    //连接成功

                    Log.i(TAG, "成功连接! " + socket.hashCode() + socket);

                } else {
                    throw new Exception("与服务器连接失败!");
                }
            } catch (Exception e) {
                Log.e(TAG, "错误 " + socket.hashCode() + socket, e);
            }
        }
    }

    /**
     * 消息处理线程
     */
    class MessageThread extends Thread {

        private DataInputStream reader;

        public MessageThread(DataInputStream reader) {
            this.reader = reader;
        }

        @Override
        public void run() {
            while (!stopFlag) {
                try {
                    handleData(reader);
                } catch (Exception e) {
                    // Setting the shared flag ends this loop after its first failure and also
                    // stops the heartbeat.
                    stopFlag = true;
                    Intent intent = new Intent(GlobsConstant.ACTION_DISCONNECTED);
                    intent.putExtra("isShowConnect", isShowConnect);
                    sendBroadcast(intent, "com.obsatro.EHome.permission.BROADCAST");

                    Log.e(TAG, "MessageThread", e);
                }
            }
        }
    }

    /**
     * 发送消息线程
     */
    class SendMessageThread extends Thread {

        /**
         * These fields are volatile so the polling loop sees values set from other threads; this
         * stopFlag is separate from the outer service's flag.
         */
        private volatile boolean stopFlag;
        private volatile byte[] msg;

        @Override
        public void run() {
            while (!stopFlag) {
                // A snapshot is taken so the slot is cleared only if setMsg has not replaced it
                // during the write; a replacement made meanwhile stays and is sent on the next
                // pass.
                byte[] current = msg;
                if (connectThread != null && current != null) {
                    connectThread.sendMessage(current);
                    synchronized (this) {
                        if (msg == current) {
                            msg = null;
                        }
                    }
                }
            }
        }

        /**
         * Synchronized to match the check-and-clear block in run, so a new message is never
         * cleared without being sent.
         */
        public synchronized void setMsg(byte[] msg) {
            this.msg = msg;
        }

        public void setStopFlag(boolean stopFlag) {
            this.stopFlag = stopFlag;
        }
    }
}
