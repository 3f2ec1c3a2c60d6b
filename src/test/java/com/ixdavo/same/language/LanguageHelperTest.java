/*
 * Tests language changes for a logged-in user against a local server that is started for each
 * test. setUp creates the account, logs in through HttpRepository, saves the login and stores a
 * push id. changeSystemLanguage switches Robolectric's qualifiers and calls
 * onConfigurationChanged, as the system would. One test expects the new language to reach the
 * server with the push id; the other, with a language already picked, expects none to be sent.
 * tearDown removes the picked language and the server address.
 */
package com.ixdavo.same.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import standin.cloud.CloudStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "en-rUS")
public class LanguageHelperTest {
    /**
     * The same number is used to create the account, to log in, and to look up the user's record
     * on the server.
     */
    private static final String PHONE = "13800000004";

    private CloudStandIn cloud;

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account(PHONE, "abc12345");
        HttpConfig.setServerUrl(cloud.url());
        LoginHelper.saveLoginInfo(new HttpRepository().login(PHONE, "abc12345").blockingFirst());
        AppPref_.getInstance().putAppPushId("push-1");
    }

    @After
    public void tearDown() {
        AppPref_.getInstance().removeLanguageTag();
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    /**
     * The system language changes while the app follows it.
     */
    private void changeSystemLanguage() {
        // Resetting the qualifiers changes the configuration the app's resources report, and that
        // configuration is then passed to onConfigurationChanged.
        RuntimeEnvironment.setQualifiers("zh-rCN");
        BaseApplication app = BaseApplication.getInstance();
        app.onConfigurationChanged(app.getResources().getConfiguration());
    }

    @Test
    public void followedSystemLanguageReachesTheResourcesAndTheServer() {
        changeSystemLanguage();

        // The update reaches the server later, so the main looper runs until the user's lan field
        // reads zh-CN.
        MainLooperWait.until(() -> "zh-CN".equals(cloud.user(PHONE).getString("lan")));
        assertEquals("push-1", cloud.user(PHONE).getString("pushId"));
        Locale locale = BaseApplication.getInstance().getContext().getResources().getConfiguration().getLocales().get(0);
        assertEquals(Locale.SIMPLIFIED_CHINESE, locale);
    }

    @Test
    public void aPickedLanguageIsKeptWhenTheSystemLanguageChanges() {
        AppPref_.getInstance().putLanguageTag("en-US");

        changeSystemLanguage();
        // The looper runs for half a second so that any update would have reached the server; lan
        // must still be unset afterwards.
        long settle = System.currentTimeMillis() + 500;
        MainLooperWait.until(() -> System.currentTimeMillis() > settle);

        assertNull(cloud.user(PHONE).getString("lan"));
        assertEquals("en-US", LanguageHelper.getLanguageTag());
    }
}
