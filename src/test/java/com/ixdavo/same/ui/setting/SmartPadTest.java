/*
 * Drives the pad screens of the settings area under Robolectric against a world from AddingWorld,
 * into which setUp stores one gateway device and then pulls the house. Each test builds a real
 * activity, clicks through it, and checks one of three things: the next intent Robolectric
 * recorded, the latest toast, or the last request the world saw for a cloud path. The world is
 * started before each test and closed after it, so the pad and any recorded requests belong to a
 * single test.
 */
package com.ixdavo.same.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.ihome.App;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.add.AddingWorld;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.widget.list.RecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The house's central pad (a gateway of pad type 1): listed with the state the cloud gives it, and
 * what it shows configured through the cloud.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SmartPadTest {
    /**
     * Address of the stored pad. The tests read it back as the ieee address in the intent extra
     * and as deviceUid in the cloud request.
     */
    private static final String PAD = "9A8B7C";

    private AddingWorld world;
    private RealDeviceBean pad;

    @Before
    public void setUp() throws Exception {
        world = AddingWorld.start();
        // The pad is created in the world's house and zone, and the trailing arguments are passed
        // to DeviceCreator as they stand. It is added and pulled before any activity is built, so
        // the list screen can find it.
        pad = DeviceCreator.createGatewayDevice(world.houseId, PAD, "Hall pad", world.zoneUid, 0, 1, null);
        world.repository.addDevice(pad).blockingFirst();
        world.pull();
    }

    @After
    public void tearDown() {
        world.close();
    }

    @Test
    public void thePadIsListedOnlineAndOpensItsDisplaySettings() {
        Activity pads = Robolectric.buildActivity(SmartPadListActivity.class).setup().get();
        RecyclerView list = ((RecycleView) pads.findViewById(R.id.rv_result)).getRecyclerView();
        String online = pads.getString(com.ixdavo.base.R.string.state_online);
        // The row can be bound before its state text is set, so the wait checks both that the row
        // exists and that its text equals the online string.
        AddingWorld.await(() -> AddingWorld.row(list, 0, R.id.tv_state) != null
                && online.contentEquals(((TextView) AddingWorld.row(list, 0, R.id.tv_state)).getText()));

        // Clicking the first row starts the display activity. Robolectric only records that
        // intent, so the test inspects the intent rather than a running screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent show = shadowOf(pads).getNextStartedActivity();
        assertEquals(CentralPadConfigShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(PAD, ((RealDeviceBean) show.getParcelableExtra("realDeviceBean")).getIeeeAddr());
    }

    @Test
    public void thePadPageOpensWhatItShows() {
        Intent intent = new Intent(BaseApplication.getInstance(), SmartPadActivity.class).putExtra("realDeviceBean", pad);
        Activity page = Robolectric.buildActivity(SmartPadActivity.class, intent).setup().get();

        page.findViewById(R.id.form_screen_show).performClick();

        assertEquals(CentralPadConfigShowActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showingEverythingOnThePadIsSentToTheCloud() {
        Intent intent = new Intent(BaseApplication.getInstance(), CentralPadConfigShowActivity.class).putExtra("realDeviceBean", pad);
        Activity show = Robolectric.buildActivity(CentralPadConfigShowActivity.class, intent).setup().get();

        show.findViewById(R.id.form_all).performClick();
        // Clicking form_all opens a confirmation dialog, and the request is sent after its
        // positive button is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.ixdavo.base.R.id.tv_positive).performClick();

        String done = show.getString(com.ixdavo.base.R.string.config_pad_success);
        // The success toast arrives asynchronously, so the test waits for it before it reads the
        // recorded request body.
        AddingWorld.await(() -> done.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PAD, world.lastRequest("smarthome/app/pad/v2/configShow").getString("deviceUid"));
    }
}
