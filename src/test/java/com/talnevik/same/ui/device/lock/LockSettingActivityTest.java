/*
 * Checks that the lock settings screen, opened through openDeviceSetting, starts the user-manager
 * screen for the same lock when its user item is clicked. Under Robolectric the started intent is
 * recorded rather than launched, so the test inspects that intent.
 */
package com.talnevik.same.ui.device.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.lock.LockUserManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LockSettingActivityTest {

    private DeviceScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new DeviceScreens(0x0E01, "{\"lockState\":1,\"battery\":80}");
    }

    @After
    public void tearDown() {
        screens.close();
    }

    @Test
    public void theLockSettingsOpenTheUsersOfThisLock() throws Exception {
        DeviceBean lock = DeviceScreens.device("0E01", "Front door", "lockState", "battery");
        LockSettingActivity screen = screens.open(JumpPageHelper::openDeviceSetting, lock);

        screen.findViewById(R.id.item_user_manager).performClick();

        // getNextStartedActivity returns the intent the click queued. Comparing both the component
        // class and the devUid carried under KEY_DEVICE_BEAN checks the right screen and the right
        // lock.
        Intent users = shadowOf(screen).getNextStartedActivity();
        assertEquals(LockUserManagerActivity.class.getName(), users.getComponent().getClassName());
        assertEquals(lock.getDevUid(), users.<DeviceBean>getParcelableExtra(KeyConstant.KEY_DEVICE_BEAN).getDevUid());
    }
}
