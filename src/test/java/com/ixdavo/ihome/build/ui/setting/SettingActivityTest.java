/*
 * Tests of the settings screen in a world with houses. Its entries open the reset, sync and
 * gateway-pull screens, and logging out clears the token and returns to the login screen. A backup
 * on an old gateway is refused without leaving a loading dialog open. Without a bound gateway, the
 * gateway entries only show a toast. The pull helper joins a device to the gateway, runs the pull
 * and waits for the list it produces.
 */
package com.ixdavo.ihome.build.ui.setting;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.ihome.build.ui.home.HouseSyncActivity;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.device.add.AddDeviceListActivity;
import com.ixdavo.same.ui.login.LoginActivity;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SettingActivityTest {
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
    public void theSettingsLeadToTheGatewaysScreensAndLogOutBackToTheLogin() {
        // Binds a gateway to the home house. The reset entry is one of the entries guarded by the
        // gateway check.
        world.bindGateway(EngWorld.HOME);
        SettingActivity setting = EngWorld.open(SettingActivity.class);

        EngWorld.tap(setting, R.id.cl_reset);
        assertScreen(ResetActivity.class, EngWorld.nextScreen());

        EngWorld.tap(setting, R.id.tv_logout);
        assertScreen(LoginActivity.class, EngWorld.nextScreen());
        // Logging out must clear the stored token and turn off the build flag.
        assertTrue(TextUtils.isEmpty(AppPref_.getInstance().getToken()));
        assertFalse(SameConfig.IS_BUILD);
    }

    @Test
    public void theUploadRunsUnderTheSignedInInstallersAccount() {
        world.bindGateway(EngWorld.HOME);
        // The token is read before the screen opens, so the test can prove the sync screen kept
        // the same session.
        String installer = AppPref_.getInstance().getToken();
        SettingActivity setting = EngWorld.open(SettingActivity.class);

        EngWorld.tap(setting, R.id.cl_sync_to_service);
        assertScreen(HouseSyncActivity.class, EngWorld.nextScreen());
        assertEquals(installer, AppPref_.getInstance().getToken());
    }

    @Test
    public void aDeviceOnTheGatewayThatTheHouseLacksIsPulledUnderTheGateway() throws Exception {
        // the gateway's row, and the lamp under it
        pulledUnderTheGateway("{\"devNo\":41,\"ieeeAddr\":\"00158D0000000029\","
                + "\"modelId\":\"HA-ONOFF\",\"chList\":[{\"devCh\":1,\"devType\":256,\"reports\":[\"state\"]}]}");
    }

    /** Joins the device to the gateway, pulls the gateway's devices and waits for the gateway's row and the device's. */
    private void pulledUnderTheGateway(String joined) throws Exception {
        // Binds and links the gateway before the device joins, because the pull reads its devices
        // from the gateway.
        world.bindGateway(EngWorld.HOME);
        world.link();
        // Adds the device described by the JSON to the gateway's joined devices.
        world.gateway.gateway.joined(JSONObject.parseObject(joined));
        SettingActivity setting = EngWorld.open(SettingActivity.class);

        EngWorld.tap(setting, R.id.cl_pull_gw_device);
        EngWorld.confirm();
        EngWorld.await(() -> EngWorld.nextIs(AddDeviceListActivity.class));
        RecycleView list = EngWorld.<AddDeviceListActivity>opened().findViewById(com.ixdavo.same.R.id.rv_result);

        // The count is exact, so an extra row or a missing one both keep the wait from passing.
        EngWorld.await(() -> list.getAdapter().getData().size() == 2);
    }

    /**
     * Two channels of type 1026, fewer than eight, under a defence model id. The pull must still
     * list this device.
     */
    @Test
    public void aPadDefenceModuleWithFewerThanEightChannelsIsPulledUnderTheGateway() throws Exception {
        // the gateway's row, and the module under it
        pulledUnderTheGateway("{\"devNo\":42,\"ieeeAddr\":\"00158D000000002A\","
                + "\"modelId\":\"CAMCU_DEFENCE_001\",\"chList\":[{\"devCh\":1,\"devType\":1026,\"reports\":[\"state\"]},"
                + "{\"devCh\":2,\"devType\":1026,\"reports\":[\"state\"]}]}");
    }

    @Test
    public void aBackupRefusedForAnOldGatewayLeavesTheScreenUsable() throws Exception {
        world.bindGateway(EngWorld.HOME);
        world.link();
        // Sets a version low enough for the screen to refuse the backup.
        world.gateway.gateway.sdkVersion("3.0.0");
        SettingActivity setting = EngWorld.open(SettingActivity.class);

        EngWorld.tap(setting, R.id.cl_sync_gw_backup);
        EngWorld.confirm();
        // showedToast searches every toast shown so far, not only the latest one.
        EngWorld.await(() -> ShadowToast.showedToast("网关版本过低，没有备份功能！"));

        // the loading shown for the version read is gone
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutAGatewayTheGatewaysScreensStayClosed() {
        // No bindGateway here, so the houses exist but have no gateway.
        SettingActivity setting = EngWorld.open(SettingActivity.class);

        EngWorld.tap(setting, R.id.cl_time);
        assertEquals(setting.getString(com.ixdavo.base.R.string.please_bind_gateway_first), ShadowToast.getTextOfLatestToast());
        // The time entry must start no screen at all.
        assertNull(EngWorld.next());
    }
}
