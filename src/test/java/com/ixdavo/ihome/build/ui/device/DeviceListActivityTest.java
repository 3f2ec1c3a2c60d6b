package com.ixdavo.ihome.build.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.build.App;
import com.ixdavo.ihome.build.EngWorld;
import com.ixdavo.ihome.build.R;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // draws as the screen does: a 0-high view is left out
public class DeviceListActivityTest {
    private static final String LIGHT = "00158D000000001E";

    private EngWorld world;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withGateway();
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
        EngWorld.await(() -> rows.getAdapter().getData().size() == 2);

        EngWorld.title(list, com.ixdavo.base.R.id.delete);
        EngWorld.touch(list, R.id.ll_select_all);
        EngWorld.touch(list, R.id.tv_delete);
        EngWorld.confirm();

        EngWorld.await(() -> world.local.getRealDevice(EngWorld.HOME, LIGHT) == null);
        assertNull(world.gateway.gateway.reports(30, 1));
        assertTrue(world.local.getDeviceListByIeee(EngWorld.HOME, LIGHT).isEmpty());
        EngWorld.await(() -> rows.getAdapter().getData().size() == 1);
        // the gateway itself stays
        assertEquals(EngWorld.UDID, ((RealDeviceBean) rows.getAdapter().getData().get(0)).getIeeeAddr());
    }
}
