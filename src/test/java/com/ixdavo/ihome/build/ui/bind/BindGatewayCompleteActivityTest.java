package com.ixdavo.ihome.build.ui.bind;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.AppStart;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.home.MainActivity;
import com.ixdavo.ihome.build.ui.template.TemplateManageActivity;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.iot.IotConfig;
import com.ixdavo.iot.IotLibsManager;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.same.ui.device.add.AddGatewayActivity;
import com.ixdavo.same.ui.device.add.AddGatewayGuideActivity;
import com.ixdavo.same.ui.device.add.SaveGatewayActivity;
import com.ixdavo.same.ui.setting.SearchGatewayActivity;
import com.ixdavo.same.utils.DeviceCreator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.gateway.GatewayStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class BindGatewayCompleteActivityTest {
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withHouses();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void aBoundMainGatewayEndsOnTheCompleteScreenWhichLeadsToTheTemplates() throws Exception {
        // The save screen reads the gateway device and two flags from these extras; the device
        // belongs to HOME and that house's zone, named with a placeholder that the test then
        // replaces.
        Intent intent = new Intent(BaseApplication.getInstance(), SaveGatewayActivity.class)
                .putExtra("real_device", DeviceCreator.createGatewayDevice(EngWorld.HOME, EngWorld.UDID, "网关",
                        EngWorld.zoneUid(EngWorld.HOME), 1, 0, null))
                .putExtra("is_edit", false).putExtra("is_set_result", false);
        SaveGatewayActivity save = EngWorld.open(SaveGatewayActivity.class, intent);
        ((EditText) save.findViewById(com.ixdavo.same.R.id.et_name)).setText("Hall gateway");
        save.findViewById(com.ixdavo.same.R.id.tv_add).performClick();

        // Saving finishes the screen asynchronously, so the stored name is checked only after it
        // has finished.
        EngWorld.await(save::isFinishing);
        assertEquals("Hall gateway", world.mainGateway(EngWorld.HOME).getDevName());
        BindGatewayCompleteActivity complete = EngWorld.opened();

        EngWorld.tap(complete, R.id.tv_import_template);
        // the templates open over the main screen
        assertScreen(TemplateManageActivity.class, EngWorld.nextScreen());
        // nextScreen yields the started screens in order, so the templates come first and the main
        // screen second.
        assertScreen(MainActivity.class, EngWorld.nextScreen());
        assertTrue(complete.isFinishing());
    }

    @Test
    public void theLaunchersGatewayFoundOnTheLanIsBoundToTheHouseInUse() throws Exception {
        // The original broadcast address and port are kept so the finally block can restore these
        // shared statics.
        String udpIp = IotConstant.UDP_BROADCAST_IP;
        int udpPort = IotConstant.UDP_PORT;
        IotConstant.UDP_PORT = GatewayStandIn.freeUdpPort();
        GatewayStandIn lan = AppStart.homeGateway(IotConstant.UDP_PORT).start();
        IotConstant.UDP_BROADCAST_IP = lan.ip().getHostAddress();
        try {
            // the installer's phone on the gateway's LAN, linked as the app links
            AppStart.phoneOnWifi(BaseApplication.getInstance(), "HomeNet");
            NetworkHelper.init(BaseApplication.getInstance());
            IotConfig.devIotName = GatewayFixture.DEV_IOT_NAME;
            IotLibsManager libs = IotLibsManager.getInstance();
            // The libraries are initialised with empty MQTT credentials and the UDP config, which
            // is all the LAN search needs.
            libs.init(BaseApplication.getInstance(), null, libs.getMqttConfig("", "", ""), null, libs.getUdpConfig(), null);
            SearchGatewayActivity search = EngWorld.open(SearchGatewayActivity.class);
            // Clicks the first found gateway's row; the next line then picks an option from the
            // dialog that appears.
            EngWorld.row(search.findViewById(com.ixdavo.same.R.id.rv_gateway), 0, 0).performClick();
            // bound to the house in use rather than to a new one
            ((ListView) EngWorld.dialog().findViewById(com.ixdavo.base.R.id.list_view)).performItemClick(null, 1, 1);
            assertScreen(AddGatewayGuideActivity.class, EngWorld.nextScreen());

            // The guide screen is not driven; the add screen is opened directly to run the search
            // and link.
            EngWorld.open(AddGatewayActivity.class);
            // found, linked and its devices read
            EngWorld.await(() -> EngWorld.nextIs(SaveGatewayActivity.class));
        } finally {
            IotManager.getInstance().release();
            lan.stop();
            IotConstant.UDP_BROADCAST_IP = udpIp;
            IotConstant.UDP_PORT = udpPort;
        }
    }
}
