/*
 * Tests the main screen. With a gateway it shows the house in use, marks the gateway option as
 * present and opens the houses and device list screens. Without a gateway, tapping devices shows a
 * toast and opens nothing. Each test builds its own world; tearDown closes it.
 */
package com.ixdavo.ihome.build.ui.home;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.device.DeviceListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MainActivityTest {
    private EngWorld world;

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theMainScreenShowsTheHouseInUseAndItsGatewayAndOpensTheInstallersHouses() throws Exception {
        world = EngWorld.withGateway();
        MainActivity main = EngWorld.open(MainActivity.class);

        assertEquals("Home", ((TextView) main.findViewById(R.id.tv_house_name)).getText().toString());
        // The gateway option's selected state marks that the house in use has a gateway.
        assertTrue(main.findViewById(R.id.ll_gateway_option).isSelected());

        EngWorld.tap(main, R.id.iv_house);
        assertScreen(HouseManagerActivity.class, EngWorld.nextScreen());
        EngWorld.tap(main, R.id.fl_device);
        // Two taps on the same screen: nextScreen returns the screens in the order they were
        // started.
        assertScreen(DeviceListActivity.class, EngWorld.nextScreen());
    }

    @Test
    public void withoutAGatewayTheDeviceListStaysClosed() throws Exception {
        world = EngWorld.withHouses();
        MainActivity main = EngWorld.open(MainActivity.class);

        assertFalse(main.findViewById(R.id.ll_gateway_option).isSelected());
        EngWorld.tap(main, R.id.fl_device);
        assertEquals(main.getString(com.ixdavo.base.R.string.please_bind_gateway_first), ShadowToast.getTextOfLatestToast());
        // No screen started; the device list stays closed without a gateway.
        assertNull(EngWorld.next());
    }
}
