package com.ixdavo.ihome.build;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.ixdavo.ihome.build.ui.home.MainActivity;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The engineering module run as a library inside the user app (ConfigManager.isBuildModuleRunAsLib):
 * entered from the engineer entry of the user app's login screen, and left again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.ixdavo.ihome.App.class)
public class RunAsLibraryTest {
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.start();
        LoginHelper.removeLoginInfo();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theEngineerEntryOfTheUserAppOpensTheEngineeringModuleAndBackLeavesIt() throws Exception {
        assertTrue(ConfigManager.isBuildModuleRunAsLib());
        assertFalse(SameConfig.IS_BUILD);
        LoginActivity login = EngWorld.open(LoginActivity.class);
        // the hidden entry: quick taps on the login picture, then the engineer's password
        for (int i = 0; i < 8 && ShadowDialog.getLatestDialog() == null; i++) {
            login.findViewById(com.ixdavo.same.R.id.iv_login_bg).performClick();
        }
        Dialog password = EngWorld.dialog();
        ((EditText) password.findViewById(com.ixdavo.base.R.id.et_input))
                .setText(ReflectionHelpers.<String>getStaticField(ConfigManager.class, "ENGINEER_PASSWORD"));
        EngWorld.confirm();

        EngWorld.await(login::isFinishing);
        assertTrue(SameConfig.IS_BUILD);
        assertTrue(AppPref_.getInstance().getIsBuildModule());
        // signed in as the engineering module's client (the token comes in the background)
        EngWorld.await(() -> !TextUtils.isEmpty(AppPref_.getInstance().getToken()));
        assertTrue(world.cloud.requests().stream().anyMatch(r -> r.getString("path").endsWith("oauth/token")
                && "client_credentials".equals(r.getJSONObject("form").getString("grant_type"))));
        assertScreen(MainActivity.class, EngWorld.nextScreen());

        MainActivity main = EngWorld.open(MainActivity.class);
        main.onBackPressed();
        main.onBackPressed();

        assertFalse(SameConfig.IS_BUILD);
        assertFalse(AppPref_.getInstance().getIsBuildModule());
        assertScreen(LoginActivity.class, EngWorld.nextScreen());
        assertNull(EngWorld.next());
    }
}
