/*
 * Checks the lock member list screen against the fake gateway in LockScreens. The screen loads the
 * members the gateway holds for the lock, starts the info screen when a row is tapped and reloads
 * on pull-to-refresh. Each test starts the screen with only the lock bean in the intent. It then
 * waits for the two seeded members before acting, and a new fixture is made and closed around
 * every test.
 */
package com.ixdavo.same.ui.device.lock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;

import com.ixdavo.ihome.App;
import com.ixdavo.iot.bean.gwrepsonse.LockUserBean;
import com.ixdavo.same.R;
import com.ixdavo.same.constant.KeyConstant;
import com.ixdavo.same.ui.device.DeviceScreens;
import com.ixdavo.same.ui.device.Rows;
import com.ixdavo.widget.list.RecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LockUserManagerActivityTest {

    /**
     * Holds the lock bean and the gateway fixture for one test; rebuilt in setUp.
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
    public void theUsersTheLockHoldsAreListedAndAUserOpensTheirInfo() {
        LockUserManagerActivity screen = LockScreens.start(LockUserManagerActivity.class,
                new Intent().putExtra(KeyConstant.KEY_DEVICE_BEAN, locks.lock));
        RecycleView users = screen.findViewById(R.id.rv_user_manager);
        // The adapter is null until the first load binds it, so it is null-checked before its size
        // is read; the seeded lock holds two members.
        DeviceScreens.await(() -> users.getAdapter() != null && users.getAdapter().getData().size() == 2);

        // Row 1 is the second member, userId 5; the tap goes to the row's tv_sub_item view.
        Rows.tap(users, 1, R.id.tv_sub_item);

        // Robolectric records the started intent instead of launching it, so the target class and
        // the parcelled member are read from the intent.
        Intent info = shadowOf(screen).getNextStartedActivity();
        assertEquals(LockUserInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(5, info.<LockUserBean>getParcelableExtra(KeyConstant.KEY_LOCK_USER).getUserId());
    }

    @Test
    public void pullingTheListDownShowsAUserAddedAtTheLockMeanwhile() {
        LockUserManagerActivity screen = LockScreens.start(LockUserManagerActivity.class,
                new Intent().putExtra(KeyConstant.KEY_DEVICE_BEAN, locks.lock));
        RecycleView users = screen.findViewById(R.id.rv_user_manager);
        DeviceScreens.await(() -> users.getAdapter() != null && users.getAdapter().getData().size() == 2);
        // Replaces the gateway's list for this lock's number and channel with three members,
        // adding userId 6, while the screen still shows the first two.
        locks.screens.fixture.gateway.lockUsers(DeviceScreens.DEV_NO, DeviceScreens.DEV_CH, JSONArray.parseArray(
                "[{\"userId\":1,\"userStatus\":3,\"userOp\":[\"password\"]},"
                        + "{\"userId\":5,\"userStatus\":3,\"userOp\":[\"Finger\",\"password\"]},"
                        + "{\"userId\":6,\"userStatus\":3,\"userOp\":[\"card\"]}]"));

        ((SmartRefreshLayout) users.findViewById(R.id.srl_content)).autoRefresh();

        // Three rows show that the refresh read the gateway again rather than reusing the first
        // load.
        DeviceScreens.await(() -> users.getAdapter().getData().size() == 3);
    }
}
