/*
 * Tests where the splash screen leads. With no login info it finishes into the login screen.
 * There, entering the world's phone and password, accepting the agreement and logging in opens the
 * main screen after the house info call, with house id 0. With a stored house and a valid token,
 * it goes straight to the main screen holding that house's id.
 */
package com.ixdavo.ihome.build.ui.splash;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.ui.home.MainActivity;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SplashActivityTest {
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.start();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void withoutATokenTheSplashAsksTheInstallerToLogInAndTheLoginOpensTheMainScreen() throws Exception {
        LoginHelper.removeLoginInfo();
        SplashActivity splash = EngWorld.open(SplashActivity.class);
        EngWorld.await(splash::isFinishing);

        LoginActivity login = EngWorld.opened();
        ((EditText) login.findViewById(R.id.et_account)).setText(EngWorld.PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(EngWorld.PASSWORD);
        // The agreement is ticked before the login button is tapped.
        login.findViewById(R.id.iv_agreement).performClick();
        login.findViewById(R.id.iv_login).performClick();

        EngWorld.await(login::isFinishing);
        assertScreen(MainActivity.class, EngWorld.nextScreen());
        assertTrue(world.called("engineer/v1/houseInfo"));
        // House id 0 means no house is selected after this login.
        assertEquals(0, AppPref_.getInstance().getHouseId());
    }

    @Test
    public void aValidTokenGoesStraightToTheMainScreenWithTheInstallersHouse() throws Exception {
        // The installer's house, whose id the splash must store.
        world.house(EngWorld.HOME, "Home", 1);
        SplashActivity splash = EngWorld.open(SplashActivity.class);

        EngWorld.await(splash::isFinishing);
        assertScreen(MainActivity.class, EngWorld.nextScreen());
        assertEquals(EngWorld.HOME, AppPref_.getInstance().getHouseId());
    }
}
