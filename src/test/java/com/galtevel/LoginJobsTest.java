/*
 * Tests the login screen's password recovery, installer registration and code login from the login
 * screen onward. Before each test, the length of the server's log file is recorded, the server is
 * started and the app is brought to its login screen. code() reads only the log text written after
 * that point and takes the last six-digit code sent to an address. The tests type that code into
 * the app as a user would type it from an SMS or e-mail.
 */
package com.galtevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.galtevel.energy.view.NxMainActivity;
import com.galtevel.energy.view.login.CELoginActivity;
import com.galtevel.energy.view.login.FindPwdActivity;
import com.huawei.solarsafe.R;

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
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The login screen's other jobs from the start (as StartTest, server stand-in per test): find
 * password, installer registration, the e-mail code; the code each send makes is read from the
 * server's log, where it stands for the SMS or e-mail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SophixStubApplication.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobsTest {

    /**
     * The log lives under the directory named by the build.dir system property, or under "target"
     * when that property is unset.
     */
    private static final File LOG = new File(System.getProperty("build.dir", "target"), "start/server.log");
    private final StartTest host = new StartTest();
    private AppStart start;
    private int logStart;

    @Before
    public void toTheLoginScreen() throws Exception {
        // The length is taken before the server starts, so that codes logged by earlier tests in
        // the same file are skipped. A missing file counts as empty and gives an offset of 0.
        logStart = LOG.exists() ? Files.readString(LOG.toPath()).length() : 0;
        host.startTheServer();
        start = host.start();
        StartTest.toTheLoginScreen(start);
    }

    @After
    public void stopTheServer() {
        host.stopTheServer();
    }

    /** The last code this test's server sent to the address (its log stands for the SMS or e-mail). */
    String code(String to) throws Exception {
        // The substring assumes the log only grows during a test; a file shorter than logStart
        // would make substring throw.
        String log = Files.readString(LOG.toPath()).substring(logStart);
        // Pattern.quote keeps the dots and the @ in an e-mail address literal. The required
        // trailing space stops an address from matching a longer one that starts with it.
        Matcher m = Pattern.compile("vercode (\\d{6}) sent to " + Pattern.quote(to) + " ").matcher(log);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    @Test
    public void aFoundPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        start.run("tap:tv_forget_password;type:et_input_account=viewer@plants.example;tap:tv_send_verify_code");
        start.run("type:et_input_verify_code=" + code("viewer@plants.example") + ";tap:tv_next_step;wait:1000"
                + ";type:et_input_psw=Viewer#2027x;type:et_input_psw_confirm=Viewer#2027x;tap:tv_next_step");
        assertTrue(start.top() instanceof CELoginActivity);
        start.run("type:et_input_account=viewer;type:et_input_psw=Viewer#2026;tap:tv_login");
        assertEquals(start.top().getString(R.string.user_psd_error), start.toast());
        start.run("type:et_input_psw=Viewer#2027x;tap:tv_login;tap:btn_pos");
        assertTrue(start.top() instanceof NxMainActivity);
    }

    @Test
    public void aWrongCodeIsRefusedAndThePasswordStepStaysClosed() throws Exception {
        start.run("tap:tv_forget_password;type:et_input_account=viewer@plants.example;tap:tv_send_verify_code");
        // Adding 1 modulo 1,000,000 and padding to six digits always gives a different six-digit
        // code: 123456 becomes "123457", and 999999 becomes "000000". If no code was logged,
        // parseInt(null) throws and the test fails there.
        String wrong = String.format("%06d", (Integer.parseInt(code("viewer@plants.example")) + 1) % 1_000_000);
        start.run("type:et_input_verify_code=" + wrong + ";tap:tv_next_step;wait:1000");
        assertEquals(start.top().getString(R.string.code_not_match), start.toast());
        assertTrue(start.top() instanceof FindPwdActivity);
        assertFalse(start.shows("et_input_psw"));
    }

    @Test
    public void aRegisteredInstallerLogsInToItsOwnEmptyCompany() throws Exception {
        start.run("tap:tv_register_account;tap:ll_installer;type:et_company_name=Sunrise Installers;wait:1500"
                + ";type:et_phone=13912345678;tap:tv_send_code");
        start.run("type:et_user_name=sunrise.installer;type:et_input_verify_code=" + code("13912345678")
                + ";type:et_input_password=Install#2026;type:et_confirm_password=Install#2026;tap:cb_agree_terms;tap:tv_register");
        assertTrue(start.top() instanceof CELoginActivity);
        start.run("type:et_input_account=sunrise.installer;type:et_input_psw=Install#2026;tap:tv_login;tap:btn_pos;wait:2000");
        assertTrue(start.top() instanceof NxMainActivity);
        assertFalse(start.shows("Hillcrest Rooftop PV")); // the seeded plants are another company's
    }

    @Test
    public void theCodeTabSendsTheCodeToTheUsersMail() throws Exception {
        start.run("type:et_input_account=operator;tap:" + start.top().getString(R.string.nx_login_verificationCodeLogin)
                + ";tap:tv_get_email");
        assertTrue(code("operator@plants.example") != null);
        // The countdown format is filled with an empty argument. The button text must then start
        // with the fixed text, which shows that sending the code switched the button to its
        // seconds countdown.
        String left = start.top().getString(R.string.nx_login_leftSeconds, "");
        assertTrue(((TextView) start.top().findViewById(R.id.tv_get_email)).getText().toString().startsWith(left));
    }
}
