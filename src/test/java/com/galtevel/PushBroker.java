// Stand-in for the push broker of the energy-management server (not rebuilt): moquette (MQTT) on
// 127.0.0.1:61614, TLS only, with an RSA key and self-signed certificate that the JDK's keytool
// makes at start. The app's ssl:// connection checks the broker by the platform's default trust, so
// the JVM's default trust store (javax.net.ssl.trustStore) is pointed at a store holding that one
// certificate. A client logs in with the user name and password that the server stand-in's
// /app/register handed out: the broker asks the server stand-in (/app/pushAuth). publish() sends a
// message to the topics the clients subscribed to, as the server's push does. The broker's log is
// broker.log beside the server's.
package com.galtevel;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptConnectMessage;
import io.moquette.interception.messages.InterceptConnectionLostMessage;
import io.moquette.interception.messages.InterceptDisconnectMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public final class PushBroker {

    /** The port the app's PushService connects to on the host of its server setting. */
    static final int PORT = 61614;

    private static PushBroker running;

    private final Server server = new Server();
    /** The topic each connected client subscribed to. */
    private final Map<String, String> topics = new ConcurrentHashMap<>();
    private final PrintWriter log;

    /** Starts the broker once in this JVM (before the login that connects to it); its log goes to dir/broker.log. */
    public static synchronized PushBroker start(File dir) {
        if (running == null) {
            try {
                running = new PushBroker(dir);
            } catch (Exception e) {
                throw new IllegalStateException("the push broker did not start", e);
            }
        }
        return running;
    }

    /** The broker started in this JVM. */
    public static PushBroker running() {
        if (running == null) {
            throw new IllegalStateException("no push broker: a start whose steps publish starts it");
        }
        return running;
    }

    private PushBroker(File dir) throws Exception {
        dir.mkdirs();
        log = new PrintWriter(new FileWriter(new File(dir, "broker.log"), true), true);
        File keys = File.createTempFile("push-broker", ".p12");
        keys.delete();
        char[] password = Long.toHexString(new SecureRandom().nextLong()).toCharArray();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "broker", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "365", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", new String(password)).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
            throw new IOException("keytool failed: " + out);
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            keyStore.load(in, password);
        }
        keys.delete();
        // the default trust of this JVM: the broker's certificate
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("push-broker", keyStore.getCertificate("broker"));
        File trustFile = File.createTempFile("push-trust", ".p12");
        trustFile.deleteOnExit();
        try (OutputStream o = new FileOutputStream(trustFile)) {
            trust.store(o, password);
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(password));
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // Robolectric's Conscrypt made the platform's default trust when it booted: it is made afresh
        // from the store above, as a phone's is once its user installs a CA certificate
        Field defaultTrust = Class.forName("org.conscrypt.SSLParametersImpl").getDeclaredField("defaultX509TrustManager");
        defaultTrust.setAccessible(true);
        defaultTrust.set(null, null);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);

        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "disabled");
        config.setProperty("ssl_port", String.valueOf(PORT));
        config.setProperty("allow_anonymous", "false");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        server.startServer(new MemoryConfig(config), Collections.singletonList(new Log()),
                () -> {
                    try {
                        return SslContextBuilder.forServer(kmf).sslProvider(SslProvider.JDK).build();
                    } catch (IOException e) {
                        throw new IllegalStateException(e);
                    }
                },
                this::checkValid, null);
        log.println("push broker on ssl://127.0.0.1:" + PORT);
    }

    /** Asks the server stand-in (the app's server setting) whether /app/register gave this login. */
    private boolean checkValid(String clientId, String username, byte[] password) {
        boolean valid = false;
        if (username != null && password != null) {
            Request ask = new Request.Builder().url(com.obsatro.netlibrary.net.HttpClient.apiUrl + "/app/pushAuth")
                    .post(new FormBody.Builder().add("username", username)
                            .add("password", new String(password, StandardCharsets.UTF_8)).build()).build();
            try (Response answer = com.huawei.solarsafe.MyApplication.getOkHttpClient().newCall(ask).execute()) {
                valid = new org.json.JSONObject(answer.body().string()).optBoolean("success");
            } catch (Exception e) {
                log.println("login check failed: " + e);
            }
        }
        log.println("login of client " + clientId + " as " + username + ": " + (valid ? "accepted" : "refused"));
        return valid;
    }

    /** Sends the message to every topic a client subscribed to (the logged-in user's). */
    public void publish(String message) {
        if (topics.isEmpty()) {
            log.println("no client listens: " + message + " not published");
        }
        for (String topic : new HashSet<>(topics.values())) {
            server.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_LEAST_ONCE)
                    .retained(false).payload(Unpooled.copiedBuffer(message, StandardCharsets.UTF_8)).build(), "start");
            log.println("published to " + topic + ": " + message);
        }
    }

    public Collection<String> topics() {
        return topics.values();
    }

    public void stop() {
        server.stopServer();
        log.println("push broker stopped");
    }

    private final class Log extends AbstractInterceptHandler {
        @Override
        public String getID() {
            return "start-log";
        }

        @Override
        public void onConnect(InterceptConnectMessage msg) {
            log.println("client " + msg.getClientID() + " connected as " + msg.getUsername());
        }

        @Override
        public void onSubscribe(InterceptSubscribeMessage msg) {
            topics.put(msg.getClientID(), msg.getTopicFilter());
            log.println("client " + msg.getClientID() + " subscribed to " + msg.getTopicFilter());
        }

        @Override
        public void onDisconnect(InterceptDisconnectMessage msg) {
            topics.remove(msg.getClientID());
            log.println("client " + msg.getClientID() + " disconnected");
        }

        @Override
        public void onConnectionLost(InterceptConnectionLostMessage msg) {
            topics.remove(msg.getClientID());
            log.println("client " + msg.getClientID() + " lost");
        }

        @Override
        public void onSessionLoopError(Throwable error) {
            log.println("broker error: " + error);
        }
    }
}
