/*
 * Drives the gateway-adding screens under Robolectric, each test against a fresh AddingWorld that
 * setUp starts and tearDown closes. Tests build a screen, tap its views, and then read outcomes
 * from several places: the intents Robolectric records as started, result codes and toasts, the
 * world's gateway and the requests it records, and LocalRepository. Work that completes later is
 * polled with AddingWorld.await. awaitStarted drains the application's queue of started intents
 * until one targets the wanted screen. Static inputs (GatewayBindData, WifiConfigBean, the
 * AppPref_ role) are set before the activity is built.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.device.add.constant.WifiConfigBean;
import com.ixdavo.same.ui.setting.GatewaySettingActivity;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding the gateway: the guide, the binding steps against the gateway stand-in, the Wi-Fi pages,
 * saving it to the cloud stand-in and picking a gateway to add devices through.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GatewayAddingTest {
    /**
     * A new world for every test; its houseId, zoneUid, gateway and recorded requests are what the
     * tests build on and check against.
     */
    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start();
    }

    @After
    public void tearDown() {
        world.close();
    }

    /**
     * Reads from the application-wide shadow rather than one activity's, so starts made by any
     * screen are seen; each call removes the intent it returns and yields null once the queue is
     * empty.
     */
    private static Intent nextStarted() {
        return shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
    }

    /**
     * Each poll drains every queued intent and keeps only those whose component class equals
     * screen. Intents for other screens are consumed and lost to later nextStarted calls. If await
     * returns without a match, get(0) throws IndexOutOfBoundsException.
     */
    private static Intent awaitStarted(Class<?> screen) {
        List<Intent> started = new ArrayList<>();
        AddingWorld.await(() -> {
            Intent next;
            while ((next = nextStarted()) != null) {
                // Intents without a component are skipped, since getComponent() would be null for
                // them.
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    started.add(next);
                }
            }
            return !started.isEmpty();
        });
        return started.get(0);
    }

    /**
     * Must follow the tap that shows the dialog: with no dialog shown getLatestDialog gives null
     * and the findViewById call throws NullPointerException.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
    }

    @Test
    public void theGuideOffersWifiMatchingAndConfirmingTheBindOpensTheBindingSteps() {
        // GatewayBindData is static and is set before the guide is built; isSupportWiFi = 1 is the
        // case in which cl_wifi_match is expected to be visible.
        GatewayBindData.udid = AddingWorld.UDID;
        GatewayBindData.isSupportWiFi = 1;
        Activity guide = Robolectric.buildActivity(AddGatewayGuideActivity.class).setup().get();

        assertEquals(View.VISIBLE, guide.findViewById(R.id.cl_wifi_match).getVisibility());
        guide.findViewById(R.id.tv_bind).performClick();
        // Tapping tv_bind shows a confirmation dialog; only after its positive button is pressed
        // is AddGatewayActivity started.
        confirmDialog();

        assertEquals(AddGatewayActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bindingFindsTheGatewayOnTheLanPairsWithItAndMountsTheDevicesItHolds() {
        // The world's gateway is connected to the application before the binding screen is built,
        // so the discovery step runs against it.
        world.gateway.connect(BaseApplication.getInstance());
        GatewayBindData.udid = AddingWorld.UDID;
        Activity steps = Robolectric.buildActivity(AddGatewayActivity.class).setup().get();

        // The binding screen starts SaveGatewayActivity at the end of its steps, so once that
        // intent appears the three step labels below can be read in their final state.
        Intent save = awaitStarted(SaveGatewayActivity.class);

        assertEquals(steps.getString(com.ixdavo.base.R.string.search_gateway_info_success),
                ((TextView) steps.findViewById(R.id.tv_discover)).getText().toString());
        assertEquals(steps.getString(com.ixdavo.base.R.string.gateway_pairing_success),
                ((TextView) steps.findViewById(R.id.tv_match)).getText().toString());
        assertEquals(steps.getString(com.ixdavo.base.R.string.pull_gateway_data_success),
                ((TextView) steps.findViewById(R.id.tv_pull_data)).getText().toString());
        // The bound gateway travels to the save screen under the "real_device" extra, with its
        // mounted devices in getMountList().
        RealDeviceBean gateway = save.getParcelableExtra("real_device");
        assertEquals(AddingWorld.UDID, gateway.getIeeeAddr());
        // the light, the curtain and the sensor are the gateway's own devices
        assertEquals(3, gateway.getMountList().size());
    }

    @Test
    public void wifiConfigReturnsTheTypedNetworkAndItsTipOpensTheHelp() {
        // WifiConfigBean is static, so it is reset first; otherwise values from an earlier test
        // could satisfy the last two asserts.
        WifiConfigBean.reset();
        AddingWorld.phoneOnWifi("HomeNet");
        // With startForResult set, tapping tv_next is expected to end the screen with RESULT_OK
        // instead of moving on, as the asserts below check.
        Intent intent = new Intent(BaseApplication.getInstance(), WifiConfigActivity.class)
                .putExtra("needConnectWifi", false).putExtra("startForResult", true);
        WifiConfigActivity config = Robolectric.buildActivity(WifiConfigActivity.class, intent).setup().get();

        TextView tip = config.findViewById(R.id.tv_note_2);
        // The tip is a Spanned text; its first ClickableSpan is invoked directly, which avoids
        // hit-testing a laid-out view.
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        links[0].onClick(tip);
        assertEquals(WifiHelpActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The name field is prefilled from the network phoneOnWifi reported, while the password is
        // typed by the test.
        assertEquals("HomeNet", ((EditText) config.findViewById(R.id.et_wifi_name)).getText().toString());
        ((EditText) config.findViewById(R.id.et_wifi_pass)).setText("secret123");
        config.findViewById(R.id.tv_next).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertTrue(config.isFinishing());
        assertEquals("HomeNet", WifiConfigBean.wifiName);
        assertEquals("secret123", WifiConfigBean.wifiPassword);
    }

    @Test
    public void wifiConfigRefusesAShortPasswordForAProtectedNetwork() {
        // Same screen without the needConnectWifi extra; "short" has 5 characters and is refused
        // with the password-limit toast, while "secret123" (9 characters) passed in the previous
        // test.
        AddingWorld.phoneOnWifi("HomeNet");
        Intent intent = new Intent(BaseApplication.getInstance(), WifiConfigActivity.class)
                .putExtra("startForResult", true);
        WifiConfigActivity config = Robolectric.buildActivity(WifiConfigActivity.class, intent).setup().get();

        ((EditText) config.findViewById(R.id.et_wifi_pass)).setText("short");
        config.findViewById(R.id.tv_next).performClick();

        assertEquals(config.getString(com.ixdavo.base.R.string.wifi_config_password_limit_tip), ShadowToast.getTextOfLatestToast());
        assertTrue(!config.isFinishing());
    }

    @Test
    public void theGatewaysWifiIsChangedThroughTheGateway() {
        // The gateway is bound into the house first; the extras carry its udid and the current
        // network and password, and the typed NewNet/newpass1 replace them.
        world.bindGateway();
        AddingWorld.phoneOnWifi("OldNet");
        Intent intent = new Intent(BaseApplication.getInstance(), SetGatewayWifiActivity.class)
                .putExtra("udid", AddingWorld.UDID).putExtra("wifi_name", "OldNet").putExtra("password", "oldpass1");
        SetGatewayWifiActivity page = Robolectric.buildActivity(SetGatewayWifiActivity.class, intent).setup().get();

        ((EditText) page.findViewById(R.id.et_wifi_name)).setText("NewNet");
        ((EditText) page.findViewById(R.id.et_password)).setText("newpass1");
        page.findViewById(R.id.tv_next).performClick();

        // The change completes later, so the test waits for the page to finish before reading the
        // world's gateway network name and the latest toast.
        AddingWorld.await(page::isFinishing);
        assertEquals("NewNet", world.gateway.gateway.wifiName());
        assertEquals(page.getString(com.ixdavo.base.R.string.set_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savingANewGatewayBindsItToTheHouseOnTheCloud() {
        GatewayBindData.udid = AddingWorld.UDID;
        // A gateway record for the world's house and zone, passed with is_edit false so the screen
        // handles it as a new gateway.
        RealDeviceBean gateway = DeviceCreator.createGatewayDevice(world.houseId, AddingWorld.UDID,
                DeviceUtils.getGatewayModelName(-1), world.zoneUid, 1, 0, null);
        Intent intent = new Intent(BaseApplication.getInstance(), SaveGatewayActivity.class)
                .putExtra("real_device", gateway).putExtra("is_edit", false).putExtra("is_set_result", false);
        SaveGatewayActivity save = Robolectric.buildActivity(SaveGatewayActivity.class, intent).setup().get();

        ((EditText) save.findViewById(R.id.et_name)).setText("Hall gateway");
        save.findViewById(R.id.tv_add).performClick();

        AddingWorld.await(save::isFinishing);
        // The request the world recorded on the bindGateway path must name this gateway as devUid.
        JSONObject bind = world.lastRequest("smarthome/app/gateway/v1/bindGateway");
        assertEquals(AddingWorld.UDID, bind.getString("devUid"));
        // the house's data is pulled again afterwards: the gateway is in the local store
        assertEquals("Hall gateway", new LocalRepository().getRealDevice(world.houseId, AddingWorld.UDID).getDevName());
    }

    @Test
    public void pickingTheGatewayTheGatewayFindsOnItsLanReturnsIt() {
        world.bindGateway();
        Intent intent = new Intent(BaseApplication.getInstance(), SelectGwActivity.class)
                .putExtra("isClickNext", false);
        SelectGwActivity select = Robolectric.buildActivity(SelectGwActivity.class, intent).setup().get();
        // RecycleView wraps the RecyclerView that holds the rows.
        RecyclerView list = ((RecycleView) select.findViewById(R.id.rv_result)).getRecyclerView();
        // the first row lets the app pick; the second is the house's gateway, which it found
        AddingWorld.await(() -> AddingWorld.row(list, 1, R.id.tv_gw_name) != null);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Saving returns RESULT_OK with the chosen gateway's udid under KEY_GATEWAY_UDID.
        select.findViewById(com.ixdavo.base.R.id.save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(AddingWorld.UDID, shadowOf(select).getResultIntent().getStringExtra(KeyConstant.KEY_GATEWAY_UDID));
    }

    /** The house's Wi-Fi gateway (type 100) opened for editing, by a user with the installer role. */
    private SaveGatewayActivity editWifiGateway() {
        world.bindGateway("{\"type\":100,\"supportWiFi\":true}");
        AppPref_.getInstance().putHasEngineerRole(true);
        // The gateway is read back from LocalRepository, where bindGateway left it, so the edit
        // screen gets the stored record.
        RealDeviceBean gateway = new LocalRepository().getRealDevice(world.houseId, AddingWorld.UDID);
        Intent intent = new Intent(BaseApplication.getInstance(), SaveGatewayActivity.class)
                .putExtra("real_device", gateway).putExtra("is_edit", true);
        return Robolectric.buildActivity(SaveGatewayActivity.class, intent).setup().get();
    }

    @Test
    public void theWifiRowOfAnEditedGatewayOpensItsWifiSetting() {
        SaveGatewayActivity save = editWifiGateway();

        Touch.tap(save.findViewById(R.id.ll_net));

        // The Wi-Fi setting screen is started later, so awaitStarted polls for it and the udid
        // extra identifies the gateway.
        Intent wifi = awaitStarted(SetGatewayWifiActivity.class);
        assertEquals(AddingWorld.UDID, wifi.getStringExtra("udid"));
    }

    @Test
    public void theGatewaySettingsRowOpensTheGatewaysSettings() {
        SaveGatewayActivity save = editWifiGateway();

        Touch.tap(save.findViewById(R.id.ll_interface));

        awaitStarted(GatewaySettingActivity.class);
    }

    @Test
    public void theRebootRowRestartsTheGatewayOnceConfirmed() {
        SaveGatewayActivity save = editWifiGateway();

        Touch.tap(save.findViewById(R.id.ll_reboot));
        // The reboot row asks for confirmation first; nothing is sent until the positive button is
        // pressed.
        confirmDialog();

        // The success toast only appears once the reboot call has completed, so it is polled
        // rather than checked once.
        AddingWorld.await(() -> save.getString(com.ixdavo.base.R.string.execute_success).equals(ShadowToast.getTextOfLatestToast()));
    }
}
