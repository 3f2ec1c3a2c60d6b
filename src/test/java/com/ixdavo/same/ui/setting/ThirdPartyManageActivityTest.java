/*
 * Checks that one third-party platform switched on in the management screen is kept on the world's
 * bound gateway. The test waits for the screen to read the platform as off, selects it and saves,
 * then opens a fresh screen. It waits for that screen to read the platform as on, while the other
 * platform stays off.
 */
package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddingWorld;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The third-party IoT platforms the house's gateway serves, read from and set on the gateway
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ThirdPartyManageActivityTest {
    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start().bindGateway();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void aPlatformSwitchedOnIsSetOnTheGatewayAndReadBack() {
        Activity page = Robolectric.buildActivity(ThirdPartyManageActivity.class).setup().get();
        View ali = page.findViewById(R.id.iv_ali);
        // The icon's selected state is set from what the gateway reports, so the test waits for
        // that first read before it clicks.
        AddingWorld.await(() -> !ali.isSelected());

        ali.performClick();
        page.findViewById(com.ixdavo.base.R.id.save).performClick();
        AddingWorld.await(page::isFinishing);

        // A second activity is built so that the on state has to come back from the gateway and
        // not from the first screen's views.
        Activity again = Robolectric.buildActivity(ThirdPartyManageActivity.class).setup().get();
        View aliAgain = again.findViewById(R.id.iv_ali);
        AddingWorld.await(aliAgain::isSelected);
        assertTrue(!again.findViewById(R.id.iv_jd).isSelected());
    }
}
