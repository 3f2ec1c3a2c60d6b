/*
 * Drives SplashActivity through its start-up branches against a CloudStandIn server. On a first
 * start the agreement dialog shows: agreeing opens GuideActivity, and refusing finishes without
 * starting anything. On a later start with a saved login, the access token is checked on the
 * server, renewed with the refresh token when revoked, and the start returns to LoginActivity when
 * both tokens are revoked. setUp resets process state and preferences and points HttpConfig at the
 * cloud. tearDown clears the server URL before stopping the cloud.
 */
package com.ixdavo.ihome.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.ihome.FreshProcess;
import com.ixdavo.ihome.R;
import com.ixdavo.ihome.ui.guide.GuideActivity;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.CloudStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SplashActivityTest {
    private static final String PHONE = "13800000061";
    private static final String PASSWORD = "abc12345";

    private final AppPref_ pref = AppPref_.getInstance();
    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        FreshProcess.reset();
        // The cloud account uses the same phone and password that signedIn() later logs in with,
        // so that login succeeds.
        cloud = new CloudStandIn().start().account(PHONE, PASSWORD);
        HttpConfig.setServerUrl(cloud.url());
        // Clearing the login info and both flags puts every test at a first start; signedIn() sets
        // them again for the later-start tests.
        LoginHelper.removeLoginInfo();
        pref.putIsAgreement(false);
        pref.putIsUseApp(false);
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    @Test
    public void aFirstStartAsksForTheAgreementAndAgreeingGoesOnToTheGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.tv_dialog_submit).performClick();
        // The click's effects run through the main looper, so the test waits until the splash
        // finishes before reading the preference and the started activity.
        MainLooperWait.until(splash::isFinishing);

        assertTrue(pref.getIsAgreement());
        assertEquals(GuideActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementEndsTheStartAndAsksAgainNextTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        MainLooperWait.until(splash::isFinishing);

        assertFalse(pref.getIsAgreement());
        // Null means refusing started no next screen. The second build then shows the dialog
        // again, because isAgreement stayed false.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLaterStartWithAValidTokenPullsTheAccountAndOpensTheMainScreen() {
        signedIn();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainLooperWait.until(splash::isFinishing);

        assertEquals(com.talnevik.ihome.ui.home.MainActivity.class.getName(), started().getComponent().getClassName());
        // The cloud's request log shows the saved token was checked against the server on this
        // start.
        assertTrue(cloud.requests().stream().anyMatch(r -> r.getString("path").endsWith("check_token")));
    }

    @Test
    public void aLaterStartWithARevokedTokenRenewsItWithTheRefreshToken() {
        signedIn();
        // The altered token no longer matches the one issued at login, while the refresh token is
        // left as issued. The test then expects a stored token that is neither empty nor the
        // altered one.
        String revoked = "revoked-" + pref.getToken();
        pref.putToken(revoked);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainLooperWait.until(splash::isFinishing);

        assertFalse(pref.getToken().isEmpty());
        // Checks that the token was replaced, not merely kept.
        assertFalse(revoked.equals(pref.getToken()));
        assertEquals(com.talnevik.ihome.ui.home.MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aLaterStartWhoseTokensAreBothRevokedGoesBackToLogin() {
        signedIn();
        // With both tokens replaced, renewal cannot succeed, and the start is expected to end at
        // LoginActivity.
        pref.putToken("revoked");
        pref.putRefreshToken("revoked");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainLooperWait.until(splash::isFinishing);

        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    /**
     * Puts the app in the state of a returning user: agreement accepted, app used before, and a
     * real login against the cloud saved through LoginHelper, which stores the tokens the
     * later-start tests then alter.
     */
    private void signedIn() {
        pref.putIsAgreement(true);
        pref.putIsUseApp(true);
        LoginHelper.isLogout = false;
        LoginHelper.saveLoginInfo(new HttpRepository().login(PHONE, PASSWORD).blockingFirst());
    }

    /**
     * Reads from the application's shadow, so an intent started from any component is seen. Each
     * call takes the next recorded intent off Robolectric's queue.
     */
    private static Intent started() {
        return shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
    }
}
