/*
 * Keeps an MQTT subscription open so the app can receive push messages while this Android service
 * runs. onStartCommand or reset calls requestPushConfig, which needs a non-empty
 * HttpClient.xsrfToken; it fetches the credentials, chooses the broker URL, then runs
 * initMqttClient, connectWithRetry and registerUnlockReceiver in that order. Connecting and
 * closing run on fresh threads. The Handler, bound to the looper of the thread that constructs the
 * service, subscribes after a connect (what=2) and passes payloads to the static PushListener
 * (what=1). topic, certFailed, listener and addressProvider are static, so every instance of this
 * class in the process shares them.
 */
package com.obsatro.push;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obsatro.baselibrary.base.ProjectType;
import com.obsatro.netlibrary.net.HttpClient;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttTopic;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class PushService extends Service implements PushControl {
    private static final String TAG = "PushService";
    private UnlockReceiver unlockReceiver;
    private LocalBroadcastManager broadcastManager;
    private MqttClient mqttClient;
    private MqttConnectOptions connectOptions;
    private String clientId;
    private String userName;
    private String password;
    private String serverUrl;
    /**
     * Starts empty and is replaced only when a config response carries a non-null topic, so a
     * previous topic survives a reset whose response has none.
     */
    private static String topic = "";
    //是否证书验证失败
    private static boolean certFailed;
    private static PushListener listener;
    private PushApi apiClient;
    /**
     * When non-null, its address takes precedence over every other broker URL source in
     * requestPushConfig.
     */
    private static ServerAddressProvider addressProvider;

    /**
     * Returns the first X509TrustManager in array order, or null if there is none;
     * DelegatingTrustManager turns that null into a CertificateException when a server is checked.
     */
    private X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means no client can bind, so the service is driven only through start
        // commands and reset.
        return null;
    }

    /**
     * Runs on a new thread because MqttClient.connect blocks. On success, what=2 makes the handler
     * thread subscribe. Only a cause whose text names SocketTimeoutException or ConnectException
     * starts another attempt, 10 s later. Other failures end here.
     */
    private void connectWithRetry() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // disconnect sets the field to null, so an attempt queued after it does
                    // nothing, and any pending retry chain ends at this point.
                    if (mqttClient == null) {
                        return;
                    }
                    mqttClient.connect(connectOptions);
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                } catch (MqttException e) {
                    // A failure without a cause is neither retried nor logged.
                    if (e.getCause() == null) return;
                    String cause = e.getCause().toString();

                    if (!TextUtils.isEmpty(cause)
                            && (cause.contains("SocketTimeoutException")
                            || cause.contains("ConnectException"))) {
                        //标记失败后重连
                        certFailed = true;
                        try {
                            Thread.sleep(10000);
                        } catch (InterruptedException interrupted) {
                            return;
                        }
                        // The retry starts a new thread and this thread then finishes, so the
                        // number of threads stays the same however many attempts are made.
                        connectWithRetry();

                    } else {
                        Log.i(TAG, "run: not cert error. e = ", e);
                    }
                }
            }
        }).start();
    }

    /**
     * Both check methods have empty bodies and throw nothing, and getAcceptedIssuers returns null
     * rather than an empty array.
     */
    static class TrustAllManager implements TrustManager, X509TrustManager {
        @Override
        public void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }

    /**
     * Dispatch by what: 1 carries a payload String from messageArrived, 2 subscribes after a
     * successful connect, 3 starts a plain connect on a new thread; returning true marks every
     * message as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    if (listener != null) {
                        listener.onPushGet(msg);
                    } else {
                        Log.e(TAG, "handleMessage: 请先初始化推动监听");
                    }
                    break;
                case 2:
                    try {
                        // Subscribes with QoS 1. If disconnect has set mqttClient to null in the
                        // meantime, the resulting exception is caught here and only logged.
                        mqttClient.subscribe(topic, 1);
                    } catch (Exception e) {
                        Log.e(TAG, "handleMessage: " + e.getMessage());
                    }
                    break;
                case 3:
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // This uses the library's default options, not connectOptions, so
                                // the credentials, socket factory and will set in initMqttClient
                                // do not apply to it.
                                mqttClient.connect();
                            } catch (MqttException e) {
                                Log.e(TAG, "run: " + e.getMessage());
                            }
                        }
                    }).start();
                    break;
            }
            return true;
        }
    });

    /**
     * 断开MQTT连接
     */
    private void disconnect() {
        // Taking the reference and clearing the field before the thread starts makes
        // connectWithRetry and the handler stop using this client at once, and lets initMqttClient
        // build a new client while the old one closes.
        final MqttClient client = mqttClient;
        mqttClient = null;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (client != null) {
                        if (client.isConnected()) {
                            if (!TextUtils.isEmpty(topic)) {
                                // Publishing "close" at QoS 2 matches the will payload set in
                                // initMqttClient, so subscribers see the same message whether the
                                // client leaves cleanly or not; messageArrived drops this payload
                                // when it comes back.
                                client.publish(topic, "close".getBytes(), 2, false);
                            }
                            client.disconnect();
                        }
                        client.close();
                        // Cleared only when the client is closed without error.
                        certFailed = false;
                    }
                } catch (MqttException e) {
                    Log.e(TAG, "mqtt disconnect failed", e);
                }
            }
        }).start();
    }

    /**
     * Any exception is only logged, and callers still run connectWithRetry afterwards with
     * whatever client and options were set before the failure; for example, a null password fails
     * at toCharArray after mqttClient has been assigned.
     */
    private void initMqttClient() {
        try {
            clientId = InstallationIdHelper.getInstallationId(this);
            if (mqttClient != null) {
                disconnect();
            }
            mqttClient = new MqttClient(serverUrl, clientId, new MemoryPersistence());
            connectOptions = new MqttConnectOptions();

            connectOptions.setCleanSession(true);
            if (serverUrl.contains("ssl")) {
                SSLContext sslContext;
                sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, null, null);
                SSLSocketFactory ssf = sslContext.getSocketFactory();
                connectOptions.setSocketFactory(ssf);
            } else {
                applyTrustSocketFactory();
            }
            connectOptions.setUserName(userName);
            connectOptions.setPassword(password.toCharArray());
            // Paho reads both of these values in seconds: the connect attempt gives up after 10
            // and sends a keep-alive ping every 20.
            connectOptions.setConnectionTimeout(10);
            MqttTopic topic1 = mqttClient.getTopic(topic);
            // If the client drops without disconnecting, the broker publishes "close" at QoS 2,
            // not retained, to the topic. The topic is read here, so requestPushConfig assigns it
            // before calling this method.
            connectOptions.setWill(topic1, "close".getBytes(), 2, false);
            connectOptions.setKeepAliveInterval(20);
            mqttClient.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    // 连接丢失后重连
                    if (!mqttClient.isConnected()) {
                        connectWithRetry();
                    }
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) throws Exception {
                    Log.i("mqtt_message", message.toString());
                    // Paho calls this method on its own thread. "close" payloads, from this or any
                    // other client's disconnect or will, are dropped; every other payload goes to
                    // the handler thread as a String in obj with what=1.
                    if (!"close".equals(message.toString())) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = message.toString();
                        handler.sendMessage(msg);
                    }
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                    //publish后会执行到这里
                }

            });
        } catch (Exception e) {
            Log.e(TAG, "init: " + e.getMessage());
        }
    }

    //使用系统证书校验的 SocketFactory
    private void applyTrustSocketFactory() {
        // If building the trust manager or the factory throws, the error is only logged and
        // connectOptions is left without a custom socket factory.
        try {
            // 创建一个自定义的 TrustManager
            X509TrustManager trustManager = new DelegatingTrustManager();

            // 创建自定义的 SSLSocketFactory
            TlsSocketFactory socketFactory = new TlsSocketFactory(trustManager);

            // 设置给 MQTT 连接选项
            connectOptions.setSocketFactory(socketFactory);

        } catch (Exception e) {
            Log.e(TAG, "pushStrength: " + e.getMessage());
        }
    }

    /**
     * Sends server checks to the platform's default X509TrustManager. Client checks accept any
     * chain, and the accepted issuer list is empty.
     */
    private class DelegatingTrustManager implements X509TrustManager {

        private X509TrustManager defaultTrustManager;

        public DelegatingTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            // Initialising with a null KeyStore loads the system's default trust store.
            tmf.init((KeyStore) null);
            defaultTrustManager = findX509TrustManager(tmf.getTrustManagers());
        }


        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
            // 不验证客户端证书
            // 如果需要验证客户端证书，可以在这里实现
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            if (defaultTrustManager == null) {
                throw new CertificateException("No default X509TrustManager available");
            }
            defaultTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
    /**
     * Static, so it should be set before the service starts: onCreate logs when it is missing, and
     * onStartCommand calls it. Replacing it affects every instance.
     */
    public static void setListener(PushListener listener) {
        PushService.listener = listener;
    }

    private void registerUnlockReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UNLOCKED");
        // Unregistering first means the repeated calls that come with each config response leave
        // only one registration.
        unregisterUnlockReceiver();
        //注册广播
        broadcastManager.registerReceiver(unlockReceiver, filter);
    }

    private void requestPushConfig() {
        if (apiClient == null) {
            apiClient = new PushApi();
        }
        // With no token the request is skipped entirely: no client is built and nothing is retried
        // until the next onStartCommand or reset.
        if (TextUtils.isEmpty(HttpClient.xsrfToken)) {
            return;
        }
        apiClient.register(null, new ModelCallback(PushAccountInfo.class) {
            @Override
            public void onResponse(ApiResponse response, int id) {
                if (response == null) return;
                PushAccountInfo info = (PushAccountInfo) response;
                userName = info.getUsername();
                password = info.getPassword();
                String ip = HttpClient.refreshUrls().getInstance().getIp();//如果用户设置地址，则全部使用自己设置的地址
                if (addressProvider != null) {
                    //使用服务地址
                    serverUrl = addressProvider.getAddress();
                } else if (ProjectType.Companion.isCurrent()) {
                    serverUrl = "ssl://203.0.113.10:61614";
                } else if (!TextUtils.isEmpty(ip)) {//用户设置地址不为空，按照用户设置来
                    if (ip.contains(":")) {
                        String s = ip.substring(0, ip.indexOf(":"));
                        serverUrl = "ssl://" + s + ":61614";
                    } else {
                        serverUrl = "ssl://" + ip + ":61614";
                    }
                } else {
                    serverUrl = info.getAddress();
                }
                // A null topic keeps the previous static value.
                if (info.getTopic() != null) {
                    topic = info.getTopic();
                }
                // initMqttClient needs serverUrl, topic and the credentials already set;
                // connectWithRetry needs the new client; the subscription happens later, through
                // the handler's what=2.
                initMqttClient();
                connectWithRetry();
                registerUnlockReceiver();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e(TAG, "pushRegister failed", e);
            }
        });
    }

    private void unregisterUnlockReceiver() {
        if (unlockReceiver != null) {
            broadcastManager.unregisterReceiver(unlockReceiver);
        }
    }

    /**
     * The new client is built only if the config request succeeds; until then the service has no
     * client and no receiver.
     */
    @Override
    public void reset() {
        disconnect();
        unregisterUnlockReceiver();
        requestPushConfig();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Created once per service instance and reused by every later register and unregister
        // call.
        unlockReceiver = new UnlockReceiver(this);
        if (PushService.listener == null) {
            Log.e(TAG, "handleMessage: 请先初始化推动监听");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        // This is also cleared here because disconnect clears the flag later, on its own thread,
        // and only if the close succeeds.
        certFailed = false;
        //关闭推送服务
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            disconnect();
            unregisterUnlockReceiver();
            // This removes all of the app's notifications, not only push ones. Errors in this
            // block are logged so that the logout below still runs.
            manager.cancelAll();
        } catch (Exception e) {
            Log.e(TAG, "no notification, nullPointerException" + e.getMessage());
        }
        // apiClient exists only if requestPushConfig has run at least once; the logout response is
        // ignored.
        if (apiClient != null) {
            apiClient.logout(null, new ModelCallback(TopicResponse.class) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    super.onError(call, e, id);
                }

                @Override
                public void onResponse(ApiResponse response, int id) {

                }
            });
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both returns pass startId through unchanged. A null intent, which the system passes when
        // it restarts a sticky service, skips the config request.
        int level = startId;
        if (PushService.listener != null) {
            PushService.listener.onCreateForeground(this);
        }
        if (intent == null) {
            intent = new Intent();
            return super.onStartCommand(intent, flags, startId);
        }
        requestPushConfig();
        return super.onStartCommand(intent, flags, level);
    }

    /**
     * onCreateForeground is called on every start command. onPushGet receives the handler's
     * message, with the payload String in obj.
     */
    public interface PushListener {
        void onCreateForeground(Service service);

        void onPushGet(Message message);
    }
}
