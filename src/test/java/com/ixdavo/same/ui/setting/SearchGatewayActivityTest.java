/*
 * Before each test an AddingWorld is started and its gateway connected to the application; after
 * each test the world is closed. The first test waits for a row in the search list, checks that
 * row's IP against the gateway's address, and taps it, which must set GatewayBindData.udid. The
 * second grants the camera and checks that the scan button opens ScanActivity. The third waits for
 * the first search pass to end, taps search again and waits for the progress to rise. drawn()
 * renders the panel inside each poll so its motion can advance.
 */
package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddingWorld;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.scankit.ScanActivity;
import com.ixdavo.widget.ProgressView;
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
        // The gateway is connected before the screen is built, so it can answer from the first
        // search pass.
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

        // Tapping the row stores the gateway's UDID in the static GatewayBindData.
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

    @Test
    public void searchAgainStartsANewSearchOnceTheFirstHasEnded() {
        SearchGatewayActivity search = Robolectric.buildActivity(SearchGatewayActivity.class).setup().get();
        MotionLayout panel = search.findViewById(R.id.ml_search);
        ProgressView progress = search.findViewById(R.id.progress_view);
        // the first pass ends: the panel moves to its end state, which clears the progress bar
        AddingWorld.await(() -> drawn(panel) && panel.getCurrentState() == R.id.end && progress.getProgress() == 0);

        search.findViewById(R.id.tv_search).performClick();

        // Progress above zero shows that a new pass has begun, since the end of the first pass
        // left it at zero.
        AddingWorld.await(() -> drawn(panel) && progress.getProgress() > 0);
    }

    /** Draws a frame of the panel, as the screen would: a MotionLayout moves on when drawn. */
    private static boolean drawn(View panel) {
        // The bitmap takes the panel's laid-out size. createBitmap throws on a zero width or
        // height, so this needs setup() to have laid the screen out.
        panel.draw(new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }
}
