package com.ixdavo.same;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.cloud.CloudStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SameApplicationTest {

    /**
     * The app checks the token on coming to the foreground only while a screen of this simple
     * name is open.
     */
    public static class MainActivity extends Activity {
    }

    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start();
        HttpConfig.setServerUrl(cloud.url());
        // A new process: no screen started yet, no logout under way.
        SameApplication.activityCount = 0;
        LoginHelper.isLogout = false;
    }

    @After
    public void tearDown() {
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    /**
     * Opens a screen, waits for the token check to reach the server and for its answer to be
     * handled, and returns the login screen the app opened, if any.
     */
    private Intent comeToForeground() {
        int before = cloud.requests().size();
        Robolectric.buildActivity(MainActivity.class).setup();
        MainLooperWait.until(() -> cloud.requests().size() > before);
        long settle = System.currentTimeMillis() + 1000;
        MainLooperWait.until(() -> System.currentTimeMillis() > settle);
        Intent next;
        while ((next = shadowOf(BaseApplication.getInstance()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void anUnknownTokenOnComingToTheForegroundEndsTheSession() {
        AppPref_.getInstance().putToken("revoked");

        Intent login = comeToForeground();

        assertEquals("/smarthome/oauth/check_token", cloud.requests().get(0).getString("path"));
        assertTrue(login != null);
        assertEquals("", AppPref_.getInstance().getToken());
    }

    @Test
    public void aValidTokenKeepsTheSession() {
        cloud.account("13800000002", "abc12345");
        AccountBean account = new HttpRepository().login("13800000002", "abc12345").blockingFirst();
        LoginHelper.saveLoginInfo(account);

        assertNull(comeToForeground());
        assertEquals(account.getAccess_token(), AppPref_.getInstance().getToken());
    }
}
