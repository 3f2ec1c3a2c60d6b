/*
 * Tests SplashViewModel.refreshToken without the activity. setUp logs in against a CloudStandIn
 * and saves the tokens, and each test then alters one of them. A missing access token must be
 * renewed with the refresh token and checked as active on the cloud, and the user info pull that
 * follows must end in an open-activity event. A refused refresh token must leave the stored
 * refresh token empty and start LoginActivity.
 */
package com.ixdavo.ihome.ui.splash.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.bean.AccountBean;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SplashViewModelTest {
    private static final String PHONE = "13800000006";

    private CloudStandIn cloud;
    private AccountBean account;
    private SplashViewModel viewModel;
    private final AppPref_ pref = AppPref_.getInstance();

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account(PHONE, "abc12345");
        HttpConfig.setServerUrl(cloud.url());
        LoginHelper.isLogout = false;
        // The login result is kept so the renewed token can be compared with the access token
        // issued here.
        account = new HttpRepository().login(PHONE, "abc12345").blockingFirst();
        LoginHelper.saveLoginInfo(account);
        // The view model is built on the application instance, with no activity around it.
        viewModel = new SplashViewModel(BaseApplication.getInstance());
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    @Test
    public void atStartAMissingAccessTokenIsRenewedWithTheRefreshToken() {
        pref.removeToken();

        viewModel.refreshToken();
        // refreshToken returns nothing to wait on, so the test polls the preference until a token
        // is stored again.
        MainLooperWait.until(() -> !pref.getToken().isEmpty());

        assertNotEquals(account.getAccess_token(), pref.getToken());
        // Asks the cloud itself whether the new token is active, so a token that is merely
        // non-empty would not pass.
        assertTrue(new HttpRepository().checkToken(pref.getToken()).blockingFirst().getData().isActive());
        // the pull that follows runs to its end, the main screen
        MainLooperWait.until(() -> viewModel.getUiChangeEvent().openActivityEvent.getValue() != null);
        assertTrue(cloud.requests().stream().anyMatch(r -> r.getString("path").endsWith("getAppUserInfo")));
    }

    @Test
    public void aRefusedRefreshTokenSendsTheUserToLogin() {
        pref.putRefreshToken("revoked");

        viewModel.refreshToken();
        // The emptied refresh token is the sign that the refusal was handled; only then is the
        // started activity read.
        MainLooperWait.until(() -> pref.getRefreshToken().isEmpty());

        Intent next = shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
