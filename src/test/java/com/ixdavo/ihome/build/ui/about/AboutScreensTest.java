package com.ixdavo.ihome.build.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.about.vm.AboutViewModel;
import com.ixdavo.iot.GatewayFixture;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.gateway.GatewayStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AboutScreensTest {
    /**
     * Set inside each test rather than in a setup method, because the tests need different worlds;
     * tearDown closes whichever one was built.
     */
    private EngWorld world;

    @After
    public void tearDown() {
        world.close();
    }

    /**
     * Reads a TextView's current text as a String so it can be compared with the expected values
     * by equality.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutOpensTheInfoTheGatewayGives() throws Exception {
        world = EngWorld.withGateway();
        AboutActivity about = EngWorld.open(AboutActivity.class);
        AboutViewModel model = new ViewModelProvider(about).get(AboutViewModel.class);
        // The view model fills mGwSdkInfo asynchronously, so the test waits for it before tapping;
        // tapping earlier would find no info and show the no-gateway path instead.
        EngWorld.await(() -> model.mGwSdkInfo != null);

        EngWorld.tap(about, R.id.cl_gateway_info);
        GatewayInfoActivity info = EngWorld.opened();

        assertEquals(EngWorld.UDID, text(info, R.id.tv_device_serial_number_info));
        assertEquals(EngWorld.SDK_VERSION, text(info, R.id.tv_system_version_info));
        assertEquals(world.gateway.gateway.ip().getHostAddress(), text(info, R.id.tv_gw_ip_info));
        assertEquals(GatewayStandIn.MODEL_ID, text(info, R.id.tv_gw_model));
        assertEquals(GatewayFixture.DEV_IOT_NAME, text(info, R.id.tv_iot_user_account_info));
        assertEquals(GatewayStandIn.MCU_VERSION, text(info, R.id.tv_mcu_version_info));
    }

    @Test
    public void withoutAGatewayThereIsNoGatewayInfo() throws Exception {
        world = EngWorld.withHouses();
        AboutActivity about = EngWorld.open(AboutActivity.class);

        EngWorld.tap(about, R.id.cl_gateway_info);
        assertEquals("当前无网关信息", ShadowToast.getTextOfLatestToast());
        // No screen was started after the tap: the toast is the only response.
        assertNull(EngWorld.next());
    }

    @Test
    public void theCoordinatorScreenShowsTheGatewaysCoordinatorVersion() throws Exception {
        world = EngWorld.withGateway();
        CoordinatorActivity coordinator = EngWorld.open(CoordinatorActivity.class);

        // Waiting on the text is itself the assertion: the test fails if the version never
        // appears.
        EngWorld.await(() -> "1.0.0".equals(text(coordinator, R.id.tv_current_version)));
    }
}
