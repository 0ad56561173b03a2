package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

/**
 * The push job from the start: after login the app's push service registers with the server
 * stand-in, logs in to the push broker with the account it was given and listens on the user's
 * topic; a message the server pushes there shows as a notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// by name: the case with no broker runs before the one that starts it for the rest of the run
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PushJobsTest {

    private final StartTest server = new StartTest();

    @Before
    public void startTheServer() throws Exception {
        server.startTheServer();
    }

    @After
    public void stopTheServer() {
        server.stopTheServer();
    }

    @Test
    public void afterLoginAPublishedAlarmReachesTheAppsPushService() throws Exception {
        PushBroker broker = PushBroker.start(new File(System.getProperty("build.dir", "target"), "start"));
        AppStart start = server.start();
        StartTest.logIn(start);
        // the topic /app/register gave the operator (user 1001), subscribed under the account it gave
        for (int i = 0; i < 40 && !broker.topics().contains("user/1001"); i++) {
            start.settle(500);
        }
        assertTrue(broker.topics().toString(), broker.topics().contains("user/1001"));
        String alarm = "{\"msgType\":\"alarm\",\"message\":\"Grid loss at Hillcrest Rooftop PV\"}";
        start.run("publish:" + alarm);
        assertTrue(ShadowLog.getLogsForTag("mqtt_message").stream().anyMatch(l -> l.msg.equals(alarm)));
        // it shows as a notification with the payload as its text; a tap opens the app
        android.app.Notification shown = start.notifications().stream()
                .filter(n -> alarm.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT))))
                .findFirst().orElseThrow(AssertionError::new);
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
        // an account the server did not give is refused
        MqttClient other = new MqttClient("ssl://127.0.0.1:61614", "other", new MemoryPersistence());
        MqttConnectOptions wrong = new MqttConnectOptions();
        wrong.setUserName("operator");
        wrong.setPassword("Solar#2026".toCharArray());
        javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
        tls.init(null, null, null);
        wrong.setSocketFactory(tls.getSocketFactory());
        try {
            other.connect(wrong);
            fail("the broker took a login the server did not give");
        } catch (MqttException refused) {
            assertTrue(refused.toString(), refused.getReasonCode() == MqttException.REASON_CODE_FAILED_AUTHENTICATION
                    || refused.getReasonCode() == MqttException.REASON_CODE_NOT_AUTHORIZED);
        }
    }

    /** A broker that refuses (none listens on its port) is tried again after a pause, not at once in a loop. */
    @Test
    public void aBrokerThatRefusesIsNotRetriedWithoutPause() throws Exception {
        // the threads that earlier starts in this JVM keep starting meanwhile, counted before this one
        java.lang.management.ThreadMXBean threads = java.lang.management.ManagementFactory.getThreadMXBean();
        long before = threads.getTotalStartedThreadCount();
        Thread.sleep(3000);
        long others = threads.getTotalStartedThreadCount() - before;
        AppStart start = server.start();
        StartTest.logIn(start);
        start.settle(2000);
        // no broker listens: each connect is refused at once, and each attempt starts threads
        before = threads.getTotalStartedThreadCount();
        start.settle(3000);
        long started = threads.getTotalStartedThreadCount() - before - others;
        assertTrue(started + " threads started in 3 s", started < 60);
    }
}
