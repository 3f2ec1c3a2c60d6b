/*
 * Drives the one-key switch screen: a click on its switch must report state 1 to the fixture and
 * leave the switch selected.
 */
package com.talnevik.same.ui.device.onekey;

import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * One of the flavour's body-only screens; the app lists it but routes its type elsewhere, so it is opened
 * with a device the way it reads one (KEY_DEVICE_BEAN).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class OneKeySwitchActivity1Test {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0900, "{\"state\":0}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    private OneKeySwitchActivity1 open(DeviceBean bean) {
        // The bean is put under the same key the screen reads, with screens.app as the intent's
        // context.
        Intent intent = new Intent(screens.app, OneKeySwitchActivity1.class).putExtra(KeyConstant.KEY_DEVICE_BEAN, bean);
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found as soon as this returns.
        return Robolectric.buildActivity(OneKeySwitchActivity1.class, intent).setup().get();
    }

    @Test
    public void switchingTheOneKeySwitchOnTurnsItOnAndTheSwitchShowsIt() {
        OneKeySwitchActivity1 screen = open(DeviceScreens.device("0900", "All lights", "state"));

        screen.findViewById(R.id.iv_switch).performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_switch).isSelected());
    }
}
