/*
 * Drives LoginActivity under Robolectric against a CloudStandIn server that has one registered
 * account. It checks password login, SMS-code login and WeChat login, and the switch between the
 * password and code layouts. setUp points HttpConfig at the server, removes any saved token and
 * builds the screen, so each test starts logged out. Success is judged by the screen finishing, a
 * token being saved and the main screen being started next. Refusals are judged by the server's
 * message appearing as a toast.
 */
package com.ixdavo.same.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.wxapi.WXEntryActivity;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.R;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.config.JumpPageHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.cloud.CloudStandIn;
import standin.wechat.WeChatStandIn;

/**
 * Logging in from the login screen against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LoginActivityTest {
    /**
     * The account registered with the server in setUp; PASSWORD is its correct password.
     */
    private static final String PHONE = "13800000001";
    private static final String PASSWORD = "abc12345";

    private CloudStandIn cloud;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account(PHONE, PASSWORD);
        HttpConfig.setServerUrl(cloud.url());
        // Without this, a token left by an earlier test would make the token assertions
        // meaningless.
        AppPref_.getInstance().removeToken();
        // Built after the URL is set, so every request the screen makes goes to this server.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    private void submit(String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Ticks the agreement box before login; the fields are filled first so the login tap reads
        // them.
        login.findViewById(R.id.iv_agreement).performClick();
        login.findViewById(R.id.iv_login).performClick();
    }

    @Test
    public void theRightPasswordLogsInAndOpensTheMainScreen() {
        submit(PHONE, PASSWORD);

        // The screen finishing marks a successful login; a refused login leaves it open.
        MainLooperWait.until(login::isFinishing);
        assertFalse(TextUtils.isEmpty(AppPref_.getInstance().getToken()));
        // getNextStartedActivity removes and returns the next started intent that has not yet been
        // read.
        Intent next = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(JumpPageHelper.PagePath.getMainAcClassName(), next.getComponent().getClassName());
    }

    /** The next screen the app has asked for, started as the system starts it. */
    private static Activity nextScreen() throws Exception {
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand the intent out.
        Intent[] next = new Intent[1];
        // Polls, because the start may happen on a later main-looper task; each call takes one
        // intent off the queue.
        MainLooperWait.until(() -> (next[0] = shadowOf(BaseApplication.getInstance()).getNextStartedActivity()) != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        // The same intent is passed in, so the new screen gets its extras.
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    @Test
    public void aNewWeChatAccountIsBoundToAPhoneAndThenSignsIn() throws Exception {
        WeChatStandIn wechat = new WeChatStandIn().start();
        // Static, so WeChat requests from here on go to this test's server.
        HttpConfig.WechatConfig.BASE_URL = wechat.url();
        try {
            String phone = "13800000002";
            // The WeChat button must be visible before it can be tapped.
            assertEquals(View.VISIBLE, login.findViewById(R.id.iv_wechat_login).getVisibility());
            login.findViewById(R.id.iv_agreement).performClick();
            login.findViewById(R.id.iv_wechat_login).performClick();
            // WeChat answers to the app's WXEntryActivity
            assertEquals(WXEntryActivity.class, nextScreen().getClass());

            // not yet bound: the bind screen, for a phone number and its code
            Activity bind = nextScreen();
            // The bind screen is started because the new WeChat account is not yet tied to any
            // phone.
            assertEquals(RegisterThirdPartyActivity.class, bind.getClass());
            ((EditText) bind.findViewById(R.id.et_account)).setText(phone);
            bind.findViewById(R.id.tv_get_code).performClick();
            // Waits until the server has recorded the code it sent, so it can be typed in.
            MainLooperWait.until(() -> cloud.lastCode(phone) != null);
            ((EditText) bind.findViewById(R.id.et_code)).setText(cloud.lastCode(phone));
            bind.findViewById(R.id.iv_agreement).performClick();
            bind.findViewById(R.id.tv_submit).performClick();

            // bound: signed in, on to the main screen
            MainLooperWait.until(login::isFinishing);
            // The bound user's third1 field holds the WeChat unionid.
            assertEquals(wechat.unionid, cloud.user(phone).getString("third1"));
            assertFalse(TextUtils.isEmpty(AppPref_.getInstance().getToken()));
            Intent next = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
            assertEquals(JumpPageHelper.PagePath.getMainAcClassName(), next.getComponent().getClassName());
        } finally {
            // In finally, so the server stops even when an assertion fails.
            wechat.stop();
        }
    }

    /** Waits for the login screen to show the rows of one mode; a MotionLayout moves on when drawn. */
    private void awaitMode(int shown, int hidden) {
        View screen = login.findViewById(R.id.ml_login);
        MainLooperWait.until(() -> {
            // Draws the layout into an offscreen bitmap the size of the view on each poll, which
            // lets the MotionLayout move on between checks.
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            // Done when the other mode's row is GONE and this mode's row has been laid out with a
            // height.
            return login.findViewById(hidden).getVisibility() == View.GONE && login.findViewById(shown).getHeight() > 0;
        });
    }

    @Test
    public void eachModeShowsOnlyItsOwnFields() {
        // The screen opens in password mode.
        awaitMode(R.id.ll_password, R.id.ll_code);
        // The remember-password box belongs to password mode only.
        assertEquals(View.VISIBLE, login.findViewById(R.id.cb_remember_password).getVisibility());

        login.findViewById(R.id.tv_code_login).performClick();
        awaitMode(R.id.ll_code, R.id.ll_password);
        assertEquals(View.GONE, login.findViewById(R.id.cb_remember_password).getVisibility());

        login.findViewById(R.id.tv_password_login).performClick();
        awaitMode(R.id.ll_password, R.id.ll_code);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        submit(PHONE, "wrong999");

        // Waits for the reply, which comes back as a toast.
        MainLooperWait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // the stand-in's answer to a wrong account or password
        assertEquals("用户名或密码错误！", ShadowToast.getTextOfLatestToast());
        // A refused login saves no token and leaves the screen open.
        assertTrue(TextUtils.isEmpty(AppPref_.getInstance().getToken()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        // Switches to code mode before typing, so the code field is the one in use.
        login.findViewById(R.id.tv_code_login).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText(PHONE);
        login.findViewById(R.id.tv_get_code).performClick();
        MainLooperWait.until(() -> cloud.lastCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText("000000".equals(cloud.lastCode(PHONE)) ? "111111" : "000000");
        login.findViewById(R.id.iv_agreement).performClick();
        // Clears toasts shown while asking for the code, so the wait below sees only the login
        // reply.
        ShadowToast.reset();
        login.findViewById(R.id.iv_login).performClick();

        MainLooperWait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // the stand-in's answer to a wrong code, not a sign-in with no token
        assertEquals("验证码错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(TextUtils.isEmpty(AppPref_.getInstance().getToken()));
    }

    @Test
    public void anEmptyPasswordIsCaughtBeforeAnyRequest() {
        submit(PHONE, "");
        // Runs the queued main-looper tasks at once; no polling is needed because the empty field
        // is caught locally.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(login.getString(com.ixdavo.base.R.string.login_tip_enter_password), ShadowToast.getTextOfLatestToast());
        // The server saw no request at all, not even a refused one.
        assertTrue(cloud.requests().isEmpty());
    }
}
