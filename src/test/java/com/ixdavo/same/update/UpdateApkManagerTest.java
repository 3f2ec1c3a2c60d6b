/*
 * Runs the app-update check end to end against a local server object. setUp starts that server
 * with one account, points the HTTP config at its URL, logs in and saves the login, and gives the
 * test activity's package the build's version name. Each test publishes one app version for MODEL
 * on that server. check() then runs the update manager and waits on the main looper until a
 * callback fills outcome.
 */
package com.ixdavo.same.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixdavo.ihome.App;
import com.ixdavo.ihome.BuildConfig;
import com.ixdavo.same.MainLooperWait;
import com.ixdavo.same.bean.UpdateBean;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.utils.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import standin.cloud.CloudStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UpdateApkManagerTest {
    /**
     * Model name under which both tests publish their app version.
     */
    private static final String MODEL = "Android_iHome_User";

    private CloudStandIn cloud;
    private Activity activity;
    /**
     * One-slot holder filled by either callback: an UpdateBean from onUpdate or a String from
     * onCheckInfo. It is an array so the anonymous callback can assign into it. JUnit makes a new
     * instance per test, so it starts null every time.
     */
    private final Object[] outcome = new Object[1];

    @Before
    public void setUp() throws Exception {
        cloud = new CloudStandIn().start().account("13800000003", "abc12345");
        HttpConfig.setServerUrl(cloud.url());
        // The login response is saved before any check runs, so the update call is made with the
        // account created just above.
        LoginHelper.saveLoginInfo(new HttpRepository().login("13800000003", "abc12345").blockingFirst());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The version name reported for this package is set to BuildConfig.VERSION_NAME, the same
        // value the second test publishes on the server.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .versionName = BuildConfig.VERSION_NAME;
    }

    @After
    public void tearDown() {
        // The static server URL is cleared before the server stops, so later code does not keep
        // pointing at a stopped server.
        HttpConfig.setServerUrl(null);
        cloud.stop();
    }

    private void check() {
        UpdateApkManager.getInstance().checkUpdate(activity, 0, new UpdateApkManager.OnUpdateCallback() {
            @Override
            public void onUpdate(UpdateBean updateBean) {
                outcome[0] = updateBean;
            }

            @Override
            public void onCheckInfo(String info) {
                outcome[0] = info;
            }
        });
        // The wait ends only once a callback has stored a non-null value.
        MainLooperWait.until(() -> outcome[0] != null);
    }

    @Test
    public void aNewerPublishedVersionIsOfferedWithItsDownload() {
        // Publishes 1.0.2 as a forced update with a three-byte download; the test expects it to be
        // offered as newer than the running build.
        cloud.appVersion(MODEL, "1.0.2", true, "fixes", "apk".getBytes(StandardCharsets.UTF_8));

        check();

        UpdateBean update = (UpdateBean) outcome[0];
        assertEquals("1.0.2", update.getVersion());
        assertTrue(update.isForceUpdate());
        // The download link must point at the server this test started.
        assertTrue(update.getDownloadUrl().startsWith(cloud.url()));
    }

    @Test
    public void theRunningVersionIsReportedAsNewest() {
        // Publishing exactly the running version should produce the "newest version" string
        // instead of an UpdateBean.
        cloud.appVersion(MODEL, BuildConfig.VERSION_NAME, false, "same", new byte[1]);

        check();

        assertEquals(activity.getString(com.ixdavo.base.R.string.current_is_newest_version), outcome[0]);
    }
}
