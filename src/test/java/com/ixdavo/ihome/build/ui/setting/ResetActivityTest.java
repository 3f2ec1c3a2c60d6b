/*
 * Tests the reset screen against a world with a gateway and one lamp. A factory reset confirmed in
 * the dialog must clear the gateway's reports for that lamp, delete the home house locally and
 * reset the stored house id. A reboot must end with the success toast once the gateway has been
 * probed after the wait.
 */
package com.ixdavo.ihome.build.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.same.Touch;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ResetActivityTest {
    private EngWorld world;
    private ResetActivity reset;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withGateway();
        // Device number 30 is the one that reports(30, 1) reads after the reset.
        world.device(EngWorld.HOME, "00158D000000001E", "Lamp", "0100", 30);
        reset = EngWorld.open(ResetActivity.class);
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the message's real lines
    public void aFactoryResetClearsTheGatewayAndUnbindsTheHouse() {
        EngWorld.tap(reset, R.id.tv_reset);
        // Sure is tapped where it shows, inside the dialog's window
        Touch.tap(EngWorld.dialog().findViewById(com.ixdavo.base.R.id.tv_positive));

        // The wait ends only when the latest toast is the reset's success text.
        EngWorld.await(() -> "恢复出厂设置成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Null reports for the lamp added in setUp show that the gateway was cleared.
        assertNull(world.gateway.gateway.reports(30, 1));
        assertNull(world.local.getHouse(EngWorld.HOME));
        // the other house has no gateway to go on with
        assertEquals(0, AppPref_.getInstance().getHouseId());
    }

    @Test
    public void afterARebootTheGatewayIsAskedUntilItAnswers() {
        EngWorld.tap(reset, R.id.tv_reboot);
        EngWorld.confirm();
        // the gateway is probed once half the wait is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));

        EngWorld.await(() -> "重启成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
