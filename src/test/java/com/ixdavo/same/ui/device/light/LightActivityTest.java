/*
 * Robolectric tests of the light detail screen, each opened through DeviceController.openDevice on
 * a DeviceScreens fixture whose light starts off at level 0. Tapping the switch must set state 1
 * on the gateway and change the device image to the lit icon. When the record's extraJson carries
 * customImage 2, the image is the lit downlight icon instead. For a light group, one tap must
 * reach each member: the fixture's own light and a second light at device 21, channel 1.
 */
package com.ixdavo.same.ui.device.light;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.same.utils.DeviceIconManager;
import com.ixdavo.widget.SwitchButton;

import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LightActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0100, "{\"state\":0,\"level\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingTheLightOnTurnsTheDeviceOnAndShowsItLit() throws Exception {
        LightActivity screen = screens.open(DeviceController::openDevice,
                DeviceScreens.device("0100", "Ceiling light", "state", "level"));
        SwitchButton power = screen.findViewById(R.id.sb_switch);
        power.performClick();

        // The test waits for the gateway's report of state 1 before checking the icon and the
        // switch.
        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        ImageView device = screen.findViewById(R.id.iv_device);
        // The expected resource comes from DeviceIconManager itself, for model 0100 with arguments
        // 1 and 0, so the test follows the manager's mapping rather than a fixed drawable.
        int lit = DeviceIconManager.getLightDetailIcon("0100", 1, 0);
        // getCreatedFromResId compares the resource the drawable was created from, not its pixels.
        DeviceScreens.await(() -> shadowOf(device.getDrawable()).getCreatedFromResId() == lit);
        assertEquals(true, power.isChecked());
    }

    @Test
    public void aLightShownAsADownlightShowsTheLitDownlightWhenSwitchedOn() throws Exception {
        DeviceBean light = DeviceScreens.device("0100", "Hall downlight", "state", "level");
        // customImage 2 in extraJson is the only difference from the first test, and it changes
        // the expected lit image to ic_detail_dev_on_downlight.
        light.setExtraJson("{\"customImage\":2}");
        LightActivity screen = screens.open(DeviceController::openDevice, light);
        screen.findViewById(R.id.sb_switch).performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        ImageView device = screen.findViewById(R.id.iv_device);
        DeviceScreens.await(() -> shadowOf(device.getDrawable()).getCreatedFromResId() == R.mipmap.ic_detail_dev_on_downlight);
    }

    @Test
    public void switchingALightGroupOnTurnsItsMemberLightsOn() throws Exception {
        // the ceiling light and a wall light grouped on the gateway
        screens.fixture.gateway.device(21, 1, 0x0100, JSONObject.parseObject("{\"state\":0,\"level\":0}"));
        // The group is created through IotHelper on the gateway fixture. Both callbacks are empty,
        // so the test instead polls until group 1 exists on the gateway.
        IotHelper.getInstance().addGroup(this, 1, Arrays.asList(new DevInfo(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH),
                new DevInfo(21, 1)), new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onError(JSONObject result, String msg, int reqType) {
            }
        });
        DeviceScreens.await(() -> screens.fixture.gateway.group(1) != null);
        DeviceBean group = DeviceScreens.device("0100", "Lights", "state", "level");
        // Mark type 3 and group number 1 are what this test sets to open the record as the group
        // created above.
        group.setMarkType(3);
        group.getGatewayDeviceInfo().setGroupNo(1);
        LightActivity screen = screens.open(DeviceController::openDevice, group);
        SwitchButton power = screen.findViewById(R.id.sb_switch);

        power.performClick();

        // Both the first light and device 21, channel 1 must report state 1, which shows that the
        // one tap reached each member.
        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1
                && screens.fixture.gateway.reports(21, 1).getIntValue("state") == 1);
    }
}
