/*
 * Robolectric tests of the quick tools screen's Bluetooth link to a paired debug dongle. Each test
 * starts from a world with a gateway, grants the scan and connect permissions, and clears the
 * screen's static GATT link so no link carries over from an earlier test. The connect helper plays
 * the dongle's side. It waits for the screen's n-th GATT connection, offers a service with a
 * writable TX characteristic, reports the connection, and then waits for the written command and
 * for the add-device entry to show. The tests cover the join command, leaving the adding screen, a
 * disconnect by the user or by the dongle, a pairing that completes after the screen is gone, and
 * a search that finds nothing.
 */
package com.ixdavo.ihome.build.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.view.View;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.same.ui.device.add.AutoAddDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class QuickToolsActivityTest {
    /**
     * Built in setUp and closed in tearDown, once per test.
     */
    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withGateway();
        // Granted on the application's shadow before any screen opens, so the screens opened later
        // already hold both permissions.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // the tools' link to the dongle outlives the screen (a static); a fresh app has none
        ReflectionHelpers.setStaticField(QuickToolsActivity.class, "mBluetoothGatt", null);
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void thePairedDongleLetsDevicesJoinTheGatewayAndTheAddingScreenClosesCleanly() {
        BluetoothDevice dongle = pairedDongle();
        QuickToolsActivity tools = EngWorld.open(QuickToolsActivity.class);
        // Index 0 is the first connection since setUp cleared the static link.
        BluetoothGatt gatt = connect(tools, dongle, 0);

        // These are the last bytes the screen wrote to the TX characteristic, read back as UTF-8
        // text.
        String command = new String(shadowOf(gatt).getLatestWrittenBytes(), StandardCharsets.UTF_8);
        // the gateway's channel and extended PAN id
        assertTrue(command, command.matches("custom permitJoin 11 \\{[0-9A-F]{16}\\} \n\r"));

        // adding a device by hand, then leaving that screen, which stops its scans
        tools.findViewById(R.id.tv_add_device).performClick();
        Intent adding = EngWorld.next();
        assertEquals(AutoAddDeviceActivity.class.getName(), adding.getComponent().getClassName());
        // The adding screen is driven through its whole lifecycle to destroy. The test passes only
        // if none of those steps throws.
        Robolectric.buildActivity(AutoAddDeviceActivity.class, adding).setup().pause().stop().destroy();
    }

    @Test
    public void afterDisconnectingTheDongleTheToolsOpenedAgainConnectItAnew() {
        BluetoothDevice dongle = pairedDongle();
        QuickToolsActivity tools = EngWorld.open(QuickToolsActivity.class);
        BluetoothGatt gatt = connect(tools, dongle, 0);

        // disconnecting, then leaving the tools; the dongle stays paired
        EngWorld.tap(tools, R.id.tv_search);
        // Tapping search while connected must close the existing GATT link.
        assertTrue(shadowOf(gatt).isClosed());
        tools.finish();

        // The static link was closed, so the new screen starts with the add entry hidden and has
        // to open a second connection, which is index 1.
        QuickToolsActivity again = EngWorld.open(QuickToolsActivity.class);
        assertEquals(View.GONE, again.findViewById(R.id.tv_add_device).getVisibility());
        connect(again, dongle, 1);
    }

    @Test
    public void aDongleThatDropsTheLinkShowsDisconnectedAndTheNextSearchConnectsItAnew() {
        BluetoothDevice dongle = pairedDongle();
        QuickToolsActivity tools = EngWorld.open(QuickToolsActivity.class);
        BluetoothGatt gatt = connect(tools, dongle, 0);

        // The dongle side drops the link without any action from the user.
        shadowOf(gatt).notifyDisconnection(dongle.getAddress());
        EngWorld.await(() -> tools.findViewById(R.id.tv_add_device).getVisibility() == View.GONE);
        assertTrue(shadowOf(gatt).isClosed());

        EngWorld.tap(tools, R.id.tv_search);
        // The new search must open another connection, so the helper looks at index 1.
        connect(tools, dongle, 1);
    }

    @Test
    public void theToolsLeftNoLongerConnectADongleWhosePairingCompletes() {
        // The screen is built and torn down before the dongle is bonded, so any reaction to the
        // broadcast below could only come from something the screen left behind.
        Robolectric.buildActivity(QuickToolsActivity.class).setup().pause().stop().destroy();
        BluetoothDevice dongle = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(dongle).setBondState(BluetoothDevice.BOND_BONDED);

        BaseApplication.getInstance().sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, dongle));
        // Delivers the queued broadcast before the check.
        ShadowLooper.idleMainLooper();
        // No GATT connection to the dongle shows that the destroyed screen did not connect when
        // the bond changed.
        assertTrue(shadowOf(dongle).getBluetoothGatts().isEmpty());
    }

    @Test
    public void aSearchThatFindsNoDongleEndsItsLoading() {
        QuickToolsActivity tools = EngWorld.open(QuickToolsActivity.class);
        EngWorld.tap(tools, R.id.tv_search);
        Dialog loading = EngWorld.dialog();
        assertTrue(loading.isShowing());

        // no dongle nearby: the scan ends with nothing found
        tools.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());
    }

    /**
     * Gives the device the debug dongle's name and makes it the adapter's only bonded device.
     */
    private static BluetoothDevice pairedDongle() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice dongle = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(dongle).setName("DNK_UART_DEBUG");
        shadowOf(adapter).setBondedDevices(Collections.singleton(dongle));
        return dongle;
    }

    /** The dongle answers the tools' n-th link (from 0): the command is written and the tools show it connected. */
    private static BluetoothGatt connect(QuickToolsActivity tools, BluetoothDevice dongle, int n) {
        // Polls until the screen has opened more than n connections to the dongle, so index n
        // exists.
        EngWorld.await(() -> shadowOf(dongle).getBluetoothGatts().size() > n);
        BluetoothGatt gatt = shadowOf(dongle).getBluetoothGatts().get(n);
        // The service and characteristic use the screen's own UUID constants, so its service
        // discovery finds the characteristic it writes to.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(QuickToolsActivity.SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(QuickToolsActivity.TX_CHAR),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        // After this report the two waits confirm that the command was written and that the add
        // entry became visible.
        shadowOf(gatt).notifyConnection(dongle.getAddress());
        EngWorld.await(() -> shadowOf(gatt).getLatestWrittenBytes() != null);
        EngWorld.await(() -> tools.findViewById(R.id.tv_add_device).getVisibility() == View.VISIBLE);
        return gatt;
    }
}
