/*
 * Robolectric test of the lock user time-limit screen. It opens for user 5 on the LockScreens
 * lock, turns the limit on, picks Monday and Wednesday and saves. It checks that the gateway
 * stores daysMask [Mon, Wed] for that user, and that the screen returns RESULT_OK with the updated
 * user under KEY_LOCK_USER.
 */
package com.ixdavo.same.ui.device.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LockTimeLimitActivityTest {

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
    public void limitingAUserToMondaysAndWednesdaysSetsThatScheduleOnTheLock() {
        // Only userId and userStatus are set, so the user carries no timeLimit until the screen
        // adds one.
        LockUserBean member = JSONObject.parseObject("{\"userId\":5,\"userStatus\":3}", LockUserBean.class);
        LockTimeLimitActivity screen = LockScreens.start(LockTimeLimitActivity.class, new Intent()
                .putExtra(KeyConstant.KEY_DEV_NO, DeviceScreens.DEV_NO).putExtra(KeyConstant.KEY_DEV_CH, DeviceScreens.DEV_CH)
                .putExtra(KeyConstant.KEY_LOCK_USER, member));

        // el_limit is clicked first to turn the limit on, before the two day toggles and save.
        screen.findViewById(R.id.el_limit).performClick();
        screen.findViewById(R.id.tv_week1).performClick();
        screen.findViewById(R.id.tv_week3).performClick();
        screen.findViewById(R.id.tv_save).performClick();

        // Index 1 is user 5, the second entry LockScreens wrote. The wait ends once the save has
        // added timeLimit to that entry.
        DeviceScreens.await(() -> locks.screens.fixture.gateway.lockUsers(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getJSONObject(1).containsKey("timeLimit"));
        assertEquals(Arrays.asList("Mon", "Wed"), locks.screens.fixture.gateway.lockUsers(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH)
                .getJSONObject(1).getJSONObject("timeLimit").getJSONArray("daysMask"));
        // The screen finishes after the gateway update, and its result intent carries the same two
        // days.
        DeviceScreens.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        LockUserBean limited = shadowOf(screen).getResultIntent().getParcelableExtra(KeyConstant.KEY_LOCK_USER);
        assertEquals(Arrays.asList("Mon", "Wed"), limited.getTimeLimit().getDaysMask());
    }
}
