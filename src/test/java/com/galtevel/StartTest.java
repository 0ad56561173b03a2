package com.galtevel;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * The start job: the server stand-in on this machine, then the app from its manifest with the
 * server setting pointed at it. {@code -Dstart.steps=...} takes the steps a user takes (see
 * {@link AppStart}); without it, the welcome flow is followed to the login screen and the seeded
 * user logs in (the app then asks for the privacy terms; {@code tap:btn_pos} goes on to the main
 * screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    static final String WELCOME_TO_MAIN =
            "tap:cbClause;tap:private_dialog_yes;next;next;tap:btn_start_login;"
                    + "type:et_input_account=operator;type:et_input_psw=Solar#2026;tap:tv_login";

    private Process server;
    private int port;

    @Before
    public void startTheServer() throws Exception {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/server/EnergyServer.java", "--port", String.valueOf(port),
                "--data", "stubs/server/data.json").inheritIO().start();
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", port), 500);
                break;
            } catch (java.io.IOException notYet) {
                if (System.currentTimeMillis() > end || !server.isAlive()) {
                    throw new IllegalStateException("the server stand-in did not start");
                }
                Thread.sleep(200);
            }
        }
    }

    @After
    public void stopTheServer() {
        server.destroy();
    }

    @Test
    public void theAppStartsAtTheWelcomeAndTheSeededUserLogsIn() {
        AppStart start = new AppStart(new File(System.getProperty("build.dir", "target"), "start"));
        start.useServer("127.0.0.1:" + port);
        start.launch();
        String steps = System.getProperty("start.steps");
        start.run(steps != null ? steps : WELCOME_TO_MAIN);
        if (steps == null) {
            // the server took the seeded user: the login screen asks for the privacy terms once per user
            assertTrue(start.top().getClass().getName(),
                    start.top() instanceof com.galtevel.energy.view.login.CELoginActivity);
            assertTrue(start.shows("btn_pos"));
        }
    }
}
