/*
 * Tests uploading houses to the cloud. Only HOME has a gateway bound in setup, so only its row can
 * be picked for syncing. The tests select a row, press sync in the title bar, and check the toast,
 * the recorded request and the house's update time.
 */
package com.ixdavo.ihome.build.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.ixdavo.bean.db.HouseBean;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HouseSyncActivityTest {
    private EngWorld world;
    private HouseSyncActivity sync;
    private RecycleView list;

    @Before
    public void setUp() throws Exception {
        world = EngWorld.withHouses();
        // Binding only HOME makes row 0 selectable and leaves row 1 (no gateway) unselectable,
        // which the second test relies on.
        world.bindGateway(EngWorld.HOME);
        sync = EngWorld.open(HouseSyncActivity.class);
        list = sync.findViewById(R.id.rv_result);
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void aSelectedHouseIsUploadedToTheCloud() {
        EngWorld.row(list, 0, R.id.cl_content).performClick();
        EngWorld.title(sync, com.ixdavo.base.R.id.sync);
        EngWorld.confirm();

        // The upload is asynchronous, so the test waits for the success toast before checking the
        // request.
        EngWorld.await(() -> "同步数据成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(world.called("engineer/v2/saveHouseInfo"));
        HouseBean uploaded = (HouseBean) list.getAdapter().getData().get(0);
        assertEquals("Home", uploaded.getHouseName());
        // A successful upload gives the house an update time.
        assertFalse(TextUtils.isEmpty(uploaded.getUpdateTime()));
    }

    @Test
    public void aHouseWithoutAGatewayCannotBePicked() {
        EngWorld.row(list, 1, R.id.cl_content).performClick();
        EngWorld.title(sync, com.ixdavo.base.R.id.sync);

        // The toast asks for a house to be selected, because the click on the gateway-less row
        // selected nothing.
        assertEquals("请选择同步的房屋", ShadowToast.getTextOfLatestToast());
        assertFalse(world.called("saveHouseInfo"));
    }
}
