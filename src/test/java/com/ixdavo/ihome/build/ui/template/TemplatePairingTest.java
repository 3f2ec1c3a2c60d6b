/*
 * Every test shares a world with a gateway and a template that holds one lamp, Hall lamp, in 1F
 * Hall. Devices are passed between screens in extras. The template list gives the add screen
 * template_real, the add screen gives the join result real_device, and the select screen gives the
 * add screen match_type 2 with the house's device. The tests check these extras and the match
 * states stored on both sides.
 */
package com.ixdavo.ihome.build.ui.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Pairing a template's devices with the devices of the house: the template's device list, adding
 * a device that joins the gateway, the join result, and picking a device the house already has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class TemplatePairingTest {
    /** a lamp waiting to join the gateway, of the template lamp's kind */
    private static final String LAMP = "{\"devNo\":40,\"ieeeAddr\":\"00158D0000000028\",\"modelId\":\"HA-ONOFF\","
            + "\"chList\":[{\"devCh\":1,\"devType\":256,\"reports\":[\"state\"]}]}";

    private EngWorld world;
    /**
     * The template's lamp. It is stored under house 0, where the save test reads it back.
     */
    private RealDeviceBean template;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withGateway();
        template = world.templateWithALamp();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theTemplatesDevicesAreListedAndOneIsPairedByAddingItsDevice() throws Exception {
        TemplateDeviceActivity devices = EngWorld.open(TemplateDeviceActivity.class);
        RecycleView list = devices.findViewById(R.id.rv_device);
        EngWorld.await(() -> list.getAdapter().getData().size() == 1);
        // The unpaired lamp's row shows the pair label.
        assertEquals("配对", ((TextView) EngWorld.row(list, 0, R.id.tv_pair)).getText().toString());

        EngWorld.row(list, 0, R.id.tv_pair).performClick();
        Intent add = EngWorld.next();
        assertEquals(TempAddDeviceActivity.class.getName(), add.getComponent().getClassName());
        // The row's template device is passed in the template_real extra.
        assertEquals("Hall lamp", ((RealDeviceBean) add.getParcelableExtra("template_real")).getDevName());
    }

    @Test
    public void aDeviceOfTheTemplatesKindJoiningTheGatewayIsMatched() throws Exception {
        // The lamp is set as joining before the add screen opens.
        world.gateway.gateway.joining(JSONObject.parseObject(LAMP));
        Intent intent = new Intent(BaseApplication.getInstance(), TempAddDeviceActivity.class)
                .putExtra("template_real", template).putExtra("match_type", 0);
        TempAddDeviceActivity add = EngWorld.open(TempAddDeviceActivity.class, intent);

        EngWorld.await(() -> EngWorld.nextIs(TemplateJoinResultActivity.class));
        TemplateJoinResultActivity result = EngWorld.opened();
        // The add screen finishes once it hands over to the result screen.
        assertTrue(add.isFinishing());
        assertEquals("00158D0000000028", ((RealDeviceBean) result.getIntent().getParcelableExtra("real_device")).getIeeeAddr());
    }

    @Test
    public void eachDeviceThatSearchesForItsMountedDevicesIsAskedAbout() throws Exception {
        // lamps that have the gateway search for the devices mounted on them
        world.gateway.gateway.joining(JSONObject.parseObject(LAMP).fluentPut("isDiscover", 1));
        Intent intent = new Intent(BaseApplication.getInstance(), TempAddDeviceActivity.class)
                .putExtra("template_real", template).putExtra("match_type", 0);
        TempAddDeviceActivity add = EngWorld.open(TempAddDeviceActivity.class, intent);
        String asked = add.getString(com.ixdavo.base.R.string.searching_mount_device);
        // The mount-search prompt must appear for the first lamp.
        EngWorld.await(() -> asking(asked));

        // the first is cancelled, joining opens again and a second one joins
        world.gateway.gateway.joining(JSONObject.parseObject(LAMP).fluentPut("isDiscover", 1)
                .fluentPut("devNo", 41).fluentPut("ieeeAddr", "00158D0000000029"));
        EngWorld.dialog().findViewById(com.ixdavo.base.R.id.tv_negative).performClick();
        // A second prompt with the same message, this time for the second lamp.
        EngWorld.await(() -> asking(asked));
        // Reads the screen's discoverRealDevice field directly. It must now hold the second lamp.
        assertEquals("00158D0000000029", add.discoverRealDevice.getIeeeAddr());
    }

    /** Whether the dialog on top is shown with this message. */
    private static boolean asking(String message) {
        // Only the latest dialog is checked. An older dialog that is still showing does not count.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        TextView text = dialog.findViewById(com.ixdavo.base.R.id.tv_message);
        return text != null && message.equals(text.getText().toString());
    }

    @Test
    public void savingTheJoinResultPutsTheDeviceInTheHouseInTheTemplatesPlace() throws Exception {
        // The joined lamp, stored in the home house under its own name Lamp, which the save must
        // replace with the template's name.
        RealDeviceBean joined = world.device(EngWorld.HOME, "00158D0000000028", "Lamp", "0100", 40);
        Intent intent = new Intent(BaseApplication.getInstance(), TemplateJoinResultActivity.class)
                .putExtra("real_device", joined).putExtra("temp_real_device", template).putExtra("type", 0);
        TemplateJoinResultActivity result = EngWorld.open(TemplateJoinResultActivity.class, intent);
        // the joined device under the template device's name and room
        assertEquals("识别到设备：1F-Hall-Hall lamp", ((TextView) result.findViewById(R.id.tv_device_name)).getText().toString());

        EngWorld.tap(result, R.id.tv_save);

        // Saving finishes the result screen at once, with no wait.
        assertTrue(result.isFinishing());
        RealDeviceBean saved = world.local.getRealDevice(EngWorld.HOME, "00158D0000000028");
        assertEquals("Hall lamp", saved.getDevName());
        // Match state 1 after a save, on both the house's device and the template's device.
        assertEquals(1, saved.getMatchState());
        // the template's lamp is marked paired
        assertEquals(1, world.local.getRealDevice(0L, template.getIeeeAddr()).getMatchState());
    }

    @Test
    public void aChannelMarkedWrongOpensItsAdjustment() throws Exception {
        DeviceBean channel = template.getDeviceList().get(0);
        channel.setMatchState(2);
        // as the template's device list opens it for a channel in match state 2: no joined device
        Intent intent = new Intent(BaseApplication.getInstance(), TemplateJoinResultActivity.class)
                .putExtra("device_bean", channel).putExtra("type", 2);
        TemplateJoinResultActivity result = EngWorld.open(TemplateJoinResultActivity.class, intent);

        // With no joined device, the label names the current channel instead of a recognised
        // device.
        assertEquals("当前通道：1F-Hall-Hall lamp", ((TextView) result.findViewById(R.id.tv_device_name)).getText().toString());
    }

    @Test
    public void aDeviceTheHouseHasIsPickedForTheTemplateDevice() throws Exception {
        // A lamp already in the house, and the only candidate the select screen lists.
        world.device(EngWorld.HOME, "00158D0000000028", "Lamp", "0100", 40);
        Intent intent = new Intent(BaseApplication.getInstance(), TemplateSelectDevActivity.class)
                .putExtra("template_real", template).putExtra("is_linkage", false);
        TemplateSelectDevActivity select = EngWorld.open(TemplateSelectDevActivity.class, intent);
        RecycleView list = select.findViewById(R.id.rv_device);
        EngWorld.await(() -> list.getAdapter().getData().size() == 1);

        EngWorld.row(list, 0, R.id.tv_pair).performClick();
        Intent add = EngWorld.next();
        assertEquals(TempAddDeviceActivity.class.getName(), add.getComponent().getClassName());
        // The -1 default would show up if the extra were missing.
        assertEquals(2, add.getIntExtra("match_type", -1));
        assertEquals("00158D0000000028", ((RealDeviceBean) add.getParcelableExtra("real_device")).getIeeeAddr());
        // The select screen finishes after it hands over to the add screen.
        assertTrue(select.isFinishing());
    }
}
