/*
 * Drives the lock member detail screen under Robolectric against the fake gateway held by
 * LockScreens. It checks that clearing a barred member's switch changes that member's status on
 * the gateway and unchecks the switch. Each test builds a new LockScreens in setUp and closes it
 * in tearDown.
 */
package com.ixdavo.same.ui.device.lock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LockUserInfoActivityTest {

    /**
     * Holds the lock device bean (lock) and the device screens fixture (screens); a new one is
     * made before every test.
     */
    private LockScreens locks;

    @Before
    public void setUp() throws Exception {
        locks = new LockScreens();
    }

    @After
    public void tearDown() {
        locks.close();
    }

    @Test
    public void liftingAUsersBarLetsThemOpenTheLockAgain() {
        // 3: barred from opening the lock
        LockUserBean member = JSONObject.parseObject("{\"userId\":5,\"userStatus\":3,\"userOp\":[\"Finger\",\"password\"]}",
                LockUserBean.class);
        LockUserInfoActivity screen = LockScreens.start(LockUserInfoActivity.class, new Intent()
                .putExtra(KeyConstant.KEY_DEVICE_BEAN, locks.lock).putExtra(KeyConstant.KEY_LOCK_USER, member));
        // The enable form's switch starts checked for a member whose userStatus is 3, so on this
        // screen checked means barred.
        CompoundButton barred = screen.findViewById(R.id.form_enable).findViewById(R.id.sb_switch);
        assertTrue(barred.isChecked());

        // One click must both send the new status to the gateway and flip the switch.
        barred.performClick();

        // 1: the user may open the lock
        DeviceScreens.await(() -> locks.screens.fixture.gateway.lockUsers(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getJSONObject(1).getIntValue("userStatus") == 1);
        // Read only after the gateway shows status 1, so the switch state is checked once the
        // change has gone through.
        assertFalse(barred.isChecked());
    }
}
