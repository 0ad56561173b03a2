package com.huawei.solarsafe.logger104.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huawei.solarsafe.logger104.bean.DeviceInfo;
import com.huawei.solarsafe.logger104.command.ConfigDeviceEsnCommand;
import com.huawei.solarsafe.logger104.command.ConfigSrvIPCommand;
import com.huawei.solarsafe.logger104.command.QueryDeviceCommand;
import com.huawei.solarsafe.logger104.command.QuerySvrIPCommand;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Logger set-up: the app's commands to the logger stand-in, its answers read by the app's service. */
@RunWith(RobolectricTestRunner.class)
public class LoggerJobsTest {

    /**
     * Shared by all tests in the class; created in startLogger and destroyed in stopLogger.
     */
    private static Process logger;
    private static int port;

    @BeforeClass
    public static void startLogger() throws Exception {
        String java = new File(System.getProperty("java.home"), "bin/java").getPath();
        // Port 0 lets the operating system pick a free port. Merging stderr into stdout means a
        // startup error shows up as the first line read.
        logger = new ProcessBuilder(java, "stubs/logger/LoggerStandIn.java", "--port", "0", "--esn", "PNL2301A0001")
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(logger.getInputStream(), StandardCharsets.UTF_8));
        // If the process ends without output, readLine gives null, and String.valueOf turns it
        // into "null". find then fails with the assertion message rather than a
        // NullPointerException.
        Matcher m = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(String.valueOf(out.readLine()));
        assertTrue("logger did not start", m.find());
        port = Integer.parseInt(m.group(1));
    }

    @AfterClass
    public static void stopLogger() {
        logger.destroy();
    }

    /** The server address and a device ESN set on the logger are what a later query reads. */
    @Test
    public void whatIsConfiguredIsWhatALaterQueryReads() throws Exception {
        // The service opens no connection of its own; the test owns the socket and hands the
        // service its input stream.
        AutoStationService service = Robolectric.buildService(AutoStationService.class).create().get();
        try (Socket socket = new Socket("127.0.0.1", port)) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            socket.getOutputStream().write(new ConfigSrvIPCommand("127.0.0.1", (short) 8443).getCofigSrvIPBytes());
            service.handleData(in);
            socket.getOutputStream().write(new QuerySvrIPCommand().getQuerySrvIPBytes());
            service.handleData(in);
            socket.getOutputStream().write(new ConfigDeviceEsnCommand("PNL2301A0099").getDeviceEsnBytes());
            service.handleData(in);
            socket.getOutputStream().write(new QueryDeviceCommand().getQueryDeviceBytes());
            service.handleData(in);
        }
        // Each action is looked up through last, so the query replies win over any earlier
        // broadcasts of the same action.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent srvIp = last(sent, "querySrvIp");
        assertEquals("127.0.0.1", srvIp.getStringExtra("querySrvIp"));
        assertEquals(8443, srvIp.getIntExtra("querySrvPort", 0));
        DeviceInfo device = (DeviceInfo) last(sent, "deviceInfo").getSerializableExtra("deviceInfo");
        assertEquals("PNL2301A0099", device.getDeviceESN());
    }

    /**
     * Returns the last intent with the given action, or null if none was sent.
     */
    private static Intent last(List<Intent> sent, String action) {
        Intent found = null;
        for (Intent intent : sent) {
            if (action.equals(intent.getAction())) {
                found = intent;
            }
        }
        return found;
    }
}
