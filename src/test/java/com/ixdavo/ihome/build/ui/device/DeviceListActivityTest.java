/*
 * Tests the installer's device list against a world with a bound gateway and one light. The tests
 * delete the light from both the gateway and the local store, reach manual adding once the device
 * search times out, and check the layout of a channel whose name wraps. Native graphics mode makes
 * view heights real, which the layout test depends on. Rows are counted with the gateway row
 * included.
 */
package com.ixdavo.ihome.build.ui.device;

import static com.ixdavo.ihome.build.EngWorld.assertScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.same.Touch;
import com.ixdavo.same.ui.device.add.AutoAddDeviceActivity;
import com.ixdavo.same.ui.device.add.DeviceCategoryActivity;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // draws as the screen does: a 0-high view is left out
public class DeviceListActivityTest {
    /**
     * The light's device address, used both to create it and to look it up after deletion.
     */
    private static final String LIGHT = "00158D000000001E";

    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withGateway();
        // The trailing 30 is the same value later passed to reports(30, 1), tying the light to the
        // gateway's records.
        world.device(EngWorld.HOME, LIGHT, "Lamp", "0100", 30);
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theInstallerDeletesADeviceFromTheGatewayAndTheHouse() {
        DeviceListActivity list = EngWorld.open(DeviceListActivity.class);
        RecycleView rows = list.findViewById(R.id.rv_device);
        // Two rows: the gateway itself and the light.
        EngWorld.await(() -> rows.getAdapter().getData().size() == 2);

        // Enters delete mode from the title bar, selects every row and confirms; all four steps
        // are needed before anything is removed.
        EngWorld.title(list, com.ixdavo.base.R.id.delete);
        EngWorld.touch(list, R.id.ll_select_all);
        EngWorld.touch(list, R.id.tv_delete);
        EngWorld.confirm();

        EngWorld.await(() -> world.local.getRealDevice(EngWorld.HOME, LIGHT) == null);
        // The gateway no longer holds the light, on top of it being gone from the local store.
        assertNull(world.gateway.gateway.reports(30, 1));
        assertTrue(world.local.getDeviceListByIeee(EngWorld.HOME, LIGHT).isEmpty());
        EngWorld.await(() -> rows.getAdapter().getData().size() == 1);
        // the gateway itself stays
        assertEquals(EngWorld.UDID, ((RealDeviceBean) rows.getAdapter().getData().get(0)).getIeeeAddr());
    }

    @Test
    public void whenTheSearchFindsNothingTheInstallerAddsByHand() throws Exception {
        DeviceListActivity list = EngWorld.open(DeviceListActivity.class);
        EngWorld.title(list, com.ixdavo.base.R.id.add);
        AutoAddDeviceActivity search = EngWorld.opened();
        // the search gives up after five minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));

        Touch.tap(search.findViewById(com.ixdavo.same.R.id.tv_add_manual));
        assertScreen(DeviceCategoryActivity.class, EngWorld.nextScreen());
    }

    @Test
    public void aDeviceWhoseNameTakesTwoLinesShowsItsChannelWithNoGapBelow() {
        // the channel's name wraps at the row's width
        world.device(EngWorld.HOME, "00158D000000002E", "Reading lamp over the armchair by the living room window", "0100", 31);
        DeviceListActivity list = EngWorld.open(DeviceListActivity.class);
        RecycleView rows = list.findViewById(R.id.rv_device);
        // Three rows: the gateway, the lamp and the long-named device.
        EngWorld.await(() -> rows.getAdapter().getData().size() == 3);

        // Index 2 is the long-named device's row; ll_child holds its channels.
        ViewGroup channels = (ViewGroup) EngWorld.row(rows, 2, R.id.ll_child);
        // Lets the main looper run layout so the heights read below are final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // When the container's height equals its first channel's height, the container adds no
        // extra space below the wrapped name.
        assertEquals(channels.getChildAt(0).getHeight(), channels.getHeight());
    }
}
