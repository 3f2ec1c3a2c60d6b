/*
 * Robolectric test of the measuring flow for a window motor. The curtain screen opens, and a tap
 * on its measure row starts CurtainMeasureActivity. Pressing measure there is expected to write
 * windowMode to the gateway configs and show the start_measure toast. The second screen is built
 * here from the intent the first one started, since Robolectric does not launch it.
 */
package com.ixdavo.same.ui.device.curtain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CurtainMeasureActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0202, "{\"state\":0,\"liftPercent\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    /** A window motor's direction is read first; measuring keeps it (0) and sets the measure bit. */
    @Test
    public void measuringPutsTheMotorIntoItsMeasuringWindowMode() throws Exception {
        DeviceBean bean = DeviceScreens.device("0202", "Window", "liftPercent");
        // The model id and the windowMode entry in configs set the device up as a window motor,
        // where a plain curtain bean from DeviceScreens.device has neither.
        bean.setModelId("HA-WSDCM-01");
        bean.setConfigs(Collections.singletonList("windowMode"));
        CurtainActivity curtain = screens.open(JumpPageHelper::openDevice, bean);
        // a tap on the row's title line
        Touch.tap(curtain.findViewById(R.id.form_measure).findViewById(R.id.tv_item));
        // getNextStartedActivity takes the started intent off Robolectric's queue, so it is read
        // once and checked to target CurtainMeasureActivity before that screen is built from it.
        Intent intent = shadowOf(curtain).getNextStartedActivity();
        assertEquals(CurtainMeasureActivity.class.getName(), intent.getComponent().getClassName());
        CurtainMeasureActivity screen = Robolectric.buildActivity(CurtainMeasureActivity.class, intent).setup().get();

        screen.findViewById(R.id.tv_measure).performClick();

        // Waiting for the key first keeps the next assertion from reading windowMode before the
        // gateway holds any value for it.
        DeviceScreens.await(() -> screens.fixture.gateway.configs(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .containsKey("windowMode"));
        assertEquals(2, screens.fixture.gateway.configs(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getIntValue("windowMode"));
        // The toast text is compared with the base module's start_measure string, read through the
        // measure screen's own resources.
        DeviceScreens.await(() -> screen.getString(com.ixdavo.base.R.string.start_measure)
                .equals(ShadowToast.getTextOfLatestToast()));
    }
}
