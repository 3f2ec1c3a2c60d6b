/*
 * Exercises cascading a second gateway under Robolectric. setUp starts a world with its gateway
 * bound and makes that gateway report one peer on its LAN. The add screen lists the peer, the test
 * picks the first row, and the result is checked in three places: the finished activity's result
 * code, the last bindGateway request, and the local repository. The cascade list, the user IoT
 * account line and the toast for an empty choice are each checked on fresh activities, and each
 * test closes the world afterwards.
 */
package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.iot.GatewayFixture;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddingWorld;
import com.ixdavo.widget.list.RecycleView;
import com.norlelin.AppPref_;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Cascading: a second gateway on the LAN of the house's gateway becomes its sub-gateway, and the
 * cascade page lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SubGatewayTest {
    private static final String SUB = "7C1D2E";

    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start().bindGateway();
        // The peer is built from JSON with udid SUB, an IoT name with the prefix gw_ and a
        // loopback address, and it is handed to the bound gateway as given.
        world.gateway.gateway.peer(JSONObject.parseObject("{\"udid\":\"" + SUB + "\",\"gwIotName\":\"gw_" + SUB
                + "\",\"ip\":\"127.0.0.9\",\"dbusPort\":5600,\"limit\":10101,\"master\":0,\"slave\":0}"));
    }

    @After
    public void tearDown() {
        world.close();
    }

    /**
     * Unwraps the custom RecycleView widget to its inner RecyclerView, which is what
     * AddingWorld.row and the view-holder lookups work on.
     */
    private static RecyclerView list(Activity screen, int id) {
        return ((RecycleView) screen.findViewById(id)).getRecyclerView();
    }

    @Test
    public void aGatewayOnTheLanIsCascadedAndBoundToTheHouse() {
        Activity add = Robolectric.buildActivity(AddSubGatewayActivity.class).setup().get();
        RecyclerView found = list(add, R.id.rv_sub_gateway_info);
        // the house's own gateway is not offered
        AddingWorld.await(() -> AddingWorld.row(found, 0, R.id.tv_udid) != null);

        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        add.findViewById(R.id.tv_next).performClick();

        // The add screen finishes itself after binding. Waiting on isFinishing makes the checks on
        // the result code, the request and the repository run after the bind.
        AddingWorld.await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals(SUB, world.lastRequest("smarthome/app/gateway/v1/bindGateway").getString("devUid"));
        assertNotNull(new LocalRepository().getRealDevice(world.houseId, SUB));

        // the gateway now runs it: the cascade page lists it
        Activity cascade = Robolectric.buildActivity(CascadeSettingActivity.class).setup().get();
        RecyclerView subs = list(cascade, R.id.rv_sub_gateway);
        AddingWorld.await(() -> AddingWorld.row(subs, 0, R.id.tv_sub_udid) != null);
        TextView name = (TextView) AddingWorld.row(subs, 0, R.id.tv_sub_udid);
        assertEquals(SUB, name.getText().toString());

        // pulled again, as at the next sign-in: the house's gateway is still its main one
        world.pull();
        // A second pull must not let the newly bound peer replace the house's main gateway, nor
        // change the gateway IoT name stored in preferences.
        assertEquals(AddingWorld.UDID, new LocalRepository().getMainGateway(world.houseId).getIeeeAddr());
        assertEquals(GatewayFixture.GW_IOT_NAME, AppPref_.getInstance().getIotConfigBean().getGwIotName());
    }

    @Test
    public void theCascadePageShowsTheUserIotAccountOfTheGateway() {
        Activity cascade = Robolectric.buildActivity(CascadeSettingActivity.class).setup().get();

        // The account text is found by position, as the seventh child of ll_gateway_info, so
        // reordering that layout breaks this test.
        TextView userIot = (TextView) ((LinearLayout) cascade.findViewById(R.id.ll_gateway_info)).getChildAt(6);
        String expected = cascade.getString(com.ixdavo.base.R.string.format_user_iot, GatewayFixture.DEV_IOT_NAME);
        // The text is filled in once the gateway answers, which is why the test waits instead of
        // asserting at once.
        AddingWorld.await(() -> expected.equals(userIot.getText().toString()));
    }

    @Test
    public void nextWithoutAChoiceAsksForOne() {
        Activity add = Robolectric.buildActivity(AddSubGatewayActivity.class).setup().get();

        // No row was chosen, so the click is expected to show the slave_select_slave_gw toast
        // instead of going on.
        add.findViewById(R.id.tv_next).performClick();

        assertEquals(add.getString(com.ixdavo.base.R.string.slave_select_slave_gw),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
