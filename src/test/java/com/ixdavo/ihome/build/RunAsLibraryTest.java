package com.ixdavo.ihome.build;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.EditText;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.AppStart;
import com.ixdavo.ihome.build.ui.bind.BindGatewayCompleteActivity;
import com.ixdavo.ihome.build.ui.home.MainActivity;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.device.add.AddGatewayActivity;
import com.ixdavo.same.ui.device.add.AddGatewayGuideActivity;
import com.ixdavo.same.ui.device.add.SaveGatewayActivity;
import com.ixdavo.same.ui.house.AddHouseActivity;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.same.ui.setting.SearchGatewayActivity;
import com.ixdavo.same.utils.LoginHelper;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import standin.gateway.GatewayStandIn;

/**
 * The engineering module run as a library inside the user app (ConfigManager.isBuildModuleRunAsLib):
 * entered from the engineer entry of the user app's login screen, where it finds the gateway on the
 * LAN and binds it, and left again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.ixdavo.ihome.App.class)
public class RunAsLibraryTest {
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.start();
        // start() saves a login; removing it leaves the app signed out, as the login screen's
        // entry expects.
        LoginHelper.removeLoginInfo();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theEngineerEntryOfTheUserAppOpensTheEngineeringModuleAndBackLeavesIt() throws Exception {
        // Before entering, the module is set to run as a library with the build flag off; entering
        // must turn that flag on.
        assertTrue(ConfigManager.isBuildModuleRunAsLib());
        assertFalse(SameConfig.IS_BUILD);
        enterEngineering();
        assertTrue(SameConfig.IS_BUILD);
        assertTrue(AppPref_.getInstance().getIsBuildModule());
        // signed in as the engineering module's client (the token comes in the background)
        EngWorld.await(() -> !TextUtils.isEmpty(AppPref_.getInstance().getToken()));
        // Matches the token call by both its path and its form's grant_type.
        assertTrue(world.cloud.requests().stream().anyMatch(r -> r.getString("path").endsWith("oauth/token")
                && "client_credentials".equals(r.getJSONObject("form").getString("grant_type"))));
        // nextScreen takes this intent off the record, so the checks after backing out see only
        // screens started later.
        assertScreen(MainActivity.class, EngWorld.nextScreen());

        MainActivity main = EngWorld.open(MainActivity.class);
        // Two back presses leave the module; after them both flags must be off and the login
        // screen started.
        main.onBackPressed();
        main.onBackPressed();

        assertFalse(SameConfig.IS_BUILD);
        assertFalse(AppPref_.getInstance().getIsBuildModule());
        assertScreen(LoginActivity.class, EngWorld.nextScreen());
        // Once LoginActivity is taken off, no other screen start may remain.
        assertNull(EngWorld.next());
    }

    @Test
    public void inTheEngineeringModuleASearchFindsTheGatewayOnTheLanAndBindsItToANewHouse() throws Exception {
        // The broadcast address and port are saved first so the finally block can restore them for
        // later tests.
        String udpIp = IotConstant.UDP_BROADCAST_IP;
        int udpPort = IotConstant.UDP_PORT;
        IotConstant.UDP_PORT = GatewayStandIn.freeUdpPort();
        GatewayStandIn lan = AppStart.homeGateway(IotConstant.UDP_PORT).start();
        IotConstant.UDP_BROADCAST_IP = lan.ip().getHostAddress();
        Application app = BaseApplication.getInstance();
        AppStart.phoneOnWifi(app, "HomeNet");
        // Initialised after the phone is put on Wi-Fi, so it starts from that network state.
        NetworkHelper.init(app);
        // Stays null until the service is built, so finally destroys it only if it was started.
        ServiceController<IotService> iot = null;
        try {
            enterEngineering();
            // Entry finishes asynchronously; opened() then takes the MainActivity intent off the
            // record and starts it.
            EngWorld.await(() -> EngWorld.nextIs(MainActivity.class));
            EngWorld.opened();
            // the system starts the IoT service the main screen asks for
            iot = Robolectric.buildService(IotService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

            SearchGatewayActivity search = EngWorld.open(SearchGatewayActivity.class);
            // row() waits until the found gateway is in the list, then taps its first row.
            EngWorld.row(search.findViewById(com.ixdavo.same.R.id.rv_gateway), 0, 0).performClick();
            // no house yet: one is made for the gateway
            AddHouseActivity house = EngWorld.opened();
            ((EditText) house.findViewById(com.ixdavo.same.R.id.et_house_name)).setText("Flat");
            house.findViewById(com.ixdavo.same.R.id.ll_zone).performClick();
            // Picks the first room in the zone dialog, then submits it.
            EngWorld.row(EngWorld.dialog().findViewById(com.ixdavo.same.R.id.rv_zone), 0, com.ixdavo.same.R.id.ll_zone).performClick();
            EngWorld.dialog().findViewById(com.ixdavo.same.R.id.tv_submit).performClick();
            EngWorld.tap(house, com.ixdavo.same.R.id.tv_add);
            assertScreen(AddGatewayGuideActivity.class, EngWorld.nextScreen());

            // The guide screen is passed over: AddGatewayActivity is opened directly, and the test
            // waits until it asks for SaveGatewayActivity.
            EngWorld.open(AddGatewayActivity.class);
            EngWorld.await(() -> EngWorld.nextIs(SaveGatewayActivity.class));
            SaveGatewayActivity save = EngWorld.opened();
            ((EditText) save.findViewById(com.ixdavo.same.R.id.et_name)).setText("Hall gateway");
            save.findViewById(com.ixdavo.same.R.id.tv_add).performClick();
            // Saving finishes the screen only after the bind completes, so the test waits for that
            // before checking.
            EngWorld.await(save::isFinishing);
            assertScreen(BindGatewayCompleteActivity.class, EngWorld.nextScreen());
            // The new house is now in use, and its main gateway carries the name typed above.
            assertEquals("Hall gateway", new LocalRepository().getMainGateway(AppPref_.getInstance().getHouseId()).getDevName());
        } finally {
            if (iot != null) {
                iot.destroy();
            }
            lan.stop();
            IotConstant.UDP_BROADCAST_IP = udpIp;
            IotConstant.UDP_PORT = udpPort;
        }
    }

    /** The hidden entry of the login screen: quick taps on the login picture, then the engineer's password. */
    private static void enterEngineering() {
        LoginActivity login = EngWorld.open(LoginActivity.class);
        // Taps at most eight times and stops as soon as a dialog shows.
        for (int i = 0; i < 8 && ShadowDialog.getLatestDialog() == null; i++) {
            login.findViewById(com.ixdavo.same.R.id.iv_login_bg).performClick();
        }
        Dialog password = EngWorld.dialog();
        ((EditText) password.findViewById(com.ixdavo.base.R.id.et_input))
                .setText(ReflectionHelpers.<String>getStaticField(ConfigManager.class, "ENGINEER_PASSWORD"));
        EngWorld.confirm();
        // Confirming starts the module; the test waits until the login screen finishes.
        EngWorld.await(login::isFinishing);
    }
}
