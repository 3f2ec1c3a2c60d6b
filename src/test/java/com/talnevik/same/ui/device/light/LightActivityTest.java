/*
 * Tests the light screen and its settings screen against a DeviceScreens instance of type 0100
 * whose report has state 0 and level 50. Two tests switch the light on and check that a light
 * listed without colour attributes hides the colour controls. A third picks a power-on state in
 * the settings and waits for the gateway's stored config. The last builds each screen by hand from
 * the intent the previous one started, dissolves a group in its settings, and checks that the
 * paused light screen finishes when it is brought back.
 */
package com.talnevik.same.ui.device.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.widget.FormItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LightActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        // state 0 means the switch must start unselected, which the first test checks before
        // tapping.
        screens = new DeviceScreens(0x0100, "{\"state\":0,\"level\":50}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void switchingTheLightOnTurnsTheDeviceOnAndTheSwitchShowsIt() throws Exception {
        LightActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0100", "Hall light", "state", "level"));
        // Checked right after opening, so the switch must not already show on before the tap.
        assertFalse(screen.findViewById(R.id.iv_switch).isSelected());

        screen.findViewById(R.id.iv_switch).performClick();

        DeviceScreens.await(() -> screens.reports().getIntValue("state") == 1);
        DeviceScreens.await(() -> screen.findViewById(R.id.iv_switch).isSelected());
    }

    @Test
    public void aLightWithoutColourShowsItsBulbAndNoColourPicker() throws Exception {
        // The bean lists only state and level, with no colour attributes, which is the case this
        // test covers.
        LightActivity screen = screens.open(JumpPageHelper::openDevice,
                DeviceScreens.device("0100", "Hall light", "state", "level"));

        // Once the colour picker is GONE, the quick colours and the bulb view are checked straight
        // away without a further wait.
        DeviceScreens.await(() -> screen.findViewById(R.id.color_pick).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_quick_color).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.light_bulb_view).getVisibility());
    }

    @Test
    public void choosingThePowerOnStateInTheSettingsConfiguresTheLight() throws Exception {
        LightSettingActivity screen = screens.open(JumpPageHelper::openDeviceSetting,
                DeviceScreens.device("0100", "Hall light", "state", "level"));

        FormItemView startup = screen.findViewById(R.id.form_startup);

        startup.performClick();
        // Submits the dialog as it opens, without choosing an option, and expects that to set
        // startupOnOff to 1.
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_submit).performClick();

        // Read from the gateway's config for the fixed device number and channel rather than from
        // the device report.
        DeviceScreens.await(() -> screens.fixture.gateway.configs(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getIntValue("startupOnOff") == 1);
        // Resolved before the wait so the lambda compares against the localised start_up text.
        String startUp = screen.getString(com.ixdavo.base.R.string.start_up);
        DeviceScreens.await(() -> startUp.equals(startup.getSubItemText()));
    }

    @Test
    public void aGroupDissolvedInItsSettingsClosesItsScreenOnTheWayBack() throws Exception {
        // This is the only test here that signs in, and the only one that stores a device in the
        // local repository and looks it up again.
        screens.signIn();
        DeviceBean group = DeviceScreens.device("0100", "Hall lights", "state", "level");
        // The mark type and group number set here are what set this bean apart from the plain
        // light of the other tests.
        group.setMarkType(3);
        group.getGatewayDeviceInfo().setGroupNo(1);
        new LocalRepository().addDevice(group);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // openDevice is called from a plain activity, and the intent it starts is read from that
        // activity's shadow to build LightActivity, so the test controls the light screen's
        // lifecycle.
        JumpPageHelper.openDevice(home, group);
        ActivityController<LightActivity> light = Robolectric.buildActivity(LightActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();

        light.get().findViewById(R.id.iv_setting).performClick();
        Intent settings = shadowOf(light.get()).getNextStartedActivity();
        // Pausing and stopping the light screen while settings is on top lets restart and resume
        // later replay the way back.
        light.pause().stop();
        // Built from the intent the iv_setting click started, so settings gets whatever extras the
        // light screen put in it.
        LightSettingActivity setting = Robolectric.buildActivity(LightSettingActivity.class, settings).setup().get();
        setting.findViewById(R.id.form_group_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.ixdavo.base.R.id.tv_positive).performClick();
        DeviceScreens.await(setting::isFinishing);
        // The group must be gone from the local repository before the light screen comes back.
        assertNull(new LocalRepository().getDevice(group.getHouseId(), group.getDevUid()));

        // Coming back to the light screen after its group has been dissolved is expected to finish
        // it.
        light.restart().resume();
        DeviceScreens.await(() -> light.get().isFinishing());
        // the main screen the app goes back to is kept once, whatever opens it again
        ActivityInfo main = home.getPackageManager().getActivityInfo(
                new ComponentName(home, JumpPageHelper.PagePath.getMainAcClassName()), 0);
        // Read from the main screen's registered ActivityInfo rather than from any started intent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.launchMode);
    }
}
