/*
 * Tests the code request on the forgotten-password and register screens, each reached by tapping
 * its link on LoginActivity under Robolectric. A CloudStandIn server with one registered account
 * runs for each test. fromLogin takes the screen the link started and builds it with that intent.
 * getCode types a number and taps the code button. For an unused number a code is sent and the
 * button counts down; for a taken one no code is sent and a dialog offers to log in.
 */
package com.ixdavo.same.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.R;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.utils.ResourceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudStandIn;

/**
 * Asking for a verification code on the password screens the login screen opens, against the
 * cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PasswordActivityTest {
    private static final String PHONE = "13800000003";

    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account(PHONE, "abc12345");
        HttpConfig.setServerUrl(cloud.url());
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    /** Taps the link on the login screen and opens the password screen it starts. */
    private static Activity fromLogin(int link) throws Exception {
        // Builds a new login screen on each call.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        // Takes the intent the link started, which carries any extras that screen needs.
        Intent intent = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        // asSubclass fails at once if the named class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The number is typed before the tap, so the code request uses it.
     */
    private static void getCode(Activity screen, String account) {
        ((EditText) screen.findViewById(R.id.et_account)).setText(account);
        screen.findViewById(R.id.tv_get_code).performClick();
    }

    @Test
    public void aForgottenPasswordCodeIsSentAndTheButtonCountsDown() throws Exception {
        Activity forget = fromLogin(R.id.tv_forget);
        getCode(forget, PHONE);

        // Waits for the server to record the code before looking at the button.
        MainLooperWait.until(() -> cloud.lastCode(PHONE) != null);
        TextView button = forget.findViewById(R.id.tv_get_code);
        // The button's text filled in with 59, the value shown once the countdown has started.
        String counting = ResourceUtil.getString(com.ixdavo.base.R.string.format_re_get_code, 59);
        MainLooperWait.until(() -> counting.contentEquals(button.getText()));
        // The button stays disabled while it counts down.
        assertFalse(button.isEnabled());
    }

    @Test
    public void registeringATakenNumberOffersToLogInInstead() throws Exception {
        // PHONE was registered in setUp, so registering it again must be refused.
        Activity register = fromLogin(R.id.tv_register);
        getCode(register, PHONE);

        String taken = register.getString(com.ixdavo.base.R.string.tip_phone_email_register_to_login);
        MainLooperWait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Compares the dialog's message with the register-to-login string.
        assertEquals(taken, ((TextView) dialog.findViewById(com.ixdavo.base.R.id.tv_message)).getText().toString());
        // No code was sent for the taken number.
        assertNull(cloud.lastCode(PHONE));
    }
}
