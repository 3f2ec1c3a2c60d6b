package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddingWorld;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.scankit.ScanActivity;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Finding a gateway to add: on the LAN, where the gateway stand-in answers the app's discovery,
 * or by scanning its code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SearchGatewayActivityTest {
    private AddingWorld world;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start();
        world.gateway.connect(BaseApplication.getInstance());
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void theSearchListsTheGatewayOnTheLanAndPickingItTakesItForBinding() {
        SearchGatewayActivity search = Robolectric.buildActivity(SearchGatewayActivity.class).setup().get();
        RecyclerView list = ((RecycleView) search.findViewById(R.id.rv_gateway)).getRecyclerView();
        AddingWorld.await(() -> AddingWorld.row(list, 0, R.id.tv_ip) != null);

        TextView ip = (TextView) AddingWorld.row(list, 0, R.id.tv_ip);
        assertEquals(world.gateway.gateway.ip().getHostAddress(), ip.getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertEquals(AddingWorld.UDID, GatewayBindData.udid);
    }

    @Test
    public void scanningOpensTheScanner() {
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        SearchGatewayActivity search = Robolectric.buildActivity(SearchGatewayActivity.class).setup().get();

        search.findViewById(com.ixdavo.base.R.id.scan).performClick();

        Intent scanner = shadowOf(search).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scanner.getComponent().getClassName());
    }
}
