/*
 * Tests the registration, password-reset, set-password and third-party binding screens under
 * Robolectric against a CloudStandIn server started fresh for each test. The server starts with no
 * account; tests that need one add it. Each test uses enterCode and enterPasswords to fill the
 * fields and taps submit. It then waits for the screen to finish, or idles the looper for checks
 * made locally. The outcome is judged by whether HttpRepository can log in with a given password,
 * or by the user record the server holds.
 */
package com.ixdavo.same.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.R;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.third.WechatLoginManager;
import com.ixdavo.same.utils.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.cloud.CloudStandIn;

/**
 * Registering, resetting and setting a password, and binding a third-party login, on the shared
 * password screen against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PasswordScreensTest {
    /**
     * No account has this number until a test registers it or adds it with cloud.account.
     */
    private static final String PHONE = "13800000002";

    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        // No account is added here, so the number is free to register.
        cloud = new CloudStandIn().start();
        HttpConfig.setServerUrl(cloud.url());
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Asks for a code on the screen and types the one the stand-in sent. */
    private void enterCode(Activity screen) {
        // The account is typed first, so the code request goes to this number.
        type(screen, R.id.et_account, PHONE);
        screen.findViewById(R.id.tv_get_code).performClick();
        // Waits until the server has recorded a code for the number, then types that exact code.
        MainLooperWait.until(() -> cloud.lastCode(PHONE) != null);
        type(screen, R.id.et_code, cloud.lastCode(PHONE));
    }

    private static void enterPasswords(Activity screen, String password, String again) {
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_password_again, again);
    }

    /**
     * True when the login returns a value; blockingFirst rethrows a failed login as a
     * RuntimeException, which counts as false.
     */
    private static boolean logsIn(String password) {
        try {
            return new HttpRepository().login(PHONE, password).blockingFirst() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Test
    public void registeringWithTheCodeCreatesTheAccountAndReturnsToLogin() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        enterCode(register);
        enterPasswords(register, "abc12345", "abc12345");
        register.findViewById(R.id.iv_agreement).performClick();
        register.findViewById(R.id.tv_submit).performClick();

        MainLooperWait.until(register::isFinishing);
        // Logging in with the new password proves the account was created.
        assertTrue(logsIn("abc12345"));
        Intent login = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login is started with the registered number in its account extra.
        assertEquals(PHONE, login.getStringExtra("account"));
    }

    @Test
    public void differingPasswordsAreCaughtBeforeRegistering() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        enterCode(register);
        enterPasswords(register, "abc12345", "abc12346");
        register.findViewById(R.id.iv_agreement).performClick();
        register.findViewById(R.id.tv_submit).performClick();
        // Idles instead of waiting, because the mismatch is caught on the device before any
        // request.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(register.getString(com.ixdavo.base.R.string.login_tip_confirm_same_password), ShadowToast.getTextOfLatestToast());
        // No account was created, so the password does not log in.
        assertTrue(!logsIn("abc12345"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCode() {
        // The account exists with an old password that the reset must replace.
        cloud.account(PHONE, "old12345");
        Activity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        enterCode(forget);
        enterPasswords(forget, "new12345", "new12345");
        // This screen is submitted without ticking an agreement box.
        forget.findViewById(R.id.tv_submit).performClick();

        MainLooperWait.until(forget::isFinishing);
        assertTrue(logsIn("new12345"));
        // The old password must no longer work after the reset.
        assertTrue(!logsIn("old12345"));
    }

    @Test
    public void aDefaultPasswordIsReplacedOnTheSetPasswordScreen() {
        cloud.account(PHONE, "old12345");
        // Logs in first, because this screen changes the password of the account already logged
        // in.
        LoginHelper.saveLoginInfo(new HttpRepository().login(PHONE, "old12345").blockingFirst());
        Activity set = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        enterPasswords(set, "new12345", "new12345");
        set.findViewById(R.id.tv_submit).performClick();

        MainLooperWait.until(set::isFinishing);
        assertTrue(logsIn("new12345"));
    }

    @Test
    public void aThirdPartyLoginIsBoundToTheAccountThatGetsTheCode() {
        // Collects every onRegister result, so the test can check there was exactly one.
        List<Boolean> registered = new ArrayList<>();
        WechatLoginManager.getInstance().setLoginListener(new WechatLoginManager.OnWechatLoginListener() {
            @Override
            public void onSuccess(String code) {
            }

            @Override
            public void onRegister(boolean isSuccess) {
                registered.add(isSuccess);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
        // The extras describe the third-party login being bound; the userId value is what ends up
        // on the account.
        Activity bind = Robolectric.buildActivity(RegisterThirdPartyActivity.class,
                new Intent(BaseApplication.getInstance(), RegisterThirdPartyActivity.class)
                        .putExtra("type", 1).putExtra("openid", "open-1").putExtra("token", "wx-token")
                        .putExtra("userId", "union-1")).setup().get();
        enterCode(bind);
        bind.findViewById(R.id.iv_agreement).performClick();
        bind.findViewById(R.id.tv_submit).performClick();

        MainLooperWait.until(bind::isFinishing);
        // Exactly one registration callback, and it reports success.
        assertEquals(1, registered.size());
        assertTrue(registered.get(0));
        // The bound account's third1 field holds the userId extra.
        assertEquals("union-1", cloud.user(PHONE).getString("third1"));
    }
}
