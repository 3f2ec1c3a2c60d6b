/*
 * Tests that the gateway log entry in the settings is shown only to a test account.
 * DeveloperHelper.initDeveloper reads the stored user and sets the static IS_DEVELOPER flag, which
 * tearDown resets so later tests do not inherit it.
 */
package com.ixdavo.ihome.build.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.utils.DeveloperHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GatewayLogActivityTest {
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withHouses();
        world.bindGateway(EngWorld.HOME);
    }

    @After
    public void tearDown() {
        // Resets the shared static flag, because initDeveloper may have set it during the test.
        DeveloperHelper.IS_DEVELOPER = false;
        world.close();
    }

    @Test
    public void aTestAccountFindsTheGatewayLogInTheSettings() throws Exception {
        UserBean tester = new UserBean();
        // With this mobile number stored, initDeveloper enables the log entry, as the visible
        // assertion shows.
        tester.setMobile("10000000001");
        AppPref_.getInstance().putUserBean(tester);
        // Must run after the user is stored and before the screen opens, since the screen checks
        // the flag when it draws.
        DeveloperHelper.initDeveloper();

        SettingActivity setting = EngWorld.open(SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.cl_log).getVisibility());
        EngWorld.tap(setting, R.id.cl_log);
        GatewayLogActivity log = EngWorld.opened();

        // The log screen shows its progress view.
        assertNotNull(log.findViewById(R.id.progressView));
    }

    @Test
    public void anInstallerWhoIsNoTesterSeesNoGatewayLog() {
        // No test user is stored, so the log entry stays hidden.
        DeveloperHelper.initDeveloper();

        SettingActivity setting = EngWorld.open(SettingActivity.class);
        assertEquals(View.GONE, setting.findViewById(R.id.cl_log).getVisibility());
    }
}
