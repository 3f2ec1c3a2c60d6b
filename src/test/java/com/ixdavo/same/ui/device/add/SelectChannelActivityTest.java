/*
 * Drives the device-adding flow for a ten-zone defence module and checks which channels reach the
 * save screen. Each test builds an AddingWorld in setUp and closes it in tearDown, so every test
 * gets its own world. The test binds a gateway and has it report the joining module. It then
 * drives AddDeviceActivity and SelectChannelActivity, and reads the RealDeviceBean that
 * SaveDeviceActivity is started with. The awaitStarted helper bridges the screens by taking the
 * intent each one starts and building the next activity from it.
 */
package com.ixdavo.same.ui.device.add;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SelectChannelActivityTest {
    /**
     * Holds the gateway, local data and request log for one test; it is replaced before each test
     * and closed after it.
     */
    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start();
    }

    @After
    public void tearDown() {
        world.close();
    }

    /**
     * Blocks until an activity of the given class has been started, and returns the intent that
     * started it.
     */
    private static Intent awaitStarted(Class<?> screen) {
        // The one-slot array lets the lambda below store the found intent, because a lambda may
        // only capture effectively final locals.
        Intent[] started = new Intent[1];
        AddingWorld.await(() -> {
            Intent next;
            // Each pass drains the application's queue of started activities, so intents for other
            // screens are consumed and dropped. The started[0] == null test comes first, so
            // draining stops as soon as a match is found and later intents stay queued.
            while (started[0] == null && (next = shadowOf(BaseApplication.getInstance()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
            }
            // Tells AddingWorld.await whether a match has been found yet.
            return started[0] != null;
        });
        return started[0];
    }

    @Test
    public void aJoinedDefenceModuleListsItsFirstEightZonesAndSavesTheOnesLeftChosen() {
        // A bound gateway is needed before the pairing screen can hear the module join.
        world.bindGateway();
        StringBuilder zones = new StringBuilder();
        for (int ch = 1; ch <= 10; ch++) {
            // The first zone gets no leading comma, so the pieces join into a valid JSON array
            // such as {"devCh":1,...},{"devCh":2,...} running up to devCh 10.
            zones.append(ch == 1 ? "" : ",").append("{\"devCh\":").append(ch).append(",\"devType\":1152,\"reports\":[\"state\"]}");
        }
        // The gateway reports device 44 as joining with all ten zone channels in its channel list.
        world.gateway.gateway.joining(JSONObject.parseObject("{\"devNo\":44,\"ieeeAddr\":\"00158D000000002C\","
                + "\"modelId\":\"HA-ZONE10\",\"chList\":[" + zones + "]}"));
        // The category handed to AddDeviceActivity under "category_bean" limits pairing to type
        // "0480".
        DeviceCategoryBean category = new Gson().fromJson("{\"typeName\":\"Defence module\",\"devType\":\"DNK_PANEL_0480\","
                + "\"addWay\":1,\"typeLimitList\":\"0480\"}", DeviceCategoryBean.class);
        Intent intent = new Intent(BaseApplication.getInstance(), AddDeviceActivity.class).putExtra("category_bean", category);
        Activity pairing = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        // The check view is clicked before add, and add is what starts pairing and later the
        // channel screen.
        pairing.findViewById(R.id.ll_check).performClick();
        pairing.findViewById(R.id.tv_add).performClick();

        // The channel screen is built from the intent the pairing flow actually started, so it
        // sees the same extras.
        Activity select = Robolectric.buildActivity(SelectChannelActivity.class, awaitStarted(SelectChannelActivity.class)).setup().get();
        RecyclerView list = ((RecycleView) select.findViewById(R.id.recycler_view)).getRecyclerView();
        // Rows are filled asynchronously, so the count is only read once the first row has a bound
        // cl_content view.
        AddingWorld.await(() -> AddingWorld.row(list, 0, R.id.cl_content) != null);
        // Ten zones were reported, but only eight rows are offered.
        assertEquals(8, list.getAdapter().getItemCount());
        // Tapping row 0 unchooses the first zone, leaving the other seven chosen.
        AddingWorld.row(list, 0, R.id.cl_content).performClick();
        select.findViewById(com.ixdavo.base.R.id.next).performClick();

        // Trace: 8 listed minus the 1 tapped gives 7 devices, and the first of them is zone 2
        // because zone 1 was dropped.
        RealDeviceBean saved = awaitStarted(SaveDeviceActivity.class).getParcelableExtra("real_device");
        assertEquals(7, saved.getDeviceList().size());
        assertEquals(2, saved.getDeviceList().get(0).getGatewayDeviceInfo().getDevCh());
    }
}
