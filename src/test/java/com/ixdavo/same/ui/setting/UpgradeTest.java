/*
 * Covers the firmware upgrade screens under Robolectric, with a new world for each test. Helper
 * methods write small image files to the app's files directory. The tests pass their paths to
 * UpgradeListActivity, either directly or through the picker result on UpgradeActivity, and then
 * wait for rows with an iv_upgrade button for the devices or gateways the image fits. Upgrade runs
 * are confirmed on the world's gateway through its upgrading and flashing queries, and input
 * checks through the latest toast. The picker test and the concurrency test run without binding a
 * gateway.
 */
package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddingWorld;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.gateway.GatewayStandIn;

/**
 * Firmware upgrades: a firmware file picked by hand, the devices it fits (by the image type and
 * version the gateway stand-in reports for them), the upload to the gateway and its progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UpgradeTest {
    /** a socket that joined with firmware image type 7, version 3 */
    private static final String SOCKET = "{\"devNo\":44,\"ieeeAddr\":\"00158D000000002C\",\"modelId\":\"HA-SOCKET\",\"imageType\":7,"
            + "\"versioncode\":\"3\",\"udid\":\"" + AddingWorld.UDID + "\",\"chList\":[{\"devCh\":1,\"devType\":265,\"reports\":[\"state\"]}]}";

    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start();
    }

    @After
    public void tearDown() {
        world.close();
    }

    /** A device firmware image (OTA header 0x5678) of image type 7, version 5. */
    private static File firmware() throws IOException {
        // A zeroed buffer of 256 bytes in which only the header bytes below are set; every other
        // byte stays zero.
        byte[] image = new byte[256];
        image[8] = 0x78;
        image[9] = 0x56;
        image[10] = 7;
        image[12] = 5;
        // The file is kept in the app's files directory so that a file URI to it can be returned
        // from the picker. Each call overwrites the same file name.
        File file = new File(BaseApplication.getInstance().getFilesDir(), "socket.ota");
        Files.write(file.toPath(), image);
        return file;
    }

    @Test
    public void aFirmwareFilePickedByHandIsOfferedForUpgrading() throws IOException {
        Activity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();

        upgrade.findViewById(R.id.form_hand_upgrade).performClick();
        // The picker is wrapped in a chooser, so the ACTION_GET_CONTENT intent is read from the
        // chooser's EXTRA_INTENT.
        Intent picker = shadowOf(upgrade).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) picker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        File file = firmware();
        // Feeding a result back makes the screen start UpgradeListActivity, with the file's path
        // in the path extra.
        shadowOf(upgrade).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        Intent list = shadowOf(upgrade).getNextStartedActivity();
        assertEquals(UpgradeListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(file.getPath(), list.getStringExtra("path"));
    }

    @Test
    public void aDeviceWithOlderFirmwareIsUpgradedThroughTheGateway() throws IOException {
        // According to the comments above, the socket reports version 3 and the image carries
        // version 5 for the same image type 7, so a row for the socket is expected.
        Activity list = upgradeListOfTheSocket(firmware());
        RecyclerView devices = ((RecycleView) list.findViewById(R.id.rv_list)).getRecyclerView();
        AddingWorld.await(() -> AddingWorld.row(devices, 0, R.id.iv_upgrade) != null);

        AddingWorld.row(devices, 0, R.id.iv_upgrade).performClick();
        list.findViewById(com.ixdavo.base.R.id.save).performClick();

        // Saving with the socket selected starts the progress screen. The wait that follows uses
        // 44, which is the devNo in SOCKET.
        Intent progress = shadowOf(list).getNextStartedActivity();
        assertEquals(UpgradeProgressActivity.class.getName(), progress.getComponent().getClassName());
        // the file goes to the gateway, which then flashes the socket
        AddingWorld.await(() -> world.gateway.gateway.upgrading(44));
        // The progress screen is built from the recorded intent and is expected to list exactly
        // the one selected socket.
        Activity progressPage = Robolectric.buildActivity(UpgradeProgressActivity.class, progress).setup().get();
        RecyclerView rows = ((RecycleView) progressPage.findViewById(R.id.rv_list)).getRecyclerView();
        AddingWorld.await(() -> rows.getAdapter().getItemCount() == 1);
    }

    /** Joins the socket to the bound gateway and opens the upgrade list of the image. */
    private Activity upgradeListOfTheSocket(File image) {
        world.bindGateway();
        // The gateway is told that the socket joined, and the same JSON is turned into a local
        // device record, so the gateway and the phone both hold the socket before the pull.
        world.gateway.gateway.joined(JSONObject.parseObject(SOCKET));
        RealDeviceBean socket = DeviceCreator.createDevice(world.houseId, world.zoneUid, JSON.parseObject(SOCKET, JoinInfo.class));
        world.repository.addDevice(socket).blockingFirst();
        world.pull();
        Intent intent = new Intent(BaseApplication.getInstance(), UpgradeListActivity.class)
                .putExtra("path", image.getPath()).putExtra("check_version", true);
        return Robolectric.buildActivity(UpgradeListActivity.class, intent).setup().get();
    }

    @Test
    public void aConcurrencyTooLargeForAnIntegerIsRefused() {
        Activity upgrade = Robolectric.buildActivity(UpgradeActivity.class).setup().get();

        upgrade.findViewById(com.ixdavo.base.R.id.add).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.ixdavo.base.R.id.et_input)).setText("99999999999");
        // The entered 99999999999 is larger than Integer.MAX_VALUE (2147483647), so on confirm the
        // screen is expected to refuse it with the upgrade_input_integer toast.
        dialog.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        String refused = upgrade.getString(com.ixdavo.base.R.string.upgrade_input_integer);
        AddingWorld.await(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** An ESP32-S3 image (chip id 9) of image type 7 whose zero-padded version is "v1.2". */
    private static File esp32s3Image() throws IOException {
        // A zeroed buffer of 256 bytes; only the marker byte, the chip byte, the version text at
        // offset 48 and the name text at offset 80 are set.
        byte[] image = new byte[256];
        image[0] = (byte) 0xE9;
        image[12] = 9;
        System.arraycopy("v1.2".getBytes(StandardCharsets.UTF_8), 0, image, 48, 4);
        System.arraycopy("fw-7-".getBytes(StandardCharsets.UTF_8), 0, image, 80, 5);
        File file = new File(BaseApplication.getInstance().getFilesDir(), "socket.bin");
        Files.write(file.toPath(), image);
        return file;
    }

    @Test
    public void anEsp32S3ImageWithATwoPartVersionIsOfferedToItsDevices() throws IOException {
        // The socket joined with image type 7, as given in SOCKET, so a row for it is expected in
        // the list.
        RecyclerView devices = ((RecycleView) upgradeListOfTheSocket(esp32s3Image()).findViewById(R.id.rv_list)).getRecyclerView();

        AddingWorld.await(() -> AddingWorld.row(devices, 0, R.id.iv_upgrade) != null);
    }

    /**
     * A gateway image of the type (limit) of the gateway stand-in: the partition name 192 bytes
     * before its end, the limit 128 bytes before it.
     */
    private static File gatewayImage() throws IOException {
        // The offsets follow the helper's comment for an image of 256 bytes: the name at 64 is 256
        // − 192, and the limit byte at 128 is 256 − 128.
        byte[] image = new byte[256];
        System.arraycopy("ixdavo".getBytes(StandardCharsets.UTF_8), 0, image, 64, 6);
        image[52] = 2;
        // The cast keeps only the low eight bits of LIMIT.
        image[128] = (byte) GatewayStandIn.LIMIT;
        File file = new File(BaseApplication.getInstance().getFilesDir(), "gw.img");
        Files.write(file.toPath(), image);
        return file;
    }

    @Test
    public void aGatewayOfTheImagesTypeFoundOnTheLanIsUpgraded() throws IOException {
        // The bound gateway reports type LIMIT, the same value written into the image, so it
        // should be offered for the upgrade.
        world.bindGateway("{\"type\":" + GatewayStandIn.LIMIT + "}");
        Intent intent = new Intent(BaseApplication.getInstance(), UpgradeListActivity.class)
                .putExtra("path", gatewayImage().getPath());
        Activity list = Robolectric.buildActivity(UpgradeListActivity.class, intent).setup().get();
        RecyclerView gateways = ((RecycleView) list.findViewById(R.id.rv_list)).getRecyclerView();
        AddingWorld.await(() -> AddingWorld.row(gateways, 0, R.id.iv_upgrade) != null);

        AddingWorld.row(gateways, 0, R.id.iv_upgrade).performClick();
        list.findViewById(com.ixdavo.base.R.id.save).performClick();

        // the image goes to the gateway, which is then told to flash it
        AddingWorld.await(() -> world.gateway.gateway.flashing());
    }
}
